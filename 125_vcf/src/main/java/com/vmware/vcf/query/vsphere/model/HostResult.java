/*
 * Holds host query results alongside per-item errors; the builder starts both lists empty, and
 * @NonNull makes build reject an explicit null.
 */
package com.vmware.vcf.query.vsphere.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Getter
@Builder(toBuilder = true)
public final class HostResult {

  @Builder.Default
  @NonNull
  private final List<HostInfo> result = new ArrayList<>();

  @Builder.Default
  @NonNull
  private final List<ResultError> resultErrors = new ArrayList<>();

}
