package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Behaves the same as ConfirmFinancialOperationRunnable: it reads the owner's result fields at run time.
 */
final class RejectFinancialOperationRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        // A null listener means the result is silently dropped.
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

    RejectFinancialOperationRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
