/*
 * Wraps a response body so that reading it reports a download percentage to an Rx observer, at
 * most once every 500 ms. Length and media type come from the wrapped body.
 */
package com.prisazo.commonbusiness.network;

import io.reactivex.Observer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody body;
    private Observer<Integer> progressObserver;
    private BufferedSource bufferedSource;

    private long lastUpdateTime;

    public ProgressResponseBody(ResponseBody body, Observer<Integer> progressObserver) {
        this.body = body;
        this.progressObserver = progressObserver;
        lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is created once and reused, so the byte count keeps running across
        // repeated source() calls.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadThisTime = super.read(sink, byteCount);
                // -1 marks end of stream and adds nothing. With a content length of 2000 and 500
                // bytes read, progress is 500 * 100 / 2000 = 25. An unknown length (-1) or zero
                // gives 0.
                bytesRead += bytesReadThisTime == -1 ? 0 : bytesReadThisTime;
                long contentLength = body.contentLength();
                int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;

                // 控制更新频率，每500毫秒更新一次
                if (System.currentTimeMillis() - lastUpdateTime > 500) {
                    progressObserver.onNext(progress);
                    lastUpdateTime = System.currentTimeMillis();
                }

                return bytesReadThisTime;
            }
        };
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

}
