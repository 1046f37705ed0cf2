/*
 * Runs the SDK's public service API as a process-wide singleton that also receives card-emulation
 * callbacks through UiListener. Each public entry point stores its listener in a field and starts
 * a new thread with a task object built from this service. The static perform methods do the
 * blocking work on that thread: they call the shared serviceClient backend and the HceCardSession
 * card layer, and record the outcome in the shared statusCode and statusMessage fields, mostly
 * through handleResult. Each then posts a runnable built from the service to the main looper,
 * which can read those fields and the stored listener. Strong authentication with a popup blocks
 * its worker thread on Latch objects until the main-thread dialog reports back.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import common.utils.text.validation.FieldValidator;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.Latch;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.connector.helpers.ByteHelper;
import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;
import sibs.hcesdk.libmodel.HCECard;
import sibs.hcesdk.libmodel.HCEData;
import sibs.hcesdk.libmodel.HCEResponseSyncCard;
import sibs.hcesdk.libmodel.HceConfiguration;
import sibs.hcesdk.libmodel.SyncCardItem;
import sibs.hcesdk.listeners.HceController;
import sibs.hcesdk.listeners.UiListener;
import sibs.intra.sw.mbwaysdk.BuildConfig;
import sibs.intra.sw.mbwaysdk.R;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKConfirmStrongAuthenticationListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKContactlessPaymentListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKGetMBWAYFileListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKGetProvisionedCardsListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKGetSDKStatusListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKInitListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKOperationListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKPendingOperationsListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKQRCodePaymentListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKQRCodeUnlockATMListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKRegisterListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKRejectStrongAuthenticationListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestMBWAYDonationListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestStrongAuthenticationListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKRequestStrongAuthenticationWithoutPopupListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKSearchPaymentsEntitiesListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKSetCardForContactlessPaymentListener;
import sibs.intra.sw.mbwaysdk.api.MBWAYSDKSyncCardListener;
import sibs.intra.sw.mbwaysdk.api.MBWayService;
import sibs.intra.sw.mbwaysdk.implementation.services.MBWayPrivateServicesImpl;
import sibs.intra.sw.mbwaysdk.implementation.services.MBWayServices;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ActivityObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.AliasTypeEnum;
import sibs.intra.sw.mbwaysdk.implementation.services.model.CardObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.CommonErrorStatusEnum;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmAuthenticationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ConfirmFinancialOperationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ErrorObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.GetStatusResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.MBWayInfoStatus;
import sibs.intra.sw.mbwaysdk.implementation.services.model.ParserQRCodeInfoPaymentResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.PayloadObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.PayloadValueObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.PendingOperationObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.QRCodeDataObject;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterApplicationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodePaymentResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RegisterQRCodeUnlockATMResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectAuthenticationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.RejectFinancialOperationResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchActivityDetailsResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SearchPendingOperationsResponse1;
import sibs.intra.sw.mbwaysdk.implementation.services.model.StateMBwayEnum;
import sibs.intra.sw.mbwaysdk.implementation.services.model.SyncCardResponse1;
import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;
import sibs.intra.sw.mbwaysdk.implementation.utils.ConverterAmount;
import sibs.intra.sw.mbwaysdk.model.AuthenticationData;
import sibs.intra.sw.mbwaysdk.model.CardsInfo;
import sibs.intra.sw.mbwaysdk.model.MbwayFileData;
import sibs.intra.sw.mbwaysdk.model.OperationData;
import sibs.intra.sw.mbwaysdk.model.PayloadData;
import sibs.intra.sw.mbwaysdk.model.PayloadValueData;
import sibs.intra.sw.mbwaysdk.model.PaymentEntityData;
import sibs.intra.sw.mbwaysdk.model.PendingOperation;
import sibs.intra.sw.mbwaysdk.model.QRCodeData;
import sibs.intra.sw.mbwaysdk.model.SDKStatus;

/**
 * Serves both as the public service implementation and as the UiListener passed to its own card
 * session, so card callbacks arrive in onRequest on this same object.
 */
public final class MBWayServiceImpl implements UiListener, MBWayService {
    /**
     * Built on the first getInstance call with a non-null Application and reused after that, so
     * the fingerPrints value from any later call has no effect.
     */
    private static MBWayServiceImpl instance;
    /**
     * Replaced by registerOnSDKListener; getSelectedCardId and onRequest read it, and each falls
     * back to a default when it is null.
     */
    private MBWAYSDKContactlessPaymentListener contactlessPaymentListener;
    /**
     * Declared but never assigned or read by the methods here.
     */
    Dialog dialog;
    MBWAYSDKGetMBWAYFileListener mbwayFileListener;
    MBWAYSDKGetProvisionedCardsListener provisionedCardsListener;
    MBWAYSDKGetSDKStatusListener sdkStatusListener;
    MBWAYSDKInitListener initListener;
    MBWAYSDKOperationListener operationListener;
    MBWAYSDKPendingOperationsListener pendingOperationsListener;
    MBWAYSDKQRCodePaymentListener qrCodePaymentListener;
    MBWAYSDKQRCodeUnlockATMListener qrCodeUnlockAtmListener;
    MBWAYSDKRegisterListener registerListener;
    MBWAYSDKRequestMBWAYDonationListener requestDonationListener;
    MBWAYSDKSearchPaymentsEntitiesListener searchPaymentsEntitiesListener;
    MBWAYSDKSetCardForContactlessPaymentListener setCardListener;
    MBWAYSDKSyncCardListener syncCardListener;
    /**
     * Created in the constructor with this service as its listener; the card methods reach the
     * card layer through its cardService field.
     */
    HceCardSession cardSession;
    /**
     * Set once in the constructor from the shared MBWayPrivateServicesImpl instance; every backend
     * request below goes through it.
     */
    MBWayServices serviceClient;
    /**
     * Replaced only when performParseQRCodeInfo gets a non-null response, so it can still hold an
     * earlier parse result.
     */
    QRCodeData qrCodeData;
    /**
     * Result slots shared by every operation: each perform method writes them before posting its
     * runnable. Because all operations use the same two fields, a call that finishes later can
     * overwrite them before an earlier runnable reads them.
     */
    String statusCode = new String();
    String statusMessage = new String();
    String operationCode = new String();
    /**
     * Replaced as a whole by performGetProvisionedCards on a valid state, and never changed item
     * by item.
     */
    List<String> cardIds = new ArrayList();
    List<PaymentEntityData> paymentEntities = new ArrayList();
    MbwayFileData mbwayFile = new MbwayFileData();
    String serviceOperationCode = new String();
    String operationPlayerCode = new String();
    String paymentEntityContacts = new String();
    String fileCode = new String();
    String fileTypeCode = new String();
    /**
     * Becomes true after the first successful registration and stays true for the life of the
     * singleton; syncContactlessCards then stops storing the PIN digest.
     */
    boolean registrationDone = false;
    MBWAYSDKRejectStrongAuthenticationListener rejectStrongAuthListener;

