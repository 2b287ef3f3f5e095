package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * Page of results of a query paged with a marker; the marker of the next page is null on the last one.
 */
@Getter
public final class CursorPage<T> extends BasePage<T> {

    /**
     * Null marks the last page. Otherwise it is passed back in a CursorPageSpec to get the next
     * page.
     */
    private final Object marker;

    public CursorPage(final List<T> results, final Collection<ResultError> resultErrors, final int pageSize,
                      final Object marker) {
        super(results, resultErrors, pageSize);
        this.marker = marker;
    }

    public static <T> CursorPage<T> emptyPage() {
        // Page size 0 and a null marker, so callers treat it as the last page. Both lists are
        // immutable.
        return new CursorPage<>(Collections.emptyList(), Collections.emptyList(), 0, null);
    }
}
