/*
 * Holds a lookup table that turns a HomeSectionType constant into a fixed case number from 1 to
 * 35, so a switch can branch on that number instead of on the constant's ordinal. The table is
 * filled once, when the class is first initialized, and is read by indexing with ordinal().
 */
package app.carousel;

import app.util.AnalyticsUtils.HomeSectionType;

/**
 * Case indices for switches over the dynamic card types.
 */
public final class CarouselTypeSwitchMap {
    /**
     * Sized from values().length, so every ordinal of HomeSectionType is a valid index. Constants
     * not assigned below keep Java's default of 0, which matches no case and sends a switch to its
     * default branch. A constant added to HomeSectionType therefore gets a slot here but reads 0
     * until a line below maps it.
     */
    public static final int[] $SwitchMap$app$utils$cards$DynamicCardType = new int[HomeSectionType.values().length];

    static {
        // The numbers must stay distinct and must agree with the case labels of any switch that
        // reads this table. Swapping two values here would send those two section types into each
        // other's branch.
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.PAYMENT_CAROUSEL_CARDS.ordinal()] = 1;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.ACTION_CAROUSEL.ordinal()] = 2;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.BANNER_CAROUSEL.ordinal()] = 3;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.CAROUSEL_EVENTS.ordinal()] = 4;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.CONTENT_CAROUSEL.ordinal()] = 5;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.CONTINUE.ordinal()] = 6;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.EMPTY_RESOURCE.ordinal()] = 7;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.INFO_1.ordinal()] = 8;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.INFO_2.ordinal()] = 9;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.FOCUS_CONTENT.ordinal()] = 10;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.FEEDBACK_STAR.ordinal()] = 11;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.TEXT_LIST.ordinal()] = 12;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.FEEDBACK_CONTENT_RATING.ordinal()] = 13;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.FEEDBACK_INPUT.ordinal()] = 14;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.FEEDBACK_OPTIONS.ordinal()] = 15;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.STATS.ordinal()] = 16;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.SHARE.ordinal()] = 17;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_1.ordinal()] = 18;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.EZ_CREDIT.ordinal()] = 19;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.JW_INLINE_LIST.ordinal()] = 20;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.ONBOARDING_PROGESS.ordinal()] = 21;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.SHARE_APP_NEW.ordinal()] = 22;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.GAMES_LISTING.ordinal()] = 23;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.SIMPLE_CTA_HEADING.ordinal()] = 24;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.LISTING_VIDEOS.ordinal()] = 25;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.LIVE.ordinal()] = 26;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.ordinal()] = 27;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.COURSE_LISTING_FILTER_SORT_1.ordinal()] = 28;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_2.ordinal()] = 29;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.CAROUSEL_CARDS_WITH_TEXT_3.ordinal()] = 30;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.STAGGERED_TEXT.ordinal()] = 31;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.IMAGE_CAROUSEL_TITLE_TAG.ordinal()] = 32;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.LISTING_WITHOUT_FILTER_SORT.ordinal()] = 33;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.WEB_VIEW.ordinal()] = 34;
        $SwitchMap$app$utils$cards$DynamicCardType[HomeSectionType.COURSE_IMAGE_CAROUSEL_NEW.ordinal()] = 35;
    }
}
