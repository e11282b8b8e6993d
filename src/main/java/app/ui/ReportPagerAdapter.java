/*
 * Pager adapter with one page per HomeworkRankItem. Each page inflates item_reportform_rank, fills
 * the name, hours and a circular avatar loaded with Picasso, then picks the score label, title and
 * background image by subject code. instantiateItem adds the page view to the container and
 * returns it as the page key; destroyItem removes that same view, and isViewFromObject matches by
 * identity. The items list is held by reference, not copied.
 */
package app.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import app.image.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import model.HomeworkRankItem;
import app.util.BitmapUtils;

import java.util.List;

public class ReportPagerAdapter extends PagerAdapter {
    public Context context;
    public List<HomeworkRankItem> items;
    /**
     * Obtained once in the constructor and reused for every page.
     */
    public LayoutInflater inflater = null;

    public ReportPagerAdapter(Context context, List<HomeworkRankItem> items) {
        this.context = context;
        this.items = items;

        // context must be non-null here.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 销毁一个位置的元素
     * @param container 包含所有容纳元素的父容器
     * @param position 销毁的位置
     * @param object {@link #instantiateItem} 返回的对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    /**
     * @return 返回适配器含有的元素数
     */
    @Override
    public int getCount() {
        // Counts the caller's list directly. After changing it, call notifyDataSetChanged, as
        // PagerAdapter requires.
        return items.size();
    }

    /**
     * 初始化位置的元素
     * @param container 包含所有容纳元素的父容器
     * @param position 初始化的位置
     * @return 返回这个位置的视图
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching to the container, then added explicitly before returning.
        View itemView = inflater.inflate(R.layout.item_reportform_rank, container, false);

        // bind model
        TextView tvPersonName = (TextView) itemView.findViewById(R.id.tvPersonName);
        TextView tvGoodScore = (TextView) itemView.findViewById(R.id.tvGoodScore);
        TextView tvPersonHours = (TextView) itemView.findViewById(R.id.tvPersonHours);
        TextView tvGoodScoreTitle = (TextView) itemView.findViewById(R.id.tvGoodScoreTitle);
        ImageView ivGoodScoreAvatar = (ImageView) itemView.findViewById(R.id.ivGoodScoreAvatar);
        ImageView ivGoodScoreBg = (ImageView) itemView.findViewById(R.id.ivGoodScoreBg);

        // position comes from the pager and is within 0..getCount()-1.
        HomeworkRankItem item = items.get(position);
        int subjectId = item.subject;

        tvPersonName.setText(item.name);
        tvPersonHours.setText(item.hours);
        // Picasso loads the image asynchronously. The circle transform is added to the same
        // request before into, so the avatar is shown already cropped.
        RequestCreator request = Picasso.with(context).load(item.avatarUrl);
        request.transform(new CircleTransform());
        request.into(ivGoodScoreAvatar);

        // Codes with no case, for example 6, leave the score label, title and background at the
        // layout's defaults.
        switch (subjectId) {
            case 1: // 语文单科
                tvGoodScore.setText("语文周积分增长");
                tvGoodScoreTitle.setText("语文进步达人");
                ivGoodScoreBg.setImageBitmap(BitmapUtils.decodeResource(context, R.mipmap.icon_reportform_ranking_chinese));
                break;
            case 2: // 数学单科
                tvGoodScore.setText("数学周积分增长");
                tvGoodScoreTitle.setText("数学进步达人");
                ivGoodScoreBg.setImageBitmap(BitmapUtils.decodeResource(context, R.mipmap.icon_reportform_ranking_mathmatics));
                break;
            case 3: // 英语单科
                tvGoodScore.setText("英语周积分增长");
                tvGoodScoreTitle.setText("英语进步达人");
                ivGoodScoreBg.setImageBitmap(BitmapUtils.decodeResource(context, R.mipmap.icon_reportform_ranking_english));
                break;
            case 4: // 物理单科
                tvGoodScore.setText("物理周积分增长");
                tvGoodScoreTitle.setText("物理进步达人");
                ivGoodScoreBg.setImageBitmap(BitmapUtils.decodeResource(context, R.mipmap.icon_reportform_ranking_physics));
                break;
            case 5: // 化学单科
                tvGoodScore.setText("化学周积分增长");
                tvGoodScoreTitle.setText("化学进步达人");
                ivGoodScoreBg.setImageBitmap(BitmapUtils.decodeResource(context, R.mipmap.icon_reportform_ranking_chemical));
                break;
            case 7: // 高中数学单科
                tvGoodScore.setText("高中数学周积分增长");
                tvGoodScoreTitle.setText("高中数学进步达人");
                ivGoodScoreBg.setImageBitmap(BitmapUtils.decodeResource(context, R.mipmap.icon_reportform_ranking_xinqaingxi));
                break;
            case 0: //全部科目
                tvGoodScore.setText("周积分增长");
                tvGoodScoreTitle.setText("超级进步达人");
                ivGoodScoreBg.setImageBitmap(BitmapUtils.decodeResource(context, R.mipmap.icon_reportform_ranking_xinqing));
                break;
        }
        // instantiateItem must add the page itself; destroyItem later removes this same view.
        container.addView(itemView);

        return itemView;
    }

    /**
     * 判定给出的元素与给出的对象是否一致.
     * @param view 对比用视图
     * @param object 对比的对象 {@link #instantiateItem}
     * @return 判定结果
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, because the key returned by instantiateItem is the page view itself.
        return view == object;
    }
}
