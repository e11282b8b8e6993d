package report.upload;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.StringUtils;

/**
 * Makes one reportData call and publishes the outcome through ReportServiceImpl.lastResult, which
 * report() polls.
 */
public class ReportTask implements Runnable {

	public final ReportServiceImpl client;
	public final DataReportRequest request;
	
	public ReportTask(ReportServiceImpl client, DataReportRequest request) {
		this.client = client;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			ReportServiceImpl.setLastResult(ReportServiceImpl.getReportService(client).reportData(request));
		} catch (Throwable e) {
			ReportServiceImpl.setLastResult(new DataReportResult());		
			ReportServiceImpl.getLastResult().success = false;
			ReportServiceImpl.getLastResult().resultCode = 
				"static data rpc upload error, " + StringUtils.throwableToString(e);
			
			StringBuilder sb = new StringBuilder("rpc failed:");
			sb.append(StringUtils.throwableToString(e));
		}
	}

}
