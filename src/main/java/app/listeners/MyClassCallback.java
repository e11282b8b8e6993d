/*
 * Fills the class screen from the class-member response: it copies invitation fields into the
 * activity, hands the teacher and student lists to their fragments and then hides the loading
 * indicator. On error it hides the indicator and shows the server's message.
 */
package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MyClassNewActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ClassMemberData;

import retrofit2.Call;

public class MyClassCallback extends HttpCallback<BaseResponse<ClassMemberData>> {

    public final MyClassNewActivity activity;

    public MyClassCallback(MyClassNewActivity myClassNewActivity) {
        this.activity = myClassNewActivity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ClassMemberData>> call, BaseResponse<ClassMemberData> response) {
        ClassMemberData data = response.getData();
        ClassMemberData.TeacherInvitationBean classinfo = data.getTeacherInvitation();
        // Each invitation block is optional; when one is absent, the matching activity values keep
        // what they held before.
        if (classinfo != null) {
            // The teacher block's url and img feed setClassName and setStudentName, and the
            // student block's feed setSchoolName and setTeacherName, exactly as written.
            MyClassNewActivity.setClassName(activity, classinfo.getUrl());
            MyClassNewActivity.setStudentName(activity, classinfo.getImg());
        }
        ClassMemberData.StudentInvitationBean schoolinfo = data.getStudentInvitation();
        if (schoolinfo != null) {
            MyClassNewActivity.setSchoolName(activity, schoolinfo.getUrl());
            MyClassNewActivity.setTeacherName(activity, schoolinfo.getImg());
        }
        MyClassNewActivity.getTeacherFragment(activity).setTeachers(data.getTeachers());
        MyClassNewActivity.getStudentFragment(activity).setStudents(data.getStudents());
        activity.dismissLoading();
    }

    @Override
    public void onError(int code, String msg) {
        activity.dismissLoading();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
