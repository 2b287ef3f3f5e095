package com.vmware.evo.sddc.lcm.common.utils;

import java.util.List;

public class ExceptionUtils {

    /**
     * @param throwable
     *            the throwable object, comprising of exception and causes
     * @return messages retrieved from the exception
     */
    public static String getFullMessage(Throwable throwable) {
        // A null throwable yields null rather than an empty string, so callers must handle null.
        if (throwable == null) {
            return null;
        }
        try {
            final List<Throwable> throwableList = org.apache.commons.lang3.exception.ExceptionUtils
                    .getThrowableList(throwable);

            StringBuilder sb = new StringBuilder("");
            // Each message in the cause chain is followed by ". ", so a null message appears as
            // "null. " and the result always ends with a trailing separator.
            throwableList.stream().forEach(ex -> sb.append(ex.getLocalizedMessage()).append(". "));
            return sb.toString();
        } catch (Exception ex) {
            return throwable.getLocalizedMessage();
        }
    }

}
