/*
 * Asks the user for identity document data on two ViewPager pages, one for a document with a chip
 * and one without, and checks it against the document number the caller passed in. The view
 * model's planLiveData brings each edited DocumentState: the screen keeps the latest one per kind
 * and sets the confirm button from it. Switching pages re-checks the stored state of the new page.
 * On confirm, a matching number returns RESULT_OK with the caller's extras plus VALIDATION_DATA,
 * and any other number shows an alert; help events open a bottom sheet whose picture depends on
 * the page.
 */
package uy.com.tordevel.miantel.ui.activities.inputDocument

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentSelectDocumentBinding
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity
import uy.com.tordevel.miantel.ui.activities.plans.model.InputSelectDocumentViewModel
import uy.com.tordevel.miantel.ui.adapters.PlanSelectDocumentAdapter
import uy.com.tordevel.miantel.ui.components.bottomsheets.DocumentHelpBottomSheet
import uy.com.tordevel.miantel.utils.StringUtils
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.setOnClick

const val INPUT_TITLE = "inputTitle"
/**
 * Page indexes of the ViewPager, compared with currentItem in onPageSelected and confirmDocument.
 */
const val NUMBER_PAGE_STATE_WITH_CHIP = 0
const val NUMBER_PAGE_STATE_WITHOUT_CHIP = 1

class InputDocumentActivity : MiTordevelActivity() {
    
    private lateinit var binding: FragmentSelectDocumentBinding
    private val viewModel by viewModels<InputSelectDocumentViewModel>()

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSelectDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        if (intent != null) {
            // This is the number confirmDocument later compares the entered number against;
            // without the extra the view model keeps its own value.
            intent.getStringExtra("nroDocumento")?.let {
                viewModel.documentNumber = it
            }
        }
        init()
    }
    
    private fun observerPlanSelect() {
        viewModel.planLiveData.observe(this) {
            it?.let {
                updateButtonStatus(it)
                updateStates(it)
            }
        }
    
        viewModel.eventHelpLiveData.observe(this) {
            showHelpBottomSheet(it)
        }
    }
    
    private fun init() {
        observerPlanSelect()
        addViewPagerListener()
        viewModel.deletePlanLiveData()

        binding.button.setOnClick {
            confirmDocument()
        }

        val pagerAdapter = PlanSelectDocumentAdapter(this, supportFragmentManager)


        with(binding.container) {
            adapter = pagerAdapter
        }
        binding.tabs.setupWithViewPager(binding.container)
    }
    
    private fun setupToolbar() {

        mToolbar =  binding.toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.title_valid_document)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    
    private fun addViewPagerListener() {
        binding.container.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //do nothing
            }
            
            override fun onPageSelected(position: Int) {
                // The button follows the stored state of the newly shown page, so a page with no
                // state yet, or an index other than 0 and 1, leaves it disabled.
                binding.statusButton = when (position) {
                    NUMBER_PAGE_STATE_WITH_CHIP -> {
                        validateWithChipState()
                    }
                    NUMBER_PAGE_STATE_WITHOUT_CHIP -> {
                        validateWithoutChipState()
                    }
                    else -> false
                }
            }
            
            override fun onPageScrollStateChanged(state: Int) {
                //do nothing
            }
        })
    }
    
    private fun validateWithChipState(): Boolean {
        return viewModel.stateWithChip?.let {
            validatePlanSelectDocument(it)
        } ?: false
    }
    
    private fun validateWithoutChipState(): Boolean {
        return viewModel.stateWithOutChip?.let {
            validatePlanSelectDocument(it)
        } ?: false
    }
    
    private fun validatePlanSelectDocument(documentState: InputSelectDocumentViewModel.DocumentState) : Boolean{
        // The when has no else, so these two cases cover every DocumentState. With a chip, the
        // document and ID numbers must be non-empty; without one, the document number, serial and
        // folio must all be non-empty.
        return when(documentState) {
            is InputSelectDocumentViewModel.DocumentState.WithChip -> documentState.documentNumber.isNotEmpty() && documentState.idNumber.isNotEmpty()
            is InputSelectDocumentViewModel.DocumentState.WithOutChip -> documentState.documentNumber.isNotEmpty() && documentState.serialNumber.isNotEmpty() && documentState.numberFolio.isNotEmpty()
        }
    }
    
    private fun updateButtonStatus(documentState: InputSelectDocumentViewModel.DocumentState) {
        // This follows whichever state was emitted last, which may differ from the state of the
        // page on screen.
        binding.statusButton = validatePlanSelectDocument(documentState)
    }
    
    private fun updateStates(documentState: InputSelectDocumentViewModel.DocumentState) {
        // Keeping the last state of each kind lets a page switch re-check that page without new
        // input.
        when(documentState) {
            is InputSelectDocumentViewModel.DocumentState.WithChip -> viewModel.stateWithChip = documentState
            is InputSelectDocumentViewModel.DocumentState.WithOutChip -> viewModel.stateWithOutChip = documentState
        }
    }


    private fun showInvalidDocument() {
        ViewUtils.showAlertDialog(this, getString(R.string.dont_call_error_invalid_doc))
    }

    private fun confirmDocument() {
        var serialFolio = ""
        var documentNumber = ""
        
        // replaceExtras copies the caller's extras, so the result hands them back along with
        // VALIDATION_DATA.
        val intent = Intent().apply {
            replaceExtras(this@InputDocumentActivity.intent)
        }

        when (binding.container.currentItem) {
            NUMBER_PAGE_STATE_WITH_CHIP -> {
                
                viewModel.stateWithChip?.let {
                    serialFolio = it.idNumber
                    documentNumber = it.documentNumber
                }
            }
            NUMBER_PAGE_STATE_WITHOUT_CHIP -> {
                viewModel.stateWithOutChip?.let {
                    // Serial and folio are joined with a colon, so serial "A" and folio "123" give
                    // "A:123".
                    serialFolio = "${it.serialNumber}:${it.numberFolio}"
                    documentNumber = it.documentNumber
                }
            }
        }
        // The entered number must equal the caller's number after StringUtils.removeHyphens. If
        // the current page has no stored state, both values stay empty and only an empty caller
        // number could match.
        if (documentNumber == StringUtils.removeHyphens(viewModel.documentNumber)) {
            intent.putExtra("VALIDATION_DATA", serialFolio)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            showInvalidDocument()
        }

    }
    
    private fun showHelpBottomSheet(title: String) {
        // A screen made anew (e.g. turned) gets its help back, and the last help asked once more: one shows.
        if (supportFragmentManager.fragments.any { it is DocumentHelpBottomSheet }) return
        // Index 1 is the page without a chip; every other page gets the picture of a document with
        // a chip.
        val image = when(binding.container.currentItem) {
            1 -> R.drawable.document_without_chip
            else -> R.drawable.document_with_chip
        }
        val bottomSheet = DocumentHelpBottomSheet(title,image)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        ViewUtils.hideSoftKeyboard(this)
    }
}
