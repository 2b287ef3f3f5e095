package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.nsx.model.Pnic;
import com.vmware.nsx_policy.model.ConsolidatedRealizedStatus;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResource;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.CvdsConfig;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vmodl.fault.HostCommunication;
import com.vmware.vim.binding.vmodl.fault.HostNotConnected;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@NoArgsConstructor
@AllArgsConstructor
public class NsxtCommonOperations {

    // *********************************************************************************
    // Constants
    // *********************************************************************************

    public static final int TOTAL_ATTEMPTS         = 3;

    public static final long WAIT_1_MIN            = Duration.ofMinutes(1).toMillis();

    public static final long WAIT_4_MIN            = Duration.ofMinutes(4).toMillis();

    public static final long WAIT_10_MIN           = Duration.ofMinutes(10).toMillis();

    public static final long WAIT_15_MIN           = Duration.ofMinutes(15).toMillis();

    public static final long WAIT_20_MIN           = Duration.ofMinutes(20).toMillis();

    public static final long WAIT_30_MIN           = Duration.ofMinutes(30).toMillis();

    public static final long WAIT_45_MIN           = Duration.ofMinutes(45).toMillis();

    public static final long WAIT_5_MIN            = Duration.ofMinutes(5).toMillis();

    public static final long SLEEP_1_MIN           = Duration.ofMinutes(1).toMillis();

    public static final long SLEEP_2_MIN           = Duration.ofMinutes(2).toMillis();

    public static final long SLEEP_3_MIN           = Duration.ofMinutes(3).toMillis();

    public static final long SLEEP_3_SEC           = Duration.ofSeconds(3).toMillis();

    public static final long SLEEP_10_SEC          = Duration.ofSeconds(10).toMillis();

    public static final long SLEEP_30_SEC          = Duration.ofSeconds(30).toMillis();

    public static final long SLEEP_60_SEC          = Duration.ofSeconds(60).toMillis();

    public static final long SLEEP_120_SEC         = Duration.ofSeconds(120).toMillis();

    public static String CDVS_UPLINK_PREFIX        = "uplink-";

    public static final String VLAN_TZ_TYPE        = "VLAN";

    public static final String OVERLAY_TZ_TYPE     = "OVERLAY";

    public String UPDATE_ONLY() {

        return "UPDATE_ONLY";

    }

    public String CREATE_OR_UPDATE() {

        return "CREATE_OR_UPDATE";

    }

    public static final String TEAMING_POLICY_LOADBALANCE_SRCID = "LOADBALANCE_SRCID";

    public static final String TEAMING_POLICY_FAILOVER_ORDER    = "FAILOVER_ORDER";

    // Fixed 5 min. wait time for realization.
    public static final long REALIZATION_SETTLING_TIME          = NsxtCommonOperations.WAIT_5_MIN;

    // Sleep service
    @Autowired
    private SleepService     sleepService;

    @Autowired
    VcManagerFactory         vcManagerFactory;

    private static final Pattern DIGIT_PATTERN = Pattern.compile("\\d+");

    public NsxtCommonOperations(SleepService sleepService) {

        this.sleepService = sleepService;

    }

    // *********************************************************************************
    // Common Operations
    // *********************************************************************************

    /**
     * Verifies that an entry is not null and all fields are not blank.
     *
     * @param entry
     *            to verify
     * @param message
     *            the error message if validation fails
     */
    public void check(RemoteEndpoint entry, String message) {

        Validate.notNull(entry, "%s can not be null", message);
        Validate.notBlank(entry.getAddress(), "%s address can not be blank", message);
        Validate.notBlank(entry.getUsername(), "%s username can not be blank", message);
        Validate.notBlank(entry.getPassword(), "%s password can not be blank", message);

    }

    /**
     * Verifies that list is not null, not empty and all its content is valid.
     *
     * @param remoteEndpoints
     *            list to verify
     * @param message
     *            the error message if validation fails
     * @throws Exception
     */
    public void check(Collection<RemoteEndpoint> remoteEndpoints, String message) throws Exception {

        Validate.notNull(remoteEndpoints, "%s list cannot be null", message);
        Validate.isTrue(remoteEndpoints.size() > 0, "%s list cannot be empty", message);

        for (RemoteEndpoint remoteEndpoint : remoteEndpoints) {

            check(remoteEndpoint, message);

        }

    }

    /**
     * Validate that a list is not null and not empty.
     *
     * @param objects
     * @param message
     *            the error message if validation fails
     * @throws Exception
     */
    public <T> void checkForEmpty(List<T> objects, String message) throws Exception {

        Validate.notNull(objects, "List of %s can not be null", message);
        Validate.isTrue(objects.size() > 0, "List of %s can not empty", message);

    }

    public <T, Z> void checkForEmpty(Map<T, Z> objects, String message) throws Exception {

        Validate.notNull(objects, "Map of %s can not be null", message);
        Validate.isTrue(objects.size() > 0, "Map of %s can not empty", message);

    }

