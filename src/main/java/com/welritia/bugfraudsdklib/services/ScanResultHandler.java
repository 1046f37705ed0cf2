package com.welritia.bugfraudsdklib.services;

import com.welritia.bugfraudsdklib.f.ApiClient;

interface ScanResultHandler extends ResultListener {
    void onResult(ApiClient result);
}
