/*
 * Defers the rejection of a financial operation: run hands the owning service, PIN, operation id
 * and reject type to MBWayServiceImpl.performRejectFinancialOperation.
 */
package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Captures three strings at construction and passes them in constructor order.
 */
final class RejectFinancialOperationTask
    implements Runnable
{

    @Override
    public final void run()
    {
        // All three values are strings, so the compiler would not catch a swap here or in the
        // constructor.
        MBWayServiceImpl.performRejectFinancialOperation(owner, pin, operationId, rejectType);
    }

    private String pin;
    private String operationId;
    private String rejectType;
    private MBWayServiceImpl owner;

    RejectFinancialOperationTask(MBWayServiceImpl mbwayserviceimpl, String pin, String operationId, String rejectType)
    {
        owner = mbwayserviceimpl;
        this.pin = pin;
        this.operationId = operationId;
        this.rejectType = rejectType;
    }
}
