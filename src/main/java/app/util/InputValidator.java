/*
 * Regex checks for form input, each returning whether the string passes. The toast-showing
 * variants tell the user which rule failed, while the *Pattern variants, isValidPhone and
 * isValidUsername only return the result. One lazily created instance that holds no state is
 * shared through getInstance. Every method that checks phones wants eleven digits starting with 1,
 * and every email check needs at least one dot-suffix after the @.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputValidator {
    public static InputValidator instance;

    public static InputValidator getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new InputValidator();
        }
        return instance;
    }

    public Boolean isValidPhone(String phone) {
        // Matches 1 followed by exactly ten digits, e.g. 13800138000. phone must not be null,
        // because the matcher is built from it directly.
        String phonePattern = "^1[\\d]{10}$";
        if (Pattern.compile(phonePattern)
                .matcher(phone)
                .matches()) {
            return true;
        } else {
            return false;
        }
    }

    // 地址 判断地址是否为空
    public Boolean isValidStreetAddress(String street, Context context) {
        Boolean flag=false;
        // Null or empty input gets its own message. Otherwise the pattern rejects whitespace
        // anywhere, so "No.5 Road" fails but "No.5Road" passes.
        if (street == null || street.length() == 0) {
            Toast.makeText(context, "街道地址不能为空", Toast.LENGTH_SHORT).show();
            return flag;
        } else {
            String streetPattern = "^[^\\s]+$";
            if (Pattern.compile(streetPattern)
                    .matcher(street)
                    .matches()) {
                return true;
            } else {
                Toast.makeText(context, "街道地址填写错误", Toast.LENGTH_SHORT).show();
                return flag;
            }
        }
    }

    // 验证用户名：6-18位数字、字母或下划线
    public Boolean isValidUsername(String username) {
        // \w allows letters, digits and underscore, six to eighteen of them: "user_01" passes and
        // "user-01" fails.
        String usernamePattern = "^[\\w]{6,18}$";
        if (Pattern.compile(usernamePattern)
                .matcher(username)
                .matches()) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isValidEmail(String email, Context context) {
        String emailPattern = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        if (Pattern.compile(emailPattern)
                .matcher(email)
                .matches()) {
            return true;
        } else {
            Toast.makeText(context, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public Boolean isValidNickname(String nickname, Context context) {
        // The range covers the common CJK ideograph block plus ASCII letters, digits and
        // underscore. Length must then be 4 to 12 chars, so "abc" fails even though its characters
        // are allowed.
        String nicknamePattern = "^[\\u4e00-\\u9fa5a-zA-Z0-9_]+$";
        if (Pattern.compile(nicknamePattern)
                .matcher(nickname)
                .matches() && nickname.length() > 3 && nickname.length() < 13) {
            return true;
        } else {
            Toast.makeText(context, "昵称由4-12个字符组成，支持中文、英文和数字,下划线", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public Boolean isValidName(String name, Context context) {
        String namePattern = "^[\\u4e00-\\u9fa5]{2,5}$";
        // Blank names are rejected before the pattern runs. The pattern accepts two to five CJK
        // ideographs and nothing else.
        Boolean flag = false;
        // 判断不为空
        if (name != null && name.trim().length() != 0) {
            // 判断格式
            if (Pattern.compile(namePattern)
                    .matcher(name)
                    .matches()) {
                return true;
            } else {
                Toast.makeText(context, "姓名格式不正确，请输入2-5个中文", Toast.LENGTH_SHORT).show();
                return flag;
            }
        } else {
            Toast.makeText(context, "姓名不能空", Toast.LENGTH_SHORT).show();
            return flag;
        }
    }

    // 手机判断带Toast
    public Boolean isValidPhoneWithToast(String phone, Context context) {
        String phonePattern = "^1[\\d]{10}$";
        // Same rule as isValidPhone, but null or whitespace-only input is rejected with its own
        // message instead of reaching the matcher.
        Boolean flag = false;
        // 判断不为空
        if (phone != null && phone.trim().length() != 0) {
            // 判断格式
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

    // 密码判断
    public Boolean isValidPassword(String password, Context context) {
        String passwordPattern = "^[A-Za-z0-9]{6,20}$";
        if (Pattern.compile(passwordPattern)
                .matcher(password)
                .matches()) {
            return true;
        } else {
            // After the pattern fails, the message is chosen in order: a space first, then too
            // short, then too long, else a disallowed character. "ab cd" reports the space even
            // though it is also too short.
            if (password.contains(" ")) {
                Toast.makeText(context, "密码不能包含空格", Toast.LENGTH_SHORT).show();
            } else {
                if (password.length() < 6) {
                    Toast.makeText(context, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
                } else if (password.length() > 20) {
                    Toast.makeText(context, "密码长度不能大于20位", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "密码必须由数字，字母其中一种或多种组成", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        }
    }

    // 判断账号
    public Boolean isValidAccount(String account, Context context) {
        // Accepts either a phone number or an email address, using the same patterns as the single
        // checks.
        String phonePattern = "^1[\\d]{10}$";
        String emailPattern = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        Pattern pattern1 = Pattern.compile(phonePattern);
        Pattern pattern2 = Pattern.compile(emailPattern);
        Matcher phoneMatcher = pattern1.matcher(account);
        Matcher emailMatcher = pattern2.matcher(account);
        if (phoneMatcher.matches() || emailMatcher.matches()) {
            return true;
        } else {
            Toast.makeText(context, "请输入正确账号", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public boolean isValidRegion(String regionName, Context context) {
        // Rejects only the exact text of the account_safe_hint string resource; any other value,
        // including an empty one, passes.
        if (regionName.equals(context.getString(R.string.account_safe_hint))) {
            Toast.makeText(context, "请选择所在地区", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public Boolean isValidSmsCode(String code, Context context) {
        // Exactly six ASCII digits.
        String codePattern = "^\\d{6}$";
        if (Pattern.compile(codePattern)
                .matcher(code)
                .matches()) {
            return true;
        } else {
            Toast.makeText(context, "验证码格式不正确", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

//    单独出来的判断无Toast

    //密码判断
    public Boolean isValidPasswordPattern(String password) {
        // Same pattern as isValidPassword, without any message.
        String passwordPattern = "^[A-Za-z0-9]{6,20}$";
        if (Pattern.compile(passwordPattern)
                .matcher(password)
                .matches()) {
            return true;
        } else {
            return false;
        }
    }

    //验证码判断
    public Boolean isValidSmsCodePattern(String code) {
        String codePattern = "^\\d{6}$";
        if (Pattern.compile(codePattern)
                .matcher(code)
                .matches()) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isValidAccountPattern(String account) {
        String phonePattern = "^1[\\d]{10}$";
        String emailPattern = "^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$";
        Pattern pattern1 = Pattern.compile(phonePattern);
        Pattern pattern2 = Pattern.compile(emailPattern);
        Matcher phoneMatcher = pattern1.matcher(account);
        Matcher emailMatcher = pattern2.matcher(account);
        if (phoneMatcher.matches() || emailMatcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    // 两次验证密码是否一致
    public Boolean isPasswordConfirmed(String pass1, String pass2, Context context) {
        // Quoting pass1 makes every character literal, so the match succeeds only when pass2
        // equals pass1 exactly: "a.b" does not match "axb".
        Pattern pattern1 = Pattern.compile(Pattern.quote(pass1));
        Matcher passMatcher = pattern1.matcher(pass2);
        if (passMatcher.matches()) {
            return true;
        } else {
            Toast.makeText(context, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
