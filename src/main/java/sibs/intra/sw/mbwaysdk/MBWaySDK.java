package sibs.intra.sw.mbwaysdk;

import android.app.Application;
import android.content.Context;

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
import sibs.intra.sw.mbwaysdk.implementation.MBWayServiceImpl;
import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;
import sibs.intra.sw.mbwaysdk.model.AuthenticationData;

/**
 * This class contains all methods to the SDK will work.
 * It's a public class and contains only one instance
 *
 */
public class MBWaySDK {

    /** Instance of MbWay SDK */
    private static MBWaySDK instance;
    /** MBWAY Service class */
    private MBWayService mbWayService;

    /**
     * Package-private constructor
     * No code is needed
     */
    MBWaySDK() {
    }

    /**
     * Get a singleton instance of the MBWAY class
     *
     * @return {@link MBWaySDK}
     */
    public static MBWaySDK getInstance() {
        // The instance is created lazily on first use and then reused for every static call. The
        // service that init sets lives on this one object, so every entry point sees the same
        // service.
        if (instance == null)
            instance = new MBWaySDK();

        return instance;
    }


    /**
     * Allow to abort contactless payment, MBWAY SDK is finishing payment session. After that, SDK won't able to receive any NFC message
     */
    public static void abortContactlessPayment() {
        // Before init this does nothing and reports no error, because the private method acts only
        // when the service exists.
        MBWaySDK.getInstance()._abortContactlessPayment();
    }

    /**
     * Change maximum amount without Pin to new value
     * @param maximumAmount
     * @return Actual maximum amount without Pin
     */
    public static int changeMaxAmountWithoutPin(int maximumAmount) {
        // Returns -1 when init has not run, so a negative result here means no service rather than
        // a limit.
        return MBWaySDK.getInstance()._changeMaxAmountWithoutPin(maximumAmount);
    }

    /**
     * Configure MBWAYSDK to use MBWAY contactless mode
     *
     * @param contactlessPaymentWithoutPin Should contactless payments without pin be enabled?
     * @param contactlessPaymentWithPin    Should contactless payments with pin be enabled?
     * @param autoBootDevice               Enable automatic boot on the device to be able to receive contactless payment when device is not powered on?
     */
    public static void configContactlessPayments(boolean contactlessPaymentWithoutPin,
                                                 boolean contactlessPaymentWithPin,
                                                 boolean autoBootDevice) {

        // Ignored without notice before init. The flags are not stored, so a call made before init
        // has no effect even after init runs.
        MBWaySDK.getInstance()._configContactlessPayments(contactlessPaymentWithoutPin, contactlessPaymentWithPin, autoBootDevice);
    }

    /**
     * Confirms a financial operation
     *
     * @param operationID       Financial Operation ID
     * @param contact           Contact Reference
     * @param alias             Reference
     * @param transactionSignID Pin requested to confirm operation
     * @param listener          Listener to <B>MBWAYSDKOperationListener</B>.<br/><B>onOperationResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void confirmFinancialOperation(String operationID,
                                                 String contact,
                                                 String alias,
                                                 String transactionSignID,
                                                 MBWAYSDKOperationListener listener) {

        // A call before init does not throw. The failure reaches the listener as a null result
        // with code "999".
        MBWaySDK.getInstance()._confirmFinancialOperation(operationID, contact, alias, transactionSignID, listener);

    }

    /**
     * Confirm the Strong Authentication Request after the user inserts the code received
     *
     * @param authenticationData Authentication data to be confirmed
     * @param authMethodId       ID of the authentication method to use
     * @param authCode           Code received by the user
     * @param listener           Listener to <B>MBWAYSDKConfirmStrongAuthenticationListener</B>.<br/><B>onResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void confirmStrongAuthentication(AuthenticationData authenticationData,
                                                   String authMethodId,
                                                   String authCode,
                                                   MBWAYSDKConfirmStrongAuthenticationListener listener) {
        // Integer.parseInt("4") yields 4, so 4 >= 3 holds and the call always goes through. If the
        // threshold were raised above 4, the call would be dropped and the listener would never be
        // called.
        if (Integer.parseInt("4") >= 3) {
            MBWaySDK.getInstance()._confirmStrongAuthentication(authenticationData, authMethodId, authCode, listener);
        }
    }

    /**
     * Gets all cards on the mobile device that are provisioned for contactless payments
     *
     * @param listener Listener to <B>MBWAYSDKGetProvisionedCardsListener</B>.<br/><B>onGetProvisionedCardsResult:</B> Returns a List
     */
    public static void getContactlessProvisionedCards(MBWAYSDKGetProvisionedCardsListener listener) {
        // Before init the listener gets a null list with code "SDK001" and an empty message, not
        // the "999" used by most other operations.
        MBWaySDK.getInstance()._getContactlessProvisionedCards(listener);
    }

