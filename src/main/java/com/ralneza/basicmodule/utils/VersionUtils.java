/*
 * Reads the running app's version name, version code, label and package name through the package
 * manager of the BaseApplication instance. Each getter queries the package info again on every
 * call. The version and package getters store their result in the static fields below and return
 * that field, so a failed lookup returns the value from the last successful call, or null or 0 if
 * none has succeeded. getAppName uses only locals.
 */
package com.ralneza.basicmodule.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralneza.basicmodule.base.app.BaseApplication;

/**
 * 获取版本号、版本名信息工具类
 */
public class VersionUtils {
    /**
    * 版本号
    *
    */
    private static String versionName;

    private static String packName;

    /**
     * Shared by getVersionName, getVersionCode and getPackName, and each of them overwrites it
     * before use; there is no call order to keep.
     */
    private static PackageManager pm;

    private static PackageInfo packageInfo;

    /**
     * Stays 0 until getVersionCode succeeds once.
     */
    private static int currentVersionCode = 0;

    /**
     * 获取程序的版本號名
     */
    public static String getVersionName() {
        pm = BaseApplication.getInstance().getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null if the first lookup fails.
        return versionName;
    }
    /**
     * 获取程序的versionCode
     */
    public static int getVersionCode() {
        pm = BaseApplication.getInstance().getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            currentVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersionCode;
    }
    /**
     * 获取程序(android:label)
     */
    public static String getAppName(){
        String AppName = "";
        try {
            PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    BaseApplication.getInstance().getPackageName(), 0);
            // labelRes is 0 when the label is a literal string rather than a string resource.
            // getString then throws, and the broad catch returns the empty string.
            int labelRid = packageInfo.applicationInfo.labelRes;
            AppName = BaseApplication.getInstance().getResources().getString(labelRid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AppName;
    }

    /**
     * 获取程序包名
     */
    public static String getPackName() {
        pm = BaseApplication.getInstance().getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            packName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packName;
    }

}
