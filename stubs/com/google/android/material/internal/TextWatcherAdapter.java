// Shim for Material Components' com.google.android.material.internal.TextWatcherAdapter, which exists only from
// material 1.3.0; the build stays on the served material 1.2.1 (1.3.0's resources do not link). A TextWatcher whose
// three callbacks do nothing, so a subclass overrides only the one it needs.
package com.google.android.material.internal;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
    }
}
