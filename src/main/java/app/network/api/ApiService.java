/*
 * Declares a backend's HTTP endpoints as a Retrofit interface. Each method pairs a relative path
 * with a request object sent as the JSON-style body and a response class the reply is parsed into.
 * Only two calls are not body POSTs: one GET streams an arbitrary URL from a RANGE offset without
 * buffering the whole body, and one GET sends its inputs as query parameters. Every method returns
 * an RxJava Observable, so nothing is sent until a caller subscribes. The interface holds no state
 * and imposes no call order, so any sequencing, such as sending a code before verifying it, is up
 * to callers.
 */
package app.network.api;

import com.prisazo.commonbusiness.bean.BaseRequest;
import com.prisazo.commonbusiness.network.ProgressResponseBody;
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
import com.dr.iptv.msg.req.page.ElementRdmRequest;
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
import com.dr.iptv.msg.res.page.ElementRdmResponse;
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime, so each method needs exactly one HTTP-method
 * annotation. Paths without a leading slash are appended to the base URL's path: with a base URL
 * ending in "/api/", "page/get" becomes ".../api/page/get", while a leading slash would drop the
 * "/api/" segment.
 */
public interface ApiService {

    /**
     * Declared with the plain BaseResponse, so callers get no endpoint-specific payload class. The
     * same applies to every other method below that returns BaseResponse, such as feedback,
     * comment, code-sending and settings-saving calls.
     */
    @POST("user/report/add/res")
    Observable<BaseResponse> reportUserRes(@Body UserReportRequest request);

    @POST("jpush/registration/save")
    Observable<BaseResponse> savePushRegistration(@Body PushRegistrationRequest request);

    /**
     * Pairs with fetchFeedbackList further down, which reads back a list through its own request
     * and response classes.
     */
    @POST("user/feedback/add")
    Observable<BaseResponse> addFeedback(@Body UserFeedBackAddRequest request);

    /**
     * The Observable is cold, so each subscription issues a fresh POST. Caching the returned uid,
     * or sharing one subscription, has to happen on the caller's side.
     */
    @POST("dev/uid/get")
    Observable<DeviceUidResponse> fetchDeviceUid(@Body DeviceUidRequest request);

    /**
     * Three page calls use separate request classes. This one and initPage parse into page-package
     * responses, while changePagePart parses into FloorResponse from the commonbusiness package.
     */
    @POST("page/get")
    Observable<PageResponse> fetchPage(@Body PageRequest request);

    @POST("page/init")
    Observable<InitPageResponse> initPage(@Body InitPageRequest request);

    /**
     * Replies to a part refresh parse as FloorResponse, the same class fetchRecommendAlbumFloor
     * uses, so code that renders one floor can take either result.
     */
    @POST("page/part/change")
    Observable<FloorResponse> changePagePart(@Body RefreshPartRequest request);

    /**
     * The path segment is used as written; the reply parses into PickUpMemberResponse.
     */
    @POST("duoduo/page/get")
    Observable<PickUpMemberResponse> fetchPickUpMemberPage(@Body PickUpMemberRequest request);
    /**
     * Posts a scan-login record and reads back only a BaseResponse.
     */
    @POST("login/log")
    Observable<BaseResponse> logScanLogin(@Body ScanLoginRequest request);
    /**
     * Logout goes to the edit path of the same userLog resource that addUserLogin posts to, each
     * with its own request class. Only the login side returns a typed AddUserLoginResponse.
     */
    @POST("userLog/edit")
    Observable<BaseResponse> editUserLogout(@Body AddUserLogoutRequest request);

    @POST("userLog/add")
    Observable<AddUserLoginResponse> addUserLogin(@Body AddUserLoginRequest request);

    /**
     * The search calls each have their own request class. Albums from plain search and from
     * screening both parse as AlbumListPBResponse, so one handler can consume either.
     */
    @POST("search/reslist")
    Observable<ResListResponse> searchResList(@Body ResListRequest request);

    @POST("search/album/list")
    Observable<AlbumListPBResponse> searchAlbums(@Body AlbumListRequest request);

    /**
     * Shares the AlbumListPBResponse type with searchAlbums, fetchArtistAlbums and both tag-album
     * calls, while sending a screening request instead of a list request.
     */
    @POST("search/album/screen")
    Observable<AlbumListPBResponse> screenAlbums(@Body AlbumScreenRequest request);

