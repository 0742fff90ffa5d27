/*
 * Converts between image files and Base64 text using Android's Base64 with DEFAULT flags, which
 * wrap the output into lines. Neither method throws I/O errors: encoding reports failure as null
 * and decoding reports it as false.
 */
package com.galtero.school.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Base64Utils {

    /***
     * 功能描述：把图片转成base64的字符串
     * @param picAddr 图片路径
     * @return base64的字符串
     */
    public static String imageToBase64(String picAddr) {
        // A null or empty path returns null without touching the filesystem, which callers can't
        // tell apart from a read failure.
        if (TextUtils.isEmpty(picAddr)) {
            return null;
        }
        InputStream inputStream = null;
        byte[] imgData = null;
        String encodeData = null;
        try {
            inputStream = new FileInputStream(picAddr);
            // The buffer is sized by available(), which for a local file stream gives the bytes
            // remaining, and it is filled by a single read call.
            imgData = new byte[inputStream.available()];
            inputStream.read(imgData);
            encodeData = Base64.encodeToString(imgData, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encodeData;
    }

    /***
     * 功能描述：base64字符串转图片
     * @param base64Data base64字符串
     * @param filePath   文件路径
     * @return true为成功
     */
    public static boolean base64ToFile(String base64Data,String filePath) {
        // Only I/O exceptions are caught below, so malformed Base64 makes decode throw
        // IllegalArgumentException out of this method.
        byte[] imgData = Base64.decode(base64Data,Base64.DEFAULT);
        for (int i = 0; i < imgData.length; ++i) {
            if (imgData[i] < 0) {
                imgData[i] += 256;
            }
        }

        OutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            out.write(imgData);
            out.flush();
            // Returning here still runs finally, so the stream is closed on success as well as on
            // failure.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
