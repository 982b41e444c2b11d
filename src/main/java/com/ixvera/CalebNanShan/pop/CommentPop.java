/*
 * A bottom popup for writing a comment on one video, with up to a picked set of pictures attached.
 * Typed text updates a length counter, and pictures come in through showPic and are shown as
 * removable thumbnails in a flow layout. Posting with no pictures sends the comment at once. With
 * pictures, it first uploads the files, collects the returned file paths and then sends the
 * comment with those paths. A successful post broadcasts a refresh event on the EventBus and
 * closes the popup.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.adapter.CommentPopAdapter;
import com.ixvera.CalebNanShan.pop.bean.CommenPopuBean;
import com.ixvera.CalebNanShan.widget.FlowLayoutManager;
import com.ixvera.CalebNanShan.widget.PhotoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentPop extends BottomPopupView {
    private CommentPopAdapter popAdapter;
    private Context mContext;
    private ImageView imgClose;
    private EditText etSearch;
    private TextView tvPost;
    private TextView tvNum;
    private RecyclerView rvView;
    private ImageView ivPicture;
    private String mVideoId;

    /**
     * Passed to the picture picker as its current selection. Nothing in this class adds to it.
     * Posting reads the adapter's data instead.
     */
    private List<LocalMedia> list = new ArrayList<>();

    public CommentPop(@NonNull Context context, String videoId) {
        super(context);
        mContext = context;
        mVideoId = videoId;
        // Installs headers on the shared NetSetting instance when the popup is built, before any
        // request made here.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(context).getHeaders(true));
    }

    /**
     * 本弹窗运用Xpopup框架
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Views can only be looked up after super.onCreate has inflated the layout named by
        // getImplLayoutId.
        imgClose = findViewById(R.id.img_close);
        etSearch = findViewById(R.id.et_search);
        tvPost = findViewById(R.id.tv_post);
        tvNum = findViewById(R.id.tv_num);
        rvView = findViewById(R.id.rv_view);
        ivPicture = findViewById(R.id.iv_picture);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100. For example, 12 typed characters show
                // "12/100". The length itself is not capped here.
                tvNum.setText(etSearch.getText().toString().length() + "/100");
            }
        });
        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's data is what showPic set, minus any thumbnails deleted since, and
                // it decides which posting path runs.
                List<LocalMedia> data = popAdapter.getData();
                // Text is required only when there are no pictures. With at least one picture, an
                // empty comment is still sent.
                if (data.size() == 0) {
                    if (StringUtils.isEmpty(etSearch.getText().toString())) {
                        ToastUtil.show(mContext, "请输入评论内容");
                        return;
                    }
                    // An empty path list joins to an empty "pics" value.
                    onAddEval(new ArrayList<>());

                } else {
                    Map<String, Object> params = new HashMap<>();
                    // The context is cast to Activity, so the popup must be built with an Activity
                    // or this throws ClassCastException.
                    String[] multyPhotoUri = PhotoUtils.getMultyPhotoUri((Activity) mContext, data);
                    // When no URIs come back, the request carries no "files" entry.
                    if (multyPhotoUri != null) {
                        params.put("files", Arrays.asList(multyPhotoUri));
                    }
                    // Pictures are uploaded first, and the comment is only posted from inside the
                    // upload success callback.
                    ProRequest.get(mContext)
                            .setUrl(NetUrlUtils.getUrl("/p/file/uploads"))
                            .upLoadImages(params)
                            .build()
                            .uploadFiles(new ICallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    try {
                                        JSONObject object = new JSONObject(result.toString());
                                        // The "data" array becomes a list of beans, and each
                                        // bean's file path is collected in the same order.
                                        List<CommenPopuBean> commenPopuBeans = JSONUtils.jsonString2Beans(object.getString("data"), CommenPopuBean.class);
                                        List<String> mList = new ArrayList<>();
                                        for (int i = 0; i < commenPopuBeans.size(); i++) {
                                            mList.add(commenPopuBeans.get(i).getFilePath());
                                        }
                                        // The comment text is read when this runs, after the
                                        // upload finishes, not when the button was tapped.
                                        onAddEval(mList);
                                    } catch (JSONException e) {
                                        // On a parse error nothing is posted and the popup stays
                                        // open.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFail(int code, String message) {
                                    // On upload failure the message is shown and no comment is
                                    // sent.
                                    Log.e("测试的数据:", message);
                                    ToastUtil.show(mContext, message);
                                }
                            });
                }
            }
        });
        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is launched from the host Activity, so its result arrives there
                // rather than here. showPic is the entry point for putting a selection on screen.
                PhotoUtils.selectMultyPhoto2((Activity) mContext, list, false, 108, 3);
            }
        });
        // A flow layout wraps thumbnails onto new rows as they fill.
        rvView.setLayoutManager(new FlowLayoutManager());
        popAdapter = new CommentPopAdapter();
        rvView.setAdapter(popAdapter);

        popAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on a thumbnail's delete view react. The picture is removed by position
                // from the adapter's own list, so it will no longer be uploaded.
                if (view.getId() == R.id.iv_delete) {
                    popAdapter.getData().remove(position);
                    // The whole list is redrawn, so the positions of later items shift down by
                    // one.
                    popAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Sends the comment with its picture paths joined by commas. For example, ["a.jpg","b.jpg"]
     * becomes "a.jpg,b.jpg", and no paths become an empty string.
     */
    private void onAddEval(List<String> mImagePath) {
        ProRequest.get(mContext)
                .setUrl(NetUrlUtils.getUrl("/p/videoComm/addComm"))
                .addParam("pics", TextUtils.join(",", mImagePath))
                .addParam("content", etSearch.getText().toString())
                .addParam("videoId", mVideoId)
                .build()
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // A null response is ignored and the popup stays open.
                        if (o != null) {
                            try {
                                JSONObject object = new JSONObject(o);
                                String msg = object.getString("msg");
                                ToastUtil.show(mContext, msg);
                                // Subscribers listening for the "REFRESH_COMMENT" string can
                                // reload their comment lists before this popup closes.
                                EventBus.getDefault().post("REFRESH_COMMENT");
                                dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String s) {
                        // On failure only the message is shown, and the typed text and pictures
                        // stay in place.
                        ToastUtil.show(mContext, s);
                    }
                });
    }


    /**
     * Replaces the thumbnails with the given selection. It must be called after onCreate, because
     * popAdapter is only created there.
     */
    public void showPic(List<LocalMedia> selectList) {
        popAdapter.setList(selectList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_comment;
    }
}
