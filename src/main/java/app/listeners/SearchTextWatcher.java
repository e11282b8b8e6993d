/*
 * Shows the search field's clear icon only while the field holds text, checked again after every
 * edit; the before-change and on-change hooks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valrira.hpcalligraphy.activity.SearchActivity;

public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (SearchActivity.getSearchEdit(activity).getText().toString() == null || SearchActivity.getSearchEdit(activity).getText().toString().equals("")) {
            // INVISIBLE keeps the icon's space, so the field's layout does not shift as text is
            // typed or cleared.
            SearchActivity.getIvClear(activity).setVisibility(View.INVISIBLE);
        } else {
            SearchActivity.getIvClear(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
