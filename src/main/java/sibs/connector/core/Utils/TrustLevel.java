/*
 * Holds two integer constants, 1 and 4; the class is abstract and adds no behavior.
 */
package sibs.connector.core.Utils;

abstract class TrustLevel {

    protected TrustLevel() {
    }

    public static final int PROD_LEVEL = 1;

    public static final int TEST_LEVEL = 4;
}
