/*
 * Turns a DeeplinkModel into an in-app action. The model is a screen name plus up to three string
 * parameters, and the action can be starting an activity, showing a toast or dialog, copying text,
 * or opening a help or FAQ screen. handleDeeplink is the entry point: it posts the model on the
 * application bus, handles the screens that need more than an Intent itself, and hands every other
 * screen to buildIntent. buildIntent maps the screen name to an Intent and falls back to
 * CheckUserActivity when the name is unknown or a required parameter is empty. The hash stored
 * through setHash is written into any "{hash}" placeholder of web URLs before they open, and user
 * type and tutor premium details are read from the "valmera_pref" shared preferences on each call.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.chat.DbParticipant
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.jwplayer.HelpVideoData
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity
import co.valmera.app.ui.common.chatV2.options.CategoryActivity
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity
import co.valmera.app.ui.common.checkUser.CheckUserActivity
import co.valmera.app.ui.common.counselling.CounsellingActivity
import co.valmera.app.ui.common.qualatro.QualaTroActivity
import co.valmera.app.ui.common.dynamicscreen.DynamicScreenActivity
import co.valmera.app.ui.common.freeLiveWebview.FreeLiveWebViewActivity
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity
import co.valmera.app.ui.common.fullscreen.FullScreenActivity
import co.valmera.app.ui.common.game.GameZopWebViewActivity
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity
import co.valmera.app.ui.common.notifications.create.CreateNotificationsActivity
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity
import co.valmera.app.ui.common.pdfview.PdfViewerActivity
import co.valmera.app.ui.common.settings.SettingsActivity
import co.valmera.app.ui.common.userprofile.UserProfileActivity
import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity
import co.valmera.app.ui.common.zoom.ZoomWebViewActivity
import co.valmera.app.ui.live.GoLiveActivity
import co.valmera.app.ui.parent.home.ParentHomeActivity
import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity
import co.valmera.app.ui.student.home.StudentHomeActivity
import co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity
import co.valmera.app.ui.tutor.batchdetails.homework.studenthw.StudentHwActivity
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity
import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType
import co.valmera.app.ui.tutor.couponManagement.couponListing.CouponListing
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity
import co.valmera.app.ui.tutor.home.HomeActivity
import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity
import co.valmera.app.ui.tutor.home.chatslist.StudentGroupsActivity
import co.valmera.app.ui.tutor.referearn.ReferEarnActivity
import co.valmera.app.ui.tutor.signups.SignUpsActivity
import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity

import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import co.shield.lttok.R

import app.analytics.ChatEvents
import app.deeplink.DeeplinkHolder
import app.di.onlinepay.a.isNotEmpty
import app.tutor.resources.presenter.VideoUrlExtractor
import app.ui.dialog.DeeplinkImageDialog

import io.intercom.android.sdk.Intercom

import java.net.URLEncoder
import java.util.Calendar

/**
 * As a Kotlin object this is one shared instance, so the only state it holds, hash, is seen by
 * every later deeplink once set.
 */
object DeeplinkNavigator {

    /**
     * Substituted for "{hash}" in the URLs of ZOOM_LIVE, PEER_CHALLENGE, UTIL_WEBVIEW,
     * UTIL_BROWSER and UTIL_APP_LINK. While it is empty the substitution is skipped and the
     * placeholder stays in the URL as given.
     */
    private var hash: String = ""

    /**
     * Must run before the deeplink whose URL carries the placeholder is handled, because
     * buildIntent reads the field at the moment it builds the Intent.
     */
    fun setHash(hash: String) {
        this.hash = hash
    }

