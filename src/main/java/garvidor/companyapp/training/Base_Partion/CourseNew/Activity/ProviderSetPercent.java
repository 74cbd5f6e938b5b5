package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ProviderSetPercent {
    private Context context;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;
    private List<Obj_ViewFile> sentFileList;

    public ProviderSetPercent(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
    }

    public ProviderSetPercent(Context context , RetrofitApiInterface retrofitApiInterface ) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        this.retrofitApiInterface=retrofitApiInterface;
        reqSetPercent();
    }

    public void reqData() {
        disposable= new CompositeDisposable();
        String or = "";
        if (sharedPreference.isLoggedIn()) {
            try {
                JSONArray orjsnArr = new JSONArray();
                dbInst.open();
                List<Obj_ViewFile> fileList = dbInst.SELECT_ViewFile_BySend("0");
                if (fileList.size() > 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        JSONObject orjSon = new JSONObject();
                        try {
                            orjSon.put("file_uuid", fileList.get(i).getId_file());
                            orjSon.put("percent", fileList.get(i).getPercent_watch());
                            orjSon.put("counter", fileList.get(i).getCount_complete());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        orjsnArr.put(orjSon);
                    }
                    or = orjsnArr.toString();
                    sentFileList = fileList;
                }
                dbInst.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(!or.equals("")){
            setPercentFile(sharedPreference.get_uuid(),sharedPreference.get_api_token(),or);
        }
    }

    public void reqSetPercent() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reqData();
            }
        }, 1000);

    }


    public void setWatchImage(Context context , String id_file){

        dbInst.open();
        Obj_ViewFile item_query = dbInst.SELECT_ViewFile(
                sharedPreference.get_uuid(), id_file);
        dbInst.close();

        if (item_query.getId_file() == null) {
            dbInst.open();
            Obj_ViewFile objViewFile = new Obj_ViewFile();
            objViewFile.setId_file(id_file);
            objViewFile.setCount_view(0);
            objViewFile.setId_user(sharedPreference.get_uuid());
            objViewFile.setSource("offline");
            objViewFile.setTime("");
            objViewFile.setType_file("image");
            objViewFile.setCount_complete("0");
            objViewFile.setPercent_watch("100");
            objViewFile.setArrayWatchTime("");
            objViewFile.setIsSend("0");
            dbInst.INSERT_ViewFile(objViewFile);
            dbInst.close();
        }

    }
    public void setWatchPdf(Context context , String id_file){

        dbInst.open();
        Obj_ViewFile item_query = dbInst.SELECT_ViewFile(
                sharedPreference.get_uuid(), id_file);
        dbInst.close();

        if (item_query.getId_file() == null) {
            dbInst.open();
            Obj_ViewFile objViewFile = new Obj_ViewFile();
            objViewFile.setId_file(id_file);
            objViewFile.setCount_view(0);
            objViewFile.setId_user(sharedPreference.get_uuid());
            objViewFile.setSource("offline");
            objViewFile.setTime("");
            objViewFile.setType_file("pdf");
            objViewFile.setCount_complete("0");
            objViewFile.setPercent_watch("100");
            objViewFile.setArrayWatchTime("");
            objViewFile.setIsSend("0");
            dbInst.INSERT_ViewFile(objViewFile);
            dbInst.close();
        }

    }

    private void setPercentFile(String uuid, String api_token, String orjson) {

        retrofitApiInterface.setPercentFile(uuid, api_token, orjson, 0, 1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Store> serMessageStoreResponse) {

                if (serMessageStoreResponse.code() == 200) {
                    Log.e("on response", "موفقیت امیز file-study");
                    dbInst.open();
                    List<Obj_ViewFile> fileList = dbInst.SELECT_ViewFile_BySend("0");
                    if (fileList.size() > 0) {
                        for (int i = 0; i < fileList.size(); i++) {
                            Obj_ViewFile objViewFile=fileList.get(i);
                            if (!isSentUnchanged(objViewFile)) {
                                continue;
                            }
                            dbInst.UPDATE_Count_ViewFile(sharedPreference.get_uuid(), objViewFile.getId_file(),
                                    "0",
                                    "1", objViewFile.getPercent_watch());
                        }
                    }
                    dbInst.close();
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("on response", "موفقیت امیز نبود file-study");
                disposable.dispose();
            }

            @Override
            public void onComplete() {
            }
        });


    }

    private boolean isSentUnchanged(Obj_ViewFile current) {
        if (sentFileList == null) {
            return false;
        }
        for (Obj_ViewFile sent : sentFileList) {
            if (TextUtils.equals(sent.getId_file(), current.getId_file())
                    && TextUtils.equals(sent.getPercent_watch(), current.getPercent_watch())
                    && TextUtils.equals(sent.getCount_complete(), current.getCount_complete())) {
                return true;
            }
        }
        return false;
    }


}
