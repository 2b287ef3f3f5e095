/*
 * Pairs a bundle software type with a product version in two final fields. It is built through
 * Lombok's builder or an all-args constructor whose ConstructorProperties lets deserializers bind
 * arguments by name.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"bundleSoftwareType", "version"})))
public class BundleSoftwareTypeVersion {

    private final BundleSoftwareType bundleSoftwareType;
    private final VMwareProductVersion version;

}
