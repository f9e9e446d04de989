/*
 * Maps RainDataCode objects to rows of the RAIN_DATA_CODE table through greenDAO, with an
 * auto-numbered long key and 17 text columns for place names, station details, time-window values
 * and coordinates. The ordinal of each entry in Properties is used in three places: as the column
 * position in createTable, as the cursor offset in both readEntity methods, and, plus one, as the
 * bind slot in both bindValues overloads. All four must change together. createTable and dropTable
 * are static schema helpers. AbstractDao calls the instance methods during insert, update, load
 * and refresh, and writes the generated _id back onto the entity after insert.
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
 * DAO for table "RAIN_DATA_CODE".
*/
public class RainDataCodeDao extends AbstractDao<RainDataCode, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "RAIN_DATA_CODE";

    /**
     * Properties of entity RainDataCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 is the key, and the true flag marks it as the primary key. The field is named
         * id but maps to column _id. As an example of the ordinal rule, Lat is ordinal 16, so it
         * is read at offset+16 and bound at slot 17.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property City_id = new Property(1, String.class, "city_id", false, "city_id");
        public final static Property City_name = new Property(2, String.class, "city_name", false, "city_name");
        public final static Property City_name_en = new Property(3, String.class, "city_name_en", false, "city_name_en");
        public final static Property Town_name = new Property(4, String.class, "town_name", false, "town_name");
        public final static Property Town_name_en = new Property(5, String.class, "town_name_en", false, "town_name_en");
        public final static Property Station_name = new Property(6, String.class, "station_name", false, "station_name");
        public final static Property Station_name_en = new Property(7, String.class, "station_name_en", false, "station_name_en");
        public final static Property Station_height = new Property(8, String.class, "station_height", false, "station_height");
        public final static Property Stid = new Property(9, String.class, "stid", false, "stid");
        /**
         * These fields are Strings stored as TEXT, like every non-key column, so query comparisons
         * and ordering on them are textual; for example "10" sorts before "9".
         */
        public final static Property Min_10 = new Property(10, String.class, "min_10", false, "min_10");
        public final static Property Hour_1 = new Property(11, String.class, "hour_1", false, "hour_1");
        public final static Property Hour_3 = new Property(12, String.class, "hour_3", false, "hour_3");
        public final static Property Hour_6 = new Property(13, String.class, "hour_6", false, "hour_6");
        public final static Property Hour_12 = new Property(14, String.class, "hour_12", false, "hour_12");
        public final static Property Hour_24 = new Property(15, String.class, "hour_24", false, "hour_24");
        public final static Property Lat = new Property(16, String.class, "lat", false, "lat");
        public final static Property Lng = new Property(17, String.class, "lng", false, "lng");
    }


    public RainDataCodeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also hands the DAO the DaoSession it belongs to, which the config-only constructor
     * does not.
     */
    public RainDataCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the quoted name. When ifNotExists is
        // false the prefix is empty, and creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite issue ids above any it has used before, so ids of deleted
        // rows are not handed out again. The column order here must follow the Properties
        // ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"RAIN_DATA_CODE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"city_id\" TEXT," + // 1: city_id
                "\"city_name\" TEXT," + // 2: city_name
                "\"city_name_en\" TEXT," + // 3: city_name_en
                "\"town_name\" TEXT," + // 4: town_name
                "\"town_name_en\" TEXT," + // 5: town_name_en
                "\"station_name\" TEXT," + // 6: station_name
                "\"station_name_en\" TEXT," + // 7: station_name_en
                "\"station_height\" TEXT," + // 8: station_height
                "\"stid\" TEXT," + // 9: stid
                "\"min_10\" TEXT," + // 10: min_10
                "\"hour_1\" TEXT," + // 11: hour_1
                "\"hour_3\" TEXT," + // 12: hour_3
                "\"hour_6\" TEXT," + // 13: hour_6
                "\"hour_12\" TEXT," + // 14: hour_12
                "\"hour_24\" TEXT," + // 15: hour_24
                "\"lat\" TEXT," + // 16: lat
                "\"lng\" TEXT);"); // 17: lng
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there fails instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAIN_DATA_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RainDataCode entity) {
        // Statements are reused across entities, so old bindings are cleared first. Any null field
        // below is then left unbound and stored as SQL NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert puts NULL into _id and SQLite assigns the next
        // rowid, which updateKeyAfterInsert copies back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind slots are one-based, so ordinal 1 (city_id) binds at slot 2, and so on up to lng at
        // slot 18.
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(2, city_id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(3, city_name);
        }
 
        String city_name_en = entity.getCity_name_en();
        if (city_name_en != null) {
            stmt.bindString(4, city_name_en);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(5, town_name);
        }
 
        String town_name_en = entity.getTown_name_en();
        if (town_name_en != null) {
            stmt.bindString(6, town_name_en);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(7, station_name);
        }
 
        String station_name_en = entity.getStation_name_en();
        if (station_name_en != null) {
            stmt.bindString(8, station_name_en);
        }
 
        String station_height = entity.getStation_height();
        if (station_height != null) {
            stmt.bindString(9, station_height);
        }
 
        String stid = entity.getStid();
        if (stid != null) {
            stmt.bindString(10, stid);
        }
 
        String min_10 = entity.getMin_10();
        if (min_10 != null) {
            stmt.bindString(11, min_10);
        }
 
        String hour_1 = entity.getHour_1();
        if (hour_1 != null) {
            stmt.bindString(12, hour_1);
        }
 
        String hour_3 = entity.getHour_3();
        if (hour_3 != null) {
            stmt.bindString(13, hour_3);
        }
 
        String hour_6 = entity.getHour_6();
        if (hour_6 != null) {
            stmt.bindString(14, hour_6);
        }
 
        String hour_12 = entity.getHour_12();
        if (hour_12 != null) {
            stmt.bindString(15, hour_12);
        }
 
        String hour_24 = entity.getHour_24();
        if (hour_24 != null) {
            stmt.bindString(16, hour_24);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(17, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(18, lng);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on Android's SQLiteStatement.
     * Both overloads must keep the same slot order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RainDataCode entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindString(2, city_id);
        }
 
        String city_name = entity.getCity_name();
        if (city_name != null) {
            stmt.bindString(3, city_name);
        }
 
        String city_name_en = entity.getCity_name_en();
        if (city_name_en != null) {
            stmt.bindString(4, city_name_en);
        }
 
        String town_name = entity.getTown_name();
        if (town_name != null) {
            stmt.bindString(5, town_name);
        }
 
        String town_name_en = entity.getTown_name_en();
        if (town_name_en != null) {
            stmt.bindString(6, town_name_en);
        }
 
        String station_name = entity.getStation_name();
        if (station_name != null) {
            stmt.bindString(7, station_name);
        }
 
        String station_name_en = entity.getStation_name_en();
        if (station_name_en != null) {
            stmt.bindString(8, station_name_en);
        }
 
        String station_height = entity.getStation_height();
        if (station_height != null) {
            stmt.bindString(9, station_height);
        }
 
        String stid = entity.getStid();
        if (stid != null) {
            stmt.bindString(10, stid);
        }
 
        String min_10 = entity.getMin_10();
        if (min_10 != null) {
            stmt.bindString(11, min_10);
        }
 
        String hour_1 = entity.getHour_1();
        if (hour_1 != null) {
            stmt.bindString(12, hour_1);
        }
 
        String hour_3 = entity.getHour_3();
        if (hour_3 != null) {
            stmt.bindString(13, hour_3);
        }
 
        String hour_6 = entity.getHour_6();
        if (hour_6 != null) {
            stmt.bindString(14, hour_6);
        }
 
        String hour_12 = entity.getHour_12();
        if (hour_12 != null) {
            stmt.bindString(15, hour_12);
        }
 
        String hour_24 = entity.getHour_24();
        if (hour_24 != null) {
            stmt.bindString(16, hour_24);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(17, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(18, lng);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset+0. isNull is checked first
        // so that a NULL key comes back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RainDataCode readEntity(Cursor cursor, int offset) {
        // offset is where this entity's 18 columns begin in the row, which lets joined queries
        // place them after other columns. Each column is null-checked so that SQL NULL becomes
        // Java null.
        RainDataCode entity = new RainDataCode(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // city_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // city_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city_name_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // town_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // town_name_en
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // station_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // station_name_en
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // station_height
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // stid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // min_10
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hour_1
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hour_3
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // hour_6
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hour_12
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // hour_24
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lat
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // lng
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RainDataCode entity, int offset) {
        // Refills an existing instance in place instead of creating one. Every field is set, the
        // id included, so a NULL column clears a field that previously held a value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCity_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity_name_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTown_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTown_name_en(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStation_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStation_name_en(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStation_height(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMin_10(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHour_1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHour_3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHour_6(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHour_12(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHour_24(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLat(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLng(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RainDataCode entity, long rowId) {
        // rowId is the rowid of the inserted row, which for an INTEGER PRIMARY KEY column is the
        // _id itself. It is stored on the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RainDataCode entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(RainDataCode entity) {
        // Unlike getKey, this expects a non-null entity. It returns false while the entity has not
        // yet been given an id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write cursor values back into already loaded instances
        // through the three-argument readEntity.
        return true;
    }
    
}
