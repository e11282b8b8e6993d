// Part of the stand-in backend (see StubServer): exercises after videos, the question lottery,
// daily practice, the question bank, AI practice, question statistics, classes and homework, Q&A.
package com.valrira.hpcalligraphy.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrira.hpcalligraphy.stubserver.StubServer.ApiError;
import com.valrira.hpcalligraphy.stubserver.StubServer.Req;
import com.valrira.hpcalligraphy.stubserver.StubServer.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.valrira.hpcalligraphy.stubserver.StubServer.i;
import static com.valrira.hpcalligraphy.stubserver.StubServer.now;
import static com.valrira.hpcalligraphy.stubserver.StubServer.o;
import static com.valrira.hpcalligraphy.stubserver.StubServer.page;
import static com.valrira.hpcalligraphy.stubserver.StubServer.s;

public class StudyRoutes {

    /**
     * Puts every route of this file on sv: exact names through sv.route, and one prefix route
     * whose request tail carries the id.
     */
    static void register(StubServer sv) {
        // ---- exercises after a video ----
        sv.route("questions/get_video_questions", r -> {
            User u = r.user();
            List<JsonObject> qs = forVideo(sv, u, r.need("video_id"));
            // Throwing here also keeps cur from being clamped to -1 further down.
            if (qs.isEmpty()) throw new ApiError(40003, "该视频没有练习题");
            int cur = 0;
            String qid = r.str("qid");
            // cur ends one past the last question that matches. That is the question after qid;
            // or, when qid is empty or "0" and review is 0, the question after the last one the
            // user answered. For example, with 3 questions and the first two answered, cur is 2
            // and the third is shown as current 3. With all three answered cur becomes 3, and the
            // clamp below turns it back to 2.
            for (int k = 0; k < qs.size(); k++)
                if (qid.equals(s(qs.get(k), "id")) || (qid.isEmpty() || "0".equals(qid)) && r.num("review", 0) == 0 && u.answers.containsKey(s(qs.get(k), "id"))) cur = k + 1;
            cur = Math.min(cur, qs.size() - 1);
            int[] st = stats(u, qs);
            // review=1 reveals the answer and explanation even for a question not yet answered.
            return o("question", show(u, qs.get(cur), r.num("review", 0) == 1), "current", cur + 1, "total", qs.size(), "correct_rate", pct(st[1], st[0]),
                    "answered_credits", st[2], "total_credits", st[3]);
        });
        // This route and question/post behave the same way: the first answer to a question is
        // kept, and later submissions are graded but not saved.
        sv.route("questions/submit_answer", r -> answer(sv, r.user(), r.need("id"), r.need("answer"), r.num("timelen", 0), false));
        sv.route("question/post", r -> answer(sv, r.user(), r.need("id"), r.need("answer"), r.num("timelen", 0), false));
        // With redo=true the new answer replaces the stored one. The credits stay as the first
        // answer earned them, so a right answer after a wrong one pays nothing. The choice comes
        // in as "choise".
        sv.route("question/re_post", r -> answer(sv, r.user(), r.need("id"), r.need("choise"), r.num("timelen", 0), true));
        sv.route("question/skip", r -> {
            User u = r.user();
            JsonObject q = sv.need("questions", "id", r.need("id"));
            // The skip flag is set only for an unanswered question and is never cleared.
            // question/get checks the answers first, so a later answer still shows as right or
            // wrong.
            if (!u.answers.containsKey(s(q, "id"))) u.prof.put("skip_" + s(q, "id"), "1");
            return "ok";
        });
        sv.route("question/get", r -> {
            User u = r.user();
            List<JsonObject> qs = forVideo(sv, u, r.need("video_id"));
            List<JsonObject> out = new ArrayList<>();
            List<Integer> notAnswered = new ArrayList<>();
            for (JsonObject q : qs) {
                JsonObject a = u.answers.get(s(q, "id"));
                JsonObject x = show(u, q, a != null);
                // Status codes: 0 not answered, 2 skipped and not answered, 1 answered right, 3
                // answered wrong. These override the status that show() sets.
                x.addProperty("status", a == null ? (u.prof.containsKey("skip_" + s(q, "id")) ? 2 : 0) : i(a, "istrue") == 1 ? 1 : 3);
                if (a == null) notAnswered.add(i(q, "id"));
                out.add(x);
            }
            int[] st = stats(u, qs);
            JsonObject v = CourseRoutes.video(sv, r.str("video_id"));
            // correct_rate here is a float percentage (2 of 3 gives 66.66…), unlike the truncated
            // strings from pct used elsewhere.
            return o("cid", s(v, "cid"), "title", s(v, "title"), "questions", out, "total", qs.size(), "answered_count", st[0], "correct_count", st[1],
                    "correct_rate", st[0] == 0 ? 0 : st[1] * 100f / st[0], "answered_credits", st[2], "total_credits", st[3],
                    "not_answered_count", notAnswered.size(), "not_answered_questions", notAnswered, "skiped_count", 0);
        });
        sv.route("question/stats", r -> {
            User u = r.user();
            List<JsonObject> qs = forVideo(sv, u, r.need("video_id"));
            int[] st = stats(u, qs);
            int others = 0, below = 0;
            // defeat is the share of other users with fewer right answers on this video's
            // questions. For example, 3 of 4 others below gives 75, and no other users gives 100.
            for (User x : sv.users.values()) if (x != u) { others++; if (stats(x, qs)[1] < st[1]) below++; }
            JsonObject v = CourseRoutes.video(sv, r.str("video_id"));
            // islottery repeats the checks of question/getlottery: every question answered, at
            // least one right, and no prize drawn yet for this video.
            return o("complete", st[0] >= qs.size() ? 1 : 0, "correct_rate", pct(st[1], st[0]), "credits", st[2], "defeat", others == 0 ? 100 : below * 100 / others,
                    "ex", st[0], "islottery", st[0] >= qs.size() && st[1] > 0 && !u.prof.containsKey("lottery_" + s(v, "vid")) ? 1 : 0, "video", v);
        });
        sv.route("question/lottery", r -> {
            JsonObject lot = sv.seed.getAsJsonObject("lottery");
            List<JsonObject> wins = new ArrayList<>();
            for (User x : sv.users.values())
                for (String k : x.prof.keySet()) if (k.startsWith("lottery_")) wins.add(o("nick", x.get("nick"), "avatar", x.get("avatar"), "lottery", x.get(k)));
            return o("groups", String.valueOf(lot.getAsJsonArray("prizes").size()), "prizes", lot.get("prizes"), "lotlist", wins);
        });
        sv.route("question/getlottery", r -> {
            User u = r.user();
            JsonObject v = CourseRoutes.video(sv, r.need("video_id"));
            List<JsonObject> qs = forVideo(sv, u, s(v, "vid"));
            int[] st = stats(u, qs);
            // Every question of the video must be answered and at least one must be right;
            // otherwise the draw is refused.
            if (st[0] < qs.size() || st[1] == 0) throw new ApiError(40006, "完成本视频练习后才能抽奖");
            if (u.prof.containsKey("lottery_" + s(v, "vid"))) throw new ApiError(40008, "已抽过奖");
            JsonArray prizes = sv.seed.getAsJsonObject("lottery").getAsJsonArray("prizes");
            // Each seed prize is equally likely. Drawing is recorded per video, so a user gets one
            // draw for each video.
            int k = sv.random.nextInt(prizes.size());
            JsonObject p = prizes.get(k).getAsJsonObject();
            u.prof.put("lottery_" + s(v, "vid"), s(p, "name"));
            // Only prizes of type 1 add credits, and they add their amount.
            if (i(p, "type") == 1) sv.credits(u, i(p, "amount"), "练习抽奖:" + s(p, "name"), 5);
            return o("index", k, "disorder", k, "name", s(p, "name"), "type", i(p, "type"), "amount", i(p, "amount"), "credits", u.credits);
        });
        sv.route("questions", r -> {
            User u = r.user();
            JsonObject q = sv.need("questions", "id", r.need("qid"));
            // Here the answer is always revealed. choice and isdo tell whether the user has
            // answered and what was chosen.
            JsonObject x = show(u, q, true);
            JsonObject a = u.answers.get(s(q, "id"));
            x.addProperty("choice", a == null ? "" : s(a, "answer"));
            x.addProperty("isdo", a != null);
            return x;
        });
        sv.route("questions/video", r -> {
            User u = r.user();
            JsonObject q = sv.need("questions", "id", r.need("qid"));
            JsonObject v = CourseRoutes.video(sv, s(q, "vid"));
            // pl_id stays empty unless CourseRoutes.canWatch allows this user to watch the video.
            return o("vid", s(v, "vid"), "title", s(v, "title"), "pl_id", CourseRoutes.canWatch(u, v) ? s(v, "pl_id") : "", "img", s(v, "img"), "price", s(v, "price"));
        });
        sv.route("chapter/questions", r -> {
            List<JsonObject> out = new ArrayList<>();
            // Lists the seed asks about this video, each copied and decorated by ask().
            for (JsonObject a : sv.seedAsks()) if (s(a, "video_id").equals(r.str("video_id"))) out.add(ask(sv, a));
            return out;
        });
        // ---- daily practice: counts and credits are the user's totals of daily questions done and credits received ----
        sv.route("questions/exercises", r -> {
            User u = r.user();
            // Daily practice counts as done only when daily_day holds today's date. It is written
            // by do_exercises.
            int done = StubServer.today().equals(u.get("daily_day")) ? 1 : 0;
            int rank = 1;
            // The rank is 1 plus the number of other users who finished today with an earlier
            // daily_at. The times are compared as strings.
            for (User x : sv.users.values()) if (x != u && StubServer.today().equals(x.get("daily_day")) && x.get("daily_at").compareTo(u.get("daily_at")) < 0) rank++;
            return o("is_done", done, "counts", u.dailyCounts, "credits", u.dailyCredits, "rank", done == 1 ? String.valueOf(rank) : "0");
        });
        sv.route("questions/get_exercises", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : daily(sv)) out.add(show(u, q, true));
            // exercises is the list serialised to a JSON string, not a JSON array.
            return o("exercises", StubServer.GSON.toJson(out), "date", StubServer.today());
        });
        sv.route("questions/do_exercises", r -> {
            User u = r.user();
            // A user can submit once per day, because daily_day is set below.
            if (StubServer.today().equals(u.get("daily_day"))) throw new ApiError(40008, "今天已经完成练习");
            int n = daily(sv).size();
            // For example, with n = 3 the cap is 75: a claim of 100 gives 75, and a claim of -5
            // gives 0.
            int c = Math.max(0, Math.min(10 + 5 * n + 50, r.num("credits", 0))); // the most the app's rule gives: 10, 5 a right answer, 50 for all right
            // counts grows by the number of questions in the set, whatever the user got right.
            u.dailyCounts += n;
            u.dailyCredits += c;
            u.prof.put("daily_day", StubServer.today());
            u.prof.put("daily_at", now());
            if (c > 0) sv.credits(u, c, "每日一练", 4);
            return o("credits", c);
        });
        // ---- question bank ----
        sv.route("questions/lst", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : sv.seedArr("subjects")) {
                JsonObject sub = e.getAsJsonObject();
                int n = 0;
                // A subject's count is how many of the user's saved answers carry that subject's
                // sid. The sid is copied from the course when the answer is saved.
                for (JsonObject a : u.answers.values()) if (s(a, "sid").equals(s(sub, "id"))) n++;
                out.add(o("id", i(sub, "id"), "subject", s(sub, "name"), "counts", n, "img2x", s(sub, "img"), "img3x", s(sub, "img")));
            }
            return out;
        });
        sv.route("question/history_count", r -> {
            User u = r.user();
            Map<String, Integer> by = new LinkedHashMap<>();
            for (JsonObject a : u.answers.values())
                if (r.num("subject_id", 0) == -1 || s(a, "sid").equals(r.str("subject_id"))) by.merge(s(a, "cid"), 1, Integer::sum); // -1: every subject (全部)
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : by.entrySet())
                out.add(o("cid", e.getKey(), "title", s(sv.need("courses", "id", e.getKey()), "title"), "count", e.getValue()));
            return out;
        });
        sv.route("question/look", r -> {
            User u = r.user();
            // istrue defaults to -1, which keeps both right and wrong answers. cid 0 keeps every
            // course.
            int istrue = r.num("istrue", -1), cid = r.num("cid", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : CourseRoutes.since(u.answers.values(), r.str("time_pattern"))) {
                // An answer is kept only when the subject is -1 or matches, and when cid is 0 or
                // matches the answer's course.
                if (r.num("subject_id", 0) != -1 && !s(a, "sid").equals(r.str("subject_id")) || cid > 0 && !s(a, "cid").equals(String.valueOf(cid))) continue;
                if ((istrue == 0 || istrue == 1) && i(a, "istrue") != istrue) continue;
                JsonObject q = show(u, sv.need("questions", "id", s(a, "qid")), true);
                int rights = 0, wrongs = 0;
                // rights and wrongs count every user's saved answer to the same question, this
                // user's included.
                for (User x : sv.users.values()) { JsonObject xa = x.answers.get(s(a, "qid")); if (xa != null) { if (i(xa, "istrue") == 1) rights++; else wrongs++; } }
                q.addProperty("true_answer", s(q, "answer"));
                // The question's own answer is moved to true_answer first, because "answer" is
                // then set to what the user chose.
                q.addProperty("answer", s(a, "answer"));
                q.addProperty("rights", rights);
                q.addProperty("wrongs", wrongs);
                q.addProperty("time", s(a, "time"));
                q.addProperty("title", s(sv.need("courses", "id", s(a, "cid")), "title"));
                out.add(q);
            }
            // count is the number of matches before paging, so the app can tell how many pages
            // there are.
            return o("count", out.size(), "questions", page(out, r.num("page", 1), r.num("page_size", 10)));
        });
        // ---- question statistics ----
        sv.route("analyze/question/distribution", r -> {
            User u = r.user();
            List<JsonObject> as = CourseRoutes.since(u.answers.values(), r.str("pattern"));
            JsonObject subs = new JsonObject();
            int right = 0;
            // istrue is 0 or 1, so summing it counts the right answers.
            for (JsonObject a : as) right += i(a, "istrue");
            for (JsonElement e : sv.seedArr("subjects")) {
                String sid = s(e.getAsJsonObject(), "id");
                int n = 0, ok = 0, t = 0;
                // For each seed subject this adds up the answers in the period, the right ones and
                // their timelen values.
                for (JsonObject a : as) if (s(a, "sid").equals(sid)) { n++; ok += i(a, "istrue"); t += i(a, "timelen"); }
                // percent is the subject's share of all the period's answers; right_percent is its
                // own accuracy. For example, 4 of 10 answers with 3 right gives percent "40" and
                // right_percent 75. timelen is the sum divided by 60.
                subs.add(sid, o("id", sid, "subject", s(e.getAsJsonObject(), "name"), "count", n, "right", ok, "wrong", n - ok,
                        "percent", pct(n, as.size()), "right_percent", n == 0 ? 0 : ok * 100 / n, "timelen", t / 60f));
            }
            return o("subjects", subs, "amount", o("count", as.size(), "right", right, "wrong", as.size() - right, "beat",
                    (float) CourseRoutes.beat(sv, u, u.answers.size(), false)));
        });
        sv.route("analyze/question/times", r -> {
            User u = r.user();
            List<JsonObject> as = CourseRoutes.since(u.answers.values(), r.str("pattern"));
            Map<String, Integer> by = new LinkedHashMap<>();
            int right = 0;
            // Counts answers by the day they were saved, in first-seen order, and hands that map
            // to CourseRoutes.chart.
            for (JsonObject a : as) { by.merge(s(a, "day"), 1, Integer::sum); right += i(a, "istrue"); }
            return o("amount", o("total", as.size(), "right", right, "wrong", as.size() - right, "beat", (float) CourseRoutes.beat(sv, u, u.answers.size(), false)),
                    "chart", CourseRoutes.chart(by, r.str("pattern")));
        });
        sv.route("analyze/question/wrongs", r -> {
            User u = r.user();
            List<JsonObject> as = CourseRoutes.since(u.answers.values(), r.str("pattern"));
            JsonObject subs = new JsonObject();
            String[] levels = {"so_easy", "easy", "normal", "hard", "crazy"};
            int right = 0;
            for (JsonObject a : as) right += i(a, "istrue");
            for (JsonElement e : sv.seedArr("subjects")) {
                String sid = s(e.getAsJsonObject(), "id");
                JsonObject row = o("id", sid, "subject", s(e.getAsJsonObject(), "name"));
                for (String l : levels) row.addProperty(l, 0);
                for (JsonObject a : as)
                    if (s(a, "sid").equals(sid) && i(a, "istrue") == 0) {
                        // The question's hard value, 1 to 5, picks a column from so_easy to crazy.
                        // Values outside that range are clamped, so 0 counts as so_easy and 7 as
                        // crazy. Only wrong answers are counted.
                        String l = levels[Math.max(0, Math.min(4, i(a, "hard") - 1))];
                        row.addProperty(l, i(row, l) + 1);
                    }
                subs.add(sid, row);
            }
            return o("amount", o("total", as.size(), "right", right, "wrong", as.size() - right, "beat", CourseRoutes.beat(sv, u, u.answers.size(), false)),
                    "wrong_distribution", subs);
        });
        // ---- AI practice ----
        sv.route("mobile/practice", r -> {
            User u = r.user();
            // Both flags stay 1 until the user has generated a first practice set.
            return o("is_first", u.aiSets.isEmpty() ? 1 : 0, "status", u.aiSets.isEmpty() ? 1 : 0);
        });
        sv.route("mobile/practice/subjectAndModule", r -> {
            List<JsonElement> subs = new ArrayList<>();
            for (JsonElement e : sv.seedArr("subjects"))
                if (r.str("sid").isEmpty() || s(e.getAsJsonObject(), "id").equals(r.str("sid"))) subs.add(e);
            return o("subjects", subs);
        });
        sv.route("mobile/practice/setModule", r -> {
            User u = r.user();
            // moduleOf is called only to check that the module exists; it throws 40003 otherwise.
            moduleOf(sv, r.need("mid"));
            u.prof.put("ai_mid", r.str("mid"));
            return "设置成功";
        });
        sv.route("mobile/practice/getModule", r -> {
            User u = r.user();
            // Status 0 with a null module tells the app that no module has been chosen yet.
            if (u.get("ai_mid").isEmpty()) return o("status", 0, "module", null);
            JsonObject[] sm = moduleOf(sv, u.get("ai_mid"));
            return o("status", 4, "module", mod(sm)); // 4: subject and grade chosen (AIStudyFirstInCallback)
        });
        sv.route("mobile/practice/generate", r -> {
            User u = r.user();
            // A mid in the request wins; otherwise the saved ai_mid is used. If both are empty,
            // moduleOf throws.
            String mid = r.str("mid").isEmpty() ? u.get("ai_mid") : r.str("mid");
            JsonObject[] sm = moduleOf(sv, mid);
            List<String> pool = new ArrayList<>();
            for (JsonElement e : sv.seedArr("questions")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject c = sv.need("courses", "id", s(q, "cid"));
                // The pool holds the seed questions whose course belongs to the chosen module.
                // Each question's course must exist, or sv.need throws.
                if (s(c, "mid").equals(s(sm[1], "id"))) pool.add(s(q, "id"));
            }
            if (pool.isEmpty()) throw new ApiError(40003, "该模块暂无题目");
            // The shuffle uses the server's Random, and the set takes at most 5 questions. qs_id
            // comes from the server-wide nextId counter.
            java.util.Collections.shuffle(pool, sv.random);
            JsonObject set = o("qs_id", sv.nextId++, "mid", mid, "sid", s(sm[0], "id"), "qids", pool.subList(0, Math.min(5, pool.size())),
                    "answers", new JsonObject(), "score", 0, "time", now());
            u.aiSets.add(set);
            // Answers with the set's first question (k = 0).
            return aiQuestion(sv, u, set, 0);
        });
        sv.route("mobile/practice/answer", r -> {
            User u = r.user();
            JsonObject set = aiSet(u, r.num("qs_id", -1));
            String id = r.need("id");
            boolean inSet = false;
            for (JsonElement e : set.getAsJsonArray("qids")) inSet |= e.getAsString().equals(id);
            if (!inSet) throw new ApiError(40006, "题目不在本次练习中");
            // Each question of a set can be answered once; a second try is refused with 40008.
            if (set.getAsJsonObject("answers").has(id)) throw new ApiError(40008, "已作答");
            JsonObject q = sv.need("questions", "id", id);
            boolean ok = s(q, "answer").equalsIgnoreCase(r.need("answer").trim());
            set.getAsJsonObject("answers").addProperty(id, ok ? 1 : 0);
            // 20 points per right answer, so a full set of 5 can reach 100. A pool of only 3
            // questions caps the score at 60.
            if (ok) set.addProperty("score", i(set, "score") + 20);
            return o("istrue", ok ? 1 : 0, "answer", s(q, "answer"), "score", i(set, "score"));
        });
        sv.route("mobile/practice/next", r -> {
            User u = r.user();
            JsonObject set = aiSet(u, r.num("qs_id", -1));
            JsonArray ids = set.getAsJsonArray("qids");
            // Finds the current question in the set and returns the next one. Past the last
            // question, or for an id not in the set, the route throws.
            for (int k = 0; k < ids.size(); k++)
                if (ids.get(k).getAsString().equals(r.str("id"))) {
                    if (k + 1 >= ids.size()) throw new ApiError(40003, "本组练习已完成");
                    return aiQuestion(sv, u, set, k + 1);
                }
            throw new ApiError(40003, "题目不存在");
        });
        sv.route("mobile/practice/result", r -> {
            User u = r.user();
            JsonObject set = aiSet(u, r.num("qs_id", -1));
            JsonObject[] sm = moduleOf(sv, s(set, "mid"));
            int score = i(set, "score");
            List<JsonObject> suggest = new ArrayList<>();
            // Suggests the courses in the same module that the user does not own yet.
            for (JsonObject c : CourseRoutes.courses(sv)) if (s(c, "mid").equals(s(sm[1], "id")) && !CourseRoutes.owns(u, c)) suggest.add(CourseRoutes.item(sv, u, c));
            // first is 1 when this is the user's only set. get is the number of questions answered
            // in this set.
            return o("record", o("subject", s(sm[0], "name"), "module", s(sm[1], "name"), "score", score, "level", level(score)),
                    "assess", assess(sv, score), "suggest", suggest, "first", u.aiSets.size() == 1 ? 1 : 0,
                    "q_set", Collections.singletonList(o("get", set.getAsJsonObject("answers").size(), "total", set.getAsJsonArray("qids").size()))); // a list (AIPracticeResultBean); the app shows marks only for 5 difficulty levels, which the seed questions lack
        });
        sv.route("mobile/practice/report", r -> {
            User u = r.user();
            // At least a chosen module or one set is needed, which also makes aiSets.get(0) below
            // safe when ai_mid is empty.
            if (u.get("ai_mid").isEmpty() && u.aiSets.isEmpty()) throw new ApiError(40003, "还没有练习记录");
            Map<String, List<JsonObject>> bySubject = new LinkedHashMap<>();
            int total = 0;
            // Groups the sets by subject, in the order they were generated.
            for (JsonObject set : u.aiSets) bySubject.computeIfAbsent(s(set, "sid"), k -> new ArrayList<>()).add(set);
            List<JsonObject> result = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : bySubject.entrySet()) {
                Map<String, int[]> byMod = new LinkedHashMap<>();
                for (JsonObject set : e.getValue()) {
                    int[] a = byMod.computeIfAbsent(s(set, "mid"), k -> new int[2]);
                    a[0]++;
                    a[1] += i(set, "score");
                    total += i(set, "score");
                }
                List<JsonObject> mods = new ArrayList<>();
                for (Map.Entry<String, int[]> m : byMod.entrySet())
                    mods.add(o("name", s(moduleOf(sv, m.getKey())[1], "name"), "number", m.getValue()[0], "rate", m.getValue()[1] / m.getValue()[0]));
                result.add(o("name", s(sv.need("subjects", "id", e.getKey()), "name"), "module", mods));
            }
            // Reports the chosen module, or, if none was chosen, the module of the first set.
            JsonObject[] sm = u.get("ai_mid").isEmpty() ? moduleOf(sv, s(u.aiSets.get(0), "mid")) : moduleOf(sv, u.get("ai_mid"));
            return o("module", mod(sm), "result", result,
                    "assess", assess(sv, u.aiSets.isEmpty() ? 0 : total / u.aiSets.size()));
        });
        // ---- classes & homework ----
        sv.route("member/classes/join", r -> {
            User u = r.user();
            // A class key is looked up directly; otherwise the class key entries are scanned for a
            // matching class_id.
            JsonObject cls = r.p.containsKey("key") ? sv.classKeys.get(r.need("key")) : null;
            if (cls == null && r.p.containsKey("class_id"))
                for (JsonObject c : sv.classKeys.values()) if (s(c, "id").equals(r.str("class_id"))) cls = c;
            if (cls == null) throw new ApiError(40002, "班级不存在，请检查班级码");
            if (u.cls != null && s(u.cls, "id").equals(s(cls, "id"))) throw new ApiError(40008, "已在该班级中");
            return join(sv, u, cls);
        });
        sv.route("member/classes/search_for_and", r -> {
            User t = sv.usersByPhone.get(r.need("mobile"));
            List<JsonObject> out = new ArrayList<>();
            if (t != null && t.cls != null) out.add(t.cls);
            // the other classes this teacher runs (class key entries naming the teacher's phone)
            for (JsonObject c : sv.classKeys.values()) if (s(c, "teacher").equals(r.str("mobile")) && !out.contains(c)) out.add(c);
            if (out.isEmpty()) throw new ApiError(40003, "没有找到该手机号的班级");
            // one class found: the app counts it as joined (MineClassListCallback); more: the user picks one (member/classes/join key=)
            if (out.size() == 1) join(sv, r.user(), out.get(0));
            return out;
        });
        sv.route("member/classes/get_detail", r -> {
            User u = r.user();
            if (u.cls == null) throw new ApiError(40003, "您还没有加入班级");
            List<JsonObject> students = new ArrayList<>(), teachers = new ArrayList<>();
            for (User x : sv.users.values())
                if (x.cls != null && s(x.cls, "id").equals(s(u.cls, "id")))
                    ("teacher".equals(x.get("role")) || "2".equals(x.get("role")) ? teachers : students).add(o("id", String.valueOf(x.uid),
                            "username", x.get("nick"), "nick", x.get("nick"), "avatar", x.get("avatar"), "subject", x.get("subjects")));
            String link = sv.baseUrl() + "invite/class?key=" + s(u.cls, "key");
            // The class object may be shared by every member through classKeys. Copying it keeps
            // the school added below out of that shared object.
            JsonObject cls = u.cls.deepCopy();
            cls.addProperty("school", u.get("school"));
            return o("classes", cls, "teachers", teachers, "students", students, "teacherInvitation", o("img", "", "url", link + "&role=teacher"),
                    "studentInvitation", o("img", "", "url", link + "&role=student"));
        });
        sv.route("member/classes/invite_teacher", r -> invite(sv, r, "teacher"));
        sv.route("member/classes/invite_student", r -> invite(sv, r, "student"));
        sv.route("member/classes/teachers", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            if (u.cls != null)
                for (User x : sv.users.values())
                    if (x.cls != null && s(x.cls, "id").equals(s(u.cls, "id")) && ("teacher".equals(x.get("role")) || "2".equals(x.get("role"))))
                        out.add(o("id", String.valueOf(x.uid), "username", x.get("nick"), "avatar", x.get("avatar"), "subject", x.get("subjects")));
            return out;
        });
        sv.route("member/classes/home", r -> {
            User u = r.user();
            int unread = 0;
            // Counts class messages that are unread and were not sent by this user.
            for (JsonObject m : u.classMessages) if (i(m, "isread") == 0 && i(m, "from_id") != u.uid) unread++;
            return o("vip", sv.vip(u), "class", u.cls, "homeworks", homeworks(sv, u), "not_read_messages", unread);
        });
        sv.route("member/homework", r -> {
            // grouped by the day each homework starts: [{date, homeworks:[...]}]
            Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
            // Paging happens first, 20 homeworks a page, and grouping comes after: the first 10
            // characters of start_time give the date. A day's homework can therefore span two
            // pages.
            for (JsonObject h : page(homeworks(sv, r.user()), r.num("page", 1), 20)) byDay.computeIfAbsent(s(h, "start_time").substring(0, 10), k -> new ArrayList<>()).add(h);
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) out.add(o("date", e.getKey(), "homeworks", e.getValue()));
            return o("vip", sv.vip(r.user()), "homeworks", out);
        });
        sv.route("member/homework/learn", r -> {
            User u = r.user();
            // homework() makes sure the user is in the homework's class and that the homework has
            // started.
            JsonObject hw = homework(sv, u, r.need("id"));
            List<JsonObject> vids = new ArrayList<>();
            for (JsonElement e : hw.getAsJsonArray("videos")) {
                JsonObject v = CourseRoutes.video(sv, e.getAsString());
                // Progress is kept under "homeworkId/videoId", the same key that play_end writes.
                JsonObject st = u.homework.get(s(hw, "id") + "/" + s(v, "vid"));
                List<JsonObject> qs = forVideo(sv, u, s(v, "vid"));
                v.addProperty("classes_video_id", s(v, "vid"));
                v.addProperty("class_video_id", s(v, "vid"));
                v.addProperty("video_id", s(v, "vid"));
                v.addProperty("video_url", CourseRoutes.canWatch(u, v) ? s(v, "pl_id") : "");
                // The video counts as watched once the saved position reaches its length in
                // seconds.
                v.addProperty("video_completed", st != null && i(st, "position") >= CourseRoutes.seconds(s(v, "timelen")) ? 1 : 0);
                int done = 0;
                for (JsonObject q : qs) if (u.answers.containsKey(s(q, "id"))) done++;
                // A video with no questions counts as done, since 0 answered equals 0 questions.
                v.addProperty("question_completed", done == qs.size() ? 1 : 0);
                // end_time and now() are compared as strings.
                v.addProperty("expire", s(hw, "end_time").compareTo(now()) < 0 ? 1 : 0);
                v.addProperty("video_timelen", s(v, "timelen"));
                v.addProperty("learn_timelen", st == null ? 0 : i(st, "position"));
                v.addProperty("question_tested", done);
                v.addProperty("questions", qs.size());
                vids.add(v);
            }
            return o("id", s(hw, "id"), "title", s(hw, "title"), "remark", s(hw, "remark"), "teacher", o("username", s(hw, "teacher"), "avatar", sv.baseUrl() + "files/avatar/default.png"), "videos", vids);
        });
        sv.route("member/homework/play_end", r -> {
            User u = r.user();
            JsonObject hw = homework(sv, u, r.need("homework_id"));
            String key = s(hw, "id") + "/" + r.need("classes_video_id");
            JsonObject st = u.homework.computeIfAbsent(key, k -> o("position", 0));
            // Keeps the furthest position reached, so playing back from earlier does not lower it.
            // A saved 300 followed by a report of 120 stays at 300.
            st.addProperty("position", Math.max(i(st, "position"), r.num("position", 0)));
            return "ok";
        });
        // Here id is a video id, not a homework id.
        sv.route("member/homework/questions", r -> hwQuestions(sv, r.user(), forVideo(sv, r.user(), r.need("id")), s(CourseRoutes.video(sv, r.str("id")), "title")));
        sv.route("member/homework/get_question_homework_questions", r -> {
            User u = r.user();
            JsonObject hw = homework(sv, u, r.need("classes_homework_id"));
            List<JsonObject> qs = new ArrayList<>();
            for (JsonElement e : hw.getAsJsonArray("videos"))
                if (r.str("classes_video_id").isEmpty() || e.getAsString().equals(r.str("classes_video_id"))) qs.addAll(forVideo(sv, u, e.getAsString()));
            return hwQuestions(sv, u, qs, s(hw, "title"));
        });
        // The plain submit does no homework check. The homework variant first checks that the
        // question's video belongs to that homework.
        sv.route("member/homework/question_submit", r -> hwSubmit(sv, r, null));
        sv.route("member/homework/question_homework_submit", r -> hwSubmit(sv, r, r.need("classes_homework_id")));
        sv.prefixRoutes.put("member/homework/rank/", r -> {
            User u = r.user();
            // tail is the part of the path after "member/homework/rank/", that is, the homework
            // id. homework() has already made sure u.cls is set.
            JsonObject hw = homework(sv, u, r.tail);
            List<JsonObject> out = new ArrayList<>();
            for (User x : sv.users.values()) {
                if (x.cls == null || !s(x.cls, "id").equals(s(u.cls, "id"))) continue;
                int ok = 0, n = 0;
                for (JsonElement e : hw.getAsJsonArray("videos"))
                    for (JsonObject q : forVideo(sv, x, e.getAsString())) { JsonObject a = x.answers.get(s(q, "id")); if (a != null) { n++; ok += i(a, "istrue"); } }
                out.add(o("user_id", String.valueOf(x.uid), "nick", x.get("nick"), "avatar", x.get("avatar"), "done", n, "right", ok, "correct_rate", pct(ok, n)));
            }
            // Sorted by right answers, most first. List.sort is stable, so ties keep the order in
            // which users were iterated.
            out.sort((a, b) -> i(b, "right") - i(a, "right"));
            for (int k = 0; k < out.size(); k++) out.get(k).addProperty("rank", k + 1);
            return out;
        });
        // ---- class messages ----
        sv.route("classesMessage", r -> classView(sv, r.user(), "teacher", r.num("page", 1)));
        sv.route("classesMessage/system", r -> classView(sv, r.user(), "system", r.num("page", 1)));
        sv.route("classesMessage/readed", r -> {
            // Sender and recipient hold the same message object, so marking it read changes it for
            // both sides.
            classMsg(r.user(), r.need("id")).addProperty("isread", 1);
            return "ok";
        });
        sv.route("classesMessage/delete", r -> {
            User u = r.user();
            // Removes the message only from this user's list; the other side keeps it.
            u.classMessages.remove(classMsg(u, r.need("id")));
            return "删除成功";
        });
        sv.route("classesMessage/reply", r -> {
            User u = r.user();
            JsonObject m = classMsg(u, r.need("message_id"));
            m.getAsJsonArray("reply_text").add(o("uid", u.uid, "content", r.need("content"), "create_time", now()));
            // Any reply sets isread back to 0 on the shared object, whichever side sent it.
            m.addProperty("isread", 0);
            return "回复成功";
        });
        sv.route("classesMessage/send", r -> {
            User u = r.user();
            User to = sv.users.get(r.num("to_id", -1));
            // The recipient must be a user in the sender's own class.
            if (to == null || u.cls == null || to.cls == null || !s(to.cls, "id").equals(s(u.cls, "id"))) throw new ApiError(40003, "老师不在您的班级");
            String content = r.need("content");
            // one conversation, held by both sides: reply_text is its log, the opening message first
            JsonObject m = o("id", sv.newId(), "kind", "teacher", "from_id", u.uid, "to_id", to.uid, "content", content, "isread", 0,
                    "create_time", now(), "reply_text", Collections.singletonList(o("uid", u.uid, "content", content, "create_time", now())));
            // The same object goes to the front of both lists, so replies and read state are
            // shared.
            to.classMessages.add(0, m);
            u.classMessages.add(0, m);
            return "发送成功";
        });
        // ---- Q&A on videos ----
        sv.route("ask/video", r -> {
            User u = r.user();
            JsonObject v = CourseRoutes.video(sv, r.need("video_id"));
            // The content is required for question and optional for content; both hold the same
            // text.
            u.asks.add(0, o("id", sv.nextId++, "uid", String.valueOf(u.uid), "vid", s(v, "vid"), "video_id", s(v, "vid"), "video_title", s(v, "title"),
                    "question", r.need("content"), "content", r.str("content"), "create_time", now(), "answer", new JsonArray()));
            return "提问成功";
        });
        sv.route("ask/my", r -> {
            User u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : page(u.asks, r.num("page", 1), 20)) {
                // find may give null, in which case chapter_title is left empty rather than
                // failing.
                JsonObject c = sv.find("courses", "id", s(CourseRoutes.video(sv, s(a, "vid")), "cid"));
                out.add(o("id", s(a, "id"), "question", s(a, "question"), "create_time", s(a, "create_time"), "count", a.getAsJsonArray("answer").size(),
                        "chapter_title", c == null ? "" : s(c, "title"), "video_title", s(a, "video_title")));
            }
            return o("my", o("nick", u.get("nick"), "avatar", u.get("avatar"), "level", o("id", "1", "name", "学员")), "question", out);
        });
        sv.route("ask/get_answers", r -> {
            JsonObject q = findAsk(sv, r.need("question_id"));
            User qu = sv.users.get(i(q, "uid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("answer")) {
                JsonObject a = e.getAsJsonObject();
                // Each answer is followed by its comments. An answer is addressed to the asker,
                // and a comment to the author of its answer.
                out.add(answerRow(a, qu == null ? "" : qu.get("nick"), s(a, "id"), 0));
                for (JsonElement c : a.getAsJsonArray("comments")) out.add(answerRow(c.getAsJsonObject(), s(a, "nick"), s(a, "id"), 1));
            }
            return out;
        });
        sv.route("ask/reply", r -> {
            User u = r.user();
            JsonObject a = findAsk(sv, r.need("question_id"));
            a.getAsJsonArray("answer").add(o("id", sv.nextId++, "uid", String.valueOf(u.uid), "nick", u.get("nick"), "avatar", u.get("avatar"),
                    "content", r.need("content"), "create_time", now(), "comments", new JsonArray()));
            return "回答成功";
        });
        sv.route("ask/comment", r -> {
            User u = r.user();
            String aid = r.need("answer_id");
            // Searches every seed ask for the answer id, adds the comment to the first match and
            // returns.
            for (JsonObject q : sv.seedAsks())
                for (JsonElement e : q.getAsJsonArray("answer"))
                    if (s(e.getAsJsonObject(), "id").equals(aid)) {
                        e.getAsJsonObject().getAsJsonArray("comments").add(o("id", sv.nextId++, "uid", String.valueOf(u.uid), "nick", u.get("nick"), "avatar", u.get("avatar"), "content", r.need("content"), "create_time", now()));
                        return "评论成功";
                    }
            throw new ApiError(40003, "回答不存在");
        });
    }

    // ---- helpers ----
    static List<JsonObject> forVideo(StubServer sv, User u, String vid) {
        // The video is resolved first, and questions are matched against its vid, keeping the seed
        // order.
        JsonObject v = CourseRoutes.video(sv, vid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sv.seedArr("questions")) if (s(e.getAsJsonObject(), "vid").equals(s(v, "vid"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** A question as shown; the answer and explanation only once answered (or when reviewing). */
    static JsonObject show(User u, JsonObject q, boolean withAnswer) {
        // A null user is allowed and yields a question with no user data; aiQuestion uses it that
        // way.
        JsonObject a = u == null ? null : u.answers.get(s(q, "id"));
        // status here is just istrue, so a wrong answer and no answer both show 0.
        JsonObject x = o("id", s(q, "id"), "question", s(q, "question"), "options", q.get("options"), "hard", s(q, "hard"), "credits", i(q, "credits"),
                "status", a == null ? 0 : i(a, "istrue"), "user_answer", o("answer", a == null ? "" : s(a, "answer"), "tested", a != null, "timelen", a == null ? "" : s(a, "timelen")));
        // An answered question always shows its answer and explanation, whatever withAnswer says.
        if (withAnswer || a != null) {
            x.addProperty("answer", s(q, "answer"));
            x.addProperty("description", s(q, "description"));
        } else {
            x.addProperty("answer", "");
            x.addProperty("description", "");
        }
        return x;
    }

    /** [answered, right, credits got, credits possible] over the questions. */
    static int[] stats(User u, List<JsonObject> qs) {
        // For example, three questions worth 2, 3 and 5 credits, with only the first two answered
        // and the first right for 2 credits, give [2, 1, 2, 10].
        int[] st = new int[4];
        for (JsonObject q : qs) {
            st[3] += i(q, "credits");
            JsonObject a = u.answers.get(s(q, "id"));
            if (a == null) continue;
            st[0]++;
            st[1] += i(a, "istrue");
            st[2] += i(a, "credits");
        }
        return st;
    }

    static String pct(int a, int b) {
        // Truncates to a whole percentage as a string: 2 of 3 gives "66". A zero total gives "0"
        // instead of dividing by zero.
        return b == 0 ? "0" : String.valueOf(a * 100 / b);
    }

    static Object answer(StubServer sv, User u, String qid, String ans, int timelen, boolean redo) {
        JsonObject q = sv.need("questions", "id", qid);
        // The case is ignored, and only the submitted answer is trimmed.
        boolean ok = s(q, "answer").equalsIgnoreCase(ans.trim());
        JsonObject old = u.answers.get(qid);
        int credits = 0;
        // Credits are paid only for a first answer that is right. Any later answer, right or not,
        // pays nothing.
        if (old == null && ok) {
            credits = i(q, "credits");
            sv.credits(u, credits, "答对练习题", 3);
        }
        JsonObject c = sv.need("courses", "id", s(q, "cid"));
        // The record copies the course, subject and video ids, the difficulty and the day, so the
        // bank and statistics routes can filter without reading the question again.
        JsonObject a = o("qid", qid, "cid", s(q, "cid"), "sid", s(c, "sid"), "vid", s(q, "vid"), "answer", ans, "istrue", ok ? 1 : 0,
                "credits", old == null ? credits : i(old, "credits"), "timelen", timelen, "hard", i(q, "hard"), "time", now(), "day", StubServer.today());
        // Without redo the first record stands. The response below still reports this attempt's
        // result, while stats reflect the stored one.
        if (old == null || redo) u.answers.put(qid, a);
        List<JsonObject> qs = forVideo(sv, u, s(q, "vid"));
        int[] st = stats(u, qs);
        // complete is 1 once every question of the video has a saved answer.
        return o("istrue", ok ? 1 : 0, "answer", s(q, "answer"), "credits", credits, "complete", st[0] >= qs.size() ? 1 : 0,
                "correct_rate", pct(st[1], st[0]), "multiple", 1, "level_up", 0, "groups", 0, "tip", ok ? "回答正确" : "回答错误",
                "msg", s(q, "description"), "tip_img", "");
    }

    static List<JsonObject> daily(StubServer sv) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : sv.seedArr("questions")) all.add(e.getAsJsonObject());
        // The seed's daily count is capped at the number of questions.
        int n = Math.min(all.size(), i(sv.seed.getAsJsonObject("daily"), "count"));
        // The start index moves by one each day, counted in whole days since the epoch in UTC. For
        // example, with 7 questions on day 19000 it is 19000 % 7 = 2, so indices 2, 3 and 4 are
        // used; with start 6 the set wraps to 6, 0 and 1.
        int start = all.isEmpty() ? 0 : (int) ((System.currentTimeMillis() / 86400000L) % all.size());
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < n; k++) out.add(all.get((start + k) % all.size()));
        return out;
    }

    static JsonObject[] moduleOf(StubServer sv, String mid) {
        for (JsonElement e : sv.seedArr("subjects"))
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("modules"))
                if (s(m.getAsJsonObject(), "id").equals(mid)) return new JsonObject[]{e.getAsJsonObject(), m.getAsJsonObject()};
        throw new ApiError(40003, "模块不存在");
    }

    static JsonObject aiSet(User u, int qsId) {
        // Only the user's own sets are searched, so another user's qs_id is not found.
        for (JsonObject s : u.aiSets) if (i(s, "qs_id") == qsId) return s;
        throw new ApiError(40003, "练习不存在");
    }

    static JsonObject aiQuestion(StubServer sv, User u, JsonObject set, int k) {
        JsonObject q = sv.need("questions", "id", set.getAsJsonArray("qids").get(k).getAsString());
        // the app grades the choice itself against the answer sent, and moves on while next is true
        JsonObject shown = show(null, q, true);
        int n = set.getAsJsonArray("qids").size();
        shown.addProperty("index", k + 1);
        shown.addProperty("count", n);
        shown.addProperty("difficult", s(q, "hard"));
        shown.addProperty("next", k + 1 < n);
        return o("qs_id", i(set, "qs_id"), "score", i(set, "score"), "index", k + 1, "total", set.getAsJsonArray("qids").size(), "question", shown);
    }

    static JsonObject mod(JsonObject[] sm) {
        return o("subject", o("id", s(sm[0], "id"), "name", s(sm[0], "name")), "module", o("id", s(sm[1], "id"), "name", s(sm[1], "name")));
    }

    static String level(int score) {
        // For example, 80 or more gives A, 60 gives B, 40 to 59 gives C and 39 gives D.
        return score >= 80 ? "A" : score >= 60 ? "B" : score >= 40 ? "C" : "D";
    }

    static JsonObject assess(StubServer sv, int score) {
        JsonArray all = sv.seedArr("assess");
        if (all.size() == 0) return o("author", "", "content", "");
        // Higher scores pick earlier entries. With 4 entries, 100 gives index 0, 60 gives 160/101
        // = 1 and 0 gives 400/101 = 3. Dividing by 101 keeps a score of 0 below the list size.
        return all.get(Math.min(all.size() - 1, (100 - score) * all.size() / 101)).getAsJsonObject();
    }

    /** Puts u in the class; a seed class's notices and its teacher's messages reach each new member. */
    static JsonObject join(StubServer sv, User u, JsonObject cls) {
        // Joining the same class again changes nothing and copies no messages twice.
        if (u.cls != null && s(u.cls, "id").equals(s(cls, "id"))) return cls;
        u.cls = cls;
        JsonObject seed = sv.find("classes", "id", s(cls, "id"));
        User teacher = sv.usersByPhone.get(s(cls, "teacher"));
        // Messages are copied only for a class found among the seed classes whose teacher phone
        // belongs to a user other than u.
        if (seed == null || teacher == null || teacher == u) return cls;
        // The seed notices become system messages with from_id 0, appended to the new member's
        // list with their seed times.
        for (JsonElement e : seed.getAsJsonArray("notices"))
            u.classMessages.add(o("id", sv.newId(), "kind", "system", "from_id", 0, "to_id", u.uid, "content", s(e.getAsJsonObject(), "content"), "isread", 0,
                    "create_time", s(e.getAsJsonObject(), "create_time")));
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            String content = s(e.getAsJsonObject(), "content"), time = s(e.getAsJsonObject(), "create_time");
            JsonObject m = o("id", sv.newId(), "kind", "teacher", "from_id", teacher.uid, "to_id", u.uid, "content", content, "isread", 0, "create_time", time,
                    "reply_text", Collections.singletonList(o("uid", teacher.uid, "content", content, "create_time", time)));
            // Each teacher message is one shared object: at the end of the member's list and at
            // the front of the teacher's.
            u.classMessages.add(m);
            teacher.classMessages.add(0, m);
        }
        return cls;
    }

    static Object invite(StubServer sv, Req r, String role) {
        User u = r.user();
        if (u.cls == null) throw new ApiError(40003, "您还没有加入班级");
        String phone = AccountRoutes.phone(r);
        String name = r.need("username");
        // The invitation is only recorded, on the inviter's devices list.
        u.devices.add(o("invite", phone, "name", name, "role", role, "class", s(u.cls, "id"), "time", now()));
        return "邀请已发送";
    }

    static List<JsonObject> homeworks(StubServer sv, User u) {
        List<JsonObject> out = new ArrayList<>();
        if (u.cls == null) return out;
        for (JsonElement e : sv.seedArr("homework")) {
            if (!s(e.getAsJsonObject(), "class").equals(s(u.cls, "id"))) continue;
            // A copy is made so that the fields added below do not alter the seed homework.
            JsonObject hw = e.getAsJsonObject().deepCopy();
            int total = 0, done = 0;
            for (JsonElement v : hw.getAsJsonArray("videos"))
                for (JsonObject q : forVideo(sv, u, v.getAsString())) { total++; if (u.answers.containsKey(s(q, "id"))) done++; }
            hw.addProperty("questions", total);
            hw.addProperty("complete", done);
            // A homework with no questions stays at 1.
            hw.addProperty("status", total > 0 && done >= total ? 2 : 1); // the homework list: 1 to do, 2 done
            // The course and subject come from the homework's first video. A missing subject
            // leaves the subject name empty.
            JsonObject c = sv.find("courses", "id", s(CourseRoutes.video(sv, hw.getAsJsonArray("videos").get(0).getAsString()), "cid"));
            JsonObject sub = sv.find("subjects", "id", s(c, "sid"));
            for (Object[] kv : new Object[][]{{"homework_id", s(hw, "id")}, {"name", s(hw, "title")}, {"teacher_name", s(hw, "teacher")}, {"avatar", sv.baseUrl() + "files/avatar/default.png"},
                    {"starttime", cnTime(s(hw, "start_time"))}, {"endtime", cnTime(s(hw, "end_time"))}, {"subject", sub == null ? "" : s(sub, "name")}, {"subject_id", s(c, "sid")},
                    {"type", i(hw, "type")}, {"expire", s(hw, "end_time").compareTo(now()) < 0 ? 1 : 0}, {"completed", total > 0 && done >= total ? 1 : 0}})
                hw.add((String) kv[0], StubServer.GSON.toJsonTree(kv[1]));
            out.add(hw);
        }
        return out;
    }

    /** "2020-01-01 00:00:00" as the homework screens parse it: "2020年01月01日 00:00". */
    static String cnTime(String t) {
        // The substrings assume the full "yyyy-MM-dd HH:mm:ss" form; a shorter string throws
        // StringIndexOutOfBoundsException.
        return t.substring(0, 4) + "年" + t.substring(5, 7) + "月" + t.substring(8, 10) + "日 " + t.substring(11, 16);
    }

    static JsonObject homework(StubServer sv, User u, String id) {
        if (u.cls == null) throw new ApiError(40003, "您还没有加入班级");
        JsonObject hw = sv.need("homework", "id", id);
        if (!s(hw, "class").equals(s(u.cls, "id"))) throw new ApiError(40003, "内容不存在");
        // The start time is compared with now() as a string.
        if (s(hw, "start_time").compareTo(now()) > 0) throw new ApiError(40006, "作业尚未开始");
        return hw;
    }

    static Object hwQuestions(StubServer sv, User u, List<JsonObject> qs, String title) {
        List<JsonObject> out = new ArrayList<>();
        // The answer is revealed only for questions already answered.
        for (JsonObject q : qs) out.add(show(u, q, u.answers.containsKey(s(q, "id"))));
        // cid is taken from the first question, or left empty when there are none.
        return o("video_title", title, "cid", qs.isEmpty() ? "" : s(qs.get(0), "cid"), "questions", out);
    }

    static Object hwSubmit(StubServer sv, Req r, String hwId) {
        User u = r.user();
        String qid = r.need("question_id");
        JsonObject q = sv.need("questions", "id", qid);
        if (hwId != null) {
            JsonObject hw = homework(sv, u, hwId);
            boolean in = false;
            // The question's video must be one of the homework's videos.
            for (JsonElement e : hw.getAsJsonArray("videos")) in |= e.getAsString().equals(s(q, "vid"));
            if (!in) throw new ApiError(40006, "题目不属于该作业");
        }
        return answer(sv, u, qid, r.need("answer"), r.num("timelen", 0), false);
    }

    static List<JsonObject> classMsgs(User u, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : u.classMessages) if (kind.equals(s(m, "kind"))) out.add(m);
        return out;
    }

    /** A page of conversations as u sees them: type / reply type 1 = said by u, 2 = said to u; teacher_* = the other side. */
    static JsonObject classView(StubServer sv, User u, String kind, int pg) {
        List<JsonObject> all = classMsgs(u, kind), out = new ArrayList<>();
        int unread = 0;
        // unread counts the whole list of this kind, before paging, and skips messages u sent.
        for (JsonObject m : all) if (i(m, "isread") == 0 && i(m, "from_id") != u.uid) unread++;
        for (JsonObject m : page(all, pg, 20)) {
            // The other side is to_id when u sent the message, otherwise from_id. A system
            // notice's from_id of 0 usually finds no user, which leaves the teacher fields empty.
            User other = sv.users.get(i(m, i(m, "from_id") == u.uid ? "to_id" : "from_id"));
            JsonArray log = new JsonArray();
            if (m.has("reply_text"))
                for (JsonElement e : m.getAsJsonArray("reply_text"))
                    log.add(o("type", i(e.getAsJsonObject(), "uid") == u.uid ? 1 : 2, "content", s(e.getAsJsonObject(), "content"), "create_time", s(e.getAsJsonObject(), "create_time")));
            out.add(o("id", s(m, "id"), "type", i(m, "from_id") == u.uid ? 1 : 2, "student_id", u.uid, "teacher_id", other == null ? "" : String.valueOf(other.uid),
                    "content", s(m, "content"), "create_time", s(m, "create_time"), "update_time", s(m, "create_time"), "status", i(m, "isread"),
                    "student_nick", u.get("nick"), "teacher_name", other == null ? "" : other.get("nick"), "teacer_avatar", other == null ? "" : other.get("avatar"),
                    "count", log.size(), "reply_text", log));
        }
        return o("count", unread, "student_avatar", u.get("avatar"), "messages", out);
    }

    static JsonObject classMsg(User u, String id) {
        for (JsonObject m : u.classMessages) if (s(m, "id").equals(id)) return m;
        throw new ApiError(40003, "消息不存在");
    }

    static JsonObject findAsk(StubServer sv, String id) {
        for (JsonObject a : sv.seedAsks()) if (s(a, "id").equals(id)) return a;
        throw new ApiError(40003, "问题不存在");
    }

    static JsonObject ask(StubServer sv, JsonObject a) {
        // Works on a copy, so the added nick, avatar and counts do not change the seed ask.
        JsonObject x = a.deepCopy();
        User au = sv.users.get(i(a, "uid"));
        x.addProperty("nick", au == null ? "" : au.get("nick"));
        x.addProperty("avatar", au == null ? "" : au.get("avatar"));
        x.addProperty("answernum", a.getAsJsonArray("answer").size());
        // more_answer is 1 only when there are two or more answers.
        x.addProperty("more_answer", a.getAsJsonArray("answer").size() > 1 ? 1 : 0);
        return x;
    }

    /** One row of ask/get_answers: an answer (is_comment 0) or a comment on answer aid (is_comment 1). */
    static JsonObject answerRow(JsonObject a, String toNick, String aid, int isComment) {
        return o("id", s(a, "id"), "start_user", o("id", s(a, "uid"), "nick", s(a, "nick"), "avatar", s(a, "avatar")), "to_user", o("nick", toNick),
                "content", s(a, "content"), "create_time", s(a, "create_time"), "is_comment", isComment, "aid", aid);
    }

    static String rightPercent(User u, int sid, StubServer sv) {
        int n = 0, ok = 0;
        // A sid of 0 or less counts every subject. For example, 4 answers with 3 right gives "75".
        for (JsonObject a : u.answers.values()) if (sid <= 0 || s(a, "sid").equals(String.valueOf(sid))) { n++; ok += i(a, "istrue"); }
        return pct(ok, n);
    }
}
