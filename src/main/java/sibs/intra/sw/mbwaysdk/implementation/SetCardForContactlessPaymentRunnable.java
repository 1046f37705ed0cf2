/*
 * Gives the set-card listener the owner's statusCode and statusMessage as they stand when run
 * executes; nothing happens without that listener.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class SetCardForContactlessPaymentRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.setCardListener != null)
        {
            owner.setCardListener.onSetCardForContactlessPaymentResult(owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    SetCardForContactlessPaymentRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
