/*
 * Describes one card slot in the card list: Gson fills query, cacheKey and the nested type name.
 * The data, loading, hasError and newPosition fields carry no @Expose, so a Gson built to require
 * @Expose skips them and they change only through the setters. A fresh instance starts with
 * loading true, hasError null and newPosition 0.
 */
package co.valmera.app.data.model.dynamiccards.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicCardsModel {

    @Expose
    @SerializedName("query")
    public String query;

    @Expose
    @SerializedName("cacheKey")
    public String cacheKey;

    @Expose
    @SerializedName("type")
    public CardType type;

    public DynamicCardData data;

    /**
     * Starts true because Gson creates this class through its no-arg constructor, which runs the
     * field initializer; getLoading and isLoading both return it.
     */
    public boolean loading = true;

    /**
     * Boxed Boolean, so it has three states: null before any result, then true or false.
     */
    public Boolean hasError;

    /**
     * Primitive int, so it reads 0 until set; passing a null boxed newPosition from a response
     * into setNewPosition throws on unboxing.
     */
    public int newPosition;

    public String getQuery() {
        return query;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public CardType getType() {
        return type;
    }

    public DynamicCardData getData() {
        return data;
    }

    public boolean getLoading() {
        return loading;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setType(CardType type) {
        this.type = type;
    }

    public void setData(DynamicCardData data) {
        this.data = data;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public void setNewPosition(int newPosition) {
        this.newPosition = newPosition;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Maps the "name" key of the "type" object; the card kind is a free string, not an enum.
     */
    public static class CardType {

        @Expose
        @SerializedName("name")
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
