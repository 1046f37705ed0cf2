/*
 * Runnable started by transmit that sends the PIN digest to the service's transmitPin call on a
 * worker thread, through handler.owner.
 */
package sibs.hcesdk.implementlib;

import sibs.hcesdk.implementlib.services.model.PINEntryResultEnum;
import sibs.hcesdk.implementlib.services.model.TransmitPINRequest1;
import sibs.hcesdk.implementlib.services.model.TransmitPINResponse1;

final class TransmitPinTask implements Runnable {

    private SdkHandler handler;
    private byte[] pinDigest;

    /**
     * events is accepted but not stored, so it has no effect on the request.
     */
    TransmitPinTask(SdkHandler handler, int events, byte[] pinDigest) {
        this.handler = handler;
        this.pinDigest = pinDigest;
    }

    @Override
    public final void run() {
        TransmitPINRequest1 request = new TransmitPINRequest1();
        // The entry result is always PIN_ENTRY_OK, whatever the caller passed.
        request.setPINEntryResult(PINEntryResultEnum.PIN_ENTRY_OK);
        request.setPinDigest(pinDigest);

        TransmitPINResponse1 transmitPINResponse = handler.owner.service.transmitPin(request);

        if (transmitPINResponse != null && transmitPINResponse.getResultStatus() != null) {
            transmitPINResponse.getResultStatus().ordinal();
        }
    }
}
