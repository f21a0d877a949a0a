/*
 * Owns the app's single greenDAO database. A lazily created singleton opens the named SQLite file
 * through MySQLiteOpenHelper, which applies schema upgrades. It then keeps the writable database,
 * the DAO master and one shared DaoSession. getDatabase and getDaoSession open everything on first
 * use with the application context, and newSession2 hands out fresh sessions from the same master.
 */
package data.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.dao.CommonDaoMaster;
import com.prisazo.commonbusiness.dao.DaoSession;

public class DatabaseManager {
    private static final String dbName = "NEW_PRISAZO_LYHXQ_DB";
    private static volatile DatabaseManager instance;
    private CommonDaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase database; // 保存原生数据库对象


    // 单例模式获取实例
    public static DatabaseManager getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see only
        // a fully built instance.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    // 私有构造方法
    private DatabaseManager() {
    }

    /**
     * 获取可写的数据库对象
     */
    public SQLiteDatabase getDatabase() {
        if (database == null) {
            // 如果还没初始化，先初始化
            initDatabase(BaseApp.instance);
        }
        return database;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // 如果还没初始化，先初始化
            initDatabase(BaseApp.instance);
        }
        return daoSession;
    }

    /**
     * Each call replaces all three fields. Opening the writable database is the step that can run
     * MySQLiteOpenHelper.onUpgrade.
     */
    public void initDatabase(Context ctx) {
        CommonDaoMaster.OpenHelper helper = new MySQLiteOpenHelper(ctx, dbName, null);
        this.database = helper.getWritableDatabase(); // 获取可写数据库并保存
        this.daoMaster = new CommonDaoMaster(database);
        this.daoSession = daoMaster.newSession();
    }

    /**
     * daoMaster is set only in initDatabase, so getDatabase, getDaoSession or initDatabase must
     * have run first.
     */
    public DaoSession newSession2() {
        return daoMaster.newSession();
    }
}
