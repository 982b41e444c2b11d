/*
 * Runs an endlessly scrolling list of top-page entries, each showing an avatar image, a nickname
 * and a product name. The item count is reported as Integer.MAX_VALUE, and onBindViewHolder wraps
 * each position back into the data list, so the same entries repeat in a loop. Every row's height
 * is set to the pixel height of a fixed image resource. setData swaps in a new list and redraws
 * all rows.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.mine.bean.HomeTopBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.utile.ImageUtils;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    private Context context;
    private List<HomeTopBean> listBeans;

    public AutoPollAdapter(Context context, List<HomeTopBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建一个新的 View
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 将数据绑定到 ViewHolder 中的 View 上
        // 计算指定资源的高度
        int drawableHeight = 0;
        // Decodes the resource only to read its height from options.outHeight, which is in pixels
        // after the density scaling of the decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_home_top, options);
        drawableHeight = options.outHeight;

// 设置 banner 的高度
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llytParent.getLayoutParams();
        // Fixes every row to the decoded image height, whatever height the item layout declares.
        params.height = drawableHeight;
        holder.llytParent.setLayoutParams(params);
        // Positions inside the list index it directly; positions beyond it wrap round, so with 5
        // entries position 12 shows entry 12 % 5 = 2, the third entry.
        if (position<listBeans.size()){
            // 处理正常范围内的数据
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(listBeans.get(position).getImgUrl()),holder.ivAvatar,context);
            holder.tvName.setText(listBeans.get(position).getNickName());
            holder.tvRemark.setText(listBeans.get(position).getProdName());
        }else {
            // 处理超出范围的情况，按取模循环使用数据
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(listBeans.get(position%listBeans.size()).getImgUrl()),holder.ivAvatar,context);
            holder.tvName.setText(listBeans.get(position%listBeans.size()).getNickName());
            holder.tvRemark.setText(listBeans.get(position%listBeans.size()).getProdName());
        }
    }
    // 点击事件接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置点击事件监听器
    private OnItemClickListener onItemClickListener;

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The huge count lets the list scroll on and on while the modulo in onBindViewHolder keeps
        // repeating the real entries.
        return Integer.MAX_VALUE;
    }

    /**
     * Replaces the list reference and redraws every row; the positions then wrap against the new
     * list's size.
     */
    public void setData(List<HomeTopBean> list){
        this.listBeans=list;
        this.notifyDataSetChanged();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        RoundedImageView ivAvatar;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.llyt_parent)
        LinearLayout llytParent;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
