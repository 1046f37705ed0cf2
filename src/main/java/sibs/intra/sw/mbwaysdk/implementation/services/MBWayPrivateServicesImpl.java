/*
 * Sends each MBWay operation through ConnectorHandlerMBWay as a numbered service with a JSON body.
 * Each public method fills a request model object and hands it to callService. callService
 * serializes the request, calls processService with the service number, logs the reply and parses
 * it into the expected response class, returning null when the reply is empty or parses to
 * something else. The single instance lives in the static field instance; its constructor passes
 * itself to ConnectorHandlerMBWay.init, and as CoreSettings it answers getSettings with an
 * endpoint picked from the stored environment code. getStatus talks to the connector directly with
 * an empty body, and the three void operations drop their result.
 */
package sibs.intra.sw.mbwaysdk.implementation.services;

import java.util.List;

import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.endpoints.Endpoint;
import sibs.connector.core.net.CoreSettings;
import sibs.connector.helpers.JsonParser;
import sibs.hcesdk.di.component.SettingsProvider;
import sibs.intra.sw.mbwaysdk.environment.CerEnvironment;
import sibs.intra.sw.mbwaysdk.environment.Des2Environment;
import sibs.intra.sw.mbwaysdk.environment.ProdEnvironment;
import sibs.intra.sw.mbwaysdk.environment.QlyEnvironment;
import sibs.intra.sw.mbwaysdk.environment.TstEnvironment;
import sibs.intra.sw.mbwaysdk.environment.Tst2Environment;
import sibs.intra.sw.mbwaysdk.environment.Tst2AltEnvironment;
import sibs.intra.sw.mbwaysdk.implementation.CallbackInfoManager;
import sibs.intra.sw.mbwaysdk.implementation.ConnectorHandlerMBWay;
import sibs.intra.sw.mbwaysdk.implementation.services.model.AliasTypeEnum;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfigContactlessMBwayRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfigurationMBwayRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfigurationMBwayResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmAuthenticationRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmAuthenticationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmFinancialOperationRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmFinancialOperationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.EncryptedPinRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.EncryptedPinResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.GetMBWAYFileRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.GetMBWAYFileResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.GetStatusResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.LogSDKErrorRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.MBWayConfigData;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ParserQRCodeInfoPaymentRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ParserQRCodeInfoPaymentResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterApplicationRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterApplicationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodePaymentRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodePaymentResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodeUnlockATMRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodeUnlockATMResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectAuthenticationRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectAuthenticationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectFinancialOperationRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectFinancialOperationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RequestMBWAYDonationRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RequestMBWAYDonationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchActivityDetailsRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchActivityDetailsResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPaymentEntitiesRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPaymentEntitiesResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPendingOperationRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPendingOperationsResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SelectCardForPaymentRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SyncCardRequest1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SyncCardResponse1;

/**
 * Implements both CoreSettings and MBWayServices, so one object serves as the connector's settings
 * source and as the service facade.
 */
public final class MBWayPrivateServicesImpl implements CoreSettings, MBWayServices {

    /**
     * Set once in the constructor; every service call, including getStatus, goes through this
     * handler.
     */
    private ConnectorHandlerMBWay connectorHandler;

    /**
     * Private, so the only instance is the one the static field instance creates when the class
     * loads.
     */
    private MBWayPrivateServicesImpl() {
        connectorHandler = ConnectorHandlerMBWay.init(this);
    }

    @Override
    public Endpoint getSettings() {
        // The endpoint is chosen fresh from the stored environment code on every call. The code is
        // the CONST.EnumSdkEnv ordinal that performInit stores (PRD 0, DEV 1, CER 2, QLY 3, TSTVS 4,
        // TSTLX 5, DESVS 6), as getFingerPrints and CertPinningTrustManager read it. DEV and any
        // other value, including -1 before init, fall through to Tst2AltEnvironment.
        switch (SettingsProvider.SettingsStore.getInstance().getEnvironment()) {
            case 0:
                return new ProdEnvironment();
            case 2:
                return new CerEnvironment();
            case 3:
                return new QlyEnvironment();
            case 4:
                return new TstEnvironment();
            case 5:
                return new Tst2Environment();
            case 6:
                return new Des2Environment();
            case 1:
            default:
                return new Tst2AltEnvironment();
        }
    }

