/*
 * JPA entity with one row per upgrade. It holds the serialized upgrade spec, its status, its
 * schedule and timing, and any error details, and it belongs to a Bundle through a lazily fetched
 * many-to-one link. The two table indexes serve lookups by bundle type plus status and by status
 * plus scheduled time. @DynamicUpdate makes Hibernate write only changed columns on update.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * The bundle field is left out of toString, equals and hashCode, so printing or comparing an
 * Upgrade never reads the lazily fetched Bundle.
 */
@Data
@ToString(exclude = "bundle")
@EqualsAndHashCode(exclude = "bundle")
@NoArgsConstructor
@AllArgsConstructor
@Entity
@DynamicUpdate
@Table(
        indexes = {
                @Index(columnList = "bundle_type, upgrade_status"),
                @Index(columnList = "upgrade_status, scheduled_time")
        }
)
public class Upgrade {
    @Id
    @Column(name = "upgrade_id")
    private String upgradeId;

    @Column(name = "parent_id", nullable = false)
    private String parentId;

    @Column(name = "domain_id", nullable = false)
    private String domainId;

    // The field is named json, but the column is upgrade_spec_json. The 10000 length only sets the
    // column size when the schema is generated.
    @Column(name = "upgrade_spec_json", nullable = false, length = 10000)
    private String json;

    @Column(name = "upgrade_spec_version")
    private Integer upgradeSpecVersion;

    @Column(name = "upgrade_status", nullable = false)
    private String upgradeStatus;

    @Column(name = "scheduled_time", nullable = true)
    private Date scheduledTime;

    @Column(name = "expected_end_time")
    private Date expectedEndTime;

    // With OnDelete CASCADE, deleting the Bundle row in the database also deletes its upgrade
    // rows.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "bundle_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Bundle bundle;

    // The bundle type is kept as a column on this table, so the bundle_type/upgrade_status index
    // can filter without joining the bundle.
    @Column(name = "bundle_type", nullable = false)
    private String bundleType;

    @Column(name = "sla_type")
    private String slaType;

    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "error_type")
    private String errorType;

    @Column(name = "error_details", length = 20000)
    private String errorDetails;

    // This is a Boolean wrapper, so it can be null as well as true or false.
    @Column(name = "audit_completed")
    private Boolean auditCompleted;
}
