/*
 * An immutable value that names the properties to read for given resource ids of one resource
 * type. Building an instance fails on any null field, and toBuilder lets callers derive a modified
 * copy. The hash code is computed once, on first use.
 */
package com.vmware.vcf.query.api;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.ToString;

import java.util.Collection;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Value;

/**
 * Specification of the properties to fetch for resources of a given type.
 */
@Builder(toBuilder = true)
@Value
@EqualsAndHashCode(cacheStrategy = EqualsAndHashCode.CacheStrategy.LAZY)
public class ProjectionSpec {

  @ToString.SingleLine
  @NonNull
  List<String> properties;

  @NonNull
  String resourceType;

  @NonNull
  @ToString.CollectionLimit(size = 14)
  Collection<ResourceId> ids;

  @Override
  public String toString() {
    return ToString.reflectionToString(this);
  }
}
