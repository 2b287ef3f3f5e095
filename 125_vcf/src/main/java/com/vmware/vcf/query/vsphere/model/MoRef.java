package com.vmware.vcf.query.vsphere.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A Managed Object Reference (MoRef) is a identifier for a Managed Object. This
 * is just like the actual MoRef object defined by the VI SDK, but instead of
 * referencing an object by its type, its sourceId is used.
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
public final class MoRef {

  /**
   * Both fields take part in equality, so one sourceId under two vcenterIds gives distinct
   * references.
   */
  private final String sourceId;
  private final String vcenterId;

}
