/*
 * Binds each order item to a review row and writes the user's input straight back into that item's
 * bean, so the list data holds the finished review. A row shows picture, name, count, price and
 * SKU, then wires an image picker, a text box with a counter out of 200, a star rating and an
 * anonymous checkbox. Pickers are remembered by position so notifyPositionPics can reload one
 * row's pictures. Because views are recycled, the previous text watcher is detached and checkbox
 * changes not made by touch are ignored.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.ixvera.CalebNanShan.widget.CustomRatingBar;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;

import java.util.HashMap;

public class WriteEvaluateAdapter extends CommonQuickAdapter<OrderListBean.RecordsDTO.OrderItemDtosDTO> {
    private Context mContext;
    private String mName;
    /**
     * Maps a list position to the picker last bound there; binding another item at that position
     * replaces the entry.
     */
    private HashMap<Integer, CustomSelectImageView> mCustomSelectImageViews;

    public WriteEvaluateAdapter(Context context, String name) {
        super(R.layout.item_write_evaluate);
        mCustomSelectImageViews = new HashMap<>();
        mContext = context;
        mName = name;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsDTO.OrderItemDtosDTO bean) {
        CheckBox mCbCheck = helper.getView(R.id.cb_check);
        ImageView imageView = helper.getView(R.id.riv_pic);
        ImageLoaderUtils.display(getContext(), imageView, bean.getPic());
        helper.setText(R.id.tv_title, bean.getProdName());

        helper.setText(R.id.tv_sale_num, "x" + bean.getProdCount());
        helper.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(bean.getPrice()));
        helper.setText(R.id.tv_des, bean.getSkuName());
        //图片
        CustomSelectImageView mixCusTSelectImageView = helper.getView(R.id.iv_select);
        mixCusTSelectImageView.setCamera(false);
        mixCusTSelectImageView.setRequestCode(bean.getProdId());
        // The position tag lets notifyPositionPics confirm the picker still belongs to that row
        // before refreshing it.
        mixCusTSelectImageView.setTag(getItemPosition(bean));
        mixCusTSelectImageView.setDeleteCallBack(new CustomSelectImageView.DeletePicCallBack() {
            @Override
            public void deleteCallBack(int item) {
                // Removing the same index from the bean's list keeps it in step with the picker; a
                // null list is left as it is.
                if (bean.getList() != null){
                    bean.getList().remove(item);
                }
            }
        });
        mCustomSelectImageViews.put(getItemPosition(bean), mixCusTSelectImageView);
        mixCusTSelectImageView.setPics(getData().get(getItemPosition(bean)).getList());



        //    评价


        EditText editText = helper.getView(R.id.et_evaluate);
        TextView tvCharNumber = helper.getView(R.id.tv_char_number);
        // The tag holds the watcher added on the previous bind; removing it before setText stops
        // the new text being written into the bean that last used this view.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(bean.getContent());
        // Counter reads length over 200, e.g. 12 characters show 12/200.
        tvCharNumber.setText(editText.length() + "/" + 200);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // The counter counts the raw text but the bean gets it trimmed, so typing " ok "
                // shows 4/200 and stores "ok".
                tvCharNumber.setText(trim.length() + "/" + 200);
                bean.setContent(""+s.toString().trim());
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
        CustomRatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setStar(String.valueOf(bean.getStar()));
        ratingBar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is cut to an int, so 3.5 is stored as 3.
                bean.setStar((int)ratingCount);
            }
        });


        mCbCheck.setChecked(bean.isAnonymous());
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // setChecked on a recycled row fires the listener left from the previous bind;
                // only a touch sets isPressed, so programmatic changes never reach a bean.
                if (!view.isPressed()) {
                    return;
                }
                bean.setAnonymous(isChecked);
            }
        });
    }

    /**
     * Expects position to have been bound by convert; the picker is refreshed only while its tag
     * still equals position, since recycling may have moved it to another row.
     */
    public void notifyPositionPics(int position) {
        CustomSelectImageView mixCusTSelectImageView = mCustomSelectImageViews.get(position);
        if ((int) (mixCusTSelectImageView.getTag()) == position)
        mixCusTSelectImageView.setPics(getData().get(position).getList());
    }
}
