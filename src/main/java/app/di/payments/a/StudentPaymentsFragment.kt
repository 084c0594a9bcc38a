/*
 * Shows a student's fee instalments in a pull-to-refresh list and opens a bottom sheet of details
 * and actions when an instalment is tapped. The injected presenter fetches payments for the
 * profile's user and tab category, then calls back showPayments, showEmptyState, showProgress2 and
 * cancelProgress on this view. A tap picks the paid sheet for paid instalments; otherwise it picks
 * the unpaid sheet, filled for admins by bindDueDetails and for others by bindUpcomingDetails.
 * Each sheet is inflated again on every tap and writes its views into shared fields, so the
 * matching create method must run before its bind method. Screens opened with
 * startActivityForResult come back through onActivityResult, which refetches the list.
 */
package app.di.payments.a

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsTracker
import app.ui.ids.ViewIds
import app.ui.studentprofile.base.ProfileTabFragment
import app.util.AnalyticsUtils
import app.util.CommonUtils
import co.valmera.app.data.model.payments.feerecord.FeeRecord
import co.valmera.app.data.model.payments.transactions.FeeTransaction
import co.valmera.app.data.model.studentprofile.MetaData
import co.valmera.app.data.model.studentprofile.Tab
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel
import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity
import co.valmera.app.ui.student.payfee.PayFeeActivity
import co.valmera.app.ui.tutor.feemanagement.downloadreceipt.DownloadPaymentReceiptService
import co.valmera.app.ui.tutor.feemanagement.feerecord.FeeRecordActivity
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity
import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment
import co.shield.lttok.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class StudentPaymentsFragment : ProfileTabFragment(), PaymentsView {

    companion object {
        /**
         * Stores both values under the inherited metaDataKey and tabKey. metaData may be null
         * here, but every fetch later needs its userId and the tab's tabCategory to be non-null.
         */
        fun newInstance(metaData: MetaData?, tab: Tab): StudentPaymentsFragment {
            val mBundle = Bundle()
            mBundle.putParcelable(metaDataKey, metaData)
            mBundle.putParcelable(tabKey, tab)
            val mFragment = StudentPaymentsFragment()
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    /**
     * Filled by injectDependencies during onCreateView, before initView or any click can use it.
     */
    @Inject
    lateinit var presenter: PaymentsPresenter<PaymentsView>
    /**
     * Stays null until initView. showPayments drops any data that arrives before then.
     */
    private var adapter: PaymentsAdapter? = null
    /**
     * Set in initView and read only by bindDueDetails to turn the due date string into a
     * timestamp.
     */
    private var dateFormat: SimpleDateFormat? = null
    /**
     * Both sheets are replaced by a new dialog on every tap and are never reused.
     */
    private var unpaidSheet: BottomSheetDialog? = null
    private var paidSheet: BottomSheetDialog? = null
    /**
     * These view fields are shared by both sheets. Each create method overwrites only the fields
     * its own layout contains, so a field such as dateText can still point into an older sheet
     * after createPaidSheet runs.
     */
    private var nameText: TextView? = null
    private var editLayout: View? = null
    private var installmentText: TextView? = null
    private var dateText: TextView? = null
    private var amountText: TextView? = null
    private var dueDateText: TextView? = null
    private var notesText: TextView? = null
    private var recordPaymentText: TextView? = null
    private var sendReminderText: TextView? = null
    private var payFeesText: TextView? = null
    private var ezCredLayout: LinearLayout? = null
    private var paymentModeText: TextView? = null
    private var receiptDateText: TextView? = null
    private var downloadReceiptText: TextView? = null
    private var viewRecordText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation so the presenter is injected and attached by the time the view is
        // set up.
        injectDependencies()
        return inflater.inflate(R.layout.fragment_student_payments, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.refreshList()
    }

    private fun injectDependencies() {
        // inject must fill the presenter field before attachView runs on the next line.
        getPresenter()?.inject(this)
        presenter.attachView(this)
    }

    override fun initView(view: View) {
        // The pattern comes from a string resource and uses an English locale. The GMT zone keeps
        // parsed due dates from shifting with the device's time zone.
        dateFormat = SimpleDateFormat(getString(R.string.date_format_Z_gmt), Locale.ENGLISH)
        dateFormat?.timeZone = TimeZone.getTimeZone("GMT")
        adapter = PaymentsAdapter()
        adapter?.setOnTransactionClickListener(object: PaymentsAdapter.OnTransactionClickListener {
            override fun onTransactionClick(feeTransaction: FeeTransaction) {
                try {
                    // Paid status is checked first, so a paid instalment opens the paid sheet for
                    // every role. For example, an unpaid instalment opens the due view for an
                    // admin and the upcoming view for anyone else.
                    when {
                        feeTransaction.isPaid == AnalyticsUtils.TriState.YES.value -> {
                            createPaidSheet()
                            bindPaidDetails(feeTransaction)
                            paidSheet?.show()
                        }
                        presenter.isAdmin() -> {
                            createUnpaidSheet()
                            bindDueDetails(feeTransaction)
                            unpaidSheet?.show()
                        }
                        else -> {
                            createUnpaidSheet()
                            bindUpcomingDetails(feeTransaction)
                            unpaidSheet?.show()
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        })
        adapter?.setOnInstalmentsOpenListener(object : PaymentsAdapter.OnInstalmentsOpenListener {
            override fun onInstalmentsOpen(type: Int, title: String, instalments: ArrayList<FeeTransaction>) {
                // Request code 1234 is one of the codes onActivityResult reloads on.
                startActivityForResult(PaymentsListingActivity.newIntent(requireContext(), type, title, instalments), 1234)
            }
        })
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rv_payements)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Pulling to refresh fetches with the same arguments as onRefresh but leaves
        // isTouchDisabled unchanged.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).setOnRefreshListener { presenter.fetchPayments(metaData!!.userId!!, tab!!.tabCategory!!) }
        // Fetches automatically only when the base class reports injection done and no earlier
        // onRefresh has set isTouchDisabled.
        if (injected && !isTouchDisabled)
            onRefresh()
    }

    override fun onRefresh() {
        presenter.fetchPayments(metaData!!.userId!!, tab!!.tabCategory!!)
        // Setting the flag after the request stops later initView calls from fetching again on
        // their own.
        isTouchDisabled = true
    }

    private fun bindPaidDetails(transaction: FeeTransaction) {
        // Example: transactionName "Term" with instalment 2 shows "Installment - 2" to a
        // non-admin, who also sees "Term" as the name. An admin sees the student's name and "Term
        // Installment - 2".
        if (!presenter.isAdmin()) {
            nameText?.text = transaction.transactionName
            installmentText?.text = String.format(Locale.ENGLISH, "Installment - %d", transaction.instalmentNumber)
        } else {
            nameText?.text = transaction.student.name
            installmentText?.text = String.format(Locale.ENGLISH, "%s Installment - %d", transaction.transactionName, transaction.instalmentNumber)
        }
        paymentModeText?.text = String.format(Locale.ENGLISH, "Paid by %s", transaction.paymentMode)
        // The amount shown is whatever CommonUtils.applyTaxIfExcluded returns for the discounted
        // amount, tax type and tax value, printed to two decimals after the rupee symbol. For
        // example, 1180.0 prints as the symbol followed by "1180.00".
        val discountedAmountTax = CommonUtils.applyTaxIfExcluded(transaction.discountedAmount, transaction.taxType, transaction.taxValue)
        amountText?.text = String.format(Locale.ENGLISH, "%s%.2f", getString(R.string.rupee_symbol), discountedAmountTax)
        // The receipt date is reformatted from the GMT pattern into the day/month/year pattern.
        receiptDateText?.text = CommonUtils.convertDateFormat(transaction.receiptDate, getString(R.string.date_format_Z_gmt), getString(R.string.date_format_day_month_year_slash))
        // TextUtils.isEmpty treats null and "" alike, so the notes row is hidden for both.
        if (!TextUtils.isEmpty(transaction.remarks)) {
            notesText?.visibility = View.VISIBLE
            notesText?.text = String.format(Locale.ENGLISH, "%s%s", "Notes: ", transaction.remarks)
        } else
            notesText?.visibility = View.GONE
        // For either role the download is started or requested, and then the sheet is dismissed.
        downloadReceiptText?.setOnClickListener {
            if (presenter.isAdmin())
                downloadReceipt(transaction)
            else
                downloadReceipt(transaction)
            paidSheet?.dismiss()
        }
        // Only admins get the view-record action. It passes a FeeRecord whose only field set is
        // its id (the userFeeId), and request code 13222 reloads the list on return.
        if (!presenter.isAdmin())
            viewRecordText?.visibility = View.GONE
        else {
            viewRecordText?.visibility = View.VISIBLE
            viewRecordText?.setOnClickListener {
                val feeRecord = FeeRecord()
                feeRecord.id = transaction.userFeeId
                val intent = Intent(activity, PaymentsInstallmentsActivity::class.java)
                intent.putExtra("param_fee_record", feeRecord)
                startActivityForResult(intent, 13222)
                paidSheet?.dismiss()
            }
        }
    }

    private fun downloadReceipt(transaction: FeeTransaction) {
        // A null or empty receipt URL shows a message and starts nothing.
        if (!TextUtils.isEmpty(transaction.receiptUrl)) {
            // With the permission granted, the URL goes to the download service inside a nested
            // bundle. Without it, the permission is requested with code 3 and nothing is
            // downloaded in this call.
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val intent = Intent(activity, DownloadPaymentReceiptService::class.java)
                val bundle = Bundle()
                bundle.putString("param_download_url", transaction.receiptUrl)
                intent.putExtra("param_bundle", bundle)
                requireActivity().startService(intent)
                showErrorMessage("Receipt is being downloaded!!\nCheck notification")
            } else requestPermissions(3, *presenter.getPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)!!)
        } else
            showMessage("Receipt not available currently !!")
    }

    /**
     * Non-admin unpaid view: it hides the relative date and the admin-only edit, record and
     * reminder controls, and shows the pay button.
     */
    private fun bindUpcomingDetails(transaction: FeeTransaction) {
        nameText?.text = transaction.transactionName
        installmentText?.text = String.format(Locale.ENGLISH, "Installment - %d", transaction.instalmentNumber)
        dateText?.visibility = View.GONE
        val discountedAmountTax = CommonUtils.applyTaxIfExcluded(transaction.discountedAmount, transaction.taxType, transaction.taxValue)
        amountText?.text = String.format(Locale.ENGLISH, "%s%.2f", getString(R.string.rupee_symbol), discountedAmountTax)
        dueDateText?.text = CommonUtils.convertDateFormat(transaction.dueDate, getString(R.string.date_format_Z_gmt), getString(R.string.date_format_day_month_year_slash))
        if (!TextUtils.isEmpty(transaction.remarks)) {
            notesText?.visibility = View.VISIBLE
            notesText?.text = String.format(Locale.ENGLISH, "%s%s", "Notes: ", transaction.remarks)
        } else
            notesText?.visibility = View.GONE
        editLayout?.visibility = View.GONE
        recordPaymentText?.visibility = View.GONE
        sendReminderText?.visibility = View.GONE
        payFeesText?.text = "Pay Fees"
        // When the EMI flag is YES, the plain pay button is relabelled and the extra layout is
        // offered. That layout asks the presenter to pay the full fees only for an active
        // instalment.
        if (transaction.ezEMIActive == AnalyticsUtils.TriState.YES.value) {
            payFeesText?.text = "Pay Full Fees"
            ezCredLayout?.visibility = View.VISIBLE
            ezCredLayout?.setOnClickListener {
                unpaidSheet?.dismiss()
                when {
                    transaction.isActive == AnalyticsUtils.TriState.YES.value -> presenter.payFullFees(transaction.id)
                    else -> showMessage("You can pay fees for active instalments only!")
                }
            }
        }
        else
            ezCredLayout?.visibility = View.GONE
        payFeesText?.visibility = View.VISIBLE
        payFeesText?.setOnClickListener {
            when {
                // PayFeeActivity receives a one-element list holding just this instalment. Request
                // code 776 reloads the list on return.
                transaction.isActive == AnalyticsUtils.TriState.YES.value -> {
                    val intent = Intent(activity, PayFeeActivity::class.java)
                    val feeTransactions = ArrayList<FeeTransaction>()
                    feeTransactions.add(transaction)
                    intent.putParcelableArrayListExtra("PARAM_TRANSACTIONS", feeTransactions)
                    startActivityForResult(intent, 776)
                }
                else -> showMessage("You can pay fees for active instalments only!")
            }
            unpaidSheet?.dismiss()
        }
    }

    private fun trackEvent(event: String) {
        // Falls back to -1 when metaData or its userId is null.
        val id = metaData?.userId ?: -1
        val eventAction = HashMap<String, Any>()
        eventAction["ACTION"] = event
        AnalyticsTracker.track(
                requireContext(),
                eventAction,
                id
        )
    }

    /**
     * Admin unpaid view: it adds the relative due date and the edit, record and reminder actions,
     * and hides the pay button.
     */
    private fun bindDueDetails(transaction: FeeTransaction) {
        nameText?.text = transaction.student.name
        // This binder formats with the device's default locale, while the other two fix English.
        installmentText?.text = String.format(Locale.getDefault(), "%s Installment - %d", transaction.transactionName, transaction.instalmentNumber)
        // The GMT-parsed due time is shown relative to now, rounded to whole days. A
        // ParseException here reaches the catch in the click handler, and a null parse result
        // throws through the !! instead.
        dateText?.text = DateUtils.getRelativeTimeSpanString(dateFormat?.parse(transaction.dueDate)!!.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)
        val discountedAmountTax = CommonUtils.applyTaxIfExcluded(transaction.discountedAmount, transaction.taxType, transaction.taxValue)
        amountText?.text = String.format(Locale.getDefault(), "%s%.2f", getString(R.string.rupee_symbol), discountedAmountTax)
        dueDateText?.text = CommonUtils.convertDateFormat(transaction.dueDate, getString(R.string.date_format_Z_gmt), getString(R.string.date_format_day_month_year_slash))
        if (!TextUtils.isEmpty(transaction.remarks)) {
            notesText?.visibility = View.VISIBLE
            notesText?.text = String.format(Locale.getDefault(), "%s%s", "Notes: ", transaction.remarks)
        } else
            notesText?.visibility = View.GONE
        // Editing opens the instalments screen for this fee record, with the same request code
        // 13222 as the paid sheet's view-record action.
        editLayout?.setOnClickListener {
            val feeRecord = FeeRecord()
            feeRecord.id = transaction.userFeeId
            val intent = Intent(activity, PaymentsInstallmentsActivity::class.java)
            intent.putExtra("param_fee_record", feeRecord)
            startActivityForResult(intent, 13222)
            unpaidSheet?.dismiss()
        }
        recordPaymentText?.setOnClickListener {
            when {
                // Recording a payment or sending a reminder needs an active instalment. Either way
                // the sheet is dismissed after the click.
                transaction.isActive == AnalyticsUtils.TriState.YES.value -> {
                    val intent = Intent(activity, RecordPaymentActivity::class.java)
                    intent.putExtra("param_fee_transaction", transaction)
                    startActivityForResult(intent, 4521)
                }
                else -> showMessage("Make Instalment active first!")
            }
            unpaidSheet?.dismiss()
        }
        sendReminderText?.setOnClickListener {
            when {
                // The presenter's selectedTab is passed along with the fee and transaction ids.
                transaction.isActive == AnalyticsUtils.TriState.YES.value -> presenter.sendReminder(
                    transaction.userFeeId,
                    transaction.id,
                    presenter.selectedTab
                )
                else -> showMessage("Make Instalment active first!")
            }
            unpaidSheet?.dismiss()
        }
        payFeesText?.visibility = View.GONE
    }

    override fun showPayments(data: PaymentsResponseModel.Data.ResponseData?) {
        // The list is made visible before the adapter is given data, even when every instalment
        // list is empty.
        showPaymentsList()
        if (adapter != null) {
            val summary = data?.summary
            // Missing lists become empty ones, so the adapter always receives three non-null lists
            // while summary may still be null.
            val dueInstalments = data?.instalmentData?.dueInstalments ?: ArrayList(0)
            val upcomingInstalments = data?.instalmentData?.upcomingInstalments ?: ArrayList(0)
            val paidInstalments = data?.instalmentData?.paidInstalments ?: ArrayList(0)
            adapter!!.setData(summary, dueInstalments, upcomingInstalments, paidInstalments)
        }
    }

    private fun createPaidSheet() {
        // Each sheet layout is inflated with no parent, and the dialog provides the container
        // through setContentView.
        paidSheet = BottomSheetDialog(context!!)
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_paid_details, null)
        nameText = view.findViewById(R.id.tv_name)
        installmentText = view.findViewById(R.id.tv_installment)
        paymentModeText = view.findViewById(R.id.tv_payment_mode)
        amountText = view.findViewById(R.id.tv_amount)
        receiptDateText = view.findViewById(R.id.tv_receipt_date)
        notesText = view.findViewById(R.id.tv_notes)
        downloadReceiptText = view.findViewById(R.id.tv_download_receipt)
        viewRecordText = view.findViewById(R.id.tv_view_record)
        paidSheet?.setContentView(view)
    }

    private fun createUnpaidSheet() {
        unpaidSheet = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_unpaid_upcoming_details, null)
        nameText = view.findViewById(R.id.tv_name)
        editLayout = view.findViewById(R.id.ll_edit)
        installmentText = view.findViewById(R.id.tv_installment)
        dateText = view.findViewById(R.id.tv_date)
        amountText = view.findViewById(R.id.tv_amount)
        dueDateText = view.findViewById(R.id.tv_due_date)
        notesText = view.findViewById(R.id.tv_notes)
        recordPaymentText = view.findViewById(R.id.tv_record_payment)
        sendReminderText = view.findViewById(R.id.tv_send_reminder)
        payFeesText = view.findViewById(R.id.tv_pay_fees)
        ezCredLayout = view.findViewById(R.id.ll_pay_fees_with_ez_cred)
        unpaidSheet?.setContentView(view)
    }

    private fun showPaymentsList() {
        // Both lookups use the safe view?, so calling this after the view is destroyed does
        // nothing.
        view?.findViewById<View>(ViewIds.empty_view)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(ViewIds.rv_payements)?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // screens opened from here that may change the payments, reload on return
        if (requestCode == 4521 || requestCode == 13222 || requestCode == 776 ||
                requestCode == 1234 || requestCode == 991)
            // The result code is not checked, so the list reloads even when the opened screen was
            // cancelled.
            presenter.fetchPayments(metaData!!.userId!!,  tab!!.tabCategory!!)
    }

    @SuppressLint("SetTextI18n")
    override fun showEmptyState() {
        val viewEmpty:View? = view?.findViewById<View>(ViewIds.empty_view)
        viewEmpty?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(ViewIds.rv_payements)?.visibility = View.GONE
        // Admins get a call-to-action button. Non-admins get text only, which changes with network
        // availability.
        if (presenter.isAdmin()) {
            // empty state for record payment
            viewEmpty!!.findViewById<TextView>(R.id.empty_title_text).text = "No payment records!"
            viewEmpty.findViewById<TextView>(R.id.empty_subtitle_text).text = "It's super easy and convenient to manage payments  online"
            viewEmpty.findViewById<TextView>(R.id.empty_button).visibility = View.VISIBLE
            viewEmpty.findViewById<TextView>(R.id.empty_button).text = "Add Payment Record"
            // A tap on the empty area outside the button only logs an analytics event.
            viewEmpty.setOnClickListener { _ ->
                trackEvent("Profile_Payment_NewRecord_Click")
            }
            viewEmpty.findViewById<TextView>(R.id.empty_button).setOnClickListener {
               // The user must be onboarded to go further. isDownloading then chooses between the
               // fee record screen (code 991 reloads on return) and the upgrade dialog.
               if (presenter.isOnboarded()) {
                   if (presenter.isDownloading()) {
                       val feeRecordIntent = Intent(activity, FeeRecordActivity::class.java)
                       startActivityForResult(feeRecordIntent, 991)
                   } else {
                       val fetchingDialog = UpgradeProTutorFragment()
                       fetchingDialog.show(this.childFragmentManager, UpgradeProTutorFragment.TAG)
                   }
               } else {
                   showMessageRes(R.string.faculty_access_error)
               }
            }
        }
        else {
            if (presenter.isNetworkAvailable()) {
                viewEmpty!!.findViewById<TextView>(R.id.empty_title_text).text = "No payment records!"
                viewEmpty.findViewById<TextView>(R.id.empty_subtitle_text).text = ""
                viewEmpty.findViewById<TextView>(R.id.empty_button).visibility = View.GONE
            }
            else {
                viewEmpty!!.findViewById<TextView>(R.id.empty_title_text).text = "You don't have any transactions to show"
                viewEmpty.findViewById<TextView>(R.id.empty_button).visibility = View.GONE
                viewEmpty.findViewById<TextView>(R.id.empty_subtitle_text).visibility = View.GONE
            }
        }
    }

    override fun showProgress2() {
        // The refreshing flag is written only when its state actually changes, both here and in
        // cancelProgress.
        if (!requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = true
    }

    override fun cancelProgress() {
        if (requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = false
    }
}
