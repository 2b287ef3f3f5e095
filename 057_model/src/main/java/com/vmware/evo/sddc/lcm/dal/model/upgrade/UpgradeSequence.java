package com.vmware.evo.sddc.lcm.dal.model.upgrade;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * The upgrade sequence chosen for a domain.
 */
@Data
@NoArgsConstructor
@Entity
@Table(name = "upgrade_sequence")
public class UpgradeSequence {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * At most one sequence per domain: domain_id is required and unique. Deleting the domain
     * deletes its sequence in the database.
     */
    @OneToOne
    @JoinColumn(name = "domain_id", nullable = false, unique = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Domain domain;

    @Column(name = "optimized_maintenance_window")
    private Boolean optimizedMaintenanceWindow;

    /**
     * Leaves id null so the database assigns it on insert.
     */
    public UpgradeSequence(Domain domain, Boolean optimizedMaintenanceWindow) {
        this.domain = domain;
        this.optimizedMaintenanceWindow = optimizedMaintenanceWindow;
    }
}
