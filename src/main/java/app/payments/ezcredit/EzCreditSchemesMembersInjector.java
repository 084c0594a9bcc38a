package app.payments.ezcredit;

import co.valmera.app.ui.tutor.feemanagement.ezcredit.schemes.EzCreditSchemesActivity;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;

public final class EzCreditSchemesMembersInjector implements MembersInjector<EzCreditSchemesActivity> {
  public static void injectChatComponent(EzCreditSchemesActivity instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectCompositeDisposable(EzCreditSchemesActivity instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectSchedulerProvider(EzCreditSchemesActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
