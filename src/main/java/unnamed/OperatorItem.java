/*
 * A mutable bean for one operator: name, icon resource id and code array, plus a second
 * OperatorItem that setDetails links in. Unset fields stay at Java defaults, so a fresh item has a
 * null name, icon 0 and no codes.
 */
package unnamed;

/**
 * An operator row: its name and icon, with its USSD codes held by a second item set as details.
 */
public class OperatorItem {

    private String name;
    private int iconRes;
    private String[] ussdCodes;
    private OperatorItem details;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * The codes, in MainActivity.featureTitles order; null when none were set.
     */
    public String[] getUssdCodes() {
        return ussdCodes;
    }

    public void setUssdCodes(String[] ussdCodes) {
        this.ussdCodes = ussdCodes;
    }

    public OperatorItem getDetails() {
        return details;
    }

    public void setDetails(OperatorItem details) {
        this.details = details;
    }
}
