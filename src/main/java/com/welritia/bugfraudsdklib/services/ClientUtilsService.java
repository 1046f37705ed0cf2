package com.welritia.bugfraudsdklib.services;

/**
 * Returned by BugFraudSdk.getClientUtilsService. No caller in the project uses any member of it.
 */
public class ClientUtilsService {
    ClientUtilsService() {
    }
}
