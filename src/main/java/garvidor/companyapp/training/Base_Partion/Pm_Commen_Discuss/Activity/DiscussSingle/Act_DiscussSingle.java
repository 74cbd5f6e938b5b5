/*
 * A discussion (user question) with the admin's answer. Loads it with DiscussSinglePresenter by the
 * message_uuid extra; the colour strip follows the img_color extra (0 blue, 1 green, 2 red, as in
 * Adapter_Discuss). Like and dislike go through submit_vote (type 1, vote 1 or -1).
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_MessageFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed_In;

/**
 * Acts as its presenter's DiscussSingleView: the load fills data, and the vote callbacks update
 * data in place, so the like and dislike guards see the latest vote_status.
 */
public class Act_DiscussSingle extends Act_Signed_In implements DiscussSingleView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_admin_answer)
    public LinearLayout ll_admin_answer;
    @BindView(R.id.iv_admin)
    public ImageView iv_admin;
    @BindView(R.id.sv_Main)
    public ScrollView sv_Main;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rl_item)
    public RelativeLayout rl_item;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.iv_user_image)
    public ImageView iv_user_image;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_date_question_user)
    public TextView tv_date_question_user;
    @BindView(R.id.tv_content_question_user)
    public TextView tv_content_question_user;
    @BindView(R.id.cl_play_video_user)
    public ConstraintLayout cl_play_video_user;
    @BindView(R.id.cl_play_voice_user)
    public ConstraintLayout cl_play_voice_user;
    @BindView(R.id.tv_play_video_user)
    public TextView tv_play_video_user;
    @BindView(R.id.tv_play_video_admin)
    public TextView tv_play_video_admin;
    @BindView(R.id.cl_play_video_admin)
    public ConstraintLayout cl_play_video_admin;
    @BindView(R.id.cl_play_voice_admin)
    public ConstraintLayout cl_play_voice_admin;
    @BindView(R.id.cl_play_video_adminclick)
    public ConstraintLayout cl_play_video_adminclick;
    @BindView(R.id.cl_play_voice_adminclick)
    public ConstraintLayout cl_play_voice_adminclick;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.cl_play_voice_userclick)
    public ConstraintLayout cl_play_voice_userclick;
    @BindView(R.id.tv_dislike)
    public TextView tv_dislike;
    @BindView(R.id.tv_like)
    public TextView tv_like;
    @BindView(R.id.v_color)
    public View v_color;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Built in onCreate only once retrofitApiInterface has been injected.
     */
    private DiscussSinglePresenter presenter;
    private String message_uuid;
    private int img_color;
    /**
     * Null until Response arrives. The click and vote handlers read it, and setVote changes it in
     * place after each accepted vote.
     */
    private Ser_Message_Deatil_Disscuss.Data data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_single);
        ButterKnife.bind(this);
        message_uuid = getIntent().getStringExtra("message_uuid");
        // A missing extra defaults to 0, which falls to the blue strip like any value other than 1
        // or 2.
        img_color = getIntent().getIntExtra("img_color", 0);
        if (img_color == 1) {
            v_color.setBackgroundResource(R.drawable.shape_right_green);
        } else if (img_color == 2) {
            v_color.setBackgroundResource(R.drawable.shape_right_red);
        } else {
            v_color.setBackgroundResource(R.drawable.shape_right_blue);
        }
        tv_title.setText(R.string.user_quesion);
        ((Global) getApplication()).getGitHubComponent().inject_single_question(this);
        // The injection on the line above must come first, because retrofitApiInterface is null
        // until then and the presenter would be given null.
        presenter = new DiscussSinglePresenter(retrofitApiInterface, this, this);
        // These listeners read data when clicked, not when set, so they use the message that
        // Response loads later. The paths are joined to the shared file URL in playVideo and
        // playVoice.
        cl_play_video_user.setOnClickListener(v -> playVideo(data.getFile().getPath()));
        cl_play_video_adminclick.setOnClickListener(v -> playVideo(data.getAnswer().getFile().getPath()));
        cl_play_voice_adminclick.setOnClickListener(v -> playVoice(data.getAnswer().getFile().getPath()));
        // Starts the first load. The retry buttons call the same method.
        initi_data();
    }

    private void initi_data() {
        // Without a connection, only the no-wifi panel is shown and nothing is requested. Its
        // retry button calls this method again.
        if (Global.NetworkConnection(contInst)) {
            presenter.GetSingleData(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message_uuid, 0, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void playVideo(String path) {
        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
        // The player gets the absolute URL: the stored file URL prefix joined directly to the
        // relative path, with no separator added here.
        intent.putExtra("file_name", sharedPreference.get_file_url() + path);
        intent.putExtra("type", "online");
        startActivity(intent);
    }

    private void playVoice(String path) {
        // The voice dialog gets its link through the shared preference, not an intent extra, so
        // this must be set before the dialog starts.
        sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path);
        startActivity(new Intent(contInst, Dialog_Play_Voice.class));
    }

    /** Shows the voice or video button of one side, by the attachment type (1 video, 2 voice). */
    private void showFile(Obj_MessageFile file, View video, View voice) {
        // A missing file maps to -1, which hides both buttons. Any type other than 1 or 2 also
        // hides both.
        int type = file == null ? -1 : file.getType();
        video.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        voice.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Colours follow vote_status. 1 turns the like count green, -1 turns the dislike count red,
     * and anything else leaves both in the secondary colour. For example, status -1 with 4 likes
     * and 2 dislikes shows a grey 4 and a red 2.
     */
    private void showVotes(int vote_status, int likes, int dislikes) {
        tv_like.setText(String.valueOf(likes));
        tv_dislike.setText(String.valueOf(dislikes));
        tv_like.setTextColor(getResources().getColor(vote_status == 1 ? R.color.green_049901 : R.color.text_secondery));
        tv_dislike.setTextColor(getResources().getColor(vote_status == -1 ? R.color.red_fd5759 : R.color.text_secondery));
    }

    @OnClick(R.id.cl_play_voice_userclick)
    public void cl_play_voice_userclick() {
        playVoice(data.getFile().getPath());
    }

    @OnClick(R.id.tv_like)
    public void OnclickLike() {
        // Skipped before the load and when the user has already liked. From a dislike, the request
        // is sent and the server's reply switches the vote.
        if (data != null && data.getVote_status() != 1)
            presenter.submit_vote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1, message_uuid, 1, 0);
    }

    @OnClick(R.id.tv_dislike)
    public void OnclickDisLike() {
        // Mirror of the like guard: no request is sent before the load or when the dislike is
        // already set.
        if (data != null && data.getVote_status() != -1)
            presenter.submit_dislike(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1, message_uuid, -1, 0);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * Both the no-wifi and the retry panel buttons restart the load. showWait hides those panels
     * when the request starts.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_data();
    }

    @Override
    public void showWait() {
        // Every panel except the loader is hidden, so a retry clears an earlier no-wifi or retry
        // panel.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        sv_Main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // Only the loader and the content are toggled. The failure callbacks show the retry panel
        // separately.
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message_Deatil_Disscuss response) {
        // Kept for the click handlers and the vote guards.
        data = response.getData();
        // Name and family are joined by one space.
        tv_user_name.setText(data.getUser().getName() + " " + data.getUser().getFamily());
        Glide.with(contInst).load(sharedPreference.get_file_url() + data.getUser().getAvatar())
                .placeholder(R.drawable.ic_user_placeholder).apply(RequestOptions.circleCropTransform()).into(iv_user_image);
        tv_date_question_user.setText(data.getDate());
        tv_content_question_user.setText(data.getDescription());
        showFile(data.getFile(), cl_play_video_user, cl_play_voice_user);
        showVotes(data.getVote_status(), data.getLikes_count(), data.getDisLikes_count());

        Obj_Answers answer = data.getAnswer();
        // Without an answer, the admin block is hidden and the method returns before any admin
        // field is set.
        if (answer == null) {
            ll_admin_answer.setVisibility(View.GONE);
            return;
        }
        ll_admin_answer.setVisibility(View.VISIBLE);
        tv_name.setText(answer.getFull_name());
        tv_date.setText(answer.getDate());
        tv_content.setText(answer.getDescription());
        Glide.with(contInst).load(sharedPreference.get_file_url() + answer.getAvatar())
                .placeholder(R.drawable.ic_user_placeholder).apply(RequestOptions.circleCropTransform()).into(iv_admin);
        showFile(answer.getFile(), cl_play_video_admin, cl_play_voice_admin);
    }

    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Either load failure leaves data unchanged and shows retry, which calls initi_data again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    private void setVote(Ser_Vote vote) {
        // The server's vote fields replace the local ones, so the guards in OnclickLike and
        // OnclickDisLike see the new status.
        data.setVote_status(vote.getVote());
        data.setLikes_count(vote.getLikes_count());
        data.setDisLikes_count(vote.getDisLikes_count());
        showVotes(data.getVote_status(), data.getLikes_count(), data.getDisLikes_count());
    }

    @Override
    public void showWait_dislike() {
        // INVISIBLE keeps the count's space, so the progress indicator takes its place without
        // shifting the row.
        tv_dislike.setVisibility(View.INVISIBLE);
        progress_dislike.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        tv_dislike.setVisibility(View.VISIBLE);
        progress_dislike.setVisibility(View.GONE);
    }

    @Override
    public void submit_dislike(Ser_Vote response) {
        setVote(response);
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {
        // Vote failures only show a toast. Both data and the shown counts stay as they were.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitLike() {
        tv_like.setVisibility(View.INVISIBLE);
        progress_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        tv_like.setVisibility(View.VISIBLE);
        progress_like.setVisibility(View.GONE);
    }

    @Override
    public void submit_vote(Ser_Vote response) {
        setVote(response);
    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void logout() {
        // Override of the base's logout hook. It sends the logout request with the device id and
        // MAC address.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
