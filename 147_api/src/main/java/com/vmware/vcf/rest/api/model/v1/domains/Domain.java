/*
 * Describes one workload domain as a REST response model. Lombok generates its getters, builder
 * and constructors, and Jackson leaves null fields out when it writes the JSON. Related resources
 * appear as reference objects, or lists of them, rather than full nested models. Several states
 * are plain strings whose allowed values are shown only in the schema examples.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.alb.AlbReference;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterReference;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.Capacity;
import com.vmware.vcf.rest.api.model.v1.hcx.HcxReference;
import com.vmware.vcf.rest.api.model.v1.licenses.LicensingInfoReference;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.NsxTClusterReference;
import com.vmware.vcf.rest.api.model.v1.tags.Tag;
import com.vmware.vcf.rest.api.model.v1.vcenters.VcenterReference;
import com.vmware.vcf.rest.api.model.v1.vsp.VspClusterReference;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "Domain", description = "Represents a domain")
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Domain {
    @Schema(description = "ID of the workload domain")
    private String id;
    @Schema(description = "Name of the workload domain")
    private String name;
    @Schema(description = "Organization name of the workload domain")
    private String orgName;
    /**
     * This is a String rather than an enum, so any value is accepted and serialized as it is. The
     * listed states are documentation only.
     */
    @Schema(description = "Status of the workload domain",
            example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING")
    private String status;
    @Schema(description = "Workload domain upgrade state",
            example = "One among: AVAILABLE, FAILED")
    private String upgradeState;
    @Schema(description = "Upgrade status of the workload domain")
    private UpgradeStatus upgradeStatus;
    @Schema(description = "Type of the workload domain")
    private String type;
    @Schema(description = "List of users owning the workload domain")
    private List<String> owners;
    /**
     * A null list is left out of the JSON, but an empty list is written as []. Code that builds
     * this object changes the output depending on which of the two it sets.
     */
    @Schema(description = "List of vCenters associated with the workload domain")
    private List<VcenterReference> vcenters;
    @Schema(description = "List of VSP clusters with the domain")
    private List<VspClusterReference> vspClusters;
    @Schema(description = "ID of the SSO domain associated with the workload domain")
    private String ssoId;
    @Schema(description = "Name of the SSO domain associated with the workload domain")
    private String ssoName;
    /**
     * The Boolean wrapper lets the value stay null. With NON_NULL, a null value is omitted from
     * the JSON instead of showing up as false.
     */
    @Schema(description = "Shows whether the workload domain is joined to the Management domain SSO")
    private Boolean isManagementSsoDomain;
    @Schema(description = "List of clusters associated with the workload domain")
    private List<ClusterReference> clusters;
    @Schema(description = "NSX cluster associated with the workload domain")
    private NsxTClusterReference nsxtCluster;
    @Schema(description = "Licensing information of the workload domain")
    private LicensingInfoReference licensingInfo;
    @Schema(description = "Capacity information for the workload domain")
    private Capacity capacity;
    /**
     * The field appears in the JSON only when it is set; the schema describes it as an empty list.
     * When left null, it is absent from the output.
     */
    @Schema(description = "Deprecated, this list will always be returned empty")
    @Deprecated
    private List<Tag> tags;
    @Schema(description = "ELM status of the domain: ISOLATED, IN_TRANSIT, or LINKED",
            example = "One among: ISOLATED, IN_TRANSIT, LINKED")
    private String elmStatus;
    @Schema(description = "Lifecycle Management mode of the domain",
            example = "One among: IMAGES, BASELINES, BASELINES_AND_IMAGES")
    private String lifecycleManagementMode;
    @Schema(description = "Domain network separation status")
    private Boolean isNetworkSeparationEnabled;
    @Schema(description = "Domain security status")
    private Boolean isSecurityEnabled;
    @Schema(description = "Is Primary Domain of NSX")
    private Boolean isPrimaryDomainForNsx;
    @Schema(description = "List of DNS server IP addresses")
    private List<String> dnsServers;
    @Schema(description = "List of NTP server IP/FQDNs")
    private List<String> ntpServers;
    /**
     * Unlike albCluster, this is a list, so a domain can carry several HCX references.
     */
    @Schema(description = "HCX Reference")
    private List<HcxReference> hcxManagers;

    /**
     * This holds a single reference, so at most one ALB cluster is reported per domain.
     */
    @Schema(description = "ALB Cluster Reference")
    private AlbReference albCluster;
}
