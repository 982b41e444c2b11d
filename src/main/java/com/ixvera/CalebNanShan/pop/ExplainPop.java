/*
 * Bottom-anchored popup that fetches a freight template by transport id and shows its name and
 * description. The constructor caches the two text views, wires the close button and slide
 * animations, then sends an asynchronous GET whose callback writes into those cached views. A
 * failed request shows the server's message, and a response without a usable data object shows a
 * fixed fallback text.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.utils.AnimationUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 商品详情“包邮/运费”说明：按运费模板 id 查询运费信息并显示
 */
public class ExplainPop extends BasePopupWindow {
    private TextView tvTitle;
    private TextView tvContent;

    public ExplainPop(Activity context, String transportId) {
        super(context);
        tvTitle = getContentView().findViewById(R.id.tv_explain_title);
        tvContent = getContentView().findViewById(R.id.tv_explain_content);
        getContentView().findViewById(R.id.tv_explain_close).setOnClickListener(v -> dismiss());
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // The request starts in the constructor, so the text can be filled in before or after the
        // popup is shown.
        ProRequest.get(context).setUrl(NetUrlUtils.getUrl(NetUrlUtils.HOME_GETTRANSPORTINFO))
                .addParam("transportId", transportId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // getJSONObject throws when data is missing or is not an object; the
                            // catch then shows the fallback text.
                            JSONObject data = new JSONObject(result).getJSONObject("data");
                            tvTitle.setText(data.optString("transName", "运费说明"));
                            // optString returns an empty string for a missing key, so the empty
                            // check covers both absent and blank text; isFreeFee 0 then gives the
                            // template wording and any other value, say 1, gives the free-shipping
                            // wording.
                            String info = data.optString("transportInfo");
                            tvContent.setText(info.isEmpty() ? (data.optInt("isFreeFee") == 0 ? "按运费模板计算运费" : "包邮") : info);
                        } catch (JSONException e) {
                            tvContent.setText("暂无运费说明");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only the content changes on failure; the title keeps whatever the layout
                        // shows.
                        tvContent.setText(msg);
                    }
                });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_explain);
    }
}
