package com.vmware.evo.sddc.lcm.services.precheck.util;

import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryOutput;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.services.export.ExportTask;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskStatus;
import com.vmware.vcf.lcm.precheck.core.models.DomainInfo;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.ResourceInfo;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRestMetadata;
import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryProgressRest;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.CheckSetRunInputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.ResourceSelectionInput;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.input.CheckSetQueryDomainResources;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.input.CheckSetQueryInputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.input.CheckSetQueryResourceInputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.CheckSetQueryResourceResult;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.CheckSetQueryResult;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.ResourceDomainInfoRest;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.UpgradeData;
import com.vmware.vcf.rest.api.model.v1.manifest.ProductVersion;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Utility class for Unified Precheck Platform operations.
 * Contains helper methods for processing and validation logic.
 */
@Slf4j
@Component
public class UnifiedPrecheckPlatformUtil {

    @Value("${lcm.unified.precheck.framework.scale.enabled:false}")
    private boolean isScaleEnabled;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private InventoryClient inventoryClient;

    private static final String HOST = "HOST";
    private static final String UPGRADE_ID = "upgradeId";
    private static final String CONTEXT_VERSION = "version";
    private static final String CONTEXT_UPGRADE_DATA = "upgradeData";
    private static final String NSX_SKIP_CHECKSET_VERSION = "9.0.0.0.0";
    private static final String VC_SKIP_CHECKSET_VERSION = "9.1.0.0.0";
    private static final String DEFAULT_CHECKSET_VERSION = "0.0.0.0";
    private static final VMwareProductVersion NSX_SKIP_ASSESSMENT_VERSION = new VMwareProductVersion(NSX_SKIP_CHECKSET_VERSION);
    private static final VMwareProductVersion VCENTER_SKIP_ASSESSMENT_VERSION = new VMwareProductVersion(VC_SKIP_CHECKSET_VERSION);

    // UPF target state IDs look like "UPF-<resourceType>-<uuid>"
    private static final Pattern UPF_TARGET_STATE_ID_PATTERN = Pattern.compile(
            "^UPF-([A-Za-z_]+)-([0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12})$");


    /**
     * Splits the given target state IDs into assessment IDs and UPF IDs.
     * <p>
     * An ID of the form {@code assessmentId:UPF-<type>-<uuid>} contributes to both lists. A plain UPF ID
     * goes to the UPF list only, and any other ID is treated as an assessment ID. UPF IDs are stored
     * as {@code <type>-<uuid>}.
     * </p>
     *
     * @param targetStateIds The target state IDs to parse.
     * @return A map with the assessment IDs under "AssessmentTargetStateIds" and the UPF IDs under "UpfTargetStateIds".
     * @throws LcmException If the list is null or empty, or if a combined ID has an invalid UPF part.
     */
    public static Map<String, List<String>> parseTargetStateIds(List<String> targetStateIds) {
        // An empty list is logged with the EMPTY code but thrown as INVALID_TARGET_STATE_IDS.
        if (targetStateIds == null || targetStateIds.isEmpty()) {
            log.error(LcmErrorCode.EMPTY_TARGET_STATE_IDS.toString());
            throw new LcmException(LcmErrorCode.INVALID_TARGET_STATE_IDS);
        }
        List<String> assessmentIds = new ArrayList<>();
        List<String> upfIds = new ArrayList<>();

        for (String targetStateId : targetStateIds) {
            // The ID is split at the first colon only. For "a1:UPF-CLUSTER-<uuid>", "a1" goes to
            // the assessment list and "CLUSTER-<uuid>" to the UPF list. If the part after the
            // colon has another colon or any other shape, the whole call fails.
            if (targetStateId.contains(":")) {
                String[] parts = targetStateId.split(":", 2);
                String assessmentId = parts[0];
                String upfId = parts[1];
                assessmentIds.add(assessmentId);

                final Matcher upfMatcher = UPF_TARGET_STATE_ID_PATTERN.matcher(upfId);
                if (upfMatcher.matches()) {
                    addUpfTargetStateIds(upfMatcher, upfIds);
                } else {
                    log.error(LcmErrorCode.INVALID_TARGET_STATE_IDS.withArgs(targetStateId).toString());
                    throw new LcmException(LcmErrorCode.INVALID_TARGET_STATE_IDS.withArgs(targetStateId));
                }
                continue;
            }
            final Matcher upfMatcher = UPF_TARGET_STATE_ID_PATTERN.matcher(targetStateId);
            if (upfMatcher.matches()) {
                addUpfTargetStateIds(upfMatcher, upfIds);
                continue;
            }
            // Any ID that is neither combined nor a UPF ID is passed through as an assessment ID,
            // without checking it.
            assessmentIds.add(targetStateId);
        }

        final Map<String, List<String>> retryIds = new HashMap<>();
        retryIds.put("AssessmentTargetStateIds", assessmentIds);
        retryIds.put("UpfTargetStateIds", upfIds);
        log.debug("Target IDs for partial retry : {}", retryIds);
        return retryIds;
    }

    /**
     * The "UPF-" prefix is dropped. For example, "UPF-NSX_T_MANAGER-<uuid>" becomes
     * "NSX_T_MANAGER-<uuid>". The pattern allows only letters and underscores in the type part.
     */
    private static void addUpfTargetStateIds(Matcher upfMatcher, List<String> upfIds) {
        String resourceType = upfMatcher.group(1);   // resource type
        String resourceId   = upfMatcher.group(2);   // uuid
        String normalizedId = resourceType + "-" + resourceId;
        upfIds.add(normalizedId);
    }

    /**
     * Clusters and standalone hosts share the single HOST entry of the bundle, so both are looked
     * up under HOST.
     */
    public static String toBundleComponentType(String type) {
        if (ResourceType.CLUSTER.name().equals(type) || ResourceType.STANDALONE_HOST.name().equals(type)) {
            return HOST;
        }

        return type;
    }

    /**
     * A non-blank upgrade ID in the metadata takes precedence over the "upgradeId" context
     * variable. The context value is converted with toString.
     */
    public static String getUpgradeId(CheckSetRunInputRest checkSetRunInputRest) {
        if (checkSetRunInputRest.getMetadata() != null && StringUtils.isNotBlank(checkSetRunInputRest.getMetadata().getUpgradeId())) {
            return checkSetRunInputRest.getMetadata().getUpgradeId();
        }

        if (checkSetRunInputRest.getContextVariables() != null && checkSetRunInputRest.getContextVariables().containsKey(UPGRADE_ID)) {
            if (checkSetRunInputRest.getContextVariables().get(UPGRADE_ID) != null) {
                return checkSetRunInputRest.getContextVariables().get(UPGRADE_ID).toString();
            }
        }
        return null;
    }

    /**
     * Only the metadata is read. Missing metadata gives null, which leads to the
     * GENERAL_UPGRADE_READINESS perspective.
     */
    public static String getTargetVersion(CheckSetRunInputRest checkSetRunInputRest) {
        if (checkSetRunInputRest.getMetadata() != null) {
            return checkSetRunInputRest.getMetadata().getTargetVersion();
        }
        return null;
    }

    public static DiscoveryOutputRest createDiscoveryOutputRestFromInputSpec(List<ResourceSelectionInput> resourceSelectionInputs, String domainId, String targetVersion, String upgradeId, Instant timestamp) {
        DiscoveryOutputRest discoveryOutputRest = DiscoveryOutputRest.builder()
                .status(String.valueOf(DiscoveryOutput.StatusEnum.IN_PROGRESS))
                .build();
        DiscoveryOutputRestMetadata discoveryOutputRestMetadata = createDiscoveryOutputRestMetadataFromInputSpec(resourceSelectionInputs, domainId, targetVersion, upgradeId);
        // The artifact map starts with no existing map, so only this metadata goes into it.
        Map<String, Object> presentedArtifactsMap = PrecheckResponseAssemblerUtil.populateMetadataInArtifactMap(null, discoveryOutputRestMetadata);
        discoveryOutputRest.setDiscoveryProgress(DiscoveryProgressRest.builder()
                .percentageComplete(0)
                .build());
        discoveryOutputRest.setPresentedArtifactsMap(presentedArtifactsMap);
        discoveryOutputRest.setTimestamp(timestamp);
        return discoveryOutputRest;
    }

    private static DiscoveryOutputRestMetadata createDiscoveryOutputRestMetadataFromInputSpec(List<ResourceSelectionInput> resourceSelectionInputs, String domainId, String targetVersion, String upgradeId) {
        // No selections gives metadata with no upgrade ID, no target version and no resources.
        if (CollectionUtils.isEmpty(resourceSelectionInputs)) {
            return new DiscoveryOutputRestMetadata(null, DiscoveryOutputRestMetadata.DiscoveryMetadata.builder().build());
        }

        final PrecheckPerspective perspective = getPrecheckPerspective(upgradeId, targetVersion);

        List<DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo> resources = null;

        // In the commit perspective, clusters and standalone hosts are left out of this metadata.
        // This matches segregateByCheckSets, which sends them to the UPF flow. The type comparison
        // ignores case.
        if (PrecheckPerspective.UPGRADE_COMMIT.equals(perspective)) {
            resources = resourceSelectionInputs.stream()
                    .filter(Objects::nonNull)
                    .filter(resourceSelectionInput -> !ResourceType.CLUSTER.toString().equalsIgnoreCase(Optional.ofNullable(resourceSelectionInput.getResourceType()).orElse(""))
                            && !ResourceType.STANDALONE_HOST.toString().equalsIgnoreCase(Optional.ofNullable(resourceSelectionInput.getResourceType()).orElse("")))
                    .map(resourceSelectionInput -> DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo.builder()
                            .type(Optional.ofNullable(resourceSelectionInput.getResourceType()).orElse(""))
                            .id(Optional.ofNullable(resourceSelectionInput.getResourceId()).orElse(""))
                            .name(Optional.ofNullable(resourceSelectionInput.getResourceName()).orElse(""))
                            .domainId(domainId)
                            .build())
                    .collect(Collectors.toList());
        } else {
            resources = resourceSelectionInputs.stream()
                    .filter(Objects::nonNull)
                    .map(resourceSelectionInput -> DiscoveryOutputRestMetadata.DiscoveryMetadata.ResourceInfo.builder()
                            .type(Optional.ofNullable(resourceSelectionInput.getResourceType()).orElse(""))
                            .id(Optional.ofNullable(resourceSelectionInput.getResourceId()).orElse(""))
                            .name(Optional.ofNullable(resourceSelectionInput.getResourceName()).orElse(""))
                            .domainId(domainId)
                            .build())
                    .collect(Collectors.toList());
        }
        final DiscoveryOutputRestMetadata.DiscoveryMetadata.DiscoveryMetadataBuilder discoveryMetadataBuilder = DiscoveryOutputRestMetadata.DiscoveryMetadata.builder()
                .upgradeId(upgradeId)
                .targetVersion(targetVersion);
        // The resources field is left unset rather than set to an empty list.
        if (!CollectionUtils.isEmpty(resources)) {
            discoveryMetadataBuilder.resources(resources);
        }
        return new DiscoveryOutputRestMetadata(null, discoveryMetadataBuilder.build());
    }

    /**
     * Determines the precheck perspective based on the presence and values of upgradeId and targetVersion.
     * <p>
     * The logic is as follows:
     * <ul>
     *     <li>If both {@code upgradeId} and {@code targetVersion} are provided and not blank, it returns {@link PrecheckPerspective#UPGRADE_COMMIT}.</li>
     *     <li>If only {@code targetVersion} is provided and not blank (while {@code upgradeId} is blank or null), it returns {@link PrecheckPerspective#UPGRADE_PLANNING}.</li>
     *     <li>If {@code targetVersion} is blank or null (regardless of {@code upgradeId}), it returns {@link PrecheckPerspective#GENERAL_UPGRADE_READINESS}.</li>
     * </ul>
     *
     * @param upgradeId     The identifier for an upgrade. Can be {@code null} or blank.
     * @param targetVersion The target version for an upgrade. Can be {@code null} or blank.
     * @return The determined {@link PrecheckPerspective}.
     */
    public static PrecheckPerspective getPrecheckPerspective(String upgradeId, String targetVersion) {
        // A blank target version always gives GENERAL_UPGRADE_READINESS, even when an upgrade ID
        // is present.
        if (!StringUtils.isBlank(upgradeId) && !StringUtils.isBlank(targetVersion)) {
            return PrecheckPerspective.UPGRADE_COMMIT;
        } else if (!StringUtils.isBlank(targetVersion)) {
            return PrecheckPerspective.UPGRADE_PLANNING;
        } else {
            return PrecheckPerspective.GENERAL_UPGRADE_READINESS;
        }
    }

    /**
     * Determines the appropriate precheck perspective based on the provided {@link CheckSetRunInputRest}.
     * This method extracts the {@code upgradeId} and {@code targetVersion} from the input
     * and then calls a more generic method {@link #getPrecheckPerspective(String, String)}
     * to determine the actual {@link PrecheckPerspective}.
     *
     * @param checkSetRunInputRest The input object containing information about the check set run,
     * including potential upgrade and target version details.
     * @return The determined {@link PrecheckPerspective}.
     */
    public static PrecheckPerspective getPrecheckPerspective(CheckSetRunInputRest checkSetRunInputRest) {
        final String upgradeId = getUpgradeId(checkSetRunInputRest);
        final String targetVersion = getTargetVersion(checkSetRunInputRest);
        return getPrecheckPerspective(upgradeId, targetVersion);
    }

