/*
 * Shows FileDownload items as rows built from item_download_file, each row showing its title. A
 * tap on a row sends that row's item to the one registered OnClickListenerAny.
 */
package com.garvidor.barexamlibrary.ui.view.adapter.download_file_list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload
import com.garvidor.barexamlibrary.interfaces.OnClickListenerAny

class DownloadFileAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewHolderDownloadFile>() {
    private val list = ArrayList<FileDownload>()
    /**
     * Read only when a row is tapped or onFileClick runs, so it must be set through
     * setOnItemClickListener first; otherwise that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListenerAny: OnClickListenerAny
    private fun getViewHolder(parent: ViewGroup): View {
        val viewHolder: View
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        viewHolder = inflater.inflate(R.layout.item_download_file, parent, false)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderDownloadFile, position: Int) {
        val download = list[position]
        holder.txtTitle.text = download.title
        // The lambda captures the item bound at this moment, so a tap reports the item last bound
        // to this holder.
        holder.lnParent.setOnClickListener {
            onClickListenerAny.onClickListener(download)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDownloadFile {
        return ViewHolderDownloadFile(getViewHolder(parent))
    }

    fun setOnItemClickListener(onClickListenerAny: OnClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny
    }

    fun updateList(listFileDownload: List<FileDownload>) {
        // The list is cleared and then refilled with the caller's elements, so later changes to
        // the caller's list reach the adapter only through another updateList call.
        list.clear()
        list.addAll(listFileDownload)
        // Redraws every row, because no finer change is computed.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Sends the file to the adapter's listener, as a row tap does, and has the same need for a
         * listener to be set first.
         */
        @JvmStatic
        fun onFileClick(adapter: DownloadFileAdapter, file: FileDownload, view: View) = adapter.onClickListenerAny.onClickListener(file)
    }
}
