/*
 * Caches strings as files laid out as cache_path/hotelCode/cityCode/fileName, using FileManager
 * for directory creation, deletion and existence checks. writeData replaces a file with fresh
 * contents, and readData returns those contents, or null when nothing usable is stored. doListData
 * ties the two together for paged lists: given data it stores the data and passes it through, and
 * given null it falls back to the stored copy for the same page.
 */
package com.alnorix.family.common.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.util.EncodingUtils;

public class OfflineStore {

    public static String getFolderDir(int hotelCode, int cityCode) {
        // Builds the same folder that readData and writeData use, but without a trailing
        // separator, e.g. hotelCode 12 and cityCode 3 give cache_path + "12/3" where the separator
        // is "/".
        String path =  CommonUtil.cache_path + hotelCode + File.separator ;
        return path + cityCode;
    }

    public static final String TAG_LIST= "list_";

    /**
     *  从本地读取已经存储的信息
     *
     * @param hotelCode
     * @param cityCode
     * @return
     */
    public String  readData(int hotelCode,int cityCode,String fileName) {
        StringBuffer buffer = new StringBuffer();

        String folder = CommonUtil.cache_path+hotelCode+File.separator;
        String path = folder + cityCode + File.separator;
        String filePath = path + fileName;
        // Missing and zero-length files are both skipped, which leaves the buffer empty so the
        // method returns null.
        if(FileManager.fileExists(filePath) && FileManager.GetFileSize(filePath) > 0){
            File strFile = new File(filePath);

            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(strFile);
                // Sizes the buffer from available() and decodes the bytes read as UTF-8.
                byte[] temp = new byte[inStream.available()];
                int readSize = inStream.read(temp);
                if (readSize > 0) {
                    String data= EncodingUtils.getString(temp, "UTF-8");
                    if (!TextUtils.isEmpty(data)) {
                        buffer.append(data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        String result = buffer.toString();
        // An empty result becomes null, which doListData passes on to mean no cached page.
        return TextUtils.isEmpty(result)? null :  result;
    }

    /**
     * 已存储信息
     * @param hotelCode
     * @param cityCode
     * @param data
     */
    public void writeData(int hotelCode,int cityCode,String fileName ,String data) {
        String folder = CommonUtil.cache_path+hotelCode+File.separator;
        String path = folder + cityCode + File.separator;
        String filePath = path + fileName;
        FileManager.createPath(path);
        // The old file goes first, so if the write below fails, at most an empty file is left, and
        // readData treats that file as absent.
        FileManager.DeleteFile(filePath);
        File file = new File(filePath);

        try {
            file.createNewFile();
            // 没有外部存储时将文件权限设为仅本应用可读写
            if (!CommonUtil.hasExternalStorage()) {
                String[] args = { "chmod", "600", file.getAbsolutePath() };
                ProcessBuilder builder = new ProcessBuilder(args);
                Process process = null;
                try {
                    process = builder.start();
                    // Waits for chmod to finish before writing; an interrupt restores the thread's
                    // interrupt flag instead of dropping it, and the process is destroyed either
                    // way.
                    process.waitFor();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            }
        } catch (IOException ignored) {

        }
        // Writing happens only if a file is in place after createNewFile, and data must be
        // non-null here.
        if (file.exists()) {
            byte[] temp = data.getBytes();
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(file, false);
                outStream.write(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static String doListData(String listData ,int hotelCode,int cityCode,int start) {
        OfflineStore offlineStore = new OfflineStore();
        if (listData == null) {
            // Each page is keyed by its start value, e.g. start 20 reads or writes the file
            // "list_20".
            return offlineStore.readData(hotelCode, cityCode,TAG_LIST+start);
        } else {
            offlineStore.writeData(hotelCode,cityCode,TAG_LIST+start,listData);
            return listData;
        }
    }

}
