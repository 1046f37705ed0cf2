/*
 * Holds the customer id, session id, user id and position, and notifies the engine through
 * EngineRef when all are known and the id combination is new. The id setters ignore null or empty
 * values, while position accepts any value. Each accepted set rechecks readiness, and toSession
 * copies the current values into a SessionInfo.
 */
package com.welritia.bugfraudsdklib.services;

import com.welritia.bugfraudsdklib.report.SessionInfo;

class SessionData {
    private String customerId;
    private String sessionId;
    private String userId;
    private String position;
    private boolean customerIdSet = false;
    private boolean userIdSet = false;
    private EngineRef listener;
    private String lastSentKey = "";

    // Notifies the engine once every value is set and the ids differ from the last notice.
    private void notifyIfChanged() {
        // The key joins session, customer and user ids; "s1", "c1" and "u1" give "s1c1u1". Setting
        // the same ids again sends no second notice, and position is left out, so changing only
        // position never renotifies.
        String tmpKey = sessionId + customerId + userId;
        boolean isReady = false;
        if (customerIdSet && sessionId != null && userIdSet && position != null && userId != null) {
            isReady = true;
        }
        if (isReady && !tmpKey.equals(lastSentKey)) {
            EngineRef engRef = listener;
            if (engRef != null) {
                // The key is recorded only when a listener exists, so a set made before
                // setListener is notified on a later set.
                lastSentKey = tmpKey;
                // Order matters: the engine hears of the change, its field monitor is reset, and
                // only then may the init report go out.
                FraudEngine.onSessionChanged(engRef.engine);
                engRef.engine.fieldMonitor.reset();
                // The init report needs both engine readiness and a known server time; otherwise
                // only the notice and reset happen.
                if (engRef.engine.isReady() && engRef.engine.serverTime != null) {
                    engRef.engine.sendInitReport();
                }
            }
        }
    }

    public SessionInfo toSession() {
        SessionInfo session = new SessionInfo();
        session.customerId = customerId;
        session.sessionId = sessionId;
        session.position = position;
        session.userId = userId;
        return session;
    }

    void setListener(EngineRef listener) {
        this.listener = listener;
    }

    public void setCustomerId(String id) {
        if (id != null && !id.isEmpty()) {
            customerIdSet = true;
            customerId = id;
            notifyIfChanged();
        }
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setSessionId(String id) {
        if (id != null && !id.isEmpty()) {
            sessionId = id;
            notifyIfChanged();
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setUserId(String id) {
        if (id != null && !id.isEmpty()) {
            userId = id;
            userIdSet = true;
            notifyIfChanged();
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setPosition(String position) {
        // Unlike the id setters, null is accepted here, and a null position keeps notifyIfChanged
        // from ever reporting ready.
        this.position = position;
        notifyIfChanged();
    }

    public String getPosition() {
        return position;
    }
}
