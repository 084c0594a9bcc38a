/*
 * Shows a course's mixed content list (folders, videos, documents, tests and live items) as
 * RecyclerView rows and reports taps to a ContentListener. getItemViewType maps each model's type
 * to a layout id, onCreateViewHolder picks the matching holder for that id, and onBindViewHolder
 * sends the model to one bind method per type. Holders built in inner classes read contentList
 * through adapterPosition in their click listeners, so the list passed to the constructor is the
 * shared, mutable source for counts, binding and clicks. Video rows also merge the state from an
 * optional DownloadManager into each model's status, and later binds and taps read that stored
 * value.
 */
package app.course.content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.mobile.core.ui.screens.offline.download.DownloadManager
import app.ui.ids.ViewIds
import app.util.AnalyticsUtils
import app.util.AnalyticsUtils.MaterialType
import app.util.AnalyticsUtils.TriState
import app.util.AnalyticsUtils.UpdateAction
import app.util.AppUtils
import app.util.CommonUtils
import app.util.FileUtils
import app.util.SharingHelper.VideoHost
import app.util.ViewUtils
import co.valmera.app.data.model.videostore.content.ContentBaseModel
import co.valmera.app.data.model.videostore.course.Label
import co.shield.lttok.R
import java.util.ArrayList
import java.util.HashMap

/**
 * contentList is used directly rather than copied, so addContent and clearContent change the
 * caller's list as well. isStudentView hides the plain lock icon, and isPreviewMode suppresses the
 * attempt hints on tests.
 */
