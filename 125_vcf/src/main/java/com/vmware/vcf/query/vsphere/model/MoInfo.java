/*
 * Abstract base for returned objects identified by a managed object reference; equality uses that
 * reference, and the hash is computed once, then cached.
 */
package com.vmware.vcf.query.vsphere.model;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class MoInfo implements Info {

  @Getter
  protected final MoRef moRef;

}
