package com.prisazo.commonbusiness.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dr.iptv.msg.vo.ResVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO DAO for downloaded resources (table RES_VO), keyed by the resource code.
 */
public class ResVoDao extends AbstractDao<ResVo, String> {

    public static final String TABLENAME = "RES_VO";

    public static class Properties {
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Playurl = new Property(3, String.class, "playurl", false, "PLAYURL");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
        public final static Property Speed = new Property(5, long.class, "speed", false, "SPEED");
        public final static Property Progress = new Property(6, float.class, "progress", false, "PROGRESS");
        public final static Property ItemFileSize = new Property(7, long.class, "itemFileSize", false, "ITEM_FILE_SIZE");
        public final static Property ArtistCode = new Property(8, String.class, "artistCode", false, "ARTIST_CODE");
        public final static Property ArtistName = new Property(9, String.class, "artistName", false, "ARTIST_NAME");
        public final static Property Image = new Property(10, String.class, "image", false, "IMAGE");
        public final static Property Img = new Property(11, String.class, "img", false, "IMG");
        public final static Property Flag = new Property(12, int.class, "flag", false, "FLAG");
        public final static Property AllTime = new Property(13, int.class, "allTime", false, "ALL_TIME");
        public final static Property HeadTime = new Property(14, int.class, "headTime", false, "HEAD_TIME");
        public final static Property ResType = new Property(15, int.class, "resType", false, "RES_TYPE");
        public final static Property AlbumCode = new Property(16, String.class, "albumCode", false, "ALBUM_CODE");
        public final static Property AlbumName = new Property(17, String.class, "albumName", false, "ALBUM_NAME");
        public final static Property Des = new Property(18, String.class, "des", false, "DES");
        public final static Property Type = new Property(19, String.class, "type", false, "TYPE");
        public final static Property VideoType = new Property(20, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property LocalPlayUrl = new Property(21, String.class, "localPlayUrl", false, "LOCAL_PLAY_URL");
        public final static Property FreeFlag = new Property(22, int.class, "freeFlag", false, "FREE_FLAG");
        public final static Property FileSize = new Property(23, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property DownFlag = new Property(24, boolean.class, "downFlag", false, "DOWN_FLAG");
        public final static Property CopyProgress = new Property(25, float.class, "copyProgress", false, "COPY_PROGRESS");
    }

    public ResVoDao(DaoConfig config) {
        super(config);
    }

    public ResVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RES_VO\" (" +
                "\"CODE\" TEXT PRIMARY KEY NOT NULL," +
                "\"ID\" INTEGER NOT NULL," +
                "\"NAME\" TEXT," +
                "\"PLAYURL\" TEXT," +
                "\"STATE\" INTEGER NOT NULL," +
                "\"SPEED\" INTEGER NOT NULL," +
                "\"PROGRESS\" REAL NOT NULL," +
                "\"ITEM_FILE_SIZE\" INTEGER NOT NULL," +
                "\"ARTIST_CODE\" TEXT," +
                "\"ARTIST_NAME\" TEXT," +
                "\"IMAGE\" TEXT," +
                "\"IMG\" TEXT," +
                "\"FLAG\" INTEGER NOT NULL," +
                "\"ALL_TIME\" INTEGER NOT NULL," +
                "\"HEAD_TIME\" INTEGER NOT NULL," +
                "\"RES_TYPE\" INTEGER NOT NULL," +
                "\"ALBUM_CODE\" TEXT," +
                "\"ALBUM_NAME\" TEXT," +
                "\"DES\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"VIDEO_TYPE\" TEXT," +
                "\"LOCAL_PLAY_URL\" TEXT," +
                "\"FREE_FLAG\" INTEGER NOT NULL," +
                "\"FILE_SIZE\" TEXT," +
                "\"DOWN_FLAG\" INTEGER NOT NULL," +
                "\"COPY_PROGRESS\" REAL NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RES_VO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResVo e) {
        stmt.clearBindings();
        String code = e.code;
        if (code != null) {
            stmt.bindString(1, code);
        }
        stmt.bindLong(2, e.id);
        String name = e.name;
        if (name != null) {
            stmt.bindString(3, name);
        }
        String playurl = e.playurl;
        if (playurl != null) {
            stmt.bindString(4, playurl);
        }
        stmt.bindLong(5, e.state);
        stmt.bindLong(6, e.speed);
        stmt.bindDouble(7, e.progress);
        stmt.bindLong(8, e.itemFileSize);
        String artistCode = e.artistCode;
        if (artistCode != null) {
            stmt.bindString(9, artistCode);
        }
        String artistName = e.artistName;
        if (artistName != null) {
            stmt.bindString(10, artistName);
        }
        String image = e.image;
        if (image != null) {
            stmt.bindString(11, image);
        }
        String img = e.img;
        if (img != null) {
            stmt.bindString(12, img);
        }
        stmt.bindLong(13, e.flag);
        stmt.bindLong(14, e.allTime);
        stmt.bindLong(15, e.getHeadTime());
        stmt.bindLong(16, e.getResType());
        String albumCode = e.albumCode;
        if (albumCode != null) {
            stmt.bindString(17, albumCode);
        }
        String albumName = e.albumName;
        if (albumName != null) {
            stmt.bindString(18, albumName);
        }
        String des = e.des;
        if (des != null) {
            stmt.bindString(19, des);
        }
        String type = e.type;
        if (type != null) {
            stmt.bindString(20, type);
        }
        String videoType = e.videoType;
        if (videoType != null) {
            stmt.bindString(21, videoType);
        }
        String localPlayUrl = e.getLocalPlayUrl();
        if (localPlayUrl != null) {
            stmt.bindString(22, localPlayUrl);
        }
        stmt.bindLong(23, e.freeFlag);
        String fileSize = e.getFileSize();
        if (fileSize != null) {
            stmt.bindString(24, fileSize);
        }
        stmt.bindLong(25, e.getDownFlag() ? 1L : 0L);
        stmt.bindDouble(26, e.getCopyProgress());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResVo e) {
        bindValues(new StandardDatabaseStatement(stmt), e);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public ResVo readEntity(Cursor cursor, int offset) {
        ResVo e = new ResVo();
        readEntity(cursor, e, offset);
        return e;
    }

    @Override
    public void readEntity(Cursor cursor, ResVo e, int offset) {
        e.code = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        e.id = cursor.getLong(offset + 1);
        e.name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        e.playurl = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        e.state = cursor.getInt(offset + 4);
        e.speed = cursor.getLong(offset + 5);
        e.progress = cursor.getFloat(offset + 6);
        e.itemFileSize = cursor.getLong(offset + 7);
        e.artistCode = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        e.artistName = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        e.image = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        e.img = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        e.flag = cursor.getInt(offset + 12);
        e.allTime = cursor.getInt(offset + 13);
        e.setHeadTime(cursor.getInt(offset + 14));
        e.setResType(cursor.getInt(offset + 15));
        e.albumCode = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        e.albumName = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        e.des = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        e.type = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        e.videoType = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        e.setLocalPlayUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        e.freeFlag = cursor.getInt(offset + 22);
        e.setFileSize(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        e.setDownFlag(cursor.getShort(offset + 24) != 0);
        e.setCopyProgress(cursor.getFloat(offset + 25));
    }

    @Override
    protected final String updateKeyAfterInsert(ResVo entity, long rowId) {
        return entity.code;
    }

    @Override
    public String getKey(ResVo entity) {
        return entity != null ? entity.code : null;
    }

    @Override
    public boolean hasKey(ResVo entity) {
        return entity.code != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
