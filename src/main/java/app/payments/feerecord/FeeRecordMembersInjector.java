package app.payments.feerecord;

import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity;

import dagger.MembersInjector;

public final class FeeRecordMembersInjector implements MembersInjector<FeeRecordActivity> {
  public static void injectPresenter(FeeRecordActivity instance, FeeRecordPresenter<FeeRecordView> presenter) {
    instance.presenter = presenter;
  }
}
