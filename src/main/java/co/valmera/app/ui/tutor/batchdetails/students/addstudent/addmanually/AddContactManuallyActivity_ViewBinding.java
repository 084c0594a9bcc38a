/*
 * Connects an AddContactManuallyActivity to its layout. The constructor fills the name, mobile and
 * add-button fields, and routes the button through a debounced listener to onAddStudentClicked.
 * unbind nulls those fields, removes the listener and throws if called again.
 */
package co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import co.shield.lttok.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddContactManuallyActivity_ViewBinding implements Unbinder {
  public AddContactManuallyActivity target;

  /**
   * Held so unbind can remove the click listener after the activity's button_add field has been
   * cleared.
   */
  public View addButtonView;

  public AddContactManuallyActivity_ViewBinding(final AddContactManuallyActivity target, View source) {
    this.target = target;

    View view;
    target.et_student_name = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'et_student_name'", EditText.class);
    target.et_student_mobile = Utils.findRequiredViewAsType(source, R.id.et_student_mobile, "field 'et_student_mobile'", EditText.class);
    // Construction throws IllegalStateException if button_add is missing or is not a Button.
    view = Utils.findRequiredView(source, R.id.button_add, "field 'button_add' and method 'onAddStudentClicked'");
    target.button_add = Utils.castView(view, R.id.button_add, "field 'button_add'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddStudentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddContactManuallyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_student_name = null;
    target.et_student_mobile = null;
    target.button_add = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
