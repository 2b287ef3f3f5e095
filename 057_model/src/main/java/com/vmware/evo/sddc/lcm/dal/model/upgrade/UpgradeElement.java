/*
 * JPA entity for one row of upgrade_element, which tracks how one resource fares within one
 * upgrade. Each row links to its parent Upgrade and to a Bundle, and records the row's order, its
 * status, start and end times, error data, retries left and several free-text stage and backup
 * fields. The unique index on upgrade_id, resource_type and resource_id allows at most one row per
 * resource in any upgrade. Because of @DynamicUpdate, Hibernate builds each UPDATE from only the
 * columns that changed.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * equals, hashCode and toString leave out the two lazy associations, so calling them does not
 * reach into unloaded proxies. They still include id, which is null until insert, so an entity's
 * hash changes once it is saved.
 */
@NoArgsConstructor
@Entity
@DynamicUpdate
@Getter
@Setter
@EqualsAndHashCode(exclude = {"upgrade", "bundle"})
@ToString(exclude = {"upgrade", "bundle"})
@Table(name = "upgrade_element", indexes = {
        @Index(columnList = "upgrade_id"),
        @Index(columnList = "resource_type, resource_id"),
        @Index(columnList = "upgrade_id, resource_type, resource_id", unique = true)
})
public class UpgradeElement {

    // IDENTITY means the database assigns the key on insert, so id stays null on a new object
    // until it is flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;
    // The database itself removes this row when its upgrade row is deleted, because the foreign
    // key is declared with ON DELETE CASCADE rather than cascaded by JPA.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "upgrade_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Upgrade upgrade;
    @Column(name = "bundle_element_order", nullable = false)
    private Integer bundleElementOrder;
    // Together with upgrade_id, this column and resource_id form the unique key, so inserting a
    // second row for the same resource in the same upgrade fails.
    @Column(name = "resource_type", nullable = false)
    private String resourceType;
    @Column(name = "resource_id", nullable = false)
    private String resourceId;
    // Deleting the referenced bundle row also deletes this row at the database level.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "bundle_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Bundle bundle;
    @Column(name = "bundle_type")
    private String bundleType;
    @Column(name = "bundle_element_id", nullable = false)
    private String bundleElementId;
    @Column(name = "start_time")
    private Date startTime;
    @Column(name = "end_time")
    private Date endTime;
    @Column(name = "upgrade_status", nullable = false)
    private String upgradeStatus;
    @Column(name = "error_type")
    private String errorType;
    // The length only sizes the generated column, so longer error text can be rejected by the
    // database when the row is written.
    @Column(name = "error_details", length = 20000)
    private String errorDetails;
    // This is a primitive int, so an entity built with the no-arg constructor starts with 0
    // retries left.
    @Column(name = "num_retries_left")
    private int numRetriesLeft;
    @Column(name = "primitive_stages", length = 10000)
    private String primitiveStages;
    @Column(name = "primitive_stage", length = 10000)
    private String primitiveStage;
    @Column(name = "primitive_metadata", length = 10000)
    private String primitiveMetadata;
    @Column(name = "backup_info_list", length = 10000)
    private String backupInfoList;

    // Sets every mapped field except id, which the database assigns on insert.
    public UpgradeElement(Upgrade upgrade, Integer bundleElementOrder, String resourceType, String resourceId, Bundle bundle, String bundleType, String bundleElementId, Date startTime, Date endTime, String upgradeStatus, String errorType, String errorDetails, int numRetriesLeft, String primitiveStages, String primitiveStage, String primitiveMetadata, String backupInfoList) {
        this.upgrade = upgrade;
        this.bundleElementOrder = bundleElementOrder;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.bundle = bundle;
        this.bundleType = bundleType;
        this.bundleElementId = bundleElementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.upgradeStatus = upgradeStatus;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
        this.numRetriesLeft = numRetriesLeft;
        this.primitiveStages = primitiveStages;
        this.primitiveStage = primitiveStage;
        this.primitiveMetadata = primitiveMetadata;
        this.backupInfoList = backupInfoList;
    }
}
