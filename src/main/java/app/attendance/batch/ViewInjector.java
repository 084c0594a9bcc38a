/*
 * Fills the presenter field of an AttendanceFragment2: injectMembers takes one presenter from the
 * stored provider and hands it to the static injectField, which just assigns it.
 */
package app.attendance.batch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewInjector
  implements MembersInjector<AttendanceFragment2>
{
  public final Provider<CalendarPresenterContract<CalendarView>> paramCalendarPresenterContractProvider;

  public ViewInjector(Provider<CalendarPresenterContract<CalendarView>> paramCalendarPresenterContractProvider) {
    this.paramCalendarPresenterContractProvider = paramCalendarPresenterContractProvider;
  }

  public static MembersInjector<AttendanceFragment2> create(Provider<CalendarPresenterContract<CalendarView>> paramCalendarPresenterContractProvider) {
    return new ViewInjector(paramCalendarPresenterContractProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment2 instance) {
    injectField(instance, paramCalendarPresenterContractProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set the field without a provider; the
   * fragment's presenter field is overwritten on each call.
   */
  public static void injectField(AttendanceFragment2 paramInstance, CalendarPresenterContract<CalendarView> paramCalendarPresenterContract)
  {
    paramInstance.presenter = paramCalendarPresenterContract;
  }
}
