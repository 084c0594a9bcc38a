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

import j.d.a.m.q.c.s_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewUtils {

  public static int dpToPx(float dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }

  public static float pxToDp(float px) {
    return px / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f);
  }

  public static void loadImageWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
    j.d.a.i_2 requestManager = j.d.a.c.e(imageView.getContext());
    requestManager.b(new j.d.a.q.e_2().b(placeholder).a(placeholder));
    requestManager.a(url).a(imageView);
  }

  public static void loadCircularImage(CircularImageView imageView, String url, String name) {
    j.d.a.i_2 requestManager = j.d.a.c.e(imageView.getContext());
    requestManager.b(new j.d.a.q.e_2().c(co.shield.lttok.R.drawable.ic_user_grey).a(co.shield.lttok.R.drawable.ic_user_grey));
    requestManager.a(url).a(imageView);
  }

  public static void showImageOrHide(ImageView shrimpLarvaImageView, String adaptorImageUrl) {
    try {
      j.n.a.b.c.b builder = new j.n.a.b.c.b();
      builder.b(true);
      builder.a(true);
      builder.a();
      j.n.a.b.c shrimpLarvaDisplayOptions = builder.a();
      if (TextUtils.isEmpty(adaptorImageUrl)) {
        shrimpLarvaImageView.setVisibility(8);
      } else {
        shrimpLarvaImageView.setVisibility(0);

        j.n.a.b.d.b().a(adaptorImageUrl, shrimpLarvaImageView, shrimpLarvaDisplayOptions);
      }

    } catch (Exception e) {

      shrimpLarvaImageView.setVisibility(8);
      e.printStackTrace();
    }
  }

  public static void loadCircularPlaceholder(CircularImageView imageView, String url) {
    j.d.a.i_2 requestManager = j.d.a.c.e(imageView.getContext());
    requestManager.b(new j.d.a.q.e_2().c(co.shield.lttok.R.drawable.ic_user_grey).a(co.shield.lttok.R.drawable.ic_user_grey));
    requestManager.a(url).a(imageView);
  }

  public static void setAvatarFromName(final ImageView imageView, final String url, final String name) {
    try {
      j.b.a.a avatarDrawable = createAvatarFromName(name);
      if (avatarDrawable != null) {
        imageView.setImageDrawable(avatarDrawable);
      } else {
        imageView.setImageResource(co.shield.lttok.R.drawable.ic_logo);
      }
      j.d.a.q.e_2 crossFade = new j.d.a.q.e_2().b(avatarDrawable).a(j.d.a.m.o.i_2.a_5).a(j.d.a.g_2.HIGH).d().a(new j.d.a.m.m_2[]{new j.d.a.m.q.c.g_2(), new s_2(imageView.getWidth() / 2)});
      j.d.a.i_2 requestManager = j.d.a.c.e(imageView.getContext());
      requestManager.a(crossFade);
      requestManager.a(url).a(imageView);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void loadCircularFromFile(CircularImageView imageView, String path) {
    try {
      j.n.a.b.c.b builder = new j.n.a.b.c.b();
      builder.b(true);
      builder.a(true);
      builder.c(true);
      j.n.a.b.c build = builder.a();
      j.n.a.b.d.b().a("file://" + path, imageView, build);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setColorFilterSafe(ImageView imageView, String color, String fallbackColor) {
    try {
      imageView.setColorFilter(Color.parseColor(color));
    } catch (Exception e) {
      imageView.setColorFilter(Color.parseColor(fallbackColor));
    }
  }

  public static void loadCircularDrawable(final CircularImageView imageView, final String url, final Drawable defDrawable) {
    try {
      j.d.a.i_2 requestManager = j.d.a.c.e(imageView.getContext());
      requestManager.b(new j.d.a.q.e_2().b(defDrawable).a(defDrawable));
      requestManager.a(url).a(imageView);
    } catch (Exception e) {
      Log.e("VIEW_UTILS", e.getMessage());
      FirebaseCrashlytics.getInstance().log(e.getMessage());
    }
  }

  public static void setBackgroundFromUrl(final RelativeLayout relativeLayout, String url) {
    j.d.a.c.e(relativeLayout.getContext()).a(url).a(new j.d.a.q.i.f_2<Drawable>() {
      @Override
      public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        relativeLayout.setBackgroundColor(f.h.f.b.a(relativeLayout.getContext(), co.shield.lttok.R.color.white));
      }

      @Override
      public void a(Drawable drawable, j.d.a.q.j.b<? super Drawable> transition) {
        relativeLayout.setBackground(drawable);
      }
    });
  }

  public static void loadImageWithAvatarPlaceholder(final ImageView imageView, final String url, j.b.a.a defAvatar) {
    try {
      j.d.a.i_2 requestManager = j.d.a.c.e(imageView.getContext());
      requestManager.b(new j.d.a.q.e_2().c(co.shield.lttok.R.drawable.ic_user_grey).a(co.shield.lttok.R.drawable.ic_user_grey));
      requestManager.a(url).a(imageView);
    } catch (Exception e) {
      Log.e("VIEW_UTILS", e.getMessage());
      FirebaseCrashlytics.getInstance().log(e.getMessage());
    }
  }

  public static void loadImageWithColorPlaceholder(final ImageView imageView, final String url, final Integer num) {
    try {
      j.n.a.b.c.b builder = new j.n.a.b.c.b();
      builder.b(true);
      builder.a(true);
      builder.a();
      if (num != null) {
        builder.b(f.h.f.b.c(imageView.getContext(), num.intValue()));
        builder.a(f.h.f.b.c(imageView.getContext(), num.intValue()));
      }
      final j.n.a.b.c build = builder.a();
      if (TextUtils.isEmpty(url)) {
        imageView.setImageDrawable(num == null ? f.h.f.b.c(imageView.getContext(), co.shield.lttok.R.drawable.ic_logo) : f.h.f.b.c(imageView.getContext(), num.intValue()));
        return;
      }
      j.n.a.b.d.b().a(url, imageView, build, new j.n.a.b.o.a() {
        @Override
        public void a(String imageUri, View view) {
        }

        @Override
        public void a(String imageUri, View view, Bitmap bitmap) {
        }

        // On failure, retry the same address over plain http
        @Override
        public void a(String imageUri, View view, j.n.a.b.j.b failReason) {
          j.n.a.b.d.b().a(url.replace("https://", "http://"), imageView, build);
        }

        @Override
        public void b(String imageUri, View view) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void loadImageWithFallback(final ImageView imageView, String shrimpImage, Drawable adaptorDrawable) {
    try {
      if (adaptorDrawable != null) {
        imageView.setImageDrawable(adaptorDrawable);
      } else {
        imageView.setImageResource(co.shield.lttok.R.drawable.ic_logo);
      }
      if (!TextUtils.isEmpty(shrimpImage)) {
        j.d.a.h_2<j.d.a.m.q.g.c> requestManager = j.d.a.c.e(imageView.getContext()).c();
        requestManager.a(shrimpImage);
        requestManager.a(imageView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static j.b.a.a createAvatarFromName(String str) {
    j.b.a.a avatar;
    String initials = "";
    String name = "X";
    try {
      String trimmed = (str == null || str.equals("") ? "X" : str).trim();
      if (!TextUtils.isEmpty(trimmed)) {
        name = trimmed;
      }
      String[] split = name.split("\\s+");
      for (int i = 0; i < split.length && i < 2; i++) {
        initials = initials + split[i].substring(0, 1).toUpperCase();
      }
      avatar = j.b.a.a.a().a(initials, j.b.a.b.a.b.a(name));
    } catch (Exception e) {
      e.printStackTrace();
      avatar = null;
    }
    return avatar;
  }

  public static j.b.a.a createAvatarWithColor(String name, String color) {
    j.b.a.a avatar;
    String initials = "";
    try {
      if (name == null || name.equals("")) {
        name = "X P";
      }
      String[] split = name.trim().split("\\s+");
      for (int i = 0; i < split.length && i < 2; i++) {
        initials = initials + split[i].substring(0, 1).toUpperCase();
      }
      avatar = j.b.a.a.a().a(initials, Color.parseColor(color));
    } catch (Exception e) {
      e.printStackTrace();
      avatar = null;
    }
    return avatar;
  }

  public static void loadFileImage(final ImageView imageView, String path) {
    j.n.a.b.c.b builder = new j.n.a.b.c.b();
    builder.a(co.shield.lttok.R.drawable.ic_logo);
    builder.b(true);
    builder.a(true);
    builder.c(true);
    j.n.a.b.c options = builder.a();
    j.n.a.b.d.b().a("file://" + path, imageView, options);
  }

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

  public static boolean isEllipsized(TextView textView) {
    Layout layout = textView.getLayout();
    if (layout == null) {
      return false;
    }
    int lineCount = layout.getLineCount();
    return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0;
  }

  public static void setTextColorSafe(TextView adaptorTitle, String colorCode, String colorCodeAlpha) {
    try {
      adaptorTitle.setTextColor(Color.parseColor(colorCode));
    } catch (Exception e) {
      adaptorTitle.setTextColor(Color.parseColor(colorCodeAlpha));
    }
  }

  public static void setBackgroundColorFilter(Drawable drawable, View view, String background_color, String background_color_alpha) {
    try {
      drawable.mutate().setColorFilter(Color.parseColor(background_color), PorterDuff.Mode.SRC_IN);
      view.setBackground(drawable);
    } catch (Exception e) {
      Log.d(" check default color", "setDrawableColorFilter: " + background_color_alpha);
      drawable.mutate().setColorFilter(Color.parseColor(background_color_alpha), PorterDuff.Mode.SRC_IN);
      view.setBackground(drawable);
    }
  }

  public static void setBackgroundColorSafe(View view, String background_color, String background_color_alpha) {
    try {
      view.setBackgroundColor(Color.parseColor(background_color));
    } catch (Exception e) {
      view.setBackgroundColor(Color.parseColor(background_color_alpha));
    }
  }

  public static void setDrawableColorFilter(Drawable drawable, int color) {
    if (drawable != null) {
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
  }

  public static DeeplinkModel parseDeeplink(JSONObject jsonObject) {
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
