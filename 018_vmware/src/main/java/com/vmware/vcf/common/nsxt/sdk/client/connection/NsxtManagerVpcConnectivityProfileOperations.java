/*
 * Reads the VPC connectivity profiles of an NSX org and project through the policy API and
 * converts them into the VCF REST model, optionally keeping only those a vSphere Supervisor can
 * use. The compatibility paths also build a map from each transit gateway path to that gateway's
 * attachments, so each profile can be judged against the gateway it references. When the DTGW spec
 * is supported, one shared routine records every reason a profile fails. That routine both filters
 * lists and fills the reasons on a single fetched profile. Otherwise an older iterator-based
 * filter drops a profile at the first rule it fails. Conversion copies only identity fields, and
 * nothing is cached between calls.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.TransitGateway;
import com.vmware.nsx_policy.model.TransitGatewayAttachment;
import com.vmware.nsx_policy.model.VpcNatConfig;
import com.vmware.nsx_policy.model.VpcServiceGatewayConfig;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.vpc.VpcConnectivityProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;

/**
 * Keeps no mutable state of its own; every call queries NSX afresh through the connection handed
 * to the superclass, so results reflect NSX at call time.
 */
@Slf4j
public class NsxtManagerVpcConnectivityProfileOperations extends AbstractNsxtManagerOperations {

    /**
     * Connection path prefix that marks a transit gateway attachment as a distributed (DTGW) one.
     */
    private static final String DTGW_PREFIX_IN_PATH = "/infra/distributed-vlan-connections";
    /**
     * Reason texts collected alongside the error codes; the filtering path decides compatibility
     * by whether any text was collected and logs them comma-joined.
     */
    private static final String PRIVATE_TGW_IP_BLOCK_EMPTY = "Private TGW Ip Block Empty";
    private static final String TGW_EMPTY_ATTACHMENTS = "TransitGateway is not having any attachments";
    private static final String EXTERNAL_IP_BLOCK_EMPTY = "ExternalIpBlocks Empty";
    private static final String SERVICE_GATEWAY_AND_DEFAULT_SNAT_CONFIG_DISABLED = "ServiceGateway and Default SNAT not enabled";
    private static final String DEFAULT_SNAT_NOT_ENABLED = "Default SNAT not enabled in VpcNatConfig";

    public NsxtManagerVpcConnectivityProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Returns every profile in the project without any compatibility filtering, converted one to
     * one in the order NSX returned them. A null or empty NSX result yields a new empty list
     * rather than null.
     */
    public List<VpcConnectivityProfile> getAllVpcConnectivityProfilesForAProject(String orgId, String projectId) {

        List<com.vmware.nsx_policy.model.VpcConnectivityProfile> nsxVpcConnectivityProfileList = apiConnection.getPolicyVpcConnectivityProfileOperations()
                .getAllVpcConnectivityProfiles(orgId, projectId);
        if (CollectionUtils.isEmpty(nsxVpcConnectivityProfileList)) {
            return new ArrayList<>();
        }
        List<VpcConnectivityProfile> vpcConnectivityProfileList = new ArrayList<>(nsxVpcConnectivityProfileList.size());
        for (com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile : nsxVpcConnectivityProfileList) {
            vpcConnectivityProfileList.add(getVpcConnectivityProfileFromNsxVpcConnectivityProfile(nsxVpcConnectivityProfile));
        }

        return vpcConnectivityProfileList;
    }

