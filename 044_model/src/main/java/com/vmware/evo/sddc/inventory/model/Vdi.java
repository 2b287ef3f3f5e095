/*
 * Holds the id of a preparation workflow on top of BaseEntity; Lombok generates the accessors, and
 * equality also compares the BaseEntity fields.
 */
package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Represents a VDI Configuration
 *
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Vdi extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Preparation workflow Id.
     */
    private String preparationWorkflowId;

}
