/*
 * Lists the device's audio, image and video files from MediaStore as Cling content items whose
 * resources point at a local HTTP address. Each getter queries one external content URI and walks
 * the cursor. For each row it renames the file to the row id plus the original extension, then
 * prefixes the path with baseUrl and a media folder name. The cursor is closed even if a row
 * throws. baseUrl takes the local IP once at construction.
 */
package media.library;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.yanbo.lib_screen.utils.NetUtils;

import java.io.File;
import java.util.ArrayList;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.support.model.PersonWithRole;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.Item;
import org.fourthline.cling.support.model.item.Movie;
import org.fourthline.cling.support.model.item.MusicTrack;
import org.seamless.util.MimeType;

public class MediaLibrary {
    /**
     * Obtained from the context once and reused by all three queries.
     */
    private ContentResolver resolver;
    private String baseUrl;

    public MediaLibrary(Context context) {
        this.resolver = context.getContentResolver();
        this.baseUrl = "http://" + NetUtils.getLocalIp() + ":55666/";
    }

    /**
     * Returns one MusicTrack per audio row, each under parent id "10", with the artist used both
     * as creator and as the artist person.
     */
    public ArrayList<Item> getAudioItems() {
        ArrayList<Item> dmrItems = new ArrayList<Item>();
        String[] proj = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ALBUM
        };
        // No selection or sort order is given, so every external audio row comes back in the
        // provider's default order.
        Cursor mCursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
        // A null cursor yields an empty list, never null.
        if (mCursor == null)
            return dmrItems;
        try {
        while (mCursor.moveToNext()) {
            // The row id becomes both the item id and the served file name.
            String id = String.valueOf(mCursor.getInt(mCursor.getColumnIndex(MediaStore.Audio.Media._ID)));
            String title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            String creator = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
            String mime_type = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
            long size = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            // DURATION is in milliseconds, so dividing by 1000 gives whole seconds for
            // toTimeString; for example, 185400 ms becomes 185 seconds.
            String duration = ModelUtil.toTimeString(mCursor.getLong(mCursor.getColumnIndex(MediaStore.Audio.Media.DURATION)) / 1000);
            String album = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
            // getColumnIndexOrThrow fails at once if the data column is absent, unlike the
            // getColumnIndex calls above.
            String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            // For example, path /sdcard/Music/song.mp3 with id 42 gives replace /song.mp3 and then
            // /42.mp3, so path becomes /sdcard/Music/42.mp3. The file name must contain a dot.
            String replace = path.substring(path.lastIndexOf(File.separator));
            path = path.replace(replace, File.separator + id + replace.substring(replace.lastIndexOf(".")));

            // With the example above this gives baseUrl + audio/sdcard/Music/42.mp3, because path
            // keeps its leading separator.
            String url = baseUrl + "audio" + path;
            Res res = new Res(mime_type, size, duration, null, url);
            dmrItems.add(new MusicTrack(id, "10", title, creator, album, new PersonWithRole(creator), res));
        }
        } finally {
            mCursor.close();
        }
        return dmrItems;
    }

    /**
     * Returns one ImageItem per image row under parent id "30"; images carry no duration.
     */
    public ArrayList<Item> getImageItems() {
        ArrayList<Item> dmrItems = new ArrayList<Item>();
        String[] proj = new String[]{
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.TITLE,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.SIZE
        };
        Cursor mCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
        if (mCursor == null)
            return dmrItems;
        try {
        while (mCursor.moveToNext()) {
            String id = String.valueOf(mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media._ID)));
            String title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.TITLE));
            String source = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE));
            String mime_type = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            long size = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            String replace = path.substring(path.lastIndexOf(File.separator));
            // Same renaming as for audio: the file name becomes the row id plus its extension.
            path = path.replace(replace, File.separator + id + replace.substring(replace.lastIndexOf(".")));

            // Image URLs use the image folder, for example baseUrl + image/sdcard/DCIM/7.jpg.
            String url = baseUrl + "image" + path;
            // The MIME string is split at its first slash, so image/jpeg becomes type image and
            // subtype jpeg. The value must contain a slash.
            Res res = new Res(new MimeType(mime_type.substring(0, mime_type.indexOf('/')), mime_type.substring(mime_type.indexOf('/') + 1)), size, url);
            dmrItems.add(new ImageItem(id, "30", title, source, res));
        }
        } finally {
            mCursor.close();
        }
        return dmrItems;
    }


    /**
     * Returns one Movie per video row under parent id "20", with duration and resolution carried
     * on its resource.
     */
    public ArrayList<Item> getVideoItems() {
        ArrayList<Item> dmrItems = new ArrayList<Item>();
        String[] proj = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.RESOLUTION
        };
        Cursor mCursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
        if (mCursor == null)
            return dmrItems;
        try {
        while (mCursor.moveToNext()) {
            String id = String.valueOf(mCursor.getInt(mCursor.getColumnIndex(MediaStore.Video.Media._ID)));
            String title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.TITLE));
            String creator = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.ARTIST));
            String mime_type = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
            long size = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            // Kept as whole seconds so the same value feeds both the constructor string and
            // setDuration.
            long duration = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000;
            String strDuration = ModelUtil.toTimeString(duration);
            // Read as stored text and copied onto the resource unchanged.
            String res_size = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
            String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            String replace = path.substring(path.lastIndexOf(File.separator));
            path = path.replace(replace, File.separator + id + replace.substring(replace.lastIndexOf(".")));

            // Video URLs use the video folder in front of the renamed path.
            String url = baseUrl + "video" + path;
            Res res = new Res(mime_type, size, strDuration, null, url);
            // Sets the same duration string the constructor already received, then adds the
            // resolution.
            res.setDuration(ModelUtil.toTimeString(duration));
            res.setResolution(res_size);
            dmrItems.add(new Movie(id, "20", title, creator, res));
        }
        } finally {
            mCursor.close();
        }
        return dmrItems;
    }

}
