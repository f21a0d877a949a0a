package ui.roundcorner;

/**
 * 带有圆角的视图接口
 */
public interface RoundCornerView {

    /**
     * 设置圆角半径
     * @param radius 圆角半径
     */
    void setRadius(int radius);

    /**
     * 获取左上角圆角半径
     * @return 左上角圆角半径
     */
    float getTopLeftRadius();

    /**
     * 获取右上角圆角半径
     * @return 右上角圆角半径
     */
    float getTopRightRadius();

    /**
     * 获取左下角圆角半径
     * @return 左下角圆角半径
     */
    float getBottomLeftRadius();

    /**
     * 获取右下角圆角半径
     * @return 右下角圆角半径
     */
    float getBottomRightRadius();

    /**
     * 设置左上角圆角半径
     * @param radius 圆角半径
     */
    void setTopLeftRadius(int radius);

    /**
     * 设置右上角圆角半径
     * @param radius 圆角半径
     */
    void setTopRightRadius(int radius);

    /**
     * 设置左下角圆角半径
     * @param radius 圆角半径
     */
    void setBottomLeftRadius(int radius);

    /**
     * 设置右下角圆角半径
     * @param radius 圆角半径
     */
    void setBottomRightRadius(int radius);

    /**
     *设置是否将圆角作为圆形
     * @param roundAsCircle {@code true} 圆角作为圆形
     *                      {@code false} 不作为圆形
     */
    void setRoundAsCircle(boolean roundAsCircle);

    /**
     * 是否将圆角作为圆形
     * @return {@code true} 圆角作为圆形
     *          {@code false} 不作为圆形
     */
    boolean isRoundAsCircle();

    /**
     * 设置描边宽度
     * @param strokeWidth 描边宽度
     */
    void setStrokeWidth(int strokeWidth);

    /**
     * 获取描边宽度
     * @return 描边宽度
     */
    int getStrokeWidth();

    /**
     * 设置描边颜色
     * @param strokeColor 描边颜色
     */
    void setStrokeColor(int strokeColor);

    /**
     * 获取描边色
     * @return 描边色
     */
    int getStrokeColor();

    /**
     * 设置是否剪裁背景
     * @param clipBackground {@code true} 剪裁背景
     *                       {@code false} 不剪裁背景
     */
    void setClipBackground(boolean clipBackground);

    /**
     * 是否剪裁背景
     * @return {@code true} 剪裁背景
     *          {@code false} 不剪裁背景
     */
    boolean isClipBackground();
}
