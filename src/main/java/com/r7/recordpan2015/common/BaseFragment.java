/*
 * Base class for the app's fragments that ties a loading animation in the fragment's view to the
 * resume and pause cycle and, when the fragment is destroyed, dismisses any showing snackbar and
 * clears its action listener.
 */
package com.r7.recordpan2015.common;

import android.support.v4.app.Fragment;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onDestroy() {
        Snackbar currentSnack = SnackbarManager.getCurrentSnackbar();
        if ( currentSnack != null) {
            currentSnack.dismiss();
            currentSnack.actionListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.playLoadingAnimation(getView());
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.stopLoadingAnimation(getView());
    }
}
