/*
 * Fills the user settings screen from the personal detail response. It first builds the grade
 * choices from the grades map, leaving out key "1000", and stores them on the activity. It then
 * copies the avatar, email, names, sex, birthday, subjects, grade, class, area, school and social
 * bindings into activity state and rows. The grade list must be built first because the grade
 * position is looked up in it.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PersonalDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class UserInfoCallback extends HttpCallback<BaseResponse<PersonalDetailBean>> {
    public final UserSettingActivity activity;

    public UserInfoCallback(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<PersonalDetailBean>> call, BaseResponse<PersonalDetailBean> response) {
        PersonalDetailBean data = response.getData();
        Map<String, PersonalDetailBean.GradeBean> grades = data.getGrades();
        Set<Map.Entry<String, PersonalDetailBean.GradeBean>> entries = grades.entrySet();

        List<String> gradeList = new ArrayList<>();
        // The choices follow the iteration order of the returned map.
        for (Map.Entry entry : entries) {
            if (!entry.getKey().equals("1000")) {
                gradeList.add(((PersonalDetailBean.GradeBean) entry.getValue()).getName());
            }
        }
        // The array is sized to the list first, so toArray fills that exact array, which the
        // activity then holds.
        UserSettingActivity.setGradeItems(activity, new String[gradeList.size()]);
        gradeList.toArray(UserSettingActivity.getGradeItems(activity));

        PersonalDetailBean.UserBean user = data.getUser();
        List<PersonalDetailBean.SubjectsBean> subjects = data.getSubjects();

        activity.imageManager.loadImage(user.getAvatar(), activity.imageAvatar);
        // Email status is 0 when no email comes back and 1 otherwise; a null email, username or
        // nick shows the "未设置" placeholder.
        UserSettingActivity.setEmailStatus(activity, user.getEmail() == null ? 0 : 1);
        activity.pivEmail.setTvDescribe(user.getEmail() == null ? "未设置" : user.getEmail());
        activity.pivName.setTvDescribe(user.getUsername() == null ? "未设置" : user.getUsername());
        activity.pivNick.setTvDescribe(user.getNick() == null ? "未设置" : user.getNick());
        UserSettingActivity.setSex(activity, user.getSex());
        if (UserSettingActivity.getSex(activity) != null) {
            // Sex "0" shows as female and any other non-null value as male; null leaves the row as
            // it was.
            activity.pivSex.setTvDescribe(UserSettingActivity.getSex(activity).equals("0") ? "女" : "男");
        }
        UserSettingActivity.setYear(activity, user.getBirthday_year());
        UserSettingActivity.setMonth(activity, user.getBirthday_month());
        UserSettingActivity.setDay(activity, user.getBirthday_day());
        // Only the year decides whether the birthday is set: year "2010", month "3" and day "7"
        // show "2010-3-7", joined as given.
        activity.pivBirthday.setTvDescribe(TextUtils.isEmpty(UserSettingActivity.getYear(activity))
                ? "未设置" : UserSettingActivity.getYear(activity) + "-" + UserSettingActivity.getMonth(activity) + "-"
                + UserSettingActivity.getDay(activity));

        String subject = "";
        // Each subject with chose equal to 1 is appended with a trailing space, so two picks give
        // "A B "; with no picks the placeholder is shown.
        for (PersonalDetailBean.SubjectsBean subjectsBean : subjects) {
            if (subjectsBean.getChose() == 1) {
                subject += subjectsBean.getName() + " ";
            }
        }
        activity.pivSubject.setTvDescribe(subject.equals("") ? "未设置关注学科" : subject);

        UserSettingActivity.setOpenGrade(activity, user.getGrade());
        // The class number is set only when the value is non-empty, and it must be digits for
        // parseInt.
        if (!TextUtils.isEmpty(user.getClasses())) {
            UserSettingActivity.setClassNum(activity, Integer.parseInt(user.getClasses()));
        }
        // A null grade or key "1000" counts as unset. Otherwise the grade's name is looked up, and
        // its first index in gradeList becomes the picker position; with no match the row keeps
        // its text.
        if (UserSettingActivity.getOpenGrade(activity) == null || "1000".equals(UserSettingActivity.getOpenGrade(activity))) {
            activity.pivGrades.setTvDescribe("未设置");
        } else {
            PersonalDetailBean.GradeBean gradeBean = grades.get(UserSettingActivity.getOpenGrade(activity));
            if (gradeBean != null) {
                String s = gradeBean.getName();
                UserSettingActivity.setGradePosition(activity, gradeList.indexOf(s));
                activity.pivGrades.setTvDescribe(s);
            }
        }
        PersonalDetailBean.UserBean.ProvinceBean province = user.getProvince();
        PersonalDetailBean.UserBean.CityBean city = user.getCity();
        PersonalDetailBean.UserBean.AreaBean area = user.getArea();

        if (area != null) {
            UserSettingActivity.setDistrictId(activity, area.getId());
        }

        // The place is unset when the area is missing or its id is "0"; otherwise the province,
        // city and area names are joined with no separator.
        activity.pivPlace.setTvDescribe(area == null || area.getId().equals("0")
                ? "未设置"
                : province.getName() + city.getName() + area.getName());

        String school = user.getSchool() == null ? "未设置" : user.getSchool().getName();
        activity.pivSchool.setTvDescribe(school);

        // A binding flag of 1 gives the bound background and "解绑" label; any other value gives the
        // unbound style and "绑定".
        UserSettingActivity.setQqBind(activity, user.getOpenid_qq());
        activity.btnBindQq.setBackgroundResource(UserSettingActivity.getQqBind(activity) == 1 ? R.drawable.bg_btn_bound : R.drawable.bg_btn_unbound);
        activity.btnBindQq.setText(UserSettingActivity.getQqBind(activity) == 1 ? "解绑" : "绑定");
        UserSettingActivity.setWxBind(activity, user.getOpenid_weixin());
        activity.btnBindWechat.setBackgroundResource(UserSettingActivity.getWxBind(activity) == 1 ? R.drawable.bg_btn_bound : R.drawable.bg_btn_unbound);
        activity.btnBindWechat.setText(UserSettingActivity.getWxBind(activity) == 1 ? "解绑" : "绑定");
        UserSettingActivity.setWbBind(activity, user.getOpenid_weibo());
        activity.btnBindWeibo.setBackgroundResource(UserSettingActivity.getWbBind(activity) == 1 ? R.drawable.bg_btn_bound : R.drawable.bg_btn_unbound);
        activity.btnBindWeibo.setText(UserSettingActivity.getWbBind(activity) == 1 ? "解绑" : "绑定");
    }

    @Override
    public void onError(int code, String errorMsg) {
        // On error the message is only shown in a toast, and the rows keep their earlier values.
        Toast.makeText(activity.context, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