    /**
     * Replaced by showPopupAndWait before each dialog is posted; the worker thread then blocks on
     * get() until the dialog sets a value.
     */
    Latch<Boolean> popupResultLatch = new Latch<>();
    /**
     * Replaced by waitForAuthentication before each request is posted, following the same blocking
     * pattern as popupResultLatch.
     */
    Latch<AuthenticationData> authenticationLatch = new Latch<>();

    MBWAYSDKConfirmStrongAuthenticationListener confirmStrongAuthListener;
    MBWAYSDKRequestStrongAuthenticationListener requestStrongAuthListener;
    MBWAYSDKRequestStrongAuthenticationWithoutPopupListener requestStrongAuthWithoutPopupListener;

    /**
     * Private, so the only way in is getInstance; it sets static context, refreshes stored texts
     * when the settings version is old, and then wires the backend client and the card session.
     */
    private MBWayServiceImpl(Context appContext, int fingerPrints) {
        // Stored in a static field of HttpResponse, so it is set before any backend object is used
        // below.
        HttpResponse.appContext = appContext;
        // Stored message resources and texts are refreshed once per settings version
        if (SettingsStore.getInstance().getVersionKey() < 8) {
            int snackvalue = R.string.info_start_payment_message;
            SettingsStore.putInt("", snackvalue);
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.info_finish_payment_message;
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.info_max_limit_exceed_insert_pin_message;
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.info_common_error;
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.doesnt_have_cards_with_payment_contactless;
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.doesnt_have_default_card_for_payments_contacless;
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.request_connectivity_and_pin_to_continue_transaction_message;
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.info_screen_locked_payment_denied;
            SettingsStore.putInt("", snackvalue);
            snackvalue = R.string.info_pos_doesnt_support_contactlessmbway;
            SettingsStore.putInt("", snackvalue);
            int apduDeactivedValue = R.string.info_apdu_deactived_deselected;
            SettingsStore.putInt("dach_s", apduDeactivedValue);
            int apduLinkLossValue = R.string.info_apdu_deactived_link_loss;
            SettingsStore.putInt("", apduLinkLossValue);
            SettingsStore.putString("", appContext.getString(R.string.info_start_payment_message));
            SettingsStore.putString("", appContext.getString(R.string.info_start_payment_message));
            SettingsStore.putString("", appContext.getString(R.string.info_finish_payment_message));
            SettingsStore.putString("", appContext.getString(R.string.info_max_limit_exceed_insert_pin_message));
            SettingsStore.putString("", appContext.getString(R.string.info_common_error));
            SettingsStore.putString("", appContext.getString(R.string.doesnt_have_cards_with_payment_contactless));
            SettingsStore.putString("", appContext.getString(R.string.doesnt_have_default_card_for_payments_contacless));
            SettingsStore.putString("",
                    appContext.getString(R.string.request_connectivity_and_pin_to_continue_transaction_message));
            SettingsStore.putString("", appContext.getString(R.string.info_screen_locked_payment_denied));
            SettingsStore.putString("", appContext.getString(R.string.info_pos_doesnt_support_contactlessmbway));
            SettingsStore.putString("dach", appContext.getString(apduDeactivedValue));
            SettingsStore.putString("", appContext.getString(apduLinkLossValue));
            // The version key is written only after every value above, so the block runs just
            // while the stored version is below 8: a store at version 7 is refreshed once and then
            // skipped from then on.
            SettingsStore.getInstance().setVersionKey(8);
            SettingsStore.setCachedBlob("");
        }
        // The icon preference is written on every construction, not just during the version
        // refresh.
        CallbackHandlerImpl.setPreference(SettingsStore.getInstance().context, "", Integer.valueOf(R.drawable.whiteicon));
        SettingsStore.setLastAttempt(R.drawable.ic_launcher);
        // Assigned before the card session is created so that both are ready before any task
        // thread can reach this object.
        serviceClient = MBWayPrivateServicesImpl.instance;
        cardSession = new HceCardSession(appContext, fingerPrints, this);
    }

    /**
     * Returns null for a null Application rather than throwing; otherwise it uses the application
     * context, not an activity, for the singleton.
     */
    public static MBWayServiceImpl getInstance(Application application, int fingerPrints) {
        if (application == null) {
            return null;
        }
        if (instance == null) {
            instance = new MBWayServiceImpl(application.getApplicationContext(), fingerPrints);
        }
        return instance;
    }

    /**
     * Makes a new Handler on each call and returns as soon as the runnable is queued, so the
     * calling worker thread never waits for the main thread.
     */
    static void runOnMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Uses the digest the backend returned when one is given; on a null or empty buffer it asks
     * serviceClient to encrypt the PIN and takes that digest instead. The card session receives it
     * only when it exists.
     */
    private void storePinDigest(final String pin, byte[] buffer) {
        if (buffer == null || buffer.length == 0) {
            buffer = serviceClient.encryptPin(pin).getEncryptedPinDigest();
        }
        if (cardSession != null) {
            cardSession.sendPinDigest(buffer);
        }
    }

    /**
     * Collects card IDs only when the account state is past both INSTALLED and
     * REGISTERED_WITHOUT_CARDS; a null status or either of those states reports Invalid State and
     * leaves cardIds unchanged.
     */
    static void performGetProvisionedCards(MBWayServiceImpl service) {
        MBWayInfoStatus status = service.getMBWayInfoStatus();
        String code;
        if (status != null && status.getState() != StateMBwayEnum.INSTALLED
                && status.getState() != StateMBwayEnum.REGISTERED_WITHOUT_CARDS) {
            HceCardSession session = service.cardSession;
            List<String> ids = new ArrayList<>();
            // A null result or an empty card list still replaces cardIds, with an empty list.
            HCEData data = session.cardService.getPaymentData(true, false);
            if (data != null && data.cards.size() != 0) {
                for (HCECard card : data.cards) {
                    ids.add(card.idc);
                }
            }
            service.cardIds = ids;
            service.statusMessage = "";
            code = "";
        } else {
            service.statusMessage = "Invalid State";
            code = "";
        }
        service.statusCode = code;
        // Posted on every path, so the listener gets either the new ID list or the Invalid State
        // message.
        runOnMainThread(new GetProvisionedCardsRunnable(service));
    }

