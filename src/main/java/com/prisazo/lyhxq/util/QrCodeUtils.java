package com.prisazo.lyhxq.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * 生成普通二维码
     *
     * @param content 二维码内容
     * @param width   二维码宽度
     * @param height  二维码高度
     * @return 二维码对应的 Bitmap
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        try {
            // Empty content or a non-positive size returns null instead of throwing.
            if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
                return null;
            }

            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Level H error correction tolerates the most damage, which leaves room for the logo
            // drawn over the center.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // The matrix is requested at the exact bitmap size, so the x and y indexes below stay
            // in range.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成带LOGO的二维码
     *
     * @param content 二维码内容
     * @param qrWidth  二维码宽度
     * @param qrHeight 二维码高度
     * @param logoBitmap LOGO 图片
     * @return 合成后的二维码 Bitmap
     */
    public static Bitmap createQrCodeWithLogo(String content, int qrWidth, int qrHeight, Bitmap logoBitmap) {
        Bitmap qrCode = createQrCode(content, qrWidth, qrHeight);
        if (qrCode == null || logoBitmap == null) {
            return qrCode;
        }

        // 将 LOGO 缩小
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // Example: a 400 px wide code limits the logo to 100 px. A non-square logo that is too
        // large is stretched to a square.
        int maxLogoSize = qrWidth / 4; // 限制 LOGO 最大尺寸为二维码宽度的 1/4

        if (logoWidth > maxLogoSize || logoHeight > maxLogoSize) {
            logoBitmap = Bitmap.createScaledBitmap(logoBitmap, maxLogoSize, maxLogoSize, false);
            logoWidth = maxLogoSize;
            logoHeight = maxLogoSize;
        }

        // 创建一个新的 Bitmap 来合成二维码和 LOGO
        Bitmap combinedBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        // 画出二维码
        canvas.drawBitmap(qrCode, 0, 0, null);

        // 计算 LOGO 放置的中心位置
        int logoXPos = (qrWidth - logoWidth) / 2;
        int logoYPos = (qrHeight - logoHeight) / 2;

        // 画出 LOGO
        canvas.drawBitmap(logoBitmap, logoXPos, logoYPos, null);

        canvas.save();
        canvas.restore();

        return combinedBitmap;
    }

    /**
     * 解析二维码中的URL
     *
     * @param bitmap 二维码图片的 Bitmap
     * @return 二维码中的内容（URL）
     */
    //将给定的二维码图片 (以 Bitmap 形式表示) 解码为内容（通常是 URL 或其他信息）
    //对 HARDWARE 配置的特殊处理：Android 8.0 (API 26) 及以上版本引入了硬件加速的 Bitmap (Bitmap.Config.HARDWARE)，这些 Bitmap 无法直接用于像素操作（如调用 getPixels()）。代码会将这些 Bitmap 复制为软件配置 (ARGB_8888)，确保可以进行像素级操作。
    //解码二维码：使用 ZXing 库进行二维码解码。通过 MultiFormatReader 来解码图像，并提取二维码的内容。
    public static String decodeQrCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap bitmap1=bitmap;
        // 对于 Android 8.0+ 的硬件加速 Bitmap，必须先 copy 一份软件 Bitmap (ARGB_8888)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                bitmap1.getConfig() == Bitmap.Config.HARDWARE) {
            // Pixel access needs a software bitmap. The copy is used only for reading.
            bitmap1 = bitmap1.copy(Bitmap.Config.ARGB_8888, false);
        }

        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        // width times height ints are allocated, so very large images use a lot of memory.
        int[] pixels = new int[width * height];

        // 安全地复制像素（现在保证是软件 Bitmap）
        bitmap1.getPixels(pixels, 0, width, 0, 0, width, height);

        // 创建 ZXing 的 RGBLuminanceSource
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        try {
            MultiFormatReader reader = new MultiFormatReader();
            com.google.zxing.Result result = reader.decode(binaryBitmap);
            return result.getText();
        } catch (NotFoundException e) {
            // Only a not-found result gives null; other decoding exceptions propagate to the
            // caller.
            e.printStackTrace();
        }
        return null;
    }

}
