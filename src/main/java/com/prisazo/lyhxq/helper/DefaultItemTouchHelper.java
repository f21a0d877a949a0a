/*
 * Subclass of ItemTouchHelper that passes the callback to the base constructor and adds nothing.
 */
package com.prisazo.lyhxq.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {
    public DefaultItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }
}