    /**
     * Wait while method returns null or after supplied timeout hit Check if we
     * exceeded timeout in various methods called.
     *
     * @param conditionDescr
     *            The condition which should be fulfilled. This will be used in
     *            logging as: "wait for condition: condition descr"
     * @param maxExecutionTimeMs
     *            The maximum amount of time we should wait.
     * @param sleepTimeoutMs
     *            - Sleep time before retries
     * @param methodToCall
     *            - Supplier that returns the current state of the operation
     *            in progress
     * @param checkRule
     *            - Logic for verification of successful intent
     * @param onExceededTime
     *            - method do specify what should be called when maximum
     *            execution time is exceeded.
     */
    public <T> void waitForState(String conditionDescr, long maxExecutionTimeMs, long sleepTimeoutMs, Supplier<T> methodToCall, Predicate<T> checkRule,
            Consumer<T> onExceededTime) {

        // Despite its name, this holds the start time; the timeout check measures elapsed time
        // against maxExecutionTimeMs.
        long expirationTimeMs = System.currentTimeMillis();

        // The supplier runs at least once even when maxExecutionTimeMs is zero or negative, so one
        // check is always made before timing out.
        do {

            T currentState = null;
            // The exception is reset on every pass, so on timeout only a failure from the final
            // attempt is logged.
            Exception logException;

            log.debug("Waiting for {} and max wait timeout period in ms is {}", conditionDescr, maxExecutionTimeMs);

            try {

                logException = null;
                currentState = methodToCall.get();

            } catch (Exception e) {

                log.debug("Failed retrieving update while waiting for {}. Will retry.", conditionDescr);
                logException = e;

            }

            // A null state, whether returned or left by a thrown exception, never counts as
            // success; it is retried until timeout.
            if (currentState != null && checkRule.test(currentState)) {

                log.debug("Finished waiting for {}, current state is {}", conditionDescr, currentState);
                return;

            }

            // Uses strict greater-than, so a pass that lands exactly at the limit still sleeps and
            // tries once more.
            if ((System.currentTimeMillis() - expirationTimeMs) > maxExecutionTimeMs) {

                log.debug("Hit timeout for {}", conditionDescr);
                if (Objects.nonNull(logException)) {

                    log.error("Failed retrieving update multiple times. Printing last known exception", logException);

                }

                // The callback receives the last state, which is null if the final call threw. If
                // the callback does not throw, the method returns normally, and the caller cannot
                // tell a timeout from success.
                onExceededTime.accept(currentState);

                return;

            }

            // An interrupt during this sleep is swallowed and the loop goes on, so interrupting
            // the thread does not end the wait; only success or timeout does.
            try {

                log.debug("Sleeping for {} ms before retry", sleepTimeoutMs);
                sleepService.sleep(sleepTimeoutMs);

            } catch (InterruptedException ignored) {

            }

        } while (true);

    }

    /**
     * Wait while method returns null or after supplied timeout hit and host
     * does not slip back where it was before Check if we exceeded timeout in
     * various methods called.
     *
     * @param conditionDescr
     *            The condition to be fulfilled.
     * @param maxExecutionTimeMs
     *            The maximum amount of time to wait.
     * @param sleepTimeoutMs
     *            - Sleep time before retries
     * @param settlingTimeoutMs
     *            - Time to wait for realization to settle
     * @param methodToCall
     *            - Supplier that will return some type of result.
     * @param checkRule
     *            - Rule to determine if there is a successful realization.
     * @param onExceededTime
     *            - Method to specify what should be called when maximum
     *            execution time is exceeded.
     */
    public <T> void waitForStateRealization(String conditionDescr, long maxExecutionTimeMs, long sleepTimeoutMs, long settlingTimeoutMs,
            Supplier<T> methodToCall, Predicate<T> checkRule, Consumer<T> onExceededTime) {

        // Unlike waitForState, this is an absolute deadline; the time left is passed on to
        // waitForState on each round.
        long expirationTimeMs = System.currentTimeMillis() + maxExecutionTimeMs;

        while (System.currentTimeMillis() < expirationTimeMs) {

            long timeToExpirationTimeMs = expirationTimeMs - System.currentTimeMillis();

            // First wait until initial condition is fulfilled.
            waitForState(conditionDescr, timeToExpirationTimeMs, sleepTimeoutMs, methodToCall, checkRule, onExceededTime);

            // The state must keep passing checkRule for the whole settling window. With
            // settlingTimeoutMs of 0, this loop is skipped and the first success returns at once.
            long settlingExpirationTimeMs = System.currentTimeMillis() + settlingTimeoutMs;
            boolean isRealized = true;
            T currentState = null;

            while (System.currentTimeMillis() < settlingExpirationTimeMs) {

                try {

                    // Sleeping before the first re-check means a window shorter than
                    // sleepTimeoutMs still costs one full sleep and one re-check.
                    sleepService.sleep(sleepTimeoutMs);

                } catch (InterruptedException e) {

                    log.warn("Realization settling sleep interrupted", e);
                    isRealized = false;
                    break;

                }

                // Unlike waitForState, an exception from the supplier here is not caught and ends
                // the whole wait.
                currentState = methodToCall.get();

                if (currentState == null || !checkRule.test(currentState)) {

                    // A relapse restarts the outer loop, which waits for the condition again
                    // within whatever remains of the overall deadline.
                    log.warn("State relapsed, waiting for state again.");
                    isRealized = false;
                    break;

                }

            }

            if (isRealized) {

                return;

            }

        }

        // Reached only once the overall deadline passes without a settled success.
        throw new IllegalArgumentException("Timed out while waiting for " + conditionDescr + " to be realized");

    }

    /**
     * Checks NSX-T intent status
     *
     * @param status
     *            to check
     * @return if state is in progress
     */
    public boolean stateIsInProgress(String status) {

        // Any status ending in _PENDING, _IN_PROGRESS or _QUEUED counts as in progress, as do the
        // lowercase "in_progress", "pending" and "unknown". A null status throws
        // NullPointerException.
        return status.endsWith("_PENDING") || status.endsWith("_IN_PROGRESS") || status.endsWith("_QUEUED") || status.equals("in_progress")
                || status.equals("pending") || status.equals("unknown");

    }

    /**
     * Checks if NSX-T intent is in success state
     *
     * @param status
     *            to check
     * @return if a state is success state
     */
    public boolean stateIsSuccess(String status) {

        // Matching is exact and case-sensitive. A status that is neither success nor in progress
        // is treated by callers as a failure.
        return status.equals("NODE_READY") || status.equals("success") || status.equals("in_sync");

    }

    /**
     * Retrieves the consolidated realization status of an intent path.
     *
     * @param nsxtApiClient
     *            to use
     * @param intentPath
     *            to check
     * @return intent state wrapping the realization status
     */
    public NsxtIntentState getIntentState(NsxtManagerConnection nsxtApiClient, final String intentPath) {

        ConsolidatedRealizedStatus realizedState = nsxtApiClient.nsxtPolicyInfraRealizedEntityOperations().getRealizedStatus(intentPath);
        return new NsxtIntentState(realizedState);

    }

