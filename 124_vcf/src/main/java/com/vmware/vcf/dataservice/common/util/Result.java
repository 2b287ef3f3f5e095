/*
 * Holds either a value or an error taken from a future, so a batch of futures can be joined
 * without the first failure aborting the rest.
 */
package com.vmware.vcf.dataservice.common.util;

import com.vmware.vcf.dataservice.common.error.Errors;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class Result<T> {

    @Getter
    private final T value;

    @Getter
    private final Throwable error;

    public static <T> Result<T> newValue(T val) {
        return new Result<>(val, null);
    }

    public static <T> Result<T> newError(Throwable t) {
        return new Result<>(null, t);
    }

    /**
     * Blocks until the future is done. A CompletionException is unwrapped to its cause via
     * Errors.unwrap, while a cancellation is kept as it is.
     */
    public static <T> Result<T> tryJoin(CompletableFuture<T> future) {
        try {
            T t = future.join();
            return Result.newValue(t);
        } catch (CompletionException error) {
            return Result.newError(Errors.unwrap(error));
        } catch (CancellationException error) {
            return Result.newError(error);
        }
    }

    public static <T> List<Result<T>> tryJoin(List<CompletableFuture<T>> futures) {
        return futures.stream().map(Result::tryJoin).toList();
    }
}
