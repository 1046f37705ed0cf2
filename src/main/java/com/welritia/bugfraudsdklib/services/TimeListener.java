package com.welritia.bugfraudsdklib.services;

/**
 * Marker for NetworkTimeSync callers; they must be TimeReceivers to get an answer.
 */
interface TimeListener {
}