    @POST("search/artist/list")
    Observable<ArtistListResponse> searchArtists(@Body ArtistListRequest request);

    /**
     * Search menus and tag menus both parse as MenuListResponse. Only the random tag-menu call
     * uses MenuRandListResponse.
     */
    @POST("search/menu/list")
    Observable<MenuListResponse> searchMenus(@Body MenuListRequest request);


    //媒资相关api
    @POST("res/get/info")
    Observable<ResInfoResponse> fetchResInfo(@Body ResInfoRequest request);

    /**
     * The ranking reply reuses ResListResponse, the type shared by the other resource-list calls:
     * search, similar, lately, artist, media, tag, store and play-history lists.
     */
    @POST("res/get/paintrank")
    Observable<ResListResponse> fetchPaintRank(@Body ResRankRequest request);

    /**
     * Despite the res path, the reply is parsed as ResAlbumResponse rather than ResInfoResponse,
     * so album data is read from a different class than single-resource info.
     */
    @POST("res/get/album/info")
    Observable<ResAlbumResponse> fetchAlbumInfo(@Body ResAlbumRequest request);

    @POST("similar/res")
    Observable<ResListResponse> fetchSimilarRes(@Body SimilarRequest request);

    @POST("res/get/lately")
    Observable<ResListResponse> fetchLatelyResList(@Body LatelyResListRequest request);

    @POST("res/artist/info")
    Observable<ArtistInfoResponse> fetchArtistInfo(@Body ArtistInfoRequest request);

    @POST("res/artist/reslist")
    Observable<ResListResponse> fetchArtistResList(@Body ArtistResListRequest request);

    @POST("res/artist/albumlist")
    Observable<AlbumListPBResponse> fetchArtistAlbums(@Body ArtistAlbumListRequest request);

    @POST("media/get/reslist")
    Observable<ResListResponse> fetchMediaResList(@Body MediaResListRequest request);

    /**
     * Album contents come back as AlbumResListResponse, not the ResListResponse used by the other
     * resource lists, so list-handling code written for one does not accept the other.
     */
    @POST("album/res/list")
    Observable<AlbumResListResponse> fetchAlbumResList(@Body AlbumResListRequest request);



    @POST("tag/type/list")
    Observable<TagListResponse> fetchTagTypes(@Body TagListRequest request);

    @POST("tag/res/list")
    Observable<ResListResponse> fetchTagResList(@Body TagResListRequest request);

    @POST("tag/menu/list")
    Observable<MenuListResponse> fetchTagMenus(@Body TagMenuListRequest request);

    /**
     * The random variant returns MenuRandListResponse, a different type from the ordinary tag-menu
     * list, even though both take tag-menu request classes.
     */
    @POST("tag/menu/rand/list")
    Observable<MenuRandListResponse> fetchRandomTagMenus(@Body TagMenuRandListRequest request);

    /**
     * This and fetchTagAlbumListNew post to the same "tag/album/list" path. The body the server
     * sees depends on which request class is passed, and both replies parse as
     * AlbumListPBResponse.
     */
    @POST("tag/album/list")
    Observable<AlbumListPBResponse> fetchTagAlbumList(@Body TagAlbumListRequest request);

    /**
     * Same path and response type as fetchTagAlbumList; only the request class differs.
     */
    @POST("tag/album/list")
    Observable<AlbumListPBResponse> fetchTagAlbumListNew(@Body TagAlbumListNewRequest request);

    /**
     * The same path and request class are declared again as fetchRecommendAlbums with
     * AlbumListResponse. The reply is mapped into whichever class the chosen method declares, so
     * callers pick the method by the shape they want to read.
     */
    @POST("recommand/album")
    Observable<FloorResponse> fetchRecommendAlbumFloor(@Body RecommendAlbumRequest request);

    /**
     * Parsed into AlbumListResponse rather than the paged AlbumListPBResponse used by search and
     * tag album lists.
     */
    @POST("recommand/splendid/album")
    Observable<AlbumListResponse> fetchSplendidAlbums(@Body SplendidAlbumRequest request);

    @POST("recommand/artist/list")
    Observable<RecArtistListResponse> fetchRecommendArtists(@Body RecArtistListRequest request);

    /**
     * Like and unlike are separate paths, each returning its own response type. Both take request
     * classes from the user favour package.
     */
    @POST("user/liked/add/res")
    Observable<LikedAddResponse> addLikedRes(@Body LikedAddRequest request);