    /**
     * Retrieve the list of realized entities from NSX-T API and checks all are in REALIZED state
     *
     * @param nsxtApiClient
     *            to use
     * @param intentPath
     *            to check
     * @return true if entity(ies) successfully realized
     */
    public boolean isIntentFullyRealized(NsxtManagerConnection nsxtApiClient, final String intentPath) {

        GenericPolicyRealizedResourceListResult realizedEntityList = nsxtApiClient.nsxtPolicyInfraRealizedEntityOperations()
                .getRealizedEntitiesByIntentPath(intentPath);
        // Check if realization entities were found
        if (Objects.nonNull(realizedEntityList) && !CollectionUtils.isEmpty(realizedEntityList.getResults())) {

            String entityIds = realizedEntityList.getResults().stream().map(GenericPolicyRealizedResource::getId).collect(Collectors.joining(", "));

            log.info("{} realizable entities reported for intent path {}: {}", realizedEntityList.getResultCount(), intentPath, entityIds);
            boolean result = true;
            // The loop checks every entity instead of stopping at the first failure, so each
            // non-REALIZED entity gets logged.
            for(GenericPolicyRealizedResource entity : realizedEntityList.getResults()){
                if (!"REALIZED".equals(entity.getState())){
                    log.warn("For intent path {}, entity {} state is: {}", intentPath, entity.getId(), entity.getState());
                    result = false;
                }
            }
            return result;
        } else {

            log.info("NSX realized entities not found for intent path {}", intentPath);

        }

        return false;

    }

    /**
     * Retrieve the list of realized entities from NSX-T API and checks all are
     * in REALIZED state and that no failure has been reported
     *
     * @param nsxtApiClient
     *            to use
     * @param intentPath
     *            to check
     * @return true if entity(ies) successfully realized
     */
    public boolean isIntentSuccessfullyRealized(NsxtManagerConnection nsxtApiClient, final String intentPath) {

        // Both checks must pass: every realized entity must be REALIZED and the consolidated
        // status must report success. The entity check runs first and short-circuits.
        return isIntentFullyRealized(nsxtApiClient, intentPath) && getIntentState(nsxtApiClient, intentPath).isSuccess();

    }

    /**
     * Wait for successful NSX-T API policy realization operation, checks if
     * list of realized entities contains at least one entry and that states
     * of all found entities are all REALIZED
     *
     * @param nsxtApiClient
     *            to use
     * @param descr
     *            for logging purpose
     * @param intentPath
     *            to validate
     * @param maxExecutionTimeMs
     *            maximum waiting time
     * @param sleepTimeMs
     *            sleep between retries
     * @param realizationSettlingTimeMs
     *            post-realization settle time.
     */
    public void waitForIntentPathRealizationSuccessful(NsxtManagerConnection nsxtApiClient, String descr, String intentPath,
            long maxExecutionTimeMs, long sleepTimeMs, long realizationSettlingTimeMs) {

        // Compute expiration time
        long expirationTimeMs = System.currentTimeMillis() + maxExecutionTimeMs;

        while (System.currentTimeMillis() < expirationTimeMs) {

            long timeRemainingMs = expirationTimeMs - System.currentTimeMillis();

            // The supplier always returns the same path, so the check rule does all the work. The
            // timeout callback throws, so a phase-one timeout never reaches the settling step.
            waitForState(descr + " to become realized",

                    timeRemainingMs,

                    sleepTimeMs,

                    () -> intentPath,

                    (intentPathToCheck) -> isIntentSuccessfullyRealized(nsxtApiClient, intentPathToCheck),

                    (timedOutIntentPath) -> {
                        throw new IllegalArgumentException(descr + " creation timed out for intent path " + timedOutIntentPath);
                    }

            );

            // Wait for the number of entries to settle; a changed count restarts the wait
            long secondWaitExpirationTimeMs = System.currentTimeMillis() + realizationSettlingTimeMs;

            // This count is the baseline for settling. Entities appearing or disappearing
            // mid-window means realization is still changing, and the wait restarts.
            GenericPolicyRealizedResourceListResult realizedNodes = nsxtApiClient.nsxtPolicyInfraRealizedEntityOperations()
                    .getRealizedEntitiesByIntentPath(intentPath);
            // This assumes a non-null response; unlike isIntentFullyRealized, there is no null
            // check here.
            long realizedEntityCount = realizedNodes.getResultCount();
            boolean realizationIsSettled = true;

            while (System.currentTimeMillis() < secondWaitExpirationTimeMs) {

                try {

                    sleepService.sleep(sleepTimeMs);

                } catch (InterruptedException e) {

                    log.warn("Realization settling sleep interrupted", e);
                    realizationIsSettled = false;
                    break;

                }

                // Retrieve realized entity list
                realizedNodes = nsxtApiClient.nsxtPolicyInfraRealizedEntityOperations().getRealizedEntitiesByIntentPath(intentPath);

                // Compares the reported result count, not the entity IDs, so replacing one entity
                // with another in the same poll goes unnoticed.
                if (realizedEntityCount != realizedNodes.getResultCount()) {

                    log.warn("Realizable entity count changed from {} to {}, restarting wait", realizedEntityCount, realizedNodes.getResultCount());
                    realizationIsSettled = false;
                    break;

                }

                // Any failure within the window restarts the whole wait against the remaining
                // overall deadline.
                if (!isIntentSuccessfullyRealized(nsxtApiClient, intentPath)) {

                    realizationIsSettled = false;
                    break;

                }

            }

            // Return if realization is settled.
            if (realizationIsSettled) {

                return;

            }

        }

        // For the case of first cycle expiration.
        throw new IllegalArgumentException(descr + " creation timed out for intent path " + intentPath);

    }

