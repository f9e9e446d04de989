/*
 * Drains an InputStream into a String, decoding as UTF-8 unless a charset name is given, by
 * copying through a 1024-char buffer until end of stream.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtils {

    public static String toString(InputStream pServerInput)
            throws IOException {
        return toString(pServerInput, "UTF-8");
    }

    public static String toString(InputStream pServerInput,
                                  String pCharset) throws IOException {
        char[] lBuffer = new char[1024];
        StringBuilder lBuilder = new StringBuilder();
        InputStreamReader lIn = new InputStreamReader(pServerInput, pCharset);
        int lReadCount = 0;
        try {
            // Only -1 marks end of stream; each pass appends exactly the chars just read.
            while ((lReadCount = lIn.read(lBuffer)) >= 0) {
                lBuilder.append(lBuffer, 0, lReadCount);
            }
        } finally {
            // Closing the reader also closes the stream passed in, even when a read throws.
            lIn.close();
        }
        return lBuilder.toString();
    }

}
