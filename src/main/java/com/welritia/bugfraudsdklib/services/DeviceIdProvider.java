/*
 * Reads device identifiers from system services: the IMEI through TelephonyManager and the Android
 * ID from secure settings.
 */
package com.welritia.bugfraudsdklib.services;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

class DeviceIdProvider {
    private final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public String getImei() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null)
            return null;
        try {
            // From Android O the IMEI call is used, and before that getDeviceId. A missing service
            // or a SecurityException, as when permission is lacking, both give null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return tm.getImei();
            } else {
                return tm.getDeviceId();
            }
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
