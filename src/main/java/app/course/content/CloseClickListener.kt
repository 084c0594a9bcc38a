package app.course.content

import android.view.View

class CloseClickListener(private val dialog: j.l.a.g.r.a) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
    
}
