/*
 * Splits an ID list into batches of at most 250, runs the given batch function once per batch, and
 * concatenates the results in batch order.
 */
package com.vmware.vcf.query.vsphere.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.collections4.ListUtils;

public final class InventoryUtil {

    final static int DEFAULT_INVENTORY_BATCH_SIZE = 250;

    /**
     * For example, 600 IDs lead to calls with 250, 250 and 100 IDs. An empty list makes no calls
     * and returns an empty list.
     */
    public static <T, R> List<R> pageInventoryItems(List<T> ids, Function<List<T>, List<R>> batchFunction) {
        List<List<T>> idBatches = partitionIds(ids);
        List<R> result = new ArrayList<>();
        for (List<T> batch : idBatches) {
            result.addAll(batchFunction.apply(batch));
        }
        return result;
    }

    public static <T> List<List<T>> partitionIds(List<T> ids) {
        return ListUtils.partition(ids, DEFAULT_INVENTORY_BATCH_SIZE);
    }

}
