package sibs.hcesdk.di.factory;

import android.app.Application;

import sibs.hcesdk.implementlib.HceSdkImpl;
import sibs.hcesdk.listeners.HceController;

public class HceModule {
    /**
     * The Application argument is ignored. HceSdk passes null.
     */
    public HceModule(Application application) {
    }

    /**
     * Creates HceSdkImpl.instance on the first call and returns the same object afterwards.
     */
    protected static HceController getConfig() {
        if (HceSdkImpl.instance == null) {
            HceSdkImpl.instance = new HceSdkImpl();
        }
        return HceSdkImpl.instance;
    }
}