    /**
     * An empty card ID gives SDK004; a bad account state gives SDK002. The card session's answer
     * is mapped as follows: 1 or 2 gives SDK002 as well, and any other value, such as 0, tells the
     * backend about the selected card and clears both status fields.
     */
    static void performSelectCard(MBWayServiceImpl service, String cardId) {
        if (!FieldValidator.areNotEmpty(cardId)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "SDK004";
        } else {
            MBWayInfoStatus status = service.getMBWayInfoStatus();
            if (status != null && status.getState() != StateMBwayEnum.INSTALLED
                    && status.getState() != StateMBwayEnum.REGISTERED_WITHOUT_CARDS) {
                int result = service.cardSession.selectCard(cardId);
                if (result == 2) {
                    service.statusMessage = "Invalid State";
                    service.statusCode = "SDK002";
                } else if (result != 1) {
                    // Runs only after the card session accepted the card, so the backend never
                    // records a card the local layer refused.
                    service.serviceClient.selectCardForPayment(cardId, true);
                    service.statusMessage = "";
                    service.statusCode = "";
                } else {
                    service.statusMessage = "Invalid State";
                    service.statusCode = "SDK002";
                }
            } else {
                service.statusMessage = "Invalid State";
                service.statusCode = "SDK002";
            }
        }
        runOnMainThread(new SetCardForContactlessPaymentRunnable(service));
    }

    /**
     * The list of operations is always posted, empty on any failure, so the listener can tell
     * success only by the status code.
     */
    static void performSearchPendingOperations(MBWayServiceImpl service, String pin, String identifier) {
        List<PendingOperation> operations = new ArrayList<>();
        if (!FieldValidator.areNotEmpty(pin)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "";
        } else {
            SearchPendingOperationsResponse1 response = service.serviceClient.searchPendingOperations(identifier, pin);
            if (response != null) {
                if (service.handleResult(response.getResultStatus(), response.getErrorData())) {
                    // Each backend object is copied field by field into a PendingOperation in the
                    // order the backend returns them.
                    for (PendingOperationObject object : response.getPedingOperationList()) {
                        PendingOperation operation = new PendingOperation();
                        operation.amount = object.getAmount();
                        operation.currencyCode = object.getCurrencyCode();
                        operation.description = object.getDescription();
                        operation.merchantName = object.getMerchantName();
                        operation.serviceOperationCode = object.getServiceOperationCode();
                        operation.serviceOperationTypeCode = object.getServiceOperationTypeCode();
                        operations.add(operation);
                    }
                    service.statusMessage = "";
                    // Success is marked with the explicit code 000, unlike most other operations
                    // here, which leave the code from handleResult.
                    service.statusCode = "000";
                    // Runs only after a successful search, so the card session gets a digest tied
                    // to a PIN the backend accepted.
                    service.storePinDigest(pin, response.getEncryptedPinDigest());
                }
            } else {
                service.statusMessage = "Invalid State";
                service.statusCode = "";
            }
        }
        runOnMainThread(new NotifyPendingOperationsTask(service, operations));
    }

    /**
     * Loads the activity details for authenticationId, turns them into OperationData and
     * PayloadData, and then takes one of two paths. With a popup, it blocks for the user's choice
     * and confirms or rejects on the backend. Without a popup, it hands the details to a runnable
     * on the main thread.
     */
    static void performRequestStrongAuthentication(MBWayServiceImpl service, String pin, String authenticationId,
            Context context, boolean withPopup) {
        OperationData operation = new OperationData();
        boolean rejected = false;
        // Both the PIN and the authentication ID must be non-empty before any backend call is
        // made.
        boolean filled = FieldValidator.areNotEmpty(pin, authenticationId);
        String mandateKey = "";
        PayloadData payload = null;
        boolean succeeded;
        if (!filled) {
            service.statusMessage = "Field Empty";
            service.statusCode = "";
            succeeded = false;
        } else {
            SearchActivityDetailsResponse1 response = service.serviceClient.searchActivityDetails(authenticationId, pin);
            // A reply without activity details is treated like no reply at all and reported as a
            // generic error.
            if (response != null && response.getActivityDetails() != null) {
                succeeded = service.handleResult(response.getResultStatus(), response.getErrorData());
                if (succeeded) {
                    ActivityObject activityDetails = response.getActivityDetails();
                    operation = new OperationData();
                    if (activityDetails != null) {
                        operation.merchantName = activityDetails.getMerchantName();
                        operation.operationDescription = activityDetails.getDescription();
                        operation.currencyCode = activityDetails.getCurrencyCode();
                        // The raw amount is kept in amount_i, and the same value is formatted with
                        // the currency code into the display string amount.
                        operation.amount = ConverterAmount.getFormatedStringValue(
                                operation.amount_i = activityDetails.getAmount(), operation.currencyCode);
                    }
                    mandateKey = response.getActivityDetails().getMandateKey();
                    PayloadObject payloadObject = response.getActivityDetails().getPayload();
                    payload = new PayloadData();
                    // When the payload has no value list, payload stays an empty PayloadData
                    // rather than null.
                    if (payloadObject != null && payloadObject.getPayloadValuesList() != null) {
                        payload.description = payloadObject.getDescription();
                        payload.payloadValuesList = new ArrayList<>();
                        for (PayloadValueObject valueObject : payloadObject.getPayloadValuesList()) {
                            List<PayloadValueData> payloadValuesList = payload.payloadValuesList;
                            PayloadValueData value = new PayloadValueData();
                            // A null entry still adds an empty PayloadValueData, so the copied
                            // list has one item per backend entry.
                            if (valueObject != null) {
                                value.key = valueObject.getKey();
                                value.value = valueObject.getValue();
                                value.priority = valueObject.getPriority();
                            }
                            payloadValuesList.add(value);
                        }
                    }
                }
            } else {
                service.statusMessage = "generic error";
                service.statusCode = "";
                succeeded = false;
            }
        }
        // The popup path makes two blocking waits on this worker thread: first for the popup
        // choice, then for the authentication data. It confirms only when both succeed; a refusal,
        // an interruption or null authentication leads to a backend reject instead.
        if (withPopup) {
            if (succeeded) {
                AuthenticationData authentication;
                if (service.showPopupAndWait(payload, operation, context)
                        && (authentication = service.waitForAuthentication()) != null) {
                    service.confirmAuthentication(authentication, authenticationId, mandateKey);
                } else {
                    rejected = service.rejectAuthentication(authenticationId, mandateKey);
                }
                // SDK021 replaces the status only when the reject call itself succeeded; a failed
                // confirm or reject keeps whatever handleResult wrote.
                if (rejected) {
                    service.statusMessage = "REJECT_BY_USER";
                    service.statusCode = "SDK021";
                }
            }
            // On the popup path the final status goes out through notifyError, and the method
            // returns without posting the no-popup runnable.
            service.notifyError(service.statusCode, service.statusMessage);
            return;
        }
        // Without a popup, the mandate key, payload and operation are handed over as they are,
        // still empty or null when an earlier step failed.
        runOnMainThread(new StrongAuthWithoutPopupResultRunnable(service, mandateKey, payload, operation));
    }

