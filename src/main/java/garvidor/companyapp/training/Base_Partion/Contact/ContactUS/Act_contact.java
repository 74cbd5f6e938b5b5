/*
 * Shows the contact page. onCreate injects the Retrofit interface, builds a ContactPresenter
 * around it and this view, and getData asks the presenter for the about data only when a network
 * connection exists. The ContactView callbacks switch between four panels: loading, no network,
 * retry and the main content. Response fills the main content, hiding each section whose value is
 * empty, and keeps the reply in about. The link, telegram, mail and call handlers all read about,
 * so taps before a successful reply do nothing.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Contact us: the about text, phone numbers, telegram, e-mail, social links and the app version,
 * from Get_AboutUS.
 */
public class Act_contact extends AppCompatActivity implements ContactView {

    @BindView(R.id.tv_about)
    public TextView tv_about;
    @BindView(R.id.iv_insta)
    public ImageView iv_insta;
    @BindView(R.id.iv_tweiter)
    public ImageView iv_tweiter;
    @BindView(R.id.iv_facebook)
    public ImageView iv_facebook;
    @BindView(R.id.iv_telegram_us)
    public ImageView iv_telegram_us;
    @BindView(R.id.iv_youtube)
    public ImageView iv_youtube;
    @BindView(R.id.iv_aparat)
    public ImageView iv_aparat;
    @BindView(R.id.iv_whatsapp)
    public ImageView iv_whatsapp;
    @BindView(R.id.iv_site)
    public ImageView iv_site;
    @BindView(R.id.rv_phone)
    public RecyclerView rv_phone;
    @BindView(R.id.tv_telegram)
    public RichText tv_telegram;
    @BindView(R.id.tv_mail)
    public RichText tv_mail;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_phoneNumbers)
    public CustomTextView tv_phoneNumbers;
    @BindView(R.id.cl_email)
    public ConstraintLayout cl_email;
    @BindView(R.id.cl_telegram)
    public ConstraintLayout cl_telegram;
    @BindView(R.id.cl_call)
    public ConstraintLayout cl_call;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.v_telegram)
    public View v_telegram;
    @BindView(R.id.v_email)
    public View v_email;
    @BindView(R.id.view_phone)
    public View view_phone;
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    /**
     * Filled by inject_about_us in onCreate; the presenter is built only after that call so it
     * receives the injected interface.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private Context contInst;
    private ContactPresenter contactPresenter;
    /**
     * Shared between Response and the click handlers; Response sets it.
     */
    private Ser_AboutUs.Obj_AboutUs about;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_about_us(this);
        contactPresenter = new ContactPresenter(retrofitInterface, this, contInst);

        tv_title.setText("تماس با ما");
        try {
            // Reads the version name of this app's own package; if the lookup throws, the label is
            // hidden instead.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tv_version.setText("نسخه " + version);
        } catch (PackageManager.NameNotFoundException e) {
            tv_version.setVisibility(View.GONE);
        }
        rv_phone.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off for the phone list.
        rv_phone.setNestedScrollingEnabled(false);
        // Colour 0 is fully transparent, so the page background shows behind the about text.
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The small loader over the about text hides only once the HTML has finished
                // loading, separately from the page-wide rlLoading.
                llLoading.setVisibility(View.GONE);
            }
        });
        getData();
    }

    private void getData() {
        // Without a connection the presenter is not called and the no-network panel replaces the
        // content; a retry tap comes back here.
        if (Global.NetworkConnection(contInst)) {
            contactPresenter.getAboutUs();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            cl_main.setVisibility(View.GONE);
        }
    }

    /**
     * Both retry ids share this handler, so either one reruns the connection check before asking
     * again.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        getData();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Shows only the loading panel; removeWait below reverses this by showing only the main
     * content.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_AboutUs ser_aboutUs) {
        // Stored before the null check, so a reply without data also clears any earlier one and
        // turns the click handlers off.
        about = ser_aboutUs.getData();
        if (about == null) {
            onServerFailure(ser_aboutUs);
            return;
        }
        // Whitespace counts as empty, so an about made only of spaces hides both the text view and
        // the web view.
        if (isEmpty(about.getAbout())) {
            tv_about.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
        } else {
            llLoading.setVisibility(View.VISIBLE);
            // The server HTML is wrapped in a right-to-left document; with a null base URL,
            // relative links in it resolve against about:blank.
            webView.loadDataWithBaseURL(null, "<html dir=\"rtl\"><body>" + about.getAbout() + "</body></html>",
                    "text/html", "UTF-8", null);
        }

        List<String> phones = about.getPhones();
        // A null or empty list hides the heading, list, call row and divider together; otherwise a
        // fresh adapter is set on each reply.
        if (phones == null || phones.isEmpty()) {
            tv_phoneNumbers.setVisibility(View.GONE);
            rv_phone.setVisibility(View.GONE);
            cl_call.setVisibility(View.GONE);
            view_phone.setVisibility(View.GONE);
        } else {
            Adapter_Phone adapter = new Adapter_Phone(contInst);
            adapter.setData(phones);
            rv_phone.setAdapter(adapter);
        }

        // The contact row and the small telegram icon depend on the same handle, so one empty
        // value hides both.
        if (isEmpty(about.getTelegram())) {
            cl_telegram.setVisibility(View.GONE);
            v_telegram.setVisibility(View.GONE);
            iv_telegram_us.setVisibility(View.GONE);
        } else {
            tv_telegram.setText(about.getTelegram());
        }
        if (isEmpty(about.getEmail())) {
            cl_email.setVisibility(View.GONE);
            v_email.setVisibility(View.GONE);
        } else {
            tv_mail.setText(about.getEmail());
        }
        // Each social icon shows only when its link has non-blank text.
        showLink(iv_insta, about.getInstagram());
        showLink(iv_tweiter, about.getTwitter());
        showLink(iv_facebook, about.getFacebook());
        showLink(iv_youtube, about.getYoutube());
        showLink(iv_aparat, about.getAparat());
        showLink(iv_whatsapp, about.getWhatsapp());
        showLink(iv_site, about.getSite());
    }

    @Override
    public void onServerFailure(Ser_AboutUs ser_aboutUs) {
        // Reached for a reply without data; onFailure below differs only in its toast text.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
    }

    private static boolean isEmpty(String s) {
        // True for null, the empty string and text made only of spaces.
        return s == null || s.trim().isEmpty();
    }

    private static void showLink(ImageView icon, String link) {
        icon.setVisibility(isEmpty(link) ? View.GONE : View.VISIBLE);
    }

    private void openLink(String link) {
        // Ignores taps before data has loaded and blank links; the link goes to Global.openBrowser
        // exactly as the server sent it.
        if (about != null && !isEmpty(link)) {
            Global.openBrowser(contInst, link);
        }
    }

    private void openTelegram() {
        if (about == null || isEmpty(about.getTelegram())) return;
        // Aimed first at the Telegram app by package name. If that app is not installed,
        // startActivity throws, and the same link is reopened without a package so that any
        // handler, such as a browser, can take it.
        Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + about.getTelegram()));
        telegram.setPackage("org.telegram.messenger");
        try {
            startActivity(telegram);
        } catch (ActivityNotFoundException anf) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + about.getTelegram())));
        }
    }

    @OnClick(R.id.iv_insta)
    public void iv_insta() {
        if (about != null) openLink(about.getInstagram());
    }

    @OnClick(R.id.iv_tweiter)
    public void iv_tweiter() {
        if (about != null) openLink(about.getTwitter());
    }

    @OnClick(R.id.iv_facebook)
    public void iv_facebook() {
        if (about != null) openLink(about.getFacebook());
    }

    @OnClick(R.id.iv_telegram_us)
    public void iv_telegram_us() {
        openTelegram();
    }

    @OnClick(R.id.iv_youtube)
    public void iv_youtube() {
        if (about != null) openLink(about.getYoutube());
    }

    @OnClick(R.id.iv_aparat)
    public void iv_aparat() {
        if (about != null) openLink(about.getAparat());
    }

    @OnClick(R.id.iv_whatsapp)
    public void iv_whatsapp() {
        if (about != null) openLink(about.getWhatsapp());
    }

    @OnClick(R.id.iv_site)
    public void iv_site() {
        if (about != null) openLink(about.getSite());
    }

    @OnClick(R.id.cl_telegram)
    public void cl_telegram() {
        openTelegram();
    }

    @OnClick(R.id.cl_email)
    public void cl_email() {
        if (about == null || isEmpty(about.getEmail())) return;
        // SENDTO with a mailto URI offers only mail apps; when none is installed, the address is
        // shown in a toast instead.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + about.getEmail()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(contInst, about.getEmail(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.cl_call)
    public void cl_call() {
        // Only the first number is dialled, through Adapter_Phone.dial; a tap before data loads or
        // with no phones does nothing.
        if (about == null || about.getPhones() == null || about.getPhones().isEmpty()) return;
        Adapter_Phone.dial(contInst, about.getPhones().get(0));
    }
}
