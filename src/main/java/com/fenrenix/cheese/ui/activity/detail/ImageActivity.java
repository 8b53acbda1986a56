/*
 * Shows full-size images in a swipeable pager. onCreate takes a list of remote URLs, a list of
 * local file paths and a start index from the intent; when the intent carries a scheme, its data
 * URI replaces the list with one URL. The inner adapter builds a zoomable PhotoView per page. It
 * reads remote URLs when that list is non-empty and falls back to local paths otherwise, so the
 * two lists are never mixed. The pager is built in initData and wired in initListeners, where the
 * adapter and start page are set.
 */
package com.fenrenix.cheese.ui.activity.detail;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.ui.util.photoview.HackyViewPager;
import uk.co.senab.photoview.PhotoView;
import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.ImageUtil;
import com.fenrenix.cheese.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图显示页
 * <p/>
 * 外部传输：EXTRA_IMAGE_LIST：String类型的ArrayList
 * - EXTRA_IMAGE_INDEX：默认当前显示的图片index
 */
public class ImageActivity extends BaseFragmentActivity {

    /**
     * Remote image URLs, as a String ArrayList; when non-empty it takes priority over
     * EXTRA_LOCAL_IMAGE_LIST.
     */
    public static final String EXTRA_IMAGE_LIST = "image-list";
    public static final String EXTRA_LOCAL_IMAGE_LIST = "local_image_list";
    public static final String EXTRA_IMAGE_INDEX = "image-index";

    private HackyViewPager galleryPager;

    /**
     * Page shown first, taken from EXTRA_IMAGE_INDEX and reset to 0 when the image comes from an
     * intent URI.
     */
    int currentIndex = 0;
    private List<String> imageUrls = new ArrayList<>();
    private List<String> localImagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrls = getIntentExtra(EXTRA_IMAGE_LIST, new ArrayList<String>());
        localImagePaths = getIntentExtra(EXTRA_LOCAL_IMAGE_LIST,new ArrayList<String>());
        currentIndex = getIntentExtra(EXTRA_IMAGE_INDEX, 0);

        String scheme = getIntent().getScheme(); // 打开方式
        if (!StringUtil.isEmpty(scheme)) {
            String imageUrl = getIntent().getDataString();
            imageUrl = imageUrl.replace(scheme + "://", "");
            // getIntentExtra may hand back null, so a list is created before clear() and add().
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            }
            imageUrls.clear();
            imageUrls.add(imageUrl);
            currentIndex = 0;
        }

        setContentView(R.layout.act_image_layout);

        // With neither remote URLs nor local paths there is nothing to page through, so a toast is
        // shown and the activity finishes.
        if (StringUtil.isEmpty(imageUrls) && StringUtil.isEmpty(localImagePaths)) {
            DebugToast.showToast("请传入图片地址");
            finish();
        }
    }

    @Override
    protected void initViews() {
        setTitleText("图片");
        setLeftBackButton(new ImageActivityFinishListener(this));
    }

    @Override
    protected void initData() {
        galleryPager = (HackyViewPager) findViewById(R.id.act_image_gallery);
    }

    @Override
    protected void initListeners() {
        galleryPager.setAdapter(new ImagePagerAdapter());
        // The adapter must be set before setCurrentItem, or the pager has no pages to move to.
        galleryPager.setCurrentItem(currentIndex);
        galleryPager.setOnPageChangeListener(new ImagePageChangeListener(this));
    }

    // 当前不显示页码
    void setCurrentIndex(int currentIndex) {
    }

    class ImagePagerAdapter extends PagerAdapter {
        final ImageActivity activity = ImageActivity.this;

        private ImagePagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPhotoView(container, position);
        }

        @Override
        public int getCount() {
            // The page count follows the same choice as createPhotoView: the URL count when any
            // URLs exist, else the local path count.
            return !StringUtil.isEmpty(imageUrls) ? imageUrls.size() : localImagePaths.size();
        }

        /**
         * Builds one page and adds it to the container. Remote images load through ImageLoader
         * with a size of 1080 and a placeholder, and get a long-click handler that knows the URL.
         * Local files are decoded with ImageUtil.loadBitmap using 600 by 600 limits. Zoom is
         * capped at 8x.
         */
        public View createPhotoView(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setMaxScale(8f);
            if(!StringUtil.isEmpty(imageUrls)) {
                final String url = imageUrls.get(position);
                ImageLoader.getInstance().loadSized(photoView, url, R.drawable.default_book_icon,1080);
                photoView.setOnLongClickListener(new ImageLongClickListener(this,photoView,url));
            }else{
                photoView.setImageBitmap(ImageUtil.loadBitmap(localImagePaths.get(position),600f,600f));
            }
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself, so it is removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check works because instantiateItem returns the PhotoView it added.
            return view == object;
        }
    }
}
