/*
 * Keeps one playable resource list open at a time and loads its pages through the presenter that
 * fits the list's kind. open() stores a ResTypeBean, clears the metadata of the previous list and
 * starts loadData(0), which uses the bean's type string to pick a loader. Each loader creates its
 * presenter on first use and attaches a delegate that sends responses back here, and results reach
 * the PageListCallback set with setView. Album and menu responses also fill free, firstFlag, name,
 * des, album and sect, which the getters expose. refresh() and loadAll() go through the same
 * loader with modes 1 and 2.
 */
package com.prisazo.commonbusiness.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.BaseView;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import util.StrUtil;

import mvp.base.BaseViewDelegate;
import mvp.base.PageListCallback;

import data.store.DownloadManager2;

import java.util.ArrayList;
import java.util.List;

public final class ResListManager {
    private String TAG = "AudioPresenter";
    private ApiRepository model = new ApiRepository();
    private BaseView baseView;
    private ArtistResListPresenter artistPresenter;
    private TagResListPresenter tagPresenter;
    private CollectPresenter collectPresenter;
    private HistoryPresenter historyPresenter;
    private MenuListPresenter menuPresenter;
    private SearchResPresenter searchPresenter;
    private OnlineResPresenter onlinePresenter;
    private ResInfoPresenter resInfoPresenter;
    private AlbumResListPresenter albumPresenter;
    /**
     * Set by open() and read by every current* helper, so it decides both the loader that runs and
     * the arguments it sends.
     */
    private ResTypeBean resType;
    /**
     * The fields down to sect describe the open list: applyAlbum and applyList fill them, and
     * resetData clears them each time open() runs.
     */
    private boolean free;
    private int firstFlag;
    private String name;
    private String des;
    private AlbumVo album;
    private String sect;
    /**
     * Page size set on the request by the mode-0 loads, and passed directly to the menu load.
     */
    private int pageSize = 100;
    /**
     * Caller-supplied list that the "list" type publishes as-is; it must be set before open() for
     * that type to show anything.
     */
    private List<ResVo> dataList;
    /**
     * Receives every page; while it is null, loaded pages and errors are dropped.
     */
    private PageListCallback view;

    /**
     * Keeps the default ApiRepository; the BaseView is handed to most of the view delegates
     * created later.
     */
    public ResListManager(BaseView base) {
        baseView = base;
    }


    /**
     * Falls back to 0 when no list has been opened.
     */
    private int currentResType() {
        if (resType != null) {
            return resType.getResType();
        }
        return 0;
    }

    /**
     * Every network loader follows this shape: the presenter is created and its delegate attached
     * once, then reused until releasePresenters(). Mode 1 resets the request to page 1 and
     * reloads, mode 0 sets the page size and loads, and any other mode asks for the next page and
     * returns the presenter's answer.
     */
    private boolean loadSearchData(int type) {
        if (searchPresenter == null) {
            searchPresenter = new SearchResPresenter(model);
            searchPresenter.attachView(new BaseViewDelegate<ResListResponse>(baseView) {
                @Override
                public void onDataLoaded(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    // A failure passes null, and onResListResponse skips null, so the view gets no
                    // call for a failed search.
                    onResListResponse(null);
                }
            });
        }
        if (type == 1) {
            searchPresenter.getRequest().setCur(1); searchPresenter.search(currentValue(), currentResType());
        } else if (type != 0) {
            // Only this branch can return true; the first-page branches always end in false.
            return searchPresenter.loadNextPage();
        } else {
            // Page size is set only here, so a mode-1 refresh keeps whatever size the request
            // already holds.
            searchPresenter.getRequest().setPageSize(pageSize);
            searchPresenter.search(currentValue(), currentResType());
        }
        return false;
    }

    private boolean loadTagData(int type) {
        if (tagPresenter == null) {
            tagPresenter = new TagResListPresenter(model);

            tagPresenter.attachView(new BaseViewDelegate<ResListResponse>(baseView) {
                @Override
                public void onDataLoaded(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onResListResponse(null);
                }
            });
        }
        if (type == 1) {
            tagPresenter.getRequest().setCur(1); tagPresenter.loadFirstPage(currentValue());
        } else if (type != 0) {
            return tagPresenter.loadNextPage();
        } else {
            tagPresenter.getRequest().setPageSize(pageSize);
            tagPresenter.loadFirstPage(currentValue());
        }
        return false;
    }

