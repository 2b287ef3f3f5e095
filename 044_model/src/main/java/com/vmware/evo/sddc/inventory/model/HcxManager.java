/*
 * Data class for an HCX Manager inventory record belonging to a domain. Lombok generates its
 * accessors, equals, hashCode, toString and a no-argument constructor. Bean validation annotations
 * mark which fields must be present.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class HcxManager extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "Domain ID cannot be blank")
    private String domainId;

    @NotBlank(message = "HCX Manager fqdn cannot be blank")
    private String fqdn;

    @NotBlank(message = "HCX Manager deployment status cannot be blank")
    private String deploymentStatus;

    private String vmId;

    private String deployedVCenterId;

    private String hcxInstanceId;

    private String deploymentType;
}
