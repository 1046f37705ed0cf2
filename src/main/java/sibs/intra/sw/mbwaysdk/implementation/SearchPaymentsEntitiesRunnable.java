/*
 * Reports the owner's paymentEntities, statusCode and statusMessage to the search listener, read
 * when run executes; when the search listener is null nothing is reported.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class SearchPaymentsEntitiesRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.searchPaymentsEntitiesListener != null)
        {
            owner.searchPaymentsEntitiesListener.onSearchPaymentsEntitiesResult(owner.paymentEntities, owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    SearchPaymentsEntitiesRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