    @POST("user/liked/del/res")
    Observable<LikedDelResponse> deleteLikedRes(@Body LikedDelRequest request);

    /**
     * Posts to a merge path under the user store and returns UserResMergeResponse. The response
     * class differs from the add and delete store calls below.
     */
    @POST("user/store/res/merge")
    Observable<UserResMergeResponse> mergeStoreRes(@Body UserResMergeRequest request);

    @POST("user/login/init")
    Observable<LoginInitResponse> initLogin(@Body LoginInitRequest request);

    /**
     * The store calls cover add, delete, list and codes. Deletion returns StoreDelResponse while
     * the list comes back as the shared ResListResponse.
     */
    @POST("user/store/add/res")
    Observable<StoreAddResponse> addStoreRes(@Body StoreAddRequest request);

    @POST("user/store/del/res")
    Observable<StoreDelResponse> deleteStoreRes(@Body StoreDelRequest request);

    @POST("user/store/get/reslist")
    Observable<ResListResponse> fetchStoreResList(@Body StoreResListRequest request);

    /**
     * Returns StoreCodesResponse rather than a resource list, so callers can get the stored codes
     * without fetching full entries.
     */
    @POST("user/store/get/codes")
    Observable<StoreCodesResponse> fetchStoreCodes(@Body StoreCodesRequest request);

    /**
     * The play-history calls spread over three paths here: delete, list and add. Progress updates
     * go separately through updatePlayProcess further down.
     */
    @POST("user/play/del/res")
    Observable<PlayHisDelResponse> deletePlayHistory(@Body PlayHisDelRequest request);

    @POST("user/play/get/reslist")
    Observable<ResListResponse> fetchPlayHistoryResList(@Body PlayHisResListRequest request);

    /**
     * The URL lookup and the play-resource lookup are distinct paths with distinct response types,
     * GetPlayUrlResponse and PlayResResponse.
     */
    @POST("play/get/playurl")
    Observable<GetPlayUrlResponse> fetchPlayUrl(@Body GetPlayUrlRequest request);

    @POST("play/get/playres")
    Observable<PlayResResponse> fetchPlayRes(@Body PlayResRequest request);

    @POST("user/play/add/res")
    Observable<PlayLogAddResponse> addPlayLog(@Body PlayLogAddRequest request);

    /**
     * Section lists come from two paths, this one and fetchUserSections. Both parse into
     * GetSectListResponse, so the same handling code serves both.
     */
    @POST("sect/list/get")
    Observable<GetSectListResponse> fetchSectList(@Body GetSectListRequest request);

    /**
     * This and fetchRecommendSystemSect share the same path, request class and response class, so
     * the two names issue identical calls.
     */
    @POST("rec/sect/album")
    Observable<RecommendSystemResponse> fetchRecommendSystem(@Body RecommendSystemRequest request);

    @POST("rec/sect/album")
    Observable<RecommendSystemResponse> fetchRecommendSystemSect(@Body RecommendSystemRequest request);

    /**
     * Local sections parse into LocalSectResponse, not the GetSectListResponse used by the other
     * section calls.
     */
    @POST("recommand/local/sect")
    Observable<LocalSectResponse> fetchLocalSections(@Body LocalSectRequest request);

    //评论相关api
    @POST("comment/add")
    Observable<BaseResponse> addComment(@Body CommentAddRequest request);

    /**
     * Reads comments through CommentListResponse, while addComment returns only a BaseResponse.
     */
    @POST("comment/list/get")
    Observable<CommentListResponse> fetchCommentList(@Body CommentListRequest request);

    /**
     * Bullet chats use their own list type, BulletChatListResponse, and a separate add path that
     * also returns BaseResponse.
     */
    @POST("bulletChat/get")
    Observable<BulletChatListResponse> fetchBulletChats(@Body BulletChatListRequest request);

    @POST("bulletChat/add")
    Observable<BaseResponse> addBulletChat(@Body BulletChatAddRequest request);

    /**
     * Sending the code returns only BaseResponse. The typed result comes from verifyLoginCode,
     * which has its own response class.
     */
    @POST("send/login/code")
    Observable<BaseResponse> sendLoginCode(@Body SendLoginCodeRequest request);

    @POST("verify/login/code")
    Observable<VerifyLoginCodeResponse> verifyLoginCode(@Body VerifyLoginCodeRequest request);

