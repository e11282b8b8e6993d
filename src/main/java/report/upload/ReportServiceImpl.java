package report.upload;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;

/**
 * Singleton client whose two RPC proxies are both built from one config carrying keyString. Each
 * report call waits for its own ReportTask's result; the static lastResult keeps the latest one.
 */
public class ReportServiceImpl implements ReportService {
        
    public static ReportServiceImpl instance;
    
    public static DataReportResult lastResult;
        
    public w           rpcFactory         = null;
    
    public BugTrackMessageService bugTrackService = null;
    
    public DataReportService dataReportService = null;
    
    public ReportServiceImpl(Context context, String keyString) {

        aa config = new aa();
        config.a(keyString);
        
        rpcFactory = new h(context);
        bugTrackService = rpcFactory.a(BugTrackMessageService.class, config);
        dataReportService = rpcFactory.a(DataReportService.class, config);

    }

    /**
     * 获取实例
     * 
     * @param context 上下文
     */
    public static synchronized ReportServiceImpl getInstance(Context context, String keyString) {
        // Only the first call's context and keyString are used; later calls get the existing
        // instance whatever they pass.
        if (instance == null) {
            instance = new ReportServiceImpl(context, keyString);
        }
        return instance;
    }

    public static DataReportService getReportService(ReportServiceImpl obj) {
    	return obj.dataReportService;
    }
    
    public static DataReportResult getLastResult() {
    	return lastResult;
    }
    
    public static DataReportResult setLastResult(DataReportResult result) {
    	lastResult = result;
    	return result;
    }
    
    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        if(request == null) {
            return null;
        }
        
        if(dataReportService != null) {
        	// The loop below waits for this call's own task, so a concurrent call, or the worker of
        	// an earlier call that timed out, cannot hand this one its result.
        	ReportTask task = new ReportTask(this, request);
        	new Thread(task).start();

        	// Polls every 50 ms. The loop also runs at timeout 0, so it sleeps at most 6001 times
        	// (300000 / 50 + 1), about 300 seconds.
        	int timeout = 300000;	// 300 seconds
            while ((task.result == null) && (timeout >= 0)) {
    			Thread.sleep(50);
    			timeout -= 50;
    		}
            // Null on timeout.
            return task.result;
        }
                
        // Without dataReportService, the latest result kept from an earlier call, if any.
        return getLastResult();
    }
    
    @Override
    public boolean upload(String content) throws JSONException {
        if(StringUtils.isEmpty(content)) {
            return false;
        }
        
        String message = null;
        if(bugTrackService != null) {
            // Any throwable from encoding or the call leaves message null, so the method returns
            // false.
            try {
            	String parameterString = StringUtils.encodeLogParams(content);
                message = bugTrackService.logCollect(parameterString);
            } catch (Throwable e1) {
            }

            if(!StringUtils.isEmpty(message)) {
                // A non-empty reply must be JSON with a boolean "success"; unparseable text throws
                // JSONException to the caller.
                JSONObject jsonObject = new JSONObject(message);
                return (Boolean)jsonObject.get("success");
            }    
        }

        return false;
    }
}
