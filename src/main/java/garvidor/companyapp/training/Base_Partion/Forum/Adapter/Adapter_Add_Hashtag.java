/*
 * Runs an editable list of hashtag rows in a RecyclerView over a list of Obj_Hashtags that the
 * caller passes in. Each bind rewires the row's text field: one watcher installs
 * EmojiExcludeFilter, and another copies typed text into the list item found through the field's
 * tag. Only the last row shows the add button, which appends an empty item when its text is
 * non-empty, and addItem stops adding once the list holds six items. setData must run before the
 * RecyclerView asks for the item count.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.training.R;

public class Adapter_Add_Hashtag extends RecyclerView.Adapter<Adapter_Add_Hashtag.ItemViewHolder>  {


  
    /**
     * Typing any of these characters cuts the inserted text off at that character.
     */
    private final static String punctuationsChars = "!\"#$%&'()*+,-./:;<=>?@[\\]^`{|}~\n\u066c\u066b\ufdfc\u00bb\u00ab\u061b\u061f\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a2\u20ac\u00a3\u060c";
    /**
     * Only the plain space counts, and the filter turns it into an underscore rather than dropping
     * it.
     */
    private final static String space = " ";
    private Obj_Hashtags obj_hashtag;
    private List<Obj_Hashtags> listinfo;
    private Context contInst;


    public Adapter_Add_Hashtag(Context contInst) {
        this.contInst = contInst;
    }

    /**
     * The position comes from the bind that set the listener; notifyDataSetChanged rebinds every
     * row so the remaining rows get fresh positions and tags.
     */
    private void deleteItem(int position, View v) {
        listinfo.remove(position);
        notifyDataSetChanged();
    }

    private static void focusPhoneField(ItemViewHolder holder) {
        holder.edt_phone.requestFocus();
    }

    private void addItem(ItemViewHolder holder, View v) {
        // The check runs before adding, so sizes 0 to 5 pass and the list can reach six items; at
        // six the second toast is shown instead.
        if (listinfo.size() <= 5) {
            if (!holder.edt_phone.getText().toString().equals("")) {
                obj_hashtag = new Obj_Hashtags();
                obj_hashtag.setNumber("");
                notifyDataSetChanged();
                listinfo.add(obj_hashtag);
                holder.itemView.requestFocus();
                holder.itemView.setFocusable(true);
                InputMethodManager imm = (InputMethodManager) holder.edt_phone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(holder.edt_phone, 1);
                // Posting runs the focus request on a later pass of the UI thread, after the
                // current click handling has finished.
                holder.edt_phone.post(() -> focusPhoneField(holder));
            } else {
                Toast.makeText(contInst, "فیلد های موجود را پر کنید", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(contInst, "درخواست بیش از حد مجاز", Toast.LENGTH_SHORT).show();
        }
    }

    public List<Obj_Hashtags> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Holders are recycled, so the watchers from an earlier bind are removed first; otherwise
        // they would pile up on the field.
        if (holder.filterWatcher != null) holder.edt_phone.removeTextChangedListener(holder.filterWatcher);
        if (holder.numberWatcher != null) holder.edt_phone.removeTextChangedListener(holder.numberWatcher);
        holder.filterWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence es, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence es, int start, int before, int count) {
                // setFilters replaces the whole filter array on every text change, so any other
                // filter set on this field is dropped.
                holder.edt_phone.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.edt_phone.addTextChangedListener(holder.filterWatcher);
        // The last row gets the add button and every other row the delete button, so adding an
        // item moves the add button down a row.
        if (position == listinfo.size() - 1) {
            holder.iv_del.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        }
        holder.iv_del.
                setOnClickListener(v -> deleteItem(position, v));

        // the tag holds the bound position so the watcher writes to the current item
        holder.edt_phone.setTag(position);
        holder.numberWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int pos = (int) holder.edt_phone.getTag();
                listinfo.get(pos).setNumber(s.toString());
            }
        };
        holder.edt_phone.addTextChangedListener(holder.numberWatcher);
        // The number watcher is already attached, so setting the stored text writes that same
        // value back into the item.
        holder.edt_phone.setText(listinfo.get(position).getNumber());

        holder.iv_add.setOnClickListener(v -> addItem(holder, v));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(contInst).inflate(R.layout.item_hashtag_add, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * The list is kept by reference: adds, removes and typed text change the caller's list
     * directly, and getData returns that same list.
     */
    public void setData(List<Obj_Hashtags> listinfo) {
        this.listinfo = listinfo;
    }

    // turns spaces into underscores and drops emoji, punctuation and repeated underscores
    public class EmojiExcludeFilter implements InputFilter {
        private EmojiExcludeFilter() {
        }

        /**
         * Returns null to accept the input unchanged, or a replacement for source from start to
         * end. A space becomes "_" and the rest is filtered recursively, unless the dest character
         * at dend - 1 is already "_". Punctuation, or an underscore after "_", cuts the text at
         * that character, and a surrogate or other-symbol character rejects the whole input.
         * Example: "a b!" typed into an empty field: 'a' passes, the space recurses on "b!", which
         * stops at '!' and returns "b", giving "a" + "_" + "b" = "a_b".
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                boolean isPunctuations = Adapter_Add_Hashtag.punctuationsChars.indexOf(source.charAt(i)) >= 0;
                boolean isSpace = Adapter_Add_Hashtag.space.indexOf(source.charAt(i)) >= 0;
                if (isSpace) {
                    if (dend != 0 && dest.charAt(dend - 1) == '_') {
                        return source.toString().substring(start, i);
                    } else {
                        CharSequence rest = filter(source, i + 1, end, dest, dstart, dend);
                        // When the recursive call accepts the rest as is, it returns null, so the
                        // raw remainder is appended instead.
                        return source.toString().substring(start, i) + "_" + (rest == null ? source.toString().substring(i + 1, end) : rest);
                    }
                } else if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL)
                    return "";
                else if (isPunctuations) {
                    return source.toString().substring(start, i);
                } else if (dend != 0 && dest.charAt(dend - 1) == '_' && source.charAt(i) == '_') {
                    return source.toString().substring(start, i);
                }

            }
            return null;
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edt_phone)
        public TextView edt_phone;
        @BindView(R.id.iv_del)
        public ImageView iv_del;
        @BindView(R.id.iv_add)
        public ImageView iv_add;
        /**
         * Kept on the holder so the next bind can remove exactly these watchers before it adds new
         * ones.
         */
        private TextWatcher filterWatcher;
        private TextWatcher numberWatcher;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    // Static entry point of CustomView.ClickDispatcher.
    public static void onAddClicked(Adapter_Add_Hashtag adapter, ItemViewHolder holder, View v) {
        adapter.addItem(holder, v);
    }
}
