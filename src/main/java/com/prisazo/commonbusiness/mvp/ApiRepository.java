/*
 * Acts as the single network gateway behind ApiRepositoryContract, turning each typed request into
 * a server call. Every public method follows one path: pick a base host through one of the private
 * getters, which read AppManager's config, then ask RetrofitServiceManager for an ApiService bound
 * to that host, then return the Observable from the matching ApiService method unchanged. The
 * class keeps no fields and shares no state between calls, so methods can be called in any order
 * and from any instance. Nothing here subscribes, picks threads, retries or maps errors; callers
 * own all of that once they receive the Observable.
 */
package com.prisazo.commonbusiness.mvp;

import com.prisazo.commonbusiness.bean.BaseRequest;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.network.RetrofitServiceManager;
import com.prisazo.commonbusiness.newdata.bean.FloorResponse;
import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.dr.iptv.msg.req.ALiPlayAuthRequest;
import com.dr.iptv.msg.req.AlbumScreenRequest;
import com.dr.iptv.msg.req.AliTokenRequest;
import com.dr.iptv.msg.req.ArticleInfoRequest;
import com.dr.iptv.msg.req.BindPhoneRequest;
import com.dr.iptv.msg.req.CDKRecordRequest;
import com.dr.iptv.msg.req.CDKRequest;
import com.dr.iptv.msg.req.ChangePhoneRequest;
import com.dr.iptv.msg.req.CoinDetailRequest;
import com.dr.iptv.msg.req.ConfigParamRequest;
import com.dr.iptv.msg.req.CouponActRequest;
import com.dr.iptv.msg.req.CouponReceiveRequest;
import com.dr.iptv.msg.req.DeviceUidRequest;
import com.dr.iptv.msg.req.DynamicListRequest;
import com.dr.iptv.msg.req.FeedBackListGetRequest;
import com.dr.iptv.msg.req.GetAccessOrderStatusRequest;
import com.dr.iptv.msg.req.GetPageSetRequest;
import com.dr.iptv.msg.req.GetSectListRequest;
import com.dr.iptv.msg.req.GetUserSectListRequest;
import com.dr.iptv.msg.req.InviteCodeBindRequest;
import com.dr.iptv.msg.req.InviteCodeRequest;
import com.dr.iptv.msg.req.LoginWXUserInfoRequest;
import com.dr.iptv.msg.req.MemberMonthInfoRequest;
import com.dr.iptv.msg.req.OrderNumRequest;
import com.dr.iptv.msg.req.OrderRequest;
import com.dr.iptv.msg.req.PhoneBindWxappRequest;
import com.dr.iptv.msg.req.PhoneLoginRequest;
import com.dr.iptv.msg.req.PhoneLoginRequest2;
import com.dr.iptv.msg.req.PickUpMemberRequest;
import com.dr.iptv.msg.req.PopupListRequest;
import com.dr.iptv.msg.req.PopupSalesInfoGetRequest;
import com.dr.iptv.msg.req.ProductListRequest;
import com.dr.iptv.msg.req.ProvinceRequest;
import com.dr.iptv.msg.req.PushRegistrationRequest;
import com.dr.iptv.msg.req.RecArtistListRequest;
import com.dr.iptv.msg.req.RecommendAlbumRequest;
import com.dr.iptv.msg.req.RecommendSystemRequest;
import com.dr.iptv.msg.req.ResRankRequest;
import com.dr.iptv.msg.req.SavePageSetRequest;
import com.dr.iptv.msg.req.ScanLoginRequest;
import com.dr.iptv.msg.req.SendChangePhoneCodeRequest;
import com.dr.iptv.msg.req.SendLoginCodeRequest;
import com.dr.iptv.msg.req.SimilarRequest;
import com.dr.iptv.msg.req.StatMemberRequest;
import com.dr.iptv.msg.req.UnionExchangeMemberRequest;
import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.req.UserFeedBackAddRequest;
import com.dr.iptv.msg.req.UserReportRequest;
import com.dr.iptv.msg.req.UserResMergeRequest;
import com.dr.iptv.msg.req.UserUidRequest;
import com.dr.iptv.msg.req.UserUnionInfoRequest;
import com.dr.iptv.msg.req.VerifyLoginCodeRequest;
import com.dr.iptv.msg.req.album.AlbumListRequest;
import com.dr.iptv.msg.req.album.AlbumResListRequest;
import com.dr.iptv.msg.req.album.ResAlbumRequest;
import com.dr.iptv.msg.req.album.SplendidAlbumRequest;
import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.req.bind.UnbindWxAppRequest;
import com.dr.iptv.msg.req.comment.BulletChatAddRequest;
import com.dr.iptv.msg.req.comment.BulletChatListRequest;
import com.dr.iptv.msg.req.comment.CommentAddRequest;
import com.dr.iptv.msg.req.comment.CommentListRequest;
import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.req.log.AccessLogRequest;
import com.dr.iptv.msg.req.media.MediaResListRequest;
import com.dr.iptv.msg.req.order.MemberOrderGetRequest;
import com.dr.iptv.msg.req.page.ElementRequest;
import com.dr.iptv.msg.req.page.InitPageRequest;
import com.dr.iptv.msg.req.page.NewPageRequest;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.req.page.RefreshPartRequest;
import com.dr.iptv.msg.req.play.GetPlayUrlRequest;
import com.dr.iptv.msg.req.play.PlayBgListRequest;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.req.product.ProductSalesInfoGetRequest;
import com.dr.iptv.msg.req.recommend.LocalSectRequest;
import com.dr.iptv.msg.req.res.ArtistAlbumListRequest;
import com.dr.iptv.msg.req.res.ArtistInfoRequest;
import com.dr.iptv.msg.req.res.ArtistResListRequest;
import com.dr.iptv.msg.req.res.LatelyResListRequest;
import com.dr.iptv.msg.req.res.ResInfoRequest;
import com.dr.iptv.msg.req.search.ArtistListRequest;
import com.dr.iptv.msg.req.search.MenuListRequest;
import com.dr.iptv.msg.req.search.ResListRequest;
import com.dr.iptv.msg.req.tag.TagAlbumListNewRequest;
import com.dr.iptv.msg.req.tag.TagAlbumListRequest;
import com.dr.iptv.msg.req.tag.TagListRequest;
import com.dr.iptv.msg.req.tag.TagMenuListRequest;
import com.dr.iptv.msg.req.tag.TagMenuRandListRequest;
import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.dr.iptv.msg.req.tp.PayByOrderIdRequest;
import com.dr.iptv.msg.req.tp.UserOrderGerRequest;
import com.dr.iptv.msg.req.user.AddUserLoginRequest;
import com.dr.iptv.msg.req.user.AddUserLogoutRequest;
import com.dr.iptv.msg.req.user.favour.LikedAddRequest;
import com.dr.iptv.msg.req.user.favour.LikedDelRequest;
import com.dr.iptv.msg.req.user.init.LoginInitRequest;
import com.dr.iptv.msg.req.user.play.PlayHisDelRequest;
import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.req.user.play.PlayLogAddRequest;
import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;
import com.dr.iptv.msg.req.user.store.StoreAddRequest;
import com.dr.iptv.msg.req.user.store.StoreCodesRequest;
import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.req.userpro.MemberAddRequest;
import com.dr.iptv.msg.req.userpro.MemberClearRequest;
import com.dr.iptv.msg.req.userpro.MemberGetRequest;
import com.dr.iptv.msg.req.userpro.MemberInfoRequest;
import com.dr.iptv.msg.req.userpro.MemberLoginInfoRequest;
import com.dr.iptv.msg.req.userpro.MemberLoginRequest;
import com.dr.iptv.msg.req.userpro.MemberLogoutRequest;
import com.dr.iptv.msg.req.userpro.UserProductAuthSynRequest;
import com.dr.iptv.msg.res.ALiPlayAuthResponse;
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.AliTokenResponse;
import com.dr.iptv.msg.res.AreaListResponse;
import com.dr.iptv.msg.res.ArticleInfoResponse;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.res.CDKResponse;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.dr.iptv.msg.res.CoinExchangeDetailResponse;
import com.dr.iptv.msg.res.ConfigParamResponse;
import com.dr.iptv.msg.res.CouponActResponse;
import com.dr.iptv.msg.res.CouponReceiveResponse;
import com.dr.iptv.msg.res.DeviceUidResponse;
import com.dr.iptv.msg.res.DynamicListResponse;
import com.dr.iptv.msg.res.FeedBackListGetResponse;
import com.dr.iptv.msg.res.GetAccessOrderStatusResponse;
import com.dr.iptv.msg.res.GetSectListResponse;
import com.dr.iptv.msg.res.InviteCodeBindResponse;
import com.dr.iptv.msg.res.InviteCodeResponse;
import com.dr.iptv.msg.res.LocalSectResponse;
import com.dr.iptv.msg.res.LoginPhoneResponse;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.dr.iptv.msg.res.MemberMonthInfoResponse;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.MenuRandListResponse;
import com.dr.iptv.msg.res.OrderNumResponse;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.res.PickUpMemberResponse;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.PopupSalesInfoGetResponse;
import com.dr.iptv.msg.res.ProductListResponse;
import com.dr.iptv.msg.res.ProvinceResponse;
import com.dr.iptv.msg.res.RecArtistListResponse;
import com.dr.iptv.msg.res.RecommendSystemResponse;
import com.dr.iptv.msg.res.StatMemberResponse;
import com.dr.iptv.msg.res.UnionExchangeMemberResponse;
import com.dr.iptv.msg.res.UserResMergeResponse;
import com.dr.iptv.msg.res.UserUidResponse;
import com.dr.iptv.msg.res.UserUnionInfoResponse;
import com.dr.iptv.msg.res.album.AlbumListResponse;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.res.album.ResAlbumResponse;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.bind.UnbindWxAppResponse;
import com.dr.iptv.msg.res.comment.BulletChatListResponse;
import com.dr.iptv.msg.res.comment.CommentListResponse;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.log.LogResponse;
import com.dr.iptv.msg.res.page.ElementResponse;
import com.dr.iptv.msg.res.page.GetPageSetResponse;
import com.dr.iptv.msg.res.page.InitPageResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.phone.VerifyLoginCodeResponse;
import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.dr.iptv.msg.res.play.PlayBgListResponse;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.res.tag.AlbumListPBResponse;
import com.dr.iptv.msg.res.tag.TagListResponse;
import com.dr.iptv.msg.res.tp.UserOrderGetResponse;
import com.dr.iptv.msg.res.user.favour.LikedAddResponse;
import com.dr.iptv.msg.res.user.favour.LikedDelResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.res.user.info.UserInfoGetResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreCodesResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.res.userpro.MemberLoginInfoResponse;
import com.dr.iptv.msg.res.userpro.MemberLoginResponse;
import com.dr.iptv.msg.res.userpro.MemberLogoutResponse;
import com.dr.iptv.msg.res.userpro.MemberOrderGetResponse;
import com.dr.iptv.msg.res.userpro.UserProductSynResponse;

