/*
 * Reuses the whole pro player screen. After the parent has bound and filled the views, it hides
 * the three speed controls, and it swaps in its own list adapter and its own closing event.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.Adapter_List_PlayerFile;

/**
 * The player screen of the plain (non-pro) player: the same screen without playback speed, listing the
 * course's voice files with Adapter_List_PlayerFile.
 */
public class Act_PlayFile extends Act_PlayFilePro {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run after super.onCreate, because the views are only bound there. The speed
        // click handler stays attached, but views that are GONE can't be tapped.
        tv_spd.setVisibility(View.GONE);
        tvSpeed.setVisibility(View.GONE);
        iv_speed.setVisibility(View.GONE);
    }

    @Override
    protected EventModel.TYPE_MODEL finishEvent() {
        // The plain player closes on its own EventBus message rather than on the pro player's
        // message.
        return EventModel.TYPE_MODEL.finish_Act_PlayFile;
    }

    @Override
    protected void createPlaylistAdapter() {
        // The parent's onCreate calls this before loadPlaylist, so setPlaylistData below finds
        // this adapter type.
        rv_media.setAdapter(new Adapter_List_PlayerFile(this));
    }

    @Override
    protected void setPlaylistData(List<Obj_File> list) {
        // The cast depends on createPlaylistAdapter having installed an Adapter_List_PlayerFile.
        Adapter_List_PlayerFile adapter = (Adapter_List_PlayerFile) rv_media.getAdapter();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }
}
