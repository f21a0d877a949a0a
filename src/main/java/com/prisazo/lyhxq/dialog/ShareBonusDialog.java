/*
 * Shows a share card with the user's avatar, a title built from the openId, the coupon text and a
 * QR image, and lets the user save it to the gallery or share it through WeChatUtil. Both actions
 * set a pair of flags and then call requestStoragePermission, which either runs the action at once
 * or asks for storage permission. The request code it uses lets onRequestPermissionsResult resume
 * the right action. Both actions render the card with captureShareBitmap from the laid-out views,
 * and saving uses MediaStore or a direct file depending on the SDK level. setupView must run
 * first, as it fills context2, viewFinder and the two texts that every later step reads.
 */
package com.prisazo.lyhxq.dialog;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.common.UserInfo;

import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.wechat.WeChatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 分享奖励弹窗
 */
public class ShareBonusDialog extends BaseFragmentDialog {

    private String couponText; // 优惠券文字
    private String qrCodeUrl;  // 二维码地址
    /**
     * Context captured in setupView and used for permission checks, toasts, the content resolver
     * and the scan broadcast.
     */
    private Context context2;
    /**
     * Kept from setupView so that later clicks can find the views to draw the card.
     */
    private DialogViewFinder viewFinder;

    /**
     * Used by the system to recreate the dialog; the texts come back from the arguments, and the
     * window settings the other constructor makes are already the base class's defaults.
     */
    public ShareBonusDialog() {
    }

    /**
     * Centered rather than bottom-anchored; a tap outside closes it. The texts go into the
     * arguments, so a dialog the system recreates still has them.
     */
    public ShareBonusDialog(String couponText, String qrCodeUrl) {
        Bundle args = new Bundle();
        args.putString("couponText", couponText);
        args.putString("qrCodeUrl", qrCodeUrl);
        setArguments(args);
        setBottomGravity(false);
        setCancelableOnTouchOutside(true);
        setDimAmount(0.5f);
    }

