/*
 * Builds the reporting client and a second client from a context and key string, or returns null
 * when the context is null.
 */
package report.upload;

import android.content.Context;


/**
 * 应用上报工厂类
 * 
 */
public class ReportClientFactory {
    
    /**
     * 应用上报客户端工厂方法
     *
     * @param context  当前上下文
     * @return 返回上报客户端
     */
    public static ReportService create(Context context, String keyString) {
        if (context == null) {
            return null;
        }
        // getInstance builds the client only once, so the keyString passed on any later call is
        // ignored and the first caller's key stays in force.
        return ReportServiceImpl.getInstance(context, keyString);
    }

    /**
     * @param context  当前上下文
     * @return 返回设备指纹客户端
     */
    public static com.alipay.sdk.m.g0.a createFingerprintClient(Context context, String keyString) {
        if (context == null) {
            return null;
        }
        return com.alipay.sdk.m.g0.b.a(context, keyString);
    }
    
    /**
	 * 始终返回 null
	 */
	public static String getDefaultToken(){
        return null;
	}
}
