/*
 * Shared constants for vSphere host and switch setup: beacon probing, NIC failure criteria,
 * traffic shaping limits, virtual switch ports, teaming policy, link discovery and a vSAN
 * advanced-setting key.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

public class VCConstants {

  public static final int BEACON_MAX_INTERVAL_SECS = 1;

  public static final int NIC_FAILURE_CRITERIA_SPEED = 10;

  public static final String NIC_FAILURE_CRITERIA_CHECK_SPEED = "minimum";

  // Traffic shaper constants
  public static final Long TRAFFIC_POLICY_AVERAGE_BANDWIDTH = 104857600L;  // 100Mbps
  /**
   * 104857600 is 100 × 1024 × 1024, and the same value is used for the average bandwidth, the
   * burst size and the peak bandwidth.
   */
  public static final Long TRAFFIC_POLICY_BURST_SIZE = 104857600L;  // 100 mb bursts
  public static final Long TRAFFIC_POLICY_PEAK_BANDWIDTH = 104857600L;  // 100Mbps

  // Misc. Vcenter constants
  public static final int ADD_VIRTUAL_SWITCH_NUM_PORTS = 128;

  public static final String NIC_TEAMING_POLICY = "loadbalance_srcid";

  // Switch link discovery protocol types
  public static final String LINK_DISCOVERY_PROTOCOL = "cdp";
  public static final String LINK_DISCOVERY_PROTOCOL_OPERATION = "listen";

  public static final String VSAN_CLIENT_SERVER_PARALLEL_UPGRADE_CONFIG =
      "config.vpxd.vsan.health.allowParallelUpgrade";
}
