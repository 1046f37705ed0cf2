/*
 * Reports the owner's statusCode and statusMessage to the reject strong-authentication listener,
 * reading both at run time; a null listener means nothing is reported.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class RejectStrongAuthenticationRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.rejectStrongAuthListener != null)
        {
            owner.rejectStrongAuthListener.onResult(owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    RejectStrongAuthenticationRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
