package app.listeners;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.adapter.RvGradePopAdapter;
import app.model.GradeItem;
import app.recycler.RecyclerItemTouchListener;

import java.util.List;

/**
 * 年级列表 {@code RecyclerItemTouchListener} 的单击回调。
 *
 * <p>点击年级 item 后：
 * <ul>
 *   <li>若 value 非空：
 *       <ol>
 *         <li>调用 {@code gradePopAdapter.setSelectedPosition(position)} 高亮选中项</li>
 *         <li>交由 {@code RegisterDetailInfoActivity.setModuleName(activity, value)} 记录</li>
 *         <li>设置 {@code tvGrade} 的文字颜色 + 粗体字体，文本设置为 name</li>
 *       </ol>
 *   </li>
 *   <li>value 为空则 no-op</li>
 * </ul>
 *
 * @see RecyclerItemTouchListener#onItemClick(RecyclerView.ViewHolder)
 */
public class RegisterGradeItemClickListener extends RecyclerItemTouchListener {

    private final RegisterDetailInfoActivity activity;
    private final List gradeList;
    private final RvGradePopAdapter gradePopAdapter;

    public RegisterGradeItemClickListener(RegisterDetailInfoActivity activity,
                                RecyclerView view,
                                List gradeList,
                                RvGradePopAdapter gradePopAdapter) {
        super(view);
        this.activity = activity;
        this.gradeList = gradeList;
        this.gradePopAdapter = gradePopAdapter;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        // The position from holder.getAdapterPosition() indexes gradeList directly, so gradeList must be in the
        // adapter's order.
        int position = holder.getAdapterPosition();
        GradeItem gradeItem = (GradeItem) gradeList.get(position);
        // An entry whose value is null or empty is ignored entirely. Nothing is highlighted,
        // nothing is stored, and tvGrade keeps its previous text and style.
        if (!TextUtils.isEmpty(gradeItem.getValue())) {
            gradePopAdapter.setSelectedPosition(position);
            // The value is what gets stored. The display name only goes to tvGrade.
            RegisterDetailInfoActivity.setModuleName(activity, gradeItem.getValue());
            // Color and bold are applied on every valid tap and are never reset here.
            activity.tvGrade.setTextColor(ContextCompat.getColor(activity.context, R.color.font_33));
            activity.tvGrade.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            activity.tvGrade.setText(gradeItem.getName());
        }
    }
}
