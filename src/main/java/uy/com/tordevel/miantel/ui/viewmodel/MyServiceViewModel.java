/*
 * Keeps a single Parcelable in LiveData that set replaces and getState exposes; set uses setValue,
 * so it must run on the main thread.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyServiceViewModel extends ViewModel {

    private MutableLiveData<Parcelable> state = new MutableLiveData<>();

    public LiveData<Parcelable> getState() {
        return state;
    }

    public void set(Parcelable value) {
        state.setValue(value);
    }

}