    /**
     * Filters out profiles incompatible with supervisor
     * @param orgId : NSX Org Id
     * @param projectId : NSX Project Id
     * @param isDtgwSpecSupportedForSupervisor : Flag to check if DTGW or Earlier NSX spec is supported for supervisor
     * @return List of Supervisor compatible VPC Connectivity Profiles
     */
    public List<VpcConnectivityProfile> getAllVpcConnectivityProfilesCompatibleToSupervisorEnablement(
            String orgId, String projectId, boolean isDtgwSpecSupportedForSupervisor) {
        // With the flag off, the older rules apply, which also reject a gateway with several
        // attachments or a distributed attachment; the flag-on path checks neither.
        if (!isDtgwSpecSupportedForSupervisor) {
            return getAllVpcConnectivityProfilesCompatibleToSupervisorEnablement(orgId,projectId);
        }
        List<com.vmware.nsx_policy.model.VpcConnectivityProfile> nsxVpcConnectivityProfileList = apiConnection.getPolicyVpcConnectivityProfileOperations()
                .getAllVpcConnectivityProfiles(orgId, projectId);
        if (CollectionUtils.isEmpty(nsxVpcConnectivityProfileList)) {
            log.info("No VpcConnectivityProfiles received from NSX for org {}, project {}", orgId,
                    projectId);
            return new ArrayList<>();
        }

        // Built once per call and shared by every profile's check, so attachments are fetched once
        // per gateway rather than once per profile.
        Map<String, List<TransitGatewayAttachment>> nsxTransitGatewayPathVsAttachments =
                getNsxTransitGatewayPathVsAttachments(orgId, projectId);

        // Profiles failing any rule are dropped and logged with their reasons; survivors keep
        // their relative order.
        List<com.vmware.nsx_policy.model.VpcConnectivityProfile> filteredNsxVpcConnectivityProfiles =
                nsxVpcConnectivityProfileList.stream().filter(profile -> isVpcConnectivityProfileSupervisorCompatible(
                        profile, nsxTransitGatewayPathVsAttachments)).toList();

        List<VpcConnectivityProfile> vpcConnectivityProfileList = new ArrayList<>(
                filteredNsxVpcConnectivityProfiles.size());
        for (com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile : filteredNsxVpcConnectivityProfiles) {
            vpcConnectivityProfileList.add(getVpcConnectivityProfileFromNsxVpcConnectivityProfile(
                    nsxVpcConnectivityProfile));
        }
        return vpcConnectivityProfileList;
    }

    /**
     * Lists every transit gateway in the project, then queries each one's attachments by gateway
     * id, costing one attachment query per gateway. Entries are keyed by gateway path because
     * profiles reference their gateway by path. A gateway with no attachments maps to an empty
     * list, and if two gateways shared a path, the later put would overwrite the earlier.
     */
    private Map<String, List<TransitGatewayAttachment>> getNsxTransitGatewayPathVsAttachments(String orgId,
            String projectId) {
        List<TransitGateway> nsxTransitGateways = apiConnection.getPolicyTransitGatewayOperations()
                .stream(orgId, projectId).toList();
        Map<String, List<TransitGatewayAttachment>> nsxTransitGatewayPathVsAttachments = new HashMap<>();
        for (TransitGateway nsxTransitGateway : CollectionUtils.emptyIfNull(nsxTransitGateways)) {
            List<TransitGatewayAttachment> nsxTransitGatewayAttachmentList =
                    apiConnection.getPolicyTransitGatewayAttachmentOperations().stream(orgId, projectId,
                            nsxTransitGateway.getId()).toList();
            nsxTransitGatewayPathVsAttachments.put(nsxTransitGateway.getPath(), nsxTransitGatewayAttachmentList);
        }
        return nsxTransitGatewayPathVsAttachments;
    }

    /**
     * Runs the full reason check and treats a profile as compatible only when no reason text was
     * collected; the parallel ErrorResponse list is built but not read here.
     */
    private boolean isVpcConnectivityProfileSupervisorCompatible(com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile,
            Map<String, List<TransitGatewayAttachment>> nsxTransitGatewayPathVsAttachments) {

        List<ErrorResponse> vpcConnectivityProfileIncompatibilityReasons = new ArrayList<>();
        List<String> vpcConnectivityProfileIncompatibilityReasonsString = new ArrayList<>();
        updateReasonsForVpcConnectivityProfileIncompatibilityToSupervisor(nsxVpcConnectivityProfile,
                nsxTransitGatewayPathVsAttachments, vpcConnectivityProfileIncompatibilityReasons,
                vpcConnectivityProfileIncompatibilityReasonsString);
        boolean isVpcConnectivityProfileCompatible = CollectionUtils.isEmpty(
                vpcConnectivityProfileIncompatibilityReasonsString);

        if (!isVpcConnectivityProfileCompatible) {
            log.info(
                    "VpcConnectivityProfile {} is incompatible to vSphere Supervisor. Reasons for incompatibility are {}",
                    nsxVpcConnectivityProfile.getPath(), String.join(",", vpcConnectivityProfileIncompatibilityReasonsString));
        }
        return isVpcConnectivityProfileCompatible;
    }

