/*
 * Holds vCenter and cluster identifiers plus two flags for a referred upload, with accessors and
 * builder generated by Lombok.
 */
package com.vmware.evo.sddc.lcm.model.personality.upload;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PersonalityUploadSpecReferred {

    @NotBlank
    private String vCenterId;
    private String clusterId;
    private String vCenterImageId;
    private String clusterMorId;
    /**
     * These flags are boxed Booleans, so an unset flag stays null rather than false.
     */
    private Boolean checkDomainStatus;
    private Boolean skipReservedVibs;
}