    /**
     * All three of pin, operationId and rejectType must be non-empty; a null backend reply gives
     * Invalid State.
     */
    static void performRejectFinancialOperation(MBWayServiceImpl service, String pin, String operationId,
            String rejectType) {
        if (!FieldValidator.areNotEmpty(pin, operationId, rejectType)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "";
        } else {
            RejectFinancialOperationResponse1 response =
                    service.serviceClient.rejectFinancialOperation(operationId, rejectType, pin);
            if (response != null) {
                if (service.handleResult(response.getResultStatus(), response.getErrorData())) {
                    // Updated only on success, so after a failure operationCode still holds the
                    // value from an earlier operation.
                    service.operationCode = response.getOperationCode();
                    service.storePinDigest(pin, response.getEncryptedPinDigest());
                }
            } else {
                service.statusMessage = "Invalid State";
                service.statusCode = "";
            }
        }
        runOnMainThread(new RejectFinancialOperationRunnable(service));
    }

    /**
     * Only pin, idc and operationCode are checked; serviceOperationTypeCode is passed to the
     * backend even when empty.
     */
    static void performConfirmFinancialOperation(MBWayServiceImpl service, String pin, String idc,
            String operationCode, String serviceOperationTypeCode) {
        if (!FieldValidator.areNotEmpty(pin, idc, operationCode)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "";
        } else {
            ConfirmFinancialOperationResponse1 response =
                    service.serviceClient.confirmFinancialOperation(idc, operationCode, serviceOperationTypeCode, pin);
            if (response != null) {
                if (service.handleResult(response.getResultStatus(), response.getErrorData())) {
                    // Shares the operationCode field with the reject path, so the confirm and
                    // reject runnables read the same slot.
                    service.operationCode = response.getOperationCode();
                    service.storePinDigest(pin, response.getEncryptedPinDigest());
                }
            } else {
                service.statusMessage = "Invalid State";
                service.statusCode = "";
            }
        }
        runOnMainThread(new ConfirmFinancialOperationRunnable(service));
    }

    /**
     * Registers the device alias with the backend once init has stored an environment. It first
     * configures serviceClient with keys chosen by environment, then resets the local card layer,
     * and syncs cards after a successful registration.
     */
    static void performRegister(MBWayServiceImpl service, String countryCode, String phoneNumber, String pin,
            String codAct, String ids) {
        // All five inputs must be non-empty; otherwise the status is SDK004 and no backend call is
        // made.
        if (!FieldValidator.areNotEmpty(pin, countryCode, phoneNumber, codAct, ids)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "SDK004";
        } else {
            byte[] emptyKey = ByteHelper.hexStringToByteArray("");
            int environment = SettingsStore.getInstance().getEnvironment();
            boolean initialized;
            // -1 means init has not selected an environment yet
            if (environment == -1) {
                initialized = false;
            } else {
                String firstKey;
                String secondKey;
                // The stored integer is used directly as an index into EnumSdkEnv values, so it
                // must stay inside the enum's range.
                if (CONST.EnumSdkEnv.values()[environment] == CONST.EnumSdkEnv.PRD) {
                    firstKey = "";
                    secondKey = "";
                } else {
                    firstKey = "";
                    secondKey = "";
                }
                byte[] firstKeyBytes = ByteHelper.hexStringToByteArray(firstKey);
                byte[] secondKeyBytes = ByteHelper.hexStringToByteArray(secondKey);
                // The client is configured on every registration attempt, before
                // registerApplication is called.
                service.serviceClient.configure(BuildConfig.APP_OS_ID.intValue(), "639", ids,
                        firstKeyBytes, secondKeyBytes, emptyKey, "07", "2");
                initialized = true;
            }
            if (initialized) {
                // Every "+" and every "00" is removed from the country code before it is joined to
                // the number: for example "00351" and "123456789" give "351#123456789".
                String alias = countryCode.replace("+", "").replace("00", "") + "#" + phoneNumber;
                HceCardSession session = service.cardSession;
                if (session != null) {
                    // The local card service is reset before the backend registration, so it is
                    // cleared even if registration then fails.
                    session.cardService.reset();
                }
                RegisterApplicationResponse1 response =
                        service.serviceClient.registerApplication(alias, AliasTypeEnum.PHONE, codAct, pin);
                if (response != null && service.handleResult(response.getResultStatus(), response.getErrorData())) {
                    // Cards are synced without their own runnable, since RegisterRunnable is
                    // posted below. registrationDone is set only after the sync, so this first
                    // sync still stores the PIN digest.
                    service.syncContactlessCards(pin, false);
                    service.registrationDone = true;
                }
            } else {
                // SDK001 is reported when no environment has been stored yet.
                service.statusMessage = "Call init first";
                service.statusCode = "SDK001";
            }
        }
        runOnMainThread(new RegisterRunnable(service));
    }

