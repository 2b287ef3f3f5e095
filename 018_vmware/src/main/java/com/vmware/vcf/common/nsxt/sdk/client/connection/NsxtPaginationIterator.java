package com.vmware.vcf.common.nsxt.sdk.client.connection;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;

/**
 * A custom implementation for NSX Pagination iteration. It hides the details of API invocation and information
 * regarding the API result for intermediate pages. It allows client to iterate over all the items of a collection
 * without needing to provide any API details except the actual operation lambda.
 * The next() method is used to mutate the state of the iterator and help with clients not needing to worry about
 * storing the value.
 *
 * @param <T> The type of result returned by the API.
 * @param <K> The type of item returned by the list API.
 */
public class NsxtPaginationIterator<T, K> implements Iterator<K> {

    private Function<String, T> getResult;
    private Function<T, List<K>> getItems;
    private Function<T, String> getCursor;

    private boolean isFirstPageInvoked = false;
    private String cursor = null;
    private Queue<K> cache = new LinkedList<>();

    /**
     * Create a pagination iterator specifying lambdas for getResult, getItems and getCursor api operations.
     *
     * @param getResult Function to invoke the API for list operations passing the cursor value as a parameter
     * @param getItems  Function to extract list of items from result of the API
     * @param getCursor Function to extract cursor value from the result of the API
     */
    public NsxtPaginationIterator(Function<String, T> getResult, Function<T, List<K>> getItems,
        Function<T, String> getCursor) {

        this.getResult = getResult;
        this.getItems = getItems;
        this.getCursor = getCursor;
    }

    @Override
    public boolean hasNext() {

        // If cache is empty and the stream has more elements
        if (CollectionUtils.isEmpty(this.cache) && (Objects.nonNull(this.cursor) || !this.isFirstPageInvoked)) {
            // At most one page is fetched per call, and only once the cached items are used up.
            this.invokeApi();
            this.isFirstPageInvoked = true;
        }
        // Reflects only the cache, so an empty first page ends iteration at once.
        return CollectionUtils.isNotEmpty(this.cache);
    }

    @SuppressFBWarnings(value = "NP_NULL_PARAM_DEREF_ALL_TARGETS_DANGEROUS",
        justification = "For the first page cursor value will be null")
    private void invokeApi() {

        // The cursor is null on the first call; later calls pass the cursor returned by the
        // previous page.
        T rsp = this.getResult.apply(this.cursor);
        List<K> items = this.getItems.apply(rsp);
        // A null cursor from the response marks the last page, which stops hasNext from fetching
        // again.
        this.cursor = this.getCursor.apply(rsp);

        // A page with no items adds nothing, so hasNext then reports false even if the cursor is
        // non-null.
        if (CollectionUtils.isNotEmpty(items)) {
            this.cache.addAll(items);
        }
    }

    @Override
    public K next() {

        // Returns null instead of throwing when no item is cached; call hasNext first, because
        // only hasNext loads pages.
        return cache.poll();
    }
}
