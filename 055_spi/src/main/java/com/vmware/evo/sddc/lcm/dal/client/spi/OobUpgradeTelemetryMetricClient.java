/*
 * Declares storage operations for OobUpgradeTelemetryMetric records: insert-or-update, listing by
 * domain id or by creation after an Instant, and deleting a batch of records by their Long ids.
 */
package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.telemetry.OobUpgradeTelemetryMetric;

import java.time.Instant;
import java.util.List;

public interface OobUpgradeTelemetryMetricClient {

    void insertOrUpdateOobUpgradeTelemetryMetric(OobUpgradeTelemetryMetric record);

    List<OobUpgradeTelemetryMetric> listOobUpgradeTelemetryMetricByDomainId(String domainId);

    List<OobUpgradeTelemetryMetric> findOobUpgradeTelemetryMetricCreatedAfter(Instant from);

    int deleteOobUpgradeTelemetryMetricByIds(List<Long> ids);

}
