/*
 * Immutable record for one remote item: display texts, several URL strings, an ItemRule and an
 * integer priority. All are assigned once by the constructor and exposed as public final fields.
 */
package app.config;

import rules.ItemRule;

public final class RemoteItemInfo
{
    public final String name;
    public final String title;
    public final String description;
    public final String iconUrl;
    public final ItemRule rule;
    public final String url;
    public final String imageUrl;
    public final String actionUrl;
    /**
     * Stored exactly as passed in; no range or ordering is enforced by this class.
     */
    public final int priority;

    public RemoteItemInfo(final String name, final String title, final String description, final String iconUrl, final ItemRule rule, final String url, final String imageUrl, final String actionUrl, final int priority) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.rule = rule;
        this.url = url;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
        this.priority = priority;
    }
}
