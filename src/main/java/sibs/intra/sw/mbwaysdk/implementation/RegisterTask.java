/*
 * Stores an owning MBWayServiceImpl and five strings. On run it passes them in constructor order
 * to the static performRegister, so registration runs on whichever thread executes this Runnable.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class RegisterTask
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performRegister(owner, countryCode, phoneNumber, pin, codAct, ids);
    }

    private MBWayServiceImpl owner;
    private String countryCode;
    private String phoneNumber;
    private String pin;
    private String codAct;
    private String ids;

    RegisterTask(MBWayServiceImpl mbwayserviceimpl, String countryCode, String phoneNumber, String pin, String codAct, String ids)
    {
        owner = mbwayserviceimpl;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.pin = pin;
        this.codAct = codAct;
        this.ids = ids;
    }
}
