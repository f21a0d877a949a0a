/*
 * Describes a page by its path, its title and a JSON object of extras.
 */
package app.tracking;

import org.json.JSONObject;

public interface PageData {
     String path();
     String title();
     JSONObject getExtras();
}
