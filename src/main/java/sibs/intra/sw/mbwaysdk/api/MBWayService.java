package sibs.intra.sw.mbwaysdk.api;

import android.app.Activity;
import android.content.Context;

import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;
import sibs.intra.sw.mbwaysdk.model.AuthenticationData;

public interface MBWayService {


    /**
     * Sets the PIN for MBWAY.
     *
     * @param pinCode the pin code
     */
    void setPINMBWAY(String pinCode);

    /**
     * Registers the provided phone number.
     *
     * @param phoneNumber   the phone number
     * @param pinCode       the pin code
     * @param confirmCode   the confirm code
     * @param sdkLanguage   the sdk language
     * @param PPcountryCode the country code
     * @param listener      the listener
     */
    void register(String phoneNumber, String pinCode, String confirmCode, String sdkLanguage, String PPcountryCode, MBWAYSDKRegisterListener listener);

    /**
     * Requests an MBWAY donation.
     *
     * @param PPid         the PPid
     * @param amount       the amount
     * @param reference    the reference
     * @param id           the id
     * @param quantity     the quantity
     * @param currencyCode the currency code
     * @param listener     the listener
     */
    void requestMBWAYDonation(String PPid, String amount, String reference, Integer id, Integer quantity, String currencyCode, MBWAYSDKRequestMBWAYDonationListener listener);

    /**
     * Registers a QR code payment.
     *
     * @param phoneNumber the phone number
     * @param PPid        the PPid
     * @param sdkLanguage the sdk language
     * @param listener    the listener
     */
    void registerQRCodePayment(String phoneNumber, String PPid, String sdkLanguage, MBWAYSDKQRCodePaymentListener listener);

    /**
     * Registers a QR code to unlock an ATM.
     *
     * @param qrCode      the qr code
     * @param phoneNumber the phone number
     * @param sdkLanguage the sdk language
     * @param listener    the listener
     */
    void registerQRCodeUnlockATM(String qrCode, String phoneNumber, String sdkLanguage, MBWAYSDKQRCodeUnlockATMListener listener);

    /**
     * Confirms a financial operation.
     *
     * @param phoneNumber   the phone number
     * @param PPid          the PPid
     * @param transactionId the transaction id
     * @param operationCode the operation code
     * @param listener      the listener
     */
    void confirmFinancialOperation(String phoneNumber, String PPid, String transactionId, String operationCode, MBWAYSDKOperationListener listener);

    /**
     * Gets an MBWAY file.
     *
     * @param PPentityName the pPentity name
     * @param PPreference  the pPreference
     * @param listener     the listener
     */
    void getMBWAYFile(String PPentityName, String PPreference, MBWAYSDKGetMBWAYFileListener listener);

    /**
     * Rejects a financial operation.
     *
     * @param phone       the phone
     * @param PPentityId  the pPentity id
     * @param sdkLanguage the sdk language
     * @param listener    the listener
     */
    void rejectFinancialOperation(String phone, String PPentityId, String sdkLanguage, MBWAYSDKOperationListener listener);


    /**
     * Request strong authentication.
     *
     * @param phone            the phone
     * @param PPid             the pPid
     * @param context          the context
     * @param listener         the listener
     */
    void requestStrongAuthentication(String phone, String PPid, Context context, MBWAYSDKRequestStrongAuthenticationListener listener);


    /**
     * Request strong authentication without popup.
     *
     * @param phone            the phone
     * @param PPid             the pPid
     * @param listener         the listener
     */
    void requestStrongAuthenticationWithoutPopup(String phone, String PPid, MBWAYSDKRequestStrongAuthenticationWithoutPopupListener listener);


    /**
     * Confirm strong authentication.
     *
     * @param authenticationData    the authentication Data
     * @param pin                   the pin
     * @param merchantTransactionId the merchant transaction id
     * @param listener              the listener
     */
    void confirmStrongAuthentication(AuthenticationData authenticationData, String pin, String merchantTransactionId,
                                     MBWAYSDKConfirmStrongAuthenticationListener listener);


    /**
     * Reject strong authentication.
     *
     * @param phone    the phone
     * @param PPid     the pPid
     * @param listener the listener
     */
    void rejectStrongAuthentication(String phone, String PPid, MBWAYSDKRejectStrongAuthenticationListener listener);


    /**
     * Gets sdk status.
     *
     * @param listener the listener
     */
    void getSDKStatus(MBWAYSDKGetSDKStatusListener listener);

    /**
     * Initializes the SDK for the given application ID.
     *
     * @param appId       the application ID
     * @param environment the SDK environment
     * @param listener    the listener
     */
    void init(String appId, CONST.EnumSdkEnv environment, MBWAYSDKInitListener listener);

    /**
     * Sync cards.
     *
     * @param phone    the phone
     * @param listener the listener
     */
    void syncCards(String phone, MBWAYSDKSyncCardListener listener);

    /**
     * Get provisioned cards.
     *
     * @param listener  the listener
     */
    void getContactlessProvisionedCards(MBWAYSDKGetProvisionedCardsListener listener);

    /**
     * Select card for contactless payment.
     *
     * @param cardId    the cardId
     * @param listener the listener
     */
    void selectCardforContactlessPayment(String cardId, MBWAYSDKSetCardForContactlessPaymentListener listener);

    /**
     * Registers SDK status listener.
     * This SDK status listener is called when there is a contactless payment.
     *
     * @param listener the listener
     */
    void registerOnSDKListener(MBWAYSDKContactlessPaymentListener listener);

    /**
     * binding method for getting Version name of SDK
     *
     * @return String
     */
    String getVersionSDK();

    /**
     * Configures contactless payments.
     *
     * @param configAccountId              the config account id
     * @param configTransactionsBeforeCvm  the config transactions before cvm
     * @param configTransactionAmountLimit the config transaction amount limit
     */
    void configContactlessPayments(boolean configAccountId, boolean configTransactionsBeforeCvm, boolean configTransactionAmountLimit);

    /**
     * this function changes the maximum amount for a payment  that does not require authentication
     *
     * @param maxVal the max val
     * @return the int
     */
    int changeMaxAmountWithoutPin(int maxVal);

    /**
     * this function ends the contactless payment.
     */
    void abortContactlessPayment();

    /**
     * is called to search the payment list of a specific payment methods.
     *
     * @param filterText the filter text
     * @param listener   the listener
     */
    void searchPaymentsEntities(String filterText, final MBWAYSDKSearchPaymentsEntitiesListener listener);


    /**
     * Manage Host Card Emulation
     * @param enable: true to start HCE, false to stop HCE
     * @param activity
     */
    void managementMBHCE(boolean enable, Activity activity);

    /**
     * Checks if DefaultMBHCE
     * @param activity
     * @return true if DefaultMBHCE, false otherwise
     */
    boolean isDefaultMBHCE(Activity activity);

    /**
     * Searches the pending operations.
     *
     * @param phone            the phone
     * @param sdkLanguage the sdk language
     * @param listener    the listener
     */
    void searchPendingOperations(String phone, String sdkLanguage, MBWAYSDKPendingOperationsListener listener);


    /**
     * Parses the QR code information.
     *
     * @param phone    the phone
     * @param listener the listener
     */
    void parseQRCodeInfo(String phone, MBWAYSDKQRCodePaymentListener listener);
}
