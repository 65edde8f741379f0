/*
 * Each of the three constructors lets the superclass apply its attributes first and then calls
 * hideMenu. hideMenu turns off long-press and installs a selection action-mode callback that
 * declines to start. isSuggestionsEnabled returns false, so the text-suggestion popup is kept away
 * too.
 */
package com.brivovio.lowcarb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText for numeric inputs that shows no cut/copy/paste menu, so nothing but typed digits
 * reaches the validators.
 */
public class MenuHidingEditText extends AppCompatEditText {

    public MenuHidingEditText(Context context) {
        super(context);
        hideMenu();
    }

    public MenuHidingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideMenu();
    }

    public MenuHidingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideMenu();
    }

    private void hideMenu() {
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so the selection toolbar with cut, copy
                // and paste never appears, even when text is selected some other way than
                // long-press.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Turns off the suggestion popup, which is another menu that could replace the typed text.
        return false;
    }
}
