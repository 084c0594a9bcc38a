/*
 * View callback fired after fee structures load; the view reads them via getStructures.
 */
package app.payments.feerecord;

import app.ui.base.MvpView2;

public interface FeeRecordView extends MvpView2 {
  void showStructures();
}
