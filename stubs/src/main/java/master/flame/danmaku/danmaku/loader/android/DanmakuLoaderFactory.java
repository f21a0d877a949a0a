// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the loader factory (DanmakuLoaderFactory):
// create(tag) creates, TAG_BILI is the Bilibili XML tag. The XML loader keeps the whole stream in
// memory as the data source.
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {

    public static String TAG_BILI = "bili";

    public static ILoader create(String tag) {
        return TAG_BILI.equalsIgnoreCase(tag) ? new XmlLoader() : null;
    }

    /** A source whose data is the loaded bytes, re-read from the start each time. */
    public static class XmlSource implements IDataSource<InputStream> {
        private final byte[] bytes;

        XmlSource(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public InputStream data() {
            return new ByteArrayInputStream(bytes);
        }

        @Override
        public void release() {
        }
    }

    public static class XmlLoader implements ILoader {
        private XmlSource source;

        @Override
        public void load(InputStream stream) throws IllegalDataException {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                source = new XmlSource(out.toByteArray());
            } catch (IOException e) {
                throw new IllegalDataException(e);
            }
        }

        @Override
        public void load(String uri) throws IllegalDataException {
            try (InputStream in = new FileInputStream(uri)) {
                load(in);
            } catch (IOException e) {
                throw new IllegalDataException(e);
            }
        }

        @Override
        public IDataSource<?> getDataSource() {
            return source;
        }
    }
}
