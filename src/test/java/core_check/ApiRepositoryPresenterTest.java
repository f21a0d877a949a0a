package core_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cyralin.libpm.helper.PlayResHelper;
import com.cyralin.libpm.manager.StatisticsReport;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.comment.CommentListResponse;
import com.dr.iptv.msg.res.UserUnionInfoResponse;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.config.ConfigManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CommentGetPresenter;
import com.prisazo.commonbusiness.mvp.presenter.AlbumResListPresenter;
import com.prisazo.commonbusiness.mvp.presenter.HistoryPresenter;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.commonbusiness.mvp.presenter.SearchResPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SynUserUnionInfoPresenter;
import com.prisazo.platform.report.BehaviorInfo;
import com.prisazo.platform.report.CommonLogReporter;
import com.prisazo.platform.report.DeviceInfo;
import com.prisazo.platform.report.ReportConfig2;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import app.context.AppContext;
import data.store.SessionHolder;

import exception.ApiException;
import mvp.base.BaseViewDelegate;

/**
 * The request path the screens use: a presenter built on ApiRepository posts to the server that
 * app.server.url names, and the result reaches the presenter's view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ApiRepositoryPresenterTest {
    private HttpServer server;
    private final ConcurrentLinkedQueue<String> replies = new ConcurrentLinkedQueue<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    /** Records what the views are told. */
    static class View<R> extends BaseViewDelegate<R> {
        final List<R> results = new ArrayList<>();
        final List<String> failures = new ArrayList<>();

        @Override
        public void onSuccess(R r) {
            results.add(r);
        }

        @Override
        public void onFailed(String msg) {
            failures.add(msg);
        }

        int calls() {
            return results.size() + failures.size();
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String reply = replies.remove();
            int status = reply.startsWith("HTTP ") ? Integer.parseInt(reply.substring(5, 8)) : 200;
            byte[] out = (status == 200 ? reply : reply.substring(9)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty(ConfigManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(ConfigManager.SERVER_URL_PROPERTY);
    }

    private void await(View<?> view, int calls) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (view.calls() < calls && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(calls, view.calls());
    }

    @Test
    public void pageSuccessReachesTheView() throws Exception {
        replies.add("{\"code\":10000000,\"text\":\"ok\",\"page\":{\"pageId\":\"p1\",\"notice\":\"hello\"}}");
        View<PageResponse> view = new View<>();
        PagePresenter presenter = new PagePresenter(new ApiRepository());
        presenter.setCallback(view);

        presenter.loadPageByCode("lyh-app-main");
        await(view, 1);

        assertEquals("/API_ROP/page/get", paths.get(0));
        assertTrue(bodies.get(0).contains("\"code\":\"lyh-app-main\""));
        PageResponse response = view.results.get(0);
        assertTrue(response.isSuccess());
        assertEquals("p1", response.getPage().getPageId());
        assertEquals("hello", response.getPage().getNotice());
    }

    @Test
    public void negativeCodeReachesTheViewAsApiException() throws Exception {
        replies.add("{\"code\":-5,\"text\":\"no such page\"}");
        replies.add("{\"code\":-5,\"text\":\"no such page\"}");
        View<PageResponse> view = new View<>();
        PagePresenter presenter = new PagePresenter(new ApiRepository());
        presenter.setCallback(view);

        presenter.loadPageByCode("missing");
        await(view, 1);
        assertEquals("no such page", view.failures.get(0));

        List<ApiException> errors = new ArrayList<>();
        PageRequest request = new PageRequest();
        request.setCode("missing");
        View<PageResponse> other = new View<PageResponse>() {
            @Override
            public void onFailed(String msg) {
            }
        };
        presenter.setCallback(other);
        presenter.subscribe(new ApiRepository().getPage(request), presenter.<PageResponse>buildRequest(null, other, false, true), r -> other.results.add(r), e -> {
            errors.add(e);
            other.failures.add(e.getErrorMessage());
        });
        await(other, 1);
        assertEquals(-5, errors.get(0).getCode());
        assertEquals("no such page", errors.get(0).getMsg());

        // A transport failure (HTTP 500) arrives the same way, as an ApiException with the status.
        replies.add("HTTP 500 oops");
        presenter.subscribe(new ApiRepository().getPage(request), presenter.<PageResponse>buildRequest(null, other, false, true), r -> other.results.add(r), e -> {
            errors.add(e);
            other.failures.add(e.getErrorMessage());
        });
        await(other, 2);
        assertEquals(500, errors.get(1).getCode());
    }

    @Test
    public void codesZeroAndTenMillionAreSuccessOtherPositiveCodesStillArrive() throws Exception {
        replies.add("{\"code\":0,\"text\":\"ok\"}");
        replies.add("{\"code\":10000000,\"text\":\"ok\"}");
        replies.add("{\"code\":20000002,\"text\":\"resource missing\"}");
        View<PageResponse> view = new View<>();
        PagePresenter presenter = new PagePresenter(new ApiRepository());
        presenter.setCallback(view);

        presenter.loadPageByCode("a");
        await(view, 1);
        presenter.loadPageByCode("b");
        await(view, 2);
        presenter.loadPageByCode("c");
        await(view, 3);

        assertTrue(view.failures.isEmpty());
        assertTrue(view.results.get(0).isSuccess());
        assertTrue(view.results.get(1).isSuccess());
        assertFalse(view.results.get(2).isSuccess());
        assertEquals(20000002, view.results.get(2).getCode());
    }

    @Test
    public void pageBeanPagesUntilTheLastPage() throws Exception {
        replies.add("{\"code\":0,\"pb\":{\"dataList\":[{\"code\":\"r1\"},{\"code\":\"r2\"}],\"cur\":1,\"totalPage\":2,\"totalCount\":3,\"pageSize\":2}}");
        replies.add("{\"code\":0,\"pb\":{\"dataList\":[{\"code\":\"r3\"}],\"cur\":2,\"totalPage\":2,\"totalCount\":3,\"pageSize\":2}}");
        View<ResListResponse> view = new View<>();
        SearchResPresenter presenter = new SearchResPresenter(new ApiRepository());
        presenter.setCallback(view);

        presenter.search("X", 2);
        await(view, 1);
        assertEquals("/API_ROP/search/reslist", paths.get(0));
        assertEquals(2, view.results.get(0).getListpb().getDataList().size());
        assertEquals("r1", view.results.get(0).getListpb().getDataList().get(0).getCode());
        assertTrue(presenter.isHasMore());

        assertTrue(presenter.loadNextPage());
        await(view, 2);
        assertTrue(bodies.get(1).contains("\"cur\":2"));
        assertEquals(1, view.results.get(1).getListpb().getDataList().size());
        assertFalse(presenter.isHasMore());
        assertFalse(presenter.loadNextPage());
        assertEquals(2, paths.size());
    }

    /** An empty listing (page 1 of 0 pages) has nothing more to load, so paging stops. */
    @Test
    public void emptyListingHasNoMorePages() throws Exception {
        replies.add("{\"code\":0,\"pb\":{\"dataList\":[],\"cur\":1,\"totalPage\":0,\"totalCount\":0,\"pageSize\":30}}");
        View<CommentListResponse> view = new View<>();
        CommentGetPresenter presenter = new CommentGetPresenter(new ApiRepository());
        presenter.setCallback(view);

        presenter.load(1, "r1");
        await(view, 1);
        assertFalse(presenter.isHasMore());
    }

    private boolean asksPage(int body, int cur) {
        return bodies.get(body).matches("(?s).*\"cur\":" + cur + "[,}].*");
    }

    @Test
    public void albumPageThatFailedIsAskedForAgain() throws Exception {
        replies.add("{\"code\":0,\"pb\":{\"dataList\":[{\"code\":\"r1\"}],\"cur\":1,\"totalPage\":3}}");
        replies.add("{\"code\":-5,\"text\":\"busy\"}");
        replies.add("{\"code\":0,\"pb\":{\"dataList\":[{\"code\":\"r2\"}],\"cur\":2,\"totalPage\":3}}");
        View<AlbumResListResponse> view = new View<>();
        AlbumResListPresenter presenter = new AlbumResListPresenter(new ApiRepository());
        presenter.setCallback(view);

        presenter.loadAlbum("a1");
        await(view, 1);
        assertTrue(presenter.loadNextPage());
        await(view, 2);
        assertEquals(1, view.failures.size());
        assertTrue(presenter.loadNextPage());
        await(view, 3);
        assertTrue(asksPage(2, 2));
        assertEquals("r2", view.results.get(1).getPb().getDataList().get(0).getCode());
    }

    @Test
    public void historyReloadAfterPagingAsksForTheFirstPageAgain() throws Exception {
        for (int i = 0; i < 5; i++) {
            replies.add("{\"code\":0,\"listpb\":{\"dataList\":[{\"code\":\"r1\"}],\"cur\":1,\"totalPage\":3}}");
        }
        View<ResListResponse> view = new View<>();
        HistoryPresenter presenter = new HistoryPresenter(new ApiRepository());
        presenter.setCallback(view);

        presenter.loadHistory(2, 2);
        await(view, 1);
        assertTrue(presenter.loadNextPage());
        await(view, 2);
        assertTrue(asksPage(1, 2));
        // The history screens reload through loadHistory alone.
        presenter.loadHistory(2, 2);
        await(view, 3);
        assertTrue(asksPage(2, 1));
        // The player's list sets page 1 itself before it reloads.
        assertTrue(presenter.loadNextPage());
        await(view, 4);
        presenter.getRequest().setCur(1);
        presenter.loadHistory(2, 2);
        await(view, 5);
        assertTrue(asksPage(4, 1));
    }

    @Test
    public void unionInfoSyncSendsTheAccountsPhoneAndCopesWithoutOne() throws Exception {
        replies.add("{\"code\":0}");
        replies.add("{\"code\":0}");
        user.session.UserInfo account = SessionHolder.getInstance().getSession();
        account.setMobile("13800000001");
        account.setPoints(5);
        SessionHolder.getInstance().updateSession(account);
        View<UserUnionInfoResponse> view = new View<>();
        SynUserUnionInfoPresenter presenter = new SynUserUnionInfoPresenter(view);

        presenter.loadUnionInfo(true);
        await(view, 1);
        assertTrue(bodies.get(0).contains("\"phone\":\"13800000001\""));
        // A WeChat-only account has no phone.
        account.setMobile(null);
        SessionHolder.getInstance().updateSession(account);
        presenter.loadUnionInfo(false);
        await(view, 2);
        assertFalse(bodies.get(1).contains("13800000001"));
        account.setPoints(0);
        SessionHolder.getInstance().updateSession(account);
    }

    @Test
    public void playResHelperResolvesAResourceThatIsNoMediaUrl() throws Exception {
        replies.add("{\"code\":0,\"playres\":{\"playurl\":\"http://h/a.mp4\"}}");
        ResVo res = new ResVo();
        res.setPlayUrl("r9");
        View<ResVo> view = new View<>();
        new PlayResHelper().dispatchResource(res, (playRes, resVo, position) -> view.results.add(resVo), 4);
        await(view, 1);
        assertEquals("/API_ROP/play/get/playres", paths.get(0));
        assertEquals("http://h/a.mp4", view.results.get(0).getPlayUrl());
    }

    @Test
    public void finishCurrentActivityFinishesOnlyTheCurrentOne() {
        try (ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
             ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup()) {
            AppContext.finishCurrentActivity();
            assertTrue(second.get().isFinishing());
            assertFalse(first.get().isFinishing());
        }
    }

    @Test
    public void finishActivityFinishesOnlyTheNamedClass() {
        try (ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
             ActivityController<ListActivity> named = Robolectric.buildActivity(ListActivity.class).setup()) {
            AppContext.finishActivity(ListActivity.class);
            assertTrue(named.get().isFinishing());
            assertFalse(other.get().isFinishing());
        }
    }

    @Test
    public void aReportLeavesTheDefaultCrashHandlerAlone() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        StatisticsReport.getInstance().reportClick("p1", "n1", "t1", null);
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }

    /** Events held for a batch are sent with the time each was reported, not the send time. */
    @Test
    public void batchedReportsKeepTheTimeTheyWereReportedAt() throws Exception {
        replies.add("{}");
        shadowOf(AppContext.getApplication().getSystemService(TelephonyManager.class)).setSimOperatorName("中国移动");
        CommonLogReporter.INSTANCE.init(new ReportConfig2.ReportConfigBuilder()
                .setAppInfo(new DeviceInfo(AppContext.getApplication(), "app", "手机"))
                .setUploadUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/track").build());
        try {
            CommonLogReporter.INSTANCE.reportEvent(new BehaviorInfo("按钮", "a", "A", "首页", "点击", ""), null);
            Thread.sleep(1100);
            CommonLogReporter.INSTANCE.reportEvent(new BehaviorInfo("按钮", "b", "B", "首页", "点击", ""), null);
            CommonLogReporter.INSTANCE.flushPending();
            long end = System.currentTimeMillis() + 10000;
            while (bodies.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            JsonArray data = JsonParser.parseString(bodies.get(0)).getAsJsonObject().getAsJsonArray("data");
            assertEquals(2, data.size());
            assertFalse(data.get(0).getAsJsonObject().get("event_time").getAsString()
                    .equals(data.get(1).getAsJsonObject().get("event_time").getAsString()));
        } finally {
            CommonLogReporter.INSTANCE.init(new ReportConfig2.ReportConfigBuilder().build());
        }
    }
}
