/*
 * Static helpers that read device and app facts from the system. Each one returns a string and
 * never throws: a lookup that fails or finds nothing returns "" or, for the MAC address, a fixed
 * fallback.
 */
package com.fast.datingfriends.df_network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and app facts sent with the verification-code request.
 */
public class DF_GetPhoneParames {

    public static String getPhoneUDID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, so callers get "" rather than null.
        return id == null ? "" : id;
    }

    public static String getDeviceNum() {
        return Build.MODEL;
    }

    public static String getPhoneMacAddress(Context context) {
        try {
            // Only the interface named wlan0 (any letter case) that reports a hardware address
            // counts; the first such match returns at once.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (nif.getName().equalsIgnoreCase("wlan0") && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two uppercase hex digits, and a colon goes before
                        // every byte except the first: bytes 0x0A, 0x1B give "0A:1B".
                        sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when no wlan0 interface has an address, or when listing the interfaces threw.
        return "02:00:00:00:00:00";
    }

    /**
     * The channel the app was published through, from the manifest's CHANNEL meta-data.
     */
    public static String getAppData(Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle or a missing CHANNEL key both give "".
            return meta == null ? "" : meta.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        try {
            // Looks up this app's own package with no flags; versionName is the manifest's version
            // string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
