/*
 * Supplies banner pages to a ViewPager. Each page inflates an image layout and loads its banner
 * picture through GlideUtil. It reports a very large page count and maps each pager position back
 * onto the list with a modulo, so the same few banners repeat and the pager can be swiped a long
 * way. The page object it returns is the inflated root view, which is added on creation and
 * removed on destroy.
 */
package com.obmelix.beauty.components.view.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.InformationData;
import com.obmelix.beauty.util.GlideUtil;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<InformationData.EntryBean.BannerInfoListBean> mList;
    private Context mContext;
    /**
     * Shown as the placeholder while a banner image is loading.
     */
    private int defaultImg = R.drawable.default_banner;

    public BannerPagerAdapter(List<InformationData.EntryBean.BannerInfoListBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.banner_img_layout,container,false);
        ImageView img = rootView.findViewById(R.id.img);
        // Wraps the pager position onto the list: with 3 banners, position 2001 shows item 2001 %
        // 3 = 0. The list must be non-empty.
        int imgPosition = position % mList.size();
        LoadImage(mList.get(imgPosition),img);
        container.addView(rootView);
        return rootView;
    }

    private void LoadImage(InformationData.EntryBean.BannerInfoListBean bannerInfoListBean, ImageView img) {
        // Crops to fill the view, skips the fade-in animation and caches the decoded resource on
        // disk.
        GlideUtil.getInstance().loadImage(mContext,img,bannerInfoListBean.getImgUrl(),new RequestOptions().centerCrop().dontAnimate().placeholder(defaultImg).diskCacheStrategy(DiskCacheStrategy.RESOURCE));
    }

    @Override
    public int getCount() {
        // A fixed large count rather than the list size, so the modulo in instantiateItem makes
        // the banners repeat.
        return 500000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the inflated root view itself as the page key.
        return view == object;
    }
}
