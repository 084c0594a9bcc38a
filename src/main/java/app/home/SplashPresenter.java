/*
 * Loads the signed-in user and organization at start-up and configures the view from them,
 * alongside a set of one-off requests. clearNotifications fetches user details and passes the
 * parsed result to fetchOrgDetails, which saves the merged details, runs a role handler, applies
 * organization flags and shows home. Other methods call single endpoints (home tabs, force update,
 * survey lookup, leads, deeplink queries) or read and write data-manager values. Each request
 * subscribes on the io scheduler, observes on ui, joins the shared CompositeDisposable and skips
 * view work once the view detaches. Failure tags recorded by the error handlers drive restoreState
 * and retryApiCall.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.base.ToolbarItem;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.AppUtils;
import app.util.DeeplinkNavigator;

import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Methods that call getMvpView() before subscribing assume a view is attached at call time; the
 * async callbacks re-check isViewAttached because the view can detach while a request is in
 * flight.
 */
public class SplashPresenter<V extends SplashView> extends BasePresenter<V> implements HomeView<V> {

    /**
     * Set only by the org-details failure handler, to the user details that were waiting for
     * organization data; restoreState treats a non-null value as the sign that the org-details
     * step should be retried.
     */
    public UserLoginDetails pendingDetails = null;

    /**
     * Dependencies arrive by injection; SplashPresenterFactory calls this same constructor with
     * values taken from its providers.
     */
    @Inject
    public SplashPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Assembles a new UserBaseModel on every call purely from values the data manager has stored;
     * no request is made, so the result reflects whatever was last saved.
     */
    @Override
    public UserBaseModel getUser() {
        UserBaseModel userBaseModel = new UserBaseModel();
        userBaseModel.setBio(getDataManager().getUserBio());
        userBaseModel.setDob(getDataManager().getUserType());
        userBaseModel.setEmail(getDataManager().getCurrentUserEmail());
        userBaseModel.setId(getDataManager().getCurrentUserId());
        userBaseModel.setImageUrl(getDataManager().getCurrentUserImageUrl());
        userBaseModel.setMobile(getDataManager().getCurrentUserMobile());
        userBaseModel.setName(getDataManager().getCurrentUserName());
        userBaseModel.setType(getDataManager().getCurrentUserType());

        return userBaseModel;
    }

    /**
     * Wraps getUser() with tutor-level stored values; every call reads the data manager again, so
     * nothing is cached here.
     */
    @Override
    public TutorLoginDetails getTutorLoginDetails() {
        TutorLoginDetails tutorLoginDetails = new TutorLoginDetails();
        tutorLoginDetails.setUser(getUser());
        tutorLoginDetails.setTutorId(getDataManager().getCurrentTutorId());
        tutorLoginDetails.setPremiumType(getDataManager().getPremiumType());
        tutorLoginDetails.setPremiumExpiry(getDataManager().getUserId());
        tutorLoginDetails.setPremiumStatus(getDataManager().getPremiumStatus());

        return tutorLoginDetails;
    }

    @Override
    public StudentLoginDetails getStudentLoginDetails() {
        StudentLoginDetails studentLoginDetails = new StudentLoginDetails();
        studentLoginDetails.setUser(getUser());
        studentLoginDetails.setStudentId(getDataManager().getCurrentStudentId());
        // The TypeToken keeps ArrayList<UserBaseModel> available at runtime; with a raw ArrayList
        // class Gson would build the elements as generic maps instead of UserBaseModel.
        Type userBaseModel = new TypeToken<ArrayList<UserBaseModel>>() {
        }.getType();
        // Gson returns null for a null string, leaving parents null; malformed JSON throws
        // JsonSyntaxException out of this method, since nothing here catches it.
        ArrayList<UserBaseModel> parentList = new Gson().fromJson(getDataManager().getVersionName(), userBaseModel);
        studentLoginDetails.setParents(parentList);

        return studentLoginDetails;
    }

    @Override
    public ParentLoginDetails getParentLoginDetails() {
        ParentLoginDetails parentLoginDetails = new ParentLoginDetails();
        parentLoginDetails.setUser(getUser());
        parentLoginDetails.setParentId(getDataManager().getCurrentParentId());
        Type studentBaseModel = new TypeToken<ArrayList<StudentBaseModel>>() {
        }.getType();
        // Same deserialization as the student parent list: a null stored string gives a null
        // children list, and malformed JSON throws.
        ArrayList<StudentBaseModel> studentList = new Gson().fromJson(getDataManager().getPushToken(), studentBaseModel);
        parentLoginDetails.setChildren(studentList);

        return parentLoginDetails;
    }

