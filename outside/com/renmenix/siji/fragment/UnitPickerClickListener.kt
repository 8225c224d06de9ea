/*
 * Opens a dialog listing three price units for FaBuFragment; UnitSelectionListener handles the
 * picked index and reaches the fragment through this listener.
 */
package com.renmenix.siji.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal class UnitPickerClickListener(val fragment: FaBuFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        MaterialDialog.Builder(fragment.context!!)
            .title("选择单位")
            .items("元/吨","元/车","元/立方")
            .itemsCallback(UnitSelectionListener(this))
            .show()
    }

}
