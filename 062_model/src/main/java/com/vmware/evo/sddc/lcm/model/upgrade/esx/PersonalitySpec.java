/*
 * Pairs a personality identifier with its hardware support spec. It is a mutable data holder with
 * a builder and named constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.esx;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "personalityId",
        "hardwareSupportSpec"
}))
)
public class PersonalitySpec {
    private String personalityId;
    private HardwareSupportSpec hardwareSupportSpec;
}
