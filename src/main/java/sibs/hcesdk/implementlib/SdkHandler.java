/*
 * Main-looper Handler with no message handling of its own; the tasks use it only to reach the
 * owning HceServiceBase and its service.
 */
package sibs.hcesdk.implementlib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SdkHandler extends Handler {

    HceServiceBase owner;

    SdkHandler(HceServiceBase owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
