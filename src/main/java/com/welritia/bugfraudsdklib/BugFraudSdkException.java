/*
 * Unchecked exception that BugFraudSdk.handleError rethrows to the caller instead of logging.
 */
package com.welritia.bugfraudsdklib;

public final class BugFraudSdkException extends RuntimeException {
    public BugFraudSdkException(String str) {
        super(str);
    }
}
