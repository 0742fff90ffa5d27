/*
 * Pages full-screen through the picture list in Global.BigPictureShow, starting at the "index"
 * extra. One PicturePreviewFragment per picture is built up front and served by the adapter. On
 * each page change every fragment is told the selected position through setTabPos. If the selected
 * page is already attached, sendMessage makes it load. The caller must fill Global.BigPictureShow
 * before starting this screen.
 */
package com.galtero.school.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtero.school.R;
import com.galtero.school.common.fragment.PicturePreviewFragment;
import com.galtero.school.common.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pages of the pictures in Global.BigPictureShow, opened at index. Each page loads its
 * picture when it is selected; a tap on a picture closes the screen.
 */
public class PicturePreviewActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView tvIndex;
    private List<PicturePreviewFragment> fragments = new ArrayList<>();

    /**
     * Only the index travels in the intent; the pictures themselves are read from the global list.
     */
    public static void startActivity(Context context, int index) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
        viewPager = findViewById(R.id.view_pager);
        tvIndex = findViewById(R.id.tv_index);

        // A null global list gives zero pages and an empty counter rather than a crash.
        List<String> pictures = Global.BigPictureShow != null ? Global.BigPictureShow : new ArrayList<String>();
        int index = getIntent().getIntExtra("index", 0);
        // An out-of-range index, such as 5 for a three-picture list, is reset to 0.
        if (index < 0 || index >= pictures.size()) {
            index = 0;
        }
        for (int i = 0; i < pictures.size(); i++) {
            PicturePreviewFragment fragment = new PicturePreviewFragment(i, pictures.get(i));
            // The page at index loads as soon as it is created.
            fragment.setTabPos(index);
            // The list order matches adapter positions, so page i shows picture i.
            fragments.add(fragment);
        }
        viewPager.setAdapter(new PicturePagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (PicturePreviewFragment fragment : fragments) {
                    fragment.setTabPos(position);
                }
                // A page not created yet loads from its own onCreate.
                if (fragments.get(position).isAdded()) {
                    fragments.get(position).sendMessage();
                }
                showIndex(position);
            }
        });
        // Selecting the item the pager is already on does not fire onPageSelected (as with index
        // 0), so showIndex is also called directly.
        viewPager.setCurrentItem(index);
        showIndex(index);
    }

    private void showIndex(int position) {
        // The counter is 1-based: position 2 of five pictures shows "3/5".
        tvIndex.setText(fragments.isEmpty() ? "" : (position + 1) + "/" + fragments.size());
    }

    /**
     * getItem returns the prebuilt fragments by position, and the count follows the list size.
     */
    private class PicturePagerAdapter extends FragmentPagerAdapter {

        PicturePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
