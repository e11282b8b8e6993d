// Stand-in for UTDID's preferences interface (com.ta.utdid2.b.a.b, a copy of SharedPreferences;
// com.umeng.umsdk:utdid is not served): the table that com.ta.utdid2.b.a.d_2 opens, its editor
// and its change listener.
package com.ta.utdid2.b.a;

public interface b_2 {

    /** edit() */
    a_2 a();

    /** Whether the backing file exists. */
    boolean a_4();

    /** SharedPreferences.Editor */
    interface a_2 {
        a_2 a(String key, int value);

        a_2 a(String key, float value);

        a_2 a(String key, boolean value);

        a_2 a(String key, String value);

        a_2 a(String key, long value);

        /** clear() */
        a_2 b();

        /** remove(key) */
        a_2 a(String key);

        boolean commit();
    }

    /** OnSharedPreferenceChangeListener */
    interface b_3 {
        void a(b_2 table, String key);
    }
}