    /**
     * Key of the open list (search text, tag, album, artist or menu value, depending on the type),
     * or null before open().
     */
    private String currentValue() {
        if (resType != null) {
            return resType.getValue();
        }
        return null;
    }

    /**
     * The album metadata is stored before the view is notified, so the view callback can already
     * read getName(), isFree() and the other getters. A failed load (null) stores nothing and
     * notifies nothing.
     */
    private void onAlbumResponse(AlbumResListResponse response) {
        applyAlbum(response);
        if (response != null) {
            notifyData(response.getPb());
        }
    }

    /**
     * Only the menu loader routes failures here; the other loaders swallow them.
     */
    private void onError(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    /**
     * As with albums, the metadata is applied first, then the page is sent to the view.
     */
    private void onListResponse(ListResponse response) {
        applyList(response);
        if (response != null) {
            notifyData(response.getPb());
        }
    }

    private void notifyData(PageBean<ResVo> list) {
        if (view != null) {
            view.onPageLoaded(list);
        }
    }

    /**
     * Used by search, tag, artist, collect, history and online loads, which bring no list
     * metadata.
     */
    private void onResListResponse(ResListResponse response) {
        if (view != null && response != null) {
            view.onPageLoaded(response.getPb());
        }
    }

    /**
     * Called only from open(), so paging or refreshing keeps the metadata of the current list.
     */
    private void resetData() {
        Log.i(TAG, "resetData: ");
        free = false;
        firstFlag = 0;
        name = null;
        des = null;
        album = null;
        sect = null;
    }

    /**
     * When the response has no album, the fields keep the values resetData set.
     */
    private void applyAlbum(AlbumResListResponse response) {
        if (response != null) {
            album = response.getAlbum();
            if (album != null) {
                sect = album.getSect();
                free = album.isFree();
                firstFlag = album.getFirstFlag();
                name = album.getName();
                des = album.getDes();
            }
        }
    }

    /**
     * The list carries no firstFlag, des or sect; firstFlag is copied only from an album already
     * held, otherwise it stays as it was.
     */
    private void applyList(ListResponse response) {
        if (response != null) {
            ListVo list = response.getList();
            if (list != null) {
                free = list.isFree();
                if (album != null) {
                    firstFlag = album.getFirstFlag();
                }
                name = list.getName();
            }
        }
    }

    /**
     * Sent with the single-resource request; it is null unless an earlier album response set
     * album.
     */
    private String currentAlbumCode() {
        if (album != null) {
            return album.getCode();
        }
        return null;
    }

    /**
     * Uses the open list's value as the album key; its responses also feed the album metadata
     * fields.
     */
    private boolean loadAlbumData(int type) {
        if (albumPresenter == null) {
            albumPresenter = new AlbumResListPresenter(model);
            albumPresenter.attachView(new BaseViewDelegate<AlbumResListResponse>() {
                @Override
                public void onDataLoaded(AlbumResListResponse response) {
                    onAlbumResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onAlbumResponse(null);
                }
            });
        }

        if (type == 1) {
            albumPresenter.getRequest().setCur(1); albumPresenter.loadAlbum(currentValue());
        } else if (type != 0) {
            return albumPresenter.loadNextPage();
        } else {
            albumPresenter.getRequest().setPageSize(pageSize);
            albumPresenter.loadAlbum(currentValue());
        }
        return false;
    }

    // type 0 starts a new load, 1 and 2 are handed on to the presenter of the current list type
    private boolean loadData(int type) {
        LogUtil.debug(TAG, "getAllData: " + type);
        // A missing or empty type is treated as a menu list.
        if (StrUtil.isEmpty(getType())) {
            return loadMenuData(type);
        } else if (TextUtils.equals(getType(), "res")) {
            return loadResInfoData(type);
        } else if (TextUtils.equals(getType(), "playbackrecord")) {
            return loadHistoryData(type);
        } else if (TextUtils.equals(getType(), "collection")) {
            return loadCollectData(type);
        } else if (TextUtils.equals(getType(), "search")) {
            return loadSearchData(type);
        } else if (TextUtils.equals(getType(), "tag")) {
            return loadTagData(type);
        } else if (TextUtils.equals(getType(), "download")) {
            return loadDownloadData(type);
        } else if (TextUtils.equals(getType(), "list")) {
            return loadListData(type);
        } else if (TextUtils.equals(getType(), "art")) {
            return loadArtistData(type);
        } else if (TextUtils.equals(getType(), "new_online")) {
            return loadOnlineData(type);
        } else if (TextUtils.equals(getType(), "album")) {
            return loadAlbumData(type);
        }

        // For an unknown type, a short toast is shown and the call falls back to the
        // caller-supplied list, so mode 0 still publishes dataList.
        ToastUtils.showShort("该类型播放列表还未实现 " + type);
        return loadListData(type);
    }

    private boolean loadArtistData(int type) {
        if (artistPresenter == null) {
            artistPresenter = new ArtistResListPresenter(model);
            artistPresenter.attachView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onDataLoaded(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onResListResponse(null);
                }
            });
        }
        // The artist and online loads also send the sects from the app config.
        if (type == 1) {
            artistPresenter.getRequest().setCur(1); artistPresenter.loadResources(currentValue(), currentResType(), currentSects());
        } else if (type != 0) {
            return artistPresenter.loadNextPage();
        } else {
            artistPresenter.getRequest().setPageSize(pageSize);
            artistPresenter.loadResources(currentValue(), currentResType(), currentSects());
        }
        return false;
    }

    private boolean loadCollectData(int type) {
        if (collectPresenter == null) {
            collectPresenter = new CollectPresenter(model);
            collectPresenter.attachView(new BaseViewDelegate<ResListResponse>(baseView) {
                @Override
                public void onDataLoaded(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onResListResponse(null);
                }
            });
        }
        if (type == 1) {
            // Collections are filtered by resource type and media type, the latter 2 when no list
            // is open.
            collectPresenter.getRequest().setCur(1); collectPresenter.setFilter(currentResType(), currentMediaType());
        } else if (type != 0) {
            return collectPresenter.loadNextPage();
        } else {
            collectPresenter.getRequest().setPageSize(pageSize);
            collectPresenter.setFilter(currentResType(), currentMediaType());
        }
        return false;
    }

    /**
     * Only mode 0 publishes; refresh and loadAll do nothing and return false, because the whole
     * list is already local.
     */
    private boolean loadListData(int type) {
        if (type != 1 && type == 0) {
            PageBean<ResVo> pageBean = new PageBean<>();
            pageBean.setDataList(dataList);
            notifyData(pageBean);
        }

        return false;
    }

    private boolean loadDownloadData(int type) {
        if (type != 1 && type == 0) {
            // Reads the local download store by resource type instead of calling the server, again
            // only in mode 0.
            List<ResVo> list = DownloadManager2.getInstance().findByResType(currentResType());
            PageBean<ResVo> pageBean = new PageBean<>();

            pageBean.setDataList(list);
            notifyData(pageBean);
        }
        return false;
    }

    private boolean loadHistoryData(int type) {
        if (historyPresenter == null) {
            historyPresenter = new HistoryPresenter(model);
            historyPresenter.attachView(new BaseViewDelegate<ResListResponse>(baseView) {
                @Override
                public void onDataLoaded(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onResListResponse(null);
                }
            });
        }
        if (type == 1) {
            // History also needs the product type, read directly from resType, so resType must be
            // set before this runs.
            historyPresenter.getRequest().setCur(1); historyPresenter.loadHistory(currentResType(), currentResProductType());
        } else if (type != 0) {
            return historyPresenter.loadNextPage();
        } else {
            historyPresenter.getRequest().setPageSize(pageSize);
            historyPresenter.getRequest().setPageSize(100);
            historyPresenter.loadHistory(currentResType(), currentResProductType());
        }
        return false;
    }

    /**
     * Default used by the collect filter when no list is open.
     */
    private int currentMediaType() {
        if (resType != null) {
            return resType.getMediaType();
        }
        return 2;
    }

    /**
     * The menu loader orders the modes the other way round and gives the page size with each load
     * instead of setting it on the request; its failures reach the view through onError.
     */
    private boolean loadMenuData(int type) {
        if (menuPresenter == null) {
            menuPresenter = new MenuListPresenter(model);
            menuPresenter.attachView(new BaseViewDelegate<ListResponse>(baseView) {
                @Override
                public void onDataLoaded(ListResponse response) {
                    onListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onError(msg);
                }
            });
        }
        if (type == 0) {
            menuPresenter.load(currentValue(), pageSize);
        } else if (type == 1) {
            menuPresenter.getRequest().setCur(1); menuPresenter.load(currentValue(), pageSize);
        } else {
            // Modes other than 0 and 1 fetch the next page, as in the other loaders.
            return menuPresenter.loadNextPage();
        }
        return false;
    }

    private boolean loadOnlineData(int type) {
        if (onlinePresenter == null) {
            onlinePresenter = new OnlineResPresenter(model);
            onlinePresenter.attachView(new BaseViewDelegate<ResListResponse>() {
                @Override
                public void onDataLoaded(ResListResponse response) {
                    onResListResponse(response);
                }

                @Override
                public void onFailed(String msg) {
                    onResListResponse(null);
                }
            });
        }
        if (type == 1) {
            onlinePresenter.getRequest().setCur(1); onlinePresenter.load(currentResType(), currentSects());
        } else if (type != 0) {
            return onlinePresenter.loadNextPage();
        } else {
            onlinePresenter.getRequest().setPageSize(pageSize);
            onlinePresenter.load(currentResType(), currentSects());
        }
        return false;

    }

    /**
     * Fetches a single resource by value, type and album code and shows it as a one-item page.
     */
    private boolean loadResInfoData(int type) {
        if (resInfoPresenter == null) {
            resInfoPresenter = new ResInfoPresenter(model);
            resInfoPresenter.attachView(new BaseViewDelegate<ResInfoResponse>(baseView) {
                @Override
                public void onDataLoaded(ResInfoResponse response) {
                    // Wraps the single resource in a PageBean so the view gets the same page shape
                    // as the list loaders.
                    ResVo resVo = response.getRes();
                    List<ResVo> list = new ArrayList<>();
                    list.add(resVo);
                    PageBean<ResVo> pageBean = new PageBean<>();
                    pageBean.addBean(resVo);
                    if (ResListManager.this.view != null) {
                        ResListManager.this.view.onPageLoaded(pageBean);
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
        // Only the first load asks the server; refresh and loadAll return false without a request.
        if (type == 0) {
            resInfoPresenter.requestResInfo(currentValue(), currentResType(), currentAlbumCode());
        }
        return false;
    }

    /**
     * Key for loadData's dispatch, e.g. "search" selects loadSearchData and null selects the menu
     * loader.
     */
    public String getType() {
        if (resType != null) {
            return resType.getType();
        }
        return null;
    }

    /**
     * Detaches the collect, menu, history, resInfo, search, tag, artist and album presenters and
     * clears their fields, so a later load builds and attaches new ones.
     */
    public void releasePresenters() {
        if (collectPresenter != null) {
            collectPresenter.detach();
            collectPresenter = null;
        }
        if (menuPresenter != null) {
            menuPresenter.detach();
            menuPresenter = null;
        }
        if (historyPresenter != null) {
            historyPresenter.detach();
            historyPresenter = null;
        }
        if (resInfoPresenter != null) {
            resInfoPresenter.detach();
            resInfoPresenter = null;
        }
        if (searchPresenter != null) {
            searchPresenter.detach();
            searchPresenter = null;
        }
        if (tagPresenter != null) {
            tagPresenter.detach();
            tagPresenter = null;
        }
        if (artistPresenter != null) {
            artistPresenter.detach();
            artistPresenter = null;
        }
        if (albumPresenter != null) {
            albumPresenter.detach();
            albumPresenter = null;
        }
    }

    /**
     * Metadata is cleared before the new type is stored, so the getters show nothing from the
     * previous list while the first page loads.
     */
    public void open(ResTypeBean type) {
        resetData();
        resType = type;
        loadData(0);
    }

    /**
     * A null model keeps the default repository; baseView stays null with this constructor.
     */
    public ResListManager(ApiRepository model) {
        if (model != null) {
            this.model = model;
        }
    }

    private int currentResProductType() {
        return resType.getResProductType();
    }

    /**
     * Same sect array for every call, taken from the app-wide config.
     */
    private String[] currentSects() {
        return AppManager.getInstance().getConfig().getSects();
    }

    public String getSect() {
        return sect;
    }

    /**
     * Mode 2 asks the current presenter for the next page; the result is what that presenter's
     * loadNextPage returns, or false for the types that load once.
     */
    public boolean loadAll() {
        return loadData(2);
    }

    public void setDataList(List<ResVo> dataList) {
        this.dataList = dataList;
    }

    public void setView(PageListCallback view) {
        this.view = view;
    }

    public String getDes() {
        return des;
    }

    public AlbumVo getAlbum() {
        return album;
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public boolean isFree() {
        return free;
    }

    public boolean hasMore() {
        return false;
    }

    public String getName() {
        return name;
    }

    /**
     * Mode 1 reloads from page 1 without clearing the list metadata.
     */
    public void refresh(){
        loadData(1);
    }

}
