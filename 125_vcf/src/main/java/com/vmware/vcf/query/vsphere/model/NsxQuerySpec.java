/*
 * NSX query spec by id and returned properties; the builder sets only these, fixing filter and
 * paging to the parent's NO_FILTER and DEFAULT_PAGE.
 */
package com.vmware.vcf.query.vsphere.model;

import java.util.Collection;

import lombok.Builder;

public class NsxQuerySpec extends BaseQuerySpec<String, NsxQuerySpec.Property, BaseQuerySpec.FilterSpec, PageSpec> {

  public enum Property implements PropertySpec {
    CLUSTER_ID,
    OIDC_URI,
    PRODUCT_VERSION;
  }

  @Builder
  private NsxQuerySpec(Collection<String> ids, Collection<Property> propertyFilter) {
    super(ids, propertyFilter, NO_FILTER, DEFAULT_PAGE);
  }
}
