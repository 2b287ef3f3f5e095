/*
 * Turns a page-by-page API into one lazy, sequential Stream of entities, built on
 * InventoryPaginationIterator, so pages are fetched only as the stream is consumed.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.springframework.util.function.ThrowingFunction;

public class InventoryPaginationHelper {
    public static <PageOfEntity, Entity> Stream<Entity>  stream(
            ThrowingFunction<Integer, PageOfEntity> getPageOfEntities,
            Function<PageOfEntity, Integer> getPageCount,
            Function<PageOfEntity, List<Entity>> getListOfEntities) {
        // ORDERED with unknown size and parallel=false keeps the entities in page order on a
        // single thread.
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(
                new InventoryPaginationIterator<>(getPageOfEntities, getPageCount, getListOfEntities), Spliterator.ORDERED), false);
    }
}
