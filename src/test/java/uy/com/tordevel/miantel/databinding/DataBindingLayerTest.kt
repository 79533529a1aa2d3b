/*
 * Inflates the app's layouts through the generated data binding classes and checks that each gives
 * its binding implementation and that included layouts appear as nested bindings. It also checks
 * that variables and a bindable model reach the views, the model in both directions. All inflation
 * goes through one LayoutInflater under the app theme.
 */
package uy.com.tordevel.miantel.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel

@RunWith(RobolectricTestRunner::class)
class DataBindingLayerTest {

    /**
     * The themed wrapper lets layouts that resolve theme attributes inflate as they would in an
     * activity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun eachLayoutInflatesToItsBindingWithItsIncludes() {
        val transaction = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_transaction, null, false)
        assertTrue(transaction is ActivityTransactionBindingImpl)
        // The confirmation step of the plan change is inflated the same way.
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_plan_confirmation, null, false) is FragmentPlanConfirmationBindingImpl)

        val card = ItemLandlineServiceBinding.inflate(inflater)
        // Included layouts become fields typed by their own binding, here the Impl classes.
        assertTrue(card.deactiveInfoContainer is LayoutStatusServiceBindingImpl)
        assertTrue(card.specialRegimen is LayoutSuspendedServiceBindingImpl)

        // bind() on a bound root gives back the same binding.
        val main = ActivityMainBinding.inflate(inflater)
        // bind on a root that already has a binding returns that same binding, not a new one.
        assertSame(main, DataBindingUtil.bind<ActivityMainBinding>(main.root))
        assertTrue(main.root.findViewById<View>(R.id.miantel_toolbar) is androidx.appcompat.widget.Toolbar)
    }

    @Test
    fun aSetVariableShowsOnTheViews() {
        val item = FreeDestinationBinding.inflate(inflater)
        item.name = "Ana"
        item.number = "099123456"
        item.inProgress = true
        // Variable changes are applied on the next frame; executePendingBindings applies them now,
        // so the views can be read right away.
        item.executePendingBindings()
        assertEquals("Ana", item.contactNameText.text.toString())
        assertEquals("099123456", item.contactPhoneText.text.toString())
        // inProgress true hides the option image and shows the progress text; setting it false
        // below swaps them back.
        assertEquals(View.GONE, item.imageOption.visibility)
        assertEquals(View.VISIBLE, item.textProgressStatus.visibility)

        item.inProgress = false
        item.executePendingBindings()
        assertEquals(View.VISIBLE, item.imageOption.visibility)
        assertEquals(View.GONE, item.textProgressStatus.visibility)
    }

    @Test
    fun aBindablePropertyRebindsBothWays() {
        val binding = ActivityNoCallBinding.inflate(inflater)
        val model = NoCallViewModel()
        binding.model = model
        binding.executePendingBindings()

        model.document = "12345678"
        binding.executePendingBindings()
        assertEquals("12345678", binding.document.text.toString())

        // The reverse direction needs no executePendingBindings, since setting the text writes to
        // model.document at once.
        binding.document.setText("4567")
        assertEquals("4567", model.document)
    }
}
