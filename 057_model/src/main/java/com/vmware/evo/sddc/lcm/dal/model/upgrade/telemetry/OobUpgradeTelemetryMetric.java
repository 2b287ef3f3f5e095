/*
 * JPA entity holding one telemetry record for a resource upgraded out of band, with its domain,
 * resource identity and source and target versions. Instances are built through the generated
 * builder, and Hibernate fills in the creation time when the row is inserted.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade.telemetry;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.CreationTimestamp;

/**
 * JPA needs the no-argument constructor, and the builder needs the all-arguments one once that
 * exists. The id stays null until the identity column assigns it on insert.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "oob_upgrade_telemetry_metric")
public class OobUpgradeTelemetryMetric {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "domain_id", nullable = false)
    private String domainId;

    @Column(name = "source_version", nullable = false)
    private String sourceVersion;

    @Column(name = "target_version", nullable = false)
    private String targetVersion;

    @Column(name = "resource_type", nullable = false)
    private String resourceType;

    @Column(name = "resource_name", nullable = false)
    private String resourceName;

    @Column(name = "resource_id", nullable = false)
    private String resourceId;

    /**
     * Stored in the out_of_bound_upgrade column even though the field name differs. The column is
     * declared non-null, so builders must set a value.
     */
    @Column(name = "out_of_bound_upgrade", nullable = false)
    private Boolean outOfBandUpgrade;

    @CreationTimestamp
    @Column(name = "creation_time", nullable = false, updatable = false)
    private Instant creationTime;

}
