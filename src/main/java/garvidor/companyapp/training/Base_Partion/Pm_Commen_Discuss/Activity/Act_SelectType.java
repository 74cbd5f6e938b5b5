/*
 * Screen where the user picks whether to send a video, voice or text message. onCreate reads the
 * product, webinar and question ids, the product type and the support flag from the launching
 * intent. Each choice starts Act_SendSupportMessage when the support flag is set, or
 * Act_UploadMessage otherwise, passes the ids that target needs plus a type string, then finishes
 * so this chooser is not returned to. It also closes itself when a finish_Act_SelectType event
 * arrives through onMessageEvent.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.R;

public class Act_SelectType extends BaseActivity {

    private Context contInst;
    public @BindView(R.id.tv_title) TextView tv_title;
    public @BindView(R.id.tvDes) TextView tvDes;
    private String question_uuid;
    /**
     * Decides both which activity a choice opens and which ids are forwarded to it.
     */
    private boolean is_support;
    private String product_uuid;
    private String webinar_uuid;
    /**
     * Defaults to 0 when the intent carries no type_product extra.
     */
    private int type_product;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Calling this after finish makes the close play the scale animations instead of the
        // default transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);
        ButterKnife.bind(this);

        contInst = this;

        // Default title; it is replaced just below when the screen is opened for support.
        tv_title.setText(R.string.send_message);
        // Missing string extras come back as null and are forwarded as null to the next screen.
        product_uuid = getIntent().getStringExtra("product_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        question_uuid = getIntent().getStringExtra("question_uuid");
        type_product = getIntent().getIntExtra("type_product", 0);
        is_support = getIntent().getBooleanExtra("is_support", false);
        if (is_support) {
            tv_title.setText("ارسال پیام");
            tvDes.setText("نوع پیام خود را مشخص کنید");
        }
    }

    @Override
    public void onMessageEvent(Object o) {
        // The base handling runs first; this screen then reacts only to EventModel instances.
        super.onMessageEvent(o);
        if (o instanceof EventModel) {
            // Only the finish_Act_SelectType event closes the screen. The isFinishing check avoids
            // a second finish if it is already closing.
            if (((EventModel) o).getType().equals(EventModel.TYPE_MODEL.finish_Act_SelectType)) {
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.rl_video)
    public void rl_video() {
        Intent i;
        // The support path forwards question_uuid; the other path forwards webinar_uuid and
        // type_product. For example, with is_support false, tapping video opens Act_UploadMessage
        // with webinar_uuid, type_product, type "video" and product_uuid.
        if (is_support) {
            i = new Intent(contInst, Act_SendSupportMessage.class);
            i.putExtra("question_uuid", question_uuid);
        } else {
            i = new Intent(contInst, Act_UploadMessage.class);
            i.putExtra("webinar_uuid", webinar_uuid);
            i.putExtra("type_product", type_product);
        }
        i.putExtra("type", "video");
        i.putExtra("product_uuid", product_uuid);
        startActivity(i);
        // Finishing right after the start means pressing back on the next screen skips this
        // chooser.
        finish();
    }

    @OnClick(R.id.rl_voice)
    public void rl_voice() {
        Intent i;
        if (is_support) {
            i = new Intent(contInst, Act_SendSupportMessage.class);
            i.putExtra("question_uuid", question_uuid);
        } else {
            i = new Intent(contInst, Act_UploadMessage.class);
            i.putExtra("webinar_uuid", webinar_uuid);
            i.putExtra("type_product", type_product);
        }
        // Same routing as rl_video; only the type value differs.
        i.putExtra("type", "voice");
        i.putExtra("product_uuid", product_uuid);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.rl_text)
    public void rl_text() {
        Intent i;
        if (is_support) {
            i = new Intent(contInst, Act_SendSupportMessage.class);
            i.putExtra("question_uuid", question_uuid);
        } else {
            i = new Intent(contInst, Act_UploadMessage.class);
            i.putExtra("webinar_uuid", webinar_uuid);
            i.putExtra("type_product", type_product);
        }

        // Same routing again, with type "text".
        i.putExtra("type", "text");
        i.putExtra("product_uuid", product_uuid);
        startActivity(i);
        finish();
    }
}
