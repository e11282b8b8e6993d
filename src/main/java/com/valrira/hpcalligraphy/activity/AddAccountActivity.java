/*
 * Collects an account and a real name on a form screen built on the BaseActivity template.
 * getLayoutId supplies the layout, AddAccountActivity_ViewBinding fills the view fields, and
 * initListeners attaches a listener or text watcher, each built with this activity, to each of
 * five views. initData and initViews do nothing. The dialog field is read and written only through
 * the static accessors.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.AccountTextWatcher;
import app.listeners.AddAccountClickListener;
import app.listeners.AddAccountBindClickListener;
import app.listeners.AddAccountCloseListener;
import listeners.TrueNameTextWatcher;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;

public class AddAccountActivity extends BaseActivity {

    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivCustomService;
    public TextView tvBindSure;
    public EditText etAccount;
    public EditText etTrueName;
    public AlertDialog dialog;



    @Override
    public int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initData() {



    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

        ivBack.setOnClickListener(new AddAccountCloseListener(this));
        ivCustomService.setOnClickListener(new AddAccountClickListener(this));
        etAccount.addTextChangedListener(new AccountTextWatcher(this));
        etTrueName.addTextChangedListener(new TrueNameTextWatcher(this));
        tvBindSure.setOnClickListener(new AddAccountBindClickListener(this));


    }


    public static AlertDialog getDialog(AddAccountActivity addAccountActivity) {
        return addAccountActivity.dialog;
    }

    /**
     * Returns the stored dialog, so callers can assign and use it in one expression.
     */
    public static AlertDialog setDialog(AddAccountActivity addAccountActivity, AlertDialog dialog) {
        addAccountActivity.dialog = dialog;
        return dialog;
    }


}