    /**
     * Both phone-login variants, and fetchMemberInfo, parse into MemberInfoResponse, so a login
     * result can be handled by the same code as a member-info lookup.
     */
    @POST("user/login/phone")
    Observable<MemberInfoResponse> loginByPhone(@Body PhoneLoginRequest request);

    @POST("user/login/phone2")
    Observable<MemberInfoResponse> loginByPhoneV2(@Body PhoneLoginRequest2 request);

    /**
     * Takes BindPhoneRequest although the path is a member update; the reply is only a
     * BaseResponse.
     */
    @POST("ott/member/update")
    Observable<BaseResponse> updateOttMember(@Body BindPhoneRequest request);

    /**
     * Takes MemberGetRequest and returns UserInfoGetResponse, a different type from the
     * MemberInfoResponse that login and member-info calls return.
     */
    @POST("user/info/get")
    Observable<UserInfoGetResponse> fetchUserInfo(@Body MemberGetRequest request);

    /**
     * The mp and app user-info calls share both request class and LoginQrResponse, differing only
     * in path.
     */
    @POST("wx/mp/userinfo")
    Observable<LoginQrResponse> fetchWxMpUserInfo(@Body LoginWXUserInfoRequest request);

    @POST("wx/app/userinfo")
    Observable<LoginQrResponse> fetchWxAppUserInfo(@Body LoginWXUserInfoRequest request);


    @POST("product/order/access")
    Observable<GetAccessOrderStatusResponse> fetchAccessOrderStatus(@Body GetAccessOrderStatusRequest request);

    /**
     * Creating an order and paying an existing order id both return OrderResponse, so one result
     * handler serves both payment entries.
     */
    @POST("pay/unifiedorder")
    Observable<OrderResponse> unifiedOrder(@Body OrderRequest request);

    @POST("pay/by/orderId")
    Observable<OrderResponse> payByOrderId(@Body PayByOrderIdRequest request);

    @POST("list/detail")
    Observable<ListResponse> fetchListDetail(@Body ListRequest request);

    /**
     * Elements can be fetched directly here or randomly through fetchRandomElement, each with its
     * own request and response classes.
     */
    @POST("page/element/get")
    Observable<ElementResponse> fetchElement(@Body ElementRequest request);

    /**
     * Add and edit of the extended member info send the same MemberAddRequest class, so the path
     * alone decides which operation runs.
     */
    @POST("user/ext/info/add")
    Observable<BaseResponse> addMemberExtInfo(@Body MemberAddRequest request);

    @POST("user/ext/info/edit")
    Observable<BaseResponse> editMemberExtInfo(@Body MemberAddRequest request);

    @POST("apkversion/get")
    Observable<ApkVersionResponse> fetchApkVersion(@Body ApkVersionRequest request);

    /**
     * The invite-code pair read seller info and bind a code on the seller paths, each with its own
     * response class.
     */
    @POST("seller/info/get")
    Observable<InviteCodeResponse> fetchInviteCodeInfo(@Body InviteCodeRequest request);

    @POST("seller/bind")
    Observable<InviteCodeBindResponse> bindInviteCode(@Body InviteCodeBindRequest request);

    /**
     * Changing the phone number takes two calls, a code send and the change, both returning
     * BaseResponse.
     */
    @POST("send/change/phone/code")
    Observable<BaseResponse> sendChangePhoneCode(@Body SendChangePhoneCodeRequest request);

    @POST("change/phoneNumber")
    Observable<BaseResponse> changePhoneNumber(@Body ChangePhoneRequest request);

    /**
     * Uses the request class UserOrderGerRequest as named, with UserOrderGetResponse as the reply.
     */
    @POST("product/ott/tp/getorder")
    Observable<UserOrderGetResponse> fetchUserOrder(@Body UserOrderGerRequest request);

    @POST("member/stat/get")
    Observable<StatMemberResponse> fetchMemberStat(@Body StatMemberRequest request);

    @POST("member/clear")
    Observable<BaseResponse> clearMember(@Body MemberClearRequest request);

    /**
     * The union-uid lookup has its own response class. The sync and info calls below share both
     * UserUnionInfoRequest and UserUnionInfoResponse, differing only in path.
     */
    @POST("user/union/getuid")
    Observable<UserUidResponse> fetchUnionUid(@Body UserUidRequest request);


    @POST("user/union/syn")
    Observable<UserUnionInfoResponse> synUnionInfo(@Body UserUnionInfoRequest request);

    @POST("user/union/info")
    Observable<UserUnionInfoResponse> fetchUnionInfo(@Body UserUnionInfoRequest request);

