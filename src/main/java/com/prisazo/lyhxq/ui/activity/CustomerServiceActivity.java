/*
 * Customer service page with two helpers that write a Bitmap into the system media store. onCreate
 * inflates a binding, sets the content from the act_customer_service layout id, and initializes
 * the window views. setupListeners registers nothing.
 */
package com.prisazo.lyhxq.ui.activity;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActCustomerServiceBinding;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public class CustomerServiceActivity extends BaseActivity {

    private ActCustomerServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= ActCustomerServiceBinding.inflate(getLayoutInflater());
        setContentLayout(R.layout.act_customer_service);
        initWindowViews();
        init();
    }


    private void init() {
        setupListeners();
    }

    private void setupListeners() {

    }

    /**
     * MediaStore.Images.Media.insertImage returns the new item's URI string or null; the toast and
     * the log line appear only when it is non-empty.
     */
    private void saveImageToGallery(Bitmap bitmap) {
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "壁纸", "搜索猫相关图片后保存的图片");
        if (!TextUtils.isEmpty(url)) {
            Toast.makeText(this, "图片保存成功!" + url, Toast.LENGTH_SHORT).show();
            Log.e("打印保存路径", url + "-");
        }
    }

    /**
     * 将图片写入系统媒体库
     */
    private void saveBitmapToUri(Bitmap bitmap) {
        // 定义一个ContentValues对象，用于描述媒体文件的元数据
        ContentValues values = new ContentValues();

        // 插入一条新的媒体文件记录到系统媒体库中，并获取其URI
        // 指定了媒体类型为图像，并将值初始化为空，表示将使用后续操作填充实际数据。
        Uri photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // The insert has empty ContentValues, so the row gets only default metadata. The stream is
        // opened on the returned URI, the bitmap is written as JPEG at quality 90, and only
        // FileNotFoundException is caught.
        try {
            // 打开输出流用于写入数据到该URI指向的位置
            // 注意这里我们将模式设置为"rw"(读写)，以确保能够进行写入操作
            OutputStream outputStream = getContentResolver().openOutputStream(photoUri, "rw");

            // 尝试将Bitmap转换为JPEG格式，并写入到输出流中，质量设置为90
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                // The result of compress is only logged; the caller gets no result.
                Log.e("保存成功", "success");
            } else {
                // 如果压缩失败，则打印错误日志
                Log.e("保存失败", "fail");
            }
        } catch (FileNotFoundException e) {
            // 捕获并处理可能发生的文件未找到异常
            e.printStackTrace();
        }
    }

}
