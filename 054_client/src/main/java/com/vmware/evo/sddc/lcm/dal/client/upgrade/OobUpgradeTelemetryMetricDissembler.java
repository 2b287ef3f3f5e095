/*
 * Copies a stored out-of-band upgrade telemetry metric into the internal model field by field,
 * returning null for null input.
 */
package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.vmware.evo.sddc.lcm.model.upgrade.telemetry.OobUpgradeTelemetryMetric;

import org.springframework.stereotype.Component;

@Component
public class OobUpgradeTelemetryMetricDissembler {
    public OobUpgradeTelemetryMetric fromDbModelToInternalModel(
            com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry.OobUpgradeTelemetryMetric dModel) {
        if (dModel == null) {
            return null;
        }

        OobUpgradeTelemetryMetric.OobUpgradeTelemetryMetricBuilder builder = OobUpgradeTelemetryMetric.builder();

        // Unlike the assembler, this direction carries the database id across, so ids read through
        // the client's queries can be passed to deleteOobUpgradeTelemetryMetricByIds.
        builder.id(dModel.getId());
        builder.domainId(dModel.getDomainId());
        builder.sourceVersion(dModel.getSourceVersion());
        builder.targetVersion(dModel.getTargetVersion());
        builder.resourceType(dModel.getResourceType());
        builder.resourceName(dModel.getResourceName());
        builder.resourceId(dModel.getResourceId());
        builder.outOfBandUpgrade(dModel.getOutOfBandUpgrade());
        builder.creationTime(dModel.getCreationTime());

        return builder.build();
    }
}
