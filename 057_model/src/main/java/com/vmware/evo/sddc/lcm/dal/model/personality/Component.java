package com.vmware.evo.sddc.lcm.dal.model.personality;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Table;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * JPA entity mapped to the component table, keyed by version and name together (ComponentId).
 * It owns the many-to-many link to personalities, so only changes to this side's collection are
 * written to the join table.
 */
@Data
@Builder
@Entity
@Table(name = "component")
@IdClass(ComponentId.class)
@NoArgsConstructor
@AllArgsConstructor
public class Component {
    @Id
    @Column(name = "version", nullable = false)
    private String version;

    /**
     * Both fields form the key, so changing either one addresses a different row rather than
     * updating this one.
     */
    @Id
    @Column(name = "name", nullable = false)
    private String name;

    @Column(name = "display_name")
    private String displayName;

    @Column(name = "display_version")
    private String displayVersion;

    /**
     * Vendor and the display fields are nullable. The builder leaves them null, and personalities
     * too, unless they are set.
     */
    @Column(name = "vendor")
    private String vendor;

    /**
     * Left out of equals, hashCode and toString: Personality lists its components, so including
     * the back-reference would recurse without end.
     */
    @ManyToMany
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private Collection<Personality> personalities;
}
