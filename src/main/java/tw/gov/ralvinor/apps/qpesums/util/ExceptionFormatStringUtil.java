/*
 * Builds a plain-text crash report from a throwable. The report starts with a header holding the
 * current time and the localized message. It then gives one line per stack frame, followed by the
 * message. After a separator it appends the full printStackTrace output, which also includes any
 * causes.
 */
package tw.gov.ralvinor.apps.qpesums.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExceptionFormatStringUtil {

    public static String formatException(Throwable ex) {
        final StringBuilder report = new StringBuilder();
        final StackTraceElement[] stack = ex.getStackTrace();

        // A new formatter is created on each call rather than shared.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // If the stack array is null, the method returns an empty string.
        if (stack != null) {
            report.append(String.format("DateTime:%s\nExceptionName:%s\n\n", date
                    .format(new Date(System.currentTimeMillis())), ex
                    .getLocalizedMessage()));

            for (int i = 0; i < stack.length; i++) {
                StackTraceElement element = stack[i];
                String filename = element.getFileName();
                // The platform reports a negative line number when the line is unknown, and that
                // value is printed as is.
                int line = element.getLineNumber();
                String methodName = element.getMethodName();
                report.append(String.format("%s\t%s[%d].%s \n", element
                        .getClassName(), filename, line, methodName));
            }
            report.append(String.format("\n%s", ex.getMessage()));


            Writer result = new StringWriter();
            PrintWriter printWriter = new PrintWriter(result);
            ex.printStackTrace(printWriter);
            printWriter.flush();
            printWriter.close();
            report.append("\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n");
            report.append(result.toString());
        }

        return report.toString();
    }

}
