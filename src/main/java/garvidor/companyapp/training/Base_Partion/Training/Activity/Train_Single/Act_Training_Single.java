/*
 * Thin host screen. onCreate injects retrofitInterface, builds a ProviderSetPercent with it and
 * places Frg_Training in fl_container, and the fragment reads its own extras from the intent. The
 * fragment is added only on a fresh start, because after recreation the fragment manager restores
 * the existing fragment and its state. The screen closes either through iv_back or when the finish
 * event arrives through onMessageEvent.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Training page: hosts Frg_Training; finishes on EventModel finish_Act_Training_Single.
 * Extras: product_uuid (the training), source, type_load; the fragment reads them from the intent.
 */
public class Act_Training_Single extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_train_single(this);
        // The instance is not stored; only what its constructor does with this activity and the
        // API has any effect.
        new ProviderSetPercent(this, retrofitInterface);
        tv_title.setText(R.string.training);
        // A null bundle means a first start. On recreation the restored fragment is kept instead
        // of being replaced by a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new Frg_Training()).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Touch on a horizontal list (slider) inside the scrolling page: while the finger is down and
     * the list has more than one item, the page does not take the gesture over.
     */
    public static boolean handleTouch(Act_Training_Single activity, List items, View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Hold is true only for lists with more than one item while the gesture is still going. UP
        // or CANCEL releases it. For example, a two-item slider stops the parent from intercepting
        // until the finger lifts, while a one-item list never holds.
        boolean hold = items != null && items.size() > 1 && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        // A view without a parent has no one to ask.
        if (view.getParent() != null)
            view.getParent().requestDisallowInterceptTouchEvent(hold);
        // Returning false leaves the event to the view itself, so its own scrolling still runs.
        return false;
    }

    @Override
    public void onMessageEvent(Object o) {
        // super runs first, so BaseActivity handles every event before this check.
        super.onMessageEvent(o);
        if (o instanceof EventModel && ((EventModel) o).getType() == EventModel.TYPE_MODEL.finish_Act_Training_Single) {
            finish();
        }
    }
}
