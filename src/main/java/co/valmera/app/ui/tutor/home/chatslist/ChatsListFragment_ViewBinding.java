/*
 * Fills ChatsListFragment's four annotated view fields from the inflated root and clears them
 * again on unbind. The constructor throws through findRequiredViewAsType when a view is missing or
 * has the wrong type.
 */
package co.valmera.app.ui.tutor.home.chatslist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.shield.lttok.R;

public class ChatsListFragment_ViewBinding implements Unbinder {
  public ChatsListFragment target;

  public ChatsListFragment_ViewBinding(ChatsListFragment target, View source) {
    this.target = target;

    target.tv_chats_title = Utils.findRequiredViewAsType(source, R.id.tv_chats_title, "field 'tv_chats_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_header_text = Utils.findRequiredViewAsType(source, R.id.tv_header_text, "field 'tv_header_text'", TextView.class);
    target.rv_conversations = Utils.findRequiredViewAsType(source, R.id.rv_conversations, "field 'rv_conversations'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatsListFragment target = this.target;
    // unbind works only once: the first call nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared the fragment must not touch its views until it is bound again.
    target.tv_chats_title = null;
    target.et_search = null;
    target.tv_header_text = null;
    target.rv_conversations = null;
  }
}