    /**
     * Distinct codes let the permission result resume the action that asked, since the flags are
     * not read there.
     */
    private static final int REQUEST_CODE_DOWNLOAD = 100;
    private static final int REQUEST_CODE_SHARE = 101;
    /**
     * Exactly one of the two flags is true after a download or share click.
     */
    private boolean isDownloadAction = false; // 标记是否是下载操作
    private boolean isShareAction = false;

    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(context2, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            int requestCode = isDownloadAction ? REQUEST_CODE_DOWNLOAD : REQUEST_CODE_SHARE; // 根据操作设置请求码
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            // 权限已授予，执行对应操作
            if (isDownloadAction) {
                saveBitmap();
            } else if (isShareAction) {
                shareToWechat(); // 如果权限已授予，直接分享
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_DOWNLOAD || requestCode == REQUEST_CODE_SHARE) {
            // An empty grantResults array, which the system can return when the request is
            // interrupted, is treated as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，执行对应操作
                if (requestCode == REQUEST_CODE_DOWNLOAD) {
                    saveBitmap();
                } else {
                    shareToWechat();
                }
            } else {
                Toast.makeText(context2, "需要存储权限才能保存图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private Bitmap captureShareBitmap() {
        View ivBgFull = viewFinder.findView(R.id.iv_share_bg_full);
        // createBitmap rejects a zero width or height, so both views must already be laid out, as
        // they are once the dialog is on screen.
        Bitmap bitmap = Bitmap.createBitmap(ivBgFull.getWidth(), ivBgFull.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        ivBgFull.draw(canvas);
        View rlShareContent = viewFinder.findView(R.id.rl_share_content);
        Bitmap contentBitmap = Bitmap.createBitmap(rlShareContent.getWidth(), rlShareContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas contentCanvas = new Canvas(contentBitmap);
        rlShareContent.draw(contentCanvas);
        // The content is centered horizontally over the background and aligned to its top: a 1080
        // px background and 900 px content give x = 90.
        int x = (ivBgFull.getWidth() - rlShareContent.getWidth()) >> 1;
        canvas.drawBitmap(contentBitmap, x, 0, null);
        return bitmap;
    }

    private void bindContent() {
        UserInfo userInfo = AppManager.getInstance().getClient();
        String openId = userInfo.getOpenId();
        // The value from getNickname is passed to loadCircleImage as the image source, with
        // ic_user as the third argument; when it is empty, the avatar view keeps what the layout
        // gives it.
        String phone = userInfo.getNickname();
        if (!TextUtils.isEmpty(phone)) {
            ImageView imageView = viewFinder.findView(R.id.iv_circle_image);
            ImageLoader.loadCircleImage(phone, imageView, R.drawable.ic_user);
        }
        ((TextView) viewFinder.findView(R.id.tv_title)).setText("梨园行戏迷" + openId);
        ((TextView) viewFinder.findView(R.id.tv_coupon)).setText(couponText);
        ImageLoader.loadImage(qrCodeUrl, (ImageView) viewFinder.findView(R.id.iv_qr_code));
    }

    private void onDownloadClick(View view) {
        isDownloadAction = true;
        // Flags are set as a pair so that an earlier share click can't make this request run the
        // share.
        isShareAction = false;
        requestStoragePermission();
    }

    private void onShareClick(View view) {
        isDownloadAction = false;
        isShareAction = true;
        requestStoragePermission();
    }

    /**
     * 传统方式保存截图到相册（Android 9 及以下）
     */
    private void saveBitmapLegacy(Bitmap bitmap, String fileName) {
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!picturesDir.exists()) {
            picturesDir.mkdirs();
        }
        File imgFile = new File(picturesDir, fileName);
        // try-with-resources closes the stream on both success and failure; a write error shows
        // its message in a toast.
        try (FileOutputStream fos = new FileOutputStream(imgFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // 通知系统相册更新（让图片立即显示在相册）
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(imgFile));
            context2.sendBroadcast(scanIntent);
            Toast.makeText(context2, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context2, "保存图片失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // 保存图片到相册
    private void saveBitmap() {
        // 1. 获取截图Bitmap
        Bitmap bitmap = captureShareBitmap();
        // 生成唯一文件名（避免覆盖）
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Names are unique only to the second, so two saves within the same second get the same
        // name.
        String fileName = "ShareBonus_" + timeStamp + ".jpg";

        // 适配 Android 10+ 分区存储
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToMediaStore(bitmap, fileName);
        } else {
            // Android 9 及以下：传统保存方式
            saveBitmapLegacy(bitmap, fileName);
        }
    }

    /**
     * 通过 MediaStore 保存图片到相册（Android 10+）
     */
    private void saveBitmapToMediaStore(Bitmap bitmap, String fileName) {
        ContentResolver resolver = context2.getContentResolver();
        // 构建图片信息
        ContentValues values = new ContentValues();
        // 图片显示名称（含扩展名）
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        // 图片类型
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // 保存路径（系统相册目录：Pictures/）
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        // 插入系统相册，返回图片Uri
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri means the gallery entry was not created, and only a generic failure toast is
        // shown.
        if (imageUri != null) {
            // 写入图片文件
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                // When openOutputStream returns null, nothing is written and no toast appears.
                if (os != null) {
                    // 压缩为 JPEG 格式
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    Toast.makeText(context2, "图片已保存到相册", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context2, "保存图片失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context2, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void bindClickListeners() {
        viewFinder.findView(R.id.iv_download).setOnClickListener(this::onDownloadClick);
        viewFinder.findView(R.id.iv_share).setOnClickListener(this::onShareClick);
    }

    private void shareToWechat() {
        Bitmap bitmap = captureShareBitmap();
        boolean shareSuccess = WeChatUtil.getInstance().shareImage(bitmap,0);
        // A false result from shareImage shows the install hint.
        if (!shareSuccess) {
            Toast.makeText(context2, "分享失败，请确认微信已安装", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog dialog) {
        context2 = getContext();
        this.viewFinder = viewFinder;
        // getArguments is non-null only when arguments were set, so the dialog must come from the
        // two-argument constructor or from a system restore of one.
        couponText = getArguments().getString("couponText");
        qrCodeUrl = getArguments().getString("qrCodeUrl");
        // WeChatUtil is initialized here with the app icon, before any share tap can reach
        // shareToWechat.
        WeChatUtil.getInstance().init(context2, R.drawable.app_icon_2);
        bindContent();
        bindClickListeners();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share_bonus;
    }
}
