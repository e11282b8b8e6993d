// Stand-in for UTDID's map-to-XML helper (com.ta.utdid2.b.a.e, a copy of the platform XmlUtils;
// com.umeng.umsdk:utdid is not served): reads and writes the SharedPreferences-style map file
// that com.ta.utdid2.b.a.d_2 keeps, through the platform's own XmlUtils.
package com.ta.utdid2.b.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import com.android.internal.util.XmlUtils;

public class e_2 {

    /** readMapXml: the map stored in the stream. */
    public static Map a(InputStream in) throws XmlPullParserException, IOException {
        return XmlUtils.readMapXml(in);
    }

    /** writeMapXml: writes the map to the stream as a <map> document. */
    public static void a(Map map, OutputStream out) throws XmlPullParserException, IOException {
        XmlUtils.writeMapXml(map, out);
    }
}
