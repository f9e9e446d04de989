/*
 * Opens the database in init and builds a DaoSession over it; the getters then hand out that
 * session's three DAOs. On a fresh file the open helper creates all three tables. When
 * SCHEMA_VERSION rises it drops and recreates them, losing their rows. init must run before any
 * getter, since the session is null until then.
 */
package tw.gov.ralvinor.apps.qpesums.base.db;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import tw.gov.ralvinor.apps.qpesums.base.dto.CityCodeDao;
import tw.gov.ralvinor.apps.qpesums.base.dto.DaoSession;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCodeDao;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCodeDao;

/**
 * The app's SQLite database (greenDAO). Its three tables are caches: the city and town tables are
 * reloaded from the assets, the rain table before each download, so a new schema version simply
 * recreates them.
 */
public class DbService {

    private static final String DB_NAME = "qpesums.db";
    /**
     * Raising this makes the next open run onUpgrade, which wipes all three tables.
     */
    private static final int SCHEMA_VERSION = 1;

    private DaoSession daoSession;

    /**
     * Synchronized so concurrent calls don't build sessions at the same time; a later call
     * replaces the session with one on a fresh open.
     */
    public synchronized void init(Context context) {
        Database db = new DatabaseOpenHelper(context, DB_NAME, SCHEMA_VERSION) {
            @Override
            public void onCreate(Database db) {
                // Each create uses IF NOT EXISTS, so running it over existing tables is a no-op.
                CityCodeDao.createTable(db, true);
                TownCodeDao.createTable(db, true);
                RainDataCodeDao.createTable(db, true);
            }

            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                CityCodeDao.dropTable(db, true);
                TownCodeDao.dropTable(db, true);
                RainDataCodeDao.dropTable(db, true);
                // Recreating here makes an upgraded database look the same as a fresh one.
                onCreate(db);
            }
        }.getWritableDb();
        // DaoSession looks up each config by DAO class, so all three entries must be present.
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(CityCodeDao.class, new DaoConfig(db, CityCodeDao.class));
        configs.put(TownCodeDao.class, new DaoConfig(db, TownCodeDao.class));
        configs.put(RainDataCodeDao.class, new DaoConfig(db, RainDataCodeDao.class));
        // IdentityScopeType.None keeps no entity cache, so two loads of the same row give two
        // separate objects.
        daoSession = new DaoSession(db, IdentityScopeType.None, configs);
    }

    public CityCodeDao getCityCodeDao() {
        return daoSession.getCityCodeDao();
    }

    public TownCodeDao getTownCodeDao() {
        return daoSession.getTownCodeDao();
    }

    public RainDataCodeDao getRainDataCodeDao() {
        return daoSession.getRainDataCodeDao();
    }
}
