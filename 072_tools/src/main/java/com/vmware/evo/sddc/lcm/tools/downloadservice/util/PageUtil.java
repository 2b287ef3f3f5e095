package com.vmware.evo.sddc.lcm.tools.downloadservice.util;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;

/**
 * Cuts one page out of a list held in memory.
 */
public final class PageUtil {

    private PageUtil() {
    }

    /**
     * The page the pageable asks for; a page past the end is empty, and an unpaged request gets
     * the whole list.
     */
    public static <T> Page<T> getPage(List<T> items, Pageable pageable) {
        if (pageable == null || pageable.isUnpaged()) {
            return new PageImpl<>(items);
        }
        // The offset is clamped before the int cast: 10 items, page 3 of size 4 gives offset 12,
        // so from = to = 10 and the page is empty.
        int from = (int) Math.min(pageable.getOffset(), items.size());
        int to = Math.min(from + pageable.getPageSize(), items.size());
        return new PageImpl<>(items.subList(from, to), pageable, items.size());
    }
}
