package com.vmware.vcf.query.vsphere.model;

import lombok.Builder;
import lombok.Getter;

/**
 * Page of a query that the data source pages with a marker: the marker of the previous page, none for
 * the first one.
 */
@Getter
public final class CursorPageSpec extends BasePageSpec {

    private final Object marker;

    @Builder(toBuilder = true)
    private CursorPageSpec(final Integer pageSize, final Object marker) {
        super(pageSize);
        this.marker = marker;
    }
}
