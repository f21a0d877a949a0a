/*
 * Keeps the user session as a UserInfo row in greenDAO, plus a copy in memory. getSession first
 * makes sure a row exists, then serves the cached object until a write sets needReload, and after
 * that it rereads the first row. Inserts, updates and deletes all mark the cache stale. Inserts
 * and updates also detach greenDAO's entities, so the next read builds a new object.
 */
package data.store;

import android.text.TextUtils;

import com.prisazo.commonbusiness.dao.DaoSession;
import com.prisazo.commonbusiness.dao.UserBeanDBDao;

import user.session.UserInfo;

public class SessionHolder {
    private String TAG = "LoginQrResponseHelper";
    private static volatile SessionHolder instance;
    private static DaoSession daoSession;
    private static UserBeanDBDao userBeanDao;
    /**
     * Static and starts true, so the first getSession always reads the table.
     */
    private static boolean needReload = true;
    private static UserInfo cachedSession;

    public static SessionHolder getInstance() {
        if (instance == null) {
            synchronized (SessionHolder.class) {
                if (instance == null) {
                    instance = new SessionHolder();
                    daoSession = DatabaseManager.getInstance().getDaoSession();
                    userBeanDao = daoSession.getUserBeanDBDao();
                }
            }
        }
        return instance;
    }


    // 确保默认数据存在
    private void ensureDefaultRow() {
        // Runs a count query on every getSession call, even when the cache is fresh. An empty
        // table gets a default row, and that insert also marks the cache stale.
        long count = userBeanDao.queryBuilder().count();
        if (count == 0) {
            UserInfo defaultSession = new UserInfo();
            defaultSession.initDefaults();
            insertSession(defaultSession);
        }
    }

    // 清空session
    public void clearSession() {
        // Blanks the fields of the current row and writes it back. The row and its id are kept,
        // not deleted.
        UserInfo session = getSession();
        session.reset();
        updateSession(session);
    }

    public UserInfo getSession() {
        ensureDefaultRow();
        if (!needReload) {
            return cachedSession;
        }
        long count = userBeanDao.queryBuilder().count();
        if (count != 0) {
            // 直接取第一条
            cachedSession = userBeanDao.queryBuilder().list().get(0);
        } else {
            cachedSession = null;
        }
        needReload = false;
        return cachedSession;
    }

    public void deleteAllSessions() {
        userBeanDao.deleteAll();
        needReload = true;
    }

    public void insertSession(UserInfo session) {
        userBeanDao.insertOrReplace(session);
        // 分离对象
        userBeanDao.detachAll();
        needReload = true;
    }

    public void updateSession(UserInfo session) {
        userBeanDao.update(session);
        // 分离对象
        userBeanDao.detachAll();
        needReload = true;
    }

    public boolean isLoggedIn() {
        UserInfo session = getSession();
        // Signed in means the first row has a non-empty mobile; the loggedIn flag is not checked.
        return session != null && !TextUtils.isEmpty(session.getMobile());
    }

}