    /**
     * Round trip shared by every service method except getStatus: build the body, send it with the
     * service number, then turn the reply into responseClass or null. The type parameters let each
     * caller receive its own response type without a cast.
     */
    private <Request, Response> Response callService(int service, Request requestObj, Class<Response> responseClass) {

        // A String request is sent unchanged as the body; any other object is turned into JSON
        // with JsonParser.toJson.
        String requestStr = ((requestObj instanceof String) ?
                (String) requestObj :
                JsonParser.toJson(requestObj));

        // The request body carries the PIN, so it is not logged
        PrivateLogs.i("MBWay MBWayPrivateServicesImpl", "Service: " + service + " request sent");

        // The service number selects the operation inside the connector, and the reply comes back
        // as a string.
        String responseStr = connectorHandler.processService(service, requestStr);
        // The whole reply is logged, unlike the request.
        PrivateLogs.i("MBWay MBWayPrivateServicesImpl", "Service: " + service + " response: " + responseStr);

        // An empty reply counts as a failure and ends in null before any parsing is tried.
        if (responseStr.isEmpty()) {
            PrivateLogs.e("MBWay MBWayPrivateServicesImpl", "PARSER ERROR");

            return null;
        }

        final Object responseObj = JsonParser.fromJson(responseStr, responseClass);

        // A JSON result of another type, no result at all, or a void call's reply (no class) also
        // yields null rather than an exception.
        if (responseClass != null && responseClass.isInstance(responseObj)) {
            return responseClass.cast(responseObj);
        } else {
            return null;
        }
    }

    /**
     * Created when the class loads, which runs the private constructor and so the
     * ConnectorHandlerMBWay.init call.
     */
    public static MBWayServices instance = new MBWayPrivateServicesImpl();

    @Override
    public ConfigurationMBwayResponse1 configure(
            int appOsCode,
            String participantType,
            String ids,
            byte[] saltPinDigest,
            byte[] saltCodAut,
            byte[] ivCodAut,
            String serviceType,
            String applicationType) {
        // The configuration values are wrapped in an MBWayConfigData object that becomes the
        // request's data, rather than being set on the request directly.
        final ConfigurationMBwayRequest1 requestObj = new ConfigurationMBwayRequest1();
        final MBWayConfigData data = new MBWayConfigData();
        data.setSaltCodAut(saltCodAut);
        data.setSaltPinDigest(saltPinDigest);
        data.setIvCodAut(ivCodAut);
        data.setApplicationType(applicationType);
        data.setServiceType(serviceType);
        data.setAppOsCode(appOsCode);
        // The app version is fixed at 1.9 here rather than passed in by the caller.
        data.setAppVersion("1.9");
        data.setIds(ids);
        data.setParticipantType(participantType);
        requestObj.setData(data);

        return callService(0, requestObj, ConfigurationMBwayResponse1.class);
    }

    @Override
    public ConfirmAuthenticationResponse1 confirmAuthentication(
            String serviceOperationPlayerCode,
            String mandateKey,
            String pin,
            boolean touchIDFlag) {

        final ConfirmAuthenticationRequest1 requestObj = new ConfirmAuthenticationRequest1();
        requestObj.setPin(pin);
        requestObj.setServiceOperationPlayerCode(serviceOperationPlayerCode);
        requestObj.setTouchIdFlag(touchIDFlag);
        requestObj.setMandateKey(mandateKey);

        return callService(15, requestObj, ConfirmAuthenticationResponse1.class);
    }

    @Override
    public ConfirmFinancialOperationResponse1 confirmFinancialOperation(
            String idc,
            String operationCode,
            String serviceOperationTypeCode,
            String pin) {

        final ConfirmFinancialOperationRequest1 requestObj = new ConfirmFinancialOperationRequest1();
        requestObj.setIdc(idc);
        requestObj.setOperationCode(operationCode);
        requestObj.setServiceOperationTypeCode(serviceOperationTypeCode);
        requestObj.setPin(pin);

        return callService(4, requestObj, ConfirmFinancialOperationResponse1.class);
    }

    @Override
    public ParserQRCodeInfoPaymentResponse1 parseQRCodeInfoPayment(
            String qrCodeInfo) {
        final ParserQRCodeInfoPaymentRequest1 requestObj = new ParserQRCodeInfoPaymentRequest1();
        requestObj.setQrcodeInfo(qrCodeInfo);

        return callService(11, requestObj, ParserQRCodeInfoPaymentResponse1.class);
    }

