/*
 * Standalone phone-number check with toast feedback, reached through a lazily created shared
 * instance.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * 手机号校验，不合格时弹出Toast提示
 */
public class PhoneValidator {
    public static PhoneValidator instance;


    public static PhoneValidator getInstance() {
        if(instance == null) {
            instance = new PhoneValidator();
        }
        return instance;
    }


    public Boolean isValidPhone(String phone, Context context) {
        // Null or whitespace-only input is reported as empty before the pattern runs. Otherwise
        // the number must be 1 followed by ten digits, the same rule InputValidator uses.
        String phonePattern = "^1[\\d]{10}$";
        Boolean flag = false;
        //判断不为空
        if (phone != null && phone.trim().length() != 0) {
            //判断格式
            if (Pattern.compile(phonePattern)
                    .matcher(phone)
                    .matches()) {
                return true;
            } else {
                Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                return flag;
            }
        } else {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return flag;
        }
    }


}
