/*
 * Mutable settings holder with a Lombok-generated builder, all-args constructor, getters and
 * setters, and no no-args constructor. The builder leaves any field it is not given, including
 * mtu, vlanId and each list, as null.
 */
package com.vmware.evo.sddc.common.validation;

import com.vmware.evo.sddc.common.util.IPAddressVersion;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Builder
@Getter
@Setter
public class NetworkConfiguration {
    private String networkType;
    private String subnetWithCidr;
    private String gateway;
    private String v6Gateway;
    private Integer mtu;
    private Integer vlanId;
    private List<String> activeUplinks;
    private List<String> standbyUplinks;
    private List<String> vmnics;
    private IPAddressVersion ipAddressVersion;
}
