/*
 * Holds one promoted app's name, store link and icon address, fixed at construction; AppLoader
 * builds these and AppListAdapter shows them.
 */
package unnamed;

/**
 * A promoted app, as one entry of the promotion server's "data" array.
 */
public class AppItem {

    private final String name;
    private final String link;
    private final String iconLink;

    public AppItem(String name, String link, String iconLink) {
        this.name = name;
        this.link = link;
        this.iconLink = iconLink;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getIconLink() {
        return iconLink;
    }
}
