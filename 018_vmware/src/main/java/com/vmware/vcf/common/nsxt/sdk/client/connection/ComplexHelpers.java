/*
 * Static helpers shared by the NSX operation classes: they run vAPI calls synchronously, turn list
 * responses into collections or lazy cursor-driven streams, and pick records out of those streams
 * by a key. A typical path is stream() building a paged Stream from a list call wrapped in invoke,
 * then findRecord narrowing it to exactly one match. Every invoke overload blocks on the returned
 * future and unwraps a RuntimeException cause, so callers see the underlying runtime exception
 * rather than an ExecutionException. No state is held between calls.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcf.common.nsxt.sdk.client.exception.NsxApiException;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutionException;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import lombok.extern.slf4j.Slf4j;

/**
 * Lombok generates the static log field used by the invoke overloads.
 */
@Slf4j
public class ComplexHelpers {

    /**
     * Streams the collection and applies the exactly-one rules of the Stream overload; listResults
     * must be non-null.
     */
    public static <ObjectType, SearchKeyType> ObjectType findRecord(String desc, SearchKeyType searchValue,
            Function<ObjectType, SearchKeyType> fieldExtractMethod,
            Collection<ObjectType> listResults) {
        return findRecord(desc, searchValue, fieldExtractMethod, listResults.stream());
    }
    
    /**
     * Returns every element whose extracted key equals searchValue, in stream order, as a possibly
     * empty list, and never throws for zero or several matches. searchValue must be non-null
     * because equals is called on it, while a null extracted key simply fails the match.
     */
    public static <ObjectType, SearchKeyType> List<ObjectType> findRecords(String desc, SearchKeyType searchValue, 
                                                                           Function<ObjectType, SearchKeyType> fieldExtractMethod,
                                                                           Stream<ObjectType> resultStream) {
        return resultStream
                .filter(searchKey -> searchValue.equals(fieldExtractMethod.apply(searchKey)))
                .collect(Collectors.toList());
    }
    
    /**
     * Demands exactly one match. The reduce accumulator runs only when a second matching element
     * arrives, so any duplicate throws IllegalStateException; with no match reduce yields an empty
     * Optional and IllegalArgumentException follows. Example: for keys [a, b, a], searching a
     * throws the Multiple message, searching c throws Unable to find, and searching b returns that
     * element. desc only feeds the messages.
     */
    public static <ObjectType, SearchKeyType> ObjectType findRecord(String desc, SearchKeyType searchValue, 
                                                                    Function<ObjectType, SearchKeyType> fieldExtractMethod,
                                                                    Stream<ObjectType> resultStream) {
        return resultStream
                .filter(searchKey -> searchValue.equals(fieldExtractMethod.apply(searchKey)))
                .reduce((BinaryOperator<ObjectType>) (a, b) -> {
                    throw new IllegalStateException("Multiple " + desc + " " + searchValue.toString());
                }).orElseThrow(() -> 
                    new IllegalArgumentException("Unable to find " + desc + " " + searchValue.toString()));
    }
    
    /**
     * Same exactly-one rule, but with equalsIgnoreCase, so "Edge-1" and "edge-1" are the same key
     * and two records differing only in case count as duplicates; a null extracted name never
     * matches.
     */
    public static <ObjectType> ObjectType findRecordIgnoreCase(String desc, String searchValueText, 
                                                               Function<ObjectType, String> fieldExtractMethod,
                                                               Stream<ObjectType> resultStream) {
        return resultStream
                .filter(searchKey -> searchValueText.equalsIgnoreCase(fieldExtractMethod.apply(searchKey)))
                .reduce((BinaryOperator<ObjectType>) (a, b) -> {
                    throw new IllegalStateException("Multiple " + desc + " " + searchValueText + " after ignoring the case");
                }).orElseThrow(() -> 
                    new IllegalArgumentException("Unable to find " + desc + " " + searchValueText + " after ignoring the case"));
    }
    
    /**
     * Returns null instead of throwing when nothing matches, yet still throws
     * IllegalStateException when two or more names match ignoring case.
     */
    public static <ObjectType> ObjectType findRecordIgnoreCaseOrElseNull(String desc, String searchValueText, 
                                                               Function<ObjectType, String> fieldExtractMethod,
                                                               Stream<ObjectType> resultStream) {
        return resultStream
                .filter(searchKey -> searchValueText.equalsIgnoreCase(fieldExtractMethod.apply(searchKey)))
                .reduce((BinaryOperator<ObjectType>) (a, b) -> {
                    throw new IllegalStateException("Multiple " + desc + " " + searchValueText + " after ignoring the case");
                }).orElse(null);
    }

