/*
 * Builds three pages of sticker grids for a ViewPager, one page per picture set held in
 * MyApplication. Each page gets its own copy of its set, a grid adapter and a click listener.
 * While the ad switch is on, the grid adapter shows locked pictures with a badge. A tapped cell is
 * reported through ItemClick with its picture, its grid and page positions and the grid's adapter.
 */
package com.lorranor.focusapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonAdapter;
import com.lorranor.focusapp.R;
import com.lorranor.focusapp.appconfig.MyApplication;
import com.lorranor.focusapp.bean.SignPic;
import com.lorranor.focusapp.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class IconsPagerAdapter extends PagerAdapter {

    private Context context;
    private ItemClick itemClick;

    public IconsPagerAdapter(Context context, ItemClick itemClick){
        this.context = context;
        this.itemClick = itemClick;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.vp_bq, null);
        NoScrollGridView gv_icons = view.findViewById(R.id.gv_icons);
        List<SignPic> list = new ArrayList<>();
        // Page 0 takes defaultPics and page 1 takes catPics. Any other page takes kidPics, which
        // with getCount of 3 means page 2.
        if (position == 0){
            list.addAll(MyApplication.defaultPics);
        }else if (position == 1){
            list.addAll(MyApplication.catPics);
        }else {
            list.addAll(MyApplication.kidPics);
        }
        CommonAdapter<SignPic> adapter = new CommonAdapter<SignPic>(context, R.layout.item_vp_gv, list) {
            @Override
            public void onUpdate(BaseAdapterHelper helper, SignPic item, int position) {
                ImageView iv_pic = helper.getView(R.id.iv_pic);
                TextView tv_name = helper.getView(R.id.tv_name);
                ImageView iv_lock = helper.getView(R.id.iv_lock);
                // Inside onUpdate, position is the cell's index in the grid and shadows the page
                // position. A locked item with the ad switch on shows its hide picture and a
                // badge: cells 10 and 11 get the sign lock icon, and other cells get the video
                // lock icon.
                if (MyApplication.isAdSwitchStatus()){
                    if (item.isLock()) {
                        iv_pic.setImageResource(item.getHidePic());
                        if (position == 10 || position == 11){
                            iv_lock.setImageResource(R.mipmap.icon_sign_lock);
                        }else {
                            iv_lock.setImageResource(R.mipmap.icon_vedio_lock);
                        }
                        iv_lock.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(context).load(item.getShowPic()).into(iv_pic);
                        iv_lock.setVisibility(View.GONE);
                    }
                }else {
                    Glide.with(context).load(item.getShowPic()).into(iv_pic);
                    iv_lock.setVisibility(View.GONE);
                }
                tv_name.setText(item.getPicName());
            }
        };
        gv_icons.setAdapter(adapter);
        container.addView(view);
        // position1 is the tapped cell and position is the enclosing page captured from
        // instantiateItem. list is this page's own copy, so the index lines up with what the grid
        // shows.
        gv_icons.setOnItemClickListener((parent, view1, position1, id) -> {
            itemClick.gvClickListener(list.get(position1), position1, position,adapter);
        });
        return view;
    }


    public interface ItemClick{
        void gvClickListener(SignPic signPic,int childPosition,int parentPosition,CommonAdapter adapter);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
