/*
 * Connects a VideoResourceAdapter.ViewHolder to the views of one inflated row, and later
 * disconnects it. The constructor looks up each required view under source by id, casts it into
 * the matching holder field, and attaches click listeners. Thumbnail and card taps go to
 * onPlayResourceVideoClicked, and the options icon tap goes to onResourceOptionsClicked. The three
 * clickable views are kept in fields of their own so that unbind can detach their listeners, and
 * unbind may run only once per binding.
 */
package co.valmera.app.ui.tutor.batchdetails.resources;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public VideoResourceAdapter.ViewHolder target;

  public View thumbnailView;

  public View optionsView;

  public View cardView;

  public VideoResourceAdapter$ViewHolder_ViewBinding(VideoResourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the given description in its message. The
    // view is fetched untyped first because it serves both a holder field and a click handler.
    view = Utils.findRequiredView(source, R.id.iv_video_thumbnail, "field 'iv_video_thumbnail' and method 'onPlayResourceVideoClicked'");
    target.iv_video_thumbnail = Utils.castView(view, R.id.iv_video_thumbnail, "field 'iv_video_thumbnail'", ImageView.class);
    thumbnailView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap asks the holder to play only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayResourceVideoClicked();
      }
    });
    target.tv_video_duration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tv_video_duration'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tv_inactive = Utils.findRequiredViewAsType(source, R.id.tv_inactive, "field 'tv_inactive'", TextView.class);
    target.tv_video_live = Utils.findRequiredViewAsType(source, R.id.tv_video_live, "field 'tv_video_live'", TextView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_video_by = Utils.findRequiredViewAsType(source, R.id.tv_video_by, "field 'tv_video_by'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_options, "field 'iv_video_options' and method 'onResourceOptionsClicked'");
    target.iv_video_options = Utils.castView(view, R.id.iv_video_options, "field 'iv_video_options'", ImageView.class);
    optionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResourceOptionsClicked();
      }
    });
    target.ll_video_options = Utils.findRequiredViewAsType(source, R.id.ll_video_options, "field 'll_video_options'", LinearLayout.class);
    target.common_layout_footer = Utils.findRequiredView(source, R.id.common_layout_footer, "field 'common_layout_footer'");
    // The card has no holder field; it is looked up only to receive the same play handler as the
    // thumbnail.
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onPlayResourceVideoClicked'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayResourceVideoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoResourceAdapter.ViewHolder target = this.target;
    // target is cleared just below, so a second unbind call throws here instead of nulling fields
    // of a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_video_thumbnail = null;
    target.tv_video_duration = null;
    target.iv_play = null;
    target.tv_inactive = null;
    target.tv_video_live = null;
    target.tv_video_title = null;
    target.tv_video_by = null;
    target.iv_tag = null;
    target.tv_tags = null;
    target.iv_video_options = null;
    target.ll_video_options = null;
    target.common_layout_footer = null;

    // Listeners are removed before the view references are dropped, so the row views stop calling
    // into the released holder.
    thumbnailView.setOnClickListener(null);
    thumbnailView = null;
    optionsView.setOnClickListener(null);
    optionsView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