    @Override
    public RegisterApplicationResponse1 registerApplication(
            String alias,
            AliasTypeEnum aliasType,
            String codAct,
            String pin) {
        final RegisterApplicationRequest1 requestObj = new RegisterApplicationRequest1();
        requestObj.setAlias(alias);
        requestObj.setAliasType(aliasType);
        requestObj.setPin(pin);
        requestObj.setCodAct(codAct);

        return callService(1, requestObj, RegisterApplicationResponse1.class);
    }

    @Override
    public RejectFinancialOperationResponse1 rejectFinancialOperation(
            String operationCode,
            String serviceOperationTypeCode,
            String pin) {

        // Sends the same operation and type codes as confirmFinancialOperation plus the PIN, but
        // no card idc.
        final RejectFinancialOperationRequest1 requestObj = new RejectFinancialOperationRequest1();
        requestObj.setOperationCode(operationCode);
        requestObj.setServiceOperationTypeCode(serviceOperationTypeCode);
        requestObj.setPin(pin);

        return callService(2, requestObj, RejectFinancialOperationResponse1.class);
    }

    @Override
    public RequestMBWAYDonationResponse1 requestMBWAYDonation(
            String codAut,
            String idc,
            String paymentEntityCode,
            Integer amount,
            Integer currencyCode,
            String nif) {
        final RequestMBWAYDonationRequest1 requestObj = new RequestMBWAYDonationRequest1();
        requestObj.codAut = codAut;
        requestObj.idc = idc;
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so the call
        // fails before anything is sent; for example, "0123" becomes 123.
        requestObj.paymentEntityCode = Integer.parseInt(paymentEntityCode);
        requestObj.amount = amount;
        requestObj.currencyCode = currencyCode;
        requestObj.nif = nif;
        return callService(18, requestObj, RequestMBWAYDonationResponse1.class);
    }

    @Override
    public SearchPendingOperationsResponse1 searchPendingOperations(
            String operationCode,
            String pin) {

        final SearchPendingOperationRequest1 requestObj = new SearchPendingOperationRequest1();
        requestObj.setOperationCode(operationCode);
        requestObj.setPin(pin);

        return callService(3, requestObj, SearchPendingOperationsResponse1.class);
    }

    @Override
    public SyncCardResponse1 syncCard(
            List<String> idcList,
            String pin,
            String buildVersion) {

        final SyncCardRequest1 requestObj = new SyncCardRequest1();
        requestObj.setSyncCardList(idcList);
        requestObj.setPin(pin);
        requestObj.setBuildVersion(buildVersion);

        return callService(5, requestObj, SyncCardResponse1.class);
    }

    @Override
    public GetStatusResponse1 getStatus() {
        // Service 6 goes straight to the connector with an empty body, so it skips callService and
        // its request log line.
        final String responseStr = connectorHandler.processService(6, "");
        // An empty reply is neither parsed nor logged; it falls through to the final null.
        if (responseStr.isEmpty() == false) {
            PrivateLogs.i("MBWay MBWayPrivateServicesImpl", "Service: 6 Request empty, response: " + responseStr);
            final Object responseObj = JsonParser.fromJson(responseStr, GetStatusResponse1.class);
            // isInstance is also false for a null parse result, so any reply that does not become
            // a GetStatusResponse1 is logged as a parser error and gives null.
            if (GetStatusResponse1.class.isInstance(responseObj)) {
                return GetStatusResponse1.class.cast(responseObj);
            } else {
                PrivateLogs.e("MBWay MBWayPrivateServicesImpl", "PARSER ERROR");
            }
        }

        return null;
    }

    @Override
    public void logSdkError(int errorCode, String errorMsg) {
        final LogSDKErrorRequest1 requestObj = new LogSDKErrorRequest1();
        requestObj.setErrorCode(errorCode);
        requestObj.setErrorMessage(errorMsg);

        // With no response class, callService returns null after sending and logging the call, and
        // that result is dropped.
        callService(10, requestObj, null);
    }

    @Override
    public void selectCardForPayment(
            String idc,
            boolean askCardForPayment) {
        final SelectCardForPaymentRequest1 requestObj = new SelectCardForPaymentRequest1();
        requestObj.setAskCardForPayment(askCardForPayment);
        requestObj.setIdc(idc);

        // Like logSdkError, this is sent with no response class and its result is discarded.
        callService(20, requestObj, null);
    }

