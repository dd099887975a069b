/*
 * Static helpers that read device facts: API level checks, a cache directory, version and hardware
 * strings, the telephony device id, a MAC address and storage sizes. The nested ExtSdcard, Sdcard
 * and Phone holders each pick a directory and pass it to the private total, free and used helpers,
 * which query StatFs. Their String variants format those byte counts. Several methods reach the
 * application through App, so they depend on App's application reference being available.
 */
package com.garravik.rsapp.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.garravik.rsapp.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class DeviceUtil
{
    /**
     * Get SDK API level
     */
    public static final int sAPILevel=Build.VERSION.SDK_INT;
    /**
     * Check if current system is equal to given api level.
     * @param api
     * @return
     */
    public static boolean isAPI(int api) { return sAPILevel==api; }
    /**
     * Check if current system is above given api level.
     * @param api
     * @return
     */
    public static boolean hasAPI(int api) { return sAPILevel>=api; }

    /**
     * Builds, but does not create, a File named uniqueName inside a cache directory, so callers
     * must create it before writing. For uniqueName "thumbs" the result is the chosen cache path
     * plus "/thumbs".
     */
    public static File getDiskCacheDir(String uniqueName)
    {
        // Check if media is mounted or storage is built-in, if so, try and use external cache dir
        // otherwise use internal cache dir
        String cachePath;
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())
                && App.sAndroidApp.getExternalCacheDir() != null)
            cachePath = App.sAndroidApp.getExternalCacheDir().getPath();
        else
            cachePath = App.sAndroidApp.getCacheDir().getPath();//getCacheDir() just return you with the internal cache directory of your application

        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * The package manager is asked only when the preset string is empty. String.valueOf turns a
     * null versionName into the text "null".
     */
    public static String getVersionName(Context context) {
        String version = null;
        try {
            version="2.5.0";
            if(TextUtils.isEmpty(version)){
                String packName = context.getPackageName();
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(packName, 0);
                version=String.valueOf(pInfo.versionName);
            }
        } catch (Throwable e) {
            // Any Throwable, including a missing package, is printed, and the value held so far is
            // returned.
            e.printStackTrace();
        }


        return version;
    }

    /**
     * 获取硬件信息
     * @return
     */
    public static String getHadnWareInfo(){
        // Spaces are removed from brand and model but not from the release. Release "9", brand "My
        // Brand" and model "X 1" give "Android-9,MyBrand,X1,20", the last field coming from
        // getVersionCode.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Android-"+ Build.VERSION.RELEASE).append(",")
                .append(Build.BRAND.replace(" ","")).append(",")
                .append(Build.MODEL.replace(" ","")).append(",")
                .append(getVersionCode(App.sAndroidApp));
        return buffer.toString();
    }

    public static String getImei(){
        // The top activity from App serves as the Context for the system service. getDeviceId
        // needs the READ_PHONE_STATE permission.
        TelephonyManager tm = (TelephonyManager) App.getApp().getTopActivity().getSystemService(Context.TELEPHONY_SERVICE);
      return   tm.getDeviceId();

    }

    /**
     * Tries three sources in order and keeps the first non-empty one: the wlan0 address file, the
     * eth0 address file, then WifiManager. File bytes are returned as read and are not trimmed.
     * Any exception, including one from close(), is printed and the value found so far (possibly
     * null) is returned.
     */
    public static String mac() {
        String mac = null;
        try {
            if (new File("sys/class/net/wlan0/address").exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream("sys/class/net/wlan0/address");
                    byte[] buffer = new byte[8192];
                    int byteCount = fis.read(buffer);
                    if (byteCount > 0) {
                        mac = new String(buffer, 0, byteCount, "utf-8");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                }
            }
            // The eth0 file is opened without an existence check. A missing file raises
            // FileNotFoundException, an IOException caught below, so mac stays empty and the Wi-Fi
            // fallback runs.
            if (TextUtils.isEmpty(mac)){
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream("sys/class/net/eth0/address");
                    byte[] buffer = new byte[8192];
                    int byteCount = fis.read(buffer);
                    if (byteCount > 0) {
                        mac = new String(buffer, 0, byteCount, "utf-8");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                }
            }
           if(TextUtils.isEmpty(mac)){
               WifiManager wifi = (WifiManager) App.sAndroidApp.getSystemService(Context.WIFI_SERVICE);
               WifiInfo info = wifi.getConnectionInfo();
                mac=info.getMacAddress();
           }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    public static int getVersionCode(Context context)
    {
        int versionCode = 20;
        return versionCode;
    }

    public static class ExtSdcard {
        /**
         * Returns the first writable mount point from the shell "mount" output that is not the
         * primary external storage, or null. dirs begins with the primary storage when it is
         * mounted, a writable directory, so primaryCount (0 or 1) marks where secondary entries
         * start and is the index the return reads.
         */
        public static File $path() {

            List<String> dirs = new ArrayList<>();

            String state = Environment.getExternalStorageState();
            File sdcard = Environment.getExternalStorageDirectory();

            if (state.equals(Environment.MEDIA_MOUNTED) && sdcard.exists() && sdcard.isDirectory() && sdcard.canWrite()) {
                dirs.add(sdcard.getAbsolutePath());
            }
            final int primaryCount = dirs.size();

            Process process = null;
            try {
                // get input stream reader and buffered reader
                process = Runtime.getRuntime().exec("mount");
                InputStream   is = process.getInputStream();
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader  br = new BufferedReader(isr);

                // parse output
                String line;
                while ((line=br.readLine()) != null) {
                    // Keeps only lines mentioning fat, fuse or storage, then drops secure, asec,
                    // firmware, shell, obb, legacy and data mounts. For example
                    // "/dev/block/vold/179:65 /mnt/extSdCard vfat rw 0 0" passes because "vfat"
                    // contains "fat".
                    if ((!line.contains("fat") && !line.contains("fuse") && !line.contains("storage"))
                            || line.contains("secure") || line.contains("asec") || line.contains("firmware")
                            || line.contains("shell") || line.contains("obb") || line.contains("legacy") || line.contains("data")) {
                        continue;
                    }

                    // Fields are space separated and the second is the mount point: for the line
                    // above fields[1] is "/mnt/extSdCard".
                    String[] fields = line.split(" ");

                    if (1 >= fields.length) {
                        continue;
                    }

                    String mountPoint = fields[1];

                    if (!mountPoint.contains("/") || mountPoint.contains("data") || mountPoint.contains("Data")) {
                        continue;
                    }

                    File mountFile = new File(mountPoint);

                    // The primary path is skipped so it is not listed twice.
                    if (mountFile.exists() && mountFile.isDirectory() && mountFile.canWrite() && !mountPoint.equals(sdcard.getAbsolutePath())) {
                        dirs.add(mountPoint);
                    }
                }
                br.close();
            } catch (IOException e) {
                // An IOException from exec or readLine is printed, and whatever dirs holds still
                // decides the result. br is closed only when the loop ends normally.
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }

            // get external sdcard
            return dirs.size() > primaryCount ? new File(dirs.get(primaryCount)) : null;
        }
        /**
         * These sizes measure the card that $path() finds, so call them only when it finds one.
         */
        public static long $total() { return total($path()); }
        /**
         * Each call repeats the full mount scan in $path(); nothing is cached between calls.
         */
        public static long $used() { return used($path()); }
        public static long $free() { return free($path()); }

        /**
         * formatFileSize turns the byte count into a short localized text such as "1.5 GB".
         */
        public static String $totalString(Context context) { return Formatter.formatFileSize(context, $total()); }
        public static String $usedString(Context context) { return Formatter.formatFileSize(context, $used()); }
        public static String $freeString(Context context) { return Formatter.formatFileSize(context, $free()); }
    }

    /**
     * Phone external storage utility, this class only surfaces internal methods
     * in {@link DeviceUtil}. For external sdcard, see {@link ExtSdcard}.
     */
    public static class Sdcard {
        public static boolean $ready() {return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());}

        public static File $path() { return Environment.getExternalStorageDirectory(); }

        /**
         * These query the primary storage root without checking $ready().
         */
        public static long $total() { return total(Environment.getExternalStorageDirectory()); }
        public static long $used() { return used(Environment.getExternalStorageDirectory()); }
        public static long $free() { return free(Environment.getExternalStorageDirectory()); }

        public static String $totalString(Context context) { return Formatter.formatFileSize(context, $total()); }
        public static String $usedString(Context context) { return Formatter.formatFileSize(context, $used()); }
        public static String $freeString(Context context) { return Formatter.formatFileSize(context, $free()); }
    }

    /**
     * Phone internal storage utility, this class only surfaces internal methods
     * in {@link DeviceUtil}, see {@link Sdcard} for external partitions.
     */
    public static class Phone {
        public static long $total() { return total(Environment.getDataDirectory()); }
        public static long $used() { return used(Environment.getDataDirectory()); }
        public static long $free() { return free(Environment.getDataDirectory()); }

        public static String $totalString(Context context) { return Formatter.formatFileSize(context, $total()); }
        public static String $usedString(Context context) { return Formatter.formatFileSize(context, $used()); }
        public static String $freeString(Context context) { return Formatter.formatFileSize(context, $free()); }
    }

    /* IO utilities implementation */
    private static long total(final File fs) {
        // Both factors are widened to long before multiplying: 4096-byte blocks times 1,000,000
        // blocks is 4,096,000,000 bytes, above int's maximum of 2,147,483,647.
        final StatFs stats = new StatFs(fs.getPath());
        return (long)stats.getBlockSize() * (long)stats.getBlockCount();
    }

    /**
     * Available blocks exclude those reserved for the system, so this can be below the
     * filesystem's raw free space.
     */
    private static long free(final File fs) {
        final StatFs stats = new StatFs(fs.getPath());
        return (long)stats.getBlockSize() * (long)stats.getAvailableBlocks();
    }

    /**
     * Reserved blocks therefore count as used: 100 blocks in total with 30 available gives 70
     * blocks times the block size.
     */
    private static long used(final File fs) { return total(fs)-free(fs); }
}
