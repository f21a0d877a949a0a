// Stand-in for com.yanbo.lib_screen (the DLNA casting module of a sample app; no published artifact).
// The item handed to the renderer (lib_screen's remote item), under the name the project imports.
package model;

public class CastItem {

    private final String url;

    public CastItem(String title, String id, String creator, long duration, String position,
            String resolution, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
