/*
 * Starts a FraudEngine, asks for the required permissions, and passes identifiers, a proxy, touch
 * events and watched text fields to the engine. start must come first. Values set before the
 * engine runs are kept in fields and replayed when the engine reports ready, and fields wait in
 * pendingFields. customerId and httpProxy are static and shared by every instance. Throwables
 * other than BugFraudSdkException are logged, not thrown.
 */
package com.welritia.bugfraudsdklib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import com.welritia.bugfraudsdklib.services.ClientUtilsService;
import com.welritia.bugfraudsdklib.services.EngineListener;
import com.welritia.bugfraudsdklib.services.FraudEngine;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class BugFraudSdk {
    private static final String[] requiredPermissions = SdkConstants.requiredPermissions;
    /**
     * Static, so a value set through one instance is replayed by any instance whose engine becomes
     * ready.
     */
    static String customerId;
    static String httpProxy;
    private Context context;
    /**
     * True only when the host app is marked debuggable; setDebug refuses otherwise.
     */
    private boolean debuggable;
    private FraudEngine engine;
    /**
     * Maps each TextView to its field type until the engine runs; registering the same view again
     * replaces its type.
     */
    final Map pendingFields = new HashMap();
    String position;
    String sessionId;
    private boolean started;
    String userId;

    public void start(Context context) {
        try {
            // A second start before stop does nothing. stop resets the flag, so the next start
            // builds a new engine.
            if (!this.started) {
                this.started = true;
                this.context = context;
                this.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                this.engine = new FraudEngine(this.context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The ordered set walks the permissions in declared order without repeats.
                    Set<String> linkedHashSet = new LinkedHashSet();
                    Collections.addAll(linkedHashSet, requiredPermissions);
                    for (String permission : linkedHashSet) {
                        if (this.context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            // BugFraudActivity asks for the missing ones and answers the engine.
                            BugFraudActivity.pendingCallback = this.engine;
                            // NEW_TASK lets this launch from a context that isn't an activity. The
                            // full list goes in the extra, and the activity filters out the
                            // granted ones.
                            this.context.startActivity(new Intent(this.context, BugFraudActivity.class)
                                    .putExtra("permissions", requiredPermissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            // One launch covers every missing permission, so the scan stops at the
                            // first missing one.
                            break;
                        }
                    }
                }
                // Started whether or not a permission request is pending; the permission answer
                // reaches the engine through the callback set above.
                this.engine.start(new EngineListener() {
                    // Replays the values and fields set before the engine was ready.
                    @Override
                    public final void engineReady() {
                        BugFraudSdk.this.setSessionId(BugFraudSdk.this.sessionId);
                        BugFraudSdk.this.setUserId(BugFraudSdk.this.userId);
                        BugFraudSdk.this.setPosition(BugFraudSdk.this.position);
                        BugFraudSdk.this.setCustomerId(BugFraudSdk.customerId);
                        BugFraudSdk.this.setHttpProxy(BugFraudSdk.httpProxy);
                        for (Map.Entry entry : (Set<Map.Entry>) BugFraudSdk.this.pendingFields.entrySet()) {
                            BugFraudSdk.this.registerField((TextView) entry.getKey(), (String) entry.getValue());
                        }
                    }
                });
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }

    /**
     * Queues the field while the engine is absent or not running, otherwise attaches it at once.
     * engineReady replays the queue through this method.
     */
    final void registerField(TextView textView, String fieldType) {
        if (this.engine == null || !this.engine.isRunning()) {
            this.pendingFields.put(textView, fieldType);
        } else {
            this.engine.attachField(textView, fieldType);
        }
    }

    /**
     * The SDK's own exception reaches the caller; any other throwable is only logged, so the
     * public methods that use this don't pass it on.
     */
    private void handleError(Throwable th) {
        if (th instanceof BugFraudSdkException) {
            throw ((BugFraudSdkException) th);
        }
        Log.w("BugFraudSDK", "Exception not expected, please report to support for fix it");
        th.printStackTrace();
    }

    public ClientUtilsService getClientUtilsService(Context context) {
        return FraudEngine.createClientUtils(context);
    }

    /**
     * Forwards whenever an engine exists, without the running check or error handling that the
     * other methods use.
     */
    public void handleCordovaTypingEvent(JSONObject event) {
        if (this.engine != null) {
            this.engine.handleCordovaTypingEvent(event);
        }
    }

    public void recordTouchEvent(MotionEvent motionEvent) {
        try {
            if (this.engine != null && this.engine.isRunning()) {
                this.engine.onTouch(motionEvent);
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public void registerPasswordField(TextView textView) {
        try {
            registerField(textView, "passwordField");
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public void registerUsernameField(TextView textView) {
        try {
            registerField(textView, "usernameField");
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public void setCustomerId(String str) {
        try {
            customerId = str;
            if (this.engine != null && this.engine.isRunning()) {
                this.engine.setCustomerId(str);
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public boolean setDebug(boolean debug) {
        try {
            // Returns false before start or in a non-debuggable app, leaving the engine's debug
            // state unchanged.
            if (this.engine == null || !this.debuggable) {
                return false;
            }
            this.engine.setDebug(debug);
            return true;
        } catch (Throwable th) {
            handleError(th);
            return false;
        }
    }

    public void setHttpProxy(String str) {
        try {
            httpProxy = str;
            // Unlike the other setters, this passes the proxy on as soon as an engine exists, even
            // before the engine runs.
            if (this.engine != null) {
                this.engine.setHttpProxy(str);
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public void setPosition(String str) {
        try {
            this.position = str;
            if (this.engine != null && this.engine.isRunning()) {
                this.engine.setPosition(str);
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public void setSessionId(String str) {
        try {
            this.sessionId = str;
            if (this.engine != null && this.engine.isRunning()) {
                this.engine.setSessionId(str);
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public void setUserId(String str) {
        try {
            this.userId = str;
            if (this.engine != null && this.engine.isRunning()) {
                this.engine.setUserId(str);
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }

    public void stop() {
        try {
            // Clearing the flag first lets start run again even if stopping the engine throws.
            this.started = false;
            if (this.engine != null) {
                this.engine.stop();
            }
        } catch (Throwable th) {
            handleError(th);
        }
    }
}
