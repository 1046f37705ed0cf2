/*
 * Turns an HCE callback bundle into a high-importance notification on channel_hce; tapping it
 * reopens the app's launch activity with the callback data, and a vibration follows. A single
 * instance is built when the class loads. Icon resources, colour and title come from HceSdk and
 * SettingsStore, and onBundle reads them again on each call so later changes are picked up.
 */
package sibs.hcesdk.implementlib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import sibs.connector.core.HttpResponse;
import sibs.hcesdk.HceSdk;
import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;
import sibs.hcesdk.listeners.BundleListener;

public final class NotificationHelper implements BundleListener {
	
	
	/**
	 * Created eagerly at class load, so HttpResponse.appContext must already be set by then; the
	 * context is captured once and kept.
	 */
	public static NotificationHelper instance = new NotificationHelper();
	
	private NotificationHelper() {
		this.context = HttpResponse.appContext;
		
		int notificationSmallIcon = HceSdk.getAttemptLimit();
		int notificationLargeIcon = HceSdk.getLastAttemptIndex();
		String notificationColourHex = HceSdk.getCachedBlob();
		this.largeIconRes = notificationLargeIcon;
		this.colorHex = notificationColourHex;
		this.smallIconRes = notificationSmallIcon;
		
		this.title = SettingsStore.getAppName();
	}
	
	private NotificationCompat.Builder builder;
	private NotificationManager mNotificationManager;
	private NotificationChannel mChannel;
    private Context context;
	
    private int smallIconRes;
    private int largeIconRes;
    
    private String title;
    private String colorHex;

	@Override
	public final void onBundle(Bundle b) {

		int notificationSmallIcon = HceSdk.getAttemptLimit();
		int notificationLargeIcon = HceSdk.getLastAttemptIndex();
		String notificationColourHex = HceSdk.getCachedBlob();
		this.largeIconRes = notificationLargeIcon;
		this.colorHex = notificationColourHex;
		this.smallIconRes = notificationSmallIcon;

		this.title = SettingsStore.getAppName();
		
		// b and its HCE_DATAINFO bundle must both be non-null because they are read here;
		// HCE_MESSAGEINFO supplies the text shown in both the collapsed and the expanded view.
		final Bundle dataInfo = b.getBundle("HCE_DATAINFO");
		final String message = dataInfo.getString("HCE_MESSAGEINFO");
		dataInfo.getInt("HCE_TYPEINFO");

		//build the notification
		builder = new NotificationCompat.Builder(context, "channel_hce");
		
        // setLights takes an ARGB colour followed by on and off times in milliseconds; the channel
        // id matches the channel created below on Android O and later.
        builder.setSmallIcon(smallIconRes)
               .setContentTitle(title)
               .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
               .setContentText(message)
               .setAutoCancel(true)
               .setChannelId("channel_hce")
               .setLights(100, 200, 255)
               .setDefaults(Notification.DEFAULT_SOUND);
        
		// The colour and the large icon are applied only from Lollipop on; the large icon is
		// decoded from largeIconRes on every call.
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// With no colour stored (""), the default colour stays. Otherwise colorHex must be a
			// string Color.parseColor accepts, such as "#RRGGBB".
			if (!colorHex.isEmpty()) {
				builder.setColor(Color.parseColor(colorHex));
			}
			Resources res = context.getResources();
			Bitmap largeIcon = BitmapFactory.decodeResource(res, largeIconRes);
			builder.setLargeIcon(largeIcon);
		}

		//get the pending intent to launch the intent when notification is clicked
		String packageName = context.getPackageName();
		PackageManager pm = context.getPackageManager();
		// The tap target is this app's own launch intent; the callback type and data bundle are
		// copied onto it so the opened activity can read them.
		Intent resultIntent = pm.getLaunchIntentForPackage(packageName);

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		stackBuilder.addNextIntent(resultIntent);
		if (b != null && resultIntent != null) {
			resultIntent.putExtra("HCE_CALLBACKTYPE",  b.getInt("HCE_CALLBACKTYPE"));
			resultIntent.putExtra("HCE_DATAINFO",  b.getBundle("HCE_DATAINFO"));
			resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}

		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
		// whose extras are replaced each time, and FLAG_ONE_SHOT lets it fire only once.
		PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

		builder.setContentIntent(resultPendingIntent);
		// The manager is looked up on the first call and kept for later calls.
		if (mNotificationManager == null) {
			mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				
				// Built on every call; creating a channel whose id already exists only updates its
				// name and description, which here becomes the latest message.
				mChannel = new NotificationChannel("channel_hce", title, NotificationManager.IMPORTANCE_HIGH);
				mChannel.setDescription(message);
				mChannel.setLightColor(Color.RED);
				mChannel.setShowBadge(true);
				mNotificationManager.createNotificationChannel(mChannel);
		}
		
		// The fixed id 0 means each new notification replaces the one before it.
		mNotificationManager.notify(0, builder.build());
		
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// A 500 ms vibration follows every notification.
		v.vibrate(500);
		
	}
}