    /**
     * Extract the failed key from in to a list
     *
     * @param mapToExtract
     *            failed key from that map
     * @return List of failed keys
     */
    public List<String> extractFailedFromMap(Map<String, Boolean> mapToExtract) {

        // Keeps the keys whose value is false. A null Boolean value would throw
        // NullPointerException when unboxed.
        return mapToExtract.entrySet().stream().filter(((Predicate<Map.Entry<String, Boolean>>) Map.Entry::getValue).negate()).map(Map.Entry::getKey).collect(Collectors.toList());

    }

    /**
     * Post validates the status of an intent creation. Throws exception is
     * found.
     *
     * @param nsxtApiClient
     *            to use
     * @param intentPath
     *            to verify
     * @throws Exception
     *             if intent verification fails.
     */
    public void postValidateIntent(NsxtManagerConnection nsxtApiClient, String intentPath, String intentDescription) {

        log.info("getting {} intent state for {}", intentDescription, intentPath);
        NsxtIntentState intentState = getIntentState(nsxtApiClient, intentPath);
        log.info("{} state for {}", intentDescription, intentState.toString());

        // The entity list is fetched again here, independently of intentState, so the two checks
        // may see slightly different server states.
        if (!isIntentFullyRealized(nsxtApiClient, intentPath) || !intentState.isSuccess()) {

            String msg = String.format("%s creation intent incomplete for %s", intentDescription, intentState);
            log.error(msg);
            throw new RuntimeException(msg);

        }

    }

    // handle the dead esxi host.
    public boolean isTheEsxiHostInDeadState(Throwable exp) {

        if (exp == null) {

            return false;

        }

        // Only the exception itself and its direct cause are checked; deeper causes are not
        // examined.
        Throwable exceptionCause = exp.getCause();
        Class<?>[] exceptionTypes = { InvalidState.class, HostCommunication.class, HostNotConnected.class };

        for (Class<?> exceptionType : exceptionTypes) {

            if (exceptionType.isInstance(exp) || exceptionType.isInstance(exceptionCause)) {

                return true;

            }

        }

        return false;

    }

    // Check if the host is among the transport nodes of the NSX-T manager.
    public boolean isHostPartOfNsxtManager(NsxtManagerConnection nsxtManagerConnection, String hostName) {

        Collection<String> transportNodeNames = nsxtManagerConnection.transportNodes().getTransportNodeNames();
        // The host name match ignores case.
        return CollectionUtils.isNotEmpty(transportNodeNames) &&
                transportNodeNames.stream().anyMatch(discovered -> discovered.equalsIgnoreCase(hostName));

    }

    /**
     * Sort vmnics in a list in ascending order
     *
     * @param vmnic
     *            in a list
     */
    public void sortVmnicsInAscOrder(List<String> vmnic) {

        Collections.sort(vmnic, (vm1, vm2) -> {

            // Subtraction cannot overflow, because the largest value is 10000 and parseInt only
            // yields non-negative numbers from a digit run. Names with no digits sort last.
            // Example: vmnic2 maps to 2, and vmnic10 to 10, so vmnic2 comes first, unlike a plain
            // string sort.
            return(getVmnicNumber(vm1) - getVmnicNumber(vm2));

        });

    }

    /**
     * Sort the given list of pnics by their device name (vmnic0, vmnic1, etc.)
     *
     * @param pnics
     *            list of pnic objects to sort
     */
    public void sortPnicsInAscOrder(List<Pnic> pnics) {

        Collections.sort(pnics, (pnic1, pnic2) -> {

            return(getVmnicNumber(pnic1.getDeviceName()) - getVmnicNumber(pnic2.getDeviceName()));

        });

    }

    /**
     * Helper to get the number from a vmnic name string
     *
     * @param vmnic
     *            to get number from
     * @return number or 10000 if no digit found.
     */
    public int getVmnicNumber(String vmnic) {

        Matcher m = DIGIT_PATTERN.matcher(vmnic);
        // Only the first run of digits counts, so "vmnic1x2" gives 1. A run too long for an int
        // makes parseInt throw NumberFormatException.
        return m.find() ? Integer.parseInt(m.group()) : 10000;
    }
    /**
     * Sleep thread helper method
     *
     * @param milliSeconds
     */
    public void sleepThread(long milliSeconds) {

        try {

            TimeUnit.MILLISECONDS.sleep(milliSeconds);

        } catch (InterruptedException e) {

            // The interrupt is caught and logged, and the thread's interrupt flag stays cleared.
            log.error("sleep thread fails", e);

        }

    }

    public boolean checkForPortgroupAndSegmentMatch(String segDescription, String portGroupName, String lsName, String vCenterName, String clusterName){

        log.debug("segment description {} portgrouop name {} logical switch name {}", segDescription, portGroupName, lsName);
        // A match on any one of four rules is enough. The description and the first two name rules
        // ignore case; the "ls-" prefix rule is case-sensitive.
        return (
               (Objects.nonNull(segDescription) && Strings.CI.equals(segDescription, portGroupName))
            || (Strings.CI.equals(lsName, VdsToNvdsMigrationHelper.getNsxtLogicalSegmentName(vCenterName, clusterName, VdsToNvdsMigrationHelper.getPortGroupType(portGroupName))))
            || Strings.CI.equals(lsName, VdsToNvdsMigrationHelper.getNsxtLogicalSwitchName(portGroupName))
            || Strings.CS.equals(lsName,String.format("ls-%s", portGroupName)));

    }

    /**
     * Get the logical segment names for a cluster.
     *
     * @param vCenterName vCenter name
     * @param clusterName cluster name
     * @param managerConnection NSX Manager connection
     * @param dvsPortGroupsSet Set of DV Port group names
     *
     * @return Set of logical segments belonging to the cluster
     */
    public Set<String> getSegmentsForCluster(String vCenterName, String clusterName, NsxtManagerConnection managerConnection,
            Set<String> dvsPortGroupsSet) {

        Map<String,String> logicalSwitchInfo = getSegmentPortgroupMapForCluster(vCenterName, clusterName, managerConnection, dvsPortGroupsSet);
        log.debug("Logical Switches - {} for Cluster - [{}].", logicalSwitchInfo, clusterName);

        return logicalSwitchInfo.keySet();

    }

