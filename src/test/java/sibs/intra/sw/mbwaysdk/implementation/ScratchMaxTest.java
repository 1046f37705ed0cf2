package sibs.intra.sw.mbwaysdk.implementation;
import org.junit.Test;
import sibs.intra.sw.mbwaysdk.MBWaySDK;
public class ScratchMaxTest extends MbwayJobBase {
    @Test public void max() throws Exception {
        try { System.out.println("MAXRESULT " + MBWaySDK.changeMaxAmountWithoutPin(3000)); }
        catch (Throwable t) { System.out.println("MAXRESULT " + t); }
    }
}
