package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Runs syncContactlessCards with the captured string and true as its second argument.
 */
final class SyncCardsTask
    implements Runnable
{

    @Override
    public final void run()
    {
        owner.syncContactlessCards(value, true);
    }

    private MBWayServiceImpl owner;
    private String value;

    SyncCardsTask(MBWayServiceImpl mbwayserviceimpl, String s)
    {
        owner = mbwayserviceimpl;
        value = s;
    }
}
