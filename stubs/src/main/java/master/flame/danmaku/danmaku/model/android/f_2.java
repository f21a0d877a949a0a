// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the danmaku list under the obfuscated name the project's XML
// parser uses: c() is the lock to hold while adding, j(item) adds.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.d_2;

public class f_2 extends Danmakus {

    public Object c() {
        return this;
    }

    public boolean j(d_2 item) {
        return addItem(item);
    }
}
