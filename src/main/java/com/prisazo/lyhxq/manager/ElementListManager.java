/*
 * Holds one shared list of ElementVo for the process; the setter stores the given reference, so
 * the list is null until set and all callers share the same list.
 */
package com.prisazo.lyhxq.manager;

import com.dr.iptv.msg.vo.ElementVo;

import java.util.List;

//清单
public class ElementListManager {
    private List<ElementVo> elements;
    static ElementListManager instance = new ElementListManager();

    public static ElementListManager getInstance() {
        return instance;
    }

    public List<ElementVo> getElements() {
        return elements;
    }

    public void setElements(List<ElementVo> elements) {
        this.elements = elements;
    }
}
