/*
 * A caller sets an OnImportListener and then shows the sheet. Each tap forwards the choice and
 * then dismisses the sheet. The Unbinder taken in onCreateView releases the bound clicks in
 * onDestroyView.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import garvidor.companyapp.training.R;

/**
 * Bottom sheet asking where a picture comes from: the camera or the gallery. The choice goes to
 * the OnImportListener and the sheet closes.
 */
public class BottomSheet_Import_Loader extends BottomSheetDialogFragment {

    public interface OnImportListener {
        void onImportCamera();

        void onImportGallery();
    }

    /**
     * The listener is not saved with the fragment. If the system recreates the sheet, listener is
     * null and a tap only dismisses.
     */
    private OnImportListener listener;
    private Unbinder unbinder;

    public void setListener(OnImportListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_import_loader, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ll_camera)
    public void Camera() {
        if (listener != null) listener.onImportCamera();
        dismiss();
    }

    @OnClick(R.id.ll_gallery)
    public void Gallery() {
        if (listener != null) listener.onImportGallery();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super removes the click bindings made on the sheet's view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
