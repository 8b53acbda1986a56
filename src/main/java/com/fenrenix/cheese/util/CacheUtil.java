/*
 * Deletes and measures app storage. The clear methods empty the cache, external cache, database,
 * shared-preference and files folders or a given path. getCacheSize sums the internal and external
 * cache trees and turns the byte count into short text through formatSize. External cache is
 * touched only when external storage reports MEDIA_MOUNTED, and clearAll runs its clears in a
 * fixed order and then handles each extra path.
 */
package com.fenrenix.cheese.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil
{
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
    }
    
    public static void clearDatabases(Context context) {
        deleteContents(new File("/data/data/" + context.getPackageName() + "/databases"));
    }
    
    public static void clearSharedPrefs(Context context) {
        deleteContents(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }
    
    public static void clearDatabase(Context context, String databaseName) {
        context.deleteDatabase(databaseName);
    }
    
    public static void clearFiles(Context context) {
        deleteContents(context.getFilesDir());
    }
    
    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }
    
    public static void clearDirectory(String dirPath) {
        deleteContents(new File(dirPath));
    }

    /**
     * With no extra paths the varargs array is empty and the loop does nothing.
     */
    public static void clearAll(Context context, String... dirPaths) {
        clearCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        for (String dir : dirPaths) {
            clearDirectory(dir);
        }
    }
    
    // deletes the direct children of a directory only
    private static void deleteContents(File file) {
        // A null, missing or non-directory path is ignored; subfolders that still hold files stay
        // in place, since File.delete removes only empty directories.
        if (file == null || !file.exists() || !file.isDirectory()) {
            return;
        }
        
        for (File f : file.listFiles()) {
            f.delete();
        }
    }
    
    public static String getCacheSize(Context context) throws Exception {
        long size = 0;
        size += getDirectorySize(context.getCacheDir());
        
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getDirectorySize(context.getExternalCacheDir());
        }
        LogUtil.error("size====" + size);
        LogUtil.error("size====" + size);
        return formatSize(size);
    }
    
    /**
     * Unlike the clear methods, this removes whole trees, including the cache folders themselves.
     */
    public static void clearCacheFiles(Context context) {
        deleteRecursive(context.getCacheDir());
        
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }
    
    /**
     * Deletes children depth first so each directory is empty when its own delete runs; the first
     * failed delete stops the walk and returns false, and a null argument returns false.
     */
    private static boolean deleteRecursive(File dir) {
        if (dir!= null && dir.isDirectory()) {
            String[] children = dir.list();
            
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(dir, children[i]));
                
                if (!success) {
                    return false;
                }
            }
        }
        
        return dir != null && dir.delete();
    }
    
    /**
     * 获取指定文件夹内所有文件大小的和
     * @param file file
     * @return size
     * @throws Exception
     */
    public static long getDirectorySize(File file) throws Exception {
        long size = 0;
        
        try {
            // A null file, or one that listFiles cannot list, ends in the caught exception and
            // yields the size counted so far.
            File flist[] = file.listFiles();
            
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirectorySize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return size;
    }
    
    /**
     * Divides by 1024 per step and stops at the first unit whose value is at least 1, rounding
     * half up to two places: 500 gives 0K, 1536 gives 1.50KB and 5242880 gives 5.00MB.
     */
    public static String formatSize(double size) {
        double kiloBytes = size / 1024;
        if (kiloBytes < 1) {
            return "0K";
        }
     
        double megaBytes = kiloBytes / 1024;
        if (megaBytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kiloBytes));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
     
        double gigaBytes = megaBytes / 1024;
        if (gigaBytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(megaBytes));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
     
        double teraBytes = gigaBytes / 1024;
        if (teraBytes < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(gigaBytes));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
     
        BigDecimal bigDecimal = new BigDecimal(teraBytes);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