import app.network.api.ApiService;
import io.reactivex.Observable;

/**
 * Holds no fields, so instances are interchangeable and nothing carries over from one request to
 * the next. The host chosen for each method decides which server receives the request. Moving a
 * method to another host getter reroutes it without touching ApiService.
 */
public class ApiRepository implements ApiRepositoryContract {
    /**
     *获取基础地址
     *
     */
    private String getPrimaryBaseUrl() {
        return AppManager.getInstance().getConfig().getPrimaryUrl();
    }

    /**
     * Each host getter reads AppManager's config again on every call instead of caching the value.
     * A URL changed in the config therefore reaches the very next request built here, while
     * Observables already returned keep the service they were built with. This one supplies the
     * content host used by catalogue, page, play, history and logging calls.
     */
    private String getApiBaseUrl() {
        return AppManager.getInstance().getConfig().getApiUrl();
    }

    /**
     * Supplies the host for account, membership, login, phone, coupon, product-sales and order
     * calls. getProvinceList reads the same config value inline rather than through this getter,
     * so both resolve to the same host.
     */
    private String getUserBaseUrl() {
        return AppManager.getInstance().getConfig().getUserUrl();
    }

    /**
     * Only the coin-task methods and getOrderNum route through this host; every other method uses
     * a different getter.
     */
    private String getCoinBaseUrl() {
        return AppManager.getInstance().getConfig().getCoinUrl();
    }

