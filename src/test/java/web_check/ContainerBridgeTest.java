package web_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.SettingActivity;
import com.prisazo.lyhxq.webbridge.bean.RouterInfo;
import com.prisazo.lyhxq.webbridge.ui.ContainerActivity;
import com.prisazo.lyhxq.webbridge.ui.fragment.WebAndToolbarFragment;
import com.prisazo.lyhxq.webbridge.webview.JsBridge;
import com.prisazo.lyhxq.webbridge.webview.MainWebView;
import com.prisazo.lyhxq.webbridge.webview.MainWebViewClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import frontend.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * H2: the router container page; web2App messages go through JsBridge and RouterUtil to the
 * Model_ modules and their answers come back to the page; acmefile://dist pages are served.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerBridgeTest {

    private ContainerActivity activity;
    private MainWebView mainWebView;
    private ShadowWebView page;

    @Before
    public void openContainer() {
        // What the app does once the user accepted the privacy terms (Utils, pages config, mime).
        ((App) RuntimeEnvironment.getApplication()).initModules();
        activity = open("acmefile:///dist/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        mainWebView = activity.findViewById(R.id.webview);
        page = shadowOf((android.webkit.WebView) mainWebView.getView());
    }

    /** Opens a container page on the route, as the app's router does. */
    private static ContainerActivity open(String url) {
        return open(new RouterInfo(url));
    }

    private static ContainerActivity open(RouterInfo route) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_router", route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", WebAndToolbarFragment.class.getName())
                .putExtra("bundle", bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private void postFromPage(String json) {
        ((JsBridge.NativePort) page.getJavascriptInterface(JsBridge.NATIVE_NAME)).postMessage(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void systemInfoMessageIsAnsweredToThePage() {
        assertEquals("acmefile:///dist/index.html", page.getLastLoadedUrl());
        postFromPage("{\"handlerName\":\"web2App\",\"callbackId\":\"cb_7\","
                + "\"data\":{\"api\":\"system/getSystemInfo\",\"params\":{}}}");
        String js = page.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(js, js.contains("\"responseId\":\"cb_7\""));
        assertTrue(js, js.contains("\"type\":\"success\""));
        assertTrue(js, js.contains("\"platform\":\"Android\""));
    }

    /** A page opened in simple mode has no bridge: its prompt with the bridge marker is left to the web view. */
    @Test
    public void simplePagePromptIsNotDispatched() {
        ContainerActivity simple = open(new RouterInfo("https://web.example/h5/page.html", true, true));
        MainWebView view = simple.findViewById(R.id.webview);
        String[] answer = {null};
        JsPromptResult result = new JsPromptResult() {
            @Override public void confirm(String value) { answer[0] = value; }
            @Override public void confirm() { }
            @Override public void cancel() { }
        };
        assertFalse(view.getWebChromeClient().onJsPrompt(view, "https://web.example/h5/page.html", "//",
                "{\"api\":\"system/getSystemInfoSync\",\"params\":{}}", result));
        assertEquals(null, answer[0]);
    }

    /** The page opens a file input on a device with a camera: the camera gets a URI it may write the photo to, and the photo comes back. */
    @Test
    public void fileInputGivesTheCameraAWritableUri() throws Exception {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);
        Uri[][] picked = {null};
        mainWebView.getWebChromeClient().onShowFileChooser(mainWebView, uris -> picked[0] = uris, null);
        Intent take = (Intent) shadowOf(activity).getNextStartedActivity().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue((take.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        mainWebView.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(1, picked[0].length);
    }

    @Test
    public void unknownModuleIsAnsweredAsFailure() {
        postFromPage("{\"handlerName\":\"web2App\",\"callbackId\":\"cb_8\","
                + "\"data\":{\"api\":\"nosuch/call\",\"params\":{}}}");
        String js = page.getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"responseId\":\"cb_8\"") && js.contains("\"type\":\"fail\""));
    }

    @Test
    public void routerMessageOpensItsScreen() {
        postFromPage("{\"handlerName\":\"web2App\",\"callbackId\":\"cb_9\",\"data\":{\"api\":\"router/navigateTo\","
                + "\"params\":{\"url\":\"daorannative://app.prisazo.com/setting\"}}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.getLastEvaluatedJavascript().contains("\"responseId\":\"cb_9\""));
    }

    @Test
    public void distFilesComeFromFilesDirElseAssets() throws Exception {
        MainWebViewClient client = new MainWebViewClient(mainWebView, activity, null);
        File dist = new File(StoragePaths.getRootPath(), "dist");
        assertTrue(dist.isDirectory() || dist.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dist, "local.html"))) {
            out.write("<p>downloaded</p>".getBytes(StandardCharsets.UTF_8));
        }
        WebResourceResponse local = client.shouldInterceptRequest(mainWebView, request("acmefile:///dist/local.html"));
        assertEquals("<p>downloaded</p>", read(local.getData()));
        assertEquals("text/html", local.getMimeType());

        // Not downloaded: the bundled asset answers.
        WebResourceResponse bundled = client.shouldInterceptRequest(mainWebView, request("acmefile:///dist/pages.config.json"));
        assertTrue(read(bundled.getData()).contains("\"pages\""));
        // A path leaving the root is refused.
        assertEquals(null, client.shouldInterceptRequest(mainWebView, request("acmefile:///dist/../../secret.html")));
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /** A page whose route after the hash asks for landscape, with a query before the hash too, opens landscape. */
    @Test
    public void routeAskingForLandscapeAfterTheHashOpensLandscape() {
        ContainerActivity game = open("https://web.example/h5/h5ActV3/?ch=app#/lyhGame?pageOrientation=landscape");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void navigateBackClosesOnlyTheTopContainer() {
        ContainerActivity top = open("acmefile:///dist/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        MainWebView topWebView = top.findViewById(R.id.webview);
        ShadowWebView topPage = shadowOf((android.webkit.WebView) topWebView.getView());
        ((JsBridge.NativePort) topPage.getJavascriptInterface(JsBridge.NATIVE_NAME)).postMessage(
                "{\"handlerName\":\"web2App\",\"callbackId\":\"cb_10\","
                        + "\"data\":{\"api\":\"router/navigateBack\",\"params\":{}}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top.isFinishing());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void distRouteWithoutSlashServesItsIndex() throws Exception {
        MainWebViewClient client = new MainWebViewClient(mainWebView, activity, null);
        WebResourceResponse index = client.shouldInterceptRequest(mainWebView, request("acmefile:///dist"));
        assertNotNull(index);
        assertTrue(read(index.getData()).contains("<title>dist</title>"));
    }
}
