/*
 * Pulls the status, result text and memo out of an Alipay answer, from either a key-value map or a
 * semicolon-separated string. Fields not found stay null, and a null input leaves all three null.
 */
package app.util;

import java.util.Map;

/**
 * Result of an Alipay payment call: its status code ("9000" paid, "8000" pending, "6001"
 * cancelled, ...), its result text and its memo. Built from the map PayTask.payV2 returns, or from
 * the "resultStatus={..};result={..};memo={..}" string PayTask.pay returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys other than the three known ones are ignored.
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            } else if ("memo".equals(key)) {
                memo = rawResult.get(key);
            }
        }
    }

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // Each ';' part is matched by its prefix; "resultStatus" must be tested before "result",
        // since it also starts with "result".
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    /**
     * For "memo={ok}" and key "memo", the prefix "memo={" has length 6 and the last '}' is at 8,
     * so substring(6, 8) gives "ok".
     */
    private static String valueOf(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return result;
    }
}
