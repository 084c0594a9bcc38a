/*
 * Holds layout resource ids: two are fixed literal values and one is taken from the generated R
 * class.
 */
package color.picker;

public final class Layouts {

    public static final int color_list = 2130903041;
    public static final int seekbar_colors = 2130903049;
    public static final int item_color_list = co.shield.lttok.R.layout.item_color_list;
}
