/*
 * One page of query results with its errors, page number and total element count; the results,
 * errors and page size go to the parent.
 */
package com.vmware.vcf.query.vsphere.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@JsonDeserialize(builder = Page.PageBuilder.class)
public final class Page<T> extends BasePage<T> {

  private final int pageNumber;
  private final int totalElements;

  /**
   * Both lists are immutable empty lists, and page number, page size and total are all 0; the type
   * argument is inferred by the caller.
   */
  public static <T> Page<T> emptyPage() {
    return new Page<>(Collections.emptyList(), Collections.emptyList(), 0, 0, 0);
  }

  @Builder
  public Page(List<T> results, Collection<ResultError> resultErrors, int pageNumber, int pageSize, int totalElements) {
    super(results, resultErrors, pageSize);
    this.pageNumber = pageNumber;
    this.totalElements = totalElements;
  }

  /**
   * The empty prefix lets Jackson call builder methods named plainly after the constructor
   * parameters.
   */
  @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
  public static class PageBuilder<T> {
    // Necessary to make lombok configure the Jackson mapping for deserialization right
  }
}
