// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// The item handed to the renderer (lib_screen's remote item), under the name the project imports.
package model;

public class CastItem {

    private final String title;
    private final String id;
    private final String creator;
    private final long duration;
    private final String position;
    private final String resolution;
    private final String url;

    public CastItem(String title, String id, String creator, long duration, String position,
            String resolution, String url) {
        this.title = title;
        this.id = id;
        this.creator = creator;
        this.duration = duration;
        this.position = position;
        this.resolution = resolution;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public long getDuration() {
        return duration;
    }

    public String getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }
}
