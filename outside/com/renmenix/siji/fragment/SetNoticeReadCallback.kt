/*
 * Receives the reply to the mark-as-read request sent by NoticeCloseListener; the reply is parsed
 * as a RootBean and nothing further happens on success.
 */
package com.renmenix.siji.fragment

import android.content.Context
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack

class SetNoticeReadCallback internal constructor(
  private val listener: NoticeCloseListener
, context: Context, c: Class<RootBean>,
                       iserror: Boolean, showProgrosebar: Boolean
) : OkGoStringCallBack<RootBean>(context, c, iserror, showProgrosebar = showProgrosebar) {

  override fun onSuccess2Bean(bean: RootBean) {
    // nothing to do once the notice is marked as read
  }

}
