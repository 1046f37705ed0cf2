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
        MBWayServiceImpl.performRejectFinancialOperation(owner, first, second, third);
    }

    private String first;
    private String second;
    private String third;
    private MBWayServiceImpl owner;

    RejectFinancialOperationTask(MBWayServiceImpl mbwayserviceimpl, String s, String s1, String s2)
    {
        owner = mbwayserviceimpl;
        first = s;
        second = s1;
        third = s2;
    }
}
