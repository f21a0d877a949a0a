package net.garvevia;

import java.util.List;

import com.zhy.http.okhttp.cookie.store.CookieStore;
import com.zhy.http.okhttp.utils.Exceptions;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 使用 {@link com.zhy.http.okhttp.cookie.store.CookieStore} 作为存储器的 {@link CookieJar}
 */
public class CookieStoreJar implements CookieJar {

    /** 本地 {@link CookieStore} 对象 */
    private CookieStore cookieStore;

    public CookieStoreJar(CookieStore cookieStore){
        if (cookieStore == null) {
            Exceptions.illegalArgument("cookieStore can not be null.");
        }
        this.cookieStore = cookieStore;
    }

    /**
     * 保存 cookie
     * @param url 当前请求的链接
     * @param cookies 响应返回的 cookie
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // saveFromResponse and loadForRequest lock on this jar. Code that uses getCookieStore()
        // directly does not take that lock.
        cookieStore.add(url, cookies);
    }

    /**
     * Returns the stored instance itself, so changes made through it affect this jar.
     */
    public CookieStore getCookieStore(){
        return this.cookieStore;
    }

    /**
     * 获取当前链接需要携带的 cookie
     * @param url 当前链接
     * @return  当前链接需要携带的 cookie
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }

}
