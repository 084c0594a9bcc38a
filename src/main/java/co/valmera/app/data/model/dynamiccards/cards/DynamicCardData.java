/*
 * Holds one card's payload as an untyped Object, so readers must cast it to the model they expect.
 */
package co.valmera.app.data.model.dynamiccards.cards;

public class DynamicCardData {

    public Object data;

    public DynamicCardData() {
    }

    public DynamicCardData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