    /**
     * Get the logical segment-dv portgroup map for a cluster.
     *
     * @param vCenterName vCenter name
     * @param clusterName cluster name
     * @param managerConnection NSX Manager connection
     * @param dvsPortGroupsSet Set of DV Port group names
     *
     * @return Map of logical segment and dv portgroup belonging to the cluster with logical segment name as key and dv portgroup as value
     */
    public Map<String, String> getSegmentPortgroupMapForCluster(String vCenterName, String clusterName, NsxtManagerConnection managerConnection,
            Set<String> dvsPortGroupsSet) {
        Map<String,String> logicalSwitchInfo = new HashMap<>();
        // Returns an empty mutable map when there are no port groups, which skips the call to the
        // manager.
        if(Objects.isNull(dvsPortGroupsSet) || dvsPortGroupsSet.size() == 0) {

            return logicalSwitchInfo;

        }
        // Fetch all logical switches/segments from NSX Manager
        Stream<Segment> segments = managerConnection.segments().getLogicalSwitches();

        segments.forEach(segment->{

            String lsName = segment.getDisplayName();

            // When more than one port group matches a segment, the first one found in the set's
            // iteration order wins, and that order is not defined for general sets.
            Optional<String> lsBelongsToCluster = dvsPortGroupsSet.stream().filter(portGroupName -> {
                    if(checkForPortgroupAndSegmentMatch(segment.getDescription(), portGroupName, lsName, vCenterName, clusterName)){
                        log.debug("Logical Switch - [{}], DV Portgroup - [{}] belongs to Cluster - [{}].", lsName, portGroupName, clusterName);
                        return true;
                    }
                    log.debug("Logical Switch - [{}], DV Portgroup - [{}] does not belong to Cluster - [{}].", lsName, portGroupName, clusterName);
                    return false;
            }).findFirst();

            if(lsBelongsToCluster.isPresent()) {
                // Keyed by display name, so two segments sharing a display name leave only the
                // last one processed in the map.
                logicalSwitchInfo.put(segment.getDisplayName(), lsBelongsToCluster.get());
            }

        });

        return logicalSwitchInfo;

    }

    /**
     * Get all hosts of the given cluster.
     *
     * @param vcManagerBase
     *            - a reference to VcManagerBase class.
     * @return - a Map containing pairs cluster name -> list of matching hosts.
     *
     * @throws NsxtServiceException
     */
    public Map<String, Set<String>> findHostsForCluster(VcManagerBase vcManagerBase, String clusterName) throws NsxtServiceException {

        if (vcManagerBase == null) {

            String msg = "vcManagerBase can't be null";
            log.error(msg);
            throw new NsxtServiceException(msg);

        }

        Map<String, Set<String>> clusterByHostsMap = new HashMap<>();
        // If the cluster name is not found, getClusterMor's result decides what happens; no check
        // is made here.
        Set<String> hostNameSet = vcManagerBase.getHostnamesForClusterByMoid(vcManagerBase.getClusterMor(clusterName).getValue());
        clusterByHostsMap.put(clusterName, hostNameSet);
        return clusterByHostsMap;

    }

    public String findHealthyHostInCluster(VcManagerBase vcManagerBase, String clusterMoid) throws NsxtServiceException {

        if (vcManagerBase == null) {

            String msg = "vcManagerBase can't be null";
            log.error(msg);
            throw new NsxtServiceException(msg);

        }

        Set<String> hostNameSet = null;

        try {

            hostNameSet = vcManagerBase.getHostnamesForClusterByMoid(clusterMoid);

        } catch (Exception e) {

            String msg = String.format("couldn't find the healthy host for the cluster: %s, exception: %s", clusterMoid, e);
            log.error(msg);
            throw new NsxtServiceException(msg);

        }

        // Hosts whose state lookup throws are logged and skipped, so one unreachable host does not
        // stop the search. An empty set falls straight through to the exception.
        for (String hostName : hostNameSet) {

            try {

                log.debug("Find the connection state of the host: {}", hostName);
                HostSystem.ConnectionState hostConnectionState = vcManagerBase.getHostConnectionState(hostName);
                log.debug("Find the connection state of the host: {} is: {}", hostName, hostConnectionState);
                if (!HostSystem.ConnectionState.connected.equals(hostConnectionState)) {

                    continue;

                }

                return hostName;

            } catch (Exception e) {

                log.error("couldn't find the host: {} healthy for the cluster: {}, exception: ", hostName, clusterMoid, e);

            }

        }

        throw new NsxtServiceException("No host found to be in connected state");

    }

    /**
     * Gets overlay switch name for the given domain
     *
     * @param domainId
     * @param managerConnection
     * @return
     */
    public String getOverlaySwitchForTheDomain(String domainId, NsxtManagerConnection managerConnection) {

        // Uses a case-sensitive substring match and takes the first segment in stream order. An
        // empty string, not an exception, means no match was found.
        return managerConnection.segments().getLogicalSwitches()
                .filter(ls -> ls.getDisplayName().contains(domainId))
                .map(Segment::getDisplayName)
                .findFirst()
                .orElse("");

    }

