/*
 * Acts as a holder for named constant groups, such as card states, sync results, bundle keys and
 * per-operation result sets. Each nested class is declared with no members. Each is also an inner
 * class rather than a static one, so creating an instance needs an enclosing CONST instance.
 */
package sibs.hcesdk.implementlib.utils;

public class CONST {
    // Environment
    public class ENVIRONMENT {
    }

    public class CALLBACKVIEW{
    }

    public class RESULTS_INITIALIZATION {
    }

    public class TRANSACTIONCONCLUSION {
    }


    // STATES
    public class CARDSTATES {
    }

    // DELETE ERRORS
    public class RESULTS_DELETECARD {
    }

    // NFC
    public class   RESULTS_NFC {
    }

    public class RESULTS_SELECT_CARD_FOR_PAYMENT {
    }

    public class RESULTS_UPDATE_CARD_DATA {
    }

    public class RESULTS_PROVISIONING_NEWCARD {
    }

    public class HCE_STATES {
    }

    // hce common
    public class RESULTS_HCE_COMMON {
    }

    public class STATUS_CARD_SYNC{
    }

    public class RESULT_SYNC_STATUS{
    }

    public class RESPONSE_REQUEST_SYNC{
    }

    public class PINENTRYRESULT{
    }

    // bundle
    public class BUNDLE_KEYS {
    }
}
