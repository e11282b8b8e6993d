package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows comment HTML (text and the <img> emoji tags TextHelper.replaceEmojiCodes makes) in a
 * TextView. Images load through Picasso and are drawn at the text's line height once they arrive;
 * an optional span (e.g. the colour of a "回复 nick：" prefix) covers [start, end).
 */
public class RichTextRenderer {

    public static void setSpannableText(TextView textView, String html, Object span, int start, int end) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, new UrlImageGetter(textView), null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (span != null && start >= 0 && end <= text.length() && start < end) {
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /** A drawable whose picture is filled in when the image arrives. */
    public static class UrlDrawable extends BitmapDrawable {
        public Drawable drawable;

        @Override
        public void draw(android.graphics.Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    public static class UrlImageGetter implements Html.ImageGetter {
        public final TextView textView;
        /** Picasso keeps targets weakly, so they are held here while they load. */
        public static final List<Target> targets = new ArrayList<>();

        public UrlImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final UrlDrawable urlDrawable = new UrlDrawable();
            final int size = Math.max(1, textView.getLineHeight());
            urlDrawable.setBounds(0, 0, size, size);
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    Drawable d = new BitmapDrawable(textView.getResources(), bitmap);
                    d.setBounds(0, 0, size, size);
                    urlDrawable.drawable = d;
                    textView.setText(textView.getText());
                    targets.remove(this);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    targets.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            targets.add(target);
            Picasso.with(textView.getContext()).load(source).into(target);
            return urlDrawable;
        }
    }
}