    /**
     * Appends to both caller-owned lists in the same order, one error code and one text per failed
     * rule. There are at most four reasons, since the service gateway and default SNAT reasons
     * exclude each other. Every rule is evaluated, so callers see all failures rather than just
     * the first. The lists are not cleared, so passing non-empty lists merges reasons.
     */
    private void updateReasonsForVpcConnectivityProfileIncompatibilityToSupervisor(com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile,
            Map<String, List<TransitGatewayAttachment>> nsxTransitGatewayPathVsAttachments,
            List<ErrorResponse> vpcConnectivityProfileIncompatibilityReasons,
            List<String> vpcConnectivityProfileIncompatibilityReasonsString) {
        if (CollectionUtils.isEmpty(nsxVpcConnectivityProfile.getPrivateTgwIpBlocks())) {
            vpcConnectivityProfileIncompatibilityReasons.add(ErrorResponse.builder().errorCode(
                    NsxtErrorCodes.VPC_CONNECTIVITY_PROFILE_PRIVATE_TGW_IP_BLOCK_EMPTY.getCode()).arguments(new String[0]).build());
            vpcConnectivityProfileIncompatibilityReasonsString.add(PRIVATE_TGW_IP_BLOCK_EMPTY);
        }
        String nsxTransitGatewayPath = nsxVpcConnectivityProfile.getTransitGatewayPath();
        // A path absent from the map gives null, which isEmpty treats like a gateway with no
        // attachments, so both cases fail the next check. Unlike the older filter, the attachment
        // count and whether an attachment is distributed are not checked.
        List<TransitGatewayAttachment> nsxTransitGatewayAttachmentListForVpcConnectivityProfile =
                nsxTransitGatewayPathVsAttachments.get(nsxTransitGatewayPath);
        if (CollectionUtils.isEmpty(nsxTransitGatewayAttachmentListForVpcConnectivityProfile)) {
            vpcConnectivityProfileIncompatibilityReasons.add(ErrorResponse.builder().errorCode(
                    NsxtErrorCodes.VPC_CONNECTIVITY_PROFILE_TGW_EMPTY_ATTACHMENTS.getCode()).arguments(new String[0]).build());
            vpcConnectivityProfileIncompatibilityReasonsString.add(TGW_EMPTY_ATTACHMENTS);
        }
        if(CollectionUtils.isEmpty(nsxVpcConnectivityProfile.getExternalIpBlocks())) {
            vpcConnectivityProfileIncompatibilityReasons.add(ErrorResponse.builder().errorCode(
                    NsxtErrorCodes.VPC_CONNECTIVITY_PROFILE_EXTERNAL_IP_BLOCK_EMPTY.getCode()).arguments(new String[0]).build());
            vpcConnectivityProfileIncompatibilityReasonsString.add(EXTERNAL_IP_BLOCK_EMPTY);
        }
        VpcServiceGatewayConfig vpcServiceGatewayConfig = nsxVpcConnectivityProfile.getServiceGateway();
        // A null enable flag counts as enabled; only an explicit false, or no service gateway
        // config at all, falls to the else branch. For example, enable=null with
        // enableDefaultSnat=true passes, while enable=false adds only the service gateway reason
        // and SNAT is never inspected.
        if (vpcServiceGatewayConfig != null && !BooleanUtils.isFalse(
                vpcServiceGatewayConfig.getEnable())) {
            VpcNatConfig vpcNatConfig = vpcServiceGatewayConfig.getNatConfig();
            // Likewise, a null default SNAT flag passes; only a missing NAT config or an explicit
            // false is reported.
            if (vpcNatConfig == null || BooleanUtils.isFalse(
                    vpcNatConfig.getEnableDefaultSnat())) {
                vpcConnectivityProfileIncompatibilityReasons.add(ErrorResponse.builder().errorCode(
                        NsxtErrorCodes.VPC_CONNECTIVITY_PROFILE_DEFAULT_SNAT_DISABLED.getCode()).arguments(new String[0]).build());
                vpcConnectivityProfileIncompatibilityReasonsString.add(DEFAULT_SNAT_NOT_ENABLED);
            }
        } else {
            vpcConnectivityProfileIncompatibilityReasons.add(ErrorResponse.builder().errorCode(
                    NsxtErrorCodes.VPC_CONNECTIVITY_PROFILE_SERVICE_GATEWAY_DISABLED.getCode()).arguments(new String[0]).build());
            vpcConnectivityProfileIncompatibilityReasonsString.add(
                    SERVICE_GATEWAY_AND_DEFAULT_SNAT_CONFIG_DISABLED);
        }
    }

