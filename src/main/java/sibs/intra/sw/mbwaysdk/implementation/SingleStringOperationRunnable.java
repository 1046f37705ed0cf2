package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Captures one string at construction for performSingleStringOperation.
 */
final class SingleStringOperationRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performSelectCard(owner, value);
    }

    private MBWayServiceImpl owner;
    private String value;

    SingleStringOperationRunnable(MBWayServiceImpl mbwayserviceimpl, String s)
    {
        owner = mbwayserviceimpl;
        value = s;
    }
}
