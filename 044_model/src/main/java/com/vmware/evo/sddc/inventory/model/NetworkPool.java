/*
 * Named pool of networks plus the ESXi host IDs linked to it, checked through Jakarta Bean
 * Validation.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.Collection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
public class NetworkPool extends BaseEntity {

    private static final long serialVersionUID = 1L;
    @NotBlank(message = "NetworkPool name cannot be empty")
    private String name;

    @NotEmpty(message = "NetworkPool networks cannot be empty")
    @Valid
    private Collection<VcfNetwork> networks;

    /**
     * Carries no constraint, so null or empty passes validation.
     */
    private Collection<String> esxiIds;

}