    /**
     * Load the MBWAY file
     * @param mbwayFileCode   MBWAY file code issued by MBWAY API
     * @param mbwayFileOTT    MBWAY file OTT (One Time Token for using the file) issued by MBWAY API
     * @param listener        Listener to <B>MBWAYSDKGetMBWAYFileListener</B>.<br/><B>onGetMBWAYFileResult:</B> Operation Success<br>
     */
    public static void getMBWAYFile(String mbwayFileCode,
                                    String mbwayFileOTT,
                                    MBWAYSDKGetMBWAYFileListener listener) {

        // 4 >= 4 holds, so the call proceeds. This threshold equals the parsed value, so any
        // higher threshold would skip the call and the listener would never hear back.
        if (Integer.parseInt("4") >= 4) {
            MBWaySDK.getInstance()._getMBWAYFile(mbwayFileCode, mbwayFileOTT, listener);
        }

    }

    /**
     * Check MBWAY SDK status
     *
     * @param listener Listener to <B>MBWAYSDKGetSDKStatusListener</B>.<br/><B>onGetSDKStatusResult:</B> Returns the current status in a <b>MBWAYBoolResponse</b><br>
     */
    public static void getSDKStatus(MBWAYSDKGetSDKStatusListener listener) {
        // Before init the listener gets only null, with no code or message, so a null status is
        // the only sign that init has not run.
        MBWaySDK.getInstance()._getSDKStatus(listener);
    }

    /**
     * Returns an empty string, never null, until init has set the service.
     */
    public static String getVersionSDK() {
        return MBWaySDK.getInstance()._getVersionSDK();
    }

    /**
     * Initiate the SDK with the application key
     *
     * @param application Application context
     * @param appKey      Application key
     * @param environment Application environment
     * @param listener    Listener to <B>MBWAYSDKInitListener</B>.<br/><B>onInit:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void init(Application application,
                            String appKey,
                            CONST.EnumSdkEnv environment,
                            MBWAYSDKInitListener listener) {

        // This must come before every other operation. Until it runs, each operation either
        // reports an error to its listener or does nothing. A null environment makes the private
        // method throw when it calls ordinal().
        MBWaySDK.getInstance()._init(application, appKey, environment, listener);

    }


    /**
     * Parse QR Code information
     *
     * @param qrCode   QR code to be parsed
     * @param listener Listener to <B>MBWAYSDKQRCodePaymentListener</B>.<br/><B>onParserQRCodeInfoResult:</B> Operation success<br/>
     */
    public static void parseQRCodeInfo(String qrCode,
                                       MBWAYSDKQRCodePaymentListener listener) {

        // Before init the listener receives only null, with no code or message.
        MBWaySDK.getInstance()._parseQRCodeInfo(qrCode, listener);

    }


    /**
     * Executes the MBWAY register
     *
     * @param phoneNumber Phone Number
     * @param firstName   First Name
     * @param lastName    Last Name
     * @param countryCode Country Code
     * @param pin         PIN
     * @param listener    Listener to <B>MBWAYSDKRegisterListener</B>.<br/><B>onRegisterResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void register(String phoneNumber,
                                String firstName,
                                String lastName,
                                String countryCode,
                                String pin,
                                MBWAYSDKRegisterListener listener) {

        // Before init the listener gets "999" and the message. None of the registration data,
        // including the pin, is kept.
        MBWaySDK.getInstance()._register(phoneNumber, firstName, lastName, countryCode, pin, listener);

    }

    /**
     * <p>
     * Register listener in the SDK for contactless payment and NFC information
     * </p>
     *
     * @param listener SDKContactlessPayment Listener.<br/>
     *                 <B>onReceivedInformation:</B> Returns a <b>SDKContactlessPayment</b><br/>
     */
    public static void registerOnSDKListener(MBWAYSDKContactlessPaymentListener listener) {
        // Before init the listener is not stored. It is called once with a null payload and "999",
        // so it has to be registered again after init before it can receive NFC information.
        MBWaySDK.getInstance()._registerOnSDKListener(listener);
    }

