/*
 * Collector that wraps sampled data in a ReportData tagged with the current session ids and the
 * Android ID, then sends it through ReportClient. initialize must run before buildReport,
 * sendReport or isReady, because the session, device and sender fields are null until then.
 */
package com.welritia.bugfraudsdklib.services;

import com.welritia.bugfraudsdklib.collector.BaseCollector;
import com.welritia.bugfraudsdklib.report.Report;
import com.welritia.bugfraudsdklib.report.ReportData;

import java.util.List;

public class FraudDataCollector extends BaseCollector {
    private DeviceIdProvider deviceInfo;
    private ReportClient sender;
    private SessionData sessionState;

    FraudDataCollector(TouchEventHandler touchEventHandler) {
        // The collector samples at an interval of 200 and keeps at most 3000 samples, in
        // BaseCollector's units.
        setSamplingInterval((short) 200);
        setMaxSamples((short) 3000);
    }

    @Override
    public Report buildReport(List samples) {

        ReportData reportData = new ReportData();

        reportData.customerId = sessionState.getCustomerId();
        reportData.sessionId = sessionState.getSessionId();

        reportData.position = sessionState.getPosition();
        reportData.userId = sessionState.getUserId();
        reportData.deviceId = deviceInfo.getAndroidId();
        reportData.data = samples;

        return reportData;
    }


    @Override
    public void sendReport(Report report) {
        sender.send(6, StringTable.getSecret(), report);
    }

    @Override
    public boolean isReady() {
        // Reports are ready only once both the customer id and the session id exist; user id and
        // position are not required.
        return sessionState.getCustomerId() != null && sessionState.getSessionId() != null;
    }

    void initialize(SessionData sessionData, DeviceIdProvider deviceIdProvider, ReportClient reportClient) {
        sessionState = sessionData;
        deviceInfo = deviceIdProvider;
        sender = reportClient;
    }
}
