package com.vmware.evo.sddc.lcm.dal.model.personality;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * JPA entity mapped to the addon table, keyed by name and version together (AddOnId); both must
 * be set before persisting. Personality rows reference it through add_on_name and add_on_version.
 */
@Data
@Builder
@Entity
@Table(name = "addon")
@IdClass(AddOnId.class)
@NoArgsConstructor
@AllArgsConstructor
public class AddOn {
    @Id
    @Column(name = "name", nullable = false)
    private String name;

    @Id
    @Column(name = "version", nullable = false)
    private String version;

    /**
     * The display and vendor columns are nullable, and the builder leaves them null unless they
     * are set.
     */
    @Column(name = "display_name")
    private String displayName;

    @Column(name = "display_version")
    private String displayVersion;

    @Column(name = "vendor")
    private String vendor;
}
