/*
 * Contract for the HCE engine. It offers wallet operations that each take an optional request
 * model and return a response model, plus the contactless hooks that CardService drives.
 * processCommand turns a command APDU into a response APDU, or may reply later through the
 * ResponseApduSender it receives. notifyDeactivated reports the end of a reader session, and
 * logApdu takes the timestamped hex transcript lines. In HceServicesImpl every wallet operation
 * maps to a numeric service id and returns null when the reply is empty or cannot be parsed into
 * the response type.
 */
package sibs.hcesdk.implementlib.services;

import sibs.hcesdk.implementlib.contactless.response.ResponseApduSender;
import sibs.hcesdk.implementlib.services.model.AbortPaymentResponse1;
import sibs.hcesdk.implementlib.services.model.AcceptedTransactionScreenLockedRequest1;
import sibs.hcesdk.implementlib.services.model.AcceptedTransactionScreenLockedResponse1;
import sibs.hcesdk.implementlib.services.model.ActivationRequest1;
import sibs.hcesdk.implementlib.services.model.ActivationResponse1;
import sibs.hcesdk.implementlib.services.model.CardStatusResponse1;
import sibs.hcesdk.implementlib.services.model.CardSynchRequest1;
import sibs.hcesdk.implementlib.services.model.CardSynchResponse1;
import sibs.hcesdk.implementlib.services.model.ClearDataResponse1;
import sibs.hcesdk.implementlib.services.model.DisableNFCResponse1;
import sibs.hcesdk.implementlib.services.model.EnableNFCResponse1;
import sibs.hcesdk.implementlib.services.model.GetStatusRequest;
import sibs.hcesdk.implementlib.services.model.SelectCard1;
import sibs.hcesdk.implementlib.services.model.SelectCardResponse1;
import sibs.hcesdk.implementlib.services.model.SendMaxAmountRequest1;
import sibs.hcesdk.implementlib.services.model.SendMaxAmountResponse1;
import sibs.hcesdk.implementlib.services.model.TransmitPINRequest1;
import sibs.hcesdk.implementlib.services.model.TransmitPINResponse1;
import sibs.hcesdk.implementlib.services.model.UserAuthenticatedRequest1;
import sibs.hcesdk.implementlib.services.model.UserAuthenticatedResponse1;

public interface HceServices {

    AbortPaymentResponse1 abortPayment();

    AcceptedTransactionScreenLockedResponse1 acceptedTransactionScreenLocked(AcceptedTransactionScreenLockedRequest1 request);

    ActivationResponse1 activate(ActivationRequest1 request);

    CardStatusResponse1 getCardStatus(GetStatusRequest request);

    CardSynchResponse1 synchronizeCards(CardSynchRequest1 request);

    ClearDataResponse1 clearData();

    /**
     * persisted is copied into the request sent to the engine, and the same request shape is used
     * by enableNfc.
     */
    DisableNFCResponse1 disableNfc(boolean persisted);

    EnableNFCResponse1 enableNfc(boolean persisted);

    SelectCardResponse1 selectCard(SelectCard1 request);

    SendMaxAmountResponse1 sendMaxAmount(SendMaxAmountRequest1 request);

    TransmitPINResponse1   transmitPin(TransmitPINRequest1 request);

    UserAuthenticatedResponse1 authenticateUser(UserAuthenticatedRequest1 request);

    /**
     * Receives the reason code from HostApduService.onDeactivated unchanged, such as
     * DEACTIVATION_LINK_LOSS or DEACTIVATION_DESELECTED.
     */
    void notifyDeactivated(int reasonCode);

    /**
     * CardService calls this twice per command, once for the command line and once for the
     * response line.
     */
    void logApdu(String message);

    /**
     * Returns the response APDU for commandApdu. screenLocked tells whether the device is
     * locked, and callback can send a response separately.
     */
    byte[] processCommand(byte[] commandApdu, ResponseApduSender callback, boolean screenLocked);

}
