/*
 * Mutable holder for one media item's id, parent id, title, duration, creator, album-art URI and
 * MIME type. The constructor sends every argument through its setter, so any check later added to
 * a setter also runs at construction. Nothing is validated, so null strings and any duration value
 * are stored exactly as given.
 */
package media;

public class MediaItemInfo
{
    private String id;
    private String parentId;

    private String title;

    private long duration;

    private String creator;

    private String albumArtUri;

    private String mimeType;

    /**
     * The argument order is id, parent, title, duration, creator, art URI, MIME type. Six of these
     * are Strings, so swapping two of them still compiles.
     */
    public MediaItemInfo(String mId, String mParentId, String mTitle,
                         long mDuration, String mCreator,
                         String mAlbumArtUri, String mMimeType)
    {
        setId(mId);
        setParentId(mParentId);
        setTitle(mTitle);
        setDuration(mDuration);
        setCreator(mCreator);
        setAlbumArtUri(mAlbumArtUri);
        setMimeType(mMimeType);
    }

    public String getTitle()
    {
        return title;
    }
    public String getCreator()
    {
        return creator;
    }
    public String getParentId()
    {
        return parentId;
    }
    public String getAlbumArtUri()
    {
        return albumArtUri;
    }
    public long getDuration()
    {
        return duration;
    }
    public String getId()
    {
        return id;
    }
    public String getMimeType()
    {
        return mimeType;
    }
    
    public void setTitle(String mTitle)
    {
        title = mTitle;
    }
    public void setCreator(String mCreator)
    {
        creator = mCreator;
    }
    public void setParentId(String mParentId)
    {
        parentId = mParentId;
    }
    public void setAlbumArtUri(String mAlbumArtUri)
    {
        albumArtUri = mAlbumArtUri;
    }
    public void setDuration(long mDuration)
    {
        duration = mDuration;
    }
    public void setId(String mId)
    {
        id = mId;
    }
    public void setMimeType(String mMimeType)
    {
        mimeType = mMimeType;
    }
}
