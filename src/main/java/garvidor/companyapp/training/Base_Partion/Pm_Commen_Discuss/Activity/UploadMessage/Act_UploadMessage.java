/*
 * Question about a product or a webinar (extras webinar_uuid, type_product, type, product_uuid),
 * sent from Act_SelectType. It is Act_SendSupportMessage's screen with other targets: the question
 * goes to product_uuid (webinar_uuid and type_product ride along), and on success Dialog_Ok (type 1)
 * is shown, whose return posts finish_Act_UploadMessage.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Intent;
import android.os.Bundle;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_UploadMessage extends Act_SendSupportMessage {

    private String webinar_uuid;
    private int type_product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        type_product = getIntent().getIntExtra("type_product", 0);
    }

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
    }

    @Override
    protected void send(String description) {
        if (fileUri != null) {
            presenter.uploadFile(sharedPreference.get_uuid(), description, fileUri, type, product_uuid == null || product_uuid.isEmpty() ? webinar_uuid : product_uuid, type_product);
        } else {
            presenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, description, webinar_uuid, type);
        }
    }

    @Override
    protected void onSent() {
        Intent intent = new Intent(contInst, Dialog_Ok.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onMessageEvent(Object o) {
        super.onMessageEvent(o);
        if (o instanceof EventModel && ((EventModel) o).getType().equals(EventModel.TYPE_MODEL.finish_Act_UploadMessage)) {
            if (!isFinishing())
                finish();
        }
    }
}
