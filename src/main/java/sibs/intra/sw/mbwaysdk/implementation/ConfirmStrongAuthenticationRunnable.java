/*
 * Passes the owner's statusCode and statusMessage, as they stand when run executes, to the confirm
 * strong-authentication listener; when that listener is null nothing happens.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class ConfirmStrongAuthenticationRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.confirmStrongAuthListener != null)
        {
            owner.confirmStrongAuthListener.onResult(owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    ConfirmStrongAuthenticationRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