    public static Map<String, String> createResourceTypeTargetVersionMap(Release release) {

        final Map<String, String> resourceTargetVersionMap = new HashMap<>();

        for (final ProductVersion productVersion: release.getBom()) {
            resourceTargetVersionMap.put(productVersion.getName(), productVersion.getVersion());
        }
        log.debug("Resource type to target version mapping is : {}", resourceTargetVersionMap);
        return resourceTargetVersionMap;
    }

    /**
     * Submission counts as successful only when it was ACCEPTED with exactly one task ID. Zero
     * IDs, or two or more, count as failure.
     */
    public static Boolean isUpfTaskSubmissionSuccessful(TaskResponse taskResponse){
        if (taskResponse != null &&
                taskResponse.getStatus() == TaskResponse.Status.ACCEPTED &&
            taskResponse.getTaskIds() != null &&
            taskResponse.getTaskIds().size() == 1) {

            return true;
        }
        return false;
    }

    /**
     * Falls back to "Internal Error" when there is no response or it has no message text.
     */
    public static String getTaskSubmissionFailureReason(TaskResponse taskResponse) {
        return taskResponse != null &&
                taskResponse.getNotification() != null &&
                taskResponse.getNotification().getMessage() != null &&
                taskResponse.getNotification().getMessage().getDefaultMessage() != null ?
                taskResponse.getNotification().getMessage().getDefaultMessage() : "Internal Error";
    }

    public static void validateInput(CheckSetRunInputRest checkSetRunInputRest) {
        if (checkSetRunInputRest == null || checkSetRunInputRest.getResources() == null) {
            log.error("Invalid input: CheckSetRunInputRest or resources are null");
            throw new LcmException(LcmErrorCode.INVALID_PRECHECK_INPUTS, "Invalid input provided");
        }
    }

    /**
     * Validates the resource types and target versions of a Checkset query.
     * Throws on the first invalid resource type or target version.
     *
     * @param input The input to be validated.
     */
    public static void validateCheckSetQueryInputRest(CheckSetQueryInputRest input) {
        final List<CheckSetQueryDomainResources> domains = input.getDomains();
        if (domains != null) {
            for (final CheckSetQueryDomainResources domain : domains) {
                final List<CheckSetQueryResourceInputRest> domainResources = domain.getResources();
                if (domainResources != null && !domainResources.isEmpty()) {
                    for (final CheckSetQueryResourceInputRest resource : domainResources) {
                        // Validate resource type
                        try {
                            ResourceType.fromString(resource.getResourceType());
                        } catch (IllegalArgumentException e) {
                            log.error("Invalid resource type: {} in resource: {}", resource.getResourceType(), resource);
                            throw new LcmException(
                                    LcmErrorCode.INVALID_PRECHECK_INPUTS,
                                    "Invalid resource type: " + resource.getResourceType()
                            );
                        }

                        // Validate target version format
                        final String targetVersion = resource.getResourceTargetVersion();
                        // The literal "General Upgrade Readiness" is accepted as a target version
                        // in addition to blank values and versions matching the version pattern.
                        if (StringUtils.isNotBlank(targetVersion) && !targetVersion.equals("General Upgrade Readiness") && !VMwareProductVersion.VERSION_REGEX.matcher(targetVersion).matches()) {
                            log.error("Invalid resource target version format: {} in resource: {}", targetVersion, resource);
                            throw new LcmException(
                                    LcmErrorCode.INVALID_PRECHECK_INPUTS,
                                    "Invalid resource target version format: " + targetVersion
                            );
                        }
                    }
                }
            }
        }
    }

    public static CheckSetQueryDomainResources extractSingleDomainResourceQuery(CheckSetQueryInputRest checkSetQueryInput) {
        if (checkSetQueryInput == null) {
            throw new LcmException(AssessmentErrorCode.START_ASSESSMENT_FAILED, "CheckSetQueryInput cannot be null");
        }
        final List<CheckSetQueryDomainResources> domains = checkSetQueryInput.getDomains();
        if (domains == null || domains.isEmpty()) {
            throw new LcmException(AssessmentErrorCode.START_ASSESSMENT_FAILED, "No domains provided for resource query.");
        }
        // Several domains raise IllegalStateException instead of LcmException, so callers catching
        // only LcmException will not see it.
        if (domains.size() > 1) {
            throw new IllegalStateException("Multi Domain support is not supported");
        }
        return domains.getFirst();
    }
    public static PrecheckPerspective determinePrecheckPerspective(CheckSetQueryInputRest checkSetQueryInput) {

        final CheckSetQueryDomainResources queryDomainResource = extractSingleDomainResourceQuery(checkSetQueryInput);
        final List<CheckSetQueryResourceInputRest> inputResources = Objects.requireNonNullElse(queryDomainResource.getResources(), List.of());
        if (inputResources.isEmpty()) {
            return PrecheckPerspective.GENERAL_UPGRADE_READINESS;
        }
        // A single resource with type, ID and target version is a commit query. A single resource
        // with an ID but missing either of the others matches none of the later scenarios and
        // throws.
        if (inputResources.size() == 1) {
            final CheckSetQueryResourceInputRest singleResource = inputResources.getFirst();
            if (StringUtils.isNotBlank(singleResource.getResourceType())
                    && StringUtils.isNotBlank(singleResource.getResourceId())
                    && StringUtils.isNotBlank(singleResource.getResourceTargetVersion())) {
                return PrecheckPerspective.UPGRADE_COMMIT;
            }
        }
        // Scenario 4: Invalid Case - Multiple resources with resourceId
        if (inputResources.size() > 1) {
            final boolean anyResourceIdPresent = inputResources.stream()
                    .anyMatch(resource -> StringUtils.isNotBlank(resource.getResourceId()));
            if (anyResourceIdPresent) {
                throw new IllegalStateException("Multi-resource upgrade/commit is not supported in a single query. "
                        + "Found multiple resources with resourceId(s).");
            }
        }
        // Scenario 3: Check if it's UPGRADE_PLANNING (resourceType and resourceTargetVersion present, no resourceId for any)
        boolean allForPlanning = true;
        for (final CheckSetQueryResourceInputRest resource : inputResources) {
            if (StringUtils.isBlank(resource.getResourceType()) ||
                    StringUtils.isBlank(resource.getResourceTargetVersion()) ||
                    StringUtils.isNotBlank(resource.getResourceId())) {
                allForPlanning = false;
                break;
            }
        }
        if (allForPlanning) {
            return PrecheckPerspective.UPGRADE_PLANNING;
        }

        // Scenario 2: GUR Scoped Query
        // resourceType is present, no resourceId for any, and no resourceTargetVersion for any
        boolean allForGeneralReadinessWithResources = true;
        for (final CheckSetQueryResourceInputRest resource : inputResources) {
            if (StringUtils.isBlank(resource.getResourceType()) ||
                    StringUtils.isNotBlank(resource.getResourceId()) ||
                    StringUtils.isNotBlank(resource.getResourceTargetVersion())) {
                allForGeneralReadinessWithResources = false;
                break;
            }
        }
        if (allForGeneralReadinessWithResources) {
            return PrecheckPerspective.GENERAL_UPGRADE_READINESS;
        }

        throw new IllegalArgumentException("Cannot determine precheck perspective. Invalid or inconsistent combination of resource parameters provided in the query.");
    }

    public static void validateDomain(ResourceSelectionInput resource) {
        if (resource.getDomain() == null
                || StringUtils.isBlank(resource.getDomain().getDomainId())
                || StringUtils.isBlank(resource.getDomain().getDomainName())
                || StringUtils.isBlank(resource.getDomain().getDomainType())) {
            log.error("The domain info is empty for resource ID : {}, type : {}", resource.getResourceId(), resource.getResourceType());
            throw new LcmException(
                    LcmErrorCode.DOMAIN_SPEC_EMPTY.withArgs(resource.getResourceId(), resource.getResourceType())
            );
        }
    }

    /**
     * Checks if a domain-based resource is applicable for the given precheck perspective.
     *
     * @param precheckPerspective The current precheck perspective
     * @return true if domain-based resource should be added, false otherwise
     */
    public static boolean isDomainResourceApplicable(PrecheckPerspective precheckPerspective) {
        // Only GUR and planning take domain resources. Commit and any other perspective get false.
        Set<PrecheckPerspective> eligiblePerspectives = new HashSet<>(Arrays.asList(
                PrecheckPerspective.GENERAL_UPGRADE_READINESS,
                PrecheckPerspective.UPGRADE_PLANNING
        ));
        return eligiblePerspectives.contains(precheckPerspective);
    }

    /**
     * Creates a ResourceInfo object for a domain-based resource.
     *
     * @param domainId      Domain ID
     * @param domainName    Domain name
     * @param domainType    Domain type
     * @param precheckPerspective Precheck perspective
     * @param resourceTypeToTargetVersionMap Target version mapping for upgrade planning
     * @return ResourceInfo object or null if validation fails
     */
    public static ResourceInfo createDomainResource(
            String domainId,
            String domainName,
            String domainType,
            PrecheckPerspective precheckPerspective,
            Map<String, String> resourceTypeToTargetVersionMap) {

        // Validate required fields
        if (domainId == null || domainType == null || domainName == null) {
            log.warn("One of the required domain fields are missing - ID : {}, Type : {}, Name : {}", domainId, domainType, domainName);
            return null;
        }

        Map<String, Object> domainContext = new HashMap<>();
        // The version map is attached only for planning, so resources from other perspectives get
        // an empty context.
        if (PrecheckPerspective.UPGRADE_PLANNING.equals(precheckPerspective)) {
            domainContext.put("resourceTypeToTargetVersionMap", resourceTypeToTargetVersionMap);
        }

        return ResourceInfo.builder()
                .resourceType(ResourceType.DOMAIN.toString())
                .resourceName(domainName)
                .resourceId(domainId)
                .domain(DomainInfo.builder()
                        .domainId(domainId)
                        .domainName(domainName)
                        .domainType(domainType)
                        .build())
                .context(domainContext)
                .build();
    }

