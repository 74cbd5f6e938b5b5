/*
 * Renders a blog post's HTML in a WebView with the app's theme colors and sends taps on images,
 * videos and links out of the page. The constructor first rewrites the content: prepareText gives
 * each img tag a click handler and replaces each video block with a clickable thumbnail, both
 * through extractword, in loops that end when the rewrite methods clear their flags. It then wraps
 * the result in a themed page with click functions and loads it against the asset folder. Finally
 * it installs a JavaScript bridge, a client that toggles the loading view and opens links
 * externally, and a chrome client for fullscreen video.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.R;

public class ProviderWebView {
    /**
     * White takes the background from card_background; background takes it from background_new.
     */
    public enum TypeUse {White,background}
    /**
     * The constructor overwrites both with the theme's colorPrimary and text_primary, so the
     * literal defaults do not survive construction.
     */
    public String mainColor = "#1bbbbb";
    public String textColor = "#1bbbbb";
    private final Context context;
    /**
     * Each flag starts true and is cleared only when its rewrite pass finds no more tags. None is
     * ever reset, so prepareText does its work once per instance. Field initializers run before
     * the constructor body, so the flags are true when the constructor calls prepareText.
     */
    private boolean loop=true;
    private boolean loopImageTag=true;
    private boolean loopReplace=true;
    public ProviderWebView(final Context context, TypeUse typeUse, WebView webView, String htmlStr, LinearLayout load) {
        this.context = context;
        // Tags are rewritten before the page wrapper is added, so only the caller's content is
        // searched.
        htmlStr=prepareText(htmlStr);
        String backColor;
        if (typeUse== TypeUse.White) {
            // Masking with 0xFFFFFF drops the alpha byte so %06x gives exactly six hex digits, for
            // example 0xFF1BBBBB becomes #1bbbbb.
            backColor = String.format("#%06x", ContextCompat.getColor(context, R.color.card_background) & 0xFFFFFF);
        } else {
            backColor = String.format("#%06x", ContextCompat.getColor(context, R.color.background_new) & 0xFFFFFF);
        }
        String str = "";
        mainColor = String.format("#%06x", ContextCompat.getColor(context, R.color.colorPrimary) & 0xFFFFFF);
        textColor = String.format("#%06x", ContextCompat.getColor(context, R.color.text_primary  ) & 0xFFFFFF);
        // The colors become CSS variables used by style.css. The script functions are what the
        // generated onClick attributes call, and they forward to the Android bridge.
        String htmlStr_End = "" +
                "<!DOCTYPE html><html>" +
                "<head><meta charset=\"UTF-8\"><style>:root {\n" +
                "  --mainColor: " + mainColor + ";\n" +
                "  --backgroundColor: " + backColor + ";\n" +
                "  --textColor: " + textColor + ";\n" +
                "}</style>" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/>" +
                "</head>" +
                "<body class=\"dark\" style=\"text-align: justify;\">" +
                "<section class=\"no-pad post_content\" style=\"padding:5px ;direction: rtl;\">" +
                "" + (str + htmlStr) + "" +
                "</section>" +
                "<script type=\"text/javascript\">\n" +
                "    function onClickAndroidVideo(videoUrl) {\n" +
                "        Android.onClickVideo(videoUrl);\n" +
                "    }\n" +
                "    function onClickAndroidImage(imgUrl) {\n" +
                "        Android.onClickImage(imgUrl);\n" +
                "    }\n" +
                "</script>" +
                "</body>" +
                "</html>";
        // Applied to the whole page, so every iframe, not only the first, gets full width, rounded
        // corners and fullscreen permission.
        htmlStr = htmlStr_End.replace("<iframe ", "<iframe allowFullScreen width=\"100%\" style=\"border-radius:10px\" ");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The asset base URL lets the relative style.css and play.svg references load from the
        // app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlStr, "text/html", "UTF-8", null);
        // Registered under the name Android, which the page script calls as Android.onClickVideo
        // and Android.onClickImage.
        webView.addJavascriptInterface(new WebAppInterface(context), "Android");
        WebView.setWebContentsDebuggingEnabled(true);
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this link
                }
                // Returning true keeps every link out of this WebView. It goes to whatever app
                // handles ACTION_VIEW, or is dropped when none does.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The loading view is hidden when the page finishes or fails and shown again when
                // a new load starts.
                if (load.getVisibility() == View.VISIBLE) {
                    load.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (load.getVisibility() == View.GONE) {
                    load.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (load.getVisibility() == View.VISIBLE) {
                    load.setVisibility(View.GONE);
                }
            }
        });
    }

    private String prepareText(String htmlStr) {
        // Images must be rewritten before videos, or the thumbnail img tags that video rewriting
        // inserts would be matched and given an image click handler. Each pass renames the first
        // <img to <myImgTag so the next search finds the following tag, and the placeholder name
        // is turned back into img at the end.
        while (loopImageTag){
            htmlStr=addOnClickToTagImage(htmlStr,"<img",">");
        }
        while (loop){
         htmlStr =   changeVideoToImage(htmlStr, "<video", "</video>");
        }
        htmlStr = htmlStr.replace("myImgTag", "img");
        return htmlStr;
    }

    /**
     * Takes the first tag from tagStart to the next tagEnd, pulls its http URL with extractword,
     * and replaces every identical copy of that tag with a full-width placeholder tag whose click
     * opens the image. When no complete tag remains, it clears loopImageTag, which ends the loop
     * in prepareText.
     */
    public String addOnClickToTagImage(String htmlStr, String tagStart, String tagEnd) {
        String htmlImgTag = null;
        int pStart=htmlStr.indexOf(tagStart);
        int pEnd=htmlStr.indexOf(tagEnd,pStart);
        if(pStart!=-1&&pEnd!=-1&&pEnd>pStart)
        {
            htmlImgTag=htmlStr.substring(pStart,pEnd)+">";
            // Extraction takes two steps. For <img src="httpX"> the first call gives src="httpX, a
            // quote is appended, and the second call cuts from http up to that quote, giving
            // httpX.
            String imgUrl=extractword(htmlImgTag,"src=\"http","\"");
            imgUrl=imgUrl+ "\"";
            imgUrl=extractword(imgUrl,"http","\"");
            htmlStr=htmlStr.replace(htmlImgTag,"<myImgTag " +
                    " onClick=\"onClickAndroidImage('"+imgUrl+"')\" " +
                    "  src=\"" + imgUrl + "\" " +
                    "style=\"width:100%\" " +
                    "/>");
        }else{
            loopImageTag=false;
        }
        return htmlStr;
    }

    /**
     * Replaces the first <video>…</video> block with a clickable div that holds a thumbnail and a
     * play icon, and its click passes the src URL to the video player. Removing the <video text
     * lets the next call find the following block. When none is left, loop is cleared.
     */
    public String changeVideoToImage(String htmlStr, String tagStart, String tagEnd) {
        String htmlImgTag;
        int pStart=htmlStr.indexOf(tagStart);
        int pEnd=htmlStr.indexOf(tagEnd,pStart);
        if(pStart!=-1&&pEnd!=-1&&pEnd>pStart)
        {
            htmlImgTag=htmlStr.substring(pStart,pEnd)+"</video>";
            String imgUrl=extractword(htmlImgTag,"src=\"http","\"");
            imgUrl=imgUrl+ "\"";
            imgUrl=extractword(imgUrl,"http","\"");
            String imgThumbnail="poster=\"http";
            imgThumbnail = extractword(htmlImgTag, imgThumbnail, "\"");
            // extractword returns null when the block has no poster="http attribute, and the fixed
            // image below becomes the thumbnail.
            if (imgThumbnail != null) {
                imgThumbnail=imgThumbnail+ "\"";
                imgThumbnail=extractword(imgThumbnail,"http","\"");
            } else {
                imgThumbnail="http://academy.example/uploads/22-01-2020/image/dec/3259aa4fce330b29e2393dd51400bda4.png";
            }
            htmlStr=htmlStr.replace(htmlImgTag,"<div class=\"parent-image\" " +
                    " onClick=\"onClickAndroidVideo('"+imgUrl+"')\"" +
                    ">" +
                    "<img class=\"image\" alt=\"\" " +
                    " src=\"" + imgThumbnail + "?ThisIsVideo\" " +
                    "style=\"width:100%\" " +
                    "/>" +
                    "<img class=\"play\" src=\"play.svg\">\n" +
                    "</div>");
        }else{
            loop=false;
        }
        return htmlStr;
    }


    /**
     * Returns the text from the first p up to, but not including, the next lastChar, or null when
     * either is missing. For src and poster markers, the lastChar search starts past the opening
     * quote (offsets 6 and 9 exceed the lengths of src=" and poster="), so the quote found is the
     * one ending the value.
     */
    public String extractword(String htmlImgTag, String p, String lastChar) {
        String v = null;
        int vstart = htmlImgTag.indexOf(p);

        int vEnd;
        if (p.contains("src")) {
            vEnd = htmlImgTag.indexOf(lastChar, vstart + 6);
        } else if (p.contains("poster")) {
            vEnd = htmlImgTag.indexOf(lastChar, vstart + 9);
        } else {
            vEnd = htmlImgTag.indexOf(lastChar, vstart);
        }
        if (vstart != -1 && vEnd != -1 && vEnd > vstart)
            v = htmlImgTag.substring(vstart, vEnd);
        return v;
    }

    public static class WebAppInterface {
        public Context context;
        public WebAppInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void onClickImage(String imgUrl) {
            Intent intent = new Intent(context, Act_ShowPic_adpter.class);
            // The viewer gets a one-item list, so count 1 and position 0 point at the tapped
            // image.
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 0);
            ArrayList<String> listUrlImg = new ArrayList<>();
            listUrlImg.add(imgUrl);
            intent.putStringArrayListExtra("img_url", listUrlImg);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void onClickVideo(String videoUrl) {
            Intent intent = new Intent(context, Act_VideoPlayer.class);
            intent.putExtra("file_name", videoUrl);
            intent.putExtra("type", "online");
            context.startActivity(intent);
        }
    }

    /**
     * Shows HTML5 fullscreen video by laying the player's view over the whole window and restoring
     * the window afterwards. It casts context to Activity and the decor view to FrameLayout, so
     * the provider must be built with an Activity context.
     */
    public class ChromeClient extends WebChromeClient {
       private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster bitmap is supplied unless a fullscreen view is showing.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(context.getResources(), 2130837573);
        }


        @Override
        public void onHideCustomView() {
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(this.mOriginalOrientation);
            // The callback is told only after the view is removed and the window restored, and is
            // then cleared for the next show.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A second show request while one is on screen closes the current view instead of
            // stacking another.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // System UI flags and orientation are saved before entering fullscreen so
            // onHideCustomView can restore them.
            this.mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(3846);
        }

    }
}
