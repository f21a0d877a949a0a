// Stand-in for M3U8Downloader's M3U8 bean (jaygoo m3u8downloader, no published artifact): the
// downloaded playlist and where it lies.
package jaygoo.library.m3u8downloader.bean;

import java.util.ArrayList;
import java.util.List;

public class M3U8 {

    private final String dirFilePath;
    private final List<String> segments = new ArrayList<>();

    public M3U8(String dirFilePath) {
        this.dirFilePath = dirFilePath;
    }

    /** Path of the local playlist. */
    public String getDirFilePath() {
        return dirFilePath;
    }

    public List<String> getSegments() {
        return segments;
    }
}
