/*
 * Declares the callbacks the main screen receives while its data loads. For the first page and for
 * each section (training, teacher, category, free files, blog, ad, tag, special offer, shop
 * product, slider, banner and stories), it declares the same set: show a wait state, remove it,
 * deliver a parsed response, report a server failure that carries the parsed body, and report a
 * failure with only a message. Several sections share response types: Ser_Sliders serves ad,
 * special offer, slider and banner, and Ser_Trainings serves training and shop product.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

public interface MainView {

    /**
     * Wait-state pair for the first-page request. Each section below has its own pair, so sections
     * can show and clear loading independently.
     */
    void showWait();

    void removeWait();

    /**
     * Success and server-failure callbacks both receive a Ser_First_Page object, so an implementer
     * must tell them apart by which method is called, not by the type.
     */
    void Responce(Ser_First_Page response);

    void onServerFailure(Ser_First_Page response);

    /**
     * Receives only a message string, unlike onServerFailure, which gets the parsed body.
     */
    void onFailure(String message);

    /**
     * Both block callbacks take no argument, so any detail about the block must come from
     * elsewhere.
     */
    void blockUser();

    void blockDevice();

    void showWait_training();

    void removeWait_training();

    void Responce_training(Ser_Trainings response);

    void onServerFailure_training(Ser_Trainings response);

    void onFailure_training(String message);

    void showWait_teacher();

    void removeWait_teacher();

    void Responce_teacher(Ser_Teacher response);

    void onServerFailure_teacher(Ser_Teacher response);

    void onFailure_teacher(String message);

    void showWait_category();

    void removeWait_category();

    void Responce_category(Ser_Category response);

    void onServerFailure_category(Ser_Category response);

    void onFailure_category(String message);

    void showWait_free_files();

    void removeWait_free_files();

    void Responce_free_files(Ser_Trainings_Free response);

    void onServerFailure_free_files(Ser_Trainings_Free response);

    void onFailure_free_files(String message);

    void showWait_blog();

    void removeWait_blog();

    void Responce_blog(Ser_Blogs response);

    void onServerFailure_blog(Ser_Blogs response);

    void onFailure_blog(String message);

    void showWait_ad();

    void removeWait_ad();

    /**
     * The ad, special offer, slider and banner callbacks all take Ser_Sliders, so one parsing type
     * serves all four sections.
     */
    void Responce_ad(Ser_Sliders response);

    void onServerFailure_ad(Ser_Sliders response);

    void onFailure_ad(String message);

    void showWait_tag();

    void removeWait_tag();

    void Responce_tag(Ser_Carets response);

    void onServerFailure_tag(Ser_Carets response);

    void onFailure_tag(String message);

    void showWait_special_offer();

    void removeWait_special_offer();

    void Responce_special_offer(Ser_Sliders response);

    void onServerFailure_special_offer(Ser_Sliders response);

    void onFailure_special_offer(String message);

    void showWait_shop_product();

    void removeWait_shop_product();

    /**
     * Shop products arrive as Ser_Trainings, the same type used by the training section.
     */
    void Responce_shop_product(Ser_Trainings response);

    void onServerFailure_shop_product(Ser_Trainings response);

    void onFailure_shop_product(String message);

    void showWait_slider();

    void removeWait_slider();

    void Responce_slider(Ser_Sliders response);

    void onServerFailure_slider(Ser_Sliders response);

    void onFailure_slider(String message);

    void showWait_banner();

    void removeWait_banner();

    void Responce_banner(Ser_Sliders response);

    void onServerFailure_banner(Ser_Sliders response);

    void onFailure_banner(String message);

    void showWait_Stories();

    void removeWait_Stories();

    void Responce_Stories(Ser_Stories response);

    void onServerFailure_Stories(Ser_Stories response);

    void onFailure_Stories(String message);
}
