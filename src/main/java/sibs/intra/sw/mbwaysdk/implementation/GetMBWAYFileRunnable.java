/*
 * Hands the owner's mbwayFile together with statusCode and statusMessage to the file listener,
 * reading all three when run executes; does nothing without a listener.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class GetMBWAYFileRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.mbwayFileListener != null)
        {
            owner.mbwayFileListener.onGetMBWAYFileResult(owner.mbwayFile, owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    GetMBWAYFileRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
