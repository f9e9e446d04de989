package tw.gov.ralvinor.apps.qpesums.base.db;

/**
 * Hands out the one database service of the process (initialised in StartApplication).
 */
public class ServiceFactory {

    private static final DbService dbService = new DbService();

    public static DbService getDbService() {
        return dbService;
    }
}
