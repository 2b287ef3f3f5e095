/*
 * Copies an internal out-of-band upgrade telemetry metric into a new persistence entity field by
 * field, returning null for null input.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry.OobUpgradeTelemetryMetric;

import org.springframework.stereotype.Component;

@Component
public class OobUpgradeTelemetryMetricAssembler {
    public OobUpgradeTelemetryMetric fromInternalModelToDbModel(
            com.vmware.evo.sddc.lcm.model.upgrade.telemetry.OobUpgradeTelemetryMetric iModel) {
        if (iModel == null) {
            return null;
        }

        // No id is set here, so the entity starts without one; the client copies in the id of a
        // matching stored row when it wants an update.
        OobUpgradeTelemetryMetric.OobUpgradeTelemetryMetricBuilder builder = OobUpgradeTelemetryMetric.builder();

        builder.domainId(iModel.getDomainId());
        builder.sourceVersion(iModel.getSourceVersion());
        builder.targetVersion(iModel.getTargetVersion());
        builder.resourceType(iModel.getResourceType());
        builder.resourceName(iModel.getResourceName());
        builder.resourceId(iModel.getResourceId());
        builder.outOfBandUpgrade(iModel.getOutOfBandUpgrade());
        builder.creationTime(iModel.getCreationTime());

        return builder.build();
    }
}