    /**
     * To fetch all the list of VPCConnectivityProfiles which are compatible to the vsphere supervisor enabled on vcf.
     * Supervisor compatible VPCConnectivityProfiles should have :
     * 1. Only one TGW associated with them, and on this TGW there should be only one VPC and we should not have any DTGW attachments
     *    on this TGW.
     * 2. Should have a non empty privateTGWIPBlocks
     * 3. Should have a non-empty ExternalIPBlock
     * 4. Should have a serviceGateway enabled and NatConfig with default SNAT enabled
     */
    private List<VpcConnectivityProfile> getAllVpcConnectivityProfilesCompatibleToSupervisorEnablement(
            String orgId, String projectId) {
        // Profiles are removed from the fetched list itself through its iterator, so that list
        // must support removal. A null or empty fetch returns a new empty list before any gateway
        // is queried.
        List<com.vmware.nsx_policy.model.VpcConnectivityProfile> nsxVpcConnectivityProfileList = apiConnection.getPolicyVpcConnectivityProfileOperations()
                .getAllVpcConnectivityProfiles(orgId, projectId);
        if (CollectionUtils.isEmpty(nsxVpcConnectivityProfileList)) {
            return new ArrayList<>();
        }

        // Builds the same path-to-attachments map as the shared helper, inline.
        List<TransitGateway> nsxTransitGateways = apiConnection.getPolicyTransitGatewayOperations()
                .stream(orgId, projectId).toList();
        Map<String, List<TransitGatewayAttachment>> nsxTransitGatewayPathVsAttachments = new HashMap<>();
        for (TransitGateway nsxTransitGateway : CollectionUtils.emptyIfNull(nsxTransitGateways)) {
            List<TransitGatewayAttachment> nsxTransitGatewayAttachmentList =
                    apiConnection.getPolicyTransitGatewayAttachmentOperations().stream(orgId, projectId,
                            nsxTransitGateway.getId()).toList();
            nsxTransitGatewayPathVsAttachments.put(nsxTransitGateway.getPath(), nsxTransitGatewayAttachmentList);
        }

        Iterator<com.vmware.nsx_policy.model.VpcConnectivityProfile> nsxVpcConnectivityProfileIterator = nsxVpcConnectivityProfileList.iterator();
        while (nsxVpcConnectivityProfileIterator.hasNext()) {
            com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile = nsxVpcConnectivityProfileIterator.next();
            // Each failed rule removes the profile and continues, so later rules are never
            // evaluated for it and nothing is logged about why it was dropped.
            if (CollectionUtils.isEmpty(nsxVpcConnectivityProfile.getPrivateTgwIpBlocks())) {
                nsxVpcConnectivityProfileIterator.remove();
                continue;
            }
            String nsxTransitGatewayPath = nsxVpcConnectivityProfile.getTransitGatewayPath();
            List<TransitGatewayAttachment> nsxTransitGatewayAttachmentListForVpcConnectivityProfile =
                    nsxTransitGatewayPathVsAttachments.get(nsxTransitGatewayPath);
            // A profile whose transit gateway has no attachments, or whose path matches no listed
            // gateway, skips the attachment checks but still goes through the external IP block
            // and service gateway checks.
            boolean hasNsxTransitGatewayAttachments =
                    CollectionUtils.isNotEmpty(nsxTransitGatewayAttachmentListForVpcConnectivityProfile);
            // Two or more attachments drop the profile. For example, a gateway with attachments A
            // and B fails here even if neither is distributed, whereas the flag-on rules would
            // accept it.
            if (hasNsxTransitGatewayAttachments && nsxTransitGatewayAttachmentListForVpcConnectivityProfile.size() > 1) {
                nsxVpcConnectivityProfileIterator.remove();
                continue;
            }
            // When present, index 0 is the only attachment, because the size check above removed
            // every larger list.
            TransitGatewayAttachment nsxTransitGatewayAttachment = hasNsxTransitGatewayAttachments
                    ? nsxTransitGatewayAttachmentListForVpcConnectivityProfile.get(0) : null;
            // At most one attachment reaches here, so the profile is dropped when that one
            // attachment connects through a distributed VLAN connection path. A null connection
            // path counts as non-DTGW and is kept.
            if (nsxTransitGatewayAttachment != null && nsxTransitGatewayAttachment.getConnectionPath() != null
                    && nsxTransitGatewayAttachment.getConnectionPath().contains(DTGW_PREFIX_IN_PATH)) {
                nsxVpcConnectivityProfileIterator.remove();
                continue;
            }
            // Same external IP block rule as the flag-on path; an empty or null list drops the
            // profile.
            if(CollectionUtils.isEmpty(nsxVpcConnectivityProfile.getExternalIpBlocks())) {
                nsxVpcConnectivityProfileIterator.remove();
                continue;
            }
            VpcServiceGatewayConfig vpcServiceGatewayConfig = nsxVpcConnectivityProfile.getServiceGateway();

            // Here too, a null enable flag passes; only a missing config or an explicit false
            // drops the profile.
            if (vpcServiceGatewayConfig == null || BooleanUtils.isFalse(
                    vpcServiceGatewayConfig.getEnable())) {
                nsxVpcConnectivityProfileIterator.remove();
                continue;
            }
            VpcNatConfig vpcNatConfig = vpcServiceGatewayConfig.getNatConfig();

            // Last rule, so no continue is needed after the removal.
            if (vpcNatConfig == null || BooleanUtils.isFalse(
                    vpcNatConfig.getEnableDefaultSnat())) {
                nsxVpcConnectivityProfileIterator.remove();
            }
        }
        // Only the profiles left in the mutated list are converted.
        List<VpcConnectivityProfile> vpcConnectivityProfileList = new ArrayList<>(nsxVpcConnectivityProfileList.size());
        for (com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile : nsxVpcConnectivityProfileList) {
            vpcConnectivityProfileList.add(getVpcConnectivityProfileFromNsxVpcConnectivityProfile(nsxVpcConnectivityProfile));
        }

        return vpcConnectivityProfileList;
    }

