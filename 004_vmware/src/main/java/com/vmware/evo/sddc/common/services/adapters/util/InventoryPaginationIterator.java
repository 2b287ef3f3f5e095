/*
 * Iterates over the entities of a paged API by loading one page at a time into a queue. hasNext
 * loads a page, taking the page count from each response, and next drains the queue. Page indices
 * start at 0.
 */
package com.vmware.evo.sddc.common.services.adapters.util;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.function.Function;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.util.function.ThrowingFunction;

@Slf4j
@RequiredArgsConstructor
public class InventoryPaginationIterator<PageOfEntity, Entity> implements Iterator<Entity> {

    private final ThrowingFunction<Integer, PageOfEntity> getPageOfEntities;
    private final Function<PageOfEntity, Integer> getPageCount;
    private final Function<PageOfEntity, List<Entity>> getListOfEntities;

    private final Queue<Entity> queue = new LinkedList<>();
    private int pageIndex = 0;
    /**
     * Starts at 1 so the first hasNext always fetches page 0; after that, each response overwrites
     * it.
     */
    private int pageCount = 1;

    @Override
    public boolean hasNext() {
        // With a reported count of 3, pages 0, 1 and 2 load as the queue empties, and iteration
        // stops once pageIndex reaches 3. At most one page loads per call, so a page with no
        // entities ends iteration.
        if (CollectionUtils.isEmpty(queue) && pageIndex < pageCount) {
            invokeApi();
            pageIndex++;
        }
        return CollectionUtils.isNotEmpty(queue);
    }

    private void invokeApi() {
        log.trace("Invoking API for page {}", pageIndex);
        PageOfEntity pageOfEntity = getPageOfEntities.apply(pageIndex);
        pageCount = getPageCount.apply(pageOfEntity);
        log.trace("Page Count {}", pageCount);
        List<Entity> entities = getListOfEntities.apply(pageOfEntity);
        log.trace("List of entities {}", entities);
        queue.addAll(entities);
    }

    @Override
    public Entity next() {
        // Loads no pages, so calling next without a prior hasNext returns null once the queue is
        // empty.
        return queue.poll();
    }
}
