/*
 * Checks the app's network rules against the stub server and host from AppTest: the envelope's
 * error codes, token renewal and logout, and report calls made at the same time. `loginToken`
 * signs in by SMS through the real API service and puts the token in TokenStore. `send` enqueues a
 * call and pumps the host's looper until the callback answers. Every test reads the results from
 * `Result` or the observer and checks them against the server's state, TokenStore and the current
 * activity.
 */
package com.valrira.hpcalligraphy;

import com.obvimex.libhttp.APIService;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.LoginSmsBean;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.token.DialogLoginOutActivity;
import com.obvimex.libhttp.token.TokenStore;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The rules of the network layer that every job rests on: the envelope codes and the token. */
@RunWith(RobolectricTestRunner.class)
public class NetTest extends AppTest {
    /**
     * One API service from RetrofitClient, used by every test in this class.
     */
    final APIService api = RetrofitClient.getAPIService();

    /** What a call's HttpCallback received. */
    static class Result<T> extends HttpCallback<T> {
        /**
         * Stays null until onSuccess runs; together with code, both null means no answer has come
         * yet.
         */
        T body;
        /**
         * Boxed so that null means no error has been reported, which is different from a code of
         * 0.
         */
        Integer code;

        @Override
        public void onSuccess(Call<T> call, T response) {
            body = response;
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
        }
    }

    <T> Result<T> send(Call<T> call) {
        Result<T> result = new Result<>();
        call.enqueue(result);
        // Runs at most 50 rounds of 100 ms of host time, about 5 seconds. It stops early once
        // either field is set; if nothing arrives, both fields come back null and the test's
        // asserts fail.
        for (int i = 0; i < 50 && result.body == null && result.code == null; i++) host.idle(100);
        return result;
    }

    String loginToken(String phone) {
        send(api.postLoginSMSCode(phone));
        // The code is read back from the server after the request on the line above, so the verify
        // call always matches it; the other arguments are passed as given.
        BaseResponse<LoginSmsBean> login = send(api.postVerifySMSLogin(phone, server.lastSmsCode(phone), "android", "Official", 48)).body;
        // Storing the token here makes later calls carry it; the second field is left null.
        TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData(login.getData().getToken(), null));
        return login.getData().getToken();
    }

    @Test
    public void expiredTokenIsRenewedAndTheCallSentAgain() {
        String token = loginToken("13900000001");
        // The server now refuses this token. So a body arriving, together with a new token in the
        // store, shows the call was renewed and sent again.
        server.expireToken(token);
        Result<BaseResponse<com.obvimex.libhttp.model.VerifyToken>> verify = send(api.getVerifyToken());
        assertNotNull(verify.body);
        assertNotEquals(token, TokenStore.getTokenStore().getToken());
    }

    @Test
    public void callStillRefusedAfterItsRenewalEndsInTheError() {
        loginToken("13900000003");
        // The normal handler is kept so the finally block can put it back for the tests that run
        // after this one.
        StubServer.Handler submit = server.routes.get("questions/do_exercises");
        // The route refuses every call, including the one sent again after renewal, so the renewal
        // has to end in an error.
        server.route("questions/do_exercises", r -> { throw new StubServer.ApiError(40005, "token已过期"); });
        io.reactivex.observers.TestObserver<BaseResponse> commit = com.obvimex.libhttp.RetrofitClientRx.getProxyAPIService()
                .getCommitExerciseOnceDay(20).subscribeOn(io.reactivex.schedulers.Schedulers.io()).test();
        try {
            // Waits at most 5 seconds; the finally block disposes the subscription and restores
            // the route even if the wait throws.
            commit.awaitDone(5, java.util.concurrent.TimeUnit.SECONDS);
        } finally {
            commit.dispose();
            server.route("questions/do_exercises", submit);
        }
        commit.assertError(com.obvimex.libhttp.exception.TokenInvalidException.class);
    }

    @Test
    public void unknownTokenLogsOutToTheReloginDialog() {
        TokenStore.getTokenStore().setRefreshTokenData(new RefreshTokenData("no-such-token", null));
        Result<BaseResponse<com.obvimex.libhttp.model.VerifyToken>> verify = send(api.getVerifyToken());
        // 40011 is the code the server gives for a token it does not know; the store is then
        // cleared and the relogin dialog is on top.
        assertEquals(Integer.valueOf(40011), verify.code);
        assertNull(TokenStore.getTokenStore().getToken());
        assertEquals(DialogLoginOutActivity.class, host.current().getClass());
    }

    @Test
    public void wrongSmsCodeReachesOnErrorWithItsCode() {
        send(api.postLoginSMSCode("13900000002"));
        // Picks a code that can never match: if the real one is "000000" it sends "111111",
        // otherwise it sends "000000".
        String wrong = server.lastSmsCode("13900000002").equals("000000") ? "111111" : "000000";
        Result<BaseResponse<LoginSmsBean>> login = send(api.postVerifySMSLogin("13900000002", wrong, "android", "Official", 48));
        assertNull(login.body);
        assertEquals(Integer.valueOf(40002), login.code);
    }

    @Test
    public void concurrentReportsEachGetTheirOwnResult() throws Exception {
        // report/upload: the second call's answer comes first; the first call must still get its own
        final java.util.concurrent.CountDownLatch second = new java.util.concurrent.CountDownLatch(1);
        final report.upload.ReportServiceImpl service = new report.upload.ReportServiceImpl(host.app(), "k");
        // The fake service returns each request's bizType as its result code. "first" waits until
        // "second" has entered and then sleeps 300 ms more, so the second answer always comes back
        // first.
        service.dataReportService = request -> {
            com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult r = new com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult();
            r.resultCode = request.bizType;
            if (request.bizType.equals("first")) {
                try { second.await(); Thread.sleep(300); } catch (InterruptedException e) { }
            } else second.countDown();
            return r;
        };
        final String[] got = new String[1];
        Thread first = new Thread(() -> {
            try { got[0] = service.report(reportRequest("first")).resultCode; } catch (InterruptedException e) { }
        });
        first.start();
        // Gives the first thread time to be in flight before the second report starts.
        Thread.sleep(100);
        assertEquals("second", service.report(reportRequest("second")).resultCode);
        first.join();
        // got[0] is written on the other thread and read only after join, so the value is visible
        // here.
        assertEquals("first", got[0]);
    }

    static com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest reportRequest(String bizType) {
        com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest r = new com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest();
        r.bizType = bizType;
        return r;
    }
}
