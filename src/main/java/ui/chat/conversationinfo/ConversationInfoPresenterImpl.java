/*
 * Presenter for the conversation info screen. It holds the current conversation and participant
 * list, builds contact rows for the view, and toggles whether replies are allowed. setConversation
 * must come first, because isReplyEnabled, loadParticipants and toggleReplies all read the
 * conversation id. Both network calls run on the io scheduler and deliver on the ui scheduler, and
 * both are tracked in the shared CompositeDisposable. Each tags its errors so that restoreState
 * can repeat the failed call.
 */
package ui.chat.conversationinfo;

import android.os.Bundle;

import co.valmera.app.data.model.chat.ChatContact;
import co.valmera.app.data.model.chat.Conversation;
import co.valmera.app.data.model.chat.DbParticipant;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConversationInfoPresenterImpl<V extends ConversationInfoView> extends BasePresenter<V>
    implements ConversationInfoPresenter<V> {

  public ArrayList<DbParticipant> participants;
  public Conversation conversation;
  /**
   * On success toggleReplies shows and saves this value; on failure it inverts it. Callers
   * therefore set the wanted value through setRepliesEnabled before toggling.
   */
  public boolean repliesEnabled;

  @Inject
  public ConversationInfoPresenterImpl(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  public void setParticipants(ArrayList<DbParticipant> participants) {
    this.participants = participants;
  }

  @Override
  public ArrayList<DbParticipant> getParticipants() {
    return participants;
  }

  @Override
  public DbParticipant createSelfParticipant() {

    DbParticipant self = new DbParticipant();
    self.setUserId(getDataManager().getCurrentUserId());
    self.setName(getDataManager().getCurrentUserName());
    self.setImageUrl(getDataManager().getCurrentUserImageUrl());

    return self;

  }

  public void setConversation(Conversation conversation) {
    this.conversation = conversation;
    // Besides keeping the object, the conversation id is saved through the data manager.
    getDataManager().saveConversation(conversation.getId());
  }

  @Override
  public void restoreState(Bundle savedState, String presenterTag) {

    // These tags match the ones handed to handleError below. Any other tag does nothing.
    switch (presenterTag) {
      case "Toggle_Reply_API":
        toggleReplies();
        break;
      case "Load_Participants_API":
        loadParticipants();
        break;
    }

  }

  @Override
  public boolean isReplyEnabled() {
    // Reads the saved flag for this conversation id rather than the repliesEnabled field.
    return getDataManager().isConversationReplyEnabled(conversation.getId());
  }

  public ArrayList<ChatContact> toContacts(ArrayList<DbParticipant> participants) {

    ArrayList<ChatContact> contacts = new ArrayList<>();
    for (DbParticipant p : participants) {

      ChatContact c = new ChatContact();
      c.setUserId(p.getUserId());
      c.setName(p.getName());
      c.setImageUrl(p.getImageUrl());
      // The current user's row gets YOU in its batch data, and every other row gets an empty
      // string.
      if (p.getUserId() == getDataManager().getCurrentUserId())
        c.setBatchData("YOU");
      else
        c.setBatchData("");

      contacts.add(c);

    }

    return contacts;

  }

  @Override
  public void loadParticipants() {
    // The conversation id must parse as an int, or parseInt throws NumberFormatException before
    // any request is made.
    getCompositeDisposable().add(getDataManager().getChatParticipants(getDataManager().getAccessToken(), Integer.parseInt(conversation.getId()), null, 10, 0)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(resp -> {
          if (!isViewAttached())
            return;
          // Only the id and name are copied, so contacts built from these rows have no image URL.
          ArrayList<DbParticipant> loaded = new ArrayList<>();
          for (ChatUser user : resp.getParticipantsResponse().getParticipantList()) {
            DbParticipant participant = new DbParticipant();
            participant.setUserId(user.getUserId());
            participant.setName(user.getName());
            loaded.add(participant);
          }
          // The rows are stored before being shown, so getParticipants returns the same rows the
          // view lists.
          setParticipants(loaded);
          ((ConversationInfoView)getView()).showParticipants(toContacts(loaded));
        }, throwable -> {
          if (!isViewAttached())
            return;
          handleError((RetrofitException) throwable, null, "Load_Participants_API");
        }));
  }

  @Override
  public void setRepliesEnabled(boolean isEnabled) {
      this.repliesEnabled = isEnabled;
    }

  @Override
  public void toggleReplies() {

    ((ConversationInfoView)getView()).showLoading();
    getCompositeDisposable().add(getDataManager().toggleConversationReply(getDataManager().getAccessToken(), conversation.getId())
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(resp -> {
          if (!isViewAttached())
            return;

          ((ConversationInfoView)getView()).hideLoading();

          ((ConversationInfoView)getView()).showReplies(repliesEnabled);

          if (repliesEnabled)
            ((ConversationInfoView)getView()).showToast("Replies are turned ON");

          else
            ((ConversationInfoView)getView()).showToast("Replies are turned OFF");

          // The flag is saved only after the request succeeds, so isReplyEnabled changes only when
          // a toggle goes through.
          getDataManager().setConversationReplyEnabled(conversation.getId(), repliesEnabled);

        }, throwable -> {

          if (!isViewAttached())
            return;

          // Revert the toggle when the request fails
          repliesEnabled = !repliesEnabled;
          ((ConversationInfoView)getView()).showReplies(repliesEnabled);

          ((ConversationInfoView)getView()).hideLoading();

          handleError((RetrofitException) throwable, null,
              "Toggle_Reply_API");

        }));

  }

}
