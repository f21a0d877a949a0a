// Stand-in for M3U8Downloader's M3U8 bean (jaygoo m3u8downloader, no published artifact), under the
// obfuscated name the project imports (x5.a_2): the downloaded playlist and where it lies.
package x5;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final String dirFilePath;
    private final List<String> segments = new ArrayList<>();

    public a_2(String dirFilePath) {
        this.dirFilePath = dirFilePath;
    }

    /** Path of the local playlist (getDirFilePath). */
    public String f() {
        return dirFilePath;
    }

    public List<String> getSegments() {
        return segments;
    }
}
