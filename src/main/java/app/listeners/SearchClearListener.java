/*
 * Clear button handler for the search screen that replaces the search field's text with an empty
 * string.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SearchActivity;

/**
 * 搜索界面搜索框内关闭按钮监听，点后将搜索框的查询字符置空
 */
public class SearchClearListener implements View.OnClickListener{
    public final SearchActivity activity;
    public SearchClearListener(SearchActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        SearchActivity.getSearchEdit(activity).setText("");
    }
}
