/*
 * Starts the pending-operations search by calling the static
 * MBWayServiceImpl.performSearchPendingOperations with the owner plus the PIN and identifier
 * captured at construction.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class SearchPendingOperationsTask
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performSearchPendingOperations(owner, pin, identifier);
    }

    private MBWayServiceImpl owner;
    private String pin;
    private String identifier;

    SearchPendingOperationsTask(MBWayServiceImpl mbwayserviceimpl, String pin, String identifier)
    {
        owner = mbwayserviceimpl;
        this.pin = pin;
        this.identifier = identifier;
    }
}
