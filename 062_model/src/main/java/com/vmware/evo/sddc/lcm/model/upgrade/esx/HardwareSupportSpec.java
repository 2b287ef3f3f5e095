/*
 * Mutable Lombok data holder mapping string keys to package specs, buildable by builder or named
 * constructor.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.esx;

import java.beans.ConstructorProperties;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "packageSpecs"
}))
)
public class HardwareSupportSpec {
    private Map<String, PackageSpec> packageSpecs;
}