    /**
     * Register MBWAY QR Code payment operation
     *
     * @param qrCode   QR code
     * @param idCard   Card Identifier
     * @param amount   Amount
     * @param listener Listener to <B>MBWAYSDKQRCodePaymentListener</B>.<br/><B>onQRCodePaymentResult:</B> Returns a <b>MBWAYQRCodePaymentResponse</b><br>
     */
    public static void registerQRCodePayment(String qrCode,
                                             String idCard,
                                             String amount,
                                             MBWAYSDKQRCodePaymentListener listener) {

        // Unlike the ATM unlock, this has no threshold check. Before init it reports "SDK001" with
        // an empty message.
        MBWaySDK.getInstance()._registerQRCodePayment(qrCode, idCard, amount, listener);

    }

    /**
     * Register MBWAY QR Code unlock ATM
     *
     * @param qrCode   QR Code
     * @param idCard   ID card
     * @param atmPin   ATM pin
     * @param listener Listener to <B>MBWAYSDKQRCodeUnlockATMListener</B>.<br/><B>onQRCodeUnlockATMResult:</B> Returns a <b>MBWAYQRCodeUnlockATMResponse</b><br>
     */
    public static void registerQRCodeUnlockATM(String qrCode,
                                               String idCard,
                                               String atmPin,
                                               MBWAYSDKQRCodeUnlockATMListener listener) {
        // 4 >= 2 holds. The private method repeats the same check, so both checks must pass before
        // the service is reached.
        if (Integer.parseInt("4") >= 2) {
            MBWaySDK.getInstance()._registerQRCodeUnlockATM(qrCode, idCard, atmPin, listener);
        }
    }

    /**
     * Reject Financial operations
     *
     * @param operationID Financial Operation ID
     * @param contact     Contact Reference
     * @param alias       Reference
     * @param listener    Listener to <B>MBWAYSDKOperationListener</B>.<br/><B>onOperationResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void rejectFinancialOperation(String operationID,
                                                String contact,
                                                String alias,
                                                MBWAYSDKOperationListener listener) {

        // Before init the listener gets a null result with "999", as in confirmFinancialOperation.
        MBWaySDK.getInstance()._rejectFinancialOperation(operationID, contact, alias, listener);

    }

    /**
     * Rejects the Strong Authentication Request
     *
     * @param operationId Authentication operation data to be rejected
     * @param authCode    Authentication code received by the user
     * @param listener    Listener to <B>MBWAYSDKRejectStrongAuthenticationListener</B>.<br/><B>onResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void rejectStrongAuthentication(String operationId,
                                                  String authCode,
                                                  MBWAYSDKRejectStrongAuthenticationListener listener) {
        // Same threshold of 3 as confirmStrongAuthentication. All four strong authentication entry
        // points share it.
        if (Integer.parseInt("4") >= 3) {
            MBWaySDK.getInstance()._rejectStrongAuthentication(operationId, authCode, listener);
        }
    }

    /**
     * Request MBWAY Donation Operation
     *
     * @param amount         Amount
     * @param entityId       Payment Entity Identifier
     * @param entityRef      Entity Reference
     * @param currencyCode   Currency Code
     * @param fixedAmount    Fixed Amount
     * @param transactionMsg Transaction Message
     * @param listener       Listener to <B>MBWAYSDKRequestMBWAYDonationListener</B>.<br/><B>onRequestMBWAYDonationResult:</B> Returns a <b>MBWAYRequestMBWAYDonationResponse</b><br>
     */
    public static void requestMBWAYDonation(String amount,
                                            String entityId,
                                            String entityRef,
                                            Integer currencyCode,
                                            Integer fixedAmount,
                                            String transactionMsg,
                                            MBWAYSDKRequestMBWAYDonationListener listener) {

        // Threshold 4, the same as getMBWAYFile and searchPaymentsEntities. Any value above 4
        // would drop the donation request without a callback.
        if (Integer.parseInt("4") >= 4) {
            MBWaySDK.getInstance()._requestMBWAYDonation(amount, entityId, entityRef, currencyCode, fixedAmount, transactionMsg, listener);
        }

    }

