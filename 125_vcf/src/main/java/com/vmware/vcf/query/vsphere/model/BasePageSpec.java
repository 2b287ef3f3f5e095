/*
 * Holds a page size that falls back to 50 when null is passed; zero or negative values are kept as
 * given.
 */
package com.vmware.vcf.query.vsphere.model;

import lombok.Getter;

class BasePageSpec {
   public static final int DEFAULT_PAGE_SIZE = 50;

   @Getter
   protected final int pageSize;

   public BasePageSpec(Integer pageSize) {
      this.pageSize = pageSize != null ? pageSize : DEFAULT_PAGE_SIZE;
   }
}
