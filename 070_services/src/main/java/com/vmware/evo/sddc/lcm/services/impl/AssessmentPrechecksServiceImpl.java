/*
 * Wraps two remote assessment REST clients, one for assessment runs and one for target-state
 * perspectives, behind the AssessmentPrechecksService interface. Each public remote call first
 * makes sure a datasource exists on the assessment side. It does this by probing for one and, if
 * the probe fails, registering a datasource that points at the host name from the inventory
 * client. The call then tags the client with the caller's locale, forwards the input, and turns
 * any ApiException into an LcmException through toLcmException. Target-state generation also
 * merges local precheck properties and vSAN HCL thresholds into the request's variables. Private
 * helpers merge recent assessment and upf task records that share a domain into one record,
 * resolve domain ids, and build check-set query data.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode.ASSESSMENT_INTERNAL_ERROR;
import static com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode.GENERATE_CANDIDATES_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode.GENERATE_TARGET_STATE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode.GET_ASSESSMENT_RESULTS_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode.GET_RECENT_ASSESSMENT_RUNS_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode.START_ASSESSMENT_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode.TRIGGER_ASSESSMENT_RETRY_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.ASSESSMENT_PARTIAL_RETRY_FAILED;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentInput;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentMetadata;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentPartialRetryInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentPerspectiveComponentsInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.AssessmentTaskInfoRest;
import com.vmware.cloud.foundation.rest.assessment.model.DatasourceRest;
import com.vmware.cloud.foundation.rest.assessment.model.DiscoveryOutput;
import com.vmware.cloud.foundation.rest.assessment.model.DomainInput;
import com.vmware.cloud.foundation.rest.assessment.model.GeneratedTargetStateSpec;
import com.vmware.cloud.foundation.rest.assessment.model.PerspectivesGenerationCandidatesRest;
import com.vmware.cloud.foundation.rest.assessment.model.RemoteEndpoint;
import com.vmware.cloud.foundation.rest.assessment.model.ResourceInfo;
import com.vmware.cloud.foundation.rest.assessment.model.TargetStateSelectionInputRest;
import com.vmware.cloud.foundation.rest.assessment.model.Task;
import com.vmware.cloud.foundation.rest.assessment.runtime.ApiClient;
import com.vmware.cloud.foundation.rest.assessment.runtime.ApiException;
import com.vmware.cloud.foundation.rest.assessment.service.AssessmentControllerApi;
import com.vmware.cloud.foundation.rest.assessment.service.AssessmentPerspectiveTargetStateDefinitionsControllerApi;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vcf.assessment.AssessmentApiClientsFactory;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.model.error.AssessmentErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclConfiguration;
import com.vmware.evo.sddc.lcm.services.precheck.util.UnifiedPrecheckPlatformUtil;
import com.vmware.evo.sddc.lcm.services.spi.AssessmentPrechecksService;
import com.vmware.evo.sddc.lcm.services.spi.CheckSetDataService;
import com.vmware.evo.sddc.lcm.services.spi.LcmPrecheckPropertiesExtractor;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclConfigurationService;
import com.vmware.vcf.lcm.precheck.platform.services.PrecheckService;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.input.CheckSetQueryResourceInputRest;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.CheckSetQueryResourceResult;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.CheckSetQueryResult;
import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.UpgradeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class AssessmentPrechecksServiceImpl implements AssessmentPrechecksService {
    /**
     * Client for runs, results, retries and datasource setup; every assessment call and the
     * datasource probe go through it.
     */
    private final AssessmentControllerApi assessmentControllerApi;
    /**
     * Client for target-state candidates and generated target states.
     */
    private final AssessmentPerspectiveTargetStateDefinitionsControllerApi perspectiveApi;
    private final PrecheckService precheckService;
    private final InventoryClient inventoryClient;
    private final LcmPrecheckPropertiesExtractor lcmPrecheckPropertiesExtractor;
    /**
     * Auth type name for the datasource registered by connectDatasourceIfNotExists, turned into an
     * enum by DatasourceRest.AuthTypeEnum.fromValue.
     */
    private final String datasourceAuthType;
    private final VsanHclConfigurationService vsanHclConfigurationService;
    /**
     * Key under which the vSAN HCL warning threshold is placed among the externalized variables
     * sent for target-state generation.
     */
    private static final String KEY_VSAN_HCL_FILE_OUT_OF_DATE_THRESHOLD_YELLOW =
        "vsan.hcl.file.out.of.date.threshold.yellow";
    /**
     * Key for the vSAN HCL error threshold, set beside the warning threshold whenever the
     * configuration can be read.
     */
    private static final String KEY_VSAN_HCL_FILE_OUT_OF_DATE_THRESHOLD_RED =
        "vsan.hcl.file.out.of.date.threshold.red";
    private final CheckSetDataService checkSetDataService;
    private final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil;
    private static final String CONTEXT_VERSION = "version";
    /**
     * Context map key shared by addUpgradeDataToContext and setExtraContextPerResource, so a later
     * put under it replaces an earlier one.
     */
    private static final String CONTEXT_UPGRADE_DATA = "upgradeData";
    private static final String TARGET_VERSION = "targetVersion";

    /**
     * Takes already built API clients, whereas the Spring constructor below builds them from a
     * factory; note that precheckService comes last here but second there.
     */
    public AssessmentPrechecksServiceImpl(
        final AssessmentControllerApi assessmentControllerApi,
        final AssessmentPerspectiveTargetStateDefinitionsControllerApi perspectiveApi,
        final InventoryClient inventoryClient,
        final LcmPrecheckPropertiesExtractor lcmPrecheckPropertiesExtractor,
        final String datasourceAuthType,
        final VsanHclConfigurationService vsanHclConfigurationService,
        final CheckSetDataService checkSetDataService,
        final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil,
        final PrecheckService precheckService
    ) {
        this.assessmentControllerApi = assessmentControllerApi;
        this.perspectiveApi = perspectiveApi;
        this.inventoryClient = inventoryClient;
        this.lcmPrecheckPropertiesExtractor = lcmPrecheckPropertiesExtractor;
        this.datasourceAuthType = datasourceAuthType;
        this.vsanHclConfigurationService = vsanHclConfigurationService;
        this.precheckService = precheckService;
        this.checkSetDataService = checkSetDataService;
        this.unifiedPrecheckPlatformUtil = unifiedPrecheckPlatformUtil;
    }

    /**
     * Constructor used by Spring: both API clients are created once from the factory and kept for
     * the bean's lifetime, and the auth type falls back to INTERNAL_MIXED when the property is
     * absent.
     */
    @Autowired
    public AssessmentPrechecksServiceImpl(
            final AssessmentApiClientsFactory assessmentApiClientsFactory,
            final PrecheckService precheckService,
            final InventoryClient inventoryClient,
            final LcmPrecheckPropertiesExtractor lcmPrecheckPropertiesExtractor,
            @Value("${lcm.context.aware.prechecks.datasource.auth.type:INTERNAL_MIXED}") final String datasourceAuthType,
            final VsanHclConfigurationService vsanHclConfigurationService,
            final CheckSetDataService checkSetDataService,
            final UnifiedPrecheckPlatformUtil unifiedPrecheckPlatformUtil) {
        this(
            assessmentApiClientsFactory.createAssessmentControllerApi(),
            assessmentApiClientsFactory.createPerspectiveControllerApi(),
            inventoryClient,
            lcmPrecheckPropertiesExtractor,
            datasourceAuthType,
            vsanHclConfigurationService,
            checkSetDataService,
            unifiedPrecheckPlatformUtil,
            precheckService
        );
    }

    /**
     * Fetches the stored output of an earlier run; the two flags go through to the remote call as
     * given. UUID.fromString throws IllegalArgumentException on a malformed id, and only
     * ApiException is turned into an LcmException here.
     */
    @Override
    public DiscoveryOutput getResultsForRunWithId(final String runId, final boolean obfuscate, final boolean returnAllArtefacts) {
        try {
            // Here the header is set before the datasource check, while the other calls connect
            // first; connectDatasourceIfNotExists sets the same header on this client anyway.
            setAcceptLanguageHeader(assessmentControllerApi.getApiClient());
            connectDatasourceIfNotExists();
            return assessmentControllerApi
                .getWorkflowExecutionSpec(UUID.fromString(runId), obfuscate, returnAllArtefacts);
        } catch (ApiException e) {
            throw toLcmException(e, GET_ASSESSMENT_RESULTS_FAILED, ASSESSMENT_INTERNAL_ERROR);
        }
    }

    /**
     * Asks the perspective API which target states can be generated for the given components,
     * after the datasource check.
     */
    @Override
    public PerspectivesGenerationCandidatesRest generateTargetStateCandidatesForComponents(
        final AssessmentPerspectiveComponentsInputRest componentsInput) {

        try {
            connectDatasourceIfNotExists();
            // The perspective client is a separate ApiClient from the one
            // connectDatasourceIfNotExists tags, so it needs its own Accept-Language header.
            setAcceptLanguageHeader(perspectiveApi.getApiClient());
            return perspectiveApi.getTsCandidatesForComponents(componentsInput);
        } catch (ApiException e) {
            throw toLcmException(e, GENERATE_CANDIDATES_FAILED, ASSESSMENT_INTERNAL_ERROR);
        }
    }

    /**
     * Starts discovery on the domains in the input and returns the remote task handle; a failure
     * becomes START_ASSESSMENT_FAILED when the error body carries a reference token.
     */
    @Override
    public Task runAssessment(final AssessmentInput input) {
        try {
            connectDatasourceIfNotExists();
            setAcceptLanguageHeader(assessmentControllerApi.getApiClient());
            return assessmentControllerApi.triggerDiscoveryOnDomains(input);
        } catch (ApiException e) {
            throw toLcmException(e, START_ASSESSMENT_FAILED, ASSESSMENT_INTERNAL_ERROR);
        }
    }

    /**
     * Builds a concrete target state for the user's selection; the input first passes through
     * withExternalVars so local properties and HCL thresholds travel with it.
     */
    @Override
    public GeneratedTargetStateSpec generateTargetStateForSelection(
        final TargetStateSelectionInputRest selectionInput) {
        try {
            connectDatasourceIfNotExists();
            setAcceptLanguageHeader(perspectiveApi.getApiClient());
            return perspectiveApi.getDynamicTargetState(withExternalVars(selectionInput));
        } catch (ApiException e) {
            throw toLcmException(e, GENERATE_TARGET_STATE_FAILED, ASSESSMENT_INTERNAL_ERROR);
        }
    }

    /**
     * Retries part of an earlier run identified by originalRunId. As with getResultsForRunWithId,
     * a malformed id fails in UUID.fromString before any remote call and is not wrapped.
     */
    @Override
    public Task triggerAssessmentPartialRetry(
        final String originalRunId, final AssessmentPartialRetryInputRest partialRetryInput) {
        try {
            connectDatasourceIfNotExists();
            setAcceptLanguageHeader(assessmentControllerApi.getApiClient());
            log.debug("Assessment Retry Input : {}, Original Run ID : {}", partialRetryInput, originalRunId);
            return assessmentControllerApi.triggerPartialRetry(partialRetryInput, UUID.fromString(originalRunId));
        } catch (ApiException e) {
            throw toLcmException(e, TRIGGER_ASSESSMENT_RETRY_FAILED, ASSESSMENT_INTERNAL_ERROR);
        }
    }

    /**
     * Builds a fresh retry input that keeps the caller's options but uses the given target state
     * ids in place of any ids the caller set.
     */
    private AssessmentPartialRetryInputRest getAssessmentPartialRetrySpec(
            List<String> targetStateIds, AssessmentPartialRetryInputRest partialRetryInput) {
        AssessmentPartialRetryInputRest assessmentPartialRetryInputRest = new AssessmentPartialRetryInputRest();
        assessmentPartialRetryInputRest.setOptions(partialRetryInput.getOptions());
        assessmentPartialRetryInputRest.setTargetStateIds(targetStateIds);
        return assessmentPartialRetryInputRest;
    }

    /**
     * Returns null without calling the remote API when the original run id is null or no target
     * state ids are given. Otherwise it rebuilds the retry input with the given ids and delegates
     * to triggerAssessmentPartialRetry.
     */
    @Override
    public Task runAssessmentPartialRetry(
            String assessmentOriginalRunId, List<String> assessmentTargetStateIds, AssessmentPartialRetryInputRest partialRetryInput) {

        Task assessmentRetryTask = null;
        if (assessmentOriginalRunId != null && !assessmentTargetStateIds.isEmpty()) {
            try {
                assessmentRetryTask = triggerAssessmentPartialRetry(assessmentOriginalRunId, getAssessmentPartialRetrySpec(assessmentTargetStateIds, partialRetryInput));
                log.debug("Assessment partial retry task : {}", assessmentRetryTask);
            } catch (Exception exception) {
                log.error(ASSESSMENT_PARTIAL_RETRY_FAILED.withArgs(assessmentOriginalRunId).toString(), exception);
                throw new LcmException(ASSESSMENT_PARTIAL_RETRY_FAILED.withArgs(assessmentOriginalRunId));
            }
        }
        return assessmentRetryTask;
    }

    /**
     * Passes the domain id string to the remote API unchanged, so no splitting or combining
     * happens here, unlike getValidDomainIds.
     */
    @Override
    public List<AssessmentTaskInfoRest> getRecentAssessmentTasks(final String domainIds) {
        log.debug("Input Domain Id's provided : {}", domainIds);
        try {
            connectDatasourceIfNotExists();
            setAcceptLanguageHeader(assessmentControllerApi.getApiClient());
            return assessmentControllerApi.getRecentAssessmentRuns(domainIds);
        } catch (ApiException ex) {
            throw toLcmException(
                ex, GET_RECENT_ASSESSMENT_RUNS_FAILED, ASSESSMENT_INTERNAL_ERROR);
        }
    }

    /**
     * Probe-then-connect: getDatasource is called only as a test, and any ApiException from it
     * counts as 'no datasource'. An ApiException from connectDatasource itself propagates to the
     * public caller, which reports it with its own operation's error code.
     */
    @VisibleForTesting
    void connectDatasourceIfNotExists() throws ApiException {
        setAcceptLanguageHeader(assessmentControllerApi.getApiClient());
        if (!isDatasourceConfigured()) {
            final DatasourceRest datasourceRest = generateInternalDatasource();
            log.info(
                "Attempting to configure datasource of type {} and authType {}",
                datasourceRest.getType(),
                datasourceRest.getAuthType());
            assessmentControllerApi.connectDatasource(datasourceRest);
        }
    }

    /**
     * LocaleContextHolder supplies the locale bound to the current thread, or the default locale
     * when none is bound, so the remote service can localize its messages. The header is stored on
     * the client object, not on a single request.
     */
    @VisibleForTesting
    void setAcceptLanguageHeader(ApiClient apiClient) {
        apiClient.addDefaultHeader("Accept-Language", LocaleContextHolder.getLocale().toLanguageTag());
    }

    /**
     * Each call gets a new random queryId, so two results built from the same resources never
     * share an id.
     */
    private CheckSetQueryResult buildQueryResult(final List<CheckSetQueryResourceResult> resources) {
        return CheckSetQueryResult.builder()
                .queryId(UUID.randomUUID().toString())
                .resources(resources)
                .build();
    }

    /**
     * Puts the given upgrade data into the check set context when it is present.
     */
    private void addUpgradeDataToContext(Map<String, Object> context, UpgradeData upgradeData) {
        // A null upgradeData leaves any value already stored under the key in place.
        if (upgradeData != null) {
            context.put(CONTEXT_UPGRADE_DATA, upgradeData);
        }
    }

    /**
     * Unlike addUpgradeDataToContext, this always overwrites the upgradeData entry. It uses the
     * resource's type as the component and its target version as the version.
     */
    private void setExtraContextPerResource(
            CheckSetQueryResourceInputRest checkSetQueryResourceInputRest,
            Map<String, Object> context) {
        context.put(
            CONTEXT_UPGRADE_DATA,
            UpgradeData.builder()
                .upgradeComponent(checkSetQueryResourceInputRest.getResourceType())
                .upgradeVersion(checkSetQueryResourceInputRest.getResourceTargetVersion())
                .build()
        );
    }

    /**
     * Any ApiException, whatever its status code, is read as 'not configured'; the detail is
     * logged only at debug level.
     */
    private boolean isDatasourceConfigured() {
        try {
            assessmentControllerApi.getDatasource(null);
            return true;
        } catch (final ApiException e) {
            log.debug(
                "Api exception caught when checking if datasource is configured, assuming datasource is not configured: {}",
                apiExceptionInfoString(e),
                e);
            return false;
        }
    }

    /**
     * Keeps only domains whose cached check-set data has a non-null assessment task id. Each
     * Optional step turns empty on a missing uber id or a null task id. The survivors are joined
     * with commas, for example ["d1","d2"] becomes "d1,d2" when both have a task id.
     */
    private String filterDomainIdsBasedOnCheckSetCacheForAssessment(List<String> domainIds) {
        return domainIds.stream()
                .filter(
                    domainId ->
                        checkSetDataService
                                .findUberIdByDomainId(domainId)
                                .map(checkSetDataService::getCheckSetData)
                                .map(CheckSetUberData::getAssessmentTaskId)
                                .map(Objects::nonNull)
                                .isPresent())
                .collect(Collectors.joining(","));
    }

    /**
     * Same filter as the assessment variant but on the precheck platform task id, and it returns a
     * list rather than a joined string.
     */
    private List<String> filterDomainIdsBasedOnCheckSetCacheForUpf(List<String> domainIds) {
        return domainIds.stream()
                .filter(
                        domainId ->
                                checkSetDataService
                                        .findUberIdByDomainId(domainId)
                                        .map(checkSetDataService::getCheckSetData)
                                        .map(CheckSetUberData::getPrecheckPlatformTaskId)
                                        .map(Objects::nonNull)
                                        .isPresent())
                .collect(Collectors.toList());
    }

    /**
     * A non-blank comma-separated input such as "d1,d2" is split into ["d1","d2"] and collapsed
     * into one combined id by the utility. A null or blank input skips combining, and the
     * validation step then falls back to the most recent domain.
     */
    private List<String> getValidDomainIds(String domainIds) {
        String combinedDomainId = domainIds;
        if (domainIds != null && !domainIds.isBlank()) {
            combinedDomainId = unifiedPrecheckPlatformUtil.generateCombinedDomainId(Arrays.asList(domainIds.split(",")));
        }
        return validateAndGetRecentDomainIds(combinedDomainId);
    }

    /**
     * Always returns at most one id. With no input it uses the most recent domain id from the
     * check-set data service, and it yields an empty list when none exists
     * (NoSuchElementException) or when the lookup fails for another reason, which is logged.
     */
    private List<String> validateAndGetRecentDomainIds(String domainIds) {
        if (domainIds == null || domainIds.isBlank()) {
            try {
                return Collections.singletonList(checkSetDataService.getRecentDomainId());
            } catch (NoSuchElementException e) {
                return Collections.emptyList();
            } catch (Exception e) {
                log.error("Failed to get recent domain ID", e);
                return Collections.emptyList();
            }
        } else {
            return Collections.singletonList(domainIds);
        }
    }

    /**
     * When either list is empty, the other list object is returned as is. Otherwise every task is
     * indexed by the domain ids in its domain inputs, tasks are grouped per domain, and each group
     * of two or more is folded into one record with mergeAssessmentAndUpfTaskInfoRest. In that
     * case a task with no domain ids drops out of the result. Example: assessment A on d1 and upf
     * U on d1 and d2 give d1 -> [A, U] merged into one record, plus U alone for d2.
     */
    protected List<AssessmentTaskInfoRest> mergeAssessmentAndUpfTaskInfoRestList(
            List<AssessmentTaskInfoRest> assessmentRecentTasks,
            List<AssessmentTaskInfoRest> upfRecentTasks) {
        if (assessmentRecentTasks.isEmpty() && upfRecentTasks.isEmpty()) {
            return Collections.emptyList();
        }
        if (assessmentRecentTasks.isEmpty()) {
            return upfRecentTasks;
        }
        if (upfRecentTasks.isEmpty()) {
            return assessmentRecentTasks;
        }
        Map<AssessmentTaskInfoRest, Set<String>> assessmentDomainsMap = new HashMap<>();
        List<AssessmentTaskInfoRest> allAssessments = new ArrayList<>();
        processAssessments(assessmentRecentTasks, assessmentDomainsMap, allAssessments);
        processAssessments(upfRecentTasks, assessmentDomainsMap, allAssessments);
        Map<String, List<AssessmentTaskInfoRest>> domainToAssessmentsMap = new HashMap<>();
        // The order inside each domain's list follows HashMap iteration, so which task is passed
        // first to the merge is not fixed by input order.
        for (Map.Entry<AssessmentTaskInfoRest, Set<String>> entry : assessmentDomainsMap.entrySet()) {
            for (String domainId : entry.getValue()) {
                domainToAssessmentsMap.computeIfAbsent(domainId, k -> new ArrayList<>()).add(entry.getKey());
            }
        }
        // Results are collected in a set and copied into a new list, so the returned order is not
        // the input order.
        Set<AssessmentTaskInfoRest> mergedAssessmentAndUpf = new HashSet<>();
        for (List<AssessmentTaskInfoRest> assessments : domainToAssessmentsMap.values()) {
            if (assessments.isEmpty()) {
                continue;
            }
            if (assessments.size() > 1) {
                AssessmentTaskInfoRest mergedTaskInfo = assessments.get(0);
                for (int i = 1; i < assessments.size(); i++) {
                    mergedTaskInfo = mergeAssessmentAndUpfTaskInfoRest(mergedTaskInfo, assessments.get(i));
                }
                mergedAssessmentAndUpf.add(mergedTaskInfo);
            } else {
                mergedAssessmentAndUpf.add(assessments.get(0));
            }
        }
        return new ArrayList<>(mergedAssessmentAndUpf);
    }

    private void processAssessments(
            List<AssessmentTaskInfoRest> assessmentTasks,
            Map<AssessmentTaskInfoRest, Set<String>> assessmentDomainsMap,
            List<AssessmentTaskInfoRest> allAssessments) {
        for (AssessmentTaskInfoRest assessment : assessmentTasks) {
            Set<String> domainIds = extractDomainIds(assessment);
            assessmentDomainsMap.put(assessment, domainIds);
            allAssessments.add(assessment);
        }
    }

    private Set<String> extractDomainIds(AssessmentTaskInfoRest assessment) {
        Set<String> domainIds = new HashSet<>();
        if (assessment.getDomainInputs() != null) {
            for (DomainInput domainInput : assessment.getDomainInputs()) {
                if (domainInput.getDomainId() != null) {
                    domainIds.add(domainInput.getDomainId());
                }
            }
        }
        return domainIds;
    }

    /**
     * Combines two task records into a new one without changing either input. The state comes from
     * the utility's combined-state rule, and the start timestamp is the earlier of the two, e.g.
     * 100 and 120 give 100. Domain inputs are unioned by domain id, and metadata is merged when
     * both sides have some.
     */
    private AssessmentTaskInfoRest mergeAssessmentAndUpfTaskInfoRest(
            AssessmentTaskInfoRest assessmentTask, AssessmentTaskInfoRest upfTask) {

        AssessmentTaskInfoRest mergedTaskInfo = new AssessmentTaskInfoRest();
        String state = unifiedPrecheckPlatformUtil.getCombinedStateOfAssessmentAndUpf(
                assessmentTask.getState(), upfTask.getState());
        // The merged task takes the id of the upf task
        mergedTaskInfo.setId(upfTask.getId());
        mergedTaskInfo.setState(state);
        mergedTaskInfo.setTimestamp(
                Math.min(assessmentTask.getTimestamp(), upfTask.getTimestamp()));
        // A completion time is set only for a finished combined state and only when both tasks
        // have one; it is the later of the two, e.g. 300 and 250 give 300. Otherwise it stays
        // unset.
        if (!"IN_PROGRESS".equals(state)
                && assessmentTask.getCompletionTimestamp() != null
                && upfTask.getCompletionTimestamp() != null) {
            mergedTaskInfo.setCompletionTimestamp(
                    Math.max(assessmentTask.getCompletionTimestamp(), upfTask.getCompletionTimestamp()));
        }
        // Keyed by domain id, so for an id present in both tasks the second task's DomainInput
        // replaces the first's; inputs without an id are dropped.
        Map<String, DomainInput> uniqueDomains = new HashMap<>();
        if (assessmentTask.getDomainInputs() != null) {
            for (DomainInput domain : assessmentTask.getDomainInputs()) {
                if (domain.getDomainId() != null) {
                    uniqueDomains.put(domain.getDomainId(), domain);
                }
            }
        }
        if (upfTask.getDomainInputs() != null) {
            for (DomainInput domain : upfTask.getDomainInputs()) {
                if (domain.getDomainId() != null) {
                    uniqueDomains.put(domain.getDomainId(), domain);
                }
            }
        }
        mergedTaskInfo.setDomainInputs(new ArrayList<>(uniqueDomains.values()));
        // With metadata on only one side, that object is reused as is instead of being copied into
        // a new AssessmentMetadata.
        if (assessmentTask.getMetadata() != null && upfTask.getMetadata() != null) {
            mergedTaskInfo.setMetadata(
                    mergeAssessmentAndUpfMetadata(assessmentTask.getMetadata(), upfTask.getMetadata()));
        } else {
            mergedTaskInfo.setMetadata(
                    assessmentTask.getMetadata() != null
                            ? assessmentTask.getMetadata()
                            : upfTask.getMetadata());
        }
        return mergedTaskInfo;
    }

    /**
     * Resources are combined by type, with the first argument taking precedence. The target
     * version and upgrade id prefer the second argument's values and fall back to the first's when
     * those are null.
     */
    private AssessmentMetadata mergeAssessmentAndUpfMetadata(
            AssessmentMetadata assessmentMetadata, AssessmentMetadata upfMetadata) {
        AssessmentMetadata merged = new AssessmentMetadata();
        // combine resources
        if (assessmentMetadata.getResources() != null && upfMetadata.getResources() != null) {
            // Types already in the first list; a second-list resource with one of these types is
            // skipped. Example: first [vcenter], second [vcenter, esx] give [vcenter from the
            // first, esx].
            Set<String> existingTypes =
                    assessmentMetadata.getResources().stream()
                            .map(ResourceInfo::getType)
                            .collect(Collectors.toSet());
            List<ResourceInfo> combinedResources = new ArrayList<>(assessmentMetadata.getResources());
            combinedResources.addAll(
                    upfMetadata.getResources().stream()
                            .filter(res -> !existingTypes.contains(res.getType()))
                            .collect(Collectors.toList()));
            merged.setResources(combinedResources);
        } else {
            merged.setResources(
                    assessmentMetadata.getResources() != null
                            ? assessmentMetadata.getResources()
                            : upfMetadata.getResources());
        }
        // Combine other fields
        merged.setTargetVersion(
                upfMetadata.getTargetVersion() != null
                        ? upfMetadata.getTargetVersion()
                        : assessmentMetadata.getTargetVersion());
        merged.setUpgradeId(
                upfMetadata.getUpgradeId() != null
                        ? upfMetadata.getUpgradeId()
                        : assessmentMetadata.getUpgradeId());
        return merged;
    }

    /**
     * Returns the id of the first domain input only, or null when there are no domain inputs.
     */
    private String extractDomainId(AssessmentTaskInfoRest assessment) {
        if (assessment.getDomainInputs() != null && !assessment.getDomainInputs().isEmpty()) {
            return assessment.getDomainInputs().get(0).getDomainId();
        }
        return null;
    }

    /**
     * Precedence from lowest to highest is the local precheck properties, then the caller's
     * externalized variables, then the two HCL thresholds. So a caller value for either threshold
     * key is replaced whenever the HCL configuration loads.
     */
    private TargetStateSelectionInputRest withExternalVars(TargetStateSelectionInputRest selectionInputRest) {
        Map<String, Object> mergedVariables =
            new HashMap<>(lcmPrecheckPropertiesExtractor.getPrecheckProperties());
        if (selectionInputRest.getExternalizedVariables() != null) {
            Map<String, Object> inputExternalizedVariables = selectionInputRest.getExternalizedVariables();
            mergedVariables.putAll(inputExternalizedVariables);
        }
        VsanHclConfiguration vsanHclConfiguration = null;
        // Failing to read the HCL configuration does not stop target-state generation; the request
        // simply goes out without the threshold entries.
        try {
            vsanHclConfiguration = vsanHclConfigurationService.getVsanHclConfiguration();
        } catch (Exception e) {
            log.error("Get vSAN HCL configiration failed with exception : {}", e.getMessage(), e);
        }
        if (vsanHclConfiguration != null) {
            mergedVariables.put(KEY_VSAN_HCL_FILE_OUT_OF_DATE_THRESHOLD_YELLOW,
                vsanHclConfiguration.getOutOfDateWarningThreshold());
            mergedVariables.put(KEY_VSAN_HCL_FILE_OUT_OF_DATE_THRESHOLD_RED,
                vsanHclConfiguration.getOutOfDateErrorThreshold());
        }

        // The merged map is handed to the input's fluent externalizedVariables method, and its
        // return value is what gets sent.
        return selectionInputRest.externalizedVariables(mergedVariables);
    }

    /**
     * Describes the datasource to register: only the endpoint address (the inventory client's host
     * name) and the configured auth type are set.
     */
    private DatasourceRest generateInternalDatasource() {
        final RemoteEndpoint endpoint = new RemoteEndpoint();
        endpoint.setAddress(inventoryClient.getSddcManagerControllerHostName());
        final DatasourceRest ds = new DatasourceRest();
        ds.setAuthType(DatasourceRest.AuthTypeEnum.fromValue(datasourceAuthType));
        ds.setEndpoint(endpoint);
        return ds;
    }

    /**
     * Prefers the service's own error. If the response body parses and has a reference token, the
     * result uses the operation-specific code with the message and token as arguments, e.g.
     * {"message":"m","referenceToken":"T"} gives errorCode.withArgs("m","T"). Otherwise it falls
     * back to the generic code and wraps the original exception.
     */
    private static LcmException toLcmException(
        final ApiException e, final AssessmentErrorCode errorCode, final ErrorCode defaultErrorCode) {
        final MinimalErrorInfo minimalErrorInfo = decryptError(e);

        if (minimalErrorInfo != null && minimalErrorInfo.getReferenceToken() != null) {
            return new LcmException(
                errorCode.withArgs(minimalErrorInfo.getMessage(), minimalErrorInfo.getReferenceToken()),
                minimalErrorInfo.getMessage());
        }

        return new LcmException(defaultErrorCode, e);
    }

    /**
     * Formats status code and raw body for the debug log in isDatasourceConfigured.
     */
    private static String apiExceptionInfoString(final ApiException e) {
        return String.format("statusCode: %s, response: %s", e.getCode(), e.getResponseBody());
    }

    /**
     * Parses the response body as JSON into MinimalErrorInfo and returns null when parsing throws,
     * so toLcmException falls back to its default code.
     */
    private static MinimalErrorInfo decryptError(final ApiException e) {
        try {
            return GsonUtil.toObject(e.getResponseBody(), MinimalErrorInfo.class);
        } catch (final Exception deserializeException) {
            log.warn("Failed to deserialize {}", e.getResponseBody(), deserializeException);
        }

        return null;
    }

    /**
     * Holds only the two fields toLcmException reads from the error body; Lombok supplies
     * accessors, a builder and both constructors for the JSON mapping.
     */
    @VisibleForTesting
    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    static class MinimalErrorInfo {
        private String message;
        private String referenceToken;
    }
}