    /**
     * Only getUnionInfo, getUserUid and getDeviceUid use this device host. getRecommendUnionInfo
     * takes the same request type as getUnionInfo but goes to the user host instead.
     */
    private String getDeviceBaseUrl() {
        return AppManager.getInstance().getConfig().getDeviceUrl();
    }

    private String getUbpBaseUrl() {
        return AppManager.getInstance().getConfig().getUbpHost()+"API_UBP/";
    }

    /**
     * Left empty because the repository holds no subscriptions, caches or other fields that would
     * need releasing when its owner is torn down.
     */
    @Override
    public void onDestroy() {

    }


    /**
     * Shares both its request and its response type with loginWxUserInfo further down, but calls
     * fetchWxMpUserInfo rather than fetchWxAppUserInfo. The caller chooses the endpoint by
     * choosing the method, so swapping the two sends the same payload to a different server route.
     */
    public Observable<LoginQrResponse> loginWxUserInfoByQr(LoginWXUserInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchWxMpUserInfo(request);
    }

    /**
     * Member statistics come from the user host through fetchMemberStat. The StatMemberResponse is
     * passed to the subscriber exactly as ApiService produces it.
     */
    public Observable<StatMemberResponse> getStatMember(StatMemberRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchMemberStat(request);
    }

    /**
     * Sends a UserUnionInfoRequest to the device host's synUnionInfo. getRecommendUnionInfo
     * accepts the same request type but calls fetchUnionInfo on the user host, so the two are not
     * interchangeable even though their signatures match.
     */
    public Observable<UserUnionInfoResponse> getUnionInfo(UserUnionInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getDeviceBaseUrl(), ApiService.class)
                .synUnionInfo(request);
    }

    /**
     * Returns the same AlbumListPBResponse type as getTagAlbumList, getArtistAlbumList,
     * getAlbumList and getAlbumScreen. One parser can therefore serve all five, even though each
     * takes its own request type.
     */
    public Observable<AlbumListPBResponse> getTagAlbumListNew(TagAlbumListNewRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchTagAlbumListNew(request);
    }

    /**
     * Order status is read from the content host here, while payByOrderId, createOrder and
     * getUserOrder go to the user host. A caller polling after payment therefore reaches a
     * different host than the one that took the order.
     */
    public Observable<GetAccessOrderStatusResponse> getAccessOrderStatus(GetAccessOrderStatusRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchAccessOrderStatus(request);
    }

    /**
     * Yields the same OrderResponse type as createOrder, so the code that handles a freshly
     * created order can also handle a payment started from an existing order id.
     */
    public Observable<OrderResponse> payByOrderId(PayByOrderIdRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .payByOrderId(request);
    }

    /**
     * Member order data comes from the user host's fetchMemberOrder. Its response type is
     * MemberOrderGetResponse, which differs from the UserOrderGetResponse returned by
     * getUserOrder.
     */
    public Observable<MemberOrderGetResponse> getMemberOrder(MemberOrderGetRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchMemberOrder(request);
    }

    /**
     * Although named for a member, this calls fetchUserInfo and yields UserInfoGetResponse. That
     * is a different result type from getMemberInfo's MemberInfoResponse, so callers cannot treat
     * the two methods as substitutes.
     */
    public Observable<UserInfoGetResponse> getMember(MemberGetRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchUserInfo(request);
    }

    /**
     * MemberInfoResponse is also what loginByPhone and loginByPhone2 return. Code that reads
     * member details can therefore consume a login result directly.
     */
    public Observable<MemberInfoResponse> getMemberInfo(MemberInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchMemberInfo(request);
    }

    /**
     * addMember and saveMember accept the identical MemberAddRequest. The only difference is that
     * this one calls addMemberExtInfo while saveMember calls editMemberExtInfo, so picking the
     * wrong method turns an edit into an insert or the reverse.
     */
    public Observable<BaseResponse> addMember(MemberAddRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .addMemberExtInfo(request);
    }

    /**
     * This is the edit counterpart of addMember: same request type, different endpoint. Both
     * return a bare BaseResponse.
     */
    public Observable<BaseResponse> saveMember(MemberAddRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .editMemberExtInfo(request);
    }

    /**
     * Issues clearMember on the user host and returns only a BaseResponse, carrying no member data
     * back to the caller.
     */
    public Observable<BaseResponse> clearMember(MemberClearRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .clearMember(request);
    }

    /**
     * Product-authorisation sync goes to the content host rather than the user host that serves
     * the other membership calls.
     */
    public Observable<UserProductSynResponse> syncUserProductAuth(UserProductAuthSynRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .synUserProductAuth(request);
    }

    /**
     * The product list is fetched from the user host, the same host as the sales-info and coupon
     * calls that are likely read alongside it.
     */
    public Observable<ProductListResponse> getProductList(ProductListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchProductList(request);
    }

    /**
     * Artist detail, the artist's albums and the artist's resources form a trio on the content
     * host. They return ArtistInfoResponse, AlbumListPBResponse and ResListResponse respectively.
     */
    public Observable<ArtistInfoResponse> getArtistInfo(ArtistInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchArtistInfo(request);
    }

    public Observable<AlbumListPBResponse> getArtistAlbumList(ArtistAlbumListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchArtistAlbums(request);
    }

    /**
     * Dynamic-list entries are fetched from the content host through fetchDynamicList.
     */
    public Observable<DynamicListResponse> getDynamicList(DynamicListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchDynamicList(request);
    }

    /**
     * Shares GetSectListResponse with getSectList, so the user's own sections and the general
     * section list can be handled by the same parser. Only the request type and the endpoint
     * differ.
     */
    public Observable<GetSectListResponse> getUserSectList(GetUserSectListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchUserSections(request);
    }

    /**
     * The store-codes request goes to fetchStoreCodes, a separate endpoint from getStoreResList,
     * and returns its own StoreCodesResponse rather than a resource list.
     */
    public Observable<StoreCodesResponse> getStoreCodes(StoreCodesRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchStoreCodes(request);
    }

    public Observable<GetSectListResponse> getSectList(GetSectListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchSectList(request);
    }

    /**
     * Returns ResListResponse, the shared list type that many methods here use for resource lists,
     * including history, tag, artist, rank and similar lists.
     */
    public Observable<ResListResponse> getStoreResList(StoreResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchStoreResList(request);
    }

    /**
     * The union uid lookup goes to the device host under the fetchUnionUid endpoint. getDeviceUid
     * on the same host is a separate call with its own request and response types.
     */
    public Observable<UserUidResponse> getUserUid(UserUidRequest request) {
        return RetrofitServiceManager.getInstance().createService(getDeviceBaseUrl(), ApiService.class)
                .fetchUnionUid(request);
    }

    public Observable<ResListResponse> getArtistResList(ArtistResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchArtistResList(request);
    }

    /**
     * Article detail is read from the content host via fetchArticleInfo.
     */
    public Observable<ArticleInfoResponse> getArticleInfo(ArticleInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchArticleInfo(request);
    }

    /**
     * getAlbumList, getResList, getArtistList and getMenuList all call ApiService search endpoints
     * on the content host: searchAlbums, searchResList, searchArtists and searchMenus. They differ
     * only in request and result types.
     */
    public Observable<AlbumListPBResponse> getAlbumList(AlbumListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .searchAlbums(request);
    }

    public Observable<ResListResponse> getResList(ResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .searchResList(request);
    }

    public Observable<ArtistListResponse> getArtistList(ArtistListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .searchArtists(request);
    }

    /**
     * Union membership exchange runs on the user host and returns UnionExchangeMemberResponse.
     */
    public Observable<UnionExchangeMemberResponse> exchangeUnionMember(UnionExchangeMemberRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .exchangeUnionMember(request);
    }

    public Observable<MenuListResponse> getMenuList(MenuListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .searchMenus(request);
    }

    /**
     * Playback progress updates and play-history deletion both go to the content host. That is the
     * same host where addPlayLog records plays and getPlayHistoryResList reads them back.
     */
    public Observable<PlayProcessUpdateResponse> updatePlayProcess(PlayProcessUpdateRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .updatePlayProcess(request);
    }

    public Observable<PlayHisDelResponse> delPlayHistory(PlayHisDelRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .deletePlayHistory(request);
    }

    /**
     * delStore and delLiked mirror addStore and addLiked on the same host. Each delete has its own
     * response type, StoreDelResponse or LikedDelResponse.
     */
    public Observable<StoreDelResponse> delStore(StoreDelRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .deleteStoreRes(request);
    }

    public Observable<LikedDelResponse> delLiked(LikedDelRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .deleteLikedRes(request);
    }

    /**
     * The tag resource list arrives as ResListResponse, while getTagAlbumList returns album-shaped
     * AlbumListPBResponse for the same tag area.
     */
    public Observable<ResListResponse> getTagResList(TagResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchTagResList(request);
    }

    /**
     * Resources inside an album come back as AlbumResListResponse, a separate type from the
     * generic ResListResponse.
     */
    public Observable<AlbumResListResponse> getAlbumResList(AlbumResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchAlbumResList(request);
    }

    public Observable<AlbumListPBResponse> getTagAlbumList(TagAlbumListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchTagAlbumList(request);
    }

    /**
     * Calls fetchRandomTagMenus, whereas getTagMenuList calls fetchTagMenus. The result types
     * differ too: MenuRandListResponse here, MenuListResponse there.
     */
    public Observable<MenuRandListResponse> getTagMenuRandList(TagMenuRandListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchRandomTagMenus(request);
    }

    /**
     * Delegates to fetchListDetail and returns ListResponse, which is distinct from the resource
     * and album list types used elsewhere in this class.
     */
    public Observable<ListResponse> getList(ListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchListDetail(request);
    }

    /**
     * The album's own info comes from fetchAlbumInfo. The resource detail in the next method comes
     * from fetchResInfo on the same host.
     */
    public Observable<ResAlbumResponse> getResAlbum(ResAlbumRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchAlbumInfo(request);
    }

    public Observable<ResInfoResponse> getResInfo(ResInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchResInfo(request);
    }

    /**
     * The only request built inside the repository: callers pass nothing, and a fresh BaseRequest
     * is created on every call. Any fields that BaseRequest fills in for itself are therefore the
     * only parameters sent.
     */
    public Observable<AreaListResponse> getAreaList() {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchAreaList(new BaseRequest());
    }

    /**
     * Binding a phone is carried out by updateOttMember on the user host, and only a BaseResponse
     * comes back.
     */
    public Observable<BaseResponse> bindPhone(BindPhoneRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .updateOttMember(request);
    }

    /**
     * getPage and getNewPage hit different endpoints (fetchPage and fetchOttPage) and return
     * different page models, so screens built on one cannot read the other's response.
     */
    public Observable<PageResponse> getPage(PageRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPage(request);
    }

    public Observable<NewPageResponse> getNewPage(NewPageRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchOttPage(request);
    }

    /**
     * Adding to the store returns StoreAddResponse, the counterpart of delStore. mergeUserRes
     * below also works on stored resources, through mergeStoreRes.
     */
    public Observable<StoreAddResponse> addStore(StoreAddRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .addStoreRes(request);
    }

    /**
     * Recommended artists come from the content host and are returned as RecArtistListResponse.
     */
    public Observable<RecArtistListResponse> getRecArtistList(RecArtistListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchRecommendArtists(request);
    }

    /**
     * Takes the same RecommendAlbumRequest as getRecommendAlbumFloor, but calls
     * fetchRecommendAlbums and yields AlbumListResponse instead of a FloorResponse.
     */
    public Observable<AlbumListResponse> getRecommendAlbumList(RecommendAlbumRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchRecommendAlbums(request);
    }

    /**
     * Play logging and liking are both write calls on the content host, and each returns its own
     * response type.
     */
    public Observable<PlayLogAddResponse> addPlayLog(PlayLogAddRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .addPlayLog(request);
    }

    public Observable<LikedAddResponse> addLiked(LikedAddRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .addLikedRes(request);
    }

    /**
     * Sends the merge through mergeStoreRes and returns UserResMergeResponse.
     */
    public Observable<UserResMergeResponse> mergeUserRes(UserResMergeRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .mergeStoreRes(request);
    }

    /**
     * Fetches a single page element, returned as ElementResponse, from the content host.
     */
    public Observable<ElementResponse> getElement(ElementRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchElement(request);
    }

    /**
     * Comments and bullet chats each have an add call and a list call on the content host. The add
     * calls return only BaseResponse, so they carry no data about the created item.
     */
    public Observable<CommentListResponse> getCommentList(CommentListRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchCommentList(request);
    }

    public Observable<BaseResponse> addComment(CommentAddRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .addComment(request);
    }

    public Observable<BaseResponse> addBulletChat(BulletChatAddRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .addBulletChat(request);
    }

    public Observable<BulletChatListResponse> getBulletChatList(BulletChatListRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchBulletChats(request);
    }

    /**
     * getRecommendSystem and getRecommendSystemList take the same request and return the same
     * RecommendSystemResponse. They differ only in the endpoint: fetchRecommendSystem here,
     * fetchRecommendSystemSect there.
     */
    public Observable<RecommendSystemResponse> getRecommendSystem(RecommendSystemRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchRecommendSystem(request);
    }

    /**
     * Local sections come from fetchLocalSections as LocalSectResponse.
     */
    public Observable<LocalSectResponse> getLocalSect(LocalSectRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchLocalSections(request);
    }

    public Observable<RecommendSystemResponse> getRecommendSystemList(RecommendSystemRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchRecommendSystemSect(request);
    }

    /**
     * Logout is recorded through editUserLogout and returns a bare BaseResponse. The matching
     * addUserLogin returns AddUserLoginResponse with its own data.
     */
    public Observable<BaseResponse> addUserLogout(AddUserLogoutRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .editUserLogout(request);
    }

    public Observable<AddUserLoginResponse> addUserLogin(AddUserLoginRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .addUserLogin(request);
    }

    /**
     * Calls initPage on the content host and returns InitPageResponse, a separate model from the
     * PageResponse returned by getPage.
     */
    public Observable<InitPageResponse> getInitPage(InitPageRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .initPage(request);
    }

    /**
     * Product and popup sales info both come from the user host. The popup list in getPopupList is
     * served by the content host instead.
     */
    public Observable<ProductSalesInfoGetResponse> getProductSalesInfo(ProductSalesInfoGetRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchProductSalesInfo(request);
    }

    public Observable<PopupSalesInfoGetResponse> getPopupSalesInfo(PopupSalesInfoGetRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchPopupSalesInfo(request);
    }

    public Observable<PopupListResponse> getPopupList(PopupListRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPopupList(request);
    }

    /**
     * Ranking data is served by fetchPaintRank in the shared ResListResponse shape.
     */
    public Observable<ResListResponse> getResRank(ResRankRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPaintRank(request);
    }

    /**
     * Looking up coupon activity and receiving a coupon are a pair of calls on the user host.
     */
    public Observable<CouponActResponse> getCouponAct(CouponActRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchCoupon(request);
    }

    public Observable<CouponReceiveResponse> receiveCoupon(CouponReceiveRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .receiveCoupon(request);
    }

    /**
     * All four coin methods send the same CoinDetailRequest to the coin host. This one calls
     * fetchCoinTaskDetail, getCoinDetailPage calls finishCoinTask, getCoinDetailSummary calls
     * exchangeCoinTask and getCoinExchangeDetail calls cashCoins. The endpoint, not the request,
     * decides the server action, so the method chosen matters even though the arguments look
     * alike.
     */
    public Observable<CoinDetailResponse> getCoinDetail(CoinDetailRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getCoinBaseUrl(), ApiService.class)
                .fetchCoinTaskDetail(request);
    }

    /**
     * Despite the name, this calls finishCoinTask, and the response is parsed as
     * CoinDetailResponse.
     */
    public Observable<CoinDetailResponse> getCoinDetailPage(CoinDetailRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getCoinBaseUrl(), ApiService.class)
                .finishCoinTask(request);
    }

    /**
     * Calls exchangeCoinTask, and the response is parsed as CoinDetailResponse, the same type as
     * the two methods above.
     */
    public Observable<CoinDetailResponse> getCoinDetailSummary(CoinDetailRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getCoinBaseUrl(), ApiService.class)
                .exchangeCoinTask(request);
    }

    /**
     * The only coin call with a different result type: cashCoins answers with
     * CoinExchangeDetailResponse.
     */
    public Observable<CoinExchangeDetailResponse> getCoinExchangeDetail(CoinDetailRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getCoinBaseUrl(), ApiService.class)
                .cashCoins(request);
    }

    /**
     * Unbinding runs on the user host and returns UnbindWxAppResponse.
     */
    public Observable<UnbindWxAppResponse> unbindWxApp(UnbindWxAppRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .unbindWxApp(request);
    }

    /**
     * loginByPhone and loginByPhone2 take different request classes and call loginByPhone and
     * loginByPhoneV2. Both yield MemberInfoResponse, so downstream handling is shared.
     */
    public Observable<MemberInfoResponse> loginByPhone(PhoneLoginRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .loginByPhone(request);
    }

    public Observable<MemberInfoResponse> loginByPhone2(PhoneLoginRequest2 request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .loginByPhoneV2(request);
    }

    /**
     * Code verification returns its own VerifyLoginCodeResponse. The two send-code calls return
     * only BaseResponse.
     */
    public Observable<VerifyLoginCodeResponse> verifyLoginCode(VerifyLoginCodeRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .verifyLoginCode(request);
    }

    public Observable<BaseResponse> sendLoginCode(SendLoginCodeRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .sendLoginCode(request);
    }

    public Observable<BaseResponse> sendChangePhoneCode(SendChangePhoneCodeRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .sendChangePhoneCode(request);
    }

    /**
     * The phone-number change goes through changePhoneNumber. It is paired with
     * sendChangePhoneCode above, whose request type is separate from sendLoginCode's.
     */
    public Observable<BaseResponse> changePhone(ChangePhoneRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .changePhoneNumber(request);
    }

    /**
     * A partial page refresh returns FloorResponse, the same floor type as getRecommendAlbumFloor.
     * The refreshed floor can be parsed like any other floor.
     */
    public Observable<FloorResponse> refreshPart(RefreshPartRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .changePagePart(request);
    }

    /**
     * Access logs and unite logs both answer with LogResponse from the content host. Neither is
     * sent automatically; callers must subscribe for the request to be issued at all.
     */
    public Observable<LogResponse> addAccessLog(AccessLogRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .logAccess(request);
    }

    public Observable<LogResponse> addUniteLog(UniteLogRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .logUnite(request);
    }

    /**
     * Feedback submission and user reports return only BaseResponse. getFeedBackList on the same
     * host reads feedback back as FeedBackListGetResponse.
     */
    public Observable<BaseResponse> addUserFeedBack(UserFeedBackAddRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .addFeedback(request);
    }

    public Observable<BaseResponse> addUserReport(UserReportRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .reportUserRes(request);
    }

    public Observable<FeedBackListGetResponse> getFeedBackList(FeedBackListGetRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchFeedbackList(request);
    }

    /**
     * The redemption record list comes from fetchCouponRecords and the redemption itself from
     * fetchCdk. Both run on the user host.
     */
    public Observable<CDKRecordResponse> getCdkRecord(CDKRecordRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchCouponRecords(request);
    }

    public Observable<CDKResponse> exchangeCdk(CDKRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchCdk(request);
    }

    /**
     * Playback authorisation is requested from the user host, while the play URL in getPlayUrl
     * comes from the content host.
     */
    public Observable<ALiPlayAuthResponse> getALiPlayAuth(ALiPlayAuthRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchAliPlayAuth(request);
    }

    /**
     * Featured albums arrive as AlbumListResponse. Album screening returns AlbumListPBResponse,
     * like the other tag and search album lists.
     */
    public Observable<AlbumListResponse> getSplendidAlbumList(SplendidAlbumRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchSplendidAlbums(request);
    }

    public Observable<AlbumListPBResponse> getAlbumScreen(AlbumScreenRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .screenAlbums(request);
    }

    /**
     * Config parameters and page settings are read from the content host. savePageSet writes those
     * settings back and returns a bare BaseResponse.
     */
    public Observable<ConfigParamResponse> getConfigParam(ConfigParamRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchConfigParams(request);
    }

    public Observable<GetPageSetResponse> getPageSet(GetPageSetRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPageSettings(request);
    }

    public Observable<BaseResponse> savePageSet(SavePageSetRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .savePageSettings(request);
    }

    /**
     * Calls fetchUserOrder with a UserOrderGerRequest and yields UserOrderGetResponse.
     */
    public Observable<UserOrderGetResponse> getUserOrder(UserOrderGerRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchUserOrder(request);
    }

    /**
     * The push registration is stored through savePushRegistration on the user host.
     */
    public Observable<BaseResponse> registerPush(PushRegistrationRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .savePushRegistration(request);
    }

    /**
     * The invite-code lookup here and bindInviteCode further down are separate user-host calls
     * with distinct request and response types.
     */
    public Observable<InviteCodeResponse> getInviteCode(InviteCodeRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchInviteCodeInfo(request);
    }

    /**
     * Calls fetchPickUpMemberPage and returns PickUpMemberResponse.
     */
    public Observable<PickUpMemberResponse> pickUpMember(PickUpMemberRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchPickUpMemberPage(request);
    }

    /**
     * This order-count call is routed to the coin host, not the user host that takes orders in
     * createOrder and payByOrderId.
     */
    public Observable<OrderNumResponse> getOrderNum(OrderNumRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getCoinBaseUrl(), ApiService.class)
                .fetchOrderNum(request);
    }

    /**
     * Device uid comes from the device host, alongside getUserUid and getUnionInfo.
     */
    public Observable<DeviceUidResponse> getDeviceUid(DeviceUidRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getDeviceBaseUrl(), ApiService.class)
                .fetchDeviceUid(request);
    }

    /**
     * Member login, login info and logout each have their own response type on the user host:
     * MemberLoginResponse, MemberLoginInfoResponse and MemberLogoutResponse.
     */
    public Observable<MemberLoginResponse> loginMember(MemberLoginRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .memberLogin(request);
    }

    public Observable<MemberLoginInfoResponse> getMemberLoginInfo(MemberLoginInfoRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchMemberLoginInfo(request);
    }

    public Observable<MemberLogoutResponse> logoutMember(MemberLogoutRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .memberLogout(request);
    }

    /**
     * Reads the user URL from AppManager's config directly instead of through getUserBaseUrl,
     * which resolves to the same value, and calls fetchAreaAll. getAreaList, by contrast, takes no
     * request and calls fetchAreaList.
     */
    public Observable<ProvinceResponse> getProvinceList(ProvinceRequest request) {
        return RetrofitServiceManager.getInstance().createService(AppManager.getInstance().getConfig().getUserUrl(), ApiService.class)
                .fetchAreaAll(request);
    }

    public Observable<MenuListResponse> getTagMenuList(TagMenuListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchTagMenus(request);
    }

    /**
     * Calls fetchTagTypes and returns TagListResponse, unlike the menu-shaped results of
     * getTagMenuList.
     */
    public Observable<TagListResponse> getTagList(TagListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchTagTypes(request);
    }

    /**
     * Play history, lately-played resources, similar resources and floor media resources all
     * return ResListResponse, so one list adapter can render any of them.
     */
    public Observable<ResListResponse> getPlayHistoryResList(PlayHisResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPlayHistoryResList(request);
    }

    public Observable<ResListResponse> getResLikeList(LatelyResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchLatelyResList(request);
    }

    public Observable<ResListResponse> getSimilarList(SimilarRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchSimilarRes(request);
    }

    public Observable<ResListResponse> getFloorAlbumResList(MediaResListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchMediaResList(request);
    }

    /**
     * Play resource info and the play URL are separate content-host calls with separate response
     * types.
     */
    public Observable<PlayResResponse> getPlayRes(PlayResRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPlayRes(request);
    }

    public Observable<GetPlayUrlResponse> getPlayUrl(GetPlayUrlRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPlayUrl(request);
    }

    /**
     * Calls fetchMemberContract and parses the result as MemberMonthInfoResponse.
     */
    public Observable<MemberMonthInfoResponse> getMemberMonthInfo(MemberMonthInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchMemberContract(request);
    }

    public Observable<PlayBgListResponse> getPlayBgList(PlayBgListRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchPlayBgList(request);
    }

    /**
     * Same request type as getRecommendAlbumList, but this one calls fetchRecommendAlbumFloor and
     * returns FloorResponse.
     */
    public Observable<FloorResponse> getRecommendAlbumFloor(RecommendAlbumRequest request) {
        return RetrofitServiceManager.getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchRecommendAlbumFloor(request);
    }

    /**
     * Order creation goes through unifiedOrder on the user host and yields the OrderResponse
     * shared with payByOrderId.
     */
    public Observable<OrderResponse> createOrder(OrderRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .unifiedOrder(request);
    }

    public Observable<UserUnionInfoResponse> getRecommendUnionInfo(UserUnionInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchUnionInfo(request);
    }

    /**
     * The only method on the UBP host. Its URL is built by appending "API_UBP/" to the configured
     * host, and the call is logged through logScanLogin.
     */
    public Observable<BaseResponse> scanLogin(ScanLoginRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUbpBaseUrl(), ApiService.class)
                .logScanLogin(request);
    }

    /**
     * The second endpoint for LoginWXUserInfoRequest. See loginWxUserInfoByQr for the one that
     * calls fetchWxMpUserInfo.
     */
    public Observable<LoginQrResponse> loginWxUserInfo(LoginWXUserInfoRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .fetchWxAppUserInfo(request);
    }

    /**
     * Binding a phone through this flow returns LoginPhoneResponse, not the BaseResponse returned
     * by bindPhone.
     */
    public Observable<LoginPhoneResponse> bindPhoneWxApp(PhoneBindWxappRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .bindPhoneWxapp(request);
    }

    public Observable<InviteCodeBindResponse> bindInviteCode(InviteCodeBindRequest requestBody) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .bindInviteCode(requestBody);
    }

    /**
     * Calls oneClickLogin on the user host and returns AliTokenResponse.
     */
    public Observable<AliTokenResponse> getAliTokenForPhone(AliTokenRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .oneClickLogin(request);
    }

    /**
     * Calls initLogin on the user host and returns LoginInitResponse.
     */
    public Observable<LoginInitResponse> initLogin(LoginInitRequest request) {
        return RetrofitServiceManager.getInstance().createService(getUserBaseUrl(), ApiService.class)
                .initLogin(request);
    }

    /**
     * The only method taking plain values instead of a request object: both ids and the operation
     * type are passed through to ApiService in that order. Reordering the two String arguments
     * would still compile but would swap them on the wire.
     */
    public Observable<BaseResponse> reportOppoAdClick(String adPosId, String oppoId, int operateType) {
        return RetrofitServiceManager
                .getInstance().createService(getUserBaseUrl(), ApiService.class)
                .reportOppoAdClick(adPosId, oppoId,operateType);
    }

    /**
     * The APK version check is served by the content host's fetchApkVersion and returns
     * ApkVersionResponse.
     */
    public Observable<ApkVersionResponse> getApkVersion(ApkVersionRequest request) {
        return RetrofitServiceManager
                .getInstance().createService(getApiBaseUrl(), ApiService.class)
                .fetchApkVersion(request);
    }
}
