/*
 * Holds the single sign-on domain name and password for a domain request, created through the
 * Lombok builder or the named package-private constructor.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(name = "SsoDomainSpec", description = "Spec for the SSO configuration in a VMware Cloud Foundation Domain")
@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"ssoDomainPassword", "ssoDomainName", "createManagementDomain"}))
public class SsoDomainSpec {
    
    @Schema(description ="New SSO domain password")
    private String ssoDomainPassword;
    
    @Schema(description ="SSO domain name to be created")
    private String ssoDomainName;
    
    // Boxed Boolean, so an absent value stays null rather than false; it is hidden from generated
    // docs but still bound from JSON.
    @Schema(description ="Whether a management domain is being created", hidden = true)
    private Boolean createManagementDomain;

}
