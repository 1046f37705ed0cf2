package com.welritia.bugfraudsdklib.services;

import com.welritia.bugfraudsdklib.report.ApiClient;

interface ScanResultHandler extends ResultListener {
    void onResult(ApiClient result);
}
