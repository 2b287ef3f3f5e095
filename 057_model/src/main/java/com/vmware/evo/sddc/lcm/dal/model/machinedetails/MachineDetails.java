package com.vmware.evo.sddc.lcm.dal.model.machinedetails;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The id this appliance identifies itself with to the depot; one row.
 */
@Data
@NoArgsConstructor
@Entity
@Table(name = "machine_details")
public class MachineDetails {
    /**
     * The database identity column assigns the id on insert; until then it stays null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Required column, so saving without a machine id fails.
     */
    @Column(name = "machine_id", nullable = false)
    private String machineId;
}
