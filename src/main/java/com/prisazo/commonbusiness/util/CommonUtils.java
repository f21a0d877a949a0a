/*
 * Static helpers shared across screens: number trimming and BigDecimal division, view teardown and
 * sizing, image URL selection and loading, screen metrics, activity labels, a click debounce and a
 * clickable protocol text. Image loading resolves a URL through getImageUrl, which hands ImgJson
 * values to pickImageUrl, and then passes that URL to ImageLoader. Screen width and height both
 * read metrics from the application instance's window service. isDoubleClick keeps a static
 * last-click time shared by every caller.
 */
package com.prisazo.commonbusiness.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.commonbusiness.R;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ImgJson;
import com.google.gson.Gson;

import callback.ActionCallback;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtils {

    private static final String TAG = "StaticUtils";
    private static final boolean DEBUG = false;

    /**
     * 去掉末尾的0
     *
     * @param s
     * @return
     */
    public static String trimTrailingZeros(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros
        // and ".50" is untouched. "10.500" becomes "10.5", and "3.000" becomes "3." and then "3".
        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * A plain view only loses focus. For a group, every ImageView at any depth is emptied first
     * and then the group's direct children are detached; nested groups are walked but keep their
     * own children.
     */
    public static void clearViewTree(View view) {
        if (view == null) {
            return;
        }
        view.clearFocus();
        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            releaseImages(viewgroup);
            viewgroup.removeAllViews();
        }
    }

    /**
     * Depth-first walk over the subtree; each ImageView ends with no drawable and a null tag, and
     * other leaf views are left as they are.
     */
    private static void releaseImages(ViewGroup viewgroup) {
        int count = viewgroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewgroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                releaseImages((ViewGroup) view);
            } else if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setImageDrawable(null);
                imageView.setTag(null);
                imageView.setImageResource(android.R.color.transparent);
                imageView.setImageResource(0);
            }
        }
    }

    /**
     * 提供（相对）精确的除法运算，以后的位数按 roundingMode 取舍
     * scale :控制小数点后的位数
     * roundingMode :控制取舍方式
     *
     * @param v1,v2    被除数&除数
     * @param roundingMode :ROUND_HALF_UP(四舍五入)、ROUND_HALF_DOWN(五舍六入)、ROUND_CEILING(向上)、ROUND_FLOOR(向下)
     * @return 两个参数的商
     */
    public static double divide2(double v1, double v2, int scale, int roundingMode) {

        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        // Double.toString gives the shortest decimal form, so 0.1 stays exactly 0.1 instead of its
        // binary expansion; divide2(10, 3, 2, ROUND_HALF_UP) gives 3.33. A zero divisor makes
        // divide throw ArithmeticException, and NaN or infinite input fails in the BigDecimal
        // constructor.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.divide(b2, scale, roundingMode).doubleValue();
    }


    /**
     * Time of the last click accepted by isDoubleClick, shared by all callers.
     */
    private static long lastClickTime;
    private static final long DOUBLE_CLICK_INTERVAL = 400L;

    /**
     * No category code is free of the member checks.
     */
    public static boolean isFreeCode(String code) {
        return false;
    }

    /**
     * A click within 400 ms of the last accepted one counts as a double click and does not move
     * lastClickTime, so the window runs from the accepted click. Clicks at 0, 300 and 500 ms give
     * false, true, false, and the third click resets the mark to 500.
     */
    public static boolean isDoubleClick() {
        boolean doubleClick = System.currentTimeMillis() - lastClickTime < DOUBLE_CLICK_INTERVAL;
        LogUtil.info(TAG, "doubleClick: " + doubleClick);

        if (doubleClick) {
            return true;
        }

        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Creates a new SimpleDateFormat with the default locale on each call; a null date yields an
     * empty string.
     */
    public final static String formatDate(Date date, String format) {
        return date == null ? "" : new SimpleDateFormat(format).format(date);
    }

    /**
     * Metrics come from the application instance's default display; the passed context only
     * decides whether null is returned.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager) BaseApp.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * An ImgJson goes through pickImageUrl and a String is used as the URL unchanged; anything
     * else, null included, gives null.
     */
    public static String getImageUrl(Object o, int imageRatio) {
        String url;
        if (o instanceof ImgJson) {
            url = pickImageUrl((ImgJson) o, imageRatio);
        } else if (o instanceof String) {
            url = (String) o;
        } else {
            url = null;
        }
        return url;
    }

    /**
     * Ratio codes 169, 34, 11 and 1 first select wh169, wh34, wh11 and hd. If that choice is empty
     * or the code is unknown, the first non-empty value of hd, wh169, wh34, wh11 and sd wins, so
     * sd is a last resort. Example: ratio 34 with an empty wh34 and a set hd returns hd.
     */
    public static String pickImageUrl(ImgJson imgJson, int imageRatio) {
        String url = null;
        if (imgJson != null) {
            String wh169 = imgJson.getWh169();
            String wh34 = imgJson.getWh34();
            String wh11 = imgJson.getWh11();
            String hd = imgJson.getHd();
            String sd = imgJson.getSd();
            if (imageRatio == 169 && !TextUtils.isEmpty(wh169)) {
                url = wh169;
            } else if (imageRatio == 34) {
                if (!TextUtils.isEmpty(wh34)) {
                    url = wh34;
                }
            } else if (imageRatio == 11 && !TextUtils.isEmpty(wh11)) {
                url = wh11;
            } else if (imageRatio == 1 && !TextUtils.isEmpty(hd)) {
                url = hd;
            }
            if (TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(hd)) {
                    url = hd;
                } else if (!TextUtils.isEmpty(wh169)) {
                    url = wh169;
                } else if (!TextUtils.isEmpty(wh34)) {
                    url = wh34;
                } else if (!TextUtils.isEmpty(wh11)) {
                    url = wh11;
                } else if (!TextUtils.isEmpty(sd)) {
                    url = sd;
                }
            }
        }
        return url;
    }


    public static String getActivityLabel(Activity pActivity) {
        if (pActivity == null) {
            return null;
        }
        try {
            PackageManager packageManager = pActivity.getPackageManager();
            ComponentName componentName = new ComponentName(AppUtils.getAppPackageName(), pActivity.getClass().getName());
            ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, PackageManager.MATCH_DEFAULT_ONLY);
            int labelRes = activityInfo.labelRes;
            // The label resource is read directly only for exported activities; otherwise
            // loadLabel resolves the label through the package manager.
            if (labelRes > 0 && activityInfo.exported) {
                String string = pActivity.getString(labelRes);
                if (string != null) {
                    return string;
                }
            }
            return activityInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "getLabel,Exception=" + e.getMessage());
            return null;
        }
    }

    /**
     * Copies a menu response into a ResListResponse by a JSON round trip through the shared Gson.
     * Fields with matching JSON names carry over and the others are dropped.
     */
    public static ResListResponse convertMenuResponse(MenuListResponse menuListResponse) {
        Gson gson = BaseApp.instance.getGson();
        return gson.fromJson(gson.toJson(menuListResponse), ResListResponse.class);
    }

    /***
     * 判断TextView的文本是否完整显示（未被省略号截断）.
     *
     * @param tv TextView
     * @return
     */
    public static boolean isTextEllipsized(TextView tv) {
        if (tv == null) {
            return false;
        }
        boolean bEllipsized = false;
        // getLayout is null until the view has been laid out, so before that the result is false,
        // as it is for a layout with no lines.
        Layout layout = tv.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // True when the layout uses fewer lines than maxLines, or otherwise when its last
                // line has no ellipsized characters.
                bEllipsized = (tv.getMaxLines() > lines);
                if (!bEllipsized)
                    bEllipsized = (layout.getEllipsisCount(lines - 1) == 0);
            }
        }
        return bEllipsized;
    }

    public static void focusView(View view) {
        if (view == null) {
            return;
        }
        // Both focus modes are enabled first, because a focus request on a view that cannot take
        // focus in the current mode does nothing.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    public static void loadImage(Context context, Object o, ImageView imageView, RequestOptions options, int imageRatio) {
        String url = getImageUrl(o, imageRatio);
        ImageLoader.loadImageWithOptions(url, imageView, options);
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static void loadImageSafe(Object o, ImageView imageView, RequestOptions options, int imageRatio) {
        if (imageView == null) {
            return;
        }
        String url = getImageUrl(o, imageRatio);
        ImageLoader.loadImageWithOptions(url, imageView, options);
    }


    public static void setViewSize(View view, float width, float height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The float sizes are truncated toward zero, so 99.9 becomes 99, while -1 and -2 pass
        // through as MATCH_PARENT and WRAP_CONTENT.
        params.width = (int) width;
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public static void applyProtocolLinks(TextView textView, ActionCallback listener) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        String userText = context.getResources().getString(R.string.user_protocol);
        String privacyStr = context.getResources().getString(R.string.privacy_protocol);
        // The product text is formatted with the user-protocol string, and the clickable range is
        // found by searching for that string in the result.
        String protocolStr = context.getResources().getString(R.string.product_protocol, userText);
        final int userStartIndex = protocolStr.indexOf(userText);
        int privacyStartIndex = protocolStr.indexOf(privacyStr);

        SpannableString spannableString = new SpannableString(protocolStr);
        // The whole text gets a fixed 14sp size already converted to pixels, which is why the dip
        // flag is false.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ConvertUtils.sp2px(14f), false);
        spannableString.setSpan(absoluteSizeSpan, 0, protocolStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //服务协议
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.color_ff8a8ca9));
                //去除下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                LogUtil.info(TAG, "onClick: ");
                if (listener != null) {
                    listener.onAction(null, null, 1);
                }
            }
        };
        spannableString.setSpan(userClickableSpan, userStartIndex, userStartIndex + userText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive touches; without it the text would
        // only be colored.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    public static void showConfirmDialog(Context context, String msgStr, DialogInterface.OnClickListener dialogClickListener, DialogInterface.OnDismissListener dialogDismissListener) {
        // A single positive button labelled R.string.confirm. The dialog is shown at once, so the
        // context must be able to host a window, such as an Activity.
        new AlertDialog.Builder(context).setMessage(msgStr).setPositiveButton(R.string.confirm,
                dialogClickListener).setOnDismissListener(dialogDismissListener).show();
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics activity = getDisplayMetrics(context);
        return activity.heightPixels;
    }


    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics activity = getDisplayMetrics(context);
        return activity.widthPixels;
    }

    public static boolean isEmptyWithoutLogin(String data) {
        // True only when data is empty and SettingsStore reports a non-standard area; empty data
        // in the standard area gives false.
        return TextUtils.isEmpty(data) && !SettingsStore.isStandardArea();
    }
}
