// Stand-in for SplitEditTextView (com.al.open.SplitEditTextView): a digit field of fixed length (6); when the text
// reaches that length it reports it to the OnInputListener. Content show mode 1 hides the digits, 2 shows them.
package com.al.open;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike the library's view, which draws one box per digit, this is a plain number field: the
 * length is fixed at six and layout attributes are not read.
 */
public class SplitEditTextView extends AppCompatEditText {
    private static final int CONTENT_SHOW_MODE_PASSWORD = 1;
    private static final int LENGTH = 6;
    private OnInputListener listener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == LENGTH && listener != null) listener.onInputFinished(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void setContentShowMode(int mode) {
        setTransformationMethod(mode == CONTENT_SHOW_MODE_PASSWORD ? PasswordTransformationMethod.getInstance() : null);
    }
}
