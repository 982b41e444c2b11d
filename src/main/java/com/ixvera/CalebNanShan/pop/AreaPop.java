/*
 * Shows a bottom popup with three linked wheels for province, city and district, filled from a
 * nested list of AreaBean. When the confirm button is tapped, it reports the chosen indexes
 * through OnSelectListener. The constructor binds the views, fills each wheel from the first entry
 * of the level above, and gives each wheel its own item listener. The province and city listeners
 * rebuild the lower wheels' adapters and reset their indexes to 0, so the stored positions follow
 * what is on screen. Cancel and confirm both dismiss; only confirm calls the listener.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.AreaBean;
import com.ixvera.CalebNanShan.utils.AnimationUtils;
import com.ixvera.CalebNanShan.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择地址弹窗
 *
 */

public class AreaPop extends BasePopupWindow {

    private OnSelectListener listener; // 点击监听器

    /**
     * All three indexes start at 0, which matches the items shown before any wheel is turned, and
     * they are passed unchanged to onSelect.
     */
    private int provinceIndex; // 选中的省级下标
    private int cityPos; // 选中的城市下标
    private int districtPos; // 选中的区域下标

    @BindView(R.id.wheel_province)
    WheelView wheel_province;
    @BindView(R.id.wheel_city)
    WheelView wheel_city;
    @BindView(R.id.wheel_district)
    WheelView wheel_district;
    private List<AreaBean> areaList;


    /**
     * The list must hold at least one province, and that province must have a first city, or
     * list.get(0) throws while the wheels are filled.
     */
    public AreaPop(Context context, List<AreaBean> list, OnSelectListener listener) {
        super(context);
        areaList = list;
        this.listener = listener;
        // Binding must come before the wheel setup below, because the three WheelView fields stay
        // null until ButterKnife fills them from the content view.
        ButterKnife.bind(this, getContentView());

        //设置动画
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_province);
        Util.initWheel(wheel_city);
        Util.initWheel(wheel_district);
        // Adapters are loaded top-down from index 0: province list, then province 0's cities, then
        // the districts of that province's city 0.
        wheel_province.setAdapter(new ArrayWheelAdapter(list));
        wheel_city.setAdapter(new ArrayWheelAdapter(list.get(0).getCitylist()));
        wheel_district.setAdapter(new ArrayWheelAdapter(list.get(0).getCitylist().get(0).getArealist()));
        wheel_province.setOnItemSelectedListener(new MyProvinceOnItemSelectedListener(list));
        wheel_city.setOnItemSelectedListener(new MyCItyOnItemSelectedListener(list));
        wheel_district.setOnItemSelectedListener(new MyDistrictOnItemSelectedListener());

    }



    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.area_pop);
        return view;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener may be null, in which case confirm only closes the popup.
                if (listener != null) {
                    listener.onSelect(provinceIndex, cityPos, districtPos);
                }
                dismiss();
                break;
        }

    }

    private class MyProvinceOnItemSelectedListener implements OnItemSelectedListener {
        private final List<AreaBean> areaList;

        public MyProvinceOnItemSelectedListener(List<AreaBean> areaList) {
            this.areaList = areaList;

        }

        @Override
        public void onItemSelected(int index) {
            // Picking a province resets the city to item 0 and reloads the district wheel from
            // that province's first city; for example, picking index 2 shows province 2's cities
            // and the districts of its city 0.
            provinceIndex = index;
            wheel_city.setCurrentItem(0);
            cityPos = 0;
            List<AreaBean.CitylistBean> citylist = areaList.get(index).getCitylist();
            // With no cities, both lower wheels get empty adapters, so no names from the previous
            // province stay visible.
            if (Util.isEmpty(citylist)) {
                wheel_city.setAdapter(new ArrayWheelAdapter(new ArrayList()));
                wheel_district.setAdapter(new ArrayWheelAdapter(new ArrayList()));
            } else {
                wheel_city.setAdapter(new ArrayWheelAdapter(citylist));
                wheel_district.setCurrentItem(0);
                districtPos = 0;
                List<AreaBean.CitylistBean.ArealistBean> arealist = areaList.get(index).getCitylist().get(0).getArealist();
                if (Util.isEmpty(arealist)) {
                    wheel_district.setAdapter(new ArrayWheelAdapter(new ArrayList()));
                } else {
                    wheel_district.setAdapter(new ArrayWheelAdapter(arealist));
                }
            }
        }
    }

    private class MyCItyOnItemSelectedListener implements OnItemSelectedListener {
        private final List<AreaBean> areaList;

        public MyCItyOnItemSelectedListener(List<AreaBean> areaList) {
            this.areaList = areaList;

        }

        @Override
        public void onItemSelected(int index) {
            cityPos = index;
            wheel_district.setCurrentItem(0);
            districtPos = 0;
            // Reads provinceIndex, so this depends on the province listener having stored the
            // current province before a city is picked.
            List<AreaBean.CitylistBean.ArealistBean> arealist = areaList.get(provinceIndex).getCitylist().get(index).getArealist();
            if (Util.isEmpty(arealist)) {
                wheel_district.setAdapter(new ArrayWheelAdapter(new ArrayList()));
            } else {
                wheel_district.setAdapter(new ArrayWheelAdapter(arealist));
            }
        }
    }

    private class MyDistrictOnItemSelectedListener implements OnItemSelectedListener {
        public MyDistrictOnItemSelectedListener() {
        }

        @Override
        public void onItemSelected(int index) {
            // Only records the index, because no other wheel depends on the district.
            districtPos = index;
        }
    }

    public interface OnSelectListener {
        /**
         * @param provincePos 省份选中位置
         * @param cityPos     城市选中位置
         * @param districtPos 区域选中位置
         */
        void onSelect(int provincePos, int cityPos, int districtPos);
    }

}
