/*
 * Holds four network strings, exposed through getters only; toBuilder copies an instance into a
 * builder so altered copies can be made.
 */
package com.vmware.vcf.vapi.vsphere.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * VC Network Detail
 * <p>
 */
@Builder(toBuilder = true)
@Getter
@AllArgsConstructor
@ToString
public class VcNetworkDetail {
    private String vcSubnetMask;
    private String vcGateway;
    private String vcAddress;
    private String vcNetwork;

}
