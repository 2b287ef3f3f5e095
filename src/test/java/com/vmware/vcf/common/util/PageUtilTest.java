package com.vmware.vcf.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcf.rest.api.model.v1.common.pagination.PageMetadata;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

class PageUtilTest {

    @Test
    void unpagedRequestReportsOnePage() {
        PageMetadata metadata = PageUtil.getPageMetadata(25, PageRequest.of(0, 10));
        assertEquals(1, metadata.getPageNumber());
        assertEquals(25, metadata.getPageSize());
        assertEquals(1, metadata.getTotalPages());
    }
}
