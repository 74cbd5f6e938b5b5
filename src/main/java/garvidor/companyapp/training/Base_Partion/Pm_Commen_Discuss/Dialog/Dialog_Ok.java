/*
 * Confirmation screen shown as a centred, full-width activity that picks its message from an
 * integer "type" extra. When it is dismissed, it broadcasts six finish events on the default
 * EventBus before closing. onCreate sizes the window, inflates the layout and binds views through
 * ButterKnife before it reads the extra, so the bound TextView exists when its text is set.
 * Outside touches are ignored, and the return button funnels into onBackPressed, so both remaining
 * exits post the same events.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {
    /**
     * 1, 2 and 3 select the question_ok, answer_ok and review_ok strings. A missing extra gives 0,
     * and any unmatched value leaves the layout's own text in place.
     */
    private int typeselect;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // All six events are posted before super.onBackPressed finishes this screen, each with a
        // null payload.
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_UploadMessage, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Dialog_SelectType, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_SelectType, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_AddComment, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_Forum_Create, null));
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_Act_CommentProduct, null));
        super.onBackPressed();
    }

    @BindView(R.id.after)
    public TextView after;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        typeselect = getIntent().getIntExtra("type", 0);

        if (typeselect == 3) {
            after.setText(R.string.review_ok);
        } else if (typeselect == 1) {
            after.setText(R.string.question_ok);
        } else if (typeselect == 2) {
            after.setText(R.string.answer_ok);
        }


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        onBackPressed();
    }
}
