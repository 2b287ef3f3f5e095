/*
 * Carries one edge cluster host switch setting; outside this package it is built only through the
 * Lombok builder, because the all-args constructor is package-private.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Edge cluster HostSwitchConfigOption model
 *
 */
@Builder
@ToString
@Getter
@Setter(AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class HostSwitchConfigOption {
    private String vdsId;
    private List<VdsUplink> uplinks;
    private UplinkHostSwitchProfile uplinkProfile;
    private String ipAddressPoolId;
}
