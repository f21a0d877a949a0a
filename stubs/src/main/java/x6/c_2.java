// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the loader factory (DanmakuLoaderFactory), under the obfuscated
// names the project uses: a(tag) creates, a (field) is the Bilibili XML tag. The XML loader keeps
// the whole stream in memory as the data source.
package x6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import danmakuloader.DanmakuDataException;
import danmakuloader.DanmakuLoader;
import master.flame.danmaku.danmaku.parser.b_2;

public class c_2 {

    public static String a = "bili";

    public static w6.a_2 a(String tag) {
        return a.equalsIgnoreCase(tag) ? new XmlLoader() : null;
    }

    /** A source whose data is the loaded bytes, re-read from the start each time. */
    public static class XmlSource implements b_2<InputStream> {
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

    public static class XmlLoader implements w6.a_2, DanmakuLoader {
        private XmlSource source;

        @Override
        public void a(InputStream stream) throws w6.b_2 {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                source = new XmlSource(out.toByteArray());
            } catch (IOException e) {
                throw new DanmakuDataException(e);
            }
        }

        @Override
        public void load(InputStream stream) throws DanmakuDataException {
            try {
                a(stream);
            } catch (DanmakuDataException e) {
                throw e;
            } catch (w6.b_2 e) {
                throw new DanmakuDataException(e);
            }
        }

        @Override
        public void load(String uri) throws w6.b_2 {
            try (InputStream in = new FileInputStream(uri)) {
                a(in);
            } catch (IOException e) {
                throw new DanmakuDataException(e);
            }
        }

        @Override
        public b_2<?> getDataSource() {
            return source;
        }
    }
}
