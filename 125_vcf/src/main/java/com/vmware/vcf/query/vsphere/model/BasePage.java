package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;
import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Holds one page of query results, its result errors and its page size, and Lombok rejects null
 * results or errors at construction.
 */
@Getter
@RequiredArgsConstructor
class BasePage<T> {
   @NonNull
   private final List<T> results;
   @NonNull
   private final Collection<ResultError> resultErrors;
   private final int pageSize;
}