    public static Map<String, String> getSelectedResourceTypeToTargetVersionMap(Set<String> selectedResourceTypes,
                                                                                Map<String, String> resourceTypeToTargetVersionMap) {
        Map<String, String> selectedResourceTypeToTargetVersionMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(selectedResourceTypes) && resourceTypeToTargetVersionMap != null) {
            selectedResourceTypes.forEach(resourceType -> {
                // Each selected type is looked up under its bundle name, so CLUSTER and
                // STANDALONE_HOST read the HOST entry. Types with no entry are left out.
                final String targetVersion = resourceTypeToTargetVersionMap.get(toBundleComponentType(resourceType));
                if (targetVersion != null) {
                    selectedResourceTypeToTargetVersionMap.put(resourceType, targetVersion);
                }
            });
        }
        return selectedResourceTypeToTargetVersionMap;
    }

    /**
     * Checks if the UPF (Unified Precheck Platform) API version is enabled and returns the result.
     *
     * @return {@code true} if the UPF framework feature flag is turned on; {@code false} otherwise.
     */
    public Boolean isUPFApiSupportEnabled() {
        // The result comes straight from the feature repository and is unboxed by isScaleEnabled.
        return featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework");
    }

    public boolean isScaleEnabled() {
        // Scale needs both the UPF feature flag and the
        // lcm.unified.precheck.framework.scale.enabled property, which is false by default.
        return isUPFApiSupportEnabled() && isScaleEnabled;
    }

    /**
     * Generates a combined domain ID by trimming, deduplicating, sorting, and joining the provided domain IDs with an underscore.
     *
     * @param domainIds a list of domain IDs to combine
     * @return a string consisting of unique, sorted domain IDs joined by underscores
     */
    public String generateCombinedDomainId(List<String> domainIds) {
        // Sorting makes the result the same for any input order. For example, [" b", "a", "b"]
        // gives "a_b". A null list gives "".
        return CollectionUtils.emptyIfNull(domainIds).stream()
                .map(String::trim) // Trim whitespace from each domain ID
                .distinct() // Remove duplicates
                .sorted() // Ensure deterministic order
                .collect(Collectors.joining("_"));
    }

    /**
     * Converts the status of a UPF task into an assessment state.
     *
     * @param status the task status to be converted
     * @return the corresponding assessment state as a {@link String}. Returns {@code null} if the status is unexpected.
     */
    public String convertUpfStatusToAssessmentState(TaskStatus status) {
        // Any status not listed maps to null. Callers must handle null before passing it to
        // getCombinedStateOfAssessmentAndUpf.
        return switch (status) {
            case INIT, IN_PROGRESS, PENDING -> "IN_PROGRESS";
            case FAILED, TIMED_OUT, CANCELLED -> "COMPLETED_WITH_FAILURE";
            case SUCCESSFUL, COMPLETED_WITH_WARNING, SKIPPED -> "COMPLETED_WITH_SUCCESS";
            default -> null;
        };
    }

    /**
     * Determines the combined state of an assessment and a UPF state based on predefined rules.
     *
     * @param assessmentState the current state of the assessment
     * @param upfState the current state of the UPF
     * @return the combined state: "IN_PROGRESS" if either is in progress, otherwise "COMPLETED_WITH_FAILURE"
     *         if either failed, otherwise "COMPLETED_WITH_SUCCESS".
     */
    public String getCombinedStateOfAssessmentAndUpf(String assessmentState, String upfState) {
        // IN_PROGRESS outranks failure, and failure outranks success. Any other value, including
        // null, counts as success once neither of the first two matches.
        if ("IN_PROGRESS".equals(assessmentState) || "IN_PROGRESS".equals(upfState)) {
            return "IN_PROGRESS";
        }
        if ("COMPLETED_WITH_FAILURE".equals(assessmentState) || "COMPLETED_WITH_FAILURE".equals(upfState)) {
            return "COMPLETED_WITH_FAILURE";
        }
        return "COMPLETED_WITH_SUCCESS";
    }

    public Domain getDomainFromId(String domainId) {
        return inventoryClient.getDomain(domainId);
    }

    public ExportTask.Status getExportStatusFromExportTask(ExportTask exportTask){
        // A missing export task is reported as NOT_STARTED.
        if(exportTask == null){
            return ExportTask.Status.NOT_STARTED;
        } else {
            return exportTask.getStatus();
        }
    }

    public boolean isGenericTaskReachedTerminal(TaskStatus taskStatus) {
        // Every status except INIT, IN_PROGRESS and PENDING counts as terminal, including any
        // status added to TaskStatus later.
        return switch (taskStatus) {
            case INIT, IN_PROGRESS, PENDING -> false;
            default -> true;
        };
    }

    /**
     * Queries the UPF resources of the single domain in the given input.
     *
     * @param checkSetQueryInput The complete check set query input.
     * @return A {@link CheckSetQueryResult} with all {@link CheckSetQueryResourceResult}s of the domain.
     */
    public CheckSetQueryResult queryUPFResources(final CheckSetQueryInputRest checkSetQueryInput) {

        final CheckSetQueryDomainResources checkSetQueryDomainResource = UnifiedPrecheckPlatformUtil.extractSingleDomainResourceQuery(checkSetQueryInput);
        final Set<ResourceType> resourceTypesToProcess = determineResourceTypesToProcess(checkSetQueryDomainResource);

        log.debug("Determined {} unique resource types to process for domain {}: {}",
                resourceTypesToProcess.size(), checkSetQueryDomainResource.getDomainId(), resourceTypesToProcess);

        final List<CheckSetQueryResourceResult> finalCheckSetQueryResults = new ArrayList<>();
        // Extract checkSetType from query input to determine filtering behavior
        final String checkSetType = checkSetQueryInput.getCheckSetType();
        processDomainCheckSetQuery(checkSetQueryDomainResource, resourceTypesToProcess, finalCheckSetQueryResults, checkSetType);
        return buildQueryResult(finalCheckSetQueryResults);
    }

    /**
     * Builds the final query result object with a generated ID.
     *
     * @param resources The list of resource results.
     * @return A CheckSetQueryResult object.
     */
    public CheckSetQueryResult buildQueryResult(final List<CheckSetQueryResourceResult> resources) {
        return CheckSetQueryResult.builder()
                .queryId(UUID.randomUUID().toString())
                .resources(resources)
                .build();
    }

    /**
     * Filters vSAN witness hosts out of the standalone host resources of a query result.
     * Standalone host resources are checked against the witness host list of the domain's vCenter.
     * 
     * This filtering is only performed when checkSetType is "UPGRADE". For other checkSetTypes
     * the result is returned unchanged.
     *
     * @param queryResult The CheckSetQueryResult containing resources to filter
     * @param checkSetType The check set type. Witness host filtering is only applied for "UPGRADE".
     * @return A new CheckSetQueryResult with witness hosts filtered out (for UPGRADE operations) or the original result (for other checkSetTypes)
     */
    public CheckSetQueryResult filterWitnessHostsFromQueryResult(CheckSetQueryResult queryResult, String checkSetType) {
        if (queryResult == null || queryResult.getResources() == null || queryResult.getResources().isEmpty()) {
            return queryResult;
        }

        // Only filter witness hosts for UPGRADE; other checkSetTypes keep witness hosts in results
        if (!"UPGRADE".equals(checkSetType)) {
            log.debug("Skipping witness host filtering for checkSetType '{}' (only performed for UPGRADE)", checkSetType);
            return queryResult;
        }

        // Extract domain ID from the first resource that has one
        String domainId = null;
        for (CheckSetQueryResourceResult resource : queryResult.getResources()) {
            if (resource != null && resource.getDomain() != null && resource.getDomain().getDomainId() != null) {
                domainId = resource.getDomain().getDomainId();
                break;
            }
        }
        
        // Pre-fetch all witness host names once for the domain to avoid repeated API calls
        Set<String> witnessHostNames = new HashSet<>();
        if (domainId != null) {
            try {
                VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
                if (vCenter != null) {
                    Set<String> domainWitnessHostNames = getWitnessHostNamesForVCenter(vCenter.getVCenterId());
                    if (domainWitnessHostNames != null && !domainWitnessHostNames.isEmpty()) {
                        witnessHostNames.addAll(domainWitnessHostNames);
                    }
                }
            } catch (Exception e) {
                log.warn("Failed to pre-fetch witness host names for domain '{}': {}. Will continue with partial filtering.", domainId, e.getMessage());
            }
        }
        
        log.debug("Pre-fetched {} witness host name(s) for domain '{}' for filtering query results", witnessHostNames.size(), domainId);

        List<CheckSetQueryResourceResult> filteredResources = new ArrayList<>();
        
        for (CheckSetQueryResourceResult resource : queryResult.getResources()) {
            if (ResourceType.STANDALONE_HOST.name().equals(resource.getResourceType())) {
                String resourceName = resource.getResourceName();
                // Only standalone hosts are compared, and they are matched by resource name, not
                // by ID.
                if (resourceName != null && witnessHostNames.contains(resourceName)) {
                    log.debug("Filtering out witness host '{}' (resourceId: {}) from query results for GUR/Planning/Commit operations",
                            resourceName, resource.getResourceId());
                    continue; // Skip this witness host
                }
            }
            
            filteredResources.add(resource);
        }

        // Create a new CheckSetQueryResult with the filtered resources
        return CheckSetQueryResult.builder()
                .queryId(queryResult.getQueryId())
                .resources(filteredResources)
                .build();
    }

    /**
     * Processes a single domain, validating its resources and generating their respective check set query results.
     */
    public void processDomainCheckSetQuery(
            CheckSetQueryDomainResources domainInput,
            Set<ResourceType> resourceTypesToProcess,
            List<CheckSetQueryResourceResult> allCheckSetQueryResults,
            String checkSetType) {

        // Invalid input returns without adding to the result list or throwing.
        if (!isValidDomainInput(domainInput, allCheckSetQueryResults)) { return; }
        if (!hasResourceTypesToProcess(domainInput.getDomainId(), resourceTypesToProcess)) { return; }

        final String domainId = domainInput.getDomainId();
        log.debug("Processing domain '{}' with resource types: {}", domainId, resourceTypesToProcess);

        // Every error is logged and swallowed. Results added before the failure stay in the
        // caller's list.
        try {
            final Set<ResourceType> processedTypes = createProcessedResourceTypes(resourceTypesToProcess);
            final Map<ResourceType, CheckSetQueryResourceInputRest> resourceInputMap =
                    createResourceInputMap(domainInput);
            final ResourceDomainInfoRest domainInfo =
                    getResourceDomainInfoRest(domainId);

            // A domain missing from inventory throws here and is then caught below, so the query
            // returns no resources for it rather than an error.
            if (domainInfo == null) {
                log.error("Failed to retrieve domain info from inventory for domainId: {}", domainId);
                throw new LcmException(LcmErrorCode.DOMAINS_IDS_NOT_FOUND.withArgs(domainId));
            }

            log.debug("Processing {} resource types for domain '{}'", processedTypes.size(), domainId);

            // Each type is processed independently. One type failing does not stop the others.
            for (ResourceType resourceType : processedTypes) {
                processResourceTypeSafely(resourceType, domainInfo, resourceInputMap,
                        allCheckSetQueryResults, domainId, checkSetType);
            }

            log.debug("Successfully processed {} resource types for domain '{}', added {} results",
                    processedTypes.size(), domainId, allCheckSetQueryResults.size());

        } catch (LcmException e) {
            log.error("Domain-specific error processing domain '{}': {}", domainId, e.getMessage(), e);
        } catch (Exception e) {
            log.error("Critical error processing domain '{}': {}", domainId, e.getMessage(), e);
        }
    }

    private boolean isValidDomainInput(CheckSetQueryDomainResources domainInput,
                                       List<CheckSetQueryResourceResult> allCheckSetQueryResults) {
        if (domainInput == null || domainInput.getDomainId() == null) {
            log.error("Invalid domain input provided: domainInput={}", domainInput);
            return false;
        }
        if (allCheckSetQueryResults == null) {
            log.error("Result list is null for domain '{}'", domainInput.getDomainId());
            return false;
        }
        return true;
    }

    private boolean hasResourceTypesToProcess(String domainId, Set<ResourceType> resourceTypesToProcess) {
        if (resourceTypesToProcess == null || resourceTypesToProcess.isEmpty()) {
            log.debug("No resource types to process for domain '{}'", domainId);
            return false;
        }
        return true;
    }

    private Set<ResourceType> createProcessedResourceTypes(Set<ResourceType> resourceTypesToProcess) {
        Set<ResourceType> processedTypes = new HashSet<>(resourceTypesToProcess);
        // HOST is not handled by the switch in processResourceTypeSafely, so it is replaced by the
        // two types that are.
        boolean hasHost = processedTypes.remove(ResourceType.HOST);
        if (hasHost) {
            processedTypes.add(ResourceType.CLUSTER);
            processedTypes.add(ResourceType.STANDALONE_HOST);
            log.debug("Mapped HOST resource type to CLUSTER and STANDALONE_HOST");
        }
        return processedTypes;
    }

    private Map<ResourceType, CheckSetQueryResourceInputRest> createResourceInputMap(
            CheckSetQueryDomainResources domainInput) {

        final List<CheckSetQueryResourceInputRest> resources =
                Optional.ofNullable(domainInput.getResources()).orElseGet(Collections::emptyList);

        if (resources.isEmpty()) {
            log.debug("No resource inputs provided for domain '{}'", domainInput.getDomainId());
            return Collections.emptyMap();
        }

        try {
            return resources.stream()
                    .filter(Objects::nonNull)
                    .flatMap(inputRest -> {
                        try {
                            ResourceType type = ResourceType.fromString(inputRest.getResourceType());
                            // A HOST input supplies the upgrade data for both clusters and
                            // standalone hosts.
                            if (type == ResourceType.HOST) {
                                return Stream.of(
                                        new AbstractMap.SimpleEntry<>(ResourceType.CLUSTER, inputRest),
                                        new AbstractMap.SimpleEntry<>(ResourceType.STANDALONE_HOST, inputRest)
                                );
                            }
                            return Stream.of(new AbstractMap.SimpleEntry<>(type, inputRest));
                        } catch (IllegalArgumentException e) {
                            log.warn("Invalid resource type '{}' for domain '{}': {}",
                                    inputRest.getResourceType(), domainInput.getDomainId(), e.getMessage());
                            // Unknown types are skipped here, unlike
                            // determineResourceTypesToProcess, which lets ResourceType.fromString
                            // throw.
                            return Stream.empty();
                        }
                    })
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            Map.Entry::getValue,
                            (existing, replacement) -> {
                                log.debug("Duplicate resource type mapping, keeping existing resource type");
                                return existing;
                            }
                    ));
        } catch (Exception e) {
            log.error("Failed to create resource input map for domain '{}': {}",
                    domainInput.getDomainId(), e.getMessage(), e);
            return Collections.emptyMap();
        }
    }

    private void processResourceTypeSafely(ResourceType resourceType,
                                           ResourceDomainInfoRest domainInfo,
                                           Map<ResourceType, CheckSetQueryResourceInputRest> resourceInputMap,
                                           List<CheckSetQueryResourceResult> allCheckSetQueryResults,
                                           String domainId,
                                           String checkSetType) {
        try {
            // The type comes from the defaults with no input of its own when the query listed no
            // resources. Then no upgrade data goes into the context.
            final CheckSetQueryResourceInputRest inputResource = resourceInputMap.get(resourceType);
            final UpgradeData upgradeData = createUpgradeData(inputResource);

            switch (resourceType) {
                case CLUSTER ->
                        processClusterResources(domainInfo, upgradeData, allCheckSetQueryResults, domainId);
                case STANDALONE_HOST ->
                        processStandaloneHostResources(domainInfo, upgradeData, allCheckSetQueryResults, domainId, checkSetType);
                case VCENTER, NSX_T_MANAGER, SDDC_MANAGER, HCX ->
                        processSingleResource(resourceType, domainInfo, upgradeData, allCheckSetQueryResults, domainId);
                default ->
                        log.warn("Unhandled resource type '{}' for domain '{}'", resourceType, domainId);
            }
        } catch (Exception e) {
            log.error("Failed to process resource type '{}' for domain '{}': {}",
                    resourceType, domainId, e.getMessage(), e);
        }
    }

    private UpgradeData createUpgradeData(CheckSetQueryResourceInputRest inputResource) {
        if (inputResource == null) {
            return null;
        }

        try {
            return UpgradeData.builder()
                    .upgradeComponent(inputResource.getResourceType())
                    .upgradeVersion(inputResource.getResourceTargetVersion())
                    .build();
        } catch (Exception e) {
            log.warn("Failed to create UpgradeData for resource '{}': {}",
                    inputResource.getResourceType(), e.getMessage());
            return null;
        }
    }

    /**
     * Fetches the domain info for a given domain ID from the inventory.
     *
     * @param domainId The ID of the domain to retrieve info for.
     * @return The {@link ResourceDomainInfoRest} of the domain, or {@code null} if the domain is not found.
     */
    private ResourceDomainInfoRest getResourceDomainInfoRest(String domainId) {
        final Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            log.debug("Domain with ID '{}' not found in inventory.", domainId);
            return null;
        }
        return ResourceDomainInfoRest.builder()
                .domainName(domain.getDomainName())
                .domainType(domain.getDomainType().toString())
                .domainId(domainId)
                .build();
    }

    private void processClusterResources(ResourceDomainInfoRest domainInfo,
                                         UpgradeData upgradeData,
                                         List<CheckSetQueryResourceResult> allCheckSetQueryResults,
                                         String domainId) {
        try {
            final List<String> clusterIds = inventoryClient.getAllClusterIdsForDomain(domainId);

            if (clusterIds == null || clusterIds.isEmpty()) {
                log.debug("No clusters found for domain '{}'", domainId);
                return;
            }

            log.debug("Processing {} clusters for domain '{}'", clusterIds.size(), domainId);

            for (String clusterId : clusterIds) {
                try {
                    final CheckSetQueryResourceResult clusterResult = getClusterCheckSetQueryResourceResult(
                            domainInfo,
                            ResourceType.CLUSTER.name(),
                            clusterId,
                            upgradeData
                    );

                    if (clusterResult != null) {
                        allCheckSetQueryResults.add(clusterResult);
                        log.debug("Added cluster result: {}", clusterResult.getResourceName());
                    }
                } catch (Exception e) {
                    log.warn("Failed to process cluster '{}' in domain '{}': {}",
                            clusterId, domainId, e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            log.error("Failed to process clusters for domain '{}': {}",
                    domainId, e.getMessage(), e);
        }
    }

    private void processStandaloneHostResources(ResourceDomainInfoRest domainInfo,
                                                UpgradeData upgradeData,
                                                List<CheckSetQueryResourceResult> allCheckSetQueryResults,
                                                String domainId,
                                                String checkSetType) {
        try {
            final VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);

            if (vCenter == null) {
                log.debug("No vCenter found for domain '{}', skipping standalone host processing", domainId);
                return;
            }

            final Collection<EsxHost> standaloneHosts = inventoryClient.getStandaloneEsxHostsForVCenter(vCenter.getVCenterId());

            if (standaloneHosts == null || standaloneHosts.isEmpty()) {
                log.debug("No standalone hosts found for domain '{}'", domainId);
                return;
            }

            log.debug("Processing {} standalone hosts for domain '{}'", standaloneHosts.size(), domainId);

            // Exclude witness hosts only for UPGRADE operations
            // For other checkSetTypes, include witness hosts in results
            final boolean performWitnessHostFiltering = "UPGRADE".equals(checkSetType);
            
            if (!performWitnessHostFiltering) {
                log.debug("Skipping witness host filtering for checkSetType '{}' in domain '{}' (only performed for UPGRADE)", checkSetType, domainId);
            }
            
            // Pre-fetch all witness host names for the vCenter once to avoid repeated API calls in the loop
            Set<String> witnessHostNames = null;
            boolean usePreFetchedSet = false;
            if (performWitnessHostFiltering) {
                witnessHostNames = getWitnessHostNamesForVCenter(vCenter.getVCenterId());
                // Null means the bulk fetch failed, so each host is checked on its own. An empty
                // set is a valid result and means no witness hosts.
                usePreFetchedSet = (witnessHostNames != null);
                log.debug("Pre-fetched {} witness host name(s) for domain '{}' (using pre-fetched set: {})", 
                        usePreFetchedSet ? witnessHostNames.size() : 0, domainId, usePreFetchedSet);
            }
            
            for (EsxHost host : standaloneHosts) {
                try {
                    // Check if this host is a witness host before processing (only for UPGRADE operations)
                    if (performWitnessHostFiltering) {
                        final String hostName = host.getHostName();
                        boolean isWitnessHost = false;
                        
                        // A host with no name is never treated as a witness.
                        if (hostName != null) {
                            if (usePreFetchedSet) {
                                // Use the pre-fetched witness host names set for efficient lookup
                                isWitnessHost = witnessHostNames.contains(hostName);
                            } else {
                                // Fall back to per-host check if initial fetch failed
                                isWitnessHost = inventoryClient.isVsanWitnessHost(hostName);
                            }
                        }
                        
                        if (isWitnessHost) {
                            log.debug("Skipping witness host '{}' from precheck execution for domain '{}'", 
                                    hostName, domainId);
                            continue; // Skip this witness host
                        }
                    }
                    
                    final CheckSetQueryResourceResult hostResult = getStandaloneHostCheckSetQueryResourceResult(
                            domainInfo,
                            ResourceType.STANDALONE_HOST.name(),
                            host,
                            upgradeData
                    );

                    if (hostResult != null) {
                        allCheckSetQueryResults.add(hostResult);
                        log.debug("Added standalone host result: {}", hostResult.getResourceName());
                    }
                } catch (Exception e) {
                    log.warn("Failed to process standalone host '{}' in domain '{}': {}",
                            host.getHostName(), domainId, e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            log.error("Failed to process standalone hosts for domain '{}': {}",
                    domainId, e.getMessage(), e);
        }
    }
    
    /**
     * Pre-fetches and returns all witness host names for a given vCenter.
     * This method is called once per vCenter to avoid repeated API calls in a loop.
     * 
     * @param vCenterId the vCenter ID to fetch witness hosts for
     * @return a Set of witness host names (empty if none found), or null if an error occurred
     */
    private Set<String> getWitnessHostNamesForVCenter(String vCenterId) {
        Set<String> witnessHostNames = new HashSet<>();
        try {
            // Null is returned only on failure, so the caller can tell a failure from an empty
            // result.
            Collection<EsxHost> witnessHosts = inventoryClient.getStandaloneEsxHostsForVCenterWithWitnessFilter(vCenterId, true);
            if (witnessHosts != null && !witnessHosts.isEmpty()) {
                for (EsxHost witnessHost : witnessHosts) {
                    if (witnessHost != null && witnessHost.getHostName() != null) {
                        witnessHostNames.add(witnessHost.getHostName());
                    }
                }
            }
        } catch (Exception e) {
            log.warn("Failed to pre-fetch witness host names for vCenter '{}': {}. Will fall back to per-host checks.", 
                    vCenterId, e.getMessage());
            // Return null to indicate we should fall back to per-host checks
            return null;
        }
        return witnessHostNames;
    }

    private void processSingleResource(ResourceType resourceType,
                                       ResourceDomainInfoRest domainInfo,
                                       UpgradeData upgradeData,
                                       List<CheckSetQueryResourceResult> allCheckSetQueryResults,
                                       String domainId) {
        try {
            final CheckSetQueryResourceResult singleResult = switch (resourceType) {
                case VCENTER -> getVcenterCheckSetQueryResourceResult(domainInfo, resourceType.name(), upgradeData);
                case NSX_T_MANAGER -> getNsxCheckSetQueryResourceResult(domainInfo, resourceType.name(), upgradeData);
                case SDDC_MANAGER -> getSddcManagerCheckSetQueryResourceResult(domainInfo, resourceType.name(), upgradeData);
                case HCX -> getHcxCheckSetQueryResourceResult(domainInfo, resourceType.name(), upgradeData);
                default -> null;
            };

            if (singleResult != null) {
                allCheckSetQueryResults.add(singleResult);
                log.debug("Added {} result: {}", resourceType, singleResult.getResourceName());
            } else {
                log.debug("No result generated for resource type '{}' in domain '{}'", resourceType, domainId);
            }
        } catch (Exception e) {
            log.error("Failed to process resource type '{}' for domain '{}': {}",
                    resourceType, domainId, e.getMessage(), e);
        }
    }

    /**
     * Retrieves information about a specific cluster and returns it as a CheckSetQueryResourceResult.
     *
     * @param domainInfo The domain information where the cluster resides.
     * @param resourceType The type of resource, which should be ResourceType.CLUSTER.name().
     * @param clusterId The ID of the cluster to retrieve.
     * @return A CheckSetQueryResourceResult for the cluster, or null if not found.
     */
    private CheckSetQueryResourceResult getClusterCheckSetQueryResourceResult(ResourceDomainInfoRest domainInfo, String resourceType, String clusterId, UpgradeData upgradeData) {
        if (clusterId == null) {
            log.warn("Attempted to get cluster result with null clusterId.");
            return null;
        }

        final Cluster cluster = inventoryClient.getCluster(clusterId);
        if (cluster == null) {
            log.debug("Cluster with ID '{}' not found in inventory.", clusterId);
            return null;
        }

        final Map<String, Object> context = new HashMap<>();
        addUpgradeDataToContext(context, upgradeData);

        return CheckSetQueryResourceResult.builder()
                .resourceId(cluster.getId())
                .resourceName(inventoryClient.getClusterNameFromVcenter(clusterId, true))
                .resourceType(resourceType)
                .domain(domainInfo)
                .extraContext(context)
                .build();
    }

    private CheckSetQueryResourceResult getStandaloneHostCheckSetQueryResourceResult(ResourceDomainInfoRest domainInfo, String resourceType, EsxHost esxHost, UpgradeData upgradeData) {

        if (esxHost == null) {
            log.debug("Standalone host not found in inventory.");
            return null;
        }

        final Map<String, Object> context = new HashMap<>();
        context.put(CONTEXT_VERSION, esxHost.getVersion());
        addUpgradeDataToContext(context, upgradeData);

        return CheckSetQueryResourceResult.builder()
                .resourceId(esxHost.getEsxHostId())
                .resourceName(esxHost.getHostName())
                .resourceType(resourceType)
                .resourceVersion(esxHost.getVersion()) // Populate resourceVersion explicitly
                .domain(domainInfo)
                .extraContext(context)
                .build();
    }

    private CheckSetQueryResourceResult getNsxCheckSetQueryResourceResult(ResourceDomainInfoRest domainInfo, String resourceType,  UpgradeData upgradeData) {

        final NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainInfo.getDomainId());
        if (nsxtCluster == null) {
            log.debug("NSX-T Manager not found for domain '{}'.", domainInfo.getDomainId());
            return null;
        }

        final Map<String, Object> context = new HashMap<>();
        // The NSX-T version is an object, so it is stored as a string to match the other resource
        // types.
        context.put(CONTEXT_VERSION, nsxtCluster.getVersion().toString());
        addUpgradeDataToContext(context, upgradeData);


        return CheckSetQueryResourceResult.builder()
                .resourceId(nsxtCluster.getVcfId())
                .resourceName(nsxtCluster.getResourceName())
                .resourceType(resourceType)
                .resourceVersion(nsxtCluster.getVersion().toString()) // Populate resourceVersion explicitly
                .domain(domainInfo)
                .extraContext(context)
                .build();
    }

    private CheckSetQueryResourceResult getSddcManagerCheckSetQueryResourceResult(ResourceDomainInfoRest domainInfo, String resourceType, UpgradeData upgradeData) {
        // Ensure the domain type is MANAGEMENT as SDDC Manager is expected in the management domain.
        final String domainType = domainInfo.getDomainType();
        // SDDC Manager is reported only for a domain whose type equals "MANAGEMENT", ignoring
        // case. All other domains skip it.
        if (!"MANAGEMENT".equalsIgnoreCase(domainType)) {
            log.debug("Skipping SDDC Manager resource: Domain type is '{}', expected 'MANAGEMENT'.", domainType);
            return null;
        }

        final VcfSddcManager vcfSddcManager = inventoryClient.getVcfSddcManager();
        if (vcfSddcManager == null) {
            log.debug("SDDC Manager not found in inventory.");
            return null;
        }

        final Map<String, Object> context = new HashMap<>();
        context.put(CONTEXT_VERSION, vcfSddcManager.getVersion());
        addUpgradeDataToContext(context, upgradeData);

        return CheckSetQueryResourceResult.builder()
                .resourceId(vcfSddcManager.getId())
                .resourceName(vcfSddcManager.getHostName())
                .resourceType(resourceType)
                .resourceVersion(vcfSddcManager.getVersion())
                .domain(domainInfo)
                .extraContext(context)
                .build();
    }

    private CheckSetQueryResourceResult getHcxCheckSetQueryResourceResult(ResourceDomainInfoRest domainInfo, String resourceType, UpgradeData upgradeData) {

        final HcxManager hcxManager = inventoryClient.getHcxManagerForDomain(domainInfo.getDomainId());
        if (hcxManager == null) {
            log.debug("HCX resource not found in domain '{}'.", domainInfo.getDomainId());
            return null;
        }

        final Map<String, Object> context = new HashMap<>();
        context.put(CONTEXT_VERSION, hcxManager.getVersion());
        addUpgradeDataToContext(context, upgradeData);

        return CheckSetQueryResourceResult.builder()
                .resourceId(hcxManager.getId())
                .resourceName(hcxManager.getFqdn())
                .resourceType(resourceType)
                .resourceVersion(hcxManager.getVersion()) // Populate resourceVersion explicitly
                .domain(domainInfo)
                .extraContext(context)
                .build();
    }

    private CheckSetQueryResourceResult getVcenterCheckSetQueryResourceResult(ResourceDomainInfoRest domainInfo, String resourceType, UpgradeData upgradeData) {

        final VCenter vCenter = inventoryClient.getVCenterForDomain(domainInfo.getDomainId());
        if (vCenter == null) {
            log.debug("vCenter not found for domain '{}'.", domainInfo.getDomainId());
            return null;
        }

        final Map<String, Object> context = new HashMap<>();
        context.put(CONTEXT_VERSION, vCenter.getVersion());
        addUpgradeDataToContext(context, upgradeData);

        return CheckSetQueryResourceResult.builder()
                .resourceId(vCenter.getVCenterId())
                .resourceName(vCenter.getHostName())
                .resourceType(resourceType)
                .resourceVersion(vCenter.getVersion()) // Populate resourceVersion explicitly
                .domain(domainInfo)
                .extraContext(context)
                .build();
    }

    private void addUpgradeDataToContext(Map<String, Object> context, UpgradeData upgradeData) {
        // Upgrade data is added only when the query supplied a type input, so consumers must allow
        // the key to be absent.
        if (upgradeData != null) {
            context.put(CONTEXT_UPGRADE_DATA, upgradeData);
        }
    }


    /**
     * Determines the unique set of ResourceType enums to process for a given domain.
     * If no specific resource types are requested in the input, it defaults to all applicable resource types.
     * If "HOST" is requested, it is mapped to both CLUSTER and STANDALONE_HOST.
     *
     * @param checkSetQueryDomainResources The input containing resource type requests for a domain.
     * @return A Set of unique ResourceType enums to process.
     */
    private Set<ResourceType> determineResourceTypesToProcess(CheckSetQueryDomainResources checkSetQueryDomainResources) {
        // Default to all resource types if none are explicitly requested
        if (checkSetQueryDomainResources == null || checkSetQueryDomainResources.getResources() == null || checkSetQueryDomainResources.getResources().isEmpty()) {
            return ResourceType.getAllResourceTypes();
        }

        final Set<ResourceType> resourceTypeSet = new HashSet<>();

        for (CheckSetQueryResourceInputRest queryResourceInput : checkSetQueryDomainResources.getResources()) {
            if(queryResourceInput != null && queryResourceInput.getResourceType() != null) {
                // An unrecognised type string propagates an exception to queryUPFResources,
                // because this call is not caught.
                final ResourceType resourceType = ResourceType.fromString(queryResourceInput.getResourceType());

                if (resourceType == ResourceType.HOST) {
                    // Map HOST to both CLUSTER and STANDALONE_HOST for comprehensive processing
                    resourceTypeSet.add(ResourceType.CLUSTER);
                    resourceTypeSet.add(ResourceType.STANDALONE_HOST);
                } else {
                    resourceTypeSet.add(resourceType);
                }
            }
            else {
                log.warn("Encountered an unknown queryResourceInput: {}. Skipping it", queryResourceInput);
            }
        }
        return resourceTypeSet;
    }

    /**
     * Holds the two halves produced by segregateByCheckSets: resources that have check sets go to
     * assessment, the rest go to UPF.
     */
    @Builder
    @Data
    public static class SegregatedCheckSetRunInputs {
        private CheckSetRunInputRest assessmentInput;
        private CheckSetRunInputRest upfInput;
    }

    public SegregatedCheckSetRunInputs segregateByCheckSets(final CheckSetRunInputRest originalInput) {
        if (originalInput == null) {
            throw new IllegalArgumentException("CheckSetRunInputRest is null");
        }

        // Determine precheck perspective
        final PrecheckPerspective precheckPerspective = UnifiedPrecheckPlatformUtil.getPrecheckPerspective(originalInput);
        log.debug("Resolved Precheck Perspective: {}", precheckPerspective);

        final List<ResourceSelectionInput> assessmentResources = new ArrayList<>();
        final List<ResourceSelectionInput> upfResources = new ArrayList<>();

        if (originalInput.getResources() != null) {
            for (ResourceSelectionInput resource : originalInput.getResources()) {
                // 1. Clean up: Remove null or empty checksets from the list
                if (resource.getCheckSets() != null) {
                    resource.getCheckSets().removeIf(cs -> cs == null || cs.isEmpty());
                }
                // 2. Transformation Rule: If perspective is UPGRADE_COMMIT, clusters and standalone hosts
                // get their check sets cleared so they are sent to the UPF flow
                if (precheckPerspective == PrecheckPerspective.UPGRADE_COMMIT) {
                    final String resourceType = resource.getResourceType();
                    final String resourceId = resource.getResourceId();

                    boolean isCluster = ResourceType.CLUSTER.name().equalsIgnoreCase(resourceType);
                    boolean isStandaloneHost = ResourceType.STANDALONE_HOST.name().equalsIgnoreCase(resourceType);

                    if ( isCluster || isStandaloneHost ) {
                        resource.setCheckSets(null);
                    }
                }
                // A resource goes to assessment only when at least one named check set remains.
                if (resource.getCheckSets() != null && !resource.getCheckSets().isEmpty()) {
                    assessmentResources.add(resource);
                } else {
                    upfResources.add(resource);
                }
            }
        }

        // Build assessment (ACE flow) input
        final CheckSetRunInputRest assessmentEngineInput = CheckSetRunInputRest.builder()
                .queryId(originalInput.getQueryId())
                .metadata(originalInput.getMetadata())
                .contextVariables(originalInput.getContextVariables())
                .resources(assessmentResources)
                .build();

        // Build UPF input
        final CheckSetRunInputRest upfInput = CheckSetRunInputRest.builder()
                .queryId(originalInput.getQueryId())
                .metadata(originalInput.getMetadata())
                .contextVariables(originalInput.getContextVariables())
                .resources(upfResources)
                .build();

        return SegregatedCheckSetRunInputs.builder()
                .assessmentInput(assessmentEngineInput)
                .upfInput(upfInput)
                .build();
    }

    /**
     * Merges the results from Unified Precheck Platform (UPF) and an Assessment.
     *
     * <p>
     * This method is responsible for combining two {@link CheckSetQueryResult} objects
     * into a single, unified result based on the specified {@link PrecheckPerspective}.
     * <p>
     */

    public CheckSetQueryResult mergeCheckSetQueryResult(
            CheckSetQueryInputRest queryInput,
            PrecheckPerspective precheckPerspective,
            CheckSetQueryResult upfQueryResult,
            CheckSetQueryResult assessmentQueryResult) {
        log.debug("Entering mergeCheckSetQueryResult with perspective: {}", precheckPerspective);
        log.debug("UPF Query Result Resources count: {}", upfQueryResult != null && upfQueryResult.getResources() != null ? upfQueryResult.getResources().size() : 0);
        log.debug("Assessment Query Result Resources count: {}", assessmentQueryResult != null && assessmentQueryResult.getResources() != null ? assessmentQueryResult.getResources().size() : 0);

        List<CheckSetQueryResourceResult> processedQueryResourceResults;
        final boolean isUpfResultEmpty = upfQueryResult == null || upfQueryResult.getResources() == null || upfQueryResult.getResources().isEmpty();
        final boolean isAssessmentResultEmpty = assessmentQueryResult == null || assessmentQueryResult.getResources() == null || assessmentQueryResult.getResources().isEmpty();

        // Handle cases where one or both query results are empty.
        if (isUpfResultEmpty && isAssessmentResultEmpty) {
            log.warn("Both UPF and Assessment query results are null or empty. Returning an empty CheckSetQueryResult.");
            return CheckSetQueryResult.builder()
                    .queryId("")
                    .resources(Collections.emptyList())
                    .build();
        }
        // Assessment is empty: the UPF result is returned unchanged, with no routing or version
        // rules applied.
        if (isAssessmentResultEmpty) {
            log.info("Assessment query result is null or empty. Returning UPF query result directly.");
            return upfQueryResult;
        }
        if (isUpfResultEmpty) {
            log.info("UPF query result is null or empty. Returning Assessment query result directly.");
            // This assumes the query has at least one domain. The assessment list is filtered in
            // place, keeping only the types named in the input, so the caller's object is changed.
            if (queryInput.getDomains().getFirst().getResources() != null && (assessmentQueryResult != null)) {
                final Set<String> inputResourceTypes = queryInput.getDomains().getFirst().getResources().stream()
                        .map(CheckSetQueryResourceInputRest::getResourceType)
                        .collect(Collectors.toSet());
                // If the input named no types, the set is empty and the assessment resources are
                // returned unfiltered.
                if (!inputResourceTypes.isEmpty()) {
                    assessmentQueryResult.getResources().removeIf(r -> !inputResourceTypes.contains(r.getResourceType()));
                }
            }
            return assessmentQueryResult;
        }

        // Extract unique resource types present in the UPF query result.
        final Set<ResourceType> supportedResourceTypes = extractResourceTypes(upfQueryResult);
        log.debug("Extracted {} unique resource types from UPF result.", supportedResourceTypes.size());

        // Prepare maps for efficient lookup of query results by resource ID.
        final Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForUPF = prepareResourceIdToQueryResultMap(upfQueryResult);
        log.debug("Prepared resourceId to result map for UPF with {} entries.", resourceIdToQueryResultMapForUPF.size());
        final Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForAssessment = prepareResourceIdToQueryResultMap(assessmentQueryResult);
        log.debug("Prepared resourceId to result map for Assessment with {} entries.", resourceIdToQueryResultMapForAssessment.size());

        // Prepare a map of resource types to their source versions.
        final String domainId = queryInput.getDomains().getFirst().getDomainId();
        final Map<ResourceType, VMwareProductVersion> resourceTypeToSourceVersionMap = prepareResourceTypeToSourceVersionMap(
                upfQueryResult, domainId);
        log.debug("Prepared resourceType to source version map: {}", resourceTypeToSourceVersionMap);

        // Determine the query ID to use from the available results.
        final String queryId = StringUtils.isNotBlank(assessmentQueryResult.getQueryId())
                ? assessmentQueryResult.getQueryId() : upfQueryResult.getQueryId();
        log.debug("Using queryId: {}", queryId);

        // Delegate to specific merge logic based on the precheck perspective.
        switch (precheckPerspective) {
            case GENERAL_UPGRADE_READINESS -> {
                processedQueryResourceResults = mergeCheckSetQueryResultForGUR(
                        supportedResourceTypes,
                        resourceIdToQueryResultMapForUPF,
                        resourceIdToQueryResultMapForAssessment,
                        resourceTypeToSourceVersionMap);
            }
            case UPGRADE_PLANNING -> {
                final Map<ResourceType, VMwareProductVersion> resourceTypeToTargetVersionMap = extractResourceTypeToTargetVersionMap(queryInput);
                processedQueryResourceResults = mergeCheckSetQueryResultForPlanning(
                        supportedResourceTypes,
                        resourceIdToQueryResultMapForUPF,
                        resourceIdToQueryResultMapForAssessment,
                        resourceTypeToSourceVersionMap,
                        resourceTypeToTargetVersionMap);
            }
            case UPGRADE_COMMIT -> {
                final Map<ResourceType, VMwareProductVersion> resourceTypeToTargetVersionMap = extractResourceTypeToTargetVersionMap(queryInput);
                processedQueryResourceResults = mergeCheckSetQueryResultForCommit(
                        supportedResourceTypes,
                        resourceIdToQueryResultMapForUPF,
                        resourceIdToQueryResultMapForAssessment,
                        resourceTypeToSourceVersionMap,
                        resourceTypeToTargetVersionMap);
            }
            default -> throw new IllegalArgumentException(String.format("The provided precheck perspective (%s) is not supported", precheckPerspective));
        }
        
        
        log.debug("Merged {} resources for perspective {}. Exiting mergeCheckSetQueryResult.", processedQueryResourceResults.size(), precheckPerspective);

        return CheckSetQueryResult.builder()
                .queryId(queryId)
                .resources(processedQueryResourceResults)
                .build();
    }

    private Map<ResourceType, VMwareProductVersion> extractResourceTypeToTargetVersionMap(CheckSetQueryInputRest queryInput) {
        final Map<ResourceType, VMwareProductVersion> resourceTypeToTargetVersionMap = new HashMap<>();
        // This expects every input resource to be non-null, to have a type ResourceType accepts,
        // and to have a target version VMwareProductVersion can parse. Otherwise the call throws.
        // HOST also sets the same target for CLUSTER and STANDALONE_HOST.
        queryInput.getDomains().getFirst().getResources().forEach(inputResource -> {
            final ResourceType resourceType = ResourceType.fromString(inputResource.getResourceType());
            final VMwareProductVersion targetVersion = new VMwareProductVersion(inputResource.getResourceTargetVersion());
            resourceTypeToTargetVersionMap.put(resourceType, targetVersion);
            if (resourceType == ResourceType.HOST) {
                resourceTypeToTargetVersionMap.put(ResourceType.CLUSTER, targetVersion);
                resourceTypeToTargetVersionMap.put(ResourceType.STANDALONE_HOST, targetVersion);
            }
        });
        return resourceTypeToTargetVersionMap;
    }

    /**
     * Prepares a map of resource IDs to their corresponding {@link CheckSetQueryResourceResult} objects.
     *
     * @param checkSetQueryResult the {@link CheckSetQueryResult} containing the list of resources
     */
    private Map<String, CheckSetQueryResourceResult> prepareResourceIdToQueryResultMap(final CheckSetQueryResult checkSetQueryResult) {
        if (checkSetQueryResult == null || checkSetQueryResult.getResources() == null) {
            return Collections.emptyMap();
        }
        // Results are keyed by resource ID. For a duplicate ID, the first result is kept and the
        // rest are dropped.
        return checkSetQueryResult.getResources().stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(
                        CheckSetQueryResourceResult::getResourceId,
                        Function.identity(),
                        (oldValue, newValue) -> {
                            log.warn("Duplicate resource ID found: {}. Keeping the existing entry.", oldValue.getResourceId());
                            return oldValue;
                        }
                ));
    }

    /**
     * Prepares a map of each ResourceType to its source version, extracting version information
     * from the provided CheckSetQueryResult. Resources without a type or version, clusters and hosts
     * are left out; if a resource type has several versions, the first one is kept. Missing NSX-T Manager
     * and vCenter versions are then fetched from inventory.
     *
     * @param checkSetQueryResult the CheckSetQueryResult containing the resources to extract version information from.
     * @param domainId the domain ID used for the inventory lookups.
     * @return a Map where the key is a ResourceType and the value is its corresponding source version.
     * Returns an empty map if the result or its resources are null.
     */
    private Map<ResourceType, VMwareProductVersion> prepareResourceTypeToSourceVersionMap(final CheckSetQueryResult checkSetQueryResult, String domainId) {
        if (checkSetQueryResult == null || checkSetQueryResult.getResources() == null) {
            log.warn("CheckSetQueryResult or its resources are null. Returning an empty map.");
            return Collections.emptyMap();
        }

        // Clusters and HOST entries are left out because they carry per-host versions, not one
        // version per type. STANDALONE_HOST is kept, and the first version seen for a type wins.
        final Map<ResourceType, VMwareProductVersion> resourceTypeToVersionMap = checkSetQueryResult.getResources().stream()
                .filter(r -> r.getResourceType() != null && r.getResourceVersion() != null)
                .filter(r -> !r.getResourceType().equals(ResourceType.CLUSTER.name()) && !r.getResourceType().equals(ResourceType.HOST.name()))
                .collect(Collectors.toMap(
                        r -> ResourceType.fromString(r.getResourceType()),
                        r -> new VMwareProductVersion(r.getResourceVersion()),
                        (existing, replacement) -> {
                            log.warn("Multiple versions found for ResourceType. Keeping version {}. Discarding {}.", existing, replacement);
                            return existing;
                        }
                ));

        // NSX-T Manager and vCenter versions are filled in from inventory when UPF did not report
        // them, because the routing thresholds depend on both.
        ensureResourceVersion(resourceTypeToVersionMap, ResourceType.NSX_T_MANAGER, domainId);
        ensureResourceVersion(resourceTypeToVersionMap, ResourceType.VCENTER, domainId);

        return resourceTypeToVersionMap;
    }

    /**
     * Ensures a resource type is present in the provided map. If the resource type is not present
     * or its corresponding version is null, this method attempts to fetch its version from an external
     * source (inventory).
     *
     * @param map          The map to update with the fetched resource type and its version.
     * @param resourceType The resource type that needs to be ensured in the map.
     */
    private void ensureResourceVersion(Map<ResourceType, VMwareProductVersion> map, ResourceType resourceType, String domainId) {
        // A version already present is never replaced by the inventory value.
        if (!map.containsKey(resourceType) || map.get(resourceType) == null) {
            log.debug("Resource type '{}' not found in initial map. Attempting to fetch from inventory for domainId: {}", resourceType, domainId);
            final VMwareProductVersion sourceVersion = extractVersionForResource(resourceType, domainId);
            if (sourceVersion != null) {
                map.put(resourceType, sourceVersion);
                log.debug("Successfully fetched and added version '{}' for ResourceType '{}' from inventory.", sourceVersion, resourceType);
            } else {
                log.info("Could not fetch version for ResourceType '{}' from inventory for domainId: {}. It will not be included in the version map.", resourceType, domainId);
            }
        }
    }

    /**
     * Extracts the version of a specific resource type by fetching it from inventory.
     *
     * @param resourceType The ResourceType enum value to extract the version from.
     * @param domainId The domain ID of the resource
     * @return The VMwareProductVersion of the resource, or null if no valid version is found.
     */
    private VMwareProductVersion extractVersionForResource(final ResourceType resourceType, String domainId) {
        log.debug("Entering extractVersionForResource to fetch version for resourceType: {} from inventory for domainId: {}", resourceType, domainId);

        if (resourceType == null) {
            log.error("ResourceType provided to extractVersionForResource cannot be null.");
            throw new IllegalArgumentException("ResourceType cannot be null.");
        }

        VMwareProductVersion resourceSourceVersion = null;

        try {
            switch (resourceType) {
                // Host-like types take their version from the domain's vCenter.
                case CLUSTER, STANDALONE_HOST, VCENTER, HOST:
                    final VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
                    if (vCenter != null && vCenter.getVersion() != null) {
                        resourceSourceVersion = new VMwareProductVersion(vCenter.getVersion());
                        log.debug("Fetched VCENTER version: {} for resourceType: {} and domainId: {}", vCenter.getVersion(), resourceType, domainId);
                    } else {
                        log.info("VCenter not found or version is null for resourceType: {} and domainId: {} in inventory.", resourceType, domainId);
                    }
                    break;
                case NSX_T_MANAGER:
                    final NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
                    if (nsxtCluster != null && nsxtCluster.getVersion() != null) {
                        resourceSourceVersion = nsxtCluster.getVersion();
                        log.debug("Fetched NSX-T Manager version: {} for domainId: {}", nsxtCluster.getVersion(), domainId);
                    } else {
                        log.info("NSX-T Manager not found or version is null for domainId: {} in inventory.", domainId);
                    }
                    break;
                case SDDC_MANAGER:
                    final VcfSddcManager sddcManager = inventoryClient.getVcfSddcManager();
                    if (sddcManager != null && sddcManager.getVersion() != null) {
                        resourceSourceVersion = new VMwareProductVersion(sddcManager.getVersion());
                        log.debug("Fetched SDDC_MANAGER version: {}", sddcManager.getVersion());
                    } else {
                        log.info("SDDC Manager not found or version is null in inventory.");
                    }
                    break;
                case HCX:
                    final HcxManager hcxManager = inventoryClient.getHcxManagerForDomain(domainId);
                    if (hcxManager != null && hcxManager.getVersion() != null) {
                        resourceSourceVersion = new VMwareProductVersion(hcxManager.getVersion());
                        log.debug("Fetched HCX Manager version: {} for domainId: {}", hcxManager.getVersion(), domainId);
                    } else {
                        log.info("HCX Manager not found or version is null for domainId: {} in inventory.", domainId);
                    }
                    break;
                default:
                    log.warn("Unsupported resourceType '{}' for direct inventory version extraction. No version will be returned for this type.", resourceType);
            }
        } catch (Exception e) {
            log.error("Failed to fetch version for resourceType '{}' from inventory for domainId: {}. Error: {}", resourceType, domainId, e.getMessage(), e);
            // We catch the exception and log it, but don't re-throw.
            // The method will return null if fetching fails, allowing the merge logic to continue.
        }

        return resourceSourceVersion;
    }

    private Map<ResourceType, Boolean> prepareDefaultResourceTypeToSkipAssessmentMap(Set<ResourceType> supportedResourceTypes) {
        // Every type starts as true, which means UPF (skip assessment). The rules below only
        // change a type to assessment.
        log.debug("Initializing default resourceTypeToSkipAssessmentMap. All {} types default to UPF (skip assessment).", supportedResourceTypes.size());
        return supportedResourceTypes.stream()
                .collect(Collectors.toMap(
                        Function.identity(), // The resource type as the key
                        resourceType -> true // Default to skipping assessment (UPF)
                ));
    }

    /**
     * Extracts the unique resource types from a CheckSetQueryResult.
     *
     * @param checkSetQueryResult the {@link CheckSetQueryResult} containing the list of resources
     */
    private Set<ResourceType> extractResourceTypes(final CheckSetQueryResult checkSetQueryResult) {
        if (checkSetQueryResult == null || checkSetQueryResult.getResources() == null) {
            return Collections.emptySet();
        }
        return checkSetQueryResult.getResources().stream()
                .filter(r -> r.getResourceType() != null)
                .map(r -> ResourceType.fromString(r.getResourceType()))
                .collect(Collectors.toSet());
    }

    private List<CheckSetQueryResourceResult> mergeCheckSetQueryResultForGUR(
            Set<ResourceType> supportedResourceTypes,
            Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForUPF,
            Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForAssessment,
            Map<ResourceType, VMwareProductVersion> resourceTypeToVersionMap) {

        log.debug("Merging results for GENERAL_UPGRADE_READINESS perspective.");

        // Determine source versions from the map, providing a default if null.
        final VMwareProductVersion defaultVersion = new VMwareProductVersion(DEFAULT_CHECKSET_VERSION);
        final VMwareProductVersion vcenterSourceVersion = resourceTypeToVersionMap.getOrDefault(ResourceType.VCENTER, defaultVersion);
        final VMwareProductVersion nsxSourceVersion = resourceTypeToVersionMap.getOrDefault(ResourceType.NSX_T_MANAGER, defaultVersion);

        log.debug("Determined vCenter Source Version: {}", vcenterSourceVersion);
        log.debug("Determined NSX-T Manager Source Version: {}", nsxSourceVersion);

        // 1. Initial Setup: All supported resource types default to skipping assessment (UPF).
        Map<ResourceType, Boolean> resourceTypeToSkipAssessmentMap = prepareDefaultResourceTypeToSkipAssessmentMap(supportedResourceTypes);

        // 2. Apply source version-based thresholding rules.
        for (ResourceType resourceType : supportedResourceTypes) {
            boolean routeToAssessment = false;
            String reason = "Default to UPF (no specific assessment rule applied)";

            // Check if vCenter source version is below the threshold.
            boolean isVcenterBelowThreshold = vcenterSourceVersion.compareTo(VCENTER_SKIP_ASSESSMENT_VERSION) < 0;
            // Check if NSX-T Manager source version is below the threshold.
            boolean isNsxBelowThreshold = nsxSourceVersion.compareTo(NSX_SKIP_ASSESSMENT_VERSION) < 0;

            switch (resourceType) {
                case CLUSTER:
                    // Clusters are routed to assessment when vCenter is old; VUM-managed clusters
                    // are additionally forced to assessment later.
                    if (isVcenterBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("vCenter version (%s) is below vcSkipCheckSetVersion (%s) for image-based cluster", vcenterSourceVersion, VCENTER_SKIP_ASSESSMENT_VERSION);
                    }
                    break;
                case STANDALONE_HOST:
                    if (isVcenterBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("vCenter version (%s) is below vcSkipCheckSetVersion (%s) for standalone host", vcenterSourceVersion, VCENTER_SKIP_ASSESSMENT_VERSION);
                    }
                    break;
                case VCENTER:
                    if (isVcenterBelowThreshold) {
                        routeToAssessment = true;
                        // vCenter itself follows the same source threshold as the types it
                        // manages.
                        reason = String.format("vCenter version (%s) is below vcSkipCheckSetVersion (%s)", vcenterSourceVersion, VCENTER_SKIP_ASSESSMENT_VERSION);
                    }
                    break;
                case NSX_T_MANAGER:
                    if (isNsxBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("NSX-T Manager version (%s) is below nsxSkipCheckSetVersion (%s)", nsxSourceVersion, NSX_SKIP_ASSESSMENT_VERSION);
                    }
                    break;
                // SDDC Manager and HCX ignore all thresholds.
                case SDDC_MANAGER, HCX:
                    // These resources are always processed by UPF, no threshold checks needed.
                    reason = "Resource type typically processed by UPF for GUR prechecks.";
                    break;
                default:
                    // Default case for any other resource types, checking against vCenter.
                    if (isVcenterBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("vCenter version (%s) is below vcSkipCheckSetVersion (%s) for resource type %s", vcenterSourceVersion, VCENTER_SKIP_ASSESSMENT_VERSION, resourceType);
                    }
                    break;
            }
            resourceTypeToSkipAssessmentMap.put(resourceType, !routeToAssessment); // skipAssessment = !routeToAssessment
            log.debug("GUR: Resource type {} policy: {}. Reason: {}", resourceType, !routeToAssessment ? "UPF" : "ASSESSMENT", reason);
        }

        // 3. Decide per resource, applying the image-based rule for clusters.
        List<CheckSetQueryResourceResult> finalProcessedResourceResult = new ArrayList<>();

        // Iterate through UPF results (as it contains the universe of resources to potentially include)
        for (Map.Entry<String, CheckSetQueryResourceResult> entry : resourceIdToQueryResultMapForUPF.entrySet()) {
            String resourceId = entry.getKey();
            CheckSetQueryResourceResult upfResourceResult = entry.getValue();

            String resourceTypeStr = upfResourceResult.getResourceType();
            ResourceType resourceType = ResourceType.fromString(resourceTypeStr);

            // Default decision: follow the resource type policy set above
            boolean skipAssessment = resourceTypeToSkipAssessmentMap.getOrDefault(resourceType, true);
            String routingDecisionReason = "Inherited from resource type policy: " + (skipAssessment ? "UPF" : "ASSESSMENT");

            // Apply image-based logic ONLY for clusters to override the policy if needed
            if (resourceType == ResourceType.CLUSTER) {
                // This makes one inventory call per cluster. A cluster that is not image-based is
                // always forced to assessment, whatever its type policy says.
                boolean isImageBased = inventoryClient.isClusterImageBased(resourceId);

                if (isImageBased) {
                    // Image-based: follow the type policy.
                    routingDecisionReason = String.format("Cluster %s is image-based, following type policy (%s).", resourceId, skipAssessment ? "UPF" : "ASSESSMENT");
                } else {
                    // VUM-managed: Force Assessment.
                    skipAssessment = false;
                    routingDecisionReason = String.format("Cluster %s is VUM-managed (not image-based), forcing to ASSESSMENT.", resourceId);
                }
            }
            // Note: For STANDALONE_HOST, we do NOT apply the image-based logic.
            // It just follows the type policy unless vCenter version forces it.

            // 4. Add the resource to the final results based on the decision.
            if (skipAssessment) {
                finalProcessedResourceResult.add(upfResourceResult);
                log.debug("GUR: Added resource {}({}) of type {}. Source: UPF. Reason: {}",
                        upfResourceResult.getResourceId(), upfResourceResult.getResourceName(), upfResourceResult.getResourceType(), routingDecisionReason);
            } else {
                // Resource is NOT skipping assessment. Get result from Assessment Engine.
                if (resourceIdToQueryResultMapForAssessment.containsKey(resourceId)) {
                    CheckSetQueryResourceResult assessmentResourceResult = resourceIdToQueryResultMapForAssessment.get(resourceId);
                    finalProcessedResourceResult.add(resourceIdToQueryResultMapForAssessment.get(resourceId));
                    log.debug("GUR: Added resource {}({}) of type {}. Source: ASSESSMENT. Reason: {}",
                            assessmentResourceResult.getResourceId(), assessmentResourceResult.getResourceName(), assessmentResourceResult.getResourceType(), routingDecisionReason);
                } else {
                    // Fallback logic: If routed to ASSESSMENT but missing, use UPF result
                    log.warn("GUR: Resource {}({}) of type {} was routed to ASSESSMENT but not found in assessment results. Falling back to UPF result. Reason: {}",
                            upfResourceResult.getResourceId(), upfResourceResult.getResourceName(), upfResourceResult.getResourceType(), routingDecisionReason);
                    finalProcessedResourceResult.add(upfResourceResult);
                }
            }
        }
        log.debug("Finished merging resources for GENERAL_UPGRADE_READINESS. Total processed: {}", finalProcessedResourceResult.size());
        return finalProcessedResourceResult;
    }

    private List<CheckSetQueryResourceResult> mergeCheckSetQueryResultForPlanning(Set<ResourceType> supportedResourceTypes,
                                                                                  Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForUPF,
                                                                                  Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForAssessment,
                                                                                  Map<ResourceType, VMwareProductVersion> resourceTypeToSourceVersionMap,
                                                                                  Map<ResourceType, VMwareProductVersion> resourceTypeToTargetVersionMap) {
        log.debug("Merging results for UPGRADE_PLANNING perspective.");

        // Determine source versions from the map, providing a default if null.
        final VMwareProductVersion defaultVersion = new VMwareProductVersion(DEFAULT_CHECKSET_VERSION);
        final VMwareProductVersion vcenterSourceVersion = resourceTypeToSourceVersionMap.getOrDefault(ResourceType.VCENTER, defaultVersion);
        final VMwareProductVersion vcenterTargetVersion = resourceTypeToTargetVersionMap.getOrDefault(ResourceType.VCENTER, defaultVersion);
        final VMwareProductVersion nsxSourceVersion = resourceTypeToSourceVersionMap.getOrDefault(ResourceType.NSX_T_MANAGER, defaultVersion);
        final VMwareProductVersion nsxTargetVersion = resourceTypeToTargetVersionMap.getOrDefault(ResourceType.NSX_T_MANAGER, defaultVersion);
        // Clusters use the CLUSTER target, which extractResourceTypeToTargetVersionMap also fills
        // from a HOST input.
        final VMwareProductVersion esxTargetVersion = resourceTypeToTargetVersionMap.getOrDefault(ResourceType.CLUSTER, defaultVersion);
        final VMwareProductVersion sddcManagerSourceVersion = resourceTypeToSourceVersionMap.getOrDefault(ResourceType.SDDC_MANAGER, defaultVersion);
        final VMwareProductVersion sddcManagerTargetVersion = resourceTypeToTargetVersionMap.getOrDefault(ResourceType.SDDC_MANAGER, defaultVersion);
        final VMwareProductVersion sthTargetVersion = resourceTypeToTargetVersionMap.getOrDefault(ResourceType.STANDALONE_HOST, defaultVersion);
        final VMwareProductVersion hcxSourceVersion = resourceTypeToSourceVersionMap.getOrDefault(ResourceType.HCX, defaultVersion);
        final VMwareProductVersion hcxTargetVersion = resourceTypeToTargetVersionMap.getOrDefault(ResourceType.HCX, defaultVersion);

        log.debug("Determined SDDCM Source Version: {}", sddcManagerSourceVersion);
        log.debug("Determined SDDCM Target Version: {}", sddcManagerTargetVersion);
        log.debug("Determined HCX Source Version: {}", hcxSourceVersion);
        log.debug("Determined HCX Target Version: {}", hcxTargetVersion);
        log.debug("Determined vCenter Source Version: {}", vcenterSourceVersion);
        log.debug("Determined vCenter Target Version: {}", vcenterTargetVersion);
        log.debug("Determined NSX-T Manager Source Version: {}", nsxSourceVersion);
        log.debug("Determined NSX-T Manager Target Version: {}", nsxTargetVersion);
        log.debug("Determined ESX Target Version: {}", esxTargetVersion);

        // Initial Setup: All supported resource types default to skipping assessment (UPF).
        Map<ResourceType, Boolean> resourceTypeToSkipAssessmentMap = prepareDefaultResourceTypeToSkipAssessmentMap(supportedResourceTypes);

        // Apply target version-based thresholding rules.
        for (ResourceType resourceType : supportedResourceTypes) {
            boolean routeToAssessment = false;
            String reason = "Default to UPF (no specific assessment rule applied)";

            // vCenter routing uses the source version here, while NSX routing on the next line
            // uses the target version. Keep these two different when changing the rules.
            boolean isVcenterBelowThreshold = vcenterSourceVersion.compareTo(VCENTER_SKIP_ASSESSMENT_VERSION) < 0;
            boolean isNsxBelowThreshold = nsxTargetVersion.compareTo(NSX_SKIP_ASSESSMENT_VERSION) < 0;

            switch (resourceType) {
                // vCenter source version below 9.1 clusters, standalone_hosts and vCenter resource types are handled by Assessment Engine
                case CLUSTER, STANDALONE_HOST, VCENTER:
                    if (isVcenterBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("vCenter version (%s) is below vcSkipCheckSetVersion (%s) for image-based cluster", vcenterSourceVersion, VCENTER_SKIP_ASSESSMENT_VERSION);
                    }
                    break;
                // NSX-T Manager resource type with target version less than 9.0 is handled by Assessment Engine
                case NSX_T_MANAGER:
                    if (isNsxBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("NSX-T Manager target version (%s) is below nsxSkipCheckSetVersion (%s)", nsxTargetVersion, NSX_SKIP_ASSESSMENT_VERSION);
                    }
                    break;
                // SDDC Manager, HCX resource types are always handled by UPF
                case SDDC_MANAGER, HCX:
                    reason = "Resource type typically processed by UPF for PLANNING prechecks.";
                    break;
                // Other resource types are handled by Assessment Engine if vCenter source version is less than 9.1
                default:
                    if (isVcenterBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("vCenter version (%s) is below vcSkipCheckSetVersion (%s) for resource type %s",
                                vcenterSourceVersion, VCENTER_SKIP_ASSESSMENT_VERSION, resourceType);
                    }
                    break;
            }
            resourceTypeToSkipAssessmentMap.put(resourceType, !routeToAssessment);
            log.debug("UPGRADE_PLANNING: Resource type {} policy: {}. Reason: {}", resourceType, !routeToAssessment ? "UPF" : "ASSESSMENT", reason);
        }

        // Apply image-based rules to modify the map and add resources to final results.
        List<CheckSetQueryResourceResult> finalProcessedResourceResult = new ArrayList<>();

        // Iterate through UPF results
        for (Map.Entry<String, CheckSetQueryResourceResult> entry : resourceIdToQueryResultMapForUPF.entrySet()) {
            String resourceId = entry.getKey();
            CheckSetQueryResourceResult upfResourceResult = entry.getValue();

            String resourceTypeStr = upfResourceResult.getResourceType();
            ResourceType resourceType = ResourceType.fromString(resourceTypeStr);

            boolean skipResource = false;
            // Resources already at or above their target are removed before routing, so they
            // appear in neither source.
            switch (resourceType) {
                case CLUSTER:
                    // Verify that the cluster hosts are already at the target version by examining the cluster host versions
                    if ((!DEFAULT_CHECKSET_VERSION.equals(esxTargetVersion.get())) && verifyAllHostsAtOrAboveTargetVersion(resourceId, esxTargetVersion)) {
                        // Skip this resource
                        skipResource = true;
                        log.debug("Skipping CLUSTER resource '{}' as all hosts are at or above target version {}", resourceId, esxTargetVersion);
                    }
                    break;
                case STANDALONE_HOST:
                    // Verify that the standalone host versions is already at the target version by examining the host versions
                    final String resourceCurrentVersionStr = upfResourceResult.getResourceVersion();
                    // A standalone host with no reported version is never skipped.
                    if (resourceCurrentVersionStr != null && !resourceCurrentVersionStr.isEmpty()) {
                        final VMwareProductVersion resourceCurrentVersion = new VMwareProductVersion(resourceCurrentVersionStr);
                        if (shouldSkipResourceByVersion(resourceCurrentVersion, sthTargetVersion)) {
                            skipResource = true;
                            log.debug("Skipping STANDALONE_HOST resource '{}' (name: '{}') as source version {} >= target version {}",
                                    upfResourceResult.getResourceId(), upfResourceResult.getResourceName(), resourceCurrentVersion, sthTargetVersion);
                        } else {
                            // Debug log: Include resource name and target version
                            log.debug("STANDALONE_HOST resource - resourceName: {}, resourceId: {}, source version: {}, target version: {}",
                                    upfResourceResult.getResourceName(), upfResourceResult.getResourceId(), resourceCurrentVersion, sthTargetVersion);
                        }
                    }
                    break;
                case VCENTER:
                    // Verify that the VCENTER resource version is already at the target version by examining the VCENTER versions
                    if (shouldSkipResourceByVersion(vcenterSourceVersion, vcenterTargetVersion)) {
                        skipResource = true;
                        log.debug("Skipping VCENTER resource '{}' as source version {} >= target version {}", resourceId, vcenterSourceVersion, vcenterTargetVersion);
                    }
                    break;
                case NSX_T_MANAGER:
                    // Verify that the NSX-T Manager resource version is already at the target version by examining the NSX-T Manager versions
                    if (shouldSkipResourceByVersion(nsxSourceVersion, nsxTargetVersion)) {
                        skipResource = true;
                        log.debug("Skipping NSX_T_MANAGER resource '{}' as source version {} >= target version {}", resourceId, nsxSourceVersion, nsxTargetVersion);
                    }
                    break;
                case SDDC_MANAGER:
                    // Verify that the SDDC Manager resource version is already at the target version by examining the SDDC Manager versions
                    if (shouldSkipResourceByVersion(sddcManagerSourceVersion, sddcManagerTargetVersion)) {
                        skipResource = true;
                        log.debug("Skipping SDDC_MANAGER resource '{}' as source version {} >= target version {}", resourceId, sddcManagerSourceVersion, sddcManagerTargetVersion);
                    }
                    break;
                case HCX:
                    // Verify that the HCX resource version is already at the target version by examining the HCX versions
                    if (shouldSkipResourceByVersion(hcxSourceVersion, hcxTargetVersion)) {
                        skipResource = true;
                        log.debug("Skipping HCX resource '{}' as source version {} >= target version {}", resourceId, hcxSourceVersion, hcxTargetVersion);
                    }
                    break;
                default:
                    // No additional version checks for other resource types
                    break;
            }

            if (skipResource) {
                // Skipping this resource - not adding to final result
                continue;
            }

            // Default decision: follow the resource type policy set above
            boolean skipAssessment = resourceTypeToSkipAssessmentMap.getOrDefault(resourceType, true);
            String routingDecisionReason = "Inherited from resource type policy: " + (skipAssessment ? "UPF" : "ASSESSMENT");

            // Apply image-based logic ONLY for clusters
            if (resourceType == ResourceType.CLUSTER) {
                boolean isImageBased = inventoryClient.isClusterImageBased(resourceId);

                if (isImageBased) {
                    // Image-based: follow the type policy.
                    routingDecisionReason = String.format("Cluster %s is image-based, following type policy (%s).", resourceId, skipAssessment ? "UPF" : "ASSESSMENT");
                } else {
                    // VUM-managed: Force Assessment.
                    skipAssessment = false;
                    routingDecisionReason = String.format("Cluster %s is VUM-managed (not image-based), forcing to ASSESSMENT.", resourceId);
                }
            }

            if (skipAssessment) {
                // Add resource from UPF if it's determined to skip assessment.
                finalProcessedResourceResult.add(upfResourceResult);
                log.debug("UPGRADE_PLANNING: Added resource {}({}) of type {}. Source: UPF. Reason: {}",
                        upfResourceResult.getResourceId(), upfResourceResult.getResourceName(), upfResourceResult.getResourceType(), routingDecisionReason);
            } else {
                // Resource is NOT skipping assessment. Get result from Assessment Engine.
                if (resourceIdToQueryResultMapForAssessment.containsKey(resourceId)) {
                    final CheckSetQueryResourceResult assessmentResourceResult = resourceIdToQueryResultMapForAssessment.get(resourceId);
                    finalProcessedResourceResult.add(resourceIdToQueryResultMapForAssessment.get(resourceId));
                    log.debug("UPGRADE_PLANNING: Added resource {}({}) of type {}. Source: ASSESSMENT. Reason: {}",
                            assessmentResourceResult.getResourceId(), assessmentResourceResult.getResourceName(), assessmentResourceResult.getResourceType(), routingDecisionReason);
                } else {
                    // Fallback: If routed to ASSESSMENT but missing in assessment results, use UPF result
                    log.warn("UPGRADE_PLANNING: Resource {}({}) of type {} was routed to ASSESSMENT but not found in assessment results. Falling back to UPF result. Reason: {}",
                            upfResourceResult.getResourceId(), upfResourceResult.getResourceName(), upfResourceResult.getResourceType(), routingDecisionReason);
                    finalProcessedResourceResult.add(upfResourceResult);
                }
            }
        }
        log.debug("Finished merging resources for UPGRADE_PLANNING. Total processed: {}", finalProcessedResourceResult.size());
        return finalProcessedResourceResult;
    }

    private List<CheckSetQueryResourceResult> mergeCheckSetQueryResultForCommit(Set<ResourceType> supportedResourceTypes,
                                                                                Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForUPF,
                                                                                Map<String, CheckSetQueryResourceResult> resourceIdToQueryResultMapForAssessment,
                                                                                Map<ResourceType, VMwareProductVersion> resourceTypeToSourceVersionMap,
                                                                                Map<ResourceType, VMwareProductVersion> resourceTypeToTargetVersionMap) {
        log.debug("Merging results for UPGRADE_COMMIT perspective.");

        // Get source versions for decision making
        final VMwareProductVersion defaultVersion = new VMwareProductVersion(DEFAULT_CHECKSET_VERSION);
        final VMwareProductVersion vcenterSourceVersion = resourceTypeToSourceVersionMap.getOrDefault(ResourceType.VCENTER, defaultVersion);
        final VMwareProductVersion nsxSourceVersion = resourceTypeToSourceVersionMap.getOrDefault(ResourceType.NSX_T_MANAGER, defaultVersion);
        final VMwareProductVersion nsxTargetVersion = resourceTypeToTargetVersionMap.getOrDefault(ResourceType.NSX_T_MANAGER, defaultVersion);

        log.debug("Determined vCenter Source Version: {}", vcenterSourceVersion);
        log.debug("Determined NSX-T Manager Source Version: {}", nsxSourceVersion);
        log.debug("Determined NSX-T Manager Target Version: {}", nsxTargetVersion);

        // Initial Setup: All supported resource types default to skipping assessment (UPF).
        Map<ResourceType, Boolean> resourceTypeToSkipAssessmentMap = prepareDefaultResourceTypeToSkipAssessmentMap(supportedResourceTypes);

        // Apply target version-based thresholding rules.
        for (ResourceType resourceType : supportedResourceTypes) {
            boolean routeToAssessment = false;
            String reason = "Default to UPF (no specific assessment rule applied)";

            boolean isVcenterBelowThreshold = vcenterSourceVersion.compareTo(VCENTER_SKIP_ASSESSMENT_VERSION) < 0;
            // Only the NSX-T Manager target version affects commit routing. For example, a target
            // of 4.2.1.0.0 is below 9.0.0.0.0 and goes to assessment, while 9.0.1.0.0 stays on
            // UPF.
            boolean isNsxBelowThreshold = nsxTargetVersion.compareTo(NSX_SKIP_ASSESSMENT_VERSION) < 0;

            switch (resourceType) {
                // These resource types are always handled by UPF for commit
                case CLUSTER, STANDALONE_HOST, VCENTER, SDDC_MANAGER, HCX:
                    reason = "Resource type typically processed by UPF for commit prechecks.";
                    break;
                // NSX-T Manager is a special case: depends on target version.
                case NSX_T_MANAGER:
                    if (isNsxBelowThreshold) {
                        routeToAssessment = true;
                        reason = String.format("NSX-T Manager target version (%s) is below nsxSkipCheckSetVersion (%s)", nsxTargetVersion, NSX_SKIP_ASSESSMENT_VERSION);
                    } else {
                        // If target version is high enough, it goes to UPF.
                        reason = String.format("NSX-T Manager target version (%s) is >= nsxSkipCheckSetVersion (%s)", nsxTargetVersion, NSX_SKIP_ASSESSMENT_VERSION);
                    }
                    break;
                default:
                    reason = "Resource type defaulted to UPF for commit prechecks.";
                    break;
            }
            resourceTypeToSkipAssessmentMap.put(resourceType, !routeToAssessment);
            log.debug("UPGRADE_COMMIT: Resource type {} policy: {}. Reason: {}", resourceType, !routeToAssessment ? "UPF" : "ASSESSMENT", reason);
        }

        // Apply image-based rules to modify the map and add resources to final results.
        List<CheckSetQueryResourceResult> finalProcessedResourceResult = new ArrayList<>();

        // Iterate through UPF results
        for (Map.Entry<String, CheckSetQueryResourceResult> entry : resourceIdToQueryResultMapForUPF.entrySet()) {
            String resourceId = entry.getKey();
            CheckSetQueryResourceResult upfResourceResult = entry.getValue();

            String resourceTypeStr = upfResourceResult.getResourceType();
            ResourceType resourceType = ResourceType.fromString(resourceTypeStr);

            boolean skipResource = false;

            // Default decision: follow the resource type policy set above
            boolean skipAssessment = resourceTypeToSkipAssessmentMap.getOrDefault(resourceType, true);
            String routingDecisionReason = "Inherited from resource type policy: " + (skipAssessment ? "UPF" : "ASSESSMENT");

            // Apply image-based logic ONLY for clusters
            if (resourceType == ResourceType.CLUSTER) {
                boolean isImageBased = inventoryClient.isClusterImageBased(resourceId);

                if (isImageBased) {
                    // Image-based: follow the type policy.
                    routingDecisionReason = String.format("Cluster %s is image-based, following type policy (%s).", resourceId, skipAssessment ? "UPF" : "ASSESSMENT");
                } else {
                    // VUM-managed: Force Skip entire resources
                    skipResource = true;
                    routingDecisionReason = String.format("Cluster %s is VUM-managed (not image-based), commit prechecks are not supported and thus skipped.", resourceId);
                }
            }

            // A dropped cluster is logged and left out of both sources.
            if (skipResource) {
                log.info("UPGRADE_COMMIT: Skipped resource {}({}) of type {}: {}", resourceId, upfResourceResult.getResourceName(),
                        resourceTypeStr, routingDecisionReason);
                continue;
            }

            if (skipAssessment) {
                // Add resource from UPF if it's determined to skip assessment.
                finalProcessedResourceResult.add(upfResourceResult);
                log.debug("UPGRADE_COMMIT: Added resource {}({}) of type {}. Source: UPF. Reason: {}",
                        upfResourceResult.getResourceId(), upfResourceResult.getResourceName(), upfResourceResult.getResourceType(), routingDecisionReason);
            } else {
                // Resource is NOT skipping assessment. Get result from Assessment Engine.
                if (resourceIdToQueryResultMapForAssessment.containsKey(resourceId)) {
                    CheckSetQueryResourceResult assessmentResourceResult = resourceIdToQueryResultMapForAssessment.get(resourceId);
                    finalProcessedResourceResult.add(resourceIdToQueryResultMapForAssessment.get(resourceId));
                    log.debug("UPGRADE_COMMIT: Added resource {}({}) of type {}. Source: ASSESSMENT. Reason: {}",
                            assessmentResourceResult.getResourceId(), assessmentResourceResult.getResourceName(), assessmentResourceResult.getResourceType(), routingDecisionReason);
                } else {
                    // Fallback: If routed to ASSESSMENT but missing in assessment results, use UPF result
                    log.warn("UPGRADE_COMMIT: Resource {}({}) of type {} was routed to ASSESSMENT but not found in assessment results. Falling back to UPF result. Reason: {}",
                            upfResourceResult.getResourceId(), upfResourceResult.getResourceName(), upfResourceResult.getResourceType(), routingDecisionReason);
                    finalProcessedResourceResult.add(upfResourceResult);
                }
            }
        }
        log.debug("Finished merging resources for UPGRADE_COMMIT. Total processed: {}", finalProcessedResourceResult.size());
        return finalProcessedResourceResult;
    }

    /**
     * Determines if a resource should be skipped based on version comparison.
     * A resource should be skipped if neither version is DEFAULT_CHECKSET_VERSION
     * and the source version is greater than or equal to the target version.
     *
     * @param sourceVersion The source/current version of the resource
     * @param targetVersion The target version for the resource
     * @return true if the resource should be skipped, false otherwise
     */
    private boolean shouldSkipResourceByVersion(VMwareProductVersion sourceVersion,
                                               VMwareProductVersion targetVersion) {
        // If at least one of the versions is DEFAULT_CHECKSET_VERSION, never skip the resource
        if (DEFAULT_CHECKSET_VERSION.equals(sourceVersion.get()) ||
            DEFAULT_CHECKSET_VERSION.equals(targetVersion.get())) {
            return false;
        }

        // Both versions are not DEFAULT_CHECKSET_VERSION, so compare them
        return sourceVersion.compareTo(targetVersion) >= 0;
    }

    /**
     * Verifies that all hosts in a cluster are at or above the target version.
     * This method checks if all ESXi hosts in the specified cluster have source versions that are
     * greater than or equal to the target version.
     *
     * @param clusterId The ID of the cluster to check
     * @param targetVersion The target version that all hosts should meet or exceed
     * @return true if all hosts in the cluster are at or above the target version; false if any host is below the target version or if the cluster has no hosts
     */
    private boolean verifyAllHostsAtOrAboveTargetVersion(String clusterId, VMwareProductVersion targetVersion) {
        long startTime = System.currentTimeMillis();

        final Collection<EsxHost> hosts = inventoryClient.getAllEsxHostsOfCluster(clusterId);

        // An empty or missing host list returns false, so the cluster is not treated as already
        // upgraded.
        if (CollectionUtils.isEmpty(hosts)) {
            log.warn("No hosts found for cluster: {}", clusterId);
            return false;
        }

        int totalHosts = hosts.size();
        int hostsChecked = 0;

        for (EsxHost host : hosts) {
            hostsChecked++;

            // Get the host version from inventory
            if (host.getVersion() == null) {
                long duration = System.currentTimeMillis() - startTime;
                log.warn("Cluster {} version verification failed in {} ms - result: false (checked {}/{} hosts) - host '{}' has null version",
                        clusterId, duration, hostsChecked, totalHosts, host.getEsxHostId());
                return false; // Cannot verify without a version
            }

            // Compare host version with target version
            try {
                final VMwareProductVersion hostVersion = new VMwareProductVersion(host.getVersion());

                // If host version is less than target version, skipping is not allowed
                if (hostVersion.compareTo(targetVersion) < 0) {
                    long duration = System.currentTimeMillis() - startTime;
                    log.debug("Cluster {} version verification failed in {} ms - result: false (checked {}/{} hosts) - host '{}' source version {} < target version {}",
                            clusterId, duration, hostsChecked, totalHosts, host.getEsxHostId(), hostVersion, targetVersion);
                    return false;
                }
            } catch (Exception e) {
                long duration = System.currentTimeMillis() - startTime;
                log.warn("Cluster {} version verification failed in {} ms - result: false (checked {}/{} hosts) - failed to compare host '{}' version {} with target version {}: {}",
                        clusterId, duration, hostsChecked, totalHosts, host.getEsxHostId(), host.getVersion(), targetVersion, e.getMessage());
                return false; // If we can't compare, don't skip
            }
        }

        // All hosts are at or above target version
        long duration = System.currentTimeMillis() - startTime;
        log.info("Cluster {} version verification completed in {} ms - result: true (checked {}/{} hosts) - all hosts at or above target {}",
                clusterId, duration, hostsChecked, totalHosts, targetVersion);
        return true;
    }
}
