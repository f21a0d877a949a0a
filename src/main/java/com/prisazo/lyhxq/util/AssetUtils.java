/*
 * Reads a text file from the app's assets into one string and returns an empty string when the
 * file cannot be opened or read.
 */
package com.prisazo.lyhxq.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetUtils {
    public static String readAssetFile(Context context, String filename) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            String line;
            // readLine drops line terminators and none are put back, so a file holding a, a
            // newline, then b yields ab.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            reader.close();
            is.close();
        } catch (IOException e) {
            // Any read failure discards the text gathered so far and returns an empty string
            // rather than null.
            return "";
        }
        return sb.toString();
    }
}
