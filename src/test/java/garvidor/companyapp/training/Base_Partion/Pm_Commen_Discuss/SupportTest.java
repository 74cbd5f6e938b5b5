/*
 * Drives the support flow through Robolectric. Act_SelectType chooses the kind of message, and the
 * chosen screen sends it to the server the base class runs. The first test files a ticket with a
 * video, opens it from the ticket list, replies with a recorded voice file and plays that reply.
 * The second asks about a webinar and ends on Dialog_Ok. Each screen is built from the Intent the
 * previous one started, read from its shadow, since Robolectric records started activities without
 * launching them.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_Record_Voice_New;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Support_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.StandInServerBase;

/**
 * Support: a new ticket with a video about a training (nothing to send refused), the product's tickets, a ticket and
 * a recorded voice reply to it, played; and a question about a webinar, which ends in the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends StandInServerBase {

    /**
     * Builds the chooser with the given extras and calls the voice, video or text handler, voice
     * winning when both flags are true and text when neither is. It then requires the chooser to
     * finish and returns the Intent it started.
     */
    private static Intent pick(Intent selectType, boolean voice, boolean video) {
        Act_SelectType select = Robolectric.buildActivity(Act_SelectType.class, selectType).setup().get();
        if (voice) select.rl_voice();
        else if (video) select.rl_video();
        else select.rl_text();
        assertTrue(select.isFinishing());
        return Shadows.shadowOf(select).getNextStartedActivity();
    }

    @Test
    public void aTicketAboutATrainingGetsAVoiceReply() throws Exception {
        signIn("09120000301", "سارا");
        Intent next = pick(new Intent().putExtra("product_uuid", "train-1").putExtra("is_support", true), false, true);
        Act_SendSupportMessage send = Robolectric.buildActivity(Act_SendSupportMessage.class, next).setup().get();
        // A first submit with neither description nor file must be refused with a toast and send
        // nothing.
        Rows.click(send.tv_submit);
        assertEquals("فیلد های موجود را پر کنید", ShadowToast.getTextOfLatestToast());
        send.et_description.setText("این ویدیو باز نمی شود");
        Rows.click(send.cl_file);
        Intent pickVideo = Shadows.shadowOf(send).getNextStartedActivity();
        Uri video = Uri.parse("content://media/video-1.mp4");
        // The content resolver is given bytes for the picked Uri, so reading the video during the
        // send finds a stream.
        Shadows.shadowOf(send.getContentResolver()).registerInputStream(video,
                new ByteArrayInputStream("\0\0\0\u0018ftypmp42 video".getBytes(StandardCharsets.ISO_8859_1)));
        // receiveResult answers the pick request as if the picker had returned the Uri.
        Shadows.shadowOf(send).receiveResult(pickVideo, Activity.RESULT_OK, new Intent().setData(video));
        Rows.click(send.tv_submit);
        waitFor(send::isFinishing);

        Act_Support tickets = Robolectric.buildActivity(Act_Support.class, new Intent().putExtra("product_uuid", "train-1")).setup().get();
        waitFor(() -> tickets.rvList.getAdapter() != null && tickets.rvList.getAdapter().getItemCount() == 1);
        Adapter_Support.ItemViewHolder row = Rows.row(tickets.rvList, 0);
        Rows.click(row.cvItem);
        Act_Support_Single ticket = Robolectric.buildActivity(Act_Support_Single.class, Shadows.shadowOf(tickets).getNextStartedActivity()).setup().get();
        waitFor(() -> ticket.rvList.getAdapter() != null && ticket.rvList.getAdapter().getItemCount() == 1);

        // The handler is called directly; the Intent it starts goes through pick with the voice
        // flag.
        ticket.tv_add_conversation();
        next = pick(Shadows.shadowOf(ticket).getNextStartedActivity(), true, false);
        Act_SendSupportMessage reply = Robolectric.buildActivity(Act_SendSupportMessage.class, next).setup().get();
        reply.IvClicked();
        Intent recordIntent = Shadows.shadowOf(reply).getNextStartedActivity();
        // RECORD_AUDIO is granted before the recorder is built, so its permission check passes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Act_Record_Voice_New record = Robolectric.buildActivity(Act_Record_Voice_New.class, recordIntent).setup().get();
        Rows.click(record.rl_record);
        Rows.click(record.rl_pause);
        Rows.click(record.rl_send_voice);
        Intent recorded = Shadows.shadowOf(record).getResultIntent();
        // The recorder's result names a file path; the test writes bytes there itself so the reply
        // has a file with content to upload.
        try (FileOutputStream out = new FileOutputStream(recorded.getStringExtra("path"))) {
            out.write("ID3 voice".getBytes(StandardCharsets.ISO_8859_1));
        }
        // The result is matched to recordIntent, the Intent that started the recorder.
        Shadows.shadowOf(reply).receiveResult(recordIntent, Activity.RESULT_OK, recorded);
        Rows.click(reply.tv_submit);
        waitFor(reply::isFinishing);
        // The ticket screen still open behind the reply is expected to reload to two entries.
        waitFor(() -> ticket.rvList.getAdapter().getItemCount() == 2);
        Adapter_Support_Answer.ItemViewHolder answer = Rows.row(ticket.rvList, 1);
        assertEquals("فایل صوتی", answer.tvTypeFile.getText().toString());

        Rows.click(answer.tvPlay);
        String link = new ClsSharedPreference(RuntimeEnvironment.getApplication()).getLinkVoiceComment();
        // The link is read after the play tap, and ShadowMediaPlayer gets a 4000 ms duration with
        // no preparation delay for it, so the player can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(4000, 0));
        Dialog_Play_Voice player = Robolectric.buildActivity(Dialog_Play_Voice.class, Shadows.shadowOf(ticket).getNextStartedActivity()).setup().get();
        waitFor(() -> player.iv_play.getVisibility() == View.VISIBLE);
        // The button showing the pause drawable means playback started.
        assertEquals(R.drawable.ic_pause_item, Shadows.shadowOf(player.iv_play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aQuestionAboutAWebinarEndsInTheSuccessDialog() {
        signIn("09120000302", "علی");
        // An empty product_uuid with a webinar_uuid and neither flag routes the text choice to
        // Act_UploadMessage.
        Intent next = pick(new Intent().putExtra("webinar_uuid", "webinar-1").putExtra("product_uuid", ""), false, false);
        assertEquals(Act_UploadMessage.class.getName(), next.getComponent().getClassName());
        Act_UploadMessage ask = Robolectric.buildActivity(Act_UploadMessage.class, next).setup().get();
        ask.et_description.setText("ضبط کارگاه در دسترس است؟");
        Rows.click(ask.tv_submit);
        waitFor(() -> Shadows.shadowOf(ask).peekNextStartedActivity() != null);
        Intent ok = Shadows.shadowOf(ask).getNextStartedActivity();
        assertEquals(1, ok.getIntExtra("type", 0));
        Dialog_Ok dialog = Robolectric.buildActivity(Dialog_Ok.class, ok).setup().get();
        // Backing out of the success dialog is expected to finish the question screen as well.
        dialog.onBackPressed();
        assertTrue(ask.isFinishing());
    }
}
