package sibs.hcesdk.libmodel;

/**
 * The contactless options handed to HceController.setListener (lockedScreenPayments is sent as
 * acceptedTransactionScreenLocked), and the branding that the card session fills.
 */
public class HceConfiguration {

    public final Options options = new Options();
    public final Branding branding = new Branding();

    public static class Options {
        public boolean enabled;
        public boolean lockedScreenPayments;
    }

    public static class Branding {
        public String name;
        public int icon;
        public int launcherIcon;
        public String description;
    }
}
