/*
 * A popup window that lists the user's saved delivery addresses, lets one be chosen, and opens a
 * screen for adding a new one. The constructor binds views, sets headers and slide animations,
 * builds the adapter and then fetches the address list at once. The fetch fills the adapter and
 * shows either the list or the empty layout. Tapping an address marks it as the single selected
 * item and reports it to an optional listener. onFreshAddress repeats the fetch.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.adapter.DistributionAddressAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.DistributionAddressBean;
import com.ixvera.CalebNanShan.ui.mine.activity.AddOrEditAddress2Activity;
import com.ixvera.CalebNanShan.utils.AnimationUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class DistributionAddressPop extends BasePopupWindow {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Held as an Activity because startActivityForResult needs one. The constructor casts, so a
     * non-Activity context throws.
     */
    private Activity context;
    private List<DistributionAddressBean> list = new ArrayList<>();
    private DistributionAddressAdapter adapter;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;


    public DistributionAddressPop(Context context) {
        super(context);
        this.context = (Activity) context;
        // Binding must come first, because initAdapter and the fetch use rvView and the empty
        // views that it assigns.
        ButterKnife.bind(this, getContentView());
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(context).getHeaders(true));
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // The adapter has to exist before the fetch, because its callback calls adapter.setList.
        initAdapter();
        onGetAddress();
    }

    private void onGetAddress() {
        ProRequest.get(context)
                .setUrl(NetUrlUtils.getUrl("/p/address/list"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            try {
                                JSONObject object = new JSONObject(o);
                                List<DistributionAddressBean> mList = JSONUtils.jsonString2Beans(object.getString("data"), DistributionAddressBean.class);
                                // The adapter's data is replaced, even when the new list is empty.
                                adapter.setList(mList);
                                // An empty list hides the RecyclerView and shows the empty layout.
                                // Any other size does the reverse.
                                if (mList.size() == 0) {
                                    rvView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    rvView.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                // On a parse error the list and visibility are left as they were.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String s) {
                    }
                });
    }


    @Override
    public View onCreateContentView() {
        // The content view is built from this layout before the constructor body runs, which is
        // why getContentView can be bound right after super.
        return createPopupById(R.layout.pop_distribution_address);
    }

    private void initAdapter() {
        adapter = new DistributionAddressAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(adapter);
        // The lambda's own adapter parameter shadows the field, so the body uses this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every item is cleared, then only the tapped one is set. For
            // example, tapping position 2 of 4 leaves only index 2 selected.
            for (int i = 0; i < this.adapter.getData().size(); i++) {
                this.adapter.getData().get(i).setSelect(false);
            }
            this.adapter.getData().get(position).setSelect(true);
            this.adapter.notifyDataSetChanged();
            // The listener is optional. Without one, the selection only changes how the list
            // looks.
            if (onAddressOncliskLisner != null)
                onAddressOncliskLisner.onSelect(this.adapter.getData().get(position));
        });
    }
    @OnClick({R.id.img_close, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_next:
                // Opens the add/edit address screen with type 2 under request code 2. Its result
                // goes to the host Activity, and this popup does not reload by itself.
                Intent intent = new Intent(context, AddOrEditAddress2Activity.class);
                intent.putExtra("type", 2);
                context.startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * Fetches the list again. The result replaces the current data and clears any selection shown.
     */
    public void onFreshAddress() {
        onGetAddress();
    }

    /**
     * Set through setOnAddressOncliskLisner and may stay null.
     */
    OnAddressOncliskLisner onAddressOncliskLisner;

    public void setOnAddressOncliskLisner(OnAddressOncliskLisner onAddressOncliskLisner) {
        this.onAddressOncliskLisner = onAddressOncliskLisner;
    }

    public interface OnAddressOncliskLisner {
        void onSelect(DistributionAddressBean addressBean);
    }
}
