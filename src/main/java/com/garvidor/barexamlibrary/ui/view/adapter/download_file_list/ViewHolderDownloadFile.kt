/*
 * Holds the title text and the clickable parent view of one download file row; both views are
 * looked up once, when the holder is created.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.download_file_list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.R

class ViewHolderDownloadFile(view: View) : RecyclerView.ViewHolder(view) {
    val txtTitle: TextView = view.findViewById(R.id.txtTitle)
    val lnParent: View = view.findViewById(R.id.lnParent)
}
