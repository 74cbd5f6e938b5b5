/*
 * Declares the Dagger component that fills in the @Inject members of the app's activities,
 * fragments and dialogs, plus several screens from the webinar package. NetComponent is a
 * dependency, so network objects reach this component only through NetComponent's provision
 * methods, such as the Retrofit, SharedPreferences and Glide RequestManager that
 * DaggerNetComponent returns. ApplicationModule adds further bindings, including the
 * RetrofitApiInterface built from that Retrofit. Each void method takes one concrete screen type
 * and, when called with an instance, assigns that instance's @Inject members; a screen must make
 * its call before it reads any of them, or those fields stay null.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

@RetrofitScope
@Component(modules = ApplicationModule.class,dependencies = NetComponent.class)
public interface ApplicationComponent {

    //    ------------------------------------Splash----------------------------------------------
    void inject_splash(Splash splash);
    /**
     * inject_splash and this method both take a Splash, so Dagger performs the same member
     * injection for either; calling both only assigns the fields twice, and scoped bindings hand
     * back the same objects on the second pass.
     */
    void inject_check_code(Splash splash);
    //    ------------------------------------first page-----------------------------------------
    void inject_first_page(Act_Main first_page);

    //    ---------------------------------Register Login-----------------------------------------
    void inject_register(Act_Register register);
    /**
     * Dagger matches members-injection methods by parameter type, so the name register has no
     * effect here; this call fills Act_Login's fields, not Act_Register's.
     */
    void inject_login(Act_Login register);
    //    ------------------------------------Profile---------------------------------------------
    void inject_profile(Frg_Profile profile);
    /**
     * Injecting this activity does not reach the fragments or dialogs it shows: Frg_Profile,
     * Frg_MyPayments and Dialog_EditProfile each have their own method and each must make its own
     * call.
     */
    void inject_profilewith_fragment(Act_Profile_with_fragment profile);
    void inject_edit_profile(Dialog_EditProfile profile);
    void inject_myPayments(Frg_MyPayments payments);
    /**
     * Like the other dialog types, Dialog_Device gets its members only from this method.
     */
    void inject_dialog_device(Dialog_Device dialog_device);
    //    ------------------------------------Category--------------------------------------------
    void inject_category(Act_Category category);
    /**
     * Despite the parameter name, this injects Act_Category_Single; Act_Category above is a
     * separate type with its own method.
     */
    void inject_Trainlist(Act_Category_Single single_trian);
    //    ------------------------------------Courses----------------------------------------------
    void inject_train_single(Act_Training_Single single);
    void inject_mytrains_list(Act_MyTrains mytrains_list);
    /**
     * Dialog_Vote and Dialog_vote_product are separate types, so each needs its own method;
     * passing one where the other is expected does not compile.
     */
    void inject_dialog_vote(Dialog_Vote dialog_vote);
    void inject_dialog_voteproduct(Dialog_vote_product dialog_vote);
    /**
     * Each fragment type is injected on its own, independently of the activity that hosts it.
     */
    void inject_course_info(Frg_Training training);
    void inject_course_description(Frg_Description description);
    void inject_video_file(Frg_Type_File video_file);
    void inject_course_info_percent(Frg_Training_Percent training_percent);
    /**
     * Frg_Comments is imported from the Pm_Commen_Discuss package although it sits in this group;
     * the grouping comments have no effect on injection.
     */
    void inject_list_comments(Frg_Comments comments);
    void inject_training_type(Frg_Training_Type training_type);
    //    ------------------------------------Special_Offer---------------------------------------
    void inject_Special_Offer(Special_offerAct offer);
    void inject_allcarets_list(Act_List_All_Caters list_all_caters);
    /**
     * Act_List_All_Train here and Act_MyTrains above are distinct activity types, each needing its
     * own call.
     */
    void inject_alltrain_list(Act_List_All_Train list_all_train);
    //    --------------------------------courses new----------------------------------------------
    void inject_cource_single(Act_Course_Single_New single);

    //    --------------------------------add comment----------------------------------------------
    void inject_Addcomment(Act_AddComment addComment);
    //    --------------------------------Hashtag----------------------------------------------
    void inject_frg_hashtag_train(Frg_Hashtag_Train hashtag_train);
    void inject_frg_hashtag_forum(Frg_Hashtag_Forum hashtag_forum);
    void inject_frg_hashtag_file(Frg_Hashtag_File hashtag_file);
    void inject_frg_hashtag_channel(Frg_Hashtag_channel hashtag_channel);
    /**
     * The four hashtag fragments above are injected separately from Act_Single_post_Hashtag;
     * injecting the activity leaves them untouched.
     */
    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag post_Hashtag);
    //    --------------------------------Free-File----------------------------------------------
    void inject_free_file(Act_FreeFileList fileList);
    //    --------------------------------End Free File------------------------------------------
    //    --------------------------------Profile Favorite List----------------------------------
    void inject_favorite_list(Act_FavProduct act_favproduct);
    //    --------------------------------compelete_info---------------------------------------
    void inject_compelete_info(Act_CompeleteInfo compeleteInfo);
    /**
     * Despite the parameter name, Act_Shared is an activity type from the Support package;
     * Act_Shared_Train further down is a different type with its own method.
     */
    void inject_dialog_shared(Act_Shared dialog_shared);

    //    --------------------------------Profile New---------------------------------------------
    void inject_user_favorite(Act_User_Favorite userFavorite);
    void inject_learning_app(Act_Learning_App learning_app);

    //    --------------------------------Forum New---------------------------------------------
    void inject_froum_single(Act_ForumSingle forumSingle);
    void inject_forum_create(Act_Forum_Create forumSingle);
    /**
     * Act_Forum_Create and Dialog_SelectCategory reuse the parameter name forumSingle; only the
     * declared types decide which class each method injects.
     */
    void inject_dialog_select_category(Dialog_SelectCategory forumSingle);

    //    --------------------------------chhanel New---------------------------------------------
    void inject_allchannel_list(Act_List_All_Channel allChannelsList);
    void inject_channel_comment(Act_ChannelComment channelComment);
    /**
     * The channel list, comment and single screens each call their own method.
     */
    void inject_channel_single(Act_ChannelSingle channelSingle);

    //    --------------------------------Shop New---------------------------------------------
    void inject_allshop_list(Act_List_All_Shop allShopList);
    void inject_ShopProductSingle(Act_ShopProductSingle productSingle);
    /**
     * Act_CommentProduct comes from the Bascket package although it is listed with the shop
     * methods.
     */
    void inject_commentproduct(Act_CommentProduct commentProduct);

    //    --------------------------------Blog New---------------------------------------------
    void inject_blog_list(Act_List_All_blog allBlogList);
    void inject_single_blog(Act_BlogSingle blogSingle);
    void inject_fav_blog(Act_FavBlog favBlog);
    /**
     * Frg_Train and Frg_Product come from the Search package though they are listed with the blog
     * methods; Frg_Fasl and Frg_File further down belong to the same package and each has its own
     * call.
     */
    void inject_frg_train(Frg_Train train);
    void inject_frg_product(Frg_Product product);

    void inject_activation(Act_Activation activation);
    void inject_walletcharge(Act_WalletCharge walletCharge);

    void inject_push(Act_Setting_Push act_setting_push);

    void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet);
    /**
     * The parameter name buyPacketList does not match the type; this method injects
     * Act_add_new_address.
     */
    void inject_new_address(Act_add_new_address buyPacketList);
    void inject_create_factor(Act_CreateFactor factor);

    void inject_reagent_subset(Frg_Subsets reagent_subset);

    /**
     * Frg_Reagent and Frg_Subsets are separate types; injecting one does not fill the other.
     */
    void inject_reagent(Frg_Reagent reagent);
    void inject_frg_fasl(Frg_Fasl frg_fasl);
    void inject_frg_file(Frg_File frg_file);
    /**
     * The two payment dialogs are separate types, so injecting a Dialog_Codeoff leaves a
     * Dialog_Codeoffe_wallet untouched.
     */
    void inject_payment(Dialog_Codeoff codeoff);
    void inject_payment_wallet(Dialog_Codeoffe_wallet codeoff_wallet);
    void inject_dialog_shared_train(Act_Shared_Train act_shared_train);

    void inject_question(Frg_AllDiscuss allDiscuss);
    void inject_single_question(Act_DiscussSingle discussSingle);
    /**
     * Frg_AllDiscuss and Frg_MyDiscuss share a package but are distinct types with one method
     * each.
     */
    void inject_Myquestion(Frg_MyDiscuss myDiscuss);

    void inject_forum_first(Frg_Forum_First first);
    void inject_forum_second(Frg_Forum_Second second);
    /**
     * Each of the three forum fragments makes its own call; none is injected as a side effect of
     * another.
     */
    void inject_forum_third(Frg_Forum_Third third);

    void inject_teacher_single(Act_Teachers_Single teachers_single);
    void inject_MoreTeacher(Act_MoreTeacher moreTeacher);



    void inject_webinar_single(WebinarSingleActivity webinarSingleActivity);
    void inject_webinarActivity(WebinarActivity webinarActivity);
    void inject_webinarCategoryActivity(WebinarCategoryActivity webinar);
    /**
     * inject_Order_list is overloaded: this one takes Act_OrderList and the next takes
     * Act_Single_order. Java picks the overload from the argument's static type, so the caller
     * must hold a reference typed as one of those two classes.
     */
    void inject_Order_list(Act_OrderList act_orderList);
    void inject_Order_list(Act_Single_order act_singleOrder);


    void inject_introduce_list(Act_Introduce_List list);
    /**
     * Dialog_SendPhone is injected apart from Act_Introduce_List, so the dialog must make its own
     * call.
     */
    void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone);

    /**
     * Act_contact is injected by inject_about_us, so search by type rather than by method name
     * when tracing where a screen gets its members.
     */
    void inject_about_us(Act_contact contract);
    void inject_message_single(Act_Message_Single messageSingle);
    /**
     * Act_Message and Act_Message_Single are separate types; each screen instance makes its own
     * call.
     */
    void inject_Message(Act_Message message);

    void inject_best_seller(Frg_Best_Seller best_seller);


    void inject_reagent_request_deposit(Act_Request_Deposit deposit);
    /**
     * Act_Request_Deposit and Act_History_Reagent come from the Reagent lists package, like
     * Frg_Best_Seller above.
     */
    void inject_history_reagent(Act_History_Reagent act_history_reagent);
    void inject_act_userComments(Act_UserComments act_userComments);

    /**
     * Frg_User_Favorite has its own entry; calling inject_user_favorite with Act_User_Favorite
     * does not inject it.
     */
    void inject_user_favorite_course(Frg_User_Favorite frg_favorite);


    void inject_send_support_message(Act_SendSupportMessage sendSupportMessage);
    void inject_support(Act_Support support);
    void inject_support_single(Act_Support_Single supportSingle);
    /**
     * The support and message-upload screens are each injected separately, so a new support screen
     * needs its own method here.
     */
    void inject_upload_question(Act_UploadMessage uploadMessage);


    /**
     * To add a screen, declare another void method here with that screen's concrete type; a type
     * with no method in this interface cannot be injected through the component.
     */
    void inject_resultsUsers_list(Act_UsersResults injection);

}
