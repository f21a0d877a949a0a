/*
 * Contract through which a screen hands its playback views to a controller and passes on lifecycle
 * calls; the view setters return the same interface so they can be chained before binding.
 */
package com.prisazo.control;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public interface AudioControl {

    void updatePlayButton();

    AudioControl setPlayButton(ImageView v);

    AudioControl setProgressBar(SeekBar s);

    void onResume();

    /** 加载专辑封面 */
    void setCover(String imageUrlOrId);

    AudioControl setTotalTimeView(TextView tv);

    /** 更新标题 */
    void setTitle(String title);

    /** 绑定标题 TextView */
    AudioControl setTitleView(TextView tv);

    /** 绑定封面 ImageView */
    AudioControl setCoverView(ImageView iv);

    AudioControl setCurrentTimeView(TextView tv);

    /** 释放资源 */
    void onDestroy();
}
