package download;

import com.lorradex.mo.DownloadController;
import com.lorradex.mo.x_2;

/**
 * 下载任务辅助工具类。
 */
public final class DownloadHelper {

    /**
     * 获取下载任务，当前实现始终返回 null。
     *
     * @param downloadController 下载控制器
     * @return null
     */
    public static x_2 getDownloadTask(DownloadController downloadController) {
        // The controller argument is never read, so callers must handle the null result.
        return null;
    }

}
