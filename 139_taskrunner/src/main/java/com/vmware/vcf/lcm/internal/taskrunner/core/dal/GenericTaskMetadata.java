/*
 * JPA entity for one row of the generic_task_metadata table, holding a task's identity, parent
 * link, operation, timing, status, state, progress and persistence level. Tasks form trees: a
 * child's parentTaskId holds the parent's taskId UUID, not its database id. Large JSON data sits
 * in a separate GenericTaskBlobs entity that owns the link through its metadata field; it loads
 * lazily and is saved and deleted along with this row through cascade and orphan removal. Lombok
 * generates accessors, a builder and constructors, and equals, hashCode and toString leave out
 * jsonData so they never read the lazy association.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.dal;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The builder needs the all-args constructor, while JPA needs the no-args one. Because equals and
 * hashCode cover id, an entity's hash changes once the database assigns its id on insert.
 */
@Data
@Entity
@Builder
@Table(name = "generic_task_metadata", indexes = {
    // Index on taskId (unique)
    @Index(name = "idx_generic_task_metadata_task_id", columnList = "task_id", unique = true),
    // Index on parent task ID for parent-child lookups
    @Index(name = "idx_generic_task_metadata_parent_task_id", columnList = "parent_task_id"),
    // Index on status for status-based queries
    @Index(name = "idx_generic_task_metadata_status", columnList = "status"),
    // Index on current state for state-based queries
    @Index(name = "idx_generic_task_metadata_current_state", columnList = "current_state"),
    // Index on operation ID for op-specific queries
    @Index(name = "idx_generic_task_metadata_op_id", columnList = "op_id"),
    // Index on creation time for time-based queries
    @Index(name = "idx_generic_task_metadata_creation_time", columnList = "creation_time")
})
@NoArgsConstructor
@AllArgsConstructor
public class GenericTaskMetadata {

    // Filled by the database on insert, so it stays null until the entity is persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    // Core task identification
    @Column(name = "task_id", columnDefinition = "UUID", unique = true, nullable = false)
    private UUID taskId;

    // Null marks a root task; otherwise it holds the parent row's taskId.
    @Column(name = "parent_task_id", columnDefinition = "UUID")
    private UUID parentTaskId;

    @Column(name = "op_id", columnDefinition = "UUID", nullable = false)
    private UUID opId;

    @Column(name = "op_type", length = 32, nullable = false)
    private String opType;

    @Column(name = "task_name", length = 64, nullable = false)
    private String taskName;

    @Column(name = "task_type", length = 32, nullable = false)
    private String taskType;

    // Timing information
    @Column(name = "creation_time", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationTime;

    // Start, end and last-scheduled times may be null, unlike creationTime.
    @Column(name = "start_time")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    @Column(name = "end_time")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;

    @Column(name = "last_scheduled_time")
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastScheduledTime;

    // State information
    @Column(name = "status", length = 32, nullable = false)
    private String status;

    // Both status and currentState are required and limited to 32 characters by the column
    // definition.
    @Column(name = "current_state", length = 32, nullable = false)
    private String currentState;

    // The 0.0 default is part of the column DDL only; the Java field is a nullable Double.
    @Column(name = "progress", columnDefinition = "DOUBLE PRECISION DEFAULT 0.0")
    private Double progress;

    // Data persistence level
    @Column(name = "persistence_level", length = 32, nullable = false)
    private String persistenceLevel;

    // Optional JSON data stored as blobs, loaded lazily
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    @OneToOne(mappedBy = "metadata", cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    private GenericTaskBlobs jsonData;
}
