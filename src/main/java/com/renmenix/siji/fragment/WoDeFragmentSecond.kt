/*
 * Shows the user's own tab. onViewCreated only sets up the list, the adapter and the head tap;
 * onRefresh fills everything. onRefresh runs on pull-to-refresh, when called from outside, and
 * after a 999 result. It fills the head from the stored user, then replaces the list rows with the
 * rows from WoDeMapper.DYMyHoutai.
 */
package com.renmenix.siji.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.renmenix.siji.R
import com.renmenix.siji.activity.GeRenXinXiActivity
import com.renmenix.siji.adapter.DYMyHoutaiAdapter
import com.renmenix.siji.base.BaseApplication
import com.renmenix.siji.bean.DYMyHoutai
import com.renmenix.siji.mapper.WoDeMapper
import com.renmenix.siji.requestbean.DYMyHoutaiRequset
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack
import com.renmenix.siji.utils.view.ERecycleView

/**
 * The "我的" tab: the logged-in user's head (tap: personal info) and the menu rows of
 * WoDeMapper.DYMyHoutai, each row a DYMyHoutaiHodler whose route runs through go2Activity2.
 */
class WoDeFragmentSecond : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until onViewCreated. The callback uses ?. so it does nothing without an adapter.
     */
    var adapter: DYMyHoutaiAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wode_second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<ERecycleView>(R.id.recyclerView)
        list.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        adapter = DYMyHoutaiAdapter(requireContext())
        list.setAdapterWithProgress(adapter!!)
        // A pull gesture on the list calls onRefresh.
        list.setRefreshListener(this)
        view.findViewById<View>(R.id.d_head).setOnClickListener {
            startActivity(Intent(requireContext(), GeRenXinXiActivity::class.java))
        }
    }

    /**
     * Reloads the rows for the logged-in user (MyActivity calls it only after checkLoginNew).
     */
    override fun onRefresh() {
        // Returns without a view. getUser(...)!! below requires a stored user.
        val root = view ?: return
        val user = BaseApplication.getUser(requireContext())!!.memberUser.listitem
        // When name is empty, userName is shown instead.
        root.findViewById<TextView>(R.id.t_name).text = if (user.name != "") user.name else user.userName
        root.findViewById<TextView>(R.id.t_mob).text = user.mob
        // An empty headsrc100 leaves the current image in place.
        if (user.headsrc100 != "") {
            root.findViewById<SimpleDraweeView>(R.id.img_head).setImageURI(user.headsrc100)
        }
        val requset = DYMyHoutaiRequset()
        requset.usermob = user.mob
        requset.memberno = user.memberNo
        WoDeMapper.DYMyHoutai(requset, object : OkGoStringCallBack<DYMyHoutai>(requireContext(), DYMyHoutai::class.java, false) {
            override fun onSuccess2Bean(bean: DYMyHoutai) {
                // Replaces all the rows rather than adding to them. A null list leaves the list
                // empty.
                adapter?.clear()
                adapter?.addAll(bean.houtaiList?.listitem ?: ArrayList())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A page opened from a row (route pagecode "my") came back done: the rows may have changed.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }
}
