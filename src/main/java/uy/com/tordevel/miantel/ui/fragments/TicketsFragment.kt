/*
 * Shows the signed-in user's tickets in a filterable list, or a login prompt when there is no
 * session, and opens screens to add or view tickets. initData checks the session and calls
 * refreshTickets, which asks TicketsViewModel for tickets and shows the progress dialog. The
 * observers set up in initObservers store the tickets and services in fields and pass the list to
 * setListAdapter, which fills the adapter and dismisses the dialog. Filtering runs in memory on
 * the stored list, with no reload. onCreate must load the filter labels, and onCreateView must
 * create the binding and dialog, before the observers in onViewCreated can use them.
 */
package uy.com.tordevel.miantel.ui.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import oauth.authentication.SessionHandler
import oauth.ui.LoginActivity
import oauth.ui.MigrationActivity
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.FragmentTicketsBinding
import uy.com.tordevel.miantel.repository.api.manager.tickets.OnTicketItemClickListener
import uy.com.tordevel.miantel.repository.api.model.Constants
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig
import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets
import uy.com.tordevel.miantel.repository.database.entity.Service
import uy.com.tordevel.miantel.ui.activities.AddTicketActivity
import uy.com.tordevel.miantel.ui.activities.TicketDetailActivity
import uy.com.tordevel.miantel.ui.activities.dialogs.TicketsFilterDialog
import uy.com.tordevel.miantel.ui.adapters.TicketsRecyclerViewAdapter
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator
import uy.com.tordevel.miantel.ui.fragments.benefit.BaseFragment
import uy.com.tordevel.miantel.ui.viewmodel.ServiceViewModel
import uy.com.tordevel.miantel.ui.viewmodel.TicketsViewModel
import uy.com.tordevel.miantel.utils.ViewUtils
import uy.com.tordevel.miantel.utils.collections.CollectionsUtils

