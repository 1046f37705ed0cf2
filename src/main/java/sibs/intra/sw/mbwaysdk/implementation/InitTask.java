package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;

/**
 * Captures the string and environment at construction for performInit.
 */
final class InitTask
    implements Runnable
{

    @Override
    public final void run()
    {
        MBWayServiceImpl.performInit(owner, value, env);
    }

    private MBWayServiceImpl owner;
    private String value;
    private CONST.EnumSdkEnv env;

    InitTask(MBWayServiceImpl mbwayserviceimpl, String s, CONST.EnumSdkEnv enumsdkenv)
    {
        owner = mbwayserviceimpl;
        value = s;
        env = enumsdkenv;
    }
}
