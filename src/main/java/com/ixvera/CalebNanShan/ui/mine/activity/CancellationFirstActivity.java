/*
 * Reason step of account cancellation. It shows three fixed reasons in a single-choice list, and
 * the next button passes the chosen reason as the "reason" extra to CancellationSecondActivity.
 * When the third reason, 其他, is chosen, the text typed in edtContent is sent instead of the label.
 * The click listener and the next button both work on the same bean objects, so the next button
 * reads the selection flags the listener sets. The screen closes on the cancellation success
 * event, like the first screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.CancellationAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.CancellationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CancellationFirstActivity extends BaseTitleActivity {

    @BindView(R.id.rv_reasons)
    RecyclerView rvReasons;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    //注销原因数据
    private List<CancellationBean> list = new ArrayList<>();
    private CancellationAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancellation_first;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        tvNext.setOnClickListener(view -> {
            // Keeps the name of the last selected item, which is the single choice because the
            // listener allows only one. With nothing selected, content stays empty and the prompt
            // below fires.
            String content = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    content = list.get(i).getName();
                }
            }
            if (StringUtils.isEmpty(content)) {
                toast("请选择注销账号原因");
                return;
            }
            // Example: choosing 其他 and typing "x" sends "x" rather than the label, while leaving
            // the box empty stops here with a prompt. For the other two reasons, any typed text is
            // ignored.
            if ("其他".equals(content)) {
                if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
                    toast("请填写注销账号原因");
                    return;
                }
                content = edtContent.getText().toString().trim();
            }
            Bundle bundle = new Bundle();
            bundle.putString("reason", content);
            AppApplication.openActivity(mActivity, CancellationSecondActivity.class, bundle);
        });
    }

    //初始化数据和适配器
    private void initAdapter() {
        // Every item starts unselected, so the next button refuses to continue until a row is
        // tapped.
        list.add(new CancellationBean(false, "需要解绑手机", "1"));
        list.add(new CancellationBean(false, "安全/隐私顾虑", "2"));
        list.add(new CancellationBean(false, "其他", "3"));
        adapter = new CancellationAdapter();
        rvReasons.setLayoutManager(new LinearLayoutManager(mActivity));
        rvReasons.setAdapter(adapter);
        adapter.setNewInstance(list);
        //列表点击事件，单选
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps at most one item
                // selected. notifyDataSetChanged redraws all rows so the previous choice no longer
                // shows as selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((CancellationBean) adapter.getItem(i)).setSelect(false);
                }
                ((CancellationBean) adapter.getItem(position)).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if ("EB_CANCEL_ACCOUNT_SUCCESS".equals(event)) {
            finish();
        }
    }
}
