// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the loader factory under the name the project imports; the
// Bilibili-style XML loader is the only kind.
package danmakuloaderfactory;

import danmakuloader.DanmakuLoader;
import x6.c_2;

public class LoaderFactory {

    public static final String TAG_BILI = "bili";

    public static DanmakuLoader create(String tag) {
        return TAG_BILI.equalsIgnoreCase(tag) ? new c_2.XmlLoader() : null;
    }
}
