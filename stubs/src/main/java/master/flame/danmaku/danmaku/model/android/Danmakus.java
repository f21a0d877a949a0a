// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a list of danmaku kept in time order;
// obtainSynchronizer() is the lock to hold while adding.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Danmakus implements IDanmakus {

    private final List<BaseDanmaku> list = new ArrayList<>();

    public Object obtainSynchronizer() {
        return this;
    }

    public synchronized boolean addItem(BaseDanmaku item) {
        int at = list.size();
        while (at > 0 && list.get(at - 1).getTime() > item.getTime()) {
            at--;
        }
        list.add(at, item);
        return true;
    }

    @Override
    public synchronized int size() {
        return list.size();
    }

    @Override
    public synchronized List<BaseDanmaku> items() {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
