/*
 * Extension properties that find the views of a coupon usage item by id. Each read calls
 * findViewById again, so code that reads them repeatedly should keep the results. A declared type
 * that differs from the layout's widget throws ClassCastException on access.
 */
package kotlinx.android.synthetic.main.coupon_usage_details_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.shield.lttok.R
import com.github.siyamed.shapeimageview.CircularImageView

val View.iv_photo: CircularImageView get() = findViewById(R.id.iv_photo)
val View.studentName: TextView get() = findViewById(R.id.studentName)
val View.studentNumber: TextView get() = findViewById(R.id.studentNumber)
val View.dateTime: TextView get() = findViewById(R.id.dateTime)
val View.courseName: TextView get() = findViewById(R.id.courseName)
val View.courseAmount: TextView get() = findViewById(R.id.courseAmount)
val View.itemParentLayout: LinearLayout get() = findViewById(R.id.itemParentLayout)
