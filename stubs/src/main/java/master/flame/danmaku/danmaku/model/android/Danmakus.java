// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a list of danmaku kept in time order.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.d_2;
import master.flame.danmaku.danmaku.model.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Danmakus implements m_2 {

    private final List<d_2> list = new ArrayList<>();

    public synchronized boolean addItem(d_2 item) {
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
    public synchronized List<d_2> items() {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