    /**
     * Trusts the count field over the results field: a null or non-positive count yields an
     * immutable empty list even if results hold items, and a positive count returns whatever the
     * results extractor gives. Example: count 0 with two results returns empty; count 2 returns
     * the results.
     */
    public static <ObjectType, ListResultType> Collection<ObjectType> transformResult(ListResultType listResult, Function<ListResultType, Long> extractResultCountMethod, Function<ListResultType, Collection<ObjectType>> extractResultsMethod) {
        Long resultCount = extractResultCountMethod.apply(listResult);
        if (!Objects.isNull(resultCount) && 0L < resultCount) {
            return extractResultsMethod.apply(listResult);
        }
        return Collections.emptyList();
    }

    /**
     * Same count rule for list results holding generic Structure values; each one is mapped
     * through convertResultMethod into a new list in the same order.
     */
    public static <ObjectType, ListResultType> Collection<ObjectType> transformResult(ListResultType listResult, Function<ListResultType, Long> extractResultCountMethod, Function<ListResultType, Collection<Structure>> extractResultsMethod, Function<Structure, ObjectType> convertResultMethod) {
        Long resultCount = extractResultCountMethod.apply(listResult);
        if (!Objects.isNull(resultCount) && 0L < resultCount) {
            return extractResultsMethod.apply(listResult).stream().map(convertResultMethod).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }
    
    /**
     * Hands the cursor-keyed page fetcher, the page item extractor and the next-cursor extractor
     * to NsxtPaginationIterator. The stream is sequential, ordered and of unknown size, and pulls
     * elements from the iterator as it is consumed.
     */
    public static <T, K> Stream<K> stream(
        Function<String, T> getResult,
        Function<T, List<K>> getItems,
        Function<T, String> getCursor) {
      return StreamSupport
          .stream(
                  Spliterators.spliteratorUnknownSize(
                  new NsxtPaginationIterator<>(getResult, getItems, getCursor), Spliterator.ORDERED), false);
    }
    
    /**
     * Blocks on the future from invoke(). A RuntimeException cause is rethrown as is, so callers
     * can catch the specific API error; any other failure, such as an InterruptedException with no
     * cause, is wrapped in NsxApiException. Logs at trace level, unlike the other overloads.
     */
    public static <T> T invoke(Invocable<T> invocable) {
        try {
            return invocable.invoke().get();
        } catch (InterruptedException | ExecutionException e) {
            log.trace("Exception occurred during NSX API invocation", e);
            Throwable t = e.getCause();
            if (Objects.nonNull(t) && t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new NsxApiException(e);
        }
    }
    
    /**
     * Same unwrapping as invoke(Invocable), but passes invocationConfig to the call and logs the
     * failure at error level first.
     */
    public static <T> T invoke(Invocable<T> invocable, InvocationConfig invocationConfig) {
        try {
            return invocable.invoke(invocationConfig).get();
        } catch (InterruptedException | ExecutionException e) {
            log.error("Exception occurred during NSX API invocation", e);
            Throwable t = e.getCause();
            if (Objects.nonNull(t) && t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new NsxApiException(e);
        }
    }
    
    /**
     * Still blocks the calling thread; the callback only changes how the outcome is delivered. A
     * result goes to onResult, and a failure goes to onError as the RuntimeException cause or an
     * NsxApiException, so this method does not throw for those failures.
     */
    public static <T> void invoke(Invocable<T> invocable, AsyncCallback<T> asyncCallback) {
        try {
            T response =  invocable.invoke().get();
            asyncCallback.onResult(response);
        } catch (InterruptedException | ExecutionException e) {
            log.error("Exception occurred during NSX API invocation", e);
            Throwable t = e.getCause();
            if (Objects.nonNull(t) && t instanceof RuntimeException) {
                asyncCallback.onError((RuntimeException) t);
            } else {
                asyncCallback.onError(new NsxApiException(e));
            }
        }
    }
    
    /**
     * Callback variant that also passes invocationConfig; delivery follows the overload above.
     */
    public static <T> void invoke(Invocable<T> invocable, InvocationConfig invocationConfig, AsyncCallback<T> asyncCallback) {
        try {
            T response =  invocable.invoke(invocationConfig).get();
            asyncCallback.onResult(response);
        } catch (InterruptedException | ExecutionException e) {
            log.error("Exception occurred during NSX API invocation", e);
            Throwable t = e.getCause();
            if (Objects.nonNull(t) && t instanceof RuntimeException) {
                asyncCallback.onError((RuntimeException) t);
            } else {
                asyncCallback.onError(new NsxApiException(e));
            }
        }
    }
}
