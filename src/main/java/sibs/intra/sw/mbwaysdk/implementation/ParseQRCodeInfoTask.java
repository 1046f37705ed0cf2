package sibs.intra.sw.mbwaysdk.implementation;

final class ParseQRCodeInfoTask implements Runnable {

    private MBWayServiceImpl service;
    private String value;

    ParseQRCodeInfoTask(MBWayServiceImpl service, String value) {
        this.service = service;
        this.value = value;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performParseQRCodeInfo(this.service, this.value);
    }
}
