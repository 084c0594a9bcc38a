package app.di.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.message.RoomMvpPresenter;
import app.chat.message.RoomMvpView;
import app.chat.message.RoomPresenter;
import app.batch.selectitem.SelectItemPresenter;
import app.batch.selectitem.SelectItemPresenterImpl;
import app.batch.selectitem.SelectItemView;
import app.batch.settings.tabs.BatchTabsMvpPresenter;
import app.batch.settings.tabs.BatchTabsMvpView;
import app.batch.settings.tabs.BatchTabsPresenter;
import app.tutor.batchstudents.StudentsMvpPresenter;
import app.tutor.batchstudents.StudentsMvpView;
import app.tutor.batchstudents.StudentsPresenter;
import app.util.rx.SchedulerProvider;
import app.util.rx.SchedulerProviderImpl;

import coupon.share.StudentPresenter;
import coupon.share.StudentPresenterImpl;
import coupon.share.StudentView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActivityModule {

    public final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProviderImpl();
    }

    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    public StudentPresenter<StudentView> bindStudentPresenter(StudentPresenterImpl<StudentView> presenter) {
        return presenter;
    }

    @Provides
    public RoomMvpPresenter<RoomMvpView> bindRoomPresenter(RoomPresenter<RoomMvpView> presenter) {
        return presenter;
    }

    @Provides
    public StudentsMvpPresenter<StudentsMvpView> bindStudentsPresenter(StudentsPresenter<StudentsMvpView> presenter) {
        return presenter;
    }

    @Provides
    public SelectItemPresenter<SelectItemView> bindSelectItemPresenter(SelectItemPresenterImpl<SelectItemView> presenter) {
        return presenter;
    }

    @Provides
    public BatchTabsMvpPresenter<BatchTabsMvpView> bindBasePresenter(BatchTabsPresenter<BatchTabsMvpView> presenter) {
        return presenter;
    }
}
