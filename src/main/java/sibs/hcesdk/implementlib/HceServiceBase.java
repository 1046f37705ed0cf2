/*
 * Implements HceController by turning each call into a request model for the HceServices instance
 * made in the constructor, and turning replies back into library models. Synchronous calls return
 * the reply's result-status ordinal, or -1 when the reply or its status is null. transmit,
 * setScreenLocked, setListener and enablePayment instead start a new Thread running a task that
 * reaches the same service through SdkHandler.owner, and they return at once. Static helpers
 * convert card lists between the service and library models.
 */
package sibs.hcesdk.implementlib;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.hcesdk.di.component.ServiceProvider.ServiceProviderFactory;
import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;
import sibs.hcesdk.implementlib.services.HceServices;
import sibs.hcesdk.implementlib.services.model.AbortPaymentResponse1;
import sibs.hcesdk.implementlib.services.model.ActivationRequest1;
import sibs.hcesdk.implementlib.services.model.ActivationResponse1;
import sibs.hcesdk.implementlib.services.model.CardStatusInfo;
import sibs.hcesdk.implementlib.services.model.CardStatusResponse1;
import sibs.hcesdk.implementlib.services.model.CardSynchInfo;
import sibs.hcesdk.implementlib.services.model.CardSynchRequest1;
import sibs.hcesdk.implementlib.services.model.CardSynchResponse1;
import sibs.hcesdk.implementlib.services.model.GetStatusRequest;
import sibs.hcesdk.implementlib.services.model.SelectCard1;
import sibs.hcesdk.implementlib.services.model.SelectCardResponse1;
import sibs.hcesdk.implementlib.services.model.SendMaxAmountRequest1;
import sibs.hcesdk.implementlib.services.model.StateEnum;
import sibs.hcesdk.implementlib.services.model.UICardInfo;
import sibs.hcesdk.implementlib.services.model.UserAuthenticatedRequest1;
import sibs.hcesdk.implementlib.services.model.UserAuthenticatedResponse1;
import sibs.hcesdk.libmodel.HCECard;
import sibs.hcesdk.libmodel.HCEData;
import sibs.hcesdk.libmodel.HCEResponseSyncCard;
import sibs.hcesdk.libmodel.HceConfiguration;
import sibs.hcesdk.libmodel.SyncCardItem;
import sibs.hcesdk.listeners.HceController;

public abstract class HceServiceBase implements HceController {

    /**
     * Package-private, so the task classes in this package read it as handler.owner.service.
     */
    HceServices service;

    private SdkHandler handler;

    /**
     * Builds the service first, then the main-looper SdkHandler that carries this instance to
     * background tasks; the KeyguardChecker call only makes sure its singleton exists.
     */
    HceServiceBase() {
        service = ServiceProviderFactory.createService();
        handler = new SdkHandler(this);
		KeyguardChecker.getInstance();
    }

    /**
     * Maps each entry's card id and synch-status ordinal into a SyncCardItem; null or empty input
     * gives null rather than an empty list, which is why callers test the size first.
     */
    private static List<SyncCardItem> toSynchList(List<CardSynchInfo> input) {

        if (input != null && input.size() > 0) {
            final List<SyncCardItem> output = new ArrayList<>();

            for (CardSynchInfo cardSynchInfo : input) {
                String cardID = cardSynchInfo.getCardId();
                output.add(new SyncCardItem(cardID, cardSynchInfo.getCardSynchStatus().ordinal()));
            }

            return output;

        } else {
            return null;
        }
    }

    /**
     * Formats the current time in the default time zone with millisecond precision, for the timing
     * logs in getPaymentData.
     */
    private static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    /**
     * Copies id, image, both CVM limits and NIF from each entry, storing the card state as its
     * ordinal and leaving the last HCECard argument null; null or empty input gives null.
     */
    private static List<HCECard> toHceCards(List<CardStatusInfo> input) {

        if (input != null && input.size() > 0) {
            final List<HCECard> output = new ArrayList<>();

            for (CardStatusInfo cardStatusInfo : input) {
                String cardID = cardStatusInfo.getCardID();
                byte[] cardImage = cardStatusInfo.getCardImage();
                byte[] cmvlim = cardStatusInfo.getCardCVMLimit();
                byte[] icvmlim = cardStatusInfo.getIssuerCVMLimit();
                String nif = cardStatusInfo.getNIF();

                output.add(new HCECard(cardID, cardStatusInfo.getCardState().ordinal(), cardImage, cmvlim, icvmlim, nif, null));
            }

            return output;

        } else {
            return null;
        }
    }