    @Override
    public void configContactlessMBway(
            boolean mbContactlessPaymentsEnabled,
            boolean mbContactlessLockedScreenPayments,
            boolean mbContactlessAlwaysRequirePin) {
        final ConfigContactlessMBwayRequest1 requestObj = new ConfigContactlessMBwayRequest1();
        requestObj.setMbContactlessAlwaysRequirePin(mbContactlessAlwaysRequirePin);
        requestObj.setMbContactlessLockedScreenPayments(mbContactlessLockedScreenPayments);
        requestObj.setMbContactlessPaymentsEnabled(mbContactlessPaymentsEnabled);

        // The three flags are sent together as service 7, and with no response class nothing is
        // returned.
        callService(7, requestObj, null);
    }

    // Slash-separated class path of the callback manager
    @Override
    public String getAppId() {
        // String.replace swaps every literal dot rather than a regex match, giving
        // sibs/intra/sw/mbwaysdk/implementation/CallbackInfoManager.
        return CallbackInfoManager.class.getName().replace(".", "/");
    }

    @Override
    public SearchActivityDetailsResponse1 searchActivityDetails(String operationPlayerCode, String pin) {
        final SearchActivityDetailsRequest1 requestObj = new SearchActivityDetailsRequest1();
        requestObj.setPin(pin);
        requestObj.setOperationPlayerCode(operationPlayerCode);

        return callService(14, requestObj, SearchActivityDetailsResponse1.class);
    }

    @Override
    public EncryptedPinResponse1 encryptPin(String pin) {
        final EncryptedPinRequest1 requestObj = new EncryptedPinRequest1();
        requestObj.setPin(pin);

        return callService(9, requestObj, EncryptedPinResponse1.class);
    }

    @Override
    public RegisterQRCodePaymentResponse1 registerQRCodePayment(
            String pin,
            String qrCodeInfo,
            String idc) {
        // The QR payload, PIN and card idc go together as service 8, whereas
        // parseQRCodeInfoPayment sends the QR payload alone as service 11, without a PIN.
        final RegisterQRCodePaymentRequest1 requestObj = new RegisterQRCodePaymentRequest1();
        requestObj.setPin(pin);
        requestObj.setQrcodeInfo(qrCodeInfo);
        requestObj.setIdc(idc);

        return callService(8, requestObj, RegisterQRCodePaymentResponse1.class);
    }

    @Override
    public RegisterQRCodeUnlockATMResponse1 registerQRCodeUnlockATM(String pin, String qrCodeInfo, String hk, String idc) {
        if (Integer.parseInt("4") >= 2) {
            // This request adds hk to the PIN, QR payload and card idc, and is sent as service 13.
            final RegisterQRCodeUnlockATMRequest1 requestObj = new RegisterQRCodeUnlockATMRequest1();
            requestObj.setPin(pin);
            requestObj.setQrcodeInfo(qrCodeInfo);
            requestObj.setHk(hk);
            requestObj.setIdc(idc);

            return callService(13, requestObj, RegisterQRCodeUnlockATMResponse1.class);
        } else {
            return null;
        }
    }

    @Override
    public RejectAuthenticationResponse1 rejectAuthentication(
            String serviceOperationPlayerCode,
            String mandateKey) {

        // Unlike confirmAuthentication, rejecting sends only the operation code and mandate key,
        // with no PIN or touch ID flag.
        final RejectAuthenticationRequest1 requestObj = new RejectAuthenticationRequest1();
        requestObj.setServiceOperationPlayerCode(serviceOperationPlayerCode);
        requestObj.setMandateKey(mandateKey);

        return callService(16, requestObj, RejectAuthenticationResponse1.class);
    }

    @Override
    public SearchPaymentEntitiesResponse1 searchPaymentEntities(String pin) {
        final SearchPaymentEntitiesRequest1 requestObj = new SearchPaymentEntitiesRequest1();
        // This request, like the donation and file ones, is filled through public fields instead
        // of setters.
        requestObj.pin = pin;
        return callService(17, requestObj, SearchPaymentEntitiesResponse1.class);
    }

    @Override
    public GetMBWAYFileResponse1 getMBWAYFile(String pinMBWAY, String fileCode) {
        final GetMBWAYFileRequest1 requestObj = new GetMBWAYFileRequest1();
        // The PIN here goes in a field named pinMBWAY, the file is chosen by fileCode, and the
        // call is sent as service 19.
        requestObj.pinMBWAY = pinMBWAY;
        requestObj.fileCode = fileCode;
        return callService(19, requestObj, GetMBWAYFileResponse1.class);
    }

}