class TicketsFragment : BaseFragment(),
    TicketsFilterDialog.NotifyFilterOkListener,
    OnTicketItemClickListener {

  /**
   * Last full list from the view model. Filters always start from this list, so clearing a filter
   * restores it without a reload.
   */
  private var ticketsList: List<DisplayTickets> = emptyList()

  /**
   * Services from the view model. Adding a ticket needs at least one, and the filter dialog lists
   * them.
   */
  private var serviceList: List<Service> = emptyList()
  /**
   * Dialog selection as "statusPosition,servicePosition". It stays empty until the user confirms a
   * filter, and position 0 means no filter on that field.
   */
  private var selectedFilter = ""

  private lateinit var binding: FragmentTicketsBinding

  /**
   * Maps each ticket state key to its label in insertion order. The order matters because the
   * dialog's chosen position indexes these keys.
   */
  private val statusFilterValues = linkedMapOf<String, String>()
  private lateinit var adapter: TicketsRecyclerViewAdapter

  private lateinit var viewModel: TicketsViewModel
  private lateinit var serviceViewModel: ServiceViewModel

  private lateinit var progressDialog: ProgressDialog

  /**
   * Without a service the add screen is not opened, and a snackbar stays up until the user
   * dismisses it. A successful add comes back through onActivityResult.
   */
  private val onAddTicket = View.OnClickListener {
    if (serviceList.isNotEmpty()) {
      val bundle = Bundle()
      bundle.putParcelableArrayList("SERVICE_LIST", serviceList as ArrayList<out Parcelable>)

      val intent = Intent(activity, AddTicketActivity::class.java)
      intent.putExtras(bundle)
      startActivityForResult(intent, Constants.REQUEST_CODES.ADD_NEW_TICKET_REQUEST_CODE)
    } else {
      ViewUtils.showIndefiniteSnackbar(
          binding.root,
          getString(R.string.add_ticket_no_associated_service_error),
          getString(R.string.understood)
      )
    }
  }

  /**
   * The dynamic config flag chooses the migration screen or the plain login screen. Both use the
   * same request code.
   */
  private val onLogin = View.OnClickListener {
    if (DynConfig.getInstance().tuIdMigrationEnabled()) {
      activity?.startActivityForResult(
          Intent(context, MigrationActivity::class.java),
          Constants.REQUEST_CODES.LOGIN_FROM_TICKETS_REQUEST_CODE
      )
    } else {
      activity?.startActivityForResult(
          Intent(context, LoginActivity::class.java),
          Constants.REQUEST_CODES.LOGIN_FROM_TICKETS_REQUEST_CODE
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProviders.of(this).get(TicketsViewModel::class.java)
    // This view model is scoped to the host activity, not this fragment, so login-state changes
    // posted there reach the observer in initObservers.
    serviceViewModel = ViewModelProviders.of(context as FragmentActivity)
        .get(ServiceViewModel::class.java)
    setHasOptionsMenu(true)
    // Labels are filled here, before the menu or the filter dialog can read them.
    loadFilters()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tickets, container, false)
    adapter = TicketsRecyclerViewAdapter(context, this, viewModel, binding)
    binding.ticketsRv.addItemDecoration(DividerItemDecorator(context))
    binding.ticketsRv.adapter = adapter

    binding.setOnAddTicketClick(onAddTicket)
    binding.setOnLoginAction(onLogin)

    // refreshTickets and onDialogPositiveClick show this dialog, and only setListAdapter dismisses
    // it.
    progressDialog = ProgressDialog(context)
    progressDialog.setMessage(resources.getString(R.string.loading_tickets))
    progressDialog.isIndeterminate = true

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initObservers()
  }

  override fun onCreateOptionsMenu(
      menu: Menu,
      inflater: MenuInflater
  ) {
    super.onCreateOptionsMenu(menu, inflater)
    // The filter action is hidden without a session, because initData shows the login prompt
    // instead of a list.
    menu.findItem(R.id.action_filter).isVisible =
        SessionHandler.getInstance(requireContext()).isUserLoggedIn
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.action_filter) {
      val dialog = TicketsFilterDialog(this)
      dialog.optionsFilterSelected = selectedFilter
      // Labels go in the map's insertion order, so the position the dialog returns maps back to
      // the same key.
      dialog.setStatusFilters(statusFilterValues.values.toList())
      dialog.setListServices(serviceList)
      dialog.show(childFragmentManager, "TicketsFilterDialog")
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
  ) {
    // 801: login, 802: add ticket, 803: ticket detail; 101 means the tickets changed
    if (requestCode == Constants.REQUEST_CODES.LOGIN_FROM_TICKETS_REQUEST_CODE && resultCode == Activity.RESULT_OK ||
        requestCode == Constants.REQUEST_CODES.ADD_NEW_TICKET_REQUEST_CODE && resultCode == Constants.RESULT_CODE.REFRESH_TICKET_LIST ||
        requestCode == Constants.REQUEST_CODES.TICKET_DETAIL_REQUEST_CODE && resultCode == Constants.RESULT_CODE.REFRESH_TICKET_LIST) {
      // Either reloads the tickets or shows the login prompt again, depending on the session.
      initData()
    }
  }

  override fun configureActionBar() {
    setTitle(getString(R.string.tordevel_menu_tickets))
    setDisplayHomeAsUpEnabled(false)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)

    if (isVisibleToUser) {
      initData()
    }
  }

  override fun onClick(ticket: DisplayTickets) {
    val intent = Intent(context, TicketDetailActivity::class.java)
    val bundle = Bundle()
    bundle.putParcelable("TICKET", ticket)
    intent.putExtras(bundle)
    startActivityForResult(intent, Constants.REQUEST_CODES.TICKET_DETAIL_REQUEST_CODE)
  }

  override fun onDialogPositiveClick(dialog: TicketsFilterDialog) {
    selectedFilter = dialog.optionsFilterSelected

    var status = 0
    var service = 0
    // Example: "2,0" gives status 2 and service 0, so only the state filter applies.
    if (selectedFilter.isNotEmpty()) {
      selectedFilter.split(",").apply {
        status = Integer.parseInt(this[0])
        service = Integer.parseInt(this[1])
      }
    }

    progressDialog.show()
    val statusKey = if (status != 0) {
      // The position indexes the keys in insertion order: 1 gives "CLOSED" and 2 gives
      // "INPROGRESS". Position 0 ("ALL") is excluded above.
      statusFilterValues.keys.toTypedArray()[status]
    } else ""

    val serviceKey = if (service != 0) {
      // The service position only tells whether a service was chosen. The dialog supplies the
      // actual service number.
      dialog.selectedServiceNumber
    } else ""

    // If neither key is set, the cached full list is shown. Both branches reach setListAdapter,
    // which dismisses the dialog shown above.
    if (statusKey.isEmpty() && serviceKey.isEmpty()) {
      setListAdapter(ticketsList)
    } else applyTicketFilters(statusKey, serviceKey)
  }

  private fun applyTicketFilters(
      status: String,
      service: String
  ) {
    var listDisplayTickets = ticketsList

    if (status.isNotEmpty()) {
      // The in-progress filter also matches "INPROGRESSDERIVED", so those tickets count as in
      // progress.
      listDisplayTickets = if (status == "INPROGRESS") {
        CollectionsUtils.filter(listDisplayTickets) {
          it.state == status || it.state == "INPROGRESSDERIVED"
        }
      } else {
        CollectionsUtils.filter(listDisplayTickets) {
          it.state == status
        }
      }
    }

    // Runs after the state filter, so a ticket must match both to stay.
    if (service.isNotEmpty()) {
      listDisplayTickets = CollectionsUtils.filter(listDisplayTickets) {
        it.serviceNumber == service
      }
    }

    setListAdapter(listDisplayTickets)
  }

  private fun loadFilters() {
    // Without a context no labels are added and the map stays empty.
    context?.let {
      statusFilterValues[FILTER_DEFAULT_VALUE] = it.getString(R.string.ticket_dialog_filter_service_select)
      statusFilterValues["CLOSED"] = it.getString(R.string.ticket_status_complete)
      statusFilterValues["INPROGRESS"] = it.getString(R.string.ticket_status_in_progress)
    }
  }

  private fun initData() {
    // With no session the ticket request is skipped and only the login prompt is shown.
    val userLoggedIn = SessionHandler.getInstance(requireContext()).isUserLoggedIn
    if (!userLoggedIn) {
      binding.showLogin = true
    } else {
      binding.showLogin = false
      refreshTickets()
    }
  }

  private fun initObservers() {
    viewModel = ViewModelProviders.of(this).get(TicketsViewModel::class.java)

    // Tied to the view lifecycle, so these observers stop with the view and are added again on
    // each onViewCreated.
    viewModel.listTickets.observe(viewLifecycleOwner, Observer { listTickets ->
      ticketsList = listTickets
      setListAdapter(listTickets)
      // The header appears only after the first list has arrived.
      binding.showHeader = true
    })

    viewModel.listService.observe(viewLifecycleOwner, Observer { services ->
      serviceList = services
    })

    // Each login-state change runs initData again, switching between the prompt and the list.
    serviceViewModel.isUserLogin.observe(viewLifecycleOwner, { isUserLogin ->
      initData()
    })
  }

  private fun refreshTickets() {
    // The list comes back through the listTickets observer, whose setListAdapter call dismisses
    // the dialog shown next.
    viewModel.getAllTickets()
    progressDialog.show()
  }

  private fun setListAdapter(list: List<DisplayTickets>) {
    adapter.setData(list)
    // An empty result, including one left by a filter, shows the empty-list view.
    binding.showEmptyList = list.isEmpty()
    progressDialog.dismiss()
  }

  companion object {
    private const val FILTER_DEFAULT_VALUE = "ALL"
    private const val FILTER_INITIAL_POSITION = 0
  }
}
