/*
 * Defers SDK initialisation to whatever thread runs the task; run makes a single static call with
 * the owning service first, and the task keeps no other state.
 */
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
        MBWayServiceImpl.performInit(owner, appKey, environment);
    }

    private MBWayServiceImpl owner;
    private String appKey;
    private CONST.EnumSdkEnv environment;

    InitTask(MBWayServiceImpl mbwayserviceimpl, String appKey, CONST.EnumSdkEnv environment)
    {
        owner = mbwayserviceimpl;
        this.appKey = appKey;
        this.environment = environment;
    }
}
