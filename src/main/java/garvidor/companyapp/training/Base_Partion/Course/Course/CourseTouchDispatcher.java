/*
 * Routes touch events from a view to a static handleTouch method on one of seven activity classes,
 * chosen by an integer code fixed at construction, passing along the host activity and a shared
 * list.
 */
package garvidor.companyapp.training.Base_Partion.Course.Course;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;

import webinar.single.WebinarSingleActivity;

/**
 * Shared touch listener; {@code kind} selects which host activity's handler
 * receives the event together with the list.
 */
public final class CourseTouchDispatcher implements View.OnTouchListener {
    /**
     * Codes 0 to 5 pick a specific activity; any other value, including negatives, falls through
     * to WebinarSingleActivity.
     */
    public final int kind;
    public final Object host;
    public final List items;

    /**
     * The host must be an instance of the class matching kind; a mismatch surfaces only on the
     * first touch, as a ClassCastException from the cast in onTouch.
     */
    public CourseTouchDispatcher(AppCompatActivity host, List items, int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The handler's result is returned unchanged, so the handler decides whether the event
        // counts as consumed.
        switch (kind) {
            case 0: return Act_Course_Single.handleTouch((Act_Course_Single) host, items, v, event);
            case 1: return Act_Course_Single_New.handleTouch((Act_Course_Single_New) host, items, v, event);
            case 2: return Act_Main.handleTouch((Act_Main) host, items, v, event);
            case 3: return Act_ShopProductSingle.handleTouch((Act_ShopProductSingle) host, items, v, event);
            case 4: return Act_Training_Single.handleTouch((Act_Training_Single) host, items, v, event);
            case 5: return Act_Training_Single_Percent.handleTouch((Act_Training_Single_Percent) host, items, v, event);
            default: return WebinarSingleActivity.handleTouch((WebinarSingleActivity) host, items, v, event);
        }
    }
}
