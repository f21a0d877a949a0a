/*
 * Wraps Glide so callers can put network, resource, URI and GIF images into an ImageView with one
 * call. Each public loader first returns early on a null view or missing input and on a destroyed
 * or finishing Activity (isContextDestroyed). It then turns relative paths into full URLs through
 * resolveImageUrl, takes options from buildRequestOptions or the caller, and hands the request to
 * Glide. URLs ending in .gif are routed to loadGif so they animate. Two static values are shared
 * by all requests: the error image set through setErrorResId, and sizeScale, which scales the
 * view's size into the override size.
 */
package com.prisazo.commonbusiness.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.manager.AppManager;

/**
 * Glide图片加载工具类，提供多种图片加载方式的封装
 * 包括圆形图片、GIF、资源图片、URI图片等不同场景的加载方法
 */
public class ImageLoader {
    private static final String TAG = "GlideUtils";
    /**
     * Multiplier on the view's width and height when a loader asks Glide for an override size; at
     * 1 a 300x200 view requests a 300x200 decode.
     */
    private static float sizeScale = 1f; // 图片尺寸缩放比例
    /**
     * Error image applied by buildRequestOptions. It stays 0 until setErrorResId is called, and
     * only options built after that call pick up the new id.
     */
    private static int errorResId; // 加载失败时显示的图片资源ID

