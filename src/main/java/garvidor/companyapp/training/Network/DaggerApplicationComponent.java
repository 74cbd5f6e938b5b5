/*
 * Hands one RetrofitApiInterface object to the app's activities, fragments and dialogs by setting
 * it into each one through that class's MembersInjector. The Retrofit comes from a NetComponent
 * that must be supplied through the Builder. ApplicationModule turns that Retrofit into the
 * interface, and DoubleCheck keeps the result, so every inject_ call on one component instance
 * hands out the same object. Building the component creates nothing. The first inject_ call that
 * reads the provider is what asks the NetComponent for Retrofit and runs the module method. Three
 * inject_ methods receive a type with nothing to inject, and they do nothing.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New_MembersInjector;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge_MembersInjector;
import webinar.UserComment.Act_UserComments;
import webinar.UserComment.Act_UserComments_MembersInjector;
import webinar.UsersResults.Act_UsersResults;
import webinar.UsersResults.Act_UsersResults_MembersInjector;
import webinar.category.WebinarCategoryActivity;
import webinar.category.WebinarCategoryActivity_MembersInjector;
import webinar.list.WebinarActivity;
import webinar.list.WebinarActivity_MembersInjector;
import webinar.single.WebinarSingleActivity;
import webinar.single.WebinarSingleActivity_MembersInjector;

import retrofit2.Retrofit;

/**
 * Implements every ApplicationComponent method with one pattern: read the memoized provider and
 * pass its value to a static setter on the target class's MembersInjector. Instances exist only
 * through Builder.build(), because the constructor is private.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each get() asks the NetComponent again and caches nothing. The caching happens one level up,
   * in the DoubleCheck wrapper around the factory that consumes this provider, so in practice it
   * is read only until the interface has been built once.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * This provider is memoized. The first successful get() builds the interface from Retrofit, and
   * every later get() on this component returns that same object, so all injected classes share
   * it. A separate component built by another build() call holds its own, different instance.
   */
  private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Private, so the only path in is builder().netComponent(...).build(). That path has already
   * checked that a NetComponent is present and filled in a default ApplicationModule if none was
   * given.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call, with no state shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers together and creates no Retrofit or interface. A NetComponent whose
   * retrofit() returns null is therefore not noticed at build time, only at the first injection
   * that reads the provider.
   */
  private void initialize(final Builder builder) {
    // Copied into a final local so the anonymous Provider captures the NetComponent itself rather
    // than the Builder. Setting a different NetComponent on the Builder later does not reach this
    // component.
    final NetComponent netComponent = builder.netComponent;
    this.retrofitProvider =
        new Provider<Retrofit>() {
          @Override
          public Retrofit get() {
            // The NetComponent method is treated as non-null. A null Retrofit fails right here
            // with a NullPointerException carrying this message, instead of being passed on into
            // ApplicationModule.
            return Preconditions.checkNotNull(
                netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Receives the module the Builder holds, which is either the caller's module or the default
    // created in build(). The provides method is marked @RetrofitScope, so the factory is wrapped
    // in DoubleCheck, giving one interface per component instance.
    this.providesGitHubInterfaceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesGitHubInterfaceFactory.create(
                builder.applicationModule, retrofitProvider));
  }

  /**
   * Splash receives the shared interface through injectRetrofitInterface. On a freshly built
   * component this can be the call that first reaches netComponent.retrofit(), so a failure in the
   * network setup surfaces here.
   */
  @Override
  public void inject_splash(Splash instance) {
    Splash_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Takes the same Splash type as inject_splash and performs the identical injection, so either
   * method serves for a Splash. Calling both sets the field twice with the same object.
   */
  @Override
  public void inject_check_code(Splash instance) {
    Splash_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Main gets the same object as every other class injected from this component, because all
   * methods read the one memoized provider.
   */
  @Override
  public void inject_first_page(Act_Main instance) {
    Act_Main_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Register's injector exposes injectRetrofitApiInterface, not injectRetrofitInterface. Both
   * spellings appear in this file, and each call must use the name its own injector declares.
   */
  @Override
  public void inject_register(Act_Register instance) {
    Act_Register_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Login also uses the injectRetrofitApiInterface spelling. When injected by the same
   * component, it and Act_Register end up holding one interface object.
   */
  @Override
  public void inject_login(Act_Login instance) {
    Act_Login_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Profile is injected exactly like the activities. The component takes no step specific to
   * fragments or their host.
   */
  @Override
  public void inject_profile(Frg_Profile instance) {
    Frg_Profile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Must remain because it overrides an ApplicationComponent method. Calling it never reads the
   * provider, so it never causes Retrofit to be fetched.
   */
  @Override
  public void inject_profilewith_fragment(Act_Profile_with_fragment instance) {
    // Act_Profile_with_fragment has no MembersInjector and no @Inject field: nothing to inject.
  }

  /**
   * Dialog_EditProfile uses the injectRetrofitApiInterface setter and, through the shared
   * provider, holds the same object as Frg_Profile.
   */
  @Override
  public void inject_edit_profile(Dialog_EditProfile instance) {
    Dialog_EditProfile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Calling this again for the same Frg_MyPayments instance rewrites its field with the identical
   * object rather than a new one.
   */
  @Override
  public void inject_myPayments(Frg_MyPayments instance) {
    Frg_MyPayments_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Dialog_Device uses the injectRetrofitInterface spelling, unlike Dialog_EditProfile in the same
   * profile area.
   */
  @Override
  public void inject_dialog_device(Dialog_Device instance) {
    Dialog_Device_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Category receives the shared instance through injectRetrofitInterface.
   */
  @Override
  public void inject_category(Act_Category instance) {
    Act_Category_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * To find where Act_Category_Single is injected, search for inject_Trainlist; the method name
   * does not follow the class name.
   */
  @Override
  public void inject_Trainlist(Act_Category_Single instance) {
    Act_Category_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Training_Single receives the shared instance through injectRetrofitInterface.
   */
  @Override
  public void inject_train_single(Act_Training_Single instance) {
    Act_Training_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_MyTrains is injected under inject_mytrains_list, with the injectRetrofitInterface setter.
   */
  @Override
  public void inject_mytrains_list(Act_MyTrains instance) {
    Act_MyTrains_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Like the other two empty methods, this does not touch the provider. A component used only for
   * this call would never contact its NetComponent.
   */
  @Override
  public void inject_dialog_vote(Dialog_Vote instance) {
    // Dialog_Vote has no MembersInjector and no @Inject field: nothing to inject.
  }

  /**
   * Dialog_vote_product uses the injectRetrofitApiInterface spelling, while the other vote dialog,
   * Dialog_Vote, receives nothing.
   */
  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product instance) {
    Dialog_vote_product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Training is injected under inject_course_info, with the injectRetrofitApiInterface setter.
   */
  @Override
  public void inject_course_info(Frg_Training instance) {
    Frg_Training_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Description uses injectRetrofitApiInterface, as do the other course fragments
   * Frg_Type_File and Frg_Training_Percent.
   */
  @Override
  public void inject_course_description(Frg_Description instance) {
    Frg_Description_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Type_File is reached through inject_video_file; a search for the class name alone will not
   * show this entry point.
   */
  @Override
  public void inject_video_file(Frg_Type_File instance) {
    Frg_Type_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Training_Percent shares the interface object with Frg_Training whenever both are injected
   * by one component.
   */
  @Override
  public void inject_course_info_percent(Frg_Training_Percent instance) {
    Frg_Training_Percent_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Comments uses the injectRetrofitInterface spelling.
   */
  @Override
  public void inject_list_comments(Frg_Comments instance) {
    Frg_Comments_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Returns immediately. The override exists only because ApplicationComponent declares it, and
   * Frg_Training_Type receives no interface from this component.
   */
  @Override
  public void inject_training_type(Frg_Training_Type instance) {
    // Frg_Training_Type has no MembersInjector and no @Inject field: nothing to inject.
  }

  /**
   * Special_offerAct receives the shared instance through injectRetrofitInterface.
   */
  @Override
  public void inject_Special_Offer(Special_offerAct instance) {
    Special_offerAct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_List_All_Caters is reached through inject_allcarets_list.
   */
  @Override
  public void inject_allcarets_list(Act_List_All_Caters instance) {
    Act_List_All_Caters_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_List_All_Train uses the injectRetrofitInterface setter.
   */
  @Override
  public void inject_alltrain_list(Act_List_All_Train instance) {
    Act_List_All_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Course_Single_New is reached through inject_cource_single and uses the
   * injectRetrofitApiInterface spelling.
   */
  @Override
  public void inject_cource_single(Act_Course_Single_New instance) {
    Act_Course_Single_New_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_AddComment is injected under inject_Addcomment, with the injectRetrofitInterface setter.
   */
  @Override
  public void inject_Addcomment(Act_AddComment instance) {
    Act_AddComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Among the four hashtag fragments, only Frg_Hashtag_Train uses injectRetrofitInterface; the
   * forum, file and channel fragments below use injectRetrofitApiInterface.
   */
  @Override
  public void inject_frg_hashtag_train(Frg_Hashtag_Train instance) {
    Frg_Hashtag_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Hashtag_Forum uses the injectRetrofitApiInterface spelling.
   */
  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum instance) {
    Frg_Hashtag_Forum_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Hashtag_File uses the injectRetrofitApiInterface spelling, like Frg_Hashtag_Forum.
   */
  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File instance) {
    Frg_Hashtag_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Hashtag_channel uses the injectRetrofitApiInterface spelling; all four hashtag fragments
   * share one interface object.
   */
  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel instance) {
    Frg_Hashtag_channel_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Single_post_Hashtag uses injectRetrofitInterface.
   */
  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag instance) {
    Act_Single_post_Hashtag_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_FreeFileList is reached through inject_free_file.
   */
  @Override
  public void inject_free_file(Act_FreeFileList instance) {
    Act_FreeFileList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_FavProduct is injected under inject_favorite_list.
   */
  @Override
  public void inject_favorite_list(Act_FavProduct instance) {
    Act_FavProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_CompeleteInfo receives the shared instance through injectRetrofitInterface.
   */
  @Override
  public void inject_compelete_info(Act_CompeleteInfo instance) {
    Act_CompeleteInfo_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Shared is reached through inject_dialog_shared and uses injectRetrofitApiInterface.
   * Act_Shared_Train is a separate type, with its own method, inject_dialog_shared_train.
   */
  @Override
  public void inject_dialog_shared(Act_Shared instance) {
    Act_Shared_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_User_Favorite uses the injectRetrofitApiInterface spelling, whereas its fragment
   * Frg_User_Favorite, injected by inject_user_favorite_course, uses injectRetrofitInterface.
   */
  @Override
  public void inject_user_favorite(Act_User_Favorite instance) {
    Act_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Learning_App receives the shared instance through injectRetrofitInterface.
   */
  @Override
  public void inject_learning_app(Act_Learning_App instance) {
    Act_Learning_App_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_ForumSingle is reached through inject_froum_single.
   */
  @Override
  public void inject_froum_single(Act_ForumSingle instance) {
    Act_ForumSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Forum_Create uses injectRetrofitInterface.
   */
  @Override
  public void inject_forum_create(Act_Forum_Create instance) {
    Act_Forum_Create_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Dialog_SelectCategory uses the injectRetrofitApiInterface spelling, unlike the forum
   * activities around it.
   */
  @Override
  public void inject_dialog_select_category(Dialog_SelectCategory instance) {
    Dialog_SelectCategory_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_List_All_Channel is injected under inject_allchannel_list.
   */
  @Override
  public void inject_allchannel_list(Act_List_All_Channel instance) {
    Act_List_All_Channel_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_ChannelComment uses injectRetrofitInterface.
   */
  @Override
  public void inject_channel_comment(Act_ChannelComment instance) {
    Act_ChannelComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_ChannelSingle shares the interface object with the other channel screens.
   */
  @Override
  public void inject_channel_single(Act_ChannelSingle instance) {
    Act_ChannelSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_List_All_Shop is injected under inject_allshop_list.
   */
  @Override
  public void inject_allshop_list(Act_List_All_Shop instance) {
    Act_List_All_Shop_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_ShopProductSingle uses injectRetrofitInterface.
   */
  @Override
  public void inject_ShopProductSingle(Act_ShopProductSingle instance) {
    Act_ShopProductSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_CommentProduct is reached through inject_commentproduct.
   */
  @Override
  public void inject_commentproduct(Act_CommentProduct instance) {
    Act_CommentProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_List_All_blog is injected under inject_blog_list.
   */
  @Override
  public void inject_blog_list(Act_List_All_blog instance) {
    Act_List_All_blog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_BlogSingle is reached through inject_single_blog.
   */
  @Override
  public void inject_single_blog(Act_BlogSingle instance) {
    Act_BlogSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_FavBlog uses injectRetrofitInterface.
   */
  @Override
  public void inject_fav_blog(Act_FavBlog instance) {
    Act_FavBlog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Train is injected under inject_frg_train; it is a different type from Frg_Training and
   * Frg_Hashtag_Train.
   */
  @Override
  public void inject_frg_train(Frg_Train instance) {
    Frg_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Product receives the shared instance through injectRetrofitInterface.
   */
  @Override
  public void inject_frg_product(Frg_Product instance) {
    Frg_Product_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Activation uses the injectRetrofitApiInterface spelling, like Act_Register and Act_Login.
   */
  @Override
  public void inject_activation(Act_Activation instance) {
    Act_Activation_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_WalletCharge receives the shared instance through injectRetrofitInterface.
   */
  @Override
  public void inject_walletcharge(Act_WalletCharge instance) {
    Act_WalletCharge_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Setting_Push is reached through inject_push.
   */
  @Override
  public void inject_push(Act_Setting_Push instance) {
    Act_Setting_Push_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_List_Buy_Packet is injected under inject_packet_list.
   */
  @Override
  public void inject_packet_list(Act_List_Buy_Packet instance) {
    Act_List_Buy_Packet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_add_new_address is reached through inject_new_address.
   */
  @Override
  public void inject_new_address(Act_add_new_address instance) {
    Act_add_new_address_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_CreateFactor uses injectRetrofitInterface.
   */
  @Override
  public void inject_create_factor(Act_CreateFactor instance) {
    Act_CreateFactor_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Subsets is reached through inject_reagent_subset.
   */
  @Override
  public void inject_reagent_subset(Frg_Subsets instance) {
    Frg_Subsets_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Reagent uses injectRetrofitInterface.
   */
  @Override
  public void inject_reagent(Frg_Reagent instance) {
    Frg_Reagent_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Fasl is injected under inject_frg_fasl.
   */
  @Override
  public void inject_frg_fasl(Frg_Fasl instance) {
    Frg_Fasl_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_File is a different type from Frg_Hashtag_File and has its own method here.
   */
  @Override
  public void inject_frg_file(Frg_File instance) {
    Frg_File_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Dialog_Codeoff is reached through inject_payment.
   */
  @Override
  public void inject_payment(Dialog_Codeoff instance) {
    Dialog_Codeoff_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Dialog_Codeoffe_wallet is reached through inject_payment_wallet and shares one object with
   * Dialog_Codeoff.
   */
  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet instance) {
    Dialog_Codeoffe_wallet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Shared_Train uses injectRetrofitInterface, while Act_Shared uses
   * injectRetrofitApiInterface.
   */
  @Override
  public void inject_dialog_shared_train(Act_Shared_Train instance) {
    Act_Shared_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_AllDiscuss is injected under inject_question.
   */
  @Override
  public void inject_question(Frg_AllDiscuss instance) {
    Frg_AllDiscuss_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_DiscussSingle is reached through inject_single_question.
   */
  @Override
  public void inject_single_question(Act_DiscussSingle instance) {
    Act_DiscussSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_MyDiscuss is injected under inject_Myquestion.
   */
  @Override
  public void inject_Myquestion(Frg_MyDiscuss instance) {
    Frg_MyDiscuss_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Forum_First, Frg_Forum_Second and Frg_Forum_Third each have their own method, and all
   * three receive the same interface object.
   */
  @Override
  public void inject_forum_first(Frg_Forum_First instance) {
    Frg_Forum_First_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Forum_Second uses injectRetrofitInterface.
   */
  @Override
  public void inject_forum_second(Frg_Forum_Second instance) {
    Frg_Forum_Second_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Forum_Third uses injectRetrofitInterface.
   */
  @Override
  public void inject_forum_third(Frg_Forum_Third instance) {
    Frg_Forum_Third_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Teachers_Single is reached through inject_teacher_single.
   */
  @Override
  public void inject_teacher_single(Act_Teachers_Single instance) {
    Act_Teachers_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_MoreTeacher uses injectRetrofitInterface.
   */
  @Override
  public void inject_MoreTeacher(Act_MoreTeacher instance) {
    Act_MoreTeacher_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * WebinarSingleActivity is the only webinar class here that uses the injectRetrofitApiInterface
   * spelling.
   */
  @Override
  public void inject_webinar_single(WebinarSingleActivity instance) {
    WebinarSingleActivity_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * WebinarActivity is reached through inject_webinarActivity.
   */
  @Override
  public void inject_webinarActivity(WebinarActivity instance) {
    WebinarActivity_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * WebinarCategoryActivity uses injectRetrofitInterface.
   */
  @Override
  public void inject_webinarCategoryActivity(WebinarCategoryActivity instance) {
    WebinarCategoryActivity_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * inject_Order_list is overloaded with the Act_Single_order version below. The compiler picks
   * the overload by the argument's static type, so a reference typed as neither class needs a cast
   * to choose one.
   */
  @Override
  public void inject_Order_list(Act_OrderList instance) {
    Act_OrderList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * This is the Act_Single_order overload of inject_Order_list; it injects through that class's
   * own MembersInjector.
   */
  @Override
  public void inject_Order_list(Act_Single_order instance) {
    Act_Single_order_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Introduce_List uses injectRetrofitInterface.
   */
  @Override
  public void inject_introduce_list(Act_Introduce_List instance) {
    Act_Introduce_List_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Dialog_SendPhone is reached through inject_introduce_Add_Check.
   */
  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone instance) {
    Dialog_SendPhone_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_contact is injected under inject_about_us.
   */
  @Override
  public void inject_about_us(Act_contact instance) {
    Act_contact_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Message_Single is reached through inject_message_single.
   */
  @Override
  public void inject_message_single(Act_Message_Single instance) {
    Act_Message_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Message uses injectRetrofitInterface.
   */
  @Override
  public void inject_Message(Act_Message instance) {
    Act_Message_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_Best_Seller is injected under inject_best_seller.
   */
  @Override
  public void inject_best_seller(Frg_Best_Seller instance) {
    Frg_Best_Seller_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Request_Deposit is reached through inject_reagent_request_deposit.
   */
  @Override
  public void inject_reagent_request_deposit(Act_Request_Deposit instance) {
    Act_Request_Deposit_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_History_Reagent uses injectRetrofitInterface.
   */
  @Override
  public void inject_history_reagent(Act_History_Reagent instance) {
    Act_History_Reagent_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_UserComments is injected under inject_act_userComments.
   */
  @Override
  public void inject_act_userComments(Act_UserComments instance) {
    Act_UserComments_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Frg_User_Favorite is reached through inject_user_favorite_course.
   */
  @Override
  public void inject_user_favorite_course(Frg_User_Favorite instance) {
    Frg_User_Favorite_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_SendSupportMessage uses injectRetrofitInterface.
   */
  @Override
  public void inject_send_support_message(Act_SendSupportMessage instance) {
    Act_SendSupportMessage_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Support is reached through inject_support.
   */
  @Override
  public void inject_support(Act_Support instance) {
    Act_Support_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_Support_Single uses the injectRetrofitApiInterface spelling, unlike Act_Support and
   * Act_SendSupportMessage.
   */
  @Override
  public void inject_support_single(Act_Support_Single instance) {
    Act_Support_Single_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_UploadMessage is reached through inject_upload_question.
   */
  @Override
  public void inject_upload_question(Act_UploadMessage instance) {
    Act_UploadMessage_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Act_UsersResults is injected under inject_resultsUsers_list.
   */
  @Override
  public void inject_resultsUsers_list(Act_UsersResults instance) {
    Act_UsersResults_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
  }

  /**
   * Collects the two inputs before construction. One Builder may call build() more than once, and
   * each call yields a separate component with its own memoized interface.
   */
  public static final class Builder {
    /**
     * Optional. If it is left null, build() stores a new ApplicationModule here, so later build()
     * calls on this Builder reuse that same module.
     */
    private ApplicationModule applicationModule;

    /**
     * Required. build() throws while this is still null.
     */
    private NetComponent netComponent;

    /**
     * Private, so a Builder is obtained only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Fills in defaults and validates before constructing. The return type is the
     * ApplicationComponent interface, not this class.
     */
    public ApplicationComponent build() {
      // Runs before the NetComponent check. A build() that then throws still leaves the Builder
      // holding the default module.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // The message uses NetComponent's canonical name, giving
      // garvidor.companyapp.training.Network.NetComponent must be set.
      if (netComponent == null) {
        throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself. The constructor reads both fields once, during initialize, so
      // changing the Builder afterwards does not affect this component.
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException, so a module can be replaced
     * but not cleared back to the default.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Rejects null the same way applicationModule does. Returns the Builder for chaining, for
     * example builder().netComponent(n).build().
     */
    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }
  }
}
