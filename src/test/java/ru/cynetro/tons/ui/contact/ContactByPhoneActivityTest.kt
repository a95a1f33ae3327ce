/*
 * Exercises ContactByPhoneActivity in mode 1 against the signed-in demo customer's phones on the
 * server. Each test builds the activity and keeps measuring and laying out the whole window at
 * 1080x1920 inside AppHost.idleUntil until the rows it needs have view holders, then clicks
 * controls on those rows. Outcomes are checked on both sides: the activity's state, result intent
 * or adapter, and a fresh read of the phone repository through serverPhones(). Tests that add
 * phones or change a preference undo that in finally blocks, so the seed's phone list stays as
 * other tests expect it.
 */
package ru.cynetro.tons.ui.contact

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactByPhoneActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    /**
     * Reads the server's phone list synchronously; data!! throws when the call carried no data, so
     * a failed read fails the test right there.
     */
    private fun serverPhones() = runBlocking { AppHost.graph.phoneRepositoryProvider.get().getAllPhones().data!! }

    @Test
    fun thePhonesAreListedAndTheOnePickedBecomesTheDefaultOnTheServer() {
        val phones = serverPhones()
        // The phone must not be the default yet and must have a label, because its row is found by
        // matching the title text to that label; first() throws if the seed has no such phone.
        val picked = phones.first { it.default != true && !it.label.isNullOrEmpty() }
        // The intent the phone card's click sends (mode 1).
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactByPhoneActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        val activity = Robolectric.buildActivity(ContactByPhoneActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPhoneNumbers)
        val root = activity.window.decorView
        assertTrue(AppHost.idleUntil {
            // Measuring and laying out inside the wait repeats layout on every check, so rows
            // bound after the data arrives get holders; a holder at the last position means every
            // row exists.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            list.adapter?.itemCount == phones.size && list.findViewHolderForAdapterPosition(phones.size - 1) != null
        })
        // The !! relies on the wait above having laid out every position from 0 to phones.size -
        // 1.
        val rows = phones.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val row = rows.first { it.findViewById<TextView>(R.id.tvPhoneTitle).text.toString() == picked.label }
        row.findViewById<View>(R.id.llDraggedItem).performClick()
        // The activity's selection changes on the tap, but the server's default only after its
        // call, so both are waited for; single() throws if the server reports no default or more
        // than one.
        assertTrue(AppHost.idleUntil { activity.selectedPhone?.id == picked.id && serverPhones().single { it.default == true }.id == picked.id })

        // Save returns the selected phone under EXTRA_PHONE with RESULT_OK, which is checked
        // against the picked id.
        activity.findViewById<View>(R.id.buttonSave).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(picked.id, shadowOf(activity).resultIntent.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE")!!.id)
    }

    @Test
    fun aContactPreferenceTappedIsSavedForThePickedPhone() {
        val phones = serverPhones()
        // Uses the server's current default; single() fails unless exactly one phone is marked
        // default.
        val picked = phones.single { it.default == true }
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactByPhoneActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        val activity = Robolectric.buildActivity(ContactByPhoneActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPhoneNumbers)
        val root = activity.window.decorView
        assertTrue(AppHost.idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            list.adapter?.itemCount == phones.size && list.findViewHolderForAdapterPosition(phones.size - 1) != null
        })
        val row = phones.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvPhoneTitle).text.toString() == picked.label }
        row.findViewById<View>(R.id.llDraggedItem).performClick()
        // The pick is saved on the server (the default phone comes back) before a preference is tapped.
        assertTrue(AppHost.idleUntil { activity.viewModel.defaultPhone.value?.id == picked.id })
        // A preference the phone does not have yet.
        val (button, preference) = if (picked.contactPreference == "text") R.id.rbCallMe to "call" else R.id.rbTextMe to "text"
        // picked still holds the preference read before the tap, so passing it back to updatePhone
        // in finally restores it even when an assertion fails.
        try {
            activity.findViewById<View>(button).performClick()
            assertTrue(AppHost.idleUntil { serverPhones().single { it.id == picked.id }.contactPreference == preference })
            assertTrue(AppHost.idleUntil { activity.findViewById<android.widget.RadioButton>(button).isChecked })
        } finally {
            runBlocking { AppHost.graph.phoneRepositoryProvider.get().updatePhone(picked, true) }
        }
    }

    @Test
    fun aPhonesRemoveIconTakesItOffTheServerAndTheList() {
        // A phone labelled Spare is created straight through the repository, so the test deletes
        // its own row and not one of the seed's phones.
        val added = runBlocking {
            AppHost.graph.phoneRepositoryProvider.get().createPhone("Spare", "+96555512345", Phone.ContactPreference.CALL, false)
        }.data!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactByPhoneActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        val activity = Robolectric.buildActivity(ContactByPhoneActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPhoneNumbers)
        val root = activity.window.decorView
        // Looks only at positions that currently have view holders and returns the row titled
        // Spare, or null while it is not laid out.
        fun row() = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.tvPhoneTitle).text.toString() == "Spare" }
        assertTrue(AppHost.idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            (list.adapter?.itemCount ?: 0) > 0 && row() != null
        })
        try {
            row()!!.findViewById<View>(R.id.ivRemovePhone).performClick()
            assertTrue(AppHost.idleUntil { serverPhones().none { it.id == added.id } })
            // Both the server and the adapter's own phones list must drop the id; the cast ties
            // the check to app.core.PhoneListAdapter.
            assertTrue(AppHost.idleUntil { (list.adapter as app.core.PhoneListAdapter).phones.none { it.id == added.id } })
        } finally {
            // Other tests count the seed's phones.
            if (serverPhones().any { it.id == added.id }) runBlocking { AppHost.graph.phoneRepositoryProvider.get().deletePhone(added.id!!) }
        }
    }

    @Test
    fun aPhonesEditIconOpensItInTheFormWhoseSaveChangesItInTheList() {
        // phones is the repository here, not a list; it creates Home now and deletes it in
        // finally.
        val phones = AppHost.graph.phoneRepositoryProvider.get()
        val home = runBlocking { phones.createPhone("Home", "+96566123456", Phone.ContactPreference.CALL, false) }.data!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactByPhoneActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        val activity = Robolectric.buildActivity(ContactByPhoneActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPhoneNumbers)
        val root = activity.window.decorView
        fun row() = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.tvPhoneTitle).text.toString() == "Home" }
        // Lays out the window, then looks for the Home row; it returns null while the adapter is
        // empty, so idleUntil keeps waiting.
        fun laidOutRow(): View? {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            return if ((list.adapter?.itemCount ?: 0) > 0) row() else null
        }
        assertTrue(AppHost.idleUntil { laidOutRow() != null })
        try {
            row()!!.findViewById<View>(R.id.ivEditPhone).performClick()
            // The edit icon starts ChangePhoneNumberActivity for a result; Robolectric only
            // records that start, so the test builds the form itself from the captured intent.
            val request = shadowOf(activity).nextStartedActivityForResult
            val form = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java, request.intent).setup().get()
            // The form opens with the row's phone.
            assertEquals("Home" to "66123456", form.binding.editTextLabel.text.toString() to form.binding.editTextPhoneNumber.text.toString())
            // The field holds the number without the country prefix (66123456 for +96566123456),
            // and the saved number comes back as +96566123499.
            form.binding.editTextPhoneNumber.setText("66123499")
            form.binding.buttonSave.performClick()
            assertTrue(AppHost.idleUntil { form.isFinishing })
            // The form's result code and intent are handed back to the list activity by hand; only
            // after that is the list row expected to show the new number.
            shadowOf(activity).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
            // The server must hold exactly one Home phone, with the same id and the edited number,
            // so the edit changed the phone rather than adding another.
            assertEquals(listOf(home.id to "+96566123499"), serverPhones().filter { it.label == "Home" }.map { it.id to it.phoneNumber })
            assertTrue(AppHost.idleUntil { laidOutRow()?.findViewById<TextView>(R.id.tvPhone)?.text.toString() == "+96566123499" })
        } finally {
            runBlocking { phones.deletePhone(home.id!!) }
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndItsRetryListsThePhones() {
        val credentials = AppHost.graph.credentialsHelperProvider.get()
        // The real token is kept so it can be put back before the retry; either !! throws if the
        // demo sign-in left no credentials.
        val token = credentials.loadCredentials()!!.authToken!!
        // A session the server does not know: the first load fails.
        credentials.saveCredentials(SignedIn.EMAIL, "expired")
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactByPhoneActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        val activity = Robolectric.buildActivity(ContactByPhoneActivity::class.java, intent).setup().get()
        val error = activity.findViewById<View>(R.id.viewError)
        assertTrue(AppHost.idleUntil { error.visibility == View.VISIBLE })
        // The token is put back before the error view's button is tapped, so the retry's load can
        // succeed.
        credentials.saveCredentials(SignedIn.EMAIL, token)
        error.findViewById<View>(R.id.button).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvPhoneNumbers)
        // The expected count is read from the server only after the token is restored.
        val count = serverPhones().size
        // The test passes only when the list is filled, the error view is no longer visible and
        // the list is shown.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == count && error.visibility != View.VISIBLE && list.isShown })
    }

    @Test
    fun addANewPhoneOpensThePhoneFormForItsResult() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactByPhoneActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        val activity = Robolectric.buildActivity(ContactByPhoneActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.addNewPhone).performClick()
        // Only the started component's class is checked; the form itself is not built in this
        // test.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChangePhoneNumberActivity::class.java.name, started.component!!.className)
    }
}
