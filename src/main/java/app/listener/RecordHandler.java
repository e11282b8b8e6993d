/*
 * Switches the owner rank fragment between its two list modes by message code and reloads; codes
 * other than 0, 1 and 2 are ignored.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class RecordHandler extends Handler {
    public final RankFragment owner;

    public RecordHandler(RankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // First mode: page 1, tab 1, and 30 rows from offset 0.
            case 0: {
                RankFragment.setPage(owner, 1);
                owner.selectedTab = 1;
                RankFragment.setPageSize(owner, 30);
                RankFragment.setOffset(owner, 0);
                owner.loadRank();
                break;
            }
            case 1: {
                // 加载下一页，超过3页时只提示
                owner.page++;
                owner.selectedTab = 2;
                RankFragment.setPageSize(owner, 10);
                RankFragment.setOffset(owner, 1);
                // With 10 rows a page, three pages reach the 30 row cap; the page number still
                // rises past it, so page 4 only shows the toast.
                if (RankFragment.getPage(owner) <= 3) {
                    owner.loadRank();
                } else {
                    Toast.makeText(owner.getActivity(), "最多查看30条记录",
                            Toast.LENGTH_SHORT).show();
                }
                RankFragment.getRankAdapter(owner).notifyItemRangeChanged(0, RankFragment.getRankAdapter(owner).getItemCount());
                break;
            }
            // Reloads with whatever page, size and offset are already set.
            case 2: {
                owner.loadRank();
                break;
            }
        }
    }
}
