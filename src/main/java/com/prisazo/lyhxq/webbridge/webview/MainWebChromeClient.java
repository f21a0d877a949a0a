/*
 * Connects an X5 WebView's chrome callbacks to a WebViewListener and a router, and runs the file
 * chooser for uploads from the page. onJsPrompt intercepts prompts whose message is "//" unless
 * the web view is in simple mode. A default value of "bridge/ready" notifies the listener; any
 * other value is parsed as JSON, its api and params go to RouterUtil, and the router's string is
 * returned to the page. onShowFileChooser stores the page's callback and launches a chooser. The
 * host must forward the fragment's results to onActivityResult so the chosen URI, or null, reaches
 * that callback. Most other callbacks log, call super or forward to the listener.
 */
package com.prisazo.lyhxq.webbridge.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PathUtils;
import com.prisazo.lyhxq.webbridge.utils.JsonParser;
import com.prisazo.lyhxq.webbridge.utils.RouterUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.IOException;

public class MainWebChromeClient extends WebChromeClient {
    private static final String TAG = "MainWebChromeClient";
    private Fragment fragment;
    private WebViewListener listener;
    private final MainWebView webView;
    /**
     * Set by startFileChooser, then consumed and cleared by handleActivityResult, so one request
     * is pending at a time and a new chooser replaces the old callback.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Holds the plain absolute path first, then the "file:" form that serves as the result when
     * the camera returns no data Intent.
     */
    private String cameraPhotoPath;
    /**
     * Checked in handleActivityResult so that results from other requests are ignored.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 1;

    public MainWebChromeClient(WebViewListener listener, MainWebView webView, Fragment fragment) {
        this.fragment = fragment;
        this.listener = listener;
        this.webView = webView;
    }

    @SuppressLint("SdCardPath")
    private File createImageFile() {
        // The file name is fixed, so each capture overwrites the previous photo.
        File file = new File(PathUtils.getInternalAppFilesPath() + "/", "tmp.png");
        cameraPhotoPath = file.getAbsolutePath();

        if (!file.exists()) {
            // A creation failure is only printed, and the file object is still returned.
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private boolean startFileChooser(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;

        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            File imageFile = createImageFile();
            // This extra receives the path before the "file:" prefix is added below.
            takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);

            if (imageFile != null) {
                // With the prefix, Uri.parse later yields a file URI. For example, a files
                // directory of /x gives "file:/x/tmp.png".
                cameraPhotoPath = "file:" + imageFile.getAbsolutePath();
                // The FileProvider authority is the package name plus ".fileProvider", and it must
                // match the declared provider. The write grant lets the camera app save into the
                // file.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.getActivity(), fragment.getActivity().getPackageName() + ".fileProvider", imageFile));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                takePictureIntent = null;
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is offered, and fileChooserParams are not consulted.
        contentSelectionIntent.setType("*/*");

        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            intentArray = new Intent[0];
        }

        // The content picker is the main choice, and the camera intent, when present, is added as
        // an extra initial option.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        fragment.startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
        // Returns true unconditionally, so onShowFileChooser always reports the request as
        // handled.
        return true;
    }


    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Skips unrelated request codes and results that arrive with no pending callback.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        fragment.getActivity();
        Uri[] results = null;
        // On cancel or any other result code, results stays null, which tells the page that
        // nothing was chosen.
        if (resultCode == Activity.RESULT_OK) {
            // A camera given EXTRA_OUTPUT usually returns no data Intent, so the saved photo path
            // is used instead.
            if (data == null) {
                if (cameraPhotoPath != null) {
                    Log.d("camera_photo_path", cameraPhotoPath);
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            } else {
                // The content picker returns the selected URI as the Intent's data string.
                String dataString = data.getDataString();
                Log.d("camera_dataString", String.valueOf(dataString));
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        filePathCallback.onReceiveValue(results);
        // Clearing the callback ensures it fires at most once and that later results are ignored.
        filePathCallback = null;
    }

    @Override
    public void onHideCustomView() {
        if (listener != null) {
            listener.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        Log.d(TAG, "onJsAlert() called with: webView = [" + webView + "], s = [" + s + "], s1 = [" + s1 + "], jsResult = [" + jsResult + "]");
        return super.onJsAlert(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
        Log.d(TAG, "onJsConfirm() called with: webView = [" + webView + "], s = [" + s + "], s1 = [" + s1 + "], jsResult = [" + jsResult + "]");
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult promptResult) {
        // defaultValue 为jsb
        Log.d(TAG, "onJsPrompt: url:" + url + ",message:" + message + ",defaultValue:" + defaultValue);
        // The message "//" marks a bridge call. In simple mode, or for any other message, the
        // default prompt handling runs.
        if ("//".equals(message) && !this.webView.isSimpleWeb()) {
            // "bridge/ready" is the page's readiness handshake and carries no api or params.
            if (!"bridge/ready".equals(defaultValue)) {
                // For example, {"api":"a","params":{...}} dispatches api "a" with the params value
                // as a string.
                JsonParser jsonParser = new JsonParser(defaultValue);
                // 分发 router 数据
                String api = jsonParser.getByKey("api").toStringValue();
                String json = jsonParser.getByKey("params").toStringValue();

                String routerResult = RouterUtil.INSTANCE.dispatchRouterForResult(api, json);
                Log.d(TAG, "routerResult:" + routerResult);
                // The router's string becomes the return value of the page's prompt() call.
                promptResult.confirm(routerResult);
            } else {
                if (listener != null) {
                    listener.onBridgeReady();
                }
                promptResult.confirm();
            }
            // Returning true stops the default prompt dialog from appearing.
            return true;
        } else {
            return super.onJsPrompt(webView, url, message, defaultValue, promptResult);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.d(TAG, "onProgressChanged() called with: view = [" + view + "], newProgress = [" + newProgress + "]");
        super.onProgressChanged(view, newProgress);
        listener.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        if (listener != null) {
            listener.onReceivedTitle(s);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        if (listener != null) {
            listener.onShowCustomView(view, customViewCallback);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (startFileChooser(filePathCallback)) {
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    // Delivers the file chooser result back to the page
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult jsResult) {
        return super.onJsBeforeUnload(view, url, message, jsResult);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uriValueCallback, String acceptType, String capture) {
        super.openFileChooser(uriValueCallback, acceptType, capture);
    }
}