    /**
     * Finds the VM name for the given IP Address
     *
     * @param vmIpAddressLst
     *            list of IP Address
     * @param mgmtVcEndpoint
     *            management VC endpoint details
     *
     *            return list VM name
     */
    public List<String> findVmByIp(List<String> vmIpAddressLst, RemoteEndpoint mgmtVcEndpoint) throws NsxtServiceException {

        List<String> vmNameLst = new ArrayList<>();

        // The vCenter connection is closed by try-with-resources, even when a missing VM causes an
        // exception.
        try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(mgmtVcEndpoint.getAddress(), mgmtVcEndpoint.getUsername(),
                mgmtVcEndpoint.getPassword())) {

            log.debug("vmIpAddressLst: {}", vmIpAddressLst);
            for (String ipAddress : vmIpAddressLst) {

                Optional<VirtualMachine> vmObj = vcManagerBase.getVmByHostnameOrIp(ipAddress);
                if (vmObj.isPresent()) {

                    VirtualMachine virtualMachine = vmObj.get();
                    String vmName = virtualMachine.getName();
                    log.debug("VM name for the Ip: {} is: {}", ipAddress, vmName);
                    vmNameLst.add(vmName);

                } else {

                    // A single IP that cannot be resolved fails the whole call; names found
                    // earlier are discarded.
                    String msg = String.format("Unable to find the VM name for the Ip: %s", ipAddress);
                    log.error(msg);
                    throw new NsxtServiceException(msg);

                }

            }

            return vmNameLst;

        }

    }

    public List<String> generateUplinksNames(List<String> nvdsPnics, String uplinkNamePrefix) {

        List<String> uplinkNames = new ArrayList<>();
        // Numbering starts at 1 and uses only the list's size. Example: three pnics with the
        // prefix "uplink-" give uplink-1, uplink-2, uplink-3.
        for (int i = 1; i <= nvdsPnics.size(); i++) {

            uplinkNames.add(uplinkNamePrefix + i);

        }

        return uplinkNames;

    }

    public String generateTransportNodeProfileName(String vCenterName, String wldDmClusterName) {

        // Keeps only the text before the first dot. Example: "vc01.example.local" with cluster
        // "c1" gives "vc01-c1".
        int dotIndex = vCenterName.indexOf(".") != -1 ? vCenterName.indexOf(".") : vCenterName.length();
        String vCenterNameWithoutDNS = vCenterName.substring(0, dotIndex);
        return String.format("%s-%s", vCenterNameWithoutDNS, wldDmClusterName);

    }

    public Map<String, String> createCdvsUplinkMapings(List<String> profileUplinks, List<String> dvsUplinks) {

        Map<String, String> dvMap = new HashMap<>();

        // Sort the list in ascending order
        Collections.sort(profileUplinks);
        Collections.sort(dvsUplinks);

        // Iterate over both the lists simultaneously
        Iterator<String> iProfileUplinks = profileUplinks.iterator();
        Iterator<String> iDvsUplinks = dvsUplinks.iterator();
        // Pairs items by position after sorting. Extra items in the longer list are dropped
        // without notice, and duplicate profile uplinks keep only the last pairing.
        while (iProfileUplinks.hasNext() && iDvsUplinks.hasNext()) {

            String profileEntry = iProfileUplinks.next();
            String dvsEntry = iDvsUplinks.next();
            dvMap.put(profileEntry, dvsEntry);

        }

        return dvMap;

    }

    public String asnToAsplain(String asn) {

        try {

            long asnInt;
            if (asn.indexOf('.') < 0) {

                asnInt = Long.parseLong(asn);
                // A plain ASN must fit in an unsigned 32-bit value, 0 to 4294967295.
                if (asnInt < 0 || asnInt >= 4294967296L) {

                    throw new OrchTaskException(NsxtErrorCodes.INVALID_BGP_ASN_FORMAT);

                }

            } else {

                // An input such as "1." splits into a single part, so asnParts[1] throws
                // ArrayIndexOutOfBoundsException; the catch below turns that into a format error.
                String[] asnParts = asn.split("\\.");
                if (asnParts.length > 2) {

                    throw new OrchTaskException(NsxtErrorCodes.INVALID_BGP_ASN_FORMAT, "too many '.' chars in asn");

                }

                asnInt = Long.parseLong(asnParts[0]);
                if (asnInt < 0 || asnInt > 65535) {

                    throw new OrchTaskException(NsxtErrorCodes.INVALID_BGP_ASN_FORMAT, "invalidate asn dot value");

                }

                // Dotted form is high.low, worth high*65536+low. Example: "1.10" gives 65546, and
                // "65535.65535" gives 4294967295.
                asnInt *= 65536;
                Long asnLower = Long.parseLong(asnParts[1]);
                if (asnLower < 0 || asnLower > 65535) {

                    throw new OrchTaskException(NsxtErrorCodes.INVALID_BGP_ASN_FORMAT, "invalidate asn dot value");

                }

                asnInt += asnLower;

            }

            return Long.toString(asnInt);

        } catch (Exception e) {

            log.error("Invalid BGP ASN value: {}", asn);
            // Every failure, including the OrchTaskExceptions thrown above and null or non-numeric
            // input, is wrapped again as a format error.
            throw new OrchTaskException(NsxtErrorCodes.INVALID_BGP_ASN_FORMAT, e);

        }

    }

    /**
     * Retrieves Overlay Transport Zone name based on tag, tag scope, if not found falls back
     * to all overlay Transport Zones; among several, the default or a system-owned one is used
     *
     * @param nsxtManagerClient
     *            to use
     * @param tzTagName
     *            to filter the overlay transport zone
     * @param tzTagScope
     *            to filter the overlay transport zone
     * @return Transport zone display name
     */
    public String getOverlayTransportZoneName(NsxtManagerConnection nsxtManagerClient, String tzTagName, String tzTagScope)
            throws NsxtServiceException {

        return getOverlayTransportZone(nsxtManagerClient, tzTagName, tzTagScope).getDisplayName();

    }

    /**
     * Retrieves Overlay Transport Zone object based on tag, tag scope, if not found falls back
     * to all overlay Transport Zones; among several, the default or a system-owned one is used
     *
     * @param nsxtManagerClient
     *            to use
     * @param tzTagName
     *            to filter the overlay transport zone
     * @param tzTagScope
     *            to filter the overlay transport zone
     * @return Transport zone configuration
     */
    public TransportZone getOverlayTransportZone(NsxtManagerConnection nsxtManagerClient, String tzTagName, String tzTagScope)
            throws NsxtServiceException {

        final List<TransportZone> overlayTzs = getOverlayTransportZones(nsxtManagerClient, tzTagName, tzTagScope);

        // Reached only if neither the tagged search nor the fallback to all overlay zones finds
        // anything.
        if (overlayTzs.isEmpty()) {

            throw new NsxtServiceException(String.format("Overlay Transport zone configuration with the tag %s is not found", tzTagName));

        }

        if (overlayTzs.size() > 1) {

            // Log all the matched Overlay TZs
            final String listOfOverlayTzs = overlayTzs.stream()
                    .map(TransportZone::getDisplayName)
                    .collect(Collectors.joining(", "));

            final String multipleTzErrorMsg = String.format("Multiple overlay TZs found: %s for tag %s", listOfOverlayTzs, tzTagName);

            log.debug(multipleTzErrorMsg);

            // Try to get the default overlay TZ, if not found try a system-owned one
            return overlayTzs.stream()
                    .filter(TransportZone::isDefault)
                    .findFirst()
                    .orElseGet(() -> overlayTzs.stream()
                            .filter(TransportZone::getSystemOwned)
                            .findFirst()
                            .orElseThrow(() -> new OrchTaskException(
                                    NsxtErrorCodes.OVERLAY_TRANSPORT_ZONE_NOT_FOUND.withArgs(
                                            tzTagName,
                                            tzTagScope,
                                            nsxtManagerClient.getHostName()))));

        }

        // A single match is returned without checking whether it is default or system-owned.
        return overlayTzs.get(0);

    }

    /**
     * Retrieves Overlay Transport Zones based on tag and tag scope
     *
     * @param nsxtManagerClient
     *            to use
     * @param tzTagName
     *            to filter the overlay transport zone
     * @param tzTagScope
     *            to filter the overlay transport zone
     * @return List of Transport zone configurations
     */
    public List<TransportZone> getOverlayTransportZones(NsxtManagerConnection nsxtManagerClient, String tzTagName, String tzTagScope) {

        log.debug("Filtering Overlay Transport Zone tagged with the name {} and scope {}", tzTagName, tzTagScope);

        // Filter the TZ's based on Tag, Tag_Scope and Transport Type = Overlay
        List<TransportZone> transportZoneList = getTransportZones(nsxtManagerClient, OVERLAY_TZ_TYPE, tzTagName, tzTagScope);

        // An empty tagged result falls back to every overlay zone, so callers may get zones that
        // lack the tag.
        if (transportZoneList.isEmpty()) {

            transportZoneList = getOverlayTransportZones(nsxtManagerClient);

        }

        return transportZoneList;

    }

    /**
     * Retrieves Overlay Transport Zones
     *
     * @param nsxtManagerClient
     *            to use
     * @return List of Transport zone configurations
     */
    public List<TransportZone> getOverlayTransportZones(NsxtManagerConnection nsxtManagerClient) {

        return getTransportZones(nsxtManagerClient, OVERLAY_TZ_TYPE, null, null);

    }

    /**
     * Retrieves single Default Overlay Transport Zones
     *
     * @param nsxtManagerClient
     *            to use
     * @return TransportZone
     */
    public Optional<TransportZone> getDefaultOverlayTransportZone(NsxtManagerConnection nsxtManagerClient) {

        return getDefaultTransportZone(nsxtManagerClient, OVERLAY_TZ_TYPE, null, null);

    }

    public TransportZone updateTransportZoneWithTags(NsxtManagerConnection nsxtManagerClient, TransportZone discoveredTransportZone, String tagName,
            String tagScope) {

        // Fetch Scope-Tag details
        List<Tag> existingTags = discoveredTransportZone.getTags();
        final Tag newTag = Tag.builder()
                .tag(tagName)
                .scope(tagScope)
                .build();

        // Add the Scope-Tag to the discovered TZ
        if (CollectionUtils.isNotEmpty(existingTags)) {

            // Changes the zone's existing tag list in place. Adding the same tag twice creates a
            // duplicate entry, since nothing checks for existing ones.
            existingTags.add(newTag);

            discoveredTransportZone.setTags(existingTags);

        } else {

            // Arrays.asList is fixed-size, so a later add to this list on the same object would
            // throw.
            discoveredTransportZone.setTags(Arrays.asList(newTag));

        }

        // Push the TZ with the updated tags to NSX
        return nsxtManagerClient.transportZones().update(discoveredTransportZone);

    }

    /**
     * Retrieves default Transport Zone based on transportType and tag
     *
     * @param nsxtManagerConnection
     *            to use
     * @param transportType
     *            Transport Type
     * @param tagName
     *            to filter
     * @param tagScope
     *            to filter
     * @return Optional of TransportZone
     */
    private Optional<TransportZone> getDefaultTransportZone(NsxtManagerConnection nsxtManagerConnection, String transportType,
            String tagName, String tagScope) {

        Collection<TransportZone> transportZones;

        // Both tag name and scope must be present to filter by tag; if either one is blank, all
        // zones are searched.
        if (StringUtils.isNotBlank(tagName) && StringUtils.isNotBlank(tagScope)) {

            transportZones = nsxtManagerConnection.transportZones().getAllTransportZonesByTag(tagName, tagScope);

        } else {

            transportZones = nsxtManagerConnection.transportZones().getAllTransportZones();

        }

        if (StringUtils.isNotBlank(transportType)) {

            // findAny picks any matching zone, so if several default zones of the type exist,
            // which one is returned is not fixed.
            return transportZones
                    .stream()
                    .filter(transportZone -> Strings.CS.equals(transportType, transportZone.getType()) && transportZone.isDefault())
                    .findAny();
        }

        // A blank transport type returns empty even when default zones exist.
        return Optional.empty();

    }

    /**
     * Retrieves a list of Transport Zones based on transportType and tag
     *
     * @param nsxtManagerConnection
     *            to use
     * @param transportType
     *            Transport Type
     * @param tagName
     *            to filter
     * @param tagScope
     *            to filter
     * @return List of matching transport zones
     */
    private List<TransportZone> getTransportZones(NsxtManagerConnection nsxtManagerConnection, String transportType, String tagName, String tagScope) {

        Collection<TransportZone> transportZones;

        // Filter the TZ's based on Tag, Tag_Scope and Transport Type
        if (StringUtils.isNotBlank(tagName) && StringUtils.isNotBlank(tagScope)) {

            transportZones = nsxtManagerConnection.transportZones().getAllTransportZonesByTag(tagName, tagScope);

        } else {

            transportZones = nsxtManagerConnection.transportZones().getAllTransportZones();

        }

        // Filter the TZ's based on transportType
        if (StringUtils.isNotBlank(transportType)) {

            return transportZones.stream()
                    .filter(transportZone -> Strings.CS.equals(transportType, transportZone.getType()))
                    .collect(Collectors.toList());
        }

        return new ArrayList<>(transportZones);

    }

    /**
     * Retrieves VLAN Transport Zones based on tag and tag scope
     *
     * @param nsxtManagerClient
     *            to use
     * @param tzTagName
     *            to filter the VLAN transport zone
     * @param tzTagScope
     *            to filter the VLAN transport zone
     * @return List of Transport zone configurations
     */
    public List<TransportZone> getVlanTransportZones(NsxtManagerConnection nsxtManagerClient, String tzTagName, String tzTagScope) {

        log.debug("Filtering VLAN Transport Zone tagged with the name {} and scope {}", tzTagName, tzTagScope);

        // Filter the TZ's based on Tag, Tag_Scope and Transport Type
        return getTransportZones(nsxtManagerClient, VLAN_TZ_TYPE, tzTagName, tzTagScope);

    }

    /**
     * Retrieves VLAN Transport Zones
     *
     * @param nsxtManagerConnection
     *            to use
     * @return List of Transport zone configurations
     */
    public List<TransportZone> getVlanTransportZones(NsxtManagerConnection nsxtManagerConnection) {

        return getTransportZones(nsxtManagerConnection, VLAN_TZ_TYPE, null, null);

    }

    /**
     * Retrieves the VLAN transport zones
     *
     * @param tzId
     *            transport zone id
     * @param nsxtManagerClient
     *            NSX Manager connection
     * @return TransportZone configuration; throws if it is not a VLAN transport zone
     */
    public TransportZone getVlanTransportZone(String tzId, NsxtManagerConnection nsxtManagerClient) {

        log.debug("Get vlan Transport Zone with id {}", tzId);

        TransportZone tz = nsxtManagerClient.transportZones().getTransportZoneByIdentifier(tzId);

        // The zone is fetched by ID with no null check. A non-VLAN zone is reported using the
        // transport-node-not-found error code.
        if (VLAN_TZ_TYPE.equals(tz.getType())) {

            return tz;

        }

        throw new OrchTaskException(NsxtErrorCodes.TRANSPORT_NODE_NOT_FOUND_SIMPLE.withArgs(tzId));

    }

    /**
     * Extract overlay VDS MTU size from vCenter configuration.
     *
     * @param cvdsConfigs
     *            List of CVDS configurations
     * @param vcenterEndpoint
     *            vCenter endpoint to retrieve the VDS MTU from
     * @return MTU size from vCenter VDS or null if not found
     */
    public Integer extractOverlayVdsMtuFromVCenter(List<CvdsConfig> cvdsConfigs, RemoteEndpoint vcenterEndpoint) {

        if (CollectionUtils.isEmpty(cvdsConfigs) || vcenterEndpoint == null) {

            log.debug("No CVDS configs or vCenter endpoint provided, cannot retrieve MTU");
            return null;

        }

        try (VcManagerBase vcManager = vcManagerFactory.createVcManager(vcenterEndpoint)) {

            // Only the first CVDS that has an overlay zone config and a non-blank name is used,
            // and its MTU is returned even if that MTU is null.
            for (CvdsConfig cvdsConfig : cvdsConfigs) {

                if (CollectionUtils.isEmpty(cvdsConfig.getTzConfigs())) {

                    continue;

                }

                // Check if this CVDS has overlay TZ configuration
                boolean hasOverlayTz = cvdsConfig.getTzConfigs().stream()
                        .anyMatch(tzConfig -> OVERLAY_TZ_TYPE.equalsIgnoreCase(tzConfig.getType()));

                if (hasOverlayTz && StringUtils.isNotBlank(cvdsConfig.getName())) {

                    Integer vdsMtu = vcManager.getVdsMtuByName(cvdsConfig.getName());
                    log.info("Retrieved overlay VDS '{}' MTU from vCenter: {}", cvdsConfig.getName(), vdsMtu);
                    return vdsMtu;

                }

            }

        } catch (Exception e) {

            // Log the error and fall back to null
            log.warn("Failed to retrieve overlay VDS MTU from vCenter: {}", e.getMessage());

        }

        return null;

    }

    /**
     * Retrieve MTU from NSX Global Config.
     *
     * @param nsxtManagerConnection
     *            NSX Manager connection to retrieve Global Config MTU from
     * @return MTU size from NSX Global Config physical_uplink_mtu or null if not found
     */
    public Integer getNsxGlobalConfigMtu(NsxtManagerConnection nsxtManagerConnection) {

        if (nsxtManagerConnection == null) {

            log.debug("NSX Manager connection is null, cannot retrieve MTU");
            return null;

        }

        try {

            Long nsxGlobalMtu = nsxtManagerConnection.getPolicyManagerInfraGlobalConfigOperations().getPhysicalUplinkMtu().orElse(null);
            if (nsxGlobalMtu == null) {

                return null;

            }
            log.info("Retrieved NSX Global Config MTU: {} from NSX cluster {}", nsxGlobalMtu,
                    nsxtManagerConnection.getHostName());

            // Narrows the long to int; MTU values lie well inside the int range.
            return nsxGlobalMtu.intValue();

        } catch (Exception e) {

            log.warn("Failed to retrieve NSX Global Config MTU from NSX Manager {}: {}",
                    nsxtManagerConnection.getHostName(), e.getMessage());
            return null;

        }

    }

}