    /**
     * Copies only the id, display name, path, default flag and transit gateway path. Supervisor
     * incompatibility reasons are left unset here and filled only by the single-profile reason
     * method.
     */
    private VpcConnectivityProfile getVpcConnectivityProfileFromNsxVpcConnectivityProfile(
            com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile) {
        return VpcConnectivityProfile.builder()
                .id(nsxVpcConnectivityProfile.getId())
                .displayName(nsxVpcConnectivityProfile.getDisplayName())
                .path(nsxVpcConnectivityProfile.getPath())
                .isDefault(nsxVpcConnectivityProfile.getIsDefault())
                .transitGatewayPath(nsxVpcConnectivityProfile.getTransitGatewayPath())
                .build();
    }

    /**
     * Throws NoSuchElementException through the helper when NSX returns null for the id, rather
     * than returning null.
     */
    public VpcConnectivityProfile getVpcConnectivityProfile(String orgId, String projectId,
            String vpcConnectivityProfileId) {
        com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile = getNsxVpcConnectivityProfile(
                orgId, projectId, vpcConnectivityProfileId);
        return getVpcConnectivityProfileFromNsxVpcConnectivityProfile(nsxVpcConnectivityProfile);
    }

    private com.vmware.nsx_policy.model.VpcConnectivityProfile getNsxVpcConnectivityProfile(String orgId,
            String projectId, String vpcConnectivityProfileId) {
        com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile =
                apiConnection.getPolicyVpcConnectivityProfileOperations().getById(orgId, projectId,
                        vpcConnectivityProfileId);
        // Turns a null lookup result into an exception so callers can use the profile without a
        // null check.
        if (Objects.isNull(nsxVpcConnectivityProfile)) {
            throw new NoSuchElementException("VPC Connectivity Profile with id " + vpcConnectivityProfileId + " not found");
        }
        return nsxVpcConnectivityProfile;
    }


    /**
     * Validate compatibility of a profile ID and return the result
     */
    public VpcConnectivityProfile getVpcConnectivityProfileWithSupervisorIncompatibilityReasons(String orgId,
            String projectId, String vpcConnectivityProfileId) {
        // Unlike the list paths, this never filters: the profile is always returned, carrying an
        // empty reasons list when compatible. A missing id throws before any gateway is queried.
        com.vmware.nsx_policy.model.VpcConnectivityProfile nsxVpcConnectivityProfile =
                getNsxVpcConnectivityProfile(orgId, projectId, vpcConnectivityProfileId);
        VpcConnectivityProfile vpcConnectivityProfile = getVpcConnectivityProfileFromNsxVpcConnectivityProfile(
                nsxVpcConnectivityProfile);

        // Fetches attachments for every gateway in the project, although only the profile's own
        // gateway path is looked up.
        Map<String, List<TransitGatewayAttachment>> nsxTransitGatewayPathVsAttachments =
                getNsxTransitGatewayPathVsAttachments(orgId, projectId);
        List<ErrorResponse> vpcConnectivityProfileIncompatibilityReasons = new ArrayList<>();
        List<String> vpcConnectivityProfileIncompatibilityReasonsString = new ArrayList<>();
        updateReasonsForVpcConnectivityProfileIncompatibilityToSupervisor(nsxVpcConnectivityProfile,
                nsxTransitGatewayPathVsAttachments, vpcConnectivityProfileIncompatibilityReasons,
                vpcConnectivityProfileIncompatibilityReasonsString);

        // Only the ErrorResponse codes reach the result; the text list is discarded.
        vpcConnectivityProfile.setSupervisorIncompatibilityReasons(vpcConnectivityProfileIncompatibilityReasons);
        return vpcConnectivityProfile;
    }
}