    /**
     * Stores an environment index for the chosen enum value and then syncs cards when the account
     * is past INSTALLED. For example CER stores 2, while any value not listed, such as PRD, stores
     * 0.
     */
    static void performInit(MBWayServiceImpl service, String pin, CONST.EnumSdkEnv sdkEnv) {
        if (!FieldValidator.areNotEmpty(pin)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "";
        } else {
            switch (sdkEnv) {
                case TSTLX:
                    SettingsStore.setEnvironment(5);
                    break;
                case TSTVS:
                    SettingsStore.setEnvironment(4);
                    break;
                case DESVS:
                    SettingsStore.setEnvironment(6);
                    break;
                case DEV:
                    SettingsStore.setEnvironment(1);
                    break;
                case CER:
                    SettingsStore.setEnvironment(2);
                    break;
                case QLY:
                    SettingsStore.setEnvironment(3);
                    break;
                default:
                    SettingsStore.setEnvironment(0);
                    break;
            }
            MBWayInfoStatus infoStatus = service.getMBWayInfoStatus();
            // Init syncs cards only for a known state other than INSTALLED; the sync result is
            // reported through the init runnable, not through SyncCardRunnable.
            if (infoStatus != null && infoStatus.getState() != StateMBwayEnum.INSTALLED) {
                service.syncContactlessCards(pin, false);
            } else {
                service.statusMessage = "Invalid State";
                service.statusCode = "";
            }
        }
        runOnMainThread(new NotifyInitResultTask(service));
    }

    static void performConfirmStrongAuthentication(MBWayServiceImpl service, AuthenticationData authentication,
            String requestId, String mandateKey) {
        if (authentication != null && FieldValidator.areNotEmpty(new String[]{})) {
            // The boolean result is dropped; the outcome reaches the runnable only through the
            // status fields that handleResult writes.
            service.confirmAuthentication(authentication, requestId, mandateKey);
        } else {
            service.statusMessage = "Field Empty";
            service.statusCode = "SDK004";
        }
        runOnMainThread(new ConfirmStrongAuthenticationRunnable(service));
    }

    /**
     * Sends the three settings to the backend and then applies them to the local card service. No
     * runnable is posted, so this call reports nothing to a listener.
     */
    static void performConfigContactlessPayments(MBWayServiceImpl service, boolean paymentsEnabled,
            boolean lockedScreenPayments, boolean alwaysRequirePin) {
        service.serviceClient.configContactlessMBway(paymentsEnabled, lockedScreenPayments, alwaysRequirePin);
        HceCardSession session = service.cardSession;
        HceConfiguration config = new HceConfiguration();
        config.options.lockedScreenPayments = lockedScreenPayments;
        // The configuration passed to the card service carries only the locked-screen option.
        session.cardService.setListener(config);
        if (paymentsEnabled) {
            session.cardService.enablePayment(true);
        } else {
            session.cardService.setScreenLocked(true);
        }
        // Falls back to 2000 when getMaxWrongPin returns -1 and uses the stored value otherwise.
        // With alwaysRequirePin the window is 0: for example, -1 and false give
        // setTimeWindow(2000, 9872).
        int delay = SettingsStore.getMaxWrongPin() == -1 ? 2000 : SettingsStore.getMaxWrongPin();
        session.cardService.setTimeWindow(alwaysRequirePin ? 0L : delay, 9872L);
    }

    /**
     * Returns true only when a reply arrived and handleResult accepted it; the status fields are
     * written in either case.
     */
    private boolean rejectAuthentication(String operationPlayerCode, String mandateKey) {
        RejectAuthenticationResponse1 res = serviceClient.rejectAuthentication(operationPlayerCode, mandateKey);
        return res != null && handleResult(res.getResultStatus(), res.getErrorData());
    }

    /**
     * Sends the PIN and the touch flag from the authentication data, so authentication must be
     * non-null here.
     */
    private boolean confirmAuthentication(AuthenticationData authentication, String operationPlayerCode, String mandateKey) {
        ConfirmAuthenticationResponse1 res = serviceClient.confirmAuthentication(operationPlayerCode, mandateKey,
                authentication.getPin(), authentication.isTouchIdFlag());
        return res != null && handleResult(res.getResultStatus(), res.getErrorData());
    }

    /**
     * Must run off the main thread: the dialog runnable is queued on the main looper, and blocking
     * that thread would keep the latch from ever being set.
     */
    private boolean showPopupAndWait(final PayloadData userPayload, final OperationData operation, final Context context) {
        // The SDK020 SHOW_POPUP notice is queued before the dialog, and the main looper keeps that
        // order, so the listener hears about the popup first.
        notifyError("SDK020", "SHOW_POPUP");
        // A fresh latch is made before the dialog is posted, so a value left on an earlier latch
        // cannot end this wait.
        popupResultLatch = new Latch<>();
        runOnMainThread(new AuthenticationDialogRunnable(this, context, userPayload, operation));

        // Blocks until the popup reports the user's choice; interruption counts as a refusal
        try {
            return popupResultLatch.get();
        } catch (InterruptedException exception) {
            return false;
        }
    }

    /**
     * Returns null when the backend gave no reply; otherwise it returns the reply's data, which
     * may itself be null.
     */
    final MBWayInfoStatus getMBWayInfoStatus() {
        GetStatusResponse1 res = serviceClient.getStatus();
        if (res == null) {
            return null;
        }

        return res.getData();
    }

    /**
     * Posts a RequestStrongAuthResultRunnable with the given title and description; strong
     * authentication uses it both for the popup notice and for its final result.
     */
    final void notifyError(String title, String description) {
        runOnMainThread(new RequestStrongAuthResultRunnable(this, title, description));
    }

    /**
     * Builds an SDKStatus from the account status and the card layer. A missing reply becomes an
     * empty MBWayInfoStatus, so the listener always gets an object, and its idc stays null when
     * there is no card service or payment data.
     */
    static void performGetSDKStatus(MBWayServiceImpl service) {
        SDKStatus status = new SDKStatus();
        MBWayInfoStatus infoStatus = service.getMBWayInfoStatus();
        if (infoStatus == null) {
            // no status reply: the listener gets a status without state
            infoStatus = new MBWayInfoStatus();
        }
        status.setState(infoStatus.getState());
        HceController manager = service.cardSession.cardService;
        HCEData paymentData = manager != null ? manager.getPaymentData(false, false) : null;
        status.setIdc(paymentData != null ? paymentData.idc : null);
        status.setMbContactlessAlwaysRequirePin(infoStatus.isMbContactlessAlwaysRequirePin());
        status.setMbContactlessLockedScreenPayments(infoStatus.isMbContactlessLockedScreenPayments());
        status.setMbContactlessPaymentsEnabled(infoStatus.isMbContactlessPaymentsEnabled());
        runOnMainThread(new GetSDKStatusRunnable(service, status));
    }

