package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Support_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.StandInServerBase;

/**
 * Support: a new ticket about a training (empty text refused), the product's tickets, a ticket and
 * a recorded voice reply to it; and a question about a webinar, which ends in the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends StandInServerBase {

    private static Intent pick(Intent selectType, boolean voice) {
        Act_SelectType select = Robolectric.buildActivity(Act_SelectType.class, selectType).setup().get();
        if (voice) select.rl_voice();
        else select.rl_text();
        assertTrue(select.isFinishing());
        return Shadows.shadowOf(select).getNextStartedActivity();
    }

    @Test
    public void aTicketAboutATrainingGetsAVoiceReply() throws Exception {
        signIn("09120000301", "سارا");
        Intent next = pick(new Intent().putExtra("product_uuid", "train-1").putExtra("is_support", true), false);
        Act_SendSupportMessage send = Robolectric.buildActivity(Act_SendSupportMessage.class, next).setup().get();
        Rows.click(send.tv_submit);
        assertEquals("فیلد های موجود را پر کنید", ShadowToast.getTextOfLatestToast());
        send.et_description.setText("فایل های دوره باز نمی شود");
        Rows.click(send.tv_submit);
        waitFor(send::isFinishing);

        Act_Support tickets = Robolectric.buildActivity(Act_Support.class, new Intent().putExtra("product_uuid", "train-1")).setup().get();
        waitFor(() -> tickets.rvList.getAdapter() != null && tickets.rvList.getAdapter().getItemCount() == 1);
        Adapter_Support.ItemViewHolder row = Rows.row(tickets.rvList, 0);
        Rows.click(row.cvItem);
        Act_Support_Single ticket = Robolectric.buildActivity(Act_Support_Single.class, Shadows.shadowOf(tickets).getNextStartedActivity()).setup().get();
        waitFor(() -> ticket.rvList.getAdapter() != null && ticket.rvList.getAdapter().getItemCount() == 1);

        ticket.tv_add_conversation();
        next = pick(Shadows.shadowOf(ticket).getNextStartedActivity(), true);
        Act_SendSupportMessage reply = Robolectric.buildActivity(Act_SendSupportMessage.class, next).setup().get();
        reply.IvClicked();
        Intent recordIntent = Shadows.shadowOf(reply).getNextStartedActivity();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Act_Record_Voice_New record = Robolectric.buildActivity(Act_Record_Voice_New.class, recordIntent).setup().get();
        Rows.click(record.rl_record);
        Rows.click(record.rl_pause);
        Rows.click(record.rl_send_voice);
        Intent recorded = Shadows.shadowOf(record).getResultIntent();
        try (FileOutputStream out = new FileOutputStream(recorded.getStringExtra("path"))) {
            out.write("ID3 voice".getBytes(StandardCharsets.ISO_8859_1));
        }
        Shadows.shadowOf(reply).receiveResult(recordIntent, Activity.RESULT_OK, recorded);
        Rows.click(reply.tv_submit);
        waitFor(reply::isFinishing);
        waitFor(() -> ticket.rvList.getAdapter().getItemCount() == 2);
        Adapter_Support_Answer.ItemViewHolder answer = Rows.row(ticket.rvList, 1);
        assertEquals("فایل صوتی", answer.tvTypeFile.getText().toString());
    }

    @Test
    public void aQuestionAboutAWebinarEndsInTheSuccessDialog() {
        signIn("09120000302", "علی");
        Intent next = pick(new Intent().putExtra("webinar_uuid", "webinar-1").putExtra("product_uuid", ""), false);
        assertEquals(Act_UploadMessage.class.getName(), next.getComponent().getClassName());
        Act_UploadMessage ask = Robolectric.buildActivity(Act_UploadMessage.class, next).setup().get();
        ask.et_description.setText("ضبط کارگاه در دسترس است؟");
        Rows.click(ask.tv_submit);
        waitFor(() -> Shadows.shadowOf(ask).peekNextStartedActivity() != null);
        Intent ok = Shadows.shadowOf(ask).getNextStartedActivity();
        assertEquals(1, ok.getIntExtra("type", 0));
        Dialog_Ok dialog = Robolectric.buildActivity(Dialog_Ok.class, ok).setup().get();
        dialog.onBackPressed();
        assertTrue(ask.isFinishing());
    }
}
