package com.welritia.bugfraudsdklib.services;

public interface EngineListener {
    /** Called once the engine is running, so values given to it now take effect. */
    void engineReady();
}
