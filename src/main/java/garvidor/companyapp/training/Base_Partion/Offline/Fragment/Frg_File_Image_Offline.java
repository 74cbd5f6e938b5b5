/*
 * Lists the offline files of one course and one file type that belong to the current user, and
 * shows an empty-state text when none remain. getId_type_course must run before onCreateView,
 * because initList reads courseUuid, fileType and activity from it. onCreateView binds the views,
 * creates the database, preference and ProviderSetPercent helpers, then calls initList. initList
 * queries by type, passes the rows through Act_Offline_File and gives the result to
 * Adapter_Offline_Files. Image and PDF open requests reported by the adapter are forwarded to
 * ProviderSetPercent with the file path.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Frg_File_Image_Offline extends Fragment {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    public String courseUuid;
    /**
     * Type code handed unchanged to SELECT_LISTFile_Type; the caller supplies it through
     * getId_type_course.
     */
    public int fileType;
    public Activity activity;
    private View view;
    private List<Obj_File> list_info_offline;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Offline_Files adapter;
    private FragmentActivity contInst;
    /**
     * Kept when the view is recreated, because onCreateView only builds it while it is null.
     */
    private ProviderSetPercent providerSetPercent;

    public Frg_File_Image_Offline() {
        // Required empty public constructor
    }

    public void getId_type_course(String uuid_course, int type, Activity activity) {
        this.courseUuid = uuid_course;
        this.fileType = type;
        this.activity = activity;
    }

    /**
     * Rebuilds the adapter and reloads from the database on every call. It needs rvList, tvNoitem,
     * dbInst and sharedPreference already set, so it can only run after onCreateView has bound the
     * views.
     */
    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, activity, new Adapter_Offline_Files.IActivityService() {
            @Override
            public void reqWatchImage(String flPath) {
                providerSetPercent.setWatchImage(contInst, flPath);
            }

            @Override
            public void reqWatchPdf(String flPath) {
                providerSetPercent.setWatchPdf(contInst, flPath);
            }
        });
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // The database stays open only around this query, so no connection is held while the list
        // is displayed.
        dbInst.open();
        list_info_offline = dbInst.SELECT_LISTFile_Type(courseUuid, fileType, sharedPreference.get_uuid());
        dbInst.close();

        // The list returned here, not the raw query result, drives both the empty-state check and
        // the adapter. A size of 0 shows tvNoitem; any other size hides it.
        list_info_offline = Act_Offline_File.checkAndRemoveNotExistFileInStorage(contInst, list_info_offline);

        tvNoitem.setText("فایل عکسی یافت نشد");
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        if (providerSetPercent == null) {
            providerSetPercent = new ProviderSetPercent(contInst);
        }
        list_info_offline = new ArrayList<>();

        initList();
        return view;
    }
}
