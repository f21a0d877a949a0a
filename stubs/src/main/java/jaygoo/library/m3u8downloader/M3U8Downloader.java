// Stand-in for jaygoo's M3U8Downloader (no published artifact), over the served OkHttp client. It
// fetches the playlist, saves each segment into a folder named after the URL's MD5 under the
// configured save dir, and writes a local playlist there. One task runs at a time. e(url), which
// stops the task and reports it paused, keeps the obfuscated name the project calls.
package jaygoo.library.m3u8downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

public class M3U8Downloader {

    private static final M3U8Downloader INSTANCE = new M3U8Downloader();
    private static final String LOCAL_PLAYLIST = "local.m3u8";

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnM3U8DownloadListener listener;
    private String encryptKey;
    private M3U8Task current;
    private Thread worker;

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener listener) {
        this.listener = listener;
    }

    /** Kept; segments are saved as they are served. */
    public void setEncryptKey(String key) {
        encryptKey = key;
    }

    public synchronized void download(String url) {
        if (current != null && url.equals(current.getUrl()) && current.getState() == M3U8Task.DOWNLOADING) {
            return;
        }
        stopWorker();
        final M3U8Task task = new M3U8Task(url);
        current = task;
        task.setState(M3U8Task.PENDING);
        post(() -> listener.onDownloadPending(task));
        worker = new Thread(() -> run(task), "m3u8-download");
        worker.start();
    }

    /** Stops the task and reports it paused. */
    public synchronized void e(String url) {
        if (current != null && current.getUrl().equals(url)) {
            M3U8Task task = current;
            stopWorker();
            task.setState(M3U8Task.PAUSE);
            post(() -> listener.onDownloadPause(task));
        }
    }

    public void cancelAndDelete(String url, OnDeleteTaskListener deleteListener) {
        if (deleteListener != null) {
            deleteListener.onStart();
        }
        synchronized (this) {
            if (current != null && current.getUrl().equals(url)) {
                stopWorker();
                current = null;
            }
        }
        File dir = taskDir(url);
        if (deleteRecursively(dir)) {
            if (deleteListener != null) {
                deleteListener.onSuccess();
            }
        } else if (deleteListener != null) {
            deleteListener.onFail();
        }
    }

    private void stopWorker() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    private void run(M3U8Task task) {
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(M3U8DownloaderConfig.connTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(M3U8DownloaderConfig.readTimeout, TimeUnit.MILLISECONDS)
                    .build();
            HttpUrl base = HttpUrl.get(task.getUrl());
            String playlist = fetchText(client, base);
            List<String> lines = new ArrayList<>();
            List<String> segments = new ArrayList<>();
            for (String raw : playlist.split("\n")) {
                String line = raw.trim();
                if (line.isEmpty()) {
                    continue;
                }
                if (!line.startsWith("#")) {
                    segments.add(line);
                    line = "seg" + (segments.size() - 1) + ".ts";
                }
                lines.add(line);
            }
            File dir = taskDir(task.getUrl());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            M3U8 m3u8 = new M3U8(new File(dir, LOCAL_PLAYLIST).getAbsolutePath());
            m3u8.getSegments().addAll(segments);
            task.setM3U8(m3u8);
            task.setState(M3U8Task.PREPARE);
            post(() -> listener.onDownloadPrepare(task));
            task.setState(M3U8Task.DOWNLOADING);
            long total = 0;
            long start = System.currentTimeMillis();
            for (int i = 0; i < segments.size(); i++) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                long size = download(client, base.resolve(segments.get(i)), new File(dir, "seg" + i + ".ts"));
                total += size;
                task.setTotalSize(total);
                long elapsed = Math.max(1, System.currentTimeMillis() - start);
                task.setSpeed(total * 1000 / elapsed);
                task.setProgress((i + 1) * 1.0f / segments.size());
                final int done = i + 1;
                final long itemSize = size;
                post(() -> listener.onDownloadItem(task, itemSize, segments.size(), done));
                post(() -> listener.onDownloadProgress(task));
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, LOCAL_PLAYLIST))) {
                out.write((String.join("\n", lines) + "\n").getBytes("UTF-8"));
            }
            task.setState(M3U8Task.SUCCESS);
            post(() -> listener.onDownloadSuccess(task));
        } catch (Exception e) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            task.setState(M3U8Task.ERROR);
            post(() -> listener.onDownloadError(task, e));
        }
    }

    private static String fetchText(OkHttpClient client, HttpUrl url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("playlist request failed, code " + response.code());
            }
            return response.body().string();
        }
    }

    private static long download(OkHttpClient client, HttpUrl url, File target) throws IOException {
        if (url == null) {
            throw new IOException("bad segment url");
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("segment request failed, code " + response.code());
            }
            long size = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    size += len;
                }
            }
            return size;
        }
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (listener != null) {
                r.run();
            }
        });
    }

    private static File taskDir(String url) {
        String base = M3U8DownloaderConfig.saveDir != null ? M3U8DownloaderConfig.saveDir : "m3u8";
        return new File(base, md5(url));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    private static boolean deleteRecursively(File f) {
        if (!f.exists()) {
            return true;
        }
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursively(c);
            }
        }
        return f.delete();
    }
}
