package com.vmware.evo.sddc.lcm.dal.model.upgrade;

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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * One stage of the upgrade of a resource: its name, order, times, status and error.
 */
@Data
@EqualsAndHashCode(exclude = "upgradeElement")
@ToString(exclude = "upgradeElement")
@NoArgsConstructor
@Entity
@Table(name = "upgrade_stage", indexes = {@Index(columnList = "upgrade_element_id")})
public class UpgradeStage {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "stage_id")
    private Long stageId;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "upgrade_element_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private UpgradeElement upgradeElement;

    @Column(name = "name", nullable = false)
    private String name;

    @Column(name = "execution_order")
    private int executionOrder;

    @Column(name = "start_time", nullable = false)
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "upgrade_status", nullable = false)
    private String upgradeStatus;

    @Column(name = "error_type")
    private String errorType;

    @Column(name = "error_code")
    private String errorCode;

    @Column(name = "error_details", length = 20_000)
    private String errorDetails;

    @Column(name = "stage_metadata", length = 20_000)
    private String stageMetadata;
}
