package app.listener;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * The talent rank's handler, twin of RecordHandler: what 0 reloads page 1 (30 at offset 0) for
 * tab 1, what 1 loads the next page of 10 (up to 30 records) for tab 2, what 2 reloads as is.
 */
public class RankHandler extends Handler {
    public final RankingFragment owner;

    public RankHandler(RankingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                RankingFragment.setPage(owner, 1);
                owner.tabPosition = 1;
                RankingFragment.setPageSize(owner, 30);
                RankingFragment.setOffset(owner, 0);
                owner.loadRankData();
                break;
            case 1:
                RankingFragment.incrementPage(owner);
                owner.tabPosition = 2;
                RankingFragment.setPageSize(owner, 10);
                RankingFragment.setOffset(owner, 1);
                if (RankingFragment.getPage(owner) <= 3) {
                    owner.loadRankData();
                } else {
                    Toast.makeText(owner.getActivity(), "最多查看30条记录", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                owner.loadRankData();
                break;
        }
    }
}
