/*
 * Runs owner.syncContactlessCards with the PIN captured at construction and true as the second
 * argument.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class SyncCardsTask
    implements Runnable
{

    @Override
    public final void run()
    {
        owner.syncContactlessCards(pin, true);
    }

    private MBWayServiceImpl owner;
    private String pin;

    SyncCardsTask(MBWayServiceImpl mbwayserviceimpl, String pin)
    {
        owner = mbwayserviceimpl;
        this.pin = pin;
    }
}
