/*
 * Forwards a search row click to a static handler in SearchEnAdapter or SearchFaAdapter, along
 * with the adapter, the SearchList item and the holder captured at construction.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

public final class SearchItemClickListener implements View.OnClickListener {
  /**
   * 0 casts the adapter and holder to the SearchEnAdapter types; any other value casts them to the
   * SearchFaAdapter types. If they don't match kind, a ClassCastException is thrown on click.
   */
  public final int kind;
  public final SearchList searchList;
  public final Object adapter;
  public final Object holder;
  public SearchItemClickListener(RecyclerView.Adapter adapter, SearchList searchList, RecyclerView.ViewHolder holder, int kind) {this.kind = kind;this.adapter = adapter;this.searchList = searchList;this.holder = holder;}
  @Override public final void onClick(View view) {
    switch (kind) {
      case 0:
      SearchEnAdapter.SearchViewHolder.onVoiceClick((SearchEnAdapter)adapter, searchList, (SearchEnAdapter.SearchViewHolder)holder, view);
      return;
      default:
      SearchFaAdapter.SearchViewHolder.onItemVoiceClick((SearchFaAdapter)adapter, searchList, (SearchFaAdapter.SearchViewHolder)holder, view);
      return;
    }
  }
}
