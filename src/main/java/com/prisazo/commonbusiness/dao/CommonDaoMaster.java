package com.prisazo.commonbusiness.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the app database (tables RES_VO and USER_BEAN_DB).
 */
public class CommonDaoMaster extends AbstractDaoMaster {
    /** MySQLiteOpenHelper adds the USER_BEAN_DB columns of version 9 to older files. */
    public static final int SCHEMA_VERSION = 9;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ResVoDao.createTable(db, ifNotExists);
        UserBeanDBDao.createTable(db, ifNotExists);
    }

    public CommonDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public CommonDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ResVoDao.class);
        registerDaoClass(UserBeanDBDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open; upgrades are left to subclasses (MySQLiteOpenHelper).
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
