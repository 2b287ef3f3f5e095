package com.vmware.evo.sddc.lcm.model.upgrade.esx;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * A hardware support package chosen for a cluster: its name and version.
 */
@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "name",
        "version"
}))
)
public class PackageSpec {
    // @ConstructorProperties lets deserializers bind name and version to the all-args constructor,
    // since there is no no-args one.
    private String name;
    private String version;
}
