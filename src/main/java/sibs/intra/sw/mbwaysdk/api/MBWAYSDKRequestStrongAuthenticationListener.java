package sibs.intra.sw.mbwaysdk.api;

import sibs.intra.sw.mbwaysdk.model.AuthenticationData;

public interface MBWAYSDKRequestStrongAuthenticationListener {


    /**
     * On result.
     *
     * @param resultCode    the result code
     * @param resultMessage the result message
     */
    void onResult(String resultCode, String resultMessage);

    /**
     * On authentication request
     *
     * @return AuthenticationData object with payment data
     */
    AuthenticationData onRequestAuthentication();

}
