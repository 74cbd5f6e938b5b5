/*
 * Lists the current user's bookmarked files from the local database at the level chosen by the
 * id_train extra. onCreate only sets up the views, the helpers and the course adapter. onResume
 * opens the database, runs one query, closes it and attaches an adapter. Because the query runs on
 * every resume, coming back from a deeper screen refreshes the list.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * Courses of one training that hold bookmarked moments (one row per course); a row opens Act_FavFile_File.
 * Without id_train (the drawer's entry) it lists the trainings instead, each row opening this screen for it.
 */
public class Act_FavFile_Course extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private Adapter_FavFile_Course adapter;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Read once in onCreate. It is null when the extra is missing, which switches the title, the
     * query and the adapter to the training level.
     */
    private String id_train;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Must follow setContentView, because the bindings look up views in the inflated layout
        // that tv_title comes from below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(this);
        id_train = getIntent().getStringExtra("id_train");
        tv_title.setText(id_train == null ? "دوره های نشان شده" : "فصل های نشان شده");
        tvNoitem.setText(R.string.no_item);
        adapter = new Adapter_FavFile_Course(this);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        dbInst.open();
        // Rows are limited to the user uuid stored in shared preferences.
        List<Obj_FavFile> list_Info = id_train == null ? dbInst.SELECT_FavFile_Train(sharedPreference.get_uuid())
                : dbInst.SELECT_FavFile_Course(sharedPreference.get_uuid(), id_train);
        // Closed straight after the query, so no connection stays open while the screen is paused.
        dbInst.close();
        // A zero-row result shows the no-item text, and any rows hide it.
        tvNoitem.setVisibility(list_Info.size() == 0 ? View.VISIBLE : View.GONE);
        if (id_train == null) {
            // A new training adapter is built on each resume; the adapter field serves only the
            // course level.
            Adapter_FavFile_Train trains = new Adapter_FavFile_Train(this);
            trains.setData(list_Info);
            rvList.setAdapter(trains);
            return;
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}
