package com.vmware.vcf.dataservice.common.error;

import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

/**
 * Static helpers only; the class is final.
 */
public final class Errors {

    /**
     * If the input {@link Throwable} is {@link CompletionException} or {@link ExecutionException} the method extracts
     * the cause from it and returns it.
     * @param error the input {@link Throwable}
     * @return the cause if the input argument was {@link CompletionException} or {@link ExecutionException}, otherwise
     *         it returns the parameter value
     */
    public static Throwable unwrap(Throwable error) {
        // Only one level is unwrapped, so a cause that is itself a wrapper is returned as is, and
        // a wrapper without a cause yields null.
        return error instanceof CompletionException || error instanceof ExecutionException
            ? error.getCause() : error;
    }
}