    /**
     * Start Strong Authentication using default strong authentication service, defined in MBWAY SDK
     *
     * @param operationId Authentication operation data
     * @param authCode    Authentication code received
     * @param context     View context to start a new activity
     * @param listener    Listener to <B>MBWAYSDKRequestStrongAuthenticationListener</B>.<br/><B>onResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void requestStrongAuthentication(String operationId,
                                                   String authCode,
                                                   Context context,
                                                   MBWAYSDKRequestStrongAuthenticationListener listener) {
        // Threshold 3, shared with the other strong authentication calls.
        if (Integer.parseInt("4") >= 3) {
            MBWaySDK.getInstance()._requestStrongAuthentication(operationId, authCode, context, listener);
        }
    }

    /**
     * Start Strong Authentication using chosen strong authentication service, defined in MBWAY SDK
     *
     * @param authenticationData     Authentication operation data to be confirmed by MBWAY SDK
     * @param authenticationCode     Authentication code received by the user
     * @param listener               Listener to <B>MBWAYSDKRequestStrongAuthenticationWithoutPopupListener</B>.<br/><B>onResult:</B> Return the URL received to start user authentication using preferred authentication service defined by MBWAYSDKUI
     */
    public static void requestStrongAuthenticationWithoutPopup(String authenticationData,
                                                               String authenticationCode,
                                                               MBWAYSDKRequestStrongAuthenticationWithoutPopupListener listener) {
        // Threshold 3, shared with the other strong authentication calls. The result carries a
        // URL, which is null when init has not run.
        if (Integer.parseInt("4") >= 3) {
            MBWaySDK.getInstance()._requestStrongAuthenticationWithoutPopup(authenticationData, authenticationCode, listener);
        }
    }

    /**
     * Search Payments Entities
     *
     * @param entityId Entity Identifier
     * @param listener Listener to <B>MBWAYSDKSearchPaymentsEntitiesListener</B>.<br/><B>onSearchPaymentsEntitiesResult:</B> Returns a <b>MBWAYListPaymentsEntitiesResponse</b><br>
     */
    public static void searchPaymentsEntities(String entityId,
                                              MBWAYSDKSearchPaymentsEntitiesListener listener) {

        // Threshold 4, shared with getMBWAYFile and requestMBWAYDonation.
        if (Integer.parseInt("4") >= 4) {
            MBWaySDK.getInstance()._searchPaymentsEntities(entityId, listener);
        }

    }

    /**
     * Search Pending Operations
     *
     * @param contact  Contact Reference
     * @param alias    Reference
     * @param listener Listener to <B>MBWAYSDKPendingOperationsListener</B>.<br/><B>onPendingOperationResult:</B> Returns a <b>MBWAYPendingOperationResponse</b><br>
     */
    public static void searchPendingOperations(String contact,
                                               String alias,
                                               MBWAYSDKPendingOperationsListener listener) {

        // Before init the listener gets a null result with "999".
        MBWaySDK.getInstance()._searchPendingOperations(contact, alias, listener);

    }


    /**
     * Allows to set the chosen card that user wants to use on an contactless payment
     *
     * @param cardId   Card ID
     * @param listener Listener to <B>MBWAYSDKSetCardForContactlessPaymentListener</B>.<br/><B>onSetCardForContactlessPaymentResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void selectCardforContactlessPayment(String cardId,
                                                       MBWAYSDKSetCardForContactlessPaymentListener listener) {
        // Before init the listener gets "999" and the message, and no card is recorded.
        MBWaySDK.getInstance()._selectCardforContactlessPayment(cardId, listener);
    }

    /**
     * Allows developer to set a new MBWAY PIN in the SDK
     *
     * @param mbwayPIN new MBWAY PIN
     */
    public static void setPINMBWAY(String mbwayPIN) {
        // Before init the PIN is dropped without notice and not kept for later.
        MBWaySDK.getInstance()._setPINMBWAY(mbwayPIN);
    }

    /**
     * Sync cards information
     *
     * @param cardDetail Card Detail
     * @param listener   Listener to <B>MBWAYSDKSyncCardListener</B>.<br/><B>onSyncCardResult:</B> Returns a <b>MBWAYResponse</b>
     */
    public static void syncCards(String cardDetail,
                                 MBWAYSDKSyncCardListener listener) {

        // Before init the listener gets "999" and the message, and nothing is synced.
        MBWaySDK.getInstance()._syncCards(cardDetail, listener);

    }

    /**
     * Select the FingerPrints array resource for the given environment
     *
     * @param environment Ordinal of the SDK environment
     * @return array resource id
     */
    private int getFingerPrints(int environment) {
        int fingerPrints;

        // The result depends on the declaration order of CONST.EnumSdkEnv, because the switch uses
        // the ordinal. Reordering or inserting constants changes which array each environment
        // gets.
        switch (environment) {
            // Ordinal 0 gets the _PRD array.
            case 0:
                fingerPrints = R.array.FingerPrints_PRD;
                break;
            // Ordinals 1, 2, 4, 5 and 6 share the plain FingerPrints array. The order of these
            // case labels has no effect.
            case 2:
            case 1:
            case 5:
            case 6:
            case 4:
                fingerPrints = R.array.FingerPrints;
                break;
            // Ordinal 3 is the only one that gets the _QLY array.
            case 3:
                fingerPrints = R.array.FingerPrints_QLY;
                break;
            // Any ordinal from 7 upward falls back to _PRD, the same as 0. A constant appended to
            // the enum therefore gets the _PRD array unless a case is added for it.
            default:
                fingerPrints = R.array.FingerPrints_PRD;
        }

        return fingerPrints;
    }

