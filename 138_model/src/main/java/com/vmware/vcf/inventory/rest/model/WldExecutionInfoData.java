/*
 * Holds one WLD execution record as a flat JSON model. Lombok generates the accessors, equals,
 * hashCode, toString and both constructors. Jackson builds it through the no-argument constructor
 * and setters and skips unknown JSON properties. The Schema annotations put each field in the
 * OpenAPI description.
 */
package com.vmware.vcf.inventory.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * WLD Execution info data
 */
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@Schema(description = "WLD Execution info data model")
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class WldExecutionInfoData {

    /**
     * The all-arguments constructor takes these fields in declaration order, so reordering or
     * inserting a field changes its parameter list for every caller.
     */
    @Schema
    long startTime;
    @Schema
    long endTime;
    @Schema
    String wldId;
    @Schema
    String clusterId;
    @Schema
    int hosts;
    @Schema
    int dvs;
    @Schema
    int pnic;
    @Schema
    boolean nsxtShared;
    @Schema
    String storageType;
    @Schema
    String lcm;
    @Schema
    String sddcVersion;
    @Schema
    String bom;
    /**
     * Primitive fields stay 0 or false when the JSON omits them, so a missing flag reads as not
     * failed.
     */
    @Schema
    boolean failed;
    @Schema
    String failAction;
    @Schema
    String errorCode;
    @Schema
    String failPhase;
    @Schema
    String ssoType;
    @Schema
    int smartnicHosts;
    @Schema
    String nsxInstanceId;
    @Schema
    int nsxVlanTzCount;
    @Schema
    int nsxOverlayTzCount;
    @Schema
    boolean overlayNetworkOverManagementInterface;
    @Schema
    boolean sharedVdsCluster;
    @Schema
    int standAloneHosts;
    @Schema
    boolean singleHostClusters;
    @Schema
    String vcVersion;
    @Schema
    String esxiVersion;
    @Schema
    String nsxVersion;
    @Schema
    int vcInElm;
    @Schema
    long vcpClustersInVc;
    @Schema
    boolean nsxtFederated;
    @Schema
    long bareMetalEdgesInNsx;
    @Schema
    boolean lacpEnabled;
    @Schema
    boolean overlayNetworkOverDedicatedVmkInterface;
}