    /**
     * Sends an empty digest for a null or empty PIN or for a null encryption result, so the card
     * service always receives a non-null array.
     */
    static void performSetPin(MBWayServiceImpl service, String pin) {
        byte[] digest = new byte[0];
        if (pin != null && !pin.isEmpty()) {
            digest = service.serviceClient.encryptPin(pin).getEncryptedPinDigest();
            if (digest == null) {
                digest = new byte[0];
            }
        }
        service.cardSession.cardService.transmit(1, digest);
    }

    static void performRejectStrongAuthentication(MBWayServiceImpl service, String requestId, String mandateKey) {
        if (!FieldValidator.areNotEmpty(new String[]{})) {
            service.statusMessage = "Field Empty";
            service.statusCode = "SDK004";
        } else {
            // As in the confirm path, the result of the reject is not returned; the status fields
            // carry the outcome.
            service.rejectAuthentication(requestId, mandateKey);
        }
        runOnMainThread(new RejectStrongAuthenticationRunnable(service));
    }

    /**
     * pin, qrCodeInfo and idc must all be non-empty; on success the returned digest is stored for
     * the card session.
     */
    static void performRegisterQRCodePayment(MBWayServiceImpl service, String pin, String qrCodeInfo,
            String idc) {
        if (!FieldValidator.areNotEmpty(pin, qrCodeInfo, idc)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "";
        } else {
            RegisterQRCodePaymentResponse1 response =
                    service.serviceClient.registerQRCodePayment(pin, qrCodeInfo, idc);
            if (response != null) {
                if (service.handleResult(response.getResultStatus(), response.getErrorData())) {
                    service.storePinDigest(pin, response.getEncryptedPinDigest());
                }
            } else {
                service.statusMessage = "Invalid State";
                service.statusCode = "";
            }
        }
        runOnMainThread(new QRCodePaymentRunnable(service));
    }

    /**
     * Blocks the calling worker thread until the authentication request posted on the main thread
     * fills the latch; on interruption it returns null, which the popup flow treats as a refusal.
     */
    final AuthenticationData waitForAuthentication() {
        authenticationLatch = new Latch<>();
        runOnMainThread(new RequestAuthenticationRunnable(this));

        try {
            return authenticationLatch.get();
        } catch (InterruptedException exception) {
            return null;
        }
    }

    /**
     * Abort only asks the card service for its status, on the task thread.
     */
    static void performAbortContactlessPayment(MBWayServiceImpl service) {
        service.cardSession.cardService.getStatus();
    }

    /**
     * The status fields are written only for empty input; a parsed reply updates only qrCodeData,
     * and a null reply changes nothing before the runnable is posted.
     */
    static void performParseQRCodeInfo(MBWayServiceImpl service, String qrcode) {
        if (!FieldValidator.areNotEmpty(qrcode)) {
            service.statusMessage = "Field Empty";
            service.statusCode = "SDK004";
        } else {
            ParserQRCodeInfoPaymentResponse1 response = service.serviceClient.parseQRCodeInfoPayment(qrcode);
            if (response != null) {
                QRCodeDataObject qrCodeDataObject = response.getQRCodeDataObject();
                QRCodeData data = new QRCodeData();
                data.setAmount(qrCodeDataObject.getAmount());
                data.setCurrency(qrCodeDataObject.getCurrency());
                service.qrCodeData = data;
            }
        }
        runOnMainThread(new ParserQRCodeInfoRunnable(service));
    }

    static void performRegisterQRCodeUnlockATM(MBWayServiceImpl service, String pin, String qrCodeInfo,
            String idc) {
        if (Integer.parseInt("4") >= 2) {
            if (!FieldValidator.areNotEmpty(new String[]{})) {
                service.statusMessage = "Field Empty";
                service.statusCode = "";
            } else {
                // The key is chosen by comparing the stored environment index with the ordinal of
                // PRD.
                String environmentKey =
                        SettingsStore.getInstance().getEnvironment() == CONST.EnumSdkEnv.PRD.ordinal()
                                ? ""
                                : "";
                RegisterQRCodeUnlockATMResponse1 response =
                        service.serviceClient.registerQRCodeUnlockATM(pin, qrCodeInfo, environmentKey, idc);
                if (response != null) {
                    // Unlike the payment path, no PIN digest is stored after a successful unlock.
                    service.handleResult(response.getResultStatus(), response.getErrorData());
                } else {
                    service.statusMessage = "Invalid State";
                    service.statusCode = "";
                }
            }
            runOnMainThread(new QRCodeUnlockATMRunnable(service));
        }
    }

    /**
     * Asks the registered contactless listener for its card, and returns a new empty string when
     * no listener is set.
     */
    @Override
    public final String getSelectedCardId() {
        if (contactlessPaymentListener != null) {
            return contactlessPaymentListener.getCardForPayment();
        }
        return new String();
    }

    /**
     * Syncs the backend card list into the local card layer: it provisions the card session,
     * pushes card images when the session asks for them, and selects the default card. When
     * runOnThread is true it also posts SyncCardRunnable itself.
     */
    final void syncContactlessCards(final String pin, boolean runOnThread) {
        MBWayInfoStatus statusData = getMBWayInfoStatus();

        // A missing status or the INSTALLED state stops the sync before any backend call.
        if (statusData == null || statusData.getState() == StateMBwayEnum.INSTALLED) {
            statusCode = "";
            statusMessage = "Invalid State";
        } else {
            // The version sent to the backend, 1.9, matches the leading part of getVersionSDK.
            SyncCardResponse1 response = serviceClient.syncCard(null, pin, "1.9");
            CardsInfo cardsInfo = null;

            // cardsInfo is built only when the sync was accepted; otherwise the status from
            // handleResult is left as it is.
            if (response != null && handleResult(response.getResultStatus(), response.getErrorData())) {
                cardsInfo = new CardsInfo(response.getCardDataList(), response.getIda());
            }

            if (cardsInfo != null) {
                boolean handled = true;
                // An empty card list keeps handled true and skips provisioning, so the sync counts
                // as a success with nothing to install.
                if (cardsInfo.getCards().size() > 0) {
                    String ida = cardsInfo.getIda();
                    String tdazero = statusData.getTdaZero();
                    String requester = statusData.getTokenRequestorId();

                    handled = false;
                    List<CardObject> cardObjects = cardsInfo.getCards();

                    // A failed provisioning leaves handled false, which leads to the Contactless
                    // Mbway Disabled message below.
                    if (cardSession.provisionCard(tdazero, ida, requester)) {
                        handled = true;
                        // Card images and IDs go to the card service only when the session reports
                        // card status 1; with any other status the provisioning alone counts as
                        // success.
                        if (HceCardSession.getCardStatus() == 1) {
                            List<HCECard> pendingCards = new ArrayList<>();

                            for (CardObject card : cardObjects) {
                                pendingCards.add(new HCECard(card.getImageBytes(), card.getIdc()));
                            }

                            HCEResponseSyncCard syncResult = cardSession.cardService.syncCards(pendingCards);
                            List usedCards;
                            // A reply that is non-null with a result other than 0 counts as
                            // success; the collected IDs only decide handled and are not used any
                            // further.
                            if (syncResult != null && syncResult.result != 0) {
                                usedCards = new ArrayList<>();
                                for (SyncCardItem item : syncResult.cards) {
                                    usedCards.add(item.idc);
                                }
                            } else {
                                usedCards = null;
                            }
                            handled = usedCards != null;
                        }

                        if (handled) {
                            // Only the first card marked as default is selected, because the loop
                            // stops there.
                            for (CardObject card : cardObjects) {
                                if (card.getIsDefaultForPayments()) {
                                    cardSession.selectCard(card.getIdc());
                                    break;
                                }
                            }
                        }
                    }

                    if (handled) {
                        // The digest is stored only before the first successful registration;
                        // after registrationDone is set, init and later syncs skip this step.
                        if (!registrationDone) {
                            storePinDigest(pin, null);
                        }
                    } else {
                        statusCode = "";
                        statusMessage = "Contactless Mbway Disabled";
                    }
                }

                // A handled sync clears both status fields, overwriting the success status that
                // handleResult wrote.
                if (handled) {
                    statusCode = "";
                    statusMessage = new String();
                }
            }
        }

        // Register and init pass false because each posts its own result runnable.
        if (runOnThread) {
            runOnMainThread(new SyncCardRunnable(this));
        }
    }

