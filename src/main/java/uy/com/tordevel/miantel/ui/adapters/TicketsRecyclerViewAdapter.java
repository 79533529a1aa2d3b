/*
 * Shows a list of support tickets as rows and lets the user close an open ticket from each row's
 * menu button. setData replaces the rows, and each ViewHolder fills its row with the date,
 * description, state text and colour, service icon, ticket id, service name and motive label. The
 * menu button's popup either shows a warning snackbar or opens a TicketsCloseDialog, and the
 * holder itself receives that dialog's result. On confirmation the holder reads the ticket id from
 * the button's tag and asks the shared TicketsViewModel to cancel it. On success it marks the row
 * closed and reloads every ticket.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import utils.TicketUtilsKt;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentTicketsBinding;
import uy.com.tordevel.miantel.databinding.ItemTicketsBinding;
import uy.com.tordevel.miantel.handlers.TicketsSpecHandler;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackCancelTicket;
import uy.com.tordevel.miantel.repository.api.manager.tickets.OnTicketItemClickListener;
import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketCancelResponse;
import uy.com.tordevel.miantel.ui.activities.dialogs.TicketsCloseDialog;
import uy.com.tordevel.miantel.ui.viewmodel.TicketsViewModel;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class TicketsRecyclerViewAdapter extends RecyclerView.Adapter<TicketsRecyclerViewAdapter.ViewHolder> {
    private final Resources resources;
    private final Context mContext;
    FragmentTicketsBinding mBinding;
    private List<DisplayTickets> itemList = new ArrayList<>();
    OnTicketItemClickListener listener;
    View.OnClickListener onOptionClickListener;
    private final TicketsViewModel mViewModel;

    /**
     * The context supplies string and colour resources and anchors the popup menus. When the close
     * dialog is shown it is cast to AppCompatActivity, so it must be an activity of that type.
     */
    public TicketsRecyclerViewAdapter(Context context, OnTicketItemClickListener listener, TicketsViewModel viewModel, FragmentTicketsBinding binding ) {
        this.resources = context.getResources();
        this.listener = listener;
        this.mContext = context;
        this.mViewModel = viewModel;
        this.mBinding = binding;
    }

    /**
     * Copies the given tickets into the adapter's own list, so the rows follow this list and not
     * the caller's. Every row is then redrawn.
     */
    public void setData(List<DisplayTickets> data) {
        itemList.clear();
        itemList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TicketsRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTicketsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tickets, parent, false);
        return new TicketsRecyclerViewAdapter.ViewHolder(binding, mContext, this.mViewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketsRecyclerViewAdapter.ViewHolder holder, int position) {
        try {
            holder.bind(itemList.get(position), resources);
            // Assigns the row's click handler, which passes the ticket at this row's bound
            // position to the listener. The field keeps only the most recently created handler. If
            // bind throws ParseException, this line is skipped, and the row is left without a
            // click handler.
            holder.mBinding.setOnClick(this.onOptionClickListener = view -> listener.onClick(itemList.get(position)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Each holder acts as the close-dialog listener, so the dialog's result returns to the row
     * that opened it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements TicketsCloseDialog.NotifyCloseListener {
        private final ItemTicketsBinding mBinding;
        private final Context mContext;
        TicketsViewModel mViewModel;

        ViewHolder(final ItemTicketsBinding binding, Context context, TicketsViewModel viewModel) {
            super(binding.getRoot());
            mBinding = binding;
            mContext = context;
            mViewModel = viewModel;
        }

        public void bind(DisplayTickets item, Resources resources) throws ParseException {
            try {
                mBinding.setDate(DateUtils.format_DD_MMM_YYYY(item.getCreationDate()));
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparseable creation date leaves the date field empty instead of failing the
                // whole row.
                mBinding.setDate(null);
            }
            mBinding.setDescription(item.getDescription());
            String textState = doRefactor(item.getState(), resources);
            mBinding.setState(textState);
            mBinding.setIcon(TicketsSpecHandler.getInstance().getIconByServiceType(item.getServiceType()));
            mBinding.setTicketId(String.format(resources.getString(R.string.template_ticket_id_field), item.getId()));
            mBinding.setNameService(item.getServiceName());
            // Closed tickets have no menu button, so only tickets that are not "CLOSED" can be
            // offered for closing.
            mBinding.buttonMenuTicketList.setVisibility(item.getState().equals("CLOSED") ? View.GONE : View.VISIBLE);
            // The tag carries the ticket id from bind to onDialogOkClick. Because holders are
            // reused, it always reflects the ticket this row currently shows.
            mBinding.buttonMenuTicketList.setTag(item.getId());
            mBinding.buttonMenuTicketList.setOnClickListener(view -> {
                createPopUpMenu(item,view);
            });

            // The label comes from the spec handler, using the ticket spec and motive. An empty
            // result falls back to the translated motive. For example, if the handler has no label
            // for the motive, the row shows the translateMotive text instead.
            String labelMotive = getLabelFromMotiveList(item.getTicketSpec(), item.getMotive());
            if (!labelMotive.isEmpty()) {
                mBinding.setType(labelMotive);
            }else {
                mBinding.setType(translateMotive(item.getMotive(),mContext));
            }
        }

        private void createPopUpMenu (DisplayTickets ticketItem,View view){
            PopupMenu popupMenu = new PopupMenu(mContext, view);
            popupMenu.getMenu();
            popupMenu.getMenuInflater().inflate(R.menu.tickets_close_menu, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.action_close_service) {
                    // A ticket in the "INPROGRESSDERIVED" state cannot be closed from here. The
                    // user sees an explanatory snackbar and no dialog opens.
                    if(ticketItem.getState().equals("INPROGRESSDERIVED")){

                        ViewUtils.showIndefiniteSnackbar(mBinding.getRoot(),
                                mContext.getResources().getString(R.string.ticket_dialog_close_in_progress_derived),
                                mContext.getResources().getString(R.string.understood));

                    }else {
                        // The holder is passed as the dialog's listener, so confirming it calls
                        // onDialogOkClick on this holder.
                        new TicketsCloseDialog(this)
                                .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "TicketsCloseDialog");
                    }

                }
                // Returning true marks every menu click as handled, including items other than the
                // close action.
                return true;
            });
            popupMenu.show();
        }

        private String getLabelFromMotiveList(String serviceId, String motive) {
            return TicketsSpecHandler.getInstance().getLabelByMotive(serviceId, motive);
        }

        private String translateMotive(String label, Context ctx) {
            return TicketUtilsKt.translateMotive(ctx,label);
        }

        /**
         * Maps the state to its display text and also sets the row's text colour as a side effect.
         * "CLOSED" gives the completed string and colour. Any other state, such as
         * "INPROGRESSDERIVED", gives the in-progress string and colour.
         */
        private String doRefactor(String state, Resources resources) {
            String textState;

            if(state.equals("CLOSED")){
                mBinding.setColorText(R.color.color_ticket_completed);
                textState = resources.getString(R.string.ticket_status_complete);
            } else {
                mBinding.setColorText(R.color.color_ticket_in_progress);
                textState = resources.getString(R.string.ticket_status_in_progress);
            }

            return textState;
        }


        @Override
        public void onDialogOkClick(TicketsCloseDialog dialog, String comment) {

            // The id is read before the asynchronous call, so the response is matched against the
            // ticket that was confirmed even if the row is rebound in the meantime.
            String ticketId = mBinding.buttonMenuTicketList.getTag().toString();
            mViewModel.CancelTicket(ticketId,comment, new CallbackCancelTicket() {
                @Override
                public void onCancelTicketResponse(TicketCancelResponse response) {
                    // Gives the row, if it still shows this ticket, the look that bind gives a
                    // "CLOSED" ticket, and reloads the list so every row shows the new state.
                    if (ticketId.equals(String.valueOf(mBinding.buttonMenuTicketList.getTag()))) {
                        mBinding.setColorText(R.color.color_ticket_completed);
                        mBinding.setState(mContext.getResources().getString(R.string.ticket_status_complete));
                        mBinding.buttonMenuTicketList.setVisibility(View.GONE);
                    }
                    mViewModel.getAllTickets();

                    ViewUtils.showIndefiniteSnackbar(mBinding.getRoot(),
                            mContext.getResources().getString(R.string.message_success_close_tickets),
                            mContext.getResources().getString(R.string.understood));
                }

                @Override
                public void onCancelTicketError(String error) {
                    // On failure only a snackbar appears, and the row keeps its previous state.
                    ViewUtils.showIndefiniteSnackbar(mBinding.getRoot(),
                            mContext.getResources().getString(R.string.message_error_close_tickets),
                            mContext.getResources().getString(R.string.understood));
                }
            });
        }
    }

}
