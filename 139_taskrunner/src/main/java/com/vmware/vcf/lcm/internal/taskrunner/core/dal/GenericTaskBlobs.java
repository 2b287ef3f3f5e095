/*
 * Maps the generic_task_blobs table, which keeps a task's large payloads apart from
 * GenericTaskMetadata and shares that row's primary key. Most payloads are JSON kept in String
 * fields and mapped to JSONB columns through the Hypersistence JsonType, so Java code sees raw
 * strings. Only child tasks go to a plain TEXT column.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.dal;

import io.hypersistence.utils.hibernate.type.json.JsonType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.MapsId;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.Type;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "generic_task_blobs")
public class GenericTaskBlobs {
    @Id
    @Column(name = "id")
    private Long id;

    @OneToOne
    @MapsId // The ID column of this table also maps the primary key of GenericTaskMetadata
    @JoinColumn(name = "id")
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private GenericTaskMetadata metadata;

    @Type(JsonType.class)
    @Column(name = "context", columnDefinition = "JSONB")
    private String context;

    @Type(JsonType.class)
    @Column(name = "result", columnDefinition = "JSONB")
    private String result;

    @Type(JsonType.class)
    @Column(name = "pending_events", columnDefinition = "JSONB")
    private String pendingEvents;

    @Type(JsonType.class)
    @Column(name = "engine_notifications", columnDefinition = "JSONB")
    private String engineNotifications;

    @Type(JsonType.class)
    @Column(name = "task_notifications", columnDefinition = "JSONB")
    private String taskNotifications;

    @Type(JsonType.class)
    @Column(name = "transition_info", columnDefinition = "JSONB")
    private String transitionInfo;

    @Type(JsonType.class)
    @Column(name = "fsm_configuration", columnDefinition = "JSONB")
    private String fsmConfiguration;

    /**
     * This column is plain text, so the database does not check its content as JSON.
     */
    @Column(name = "child_tasks", columnDefinition = "TEXT")
    private String childTasks;

}
