/*
 * Places rows come from one Baidu location fix: the located address, then nearby points of
 * interest, then the type-an-address row, always last. The fix is one-shot; until it arrives the
 * list holds only the input row. Tapping a row other than the last marks it checked; tapping the
 * last opens a dialog and inserts the typed place at the top. The checked index lives in the
 * adapter and is read when the confirm button is pressed.
 */
package com.lanvanex.serve.app.placechoose;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.app.BaseActivity;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.ActivityMapChoosePlaceMainBinding;
import com.lanvanex.serve.databinding.BaidumapRgcItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择施工位置: lists the located address and the places near it, plus a row to type an address.
 * 确定 returns the chosen place as the String extras "la", "lo" and "dz". A typed address takes
 * the located coordinates, which stay empty when there is no fix.
 */
public class MapPlaceChooseActivity extends BaseActivity<ActivityMapChoosePlaceMainBinding> {
    /**
     * Label of the last row; onPlaceClick finds that row by position, not by this text.
     */
    private static final String INPUT = "手动输入地址";
    private final PlaceAdapter mAdapter = new PlaceAdapter();
    private LocationClient mLocationClient;
    /**
     * Empty until a fix arrives; typed places copy these values, so an address typed before the
     * fix keeps empty coordinates.
     */
    private String mLatitude = "", mLongitude = "";

    @Override
    protected ActivityMapChoosePlaceMainBinding initViewBinding() {
        return ActivityMapChoosePlaceMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitle("选择位置");
        viewBinding.poiList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.poiList.setAdapter(mAdapter);
        // Lets the user type an address before, or without, a location fix.
        mAdapter.add(new Place(INPUT, "", "", ""));
    }

    @Override
    protected void initData() {
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Address, description and point-of-interest list are all asked for because the callback
        // builds rows from each.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped on the first callback, success or not, so the list is built once.
                mLocationClient.stop();
                int type = location.getLocType();
                // Only GPS, network and offline fixes count; any other type keeps the list with
                // only the input row.
                if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation && type != BDLocation.TypeOffLineLocation) {
                    toast("定位失败，请手动输入地址");
                    return;
                }
                // Stored as strings through concatenation, as the result extras are Strings.
                mLatitude = location.getLatitude() + "";
                mLongitude = location.getLongitude() + "";
                List<Place> places = new ArrayList<>();
                String address = StringUtils.isEmpty(location.getAddrStr()) ? "" : location.getAddrStr();
                // First row: the address as name and the location description as detail, with
                // empty strings in place of empty values.
                places.add(new Place(address, StringUtils.isEmpty(location.getLocationDescribe()) ? "" : location.getLocationDescribe(), mLatitude, mLongitude));
                if (location.getPoiList() != null) {
                    for (Poi poi : location.getPoiList()) {
                        // Each point of interest gets the same coordinates as the fix and the
                        // address as its detail.
                        places.add(new Place(poi.getName(), address, mLatitude, mLongitude));
                    }
                }
                // Re-added so the input row stays last after setList replaces the list.
                places.add(new Place(INPUT, "", "", ""));
                // Preselects the located address so confirm works without a tap.
                mAdapter.checked = 0;
                mAdapter.setList(places);
            }
        });
        mLocationClient.start();
    }

    @Override
    protected void initListener() {
        viewBinding.button11.setOnClickListener(v -> {
            // Stays -1 when there was no fix and nothing was typed or tapped.
            if (mAdapter.checked < 0) {
                toast("请选择位置");
                return;
            }
            Place place = mAdapter.getItem(mAdapter.checked);
            // la and lo are empty strings when the place was typed before any fix.
            setResult(RESULT_OK, new Intent().putExtra("la", place.la).putExtra("lo", place.lo).putExtra("dz", place.name));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Also covers leaving before a fix arrives, when the client is still running.
        if (mLocationClient != null) mLocationClient.stop();
        super.onDestroy();
    }

    /** The last row asks for an address and puts it in front of the list as the chosen place. */
    private void onPlaceClick(int position) {
        // Every row except the last just moves the check.
        if (position < mAdapter.getItemCount() - 1) {
            mAdapter.checked = position;
            mAdapter.notifyDataSetChanged();
            return;
        }
        MaterialUI.showMaterialInputDialog(this, "施工地址", "请输入地址", (dialog, text) -> {
            // The typed place goes in front, shifting the other rows down one and leaving the
            // input row last, and takes the check.
            mAdapter.getList().add(0, new Place(text.toString(), "", mLatitude, mLongitude));
            mAdapter.checked = 0;
            mAdapter.notifyDataSetChanged();
            return null;
        });
    }

    /**
     * Immutable row data; la and lo are kept as strings.
     */
    static class Place {
        final String name, detail, la, lo;

        Place(String name, String detail, String la, String lo) {
            this.name = name;
            this.detail = detail;
            this.la = la;
            this.lo = lo;
        }
    }

    /**
     * Inner, not static, so row clicks can call the activity's onPlaceClick.
     */
    class PlaceAdapter extends BaseRecyclerAdapter<Place, PlaceAdapter.ViewHolder> {
        /**
         * Index of the checked row, -1 for none; set by the activity, not by the adapter.
         */
        int checked = -1;

        PlaceAdapter() {
            super(R.layout.baidumap_rgc_item);
        }

        void add(Place place) {
            // Appends straight to the base list, used before any fix arrives.
            mList.add(place);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Place place = getItem(position);
            holder.viewBinding.poiResultName.setText(place.name);
            holder.viewBinding.poiResultDetail.setText(place.detail);
            // Detail is hidden when empty, as for the input row and typed places.
            holder.viewBinding.poiResultDetail.setVisibility(StringUtils.isEmpty(place.detail) ? View.GONE : View.VISIBLE);
            holder.viewBinding.imgCheck.setVisibility(position == checked ? View.VISIBLE : View.INVISIBLE);
            // Reads the position at tap time, so rows shifted by an insert at the top still report
            // where they are now.
            holder.itemView.setOnClickListener(v -> onPlaceClick(holder.getAdapterPosition()));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            BaidumapRgcItemBinding viewBinding;

            ViewHolder(View itemView) {
                super(itemView);
                viewBinding = BaidumapRgcItemBinding.bind(itemView);
            }
        }
    }
}
