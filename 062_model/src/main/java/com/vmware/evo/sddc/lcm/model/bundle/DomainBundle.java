/*
 * Groups a bundle with its applicability status, its order and a partial-upgrade flag, built
 * through Lombok's builder or the all-args constructor named for deserialization.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"bundle", "applicabilityStatus", "applicabilityOrder", "isPartiallyUpgraded"})))
@Getter
public class DomainBundle {

    private Bundle bundle;

    private ApplicabilityStatus applicabilityStatus;

    private Integer applicabilityOrder;

    private boolean isPartiallyUpgraded;

}
