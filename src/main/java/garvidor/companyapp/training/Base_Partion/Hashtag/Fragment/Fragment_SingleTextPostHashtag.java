/*
 * Shows a text-only hashtag post: the title goes into a TextView and the description into a
 * RichText view whose embedded media can be tapped. The post must be handed in through setMessage
 * before the view is created. onCreateView reads it, caches the hosting activity, and wires a
 * click listener that opens either the video player or the picture viewer. With no message, the
 * inflated layout is returned untouched.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Fragment_SingleTextPostHashtag extends Fragment {
    /**
     * Hosting activity captured in onCreateView; it is null before that, and the click listener
     * launches activities from it.
     */
    private FragmentActivity contInst;

    @BindView(R.id.tv_post_title)
    public TextView tvPostTitle;
    @BindView(R.id.tv_Content)
    public RichText tvContent;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rvHashtag;

    private Obj_Message message;
    private Adapter_Carets adapter_carets;
    /**
     * The arguments bundle stays empty, so the post is not carried in it and has to be given with
     * setMessage.
     */
    public static Fragment_SingleTextPostHashtag newInstance() {
        Bundle arguments = new Bundle();
        Fragment_SingleTextPostHashtag fragment = new Fragment_SingleTextPostHashtag();
        fragment.setArguments(arguments);
        return fragment;
    }

    public Obj_Message getMessage() {
        return message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.single_text_post_hashtag, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        // Without a message nothing is bound, so the layout keeps its own defaults.
        if (getMessage() == null) {
            return rootView;
        }
        tvContent.setRichText(getMessage().getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imagePositions, int clickedImagePosition) {
                // Copies every entry so the list can be passed as an ArrayList extra to the
                // picture viewer.
                List<String> lst = new ArrayList<>();
                for (int s = 0; s < imagePositions.size(); s++) {
                    lst.add(imagePositions.get(s));
                }
                // Entries containing the marker are videos: the marker is stripped to get the file
                // name and the player opens in online mode. Any other entry opens the picture
                // viewer at the tapped index; for example, three entries with index 1 tapped give
                // img_count 3 and img_position 1.
                if (imagePositions.get(clickedImagePosition).contains("ThisIsVideo")) {
                    Intent intent = new Intent(getContInst(Fragment_SingleTextPostHashtag.this), Act_VideoPlayer.class);
                    intent.putExtra("file_name", imagePositions.get(clickedImagePosition).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    getContInst(Fragment_SingleTextPostHashtag.this).startActivity(intent);
                } else {
                    Intent intent = new Intent(getContInst(Fragment_SingleTextPostHashtag.this), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imagePositions.size());
                    intent.putExtra("img_position", clickedImagePosition);
                    intent.putStringArrayListExtra("img_url", (ArrayList<String>) lst);
                    getContInst(Fragment_SingleTextPostHashtag.this).startActivity(intent);
                }
            }
        });
        tvPostTitle.setText(getMessage().getTitle());
        return rootView;
    }

    /**
     * Static accessor the anonymous listener uses to reach the cached activity.
     */
    public static FragmentActivity getContInst(Fragment_SingleTextPostHashtag fragment_singleTextPostHashtag) {
        return fragment_singleTextPostHashtag.contInst;
    }

    public void setMessage(Obj_Message message) {
        this.message = message;
    }
}
