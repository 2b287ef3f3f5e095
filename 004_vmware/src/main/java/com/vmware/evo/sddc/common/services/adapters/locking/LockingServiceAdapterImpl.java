/*
 * Wraps a remote locking service so workflow executions can take, release and query resource
 * locks. Each public call gets a fresh LockingServiceApi client for serverUrl, and acquire and
 * release build their request through getResourceDetails from the execution's ID and name. Acquire
 * and release turn non-ACTIVE or non-RELEASED responses into OrchTaskException, and wrap other
 * failures in generic failure codes. Every public method is synchronized on the bean. The nested
 * calls (deployment lock into acquireLock, releaseLock into haveLockForExecution into getAllLocks)
 * re-enter the same monitor. The bean is active unless the "mocklocking" profile is set.
 */
package com.vmware.evo.sddc.common.services.adapters.locking;

import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.FAILED_TO_GET_LIST_OF_LOCKS;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.FAILED_TO_GET_LOCK_BY_ID_AND_TYPE;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.FAILED_TO_RELEASE_LOCK_WITH_DETAILS;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_ACQUIRE_LOCK;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_FAILED_TO_RELEASE_LOCK;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.SDDC_MANAGER_LOCK_NOT_AVAILABLE;
import static java.util.regex.Pattern.DOTALL;

import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceDetails.ResourceTypeEnum;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLockDetails;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfClientContext;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.LockingServiceApi;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.services.adapters.util.LockingServiceApiFactory;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.evo.sddc.orchestrator.model.OrchestratorData;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Locking service API wrapper.
 */
@Slf4j
@Component
@RequiredArgsConstructor
@Profile("!mocklocking")
public class LockingServiceAdapterImpl implements LockingServiceAdapter {

    /**
     * Used when the service gives no lock details or an empty error message; the placeholder is
     * filled with the resource type.
     */
    private static final String NO_LOCKING_ERROR_DETAILS_FORMAT = "No lock details found for resource type %s";
    /**
     * Group 2 is everything after the separator. Because group 1 is greedy, a message holding the
     * separator twice splits at the last occurrence. DOTALL lets the description span several
     * lines.
     */
    private static final Pattern LOCK_HOLDER_DESCRIPTION_PATTERN = Pattern.compile("^(.*) having Description : (.*)$", DOTALL);

    /**
     * Supplies the execution name, looked up by execution ID, for the lock description.
     */
    private final OrchestratorData orchestratorData;
    private final LockingServiceApiFactory lockingServiceApiFactory;

    /**
     * The base URL serves both as the API client target and as the prefix of the callback URL
     * stored with each lock.
     */
    @Value("${locking.server.url:http://localhost}")
    String serverUrl;

    /**
     * Stored as the service identifier of every lock this class creates, so execution matching
     * cannot rely on it.
     */
    private static final String WORKFLOW_TYPE = "FSM";
    private static final String GET_FSM_WORKFLOW_URL = "/workflows/";

    /**
     * Validates first, builds the request, calls the service, then checks the response; on success
     * the lock details are returned as JSON. A null resourceId is allowed, as the deployment lock
     * passes one.
     */
    @Override
    public synchronized String acquireLock(String executionId, String resourceId, ResourceTypeEnum resourceType) {
        try {
            PluginUtils.checkBlankParam(executionId, "execution ID");
            PluginUtils.checkNullParam(resourceType, "resource type");

            log.info("Acquiring {} lock for resource with ID {} and execution with ID {}.", resourceType, resourceId,
                    executionId);
            LockingServiceApi lockingService = getLockingService();
            // The execution ID must parse as a UUID; otherwise the IllegalArgumentException lands
            // in the generic catch as SDDC_MANAGER_FAILED_TO_ACQUIRE_LOCK.
            ResourceDetails resourceDetails = getResourceDetails(executionId, resourceType, resourceId);

            ResourceLockDetails resourceLockDetails = lockingService.acquireResourceLock(resourceDetails);

            if (resourceLockDetails == null) {
                String errormsg = String.format(NO_LOCKING_ERROR_DETAILS_FORMAT, resourceDetails.getResourceType());
                log.error(errormsg);
                throw new OrchTaskException(SDDC_MANAGER_LOCK_NOT_AVAILABLE.withArgs(errormsg));
            }

            // Any status other than ACTIVE, including null, counts as lock not available. The
            // service's error message is reduced to the holder's description when it matches the
            // pattern.
            if (resourceLockDetails.getStatus() == null || !resourceLockDetails.getStatus().equals(ResourceLockDetails.StatusEnum.ACTIVE)) {
                String currentLockHolderDescription = StringUtils.isEmpty(resourceLockDetails.getErrorMessage()) ? String.format(
                        NO_LOCKING_ERROR_DETAILS_FORMAT, resourceDetails.getResourceType())
                        : parseLockHolderDescription(resourceLockDetails.getErrorMessage());
                throw new OrchTaskException(SDDC_MANAGER_LOCK_NOT_AVAILABLE.withArgs(currentLockHolderDescription));
            }

            return GsonUtil.toJson(resourceLockDetails);
        } catch (OrchTaskException e) {
            // Rethrown unchanged so the specific error code is not replaced by the generic acquire
            // failure below.
            throw e;
        } catch (Exception ex) {
            log.error("Error while acquiring lock:", ex);
            throw new OrchTaskException(SDDC_MANAGER_FAILED_TO_ACQUIRE_LOCK, ex);
        }
    }

