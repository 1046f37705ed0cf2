/*
 * Declares the MBWay operations the SDK can call. Each takes plain values and returns a typed
 * response object, except logSdkError, selectCardForPayment and configContactlessMBway, which
 * return nothing. MBWayPrivateServicesImpl implements it by sending each operation to
 * ConnectorHandlerMBWay as a numbered service. It returns null for an empty or unparsable reply,
 * so callers must expect null from every typed method.
 */
package sibs.intra.sw.mbwaysdk.implementation.services;

import java.util.List;

import sibs.intra.sw.mbwaysdk.implementation.services.model.AliasTypeEnum;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfigurationMBwayResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmAuthenticationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmFinancialOperationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.EncryptedPinResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.GetMBWAYFileResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.GetStatusResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ParserQRCodeInfoPaymentResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterApplicationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodePaymentResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodeUnlockATMResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectAuthenticationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectFinancialOperationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RequestMBWAYDonationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchActivityDetailsResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPaymentEntitiesResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPendingOperationsResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SyncCardResponse1;

public interface MBWayServices {

    /**
     * In MBWayPrivateServicesImpl the salts and IV travel as byte arrays inside the configuration
     * data, with the app version fixed at 1.9.
     */
    ConfigurationMBwayResponse1 configure(
            int appOsCode,
            String participantType,
            String ids,
            byte[] saltPinDigest,
            byte[] saltCodAut,
            byte[] ivCodAut,
            String serviceType,
            String applicationType);

    /**
     * The mandate key and service operation player code identify the authentication; the PIN and
     * touch ID flag are sent in the same request.
     */
    ConfirmAuthenticationResponse1 confirmAuthentication(
            String serviceOperationPlayerCode,
            String mandateKey,
            String pin,
            boolean touchIDFlag);

    ConfirmFinancialOperationResponse1 confirmFinancialOperation(
            String idc,
            String operationCode,
            String serviceOperationTypeCode,
            String pin);

    ParserQRCodeInfoPaymentResponse1 parseQRCodeInfoPayment(
            String qrCodeInfo);

    RegisterApplicationResponse1 registerApplication(
            String alias,
            AliasTypeEnum aliasType,
            String codAct,
            String pin);

    RejectFinancialOperationResponse1 rejectFinancialOperation(
            String operationCode,
            String serviceOperationTypeCode,
            String pin);

    /**
     * paymentEntityCode is a String but must hold a decimal integer, since the implementation
     * parses it with Integer.parseInt before sending.
     */
    RequestMBWAYDonationResponse1 requestMBWAYDonation(
            String codAut,
            String idc,
            String paymentEntityCode,
            Integer amount,
            Integer currencyCode,
            String nif);

    SearchPendingOperationsResponse1 searchPendingOperations(
            String operationCode,
            String pin);

    /**
     * Takes a list of card idc values, a PIN and a build version, all sent in one request.
     */
    SyncCardResponse1 syncCard(
            List<String> idcList,
            String pin,
            String buildVersion);

    /**
     * Returns nothing: the implementation sends the call and discards any reply, so a caller
     * cannot tell whether it succeeded.
     */
    void logSdkError(
            int errorCode,
            String errorMsg);

    void selectCardForPayment(
            String idc,
            boolean askCardForPayment);

    void configContactlessMBway(
            boolean mbContactlessPaymentsEnabled,
            boolean mbContactlessLockedScreenPayments,
            boolean mbContactlessAlwaysRequirePin);

    /**
     * Takes the PIN alone and returns whatever typed reply the connector gives for service 9, or
     * null.
     */
    EncryptedPinResponse1 encryptPin(String pin);

    RegisterQRCodePaymentResponse1 registerQRCodePayment(
            String pin,
            String qrCodeInfo,
            String idc);

    RegisterQRCodeUnlockATMResponse1 registerQRCodeUnlockATM(
            String pin,
            String qrCodeInfo,
            String hk,
            String idc);

    /**
     * Unlike confirmAuthentication, this takes no PIN or touch ID flag.
     */
    RejectAuthenticationResponse1 rejectAuthentication(
            String serviceOperationPlayerCode,
            String mandateKey);

    /**
     * The only operation without arguments; the implementation sends it with an empty body and
     * returns null when the reply is empty or does not parse.
     */
    GetStatusResponse1 getStatus();

    SearchActivityDetailsResponse1 searchActivityDetails(
            String operationPlayerCode,
            String pin);

    SearchPaymentEntitiesResponse1 searchPaymentEntities(String pin);

    /**
     * The PIN is passed separately from fileCode, which selects the file to fetch.
     */
    GetMBWAYFileResponse1 getMBWAYFile(String pinMBWAY, String fileCode);

}
