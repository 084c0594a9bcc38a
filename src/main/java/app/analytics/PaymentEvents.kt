/*
 * Reports fee and payment-structure analytics events. Each method builds a fresh property map,
 * sets a fixed ACTION label, adds any extra fields, and passes the map to
 * BatchAnalytics.trackBatchEvent. Unlike EventTracker, caller maps are copied, not modified. An
 * Exception thrown while building or sending the event is passed to AppUtils.logException instead
 * of being ignored.
 */
package app.analytics

import android.content.Context
import app.util.AppUtils

object PaymentEvents {

    /**
     * Sends only the ACTION label, with no caller-supplied fields.
     */
    fun trackAddPaymentRecordCreate(context: Context) {
        try {
            // Values are non-null Any here, unlike the nullable maps used by ChatEvents and
            // EventTracker.
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Add payment record"
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    fun trackPaymentRecordCreated(context: Context) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Payment record created"
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    fun trackPaymentRecordSaved(context: Context, props: HashMap<String, String>) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Payment record saved"
            // Entries are copied after ACTION is set, so an "ACTION" key in props replaces the
            // label. props itself is left unchanged.
            props.forEach { (k, v) -> properties[k] = v }
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    fun trackStructureSaved(context: Context, props: HashMap<String, String>) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Structure saved"
            props.forEach { (k, v) -> properties[k] = v }
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * source is sent unchanged under the key "source".
     */
    fun trackViewEmiSchemes(context: Context, source: String) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "View EMI schemes"
            properties["source"] = source
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * The Int flag is sent as a string: ezEMIActive 1 becomes "1", and any value, negatives
     * included, passes through unchanged.
     */
    fun trackPaymentRecordDeleted(context: Context, ezEMIActive: Int) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Payment record deleted"
            properties["ezEMIActive"] = ezEMIActive.toString()
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Same conversion as above, using the key "ezEMIAllowed"; trackStructureCreated sends the same
     * key.
     */
    fun trackPaymentStructureDeleted(context: Context, ezEMIAllowed: Int) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Payment structure deleted"
            properties["ezEMIAllowed"] = ezEMIAllowed.toString()
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    fun trackStructureCreated(context: Context, ezEMIAllowed: Int) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Structure created"
            properties["ezEMIAllowed"] = ezEMIAllowed.toString()
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Same copy rule as trackPaymentRecordSaved: an "ACTION" key in props overrides "EMI with
     * EzCred".
     */
    fun trackEmiWithEzCred(context: Context, props: HashMap<String, String>) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "EMI with EzCred"
            props.forEach { (k, v) -> properties[k] = v }
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Same copy rule again: caller fields are added on top of the "Pay Full Fees" label and can
     * override it.
     */
    fun trackPayFullFees(context: Context, props: HashMap<String, String>) {
        try {
            val properties = HashMap<String, Any>()
            properties["ACTION"] = "Pay Full Fees"
            props.forEach { (k, v) -> properties[k] = v }
            BatchAnalytics.trackBatchEvent(properties, context)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }
}