    /**
     * Allow to abort contactless payment, MBWAYSDK is finishing payment session. After that, SDK won't able to receive any NFC message
     */
    private void _abortContactlessPayment() {
        // This null check is the only pre-init handling here. No listener exists to tell the
        // caller that nothing happened.
        if (this.mbWayService != null) {
            this.mbWayService.abortContactlessPayment();
        }
    }

    /**
     * Change maximum amount without Pin to new value
     *
     * @param maximumAmount value
     * @return Actual maximum amount without Pin, or -1 if init wasn't called
     */
    private int _changeMaxAmountWithoutPin(final int maximumAmount) {
        // -1 is returned only when the service is absent. Any other value comes from the service.
        if (this.mbWayService != null) {
            return this.mbWayService.changeMaxAmountWithoutPin(maximumAmount);
        }
        return -1;
    }

    /**
     * Configure MBWAYSDK to use MBWAY contactless mode
     *
     * @param contactlessPaymentWithoutPin Should contactless payments without pin be enabled?
     * @param contactlessPaymentWithPin    Should contactless payments with pin be enabled?
     * @param autoBootDevice               Enable automatic boot on the device to be able to receive contactless payment when device is not powered on?
     */
    private void _configContactlessPayments(boolean contactlessPaymentWithoutPin,
                                            boolean contactlessPaymentWithPin,
                                            boolean autoBootDevice) {

        // The three flags are forwarded only when the service exists, so they are not kept for
        // later.
        if (this.mbWayService != null) {
            this.mbWayService.configContactlessPayments(contactlessPaymentWithoutPin, contactlessPaymentWithPin, autoBootDevice);
        }

    }

