/*
 * Builds one DAO each for CityCode, TownCode and RainDataCode from a map of configs keyed by DAO
 * class. Each DAO gets its own cloned config with an identity scope of the requested type, and is
 * registered under its entity class so the session's generic methods find it. The map must hold
 * all three DAO classes, since a missing one fails on the get.
 */
package tw.gov.ralvinor.apps.qpesums.base.dto;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity of the app's database, on the configs given for each DAO class.
 */
public class DaoSession extends AbstractDaoSession {

    private final CityCodeDao cityCodeDao;
    private final TownCodeDao townCodeDao;
    private final RainDataCodeDao rainDataCodeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the caller's config untouched, so the identity scope set here belongs to
        // this session alone.
        DaoConfig cityCodeDaoConfig = daoConfigMap.get(CityCodeDao.class).clone();
        cityCodeDaoConfig.initIdentityScope(type);
        DaoConfig townCodeDaoConfig = daoConfigMap.get(TownCodeDao.class).clone();
        townCodeDaoConfig.initIdentityScope(type);
        DaoConfig rainDataCodeDaoConfig = daoConfigMap.get(RainDataCodeDao.class).clone();
        rainDataCodeDaoConfig.initIdentityScope(type);

        cityCodeDao = new CityCodeDao(cityCodeDaoConfig, this);
        townCodeDao = new TownCodeDao(townCodeDaoConfig, this);
        rainDataCodeDao = new RainDataCodeDao(rainDataCodeDaoConfig, this);

        // Registration ties each entity class to its DAO for the base session's generic insert,
        // load and query methods.
        registerDao(CityCode.class, cityCodeDao);
        registerDao(TownCode.class, townCodeDao);
        registerDao(RainDataCode.class, rainDataCodeDao);
    }

    public CityCodeDao getCityCodeDao() {
        return cityCodeDao;
    }

    public TownCodeDao getTownCodeDao() {
        return townCodeDao;
    }

    public RainDataCodeDao getRainDataCodeDao() {
        return rainDataCodeDao;
    }

}