    /**
     * Converts in the direction syncCards needs: cardData becomes the image, cardName the real
     * card identifier and idc the IID; null or empty input gives null.
     */
    private static List<UICardInfo> toUiCardInfos(List<HCECard> cards) {

        if (cards != null && cards.size() > 0) {
            final List<UICardInfo> output = new ArrayList<>();

            for (HCECard card : cards) {
                UICardInfo uiCardInfo = new UICardInfo();
                uiCardInfo.setCardImage(card.cardData);
                uiCardInfo.setRealCardIdentifier(card.cardName);
                uiCardInfo.setCardIID(card.idc);
                output.add(uiCardInfo);
            }

            return output;

        } else {
            return null;
        }
    }

    @Override
    public final int getStatus() {
        // Sends an abortPayment call and reports its status ordinal; -1 means there was no reply
        // or no status.
        AbortPaymentResponse1 abortPaymentResponse = service.abortPayment();

        if (abortPaymentResponse != null && abortPaymentResponse.getResultStatus() != null) {
            return abortPaymentResponse.getResultStatus().ordinal();
        }

        return -1;
    }

    @Override
    public final int transmit(int events,byte[] pinDigest) {
        // The events argument is not forwarded; the task always receives 1 along with the digest,
        // and the 0 returned only means the thread was started.
        new Thread(new TransmitPinTask(handler, 1, pinDigest)).start();
        return 0;
    }

    @Override
    public final int setCardActive(String cardId, boolean isActive) {
        // isActive goes into the askCardForPayment flag of the select request.
        SelectCard1 request = new SelectCard1();
        request.setCardId(cardId);
        request.setAskCardForPayment(isActive);

        SelectCardResponse1 selectCardResponse = service.selectCard(request);

        if (selectCardResponse != null && selectCardResponse.getResultStatus() != null) {
            return selectCardResponse.getResultStatus().ordinal();
        }

        return -1;
    }

	@Override
    public final int processPayment(String appId, byte[] tdaSeed, String tokenRequestorId, int environment) {

        // The environment is stored in SettingsStore before the activation request is built and
        // sent.
        SettingsStore.setEnvironment(environment);

        ActivationRequest1 request = new ActivationRequest1();
        request.setAppID(appId);
        request.setTdaSeed(tdaSeed);
        request.setTokenRequestorID(tokenRequestorId);


        ActivationResponse1 activationResponse = service.activate(request);

        if (activationResponse != null && activationResponse.getResultStatus() != null) {
            return activationResponse.getResultStatus().ordinal();
        }

        return -1;
    }

    @Override
    public final int setScreenLocked(boolean isAccepted) {
        // Runs DisableNfcTask with isAccepted on a new thread; 0 comes back before the service
        // call finishes.
        new Thread(new DisableNfcTask(handler, isAccepted)).start();
        return 0;
    }

    @Override
    public final int processApdu(byte[] pinDigest) {
        // The digest is always sent with pinValidated set to true.
        UserAuthenticatedRequest1 request = new UserAuthenticatedRequest1();
        request.setPinDigest(pinDigest);
        request.setPinValidated(true);

        UserAuthenticatedResponse1 userAuthenticatedResponse = service.authenticateUser(request);
        if (userAuthenticatedResponse != null && userAuthenticatedResponse.getResultStatus() != null) {
            return userAuthenticatedResponse.getResultStatus().ordinal();
        }

        return -1;
    }

