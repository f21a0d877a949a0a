package com.prisazo.lyhxq.bean;

import com.dr.iptv.msg.vo.ElementVo;

/**
 * One service tile: a name and an icon resource id, or a server element whose own name and image
 * are shown in their place (id 0).
 */
public class ServiceBean {
    private String name;
    private int id;
    private ElementVo elementVo;

    public ServiceBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public ServiceBean(ElementVo elementVo) {
        this.elementVo = elementVo;
        if (elementVo != null) {
            this.name = elementVo.getEleName();
        }
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public ElementVo getElementVo() {
        return elementVo;
    }
}
