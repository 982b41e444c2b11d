/*
 * Bottom popup offering take-picture, choose-from-album and cancel. The two choices close the
 * popup and report 0 or 1 to an optional OnSelectValueListener, while cancel only closes it.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.view.View;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.utils.AnimationUtils;

import razerdp.basepopup.BasePopupWindow;

public class SelectPhotoPopup extends BasePopupWindow {
    /**
     * May be null or replaced later by setListener; each click reads its current value.
     */
    private OnSelectValueListener listener;

    public SelectPhotoPopup(Context context, OnSelectValueListener listener) {
        super(context);
        this.listener = listener;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
    }

    @Override
    public View onCreateContentView() {
        // Click handlers are attached to the freshly created view here, since this is where the
        // content view is built.
        View view = createPopupById(R.layout.popup_select_photo);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //拍照
        view.findViewById(R.id.tv_take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback, so whatever the listener opens
                // starts while this popup is closing.
                dismiss();
                if (listener != null) {
                    listener.onSelect(0);
                }
            }
        });
        // 从相册选择
        view.findViewById(R.id.tv_select_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onSelect(1);
                }
            }
        });
        return view;
    }

    public void setListener(OnSelectValueListener listener) {
        this.listener = listener;
    }

    /**
     * Type 0 means take a picture and 1 means pick from the album, matching the two option
     * handlers.
     */
    public interface OnSelectValueListener {
        /**
         * 选择值
         */
        void onSelect(int type);
    }
}
