/*
 * A Runnable carrying one value and an optional int-keyed tag map, so a reused posted task can
 * read parameters set just before posting. The map is created on the first setTag; getTag returns
 * null before then.
 */
package com.brivetor.dr.library_videoview.control;

import android.util.SparseArray;

public abstract class TaggedRunnable implements Runnable
{
    private Object value = null;
    private SparseArray<Object> tags;

    public Object getTag(int key)
    {
        SparseArray<Object> tags = this.tags;
        if (tags != null)
            return tags.get(key);
        return null;
    }

    public void setTag(int key, Object value)
    {
        SparseArray<Object> tags = this.tags;
        if (tags == null)
            this.tags = tags = new SparseArray<>();
        tags.put(key, value);
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }
}
