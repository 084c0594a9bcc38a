package app.carousel;

import app.utils.cards.DynamicCardType;

/**
 * Case indices for switches over the dynamic card types.
 */
public final class CarouselTypeSwitchMap {
    public static final int[] $SwitchMap$app$utils$cards$DynamicCardType = new int[DynamicCardType.values().length];

    static {
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.PAYMENT_CAROUSEL_CARDS.ordinal()] = 1;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.ACTION_CAROUSEL.ordinal()] = 2;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.BANNER_CAROUSEL.ordinal()] = 3;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.CAROUSEL_EVENTS.ordinal()] = 4;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.CONTENT_CAROUSEL.ordinal()] = 5;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.CONTINUE.ordinal()] = 6;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.EMPTY_RESOURCE.ordinal()] = 7;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.INFO_1.ordinal()] = 8;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.INFO_2.ordinal()] = 9;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.FOCUS_CONTENT.ordinal()] = 10;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.FEEDBACK_STAR.ordinal()] = 11;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.TEXT_LIST.ordinal()] = 12;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.FEEDBACK_CONTENT_RATING.ordinal()] = 13;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.FEEDBACK_INPUT.ordinal()] = 14;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.FEEDBACK_OPTIONS.ordinal()] = 15;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.STATS.ordinal()] = 16;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.SHARE.ordinal()] = 17;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_1.ordinal()] = 18;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.EZ_CREDIT.ordinal()] = 19;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.JW_INLINE_LIST.ordinal()] = 20;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.ONBOARDING_PROGESS.ordinal()] = 21;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.SHARE_APP_NEW.ordinal()] = 22;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.GAMES_LISTING.ordinal()] = 23;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.SIMPLE_CTA_HEADING.ordinal()] = 24;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.LISTING_VIDEOS.ordinal()] = 25;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.LIVE.ordinal()] = 26;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG.ordinal()] = 27;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.COURSE_LISTING_FILTER_SORT_1.ordinal()] = 28;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_2.ordinal()] = 29;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.CAROUSEL_CARDS_WITH_TEXT_3.ordinal()] = 30;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.STAGGERED_TEXT.ordinal()] = 31;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.IMAGE_CAROUSEL_TITLE_TAG.ordinal()] = 32;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.LISTING_WITHOUT_FILTER_SORT.ordinal()] = 33;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.WEB_VIEW.ordinal()] = 34;
        $SwitchMap$app$utils$cards$DynamicCardType[DynamicCardType.COURSE_IMAGE_CAROUSEL_NEW.ordinal()] = 35;
    }
}
