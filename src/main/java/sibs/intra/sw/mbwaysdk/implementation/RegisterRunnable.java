/*
 * Gives the register listener the owner's statusCode and statusMessage as they stand when run
 * executes; without a listener it does nothing.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class RegisterRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.registerListener != null)
        {
            owner.registerListener.onRegisterResult(owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    RegisterRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
