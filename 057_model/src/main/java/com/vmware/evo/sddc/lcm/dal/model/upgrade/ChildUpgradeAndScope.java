package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import com.vmware.evo.sddc.lcm.model.image.Scope;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The child upgrades a parent upgrade was split into, and the scope of the parent.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "child_upgrade_and_scope")
public class ChildUpgradeAndScope {
    @Id
    @Column(name = "parent_upgrade_id")
    private String parentUpgradeId;

    @Column(name = "child_upgrade_ids", nullable = false)
    private String[] childUpgradeIds;

    @Enumerated(EnumType.STRING)
    @Column(name = "scope")
    private Scope scope;
}
