package sibs.intra.sw.mbwaysdk.implementation;

final class SetPinTask implements Runnable {

    private MBWayServiceImpl service;
    private String text;

    SetPinTask(MBWayServiceImpl service, String text) {
        this.service = service;
        this.text = text;
    }

    @Override
    public final void run() {
        MBWayServiceImpl.performSetPin(this.service, this.text);
    }
}