    /**
     * Expects a Bundle carrying an HCE_CALLBACKTYPE int. Types 1, 2 and 3 are passed on without
     * logging; any other type is first logged with the message from the nested HCE_DATAINFO
     * bundle. Every callback is forwarded with code 000, and the method always returns true.
     */
    @Override
    public final boolean onRequest(Object data) {
        Bundle bundle = (Bundle) data;
        int callbackType = bundle.getInt("HCE_CALLBACKTYPE");

        // Callback types other than 1, 2 and 3 are reported as SDK errors
        if (callbackType != 1 && callbackType != 2 && callbackType != 3) {
            String errorMessage = bundle.getBundle("HCE_DATAINFO").getString("HCE_MESSAGEINFO");
            serviceClient.logSdkError(callbackType, errorMessage);
        }
        if (contactlessPaymentListener != null) {
            contactlessPaymentListener.onReceivedInformation(bundle, "000", "");
        }

        return true;
    }

    /**
     * Maps a backend reply to the status fields. WRONG_STATE, CODACT_EMPTY or a null error object
     * give Invalid State and false. Otherwise the error object's message and code are copied and
     * the result is true only for OK: for example OK with an error object gives its code and true,
     * while OK without one gives false.
     */
    final boolean handleResult(CommonErrorStatusEnum resultStatus, ErrorObject errorObject) {
        String messageStatus = "Invalid State";
        String codeStatus = "";

        if (resultStatus != CommonErrorStatusEnum.WRONG_STATE && resultStatus != CommonErrorStatusEnum.CODACT_EMPTY) {
            if (errorObject != null) {
                messageStatus = errorObject.getErrorMessage();
                codeStatus = errorObject.getErrorCode();

                statusMessage = messageStatus;
                statusCode = codeStatus;
                return resultStatus == CommonErrorStatusEnum.OK;
            }
        }

        statusCode = codeStatus;
        statusMessage = messageStatus;
        return false;
    }

    /**
     * Runs on a new thread; the abort has no listener and reports nothing back.
     */
    @Override
    public final void abortContactlessPayment() {
        (new Thread(new AbortContactlessPaymentTask(this))).start();
    }

    /**
     * Stores the amount under MAWP and applies it as the card time window only when another stored
     * preference, read as a Long, is non-zero. Returns 0 when a card session exists and -1
     * otherwise.
     */
    @Override
    public final int changeMaxAmountWithoutPin(int amount) {
        if (cardSession != null) {
            CallbackHandlerImpl.setPreference(SettingsStore.getInstance().context, "MAWP", Integer.valueOf(amount));
            final Object tempObject = CallbackHandlerImpl.getPreference(SettingsStore.getInstance().context, "");
            long valueFromPreferences = 0L;

            if (tempObject != null) {
                valueFromPreferences = (Long) tempObject;
            }

            if (valueFromPreferences != 0L) {
                cardSession.cardService.setTimeWindow(amount, 9872L);
            }
            return 0;
        }

        return -1;
    }

    /**
     * Runs on a new thread and takes no listener, so a caller cannot learn when the settings were
     * applied.
     */
    @Override
    public final void configContactlessPayments(final boolean paymentsEnabled, final boolean lockedScreenPayments,
                                                final boolean alwaysRequirePin) {
        (new Thread(new ConfigContactlessPaymentsTask(this, paymentsEnabled, lockedScreenPayments, alwaysRequirePin))).start();
    }

    /**
     * Shares operationListener with rejectFinancialOperation, so a second call of either kind
     * replaces the listener the first result goes to.
     */
    @Override
    public final void confirmFinancialOperation(final String operationID, final String contact, final String alias, final String transactionSignID,
                                                MBWAYSDKOperationListener listener) {
        this.operationListener = listener;
        (new Thread(new ConfirmFinancialOperationTask(this, operationID, contact, alias, transactionSignID))).start();
    }

