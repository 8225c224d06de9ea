/*
 * Hides the notice banner on FaBuFragment and tells the server the notice was read. It sends the
 * user's memberNo, the mob and the fragment's noticeId through UserMapper, with a
 * SetNoticeReadCallback.
 */
package com.renmenix.siji.fragment

import android.view.View
import android.widget.LinearLayout
import com.renmenix.siji.R
import com.renmenix.siji.base.BaseActivity
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.RootBean
import com.renmenix.siji.mapper.UserMapper
import com.renmenix.siji.requestbean.SetAppNoticeIsReadRequset

internal class NoticeCloseListener(val fragment: FaBuFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Stores false in BaseActivity.hashMap, keyed by the simple name of the fragment's runtime
        // class, for example "FaBuFragment".
        BaseActivity.hashMap.put(this.fragment::class.java.simpleName, false)
        fragment.requireView().findViewById<LinearLayout>(R.id.tongzhi_lin).visibility = View.GONE
        SetAppNoticeIsReadRequset().apply {
            mymemberno = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.memberNo
            mymob = BaseApplication.getUser(fragment.context!!)!!.memberUser.listitem.mob
            // noticeId holds whatever NoticeInfoCallback last stored, so a close should follow a
            // notice reply.
            noticeid = fragment.noticeId
            UserMapper.SetAppNoticeIsRead(this, SetNoticeReadCallback(
                this@NoticeCloseListener,
                fragment.context!!,
                RootBean::class.java,
                false,
                false
            ))
        }
    }

}
