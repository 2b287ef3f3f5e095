/*
 * Paging request adding a page number to the size passed to the parent; a null number becomes page
 * 0.
 */
package com.vmware.vcf.query.vsphere.model;

import lombok.Builder;
import lombok.Getter;

@Getter
public final class PageSpec extends BasePageSpec {

  public static final int DEFAULT_PAGE_NUMBER = 0;

  private final int pageNumber;

  @Builder(toBuilder = true)
  private PageSpec(Integer pageSize, Integer pageNumber) {
    super(pageSize);
    this.pageNumber = (pageNumber != null) ? pageNumber : DEFAULT_PAGE_NUMBER;
  }
}
