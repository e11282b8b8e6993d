/*
 * Runs one report call off the caller's thread and writes its outcome, or a failure built from any
 * throwable, into result and the shared latest result.
 */
package report.upload;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.StringUtils;

/**
 * Makes one reportData call and publishes the outcome in result, which report() polls, and in
 * ReportServiceImpl.lastResult.
 */
public class ReportTask implements Runnable {

	public final ReportServiceImpl client;
	public final DataReportRequest request;
	/**
	 * Volatile so the thread polling in report() sees the write made here on the worker thread.
	 */
	public volatile DataReportResult result;
	
	public ReportTask(ReportServiceImpl client, DataReportRequest request) {
		this.client = client;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			// A null return from reportData leaves result null, so report() keeps polling until it
			// times out.
			result = ReportServiceImpl.setLastResult(ReportServiceImpl.getReportService(client).reportData(request));
		} catch (Throwable e) {
			// Any throwable becomes a non-null failed result, which ends report()'s wait at once.
			DataReportResult failed = new DataReportResult();
			failed.success = false;
			failed.resultCode = 
				"static data rpc upload error, " + StringUtils.throwableToString(e);
			result = ReportServiceImpl.setLastResult(failed);
			
			StringBuilder sb = new StringBuilder("rpc failed:");
			sb.append(StringUtils.throwableToString(e));
		}
	}

}
