package com.welritia.bugfraudsdklib.services;

/**
 * The engine that SessionData notifies.
 */
class EngineRef {
    final FraudEngine engine;

    EngineRef(FraudEngine engine) {
        this.engine = engine;
    }
}
