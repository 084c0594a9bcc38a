/*
 * Shows the current user's name. The room presenter is injected and attached while the view is
 * created, asked to load the name in initView, and showUserName writes the name it is given into a
 * text view.
 */
package app.chat.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseFragment
import co.shield.lttok.R
import javax.inject.Inject

class MessageFragment : BaseFragment(), RoomMvpView {

    @Inject
    @JvmField
    var presenter: RoomMvpPresenter<RoomMvpView>? = null

    var textViewUserName: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_message, container, false)
        // A safe call is used here, so without a presenter source the field stays null and later
        // presenter calls are skipped.
        getPresenter()?.inject(this)
        presenter?.attachView(this)
        textViewUserName = view.findViewById(R.id.textViewUserName)
        return view
    }

    override fun initView(view: View) {
        presenter?.loadCurrentUserName()
    }

    override fun showUserName(userName: String) {
        textViewUserName?.text = userName
    }

    override fun onDestroy() {
        // The presenter is stopped before the fragment's own teardown runs.
        presenter?.onStop()
        super.onDestroy()
    }
}