    @Override
    public final void confirmStrongAuthentication(AuthenticationData authentication, String requestId, String securityProfile,
                                                  MBWAYSDKConfirmStrongAuthenticationListener listener) {
        if (Integer.parseInt("4") >= 3) {
            this.confirmStrongAuthListener = listener;
            (new Thread(new ConfirmStrongAuthTask(this, authentication, requestId, securityProfile))).start();
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The listener is stored before the thread starts, so the runnable posted at the end of the
     * task can reach it.
     */
    @Override
    public final void getContactlessProvisionedCards(MBWAYSDKGetProvisionedCardsListener listener) {
        this.provisionedCardsListener = listener;
        (new Thread(new GetProvisionedCardsTask(this))).start();
    }

    @Override
    public final void getMBWAYFile(String mbwayFileCode, String mbwayFileOTT, MBWAYSDKGetMBWAYFileListener listener) {
        if (Integer.parseInt("4") >= 4) {
            this.mbwayFileListener = listener;
            (new Thread(new GetMbwayFileTask(this, mbwayFileCode, mbwayFileOTT))).start();
        }
    }

    @Override
    public final void getSDKStatus(MBWAYSDKGetSDKStatusListener listener) {
        this.sdkStatusListener = listener;
        new Thread(new GetSDKStatusTask(this)).start();
    }

    /**
     * Returns a fixed version string whose first part, 1.9, is also sent to the backend during
     * card sync.
     */
    @Override
    public final String getVersionSDK() {
        return "1.9 (8)";
    }

    /**
     * Must be called before register, which reports SDK001 until an environment has been stored.
     */
    @Override
    public final void init(String appKey, CONST.EnumSdkEnv environment, MBWAYSDKInitListener listener) {
        this.initListener = listener;
        (new Thread(new InitTask(this, appKey, environment))).start();
    }

    @Override
    public final boolean isDefaultMBHCE(Activity activity) {
        return true;
    }

    @Override
    public final void managementMBHCE(boolean makeDefault, Activity activity) {
    }

    /**
     * Shares qrCodePaymentListener with registerQRCodePayment, so the later of the two calls
     * receives both results.
     */
    @Override
    public final void parseQRCodeInfo(String qrcode, MBWAYSDKQRCodePaymentListener listener) {
        this.qrCodePaymentListener = listener;
        (new Thread(new ParseQRCodeInfoTask(this, qrcode))).start();
    }

    /**
     * The listener is replaced on each call; both name fields are handed to the task along with
     * the contact and PIN data.
     */
    @Override
    public final void register(String phoneNumber, String firstName, String lastName, String countryCode,
                               String pin, MBWAYSDKRegisterListener listener) {
        this.registerListener = listener;
        (new Thread(new RegisterTask(this, phoneNumber, firstName, lastName, countryCode, pin))).start();
    }

    /**
     * Must be set before contactless events arrive, or onRequest drops them after logging and
     * getSelectedCardId returns an empty string.
     */
    @Override
    public final void registerOnSDKListener(MBWAYSDKContactlessPaymentListener contactlessPaymentListener) {
        this.contactlessPaymentListener = contactlessPaymentListener;
    }

    @Override
    public final void registerQRCodePayment(String qrCode, String idCard,
                                            String amount, MBWAYSDKQRCodePaymentListener listener) {
        this.qrCodePaymentListener = listener;
        (new Thread(new QRCodePaymentTask(this, qrCode, idCard, amount))).start();
    }

    @Override
    public final void registerQRCodeUnlockATM(final String qrCode, final String idCard, final String atmPin,
                                              MBWAYSDKQRCodeUnlockATMListener listener) {
        if (Integer.parseInt("4") >= 2) {
            this.qrCodeUnlockAtmListener = listener;
            (new Thread(new QRCodeUnlockATMTask(this, qrCode, idCard, atmPin))).start();
        }
    }

    @Override
    public final void rejectFinancialOperation(String operationID, String contact, String alias,
                                               MBWAYSDKOperationListener listener) {
        this.operationListener = listener;
        (new Thread(new RejectFinancialOperationTask(this, operationID, contact, alias))).start();
    }

    @Override
    public final void rejectStrongAuthentication(final String operationId, String authCode,
                                                 MBWAYSDKRejectStrongAuthenticationListener listener) {
        if (Integer.parseInt("4") >= 3) {
            this.rejectStrongAuthListener = listener;
            (new Thread(new RejectStrongAuthTask(this, operationId, authCode))).start();
        }
    }

    @Override
    public final void requestMBWAYDonation(String entityId, String amount, String entityRef, Integer currencyCode,
                                           Integer fixedAmount, String transactionMsg, MBWAYSDKRequestMBWAYDonationListener listener) {
        if (Integer.parseInt("4") >= 4) {
            this.requestDonationListener = listener;
            (new Thread(new RequestDonationTask(this, entityId, amount, entityRef, currencyCode, fixedAmount, transactionMsg))).start();
        }
    }

    @Override
    public final void requestStrongAuthentication(String operationId, String authCode, Context context,
                                                  MBWAYSDKRequestStrongAuthenticationListener listener) {
        if (Integer.parseInt("4") >= 3) {
            this.requestStrongAuthListener = listener;
            (new Thread(new StrongAuthPopupTask(this, operationId, authCode, context))).start();
        }
    }

    @Override
    public final void requestStrongAuthenticationWithoutPopup(String authenticationData, String authenticationCode,
                                                              MBWAYSDKRequestStrongAuthenticationWithoutPopupListener listener) {
        if (Integer.parseInt("4") >= 3) {
            this.requestStrongAuthWithoutPopupListener = listener;
            (new Thread(new StrongAuthWithoutPopupTask(this, authenticationData, authenticationCode))).start();
        }
    }

    @Override
    public final void searchPaymentsEntities(String entityId, MBWAYSDKSearchPaymentsEntitiesListener listener) {
        if (Integer.parseInt("4") >= 4) {
            this.searchPaymentsEntitiesListener = listener;
            (new Thread(new SearchPaymentEntitiesTask(this, entityId))).start();
        }
    }

    /**
     * Replaces pendingOperationsListener on each call and runs the search on a new thread.
     */
    @Override
    public final void searchPendingOperations(String contact, final String alias, MBWAYSDKPendingOperationsListener listener) {
        this.pendingOperationsListener = listener;
        (new Thread(new SearchPendingOperationsTask(this, contact, alias))).start();
    }

    /**
     * The result reaches the listener stored here after the card session and the backend have both
     * been updated.
     */
    @Override
    public final void selectCardforContactlessPayment(String cardId, MBWAYSDKSetCardForContactlessPaymentListener listener) {
        this.setCardListener = listener;
        (new Thread(new SelectCardTask(this, cardId))).start();
    }

    /**
     * Runs on a new thread with no listener; the digest is passed straight to the card service.
     */
    @Override
    public final void setPINMBWAY(final String pin) {
        (new Thread(new SetPinTask(this, pin))).start();
    }

    /**
     * The listener is stored before the thread starts, because the sync posts SyncCardRunnable at
     * its end.
     */
    @Override
    public final void syncCards(final String cardDetail, MBWAYSDKSyncCardListener listener) {
        this.syncCardListener = listener;
        (new Thread(new SyncCardsTask(this, cardDetail))).start();
    }
}
