/*
 * Stores OOB upgrade telemetry metrics, read by domain, by resource and target version, or by
 * creation time, and deleted in bulk by id.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry.OobUpgradeTelemetryMetric;

import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OobUpgradeTelemetryMetricRepository extends CrudRepository<OobUpgradeTelemetryMetric, Long> {

    Iterable<OobUpgradeTelemetryMetric> findAllByDomainId(String domainId);

    /**
     * Single result: empty when nothing matches, an exception if several metrics share the pair.
     */
    Optional<OobUpgradeTelemetryMetric> findByResourceIdAndTargetVersion(String resourceId, String targetVersion);

    /**
     * Strictly after: a metric created exactly at the given instant is left out.
     */
    Iterable<OobUpgradeTelemetryMetric> findByCreationTimeAfter(Instant time);

    /**
     * A derived delete loads the matching entities, removes each one and returns how many went.
     */
    int deleteByIdIn(List<Long> ids);
}
