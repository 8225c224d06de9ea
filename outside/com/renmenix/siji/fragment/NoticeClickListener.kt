/*
 * Opens the page behind a tapped notice banner, then taps the fragment's tongzhi_dele view; the
 * bean and context come from the NoticeInfoCallback that attached this listener.
 */
package com.renmenix.siji.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.renmenix.siji.R
import com.renmenix.siji.activity.VIPWebActivity
import com.renmenix.siji.activity.WebActivity
import com.renmenix.siji.bean.GetAPPNoticeInfo

internal class NoticeClickListener(

  private val callback: NoticeInfoCallback

, private val bean: GetAPPNoticeInfo
) : View.OnClickListener {

  override fun onClick(v: View?) {

    // A non-empty subType goes to VIPWebActivity as "viptype"; otherwise WebActivity gets the
    // notice's pageTitle and url.
    if (bean.getaPPNoticeInfo().listitem.subType != "") {

      val intent = Intent(callback.context, VIPWebActivity::class.java)
      intent.putExtra("viptype", bean.getaPPNoticeInfo().listitem.subType)
      intent.putExtra("title", "VIP")
      callback.context.startActivity(intent)
    } else {

      val i = Intent(callback.context, WebActivity::class.java)
      i.putExtra("title", bean.getaPPNoticeInfo().listitem.pageTitle)
      i.putExtra("url", bean.getaPPNoticeInfo().listitem.url)
      i.putExtra("isUrl", true)
      callback.fragment.startActivity(i)
    }
    // Runs the tongzhi_dele view's own click handling after either page has been started.
    callback.fragment.requireView()
      .findViewById<LinearLayout>(R.id.tongzhi_dele).performClick()
  }
}
