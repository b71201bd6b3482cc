package dallador.android.library.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment whose window fills the screen with a transparent background.
 */
public class FullscreenDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    public void close() {
        dismissAllowingStateLoss();
    }
}
