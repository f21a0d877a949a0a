package com.prisazo.commonbusiness.dao;

import com.dr.iptv.msg.vo.ResVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import user.session.UserInfo;

/**
 * greenDAO session holding the DAOs of CommonDaoMaster.
 */
public class DaoSession extends AbstractDaoSession {
    private final ResVoDao resVoDao;
    private final UserBeanDBDao userBeanDBDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig resVoDaoConfig = daoConfigMap.get(ResVoDao.class).clone();
        resVoDaoConfig.initIdentityScope(type);
        DaoConfig userBeanDBDaoConfig = daoConfigMap.get(UserBeanDBDao.class).clone();
        userBeanDBDaoConfig.initIdentityScope(type);
        resVoDao = new ResVoDao(resVoDaoConfig, this);
        userBeanDBDao = new UserBeanDBDao(userBeanDBDaoConfig, this);
        registerDao(ResVo.class, resVoDao);
        registerDao(UserInfo.class, userBeanDBDao);
    }

    public ResVoDao getResVoDao() {
        return resVoDao;
    }

    public UserBeanDBDao getUserBeanDBDao() {
        return userBeanDBDao;
    }
}
