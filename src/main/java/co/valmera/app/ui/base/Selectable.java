package co.valmera.app.ui.base;

public interface Selectable {

    String getItemId();

    String getItemName();

    boolean isSelected();
}