    //会员相关api
    @POST("product/member/order/get")
    Observable<MemberOrderGetResponse> fetchMemberOrder(@Body MemberOrderGetRequest request);

    /**
     * Product-auth sync returns UserProductSynResponse. The member info, login and logout calls
     * each return their own class.
     */
    @POST("product/userpro/auth/syn")
    Observable<UserProductSynResponse> synUserProductAuth(@Body UserProductAuthSynRequest request);

    @POST("product/member/info")
    Observable<MemberInfoResponse> fetchMemberInfo(@Body MemberInfoRequest request);

    @POST("product/member/login")
    Observable<MemberLoginResponse> memberLogin(@Body MemberLoginRequest request);

    @POST("product/member/logout")
    Observable<MemberLogoutResponse> memberLogout(@Body MemberLogoutRequest request);

    /**
     * The product list and the product sales info are separate calls. The popup sales info further
     * down uses yet another request and response pair.
     */
    @POST("product/list/get")
    Observable<ProductListResponse> fetchProductList(@Body ProductListRequest request);

    @POST("product/sales/info/get")
    Observable<ProductSalesInfoGetResponse> fetchProductSalesInfo(@Body ProductSalesInfoGetRequest request);


    /**
     * Parses into NewPageResponse from the commonbusiness package, unlike the page-package
     * responses of fetchPage and initPage.
     */
    @POST("page/ott/get")
    Observable<NewPageResponse> fetchOttPage(@Body NewPageRequest request);

    /**
     * Same path as fetchCdk but with the ALiPlayAuth request and response classes. The reply is
     * parsed according to the method called.
     */
    @POST("coupon/get/rewarded")
    Observable<ALiPlayAuthResponse> fetchAliPlayAuth(@Body ALiPlayAuthRequest request);

    @POST("coupon/user")
    Observable<CDKRecordResponse> fetchCouponRecords(@Body CDKRecordRequest request);

    /**
     * Coupon receiving, coupon records and activity coupons each use separate request and response
     * classes, under the coupon and couponActi paths.
     */
    @POST("coupon/receive")
    Observable<CouponReceiveResponse> receiveCoupon(@Body CouponReceiveRequest request);

    /**
     * Shares the "coupon/get/rewarded" path with fetchAliPlayAuth; here the body is a CDKRequest
     * and the reply is parsed as CDKResponse.
     */
    @POST("coupon/get/rewarded")
    Observable<CDKResponse> fetchCdk(@Body CDKRequest request);

    @POST("product/member/login/info")
    Observable<MemberLoginInfoResponse> fetchMemberLoginInfo(@Body MemberLoginInfoRequest request);

    /**
     * Takes the bare BaseRequest from commonbusiness. fetchAreaAll posts to the same "area/get"
     * path with ProvinceRequest and reads ProvinceResponse instead.
     */
    @POST("area/get")
    Observable<AreaListResponse> fetchAreaList(@Body BaseRequest request);

    @POST("couponActi/actiCoupons")
    Observable<CouponActResponse> fetchCoupon(@Body CouponActRequest request);

    /**
     * Getting and saving page settings use distinct request classes; only the get side returns a
     * typed GetPageSetResponse.
     */
    @POST("page/setinf/get")
    Observable<GetPageSetResponse> fetchPageSettings(@Body GetPageSetRequest request);

    @POST("page/setinf/save")
    Observable<BaseResponse> savePageSettings(@Body SavePageSetRequest request);

    @POST("act/coin/orderinfo/get")
    Observable<OrderNumResponse> fetchOrderNum(@Body OrderNumRequest request);

    /**
     * The four coin-task calls below all send CoinDetailRequest. Detail, finish and exchange parse
     * into CoinDetailResponse, while cashCoins parses into CoinExchangeDetailResponse.
     */
    @POST("act/coin/task/getDetail")
    Observable<CoinDetailResponse> fetchCoinTaskDetail(@Body CoinDetailRequest request);

    @POST("act/coin/task/finish")
    Observable<CoinDetailResponse> finishCoinTask(@Body CoinDetailRequest request);

    @POST("act/coin/task/exchange")
    Observable<CoinDetailResponse> exchangeCoinTask(@Body CoinDetailRequest request);

    /**
     * The only coin call whose reply type differs, so callers cannot reuse the CoinDetailResponse
     * handler here.
     */
    @POST("act/coin/task/cashCoins")
    Observable<CoinExchangeDetailResponse> cashCoins(@Body CoinDetailRequest request);

