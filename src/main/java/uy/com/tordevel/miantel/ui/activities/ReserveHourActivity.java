/*
 * Lists stored locals and lets the user filter them by name, opening a web reservation page for
 * the chosen one. Loader id 6 queries the locals content URI. When it returns rows, they are
 * copied into Local objects and handed to a SuggestedLocalSearchAdapter, and the loader is then
 * destroyed. Text typed in the search box, the IME search action and the clear button all drive
 * the adapter's filter. The adapter's item count decides whether the list or the empty text is
 * visible, and clicking a local starts WebViewActivity with the local's name and reservation URL.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.repository.database.DataContract;
import uy.com.tordevel.miantel.repository.database.entity.Local;
import uy.com.tordevel.miantel.ui.adapters.LocalSearchResultRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.SuggestedLocalSearchAdapter;
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.ExtensionsKt;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class ReserveHourActivity extends MiTordevelActivity implements LocalSearchResultRecyclerAdapter.OnLocalClickListener, SuggestedLocalSearchAdapter.OnLocalClickListener, TextView.OnEditorActionListener {

    private static final String TAG = "ReserveHourActivity";

    /**
     * Raw-typed callbacks for loader 6, kept in a field so initLoaderManager can pass them to
     * either initLoader or restartLoader.
     */
    private LoaderManager.LoaderCallbacks mLocalsLoaderCallbacks;
    private AppCompatEditText mSearchInput;
    private TextView mTextViewEmpty;
    private ImageView mClearSearch;
    private SuggestedLocalSearchAdapter mSuggestedLocalSearchAdapter;
    /**
     * Filled only from a non-empty cursor; it stays null when the query returns no rows.
     */
    private List<Local> mLocalsList;
    private RecyclerView mLocalsRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserva_hora);
        loadActionBar(true);

        AnalyticsController.logEventWebReservation(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        mLocalsLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public CursorLoader onCreateLoader(int id, @Nullable Bundle args) {
                // Queries every row and column of the locals content URI, with no selection and no
                // sort order.
                return new CursorLoader(
                        ReserveHourActivity.this,
                        DataContract.LocalsEntry.CONTENT_URI,
                        null,
                        null,
                        null,
                        null);
            }

            @Override
            public void onLoadFinished(@NonNull Loader loader, Cursor data) {
                // An empty cursor leaves the adapter null, so the search callbacks below that
                // check for null do nothing.
                if(data.getCount() > 0) {
                    mLocalsList = new ArrayList<>();
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // and each Local is built from the cursor at the current row.
                    while (data.moveToNext())
                    {
                        mLocalsList.add(new Local(data));
                    }

                    mSuggestedLocalSearchAdapter = new SuggestedLocalSearchAdapter(ReserveHourActivity.this, mLocalsList);
                    mLocalsRecyclerView.setAdapter(mSuggestedLocalSearchAdapter);
                    mSuggestedLocalSearchAdapter.notifyDataSetChanged();
                    // Destroying the loader after the first non-empty result stops further
                    // deliveries from it from replacing the adapter.
                    getSupportLoaderManager().destroyLoader(loader.getId());
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader loader) {

            }
        };

        mTextViewEmpty = findViewById(R.id.empty_list_text);

        mClearSearch = findViewById(R.id.clear_search_button);

        // setText("") already fires afterTextChanged; the explicit filter call reapplies the empty
        // query after the suggestions are cleared.
        mClearSearch.setOnClickListener(view -> {
            mSearchInput.setText("");
            mSuggestedLocalSearchAdapter.clearSuggestions();
            mSuggestedLocalSearchAdapter.getFilter().filter(mSearchInput.getText().toString());
        });

        mSearchInput = findViewById(R.id.search_local);

        RelativeLayout mMapButton = findViewById(R.id.map_button_view);

        // The empty-text state is refreshed from the current item count before the map screen
        // opens.
        mMapButton.setOnClickListener(view -> {
            if (mSuggestedLocalSearchAdapter != null) {
                showEmptyText(mSuggestedLocalSearchAdapter.getItemCount() == 0);
            }
            Intent intent = ExtensionsKt.getMapIntent(ReserveHourActivity.this);
            startActivity(intent);
        });

        mLocalsRecyclerView = findViewById(R.id.locals_recycler_view);
        mLocalsRecyclerView.setNestedScrollingEnabled(false);
        mLocalsRecyclerView.addItemDecoration(new DividerItemDecorator(this));
        mLocalsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mSearchInput.setOnEditorActionListener(this);
        // The lambda's second argument is the key code. Returning true on the down event of Enter
        // or D-pad center consumes those keys so the view's default handling does not run, while
        // the IME search action is handled in onEditorAction.
        mSearchInput.setOnKeyListener((view, pos, key)-> (key.getAction() == KeyEvent.ACTION_DOWN && (pos == KeyEvent.KEYCODE_DPAD_CENTER || pos == KeyEvent.KEYCODE_ENTER)));

        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the locals have loaded is ignored because the adapter does not
                // exist yet.
                if(mSuggestedLocalSearchAdapter != null) {
                    String localName = editable.toString();

                    // Empty text hides the clear button and refilters with the empty text.
                    if (!StringUtils.isEmpty(localName)) {
                        mClearSearch.setVisibility(View.VISIBLE);
                        mSuggestedLocalSearchAdapter.getFilter().filter(localName);

                    } else {
                        mClearSearch.setVisibility(View.GONE);
                        mSuggestedLocalSearchAdapter.getFilter().filter(localName);
                    }

                    showEmptyText(mSuggestedLocalSearchAdapter.getItemCount() == 0);
                }
            }
        });
        // The query starts only after all views and listeners exist, because onLoadFinished sets
        // the adapter on mLocalsRecyclerView.
        initLoaderManager();
        ViewUtils.setupUI(findViewById(R.id.main_container), this);
    }

    @Override
    public void onLocalClick(Local item) {
        // The title and url extras carry the local's name and the reservation URL built from its
        // web reservation code.
        Intent intent = new Intent(ReserveHourActivity.this, WebViewActivity.class);
        intent.putExtra("title", item.getName());
        intent.putExtra("url", UrlBuilder.getLocalWebUrl(item.getWebReservationCode()));
        startActivity(intent);
    }

    @Override
    public void onUpdate() {
        showEmptyText(mSuggestedLocalSearchAdapter.getItemCount() == 0);
    }

    private void initLoaderManager() {
        // loader 6 loads the locals
        Loader loader = getSupportLoaderManager().getLoader(6);

        // If a loader is already registered under id 6, restartLoader discards its data and runs
        // the query again for these callbacks; otherwise initLoader creates it.
        if (loader != null) {
            getSupportLoaderManager().restartLoader(6, null, mLocalsLoaderCallbacks);
        } else {
            getSupportLoaderManager().initLoader(6, null, mLocalsLoaderCallbacks);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any load still running for id 6, and for id 7 if a loader with that id exists.
        Loader localsLoader = getSupportLoaderManager().getLoader(6);
        if (localsLoader != null) {
            localsLoader.cancelLoad();
        }

        Loader localsSuggestionLoader = getSupportLoaderManager().getLoader(7);
        if (localsSuggestionLoader != null) {
            localsSuggestionLoader.cancelLoad();
        }
    }

    /**
     * Shows exactly one of the two: the list or the empty text.
     */
    private void showEmptyText(boolean showText) {
        mLocalsRecyclerView.setVisibility(showText ? View.GONE : View.VISIBLE);
        mTextViewEmpty.setVisibility(showText ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action with a loaded adapter is consumed, by filtering on the
        // current text and hiding the keyboard; other actions return false so the default handling
        // applies.
        if(  actionId == EditorInfo.IME_ACTION_SEARCH
                && mSuggestedLocalSearchAdapter != null){
            mSuggestedLocalSearchAdapter.getFilter().filter(textView.getText().toString());
            ViewUtils.hideSoftKeyboard(this);
            return true;
        }
        return false;
    }
}
