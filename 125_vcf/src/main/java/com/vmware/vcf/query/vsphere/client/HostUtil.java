/*
 * Reads single network facts of an ESXi host, namely its default gateway and the subnet of a
 * management vnic. Each method asks the vSphere query service for that one host with only the
 * property it needs. Each method returns null when no host info or no value comes back.
 */
package com.vmware.vcf.query.vsphere.client;

import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class HostUtil {
    private final VsphereQueryService vsphereQueryService;

    public String getDefaultGateway(String esxiId) {
        // Only DEFAULT_GATEWAY is requested, so other fields of the returned HostInfo are not
        // meant to be read here.
        HostInfo hostInfo = vsphereQueryService.queryHost(esxiId, List.of(HostQuerySpec.HostProperty.DEFAULT_GATEWAY));
        if (hostInfo != null) {
            return hostInfo.getDefaultGateway();
        }
        return null;
    }

    public String getSubnet(String esxiId) {
        HostInfo hostInfo = vsphereQueryService.queryHost(esxiId, List.of(HostQuerySpec.HostProperty.MANAGEMENT_VNICS));
        if (hostInfo != null && hostInfo.getManagementVnics() != null) {
            // Only the first management vnic in the collection's iteration order is used; any
            // further management vnics are ignored.
            Optional<HostInfo.VnicInfo> managementVmnicInfo =
                hostInfo.getManagementVnics().stream().findFirst();
            if (managementVmnicInfo.isPresent()) {
                return managementVmnicInfo.map(HostInfo.VnicInfo::getSubnet).orElse(null);
            }
        }
        return null;
    }
}
