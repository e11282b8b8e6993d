// Part of the stand-in backend (see StubServer): home feed, course catalogue, packages, course and
// video detail, play records, discussion, my courses, learning statistics, search and live courses.
package com.valrira.hpcalligraphy.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.stubserver.StubServer.ApiError;
import com.valrira.hpcalligraphy.stubserver.StubServer.Req;
import com.valrira.hpcalligraphy.stubserver.StubServer.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.valrira.hpcalligraphy.stubserver.StubServer.i;
import static com.valrira.hpcalligraphy.stubserver.StubServer.now;
import static com.valrira.hpcalligraphy.stubserver.StubServer.o;
import static com.valrira.hpcalligraphy.stubserver.StubServer.page;
import static com.valrira.hpcalligraphy.stubserver.StubServer.s;
import static com.valrira.hpcalligraphy.stubserver.StubServer.unix;

public class CourseRoutes {

    static void register(StubServer sv) {
        // ---- home ----
        sv.route("mobile/home", r -> {
            User u = r.userOrNull();
            List<JsonObject> frees = new ArrayList<>(), temais = new ArrayList<>(), module2 = new ArrayList<>();
            for (JsonObject v : allVideos(sv))
                if ("1".equals(s(v, "isfree")) && frees.size() < 6)
                    frees.add(o("id", s(v, "vid"), "vid", s(v, "vid"), "cid", s(v, "cid"), "pl_id", s(v, "pl_id"), "title", s(v, "title"), "img", s(v, "img")));
            for (JsonObject c : courses(sv)) if (price(c) < yprice(c)) temais.add(item(sv, u, c));
            for (JsonElement e : sv.seedArr("subjects")) {
                JsonObject sub = e.getAsJsonObject();
                List<JsonObject> cs = new ArrayList<>();
                for (JsonObject c : courses(sv)) if (s(c, "sid").equals(s(sub, "id"))) cs.add(item(sv, u, c));
                if (!cs.isEmpty()) module2.add(o("id", s(sub, "id"), "name", s(sub, "name"), "chapters", cs));
            }
            return o("ads", sv.seedArr("banners"), "frees", frees, "temais", temais, "module2", module2);
        });
        sv.route("mobile/home/data", r -> home(sv, r.userOrNull(), true));
        sv.route("mobile/index/data", r -> home(sv, r.userOrNull(), false));
        sv.route("mobile/home/freeChapter", r -> {
            User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : courses(sv)) if (price(c) == 0) out.add(item(sv, u, c));
            return out;
        });
        sv.route("mobile/index/last_see", r -> {
            User u = r.user();
            JsonObject last = null;
            for (JsonObject h : u.history.values()) last = h;
            return last == null ? o("have", 0) : withHave(last);
        });
        sv.route("subject", r -> o("subjects", sv.seedArr("subjects"), "list", sv.seedArr("subjects")));
        // ---- catalogue ----
        sv.route("chapter/index", r -> {
            User u = r.userOrNull();
            List<JsonObject> cs = new ArrayList<>();
            for (JsonObject c : courses(sv))
                if (match(c, "sid", r.num("subject", -1)) && match(c, "version", r.num("version", -1)) && match(c, "grade", r.num("grade", -1))
                        && match(c, "mid", r.num("module", -1))) cs.add(item(sv, u, c));
            if (r.num("school_rank", 0) == 1) cs.sort((a, b) -> i(b, "buyers") - i(a, "buyers"));
            JsonObject sub = sv.find("subjects", "id", r.str("subject"));
            List<JsonObject> pk = new ArrayList<>();
            for (JsonElement e : sv.seedArr("packages"))
                if (r.num("subject", -1) <= 0 || s(e.getAsJsonObject(), "sids").contains(r.str("subject"))) pk.add(pkg(sv, u, e.getAsJsonObject()));
            return o("course", cs, "modules", sub == null ? new JsonArray() : sub.get("modules"), "versions", sv.seed.get("versions"),
                    "packages", pk, "package", pk);
        });
        sv.route("chapter/detail", r -> {
            // the course as chapter/video answers it, each video also under the names CourseDetailCallback reads
            JsonObject d = (JsonObject) sv.routes.get("chapter/video").handle(r);
            String last = "";
            for (JsonElement e : d.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                for (String[] kv : new String[][]{{"description", "desc"}, {"total_credits", "total_cridits"}, {"total_questions", "question_num"},
                        {"complete_credits", "user_credits"}, {"complete_questions", "complete_question"}, {"right_rate", "rate_rate"}})
                    v.add(kv[0], v.get(kv[1]));
                v.addProperty("beat", String.valueOf(beat(sv, r.userOrNull(), i(v, "complete_question"), false)));
                if (s(v, "dateline").compareTo(last) > 0) last = s(v, "dateline");
            }
            d.addProperty("dateline", last);
            return d;
        });
        sv.route("main/chapter/init", r -> {
            // grade: the classes offered, grade id -> name (CustomizedConditionCallback)
            JsonObject grade = new JsonObject();
            for (JsonElement e : sv.seedArr("grades")) grade.addProperty(s(e.getAsJsonObject(), "id"), s(e.getAsJsonObject(), "name"));
            List<String> names = new ArrayList<>();
            for (JsonElement e : sv.seedArr("versions")) names.add(s(e.getAsJsonObject(), "name"));
            return o("grade", grade, "grades", sv.seedArr("grades"), "versions", o("0", names));
        });
        sv.route("package", r -> {
            User u = r.userOrNull();
            List<JsonObject> pk = new ArrayList<>();
            for (JsonElement e : sv.seedArr("packages")) pk.add(pkg(sv, u, e.getAsJsonObject()));
            return pk;
        });
        sv.route("package/custom", r -> {
            User u = r.userOrNull();
            List<JsonObject> pk = new ArrayList<>();
            // version: the textbook's position in main/chapter/init's "0" list of names
            int pos = r.num("version", -1);
            int version = pos >= 0 && pos < sv.seedArr("versions").size() ? i(sv.seedArr("versions").get(pos).getAsJsonObject(), "id") : -1;
            for (JsonElement e : sv.seedArr("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (match(p, "grade", r.num("grade", -1)) && match(p, "version", version)) pk.add(pkg(sv, u, p));
            }
            return pk;
        });
        sv.route("package/new_detail", r -> {
            User u = r.userOrNull();
            JsonObject p = pkg(sv, u, sv.need("packages", "id", r.need("id")));
            List<JsonObject> cs = new ArrayList<>();
            for (String cid : s(p, "cids").split(",")) cs.add(item(sv, u, sv.need("courses", "id", cid)));
            p.add("courses", StubServer.arr(cs));
            return p;
        });
        sv.route("mobile/index/hot_search", r -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : sv.seedArr("hot_search")) out.add(s(e.getAsJsonObject(), "keyword"));
            return o("hot_keywords", out);
        });
        sv.route("mobile/index/search", r -> {
            String kw = r.need("keyword").toLowerCase();
            User u = r.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : courses(sv))
                if (s(c, "title").toLowerCase().contains(kw) || s(c, "desc").toLowerCase().contains(kw)) out.add(item(sv, u, c));
            List<JsonObject> vids = new ArrayList<>(), suggest = new ArrayList<>();
            for (JsonObject v : allVideos(sv)) if (s(v, "title").toLowerCase().contains(kw)) vids.add(o("id", s(v, "vid"), "title", s(v, "title"), "cid", s(v, "cid")));
            if (out.isEmpty() && vids.isEmpty()) for (JsonObject c : courses(sv)) suggest.add(o("id", s(c, "id"), "title", s(c, "title")));
            return o("chapters", out, "videos", vids, "suggest", suggest);
        });
        // ---- course / video ----
        sv.route("chapter/video", r -> {
            User u = r.userOrNull();
            JsonObject c = sv.need("courses", "id", r.need("cid"));
            JsonObject d = item(sv, u, c);
            JsonArray vids = videoList(sv, u, c);
            int last = 0, doneV = 0, doneQ = 0, qn = 0;
            for (int k = 0; k < vids.size(); k++) {
                JsonObject v = vids.get(k).getAsJsonObject();
                if (v.get("vid").getAsString().equals(r.str("vid")) || (r.str("vid").isEmpty() && u != null && u.history.containsKey(s(v, "vid")))) last = k;
                doneV += i(v, "is_complete");
                doneQ += i(v, "complete_question");
                qn += i(v, "question_num");
            }
            JsonObject tryV = null;
            for (JsonElement e : vids) if ("1".equals(s(e.getAsJsonObject(), "isfree"))) { tryV = e.getAsJsonObject(); break; }
            List<JsonObject> buyers = new ArrayList<>();
            for (User x : sv.users.values()) if (x.boughtChapters.containsKey(s(c, "id"))) buyers.add(o("avatar", x.get("avatar"), "nick", x.get("nick")));
            int stars = 0, n = 0;
            for (User x : sv.users.values()) if (x.stars.containsKey(s(c, "id"))) { stars += x.stars.get(s(c, "id")); n++; }
            d.add("videos", vids);
            d.add("try_video", StubServer.GSON.toJsonTree(tryV));
            d.add("user", StubServer.arr(buyers));
            d.add("exercise", o("id", s(c, "id"), "q_num", String.valueOf(qn), "do", String.valueOf(doneQ)));
            for (Object[] kv : new Object[][]{{"last_study", last}, {"complete_video", doneV}, {"complete_question", doneQ}, {"question_num", qn},
                    {"video_num", vids.size()}, {"total_video_num", vids.size()}, {"buyer_num", buyers.size()}, {"star", n == 0 ? 0 : stars / n},
                    {"user_star", u == null || !u.stars.containsKey(s(c, "id")) ? 0 : u.stars.get(s(c, "id"))},
                    {"cridits_num", u == null ? 0 : u.credits}, {"my_avatar", u == null ? "" : u.get("avatar")}, {"like", 0}})
                d.add((String) kv[0], StubServer.GSON.toJsonTree(kv[1]));
            return d;
        });
        sv.route("video/info", r -> {
            JsonObject v = video(sv, r.need("vid"));
            User u = r.userOrNull();
            if (!canWatch(u, v)) throw new ApiError(40006, "您尚未购买该视频");
            return v;
        });
        // what the video service (the Polyv stand-in) loads for a vid: length in seconds and bit
        // rate levels, of a course video or a live lesson's replay
        sv.route("polyv/video", r -> {
            List<JsonObject> all = allVideos(sv);
            for (JsonElement l : sv.seedArr("live"))
                for (JsonElement e : l.getAsJsonObject().getAsJsonArray("videos")) all.add(e.getAsJsonObject());
            for (JsonObject v : all)
                if (s(v, "vid").equals(r.need("vid")) || s(v, "pl_id").equals(r.need("vid")))
                    return o("vid", r.need("vid"), "duration", seconds(s(v, "timelen")), "df_num", i(v, "df_num"));
            throw new ApiError(40003, "视频不存在");
        });
        sv.route("video/is_order", r -> o("isorder", canWatch(r.user(), video(sv, r.need("vid"))) ? 1 : 0));
        sv.route("video/order", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Long> e : u.boughtVideos.entrySet()) {
                JsonObject v = video(sv, e.getKey());
                out.add(o("vid", s(v, "vid"), "title", s(v, "title"), "img", s(v, "img"), "timelen", s(v, "timelen"), "pl_id", s(v, "pl_id"),
                        "expire_time", (int) (long) e.getValue()));
            }
            return out;
        });
        sv.route("chapter/player_end", r -> {
            User u = r.user();
            JsonObject v = video(sv, r.need("video_id"));
            int pos = r.num("position", 0), len = r.num("play_length", 0);
            JsonObject h = u.history.remove(s(v, "vid"));
            // the app reports a viewing's play length so far each time it leaves it: a viewing (its start time) counts once, at its
            // largest report and no longer than the time since it started; start 0: nothing was played
            JsonObject views = h == null ? new JsonObject() : h.getAsJsonObject("views");
            long start = r.num("start_time", 0);
            views.addProperty(String.valueOf(start), Math.max(i(views, String.valueOf(start)), start > 0 ? (int) Math.max(0, Math.min(len, unix() - start)) : 0));
            int total = 0;
            for (String k : views.keySet()) total += i(views, k);
            // watched through once (90%) stays watched, wherever the last report left the position
            int done = h != null && i(h, "done") == 1 || pos * 10 >= seconds(s(v, "timelen")) * 9 ? 1 : 0;
            h = o("id", s(v, "vid"), "vid", s(v, "vid"), "cid", s(v, "cid"), "title", s(v, "title"), "pic_url", s(v, "img"), "pl_id", s(v, "pl_id"),
                    "position", String.valueOf(pos), "timelen", seconds(s(v, "timelen")), "start_time", r.str("start_time"), "end_time", unix(), "end_date", now(),
                    "learn_timelen", total, "views", views, "sid", s(v, "sid"), "day", StubServer.today(), "done", done);
            u.history.put(s(v, "vid"), h);
            return "ok";
        });
        sv.route("myChapter/video_history", r -> {
            List<JsonObject> all = new ArrayList<>(r.user().history.values());
            java.util.Collections.reverse(all);
            return page(all, r.num("page", 1), 20);
        });
        sv.route("video/like", r -> {
            User u = r.user();
            String vid = s(video(sv, r.need("video_id")), "vid");
            if (u.likedVideos.contains(vid)) throw new ApiError(40008, "已经点过赞了");
            u.likedVideos.add(vid);
            return "点赞成功";
        });
        sv.route("chapter/star", r -> {
            User u = r.user();
            String cid = s(sv.need("courses", "id", r.need("cid")), "id");
            int star = r.num("star", 0);
            if (star < 1 || star > 5) throw new ApiError(40002, "评分为1-5星");
            if (!u.boughtChapters.containsKey(cid)) throw new ApiError(40006, "购买后才能评价");
            u.stars.put(cid, star);
            return "评价成功";
        });
        sv.route("chapter/video_rank", r -> {
            String vid = s(video(sv, r.need("video_id")), "vid");
            List<User> us = new ArrayList<>();
            for (User x : sv.users.values()) if (x.history.containsKey(vid)) us.add(x);
            us.sort((a, b) -> b.credits - a.credits);
            List<JsonObject> rank = new ArrayList<>();
            for (User x : page(us, r.num("page", 1), 20))
                rank.add(o("user_id", String.valueOf(x.uid), "nick", x.get("nick"), "avatar", x.get("avatar"), "credits", String.valueOf(x.credits)));
            User u = r.userOrNull();
            return o("user_id", u == null ? "" : String.valueOf(u.uid), "rank", rank);
        });
        // ---- discussion ----
        sv.route("video/get_comment", r -> {
            String vid = r.need("vid");
            User u = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : sv.comments) if (vid.equals(s(c, "vid")) && "0".equals(s(c, "parent"))) list.add(comment(sv, u, c, true));
            if (r.num("ishot", 0) == 1) list.sort((a, b) -> i(b, "like") - i(a, "like"));
            else java.util.Collections.reverse(list);
            int pg = r.num("page", 1);
            return o("data", page(list, pg, r.num("page_size", 10)), "page", o("total", list.size(), "current_page", pg));
        });
        sv.route("video/add_comment", r -> {
            User u = r.user();
            JsonObject v = video(sv, r.need("vid"));
            String content = r.need("content");
            // The "data" parameter is only checked for being non-empty. The picture is not saved,
            // so the comment's img URL points to a file this code never creates.
            String img = r.str("data").isEmpty() ? "" : sv.baseUrl() + "files/comment/" + sv.newId() + "." + (r.str("type").isEmpty() ? "jpg" : r.str("type"));
            sv.comments.add(o("id", sv.newId(), "vid", s(v, "vid"), "parent", "0", "uid", u.uid, "content", content, "img", img, "create_time", String.valueOf(unix()), "to_uid", 0));
            return "评论成功";
        });
        Handler reply = r -> {
            User u = r.user();
            JsonObject to = commentById(sv, r.need("id"));
            String parent = "0".equals(s(to, "parent")) ? s(to, "id") : s(to, "parent");
            JsonObject c = o("id", sv.newId(), "vid", s(to, "vid"), "parent", parent, "uid", u.uid, "content", r.need("content"), "img", "",
                    "create_time", String.valueOf(unix()), "to_uid", i(to, "uid"));
            sv.comments.add(c);
            return comment(sv, u, c, false);
        };
        sv.route("video/add_comment_reply", reply::handle);
        sv.route("video/add_reply", reply::handle);
        sv.route("video/get_reply", r -> {
            User u = r.userOrNull();
            JsonObject top = commentById(sv, r.need("id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : sv.comments) if (s(top, "id").equals(s(c, "parent"))) list.add(comment(sv, u, c, false));
            int pg = r.num("page", 1);
            return o("comment", comment(sv, u, top, false), "data", page(list, pg, r.num("page_size", 10)), "page", o("total", list.size(), "current_page", pg));
        });
        sv.route("video/comment_like", r -> {
            User u = r.user();
            JsonObject c = commentById(sv, r.need("id"));
            if (u.likedComments.contains(s(c, "id"))) throw new ApiError(40008, "已经点过赞了");
            u.likedComments.add(s(c, "id"));
            return "点赞成功";
        });
        // ---- my courses ----
        sv.route("myChapter/subjects", r -> {
            Set<Integer> sids = new LinkedHashSet<>();
            for (String cid : r.user().boughtChapters.keySet()) sids.add(i(sv.need("courses", "id", cid), "sid"));
            return new ArrayList<>(sids);
        });
        sv.route("myChapter/my", r -> {
            User u = r.user();
            int sid = r.num("subject_id", -1), mod = r.num("module", -1);
            JsonObject sub = sv.find("subjects", "id", String.valueOf(sid));
            List<JsonObject> cs = new ArrayList<>();
            int[] tot = new int[6];
            for (String cid : u.boughtChapters.keySet()) {
                JsonObject c = sv.need("courses", "id", cid);
                if (!match(c, "sid", sid) || !match(c, "mid", mod) || !match(c, "version", r.num("version", -1))) continue;
                JsonObject m = mine(sv, u, c);
                cs.add(m);
                tot[0] += i(m, "complete_videos");
                tot[1] += i(m, "total_videos");
                tot[2] += i(m, "complete_questions");
                tot[3] += i(m, "total_questions");
                tot[4] += i(m, "q_rights");
                tot[5] += i(m, "q_wrongs");
            }
            int done = 0;
            for (JsonObject m : cs) if (i(m, "complete_videos") >= i(m, "total_videos")) done++;
            int learn = 0;
            for (JsonObject h : u.history.values()) if (s(h, "sid").equals(String.valueOf(sid))) learn += i(h, "learn_timelen");
            return o("sid", String.valueOf(sid), "name", sub == null ? "" : s(sub, "name"), "course", cs,
                    "modules", sub == null ? new JsonArray() : sub.get("modules"), "versions", sv.seed.get("versions"), "have_versions", 1,
                    "course_count", cs.size(), "complete_course", done, "complete_videos", tot[0], "total_videos", tot[1], "videos", tot[1],
                    "complete_questions", tot[2], "total_questions", tot[3], "q_rights", tot[4], "q_wrongs", tot[5], "credits", u.credits,
                    "video_timelen", learn / 60, "exercise_timelen", 0);
        });
        sv.route("myChapter/course_record", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (String cid : u.boughtChapters.keySet()) {
                JsonObject m = mine(sv, u, sv.need("courses", "id", cid));
                int learn = 0, answerTime = 0;
                for (JsonObject h : u.history.values()) if (s(h, "cid").equals(cid)) learn += i(h, "learn_timelen");
                for (JsonObject a : u.answers.values()) if (s(a, "cid").equals(cid)) answerTime += i(a, "timelen");
                int q = i(m, "complete_questions");
                out.add(o("name", s(m, "title"), "chapterCount", 1, "completeChapters", i(m, "complete_videos") >= i(m, "total_videos") ? 1 : 0,
                        "videoCount", i(m, "total_videos"), "completeVideos", i(m, "complete_videos"), "questionCount", i(m, "total_questions"),
                        "completeQuestions", q, "correct", q == 0 ? 0 : i(m, "q_rights") * 100 / q, "credits", i(m, "credits"),
                        "videoLearnTime", learn / 60, "answerTime", answerTime / 60));
            }
            return out;
        });
        // ---- statistics ----
        sv.route("mobile/index/subject", r -> {
            User u = r.user();
            List<JsonObject> study = new ArrayList<>();
            for (JsonElement e : sv.seedArr("subjects")) {
                JsonObject sub = e.getAsJsonObject();
                int n = 0;
                for (String cid : u.boughtChapters.keySet()) if (s(sv.need("courses", "id", cid), "sid").equals(s(sub, "id"))) n++;
                study.add(o("id", s(sub, "id"), "name", s(sub, "name"), "count", n, "url", s(sub, "img")));
            }
            return o("study", study);
        });
        sv.route("analyze/video/distribution", r -> {
            User u = r.user();
            List<JsonObject> hs = since(u.history.values(), r.str("pattern"));
            int all = 0, complete = 0;
            for (JsonObject h : hs) { all += i(h, "learn_timelen"); if (i(h, "done") == 1) complete++; }
            JsonObject subs = new JsonObject();
            for (JsonElement e : sv.seedArr("subjects")) {
                String sid = s(e.getAsJsonObject(), "id");
                int t = 0, n = 0, looked = 0;
                for (JsonObject h : hs) if (s(h, "sid").equals(sid)) { t += i(h, "learn_timelen"); n++; if (i(h, "done") == 1) looked++; }
                subs.add(sid, o("id", sid, "subject", s(e.getAsJsonObject(), "name"), "times", t / 60, "videos", n, "looked", looked,
                        "percent", all == 0 ? "0" : String.valueOf(t * 100 / all)));
            }
            return o("subjects", subs, "amount", o("total", all / 60, "videos", hs.size(), "complete", complete, "beat", beat(sv, u, all, true)));
        });
        sv.route("analyze/video/times", r -> {
            User u = r.user();
            List<JsonObject> hs = since(u.history.values(), r.str("pattern"));
            Map<String, Integer> byDay = new LinkedHashMap<>();
            int complete = 0, all = 0;
            for (JsonObject h : hs) {
                byDay.merge(s(h, "day"), i(h, "learn_timelen") / 60, Integer::sum);
                all += i(h, "learn_timelen");
                if (i(h, "done") == 1) complete++;
            }
            return o("amount", o("total", String.valueOf(all / 60), "complete", complete, "un", hs.size() - complete, "beat", beat(sv, u, all, true)),
                    "chart", chart(byDay, r.str("pattern")));
        });
        // ---- live ----
        sv.route("live/search", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : sv.seedArr("live")) {
                JsonObject l = e.getAsJsonObject();
                // disorder names the order the app wants the list in ("chapter"); the seed is kept in that order
                out.add(o("cid", s(l, "cid"), "chapter_name", s(l, "title"), "pic_url", s(l, "pic_url"), "live_time", s(l, "live_time"),
                            "video_timelen", s(l, "timelen"), "disorder", s(l, "disorder")));
            }
            return out;
        });
        sv.route("live/mychapter", r -> {
            User u = r.userOrNull();
            JsonObject l = sv.need("live", "cid", r.need("cid"));
            List<JsonObject> vs = new ArrayList<>();
            for (JsonElement e : l.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                String vid = s(v, "vid");
                v.addProperty("like", countLive(sv, "live", vid));
                v.addProperty("share", countLive(sv, "liveshare", vid));
                v.addProperty("islike", u != null && u.likedVideos.contains("live" + vid) ? 1 : 0);
                v.addProperty("isshare", u != null && u.likedVideos.contains("liveshare" + vid) ? 1 : 0);
                vs.add(v);
            }
            return o("chapter", o("cid", s(l, "cid"), "title", s(l, "title"), "descr", s(l, "descr"),
                    "isbook", u != null && u.bookedLive.contains(s(l, "cid")) ? 1 : 0), "video", vs);
        });
        sv.route("live/joinLive", r -> {
            User u = r.user();
            liveVideo(sv, r.need("vid"));
            sv.chat.join(r.need("client_id"), r.str("vid"));
            u.prof.put("client_id", r.need("client_id"));
            u.prof.put("live_vid", r.str("vid"));
            return "ok";
        });
        sv.route("live/getDiscuss", r -> {
            String vid = r.need("vid");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject d : sv.liveDiscuss) if (vid.equals(s(d, "vid"))) all.add(d);
            java.util.Collections.reverse(all);
            return page(all, r.num("page", 1), r.num("page_size", 20));
        });
        sv.route("live/sendDiscuss", r -> {
            User u = r.user();
            liveVideo(sv, r.need("vid"));
            JsonObject d = o("vid", r.str("vid"), "uid", String.valueOf(u.uid), "nick", u.get("nick"), "content", r.need("content"), "time", now());
            sv.liveDiscuss.add(d);
            sv.chat.say(r.str("vid"), d);
            return "发送成功";
        });
        sv.route("live/like", r -> liveMark(sv, r, "live", "vid"));
        sv.route("live/share", r -> liveMark(sv, r, "liveshare", "lid"));
        sv.route("live/book", r -> {
            User u = r.user();
            String cid = s(sv.need("live", "cid", r.need("cid")), "cid");
            if (u.bookedLive.contains(cid)) throw new ApiError(40008, "已预约");
            u.bookedLive.add(cid);
            return "预约成功";
        });
        sv.route("live/delbook", r -> {
            if (!r.user().bookedLive.remove(r.need("cid"))) throw new ApiError(40003, "未预约");
            return "已取消预约";
        });
        sv.route("live/playend", r -> {
            User u = r.user();
            liveVideo(sv, r.need("lid"));
            int start = r.num("start", 0), end = r.num("end", 0);
            if (end < start) throw new ApiError(40002, "时间段不正确");
            u.devices.add(o("live", r.str("lid"), "start", start, "end", end));
            return "ok";
        });
    }

    interface Handler extends StubServer.Handler {
    }

    // ---- helpers ----
    static List<JsonObject> courses(StubServer sv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sv.seedArr("courses")) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> allVideos(StubServer sv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : courses(sv))
            for (JsonElement e : c.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("cid", s(c, "id"));
                v.addProperty("sid", s(c, "sid"));
                if (!v.has("img")) v.addProperty("img", s(c, "pic_url"));
                out.add(v);
            }
        return out;
    }

    static JsonObject video(StubServer sv, String vid) {
        for (JsonObject v : allVideos(sv)) if (s(v, "vid").equals(vid) || s(v, "pl_id").equals(vid)) return v;
        throw new ApiError(40003, "视频不存在");
    }

    static boolean canWatch(User u, JsonObject v) {
        if ("1".equals(s(v, "isfree"))) return true;
        if (u == null) return false;
        Long a = u.boughtChapters.get(s(v, "cid")), b = u.boughtVideos.get(s(v, "vid"));
        return (a != null && a > unix()) || (b != null && b > unix());
    }

    static boolean owns(User u, JsonObject c) {
        Long t = u == null ? null : u.boughtChapters.get(s(c, "id"));
        return t != null && t > unix();
    }

    static int price(JsonObject c) {
        return (int) Math.round(Double.parseDouble(s(c, "price").isEmpty() ? "0" : s(c, "price")));
    }

    static int yprice(JsonObject c) {
        return (int) Math.round(Double.parseDouble(s(c, "yprice").isEmpty() ? "0" : s(c, "yprice")));
    }

    static boolean match(JsonObject c, String k, int want) {
        return want <= 0 || !c.has(k) || s(c, k).equals(String.valueOf(want));
    }

    /** A course as the list beans read it (ChapterData.CourseBean, IndexItemBean, TemaiBean, ChaptersBean...). */
    static JsonObject item(StubServer sv, User u, JsonObject c) {
        int buyers = 0;
        for (User x : sv.users.values()) if (x.boughtChapters.containsKey(s(c, "id"))) buyers++;
        int n = c.getAsJsonArray("videos").size(), q = 0;
        for (JsonElement e : sv.seedArr("questions")) if (s(e.getAsJsonObject(), "cid").equals(s(c, "id"))) q++;
        JsonObject j = o("id", s(c, "id"), "cid", s(c, "id"), "sid", s(c, "sid"), "mid", s(c, "mid"), "version", s(c, "version"), "grade", s(c, "grade"),
                "title", s(c, "title"), "desc", s(c, "desc"), "description", s(c, "desc"), "author", s(c, "author"), "pic_url", s(c, "pic_url"),
                "img", s(c, "pic_url"), "img2", s(c, "pic_url"), "desc_img", s(c, "desc_img"), "price", s(c, "price"), "mprice", s(c, "price"),
                "yprice", s(c, "yprice"), "y_mprice", s(c, "yprice"), "buyers", buyers, "posts", 0, "q_num", String.valueOf(q),
                "total_videos", String.valueOf(n), "videos", String.valueOf(n), "validity", s(c, "validity"),
                "have_buy", owns(u, c) ? 1 : 0, "is_buy", owns(u, c) ? 1 : 0,
                "in_cart", u != null && u.cartChapters.contains(s(c, "id")) ? 1 : 0);
        return j;
    }

    static JsonObject pkg(StubServer sv, User u, JsonObject p) {
        int v = 0, q = 0, buyers = 0;
        String[] cids = s(p, "cids").split(",");
        boolean all = u != null;
        for (String cid : cids) {
            JsonObject it = item(sv, u, sv.need("courses", "id", cid));
            v += Integer.parseInt(s(it, "total_videos"));
            q += Integer.parseInt(s(it, "q_num"));
            all &= i(it, "have_buy") == 1;
        }
        for (User x : sv.users.values()) if (x.boughtPackages.contains(s(p, "id"))) buyers++;
        JsonObject j = p.deepCopy();
        for (Object[] kv : new Object[][]{{"course_num", cids.length}, {"video_num", v}, {"question_num", q}, {"buyer_num", buyers},
                {"img", s(p, "img")}, {"img2", s(p, "img")}, {"desc_img", s(p, "img")}, {"is_buy", all ? 1 : 0},
                {"in_cart", u != null && u.cartPackages.contains(s(p, "id")) ? 1 : 0}})
            j.add((String) kv[0], StubServer.GSON.toJsonTree(kv[1]));
        return j;
    }

    static JsonArray videoList(StubServer sv, User u, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject v : allVideos(sv)) {
            if (!s(v, "cid").equals(s(c, "id"))) continue;
            JsonObject h = u == null ? null : u.history.get(s(v, "vid"));
            int qn = 0, done = 0, got = 0, total = 0;
            for (JsonElement e : sv.seedArr("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (!s(q, "vid").equals(s(v, "vid"))) continue;
                qn++;
                total += i(q, "credits");
                JsonObject a = u == null ? null : u.answers.get(s(q, "id"));
                if (a != null) { done++; got += i(a, "credits"); }
            }
            int likes = 0;
            for (User x : sv.users.values()) if (x.likedVideos.contains(s(v, "vid"))) likes++;
            v.addProperty("question_num", qn);
            v.addProperty("complete_question", done);
            v.addProperty("total_cridits", total);
            v.addProperty("user_credits", got);
            v.addProperty("rate_rate", qn == 0 ? "0" : String.valueOf(done * 100 / qn));
            v.addProperty("like", likes);
            v.addProperty("liked", u != null && u.likedVideos.contains(s(v, "vid")) ? 1 : 0);
            v.addProperty("is_complete", h != null && i(h, "done") == 1 ? 1 : 0);
            v.addProperty("last_position", h == null ? null : s(h, "position"));
            // the end of the user's access (course or single video), the deadline a download keeps
            Long end = u == null ? null : Math.max(u.boughtChapters.getOrDefault(s(v, "cid"), 0L), u.boughtVideos.getOrDefault(s(v, "vid"), 0L));
            v.addProperty("dateline", end == null || end == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(end * 1000)));
            v.addProperty("remark", s(v, "desc"));
            v.add("rank", new JsonArray());
            if (!canWatch(u, v)) v.addProperty("pl_id", "");
            out.add(v);
        }
        return out;
    }

    /** My-course item (MyChapterBean.CourseBean). */
    static JsonObject mine(StubServer sv, User u, JsonObject c) {
        JsonObject j = item(sv, u, c);
        JsonArray vids = videoList(sv, u, c);
        int cv = 0, tq = 0, cq = 0, right = 0, wrong = 0, cr = 0;
        for (JsonElement e : vids) {
            cv += i(e.getAsJsonObject(), "is_complete");
            tq += i(e.getAsJsonObject(), "question_num");
        }
        for (JsonObject a : u.answers.values())
            if (s(a, "cid").equals(s(c, "id"))) {
                cq++;
                if (i(a, "istrue") == 1) right++; else wrong++;
                cr += i(a, "credits");
            }
        long exp = u.boughtChapters.get(s(c, "id"));
        for (Object[] kv : new Object[][]{{"cid", s(c, "id")}, {"complete_videos", cv}, {"total_videos", vids.size()}, {"complete_questions", cq},
                {"total_questions", tq}, {"q_rights", right}, {"q_wrongs", wrong}, {"credits", cr},
                {"expire_day", (int) Math.max(0, (exp - unix()) / 86400)}})
            j.add((String) kv[0], StubServer.GSON.toJsonTree(kv[1]));
        return j;
    }

    static Object home(StubServer sv, User u, boolean grouped) {
        List<JsonObject> free = new ArrayList<>(), hots = new ArrayList<>(), temai = new ArrayList<>(), freeVideos = new ArrayList<>();
        for (JsonObject c : courses(sv)) {
            JsonObject it = item(sv, u, c);
            if (price(c) == 0) free.add(it);
            else if (price(c) < yprice(c)) temai.add(it);
            else hots.add(it);
        }
        for (JsonObject v : allVideos(sv))
            if ("1".equals(s(v, "isfree"))) {
                JsonObject f = v.deepCopy();
                f.addProperty("id", s(v, "vid"));
                f.addProperty("have_buy", canWatch(u, v) ? 1 : 0);
                f.addProperty("islearning", u != null && u.history.containsKey(s(v, "vid")) ? 1 : 0);
                freeVideos.add(f);
            }
        JsonObject last = null;
        if (u != null) for (JsonObject h : u.history.values()) last = h;
        List<JsonObject> pk = new ArrayList<>();
        for (JsonElement e : sv.seedArr("packages")) pk.add(pkg(sv, u, e.getAsJsonObject()));
        JsonObject j = o("last", last == null ? o("have", 0) : withHave(last), "is_login", u == null ? 0 : 1,
                "have_class", u != null && u.cls != null ? 1 : 0, "purse", u == null ? null : o("coins", u.coins), "unread",
                u == null ? 0 : AccountRoutes.unread(u), "ad", sv.seedArr("banners"), "temai", temai, "articles", sv.seedArr("articles"));
        if (grouped) {
            j.add("free", o("chapters", free, "videos", freeVideos, "chapterVideoBeens", new JsonArray()));
            j.add("hots", o("chapters", hots, "packages", pk));
        } else {
            j.add("free", StubServer.arr(free));
            j.add("hots", StubServer.arr(hots));
        }
        return j;
    }

    static JsonObject withHave(JsonObject h) {
        JsonObject j = h.deepCopy();
        j.addProperty("have", 1);
        return j;
    }

    static JsonObject commentById(StubServer sv, String id) {
        for (JsonObject c : sv.comments) if (s(c, "id").equals(id)) return c;
        throw new ApiError(40003, "评论不存在");
    }

    static JsonObject comment(StubServer sv, User me, JsonObject c, boolean withReplies) {
        User au = sv.users.get(i(c, "uid"));
        User to = sv.users.get(i(c, "to_uid"));
        int likes = 0;
        for (User x : sv.users.values()) if (x.likedComments.contains(s(c, "id"))) likes++;
        List<JsonObject> replys = new ArrayList<>();
        int n = 0;
        for (JsonObject x : sv.comments)
            if (s(c, "id").equals(s(x, "parent"))) {
                n++;
                if (withReplies && replys.size() < 3) replys.add(comment(sv, me, x, false));
            }
        return o("id", i(c, "id"), "uid", i(c, "uid"), "nick", au.get("nick"), "avatar", au.get("avatar"), "level", o("id", "1", "name", "学员"), "content", s(c, "content"),
                "img", s(c, "img"), "create_time", s(c, "create_time"), "like", likes, "is_like", me != null && me.likedComments.contains(s(c, "id")) ? 1 : 0,
                "isdel", me != null && me.uid == i(c, "uid") ? 1 : 0, "reply", n, "replys", replys,
                "to_info", to == null ? null : o("nick", to.get("nick"), "uid", to.uid));
    }

    static int seconds(String timelen) {
        int t = 0;
        for (String p : timelen.split(":")) t = t * 60 + (p.matches("\\d+") ? Integer.parseInt(p) : 0);
        return t;
    }

    /** History/answer records inside a pattern's period: "week", "month", else all. */
    static List<JsonObject> since(Iterable<JsonObject> all, String pattern) {
        long days = "week".equals(pattern) ? 7 : "month".equals(pattern) ? 30 : 100000;
        String from = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - days * 86400000L));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : all) if (s(h, "day").compareTo(from) > 0) out.add(h);
        return out;
    }

    /** Chart rows by day; a week is the 8 days from a week ago to today (the app draws entry 0 as the base, 7 bars after it). */
    static List<JsonObject> chart(Map<String, Integer> byDay, String pattern) {
        if ("week".equals(pattern)) {
            Map<String, Integer> week = new LinkedHashMap<>();
            for (int d = 7; d >= 0; d--)
                week.put(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - d * 86400000L)), 0);
            for (Map.Entry<String, Integer> e : byDay.entrySet()) if (week.containsKey(e.getKey())) week.put(e.getKey(), e.getValue());
            byDay = week;
        }
        List<JsonObject> chart = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byDay.entrySet()) chart.add(o("group", e.getKey(), "total", String.valueOf(e.getValue())));
        return chart;
    }

    /** Percentage of other users this user beats on learning time (video) or answers (questions). */
    static int beat(StubServer sv, User u, int mine, boolean video) {
        int others = 0, below = 0;
        for (User x : sv.users.values()) {
            if (x == u) continue;
            others++;
            int t = 0;
            if (video) for (JsonObject h : x.history.values()) t += i(h, "learn_timelen");
            else t = x.answers.size();
            if (t < mine) below++;
        }
        return others == 0 ? 100 : below * 100 / others;
    }

    static JsonObject liveVideo(StubServer sv, String vid) {
        for (JsonElement l : sv.seedArr("live"))
            for (JsonElement e : l.getAsJsonObject().getAsJsonArray("videos"))
                if (s(e.getAsJsonObject(), "vid").equals(vid) || s(e.getAsJsonObject(), "lid").equals(vid)) return e.getAsJsonObject();
        throw new ApiError(40003, "直播不存在");
    }

    static int countLive(StubServer sv, String kind, String vid) {
        int n = 0;
        for (User x : sv.users.values()) if (x.likedVideos.contains(kind + vid)) n++;
        return n;
    }

    static Object liveMark(StubServer sv, Req r, String kind, String param) {
        User u = r.user();
        String vid = s(liveVideo(sv, r.need(param)), "vid");
        if (u.likedVideos.contains(kind + vid)) throw new ApiError(40008, "已操作过");
        u.likedVideos.add(kind + vid);
        return o("count", countLive(sv, kind, vid));
    }
}
