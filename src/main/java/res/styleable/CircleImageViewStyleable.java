package res.styleable;

public final class CircleImageViewStyleable {
    /**
     * Holds four int ids in a fixed order, so the index constants below must keep matching these
     * positions.
     */
    public static final int[] CircleImageView = new int[]{2130968760, 2130968761, 2130968762, 2130968763};
    /**
     * Each constant is a position into CircleImageView, not an id; 0 selects its first entry.
     */
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
}
