/*
 * Shows a full-screen guide pager whose pages come from a server reply, with a row of dots marking
 * the current page and a start button that appears on the last page. onCreate sets up the window
 * and the button, then requests guide data. The success callback runs initViewPager before
 * initPoint, because initPoint sizes its dot array from viewList, which initViewPager builds.
 * onPageSelected then uses that array and the length field to move the highlighted dot and show or
 * hide the button. Pressing the button, or any exception thrown during setup in onCreate, stores
 * the FIRST preference, opens MyActivity with the incoming urlstr extra and closes this screen.
 */
package com.renmenix.siji.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renmenix.siji.R;
import com.renmenix.siji.adapter.GuidePageAdapter;
import com.renmenix.siji.bean.GetUpdtGuide;
import com.renmenix.siji.config.GloBalKt;
import com.renmenix.siji.mapper.WoDeMapper;
import com.renmenix.siji.requestbean.GetUpdtGuideRequset;
import com.renmenix.siji.utils.SPUtils;
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack;

import java.util.ArrayList;
import java.util.List;

public class YingDaoYeActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * 这里定义一个焦点数组，数组里面的元素跟引导页的页面数量相同
     */
    private ImageView[] ivPointArray;
    private ViewPager vp;
    private List<View> viewList;
    private TextView ib_start;
    private ImageView iv_point;
    private ViewGroup vg;
    LayoutInflater layoutInflater;
    /**
     * Page count from the guide reply; it stays 0 when the reply has no list, so the loop in
     * onPageSelected does nothing and the last-page check compares against -1.
     */
    int length = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The catch below skips the guide by running the same three steps as the start button.
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏，必须放在 setContentView()的前面
            this
                    .getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);// 去掉Activity上面的状态栏
            setContentView(R.layout.activity_guide);
            layoutInflater = LayoutInflater.from(this);
            // 实例化
            ib_start = (TextView) findViewById(R.id.guide_ib_start);
            ib_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes "1" under the key from GloBalKt.getFIRST(), passes the urlstr extra
                    // this screen received on to MyActivity unchanged, and finish() removes the
                    // guide from the back stack.
                    SPUtils.put(YingDaoYeActivity.this, GloBalKt.getFIRST(), "1");
                    startActivity(new Intent(YingDaoYeActivity.this,MyActivity.class).putExtra("urlstr", getIntent().getStringExtra("urlstr")));
                    finish();
                }
            });


                GetUpdtGuideRequset requset=new GetUpdtGuideRequset();
                // The request always sends the fixed version string "1.0.0".
                requset.setVersionno("1.0.0");
                // Only onSuccess2Bean is overridden here, so the pager and dots are built only
                // from the bean it delivers.
                WoDeMapper.INSTANCE.GetUpdtGuide(requset,new OkGoStringCallBack<GetUpdtGuide>(this,GetUpdtGuide.class,false,false,true){
                    @Override
                    public void onSuccess2Bean(GetUpdtGuide bean) {
                        // Order matters: initPoint reads viewList.size(), and viewList is created
                        // inside initViewPager.
                        initViewPager(bean);
                        initPoint();
                    }
                });



        } catch (Exception e) {
            SPUtils.put(YingDaoYeActivity.this, GloBalKt.getFIRST(), "1");
            startActivity(new Intent(YingDaoYeActivity.this,MyActivity.class).putExtra("urlstr", getIntent().getStringExtra("urlstr")));
            finish();
        }

    }

    private void initPoint() {
        // 实例化小白点
        vg = (ViewGroup) findViewById(R.id.guide_ll_point);
        // One dot per inflated page; with no pages the array is empty and no dot is added.
        ivPointArray = new ImageView[viewList.size()];
        // 将LinearLayout中的组件放到存有imageview的焦点数组中
        for (int i = 0; i < ivPointArray.length; i++) {
            // 循环new实例
            iv_point = new ImageView(this);
            // 设置格式，20为被focus时显示的icon的像素
            iv_point.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
            // 设置边界
            iv_point.setPadding(30, 0, 30, 0);
            ivPointArray[i] = iv_point;
            // 将第一个ImageView（焦点）设置为选中，即白色小点
            if (i == 0) {
                iv_point.setBackgroundResource(R.mipmap.o1);
            } else {
                // 不是第一个设置为普通状态的底色，即小白点
                iv_point.setBackgroundResource(R.mipmap.o2);
            }
            // 添加到LinearLayout中
            vg.addView(ivPointArray[i]);

        }
    }

    private void initViewPager(GetUpdtGuide bean) {
        // 实例化
        vp = (ViewPager) findViewById(R.id.guide_vp);
        //实例化个View的List集合，大小跟ivPointArray一样
        viewList = new ArrayList<View>();
        // When the list is null, viewList stays empty, length keeps its old value and the adapter
        // receives an empty list.
        if (bean.getGuideInfo().getListitem() != null) {
            // 将引导页数量赋值到数组的length中；
            length = bean.getGuideInfo().getListitem().size();
            for (GetUpdtGuide.GuideInfo.listitem temp : bean.getGuideInfo().getListitem()) {
                //实例化这些内容
                View view = layoutInflater.inflate(R.layout.activity_yingdao_item, null);
                SimpleDraweeView img = view.findViewById(R.id.iv_item);
                // Each page's image is loaded from the item's guideimg string by SimpleDraweeView.
                img.setImageURI(temp.getGuideimg());

                viewList.add(view);
            }
            // ViewPager calls onPageSelected only when the page changes, not for the first page,
            // so with a single page the button is shown here instead; for example one item gives
            // length 1 and position 0 is already the last page.
            if (bean.getGuideInfo().getListitem().size() == 1) {
                ib_start.setVisibility(View.VISIBLE);
            }
        }

        // 设置适配器让ViewPager能够显示数据
        vp.setAdapter(new GuidePageAdapter(viewList));
        // 设置监听，主要是设置点点的背景
        vp.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For each j below length, the dot at position is set to o1 and every other dot to o2; for
        // length 3 and position 1 the dots end as o2, o1, o2.
        for (int j = 0; j < length; j++) {
            // 设置底部小点选中状态
            ivPointArray[position].setBackgroundResource(R.mipmap.o1);
            if (position != j) {
                ivPointArray[j].setBackgroundResource(R.mipmap.o2);
            }

        }
        // 判断是否是最后一页，若是则显示按钮
        if (position == length - 1) {
            ib_start.setVisibility(View.VISIBLE);
        } else {
            ib_start.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
