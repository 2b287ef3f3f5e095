/*
 * Data record for one telemetry entry about an out-of-band upgrade: domain, source and target
 * versions, the resource concerned, the upgrade flag and a creation time. Lombok generates a
 * builder, accessors, equality and no-args and all-args constructors. The id setter is private, so
 * outside code sets the id only through a constructor or the builder.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.telemetry;

import java.beans.ConstructorProperties;
import java.time.Instant;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"id", "domainId", "sourceVersion", "targetVersion", "resourceType", "resourceName", "resourceId",
        "outOfBandUpgrade", "creationTime"})))
@NoArgsConstructor
public class OobUpgradeTelemetryMetric {
    @Setter(value = AccessLevel.PRIVATE)
    private Long id;
    private String domainId;
    private String sourceVersion;
    private String targetVersion;
    private String resourceType;
    private String resourceName;
    private String resourceId;
    private Boolean outOfBandUpgrade;
    private Instant creationTime;
}
