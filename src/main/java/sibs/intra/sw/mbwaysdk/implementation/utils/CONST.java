/*
 * Groups constants in nested types: four nested classes with no members, and one enum of SDK
 * target environments.
 */
package sibs.intra.sw.mbwaysdk.implementation.utils;

/**
 * Application wide constants
 */
public class CONST {

    public class ENVIRONMENT {

    }

    public class BUNDLE_KEYS {

    }

    public class CALLBACKVIEW {
    }

    public class ERROR_CODE {

    }

    /**
     * SDK target environments.
     */
    public enum EnumSdkEnv {
        /**
         * Callers relying on ordinal() values would see them shift if these constants were
         * reordered.
         */
        PRD,

        DEV,

        CER,

        QLY,

        TSTVS,

        TSTLX,

        DESVS
    }


}
