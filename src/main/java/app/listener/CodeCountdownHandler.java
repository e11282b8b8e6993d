/*
 * Drives the register screen's verification-code countdown. Each message with what == 1 lowers the
 * fragment's timer by one, shows the remaining seconds on the button, and then either schedules
 * the next tick or restores the button. This handler keeps no count of its own; all state lives in
 * the RegisterFragment.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

/*
 * 注册验证码倒计时 Handler
 */
public class CodeCountdownHandler extends Handler {
    public final RegisterFragment fragment;

    public CodeCountdownHandler(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 向Handler发送消息，激发该方法。系统提供的Message类里有个what参数，这就是个标杆。
            case 1:// 当标杆为1的时候，说明当前是倒计时操作
                // With the timer reset to 61, the first tick shows 60. When a tick lowers it from
                // 1 to 0, the else branch runs and replaces the "(0)" label.
                RegisterFragment.decrementTimer(fragment);// 倒计时减一
                RegisterFragment.getBtnRegister(fragment).setText("(" + RegisterFragment.getTimer(fragment) + ")秒后重发");
                if (RegisterFragment.getTimer(fragment) > 0) {// 倒计时尚未结束
                    // Each tick schedules the next one through fragment.countdownHandler one second later,
                    // until the count reaches 0.
                    Message m = fragment.countdownHandler.obtainMessage(1);
                    // 重新获得标杆为1的消息
                    fragment.countdownHandler.sendMessageDelayed(m, 1000);
                    // 向Handler发送消息，并延时1秒后执行。
                } else {// 倒计时结束
                    RegisterFragment.getBtnRegister(fragment).setText("发送验证码");// 把按钮上的文本恢复为原样。
                    RegisterFragment.getBtnRegister(fragment).setClickable(true);// 把按钮的功能恢复为可用
                    // Resetting to 61 rather than 60 makes the first decrement of the next
                    // countdown show 60.
                    RegisterFragment.setTimer(fragment, 61);// 把数值初始化为61
                }
                break;
        }
        super.handleMessage(msg);
    }
}
