// Stand-in for okhttputils' Callback (com.zhy:okhttputils is not served); obfuscated names as the
// project overrides them: c = before the request, a = progress, d = error, e = result.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** onBefore */
    public void c(Request request, int id) {
    }

    /** inProgress: progress from 0 to 1 of total bytes */
    public void a(float progress, long total, int id) {
    }

    /** Reads the result from the response; runs off the main thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** onError */
    public abstract void d(Call call, Exception e, int id);

    /** onResponse */
    public abstract void e(T response, int id);
}
