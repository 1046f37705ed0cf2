/*
 * Holds an owning MBWayServiceImpl and four strings captured at construction. When run, it hands
 * them unchanged to the static performConfirmFinancialOperation, so the confirmation runs on
 * whatever thread executes this Runnable.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class ConfirmFinancialOperationTask
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performConfirmFinancialOperation(owner, pin, idc, operationCode, serviceOperationTypeCode);
    }

    private MBWayServiceImpl owner;
    private String pin;
    private String idc;
    private String operationCode;
    private String serviceOperationTypeCode;

    ConfirmFinancialOperationTask(MBWayServiceImpl mbwayserviceimpl, String pin, String idc, String operationCode, String serviceOperationTypeCode)
    {
        owner = mbwayserviceimpl;
        this.pin = pin;
        this.idc = idc;
        this.operationCode = operationCode;
        this.serviceOperationTypeCode = serviceOperationTypeCode;
    }
}
