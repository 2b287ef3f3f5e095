package com.vmware.evo.sddc.lcm.primitive.util;

import java.util.List;

public class ExceptionUtils {

    /**
     * This function is able to extract all messages associated with the given exception and his causes.
     * @param th throwable given
     * @return the full message of the exception and its causes
     */
    public static String getFullMessage(Throwable th) {
        // Null input yields null, not an empty string.
        if (th == null) {
            return null;
        }
        try {
            List<Throwable> throwableList = org.apache.commons.lang3.exception.ExceptionUtils.getThrowableList(th);
            StringBuilder sb = new StringBuilder();
            // Each message in the cause chain is followed by ". ", so a wrapper and a cause give
            // "outer. inner. ", and a null message appears as "null".
            throwableList.stream().forEach(ex -> sb.append(ex.getLocalizedMessage()).append(". "));
            return sb.toString();
        } catch (Exception e) {
            return th.getLocalizedMessage();
        }
    }
}
