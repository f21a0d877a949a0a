package com.prisazo.commonbusiness.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import user.session.UserInfo;

/**
 * greenDAO DAO for the session row (table USER_BEAN_DB).
 */
public class UserBeanDBDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_BEAN_DB";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccessToken = new Property(1, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property AvatarUrl = new Property(6, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property RealName = new Property(7, String.class, "realName", false, "REAL_NAME");
        public final static Property Province = new Property(8, String.class, "province", false, "PROVINCE");
        public final static Property VipLevel = new Property(9, int.class, "vipLevel", false, "VIP_LEVEL");
        public final static Property ExpireTime = new Property(10, long.class, "expireTime", false, "EXPIRE_TIME");
        public final static Property LoginChannel = new Property(11, String.class, "loginChannel", false, "LOGIN_CHANNEL");
        public final static Property Gender = new Property(12, int.class, "gender", false, "GENDER");
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
        public final static Property Points = new Property(14, int.class, "points", false, "POINTS");
        public final static Property AppVersion = new Property(15, String.class, "appVersion", false, "APP_VERSION");
        public final static Property DeviceType = new Property(16, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property ChannelCode = new Property(17, String.class, "channelCode", false, "CHANNEL_CODE");
        public final static Property LastLoginTime = new Property(18, long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property LoggedIn = new Property(19, boolean.class, "loggedIn", false, "LOGGED_IN");
        public final static Property Vip = new Property(20, boolean.class, "vip", false, "VIP");
    }

    public UserBeanDBDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"ACCESS_TOKEN\" TEXT," +
                "\"NICKNAME\" TEXT," +
                "\"MOBILE\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"AVATAR_URL\" TEXT," +
                "\"REAL_NAME\" TEXT," +
                "\"PROVINCE\" TEXT," +
                "\"VIP_LEVEL\" INTEGER NOT NULL," +
                "\"EXPIRE_TIME\" INTEGER NOT NULL," +
                "\"LOGIN_CHANNEL\" TEXT," +
                "\"GENDER\" INTEGER NOT NULL," +
                "\"STATUS\" INTEGER NOT NULL," +
                "\"POINTS\" INTEGER NOT NULL," +
                "\"APP_VERSION\" TEXT," +
                "\"DEVICE_TYPE\" TEXT," +
                "\"CHANNEL_CODE\" TEXT," +
                "\"LAST_LOGIN_TIME\" INTEGER NOT NULL," +
                "\"LOGGED_IN\" INTEGER NOT NULL," +
                "\"VIP\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN_DB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo e) {
        stmt.clearBindings();
        Long id = e.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String accessToken = e.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(2, accessToken);
        }
        String nickname = e.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
        String mobile = e.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
        String email = e.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
        String userId = e.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
        String avatarUrl = e.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(7, avatarUrl);
        }
        String realName = e.getRealName();
        if (realName != null) {
            stmt.bindString(8, realName);
        }
        String province = e.getProvince();
        if (province != null) {
            stmt.bindString(9, province);
        }
        stmt.bindLong(10, e.getVipLevel());
        stmt.bindLong(11, e.getExpireTime());
        String loginChannel = e.getLoginChannel();
        if (loginChannel != null) {
            stmt.bindString(12, loginChannel);
        }
        stmt.bindLong(13, e.getGender());
        stmt.bindLong(14, e.getStatus());
        stmt.bindLong(15, e.getPoints());
        String appVersion = e.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(16, appVersion);
        }
        String deviceType = e.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(17, deviceType);
        }
        String channelCode = e.getChannelCode();
        if (channelCode != null) {
            stmt.bindString(18, channelCode);
        }
        stmt.bindLong(19, e.getLastLoginTime());
        stmt.bindLong(20, e.isLoggedIn() ? 1L : 0L);
        stmt.bindLong(21, e.isVip() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo e) {
        bindValues(new StandardDatabaseStatement(stmt), e);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo e = new UserInfo();
        readEntity(cursor, e, offset);
        return e;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo e, int offset) {
        e.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        e.setAccessToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        e.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        e.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        e.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        e.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        e.setAvatarUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        e.setRealName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        e.setProvince(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        e.setVipLevel(cursor.getInt(offset + 9));
        e.setExpireTime(cursor.getLong(offset + 10));
        e.setLoginChannel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        e.setGender(cursor.getInt(offset + 12));
        e.setStatus(cursor.getInt(offset + 13));
        e.setPoints(cursor.getInt(offset + 14));
        e.setAppVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        e.setDeviceType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        e.setChannelCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        e.setLastLoginTime(cursor.getLong(offset + 18));
        e.setLoggedIn(cursor.getShort(offset + 19) != 0);
        e.setVip(cursor.getShort(offset + 20) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
