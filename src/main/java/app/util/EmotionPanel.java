/*
 * The constructor must fill faceNames before building the pages, because the page count and the
 * dots come from that list. Each grid's taps go to an EmotionItemClickListener built with this
 * panel. The three static helpers take the panel and edit its input field at the current
 * selection.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.adapter.FaceGVAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.ui.ViewListPagerAdapter;

/**
 * Emoji panel for a comment box: pages of face images (assets face/static/, 6 x 4 per page, the
 * last cell of each page being the delete key) in a ViewPager with page dots. A tapped face goes
 * into the EditText as its "[cjkt-NNN-cjkt]" code shown as the image; delete removes a whole code
 * or one character.
 */
public class EmotionPanel {

    public static final int FACES_PER_ROW = 6;
    public static final int FACE_ROWS = 4;
    /**
     * Fifteen is six characters of "[cjkt-", three digits and six of "-cjkt]". So deleteEmotion
     * removes a code in one step only when its number has exactly three digits, though FACE_TAG
     * accepts any count.
     */
    public static final int FACE_TAG_LENGTH = 15;
    public static final Pattern FACE_TAG = Pattern.compile("\\[cjkt-([0-9]+)-cjkt\\]");
    public final EditText input;
    public final Context context;
    public final ViewPager pager;
    public final LinearLayout dots;
    public final List<String> faceNames = new ArrayList<>();

    public EmotionPanel(EditText input, Context context, ViewPager pager, LinearLayout dots) {
        this.input = input;
        this.context = context;
        this.pager = pager;
        this.dots = dots;
        loadFaceList();
        initPager();
    }

    public static CharSequence getEmotion(EmotionPanel panel, String path) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        try {
            // The code number is the three characters at index 16 to 18 of the asset path. If the
            // path is too short, substring throws and an empty span is returned. If opening the
            // asset fails, the span holds the bare code text with no image.
            String tag = "[cjkt-" + path.substring(16, 19) + "-cjkt]";
            span.append(tag);
            InputStream in = panel.context.getAssets().open(path);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // The image covers the whole code, so the user sees one picture while getText still
            // returns the code.
            span.setSpan(new ImageSpan(panel.context, bitmap), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return span;
    }

    public static void insertEmotion(EmotionPanel panel, CharSequence text) {
        int start = Selection.getSelectionStart(panel.input.getText());
        int end = Selection.getSelectionEnd(panel.input.getText());
        // Start can lie after end when the selection was dragged backwards, hence min and max.
        if (start != end) {
            panel.input.getText().replace(Math.min(start, end), Math.max(start, end), "");
        }
        // The end is read again after the replace. With no selection it is -1, and max clamps the
        // insert to the start of the text.
        panel.input.getText().insert(Math.max(0, Selection.getSelectionEnd(panel.input.getText())), text);
    }

    public static void deleteEmotion(EmotionPanel panel) {
        CharSequence text = panel.input.getText();
        int end = Selection.getSelectionEnd(text);
        int start = Selection.getSelectionStart(text);
        // Nothing is deleted in an empty field, with the cursor at the very start, or when there
        // is no selection (-1).
        if (text.length() == 0 || end <= 0) {
            return;
        }
        if (start != end) {
            panel.input.getText().delete(Math.min(start, end), Math.max(start, end));
        } else if (end >= FACE_TAG_LENGTH && FACE_TAG.matcher(text.subSequence(end - FACE_TAG_LENGTH, end)).matches()) {
            panel.input.getText().delete(end - FACE_TAG_LENGTH, end);
        } else {
            panel.input.getText().delete(end - 1, end);
        }
    }

    public void loadFaceList() {
        try {
            String[] names = context.getAssets().list("face/static");
            if (names != null) {
                for (String name : names) {
                    faceNames.add(name);
                }
            }
            // The delete image is kept out of the face list so it is not paged as a face.
            // initPager appends it to every page instead.
            faceNames.remove("emotion_del_normal.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initPager() {
        // 6 x 4 cells minus the delete key leaves 23 faces per page.
        int perPage = FACES_PER_ROW * FACE_ROWS - 1;
        // Ceiling division: 50 faces give (50 + 22) / 23 = 3 pages of 23, 23 and 4 faces. No faces
        // gives no pages and no dots.
        int pages = (faceNames.size() + perPage - 1) / perPage;
        List<View> pageViews = new ArrayList<>();
        // Six density-independent pixels converted to pixels for the dot size.
        int dotSize = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int page = 0; page < pages; page++) {
            List<String> pageFaces = new ArrayList<>(faceNames.subList(page * perPage, Math.min(faceNames.size(), (page + 1) * perPage)));
            pageFaces.add("emotion_del_normal.png");
            GridView grid = new GridView(context);
            grid.setNumColumns(FACES_PER_ROW);
            grid.setAdapter(new FaceGVAdapter(pageFaces, context));
            grid.setOnItemClickListener(new EmotionItemClickListener(this));
            pageViews.add(grid);
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.GRAY);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            dots.addView(dot, params);
        }
        pager.setAdapter(new ViewListPagerAdapter<>(pageViews));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
        // onPageSelected is not raised for the page shown at start, so the first dot is
        // highlighted here by hand.
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setAlpha(i == 0 ? 1f : 0.4f);
        }
    }
}
