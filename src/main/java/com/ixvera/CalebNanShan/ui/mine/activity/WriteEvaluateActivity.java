/*
 * Collects a star rating, text and pictures for each item of an order and posts them as one review
 * batch. getIntentData builds the goods list from either an order-list record or a score-order
 * detail, initViewsAndEvents hands that list to the adapter, and onActivityResult appends picked
 * pictures to the item whose product id equals the request code. On submit, items with pictures
 * are uploaded one request per item, and each reply stores the returned file paths as that row's
 * ids. The review is sent once the total of ids equals the total of pictures. The final request
 * sends one JSON object per item, and on code 1 it posts a refresh event and closes.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.bean.CommenPopuBean;
import com.ixvera.CalebNanShan.ui.mine.adapter.WriteEvaluateAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreOrderDetailBean;
import com.ixvera.CalebNanShan.ui.mine.bean.WriteEvaluateBean;
import com.ixvera.CalebNanShan.widget.PhotoUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 写评价
 */
public class WriteEvaluateActivity extends BaseTitleActivity {
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.rlv_evaluate)
	RecyclerView rlvEvaluate;

	private List<WriteEvaluateBean> mBeans = new ArrayList<>();
	private WriteEvaluateAdapter mWriteEvaluateAdapter;

	private Iterator<String> uploadImage;
	private String store_name;
	List<String> imgPaths = new ArrayList<>();
	private String order_sn = "";
	/**
	 * Shared item list: the adapter's rows are built from it, picked pictures are appended to its
	 * entries, and the counters and submit read from it.
	 */
	private List<OrderListBean.RecordsDTO.OrderItemDtosDTO> goods = new ArrayList<>();

	@Override
	protected void getIntentData(Intent intent) {
		order_sn = intent.getStringExtra("order_sn");
		store_name = intent.getStringExtra("store_name");
		// There are two possible sources: a RecordsDTO under "goods", or a ScoreOrderDetailBean
		// under "order_detail_info", which is read only when the first is absent.
		OrderListBean.RecordsDTO recordsDTO = (OrderListBean.RecordsDTO) intent.getSerializableExtra("goods");
		ScoreOrderDetailBean detailBean = (ScoreOrderDetailBean) intent.getSerializableExtra("order_detail_info");
		// Cleared before filling so the list holds only this intent's items.
		goods.clear();
		if(recordsDTO == null){
			// Detail items are copied field by field into the list-record item type so the adapter
			// and submit see one shape; the order number comes from the order_sn extra rather than
			// from the detail.
			for(int i = 0; i<detailBean.getOrderItemDtos().size(); i++){
				OrderListBean.RecordsDTO.OrderItemDtosDTO orderItemDtosDTO = new OrderListBean.RecordsDTO.OrderItemDtosDTO();
				orderItemDtosDTO.setPic(detailBean.getOrderItemDtos().get(i).getPic());
				orderItemDtosDTO.setOrderItemId(detailBean.getOrderItemDtos().get(i).getOrderItemId());
				orderItemDtosDTO.setOrderNumber(order_sn);
				// The detail price is a string and is parsed here, e.g. "12.50" becomes 12.5; a
				// non-numeric string throws NumberFormatException.
				orderItemDtosDTO.setPrice(Double.parseDouble(detailBean.getOrderItemDtos().get(i).getPrice()));
				orderItemDtosDTO.setProdCount(detailBean.getOrderItemDtos().get(i).getProdCount());
				orderItemDtosDTO.setProdId(detailBean.getOrderItemDtos().get(i).getProdId());
				orderItemDtosDTO.setProdName(detailBean.getOrderItemDtos().get(i).getProdName());
				orderItemDtosDTO.setSkuId(detailBean.getOrderItemDtos().get(i).getSkuId());
				orderItemDtosDTO.setSkuName(detailBean.getOrderItemDtos().get(i).getSkuName());
				orderItemDtosDTO.setUseScore(detailBean.getOrderItemDtos().get(i).getUseScore());
				orderItemDtosDTO.setScorePrice(detailBean.getOrderItemDtos().get(i).getScorePrice());
				goods.add(orderItemDtosDTO);
			}
		}else{
			goods.addAll(recordsDTO.getOrderItemDtos());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void initViewsAndEvents() {
		rlvEvaluate.setLayoutManager(new LinearLayoutManager(mActivity));
		mWriteEvaluateAdapter = new WriteEvaluateAdapter(this,store_name);
		rlvEvaluate.setAdapter(mWriteEvaluateAdapter);
		// Rows are built from goods, so getIntentData must already have filled it when this runs.
		mWriteEvaluateAdapter.addNewData(goods);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//图片选择结果回调，requestCode 为商品 id
		for(int i = 0; i < goods.size(); i++){
			// The first item whose product id equals the request code receives the pictures, and
			// only its row is refreshed.
			if(goods.get(i).getProdId() == requestCode){
				List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
				goods.get(i).getList().addAll(list);
				mWriteEvaluateAdapter.notifyPositionPics(i);

				break;
			}
		}
	}

	@Override
	protected String getActionBarTitle() {
		return "评价";
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_write_evaluate;
	}
	List<LocalMedia> selectList = new ArrayList<>();
	@OnClick(R.id.tv_submit)
	public void onClick() {
		// With no pictures on any item the review goes straight to submit; otherwise submit waits
		// for the upload replies.
		if(getPicNums()==0){
			submit();
		}else{
			for(int i = 0; i < goods.size(); i++){
				List<LocalMedia> list = goods.get(i).getList();
				if(list != null && list.size() > 0){
					List<String> imgPaths = new ArrayList<>();
					// Ids from an earlier attempt are cleared so the id total starts over and the
					// completion check compares against this round's uploads only.
					goods.get(i).getIds().clear();
					for(int ii=0;ii<list.size();ii++){
						LocalMedia localMedia = list.get(ii);
						// Each selected media is turned into a file path by
						// PhotoUtils.selectPhotoShow before upload.
						String imgPath = PhotoUtils.selectPhotoShow(localMedia);
						imgPaths.add(imgPath);
					}
					// One upload request per item with pictures, e.g. items with 2, 0 and 3
					// pictures cause two requests.
					onUpload(imgPaths,i);
				}
			}
		}


	}


	/**
	 * Uploads the given paths in one request. On success the returned file paths become row i's
	 * ids, and the submit follows once every item's pictures are uploaded. A failure is logged and shown.
	 */
	private void onUpload(List<String> imgPaths, int i) {
		Map<String, List<String>> maps = new HashMap<>();
		maps.put("files", imgPaths);
		ProRequest.get(mActivity)
				.setUrl(NetUrlUtils.getUrl("/p/file/uploads"))
				.upLoadImages(maps)
				.setLoading(true).setLoadingMessage("正在上传图片。。。")
				.build()
				.uploadFiles(new ICallback() {
					@Override
					public void onSuccess(Object obj) {
						try {
							JSONObject object = new JSONObject(obj.toString());
							List<CommenPopuBean> list = JSONUtils.jsonString2Beans(object.getString("data"), CommenPopuBean.class);
							List<String> ids = new ArrayList<>();
							for (int j = 0; j < list.size(); j++) {
								ids.add(list.get(j).getFilePath());
							}
							mWriteEvaluateAdapter.getData().get(i).setIds(ids);
							// Completion check: with 2 and 3 pictures the first reply brings the
							// id total to 2 or 3, not 5, so only the later reply submits; if a
							// reply returns fewer paths than files sent, the totals never match
							// and no submit happens.
							if (getPicIDs() == getPicNums()) submit();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onFail(int errorCode, String msg) {
						Log.e("测试的数据:", msg);
						toast(msg);
					}
				});
	}

	/**
	 * Sums the picture counts over all items, e.g. 2 + 0 + 3 = 5; each item's list must be
	 * non-null here.
	 */
	private int getPicNums(){
		int num = 0;
		for(int i = 0; i < goods.size(); i++) {
			num = num + goods.get(i).getList().size();
		}
		return num;
	}
	/**
	 * Sums the uploaded path counts over all items; compared with getPicNums to tell when every
	 * upload has replied.
	 */
	private int getPicIDs(){
		int num = 0;
		for(int i = 0; i < goods.size(); i++) {
			num = num + goods.get(i).getIds().size();
		}
		return num;
	}
	private void submit() {
		// isSubmit becomes false when an item lacks a star rating, which stops the loop and skips
		// the request.
		boolean isSubmit = true;
		JSONArray array = new JSONArray();
		for (int i = 0; i < goods.size(); i++) {
			try {
				com.alibaba.fastjson.JSONObject detailbean = new com.alibaba.fastjson.JSONObject();
				// The rating is sent as a string, e.g. 4 becomes "4"; zero or less blocks
				// submission with a prompt.
				if (goods.get(i).getStar() > 0) {
					detailbean.put("score", goods.get(i).getStar() + "");
				} else {
					toast("请填写商品评分");
					isSubmit = false;
					break;
				}

				// The content key is left out entirely when the text is empty.
				if(!StringUtils.isEmpty(goods.get(i).getContent())){
					detailbean.put("content", goods.get(i).getContent());
				}
				if (goods.get(i).getIds() != null && goods.get(i).getIds().size() > 0) {
					// Uploaded paths are joined with commas, e.g. [a.jpg, b.jpg] becomes
					// "a.jpg,b.jpg"; without ids, pics is sent as an empty string.
					detailbean.put("pics", String.join(",", goods.get(i).getIds()));
				} else {
					detailbean.put("pics", "");
				}
				// Anonymity is sent as 1 or 0.
				detailbean.put("isAnonymous", goods.get(i).isAnonymous() ? 1 : 0);
				detailbean.put("orderItemId", goods.get(i).getOrderItemId());
				array.add(detailbean);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (isSubmit) {
			ProRequest.get(mActivity)
					.setUrl(NetUrlUtils.getUrl("/p/prodComm"))
					.addParam("dtoList", array)
					.setLoading(true).setLoadingMessage("正在提交。。。").build()
					.postBodyAsync(new ICallback<String>() {
						@Override
						public void onSuccess(String data) {
							if (data != null) {
								try {
									JSONObject jsonObject = new JSONObject(data);
									String msg = jsonObject.getString("msg");
									// A code of 1 means success; then the order list is told to
									// refresh and the screen closes. Otherwise the server message
									// is shown.
									if (1 == jsonObject.getInt("code")) {
										toast("评价成功");
										EventBus.getDefault().post("REFRESH_ORDER_LIST");
										finish();
									} else {
										toast(msg);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}

						@Override
						public void onFail(int errorCode, String msg) {
							toast(msg);
						}
					});
		}
	}

}
