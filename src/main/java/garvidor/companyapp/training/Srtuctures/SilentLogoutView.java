package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/** An UnauthorizedView that shows nothing for the logout request itself: only SetLogOut is left to the screen. */
public interface SilentLogoutView extends UnauthorizedView {

    @Override
    default void showWait_logout() {
    }

    @Override
    default void removeWait_logout() {
    }

    @Override
    default void onFailure_logout(String message) {
    }

    @Override
    default void onServerFailure_logout(Ser_Status_Change response) {
    }

    @Override
    default void Responce_logout(Ser_Status_Change response) {
    }
}
