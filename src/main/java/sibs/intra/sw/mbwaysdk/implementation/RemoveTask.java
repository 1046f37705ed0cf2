package sibs.intra.sw.mbwaysdk.implementation;

final class RemoveTask implements Runnable {

    private MBWayServiceImpl service;
    private String value;

    RemoveTask(MBWayServiceImpl service, String value) {
        this.service = service;
        this.value = value;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performParseQRCodeInfo(this.service, this.value);
    }
}
