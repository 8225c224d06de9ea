/*
 * Stores the unit chosen in the picker dialog as the fragment's priceunit and shows it in the
 * hahaha view.
 */
package com.renmenix.siji.fragment

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.renmenix.siji.R

internal class UnitSelectionListener(
  val listener: UnitPickerClickListener
) : MaterialDialog.ListCallback {

  override fun onSelection(
    dialog: MaterialDialog?
  , itemView: View?
  , which: Int
  , text: CharSequence?) {

    // Indexes follow the item order in UnitPickerClickListener; any other index keeps the old
    // priceunit, which is still shown.
    when (which) {
      0  -> listener.fragment.priceunit = "元/吨"
      1  -> listener.fragment.priceunit = "元/车"
      2  -> listener.fragment.priceunit = "元/立方"
    }
    listener.fragment.requireView().findViewById<TextView>(R.id.hahaha).text =
      listener.fragment.priceunit
    dialog!!.dismiss()
  }

}
