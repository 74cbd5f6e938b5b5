package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.view.View;

public final class CourseSingleClickListener implements View.OnClickListener {
    public final int clickId;

    public final Act_Course_Single_New activity;

    public CourseSingleClickListener(Act_Course_Single_New activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    // Routes the click to the activity handler selected by clickId
    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                Act_Course_Single_New.onBackClicked(activity, view);
                return;
            case 1:
                Act_Course_Single_New.onShareClicked(activity, view);
                return;
            case 2:
                Act_Course_Single_New.onBuyClicked(activity, view);
                return;
            case 3:
                Act_Course_Single_New.onSupportClicked(activity, view);
                return;
            case 4:
                Act_Course_Single_New.onIntroClicked(activity, view);
                return;
            default:
                Act_Course_Single_New.onRetryClicked(activity, view);
                return;
        }
    }
}
