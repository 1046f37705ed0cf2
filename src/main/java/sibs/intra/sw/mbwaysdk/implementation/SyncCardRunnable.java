/*
 * Gives the sync-card listener the owner's statusCode and statusMessage, read when run executes; a
 * null listener means nothing is reported.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class SyncCardRunnable implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.syncCardListener != null)
        {
            owner.syncCardListener.onSyncCardResult(owner.statusCode, owner.statusMessage);
        }
    }

    private MBWayServiceImpl owner;

    SyncCardRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
