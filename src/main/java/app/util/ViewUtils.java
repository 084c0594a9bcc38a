/*
 * Static helpers for Android views: dp and pixel conversion from the system display metrics, image
 * loading through Glide or the Universal Image Loader singleton, round initials avatars built with
 * TextDrawable, color setters that retry with a second color string when the first fails to parse,
 * and small view and JSON conveniences. Several loaders show a placeholder or hide the view first
 * and let an asynchronous load replace it. Many methods catch every exception and only print or
 * log it, so those failures do not reach the caller. The class keeps no state.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewUtils {

  /**
   * Multiplies by the density factor and rounds; at density 2.0, 16 dp gives 32 px.
   */
  public static int dpToPx(float dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }

  /**
   * Divides by densityDpi over the 160 dpi baseline without rounding; at 480 dpi, 48 px gives 16
   * dp.
   */
  public static float pxToDp(float px) {
    return px / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f);
  }

  /**
   * The same drawable is used while loading and on error; it is set as the manager's default
   * options before the load is built, so the load inherits it.
   */
  public static void loadImageWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
    requestManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).error(placeholder));
    requestManager.load(url).into(imageView);
  }

  public static void loadCircularImage(CircularImageView imageView, String url, String name) {
    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
    requestManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().placeholder(co.shield.lttok.R.drawable.ic_user_grey).error(co.shield.lttok.R.drawable.ic_user_grey));
    requestManager.load(url).into(imageView);
  }

  /**
   * An empty or null url hides the view; otherwise the view is shown and a memory and disk cached
   * display starts. Any exception while setting up also hides it.
   */
  public static void showImageOrHide(ImageView imageView, String imageUrl) {
    try {
      com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
      builder.cacheInMemory(true);
      builder.cacheOnDisk(true);
      com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions = builder.build();
      if (TextUtils.isEmpty(imageUrl)) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setVisibility(View.VISIBLE);

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, displayOptions);
      }

    } catch (Exception e) {

      imageView.setVisibility(View.GONE);
      e.printStackTrace();
    }
  }

  public static void loadCircularPlaceholder(CircularImageView imageView, String url) {
    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
    requestManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().placeholder(co.shield.lttok.R.drawable.ic_user_grey).error(co.shield.lttok.R.drawable.ic_user_grey));
    requestManager.load(url).into(imageView);
  }

  /**
   * Shows an initials avatar at once, or the logo when none can be built, then lets Glide replace
   * it with the image at url, keeping the avatar as placeholder.
   */
  public static void setAvatarFromName(final ImageView imageView, final String url, final String name) {
    try {
      com.amulyakhare.textdrawable.TextDrawable avatarDrawable = createAvatarFromName(name);
      if (avatarDrawable != null) {
        imageView.setImageDrawable(avatarDrawable);
      } else {
        imageView.setImageResource(co.shield.lttok.R.drawable.ic_logo);
      }
      // Center-crop, then round by half the current width so a square view turns circular: a 120
      // px view gets radius 60. Before layout the width is 0, and Math.max keeps the radius at 1
      // instead.
      com.bumptech.glide.request.RequestOptions crossFade = new com.bumptech.glide.request.RequestOptions().placeholder(avatarDrawable).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(com.bumptech.glide.Priority.HIGH).dontAnimate().transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(Math.max(1, imageView.getWidth() / 2))});
      com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
      requestManager.load(url).apply(crossFade).into(imageView);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void loadCircularFromFile(CircularImageView imageView, String path) {
    try {
      com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
      builder.cacheInMemory(true);
      builder.cacheOnDisk(true);
      builder.considerExifParams(true);
      com.nostra13.universalimageloader.core.DisplayImageOptions build = builder.build();
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://" + path, imageView, build);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Falls back to fallbackColor when color fails to parse, for example an unknown name or hex
   * without the leading #; a fallback that also fails throws to the caller.
   */
  public static void setColorFilterSafe(ImageView imageView, String color, String fallbackColor) {
    try {
      imageView.setColorFilter(Color.parseColor(color));
    } catch (Exception e) {
      imageView.setColorFilter(Color.parseColor(fallbackColor));
    }
  }

  /**
   * A failure while starting the request is logged to Logcat and Crashlytics rather than thrown.
   */
  public static void loadCircularDrawable(final CircularImageView imageView, final String url, final Drawable defDrawable) {
    try {
      com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
      requestManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().placeholder(defDrawable).error(defDrawable));
      requestManager.load(url).into(imageView);
    } catch (Exception e) {
      Log.e("VIEW_UTILS", e.getMessage());
      FirebaseCrashlytics.getInstance().log(e.getMessage());
    }
  }

  /**
   * A custom target is needed because the drawable goes to a layout background, not an ImageView;
   * a failed load paints the white color resource instead.
   */
  public static void setBackgroundFromUrl(final RelativeLayout relativeLayout, String url) {
    com.bumptech.glide.Glide.with(relativeLayout.getContext()).load(url).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
      @Override
      public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        relativeLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(relativeLayout.getContext(), co.shield.lttok.R.color.white));
      }

      @Override
      public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        relativeLayout.setBackground(drawable);
      }
    });
  }

  public static void loadImageWithAvatarPlaceholder(final ImageView imageView, final String url, com.amulyakhare.textdrawable.TextDrawable defAvatar) {
    try {
      com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
      requestManager.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().placeholder(co.shield.lttok.R.drawable.ic_user_grey).error(co.shield.lttok.R.drawable.ic_user_grey));
      requestManager.load(url).into(imageView);
    } catch (Exception e) {
      Log.e("VIEW_UTILS", e.getMessage());
      FirebaseCrashlytics.getInstance().log(e.getMessage());
    }
  }

  /**
   * num, when non-null, is a drawable resource id shown while loading and on failure. An empty url
   * shows it, or the logo when num is null, without starting any load.
   */
  public static void loadImageWithColorPlaceholder(final ImageView imageView, final String url, final Integer num) {
    try {
      com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
      builder.cacheInMemory(true);
      builder.cacheOnDisk(true);
      builder.build();
      if (num != null) {
        builder.showImageOnLoading(androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), num.intValue()));
        builder.showImageOnFail(androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), num.intValue()));
      }
      // Built after the optional images are added, so these options include them.
      final com.nostra13.universalimageloader.core.DisplayImageOptions build = builder.build();
      if (TextUtils.isEmpty(url)) {
        imageView.setImageDrawable(num == null ? androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), co.shield.lttok.R.drawable.ic_logo) : androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), num.intValue()));
        return;
      }
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, build, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        }

        // On failure, retry the same address over plain http
        @Override
        public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
          // No listener is passed here, so a failed http load does not trigger another retry.
          com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url.replace("https://", "http://"), imageView, build);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The placeholder, or the logo when it is null, is shown at once; a non-empty gifUrl is then
   * decoded by Glide as an animated GIF over it.
   */
  public static void loadImageWithFallback(final ImageView imageView, String gifUrl, Drawable placeholder) {
    try {
      if (placeholder != null) {
        imageView.setImageDrawable(placeholder);
      } else {
        imageView.setImageResource(co.shield.lttok.R.drawable.ic_logo);
      }
      if (!TextUtils.isEmpty(gifUrl)) {
        com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> requestBuilder = com.bumptech.glide.Glide.with(imageView.getContext()).asGif();
        requestBuilder.load(gifUrl);
        requestBuilder.into(imageView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Round drawable with up to two uppercase initials, taken from the first letters of the first
   * two whitespace-separated words and filled with a Material palette color chosen from the name.
   * For "  ada  lovelace king" the initials are AL. Returns null if building throws.
   */
  public static com.amulyakhare.textdrawable.TextDrawable createAvatarFromName(String str) {
    com.amulyakhare.textdrawable.TextDrawable avatar;
    String initials = "";
    String name = "X";
    try {
      // Null or empty input becomes X; a blank string trims to empty, and the check below leaves
      // name at X.
      String trimmed = (str == null || str.equals("") ? "X" : str).trim();
      if (!TextUtils.isEmpty(trimmed)) {
        name = trimmed;
      }
      // name is trimmed and non-empty here, so every word split out has at least one character for
      // substring(0, 1).
      String[] split = name.split("\\s+");
      for (int i = 0; i < split.length && i < 2; i++) {
        initials = initials + split[i].substring(0, 1).toUpperCase();
      }
      avatar = com.amulyakhare.textdrawable.TextDrawable.builder().buildRound(initials, com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(name));
    } catch (Exception e) {
      e.printStackTrace();
      avatar = null;
    }
    return avatar;
  }

  /**
   * Null or empty names become "X P", giving XP, and the fill is parsed from color. A blank name
   * or an unparsable color throws inside the try, so the result is null.
   */
  public static com.amulyakhare.textdrawable.TextDrawable createAvatarWithColor(String name, String color) {
    com.amulyakhare.textdrawable.TextDrawable avatar;
    String initials = "";
    try {
      if (name == null || name.equals("")) {
        name = "X P";
      }
      String[] split = name.trim().split("\\s+");
      for (int i = 0; i < split.length && i < 2; i++) {
        initials = initials + split[i].substring(0, 1).toUpperCase();
      }
      avatar = com.amulyakhare.textdrawable.TextDrawable.builder().buildRound(initials, Color.parseColor(color));
    } catch (Exception e) {
      e.printStackTrace();
      avatar = null;
    }
    return avatar;
  }

  /**
   * Unlike the other file loader there is no try block, so an exception while starting the display
   * reaches the caller; the logo is shown when loading fails.
   */
  public static void loadFileImage(final ImageView imageView, String path) {
    com.nostra13.universalimageloader.core.DisplayImageOptions.Builder builder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
    builder.showImageOnFail(co.shield.lttok.R.drawable.ic_logo);
    builder.cacheInMemory(true);
    builder.cacheOnDisk(true);
    builder.considerExifParams(true);
    com.nostra13.universalimageloader.core.DisplayImageOptions options = builder.build();
    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://" + path, imageView, options);
  }

  /**
   * Walks all descendants depth-first; viewGroup itself is not changed.
   */
  public static void setEnabledRecursive(ViewGroup viewGroup, boolean enabled) {
    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View childAt = viewGroup.getChildAt(i);
      childAt.setEnabled(enabled);
      if (childAt instanceof ViewGroup) {
        setEnabledRecursive((ViewGroup) childAt, enabled);
      }
    }
  }

  /**
   * Only the last line's ellipsis count is checked; before the first layout pass getLayout() is
   * null and the answer is false.
   */
  public static boolean isEllipsized(TextView textView) {
    Layout layout = textView.getLayout();
    if (layout == null) {
      return false;
    }
    int lineCount = layout.getLineCount();
    // lineCount > 0 guards the lineCount - 1 index for a layout with no lines.
    return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0;
  }

  /**
   * Same parse-then-fallback pattern as setColorFilterSafe, here for the text color.
   */
  public static void setTextColorSafe(TextView textView, String colorCode, String colorCodeAlpha) {
    try {
      textView.setTextColor(Color.parseColor(colorCode));
    } catch (Exception e) {
      textView.setTextColor(Color.parseColor(colorCodeAlpha));
    }
  }

  /**
   * mutate() gives the drawable its own state so the tint does not spread to other drawables from
   * the same resource; SRC_IN keeps its shape and alpha and replaces its color. If the fallback
   * also fails to parse, the exception reaches the caller.
   */
  public static void setTintedBackground(Drawable drawable, View view, String background_color, String background_color_alpha) {
    try {
      drawable.mutate().setColorFilter(Color.parseColor(background_color), PorterDuff.Mode.SRC_IN);
      view.setBackground(drawable);
    } catch (Exception e) {
      Log.d(" check default color", "setDrawableColorFilter: " + background_color_alpha);
      drawable.mutate().setColorFilter(Color.parseColor(background_color_alpha), PorterDuff.Mode.SRC_IN);
      view.setBackground(drawable);
    }
  }

  /**
   * The fallback color is used when background_color fails to parse; if that also fails, the
   * exception reaches the caller.
   */
  public static void setBackgroundColorSafe(View view, String background_color, String background_color_alpha) {
    try {
      view.setBackgroundColor(Color.parseColor(background_color));
    } catch (Exception e) {
      view.setBackgroundColor(Color.parseColor(background_color_alpha));
    }
  }

  /**
   * Null-safe and without mutate(), so the filter lands on the drawable's state as given.
   */
  public static void setDrawableColorFilter(Drawable drawable, int color) {
    if (drawable != null) {
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
  }

  /**
   * getString throws on a missing key, which ends the copy there: for an object with only screen
   * and paramOne, paramTwo and paramThree stay unset. The model is returned either way.
   */
  public static DeeplinkModel jsonObjectToDeeplinkModel(JSONObject jsonObject) {
    DeeplinkModel deeplinkAns = new DeeplinkModel();
    try {
      deeplinkAns.setScreen(jsonObject.getString("screen"));
      deeplinkAns.setParamOne(jsonObject.getString("paramOne"));
      deeplinkAns.setParamTwo(jsonObject.getString("paramTwo"));
      deeplinkAns.setParamThree(jsonObject.getString("paramThree"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return deeplinkAns;
  }
}
