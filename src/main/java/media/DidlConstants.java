/*
 * Holds shared DIDL values: root id "0", three container ids, and Cling DIDLObject classes for
 * audio containers, image items and video containers.
 */
package media;

import org.fourthline.cling.support.model.DIDLObject;

public class DidlConstants
{
    public static final String ROOT_ID	= "0";
    public static final String CONTAINER_ID_10	= "10";
    public static final String CONTAINER_ID_20	= "20";
    public static final String CONTAINER_ID_30	= "30";
    public static final DIDLObject.Class AUDIO_CONTAINER_CLASS	= new DIDLObject.Class("object.container.audio");
    public static final DIDLObject.Class IMAGE_ITEM_CLASS = new DIDLObject.Class("object.item.imageItem");
    public static final DIDLObject.Class VIDEO_CONTAINER_CLASS = new DIDLObject.Class("object.container.video");
}
