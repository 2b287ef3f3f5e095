/*
 * Holds resource pool reservation and share settings as a mutable value object. Lombok generates
 * accessors, equals, hashCode, a builder and a package-level all-arguments constructor whose
 * ConstructorProperties names let bean-aware mappers bind arguments by name.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Plain object holding resource pool reservation settings.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"reservationPercentage",
        "limit", "reservationExpandable", "sharesLevel", "sharesValue", "reservationMhzOrMb"})))
public class ResourcePoolReservation {

    private int reservationPercentage;
    private long limit;
    private boolean reservationExpandable;
    private String sharesLevel;
    private int sharesValue;
    // Unlike the other fields, this boxed value can be null when it is left unset.
    private Long reservationMhzOrMb;

}