    @Override
    public final HCEData getPaymentData(boolean requiredCardsInfo,boolean attemptToCancelPayment) {

		// milli1 and milli2 bracket the whole call; the DELTA in the end log is their difference
		// in milliseconds.
		Date da = new Date(); //START
		long milli1 = da.getTime();
		PrivateLogs.i("HCESO JAVA", "(GETSTATUS_REQUEST) START:" + currentTimestamp());

        GetStatusRequest getStatusRequest = new GetStatusRequest();
        getStatusRequest.setRequiredCardsInfo(requiredCardsInfo);
        // Card images are never requested here, whatever requiredCardsInfo is.
        getStatusRequest.setRequiredCardsImage(false);

        CardStatusResponse1 cardStatusResponse = service.getCardStatus(getStatusRequest);

        //defaults
        int state = StateEnum.ACTIVATED.ordinal();
        // When the service returns null, HCEData is built from these defaults: ACTIVATED state,
        // empty strings, no cards and every flag false.
        String selectedCardID = new String();
        String secondTapEndTimeout = new String();
        int cardInfoCount = 0;
        boolean enablePayments = false;
        boolean warningLevel = false;
        boolean secondTapEnable = false;
        List<HCECard> cardInfoEntries = new ArrayList<>();

        if (cardStatusResponse != null) {
            state = cardStatusResponse.getState().ordinal();
            selectedCardID = cardStatusResponse.getSelectedCardId();
            // A response without a card list counts as no cards.
            cardInfoCount = cardStatusResponse.getCardInfo() == null ? 0 : cardStatusResponse.getCardInfo().size();
            enablePayments = cardStatusResponse.isEnablePayments();
            warningLevel = cardStatusResponse.isWarningLevel();
            secondTapEnable = cardStatusResponse.isSecondTapEnable();
            secondTapEndTimeout = cardStatusResponse.getSecondTapEndTimeout();
        }

        // Only a non-empty card list is converted, so toHceCards cannot return null here, and the
        // empty list above remains for the no-card case.
        if (cardInfoCount > 0 ) {
            cardInfoEntries = toHceCards(cardStatusResponse.getCardInfo());
        }

        HCEData hceData = new HCEData(state, selectedCardID, cardInfoEntries, enablePayments, warningLevel, secondTapEnable, secondTapEndTimeout);

		Date db = new Date(); //END
		long milli2 = db.getTime();
		PrivateLogs.i("HCESO JAVA", "(GETSTATUS_RESPONSE) END:" + currentTimestamp() + "==================> DELTA: " + (milli2 - milli1));
        return hceData;
    }

    @Override
    public final HCEResponseSyncCard syncCards(List<HCECard> cards) {
        final CardSynchRequest1 request = new CardSynchRequest1();
        
		List<UICardInfo> uiCardInfos = new ArrayList<>();
        // cards must not be null; an empty list is sent as an empty list rather than the null that
        // toUiCardInfos would give.
        if (cards.size() > 0) {
            uiCardInfos = toUiCardInfos(cards);
        }

        request.setCards(uiCardInfos);

        CardSynchResponse1 response = service.synchronizeCards(request);

        // A null reply makes syncCards return null instead of a response object.
        if (response != null) {
            // list starts empty so that list.size() below works when the reply has no cards; with
            // three card entries the response holds three items and a count of 3.
            List<SyncCardItem> list = new ArrayList<>();
            if (response.getCardInfo() != null && response.getCardInfo().size() > 0) {
                list = toSynchList(response.getCardInfo());
            }

            // A response without a result status gives -1, as the other calls do.
            return new HCEResponseSyncCard(response.getResultStatus() != null ? response.getResultStatus().ordinal() : -1, list, list.size());
        }

        return null;
    }


    @Override
    public final void setTimeWindow(long maxAmount, long currencyCode) {
        // the currency code is fixed; the currencyCode argument is not used
        int cc = 9872;
        // Both values are saved as preferences under MT and CC before the request goes to the
        // service.
        final SettingsStore store = SettingsStore.getInstance();
        CallbackHandlerImpl.setPreference(store.context, "MT", Long.valueOf(maxAmount));
        CallbackHandlerImpl.setPreference(store.context, "CC", Integer.valueOf(cc));
        SendMaxAmountRequest1 request = new SendMaxAmountRequest1();
        // The cast keeps only the low 32 bits, so an amount above 2147483647 is sent changed,
        // while the MT preference keeps the full long.
        request.setAmount((int) maxAmount);
        request.setCurrency(cc);
        service.sendMaxAmount(request);
    }


    @Override
    public final void setListener(HceConfiguration transaction) {
        // Sends only transaction.options.lockedScreenPayments, through ScreenLockedTask on a new
        // thread; the call returns no result.
        new Thread(new ScreenLockedTask(handler, transaction)).start();
    }

    @Override
    public final int enablePayment(boolean isAccepted) {
        // Runs EnableNfcTask on a new thread and returns 0 before the service answers.
        new Thread(new EnableNfcTask(handler, isAccepted)).start();
        return 0;
    }

    @Override
    public final void reset() {
        // Delegates entirely to the service's clearData.
        service.clearData();
    }

}