    /**
     * 检查Context是否已销毁，避免在销毁状态下进行图片加载
     * @param context 待检查的Context
     * @return 如果Context已销毁返回true，否则返回false
     */
    public static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        // An Activity is itself a ContextWrapper, so it is excluded here. Other wrappers, such as
        // a themed view context, are unwrapped one level so the Activity underneath can be
        // checked.
        if (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() || activity.isFinishing();
        }
        // Application and service contexts are never reported as destroyed.
        return false;
    }

    /**
     * 解析图片URL，处理相对路径和空URL情况
     * @param imageUrl 待解析的图片URL
     * @return 解析后的完整URL
     */
    public static String resolveImageUrl(String imageUrl) {
        // The base URL is read on every call, not cached in this class.
        String baseUrl = AppManager.getInstance().getRepository().getImageBaseUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            // An empty or null path yields the bare base URL, so callers that don't filter empties
            // themselves request that URL.
            return baseUrl;
        }
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://") || imageUrl.startsWith("file://")) {
            return imageUrl;
        }
        // Joined as-is with no separator added: base "B/" plus "a.png" gives "B/a.png", so the
        // slash must come from one of the two parts.
        return baseUrl + imageUrl;
    }

    /**
     * 如果URL是GIF格式，直接加载GIF图片
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param skipMemoryCache 是否跳过内存缓存
     * @return 如果是GIF并执行了加载返回true，否则返回false
     */
    private static boolean loadGifIfNeeded(String url, ImageView imageView, boolean skipMemoryCache) {
        // The check is case-sensitive and only looks at the end, so ".GIF" or a query string after
        // the extension is loaded as a still image.
        if (TextUtils.isEmpty(url) || !url.endsWith(".gif")) {
            return false;
        }
        // 使用默认的RequestOptions构建加载GIF所需的参数
        RequestOptions options = buildRequestOptions(skipMemoryCache);
        // loadGif repeats the context and extension checks, and its result is ignored here, so
        // true only means the URL looked like a GIF.
        loadGif(url, imageView, options);
        return true;
    }

    /**
     * 同步加载图片，返回Bitmap
     * @param context 上下文对象
     * @param url 图片URL
     * @return 加载失败返回null，成功返回加载的Bitmap
     */
    public static Bitmap loadBitmapSync(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        if (isContextDestroyed(context)) {
            return null;
        }
        String resolvedUrl = resolveImageUrl(url);
        try {
            // submit().get() blocks the calling thread until Glide finishes, so this must run off
            // the main thread. Any failure, including an interrupted wait or a failed load, is
            // caught and becomes null.
            Bitmap bitmap = Glide.with(context)
                .asBitmap()
                .load(resolvedUrl)
                .apply(buildRequestOptions(false))
                .submit()
                .get();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 构建图片加载请求选项
     * @param skipMemoryCache 是否跳过内存缓存
     * @return 配置好的RequestOptions对象
     */
    public static RequestOptions buildRequestOptions(boolean skipMemoryCache) {
        // A new instance per call, so callers can chain placeholder or override onto it without
        // touching other requests.
        return new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 自动选择磁盘缓存策略
            .skipMemoryCache(skipMemoryCache) // 设置是否跳过内存缓存
            .error(errorResId); // 设置加载错误时显示的图片
    }

    public static void setErrorResId(int errorResId) {
        ImageLoader.errorResId = errorResId;
    }

    /**
     * 加载圆形图片
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param placeholderResId 占位图资源ID，0表示不设置占位图
     */
    public static void loadCircleImage(String url, ImageView imageView, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        RequestOptions options = buildRequestOptions(true)
            .circleCrop(); // 设置为圆形裁剪
        // With a nonzero placeholder, that id replaces errorResId for the error state and also
        // serves as the fallback for a null model; with 0 the default error image stays.
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId);
        }
        // An empty url resolves to the base URL rather than being skipped.
        String resolvedUrl = resolveImageUrl(url);
        Glide.with(imageView.getContext()).load(resolvedUrl).apply(options).into(imageView);
    }

    /**
     * 加载资源图片
     * @param resourceId 资源ID
     * @param imageView 目标ImageView
     * @param options 自定义的RequestOptions，可为null使用默认配置
     */
    public static void loadResourceImage(int resourceId, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }

        if (options == null) {
            options = buildRequestOptions(true);
        }

        // 设置图片尺寸为ImageView的尺寸
        options = options.override(imageView.getWidth(), imageView.getHeight());

        // The override uses the view's current size without sizeScale; before layout both sides
        // are 0.
        Glide.with(imageView.getContext())
            .load(resourceId)
            .apply(options)
            .into(imageView);
    }

    /**
     * 加载GIF图片
     * @param url GIF图片URL
     * @param imageView 目标ImageView
     * @param options 自定义的RequestOptions，可为null使用默认配置
     * @return 成功返回true，失败返回false
     */
    public static boolean loadGif(String url, ImageView imageView, RequestOptions options) {
        // imageView is dereferenced before any check, so callers must pass a non-null view. The
        // url is used as given, not passed through resolveImageUrl.
        if (isContextDestroyed(imageView.getContext())) {
            return false;
        }
        if (TextUtils.isEmpty(url) || !url.endsWith(".gif")) {
            return false;
        }
        if (options == null) {
            options = buildRequestOptions(true);
        }
        // asGif asks Glide for an animated GIF drawable instead of a still bitmap.
        Glide.with(imageView.getContext())
            .asGif() // 明确指定加载为GIF
            .load(url)
            .apply(options)
            .into(imageView);
        return true;
    }

    /**
     * 加载按比例缩放的资源图片
     * @param resId 资源ID
     * @param imageView 目标ImageView
     * @param options 自定义的RequestOptions，可为null使用默认配置
     */
    public static void loadResourceImageScaled(int resId, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        // Ids of 0 or below are ignored.
        if (resId <= 0) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        if (options == null) {
            options = buildRequestOptions(true);
        }
        // 根据缩放比例调整图片尺寸
        RequestOptions scaledOptions = options.override(
            (int) (imageView.getWidth() * sizeScale),
            (int) (imageView.getHeight() * sizeScale)
        );
        // Example: a 400x300 view with sizeScale 1 requests 400x300; at 0.5 a 301-pixel side would
        // become 150 after the int cast.
        Glide.with(imageView.getContext())
            .load(resId)
            .apply(scaledOptions)
            .into(imageView);
    }

    /**
     * 从URI加载图片
     * @param uri 图片URI
     * @param imageView 目标ImageView
     * @param options 自定义的RequestOptions，可为null使用默认配置
     */
    public static void loadUriImage(Uri uri, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        // A null uri leaves the view unchanged, without showing the error image.
        if (uri == null) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        if (options == null) {
            options = buildRequestOptions(true);
        }
        // The uri is loaded as given, without resolveImageUrl.
        Glide.with(imageView.getContext()).load(uri).apply(options).into(imageView);
    }

    /**
     * 加载普通图片
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadImage(String imageUrl, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Unlike loadCircleImage, an empty url leaves the view untouched instead of loading the
        // base URL.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }

        String resolvedUrl = resolveImageUrl(imageUrl);
        // The GIF check runs on the resolved URL and skips the memory cache, as the still path
        // below does.
        if (loadGifIfNeeded(resolvedUrl, imageView, true)) {
            return;
        }

        // Example: a 300x200 view with sizeScale 1 gives 300x200; a view not yet measured gives
        // 0x0.
        int width = (int) (imageView.getWidth() * sizeScale);
        int height = (int) (imageView.getHeight() * sizeScale);
        RequestOptions options = buildRequestOptions(true);
        // Both sides must be nonzero; otherwise no override is set and Glide takes the size from
        // the view target.
        if (width != 0 && height != 0) {
            options = options.override(width, height);
        }
        Glide.with(imageView.getContext())
            .load(resolvedUrl)
            .dontAnimate() // 不使用淡入动画
            .apply(options)
            .into(imageView);
    }

    /**
     * 加载图片并指定尺寸
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     * @param width 指定宽度
     * @param height 指定高度
     */
    public static void loadImageWithSize(String imageUrl, ImageView imageView, int width, int height) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        String resolvedUrl = resolveImageUrl(imageUrl);
        // Built from scratch rather than from buildRequestOptions, so neither errorResId nor the
        // memory-cache skip applies; the app icon covers the loading, error and null-model states.
        RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.app_icon) // 设置占位图
            .error(R.drawable.app_icon) // 设置错误占位图
            .fallback(R.drawable.app_icon); // 设置fallback占位图

        // The override on the builder applies after apply(options), using the caller's width and
        // height as given.
        Glide.with(imageView.getContext())
            .load(resolvedUrl)
            .dontAnimate() // 不使用淡入动画
            .apply(options)
            .override(width, height) // 指定尺寸
            .into(imageView);
    }

    /**
     * 加载带占位图的图片
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     * @param placeRes 占位图资源ID
     * @param skipMemoryCache 是否跳过内存缓存
     */
    public static void loadImageWithPlaceholder(String imageUrl, ImageView imageView, int placeRes, boolean skipMemoryCache) {
        if (imageView == null) {
            return;
        }
        // The size is read before the url and context checks; a view not yet laid out reports 0
        // for both sides.
        final int width = imageView.getWidth();
        final int height = imageView.getHeight();
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        String resolvedUrl = resolveImageUrl(imageUrl);
        // placeRes replaces the errorResId image for errors. The override is set even when the
        // measured size is 0.
        RequestOptions options = buildRequestOptions(skipMemoryCache)
            .override((int) (width * sizeScale), (int) (height * sizeScale))
            .placeholder(placeRes) // 设置占位图
            .error(placeRes); // 设置错误占位图

        Glide.with(imageView.getContext())
            .load(resolvedUrl)
            .apply(options)
            .into(imageView);
    }

    /**
     * 使用自定义Options加载图片
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     * @param options 自定义的RequestOptions
     */
    public static void loadImageWithOptions(String imageUrl, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        String resolvedUrl = resolveImageUrl(imageUrl);
        // resolveImageUrl turns an empty url into the base URL, so this only stops when that
        // result is empty too. The context check and null options are left to loadUriImage.
        if (TextUtils.isEmpty(resolvedUrl)) {
            return;
        }
        // 将URL转换为URI后加载
        loadUriImage(Uri.parse(resolvedUrl), imageView, options);
    }

    /**
     * 加载缩略图
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     * @param skipMemoryCache 是否跳过内存缓存
     */
    public static void loadThumbnailImage(String imageUrl, ImageView imageView, boolean skipMemoryCache) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            // An empty url shows the app icon directly, without Glide and without a context check.
            imageView.setImageResource(R.drawable.app_icon); // 设置默认图片
            return;
        }
        String resolvedUrl = resolveImageUrl(imageUrl);
        // The GIF check comes before the destroyed-context check here; loadGif makes its own.
        if (loadGifIfNeeded(resolvedUrl, imageView, skipMemoryCache)) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }

        RequestOptions options = buildRequestOptions(skipMemoryCache)
            .override((int)(imageView.getWidth() * sizeScale), 
                     (int)(imageView.getHeight() * sizeScale));

        // thumbnail(0.1f) first shows a copy at one tenth of the requested size, replaced once the
        // full image is ready.
        Glide.with(imageView.getContext())
            .load(resolvedUrl)
            .apply(options)
            .thumbnail(0.1f) // 设置缩略图比例
            .into(imageView);
    }

    public static void loadImageWithThumbnail(String imageUrl, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        if (options == null) {
            options = buildRequestOptions(true);
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        // An empty url loads the app icon at the view's unscaled size, while the url path below
        // scales by sizeScale.
        if (TextUtils.isEmpty(imageUrl)) {
            // Both paths of this method are skipped when the context is destroyed.
            Glide.with(imageView.getContext())
                .load(R.drawable.app_icon) // 使用默认图标
                .apply(options.override(imageView.getWidth(), imageView.getHeight()))
                .thumbnail(0.1f)
                .into(imageView);
            return;
        }

        String resolvedUrl = resolveImageUrl(imageUrl);
        Glide.with(imageView.getContext())
            .load(resolvedUrl)
            .apply(options.override(
                (int)(imageView.getWidth() * sizeScale), 
                (int)(imageView.getHeight() * sizeScale)))
            .thumbnail(0.1f) // 设置缩略图比例
            .into(imageView);
    }

    /**
     * 加载GIF资源
     * @param gifResId GIF资源ID
     * @param imageView 目标ImageView
     * @param placeholderResId 占位图资源ID
     */
    public static void loadGifResource(int gifResId, ImageView imageView, int placeholderResId) {
        if (imageView == null) {
            return;
        }
        if (isContextDestroyed(imageView.getContext())) {
            return;
        }
        // placeholderResId fills both the loading and the error state; 0 is passed through
        // unchanged.
        RequestOptions options = buildRequestOptions(true)
            .placeholder(placeholderResId)
            .error(placeholderResId);

        String resourceUrl = "android.resource://" + 
            imageView.getContext().getPackageName() + "/" + gifResId;

        Glide.with(imageView.getContext())
            .asGif() // 加载为GIF
            .load(resourceUrl)
            .apply(options)
            .into(imageView);
    }
}
