/*
 * Turns an asynchronous payment result into UI on the order confirmation screen; the result
 * arrives as message what 1 carrying a Map of strings. Status "9000" shows success toasts (except
 * on the "onDemand" path), logs the "buy_success" analytics event and closes the screen. Where it
 * goes next depends on the activity's from value. Status "8000" shows a pending toast, and any
 * other status shows a failure toast with the result info; in both of these cases the screen stays
 * open. Other message codes are ignored.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.umeng.analytics.MobclickAgent;

import data.LoginEventData;
import event.EventBus;
import event.EventMessage;
import app.util.PayResult;

import java.io.Serializable;
import java.util.Map;

//支付结果处理器2
public class ConfirmOrderPayResultHandler extends Handler {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderPayResultHandler(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The unchecked cast assumes the sender put a Map<String, String> in obj; any
                // other type throws ClassCastException here.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    MobclickAgent.onEvent(activity,"buy_success");//统计购买成功
                    // From decides the exit: "web" returns code 30, "onDemand" returns 5025
                    // without toasts, "goOndemandList" opens the on-demand list and returns 5025,
                    // and any other value or null opens the main screen.
                    if (ConfirmOrderActivity.getFrom(activity)!=null){
                        if(ConfirmOrderActivity.getFrom(activity).equals("web")){
                            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                            Toast.makeText(activity, "购买成功!", Toast.LENGTH_SHORT).show();
                            Intent intent2 = new Intent();
                            // setResult runs before finish so the calling screen receives code 30
                            // with an empty Intent.
                            activity.setResult(30 , intent2);
                            activity.finish();
                        }else if(ConfirmOrderActivity.getFrom(activity).equals("onDemand")){//从点播界面进入
                            // Unlike the other success paths, no toast is shown here; only result
                            // code 5025 goes back.
                            activity.setResult(5025);
                            activity.finish();
                        }else if(ConfirmOrderActivity.getFrom(activity).equals("goOndemandList")){
                            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                            Toast.makeText(activity, "购买成功!", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(activity, MyOndemandListActivity.class);
                            activity.startActivity(intent);
                            activity.setResult(5025);
                            activity.finish();
                        }else{
                            Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                            Toast.makeText(activity, "购买成功!", Toast.LENGTH_SHORT).show();
                            // The subject list, module list and selection flag are posted on the
                            // event bus first, then the main screen is opened at tab 1.
                            EventMessage eventMessage=new EventMessage<LoginEventData>(new LoginEventData(ConfirmOrderActivity.getSubjectList(activity), ConfirmOrderActivity.getModuleList(activity), ConfirmOrderActivity.isSelected(activity)));
                            EventBus.getInstance().post(eventMessage);
                            Intent intent = new Intent(activity, MainRevisionActivity.class);
                            intent.putExtra("TabFragment",1);

                            // The last element of each list is passed, so the subject and module
                            // lists must each hold at least one item; an empty list makes
                            // get(size()-1) throw IndexOutOfBoundsException.
                            intent.putExtra("subject",(Serializable) ConfirmOrderActivity.getSubjectList(activity).get(ConfirmOrderActivity.getSubjectList(activity).size()-1));
                            intent.putExtra("module",(Serializable) ConfirmOrderActivity.getModuleList(activity).get(ConfirmOrderActivity.getModuleList(activity).size()-1));
                            // needSelect is the inverse of the selection flag, e.g. isSelected
                            // true sends needSelect false.
                            intent.putExtra("needSelect",!ConfirmOrderActivity.isSelected(activity));
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }else{
                        // Same steps as the final branch above, taken when from is null.
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        Toast.makeText(activity, "购买成功!", Toast.LENGTH_SHORT).show();
                        EventMessage eventMessage=new EventMessage<LoginEventData>(new LoginEventData(ConfirmOrderActivity.getSubjectList(activity), ConfirmOrderActivity.getModuleList(activity), ConfirmOrderActivity.isSelected(activity)));
                        EventBus.getInstance().post(eventMessage);
                        Intent intent = new Intent(activity, MainRevisionActivity.class);
                        intent.putExtra("TabFragment",1);

                        intent.putExtra("subject",(Serializable) ConfirmOrderActivity.getSubjectList(activity).get(ConfirmOrderActivity.getSubjectList(activity).size()-1));
                        intent.putExtra("module",(Serializable) ConfirmOrderActivity.getModuleList(activity).get(ConfirmOrderActivity.getModuleList(activity).size()-1));
                        intent.putExtra("needSelect",!ConfirmOrderActivity.isSelected(activity));
                        activity.startActivity(intent);
                        activity.finish();
                    }

                } else {
                    // Any status other than "9000" keeps the screen open; a null resultInfo is
                    // appended to the failure text as "null".
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "支付失败" + resultInfo, Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
