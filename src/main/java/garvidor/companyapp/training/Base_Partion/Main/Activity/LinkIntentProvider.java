/*
 * Turns a link type plus an identifier into navigation: opening an app screen, an external app or
 * the browser, or showing a message instead. A caller builds a LinkIntentProvider with a context
 * and the shared preference helper, then calls link_intent for each link it follows. That method
 * reloads the feature configs, picks a branch with a string switch, and usually fills in one
 * Intent that is started once at the end. Some branches start their own activity or call a Global
 * helper and leave the Intent null. Some branches are gated on the stored login state or on the
 * caller's is_first_page flag, and show Global.showdialogin when the gate fails.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.WebActivitySelectFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/**
 * Holds no navigation state between calls apart from the configs list, which link_intent
 * overwrites on every call.
 */
public class LinkIntentProvider {

    /**
     * Used both to build explicit intents and to start them, so the launched screens run on top of
     * whatever this context belongs to.
     */
    private Context context;
    /**
     * Supplies the login check, the file server prefix for media links, the chat base URL and the
     * user uuid, and receives the voice URL for the voice branch.
     */
    private ClsSharedPreference sharedPreferences;
    /**
     * Indexed by position further down (entries 9 and 11), so the list must hold at least twelve
     * entries for the training, comment and profile branches to work.
     */
    private List<Obj_Configs> configs;

    /**
     * Only stores the two references; configs stays null until the first link_intent call fills
     * it.
     */
    public LinkIntentProvider(Context baseContext, ClsSharedPreference sharedPreferencesBase) {
        context = baseContext;
        sharedPreferences = sharedPreferencesBase;

    }

