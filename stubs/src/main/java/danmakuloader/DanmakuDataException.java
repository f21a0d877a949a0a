// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): the loader's bad-data error under the name the project imports.
package danmakuloader;

public class DanmakuDataException extends w6.b_2 {
    public DanmakuDataException(Throwable cause) {
        super(cause);
    }
}
