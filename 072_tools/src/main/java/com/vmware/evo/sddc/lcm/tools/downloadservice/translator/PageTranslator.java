/*
 * Turns a Spring Data page into the REST Page model by copying its elements and building page
 * metadata from the Spring page's counters.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.translator;

import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;
import com.vmware.vcf.rest.api.model.v1.common.pagination.PageMetadata;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

@Slf4j
public class PageTranslator {
    public static <T> Page<T> translatePageToRestModel(org.springframework.data.domain.Page<T> pageToTranslate) {
        List<T> elements = pageToTranslate.toList();
        // Spring Data page numbers start at zero, so one is added; the total element count is cast
        // from long to int.
        return new Page<>(elements, new PageMetadata(pageToTranslate.getNumber() + 1, CollectionUtils.size(elements), (int) pageToTranslate.getTotalElements(), pageToTranslate.getTotalPages()));
    }
}
