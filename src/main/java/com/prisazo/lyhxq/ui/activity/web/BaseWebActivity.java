/*
 * Shows a web page in an activity that stacks a `VideoView` under a transparent web view inside
 * `webContainer`. On create, the views are built first, then `init` connects the `WebBridge`
 * config, the `WebViewDelegate` controller, a JavaScript bridge and the video and audio delegates.
 * It then loads a URL taken from the `KEY_HOST` extra or the subclass default. Page events from
 * the platform clients pass through `pageListener`, which sets the header title, toggles the
 * progress bar and removes the title cover after the first successful load. A page's file request
 * goes through a permission check, a gallery/camera chooser, `onActivityResult`, a one-shot
 * background executor that collects URIs, and delivery back on the UI thread. Lifecycle calls go
 * to `webController` and `PayManager`; subclasses supply the default URL, an optional audio
 * delegate and extra URL parameters.
 */
package com.prisazo.lyhxq.ui.activity.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.permission.PermissionCallback;
import com.prisazo.commonbusiness.permission.PermissionHelper;
import com.prisazo.libweb.delegate.AudioInterface;
import com.prisazo.libweb.delegate.LogDelegate;
import com.prisazo.libweb.delegate.VideoViewDelegate;
import com.prisazo.libweb.delegate.WebViewDelegate;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.libweb.view.DRWebView;
import com.prisazo.lyhxq.databinding.ActWebBinding;
import com.prisazo.lyhxq.delegate.WebBridge;
import com.prisazo.lyhxq.delegate.X5WebDelegate;
import com.prisazo.lyhxq.pay.PayManager;
import com.prisazo.lyhxq.widget.X5WebView;

import ad.interaction.InteractionCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pub.devrel.easypermissions.EasyPermissions;

import w2.VideoInterface;
import webview.WebViewContainer;

/**
 * Subclasses must supply `getDefaultUrl`, `createJsDelegate` and `appendExtraParams`; the rest of
 * the page setup and lifecycle handling lives here.
 */
public abstract class BaseWebActivity extends BaseActivity {
    private static final String TAG = "BaseWebActivity";
    /**
     * One code serves both the permission request and `startActivityForResult`, so
     * `onActivityResult` matches on it to find chooser results.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 111;
    /**
     * Passed to `initWebView`, where any value other than 0 selects the `DRWebView` built by
     * `createDefaultWebView`, and 0 selects `X5WebView`.
     */
    protected static final int DEFAULT_MODE = 1;
    private ActWebBinding binding;
    private TextView titleView;
    public RelativeLayout webContainer;
    private ProgressBar progressBar;
    /**
     * Holds either a `DRWebView` or an `X5WebView`; it is cast to `View` when added to the layout,
     * and `configureWebSettings` only acts on the `DRWebView` case.
     */
    protected WebViewContainer webView;
    private VideoView videoView;
    protected WebViewDelegate webController;
    protected LogDelegate webScriptRunner;
    private String currentUrl;
    /**
     * A MediaStore row inserted each time the chooser opens, given to the capture intent as its
     * output, and used as the result when the returned intent carries no URI.
     */
    Uri cameraImageUri;
    /**
     * The page's pending file callback; at most one is kept, and it is answered once (with null on
     * cancel, denial or a missing chooser) and then cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;
    protected WebBridge webConfig;
    /**
     * Set by `reload` and cleared on the next finish without a load error.
     */
    private boolean reloading;
    /**
     * Stays false until the first page finishes without error; until then the progress bar is not
     * used and the title view covers the page instead.
     */
    private boolean firstLoadDone;
    /**
     * Records the answer given on ACTION_DOWN so the matching ACTION_UP returns the same result.
     */
    private boolean backConsumed;

    /**
     * These keys are only assigned inside `buildUrl`, which sets each one just before its check
     * and resets it to null right after.
     */
    private String userIdKey;
    private String accessIdKey;
    private String stbNameKey;
    private String contentIdKey;
    private String typeKey;

