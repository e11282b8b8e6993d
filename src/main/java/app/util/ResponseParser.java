/*
 * Turns JSON responses into lists of flat string maps, one map per array element under the
 * top-level data object. Fields from data, or from a shared object, are copied into every row.
 * Where an element field shares a name with one of them, it is stored with an r_ prefix. Missing
 * keys become empty strings through optString. Malformed JSON makes a method return null, while an
 * empty array gives an empty list, so callers must tell the two apart.
 */
package app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    public static List<Map<String, String>> parseMessageList(String jsonData) {
        List<Map<String, String>> lists = new ArrayList<>();


        try {
            // The data object and its messages array must be present. optJSONObject and
            // optJSONArray give null for absent keys, and that is not a JSONException.
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject data = jsonObject.optJSONObject("data");
            JSONArray array = data.optJSONArray("messages");
            // Rows keep array order. Each element must be an object, because optJSONObject returns
            // null for anything else.
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                Map<String, String> map = new HashMap();
                // count belongs to data, so every row carries the same value.
                map.put("count", data.optString("count"));
                map.put("id", item.optString("id"));
                map.put("type", item.optString("type"));
                map.put("student_id", item.optString("student_id"));
                map.put("teacher_id", item.optString("teacher_id"));
                map.put("content", item.optString("content"));
                map.put("create_time", item.optString("create_time"));
                map.put("status", item.optString("status"));
                map.put("update_time", item.optString("update_time"));
                lists.add(map);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure discards any rows already built and returns null rather than the
            // partial list.
            return null;
        }
        return lists;
    }

    public static List<Map<String, String>> parseRankList(String jsonData) {
        List<Map<String, String>> lists = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject data = jsonObject.optJSONObject("data");
            // The my object is required alongside ranks, and its fields are repeated into every
            // row.
            JSONObject my = data.optJSONObject("my");
            JSONArray array = data.optJSONArray("ranks");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                Map<String, String> map = new HashMap();
                map.put("credits", my.optString("credits"));
                map.put("user_id", my.optString("user_id"));
                map.put("nick", my.optString("nick"));
                map.put("avatar", my.optString("avatar"));
                map.put("rank", my.optString("rank"));
                map.put("increase_credit_week", my.optString("increase_credit_week"));
                map.put("increase_rank_week", my.optString("increase_rank_week"));
                map.put("increase_credit_month", my.optString("increase_credit_month"));
                map.put("increase_rank_month", my.optString("increase_rank_month"));
                map.put("level", my.optString("level"));
                map.put("right_percent", my.optString("right_percent"));
                // Element fields that collide with my keys get the r_ prefix. This method reads
                // rights where parseRankListWithVisit reads credits.
                map.put("r_user_id", item.optString("user_id"));
                map.put("r_nick", item.optString("nick"));
                map.put("r_rights", item.optString("rights"));
                map.put("r_avatar", item.optString("avatar"));
                map.put("r_rank", item.optString("rank"));
                lists.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return lists;
    }

    public static List<Map<String, String>> parseRankListWithVisit(String jsonData) {
        List<Map<String, String>> lists = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject data = jsonObject.optJSONObject("data");
            JSONObject my = data.optJSONObject("my");
            JSONArray array = data.optJSONArray("ranks");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                Map<String, String> map = new HashMap();
                // Compared with parseRankList, this method adds new_visit from data and reads
                // r_credits instead of r_rights.
                map.put("new_visit", data.optString("new_visit"));
                map.put("credits", my.optString("credits"));
                map.put("user_id", my.optString("user_id"));
                map.put("nick", my.optString("nick"));
                map.put("avatar", my.optString("avatar"));
                map.put("rank", my.optString("rank"));
                map.put("increase_credit_week", my.optString("increase_credit_week"));
                map.put("increase_rank_week", my.optString("increase_rank_week"));
                map.put("increase_credit_month", my.optString("increase_credit_month"));
                map.put("increase_rank_month", my.optString("increase_rank_month"));
                map.put("level", my.optString("level"));
                map.put("right_percent", my.optString("right_percent"));
                map.put("r_user_id", item.optString("user_id"));
                map.put("r_nick", item.optString("nick"));
                map.put("r_credits", item.optString("credits"));
                map.put("r_avatar", item.optString("avatar"));
                map.put("r_rank", item.optString("rank"));
                lists.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return lists;
    }
    public static List<Map<String,String>> parseMessageDetailList(String jsonData){
        List<Map<String,String>> lists=new ArrayList<>();
        try {
            JSONObject jsonObject=new JSONObject(jsonData);
            JSONObject data=jsonObject.optJSONObject("data");
            JSONArray array=data.optJSONArray("messages");
            // One row per message, as in parseMessageList, plus nick, name and avatar fields.
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                Map<String,String> map=new HashMap<>();
                map.put("count",data.optString("count"));
                // count and student_avatar come from data and repeat in each row; the element's
                // own count is kept as r_count.
                map.put("student_avatar",data.optString("student_avatar"));
                map.put("id", item.optString("id"));
                map.put("type", item.optString("type"));
                map.put("student_id", item.optString("student_id"));
                map.put("teacher_id", item.optString("teacher_id"));
                map.put("content", item.optString("content"));
                map.put("create_time", item.optString("create_time"));
                map.put("status", item.optString("status"));
                map.put("update_time", item.optString("update_time"));
                map.put("student_nick", item.optString("student_nick"));
                map.put("teacher_name", item.optString("teacher_name"));
                // The map key and the JSON key use the same spelling, so both must change
                // together.
                map.put("teacer_avatar", item.optString("teacer_avatar"));
                map.put("r_count",item.optString("count"));
                lists.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return lists;
    }

    /**
     * p is the index of one message. Rows are built from that message's reply_text array, not from
     * messages itself.
     */
    public static List<Map<String,String>> parseReplyList(String jsonData,int p){
        List<Map<String,String>> lists=new ArrayList<>();
        try {
            JSONObject jsonObject=new JSONObject(jsonData);
            JSONObject data=jsonObject.optJSONObject("data");
            JSONArray array=data.optJSONArray("messages");
            // An out-of-range p gives null from optJSONObject. The chosen message must also carry
            // a reply_text array.
            JSONObject cont=array.optJSONObject(p);
            JSONArray array2=cont.optJSONArray("reply_text");
            for (int i = 0; i < array2.length(); i++) {
                JSONObject item = array2.optJSONObject(i);
                Map<String,String> map=new HashMap<>();
                map.put("count",data.optString("count"));
                map.put("student_avatar",data.optString("student_avatar"));
                // Each row repeats the whole parent message and adds the reply's type, content and
                // create_time under r_ keys. A message with three replies yields three rows with
                // identical parent fields.
                map.put("id",cont.optString("id"));
                map.put("type", cont.optString("type"));
                map.put("student_id", cont.optString("student_id"));
                map.put("teacher_id", cont.optString("teacher_id"));
                map.put("content", cont.optString("content"));
                map.put("create_time", cont.optString("create_time"));
                map.put("status", cont.optString("status"));
                map.put("update_time", cont.optString("update_time"));
                map.put("student_nick", cont.optString("student_nick"));
                map.put("teacher_name", cont.optString("teacher_name"));
                map.put("teacer_avatar", cont.optString("teacer_avatar"));
                map.put("r_count",cont.optString("count"));
                map.put("r_type",item.optString("type"));
                map.put("r_content",item.optString("content"));
                map.put("r_create_time",item.optString("create_time"));
                lists.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return lists;
    }
}
