/*
 * Holds resource items with a header offset added to the item count, and maps each sort choice to
 * the field name sent to the API.
 */
package co.valmera.app.ui.tutor.batchdetails.resources;

import co.valmera.app.data.model.resources.ResourceItem;

import java.util.ArrayList;

public class ResourcesAdapter {

    public ArrayList<ResourceItem> items = new ArrayList<>();
    /**
     * Added to the count, so 5 items with an offset of 1 report 6.
     */
    public int headerOffset = 0;
    public boolean footerVisible = false;

    public void onHeaderOffsetChanged(int headerOffset) {
        this.headerOffset = headerOffset;
    }

    public void replaceItems(ArrayList<ResourceItem> items) {
        // Copies into a new list, so later changes to the caller's list do not show here.
        this.items = new ArrayList<>(items);
    }

    public int getItemCount() {
        return items.size() + headerOffset;
    }

    public boolean isFooterVisible() {
        return footerVisible;
    }

    /**
     * Each constant carries the field name the API expects for that sort order, for example NAME
     * sends "title".
     */
    public enum ResourceSortType {
        RECENT("createdAt"),
        NAME("title");

        public final String apiKeyValue;

        ResourceSortType(String apiKeyValue) {
            this.apiKeyValue = apiKeyValue;
        }

        public String getApiKeyValue() {
            return apiKeyValue;
        }
    }
}