class ContentAdapter(private val context: Context,
                     private val contentList : ArrayList<ContentBaseModel>,
                     private val contentListener: ContentListener,
                     private val isStudentView : Boolean = false,
                     private val isPreviewMode : Boolean = false,
                     private val courseId : Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Optional. While it is null, video rows skip the download-state lookup, and only the status
     * already stored on the model picks the download icon.
     */
    private var downloadHelper: DownloadManager? = null
    /**
     * Assigned once in the init block below and used by onCreateViewHolder for every row.
     */
    private val inflater: LayoutInflater
    fun setDownloadHelper(downloadHelper: DownloadManager?) {
        this.downloadHelper = downloadHelper
    }

    /**
     * Receives every row action. isRemove and isReAttempt tell the host which branch of a download
     * or test action the user took.
     */
    interface ContentListener {
        fun onVideoPlay(model: ContentBaseModel)
        fun onDownloadAction(model: ContentBaseModel,isRemove: Boolean)
        fun onDocumentOpen(model: ContentBaseModel)
        fun onTestAttempt(model: ContentBaseModel,isReAttempt : Boolean)
        fun onFolderOpen(model: ContentBaseModel)
        fun onLiveOpen(model: ContentBaseModel)
    }


    /**
     * Row for folders, and also the fallback row for any content type the adapter does not know.
     */
    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView : TextView = itemView.findViewById(R.id.tv_folder_name)
        val descView : TextView = itemView.findViewById(R.id.tv_folder_desc)
        val statusView : TextView = itemView.findViewById(R.id.tv_update_status)
        val labelLayout : LinearLayout = itemView.findViewById(R.id.llLabel)
        val labelView : TextView = itemView.findViewById(R.id.tvLabel)


        init {
            // adapterPosition is -1 while the row is being removed or re-laid out, so the guard
            // keeps the list lookup from going out of bounds on a stale tap.
            itemView.setOnClickListener { _ ->
                if(adapterPosition == -1) return@setOnClickListener
                AnalyticsTracker2.trackContentClick(context, buildContentAnalytics(contentList[adapterPosition]))
                contentListener.onFolderOpen(contentList[adapterPosition])
            }
        }
    }

    /**
     * Row for videos, with views for the lock, remaining-view and remaining-duration limits, watch
     * progress and download state.
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView : ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val titleView : TextView = itemView.findViewById(R.id.tv_title)
        val durationView : TextView = itemView.findViewById(R.id.tv_duration)
        val studentLockIcon : ImageView = itemView.findViewById(R.id.iv_student_locked)
        val lockIcon : ImageView = itemView.findViewById(R.id.iv_locked)
        val playIcon : ImageView = itemView.findViewById(R.id.iv_play)
        val statusView : TextView = itemView.findViewById(R.id.tv_update_status)
        val viewsLayout : LinearLayout = itemView.findViewById(R.id.ll_views_remaining)
        val viewsRemainingView : TextView = itemView.findViewById(R.id.tv_views_remaining)
        val durationLayout : LinearLayout = itemView.findViewById(R.id.ll_duration_remaining)
        val durationRemainingView : TextView = itemView.findViewById(R.id.tv_duration_remaining)
        val thresholdView : TextView = itemView.findViewById(R.id.tv_threshold)
        val progressBar : ProgressBar = itemView.findViewById(R.id.pb_view_progress)
        val downloadIcon : ImageView = itemView.findViewById(R.id.iv_download)
        val downloadProgress : ProgressBar = itemView.findViewById(R.id.pb_downloading)

        init {
            // Only a tap on the thumbnail is sent to analytics; a tap anywhere else on the row
            // starts playback without tracking.
            thumbnailView.setOnClickListener{
                if(adapterPosition == -1) return@setOnClickListener
                AnalyticsTracker2.trackContentClick(context, buildContentAnalytics(contentList[adapterPosition]))
                contentListener.onVideoPlay(contentList[adapterPosition])
            }
            itemView.setOnClickListener {
                if(adapterPosition == -1) return@setOnClickListener
                contentListener.onVideoPlay(contentList[adapterPosition])
            }

        }
    }

    inner class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView : ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val titleView : TextView  = itemView.findViewById(R.id.tv_doc_name)
        val descriptionView : TextView = itemView.findViewById(R.id.tv_doc_description)
        val lockIcon : ImageView = itemView.findViewById(R.id.iv_locked)
        val statusView : TextView = itemView.findViewById(R.id.tv_update_status)
        val studentLockIcon : ImageView = itemView.findViewById(R.id.iv_student_locked)

        init {
            itemView.setOnClickListener {
                if(adapterPosition == -1) return@setOnClickListener
                AnalyticsTracker2.trackContentClick(context, buildContentAnalytics(contentList[adapterPosition]))
                contentListener.onLiveOpen(contentList[adapterPosition])
            }
        }
    }

    /**
     * Row for tests. A tap on the whole row starts a normal attempt, and a tap on the re-attempt
     * label starts a repeat attempt.
     */
    inner class TestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView : TextView = itemView.findViewById(R.id.tv_test_name)
        val lockIcon : ImageView = itemView.findViewById(R.id.iv_locked)
        val marksLayout : View = itemView.findViewById(R.id.ll_marks)
        val scoredMarksView : TextView = itemView.findViewById(R.id.tv_scored_marks)
        val maxMarksView : TextView = itemView.findViewById(R.id.tv_max_marks)
        val totalAttemptsView : TextView = itemView.findViewById(R.id.tv_total_attempts)
        val reAttemptView : TextView = itemView.findViewById(R.id.tv_re_attempt)
        val attemptsRemainingView : TextView = itemView.findViewById(R.id.tv_num_attempts_rem)
        val statusView : TextView = itemView.findViewById(R.id.tv_update_status)
        val studentLockIcon : ImageView = itemView.findViewById(R.id.iv_student_locked)

        init {
            itemView.setOnClickListener {
                if(adapterPosition == -1) return@setOnClickListener
                AnalyticsTracker2.trackContentClick(context, buildContentAnalytics(contentList[adapterPosition]))
                contentListener.onTestAttempt(contentList[adapterPosition],false)
            }

            // Adds testReattempt=true to the usual analytics map, so repeat attempts can be told
            // apart from first attempts in tracking.
            reAttemptView.setOnClickListener {
                if(adapterPosition == -1) return@setOnClickListener
                val map = buildContentAnalytics(contentList[adapterPosition])
                map["testReattempt"] = true
                AnalyticsTracker2.trackContentClick(context, map)
                contentListener.onTestAttempt(contentList[adapterPosition],true)
            }

        }
    }

    /**
     * Row for live items. Its views are looked up through ViewIds rather than R.id, and it has no
     * init block because bindLiveViewHolder sets its click listeners on every bind.
     */
    inner class LiveVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailView : ImageView = itemView.findViewById(ViewIds.iv_thumbnail)
        val durationView : TextView = itemView.findViewById(ViewIds.tv_duration)
        val titleView : TextView = itemView.findViewById(ViewIds.tv_title)
        val details1View: TextView = itemView.findViewById(ViewIds.tv_details1)
        val details2View: TextView = itemView.findViewById(ViewIds.tv_details2)
        val details1Layout : LinearLayout = itemView.findViewById(ViewIds.ll_details1)
        val details2Layout : LinearLayout = itemView.findViewById(ViewIds.ll_details2)
        val icon1Details : ImageView = itemView.findViewById(ViewIds.iv_details1)
        val icon2Details : ImageView = itemView.findViewById(ViewIds.iv_details2)
        val labelLayout : LinearLayout = itemView.findViewById(ViewIds.llLabel)
        val labelView : TextView = itemView.findViewById(ViewIds.tv_label)
        val deleteIcon : ImageView = itemView.findViewById(ViewIds.iv_delete)
        val dotIcon : ImageView = itemView.findViewById(ViewIds.iv_dot)
        val subDetails1View : TextView = itemView.findViewById(ViewIds.tv_sub_details1)

    }

    init {
        this.inflater = LayoutInflater.from(context)
    }

    /**
     * Appends to the shared list and rebinds every row. Existing positions do not move, but
     * notifyDataSetChanged also drops any item animations.
     */
    fun addContent(content : ArrayList<ContentBaseModel>) {
        this.contentList.addAll(content)
        notifyDataSetChanged()
    }

    /**
     * Empties the caller's list too, because the adapter holds that same list.
     */
    fun clearContent() {
        this.contentList.clear()
        notifyDataSetChanged()
    }

    /**
     * Builds the map that every content click sends to AnalyticsTracker2. The !! on name throws if
     * a model has no name. contentType is left out of the map for unknown types, so a type-9 item,
     * for example, sends only courseId, contentId and contentName.
     */
    fun buildContentAnalytics(model: ContentBaseModel): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["courseId"] = courseId
        map["contentId"] = model.id
        map["contentName"] = model.name!!

        val contentType = when(model.type) {
            MaterialType.FOLDER.value -> "Folder"
            MaterialType.VIDEO.value -> "Video"
            MaterialType.DOCUMENT.value -> "Document"
            MaterialType.TEST.value -> "Test"
            MaterialType.LIVE.value -> "Live"
            else -> null
        }
        if(contentType != null) {
            map["contentType"] = contentType
        }

        return map
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Uses the layout resource id itself as the view type, so onCreateViewHolder can inflate it
     * directly. Unknown types get -1.
     */
    override fun getItemViewType(position: Int): Int {
        val model: ContentBaseModel = contentList[position]
        return when (model.type) {
            MaterialType.FOLDER.value -> R.layout.item_video_course_content_folder
            MaterialType.VIDEO.value -> R.layout.item_video_course_content_video
            MaterialType.DOCUMENT.value -> R.layout.item_video_course_content_doc
            MaterialType.TEST.value -> R.layout.item_video_course_content_test
            MaterialType.LIVE.value -> R.layout.item_video_live
            else -> -1
        }
    }

    /**
     * A model with an unknown type is not bound at all, so its fallback folder row keeps the
     * default text from the layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: ContentBaseModel = contentList[position]
        when (model.type) {
            MaterialType.FOLDER.value -> bindFolderViewHolder(holder, model)
            MaterialType.VIDEO.value -> bindVideoViewHolder(holder, model)
            MaterialType.DOCUMENT.value -> bindDocumentViewHolder(holder, model)
            MaterialType.TEST.value -> bindTestViewHolder(holder, model)
            MaterialType.LIVE.value -> bindLiveViewHolder(holder, model)
        }
    }

    /**
     * -1 is not a layout id, so it is swapped for the folder layout before inflating. The else
     * branch then gives that view a FolderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            if (viewType == -1) R.layout.item_video_course_content_folder else viewType, parent, false
        )
        return when (viewType) {
            R.layout.item_video_course_content_doc -> DocumentViewHolder(view)
            R.layout.item_video_course_content_folder -> FolderViewHolder(view)
            R.layout.item_video_course_content_test -> TestViewHolder(view)
            R.layout.item_video_course_content_video -> VideoViewHolder(view)
            R.layout.item_video_live -> LiveVideoViewHolder(view)
            else -> FolderViewHolder(view)
        }
    }

    /**
     * Fills the folder name, a summary of the folder's contents, the update badge and the optional
     * tag label.
     */
    private fun bindFolderViewHolder(holder: RecyclerView.ViewHolder, model: ContentBaseModel) {
        val folderVideoViewHolder = holder as FolderViewHolder
        folderVideoViewHolder.nameView.text = model.name
        val contentResource = model.contentFolderResourceModel
        // INVISIBLE rather than GONE keeps the description's space, so folder rows stay the same
        // height whether or not a summary exists.
        if (contentResource == null) {
            folderVideoViewHolder.descView.visibility = View.INVISIBLE
        } else {
            // Joins only the non-zero counts with ", ". For example, videos=2, files=0, tests=3
            // gives "2 Video(s), 3 test(s)", and files=1 alone gives "1 file(s)".
            val resString = StringBuilder("")
            if (contentResource.videos > 0) {
                resString.append(contentResource.videos).append(" Video(s)")
            }
            if (contentResource.files > 0) {
                if (resString.isNotEmpty()) resString.append(", ").append(contentResource.files)
                    .append(
                        " file(s)"
                    ) else {
                    resString.append(contentResource.files).append(" file(s)")
                }
            }
            if (contentResource.tests > 0) {
                if (resString.isNotEmpty()) resString.append(", ").append(contentResource.tests)
                    .append(
                        " test(s)"
                    ) else {
                    resString.append(contentResource.tests).append(" test(s)")
                }
            }
            if (resString.isNotEmpty()) {
                folderVideoViewHolder.descView.text = resString.toString()
                folderVideoViewHolder.descView.visibility = View.VISIBLE
            } else {
                folderVideoViewHolder.descView.visibility = View.INVISIBLE
            }
        }
        // The badge is shown whenever actionType is set. Its text and color are chosen by a
        // case-insensitive match against the ADD or DELETE update status.
        if (!TextUtils.isEmpty(model.actionType)) {
            folderVideoViewHolder.statusView.visibility = View.VISIBLE
            if (model.actionType.equals(UpdateAction.ADD.updateStatus, ignoreCase = true)) {
                folderVideoViewHolder.statusView.text = "+ ADD"
                folderVideoViewHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_add))
            } else if (model.actionType.equals(UpdateAction.DELETE.updateStatus, ignoreCase = true)) {
                folderVideoViewHolder.statusView.text = "- DELETE"
                folderVideoViewHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_delete))
            }
        } else {
            folderVideoViewHolder.statusView.visibility = View.GONE
        }

        bindLabel(model.tag, folderVideoViewHolder.labelLayout, folderVideoViewHolder.labelView)
    }

    /**
     * Binds a live item: thumbnail, title, formatted duration, two optional detail lines taken
     * from emblem2 and emblem3, a delete icon and the emblem label.
     */
    private fun bindLiveViewHolder(holder: RecyclerView.ViewHolder, model: ContentBaseModel) {
        val liveVideoViewHolder = holder as LiveVideoViewHolder
        ViewUtils.loadImageWithColorPlaceholder(liveVideoViewHolder.thumbnailView, model.thumbnailUrl, R.drawable.course_placeholder)
        liveVideoViewHolder.titleView.text = model.name

        if(!TextUtils.isEmpty(model.duration)) {
            liveVideoViewHolder.durationView.visibility = View.VISIBLE
            liveVideoViewHolder.durationView.text =
                CommonUtils.getChatTime(model.duration, context)
        } else liveVideoViewHolder.durationView.visibility = View.GONE

        // The first detail line needs both a non-null emblem2 and non-empty text. Otherwise the
        // whole details1 layout is hidden, and its icon and createdAt sub-line go with it.
        if (model.emblem2 != null) {
            if(!TextUtils.isEmpty(model.emblem2?.text)) {
                liveVideoViewHolder.details1Layout.visibility = View.VISIBLE
                liveVideoViewHolder.details1View.text = model.emblem2?.text

                if (model.createdAt != null) {
                    liveVideoViewHolder.subDetails1View.visibility = View.VISIBLE
                    liveVideoViewHolder.dotIcon.visibility = View.VISIBLE
                    liveVideoViewHolder.subDetails1View.text = model.createdAt
                }

                // The icon is loaded from iconUrl, with the eye drawable as the placeholder.
                // Without a URL, only the text is shown.
                if(!TextUtils.isEmpty(model.emblem2?.iconUrl)) {
                    liveVideoViewHolder.icon1Details.visibility = View.VISIBLE
                    ViewUtils.loadImageWithPlaceholder(liveVideoViewHolder.icon1Details,model.emblem2?.iconUrl,
                        ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_remove_red_eye_secondary))
                } else liveVideoViewHolder.icon1Details.visibility = View.GONE
            } else liveVideoViewHolder.details1Layout.visibility = View.GONE


        } else liveVideoViewHolder.details1Layout.visibility = View.GONE

        if (model.emblem3 != null) {
            if(!TextUtils.isEmpty(model.emblem3?.text)) {
                liveVideoViewHolder.details2Layout.visibility = View.VISIBLE
                liveVideoViewHolder.details2View.text = model.emblem3?.text

                if(!TextUtils.isEmpty(model.emblem3?.iconUrl)) {
                    liveVideoViewHolder.icon2Details.visibility = View.VISIBLE
                    ViewUtils.loadImageWithPlaceholder(liveVideoViewHolder.icon2Details,model.emblem3?.iconUrl,
                        ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_remove_red_eye_secondary))
                } else liveVideoViewHolder.icon2Details.visibility = View.GONE
            } else liveVideoViewHolder.details2Layout.visibility = View.GONE

        } else liveVideoViewHolder.details2Layout.visibility = View.GONE

        // The delete icon is shown only when isDeletable equals the YES value of TriState.
        liveVideoViewHolder.deleteIcon.visibility = if(model.isDeletable.equals(AnalyticsUtils.TriState.YES.value)) View.VISIBLE else View.GONE
        val label = model.emblem
        bindLabel(label,liveVideoViewHolder.labelLayout,liveVideoViewHolder.labelView)

        // These listeners are set again on every bind and capture this model directly, instead of
        // looking it up by adapterPosition. Delete is reported as a download removal.
        liveVideoViewHolder.deleteIcon.setOnClickListener {
            contentListener.onDownloadAction(model,true)
        }

        holder.itemView.setOnClickListener {
            contentListener.onVideoPlay(model)
        }

    }

    /**
     * Binds a document row. It shows a picture preview for image formats and a file-type icon for
     * everything else, plus the description, lock icons and update badge.
     */
    private fun bindDocumentViewHolder(holder: RecyclerView.ViewHolder, model: ContentBaseModel) {
        val documentViewHolder = holder as DocumentViewHolder
        documentViewHolder.titleView.text = model.name
        if (TextUtils.isEmpty(model.description)) {
            documentViewHolder.descriptionView.visibility = View.GONE
        } else {
            documentViewHolder.descriptionView.visibility = View.VISIBLE
            documentViewHolder.descriptionView.text = model.description
        }
        // Image files are cropped to fill the thumbnail from their own URL. Other formats show a
        // static icon scaled to fit inside, so the icon is not cut off.
        if (FileUtils.isImageExtension(model.format)) {
            documentViewHolder.thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
            ViewUtils.loadImageWithColorPlaceholder(
                documentViewHolder.thumbnailView,
                model.url,
                R.drawable.course_placeholder
            )
        } else {
            documentViewHolder.thumbnailView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            documentViewHolder.thumbnailView
                .setImageResource(FileUtils.getIconForExtension(model.format))
        }
        // The plain lock is shown only to non-student viewers. Students see studentLockIcon
        // instead, which depends on isLockedForStudent.
        if (!isStudentView && model.locked.equals(
                TriState.YES.value
            )
        ) {
            documentViewHolder.lockIcon.visibility = View.VISIBLE
        } else documentViewHolder.lockIcon.visibility = View.GONE
        if (!TextUtils.isEmpty(model.actionType)) {
            documentViewHolder.statusView.visibility = View.VISIBLE
            if (model.actionType.equals(UpdateAction.ADD.updateStatus, ignoreCase = true)) {
                documentViewHolder.statusView.text = "+ ADD"
                documentViewHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_add))
            } else if (model.actionType.equals(UpdateAction.DELETE.updateStatus, ignoreCase = true)) {
                documentViewHolder.statusView.text = "- DELETE"
                documentViewHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_delete))
            }
        } else {
            documentViewHolder.statusView.visibility = View.GONE
        }
        // INVISIBLE keeps the icon's space, so titles line up across rows whether or not they are
        // locked.
        if (model.isLockedForStudent.equals(
                TriState.YES.value
            )
        ) {
            documentViewHolder.studentLockIcon.visibility = View.VISIBLE
        } else documentViewHolder.studentLockIcon.visibility = View.INVISIBLE
    }

    /**
     * Binds a test row: lock icons, name, attempt hints, re-attempt link, score and update badge.
     * The score block runs after the attempt block and overrides totalAttemptsView visibility.
     */
    private fun bindTestViewHolder(holder: RecyclerView.ViewHolder, model: ContentBaseModel) {
        val testHolder = holder as TestViewHolder
        if (!isStudentView && model.locked.equals(
                TriState.YES.value
            )
        ) {
            testHolder.lockIcon.visibility = View.VISIBLE
        } else testHolder.lockIcon.visibility = View.GONE
        testHolder.nameView.text = model.name
        // totalAttempts == -1 means no attempt limit. With no score yet, the row shows "*Unlimited
        // attempts"; once a score exists, it shows the re-attempt link instead.
        if (model.totalAttempts == -1) {
            testHolder.attemptsRemainingView.visibility = View.GONE
            if (model.scoredMarks == null) {
                testHolder.totalAttemptsView.text = "*Unlimited attempts"
                testHolder.totalAttemptsView.visibility = View.VISIBLE
                testHolder.reAttemptView.visibility = View.GONE
            } else {
                testHolder.totalAttemptsView.visibility = View.GONE
                testHolder.reAttemptView.visibility = View.VISIBLE
            }
        } else {
            // Limited tests show the remaining count only after at least one attempt. For example,
            // totalAttempts=3 and remaining=1 shows "* 1 attempt(s) remaining", and remaining=3
            // hides it.
            if (model.numberOfAttemptsRemaining < model.totalAttempts) {
                if(!isPreviewMode) {
                    testHolder.attemptsRemainingView.visibility = View.VISIBLE
                    testHolder.attemptsRemainingView.text = String.format(
                        "* %d attempt(s) remaining",
                        model.numberOfAttemptsRemaining
                    )
                }
            } else testHolder.attemptsRemainingView.visibility = View.GONE
            // Re-attempt is offered only when some attempts are used and some are left. With
            // totalAttempts=3, remaining=1 shows it, while remaining=0 or remaining=3 hides it.
            if (model.numberOfAttemptsRemaining > 0 && model.numberOfAttemptsRemaining < model.totalAttempts) {
                if(!isPreviewMode) {
                    testHolder.reAttemptView.visibility = View.VISIBLE
                }
            }
            else testHolder.reAttemptView.visibility = View.GONE
        }
        // %.0f rounds to a whole number. For example, scoredMarks=7.6 and maxMarks=10.0 display as
        // "8" and "/10".
        if (model.scoredMarks != null) {
            testHolder.marksLayout.visibility = View.VISIBLE
            testHolder.totalAttemptsView.visibility = View.GONE
            testHolder.scoredMarksView.text = String.format("%.0f", model.scoredMarks)
            testHolder.maxMarksView.text = String.format("/%.0f", model.maxMarks)
        } else {
            testHolder.marksLayout.visibility = View.GONE
            testHolder.totalAttemptsView.visibility = View.VISIBLE
            // Any negative limit reads as unlimited here. Otherwise totalAttempts=3 gives "* 3
            // attempt(s) allowed".
            if(model.totalAttempts<0) testHolder.totalAttemptsView.text = "*Unlimited attempts"
            else testHolder.totalAttemptsView.text =
                String.format("* %d attempt(s) allowed", model.totalAttempts)

        }
        if (!TextUtils.isEmpty(model.actionType)) {
            testHolder.statusView.visibility = View.VISIBLE
            if (model.actionType.equals(UpdateAction.ADD.updateStatus, ignoreCase = true)) {
                testHolder.statusView.text = "+ ADD"
                testHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_add))
            } else if (model.actionType.equals(UpdateAction.DELETE.updateStatus, ignoreCase = true)) {
                testHolder.statusView.text = "- DELETE"
                testHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_delete))
            }
        } else testHolder.statusView.visibility = View.GONE
        if (model.isLockedForStudent.equals(
                TriState.YES.value
            )
        ) {
            testHolder.studentLockIcon.visibility = View.VISIBLE
        } else testHolder.studentLockIcon.visibility = View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun bindVideoViewHolder(holder: RecyclerView.ViewHolder, model: ContentBaseModel) {
        val videoViewHolder = holder as VideoViewHolder
        ViewUtils.loadImageWithColorPlaceholder(videoViewHolder.thumbnailView, model.thumbnailUrl, R.drawable.course_placeholder)
        videoViewHolder.titleView.text = model.name
        if (!TextUtils.isEmpty(model.duration)) {
            videoViewHolder.durationView.text = CommonUtils.getChatTime(model.duration, context)
        }
        // A locked item for a non-student viewer swaps the play icon for the lock icon.
        if (!isStudentView && model.locked.equals(
                TriState.YES.value
            )
        ) {
            videoViewHolder.lockIcon.visibility = View.VISIBLE
            videoViewHolder.playIcon.visibility = View.GONE
        } else {
            videoViewHolder.lockIcon.visibility = View.GONE
            videoViewHolder.playIcon.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(model.actionType)) {
            videoViewHolder.statusView.visibility = View.VISIBLE
            if (model.actionType.equals(
                    UpdateAction.ADD.updateStatus,
                    ignoreCase = true
                )
            ) {
                videoViewHolder.statusView.text = "+ ADD"
                videoViewHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_add))
            } else if (model.actionType.equals(
                    UpdateAction.DELETE.updateStatus,
                    ignoreCase = true
                )
            ) {
                videoViewHolder.statusView.text = "- DELETE"
                videoViewHolder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.update_status_delete))
            }
        } else {
            videoViewHolder.statusView.visibility = View.GONE
        }

        if (model.isLockedForStudent.equals(
                TriState.YES.value
            )
        ) {
            videoViewHolder.studentLockIcon.visibility = View.VISIBLE
        } else videoViewHolder.studentLockIcon.visibility = View.INVISIBLE

        // Holders are reused, so every optional limit view is hidden and the row alpha is reset
        // before this model decides what to show.
        videoViewHolder.viewsLayout.visibility = View.GONE
        videoViewHolder.durationLayout.visibility = View.GONE
        videoViewHolder.thresholdView.visibility = View.GONE
        videoViewHolder.progressBar.visibility = View.GONE
        holder.itemView.alpha = 1f
        // Threshold text takes precedence over the view and duration limits, and the row is faded
        // only when a threshold color is also given. The alpha is set before the color is parsed,
        // so the row stays dimmed even if the color string fails to parse.
        if (!TextUtils.isEmpty(model.thresholdText)) {
            videoViewHolder.thresholdView.visibility = View.VISIBLE
            videoViewHolder.thresholdView.text = model.thresholdText
            if (!TextUtils.isEmpty(model.thresholdColor)) {
                try {
                    holder.itemView.alpha = 0.75f
                    videoViewHolder.thresholdView.setTextColor(Color.parseColor(model.thresholdColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // The remaining-views line needs a videoMaxCount other than null or -1, plus non-empty
            // text. If the supplied color fails to parse, #E5E5E5 is used instead.
            if (model.videoMaxCount != null && model.videoMaxCount != -1) {
                if (!TextUtils.isEmpty(model.videoCountKey)) {
                    videoViewHolder.viewsLayout.visibility = View.VISIBLE
                    videoViewHolder.viewsRemainingView.text = model.videoCountKey
                    try {
                        videoViewHolder.viewsRemainingView.setTextColor(
                            Color.parseColor(model.videoCountColor)
                        )
                    } catch (e: Exception) {
                        videoViewHolder.viewsRemainingView.setTextColor(Color.parseColor("#E5E5E5"))
                        e.printStackTrace()
                    }
                }
            }
            // Same rule as the view count, applied to the duration limit. -1L is compared because
            // videoMaxDuration is a Long.
            if (model.videoMaxDuration != null && model.videoMaxDuration != -1L) {
                if (!TextUtils.isEmpty(model.videoDurationKey)) {
                    videoViewHolder.durationLayout.visibility = View.VISIBLE
                    videoViewHolder.durationRemainingView.text = model.videoDurationKey
                    try {
                        videoViewHolder.durationRemainingView.setTextColor(
                            Color.parseColor(
                                model.videoDurationColor
                            )
                        )
                    } catch (e: Exception) {
                        videoViewHolder.durationRemainingView.setTextColor(
                            Color.parseColor(
                                "#E5E5E5"
                            )
                        )
                        e.printStackTrace()
                    }
                }
            }
        }
            // Progress is the seek position as a whole-number percent of the parsed duration,
            // truncated. For example, lastSeek=30 and duration=120 gives 25, and 1 of 3 gives 33.
            // The bar appears only when lastSeek is at least 1 and below the duration, so
            // unwatched videos and videos watched to the end show no bar.
            if(model.lastSeek != null) {
                val lastSeek = model.lastSeek!!.toLong()
                val videoDuration = AppUtils.parseDurationMillis(model.duration)

                if (lastSeek >= 1 && videoDuration > lastSeek) {
                    videoViewHolder.progressBar.visibility = View.VISIBLE
                    videoViewHolder.progressBar.progress = ((lastSeek.toFloat() / videoDuration) * 100).toInt()
                }
            }

        // Download controls appear only for downloadable videos hosted by JW Player or self-hosted
        // ExoPlayer, and only when they have a non-empty URL. Every other video hides both the
        // icon and the spinner.
        if (model.isDownloadable != null && model.isDownloadable.equals(TriState.YES.value)
            && (model.videoType == VideoHost.JW_PLAYER.type ||model.videoType == VideoHost.EXO_HOSTED.type) &&
            !TextUtils.isEmpty(model.url)
        ) {
            // The manager is looked up by the parsed URL. If it has no download for that URL,
            // model.status is left as it was.
            if (downloadHelper?.getDownload(Uri.parse(model.url)) != null) {
                val downloadState = downloadHelper?.getDownload(Uri.parse(model.url))?.state ?: -1
                // A status of -200 is only replaced by the states 1, 3, 4 and 5
                if (model.status == null || model.status!!.toInt() != -200) {
                    model.status = downloadState
                }
                if (downloadState == 4 || downloadState == 3 || downloadState == 1 || downloadState == 5
                ) {
                    model.status = downloadState
                }
            }

            // Statuses 2 and 0 show the spinner, 3 shows the done icon, 4 shows the red cross, and
            // any other value, including null, shows the plain download icon.
            if (model.status != null && model.status!!.toInt() == 2 || model.status != null && model.status!!
                    .toInt() == 0
            ) {
                videoViewHolder.downloadIcon.visibility = View.INVISIBLE
                videoViewHolder.downloadProgress.visibility = View.VISIBLE
            } else if (model.status != null && model.status!!.toInt() == 3) {
                videoViewHolder.downloadIcon.visibility = View.VISIBLE
                videoViewHolder.downloadProgress.visibility = View.GONE
                videoViewHolder.downloadIcon.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_offline_download_done, holder.itemView.context))
            } else if (model.status != null && model.status!!.toInt() == 4) {
                videoViewHolder.downloadIcon.visibility = View.VISIBLE
                videoViewHolder.downloadProgress.visibility = View.GONE
                videoViewHolder.downloadIcon.setImageDrawable(
                    AppUtils.loadThemedDrawable(R.drawable.ic_close_cross_red,holder.itemView.context)
                )
            } else {
                videoViewHolder.downloadIcon.visibility = View.VISIBLE
                videoViewHolder.downloadProgress.visibility = View.GONE
                videoViewHolder.downloadIcon.setImageDrawable(AppUtils.loadThemedDrawable(R.drawable.ic_offline_dowload, holder.itemView.context))
            }
        } else {
            videoViewHolder.downloadIcon.visibility = View.GONE
            videoViewHolder.downloadProgress.visibility = View.GONE
        }

        // A tap on the spinner logs a download cancel with the video name and id, then asks the
        // host to remove the download. The !! on name throws if the name is missing.
        videoViewHolder.downloadProgress.setOnClickListener {
            val map = HashMap<String,Any>()
            map["videoName"] = model.name!!
            map["contentId"] = model.id
            AnalyticsTracker2.trackDownloadCancel(context,map)
            contentListener.onDownloadAction(model,true)
        }

        // By Kotlin precedence the condition reads as null || (not 4 && not 3). Any status other
        // than 3 or 4 swaps in the spinner right away, before the host acts. isRemove is true only
        // when status is 4.
        videoViewHolder.downloadIcon.setOnClickListener {
            if (model.status == null || model.status!!.toInt() != 4 && model.status!!
                    .toInt() != 3
            ) {
                videoViewHolder.downloadIcon.visibility = View.INVISIBLE
                videoViewHolder.downloadProgress.visibility = View.VISIBLE
            }
            contentListener.onDownloadAction(model,model.status != null && model.status!!.toInt() == 4)
        }
    }

    /**
     * Shows a colored tag pill when the label has text and hides it otherwise. A bad background
     * color is logged, not thrown, and leaves the layout's existing background. The text color
     * goes through setTextColorSafe with "#FFFFFF" passed alongside label.color.
     */
    private fun bindLabel(label: Label?, layout : LinearLayout, view: TextView) {
        if(label != null && !TextUtils.isEmpty(label.text)) {
                layout.visibility = View.VISIBLE

                try{
                    if(label.bgColor != null) {
                        ViewUtils.setDrawableColorFilter(
                            layout.background ,Color.parseColor(label.bgColor)
                        )
                    }
                }catch (exception: Exception) {
                    AppUtils.logException(exception)
                }
                view.text = label.text

                ViewUtils.setTextColorSafe(view,label.color,"#FFFFFF")

        } else layout.visibility = View.GONE
    }
}
