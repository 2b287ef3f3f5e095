/*
 * Describes a host query: which host properties to fetch, which ESXi hosts to target, optional
 * host references keyed by ESXi id, and per-property parameters. The shorter constructors chain to
 * the four-argument one. That constructor replaces any null collection except the property filter
 * with a new empty, mutable one.
 */
package com.vmware.vcf.query.vsphere.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
public class HostQuerySpec {

  protected List<HostProperty> propertyFilter;
  protected List<String> esxiIds;
  protected Map<String, MoRef> hostMoRefByEsxiId;

  @NonNull
  protected Map<HostProperty, BaseQuerySpec.PropertyParam> propertyParams;

  public HostQuerySpec(List<HostProperty> propertyFilter, List<String> esxiIds) {
    this(propertyFilter, esxiIds, null);
  }

  public HostQuerySpec(List<HostProperty> propertyFilter, List<String> esxiIds, Map<String, MoRef> hostMoRefByEsxiId) {
    this(propertyFilter, esxiIds, hostMoRefByEsxiId, null);
  }

  public HostQuerySpec(List<HostProperty> propertyFilter, List<String> esxiIds, Map<String, MoRef> hostMoRefByEsxiId,
                       Map<HostProperty, BaseQuerySpec.PropertyParam> propertyParams) {
    // The property filter is stored as given and may stay null. Supplied collections are kept by
    // reference, so a caller's later changes show through.
    this.propertyFilter = propertyFilter;
    this.esxiIds = (esxiIds != null) ? esxiIds : new ArrayList<>();
    this.hostMoRefByEsxiId = (hostMoRefByEsxiId != null) ? hostMoRefByEsxiId : new HashMap<>();
    this.propertyParams = (propertyParams != null) ? propertyParams : new HashMap<>();
  }

  public enum HostProperty {
    CPU,
    STORAGE,
    MEMORY,
    NETWORK,
    NETWORK_IPV6_ENABLED,
    PHYSICAL_NICS,
    MANAGEMENT_VNICS,
    VMOTION_VNICS,
    VSAN_VNICS,
    VSAN_EXTERNAL_VNICS,
    STORAGE_VNICS,
    DEFAULT_GATEWAY,
    DNS,
    HYBRID,
    GPU,
    IS_STANDALONE,
    IS_LIFECYCLE_MANAGED,
    IS_VSAN_WITNESS_HOST
  }

  /**
   * Property parameter carrying datastore references; the generated constructor throws on a null
   * list.
   */
  @RequiredArgsConstructor
  @Getter
  public static final class StorageVnicsParam implements BaseQuerySpec.PropertyParam {
    @NonNull
    private final List<MoRef> datastoreMoRefs;
  }
}
