/*
 * Defers the SDK status query: run passes the captured service to
 * MBWayServiceImpl.performGetSDKStatus.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class GetSDKStatusTask implements Runnable {

    private MBWayServiceImpl service;
    GetSDKStatusTask(MBWayServiceImpl service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performGetSDKStatus(this.service);
    }
}
