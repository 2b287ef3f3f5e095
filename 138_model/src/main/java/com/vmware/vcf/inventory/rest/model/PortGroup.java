/*
 * Describes a port group as a REST model: its transport role, binding type, VLAN, active and
 * standby uplinks and fault level. Lombok makes every field private and generates accessors,
 * equals, hashCode and toString.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Schema(description = "PortGroup Model")
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public class PortGroup {


    public enum Type {
        EARLY_BINDING,
        LATE_BINDING,
        EPHEMERAL
    }


    public enum TransportType {
        VSAN,
        NFS,
        VMOTION,
        VREALIZE,
        MANAGEMENT,
        VM_MANAGEMENT,
        ISCSI,
        VSAN_EXTERNAL,
        @Deprecated EXTERNAL,
        @Deprecated CLOUD_VENDOR_API,
        @Deprecated PUBLIC,
        FLEET_MANAGEMENT

    }

    public enum FaultLevel {
        PRIMARY,
        SECONDARY,
        NONE
    }

    @Deprecated
    String name;

    TransportType transportType;

    Type type;

    /**
     * Primitive int, so an unset VLAN reads as 0 rather than null.
     */
    int vlanId;

    @Deprecated
    int mtu;

    Collection<String> activeUplinks;

    Collection<String> standbyUplinks;

    String sourceId;

    String id;

    FaultLevel faultLevel;

}
