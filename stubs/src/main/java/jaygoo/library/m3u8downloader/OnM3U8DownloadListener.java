// Stand-in for M3U8Downloader's OnM3U8DownloadListener (no published artifact); obfuscated names as
// the project overrides them: a error, b one segment done, c paused, d pending, e prepare,
// f progress, g success.
package jaygoo.library.m3u8downloader;

import x5.b_2;

public class OnM3U8DownloadListener {

    public void a(b_2 task, Throwable error) {
    }

    public void b(b_2 task, long itemFileSize, int totalTs, int curTs) {
    }

    public void c(b_2 task) {
    }

    public void d(b_2 task) {
    }

    public void e(b_2 task) {
    }

    public void f(b_2 task) {
    }

    public void g(b_2 task) {
    }
}
