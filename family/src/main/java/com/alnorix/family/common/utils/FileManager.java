/*
 * Static helpers working on paths and java.io.File: creating directories, checking, sizing and
 * deleting files, summing or clearing directory trees, formatting byte counts, and saving an
 * OkHttp response body into the app cache directory. The methods share no state, and OfflineStore
 * uses createPath, DeleteFile, fileExists and GetFileSize to manage its cache files. Most failures
 * are logged and turned into a false or zero result rather than thrown.
 */
package com.alnorix.family.common.utils;

import android.text.TextUtils;

import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

public class FileManager implements CommonInterface{

    /**
     * 创建目录
     *
     * @param Path 路径
     */
    public static boolean createPath(String Path) {
        File file = new File(Path);
        // Gives true only when mkdirs creates the directory in this call, so an existing path or a
        // failed mkdirs both give false.
        if (!file.exists()) {
            try {
                return file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 文件路径
     */
    public static boolean fileExists(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return false;
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 删除文件
     *
     * @param FilePath 文件路径
     */
    public static boolean DeleteFile(String FilePath) {
        File file = new File(FilePath);
        if (file.exists()) {
            file.delete();
            // Reports that the file existed, not whether delete() succeeded.
            return true;
        }
        return false;
    }

    /**
     * 获取文件大小
     *
     * @param FilePath 文件路径
     */
    public static long GetFileSize(String FilePath) {
        if(FilePath == null)
            return 0;

        File file = new File(FilePath);
        // File.length() gives 0 for a missing file, so an absent file and an empty file look the
        // same to callers.
        return file.length();
    }

    /**
     * 对文件大小进行格式化
     *
     * @param size 文件大小
     */
    public static String FormetFileSize(long size) {
        // The "#.00" pattern keeps two decimals, e.g. 1536 becomes 1536/1024.0 = 1.5 and prints
        // "1.50KB", while 512 prints "512.00B".
        DecimalFormat sizeFormat = new DecimalFormat("#.00");
        if (size == 0)
            return "0B";
        if (size < 1024)
            return sizeFormat.format((double) size) + "B";
        else if (size < 1024 * 1024)
            return sizeFormat.format(size / 1024.0) + "KB";
        else if (size < 1024 * 1024 * 1024)
            return sizeFormat.format(size / (1024.0 * 1024)) + "MB";
        else
            return sizeFormat.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 获取目录文件大小
     *
     * @param dir 文件夹路径
     * @return dir目录内所有文件的大小
     */
    public static long GetDirSize(File dir) {
        long dirSize = 0;
        try {
            File[] files = dir.listFiles();
            // Adds plain file lengths and recurses into subdirectories; on an exception the sum
            // reached so far is returned.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory())
                    dirSize += GetDirSize(files[i]);
                else
                    dirSize += files[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    /**
     * 删除文件夹内所有文件或删除指定文件
     *
     * @param dir       文件夹路径
     * @param deleteSelf 是否删除自己
     */
    public static void DeleteFolderFile(File dir, boolean deleteSelf) {
        if (dir != null) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    // Children always go with deleteSelf true, so nested directories are emptied
                    // before their own delete(), which fails on a non-empty directory.
                    DeleteFolderFile(files[i], true);
                }
                if (deleteSelf)
                    dir.delete();
            } else {
                dir.delete();
            }
        }
    }

    /**
     * 下载文件到缓存目录
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        try {
            // Writes straight under the app cache directory, overwriting any file with the same
            // name.
            File futureStudioIconFile = new File(Utils.getApp().getCacheDir() + "/" + fileName);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[10240];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }
                    // Copies in 10 KB chunks until read returns -1, writing only the bytes read in
                    // each pass.
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                e.printStackTrace();

                return false;
            } finally {
                // Both streams close whatever the outcome; an IOException from close reaches the
                // outer catch, and the method then returns false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

}
