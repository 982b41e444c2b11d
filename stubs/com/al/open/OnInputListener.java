// Stand-in for SplitEditTextView (com.al.open.OnInputListener): told the whole input once every box is filled.
package com.al.open;

public abstract class OnInputListener {
    public abstract void onInputFinished(String content);
}
