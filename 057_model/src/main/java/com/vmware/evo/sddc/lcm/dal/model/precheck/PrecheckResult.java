/*
 * A JPA entity for one stored precheck outcome. The database assigns its identifier, and it keeps
 * the precheck id, creation and completion times, an optional resource id and type, a status, a
 * JSON result and a version number. Lombok supplies the accessors, builder and constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.precheck;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The index on precheck_id is not unique, so several result rows may share one precheck id.
 */
@Entity
@Table(name = "precheck_result", indexes = {@Index(columnList = "precheck_id")})
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PrecheckResult {

    // With IDENTITY generation, the database assigns the id on insert, so it stays null until the
    // entity is persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @Column(name = "precheck_id", nullable = false)
    private String precheckId;

    @Column(name = "creation_time", nullable = false)
    private Date creationTime;

    // A result need not name a resource, since both resource columns accept null.
    @Column(name = "resource_id", nullable = true)
    private String resourceId;

    @Column(name = "resource_type", nullable = true)
    private String resourceType;

    @Column(name = "completion_time", nullable = true)
    private Date completionTime;

    @Column(name = "status", nullable = false)
    private String status;

    // The TEXT column type lets the JSON result grow past the default string column length.
    @Column(name = "precheck_result_json", columnDefinition = "TEXT", nullable = false)
    private String precheckResultJson;

    @Column(name = "precheck_result_version", nullable = false)
    private Integer precheckResultVersion;
}
