/*
 * Reports a financial operation's outcome to the owner's operation listener, reading
 * operationCode, statusCode and statusMessage from the owner at run time; without a listener it
 * does nothing.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class ConfirmFinancialOperationRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.operationListener != null)
        {
            owner.operationListener.onOperationResult(owner.operationCode, owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    ConfirmFinancialOperationRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