    /**
     * The meaning of uuid depends on type: an entity id for screens, a handle or phone number for
     * social apps, a URL for links and web views, a file name for media, search text, or a numeric
     * quiz id. An unmatched type leaves intent null, so the call does nothing. Every exception is
     * caught at the end, so a failure never reaches the caller.
     */
    public void link_intent(String type, String uuid, Boolean is_first_page) {
        try {
            // Read again on each call, so config changes saved since the last call take effect for
            // the next link.
            configs = Splash.GetConfigs(context);

            // Stays null for branches that navigate on their own or only show a dialog or toast,
            // which makes the final null check skip the start.
            Intent intent = null;
            // Switching on a String throws NullPointerException for a null type; the outer catch
            // swallows it and nothing opens.
            switch (type) {
                case "category":
                    intent = new Intent(context, Act_Category_Single.class);
                    intent.putExtra("product_uuid", uuid);
                    break;
                case "commentshopproduct":
                    intent = new Intent(context, Act_CommentProduct.class);
                    intent.putExtra("product_uuid", uuid);
                    break;
                case "commentchannelpost":
                    intent = new Intent(context, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", uuid);
                    break;
                case "training":
                    // The body never reads i, so each pass builds the same intent from entry 11.
                    // An empty configs list means no pass runs, intent stays null and nothing
                    // opens. A list shorter than twelve entries throws IndexOutOfBoundsException,
                    // which the outer catch absorbs.
                    for (int i = 0; i < configs.size(); i++) {
                        // config 11 (type 12, status 1) selects the percent-progress training page
                        if (configs.get(11).getType() == 12) {
                            if (configs.get(11).getStatus() == 1) {
                                intent = new Intent(context, Act_Training_Single_Percent.class);
                            } else {
                                intent = new Intent(context, Act_Training_Single.class);
                            }
                        } else {
                            intent = new Intent(context, Act_Training_Single.class);
                        }
                        // Set on every path of the inner if, so the intent started at the end
                        // always carries the product uuid.
                        intent.putExtra("product_uuid", uuid);
                    }
                    break;
                case "course":
                    intent = new Intent(context, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", uuid);
                    break;
                case "order":
                    // This branch and the other is_first_page branches gate on the caller's flag,
                    // not on sharedPreferences.isLoggedIn(). A false flag shows the login dialog.
                    // A null Boolean throws on unboxing, and the outer catch absorbs it.
                    if (is_first_page) {
                        intent = new Intent(context, Act_OrderList.class);
                        intent.putExtra("product_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "shopproduct":
                    intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", uuid);
                    break;
                case "forum":
                    if (is_first_page) {
                        intent = new Intent(context, Act_ForumSingle.class);
                        intent.putExtra("message_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "discuss":
                    if (is_first_page) {
                        intent = new Intent(context, Act_DiscussSingle.class);
                        intent.putExtra("message_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "singlechannel":
                    intent = new Intent(context, Act_ChannelSingle.class);
                    intent.putExtra("uuid", uuid);
                    break;
                case "comment":
                    // Chooses the training screen with the same entry 11 rule as the training
                    // case, but without the loop, so it needs at least twelve entries even when
                    // the list is not empty.
                    if (configs.get(11).getType() == 12) {
                        if (configs.get(11).getStatus() == 1) {
                            intent = new Intent(context, Act_Training_Single_Percent.class);
                            intent.putExtra("product_uuid", uuid);
                        } else {
                            intent = new Intent(context, Act_Training_Single.class);
                            intent.putExtra("product_uuid", uuid);
                        }
                    } else {
                        intent = new Intent(context, Act_Training_Single.class);
                        intent.putExtra("product_uuid", uuid);
                    }
                    // Distinguishes a comment link from a plain training link that opens the same
                    // screen; only this branch adds type_load.
                    intent.putExtra("type_load", 1);
                    break;
                case "shop_list":
                    intent = new Intent(context, Act_List_All_Shop.class);
                    intent.putExtra("category_uuid", uuid);
                    break;
                case "channel_list":
                    intent = new Intent(context, Act_List_All_Channel.class);
                    break;
                case "result_list":
                    if (is_first_page) {
                        intent = new Intent(context, Act_UsersResults.class);
                        intent.putExtra("product_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "forum_list":
                    if (is_first_page) {
                        intent = new Intent(context, Act_Forum.class);
                        intent.putExtra("category_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "telegram":
                    // Pinned to the Telegram package first, so the link opens inside that app when
                    // it is installed.
                    Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + uuid));
                    telegram.setPackage("org.telegram.messenger");
                    try {
                        context.startActivity(telegram);
                    } catch (ActivityNotFoundException anf) {
                        // Fallback without a package, so any handler for the same web URL can open
                        // it. If no handler exists, the new exception is caught by the outer
                        // catch.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + uuid)));
                    }
                    break;
                case "instagram":
                    // The "_u/" path form is built only for the Instagram app intent; the browser
                    // fallback below uses the plain profile path.
                    Uri uri = Uri.parse("http://instagram.com/_u/" + uuid);
                    Intent instagram = new Intent(Intent.ACTION_VIEW, uri);
                    instagram.setPackage("com.instagram.android");
                    try {
                        context.startActivity(instagram);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + uuid)));
                    }
                    break;
                case "whatsapp":
                    String url = "https://api.whatsapp.com/send?phone="+ uuid;
                    try {
                        PackageManager pm = context.getPackageManager();
                        // Used only as an install check: getPackageInfo throws
                        // NameNotFoundException when the package is absent, which skips building
                        // the intent.
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        // No package is set, so the system picks whichever app handles this web
                        // URL; the start happens at the shared block after the switch.
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                    } catch (PackageManager.NameNotFoundException e) {
                        // intent stays null on this path, so only the toast is shown.
                        Toast.makeText(context, context.getResources().getString(R.string.whats_app_app_not_installed_in_your_phone), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "linksite":
                    String newuuid = uuid;
                    if (!uuid.contains("http://") && !uuid.contains("https://")) {
                        newuuid = "http://" + uuid;
                    }
                    URL link = null;
                    try {
                        // Parsed with java.net.URL so a malformed address is caught here rather
                        // than handed to the system as a view intent.
                        link = new URL(newuuid);
                    } catch (MalformedURLException e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // This break leaves the whole switch, not just the catch, so no browser
                        // intent is built or started.
                        break;
                    }
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString()));
                    // Started directly rather than through intent, so the shared start block at
                    // the end sees null and does nothing more for this branch.
                    context.startActivity(browse);
                    break;
                case "video_online":
                    if (sharedPreferences.isLoggedIn()) {
                        String videoName = sharedPreferences.get_file_url() + uuid;
                        intent = new Intent(context, Act_VideoPlayer.class);
                        intent.putExtra("file_name", videoName);
                        intent.putExtra("type", "online");
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "voice_online":
                    if (sharedPreferences.isLoggedIn()) {
                        final String voiceName = sharedPreferences.get_file_url() + uuid;
                        intent = new Intent(context, Dialog_Play_Voice.class);
                        // The voice URL goes into shared preferences rather than onto the intent
                        // as an extra, so the intent built above carries no data.
                        sharedPreferences.setLinkVoiceComment(voiceName);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "image":
                    if (sharedPreferences.isLoggedIn()) {
                        String imageName = sharedPreferences.get_file_url() + uuid;
                        intent = new Intent(context, Act_ShowPic_adpter.class);
                        // Describes a gallery of one: count 1, starting position 0, and a list
                        // holding the single image address.
                        intent.putExtra("img_count", 1);
                        intent.putExtra("img_position", 0);

                        ArrayList<String> imageList = new ArrayList<String>();
                        imageList.add(imageName);
                        intent.putStringArrayListExtra("img_url", imageList);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "webinar_category":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, WebinarCategoryActivity.class);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "webinar_list":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, WebinarActivity.class);
                        // An empty product uuid is passed alongside the category, so the list
                        // screen gets both extras and uuid is used only as the category.
                        intent.putExtra("product_uuid", "");
                        intent.putExtra("category_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "webinar_single":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, WebinarSingleActivity.class);
                        intent.putExtra("product_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "webview":
                    // Opens any uuid as the web view URL without a login check; webview_login
                    // below does the same but only for a logged in user.
                    intent = new Intent(context, WebActivitySelectFile.class);
                    intent.putExtra("url_chat", uuid);
                    break;
                case "webview_login":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, WebActivitySelectFile.class);
                        intent.putExtra("url_chat", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "blog_list":
                    intent = new Intent(context, Act_List_All_blog.class);
                    break;
                case "blog_single":
                    intent = new Intent(context, Act_BlogSingle.class);
                    intent.putExtra("product_uuid", uuid);
                    break;
                case "quiz_single":
                    if (sharedPreferences.isLoggedIn()) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric uuid;
                        // the outer catch absorbs it and no quiz opens. Global handles navigation
                        // itself here, so intent stays null.
                        Global.goToQuizSingle(context, Integer.parseInt(uuid));
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "quiz_list":
                    if (sharedPreferences.isLoggedIn()) {
                        Global.goToQuizList(context);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "search":
                    intent = new Intent(context, Act_Search.class);
                    intent.putExtra("text_search", uuid);
                    break;
                case "my_train":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, Act_MyTrains.class);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "category_list":
                    intent = new Intent(context, Act_Category.class);
                    break;
                case "training_list":
                    intent = new Intent(context, Act_List_All_Train.class);
                    break;
                case "profile":
                    if (sharedPreferences.isLoggedIn()) {
                        // config 9 (type 10, status 1) enables the profile page with discussions
                        if (configs.get(9).getType() == 10) {
                            if (configs.get(9).getStatus() == 1) {
                                // A profile link needs both a login and at least ten config
                                // entries; entry 9 alone decides between the two profile screens.
                                intent = new Intent(context, Act_Profile_with_fragment.class);

                            } else {
                                intent = new Intent(context, Act_Profile_with_fragment_no_discuss.class);
                            }

                        } else {
                            intent = new Intent(context, Act_Profile_with_fragment_no_discuss.class);
                        }
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "wallet_charge":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, Act_WalletCharge.class);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "learn":
                    intent = new Intent(context, Act_Learning_App.class);
                    break;
                case "contactus":
                    intent = new Intent(context, Act_contact.class);
                    break;
                case "chat":
                    if (sharedPreferences.isLoggedIn()) {
                        String url_real = sharedPreferences.get_Rey_Chat_Url() + "/" + sharedPreferences.get_uuid();
                        intent = new Intent(context, WebActivitySelectFile.class);
                        intent.putExtra("url_chat", url_real);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "message_single":
                    // The message screens use the is_first_page gate rather than the login state,
                    // like order, forum, discuss and result_list.
                    if (is_first_page) {
                        intent = new Intent(context, Act_Message_Single.class);
                        intent.putExtra("messageTitle_uuid", uuid);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "message":
                    if (is_first_page) {
                        intent = new Intent(context, Act_Message.class);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "my_download":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, Act_Offline_Train.class);
                    } else {
                        Global.showdialogin(context);
                    }
                    break;
                case "train_shared":
                    if (sharedPreferences.isLoggedIn()) {
                        intent = new Intent(context, Act_Shared_Train.class);
                    } else {
                        // The only branch that opens the login screen directly instead of showing
                        // the login dialog.
                        context.startActivity(new Intent(context, Act_Login.class));
                        // Returns at once after starting the login screen, so the shared start
                        // block below is not reached.
                        return;
                    }
                    break;
            }

            // The single start point for every branch that filled in intent; branches that
            // launched their own activity, called a Global helper, or only showed a dialog or
            // toast leave it null.
            if (intent != null) {
                context.startActivity(intent);
            }

        } catch (Exception e) {
            // Any failure from config loading, list indexing, parsing or starting an activity ends
            // here, so the call returns normally with only a printed stack trace.
            e.printStackTrace();
        }
    }

}