    /**
     * Starts the login chain: fetches user details with the stored access token and, once parsed,
     * hands them to fetchOrgDetails; nothing is saved or shown until that second request succeeds.
     */
    @Override
    public void clearNotifications() {
        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager().getUserDetails(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // Progress is hidden here and shown again by fetchOrgDetails, so the
                            // indicator goes off and back on between the two requests.
                            getMvpView().hideProgress();

                            UserLoginDetails userLoginDetails = UserLoginDetails.parseUserDetails(jsonObject);

                            // A null parse ends the chain quietly: progress is already hidden and
                            // no error reaches the view.
                            if (userLoginDetails == null)
                                return;

                            fetchOrgDetails(userLoginDetails);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();

                            // The cast requires the stream to fail only with RetrofitException;
                            // the API_USER_DETAILS tag is what restoreState and retryApiCall match
                            // to call clearNotifications again.
                            handleApiError((RetrofitException) throwable, null, "API_USER_DETAILS");
                        }));
    }

    /**
     * Second step of the login chain: attaches organization details to the parsed user details,
     * persists them and moves the view to the home screen; the user details are kept in
     * pendingDetails if this request fails.
     */
    public void fetchOrgDetails(UserLoginDetails userLoginDetails) {
        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager().getOrgDetails(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(orgDetailsResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            // Each level of the response is null-checked; if any is missing,
                            // progress is hidden but nothing is saved and the view gets neither
                            // showHomeScreen nor an error.
                            if (orgDetailsResponse != null && orgDetailsResponse.getOrgDetailsData() != null && orgDetailsResponse.getOrgDetailsData().getOrganizationDetails() != null) {
                                OrganizationDetails organizationDetails = orgDetailsResponse.getOrgDetailsData().getOrganizationDetails();

                                userLoginDetails.setOrganizationDetails(organizationDetails);
                                // Persisting happens before the role handlers and view callbacks,
                                // so the details are already stored even if a later step in this
                                // handler throws.
                                saveLoginDetails(userLoginDetails);

                                // Role dispatch compares the user type with the AccountType
                                // values; each cast requires parseUserDetails to have returned the
                                // subclass matching that type, otherwise a ClassCastException is
                                // thrown. A type matching none of the three skips role handling
                                // but still runs every step after it.
                                if (userLoginDetails.getUser().getType() == AnalyticsUtils.AccountType.TUTOR.getValue()) {
                                    handleTutorLogin((TutorLoginDetails) userLoginDetails);
                                } else if (userLoginDetails.getUser().getType() == AnalyticsUtils.AccountType.STUDENT.getValue()) {
                                    handleStudentLogin((StudentLoginDetails) userLoginDetails);
                                } else if (userLoginDetails.getUser().getType() == AnalyticsUtils.AccountType.PARENT.getValue()) {
                                    handleParentLogin((ParentLoginDetails) userLoginDetails);
                                }

                                showCategorySelectionIfNeeded(organizationDetails);

                                // shows the first toolbar item with its deeplink
                                showToolbarDeeplink(organizationDetails);

                                // Voice-note and notification switches are taken from the
                                // organization details on each successful load, overwriting any
                                // earlier stored values.
                                getDataManager().setVoiceNotes(UserLoginDetails.parseIsVoiceNotesEnabled(organizationDetails));
                                getDataManager().setNotificationEnabled(UserLoginDetails.parseIsNotificationEnabled(organizationDetails));

                                // The count is parsed from the user details rather than the
                                // organization and is stored before handleOrganizationDetails and
                                // the view callbacks run.
                                final int notificationCount = UserLoginDetails.parseNotificationCount(userLoginDetails);
                                getDataManager().setNotificationCount(notificationCount);
                                handleOrganizationDetails(organizationDetails);

                                // The view is switched to home first and only then given the full
                                // details, so onLoginDetailsLoaded runs after the home screen has
                                // been requested.
                                getMvpView().showHomeScreen();
                                getMvpView().onLoginDetailsLoaded(userLoginDetails);
                            }
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            // Kept so restoreState can tell that an org-details step was pending;
                            // the API_ORG_DETAILS tag routes both restore and retry to onRetry.
                            pendingDetails = userLoginDetails;
                            handleError((RetrofitException) throwable, null, "API_ORG_DETAILS");
                        }));
    }

    /**
     * Returns the stored getExperience value; showToast treats -1 from the same getter as no
     * value.
     */
    @Override
    public int getTabCount() {
        return getDataManager().getExperience();
    }


    /**
     * Sends the message to addBatchStudentRequest together with an optional id and shows the
     * server's reply message in the view.
     */
    @Override
    public void showToast(String message) {
        getMvpView().showProgress();

        // A stored -1 means no id: with -1 the request receives null, with 3 it receives 3.
        Integer validId = getDataManager().getExperience() == -1 ? null : getDataManager().getExperience();
        getCompositeDisposable().add(getDataManager().addBatchStudentRequest(getDataManager().getAccessToken(), message,
                validId).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dummyResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();

                    getMvpView().showMessage(dummyResponse.getMessage());
                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    // On failure progress is hidden and nothing else happens: no message is shown
                    // and no retry tag is recorded.
                    getMvpView().hideProgress();

                }));
    }

    /**
     * Returns the stored isNewUser flag directly, with no request.
     */
    @Override
    public boolean isLoggedIn() {
        return getDataManager().isNewUser();
    }

    @Override
    public String getFcmToken() {
        return getDataManager().getCurrentUserImageUrl();
    }

    @Override
    public String getUserName() {
        return getDataManager().getBackupToken();
    }

    @Override
    public int getInstituteId() {
        return getDataManager().getPlanId();
    }

    @Override
    public int getUserType() {
        return getDataManager().getCurrentUserType();
    }

    @Override
    public int getSelectedTab() {
        return getDataManager().getMaxCount();
    }

    /**
     * Resets the stored notification count to zero first, so anything the view reads from the data
     * manager during showDrawerOptions already sees zero.
     */
    @Override
    public void refreshDrawer() {
        getDataManager().setNotificationCount(0);
        getMvpView().showDrawerOptions();
    }

    /**
     * Re-issues the request whose failure was tagged with requestType, then passes control to the
     * base class. Unlike retryApiCall, the org-details case runs onRetry only when pendingDetails
     * is set, and API_FORCE_UPDATE has no case here, so it only reaches super.
     */
    @Override
    public void restoreState(Bundle bundle, String requestType) {
        // Switching on a null requestType throws NullPointerException before anything else runs.
        switch (requestType) {
            case "API_USER_DETAILS":
                clearNotifications();
                break;
            case "API_ORG_DETAILS":
                if (pendingDetails != null) {
                    onRetry();
                }
                break;
            case "FETCH_BOTTOM_TABS":
                fetchHomeTabs();
                break;
        }


        super.restoreState(bundle, requestType);
    }

    /**
     * Retry entry point keyed by the tags the error handlers record. The force-update case
     * rebuilds the call from the bundle filled by showAlert's error handler, so it needs a
     * non-null bundle holding both keys; the org-details case calls onRetry without checking
     * pendingDetails.
     */
    @Override
    public void retryApiCall(Bundle bundle, String requestType) {
        switch (requestType) {
            case "API_USER_DETAILS":
                clearNotifications();
                break;
            case "API_FORCE_UPDATE":
                showAlert(bundle.getString("PARAM_ORG_CODE"), bundle.getString("PARAM_VERSION_NAME"));
                break;
            case "API_ORG_DETAILS":
                onRetry();
                break;
            case "FETCH_BOTTOM_TABS":
                fetchHomeTabs();
                break;
        }
    }

    /**
     * When isDarkMode is true the feature flag is set at once; otherwise a stored JSON string is
     * parsed into SubscriberData and sent with updateSubscriberActivity, and the flag is set only
     * after that request succeeds.
     */
    @Override
    public void openDashboard() {
        try {
            if (getDataManager().isDarkMode()) {
                getDataManager().setFeatureEnabled("", true);
            } else {
                // If the stored string is null Gson yields null and buildSubscriberParams then
                // throws NullPointerException, which the surrounding catch absorbs before any
                // request is made.
                SubscriberData subscriberData = new Gson().fromJson(getDataManager().getLanguage(), SubscriberData.class);

                getCompositeDisposable().add(getDataManager().updateSubscriberActivity(getDataManager().getAccessToken(), buildSubscriberParams(subscriberData))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(subscriberUpdateResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getDataManager().setFeatureEnabled("", true);
                        }, throwable -> {
                            if (!isViewAttached()) {
                            }
                        }));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds the body for updateSubscriberActivity; activityType must be non-null, as equals is
     * called on it. With activityType "count" the body has four properties (courseId, contentId,
     * contentType, activityType); any other value also adds duration and lastSeek, six in all.
     */
    public final JsonObject buildSubscriberParams(SubscriberData subscriberData) {
        JsonObject params = new JsonObject();
        params.addProperty("courseId", subscriberData.getCourseId());
        params.addProperty("contentId", subscriberData.getContentId());
        params.addProperty("contentType", subscriberData.getContentType());
        params.addProperty("activityType", subscriberData.getActivityType());
        if (!subscriberData.getActivityType().equals("count")) {
            params.addProperty("duration", subscriberData.getDuration());
            params.addProperty("lastSeek", subscriberData.getLastSeek());
        }
        return params;
    }

    @Override
    public void selectTab(int position) {
        getDataManager().setOrientation(position);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        getDataManager().setRefreshing(isRefreshing);
    }

    /**
     * Looks up a survey or deeplink for the given screen and acts on the returned type: 0 shows a
     * survey, a positive type opens a deeplink through route, and a negative type does nothing.
     * With a null route a positive type is ignored as well, since neither branch matches.
     */
    @Override
    public void openUrl(String screen, Context route) {
        getCompositeDisposable().add(getDataManager().getSurveyMonkeyHash(getDataManager().getAccessToken(), screen, "HOME", "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(surveyMonkeyHash -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // A response with null data is dropped; no progress indicator was
                            // shown for this request, so there is nothing to hide.
                            if (surveyMonkeyHash.getData() != null) {
                                try {
                                    if (route != null && surveyMonkeyHash.getData().getType() > 0) {
                                        // the deeplink is opened at most once until the flag is set again
                                        if (!ValmeraApplication.canOpenSurveyDeeplink) {
                                            return;
                                        }
                                        // The flag is cleared before the hash check, so a type-1
                                        // response that returns early below still uses up the
                                        // single allowed opening.
                                        ValmeraApplication.canOpenSurveyDeeplink = false;
                                        // For type 1 only, a returned hash equal to
                                        // getLocalizedText(1) stops here; other positive types go
                                        // straight to the deeplink check.
                                        if (surveyMonkeyHash.getData().getType() == 1 && (getDataManager().getLocalizedText(1).equals(surveyMonkeyHash.getData().getDeeplinkHash())))
                                            return;

                                        if (surveyMonkeyHash.getData().getDeeplink() != null && !TextUtils.isEmpty(surveyMonkeyHash.getData().getDeeplink().getScreen())) {
                                            // The hash is stored before navigation and only when
                                            // the deeplink has a non-empty screen; a deeplink
                                            // without a screen is skipped and nothing is stored.
                                            getDataManager().setLastPosition(surveyMonkeyHash.getData().getDeeplinkHash(), 1);
                                            DeeplinkNavigator.INSTANCE.handleDeeplink(route, surveyMonkeyHash.getData().getDeeplink(), getDataManager().getCurrentUserType());
                                        }
                                    } else if (surveyMonkeyHash.getData().getType() == 0) {
                                        getMvpView().showSurvey(surveyMonkeyHash.getData().getSurveyHash());
                                    }
                                } catch (Exception e) {
                                    // Any exception while handling the data is printed and caught
                                    // here, so it never reaches the subscriber's error handler.
                                    e.printStackTrace();
                                }
                            }

                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            // Only the screen is kept in the bundle, under the PARAM_ORG_CODE key,
                            // and the error is handled silently with the API_SURVEY_MONKEY tag.
                            Bundle bundle = new Bundle();
                            bundle.putString("PARAM_ORG_CODE", screen);

                            handleErrorSilently((RetrofitException) throwable, bundle, "API_SURVEY_MONKEY");
                        }));
    }

    /**
     * Runs a request described by a deeplink: paramOne selects GET, POST, PUT, DELETE or GRAPH,
     * and paramTwo carries the argument for the matching data-manager call. The four verb cases
     * behave alike, showing progress, showing the server message on success and only hiding
     * progress on failure.
     */
    @Override
    public void handleDeeplinkQuery(DeeplinkModel deeplinkModel) {
        // A null paramOne throws NullPointerException; any unlisted value falls to default.
        switch (deeplinkModel.getParamOne()) {
            case "GET":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().getDetailsGraph(deeplinkModel.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dummyResponse -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                    getMvpView().showMessage(dummyResponse.getMessage());
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                }));
                break;
            case "POST":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().createTutorEvent(deeplinkModel.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dummyResponse -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                    getMvpView().showMessage(dummyResponse.getMessage());
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                }));
                break;

            case "PUT":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().updateProfileData(deeplinkModel.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dummyResponse -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                    getMvpView().showMessage(dummyResponse.getMessage());
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                }));
                break;

            case "DELETE":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().deleteUsers(deeplinkModel.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dummyResponse -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                    getMvpView().showMessage(dummyResponse.getMessage());
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                }));
                break;

            case "GRAPH":
                // GRAPH builds a body of the form {"query": paramTwo, "variables": {...}}; for
                // paramTwo "{ me { id } }" with no variables it becomes {"query":"{ me { id }
                // }","variables":{"token":<access token>}}.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("query", deeplinkModel.getParamTwo());

                JsonObject variables = deeplinkModel.getVariables();
                if (variables == null)
                    variables = new JsonObject();
                // The access token is always added under "token", replacing any token entry the
                // deeplink's variables already held.
                variables.addProperty("token", getDataManager().getAccessToken());

                jsonObject.add("variables", variables);
                // Unlike the verb cases, GRAPH never calls showProgress yet hides progress on both
                // outcomes, and the response content is not used.
                getCompositeDisposable().add(getDataManager().executeGraphQuery(jsonObject)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(graphResponse -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideProgress();
                                }));
                break;

            default:
                // Unlisted values only hide progress, which was never shown for them.
                getMvpView().hideProgress();
                break;
        }

    }

    /**
     * Loads the bottom tabs and subscription block and passes both to the view; failures are
     * tagged FETCH_BOTTOM_TABS, which both restoreState and retryApiCall map back to this method.
     */
    @Override
    public void fetchHomeTabs() {
        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager().getHomeTabs(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(bottomTabsResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            getMvpView().showBottomTabs(bottomTabsResponse.getData().getTabs(), bottomTabsResponse.getData().getSubscription());
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideProgress();

                            throwable.printStackTrace();

                            handleApiError((RetrofitException) throwable, null, "FETCH_BOTTOM_TABS");
                        }));
    }


    /**
     * Asks the server whether this org code and version name require a forced update and passes
     * the result to the view. No progress indicator is shown, and the bundle saved on a silent
     * failure holds both arguments so retryApiCall can call this method again with them.
     */
    @Override
    public void showAlert(String orgCode, String versionName) {
        getCompositeDisposable()
                .add(getDataManager().getForceUpdate(getDataManager().getAccessToken(), orgCode, versionName)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(forceUpdateResponse -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    // An exception from reading the response or from
                                    // showForceUpdate is printed and caught here instead of
                                    // reaching the error handler.
                                    try {
                                        getMvpView().showForceUpdate(forceUpdateResponse.getForceUpdate());

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putString("PARAM_ORG_CODE", orgCode);
                                    bundle.putString("PARAM_VERSION_NAME", versionName);

                                    handleErrorSilently((RetrofitException) throwable, bundle, "API_FORCE_UPDATE");
                                }));
    }

    /**
     * Creates a lead from params, sending an empty JSON object when params is null; the view
     * receives the raw response on success, and failures go through handleError with the
     * API_CREATE_LEAD tag.
     */
    @Override
    public void createLead(JsonObject params) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().createEzCredLead(getDataManager().getAccessToken(), params != null ? params : new JsonObject())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(createLeadResponse -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            getMvpView().onLeadCreated(createLeadResponse);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideProgress();
                            handleError((RetrofitException) throwable, null, "API_CREATE_LEAD");
                        }));
    }

    /**
     * Only the first toolbar item is used, and only when the list is non-null and non-empty; any
     * exception, such as one from a null organizationDetails, is logged instead of thrown.
     */
    public final void showToolbarDeeplink(OrganizationDetails organizationDetails) {
        try {
            ArrayList<ToolbarItem> toolbarItems = organizationDetails.getToolbarItems();
            if ((toolbarItems != null) && (toolbarItems.size() > 0))
                getMvpView().showToolbarItem(toolbarItems.get(0).getIconUrl(), toolbarItems.get(0).getDeeplink());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows category selection only when the flag equals the TriState.YES value; every other value
     * does nothing. There is no catch here, so a null organizationDetails throws.
     */
    public final void showCategorySelectionIfNeeded(OrganizationDetails organizationDetails) {
        if (organizationDetails.getToShowCategorySelection() == AnalyticsUtils.TriState.YES.getValue()) {
            getMvpView().showCategorySelection();
        }
    }
}
