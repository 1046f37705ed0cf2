package com.welritia.bugfraudsdklib.services;

/**
 * Marker for AppScanner listeners; they must be ScanResultHandlers to get the result.
 */
interface ResultListener {
}
