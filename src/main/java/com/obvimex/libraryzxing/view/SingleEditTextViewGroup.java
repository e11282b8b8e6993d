/*
 * Builds a centered row of one-character edit boxes for entering a code, 13 by default or the
 * count given to the first constructor. Each CodeEditText reports to the group through
 * InputListener: inserting a single character moves focus to the next box, and onDelete moves it
 * back. Both use the box's current position among the children. Each box's CodeTextWatcher keeps
 * only the most recently typed text, so a box holds one entry, and getText joins the text of all
 * boxes in child order.
 */
package com.obvimex.libraryzxing.view;

import listener.CodeFocusListener;
import listener.CodeKeyListener;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.LoginFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.obvimex.libraryzxing.R;

/**
 * 单字符验证码输入框组
 */
public class SingleEditTextViewGroup extends LinearLayout {
    public Context context;
    /**
     * Default number of boxes. Only the first constructor replaces it, and it must be set before
     * addCodeViews runs because the loop reads it.
     */
    public int codeCount = 13;

    public SingleEditTextViewGroup(Context context, int vcodeCount) {
        super(context);
        this.context = context;
        codeCount = vcodeCount;
        addCodeViews();
    }


    public SingleEditTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addCodeViews();
    }

    /**
     * 添加多个验证码输入框
     */
    public final void addCodeViews() {
        setGravity(Gravity.CENTER);
        for (int i = 0; i < codeCount; i++) {
            final CodeEditText editText = new CodeEditText(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 4 dp on each side puts 8 dp between neighbouring boxes.
            params.setMargins(dp2px(context, 4), 0, dp2px(context, 4), 0);
            addView(editText, params);

            editText.bindListener(editText, new InputListener() {
                @Override
                public void onInput() {
                    // The position is looked up when the event fires, not taken from the loop
                    // index.
                    int index = indexOfChild(editText);
                    // Input in the last box, or in a box no longer in the group (index -1), leaves
                    // focus in place.
                    if (index >= 0 && index < getChildCount() - 1) {
                        CodeEditText next = (CodeEditText) getChildAt(index + 1);
                        next.setFocusable(true);
                        next.setFocusableInTouchMode(true);
                        next.requestFocus();
                    }
                }

                @Override
                public void onDelete() {
                    int index = indexOfChild(editText);
                    // A delete in the first box has nowhere to move, so focus stays.
                    if (index > 0 && index < getChildCount()) {
                        CodeEditText previous = (CodeEditText) getChildAt(index - 1);
                        previous.setFocusable(true);
                        previous.setFocusableInTouchMode(true);
                        previous.requestFocus();
                    }
                }
            });

        }
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 4 dp at density 2.75 gives
        // 11.5, which becomes 11.
        return (int) (dpValue * scale + 0.5f);
    }

    public String getText() {
        String code = "";
        // Empty boxes add nothing, so the code can be shorter than codeCount, and is "" when
        // nothing is typed.
        for (int i = 0; i < getChildCount(); i++) {
            CodeEditText childAt = (CodeEditText) getChildAt(i);
            String concat = code;
            String test = childAt.getText().toString();
            code = concat + test;
        }
        return code;
    }

    //输入监听器
    public interface InputListener {
        void onInput();

        void onDelete();
    }

    public class CodeEditText extends AppCompatEditText {
        public InputListener listener;

        public CodeEditText(Context context) {
            super(context);
            // A length limit of 2 lets a second character reach a filled box, so the watcher can
            // replace the old character with it.
            setFilters(new InputFilter[]{new VcodeFilter(SingleEditTextViewGroup.this.context.getString(R.string.filter_vcode)),
                    new InputFilter.LengthFilter(2)});
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            addTextChangedListener(new CodeTextWatcher());
            initFocusListener();
            setCursorVisible(false);
            setTextColor(getResources().getColor(R.color.white_focus_blue_seletor));
            setTextSize(18);
            setBackgroundResource(R.drawable.bg_stoke_gray_focused_blue);
            setGravity(Gravity.CENTER);
        }

        class VcodeFilter extends LoginFilter.UsernameFilterGeneric {
            public String allowedChars;

            public VcodeFilter(String allowedChars) {
                this.allowedChars = allowedChars;
            }
        }

        class CodeTextWatcher implements TextWatcher {
            public CharSequence lastText;
            public boolean deleting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "b" after "a" gives start 1, before 0 and count 1, so lastText becomes
                // "b".
                deleting = count < before;
                if (!deleting) {
                    lastText = s.subSequence(start, start + count - before);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = s.toString();
                String strText = lastText.toString();
                //不是等于上一次内容，并且不是删除操作
                if (!editText.equals(strText) && !deleting) {
                    // With "ab" in the box and lastText "b", the box is reset to "b". That setText
                    // shrinks two characters to one, so the re-entered watcher sees deleting true
                    // and stops.
                    CodeEditText.this.setText(lastText);
                }
            }
        }

        public void bindListener(CodeEditText editText, InputListener listener) {
            // The listener goes on the box passed in; addCodeViews passes the same box it calls
            // this on.
            editText.setCodeListener(listener);
        }

        /**
         * Only a single-character insertion over an empty range notifies, so multi-character
         * pastes and replacements do not move focus. Typing into a filled box also counts, so the
         * old character is replaced and focus still advances.
         */
        @Override
        public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            //输入一个字符时通知监听器
            if (listener != null && lengthBefore == 0 && lengthAfter == 1)
                listener.onInput();
        }

        public final void initFocusListener() {
            setOnFocusChangeListener(new CodeFocusListener(this));
        }


        public final void setCodeListener(InputListener listener) {
            this.listener = listener;
            if (listener != null) {
                // The key listener is installed only once a non-null listener is bound.
                this.setOnKeyListener(new CodeKeyListener(this));
            }
        }


        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every touch takes focus and opens the soft keyboard. Returning true without calling
            // the superclass skips the superclass's own touch handling.
            requestFocus();
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.viewClicked(this);
            imm.showSoftInput(this, 0);
            return true;
        }

    }
}
