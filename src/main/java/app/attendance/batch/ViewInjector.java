package app.attendance.batch;

import dagger.MembersInjector;

public final class ViewInjector
  implements MembersInjector<AttendanceFragment2>
{
  public static void injectField(AttendanceFragment2 paramInstance, CalendarPresenterContract<CalendarView> paramCalendarPresenterContract)
  {
    paramInstance.presenter = paramCalendarPresenterContract;
  }
}
