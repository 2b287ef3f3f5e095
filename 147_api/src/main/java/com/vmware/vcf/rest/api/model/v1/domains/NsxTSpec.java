/*
 * Carries the request parameters for installing and configuring the network manager cluster of a
 * workload domain, bound from JSON and checked with Jakarta Bean Validation. Lombok generates the
 * builder, the accessors and a package-private all-args constructor. @ConstructorProperties names
 * that constructor's parameters, so deserializers can create instances through it even though
 * there is no no-args constructor. @Valid cascades checks into the nested manager, pool, VPC and
 * appliance specs. The credential and license strings carry no constraints here.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.annotations.validators.NoLikeElements;
import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Pattern;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(name = "NsxTSpec", description = "This specification contains the parameters required to install and configure NSX in a workload domain. Note - Use of field ipAddressPoolSpec in this model is deprecated.")
@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({"nsxManagerSpecs", "vip", "vipFqdn", "licenseKey",
        "nsxManagerRootPassword", "nsxManagerAdminPassword", "nsxManagerAuditPassword", "formFactor",
        "ipAddressPoolSpec", "productVersion", "vpcSpec", "customOvaPath", "vnaSpec"}))
public class NsxTSpec {

    // A null or empty list fails @NotEmpty. Each element is then validated on its own, and the
    // duplicate check is set to compare elements by name and networkDetailsSpec.dnsName.
    @Schema(description ="Specification details of the NSX Manager virtual machine" ,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{domains.DM_NSXTMANAGERSPEC_EMPTY}")
    @Valid
    @NoLikeElements(includeForComparison = {"name", "networkDetailsSpec.dnsName"}, message = "{domains.DM_DUPLICATE_NSX_MANAGER_SPECS}")
    private List<NsxManagerSpec> nsxManagerSpecs;

    @Deprecated
    @Schema(description ="[Deprecated] Virtual IP address which would act as proxy/alias for NSX Managers. Can be omitted if FQDN is provided.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String vip;

    @Schema(description ="FQDN for VIP so that common SSL certificates can be installed across all managers",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String vipFqdn;

    @Schema(description ="NSX license value")
    private String licenseKey;

    @Schema(description ="NSX manager root password")
    private String nsxManagerRootPassword;

    @Schema(description ="NSX manager admin password")
    private String nsxManagerAdminPassword;

    @Schema(description ="NSX manager Audit password")
    private String nsxManagerAuditPassword;

    // The pattern must match the whole value, ignoring case, so "Medium" passes while "mediumx" or
    // "tiny" fail; a null value is not checked.
    @Schema(description ="NSX manager form factor")
    @Pattern(regexp = "(xlarge|large|medium|small)",
            message = "{domains.DM_INVALID_FORM_FACTOR}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    private String formFactor;

    @Schema(description ="The IP address pool specification. This is deprecated. Use ComputeSpec.ClusterSpec[].NetworkSpec.NsxClusterSpec.NsxTClusterSpec.IpAddressPoolSpec[]", deprecated = true)
    @Valid
    private IpAddressPoolSpec ipAddressPoolSpec;

    @Schema(
            description ="The desired version of vCenter Server to be deployed in the VI domain",
            example = "8.1.0-13036238",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            hidden = true
    )
    private String productVersion;

    @Schema(
            description ="Specification for VPC related configurations"
    )
    @Valid
    private VpcSpec vpcSpec;

    // hidden = true keeps this field out of the generated API docs, but it still binds from
    // requests like any other field.
    @Schema(
            hidden = true,
            description ="Local path to custom NSX OVA. For testing purposes only.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    private String customOvaPath;

    @Schema(
            description ="Specification for Virtual Networking Appliance Cluster for NSX Services",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
   @Valid
    private VnaSpec vnaSpec;


}
