/*
 * Defers card selection: run makes one static call to MBWayServiceImpl.performSelectCard with the
 * owning service and the card id the task was built with.
 */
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
        MBWayServiceImpl.performSelectCard(owner, cardId);
    }

    private MBWayServiceImpl owner;
    private String cardId;

    SelectCardTask(MBWayServiceImpl mbwayserviceimpl, String cardId)
    {
        owner = mbwayserviceimpl;
        this.cardId = cardId;
    }
}
