/*
 * JPA entity for the manifest table, holding manifest content as JSON text alongside its sequence
 * number, version, creation time and published date; Lombok supplies accessors, equals, hashCode,
 * toString and a no-argument constructor.
 */
package com.vmware.evo.sddc.lcm.dal.model.manifest;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The unique index allows only one row per pair of sequence number and version.
 */
@Entity
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@Table(name = "manifest", indexes = { @Index(columnList = "sequence_number, version", unique = true)})
public class Manifest {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "sequence_number", nullable = false)
    private Integer sequenceNumber;

    @Column(name = "version", nullable = false)
    private Integer version;

    @Column(name = "creation_time", nullable = false)
    private Long creationTime;

    @Column(name = "published_date", nullable = false)
    private Long publishedDate;

    // The only nullable column here; the TEXT definition avoids the default VARCHAR length.
    @Column(name = "manifest_json", columnDefinition="TEXT")
    private String manifestJson;

}