    /**
     * Deployment locks carry no resource ID, so their description reads "ID null".
     */
    @Override
    public synchronized String acquireDeploymentLock(String executionId) {
        log.info("Acquiring deployment lock for executionId {}.", executionId);
        return acquireLock(executionId, null, ResourceTypeEnum.DEPLOYMENT);
    }

    @Override
    public synchronized String releaseDeploymentLock(String executionId) {
        return releaseLock(executionId, null, ResourceTypeEnum.DEPLOYMENT);
    }

    /**
     * Three early exits return an empty string, meaning nothing was released: no lock on this
     * resource, no locks at all, or none held by this execution. Each exit costs a separate remote
     * query. Only after them is the release sent and its JSON reply checked.
     */
    @Override
    public synchronized String releaseLock(String executionId, String resourceId, ResourceTypeEnum resourceType) {
        try {
            PluginUtils.checkBlankParam(executionId, "execution ID");
            PluginUtils.checkNullParam(resourceType, "resource type");

            log.info("Releasing {} lock for resource with ID {} and execution with ID {}", resourceType, resourceId, executionId);
            LockingServiceApi lockingService = getLockingService();
            String lockDetails = "";

            // The per-resource check applies only when a resource ID is given; deployment releases
            // skip it.
            if (StringUtils.isNotBlank(resourceId) && lockingService.getResourceLocks(resourceId, resourceType.toString()).isEmpty()) {
                log.debug("There are no locks held for resource with ID {} and type {}.", resourceId, resourceType);
                return lockDetails;
            }

            // Empty ID and type strings query every lock in the system.
            if (lockingService.getResourceLocks("", "").isEmpty()) {
                log.debug("There are no locks held currently by the system.");
                return lockDetails;
            }

            // This check is per execution, not per resource, so it passes if the execution holds
            // any lock of any type.
            if (!haveLockForExecution(executionId)) {
                log.debug("Lock has not been acquired by the execution ID : [{}]. Skip release lock action.", executionId);
                return lockDetails;
            }

            ResourceDetails resourceDetails = getResourceDetails(executionId, resourceType, resourceId);
            lockDetails = lockingService.releaseResourceLock(resourceDetails);

            // Success requires status RELEASED. A null parse result or any other status throws,
            // with the service's error message as the code's argument when it is not blank.
            ResourceLockDetails resourceLockDetails = GsonUtil.fromJson(lockDetails, ResourceLockDetails.class);
            if (resourceLockDetails == null || resourceLockDetails.getStatus() == null || !resourceLockDetails.getStatus()
                    .equals(ResourceLockDetails.StatusEnum.RELEASED)) {
                String errorMessage = (resourceLockDetails != null) ? resourceLockDetails.getErrorMessage() : null;
                ErrorCode errorCode = StringUtils.isNotBlank(errorMessage) ? FAILED_TO_RELEASE_LOCK_WITH_DETAILS.withArgs(errorMessage) : SDDC_MANAGER_FAILED_TO_RELEASE_LOCK;
                throw new OrchTaskException(errorCode, errorMessage);
            }

            return lockDetails;
        } catch (OrchTaskException e) {
            throw e;
        } catch (Exception ex) {
            log.error("Error while releasing lock for resource with ID {} and type {} held by execution with ID {}.", resourceId, resourceType,
                    executionId, ex);
            throw new OrchTaskException(SDDC_MANAGER_FAILED_TO_RELEASE_LOCK, ex);
        }
    }

