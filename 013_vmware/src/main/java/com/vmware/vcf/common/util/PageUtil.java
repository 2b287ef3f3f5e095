package com.vmware.vcf.common.util;

import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;
import com.vmware.vcf.rest.api.model.v1.common.pagination.PageMetadata;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

@Slf4j
public class PageUtil {
    /**
     * Pages the list as given, with no sorting; the metadata is computed from the full list, so
     * totals describe all elements rather than the returned page.
     */
    public static <T> Page<T> getPage(List<T> elements, Pageable pageable) {
        return new Page(paginate(elements, pageable), getPageMetadata(elements, pageable));
    }

    /**
     * Page count for a given total, rounded up: 25 elements at page size 10 give 3 pages. An empty
     * list, a null pageable or a non-positive size gives 0.
     */
    static int computeTotalPages(int totalSize, Pageable pageable) {
        if(totalSize <= 0 || pageable == null) return 0;
        int pageSize = pageable.getPageSize();
        if(pageSize <= 0) return 0;
        return (int) Math.ceil((double) totalSize / pageSize);
    }

    public static <T> Page<T> getPage(List<T> elements, Pageable pageable, Comparator<T> comparator) {
        // A page number of 0 or below means "no paging": paginate returns the whole list as one
        // page.
        log.info("Paging: {}, with sorting by {}", pageable.getPageNumber() <= 0 ? "Default: All elements in single page" : pageable.toString(), null == comparator ? "No sorting" : comparator.toString());
        // Metadata is taken before sorting; it depends only on the list size, so the order makes
        // no difference to it.
        PageMetadata pageMetadata = getPageMetadata(elements, pageable);
        Page<T> page = new Page<>();
        if(null != comparator) {
            // Sorts a copy so the caller's list is never reordered, and an immutable input list
            // can still be sorted.
            elements = new ArrayList<>(elements);
            elements.sort(comparator);
        }
        page.setElements(paginate(elements, pageable));
        page.setPageMetadata(pageMetadata);
        return page;
    }

    public static <T> List<T> paginate(List<T> elements, Pageable pageable) {
        // Page numbers here are 1-based: page 3 at size 10 skips 20 elements and takes up to 10. A
        // page past the end yields an empty list.
        if(elements == null) return null;
        return pageable.getPageNumber() <= 0 ? elements : elements.stream().skip((long) (pageable.getPageNumber() - 1) * pageable.getPageSize())
                .limit(pageable.getPageSize()).collect(Collectors.toCollection(ArrayList::new));
    }

    public static <T> PageMetadata getPageMetadata(List<T> elements, Pageable pageable) {
        int totalElements = elements == null ? 0 : elements.size();
        return getPageMetadata(totalElements, pageable);
    }

    public static <T> PageMetadata getPageMetadata(int totalElements, Pageable pageable) {
        PageMetadata pageMetadata = new PageMetadata();
        // With paging off, the metadata reports page 1 holding every element, so page size equals
        // the total.
        pageMetadata.setPageNumber(pageable.getPageNumber() <= 0 ? 1: pageable.getPageNumber());
        pageMetadata.setPageSize(pageable.getPageNumber() <= 0 ? totalElements : pageable.getPageSize());
        pageMetadata.setTotalElements(totalElements);
        pageMetadata.setTotalPages(pageable.getPageNumber() <= 0 ? (totalElements > 0 ? 1 : 0) : computeTotalPages(totalElements, pageable));
        return pageMetadata;
    }

    /**
     * Helper method to ensure that pagination parameters are validated and corrected so they comply with the current configuration
     * @param pageable - client provided pagination parameters
     * @param defaultFirstPage - configured default first page number
     * @param maxPageSize - maximum configured page size of data elements returned to the client in one response
     * @return - Pageable object with valid pagination data, according to the configuration
     */
    public static Pageable buildValidPagination(Pageable pageable, String defaultFirstPage, String maxPageSize) {
        // Without client parameters, the configured first page and maximum size are used. Both
        // strings must parse as integers or NumberFormatException is thrown.
        if (Objects.isNull(pageable)) {
            return PageRequest.of(Integer.parseInt(defaultFirstPage), Integer.parseInt(maxPageSize));
        }

        // if provided page number is below the default first page number, redirect the client to the default first page number
        // else if the provided page number is a valid one, use it
        int pageNumber = pageable.getPageNumber();
        if(pageNumber < Integer.parseInt(defaultFirstPage)) {
           pageNumber = Integer.parseInt(defaultFirstPage);
        }

        //if provided page size is negative or above the maximum, use the maximum configured one
        int pageSize = pageable.getPageSize();
        if(pageSize < 0 || pageSize > Integer.parseInt(maxPageSize)) {
            pageSize = Integer.parseInt(maxPageSize);
        }

        // The client's sort order is carried over unchanged; only page number and size are
        // corrected.
        return PageRequest.of(pageNumber, pageSize, pageable.getSort());
    }
}