    /**
     * Confirms a financial operation
     *
     * @param operationID       Financial Operation ID
     * @param contact           Contact Reference
     * @param alias             Reference
     * @param transactionSignID Pin requested to confirm operation
     * @param listener          Listener to <B>MBWAYSDKOperationListener</B>.<br/><B>onOperationResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _confirmFinancialOperation(String operationID,
                                            String contact,
                                            String alias,
                                            String transactionSignID,
                                            MBWAYSDKOperationListener listener) {


        // This null check is the pattern for each listener-based operation. A null listener before
        // init means the error is dropped and the caller is never told.
        if (mbWayService == null) {
            if (listener != null) {
                listener.onOperationResult(null, "999", "Init wasn\'t called");
            }
        } else {
            this.mbWayService.confirmFinancialOperation(operationID, contact, alias, transactionSignID, listener);
        }

    }

    /**
     * Confirm the Strong Authentication Request after the user inserts the code received
     *
     * @param authenticationData Authentication data to be confirmed
     * @param authMethodId       ID of the authentication method to use
     * @param authCode           Code received by the user
     * @param listener           Listener to <B>MBWAYSDKConfirmStrongAuthenticationListener</B>.<br/><B>onResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _confirmStrongAuthentication(AuthenticationData authenticationData,
                                              String authMethodId,
                                              String authCode,
                                              MBWAYSDKConfirmStrongAuthenticationListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                listener.onResult("999", "Init wasn\'t called");
            }
        } else {
            mbWayService.confirmStrongAuthentication(authenticationData, authMethodId, authCode, listener);
        }

    }

    /**
     * Gets all cards on the mobile device that are provisioned for contactless payments
     *
     * @param listener Listener to <B>MBWAYSDKGetProvisionedCardsListener</B>.<br/><B>onGetProvisionedCardsResult:</B> Returns a List
     */
    private void _getContactlessProvisionedCards(MBWAYSDKGetProvisionedCardsListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                // "SDK001" with an empty message is used only here, in _registerQRCodePayment and
                // in _registerQRCodeUnlockATM. The other listener-based operations use "999" with
                // a message.
                listener.onGetProvisionedCardsResult(null, "SDK001", "");
            }
        } else {
            mbWayService.getContactlessProvisionedCards(listener);
        }

    }

    /**
     * Load the MBWAY file
     * @param mbwayFileCode   MBWAY file code issued by MBWAY API
     * @param mbwayFileOTT    MBWAY file OTT (One Time Token for using the file) issued by MBWAY API
     * @param listener        Listener to <B>MBWAYSDKGetMBWAYFileListener</B>.<br/><B>onGetMBWAYFileResult:</B> Operation Success<br>
     */
    private void _getMBWAYFile(String mbwayFileCode,
                               String mbwayFileOTT,
                               MBWAYSDKGetMBWAYFileListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                // The null first argument is the file result, followed by the code and message.
                listener.onGetMBWAYFileResult(null,"999", "Init wasn\'t called");
            }
        } else {
            mbWayService.getMBWAYFile(mbwayFileCode, mbwayFileOTT, listener);
        }

    }

    /**
     * Check MBWAY SDK status
     *
     * @param listener Listener to <B>MBWAYSDKGetSDKStatusListener</B>.<br/><B>onGetSDKStatusResult:</B> Returns the current status in a <b>MBWAYBoolResponse</b><br>
     */
    private void _getSDKStatus(MBWAYSDKGetSDKStatusListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                // Only null is passed, because the status listener takes no code or message.
                listener.onGetSDKStatusResult(null);
            }
        } else {
            mbWayService.getSDKStatus(listener);
        }

    }

    private String _getVersionSDK() {
        // new String() gives an empty string, so callers never receive null from this method.
        return mbWayService != null ? mbWayService.getVersionSDK() : new String();
    }

    /**
     * Initiate the SDK with the application key
     *
     * @param application Application context
     * @param appKey      Application key
     * @param environment Application environment
     * @param listener    Listener to <B>MBWAYSDKInitListener</B>.<br/><B>onInit:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _init(Application application,
                       String appKey,
                       CONST.EnumSdkEnv environment,
                       MBWAYSDKInitListener listener) {

        // The ordinal picks the fingerprint array, so the mapping in getFingerPrints must match
        // the enum order. Each call to init replaces the field with whatever
        // MBWayServiceImpl.getInstance returns.
        this.mbWayService = MBWayServiceImpl.getInstance(application, getFingerPrints(environment.ordinal()));
        // The field is already set before this runs. Later calls therefore go to the service
        // instead of reporting "Init wasn't called", even if this init reports failure to its
        // listener.
        this.mbWayService.init(appKey, environment, listener);

    }


    /**
     * Parse QR Code information
     *
     * @param qrCode   QR code to be parsed
     * @param listener Listener to <B>MBWAYSDKQRCodePaymentListener</B>.<br/><B>onParserQRCodeInfoResult:</B> Operation success<br/>
     */
    private void _parseQRCodeInfo(String qrCode,
                                  MBWAYSDKQRCodePaymentListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                // The listener gets null with no code, as in _getSDKStatus.
                listener.onParserQRCodeInfoResult(null);
            }
        } else {
            mbWayService.parseQRCodeInfo(qrCode, listener);
        }

    }

    /**
     * Executes the MBWAY register
     *
     * @param phoneNumber Phone Number
     * @param firstName   First Name
     * @param lastName    Last Name
     * @param countryCode Country Code
     * @param pin         PIN
     * @param listener    Listener to <B>MBWAYSDKRegisterListener</B>.<br/><B>onRegisterResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _register(String phoneNumber,
                           String firstName,
                           String lastName,
                           String countryCode,
                           String pin,
                           MBWAYSDKRegisterListener listener) {


        if (mbWayService == null) {
            if (listener != null) {
                listener.onRegisterResult("999", "Init wasn\'t called");
            }
        } else {
            mbWayService.register(phoneNumber, firstName, lastName, countryCode, pin, listener);
        }

    }

    /**
     * <p>
     * Register listener in the SDK for contactless payment and NFC information
     * </p>
     *
     * @param listener SDKContactlessPayment Listener.<br/>
     *                 <B>onReceivedInformation:</B> Returns a <b>SDKContactlessPayment</b><br/>
     */
    private void _registerOnSDKListener(MBWAYSDKContactlessPaymentListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                // The listener is called once with a null payload. It is not kept for the NFC
                // messages that arrive later.
                listener.onReceivedInformation(null, "999", "Init wasn\'t called");
            }
        } else {
            mbWayService.registerOnSDKListener(listener);
        }

    }

    /**
     * Register MBWAY QR Code payment operation
     *
     * @param qrCode   QR code
     * @param idCard   Card Identifier
     * @param amount   Amount
     * @param listener Listener to <B>MBWAYSDKQRCodePaymentListener</B>.<br/><B>onQRCodePaymentResult:</B> Returns a <b>MBWAYQRCodePaymentResponse</b><br>
     */
    private void _registerQRCodePayment(String qrCode,
                                        String idCard,
                                        String amount,
                                        MBWAYSDKQRCodePaymentListener listener) {


        if (mbWayService == null) {
            if (listener != null) {
                // This callback takes only a code and message, and before init they are "SDK001"
                // and an empty string.
                listener.onQRCodePaymentResult("SDK001", "");
            }
        } else {
            mbWayService.registerQRCodePayment(qrCode, idCard, amount, listener);
        }

    }

    /**
     * Register MBWAY QR Code unlock ATM
     *
     * @param qrCode   QR Code
     * @param idCard   ID card
     * @param atmPin   ATM pin
     * @param listener Listener to <B>MBWAYSDKQRCodeUnlockATMListener</B>.<br/><B>onQRCodeUnlockATMResult:</B> Returns a <b>MBWAYQRCodeUnlockATMResponse</b><br>
     */
    private void _registerQRCodeUnlockATM(String qrCode,
                                          String idCard,
                                          String atmPin,
                                          MBWAYSDKQRCodeUnlockATMListener listener) {
        // The same 4 >= 2 check as in the public method. It always holds, so the null check below
        // is always reached.
        if (Integer.parseInt("4") >= 2) {
            if (mbWayService == null) {
                if (listener != null) {
                    // "SDK001" with an empty message, as in _registerQRCodePayment.
                    listener.onQRCodeUnlockATMResult("SDK001", "");
                }
            } else {
                mbWayService.registerQRCodeUnlockATM(qrCode, idCard, atmPin, listener);
            }
        }
    }

    /**
     * Reject Financial operations
     *
     * @param operationID Financial Operation ID
     * @param contact     Contact Reference
     * @param alias       Reference
     * @param listener    Listener to <B>MBWAYSDKOperationListener</B>.<br/><B>onOperationResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _rejectFinancialOperation(String operationID,
                                           String contact,
                                           String alias,
                                           MBWAYSDKOperationListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                // Same "999" report as _confirmFinancialOperation, through the same listener type.
                listener.onOperationResult(null, "999", "Init wasn\'t called");
            }
        } else {
            mbWayService.rejectFinancialOperation(operationID, contact, alias, listener);
        }

    }

    /**
     * Rejects the Strong Authentication Request
     *
     * @param operationId Authentication operation data to be rejected
     * @param authCode    Authentication code received by the user
     * @param listener    Listener to <B>MBWAYSDKRejectStrongAuthenticationListener</B>.<br/><B>onResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _rejectStrongAuthentication(String operationId,
                                             String authCode,
                                             MBWAYSDKRejectStrongAuthenticationListener listener) {
        if (mbWayService == null) {
            if (listener != null) {
                listener.onResult("999", "Init wasn\'t called");
            }
        } else {
            mbWayService.rejectStrongAuthentication(operationId, authCode, listener);
        }
    }

    /**
     * Request MBWAY Donation Operation
     *
     * @param amount         Amount
     * @param entityId       Payment Entity Identifier
     * @param entityRef      Entity Reference
     * @param currencyCode   Currency Code
     * @param fixedAmount    Fixed Amount
     * @param transactionMsg Transaction Message
     * @param listener       Listener to <B>MBWAYSDKRequestMBWAYDonationListener</B>.<br/><B>onRequestMBWAYDonationResult:</B> Returns a <b>MBWAYRequestMBWAYDonationResponse</b><br>
     */
    private void _requestMBWAYDonation(String amount,
                                       String entityId,
                                       String entityRef,
                                       Integer currencyCode,
                                       Integer fixedAmount,
                                       String transactionMsg,
                                       MBWAYSDKRequestMBWAYDonationListener listener) {


        if (mbWayService == null) {
            if (listener != null) {
                // The five nulls fill the response fields, followed by the code and message.
                listener.onRequestMBWAYDonationResult(null, null, null, null, null, "999", "Init wasn\'t called");
            }
        } else {
            // the service takes the entity identifier first, then the amount
            mbWayService.requestMBWAYDonation(entityId, amount, entityRef, currencyCode, fixedAmount, transactionMsg, listener);
        }

    }

    /**
     * Start Strong Authentication using default strong authentication service, defined in MBWAY SDK
     *
     * @param operationId Authentication operation data
     * @param authCode    Authentication code received
     * @param context     View context to start a new activity
     * @param listener    Listener to <B>MBWAYSDKRequestStrongAuthenticationListener</B>.<br/><B>onResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _requestStrongAuthentication(String operationId,
                                              String authCode,
                                              Context context,
                                              MBWAYSDKRequestStrongAuthenticationListener listener) {
        if (mbWayService == null) {
            if (listener != null) {
                listener.onResult("999", "Init wasn\'t called");
            }
        } else {
            mbWayService.requestStrongAuthentication(operationId, authCode, context, listener);
        }
    }

    /**
     * Start Strong Authentication using chosen strong authentication service, defined in MBWAY SDK
     *
     * @param authenticationData     Authentication operation data to be confirmed by MBWAY SDK
     * @param authenticationCode     Authentication code received by the user
     * @param listener               Listener to <B>MBWAYSDKRequestStrongAuthenticationWithoutPopupListener</B>.<br/><B>onResult:</B> Return the URL received to start user authentication using preferred authentication service defined by MBWAYSDKUI
     */
    private void _requestStrongAuthenticationWithoutPopup(String authenticationData,
                                                          String authenticationCode,
                                                          MBWAYSDKRequestStrongAuthenticationWithoutPopupListener listener) {
        if (mbWayService == null) {
            if (listener != null) {
                // The null first argument is the authentication URL, followed by the code and
                // message.
                listener.onResult(null,"999", "Init wasn\'t called");
            }
        } else {
            mbWayService.requestStrongAuthenticationWithoutPopup(authenticationData, authenticationCode, listener);
        }
    }

    /**
     * Search Payments Entities
     *
     * @param entityId Entity Identifier
     * @param listener Listener to <B>MBWAYSDKSearchPaymentsEntitiesListener</B>.<br/><B>onSearchPaymentsEntitiesResult:</B> Returns a <b>MBWAYListPaymentsEntitiesResponse</b><br>
     */
    private void _searchPaymentsEntities(String entityId,
                                         MBWAYSDKSearchPaymentsEntitiesListener listener) {


        if (mbWayService == null) {
            if (listener != null) {
                // The null first argument is the entity list, followed by the code and message.
                listener.onSearchPaymentsEntitiesResult(null, "999", "Init wasn\'t called");
            }
        } else {
            mbWayService.searchPaymentsEntities(entityId, listener);
        }

    }

    /**
     * Search Pending Operations
     *
     * @param contact  Contact Reference
     * @param alias    Reference
     * @param listener Listener to <B>MBWAYSDKPendingOperationsListener</B>.<br/><B>onPendingOperationResult:</B> Returns a <b>MBWAYPendingOperationResponse</b><br>
     */
    private void _searchPendingOperations(String contact,
                                          String alias,
                                          MBWAYSDKPendingOperationsListener listener) {

        if (mbWayService == null) {
            if (listener != null) {
                // The null first argument is the pending operations result, followed by the code
                // and message.
                listener.onPendingOperationResult(null, "999", "Init wasn\'t called");
            }
        } else {
            mbWayService.searchPendingOperations(contact, alias, listener);
        }

    }

    /**
     * Allows to set the chosen card that user wants to use on an contactless payment
     *
     * @param cardId   Card ID
     * @param listener Listener to <B>MBWAYSDKSetCardForContactlessPaymentListener</B>.<br/><B>onSetCardForContactlessPaymentResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _selectCardforContactlessPayment(String cardId,
                                                  MBWAYSDKSetCardForContactlessPaymentListener listener) {
        if (mbWayService == null) {
            if (listener != null) {
                listener.onSetCardForContactlessPaymentResult("999", "Init wasn\'t called");
            }
        } else {
            mbWayService.selectCardforContactlessPayment(cardId, listener);
        }
    }

    /**
     * Allows developer to set a new MBWAY PIN in the SDK
     *
     * @param mbwayPIN new MBWAY PIN
     */
    private void _setPINMBWAY(String mbwayPIN) {
        // Like _abortContactlessPayment and _configContactlessPayments, this has no listener, so a
        // call before init leaves no trace.
        if (mbWayService != null) {
            mbWayService.setPINMBWAY(mbwayPIN);
        }
    }

    /**
     * Sync cards information
     *
     * @param cardDetail Card Detail
     * @param listener   Listener to <B>MBWAYSDKSyncCardListener</B>.<br/><B>onSyncCardResult:</B> Returns a <b>MBWAYResponse</b>
     */
    private void _syncCards(String cardDetail,
                            MBWAYSDKSyncCardListener listener) {


        if (mbWayService == null) {
            if (listener != null) {
                listener.onSyncCardResult("999", "Init wasn\'t called");
            }
        } else {
            mbWayService.syncCards(cardDetail, listener);
        }

    }

}