    /**
     * Acts on a deeplink at once in the given context; for several screens the context must be a
     * particular home activity for anything to happen. Screens matched in the when below never
     * reach buildIntent, and all others are sent there, with the resulting Intent started
     * directly.
     */
    fun handleDeeplink(context: Context, deeplinkModel: DeeplinkModel, currentUserType: Int? = null) {
        // A null or blank screen drops the model before anything else, including the bus post.
        if (deeplinkModel.screen.isNullOrBlank()) {
            return
        }
        ((context.applicationContext) as ValmeraApplication).getBus().post(DeeplinkHolder(deeplinkModel))
        // Read from shared preferences each time; it is -1 when no user type has been stored,
        // which matches none of the tutor, student or parent checks further down.
        val userType = getCurrentUserType(context)

        // Matched by exact string. Screens not listed here go to the else branch and buildIntent,
        // and SCREEN_BATCH_DETAILS is handled here before its buildIntent case can be reached.
        when (deeplinkModel.screen) {
            "AGORA_SCHEDULED" -> {
                // A non-numeric paramOne or paramTwo throws inside this try, and the exception is
                // only logged, so a malformed schedule opens nothing.
                try {
                    val cal = Calendar.getInstance()
                    val currentTimeStamp = cal.timeInMillis
                    // paramOne holds the scheduled start time in millis
                    if ((deeplinkModel.paramOne ?: "0").toLong() - currentTimeStamp > 0) {
                        // Start still in the future: for example, paramOne one minute after now
                        // gives 60000 > 0, so only the message in paramThree is shown. A null
                        // paramOne is read as "0", which lies before the current time, so the
                        // class opens at once.
                        Toast.makeText(context, deeplinkModel.paramThree, Toast.LENGTH_SHORT).show()
                    } else {
                        // Start time reached or passed. The live screen opens for the id in
                        // paramTwo, with a flag telling whether the stored user type is 3.
                        context.startActivity(
                            GoLiveActivity.returnIntent(
                                context,
                                deeplinkModel.paramTwo?.toInt(),
                                true, null, userType == 3,
                            )
                        )
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            "SCREEN_BATCH_DETAILS" -> {
                // Same routing as the SCREEN_BATCH_DETAILS case in buildIntent, except that an
                // empty paramOne does nothing here instead of opening CheckUserActivity.
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // Any stored type other than 3, including the -1 default, gets the student
                    // batch screen; the tab and third parameter are added only when non-empty.
                    if (getCurrentUserType(context) != 3) {
                        val intent = Intent(context,
                            StudentBatchDetailsActivity::class.java)
                        intent.putExtra("PARAM_BATCH_CODE",
                            deeplinkModel.paramOne)

                        if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                            intent.putExtra("param_open_tab",
                                deeplinkModel.paramTwo)
                        }

                        if (!TextUtils.isEmpty(deeplinkModel.paramThree)) {
                            intent.putExtra("PARAM_THREE",
                                deeplinkModel.paramThree)
                        }

                        context.startActivity(intent)
                    } else {
                        // User type 3 gets the tutor batch screen with the same extras under the
                        // same keys.
                        val intent = Intent(context,
                            BatchDetailsActivity::class.java)
                        intent.putExtra("PARAM_BATCH_CODE",
                            deeplinkModel.paramOne)

                        if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                            intent.putExtra("param_open_tab",
                                deeplinkModel.paramTwo)
                        }

                        if (!TextUtils.isEmpty(deeplinkModel.paramThree)) {
                            intent.putExtra("PARAM_THREE", deeplinkModel.paramThree)
                        }

                        context.startActivity(intent)
                    }
                }
            }
            "UTIL_EMAIL" -> {
                // Nothing happens for an empty address.
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    AppUtils.sendEmail(context, deeplinkModel.paramOne)
                }
            }
            "UTIL_VIDEO" -> {
                // An empty video reference opens CheckUserActivity instead.
                if (deeplinkModel.paramOne.isNotEmpty()) {
                    // Links marked with the YOUTUBE_EXO host type go through VideoUrlExtractor.
                    // This branch starts no activity itself: the extraction result goes to the
                    // DeeplinkCallback listener built from the same context and model.
                    if (deeplinkModel.paramTwo.isNotEmpty() &&
                        deeplinkModel.paramTwo.contentEquals(SharingHelper.VideoHost.YOUTUBE_EXO.type)
                    ) {
                        val youTubeExtractor = VideoUrlExtractor(context)
                        youTubeExtractor.setListener(DeeplinkCallback(context, deeplinkModel))
                        youTubeExtractor.extractVideoUrl(deeplinkModel.paramOne)
                    } else
                        context.startActivity(playVideoIntent(context, deeplinkModel.paramOne))
                } else {
                    context.startActivity(Intent(context, CheckUserActivity::class.java))
                }
            }
            "BATCH_REQUEST" -> {
                // Already on the student home screen: the batch request opens in place, without
                // paramOne. From anywhere else the home screen is started with paramOne in
                // OPEN_BATCH_REQUEST.
                if (context is StudentHomeActivity) {
                    context.openBatchRequest(null)
                } else context.startActivity(Intent(context, StudentHomeActivity::class.java).putExtra("OPEN_BATCH_REQUEST", deeplinkModel.paramOne))
            }
            "UTIL_COPY" -> {
                // The toast is shown before the copy runs and whatever paramOne holds.
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                copyToClipboard(deeplinkModel.paramOne, context)
            }
            "SCREEN_FAQ" -> {
                // SCREEN_FAQ and SCREEN_HOW open the same FAQ list, filtered by the stored user
                // type.
                showFaq(context, userType)
            }
            "SCREEN_HOW" -> {
                showFaq(context, userType)
            }
            "CREATE_BATCH" -> {
                // No stored premium type means nothing happens. For "premium", status 1 opens
                // batch creation, and any other status, including the -1 default, shows the
                // upgrade dialog only when the context is HomeActivity. Any other type shows the
                // faculty access error.
                val premiumType = getTutorPremiumType(context)
                if (premiumType != null) {
                    if (premiumType.contentEquals("premium")) {
                        if (getTutorPremiumStatus(context) != 1) {
                            if (context is HomeActivity) context.showUpgradeDialog()
                        } else {
                            context.startActivity(
                                Intent(context, CreateBatchActivity::class.java))
                        }
                    } else {
                        Toast.makeText(context, co.shield.lttok.R.string.faculty_access_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "EXECUTE_QUERY" -> {
                // Both of the first two parameters are required. The return leaves handleDeeplink,
                // so the query is ignored when either is missing.
                if (TextUtils.isEmpty(deeplinkModel.paramOne) || TextUtils.isEmpty(deeplinkModel.paramTwo)) return
                // The query goes to the presenter of whichever home screen is the context; from
                // any other context it is dropped.
                if (context is HomeActivity) {
                    context.getPresenter().handleDeeplinkQuery(deeplinkModel)
                } else if (context is StudentHomeActivity) {
                    context.getPresenter().handleDeeplinkQuery(deeplinkModel)
                } else if (context is ParentHomeActivity) {
                    context.getPresenter().handleDeeplinkQuery(deeplinkModel)
                }
            }
            "SCREEN_HELP_CHAT" -> {
                // Tutors get Intercom and everyone else Freshchat; the user type passed is the one
                // read from preferences above.
                openHelpChat(context, deeplinkModel, userType)
            }
            "UTIL_SMALL_SCREEN" -> {
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // The dialog receives the whole model, and this branch only requires paramOne
                    // to be non-empty.
                    DeeplinkImageDialog(context, deeplinkModel).show()
                }
            }
            "CREATE_LEAD" -> {
                // HomeActivity creates a lead. The student and parent home screens instead get
                // handleDeeplinkQuery with a null model, and other contexts do nothing.
                if (context is HomeActivity) {
                    context.getPresenter().createLead(null)
                } else if (context is StudentHomeActivity) {
                    context.getPresenter().handleDeeplinkQuery(null as DeeplinkModel?)
                } else if (context is ParentHomeActivity) {
                    context.getPresenter().handleDeeplinkQuery(null as DeeplinkModel?)
                }
            }
            "SCREEN_HELP" -> {
                // Same split between Intercom for tutors and Freshchat for others as
                // SCREEN_HELP_CHAT, with the differences described at openHelp.
                openHelp(context, deeplinkModel, userType)
            }
            else ->
                context.startActivity(buildIntent(context, deeplinkModel, userType))
        }
    }

    /**
     * Maps a screen name to an Intent without starting it. Every branch of the when returns,
     * except UTIL_BROWSER and UTIL_APP_LINK, which fall through to the block after it. Some
     * branches also log chat analytics events or rewrite deeplinkModel.paramOne, so a call has
     * side effects. Numeric parameters are converted with toInt, which throws
     * NumberFormatException on non-numeric text; only SCREEN_BATCHES_ARCHIVE catches it.
     */
    fun buildIntent(context: Context, deeplinkModel: DeeplinkModel, currentUserType: Int? = null): Intent? {
        when (deeplinkModel.screen) {
            "COUPON_OVERVIEW" -> {
                // The coupon code comes from paramTwo; paramOne is not read.
                if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                    val intent = Intent(context,
                        CouponDetails::class.java)
                    intent.putExtra("PARAM_COUPON_CODE",
                        deeplinkModel.paramTwo)
                    return intent
                } else
                    return Intent(context, CheckUserActivity::class.java)
            }
            "SCREEN_MATERIAL" -> {
                return Intent(context, FreeResourcesActivity::class.java)
            }
            "SCREEN_CREDIT" -> {
                return Intent(context, QualaTroActivity::class.java)
            }
            "SCREEN_DOUBTS" -> {
                return Intent(context, CheckUserActivity::class.java)
            }
            "SCREEN_CREATE_GROUP_CHAT" -> {
                // Non-tutors log a group-study click and tutors log a custom-group click. Both
                // then open recipient selection in group-chat mode.
                if (getCurrentUserType(context) != AnalyticsUtils.AccountType.TUTOR.value) {
                    ChatEvents.trackChatEvent(context, ChatEvents.groupStudyCreateClick, null)
                } else {
                    ChatEvents.trackChatEvent(context, ChatEvents.customGroupCreateClick, null)
                }

                // extra_type selects the mode; the same activity serves start_a_conversation and
                // broadcast further down.
                return Intent(context, SelectRecipientActivity::class.java)
                    .putExtra("extra_type", "start_group_chat")
            }
            "AGORA_LIVE" -> {
                // Unlike AGORA_SCHEDULED in handleDeeplink, no start-time check is made, and
                // paramThree is passed instead of null.
                val intent = GoLiveActivity.returnIntent(
                    context,
                    deeplinkModel.paramOne?.toInt(),
                    true, deeplinkModel.paramThree,
                    getCurrentUserType(context) == 3
                )
                return intent
            }

            "SCREEN_ENQUIRY" -> {
                val intent = Intent(context,
                    EnquiriesActivity::class.java)
                // The enquiry id is optional; without it the list opens with no extra.
                if (!TextUtils.isEmpty(deeplinkModel.paramOne))
                    intent.putExtra("PARAM_ENQUIRY_ID",
                        deeplinkModel.paramOne)
                return intent
            }

            "COURSE_STUDENTS" -> {
                val intent = Intent(context,
                    OnlineBatchDetailActivity::class.java)
                // Opens the course screen on the tab whose title string is passed.
                // COURSE_LIVE_CLASSES, COURSE_UPDATES, COURSE_CONTENT and COURSE_ANNOUNCEMENTS
                // differ only in that title, and COURSE_DETAILS passes none.
                return intent.putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.shield.lttok.R.string.view_pager_batch_details_students))
            }
            "SCREEN_BATCH_DETAILS" -> {
                // Reached only when buildIntent is called directly, because handleDeeplink handles
                // this screen itself. Here an empty paramOne falls back to CheckUserActivity.
                if (TextUtils.isEmpty(deeplinkModel.paramOne)) return Intent(context, CheckUserActivity::class.java)
                if (getCurrentUserType(context) != 3) {
                    val intent = Intent(context,
                        StudentBatchDetailsActivity::class.java)
                    intent.putExtra("PARAM_BATCH_CODE",
                        deeplinkModel.paramOne)

                    if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                        intent.putExtra("param_open_tab",
                            deeplinkModel.paramTwo)
                    }

                    if (!TextUtils.isEmpty(deeplinkModel.paramThree)) {
                        intent.putExtra("PARAM_THREE",
                            deeplinkModel.paramThree)
                    }

                    return intent
                } else {
                    val intent = Intent(context,
                        BatchDetailsActivity::class.java)
                    intent.putExtra("PARAM_BATCH_CODE",
                        deeplinkModel.paramOne)

                    if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                        intent.putExtra("param_open_tab",
                            deeplinkModel.paramTwo)
                    }

                    if (!TextUtils.isEmpty(deeplinkModel.paramThree)) {
                        intent.putExtra("PARAM_THREE", deeplinkModel.paramThree)
                    }

                    return intent
                }
            }
            "UTIL_WEBVIEW_V2" -> {
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // The !! holds because the isEmpty check has just ruled out null.
                    FreeLiveWebViewActivity.newIntent(context, deeplinkModel.paramOne!!, getCurrentUserType(context) == 3)
                } else
                    Intent(context, CheckUserActivity::class.java)
            }
            "CHAT_DETAILS" -> {
                val intent = Intent(context,
                    ChatWindowActivity::class.java)
                // A null parameter gives a null extra through ?.toInt() without throwing;
                // non-numeric text throws.
                return intent.putExtra("PARAM_CONVERSATION_ID",
                    deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_USER_ID",
                        deeplinkModel.paramTwo?.toInt())
                    .putExtra("PARAM_DEFAULT_TEXT", deeplinkModel.paramThree)
            }

            "SCREEN_OFFLINE_DOWNLOAD" -> {
                return Intent(context,
                    OfflineDownloadActivity::class.java)
            }
            "CONTENT_DETAILS" -> {
                val intent = Intent(context,
                    ContentActivity::class.java)
                // PARAM_AMOUNT is always -1 for this screen.
                return intent.putExtra("PARAM_FOLDER_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_ID", deeplinkModel.paramTwo?.toInt())
                    .putExtra("PARAM_AMOUNT", -1)
            }
            "SCREEN_START_CONVERSATION" -> {
                // The one-to-one chat start is tracked before recipient selection opens.
                ChatEvents.trackChatEvent(context, ChatEvents.oneOnOneChatInitiate, null)
                return Intent(context, SelectRecipientActivity::class.java)
                    .putExtra("extra_type", "start_a_conversation")
            }
            "SCREEN_APP_DOWNLOADS" -> {
                return Intent(context,
                    SignUpsActivity::class.java)
            }
            "JW_PLAYER_VIDEOS" -> {
                // paramThree goes in as the continue-learning detail, and PARAM_FROM_COURSE is
                // always false for deeplinks.
                return Intent(context,
                    JWPlayerActivity::class.java)
                    .putExtra("PARAM_URL", deeplinkModel.paramOne)
                    .putExtra("PARAM_KEY", deeplinkModel.paramTwo)
                    .putExtra("PARAM_CONTINUE_LEARNING_DETAIL", deeplinkModel.paramThree)
                    .putExtra("PARAM_FROM_COURSE", false)
                    .putExtra("PARAM_VIDEO_ORIENTATION", 1)
            }
            "JW_PLAYER_VIDEOS_POTRAIT" -> {
                // Same extras as JW_PLAYER_VIDEOS, except that the orientation is put as the
                // String "1" rather than the Int 1.
                return Intent(context,
                    JWPlayerActivity::class.java)
                    .putExtra("PARAM_URL", deeplinkModel.paramOne)
                    .putExtra("PARAM_KEY", deeplinkModel.paramTwo)
                    .putExtra("PARAM_CONTINUE_LEARNING_DETAIL", deeplinkModel.paramThree)
                    .putExtra("PARAM_FROM_COURSE", false)
                    .putExtra("PARAM_VIDEO_ORIENTATION", "1")
            }
            "COURSE_LIVE_CLASSES" -> {
                val intent = Intent(context,
                    OnlineBatchDetailActivity::class.java)
                return intent.putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.shield.lttok.R.string.view_pager_batch_details_live))
            }
            "UTIL_PHONE" -> {
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // paramOne is appended after "tel:", so "12345" becomes tel:12345, and
                    // ACTION_DIAL only fills the dialer without calling. If no installed app
                    // handles the intent, or dialIntent returned null, CheckUserActivity opens
                    // instead.
                    val intent = dialIntent(deeplinkModel.paramOne ?: "")
                    return if (intent?.resolveActivity(context.packageManager) != null) {
                        intent
                    } else {
                        Intent(context, CheckUserActivity::class.java)
                    }
                } else return Intent(context, CheckUserActivity::class.java)
            }
            "UTIL_STORE" -> {
                // A null paramOne leaves the id after "id=" empty.
                val appOpenUrl = "market://details?id=" + (deeplinkModel.paramOne ?: "")
                return Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(appOpenUrl)
                }
            }
            "ASSIGNMENT_STATUS" -> {
                // All three parameters are required. Non-tutors get StudentHomeworkDetailActivity
                // with the homework and batch ids. Tutors get StudentHwActivity, which also
                // receives paramThree as PARAM_STUDENT_HW_ID.
                if (TextUtils.isEmpty(deeplinkModel.paramOne)
                    || TextUtils.isEmpty(deeplinkModel.paramTwo)
                    || TextUtils.isEmpty(deeplinkModel.paramThree)) {
                    return Intent(context, CheckUserActivity::class.java)
                } else {
                    if (getCurrentUserType(context) != AnalyticsUtils.AccountType.TUTOR.value) {
                           return Intent(context, StudentHomeworkDetailActivity::class.java).apply {
                                putExtra("PARAM_HOMEWORK_ID", deeplinkModel.paramOne?.toInt())
                                putExtra("PARAM_BATCH_ID", deeplinkModel.paramTwo?.toInt())
                            }
                    } else {
                        return Intent(context, StudentHwActivity::class.java).apply {
                            putExtra("PARAM_HW_ID", deeplinkModel.paramOne?.toInt())
                            putExtra("PARAM_BATCH_ID", deeplinkModel.paramTwo?.toInt())
                            putExtra("PARAM_STUDENT_HW_ID", deeplinkModel.paramThree?.toInt())
                        }
                    }
                }
            }
            "ASSIGNMENT_DETAILS" -> {
              // No user-type check is made here, and paramThree goes in as a string batch code,
              // not an Int.
              return  if (TextUtils.isEmpty(deeplinkModel.paramOne)
                    || TextUtils.isEmpty(deeplinkModel.paramTwo)
                    || TextUtils.isEmpty(deeplinkModel.paramThree)) {
                    Intent(context, CheckUserActivity::class.java)
                } else {
                    Intent(context, HomeworkDetailActivity::class.java).apply {
                        putExtra("PARAM_HOMEWORK_ID", deeplinkModel.paramOne?.toInt())
                        putExtra("PARAM_BATCH_ID", deeplinkModel.paramTwo?.toInt())
                        putExtra("PARAM_BATCH_CODE", deeplinkModel.paramThree)
                    }
                }
            }
            "COURSE_UPDATES" -> {
                val intent = Intent(context,
                    OnlineBatchDetailActivity::class.java)
                return intent.putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.shield.lttok.R.string.view_pager_batch_details_updates))
            }
            "SCREEN_PAYMENTS" -> {
                // paramOne names the tab and is passed as is, null included.
                return Intent(context,
                    PaymentsActivity::class.java).putExtra("EXTRA_TAB_NAME", deeplinkModel.paramOne)
            }
            "USER_PROFILE" -> {
                // paramOne is required; paramTwo optionally picks a tab.
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    val intent = Intent(context, UserProfileActivity::class.java)
                    intent.putExtra("EXTRA_USER_ID", deeplinkModel.paramOne)

                    if (!TextUtils.isEmpty(deeplinkModel.paramTwo))
                        intent.putExtra("EXTRA_TAB_NAME", deeplinkModel.paramTwo)

                    return intent
                } else return Intent(context, CheckUserActivity::class.java)
            }
            "SCREEN_SETTINGS" -> {
                return Intent(context, SettingsActivity::class.java)
            }
            "MAKE_ANNOUNCEMENT" -> {
                // Tracked before either branch, so every MAKE_ANNOUNCEMENT deeplink logs the
                // event. PARAM_TWO is added only when paramTwo is non-empty.
                ChatEvents.trackChatEvent(context, ChatEvents.multiBatchAnnouncementClick, null)

                if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                    return Intent(context, CreateMessageActivity::class.java)
                        .putExtra("param_message_type", deeplinkModel.paramOne)
                        .putExtra("PARAM_TWO", deeplinkModel.paramTwo)
                } else {
                    return Intent(context, CreateMessageActivity::class.java)
                        .putExtra("param_message_type", deeplinkModel.paramOne)
                }
            }

            "EXO_PLAYER_VIDEOS" -> {
                // The player takes a ContentBaseModel, and only its url is set. fromOnline is true
                // only for "1" in any case; null or any other paramTwo gives false.
                val templist = ContentBaseModel()
                templist.url = deeplinkModel.paramOne
                val fromOnline = deeplinkModel.paramTwo.equals("1", ignoreCase = true)
                return OnlineExoPlayerActivity.newIntent(context, templist, 2, fromOnline = fromOnline)
            }

            "UTIL_BROWSER" -> {
            }

            "UTIL_APP_LINK" -> {
            }
            "CREATE_ENQUIRY" -> {
                return Intent(context, AddEnquiryActivity::class.java)
            }

            "SCREEN_START_BROADCAST" -> {
                ChatEvents.trackChatEvent(context, ChatEvents.startBroadcastClick, null)
                return Intent(context, SelectRecipientActivity::class.java)
                    .putExtra("extra_type", "broadcast")
            }

            "SCREEN_CATEGORY_LISTING" -> {
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // paramOne is non-empty here, so let always runs; non-numeric text throws from
                    // toInt.
                    deeplinkModel.paramOne?.let { CategoryListingActivity.launchIntent(context, it.toInt()) }
                } else Intent(context, CheckUserActivity::class.java)
            }

            "SCREEN_BATCHES" -> {
                // Tab screens reopen CheckUserActivity with the tab name in PARAM_TAB_NAME instead
                // of naming a target activity; SCREEN_REPORTS, SCREEN_CHATS, SCREEN_STORE and
                // SCREEN_HOME do the same.
                return Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", "SCREEN_BATCHES")
            }
            "COUPON_LIST" -> {
                return Intent(context, CouponListing::class.java)
            }
            "SCREEN_PROFILE" -> {
                return Intent(context, UserProfileActivity::class.java)
            }
            "UTIL_TEST" -> {
                val url = deeplinkModel.paramOne ?: ""
                // A null paramOne becomes an empty URL.
                return Intent(context, CMSWebviewActivity::class.java).putExtra("PARAM_CMS_URL", url)
            }
            "SCREEN_BATCHES_ARCHIVE" -> {
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // A non-numeric paramOne is caught and mapped to 1, the same value used when
                    // paramOne is empty. For example, "abc" gives getIntent(context, 1) and "3"
                    // gives getIntent(context, 3).
                    try {
                        deeplinkModel.paramOne?.let {
                            AllBatchesActivity.getIntent(context, it.toInt())
                        }
                    } catch (e: Exception) {
                        AllBatchesActivity.getIntent(context, 1)
                    }
                } else {
                    AllBatchesActivity.getIntent(context, 1)
                }
            }
            "CHAT_DETAILS_CREATE" -> {
                val paramOne = deeplinkModel.paramOne
                // paramOne is "userId,name,source,sourceId"
                if (paramOne != null && paramOne.length > 0 && paramOne.contains(",")) {
                    // Exactly four parts are required: "42,Name,batch,7" gives userId 42, name
                    // "Name", source "batch" and sourceId 7. A name containing a comma yields five
                    // parts and falls back to CheckUserActivity, and non-numeric ids throw from
                    // toInt.
                    val paramsArr = paramOne.split(",")
                    if (paramsArr.size == 4) {
                        val userId = paramsArr[0].toInt()
                        val userName = paramsArr[1]
                        val source = paramsArr[2]
                        val sourceId = paramsArr[3].toInt()
                        // Only the id and name are set on the participant passed under
                        // Participant_Parcel.
                        val participants = DbParticipant().apply {
                            this.userId = userId
                            this.name = userName
                        }
                        val intent = Intent(context, ChatWindowActivity::class.java)
                            .putExtra("Participant_Parcel", participants)
                            .putExtra("CONVERSATION_SOURCE", source)
                            .putExtra("CONVERSATION_SOURCE_ID", sourceId)
                        // paramTwo and paramThree add the same user-id and default-text extras as
                        // CHAT_DETAILS.
                        return intent.putExtra("PARAM_USER_ID",
                            deeplinkModel.paramTwo?.toInt())
                            .putExtra("PARAM_DEFAULT_TEXT", deeplinkModel.paramThree)
                    } else {
                        return Intent(context, CheckUserActivity::class.java)
                    }
                } else {
                    return Intent(context, CheckUserActivity::class.java)
                }
            }
            "BASIC_EXO_PLAYER_VIDEOS" -> {
                // The true branch ends in its own return intent, so the outer return only yields
                // the CheckUserActivity fallback.
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    val templist = ContentBaseModel()
                    templist.url = deeplinkModel.paramOne
                    deeplinkModel.paramTwo?.let { templist.name = it }
                    val intent = OnlineExoPlayerActivity.newIntent(context, templist, 2, fromOnline = false)
                    // paramThree optionally limits playback to a sample of the given duration
                    deeplinkModel.paramThree?.let {
                        var sampleDuration = 0L
                        // toLongOrNull gives null for non-numeric text, so "abc" leaves sampling
                        // off. "30000" sets sampleDuration to 30000 and, being above 0, adds both
                        // sampling extras, while "0" or a negative value adds neither.
                        if (it.toLongOrNull()?.also { longVal -> sampleDuration = longVal } != null) {
                            if (sampleDuration > 0) {
                                intent.putExtra("PARAM_SAMPLING_DURATION", sampleDuration)
                                intent.putExtra("PARAM_SAMPLING_ENABLED", true)
                            }
                        }
                    }
                    return intent
                } else {
                    Intent(context, CheckUserActivity::class.java)
                }
            }
            "CREATE_NOTIFICATIONS" -> {
                return Intent(context, CreateNotificationsActivity::class.java)
                    .putExtra("PARAM_NOTIFICATION_TITLE_TEXT", deeplinkModel.paramOne)
                    .putExtra("PARAM_NOTIFICATION_DETAIL_TEXT", deeplinkModel.paramTwo)
            }

            "ZOOM_LIVE" -> {
                // Without a URL the fallback screen opens.
                if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // substitute the stored hash for its placeholder in the URL
                    if (deeplinkModel.paramOne?.contains("{hash}") == true) {
                        if (!TextUtils.isEmpty(hash)) {
                            // The replacement is written back into the model, so any later reader
                            // of the same model sees the final URL and a second call finds no
                            // placeholder.
                            deeplinkModel.paramOne = deeplinkModel.paramOne?.replace("{hash}", hash)
                        }
                    }

                    return Intent(context,
                        ZoomWebViewActivity::class.java).putExtra("PARAM_ZOOM_URL",
                        deeplinkModel.paramOne)
                } else return Intent(context, CheckUserActivity::class.java)
            }
            "CREATE_PAYMENT" -> {
                return Intent(context, FeeRecordActivity::class.java)
            }
            "COURSE_CONTENT" -> {
                val intent = Intent(context,
                    OnlineBatchDetailActivity::class.java)
                return intent.putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.shield.lttok.R.string.view_pager_batch_details_content))
            }
            "COUPON_CREATE" -> {
                return Intent(context, CouponCreateDiscountType::class.java)
            }
            "UTIL_WHATSAPP" -> {
                val message = deeplinkModel.paramOne ?: ""
                // Only the message is URL-encoded, as UTF-8 form encoding, so "hi there" becomes
                // text=hi+there. paramTwo is appended unencoded as the phone number, and null
                // becomes empty.
                val uri = "https://api.whatsapp.com/send?phone=" + (deeplinkModel.paramTwo ?: "") + "&text=" + URLEncoder.encode(message, "UTF-8")
                return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            }
            "SCREEN_CHAMPIONS" -> {
                return Intent(context, CounsellingActivity::class.java)
            }

            "SCREEN_DYNAMIC" -> {
                // All three parameters are passed through unchanged, nulls included.
                return Intent(context, DynamicScreenActivity::class.java).putExtra("EXTRA_PARAM_ONE", deeplinkModel.paramOne).putExtra("EXTRA_PARAM_TWO", deeplinkModel.paramTwo).putExtra("EXTRA_PARAM_THREE", deeplinkModel.paramThree)
            }
            "UTIL_GAME_WEBVIEW" -> {
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    val intent = Intent(context, GameZopWebViewActivity::class.java)
                    intent.putExtra("EXT_GAME_URL", deeplinkModel.paramOne)
                    intent
                } else {
                    Intent(context,
                        CheckUserActivity::class.java)
                }
            }
            "SCREEN_CONTENT" -> {
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // Name and description extras are added only when non-empty, so the receiver
                    // finds them absent rather than empty.
                    val intent = Intent(context, PdfViewerActivity::class.java)
                    intent.putExtra("PARAM_DOC_URL", deeplinkModel.paramOne)

                    if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                        intent.putExtra("PARAM_DOC_NAME", deeplinkModel.paramTwo)
                    }

                    if (!TextUtils.isEmpty(deeplinkModel.paramThree)) {
                        intent.putExtra("PARAM_DOC_DESCRIPTION", deeplinkModel.paramThree)
                    }

                    intent
                } else {
                    Intent(context, CheckUserActivity::class.java)
                }
            }
            "SCREEN_LINK_STUDENT" -> {
                return Intent(context, SearchStudentActivity::class.java)
            }
            "SCREEN_STUDENT_GROUPS" -> {
                // The click is tracked before the groups screen opens.
                ChatEvents.trackChatEvent(context, ChatEvents.studentGroupsClick, null)
                return Intent(context, StudentGroupsActivity::class.java)
            }
            "COURSE_DETAILS" -> {
                val intent = Intent(context,
                    OnlineBatchDetailActivity::class.java)
                return intent.putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
            }
            "COURSE_ANNOUNCEMENTS" -> {
                val intent = Intent(context,
                    OnlineBatchDetailActivity::class.java)
                return intent.putExtra("PARAM_COURSE_ID", deeplinkModel.paramOne?.toInt())
                    .putExtra("PARAM_COURSE_NAME", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB", context.getString(co.shield.lttok.R.string.view_pager_batch_details_announcements))
            }
            "SCREEN_REPORTS" -> {
                return Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", "SCREEN_REPORTS")
            }
            "PEER_CHALLENGE" -> {
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // Same in-place hash substitution as ZOOM_LIVE; paramTwo goes in as
                    // PARAM_TITLE.
                    if (deeplinkModel.paramOne?.contains("{hash}") == true) {
                        if (!TextUtils.isEmpty(hash)) {
                            deeplinkModel.paramOne = deeplinkModel.paramOne?.replace("{hash}", hash)
                        }
                    }
                    Intent(context, PeerChallengeWebViewActivity::class.java)
                        .putExtra("PARAM_TITLE", deeplinkModel.paramTwo)
                        .putExtra("PARAM_URL", deeplinkModel.paramOne)
                } else {
                    Intent(context, CheckUserActivity::class.java)
                }
            }
            "UTIL_WEBVIEW" -> {
                return if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
                    // Same in-place hash substitution as ZOOM_LIVE, then the URL opens in
                    // CommonWebViewActivity.
                    if (deeplinkModel.paramOne?.contains("{hash}") == true) {
                        if (!TextUtils.isEmpty(hash)) {
                            deeplinkModel.paramOne = deeplinkModel.paramOne?.replace("{hash}", hash)
                        }
                    }

                    Intent(context,
                        CommonWebViewActivity::class.java).putExtra("PARAM_URL",
                        deeplinkModel.paramOne)
                } else Intent(context, CheckUserActivity::class.java)
            }
            "SCREEN_RECHARGE" -> {
                return Intent(context, SmsRechargeActivity::class.java)
            }
            "SCREEN_BATCH_RESOURCES" -> {
                // Like SCREEN_DOUBTS, this opens CheckUserActivity with no extra.
                return Intent(context, CheckUserActivity::class.java)
            }
            "UTIL_FULL_SCREEN" -> {
                // The whole model, screen included, is serialized to JSON with Gson, so the
                // full-screen activity gets every field in one string extra.
                return Intent(context, FullScreenActivity::class.java).putExtra("PARAM_DEEP_LINK", Gson().toJson(deeplinkModel))
            }

            "AGORA_NEW" -> {
                // Both parameters are passed unchecked, nulls included.
                return AgoraLiveClassesActivity.newIntent(context, deeplinkModel.paramOne, deeplinkModel.paramTwo)
            }
            "SCREEN_CHATS" -> {
                return Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", "SCREEN_CHATS")
            }
            "SCREEN_REFER" -> {
                return Intent(context, ReferEarnActivity::class.java)
            }
            "UTIL_SURVEY_MONKEY" -> {
                val sUrl = deeplinkModel.paramOne ?: ""
                // paramOne goes into PARAM_SURVEY_HASH, and null becomes empty.
                return Intent(context, CheckUserActivity::class.java)
                    .putExtra("PARAM_SURVEY_HASH",
                        sUrl)
            }

            "SCREEN_STORE" -> {
                val intent = Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", "SCREEN_STORE")
                // The tab id is empty when paramOne is null.
                return intent.putExtra("PARAM_TAB_ID", deeplinkModel.paramOne ?: "")
            }

            "COURSE_LIST" -> {
                // COURSE_LIST takes the category id from paramOne. SCREEN_STORE_LISTING below
                // takes a query from paramOne and the category id and name from paramTwo and
                // paramThree.
                return Intent(context, CourseListingActivity::class.java)
                    .putExtra("PARAM_TAB_CATEGORY_ID", deeplinkModel.paramOne)
            }

            "SCREEN_STORE_LISTING" -> {
                return Intent(context, CourseListingActivity::class.java)
                    .putExtra("PARAM_QUERY_PARAM", deeplinkModel.paramOne)
                    .putExtra("PARAM_TAB_CATEGORY_ID", deeplinkModel.paramTwo)
                    .putExtra("PARAM_TAB_CATEGORY_NAME", deeplinkModel.paramThree)
            }
            "SCREEN_HOME" -> {
                return Intent(context, CheckUserActivity::class.java).putExtra("PARAM_TAB_NAME", "SCREEN_HOME")
            }

            "SCREEN_CATEGORY" -> {
                return Intent(context, CategoryActivity::class.java)
            }
            else -> return Intent(context, CheckUserActivity::class.java)
        }

        // UTIL_BROWSER and UTIL_APP_LINK: open paramOne, in the app named by paramTwo when it is installed
        if (!TextUtils.isEmpty(deeplinkModel.paramOne)) {
            // Both conditions must hold: with an empty hash the placeholder stays in the URL. The
            // !! is covered by the isEmpty check above.
            if (deeplinkModel.paramOne!!.contains("{hash}") && !TextUtils.isEmpty(hash)) {
                deeplinkModel.paramOne = deeplinkModel.paramOne!!.replace("{hash}", hash)
            }
            // An implicit VIEW intent for the URL; without a package set, the system chooses which
            // app handles it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(deeplinkModel.paramOne)
            // paramTwo names a package. The intent is pinned to it only when that package is
            // installed; otherwise the same unpinned intent is returned.
            if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                if (AppUtils.isPackageInstalled(deeplinkModel.paramTwo, context.packageManager)) {
                    intent.setPackage(deeplinkModel.paramTwo)
                    return intent
                }
            }
            return intent
        }
        // Reached only by UTIL_BROWSER or UTIL_APP_LINK with an empty paramOne.
        return Intent(context, CheckUserActivity::class.java)
    }


    /**
     * Builds a dial intent for "tel:" plus the given number. On any exception the stack trace is
     * printed and null is returned, which UTIL_PHONE routes to CheckUserActivity.
     */
    fun dialIntent(phoneNo: String): Intent? {
        return try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNo")
            intent
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Delegates to AppUtils.copyText; UTIL_COPY shows its toast before calling this.
     */
    fun copyToClipboard(string: String?, mContext: Context) {
        AppUtils.copyText(mContext, string)
    }

    /**
     * Null when no premium type is stored, which makes CREATE_BATCH do nothing.
     */
    fun getTutorPremiumType(ctx: Context): String? {
        val prefs = ctx.getSharedPreferences("valmera_pref",
            Context.MODE_PRIVATE)
        return prefs.getString("PREF_KEY_CURRENT_TUTOR_PREMIUM_TYPE",
            null)
    }

    /**
     * Declared Int? but never null here: getInt returns the stored value or -1.
     */
    fun getCurrentUserType(ctx: Context): Int? {
        val prefs = ctx.getSharedPreferences("valmera_pref",
            Context.MODE_PRIVATE)
        return prefs.getInt("PREF_KEY_CURRENT_USER_TYPE",
            -1)
    }

    /**
     * -1 when unset; CREATE_BATCH opens batch creation only for status 1.
     */
    fun getTutorPremiumStatus(ctx: Context): Int? {
        val prefs = ctx.getSharedPreferences("valmera_pref",
            Context.MODE_PRIVATE)
        return prefs.getInt("PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS",
            -1)
    }

    /**
     * Tutors, matched against AnalyticsUtils.AccountType.TUTOR, get the Intercom composer,
     * prefilled with paramTwo when present and empty otherwise. Everyone else, including the -1
     * default, gets Freshchat conversations filtered to the "support" tag with the app name as
     * title. Only the Freshchat path uses the context.
     */
    fun openHelpChat(context: Context, deeplinkModel: DeeplinkModel, currentUserType: Int?) {
        val userType = AnalyticsUtils.AccountType.TUTOR.value
        if (currentUserType == userType) {
            if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                Intercom.client().displayMessageComposer(deeplinkModel.paramTwo)
            } else {
                Intercom.client().displayMessageComposer("")
            }
        } else {
            val tags = ArrayList<String>()
            tags.add("support")
            Freshchat.showConversations(context, ConversationOptions()
                .filterByTags(tags, context.getString(R.string.app_name)))
        }
    }

    @JvmStatic
    fun openHelpVideo(context: Context, videData: HelpVideoData) {
        val intent = Intent(context, JWPlayerActivity::class.java)
            .putExtra("PARAM_KEY", videData.id)
            .putExtra("PARAM_URL", videData.url)
        context.startActivity(intent)
    }

    /**
     * Like openHelpChat, except that tutors also log an analytics event, and without paramTwo they
     * get the full Intercom messenger instead of an empty composer.
     */
    fun openHelp(context: Context, deeplinkModel: DeeplinkModel, currentUserType: Int? = null) {
        val userType = AnalyticsUtils.AccountType.TUTOR.value
        if (currentUserType == userType) {
            AnalyticsUtils.trackEvent(context, "H&S Side Menu Click")
            if (!TextUtils.isEmpty(deeplinkModel.paramTwo)) {
                Intercom.client().displayMessageComposer(deeplinkModel.paramTwo)
            } else {
                Intercom.client().displayMessenger()
            }
        } else {
            val tags = ArrayList<String>()
            tags.add("support")
            Freshchat.showConversations(context, ConversationOptions()
                .filterByTags(tags, context.getString(R.string.app_name)))
        }
    }

    /**
     * CommonUtils.extractVideoId reduces the raw paramOne to a video id before PlayVideoActivity
     * is targeted, and the source is recorded as Deeplink.
     */
    fun playVideoIntent(context: Context, paramOne: String?): Intent {
        val videoId = CommonUtils.extractVideoId(paramOne)
        return Intent(context, PlayVideoActivity::class.java)
            .putExtra("PARAM_SOURCE", "Deeplink")
            .putExtra("PARAM_VIDEO_ID", videoId)
    }

    /**
     * Picks one Freshchat FAQ tag by user type, and tutors, students and parents each have their
     * own. Tutor clicks are logged through two analytics calls, students and parents through one.
     * A type matching none of the three, such as the -1 default, adds no tag and logs nothing, and
     * the FAQs then open with an empty tag list.
     */
    fun showFaq(context: Context, currentUserType: Int?) {
        val tags = ArrayList<String>()
        val userType = AnalyticsUtils.AccountType.TUTOR.value
        if (currentUserType == userType) {
            tags.add("faqandroid")
            AnalyticsUtils.logEvent2("FAQ tutor click")
            AnalyticsUtils.logToAnalytics(context, "FAQ tutor click")
        } else {
            val studentUserType =
                AnalyticsUtils.AccountType.STUDENT.value
            if (currentUserType == studentUserType) {
                tags.add("faqandroidstudent")
                AnalyticsUtils.logToAnalytics(context, "FAQ student/parent click")
            } else {
                val parentUserType =
                    AnalyticsUtils.AccountType.PARENT.value
                if (currentUserType == parentUserType) {
                    tags.add("faqandroidparent")
                    AnalyticsUtils.logToAnalytics(context, "FAQ student/parent click")
                }
            }
        }

        // Contact-us entry points are hidden on the app bar, on the FAQ screens and after a
        // not-helpful answer. The tags filter by category, with "FAQ" as the title.
        Freshchat.showFAQs(context, FaqOptions()
            .showContactUsOnAppBar(false)
            .showContactUsOnFaqScreens(false)
            .showContactUsOnFaqNotHelpful(false)
            .filterByTags(tags, "FAQ", FaqOptions.FilterType.CATEGORY))
    }
}
