/*
 * A JPA entity that maps one row of the personality_upload table, recording an upload tied to a
 * single personality. It stores the upload's start time, an optional end time, a status string and
 * a JSON payload. Lombok generates the accessors, builder and constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * equals, hashCode and toString leave out the personality field, so calling them never touches the
 * lazily loaded association.
 */
@Entity
@Table(name = "personality_upload")
@Data
@EqualsAndHashCode(exclude = "personality")
@ToString(exclude = "personality")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PersonalityUpload {

    /**
     * No generated value is declared, so the caller must set uploadId before persisting.
     */
    @Id
    @Column(name = "upload_id")
    private String uploadId;

    /**
     * Every upload needs a personality. When Hibernate generates the schema, OnDelete CASCADE puts
     * the delete on the database foreign key, so removing a personality row also removes its
     * uploads.
     */
    @ManyToOne(fetch= FetchType.LAZY)
    @JoinColumn(name = "personality_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Personality personality;

    @Column(name = "start_time", nullable = false)
    private Date startTime;

    @Column(name = "end_time", nullable = true)
    private Date endTime;

    @Column(name = "status", nullable = false)
    private String status;

    /**
     * The JSON column is capped at 10 * 1000 = 10000 characters.
     */
    @Column(name = "personality_upload_json", length = 10 * 1000, nullable = false)
    private String personalityUploadJson;
}
