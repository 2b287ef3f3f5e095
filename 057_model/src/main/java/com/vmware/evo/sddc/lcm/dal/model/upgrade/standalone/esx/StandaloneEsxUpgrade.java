/*
 * JPA entity linking one upgrade record to a standalone ESX host and storing that host's upgrade
 * spec as JSON text. Hibernate loads the linked Upgrade lazily, and the database deletes this row
 * when the Upgrade row it references is deleted.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade.standalone.esx;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * The unique index on upgrade_id allows at most one row per Upgrade. The esx_id index is not
 * unique, so one host can have many rows. toString skips upgrade so that printing an instance does
 * not load the lazy association.
 */
@Entity
@Getter
@Setter
@ToString(exclude = "upgrade")
@NoArgsConstructor
@Table(name = "standalone_esx_upgrade", indexes = {
        @Index(columnList = "esx_id"),
        @Index(columnList = "upgrade_id", unique = true)
})
public class StandaloneEsxUpgrade {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "esx_id", nullable = false)
    private String esxId;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "upgrade_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Upgrade upgrade;

    @Column(name = "standalone_esx_upgradespec", nullable = false, length = 10000)
    private String esxUpgradeSpecJson;
}
