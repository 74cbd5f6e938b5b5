/*
 * A button's data: title, icon, the Intent it starts, and a login flag. soon defaults to false,
 * bgcolor to 0, and hasBadge to false, so callers must set those fields directly.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class Obj_Btn {
    public String title;
    public Drawable icon;
    public Intent intent;
    /**
     * A boxed Boolean, so it can be null; unboxing a null value throws.
     */
    public Boolean forceLogin;
    public Boolean soon = false;
    public int bgcolor = 0;
    public boolean hasBadge = false;


    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forceLogin) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.forceLogin = forceLogin;
    }

    /**
     * Same as the four-argument constructor, but it also sets bgcolor instead of leaving it at 0.
     */
    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forceLogin, int bgcolor) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.forceLogin = forceLogin;
        this.bgcolor = bgcolor;
    }
}
