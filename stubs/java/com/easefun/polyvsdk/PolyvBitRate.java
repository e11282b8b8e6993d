// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvPlayer 2.15.2): the bit rate levels.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0, "自动"),
    liuChang(1, "流畅"),
    gaoQing(2, "高清"),
    chaoQing(3, "超清");

    private final int num;
    private final String name;

    PolyvBitRate(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    /** Name of the level with this number; "" for a number no level has. */
    public static String getBitRateName(int num) {
        for (PolyvBitRate rate : values()) {
            if (rate.num == num) {
                return rate.name;
            }
        }
        return "";
    }

    /** Names of the levels 1..dfNum (流畅 first); automatic is not a level a video has. */
    public static String[] getBitRateNameArray(int dfNum) {
        int count = Math.max(0, Math.min(dfNum, chaoQing.num));
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = getBitRateName(i + 1);
        }
        return names;
    }
}
