package com.vmware.vcf.query.vsphere.model;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * Page of hosts of an assigned hosts query.
 */
@Getter
@Builder
public final class HostPage {

    /**
     * Shared instance with empty immutable lists and all counts zero.
     */
    public static final HostPage EMPTY_PAGE = HostPage.builder().build();

    /**
     * Used only when the builder leaves the field unset. An explicit null still yields null.
     */
    @Builder.Default
    private final List<HostInfo> result = Collections.emptyList();

    @Builder.Default
    private final List<ResultError> resultErrors = Collections.emptyList();

    private final int pageNumber;

    private final int pageSize;

    private final int totalElements;
}
