package data.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.prisazo.commonbusiness.dao.CommonDaoMaster;

public class MySQLiteOpenHelper extends CommonDaoMaster.OpenHelper {
    private static final String TAG = "MySQLiteOpenHelper";

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * 检查指定表中指定列是否存在
     * @param db 数据库
     * @param table 表名
     * @param column 列名
     * @return 列是否存在
     */
    private boolean hasColumn(org.greenrobot.greendao.database.Database db, String table, String column) {
        android.database.Cursor cursor = null;
        try {
            // 使用PRAGMA table_info查询表结构
            cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1); // 列名在索引1
                // Compared case-insensitively, as SQLite treats identifiers.
                if (name != null && name.equalsIgnoreCase(column)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking column existence: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 为USER_BEAN_DB表添加多个字段（如果不存在）
     */
    private void addUserColumns(org.greenrobot.greendao.database.Database db) {
        try {
            // 检查UID字段是否存在，如果不存在则添加
            if (!hasColumn(db, "USER_BEAN_DB", "UID")) {
                // 添加UID字段
                db.execSQL("ALTER TABLE USER_BEAN_DB ADD COLUMN UID INTEGER DEFAULT 0;");
                // 添加IS_BIND_WX字段
                db.execSQL("ALTER TABLE USER_BEAN_DB ADD COLUMN IS_BIND_WX INTEGER DEFAULT 0;");
                // 添加IS_BIND_PHONE字段
                db.execSQL("ALTER TABLE USER_BEAN_DB ADD COLUMN IS_BIND_PHONE INTEGER DEFAULT 0;");
                Log.d(TAG, "Successfully added UID  IS_BIND_WX IS_BIND_PHONE column to USER_BEAN_DB table");
            } else {
                Log.d(TAG, "UID column already exists, skip upgrade");
            }
        } catch (Exception e) {
            // A failing ALTER is logged and swallowed, so onUpgrade still completes.
            Log.e(TAG, "Error adding UID column: " + e.getMessage(), e);
        }
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        Log.i(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion);
        
        // 旧版本低于9时：为USER_BEAN_DB表添加UID等列
        if (oldVersion < 9) {
            addUserColumns(db);
        }
        
        Log.i(TAG, "Database upgrade completed");
    }
}
