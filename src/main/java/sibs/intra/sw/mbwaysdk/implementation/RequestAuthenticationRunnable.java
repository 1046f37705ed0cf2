/*
 * Asks the request strong-authentication listener for authentication data and publishes the answer
 * on owner.authenticationLatch.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.model.AuthenticationData;

final class RequestAuthenticationRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        AuthenticationData authenticationdata = null;
        if(owner.requestStrongAuthListener != null)
        {
            authenticationdata = owner.requestStrongAuthListener.onRequestAuthentication();
        }
        // Set even when no listener exists, with null, so whatever reads the latch still receives
        // a value.
        owner.authenticationLatch.set(authenticationdata);
    }

    private MBWayServiceImpl owner;

    RequestAuthenticationRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