    /**
     * Locks made here store "FSM" as service identifier, so they match through the callback URL,
     * which ends with the execution ID. Strings.CS.contains is case-sensitive and returns false
     * for a null URL. A null execution ID returns false before any remote call.
     */
    @Override
    public synchronized boolean haveLockForExecution(String executionId) {
        log.info("Querying lock for execution {}", executionId);
        if (executionId == null) {
            return false;
        }
        boolean lockHeld = getAllLocks().stream().anyMatch(l -> executionId.equals(l.getVcfClientContext().getServiceIdentifier()) ||
                Strings.CS.contains(l.getVcfClientContext().getCallBackUrl(), executionId));
        log.debug("Execution {} has lock: {}", executionId, lockHeld);
        return lockHeld;
    }

    /**
     * Only ApiException is mapped, to a code carrying the resource ID and type; other runtime
     * exceptions propagate as they are.
     */
    @Override
    public synchronized List<ResourceLockDetails> getLocks(String resourceId, ResourceTypeEnum resourceType) {
        log.info("Checking if resource with id {} and type {} is locked.", resourceId, resourceType);

        try {
            LockingServiceApi lockingService = getLockingService();
            return lockingService.getResourceLocks(resourceId, resourceType.toString());
        } catch (ApiException ex) {
            log.error("Error while fetching lock details : ", ex);
            throw new OrchTaskException(FAILED_TO_GET_LOCK_BY_ID_AND_TYPE.withArgs(resourceId, resourceType.toString()), ex);
        }
    }

    @Override
    public synchronized List<ResourceLockDetails> getAllLocks() {
        log.info("Getting list of locks currently held in the system");

        try {
            LockingServiceApi lockingService = getLockingService();
            return lockingService.getResourceLocks("", "");
        } catch (ApiException ex) {
            log.error("Error while fetching lock details : ", ex);

            throw new OrchTaskException(FAILED_TO_GET_LIST_OF_LOCKS, ex);
        }
    }

    /**
     * Returns group 2 on a match, otherwise the whole message unchanged. For example, "A having
     * Description : B" yields "B".
     */
    private String parseLockHolderDescription(String lockErrorMessage) {
        Matcher matcher = LOCK_HOLDER_DESCRIPTION_PATTERN.matcher(lockErrorMessage);
        if (matcher.find()) {
            String description = matcher.group(2);
            log.debug("Extracted description from the lock error message:{}", description);
            return description;
        }
        return lockErrorMessage;
    }

    /**
     * A new client is requested from the factory on every call, always for serverUrl.
     */
    private LockingServiceApi getLockingService() {
        return lockingServiceApiFactory.getLockingService(serverUrl);
    }

    /**
     * The execution context is looked up by parsing executionId as a UUID. The description names
     * type, resource ID, execution name and ID, and the client context records caller, callback
     * and resource ID.
     */
    private ResourceDetails getResourceDetails(String executionId, ResourceTypeEnum resourceType, String resourceId) {
        String executionName = orchestratorData.getExecutionContext(UUID.fromString(executionId)).getName();
        log.debug("Execution name {}, execution ID {}, resource type {}, resource ID {}.",
                executionName, executionId, resourceType, resourceId);

        ResourceDetails resourceDetails = new ResourceDetails();
        resourceDetails.setResourceType(resourceType);
        resourceDetails.setDescription(String.format("Lock for resource of type %s and ID %s is held by execution %s with ID %s",
                resourceType, resourceId, executionName, executionId));
        VcfClientContext vcfClientContext = new VcfClientContext();
        vcfClientContext.setServiceIdentifier(WORKFLOW_TYPE);
        vcfClientContext.setCallBackUrl(serverUrl + GET_FSM_WORKFLOW_URL + executionId);
        vcfClientContext.setResourceId(resourceId);
        resourceDetails.setVcfClientContext(vcfClientContext);
        return resourceDetails;
    }
}
