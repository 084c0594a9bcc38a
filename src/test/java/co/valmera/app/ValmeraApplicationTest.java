/*
 * Checks the application's dependency wiring: the app-wide graph and an activity component built
 * on it must hand out the same data manager instance, a SchedulerProviderImpl and a disposable
 * container. The test builds the ActivityComponent by hand for a CommonWebViewActivity, injects
 * that activity, then has the presenter factory create a HomeworkCreateUpdatePresenter from the
 * component's three providers.
 */
package co.valmera.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.inject.homework.createupdate.HomeworkCreateUpdateMvpView;
import app.inject.homework.createupdate.HomeworkCreateUpdatePresenter;
import app.inject.homework.createupdate.HomeworkCreateUpdatePresenterFactory;
import app.util.rx.SchedulerProviderImpl;

import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ValmeraApplication.class)
public class ValmeraApplicationTest {

    @Test
    public void applicationGraphHandsAScreensPresenterItsDataManagerSchedulerAndDisposables() {
        ValmeraApplication app = (ValmeraApplication) RuntimeEnvironment.getApplication();
        // assertSame rather than assertEquals, because the core component must be the very object
        // stored on the application.
        assertSame(app.dataManager, app.getApplicationComponent().getCoreComponent());
        assertTrue(app.schedulerProvider instanceof SchedulerProviderImpl);
        assertNotNull(app.presenterFactory);
        assertNotNull(app.configStore);

        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        ActivityComponent component = ActivityComponent.builder()
                .setApplicationComponent(app.getApplicationComponent())
                .setActivityModule(new ActivityModule(activity))
                .build();
        // Injection goes through the component built here, so the next check shows the activity's
        // dataManager is the application's own instance.
        component.inject(activity);
        assertSame(app.dataManager, activity.dataManager);

        // The factory reads the component's three providers, so the presenter must end up with
        // that same data manager, a SchedulerProviderImpl and a non-null disposable container.
        HomeworkCreateUpdatePresenter<HomeworkCreateUpdateMvpView> presenter = HomeworkCreateUpdatePresenterFactory.<HomeworkCreateUpdateMvpView>create(
                component.coreComponentProvider, component.schedulerProvider, component.disposableProvider).get();
        assertSame(app.dataManager, presenter.getDataManager());
        assertTrue(presenter.getSchedulerProvider() instanceof SchedulerProviderImpl);
        assertNotNull(presenter.getCompositeDisposable());
    }
}
