package sibs.hcesdk.di.factory;

import android.app.Application;

import sibs.hcesdk.implementlib.HceControllerImpl;
import sibs.hcesdk.listeners.HceController;

public class HceModule {
    /**
     * The Application argument is ignored. HceSdk passes null.
     */
    public HceModule(Application application) {
    }

    /**
     * Creates HceControllerImpl.instance on the first call and returns the same object afterwards.
     */
    protected static HceController getConfig() {
        if (HceControllerImpl.instance == null) {
            HceControllerImpl.instance = new HceControllerImpl();
        }
        return HceControllerImpl.instance;
    }
}
