/*
 * Holds a sync target's id and name, with Lombok-generated accessors, value-based equality,
 * toString and builder; ConstructorProperties on the package-private constructor lets tools such
 * as Jackson bind both properties by position.
 */
package com.vmware.evo.sddc.lcm.model.vsanhcl;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"vCenterId", "vCenterName"})))
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class VsanHclSyncTarget {
    private String vCenterId;
    private String vCenterName;
}
