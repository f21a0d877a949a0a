/*
 * Stores download records (ResVo) through greenDAO and looks them up by code, name, play URL,
 * state or resource type. The singleton takes its DAO from the shared DaoSession of
 * DatabaseManager on first getInstance. A one-entry cache serves findByCode and findByVo. Every
 * insert, update and delete clears it, so only lookups by code can return an object held from an
 * earlier read. saveOrUpdate and updateVo also detach greenDAO's cached entities after writing.
 */
package data.store;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.dao.DaoSession;
import com.prisazo.commonbusiness.dao.ResVoDao;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.vo.ResVo;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager2 {

    private static final String TAG = "DownloadResVoHelper";
    private static volatile DownloadManager2 instance;
    /**
     * Last row found by findByCode; null means nothing cached.
     */
    private ResVo cachedVo;

    /**
     * Set once, inside the first getInstance, so every method needs getInstance to have run.
     */
    private static DaoSession daoSession;
    private static ResVoDao resVoDao;

    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2();
                    daoSession = DatabaseManager.getInstance().getDaoSession();
                    resVoDao = daoSession.getResVoDao();
                }
            }
        }
        return instance;
    }


    public void deleteResVos(ArrayList<ResVo> resVos) {
        // Deletes every non-null element of the list.
        if (resVos != null && resVos.size() > 0) {
            for (ResVo resVo : resVos) {
                if (resVo != null && resVoDao != null) {
                    resVoDao.delete(resVo);
                }
            }
        }
        cachedVo = null;
    }

    public void deleteAll() {
        // Loads every row first and then deletes them in one transaction. clearAll does the same
        // with a single table-wide delete and no load.
        List<ResVo> resVoList = resVoDao.queryBuilder().list();
        resVoDao.deleteInTx(resVoList);
        cachedVo = null;
    }

    public void deleteByStatus(int status) {
        List<ResVo> resVoList = resVoDao.queryBuilder()
                .where(ResVoDao.Properties.State.eq(status))
                .list();
        resVoDao.deleteInTx(resVoList);
        cachedVo = null;
    }

    /**
     * 根据 code 查询
     */
    public ResVo findByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // A different code empties the cache before querying. Example: with code A cached, a
        // lookup for B that finds no row returns null, not the A row.
        if (cachedVo != null) {
            if (!TextUtils.isEmpty(cachedVo.getCode()) && cachedVo.getCode().equals(code)) {
                return cachedVo;
            } else {
                cachedVo = null;
            }
        }

        List<ResVo> resVoList = resVoDao.queryBuilder()
                .where(ResVoDao.Properties.Code.eq(code))
                .list();
        // With several rows for one code, the first in query order is kept.
        if (resVoList.size() > 0) {
            cachedVo = resVoList.get(0);
        }
        // A repeat lookup for the same code returns the held object without querying, until a
        // write or delete clears cachedVo.
        return cachedVo;
    }

    public ResVo findByName(String ResVoName) {
        if (TextUtils.isEmpty(ResVoName)) {
            return null;
        }
        // No caching here: each call queries and returns the first match or null.
        List<ResVo> resVoList = resVoDao.queryBuilder()
                .where(ResVoDao.Properties.Name.eq(ResVoName))
                .list();
        if (resVoList.size() > 0) {
            return resVoList.get(0);
        }
        return null;
    }

    /**
     * 插入或替换
     */
    public void saveOrUpdate(ResVo resVo) {
        try {
            // Failures are shown as a short toast instead of being thrown. detachAll and the cache
            // clear still run afterwards.
            resVoDao.insertOrReplace(resVo);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
        }

        // Drops greenDAO's identity-scope copies so later queries build fresh objects from the
        // stored rows.
        resVoDao.detachAll();
        cachedVo = null;
    }

    /**
     * 更新资源
     */
    public void updateVo(ResVo resVo) {
        // A null record is ignored, with no log, write or cache change.
        if (resVo != null) {
            LogUtil.info(TAG, "update: " + resVo.getName() + resVo.getState());
            resVoDao.update(resVo);
            resVoDao.detachAll();
            cachedVo = null;
        }
    }

    public ResVo findByUrl(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return null;
        }
        List<ResVo> resVoList = resVoDao.queryBuilder()
                .where(ResVoDao.Properties.Playurl.eq(playUrl))
                .list();
        return resVoList.size() > 0 ? resVoList.get(0) : null;
    }

    public List<ResVo> findAll() {
        return resVoDao.queryBuilder().list();
    }


    /**
     * Matches only by code and goes through findByCode, so it shares that cache.
     */
    public ResVo findByVo(ResVo resVo) {
        if (resVo == null) {
            return null;
        }
        return findByCode(resVo.getCode());
    }

    public List<ResVo> findByStatus(int status) {
        return resVoDao.queryBuilder().where(ResVoDao.Properties.State.eq(status)).list();
    }

    /**
     * Stored downloads of one resource type (1 video, 2 audio), in insertion order.
     */
    public List<ResVo> findByResType(int resType) {
        return resVoDao.queryBuilder().where(ResVoDao.Properties.ResType.eq(resType)).list();
    }

    public void deleteByResType(int resType) {
        // Reuses the type query, then deletes the result in one transaction.
        resVoDao.deleteInTx(findByResType(resType));
        cachedVo = null;
    }

    public void clearAll() {
        resVoDao.deleteAll();
        cachedVo = null;
    }

    // 批量更新已有
    public void updateAll(List<ResVo> resVoList) {
        // Writes every listed record in one transaction and clears the cache, without detaching.
        resVoDao.updateInTx(resVoList);
        cachedVo = null;
    }


}
