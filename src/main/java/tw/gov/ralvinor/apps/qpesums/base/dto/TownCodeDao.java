/*
 * Maps TownCode objects to the TOWN_CODE table through greenDAO: a text primary key plus town
 * names, a city id and coordinates, all stored as text. The ordinals in Properties are the cursor
 * offsets used by both readers and, plus one, the bind slots used by both bindValues overloads.
 * The key is not generated by the database, so the caller must set it before insert;
 * updateKeyAfterInsert only returns the id the entity already holds.
 */
package tw.gov.ralvinor.apps.qpesums.base.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOWN_CODE".
*/
public class TownCodeDao extends AbstractDao<TownCode, String> {

    public static final String TABLENAME = "TOWN_CODE";

    /**
     * Properties of entity TownCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The key is a String in column id. At ordinal 0 it is read at offset+0 and bound at slot
         * 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property Town_name = new Property(1, String.class, "town_name", false, "town_name");
        public final static Property Town_name_en = new Property(2, String.class, "town_name_en", false, "town_name_en");
        /**
         * createTable declares no foreign key on this column, so nothing checks its value against
         * another table.
         */
        public final static Property City_id = new Property(3, String.class, "city_id", false, "city_id");
        public final static Property Lat = new Property(4, String.class, "lat", false, "lat");
        public final static Property Lng = new Property(5, String.class, "lng", false, "lng");
    }


    public TownCodeDao(DaoConfig config) {
        super(config);
    }
    
    public TownCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because of PRIMARY KEY NOT NULL, a row with a null id is rejected, and a plain insert of
        // an id that already exists fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"TOWN_CODE\" (" +
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"town_name\" TEXT," + // 1: town_name
                "\"town_name_en\" TEXT," + // 2: town_name_en
                "\"city_id\" TEXT," + // 3: city_id
                "\"lat\" TEXT," + // 4: lat
                "\"lng\" TEXT);"); // 5: lng
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOWN_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TownCode entity) {
        // Clearing first means every null field is stored as NULL. That includes a null id, which
        // the NOT NULL key constraint then rejects.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(2, town_name);
        }
 
        String town_name_en = entity.getTown_name_en();
        if (town_name_en != null) {
            stmt.bindString(3, town_name_en);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(4, city_id);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(5, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TownCode entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; both must keep the
        // same slot order.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(2, town_name);
        }
 
        String town_name_en = entity.getTown_name_en();
        if (town_name_en != null) {
            stmt.bindString(3, town_name_en);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(4, city_id);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(5, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key from the first column of this entity's block, returning null for SQL
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TownCode readEntity(Cursor cursor, int offset) {
        // Reads six columns starting at offset, mapping each NULL to Java null.
        TownCode entity = new TownCode(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // town_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // town_name_en
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lat
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // lng
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TownCode entity, int offset) {
        // Overwrites every field of the given instance, the id included, so a NULL column clears a
        // value the instance held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTown_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTown_name_en(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(TownCode entity, long rowId) {
        // rowId is ignored because a text key is not the rowid; the id the entity already carried
        // is returned as its key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TownCode entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(TownCode entity) {
        // Expects a non-null entity. Only a null id counts as having no key, so an empty string
        // counts as a key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh loaded instances in place through the
        // three-argument readEntity.
        return true;
    }
    
}
