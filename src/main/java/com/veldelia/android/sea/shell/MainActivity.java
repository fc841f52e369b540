/*
 * Shows the app's four-tab main screen and, on a first launch, puts a consent dialog in front of
 * it. onCreate reads a launch counter through SPUtils. While the counter is 0, an overlay and
 * PrivateDialog are shown: confirming saves 1 so later launches go straight to the tabs, and
 * declining ends the process. The tabs are a NoScrollVP holding four fragments, driven by a
 * RadioGroup. The checked button picks the page by index and gets a top margin of 10 through
 * setLayoutParams, while the other three are reset to 0.
 */
package com.veldelia.android.sea.shell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.veldelia.android.sea.shell.activity.WebViewActivity;
import com.veldelia.android.sea.shell.base.BaseFragmentPagerAdapter;
import com.veldelia.android.sea.shell.constant.Constant;
import com.veldelia.android.sea.shell.dialog.PrivateDialog;
import com.veldelia.android.sea.shell.fragment.HomeFragment;
import com.veldelia.android.sea.shell.fragment.MineFragment;
import com.veldelia.android.sea.shell.fragment.SecondFragment;
import com.veldelia.android.sea.shell.fragment.ThirdFragment;
import com.veldelia.android.sea.shell.util.SPUtils;
import com.veldelia.android.sea.shell.util.Util;
import com.veldelia.android.sea.shell.view.NoScrollVP;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Launch counter mirrored from the "isFirstApp" preference; 0 means the consent dialog has not
     * yet been confirmed.
     */
    private int first = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The default 0 is passed so that a fresh install, with nothing saved yet, takes the
        // first-launch branch.
        first=SPUtils.getInstance().getInt("isFirstApp",0);
        final FrameLayout bgLayout = findViewById(R.id.frame_layout);
        if(first==0){
            bgLayout.setVisibility(View.VISIBLE);
            // The overlay stays visible behind the dialog until sureClick hides it.
            PrivateDialog.getInstance().showConnectDialog(MainActivity.this);
            PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void cancelClick() {
                    PrivateDialog.getInstance().dismiss();
                    // Declining finishes the activity and exits the process before anything is
                    // saved, so the dialog comes back on the next launch.
                    finish();
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    bgLayout.setVisibility(View.GONE);
                    // Goes from 0 to 1 here; saving it is what sends every later launch into the
                    // else branch.
                    first=first+1;
                    SPUtils.getInstance().save("isFirstApp", first);
                    PrivateDialog.getInstance().dismiss();
                }

                @Override
                public void userClick() {
                    // Both link handlers open WebViewActivity with the page URL under the "webUrl"
                    // extra, without dismissing the dialog.
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.privacyUrl);
                    startActivity(intent);
                }

                @Override
                public void termsClick() {
                    Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.serviceUrl);
                    startActivity(intent);
                }
            });

        }else{
            bgLayout.setVisibility(View.GONE);
        }
        final NoScrollVP viewPager = findViewById(R.id.view_pager);
        // A limit of 3 with four pages keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(3);
        // List order must match the tabs: rb_1 to rb_4 select indices 0 to 3 in the listener
        // below.
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new SecondFragment());
        list.add(new ThirdFragment());
        list.add(new MineFragment());
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(),list));
        viewPager.setCurrentItem(0);
        final RelativeLayout layout = findViewById(R.id.parent_layout);
        RadioGroup group = findViewById(R.id.rg_tab);
        final RadioButton rb1 = findViewById(R.id.rb_1);
        final RadioButton rb2 = findViewById(R.id.rb_2);
        final RadioButton rb3 = findViewById(R.id.rb_3);
        final RadioButton rb4 = findViewById(R.id.rb_4);
        //默认选中第一个标签
        setLayoutParams(rb1, 10);
        // Each case gives the checked button a margin of 10 and the others 0, then jumps to the
        // matching page; false skips the smooth-scroll animation.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_1:
                        setLayoutParams(rb1, 10);
                        setLayoutParams(rb2, 0);
                        setLayoutParams(rb3, 0);
                        setLayoutParams(rb4, 0);
                        viewPager.setCurrentItem(0,false);
                        break;
                    case R.id.rb_2:
                        setLayoutParams(rb1, 0);
                        setLayoutParams(rb2, 10);
                        setLayoutParams(rb3, 0);
                        setLayoutParams(rb4, 0);
                        viewPager.setCurrentItem(1,false);
                        break;
                    case R.id.rb_3:
                        setLayoutParams(rb1, 0);
                        setLayoutParams(rb2, 0);
                        setLayoutParams(rb3, 10);
                        setLayoutParams(rb4, 0);
                        viewPager.setCurrentItem(2,false);
                        break;
                    case R.id.rb_4:
                        setLayoutParams(rb1, 0);
                        setLayoutParams(rb2, 0);
                        setLayoutParams(rb3, 0);
                        setLayoutParams(rb4, 10);
                        viewPager.setCurrentItem(3,false);
                        break;
                }
            }
        });
    }
    //设置RadioButton的上边距
    private void setLayoutParams(RadioButton view, int topValue){
        // Width 0 with weight 1 makes the four buttons split the RadioGroup's width equally.
        // RadioGroup is a LinearLayout, so these params fit. They replace the old params outright,
        // which drops any margins set elsewhere.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1);
        linearParams.topMargin = Util.dip2px(getApplication(), topValue);
        view.setLayoutParams(linearParams);
    }
}
