/*
 * Defines Lombok value types for the tier-0 and tier-1 routers, logical ports, router links, IP
 * blocks and IP pools that a brownfield NSX-T Manager reports. The enclosing class adds no
 * operations and only hands its connection to the backup-operations superclass. A Tier0Router
 * nests its uplink ports and linked Tier1Routers, and each Tier1Router nests its downlink ports.
 * Callers build each type through its generated builder.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Singular;
import lombok.extern.slf4j.Slf4j;

/**
 * Data types describing routers, ports, IP blocks and IP pools found on an NSX-T Manager.
 */
@Slf4j
public class NsxtManagerBrownfieldDiscovery extends NsxtManagerBackupOperations {

  private AbstractNsxtManagerOperations parent;

  /**
   * Package-private, so only code in this package can create it.
   */
  NsxtManagerBrownfieldDiscovery(ApiConnection apiConnection) {
    super(apiConnection);
  }

  @Getter
  @Builder
  @AllArgsConstructor
  public static class Tier0Router {
    @NonNull
    private String id;
    @NonNull
    private String displayName;
    @Singular
    private Collection<LogicalPort> uplinkPorts;
    @Singular
    private Collection<Tier1Router> linkedRouters;
  }

  @Getter
  @Builder
  @AllArgsConstructor
  public static class Tier1Router {
    @NonNull
    private String id;
    @NonNull
    private String displayName;
    @Singular
    private Collection<LogicalPort> downlinkPorts;
  }

  @Getter
  @Builder
  @AllArgsConstructor
  public static class LogicalPort {
    @NonNull
    private String id;
    @NonNull
    private String displayName;
    @NonNull
    private String logicalSwitchName;
    /**
     * The explicit singular name makes the one-item adder ipAddress(String).
     */
    @Singular("ipAddress")
    private Collection<String> ipAddresses;
  }

  /**
   * Pairs a tier-0 router id with a tier-1 router id. It is private, so only this class can use
   * it.
   */
  @Getter
  @Builder
  @AllArgsConstructor
  private static class LogicalLink {
    @NonNull
    private String id;
    @NonNull
    private String t0id;
    @NonNull
    private String t1id;
  }

  @Getter
  @Builder
  @AllArgsConstructor
  public static class IpBlock {
    @NonNull
    private String id;
    @NonNull
    private String displayName;
    @NonNull
    private String cidr;
  }

  @Getter
  @Builder
  @AllArgsConstructor
  public static class IpPool {
    @NonNull
    private String id;
    @NonNull
    private String displayName;
    @NonNull
    private String network;
  }
}
