package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Captures one string at construction for performSelectCard.
 */
final class SelectCardTask
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performSelectCard(owner, value);
    }

    private MBWayServiceImpl owner;
    private String value;

    SelectCardTask(MBWayServiceImpl mbwayserviceimpl, String s)
    {
        owner = mbwayserviceimpl;
        value = s;
    }
}
