/*
 * Measures, empties and sizes the app cache directory and writes HTTP response bodies into it.
 * Sizing and deleting both walk the tree recursively through getDirSize and deleteFolderFile, and
 * formatFileSize turns a byte count into text.
 */
package com.alnorix.postpartum.util;

import android.content.Context;

import com.alnorix.postpartum.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

public class FileManager

{
	private static FileManager manager;

	public static FileManager getInstance(){
		if(manager==null){
			manager=new FileManager();
		}
		return manager;
	}

	private FileManager(){

	}

	/**
	 * 清除缓存
	 * @param context
	 */
	public void clearCache(Context context){
		File file=context.getCacheDir();
		deleteFolderFile(file);
	}
	/*
	计算缓存文件夹的大小
	*/
	public long calcCache(Context context){
		File file=context.getCacheDir();
		return getDirSize(file);
	}

	/*
     计算目录大小
     */
	private long getDirSize(File dir) {
		long dirSize = 0;
		try {
			// Any exception while walking, such as a directory listing that cannot be read, is
			// printed and the total counted so far is returned.
			File[] files = dir.listFiles();
			for (File file : files) {
				if (file.isDirectory()) {
					dirSize += getDirSize(file); // 递归调用继续统计
				} else {
					dirSize += file.length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dirSize;
	}

	private void deleteFolderFile(File file){
		if(file!=null){
			// Children are removed before their directory because File.delete only removes empty
			// directories; the cache directory itself is deleted last.
			if(file.isDirectory()){
				File [] files=file.listFiles();
				for(File temp:files){
					deleteFolderFile(temp);
				}
				file.delete();
			}else{
				file.delete();
			}
		}
	}

	/*
   	转换文件大小
    */
	public String formatFileSize(long fileS){
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// Zero is special-cased because the #.00 pattern drops the leading zero; other sizes use
		// 1024-based units, e.g. 1536 gives 1.50KB.
		if (fileS == 0) {
			fileSizeString="0B";
		}else if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "KB";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "GB";
		}
		return fileSizeString;
	}

	/**
	 * 将响应内容写入缓存目录下的文件
	 * @param body ResponseBody
	 * @param fileName
	 * @return 写入成功返回 true
	 */
	public static boolean writeResponseBodyToDisk(ResponseBody body,String fileName){
		try {
			File futureStudioIconFile=new File(BaseApplication.getInstance().getCacheDir() + "/" +fileName);
			InputStream inputStream=null;
			FileOutputStream outputStream=null;
			try{
				byte []fileReader=new byte[10240];
				inputStream=body.byteStream();
				outputStream=new FileOutputStream(futureStudioIconFile);
				// Copies in 10240-byte chunks until read returns -1 at end of stream.
				while (true){
					int read=inputStream.read(fileReader);
					if(read==-1){
						break;
					}
					outputStream.write(fileReader,0,read);
				}
				outputStream.flush();
				return true;
			}catch (IOException e){
				e.printStackTrace();
				return false;
			}finally {
				// A close failure returns false from finally, which replaces a pending true even
				// after a full copy.
				try {
					if(inputStream!=null){
						inputStream.close();
					}
					if(outputStream!=null){
						outputStream.close();
					}
				} catch (IOException e) {
					return false;
				}
			}
		} catch (Throwable e) {
			// Rethrows any other Throwable unchanged, including checked ones, without declaring
			// it.
			throw sneakyThrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
