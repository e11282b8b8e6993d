// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvPlayer 2.15.2): the older bit rate
// enum, which answers through PolyvBitRate.
package com.easefun.polyvsdk;

public enum BitRateEnum {
    ziDong, liuChang, gaoQing, chaoQing;

    public static String[] getBitRateNameArray(int dfNum) {
        return PolyvBitRate.getBitRateNameArray(dfNum);
    }
}
