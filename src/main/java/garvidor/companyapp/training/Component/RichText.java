/*
 * Renders HTML in a TextView, with an expand/collapse animation and an optional word-justified
 * drawing path. Before parsing, each <video> block is rewritten into an <img> placeholder, and
 * bare http(s) URLs are wrapped in anchors. The HTML is then parsed with GlideImageGeter and
 * AlnTagHandler. Every resulting ImageSpan gets a ClickableSpan that passes the list of image
 * sources and the tapped index to a listener. Video placeholders are matched back to their real
 * URLs through the video_url queue. Expansion animates the layout height between the
 * maxLines-limited height and the full height, guarded by the expanded and animating flags.
 */
package garvidor.companyapp.training.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.R;

/**
 * Also acts as an attach-state listener so that the image getter's resources are recycled in
 * onViewDetachedFromWindow.
 */
public class RichText extends AppCompatTextView
        implements View.OnAttachStateChangeListener{
    private static final int MAXMODE_LINES=1;
    /**
     * When false, onDraw falls through to normal TextView drawing; both setRichText variants reset
     * it to false.
     */
    private boolean wrapEnabled = false;
    /**
     * Toggled by the setDrawingCacheEnabled override; when true, the justified path draws once
     * into cache and later draws only blit that bitmap.
     */
    private boolean cacheEnabled=false;
    /**
     * Height measured at the start of expand with the current line limit; collapse animates back
     * to it.
     */
    private int collapsedHeight;
    private Bitmap cache = null;
    /**
     * With RIGHT, justified words are placed from the right padding edge moving leftwards; any
     * other value places them from the left padding edge moving rightwards.
     */
    private Paint.Align _align = Paint.Align.RIGHT;
    /**
     * Scratch state reused by each justified onDraw pass.
     */
    private String[] lineAsWords;
    private float dirtyRegionWidth = 0;
    private float spaceOffset = 0;
    private float horizontalOffset = 0;
    private float verticalOffset = 0;
    private float horizontalFontOffset = 0;
    private String block;
    private String[] blocks;
    private float wrappedEdgeSpace;
    private float strecthOffset;
    private String wrappedLine;
    private Paint paint = new Paint();
    /**
     * Line limit captured at construction and restored at the end of collapse; expand and collapse
     * do nothing unless it is zero or more.
     */
    private final int maxLines;
    private Object[] wrappedObj;

    /**
     * Recreated by every setRichText call and recycled when the view detaches.
     */
    private GlideImageGeter glideImageGeter;
    private OnRichTextImageClickListener onRichTextImageClickListener;

    private String image_url, url;

    /**
     * Real video URLs in the order changeVideoToImage found them; consumed from the front as each
     * placeholder ImageSpan is processed.
     */
    private List<String> video_url;

        // CONSTRUCTORS

    public RichText(Context context) {
        // Chains down to the three-argument constructor; each level reapplies the same padding,
        // which the setPadding override turns into 12, 0, 12, 17 pixels.
        this(context, null);
        setPadding(12, 0, 12, 12);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setPadding(12, 0, 12, 12);
    }

    public RichText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPadding(12, 0, 12, 12);
        // Duration comes from the ExpandableTextView styleable attribute, falling back to
        // DEFAULT_ANIM_DURATION (750 ms).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);
        this.animationDuration = a.getInt(R.styleable.ExpandableTextView_etvAnimationDuration, DEFAULT_ANIM_DURATION);
        a.recycle();
        maxLines = getMaxLines();
        // create default interpolators
        mExpandInterpolator = new AccelerateDecelerateInterpolator();
        mCollapseInterpolator = new AccelerateDecelerateInterpolator();
    }

    /**
     * Replaces only the first <video …</video> pair and returns the new HTML, or clears loop and
     * returns the HTML unchanged when no ordered pair exists. Callers repeat it until loop is
     * false, so videos are queued in document order. A video with a src adds one URL to video_url
     * and one "ThisIsVideo" marker to its placeholder, which keeps the marker count equal to the
     * queue length. A video without a src gets a plain image placeholder and no queue entry.
     */
    public String changeVideoToImage(String html, String startTag, String endTag) {
        //add all video link to video_url & replace all video to image
        int i = html.indexOf(startTag);
        int j = html.indexOf(endTag, i);
        image_url="http://academy.example/uploads/22-01-2020/image/dec/3259aa4fce330b29e2393dd51400bda4.png";
        if (i == -1 || j == -1 || j <= i) {
            loop = false;
        } else {
            // The substring stops before the end tag, so the closing tag is re-appended to give a
            // complete fragment.
            String s = html.substring(i, j) + "</video>";
            url = s;
            // The first pass returns the text from src="http up to, but not including, the closing
            // quote. Re-adding the quote lets the second pass cut from "http" to that quote. If no
            // src exists, url becomes the string "null\"", which has no "http", so the second pass
            // returns null.
            url = extractword(url, "src=\"http", "\"");
            url = url + "\"";
            url=extractword(url,"http","\"");

            //display image in app
            s = extractword(s, "poster=\"http", "\"");
            if (s != null) {
                image_url=s+"\"";
                image_url=extractword(image_url,"http","\"");
            }
            if (url != null) {
                video_url.add(url);
                // The marker rides in the image source, so setRichText can recognise video
                // placeholders among the ImageSpans.
                image_url=image_url+"?ThisIsVideo\"";
            }
            s = "<img alt=\"\" src=\"" + image_url + "\" style=\"height:158px; width:300px\" />";
            // Everything from the start tag through the end tag is replaced, so the next call
            // finds the following video.
            html = html.substring(0, i) + s + html.substring(j + endTag.length());
        }
        return html;
    }

    /**
     * Returns the text from the start of ch1 up to, but excluding, the first later ch2. It returns
     * null when ch1 is missing, ch2 is missing, or ch2 does not come after ch1. The result still
     * begins with ch1, which is why callers append a quote and extract again from "http".
     */
    public String extractword(String data, String ch1, String ch2) {
        //extract text between two word
        String word = null;
        int x,y=0;
        x = data.indexOf(ch1);
        if (ch1.contains("src")){
            // src=" is five characters, so searching from x+6 skips the opening quote and finds
            // the quote that closes the URL; the poster branch uses x+9 for the eight-character
            // poster=".
            y = data.indexOf(ch2,x+6);
        }else if (ch1.contains("poster")){
            y = data.indexOf(ch2,x+9);
        }else {
            y = data.indexOf(ch2, x);
        }
        if (x == -1 || y == -1 || y <= x) {

        } else {
            word = data.substring(x, y);
        }
        return word;
    }

    public String formatLinksInText(String text) {
        // replace non hyperlinked values with proper markup
        String regex  = "(?is)(<a\\b.*?</a>|<[^>]*>)|https?://\\S+?(?=<|\\s|>|\"|'|$)";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            if (m.group(1) != null) {
                // quoteReplacement keeps $ or \ in the matched text from being read as group
                // references.
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            } else {
                m.appendReplacement(sb, Matcher.quoteReplacement(String.format("<a href=\"%s\">%s</a>", m.group(), m.group())));
            }
        }
        m.appendTail(sb);

        return sb.toString();
    }

    public interface OnRichTextImageClickListener{
        void imageClicked(List<String> imageUrls, int position);
    }

    public void setOnRichTextImageClickListener(OnRichTextImageClickListener listener){
        onRichTextImageClickListener = listener;
    }

    private boolean loop = true;
    /**
     * Order matters: the video rewrite and link wrapping must finish before Html.fromHtml, because
     * the span pass below depends on the placeholder markers.
     */
    public void setRichText(String html, OnRichTextImageClickListener clickListener){
        wrapEnabled = false;
        glideImageGeter = new GlideImageGeter(getContext(), this);
        video_url = new ArrayList<>();
        loop = true;
        while (loop){
            html = changeVideoToImage(html, "<video", "</video>");
        }
        html = formatLinksInText(html);
        Spanned spanned = Html.fromHtml(html, glideImageGeter, new AlnTagHandler());
        SpannableStringBuilder strBuilder;
        // When fromHtml already returns a SpannableStringBuilder, the click spans added below land
        // on the same object later passed to setText.
        if(spanned instanceof SpannableStringBuilder){
            strBuilder = (SpannableStringBuilder) spanned;
        }else {
            strBuilder = new SpannableStringBuilder(spanned);
        }

        ImageSpan[] imageSpans = strBuilder.getSpans(0, strBuilder.length(), ImageSpan.class);
        List<String> imageList = new ArrayList<>();
        for (int i=0; i<imageSpans.length;i++){
            ImageSpan imageSpan = imageSpans[i];
            String imageurl = imageSpan.getSource();
            // The i-th span is paired with index i of imageList; marked placeholders take the next
            // queued video URL, and the marker is kept so the click handler can tell videos from
            // images.
            if (imageurl.contains("ThisIsVideo")){
                imageurl = video_url.get(0)+"ThisIsVideo";
                video_url.remove(0);
            }
            int star = strBuilder.getSpanStart(imageSpan);
            int end = strBuilder.getSpanEnd(imageSpan);
            imageList.add(imageurl);
            int finalI = i;
            // imageList is shared by all spans and fully built before any tap can occur, so each
            // click reports the complete list plus its own index.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                    public void onClick(View widget) {
                        //on ImageSpan click
                        if (clickListener != null)
                            clickListener.imageClicked(imageList, finalI);
                }
            };
            // Clickable spans already covering the image range are removed (for example, from an
            // <a> wrapped around an <img>), so a tap reaches only the image handler.
            ClickableSpan[] clickableSpans = strBuilder.getSpans(star, end, ClickableSpan.class);
            if(clickableSpans != null && clickableSpans.length != 0) {
                for(ClickableSpan cs : clickableSpans) {
                    strBuilder.removeSpan(cs);
                }
            }
            strBuilder.setSpan(clickableSpan, star, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is what routes touches to the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
        setLinkTextColor(Color.parseColor("#2f80ed"));
        super.setText(spanned);
    }

    /**
     * Installs a default handler and also stores it in the field, so later
     * setRichTextWithOutListener calls reuse it. Marked entries open Act_VideoPlayer with the
     * marker stripped from file_name. All others open Act_ShowPic_adpter with the full URL list,
     * its size and the tapped position.
     */
    public void setRichText(String html, Context context){
        //set RichText Listener
        OnRichTextImageClickListener x =  (imageUrls, position) -> {
            // putStringArrayListExtra needs an ArrayList, so the listener's list is copied into
            // one.
            ArrayList<String> listurl = new ArrayList<>();
            listurl.addAll(imageUrls);
            Intent intent;
            if (imageUrls.get(position).contains("ThisIsVideo")){
                intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo",""));
                intent.putExtra("type", "online");
            }else {
                intent = new Intent(context, Act_ShowPic_adpter.class);
                intent.putExtra("img_count", imageUrls.size());
                intent.putExtra("img_position", position);
                intent.putStringArrayListExtra("img_url", listurl);
            }
            context.startActivity(intent);

        };
        setOnRichTextImageClickListener(x);
        setRichText(html, onRichTextImageClickListener);
    }

    /**
     * Same pipeline as setRichText, but without link wrapping or the link colour. Taps read the
     * onRichTextImageClickListener field at click time, so a listener set after this call still
     * takes effect.
     */
    public void setRichTextWithOutListener(String html){
        wrapEnabled = false;
        glideImageGeter = new GlideImageGeter(getContext(), this);
        video_url = new ArrayList<>();
        loop = true;
        while (loop){
            html = changeVideoToImage(html, "<video", "</video>");
        }
        Spanned spanned = Html.fromHtml(html, glideImageGeter, new AlnTagHandler());
        SpannableStringBuilder strBuilder;
        if(spanned instanceof SpannableStringBuilder){
            strBuilder = (SpannableStringBuilder) spanned;
        }else {
            strBuilder = new SpannableStringBuilder(spanned);
        }

        ImageSpan[] imageSpans = strBuilder.getSpans(0, strBuilder.length(), ImageSpan.class);
        List<String> imageList = new ArrayList<>();
        for (int i=0; i<imageSpans.length;i++){
            ImageSpan imageSpan = imageSpans[i];
            String imageurl = imageSpan.getSource();
            if (imageurl.contains("ThisIsVideo")){
                imageurl = video_url.get(0)+"ThisIsVideo";
                video_url.remove(0);
            }
            int star = strBuilder.getSpanStart(imageSpan);
            int end = strBuilder.getSpanEnd(imageSpan);
            imageList.add(imageurl);
            int finalI = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //on ImageSpan click
                    if (onRichTextImageClickListener != null)
                        onRichTextImageClickListener.imageClicked(imageList, finalI);
                }
            };
            ClickableSpan[] clickableSpans = strBuilder.getSpans(star, end, ClickableSpan.class);
            if(clickableSpans != null && clickableSpans.length != 0) {
                for(ClickableSpan cs : clickableSpans) {
                    strBuilder.removeSpan(cs);
                }
            }
            strBuilder.setSpan(clickableSpan, star, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spanned);
    }

    /**
     * Sets text alignment
     * @param align Paint.Align.RIGHT etc.
     */
    public void setTextAlign(Paint.Align align) {
        _align = align;
    }

    @SuppressLint("NewApi")
    @Override
    public void onDraw(Canvas cs) {
        // The justified path runs only when wrapEnabled is true.
        if(!wrapEnabled) {
            // default behavior
            super.onDraw(cs);
            return;
        }
        Canvas canvas = cs;
        if(cacheEnabled) {
            if(cache!=null) {
                cs.drawBitmap(cache, 0, 0, paint);
                return;
            } else {
                // The bitmap matches the current view size; later draws reuse it as is.
                cache = Bitmap.createBitmap( getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
                canvas = new Canvas(cache);
            }
        }

        paint.setColor(getCurrentTextColor());
        paint.setTypeface(getTypeface());
        paint.setTextSize(getTextSize());
        paint.setTextAlign(_align);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Width available for a line, inside the horizontal padding.
        dirtyRegionWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        int maxLines = getMaxLines();
        // The lookarounds split around each newline and keep it as its own element; "a\nb" gives
        // ["a", "\n", "b"].
        blocks = getText().toString().split("((?<=\n)|(?=\n))"); // keeps linebreaks
        // The first baseline sits one line height (less half a pixel) down, and each new line
        // advances by the same amount.
        verticalOffset = horizontalFontOffset = getLineHeight() - 0.5f;
        spaceOffset = paint.measureText(" ");

        int currLineCount = 1;
        for(int ii=0;ii<blocks.length && currLineCount <= maxLines;ii++){
            block = blocks[ii];
            horizontalOffset = 0f;
            if(block.length()==0) {
                // skip wrapping
            } else if(block.equals("\n")) {
                // A newline block only moves the baseline down and draws nothing.
                verticalOffset += horizontalFontOffset;
                continue;
            }else{
                block = block.trim();   // removes heading and trailing spaces
                if(block.length()==0) {
                    continue;
                }
            }

            // The helper returns an array holding the text that fits the width and the leftover
            // edge space. Float.MIN_VALUE means no stretching is applied to this line.
            wrappedObj = TextJustifyUtils.createWrappedLine(block,paint,spaceOffset, dirtyRegionWidth);
            wrappedLine = (String)wrappedObj[0];
            wrappedEdgeSpace = (Float)wrappedObj[1];
            lineAsWords = wrappedLine.split(" ");
            // Leftover space is shared across the gaps between words. For example, 3 words with 12
            // px left over add 6 px to each of the 2 gaps.
            strecthOffset = wrappedEdgeSpace!=Float.MIN_VALUE ? wrappedEdgeSpace / (lineAsWords.length-1) : 0;

            for(int i=0;i<lineAsWords.length;i++){
                String word = lineAsWords[i];
                // On the last permitted line, the final word is replaced with an ellipsis.
                if(currLineCount==maxLines && i==lineAsWords.length-1) {
                    canvas.drawText("...", horizontalOffset, verticalOffset, paint);
                } else if(i==0){
                    if(_align == Paint.Align.RIGHT) {
                        canvas.drawText(word,getWidth()-getPaddingRight(), verticalOffset, paint);
                        // With Paint.Align.RIGHT the x coordinate is the text's right end, so the
                        // first word is anchored at the right padding edge and later words step
                        // leftwards.
                        horizontalOffset += getWidth()-getPaddingRight();
                    } else {
                        canvas.drawText(word,getPaddingLeft(), verticalOffset, paint);
                        horizontalOffset += getPaddingLeft();
                    }
                } else {
                    canvas.drawText(word,horizontalOffset,verticalOffset,paint);
                }
                if(_align == Paint.Align.RIGHT) {
                    horizontalOffset -= paint.measureText(word)+spaceOffset+strecthOffset;
                } else {
                    horizontalOffset += paint.measureText(word)+spaceOffset+ strecthOffset;
                }
            }

            currLineCount ++;

            if(blocks[ii].length()>0 ) {
                // The wrapped part is cut from the stored block, and ii-- makes the loop process
                // the remainder next. The baseline advances only if text remains.
                blocks[ii] = blocks[ii].substring(wrappedLine.length());
                verticalOffset += blocks[ii].length()>0 ? horizontalFontOffset : 0;   // do not add linebreak if nothing is left
                ii--;   // process the rest of this block next
            }
        }
        // When caching, the freshly drawn bitmap is copied to the real canvas.
        if(cacheEnabled) cs.drawBitmap(cache,0,0,paint);
    }

    //----------------------------- COLLAPSABLE ----------------------------//
    public interface OnExpandListener {
        void onExpand(RichText view);

        void onCollapse(RichText view);
    }

    private static final int DEFAULT_ANIM_DURATION = 750;
    /* Listener for callbacks */
    private OnExpandListener onExpandListener;
    private boolean expanded;
    /* Animation duration */
    private long animationDuration;
    /* Animation is currently in progress */
    private boolean animating;
    private TimeInterpolator mExpandInterpolator;
    private TimeInterpolator mCollapseInterpolator;

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Releases the image getter created by the last setRichText call.
        glideImageGeter.recycle();
    }

    /**
     * Toggles the current state
     */
    public boolean toggle() {
        boolean consumed = false;
        if (expanded) {
            consumed = collapse();
        } else {
            consumed = expand();
        }
        return consumed;
    }

    /**
     * Expands the {@link TextView}, if collapsed
     */
    public boolean expand() {
        boolean consumed = false;
        // The animating check stops a second call from starting a competing animator before
        // onAnimationEnd clears the flag.
        if (!expanded && !animating && maxLines >= 0) {
            // animator is running
            animating = true;
            // listener callback
            if (onExpandListener != null) {
                onExpandListener.onExpand(this);
            }
            // measure from height
            measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            collapsedHeight = getMeasuredHeight();
            // pass max lines
            setMaxLines(Integer.MAX_VALUE);
            measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int expendedHeight = getMeasuredHeight();
            // create animator
            ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, expendedHeight);
            // set values listener
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    ViewGroup.LayoutParams layoutParams = RichText.this.getLayoutParams();
                    // Each frame writes an explicit height into the layout params and reapplies
                    // them, forcing a relayout.
                    layoutParams.height = (Integer) animator.getAnimatedValue();
                    RichText.this.setLayoutParams(layoutParams);
                }
            });

            // add listener
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewGroup.LayoutParams layoutParams = RichText.this.getLayoutParams();
                    // After the animation the height returns to WRAP_CONTENT so later text changes
                    // resize the view; the line limit stays lifted until collapse.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    RichText.this.setLayoutParams(layoutParams);
                    expanded = true;
                    animating = false;
                }
            });

            // set interpolator
            valueAnimator.setInterpolator(mExpandInterpolator);
            // duration
            valueAnimator.setDuration(animationDuration).start();
            consumed = true;
        }
        return consumed;
    }

    /**
     * Collapses the {@link TextView}, if expanded
     */
    public boolean collapse() {
        boolean consumed = false;
        if (expanded && !animating && maxLines >= 0) {
            // animator is running
            animating = true;
            // listener collback
            if (onExpandListener != null) {
                onExpandListener.onCollapse(this);
            }
            // end height get
            final int finalHeight = getMeasuredHeight();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(finalHeight, collapsedHeight);
            // values
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    getLayoutParams().height = (Integer) animator.getAnimatedValue();
                    setLayoutParams(getLayoutParams());
                }
            });

            // set end props
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The original line limit is restored only at the end, so the text is not cut
                    // off while the view is still shrinking.
                    setMaxLines(maxLines);
                    // restore height spec
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                    expanded = false;
                    animating = false;
                }
            });

            // interpolator
            valueAnimator.setInterpolator(mCollapseInterpolator);
            valueAnimator.setDuration(animationDuration).start();
            consumed = true;
        }
        return consumed;
    }


    public boolean isExpanded() {
        return expanded;
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public OnExpandListener getOnExpandListener() {
        return onExpandListener;
    }

    /**
     * Sets the duration of the animation
     *
     * @param animationDuration the length of the animation, in milliseconds
     */
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Sets the expand and collapse interpolators to the same
     * {@link Interpolator} instance.
     *
     * @param interpolator the new Interpolator to use
     * @see #setExpandInterpolator(TimeInterpolator)
     * @see #setCollapseInterpolator(TimeInterpolator)
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        mExpandInterpolator = interpolator;
        mCollapseInterpolator = interpolator;
    }

    /**
     * Sets the interpolator used for expanding the view.
     *
     * @param expandInterpolator the new Interpolator to use
     */
    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {
        mExpandInterpolator = expandInterpolator;
    }

    /**
     * Sets the interpolator used for collapsing the view.
     *
     * @param collapseInterpolator the new Interpolator to use
     */
    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {
        mCollapseInterpolator = collapseInterpolator;
    }

    /**
     * Gets the interpolator used for expanding the view.
     */
    public TimeInterpolator getExpandInterpolator() {
        return mExpandInterpolator;
    }

    /**
     * Gets the interpolator used for collapsing the view.
     */
    public TimeInterpolator getCollapseInterpolator() {
        return mCollapseInterpolator;
    }

    /**
     * Scheduling requests from drawables are ignored.
     */
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {

    }

    @Override
    @RequiresApi(api = 21)
    public void invalidateDrawable(Drawable who) {
        invalidateOutline();
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {

    }

    @Override
    public int getMaxLines() {
        return super.getMaxLines();
    }

    /**
     * Repurposed to switch the bitmap cache of the justified onDraw path; the superclass method is
     * not called.
     */
    @Override
    public void setDrawingCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Adds 5 raw pixels to the bottom on every call, including the constructors' calls.
        super.setPadding(left+0, top+0, right+0, bottom +5);

    }
}
