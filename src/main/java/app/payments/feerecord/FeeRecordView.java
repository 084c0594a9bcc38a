package app.payments.feerecord;

import app.ui.base.MvpView;

public interface FeeRecordView extends MvpView {
  void showStructures();
}
