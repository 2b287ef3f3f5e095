/*
 * Request body for initializing an SDDC, made mutable by Lombok setters and also buildable through
 * the generated builder or the all-fields constructor. Only the domain creation spec is cascaded
 * into bean validation; every other field is stored as given.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.vcf.rest.api.model.v1.domains.DomainCreationSpec;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.NsxBrownfieldSpec;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.NsxDeploymentSpec;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class InitializeSddcSpec {

    /**
     * Cascades bean validation into the nested domain spec, so its own constraints are checked
     * together with this object.
     */
    @Valid
    private DomainCreationSpec domainCreationSpec;

    /**
     * The flags are boxed Booleans, so one left unset stays null rather than false, and callers
     * must check for null before unboxing.
     */
    private Boolean skipHostSshThumbprintValidation;

    private String limitedDomainInventory;

    private String credentials;

    private List<String> excludedComponents;

    private NsxDeploymentSpec nsxDeploymentSpec;

    private NsxBrownfieldSpec nsxBrownfieldSpec;

    private String sddcManagerLocalAdminPassword;

    private String ssoUsername;

    private Boolean vsanEsaSddcManagedDiskClaimEnabled;

    private String vcfInstanceName;

    private Boolean skipReservedVibs;
}
