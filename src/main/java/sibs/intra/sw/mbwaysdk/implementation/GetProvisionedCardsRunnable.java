/*
 * Delivers the owner's cardIds, statusCode and statusMessage to the provisioned-cards listener, as
 * those fields stand when run executes; a null listener means nothing is reported.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class GetProvisionedCardsRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.provisionedCardsListener != null)
        {
            owner.provisionedCardsListener.onGetProvisionedCardsResult(owner.cardIds, owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    GetProvisionedCardsRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
