package sibs.intra.sw.mbwaysdk.implementation;

import android.content.Context;

final class StrongAuthPopupTask implements Runnable {

    private MBWayServiceImpl service;
    private String firstValue;
    private String secondValue;
    private Context context;

    StrongAuthPopupTask(MBWayServiceImpl service, String firstValue, String secondValue, Context context) {
        this.service = service;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.context = context;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performRequestStrongAuthentication(this.service, this.firstValue, this.secondValue, this.context, true);
    }
}
