/*
 * When the comment request succeeds, this callback stores the returned list on the activity and
 * clears the comment container. It then rebuilds the container with one inflated row per comment,
 * and each row shows up to two nested replies. Comment and reply text is wrapped in small-font
 * HTML and rendered by MathView with the KaTeX engine. Each row's click listeners get this
 * callback and the comment or reply. The activity's comment adapter is notified once after every
 * row is added, and errors are shown as a toast.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.view.MathView;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoCommentBean;
import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.TextCodec;

import java.util.List;

import retrofit2.Call;

public class CommentsCallback extends HttpCallback<BaseResponse<List<VideoCommentBean>>> {
    public final VideoDetailActivityOld activity;

    public CommentsCallback(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(this.activity.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<VideoCommentBean>>> call, final BaseResponse<List<VideoCommentBean>> response) {

        // The list is stored on the activity before it is read back, so the listeners built below
        // see the same data; a null list gives zero rows.
        VideoDetailActivityOld.setComments(this.activity, response.getData());
        // Old rows are removed first, so a second success rebuilds the container instead of
        // appending duplicate rows.
        VideoDetailActivityOld.getCommentContainer(this.activity).removeAllViews();
        int countComments = VideoDetailActivityOld.getComments(this.activity) == null ? 0 : VideoDetailActivityOld.getComments(activity).size();
        for (int i = 0; i < countComments; i++) {
            VideoCommentBean comment = VideoDetailActivityOld.getComments(activity).get(i);
            String content = VideoDetailActivityOld.formatContent(this.activity, comment.getContent());
            // The text is encoded, wrapped in the font tag and then decoded as one string. If
            // decode throws, the wrapped encoded text is kept. If encode throws, the formatted
            // content is wrapped as it is.
            try {
                String encodeStr = TextCodec.encode(content);
                encodeStr = "<font size=\"2\" >" + encodeStr + "</font>";
                try {
                    comment.setContent(TextCodec.decode(encodeStr));
                } catch (Exception e) {
                    comment.setContent(encodeStr);
                }
            } catch (Exception e) {
                comment.setContent("<font size=\"2\" >" + content + "</font>");
            }
            View view = VideoDetailActivityOld.getInflater(this.activity).inflate(R.layout.item_listview_comments, null);
            ImageView avatar = view.findViewById(R.id.avatar);
            TextView nick = view.findViewById(R.id.nick);
            TextView level = view.findViewById(R.id.level);
            MathView textContent =
                    view.findViewById(R.id.webview_content);
            TextView time = view.findViewById(R.id.time);
            TextView replyNums = view.findViewById(R.id.reply_nums);
            TextView moreReplay = view.findViewById(R.id.more_replay);
            LinearLayout llDetailFather = view.findViewById(R.id.ll_detail_father);
            LinearLayout llReplyContentFather = view.findViewById(R.id.ll_reply_content_father);
            // The "view all replies" link shows only when a comment has three or more answers;
            // getAnswers must not return null here.
            if (comment.getAnswers().size() < 3) {
                moreReplay.setVisibility(View.GONE);
            } else {
                moreReplay.setVisibility(View.VISIBLE);
            }
            // At most two replies are drawn inline: 5 answers give innerCount 2, and 1 answer
            // gives 1.
            int innerCount = comment.getAnswers().size() < 2 ? comment.getAnswers().size() : 2;
            for (int j = 0; j < innerCount; j++) {
                VideoCommentBean.AnswersBean subComment = comment.getAnswers().get(j);
                VideoCommentBean.AnswersBean.StartUserBean from = subComment.getStart_user();
                VideoCommentBean.AnswersBean.ToUserBean to = subComment.getTo_user();
                String subContent = VideoDetailActivityOld.formatContent(this.activity, subComment.getContent());
                // The target nick is HTML-escaped before it goes into markup; String.valueOf turns
                // a null nick into the text "null" rather than throwing.
                String toNick = TextUtils.htmlEncode(String.valueOf(to.getNick()));
                try {
                    String encodeStr = TextCodec.encode(subContent);
                    // Reply markup puts 回复 and a blue @nick in front of the reply text, inside the
                    // same small-font wrapper as top-level comments.
                    encodeStr = "<font size=\"2\" >回复<font color=\"#1997eb\">@" + toNick + "</font>" + encodeStr + "</font>";
                    try {
                        subComment.setContent(TextCodec.decode(encodeStr));
                    } catch (Exception e) {
                        subComment.setContent(encodeStr);
                    }
                } catch (Exception e) {
                    subComment.setContent("<font size=\"2\" >回复<font color=\"#1997eb\">@" + toNick + "</font>" + subContent + "</font>");
                }
                View view2 = VideoDetailActivityOld.getInflater(activity).inflate(R.layout.item_listview_answer, null);
                ImageView avatar2 = view2.findViewById(R.id.avatar);
                TextView nick2 = view2.findViewById(R.id.nick);
                MathView textContent2 =
                        view2.findViewById(R.id.webview_content);
                TextView time2 = view2.findViewById(R.id.time);
                // An empty nick, or the literal string "null", gets a guest label with a random
                // number from 1000 to 9999, drawn again on every rebuild.
                if (TextUtils.isEmpty(from.getNick()) || from.getNick().equals("null")) {
                    nick2.setText("游客" + (int) (Math.random() * 9000 + 1000));
                } else {
                    nick2.setText(from.getNick());
                }
                // An avatar that is empty or "null" falls back to the bundled default image; both
                // paths use the circle transform.
                if (TextUtils.isEmpty(from.getAvatar()) || from.getAvatar().equals("null")) {
                    RequestCreator imageRequest = Picasso.with(activity.context).load(R.mipmap.default_ava);
                    imageRequest.transform(new CircleTransform());
                    imageRequest.into(avatar2);
                } else {
                    RequestCreator imageRequest = Picasso.with(activity.context).load(from.getAvatar());
                    imageRequest.transform(new CircleTransform());
                    imageRequest.into(avatar2);
                }
                textContent2.setHorizontalScrollBarEnabled(false);
                textContent2.setVerticalScrollBarEnabled(false);
                textContent2.setEngine(MathView.ENGINE_KATEX);
                textContent2.setFocusable(false);
                textContent2.setText(subComment.getContent());
                time2.setText(subComment.getTime());
                // Tapping a reply row passes the reply and its author, so the reply action can
                // address that user.
                view2.setOnClickListener(new VideoCommentReplyClickListener(this,
                        subComment, from));
                llReplyContentFather.addView(view2);
            }

            // This uses the same fallback rule as reply avatars: an empty or "null" URL loads the
            // default resource.
            RequestCreator imageRequest = TextUtils.isEmpty(comment.getAvatar()) || comment.getAvatar().equals("null")
                    ? Picasso.with(activity.context).load(R.mipmap.default_ava)
                    : Picasso.with(activity.context).load(comment.getAvatar());
            imageRequest.transform(new CircleTransform());
            imageRequest.into(avatar);
            nick.setText(comment.getNick());
            // getLevel must not return null, or this line throws while the row is half built.
            level.setText("等级" + comment.getLevel().getId() + ":" + comment.getLevel().getName());
            // The reply count comes from the server's count, not from the size of the answers
            // list. It feeds both the badge and the link text, for example "点击查看全部回复（7)".
            int replyNum = comment.getCount();
            replyNums.setText(replyNum + "");
            moreReplay.setText("点击查看全部回复（" + replyNum + ")");

            textContent.setHorizontalScrollBarEnabled(false);
            textContent.setVerticalScrollBarEnabled(false);
            textContent.setEngine(MathView.ENGINE_KATEX);
            textContent.setFocusable(false);
            textContent.setText(comment.getContent());
            time.setText(comment.getTime());

            // There are three click targets: the detail area, the "more replies" link and the
            // whole row. Each gets this callback, and the first two also get the reply count.
            llDetailFather.setOnClickListener(new AnswerDetailClickListener(this, replyNum, comment));
            moreReplay.setOnClickListener(new CommentItemClickListener(this, replyNum, comment));
            view.setOnClickListener(new OldVideoCommentReplyClickListener(this, comment));
            VideoDetailActivityOld.getCommentContainer(this.activity).addView(view);
        }
        // The adapter is notified even though the rows were added straight to the container.
        VideoDetailActivityOld.getCommentAdapter(this.activity).notifyDataSetChanged();
    }
}
