/*
 * Handles the notice reply for FaBuFragment. It shows the text in the tongzhi_lin banner with a
 * NoticeClickListener, or hides the banner when the text is empty or the request fails. The notice
 * id is saved on the fragment so NoticeCloseListener can report it as read. Each handler first
 * returns if the fragment's view is gone.
 */
package com.renmenix.siji.fragment

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.lzy.okgo.model.Response
import com.renmenix.siji.R
import com.renmenix.siji.bean.GetAPPNoticeInfo
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.utils.view.ZouMaDengTextView

class NoticeInfoCallback internal constructor(

  val fragment: FaBuFragment

, context: Context, c: Class<GetAPPNoticeInfo>,
                       iserror: Boolean, showProgrosebar: Boolean)
  : OkGoStringCallBack<GetAPPNoticeInfo>(context, c, iserror, showProgrosebar = showProgrosebar) {

  override fun onSuccess2Bean(bean: GetAPPNoticeInfo) {
    // A reply that comes after the fragment's view is gone has nothing to show.
    if (fragment.view == null) return

    // Zero-length infoContent hides the banner, yet the id below is still stored.
    if (bean.getaPPNoticeInfo().listitem.infoContent.length > 0) {

      fragment.requireView().findViewById<ZouMaDengTextView>(R.id.tongzhi_tv).text =
        bean.getaPPNoticeInfo().listitem.infoContent
      fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = (View.VISIBLE)
      // The listener keeps this callback so it can reach the fragment and context later.
      fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin)
        .setOnClickListener(NoticeClickListener(this, bean))
    } else {
      fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = (View.GONE)
    }

    fragment.noticeId = bean.getaPPNoticeInfo().listitem.id
  }

  override fun onErrorMy(c: RootBean?) {
    if (fragment.view == null) return
    fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
  }

  /**
   * Like onErrorMy, a failed request only hides the banner.
   */
  override fun onError(response: Response<String?>?) {
    if (fragment.view == null) return
    fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
  }
}
