/*
 * Three NSX configuration types, each holding a display string exposed through a Lombok getter and
 * a constructor marked for bean property value.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("value")))
public enum NsxConfigType {

    OVERLAY("Overlay"),
    VLAN_BACKED("Security"),
    OVERLAY_OVER_VMK("Overlay using ESXi Management VMkernel Networking");

    private final String value;
}
