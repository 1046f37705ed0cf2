package sibs.intra.sw.mbwaysdk.implementation;

final class SelectTask implements Runnable {

    private MBWayServiceImpl service;
    private String text;

    SelectTask(MBWayServiceImpl service, String text) {
        this.service = service;
        this.text = text;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performSetPin(this.service, this.text);
    }
}
