package com.prisazo.lyhxq.bean;

/**
 * One shortcut of the home row (MainClassAdapter): its name, which also picks its action, and its
 * icon resource id.
 */
public class MyServerBean {
    private final String name;
    private final int id;

    public MyServerBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
