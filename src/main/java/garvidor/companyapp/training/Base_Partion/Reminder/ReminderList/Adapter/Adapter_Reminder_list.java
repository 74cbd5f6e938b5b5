/*
 * Shows the reminders as RecyclerView rows with title, content, weekday and time, and handles each
 * row's edit and delete icons. Edit starts Act_AddReminder with type "edit" and every field of the
 * reminder. Delete asks for confirmation in a custom dialog, removes the record from the local
 * database by id, drops it from the list and refreshes the view. The list is the one passed to
 * setData and is shared with the activity. When the last row goes, the activity's static no-item
 * label is shown.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class Adapter_Reminder_list extends RecyclerView.Adapter<Adapter_Reminder_list.ViewHolder> {


    private Context contInst;
    private List<Obj_reminder> listinfo;
    private Number_Formater_Aln number_formater_aln;
    private String price;
    private int type;
    private Dialog_Custom Dialog_CustomeInst;
    private DbAdapter dbAdapter;


    public Adapter_Reminder_list(Context context) {
        this.contInst = context;
        this.type = type;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter=new DbAdapter(context);
    }

    public List<Obj_reminder> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_dec.setText(listinfo.get(position).getContent());
        // Day codes run from 0 for Saturday to 6 for Friday, and 7 means every day. Any other
        // value leaves whatever text the recycled row last showed.
        switch (listinfo.get(position).getDay()){
            case 0:
                holder.tv_day_reminder.setText("شنبه");
                break;
            case 1:
                holder.tv_day_reminder.setText("یکشنبه");
                break;
            case 2:
                holder.tv_day_reminder.setText("دوشنبه");
                break;
            case 3:
                holder.tv_day_reminder.setText("سه شنبه");
                break;
            case 4:
                holder.tv_day_reminder.setText("چهارشنبه");
                break;
            case 5:
                holder.tv_day_reminder.setText("پنج شنبه");
                break;
            case 6:
                holder.tv_day_reminder.setText("جمعه");
                break;
            case 7:
                holder.tv_day_reminder.setText("هرروز");
                break;
        }
        holder.tv_time_reminder.setText(listinfo.get(position).getTime());

        // The listener captures the position at bind time. After a delete, notifyDataSetChanged
        // rebinds every row, so each listener again holds the current index.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            showdialogSingle(position);
            }
        });

        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends type "edit" with all of the row's stored fields. The training uuid goes
                // under the same "tarin_uuid" key the list screen uses.
                Intent i=new Intent(contInst, Act_AddReminder.class);
                i.putExtra("type","edit");
                i.putExtra("id",listinfo.get(position).getId_reminder());
                i.putExtra("title",listinfo.get(position).getTitle());
                i.putExtra("content",listinfo.get(position).getContent());
                i.putExtra("time",listinfo.get(position).getTime());
                i.putExtra("day",listinfo.get(position).getDay());
                i.putExtra("sound",listinfo.get(position).getSound());
                i.putExtra("tarin_uuid",listinfo.get(position).getId_train());
                i.putExtra("train_name",listinfo.get(position).getName_train());
                contInst.startActivity(i);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the adapter's context with attachToRoot false, as RecyclerView requires.
        View view = LayoutInflater.from(contInst).inflate(R.layout.item_reminder, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the caller's list without copying and does not notify the adapter; the caller must do
     * that.
     */
    public void setData(List<Obj_reminder> listinfo) {
        this.listinfo = listinfo;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dec)
        public CustomTextView tv_dec;

        @BindView(R.id.tv_title)
        public CustomTextView tv_title;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        @BindView(R.id.tv_day_reminder)
        public CustomTextView tv_day_reminder;

        @BindView(R.id.tv_time_reminder)
        public CustomTextView tv_time_reminder;


        @BindView(R.id.iv_edit)
        public ImageView iv_edit;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * The dialog is kept in a field so both button listeners can dismiss it. Because it is not
     * cancelable, it closes only through one of its buttons.
     */
    private void showdialogSingle(final int position) {

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                dbAdapter.open();
                // The id is read while the index still points at this reminder, before the row is
                // removed from the list.
                dbAdapter.DELETE_BYID_Reminder(listinfo.get(position).getId_reminder());
                dbAdapter.close();
                getData().remove(position);
                notifyDataSetChanged();
                // This relies on Act_ReminderList.tv_noItem being set, which holds while that
                // activity is alive. It mirrors the empty state that createAdapter shows on
                // reload.
                if (getData().size() == 0) {
                    Act_ReminderList.tv_noItem.setVisibility(View.VISIBLE);
                    Act_ReminderList.tv_noItem.setText(contInst.getResources().getString(R.string.not_found_reminder));
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف یادآوری هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف یادآوری");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();

    }

}
