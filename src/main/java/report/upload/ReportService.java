package report.upload;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * 应用上报客户端
 * 
 */
public interface ReportService {

    /**
     * 应用上报API
     * @param request 上报内容
     * @return 上报结果信息
     */
    public DataReportResult report(DataReportRequest request) throws InterruptedException;

    /**
     * 应用日志上报API
     * @param content 日志内容
     * @return 上报结果信息
     */
    public boolean upload(String content) throws JSONException;
}