    /**
     * The single place where page events from the default web view's chrome and view clients are
     * handled.
     */
    private InteractionCallback pageListener = new InteractionCallback() {
        @Override
        public void onReceivedTitle(String title) {
            LogUtil.info(TAG, "onReceivedTitle: " + title);
            // An empty title, or one containing ".jpg" or ".png" (for example when an image file
            // is opened directly), is replaced with a fixed header text.
            if (TextUtils.isEmpty(title) || (!TextUtils.isEmpty(title) && (title.contains(".jpg") || title.contains(".png")))) {
                title = "福利活动";
            }
            binding.headerView.setText(title);
            // The controller is also given the title so it can decide whether the loaded page is
            // an error page.
            if (webController != null) {
                webController.checkErrorPage(title);
            }
        }

        @Override
        public void onPageStart(String url) {
            LogUtil.info(TAG, "onPageStart: " + url);
            // The progress bar only appears for loads after the first; the first load is covered
            // by the title view instead.
            if (webConfig != null && webConfig.isShowProgressBar() && firstLoadDone) {
                webView.onLoadStart();
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(String url) {
            // When the controller flags a load error, only a toast is shown; the progress bar,
            // `reloading` and the title view are left as they are.
            if (webController != null && webController.isLoadError()) {
                ToastUtils.showShort("加载失败");
            } else {
                if (reloading) {
                    reloading = false;
                }
                if (webConfig != null && webConfig.isShowProgressBar() && firstLoadDone) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // Only the first successful finish reaches this branch, because `firstLoadDone` is
                // never reset; the title view is removed 100 ms later.
                if (titleView != null && !firstLoadDone) {
                    firstLoadDone = true;
                    titleView.postDelayed(() -> hideTitleView(), 100L);
                }
            }
        }

        // Clears the background before removing the view from `webContainer`, so the web content
        // underneath shows from then on.
        private void hideTitleView() {
            titleView.setBackgroundResource(android.R.color.transparent);
            webContainer.removeView(titleView);
        }

        @Override
        public void onError(String data) {
            LogUtil.info(TAG, "onError: " + data);
            if (webController != null) {
                webController.checkErrorPage(data);
            }
        }

        @Override
        public void onProgressChanged(int data) {
            Log.i(TAG, "onProgressChanged: " + data);
        }

        // Only String arguments are checked against the custom schemes; a `WebResourceRequest`
        // object always gets false here.
        @Override
        public boolean onShouldOverrideUrlLoading(Object object) {
            if (object instanceof String) {
                String url = (String) object;
                return handleCustomScheme(url);
            }
            return false;
        }
    };

    /**
     * Decodes the image, re-encodes it as JPEG at quality 100, then lowers quality by 10 per pass
     * until the output is at most 2048 KB or quality reaches 10, and writes the bytes to a
     * timestamped file in the cache directory. If anything throws, the original URI is returned.
     */
    private Uri compressImage(Uri imageUri, Context context) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(
                    context.getContentResolver().openInputStream(imageUri));

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int quality = 100;

            // Lower the JPEG quality until the image fits in 2 MB
            while (baos.size() / 1024 > 2048 && quality > 10) {
                baos.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }

            File compressedFile = new File(context.getCacheDir(),
                    "compressed_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(compressedFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

            return Uri.fromFile(compressedFile);
        } catch (Exception e) {
            e.printStackTrace();
            return imageUri;
        }
    }

    /**
     * On ACTION_DOWN the controller decides whether it handles back; the following ACTION_UP
     * reuses that stored answer so both halves of the key press go the same way.
     */
    @SuppressLint("RestrictedApi")
    private boolean handleBackKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                backConsumed = webController.onBackPressed();
                if (backConsumed) {
                    //消费处理了返回键，不要再进行返回 点击退出
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
            } else {
                if (backConsumed) {
                    //消费处理了返回键
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Must run after `initView`, because the controller and video delegate need `webView` and
     * `videoView`. The logger is taken from the controller and installed in `LogUtil` before the
     * bridge is built. Settings are applied before the first URL is loaded.
     */
    private void init() {
        LogUtil.info(TAG, "init: ");
        setupBackButton();
        webConfig = new WebBridge(this);
        webController = new WebViewDelegate(webView, webConfig);
        webScriptRunner = webController.getLogger();
        LogUtil.setDelegate(webScriptRunner);
        // A second `WebBridge` instance is the object exposed to page scripts as "AndroidWebView";
        // it reports through the logger and refers to `webConfig` as its parent.
        WebBridge javascript = new WebBridge(this);
        javascript.setEpgLogDelegate(webScriptRunner);
        javascript.setParentDelegate(webConfig);
        webView.addJavascriptInterface(javascript, "AndroidWebView");
        VideoInterface mVideoDelegate = createWebClient(webScriptRunner);
        webController.setVideoDelegate(mVideoDelegate);
        AudioInterface jsDelegate = createJsDelegate(
                webScriptRunner);
        // The audio delegate is optional; a subclass may return null, and then none is set.
        if (jsDelegate != null) {
            webController.setAudioDelegate(jsDelegate);
        }
        configureWebSettings();
        loadUrlOnUiThread();
    }

    private void setupBackButton() {
        BaseWebActivity baseWebActivity = this;
        binding.headerView.setLeftClickListener(b -> baseWebActivity.onBackButtonClick(b));
    }

    /**
     * The video view is added at index 0 and the web view at index 1, so the web page draws above
     * the video, and its transparent background lets the video show through.
     */
    private void initView() {
        titleView = binding.textView;
        webContainer = binding.rootLayout;
        progressBar = binding.progressBar;
        addVideoView();
        initWebView(DEFAULT_MODE);
    }

    /**
     * Builds the platform web view and connects its chrome and view clients to `pageListener`, the
     * file chooser and the permission flow. It also disables saved passwords, enables database and
     * DOM storage, and allows mixed content in compatibility mode.
     */
    private WebViewContainer createDefaultWebView() {
        DRWebView wv = new DRWebView(this);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                pageListener.onReceivedTitle(title);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                LogUtil.info(TAG, "onShowFileChooser: ");
                // Both camera and storage read permission must be held; otherwise the request is
                // made with a rationale text, and the chooser opens only from the granted
                // callback.
                if (EasyPermissions.hasPermissions(BaseWebActivity.this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    return BaseWebActivity.this.openFileChooser(filePathCallback, fileChooserParams);
                } else {
                    BaseWebActivity.this.requestPermissionsWithCallback(PermissionHelper.buildRequest(BaseWebActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}), REQUEST_CODE_FILE_CHOOSER, "开启文件权限，获取图片进行换脸", new PermissionCallback() {

                        @Override
                        public void onPermissionsDenied(int requestCode, List<String> perms) {
                            LogUtil.info(TAG, "onPermissionsDenied: ");
                            // On denial the page's callback is answered with null so the page does
                            // not wait forever.
                            filePathCallback.onReceiveValue(null);
                            Toast.makeText(BaseWebActivity.this, "没有读取文件权限,无法获取文件", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionsGranted(int requestCode, List<String> perms) {
                            LogUtil.info(TAG, "onPermissionsGranted: ");
                            BaseWebActivity.this.openFileChooser(filePathCallback, fileChooserParams);
                        }

                        @Override
                        public void onAllPermissionsFinished() {
                            LogUtil.info(TAG, "onPermissionsEnd: ");
                        }
                    });
                    // Returning true tells the web view that this callback will be answered later
                    // by the permission result.
                    return true;
                }
            }
        });
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                // On this request overload the listener's return value is not used, and the
                // listener only acts on String arguments, so loading falls through to the default
                // behaviour.
                if (pageListener != null) {
                    pageListener.onShouldOverrideUrlLoading(request);
                }
                LogUtil.error("shouldOverrideUrlLoading", view.getUrl().toString());
                try {
                    String requestUrl = request.getUrl().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // On the String overload, a URL handled by `handleCustomScheme` stops the web view
                // from loading it itself.
                if (pageListener != null) {
                    boolean result = pageListener.onShouldOverrideUrlLoading(url);
                    if (result) {
                        return result;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                pageListener.onPageFinished(url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageListener.onPageStart(url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (webResourceError != null) {
                    // The error code and description are joined into one string and passed to
                    // `checkErrorPage` through `onError`.
                    pageListener.onError(webResourceError.getErrorCode() + webResourceError.getDescription().toString());
                } else if (webResourceError != null) {
                    pageListener.onError(webResourceError.toString());
                }
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                Log.i(TAG, "onReceivedSslError: " + error.toString());
                // Any certificate error cancels the load; it never proceeds.
                if (handler != null) {
                    handler.cancel();
                }
            }
        });
        WebSettings settings = wv.getSettings();
        settings.setSavePassword(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        return wv;
    }

    /**
     * Answers any earlier pending callback with null, keeps the new one, then launches a chooser
     * with a gallery pick intent and, as an initial extra option, a capture intent whose output is
     * a new MediaStore row. If no activity can handle it, the callback gets null and false is
     * returned.
     */
    private boolean openFileChooser(ValueCallback<Uri[]> filePathCallback,
                                    WebChromeClient.FileChooserParams fileChooserParams) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        try {
            String type = "image/*";
            // Only the first accept type is used. For example, an accept list of ["video/mp4"]
            // makes `isImage` false, so the video collection, video capture and a "VID_…mp4" title
            // are used.
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                type = fileChooserParams.getAcceptTypes()[0];
            }
            boolean isImage = type.startsWith("image");
            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                    isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType(type);
            Intent cameraIntent = new Intent(isImage ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
            String fileName = isImage ? "IMG_" + System.currentTimeMillis() + ".jpg" : "VID_" + System.currentTimeMillis() + ".mp4";
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, fileName);
            cameraImageUri = getContentResolver().insert(
                    isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    values
            );
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            Intent chooserIntent = Intent.createChooser(galleryIntent, isImage ? "选择图片来源" : "选择视频来源");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
            startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
            return true;
        } catch (ActivityNotFoundException e) {
            this.filePathCallback = null;
            filePathCallback.onReceiveValue(null);
            return false;
        }
    }

    /**
     * Creates a full-size `VideoView` behind the web view, which the `X5WebDelegate` built in
     * `createWebClient` drives.
     */
    private void addVideoView() {
        videoView = new VideoView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        webContainer.addView(videoView, 0);
    }

    /**
     * 0 builds an `X5WebView`, any other value builds the `DRWebView`; both are full size,
     * transparent, and added at index 1 above the video view.
     */
    private void initWebView(int type) {
        if (type == 0) {
            webView = createX5WebView();
        } else {
            webView = createDefaultWebView();
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        View webContent = (View) webView;
        webContent.setBackgroundResource(android.R.color.transparent);
        webContent.setLayoutParams(params);
        webContainer.addView(webContent, 1);
    }

    /**
     * May return null, in which case no audio delegate is set on the controller.
     */
    protected abstract AudioInterface createJsDelegate(LogDelegate webScriptRunner);

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    protected abstract String getDefaultUrl();

    /**
     * Reads the URL from the intent again on every call, so `reload` also picks up any `KEY_HOST`
     * change; errors from the controller are only printed.
     */
    private void loadUrl() {
        currentUrl = getIntentUrl();
        try {
            if (webController != null) {
                webController.goToUrl(currentUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread and sends all collected URIs (an empty array if none were found) to
     * the page, then clears the callback and shuts down the executor created for this result.
     */
    private void deliverFileResults(List<Uri> resultList, ExecutorService executor) {
        LogUtil.info(TAG, "photo result success");
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(resultList.toArray(new Uri[0]));
            filePathCallback = null;
        }
        executor.shutdown();
    }

    /**
     * Runs on the executor thread. It takes the first source that has content: multiple picks in
     * `ClipData`, then a single data URI, then the camera output row. It then posts delivery back
     * to the UI thread. For example, a camera capture that returns an intent with no data falls
     * through to `cameraImageUri`.
     */
    private void collectResultUris(Intent data, List<Uri> resultList, ExecutorService executor) {
        if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                resultList.add(uri);
            }
        } else if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            resultList.add(uri);
        } else if (cameraImageUri != null) {
            resultList.add(cameraImageUri);
        }
        runOnUiThread(() -> deliverFileResults(resultList, executor));
    }

    /**
     * Every key event is still dispatched normally; key-down events are also sent to the page
     * first.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtil.info(TAG, "dispatchKeyEvent: " + event.getKeyCode());
        notifyKeyDown(event);
        return super.dispatchKeyEvent(event);
    }

    private void notifyKeyDown(KeyEvent event) {
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a back key press (code 4) produces "onKeyDown(4)", which is passed to
            // `webScriptRunner.log`; `init` must already have set `webScriptRunner`.
            String script = String.format("onKeyDown(%d)", event.getKeyCode());
            webScriptRunner.log(script);
        }
    }

    public RelativeLayout getWebContainer() {
        return webContainer;
    }

    /**
     * Removes `key` from the activity's own intent extras, so later reads no longer see it. It
     * then joins the extras (String values URL-encoded, others via `toString`) and the query
     * parameters of the intent's data URI as "k=v&" pairs, skipping `key`. Example: extras {a="x
     * y"}, data "…?b=1", key "c" gives "a=x+y&b=1&", with the trailing "&" kept.
     */
    public String buildParamsExcept(String key) {
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(key)) {
            intent.removeExtra(key);
        }
        Bundle bundle = intent.getExtras();
        StringBuilder params = new StringBuilder();
        if (bundle != null) {
            for (String k : bundle.keySet()) {
                Object valueObj = bundle.get(k);
                if (TextUtils.isEmpty(k) || !k.equals(key)) {
                    if (valueObj instanceof String) {
                        try {
                            valueObj = URLEncoder.encode((String) valueObj, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    params.append(k).append("=").append(valueObj).append("&");
                }
            }
        }
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            for (String k : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(k);
                if (TextUtils.isEmpty(k) || !k.equals(key)) {
                    try {
                        value = URLEncoder.encode(value, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    params.append(k).append("=").append(value).append("&");
                }
            }
        }
        return params.toString();
    }

    // Appends the default query parameters that queryParams does not already carry
    protected String buildUrl(String baseUrl, String queryParams) {
        StringBuilder urlBuilder = new StringBuilder();
        if (TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        } else {
            urlBuilder.append(baseUrl);
        }
        if (!baseUrl.contains("?")) {
            urlBuilder.append("?");
        }
        urlBuilder.append("&Android=true");

        userIdKey = "UserID=";
        if (TextUtils.isEmpty(queryParams) || !queryParams.contains(userIdKey)) {
            String userId = getCurrentUserId();
            urlBuilder.append("&").append(userIdKey).append(userId);
        }
        userIdKey = null;

        accessIdKey = "AccessId=";
        if (TextUtils.isEmpty(queryParams) || !queryParams.contains(accessIdKey)) {
            urlBuilder.append("&").append(accessIdKey).append("");
        }
        accessIdKey = null;

        stbNameKey = "stbName=";
        if (TextUtils.isEmpty(queryParams) || !queryParams.contains(stbNameKey)) {
            String deviceModel = android.os.Build.MODEL;
            urlBuilder.append("&").append(stbNameKey).append(deviceModel);
        }
        stbNameKey = null;

        contentIdKey = "contentId=";
        if (TextUtils.isEmpty(queryParams) || !queryParams.contains(contentIdKey)) {
            urlBuilder.append("&").append(contentIdKey);
        }
        contentIdKey = null;

        typeKey = "type=";
        if (TextUtils.isEmpty(queryParams) || !queryParams.contains(typeKey)) {
            urlBuilder.append("&").append(typeKey);
        }
        typeKey = null;

        appendExtraParams(urlBuilder);

        return urlBuilder.append("&").append(queryParams).toString();
    }

    /**
     * A non-empty `KEY_HOST` extra overrides the subclass default; otherwise `getDefaultUrl` is
     * used.
     */
    protected String getIntentUrl() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String url = getDefaultUrl();
        if (bundle != null) {
            String hostFromIntent = bundle.getString("KEY_HOST");
            if (!TextUtils.isEmpty(hostFromIntent)) {
                url = hostFromIntent;
            }
        }
        return url;
    }

    /**
     * Wraps the `videoView` created in `addVideoView` and gives it the page logger, so `initView`
     * must run before this.
     */
    protected VideoInterface createWebClient(LogDelegate webScriptRunner) {
        VideoViewDelegate webView = new X5WebDelegate(this.videoView);
        webView.setLogger(webScriptRunner);
        return webView;
    }

    /**
     * Posts the load to the UI thread; `runOnUiThread` runs it at once when already on that
     * thread.
     */
    public void loadUrlOnUiThread() {
        LogUtil.info(TAG, "goLinuxView: ");
        runOnUiThread(() -> {
            loadUrl();
        });
    }

    /**
     * `PayManager` receives every activity result first. A successful chooser result is collected
     * off the UI thread; any other result code answers the page with null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (resultCode == RESULT_OK) {
                List<Uri> resultList = new ArrayList<>();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // A new single-thread executor is created per result and shut down in
                // `deliverFileResults` once the URIs are delivered.
                executor.execute(() -> {
                    collectResultUris(data, resultList, executor);
                });
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    /**
     * The controller first gets a chance to handle back, for example by navigating page history;
     * the activity only closes when the controller exists and reports that it did not handle it.
     */
    @Override
    public void onBackPressed() {
        LogUtil.info(TAG, "onBackPressed: ");
        if (webController != null && !webController.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The order matters: the binding must exist before `initView` reads its views, and
     * `PayManager` is attached before `init` starts loading the page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(TAG, "onCreate: ");
        binding = ActWebBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        initView();
        PayManager.getInstance().onCreate(this);
        init();
    }

    /**
     * Releases the controller and `PayManager`; the pending file callback is dropped without being
     * answered.
     */
    @Override
    public void onDestroy() {
        if (webController != null) {
            webController.onDestroy();
        }
        PayManager.getInstance().destroy();
        if (filePathCallback != null) {
            filePathCallback = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (webController != null) {
            webController.onPause();
        }
        super.onPause();
    }

    /**
     * The header view is given to the base activity as its status view.
     */
    @Override
    protected View getStatusView() {
        return binding.headerView;
    }

    @Override
    protected boolean shouldRefreshResources() {
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (webController != null) {
            webController.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webController != null) {
            webController.onResume();
        }
        PayManager.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        if (webController != null) {
            webController.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        if (webController != null) {
            webController.onUserLeaveHint();
        }
        super.onUserLeaveHint();
    }

    /**
     * Called by `buildUrl` after the default parameters and before the caller's query string, so
     * implementations should prefix each pair with "&" like the defaults do.
     */
    protected abstract void appendExtraParams(StringBuilder url);

    /**
     * Marks the reload and re-resolves the URL from the intent. `onLoadStart` runs right away,
     * while the load itself may run later as a posted task.
     */
    protected void reload() {
        reloading = true;
        loadUrlOnUiThread();
        webView.onLoadStart();
    }

    protected String getCurrentUserId() {
        return AppManager.getInstance().getClient().getUserId();
    }

    /**
     * URLs starting with either app prefix checked here are opened with ACTION_VIEW, and true is
     * always returned even if no app can open them. That keeps the web view from loading the
     * scheme; the first case shows a toast on failure, the second fails silently.
     */
    protected boolean handleCustomScheme(String url) {
        LogUtil.info(TAG, "onShouldOverrideUrlLoading: " + url);
        if (url.startsWith("weixin://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("该手机没有安装微信");
            }
            return true;
        }
        if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception ignored) {
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only to the `DRWebView` case: media may autoplay without a user gesture, and one
     * specific device model also turns off overview mode.
     */
    protected void configureWebSettings() {
        if (webView instanceof DRWebView) {
            WebSettings settings = ((DRWebView) webView).getSettings();
            settings.setMediaPlaybackRequiresUserGesture(false);
            if (Build.MODEL.equals("EC6108V9A_pub_sxjlt")) {
                settings.setLoadWithOverviewMode(false);
            }
        }
    }

    /**
     * Builds the alternative web view used when `initWebView` is given 0; it gets none of the
     * clients or settings applied to the default view.
     */
    private WebViewContainer createX5WebView() {
        return new X5WebView(this, null);
    }
}
