/*
 * Maps CityCode to the CITY_CODE table for greenDAO. It creates and drops the table, binds an
 * entity's fields into statement slots 1 to 3, and reads them back from cursor columns offset to
 * offset+2. The key is the entity's own id string, so an insert assigns none and updates find the
 * row by it. Column order must match across createTable, Properties, bindValues and readEntity.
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
 * DAO for table "CITY_CODE".
*/
public class CityCodeDao extends AbstractDao<CityCode, String> {

    public static final String TABLENAME = "CITY_CODE";

    /**
     * Properties of entity CityCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks id as the primary key; each ordinal equals the cursor
         * offset readEntity uses.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property City_name = new Property(1, String.class, "city_name", false, "city_name");
        public final static Property City_name_en = new Property(2, String.class, "city_name_en", false, "city_name_en");
    }


    public CityCodeDao(DaoConfig config) {
        super(config);
    }
    
    public CityCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_CODE\" (" +
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"city_name\" TEXT," + // 1: city_name
                "\"city_name_en\" TEXT);"); // 2: city_name_en
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityCode entity) {
        // Statements are reused and a null field skips its bind, so without clearing a null field
        // would keep the previous entity's value; cleared, it binds NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(2, city_name);
        }
 
        String city_name_en = entity.getCity_name_en();
        if (city_name_en != null) {
            stmt.bindString(3, city_name_en);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityCode entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(2, city_name);
        }
 
        String city_name_en = entity.getCity_name_en();
        if (city_name_en != null) {
            stmt.bindString(3, city_name_en);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start after other columns in the cursor; a NULL column
        // reads back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CityCode readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+2 in schema order: id, city_name, city_name_en.
        CityCode entity = new CityCode(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // city_name_en
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CityCode entity, int offset) {
        // Fills an existing object in place, overwriting all three fields, with null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCity_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_name_en(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CityCode entity, long rowId) {
        // The key is the entity's own text id, so the SQLite row id is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CityCode entity) {
        // Null-tolerant: a null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(CityCode entity) {
        // Expects a non-null entity; false means it has no id yet and cannot be stored under this
        // table's NOT NULL key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
