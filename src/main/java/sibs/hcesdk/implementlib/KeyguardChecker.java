/*
 * Lazily created singleton whose isAvailable reports whether the keyguard currently restricts
 * input, asking KeyguardManager through the application context held in HttpResponse.appContext.
 */
package sibs.hcesdk.implementlib;

import android.app.KeyguardManager;
import android.content.Context;

import sibs.connector.core.HttpResponse;
import sibs.hcesdk.listeners.NfcAvailability;

public final class KeyguardChecker implements NfcAvailability {

    private static KeyguardChecker instance;

    KeyguardChecker() {
    }

    public static KeyguardChecker getInstance() {

        if (instance == null) instance = new KeyguardChecker();
        return instance;
    }

    @Override
    public final boolean isAvailable() {
        getInstance();
        Context ctx = HttpResponse.appContext;
        KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
        // True while the lock screen is shown or input is otherwise restricted by the keyguard.
        return km.inKeyguardRestrictedInputMode();
    }
}
