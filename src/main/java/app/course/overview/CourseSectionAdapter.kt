/*
 * Renders a vertical list of course sections, each a titled row holding its own horizontal
 * RecyclerView of courses driven by a CourseAdapter. Sections load lazily: binding a section whose
 * list is not loaded asks the SectionListener to fetch courses from its url. Later,
 * updateSectionCourses fills that section, marks it loaded and redraws everything. Course taps
 * from the inner adapters return through onCourseClicked and go on to the same listener.
 */
package app.course.overview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.util.DeeplinkNavigator
import co.valmera.app.data.model.videostore.course.CourseBaseModel
import co.valmera.app.data.model.videostore.course.CourseFooterModel
import co.valmera.app.data.model.videostore.course.CourseListModel
import co.shield.lttok.R

class CourseSectionAdapter(
    list: ArrayList<CourseFooterModel>,
    listner: SectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CourseAdapter.OnCourseClickListener {

    private var sections: ArrayList<CourseFooterModel> = list
    private lateinit var listener: SectionListener
    /**
     * One pool serves every section's inner list, so course item views can be reused across
     * sections.
     */
    private val sharedPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    init {
        listener = listner
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder: SectionViewHolder = holder as SectionViewHolder
        System.out.println(sections[position].title)
        val layoutManager =
            LinearLayoutManager(sectionHolder.coursesList.context, RecyclerView.HORIZONTAL, false)
        // Prefetches four course items when a horizontal list first scrolls into view.
        layoutManager.initialPrefetchItemCount = 4;

        // A new layout manager and CourseAdapter are built on every bind. This adapter is passed
        // as the click listener, so course taps reach onCourseClicked.
        var coursesAdapter =
            CourseAdapter(holder.itemView.context, sections.get(position).list, this@CourseSectionAdapter)
        with(sectionHolder.coursesList) {
            setLayoutManager(layoutManager)
            setAdapter(coursesAdapter)
            setRecycledViewPool(sharedPool)
        }

        // View All shows only if the section is loaded, has a viewAll with a deeplink, and holds
        // more courses than limitingFactor. For example, with limitingFactor 4, five courses show
        // it and four keep it hidden. An empty viewAll text falls back to the fixed label.
        if( sections[position].viewAll != null && sections[position].isListLoaded){
            if (sections[position].viewAll?.deeplink != null && sections[position].list.size > sections[position].limitingFactor) {
                sectionHolder.viewAllView.visibility = View.VISIBLE
                sectionHolder.viewAllView.text = if(!TextUtils.isEmpty(sections[position]?.viewAll?.text)) sections[position].viewAll?.text else "View All";
            } else {
                sectionHolder.viewAllView.visibility = View.GONE
            }
        } else {
            sectionHolder.viewAllView.visibility = View.GONE
        }

        sectionHolder.viewAllView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(sections[position].viewAll?.deeplink != null){
                    sections[position].viewAll?.deeplink?.let {
                        DeeplinkNavigator.openHelp(holder.itemView.context,it)
                    }
                }
            }
        })

        // Each bind of an unloaded section requests its courses again until updateSectionCourses
        // sets isListLoaded.
        if(!sections[position].isListLoaded){
            listener?.onLoadCourses(position,sections[position].url)
        }
        sectionHolder.titleView.text = sections[position].title
        sectionHolder.titleView.visibility = View.VISIBLE
        // The whole row is hidden while its course list is empty, which includes sections still
        // waiting for their courses.
        sectionHolder.itemView.visibility = if (sections[position].list.isEmpty()) View.GONE else View.VISIBLE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_store_footer, parent, false)
        return SectionViewHolder(view)
    }

    override fun onCourseClicked(course: CourseBaseModel) {
        listener?.onCourseSelected(course)
    }

    /**
     * A null courses field leaves the section unloaded and triggers no redraw. Otherwise the
     * section's list is cleared and refilled in place.
     */
    fun updateSectionCourses(position: Int, courseList: CourseListModel.CourseList) {
        courseList.courses?.let {
            sections[position].isListLoaded = true
            sections[position].list.clear()
            sections[position].list.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun replaceSections(cardData: ArrayList<CourseFooterModel>) {
        sections.clear()
        sections.addAll(cardData)
        notifyDataSetChanged()
    }

    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.tv_header)
        val viewAllView: TextView = itemView.findViewById(ViewIds.tv_view_all)
        val coursesList: RecyclerView = itemView.findViewById(ViewIds.rv_course)
    }

    interface SectionListener {
        fun onLoadCourses(position: Int, url: String)
        fun onCourseSelected(course: CourseBaseModel)
    }
}
