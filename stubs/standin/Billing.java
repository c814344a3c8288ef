/*
 * Stand-in for the billing service, which this app cannot have. Nothing can be bought through it:
 * every user is unpaid, unless a test's own call to setPremiumForTest says otherwise.
 */
package standin;

public final class Billing {

    private static boolean premium;

    private Billing() {
    }

    public static boolean isPremium() {
        return premium;
    }

    /** For tests only; the app never calls it. */
    public static void setPremiumForTest(boolean value) {
        premium = value;
    }
}
