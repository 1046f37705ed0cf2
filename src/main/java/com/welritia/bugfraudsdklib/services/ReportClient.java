package com.welritia.bugfraudsdklib.services;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welritia.bugfraudsdklib.report.Report;

/**
 * Sends a report as JSON: the report's fields plus "type" (6 for behaviour reports, INIT for the
 * init report).
 */
class ReportClient {
    static final int INIT = 1;
    private final Gson gson = new Gson();
    private final HttpTransport transport;

    ReportClient(HttpTransport transport) {
        this.transport = transport;
    }

    void send(int type, String url, Report report) {
        JsonObject body = gson.toJsonTree(report).getAsJsonObject();
        body.addProperty("type", type);
        transport.post(url, gson.toJson(body));
    }
}
