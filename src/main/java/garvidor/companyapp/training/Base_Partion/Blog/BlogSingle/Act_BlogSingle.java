/*
 * A blog post (extra product_uuid): cover, title and the HTML body in a WebView through
 * ProviderWebView; a logged-in user can add it to or remove it from the favourite blogs.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.Act_Signed_In;

/**
 * Extends Act_Signed_In, from which sharedPreference, contInst and the logout hook come.
 * Implements Single_BlogView so the presenter can report back both on loading the post and on
 * toggling its favourite state.
 */
public class Act_BlogSingle extends Act_Signed_In implements Single_BlogView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_post_title)
    public TextView tv_post_title;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;

    /**
     * Set by the component call in onCreate, which must run before the presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Single_blogPresenter presenter;
    private String product_uuid;
    /**
     * Post data from the last successful Response. It is null until then, which is why the
     * favourite click returns early.
     */
    private Ser_Single_blog.Data data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_single);
        // Must follow setContentView, because the bindings are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        // Null if the starting intent carried no such extra; it is passed to the request
        // unchanged.
        product_uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.blog);
        ((Global) getApplication()).getGitHubComponent().inject_single_blog(this);
        // Built only after injection has set retrofitInterface.
        presenter = new Single_blogPresenter(retrofitInterface, this, this);
        rl_fav.setOnClickListener(new BlogSingleClickListener(this, 0));
        iv_back.setOnClickListener(new BlogSingleClickListener(this, 1));
        // Hidden for guests, so only a logged-in user can reach the favourite toggle.
        rl_fav.setVisibility(sharedPreference.isLoggedIn() ? View.VISIBLE : View.GONE);
        initi_data();
    }

    /** The post is found by its uuid (the id slot stays 0). */
    private void initi_data() {
        // With no connection, only the no-wifi panel is shown and no request is sent.
        // tvAll_tryconnection retries through this same method.
        if (Global.NetworkConnection(contInst)) {
            presenter.get_single(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /** Adds the post to the favourites, or removes it (type 1 add, 0 remove). */
    public static void onFirstViewClick(Act_BlogSingle activity, View view) {
        // Before the post has loaded there is nothing to toggle, so the click is ignored.
        if (activity.data == null)
            return;
        // The request is chosen from the cached flag, not the icon: isFavorite() true sends 0 and
        // false sends 1. The flag itself changes only later, in Favorite_Store.
        activity.presenter.set_favotite(activity.sharedPreference.get_api_token(), activity.sharedPreference.get_uuid(), activity.product_uuid,
                activity.data.getId(), activity.data.isFavorite() ? 0 : 1);
    }

    public static void onSecondViewClick(Act_BlogSingle activity, View view) {
        // Closes the screen; onDestroy then tells the presenter.
        activity.finish();
    }

    /**
     * Both the no-connection text and the retry text lead here, and both reload through
     * initi_data.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_data();
    }

    private void showFavorite() {
        // Reads data, so it must only run after Response has set it.
        iv_fav.setImageResource(data.isFavorite() ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
    }

    @Override
    public void showWait() {
        // Hides every other panel so that only the loading layout shows during the request.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        sv_Main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // rlRetry is not touched here; the failure callbacks are what make it visible.
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Single_blog response) {
        // Cached for the favourite toggle and for showFavorite; the lines below assume getData()
        // returned an object.
        data = response.getData();
        tv_post_title.setText(data.getTitle());
        // The image path from the reply is appended to the base file URL from preferences, and the
        // placeholder shows until the load finishes.
        Glide.with(contInst).load(sharedPreference.get_file_url() + data.getImage())
                .placeholder(R.drawable.ic_placholder).into(ivImage);
        // Hands the description, webView and llLoading to ProviderWebView with the White type; the
        // instance is not kept.
        new ProviderWebView(contInst, ProviderWebView.TypeUse.White, webView, data.getDescription(), llLoading);
        showFavorite();
    }

    @Override
    public void onServerFailure(Ser_Single_blog response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Shows the retry panel so the user can call initi_data again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitFav() {
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift while
        // pb_fav is shown.
        iv_fav.setVisibility(View.INVISIBLE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitFav() {
        iv_fav.setVisibility(View.VISIBLE);
        pb_fav.setVisibility(View.GONE);
    }

    /** The favourites list (Act_FavBlog) reloads when it is shown next. */
    @Override
    public void Favorite_Store(Ser_Favorite_Store response) {
        // The local flag flips only when the server accepted the change. After a failure the icon
        // keeps its state, and the next click sends the same request again.
        data.setFavorite(!data.isFavorite());
        showFavorite();
        sharedPreference.setFavBlog(true);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        // Only a message is shown; data and the icon keep their state.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void logout() {
        // Sends the session and device details through this screen's presenter when the base class
        // asks for a logout.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
    }

    @Override
    protected void onDestroy() {
        // Tells the presenter before the superclass tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
