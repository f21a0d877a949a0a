/*
 * Holds four transport state names as strings, together with a mutable title, media URI and
 * subtitle. The state fields are static but not final, so assigning one changes it for every user
 * of the class.
 */
package media;

public class TransportState
{
    public static String STATE_TRANSITIONING = "TRANSITIONING";
    public static String STATE_PLAYING = "PLAYING";
    public static String STATE_PAUSED_PLAYBACK = "PAUSED_PLAYBACK";
    public static String STATE_STOPPED = "STOPPED";

    private String title;
    private String mediaUri;
    private String subtitle;

    public String getTitle()
    {
        return title;
    }
    public String getMediaUri()
    {
        return mediaUri;
    }
    public String getSubtitle()
    {
        return subtitle;
    }
    
    public void setTitle(String mTitle)
    {
        title = mTitle;
    }
    public void setMediaUri(String mMediaUri)
    {
        mediaUri = mMediaUri;
    }
    
    public void setSubtitle(String mSubtitle)
    {
        subtitle = mSubtitle;
    }
}
