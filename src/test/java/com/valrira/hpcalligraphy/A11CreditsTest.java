package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.content.Intent;

import com.valrira.hpcalligraphy.activity.CreditsLotteryActivity;
import com.valrira.hpcalligraphy.activity.CreditsStoreActivity;
import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;
import com.valrira.hpcalligraphy.activity.CriditsRuleActivity;
import com.valrira.hpcalligraphy.activity.HonorActivity;
import com.valrira.hpcalligraphy.activity.MedalActivity;
import com.valrira.hpcalligraphy.activity.MyCreditsActivity;
import com.valrira.hpcalligraphy.activity.MyTaskActivity;
import com.valrira.hpcalligraphy.activity.RankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The credit screens open from the full "mine" page's entries (tasks, ranks, medals), which the
 * shipped main screen does not show; they are started here as those entries start them.
 */
@RunWith(RobolectricTestRunner.class)
public class A11CreditsTest extends AppTest {

    void fresh(String phone) {
        login(phone);
    }

    void open(Class<? extends Activity> cls) {
        host.current().startActivity(new Intent(host.current(), cls));
        host.idle(1200);
    }

    String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    @Test
    public void creditsOverviewShowsLoginCredits() {
        fresh("13811000001");
        open(MyCreditsActivity.class);
        assertEquals(String.valueOf(server.usersByPhone.get("13811000001").credits), text("tv_my_credits"));
        assertEquals("5", text("tv_add_credits"));
        assertEquals("0", text("tv_consume_credits"));
    }

    @Test
    public void creditStoreListsGifts() {
        fresh("13811000002");
        open(CreditsStoreActivity.class);
        String s = host.screen();
        assertTrue(s.contains("练字本") && s.contains("狼毫毛笔") && s.contains("书签"));
        assertEquals("5", text("tv_can_exchange_credits"));
    }

    @Test
    public void creditLogAndRules() {
        fresh("13811000003");
        open(CriditsDetailActivity.class);
        assertTrue(host.screen().contains("每日登录"));
        host.back();
        open(CriditsRuleActivity.class);
        assertTrue(host.screen().contains("(每天首次登录得5积分)"));
    }

    @Test
    public void lotteryNeedsTwoHundredCredits() {
        fresh("13811000004");
        open(CreditsLotteryActivity.class);
        assertEquals("我的积分：5", text("activity_credits_lottery_mycredits_tv"));
        assertEquals("您今天还剩0次抽奖机会，快来试试手气", text("activity_credits_lottery_havecredits_tv"));
        host.tap("activity_credits_lottery_button_ie");
        host.idle(500);
        assertEquals("抽奖次数没有了，请明天再来吧", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.usersByPhone.get("13811000004").credits);
    }

    @Test
    public void medalWallShowsOwnedMedals() {
        fresh("13811000005");
        open(MedalActivity.class);
        assertEquals("(已获得1枚)", text("tv_basic_num"));
        assertEquals("(已获得0枚)", text("tv_special_num"));
    }

    @Test
    public void taskCenterShowsTipThenTaskGroups() {
        fresh("13811000011");
        open(MyTaskActivity.class);
        assertTrue(host.screen().contains("做任务就会获得丰厚的积分奖励"));
        host.tap("我知道了");
        host.idle(500);
        String s = host.screen();
        assertTrue(s.contains("每日任务") && s.contains("成长任务") && s.contains("新人任务(") && s.contains("呐样币任务("));
    }

    @Test
    public void rankingsShowCreditRankAndHonorBoard() {
        fresh("13811000012");
        open(RankActivity.class);
        String s = host.screen();
        assertTrue(s, s.contains("墨香") && s.contains("3000") && s.contains("用户0012"));
        host.back();
        open(HonorActivity.class);
        assertTrue(host.screen().contains("墨香"));
        HonorActivity honor = (HonorActivity) host.current();
        honor.vpHonor.setCurrentItem(2);
        host.idle(1000);
        s = host.screen();
        assertTrue(s, s.contains("用户0012"));
    }
}
