/*
 * Builds and submits a partial retry of an earlier, completed precheck task.
 * triggerPartialRetryWorkflow checks the original task, builds a new input spec from the original
 * task's payload and submits it under the retry workflow definition through PrecheckService. The
 * new spec keeps the original perspective and context. Its resources come from two sources:
 * resources whose type is supported, for that perspective, by the agents named in the original
 * DOMAIN validation results (only when a DOMAIN target is requested), and each requested target
 * matched by its "type-id" key. Requested targets that match nothing cause an exception, except
 * DOMAIN targets under UPGRADE_COMMIT, and the context gets an originalTaskId entry.
 */
package com.vmware.vcf.lcm.precheck.platform.services;

import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ResourceType;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.TaskResponse;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.ValidationResult;
import com.vmware.vcf.lcm.internal.taskrunner.core.task.GenericTask;
import com.vmware.vcf.lcm.precheck.core.agent.PrecheckAgent;
import com.vmware.vcf.lcm.precheck.core.agent.PrecheckAgentRegistry;
import com.vmware.vcf.lcm.precheck.core.models.AgentType;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckPerspective;
import com.vmware.vcf.lcm.precheck.core.models.PrecheckResourceInputSpec;
import com.vmware.vcf.lcm.precheck.core.models.ResourceInfo;
import com.vmware.vcf.lcm.precheck.core.utils.ValidationIdUtil;
import com.vmware.vcf.lcm.precheck.platform.exceptions.PrecheckPlatformException;
import com.vmware.vcf.lcm.precheck.platform.notification.PlatformErrorCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class PrecheckRetryService {

    /**
     * Used for every task lookup, payload read and task submission in this class.
     */
    private final PrecheckService precheckService;
    /**
     * Maps an agent type to its agent, which reports the resource types and perspectives it
     * supports.
     */
    private final PrecheckAgentRegistry precheckAgentRegistry;

    @Autowired
    public PrecheckRetryService(PrecheckService precheckService,
                                PrecheckAgentRegistry precheckAgentRegistry) {
        this.precheckService = precheckService;
        this.precheckAgentRegistry = precheckAgentRegistry;
    }

    /**
     * isValidTask is false for a blank ID, a task that cannot be fetched or a task that is not
     * completed, so a retry only starts from a finished run.
     */
    public TaskResponse triggerPartialRetryWorkflow(List<String> upfTargetStateIds, String upfOriginalTaskId) {

        if (!precheckService.isValidTask(upfOriginalTaskId)) {
            log.error(PlatformErrorCode.INVALID_UPF_TASK_FOR_RETRY.withArgs(upfOriginalTaskId)
                    .toString());
            throw new PrecheckPlatformException(
                    PlatformErrorCode.INVALID_UPF_TASK_FOR_RETRY.withArgs(upfOriginalTaskId));
        }

        // Building the spec can itself throw for a missing task, a missing payload or unknown
        // targets, so nothing is submitted in those cases.
        return precheckService.submitFsmTask("lcm.prechecks.core.precheck_orchestrator_retry_workflow-1.0",
                createUpfPrecheckInputSpecForRetry(upfTargetStateIds, upfOriginalTaskId));
    }

    /**
     * The list of target IDs must be non-null, because it is iterated without a check. The
     * domain-derived resource types are computed before buildResourceSpecForRetry because that
     * method uses them to pick resources.
     */
    public PrecheckResourceInputSpec createUpfPrecheckInputSpecForRetry(List<String> upfTargetStateIds,
                                                                        String upfOriginalTaskId) {

        GenericTask originalUpfTask = precheckService.getTask(upfOriginalTaskId);
        // getTask returns null both when the task is absent and when the lookup throws, so this
        // one check covers both.
        if (originalUpfTask == null) {
            log.error("Failed to fetch task details for original UPF task");
            throw new PrecheckPlatformException(
                    PlatformErrorCode.ORIGINAL_TASK_ID_NOT_FOUND_ERROR.withArgs(upfOriginalTaskId));
        }

        PrecheckResourceInputSpec originalPrecheckResourceInputSpec = precheckService
                .getPayload(upfOriginalTaskId, PrecheckResourceInputSpec.class);

        if (originalPrecheckResourceInputSpec == null) {
            log.error(PlatformErrorCode.PAYLOAD_NOT_FOUND_ERROR.withArgs(upfOriginalTaskId).toString());
            throw new PrecheckPlatformException(
                    PlatformErrorCode.PAYLOAD_NOT_FOUND_ERROR.withArgs(upfOriginalTaskId));
        }

        log.debug("Original pre-check resource input spec : {}", originalPrecheckResourceInputSpec);

        // The resource list and context must be mutable, because resources are appended later
        // through getResources() and originalTaskId is put into the context below. A null original
        // context is replaced by an empty HashMap.
        PrecheckResourceInputSpec precheckResourceInputSpec = PrecheckResourceInputSpec
                .builder()
                .perspective(originalPrecheckResourceInputSpec.getPerspective())
                .resources(new ArrayList<>())
                .context(originalPrecheckResourceInputSpec.getContext() != null
                        ? originalPrecheckResourceInputSpec.getContext()
                        : new HashMap<>())
                .build();

        // Stays empty unless some target is a DOMAIN ID, and then no resource is selected by type.
        Set<String> resourceTypesForRetry = new HashSet<>();
        if (hasDomainResourceForRetry(upfTargetStateIds)) {
            resourceTypesForRetry = getResourceTypesFromDomainValidationResults(
                    originalPrecheckResourceInputSpec.getPerspective(),
                    originalUpfTask.getTaskInfo().getResourceResults());
        }
        buildResourceSpecForRetry(upfTargetStateIds, originalPrecheckResourceInputSpec, precheckResourceInputSpec,
                resourceTypesForRetry);
        precheckResourceInputSpec.getContext().put("originalTaskId", originalUpfTask.getTaskId().toString());

        log.debug("UPF Precheck resource input spec for partial retry : {}", precheckResourceInputSpec);
        return precheckResourceInputSpec;
    }

    /**
     * Takes the agent types found in the DOMAIN result, asks each registered agent which resource
     * types it supports for this perspective, and returns the union of those type names.
     * Unregistered agents and agents that report no types add nothing.
     */
    private Set<String> getResourceTypesFromDomainValidationResults(PrecheckPerspective precheckPerspective,
                                                                    List<ResourceResult> resourceResults) {
        Set<String> resourceTypesSupportedByAgents = new HashSet<>();
        Set<AgentType> agentTypes = getAgentTypesFromDomainValidationResults(resourceResults);
        log.debug("The agent types that contributed to domain validation results are : {}", agentTypes);
        if (CollectionUtils.isEmpty(agentTypes)) {
            return resourceTypesSupportedByAgents;
        }

        for (AgentType agentType : agentTypes) {
            PrecheckAgent precheckAgent = precheckAgentRegistry.getPrecheckAgent(agentType);
            if (precheckAgent == null) {
                continue;
            }
            Map<ResourceType, List<PrecheckPerspective>> supportedResourceTypes =
                    precheckAgent.getSupportedPrecheckResourceTypes();
            if (supportedResourceTypes == null || supportedResourceTypes.size() == 0) {
                continue;
            }

            Set<String> resourceTypesSupportedByAgent = getResourceTypesWithPerspective(supportedResourceTypes,
                    precheckPerspective);
            if (CollectionUtils.isNotEmpty(resourceTypesSupportedByAgent)) {
                resourceTypesSupportedByAgents.addAll(resourceTypesSupportedByAgent);
            }
        }
        log.debug("The resource types to be retried are : {}", resourceTypesSupportedByAgents);
        return resourceTypesSupportedByAgents;
    }

    /**
     * Keeps only the types whose perspective list contains the given perspective and returns their
     * enum strings. For example, {DOMAIN:[UPGRADE_COMMIT], HOST:[UPGRADE]} with UPGRADE_COMMIT
     * gives {"DOMAIN"}.
     */
    public Set<String> getResourceTypesWithPerspective(
            Map<ResourceType, List<PrecheckPerspective>> resourceTypeMap,
            PrecheckPerspective perspective) {
        if (resourceTypeMap == null) return Collections.emptySet();

        return resourceTypeMap.entrySet().stream()
                .filter(entry -> entry.getValue().contains(perspective))
                .map(Map.Entry::getKey)
                .map(Enum::toString)
                .collect(Collectors.toSet());
    }

    /**
     * Only the first DOMAIN resource result is read. Each of its validation IDs is parsed to get
     * an agent type, and the set removes duplicates.
     */
    Set<AgentType> getAgentTypesFromDomainValidationResults(List<ResourceResult> resourceResults) {
        Set<AgentType> agentTypes = new HashSet<>();
        if (CollectionUtils.isEmpty(resourceResults)) {
            return agentTypes;
        }

        ResourceResult domainResult = resourceResults.stream()
                .filter(resourceResult ->
                        ResourceType.DOMAIN.equals(resourceResult.getResource().resourceType())
                )
                .findFirst()
                .orElse(null);

        if (domainResult == null || domainResult.getValidationResults() == null) {
            return agentTypes;
        }

        for (ValidationResult validationResult : domainResult.getValidationResults()) {
            String validationId = validationResult.getValidationId();
            // Null IDs are skipped, and parse failures are logged and skipped, so one bad ID does
            // not stop collection from the rest.
            if (validationId == null) {
                continue;
            }

            try {
                ValidationIdUtil.ParsedValidationId parsedValidationId = ValidationIdUtil.parseId(validationId);
                if (parsedValidationId != null && parsedValidationId.getAgentType() != null) {
                    agentTypes.add(parsedValidationId.getAgentType());
                }
            } catch (Exception exception) {
                log.error("Failed to parse validation ID : {} due to reason : {}", validationId,
                        exception.getMessage());
            }
        }
        return agentTypes;
    }


    /**
     * Selection runs in two passes keyed by "<type>-<id>", for example type HOST with id h1 gives
     * "HOST-h1", and target IDs must use the same form. The first pass adds resources selected by
     * type, and the second adds the targets requested by key. addedResourceKeys ensures that a
     * resource both type-selected and targeted appears once.
     */
    public void buildResourceSpecForRetry(
            List<String> upfTargetStateIds,
            PrecheckResourceInputSpec originalPrecheckResourceInputSpec,
            PrecheckResourceInputSpec precheckResourceInputSpec,
            Set<String> resourceTypesToRetry) {
        // Create a map for quick lookup of resources by type and ID
        Map<String, ResourceInfo> resourceMap = new HashMap<>();
        // Track resources already added to avoid duplicates
        Set<String> addedResourceKeys = new HashSet<>();
        // Track resources that need to be retried based on resourceTypesToRetry
        List<ResourceInfo> resourcesToRetry = new ArrayList<>();
        // Ensure resourceTypesToRetry is not null
        if (resourceTypesToRetry == null) {
            // A null set is treated as empty, so only the explicitly targeted resources are
            // selected.
            resourceTypesToRetry = new HashSet<>();
        }

        // Build the resource map from the original precheck input spec
        if (originalPrecheckResourceInputSpec.getResources() != null) {
            for (ResourceInfo resource : originalPrecheckResourceInputSpec.getResources()) {
                // Resources without an ID or type get no key, so they can never be selected or
                // targeted.
                if (resource != null && resource.getResourceId() != null && resource.getResourceType() != null) {
                    String resourceKey = resource.getResourceType() + "-" + resource.getResourceId();
                    // With duplicate keys the map keeps the last resource, while the type check
                    // below adds only the first one.
                    resourceMap.put(resourceKey, resource);

                    // Add resource if its type is in resourceTypesToRetry
                    if (resourceTypesToRetry.contains(resource.getResourceType())
                            && !addedResourceKeys.contains(resourceKey)) {
                        resourcesToRetry.add(resource);
                        addedResourceKeys.add(resourceKey);
                    }
                }
            }
        }

        // Match upfTargetStateIds with the resource map and add to resourcesToRetry
        List<String> invalidTargetStateIds = new ArrayList<>();
        for (String upfTargetStateId : upfTargetStateIds) {
            // A target already added, by type or as an earlier duplicate in the list, is skipped
            // without error.
            if (!addedResourceKeys.contains(upfTargetStateId)) {
                ResourceInfo resource = resourceMap.get(upfTargetStateId);
                if (resource != null) {
                    resourcesToRetry.add(resource);
                    addedResourceKeys.add(upfTargetStateId);
                    continue;
                }

                // Allow DOMAIN targets for upgrade_commit retry even if they are not persisted in payload.
                // For non-commit flows, keep strict validation to catch invalid retry targets.
                if (isDomainTargetStateId(upfTargetStateId)
                        && PrecheckPerspective.UPGRADE_COMMIT.equals(
                        originalPrecheckResourceInputSpec != null ? originalPrecheckResourceInputSpec.getPerspective() : null)
                ) {
                    // Such a target adds no resource itself. Its effect comes only through the
                    // type-based selection done earlier.
                    continue;
                }

                invalidTargetStateIds.add(upfTargetStateId);
            }
        }

        // All unmatched IDs are reported in one exception. Because addAll runs last, the new
        // spec's resources are left untouched when this throws.
        if (!invalidTargetStateIds.isEmpty()) {
            log.error(PlatformErrorCode.RESOURCE_NOT_FOUND_ERROR.withArgs(invalidTargetStateIds.toString())
                    .toString());
            throw new PrecheckPlatformException(
                    PlatformErrorCode.RESOURCE_NOT_FOUND_ERROR.withArgs(invalidTargetStateIds.toString()));
        }

        precheckResourceInputSpec.getResources().addAll(resourcesToRetry);
    }

    boolean isDomainTargetStateId(String upfTargetStateId) {
        if (upfTargetStateId == null) {
            return false;
        }

        // A split limit of 2 keeps hyphens inside the ID: "DOMAIN-a-b" gives ["DOMAIN","a-b"],
        // while a bare "DOMAIN" gives one part and false. The prefix must match the enum name
        // exactly.
        String[] parts = upfTargetStateId.split("-", 2);
        return parts.length == 2 && parts[0].equals(ResourceType.DOMAIN.name());
    }

    /**
     * Applies the same DOMAIN-prefix test to each ID, skipping nulls, and returns true at the
     * first match.
     */
    boolean hasDomainResourceForRetry(List<String> upfTargetStateIds) {
        for (String upfTargetStateId : upfTargetStateIds) {
            if (upfTargetStateId == null) {
                continue;
            }

            String[] parts = upfTargetStateId.split("-", 2);
            if (parts.length == 2 && parts[0].equals(ResourceType.DOMAIN.name())) {
                return true;
            }
        }
        return false;
    }
}
