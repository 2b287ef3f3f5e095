/*
 * JPA entity for the "domain" table, one row per id, holding the target version to upgrade to plus
 * optional per-component target versions and creation and modification timestamps. Lombok
 * generates the accessors, both constructors, toString, and equals/hashCode over every field.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "domain")
public class Domain {
    @Column(name = "creation_time", nullable = false)
    private Date creationTime;

    @Column(name = "modification_time", nullable = false)
    private Date modificationTime;

    @Column(name = "target_version", nullable = false)
    private String targetVersion;

    @Id
    @Column(name = "id", nullable = false, unique = true)
    private String id;

    /**
     * Unlike target_version, the per-component version columns are nullable, so any of them may be
     * null.
     */
    @Column(name = "target_sddc_manager_version")
    private String targetSddcManagerVersion;

    @Column(name = "target_vc_version")
    private String targetVcVersion;

    @Column(name = "target_nsx_version")
    private String targetNsxVersion;

    @Column(name = "target_esx_version")
    private String targetEsxVersion;

    @Column(name = "target_hcx_version")
    private String targetHcxVersion;
}