    @POST("exchange/union/member")
    Observable<UnionExchangeMemberResponse> exchangeUnionMember(@Body UnionExchangeMemberRequest request);

    /**
     * Progress updates go to a path separate from addPlayLog and return PlayProcessUpdateResponse.
     */
    @POST("user/play/process/update")
    Observable<PlayProcessUpdateResponse> updatePlayProcess(@Body PlayProcessUpdateRequest request);

    @POST("sect/user/get")
    Observable<GetSectListResponse> fetchUserSections(@Body GetUserSectListRequest request);

    /**
     * Reads configuration values through ConfigParamResponse.
     */
    @POST("config")
    Observable<ConfigParamResponse> fetchConfigParams(@Body ConfigParamRequest request);

    @POST("page/popup/get")
    Observable<PopupListResponse> fetchPopupList(@Body PopupListRequest request);

    /**
     * A single article is read through ArticleInfoResponse, while the article list path returns
     * DynamicListResponse.
     */
    @POST("page/article/get")
    Observable<ArticleInfoResponse> fetchArticleInfo(@Body ArticleInfoRequest request);

    @POST("page/article/list")
    Observable<DynamicListResponse> fetchDynamicList(@Body DynamicListRequest request);

    @POST("product/sales/info/popup")
    Observable<PopupSalesInfoGetResponse> fetchPopupSalesInfo(@Body PopupSalesInfoGetRequest request);

    @POST("member/contract/get")
    Observable<MemberMonthInfoResponse> fetchMemberContract(@Body MemberMonthInfoRequest request);

    /**
     * The unified log and access log use different paths and request classes but both return
     * LogResponse.
     */
    @POST("log/unite/log")
    Observable<LogResponse> logUnite(@Body UniteLogRequest request);

    @POST("log/access")
    Observable<LogResponse> logAccess(@Body AccessLogRequest request);

    @POST("page/element/getrdm")
    Observable<ElementRdmResponse> fetchRandomElement(@Body ElementRdmRequest request);

    @POST("user/feedback/getlist")
    Observable<FeedBackListGetResponse> fetchFeedbackList(@Body FeedBackListGetRequest request);

    /**
     * Same path and request class as fetchRecommendAlbumFloor, read here as an AlbumListResponse
     * instead of a FloorResponse.
     */
    @POST("recommand/album")
    Observable<AlbumListResponse> fetchRecommendAlbums(@Body RecommendAlbumRequest request);

    /**
     * Fetches a play background list and returns PlayBgListResponse.
     */
    @POST("play/get/bglist")
    Observable<PlayBgListResponse> fetchPlayBgList(@Body PlayBgListRequest request);

    // Streams the body of an absolute URL, starting at the given RANGE header
    @Streaming
    @GET
    Observable<ProgressResponseBody> streamUrl(@Header("RANGE") String rangeHeader, @Url String url);

    /**
     * A GET whose inputs travel as URL-encoded query parameters rather than a body. The int is
     * written in decimal, so 2 becomes "dataType=2", and Retrofit omits a String query parameter
     * whose value is null.
     */
    @GET("oppo/ad/clickBack")
    Observable<BaseResponse> reportOppoAdClick(@Query("oaid") String oaid, @Query("pkg") String pkg, @Query("dataType") int dataType);

    /**
     * One-click phone login sends AliTokenRequest and returns AliTokenResponse, separate from the
     * code-based phone logins above.
     */
    @POST("phone/one/click/login")
    Observable<AliTokenResponse> oneClickLogin(@Body AliTokenRequest request);

    /**
     * Unbinding and binding a phone to the app account use separate paths. Binding returns
     * LoginPhoneResponse, unbinding returns UnbindWxAppResponse.
     */
    @POST("unbind/wxapp")
    Observable<UnbindWxAppResponse> unbindWxApp(@Body UnbindWxAppRequest request);

    @POST("phone/bind/wxapp")
    Observable<LoginPhoneResponse> bindPhoneWxapp(@Body PhoneBindWxappRequest request);

    /**
     * Second declaration on "area/get", with a ProvinceRequest body and ProvinceResponse parsing.
     * Which fields the call sends and reads follows from the classes, not the shared path.
     */
    @POST("area/get")
    Observable<ProvinceResponse> fetchAreaAll(@Body ProvinceRequest request);
}
