package webinar.UserComment;

import android.os.Bundle;

import webinar.UsersResults.Act_UsersResults;

/**
 * Users' comments on a product or webinar (extras as Act_UsersResults). No present file shows a
 * comments request of its own, so the screen lists what listUserResult(Webinar) returns, under its
 * own title.
 */
public class Act_UserComments extends Act_UsersResults {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("نظرات کاربران");
    }
}
