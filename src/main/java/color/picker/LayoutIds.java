package color.picker;

public final class LayoutIds {

    public static final int color_list = 2130903041;
    public static final int seekbar_colors = 2130903049;
}
