/*
 * Request body for creating a workload domain, checked with Bean Validation and described for
 * OpenAPI through Swagger annotations. Lombok generates getters, setters, a builder whose
 * toBuilder copies an instance into a new builder, and a package-private all-arguments
 * constructor. The @ConstructorProperties names on that constructor follow field declaration
 * order, so a new field must be added to that list at the same position. Only vcenterSpec is
 * required, and the two helper methods turn the nullable license flag into a plain boolean.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.clusters.ComputeSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SecuritySpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * A specification representing the parameters needed to create a domain
 */
@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"domainName", "orgName",
        "vcenterSpec", "computeSpec", "existingDatastoreName", "nsxTSpec", "ssoDomainSpec", "networkSeparationSpec",
        "securitySpec", "deployWithoutLicenseKeys", "domainCreationSpec", "isCeipEnabled", "skipValidations",
        "dnsServers", "ntpServers"})))

@Schema(description = "This specification contains the parameters required to create a new workload" + " domain", name = "DomainCreationSpec")
public class DomainCreationSpec {

    // Null passes, because Bean Validation skips size and pattern checks on null. Any other value
    // needs 3 to 20 letters, digits or hyphens, so "wld-01" is accepted and "wld_01" fails the
    // pattern. Values in braces are keys looked up in the validation message bundle.
    @Schema(description = "Name of the workload domain",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Size(min = 3, max = 20, message = "{domains.DM_DOMAINNAME_SIZERANGE}")
    //Name of the workload domain
    @Valid
    //Checks to avoid special character
    @Pattern(regexp = "^[a-zA-Z0-9-]+$", message =  "{domains.DM_DOMAINNAME_PATTERN}")
    private String domainName;

    // Same length and character rules as the domain name, but reported with its own message keys.
    @Schema(description = "Organization name of the workload domain",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Size(min = 3, max = 20 , message = "{domains.DM_ORGNAME_SIZARANGE}")
    //Organization name of the workload domain
    //Checks to avoid special character
    @Pattern(regexp = "^[a-zA-Z0-9-]+$", message = "{domains.DM_ORGNAME_PATTERN}")
    @Valid
    private String orgName;

    // The only field that must be present. @Valid also checks the constraints declared inside the
    // vCenter spec.
    @Schema(description = "Specification details for vCenter",
        requiredMode = Schema.RequiredMode.REQUIRED)
    //Specification details for vCenter
    @NotNull(message = "{domains.DM_VCENTERSPEC_NULL}")
    @Valid
    private VcenterSpec vcenterSpec;

    // When present, @Valid checks the constraints of the cluster spec as well.
    @Schema(description = "Specification representing the clusters to be added to the workload domain",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    //Specification representing the clusters to be added to the workload domain
    @Valid
    private ComputeSpec computeSpec;

    @Schema(description = "Existing datastore name that is to be used by the management domain.",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    //Existing datastore name that is to be used by the management domain.
    @Valid
    private String existingDatastoreName;

    // Without @Valid, constraints inside the NSX spec are not checked when this object is
    // validated.
    @Schema(description = "Specification details for NSX configuration")
    private NsxTSpec nsxTSpec;

    @Valid
    @Schema(description = "SSO domain specification")
    private SsoDomainSpec ssoDomainSpec;

    // Hidden fields still bind from JSON but are left out of the generated API document.
    @Valid
    @Schema(description = "Specifications for network separation configuration", hidden = true)
    private NetworkSeparationSpec networkSeparationSpec;

    @Valid
    @Schema(description = "Specifications for security settings")
    private SecuritySpec securitySpec;

    // Nullable, so read it through the helper methods below rather than unboxing it directly.
    @Schema(description = "Flag that indicates if the deployment should happen without license keys")
    private Boolean deployWithoutLicenseKeys;

    /**
     * Nested domain creation specification
     */
    @Schema(description = "Domain Creation Specification", hidden = true)
    @Deprecated
    private DomainCreationSpec domainCreationSpec;

    @Schema(description = "Flag that indicates if CEIP is enabled", hidden = true)
    private Boolean isCeipEnabled;

    @Schema(description = "Flag that can be used to skip validations during provisioning if "
            + "validation is already done using the /validations API.", hidden = true)
    private Boolean skipValidations;

    @Schema(description = "List of DNS server IP addresses")
    private List<String> dnsServers;

    @Schema(description = "List of NTP server IP/FQDNs")
    private List<String> ntpServers;

    // A null flag counts as deploying with license keys.
    public boolean shouldDeployWithLicenseKeys() {
        return !shouldDeployWithoutLicenseKeys();
    }

    // Boolean.TRUE.equals avoids unboxing null, so only an explicit true returns true; both null
    // and false give false.
    public boolean shouldDeployWithoutLicenseKeys() {
        return Boolean.TRUE.equals(getDeployWithoutLicenseKeys());
    }
}
