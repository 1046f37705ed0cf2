/*
 * Sends an SDK status to the owner's status listener; unlike the sibling result runnables, the
 * status is fixed at construction rather than read from the owner when run executes.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.model.SDKStatus;

final class GetSDKStatusRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.sdkStatusListener != null)
        {
            owner.sdkStatusListener.onGetSDKStatusResult(status);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;
    private SDKStatus status;

    GetSDKStatusRunnable(MBWayServiceImpl mbwayserviceimpl, SDKStatus sdkstatus)
    {
        owner = mbwayserviceimpl;
        status = sdkstatus;
    }
}
