package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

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

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.R;

/**
 * Training page with study progress: hosts Frg_Training_Percent; finishes on EventModel finish_Act_Training_Single_Percent.
 * Extras: product_uuid (the training), source, type_load; the fragment reads them from the intent.
 */
public class Act_Training_Single_Percent extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        ButterKnife.bind(this);
        tv_title.setText(R.string.training);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new Frg_Training_Percent()).commit();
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
    public static boolean handleTouch(Act_Training_Single_Percent activity, List items, View view, MotionEvent event) {
        int action = event.getActionMasked();
        boolean hold = items != null && items.size() > 1 && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (view.getParent() != null)
            view.getParent().requestDisallowInterceptTouchEvent(hold);
        return false;
    }

    @Override
    public void onMessageEvent(Object o) {
        super.onMessageEvent(o);
        if (o instanceof EventModel && ((EventModel) o).getType() == EventModel.TYPE_MODEL.finish_Act_Training_Single_Percent) {
            finish();
        }
    }
}
