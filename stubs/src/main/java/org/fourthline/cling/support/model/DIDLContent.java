// Stand-in for Cling (org.fourthline.cling, not served): UPnP/DLNA types the casting code uses; no network discovery runs here.
package org.fourthline.cling.support.model;

import org.fourthline.cling.support.model.item.Item;

import java.util.ArrayList;
import java.util.List;

public class DIDLContent {

    private final List<Item> items = new ArrayList<>();

    public DIDLContent addItem(Item item) {
        items.add(item);
        return this;
    }

    public List<Item> getItems() {
        return items;
    }
}
