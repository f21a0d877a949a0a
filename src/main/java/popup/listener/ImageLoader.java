package popup.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * 图片加载框架的接口，需要使用者自行实现
 */
public interface ImageLoader {

    /**
     * 加载原图片的回调
     */
    void loadImageInto(@NonNull Object uri, @NonNull PhotoView imageView,
                       @Nullable ImageView originalImageView);

    /**
     * 获取缓存文件的回调
     */
    File getCacheFile(@NonNull Context context, @NonNull Object uri);

    /**
     * 创建imageView的回调
     */
    View createImageView(int position, @NonNull Object uri,
                         @NonNull ImageViewerPopupView popupView,
                         @NonNull PhotoView photoView,
                         @NonNull ProgressBar progressBar);
}
