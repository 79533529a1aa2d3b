/*
 * Shows ticket notes as rows of date, text and a user icon, filled through a data-binding layout.
 * setData replaces the adapter's own list and redraws. Binding formats each note's creation date,
 * and when that date cannot be parsed it still shows the note, with no date.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.NoteItemBinding;
import uy.com.tordevel.miantel.repository.api.model.tickets.Note;

public class NotesRecyclerViewAdapter extends RecyclerView.Adapter<NotesRecyclerViewAdapter.ViewHolder>{

    /**
     * Owned by the adapter; setData copies into it, so the caller's list can change afterwards
     * without affecting the rows.
     */
    private List<Note> itemList;
    private Context mContext;

    public NotesRecyclerViewAdapter(Context context) {
        this.itemList = new ArrayList<>();
        mContext = context;
    }

    public void setData(List<Note> list){
        itemList.clear();
        itemList.addAll(list);
        // Always redraws every row, as no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NoteItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.note_item, parent, false);
        // The holder keeps the binding, so later binds set variables rather than looking up views.
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // On a ParseException, bind stops before setting text and icon, so the row is cleared of
        // the date and given this note's text and icon here. The error is logged.
        try {
            viewHolder.bind(itemList.get(position));
        } catch (ParseException e) {
            Note note = itemList.get(position);
            viewHolder.mBinding.setDate(null);
            viewHolder.mBinding.setText(note.getText());
            viewHolder.mBinding.setIcon(R.drawable.ic_usuario);
            Log.e("ParseException", "Error al parsear la fecha de creacion del comentario");
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private, yet read by the outer adapter in its error path; Java lets an enclosing class
         * reach a nested class's private members.
         */
        private final NoteItemBinding mBinding;


        public ViewHolder(final NoteItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Passes any ParseException from the date formatter on to the caller instead of handling
         * it.
         */
        public void bind(Note note) throws ParseException {
            mBinding.setDate(DateUtils.format_DD_MMMM_YYYY_HH_MM(note.getCreationDate()) );
            mBinding.setText(note.getText());
            mBinding.setIcon(R.drawable.ic_usuario);
        }
    }
}
