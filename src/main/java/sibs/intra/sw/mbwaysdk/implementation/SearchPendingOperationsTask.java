package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Captures both strings at construction and passes them on in order when run.
 */
final class SearchPendingOperationsTask
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performSearchPendingOperations(owner, first, second);
    }

    private MBWayServiceImpl owner;
    private String first;
    private String second;

    SearchPendingOperationsTask(MBWayServiceImpl mbwayserviceimpl, String s, String s1)
    {
        owner = mbwayserviceimpl;
        first = s;
        second = s1;
    }
}
