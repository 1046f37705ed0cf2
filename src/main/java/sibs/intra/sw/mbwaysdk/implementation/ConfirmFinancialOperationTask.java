package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Captures four strings at construction, so later changes elsewhere do not affect this call.
 */
final class ConfirmFinancialOperationTask
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performConfirmFinancialOperation(owner, first, second, third, fourth);
    }

    private MBWayServiceImpl owner;
    private String first;
    private String second;
    private String third;
    private String fourth;

    ConfirmFinancialOperationTask(MBWayServiceImpl mbwayserviceimpl, String s, String s1, String s2, String s3)
    {
        owner = mbwayserviceimpl;
        first = s;
        second = s1;
        third = s2;
        fourth = s3;
    }
}
