/*
 * JPA entity describing a stored custom ISO (its name, checksum, version, build and vendor) keyed
 * by a string id; Lombok supplies accessors, constructors and a builder.
 */
package com.vmware.evo.sddc.lcm.dal.model.customiso;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "custom_iso")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CustomIso {

    /**
     * No generator is declared, so callers must set the id before saving.
     */
    @Id
    @Column(name = "id")
    private String id;

    @Column(name = "name")
    private String name;

    @Column(name = "checksum")
    private String checksum;

    @Column(name = "version")
    private String version;

    @Column(name = "build")
    private String build;

    @Column(name = "vendor")
    private String vendor;

    @Column(name = "uploaded_time_stamp", nullable = true)
    private String uploadedTimestamp;
}
