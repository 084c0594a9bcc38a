// Stand-in for droidninja FilePicker (com.droidninja:filepicker, not served here): only the members this app calls.
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    name, none
}
