/*
 * Drives network changes on one ESXi host through two channels: a host web-service client for
 * switch, port-group and vmknic reads and updates, and a command executor for ESXCLI steps such as
 * creating vmknics, adding standard switches and running pings. Each public call opens a fresh
 * client or executor and closes it with try-with-resources. In-memory lists of the switches, port
 * groups and vmknics created here let repeat calls skip work and let cleanUp undo them.
 * Distributed switches are designed locally: buildDvsNetworkSetting picks the UUID, portgroup
 * keys, port keys and connection cookies, and the returned DvsNetworkSetting is what vmknic
 * creation on a DVS and the migration flow later use to address ports. Migration then runs one
 * switch at a time inside a host transaction on a worker thread, followed by a responsiveness poll
 * and a check that each vmknic reached its expected DVPG.
 */
package com.vmware.evo.sddc.common.hostservices.networking;

import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommands;
import com.vmware.evo.sddc.common.client.vmware.esx.models.EsxcliResult;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VMKPing;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VMNic;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.hostservices.error.HostNetworkingException;
import com.vmware.evo.sddc.common.hostservices.error.HostPreparationException;
import com.vmware.evo.sddc.common.hostservices.error.ValidationErrorCodes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;
import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.Pair;

import static com.vmware.evo.sddc.common.util.TimerUtil.waitInSeconds;
import static java.util.Arrays.stream;
import static java.util.UUID.randomUUID;
import static java.util.stream.Collectors.toMap;
import static java.util.stream.Collectors.toUnmodifiableMap;
import static org.apache.commons.lang3.ArrayUtils.toArray;
import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

/**
 * Class to manage network configuration on the ESXi host: vm kernel nics and vSwitches
 */
@Slf4j
@NoArgsConstructor(force = true)
public class EsxiHostNetworkingUtil {
    /**
     * IP that getVmkIpFromEsxiHost treats as not yet assigned by DHCP. When a vmknic reports it,
     * that method waits secondsBetweenRetries and refreshes the network system instead of
     * returning it.
     */
    public static final String DHCP_UNASSIGNED_IP = "0.0.0.0";
    /**
     * Upper bound on polls in getStandardVirtualSwitchSpecificationFromHost. Combined with the 5
     * second wait below, a vSwitch that never appears costs about 10 x 5 = 50 seconds before an
     * empty Optional comes back.
     */
    private static final int MAX_RETRIES_FOR_FETCHING_VSWITCH = 10;
    /**
     * Number of ESXCLI ping attempts in vmkping. There is no pause between attempts.
     */
    private static final int MAX_RETRIES_FOR_VMKPING = 3;
    /**
     * Attempts used by both vmknic IP lookups (IPv4 and IPv6). Each failed attempt waits
     * secondsBetweenRetries seconds.
     */
    private static final int MAX_RETRIES_FOR_VMK_IP_FETCH = 3;
    /**
     * Pause between vSwitch polls in getStandardVirtualSwitchSpecificationFromHost, taken through
     * sleepService so tests can replace the wait.
     */
    private static final int SECONDS_TO_WAIT_BEFORE_RETRYING_TO_FETCH_VSWITCH = 5;
    /**
     * Holds 32 placeholders, one per hex digit of a dash-free random UUID. This lays them out as 8
     * space-separated pairs, a dash, then 8 more pairs, which becomes the UUID given to a new DVS.
     * For example, digits a1b2c3... start the result as "a1 b2 c3 ...".
     */
    private static final String DVS_UUID_FORMAT =
            "%s%s %s%s %s%s %s%s %s%s %s%s %s%s %s%s-%s%s "
                    + "%s%s %s%s %s%s %s%s %s%s %s%s %s%s";
    /**
     * Protocol flag value put after "--" in vmkping arguments when the version is IPv6. Any other
     * version, including null, uses the IPv4 flag below.
     */
    private static final String IPV6_ESX_CLI_VMK_PING_ARG = "ipv6";
    private static final String IPV4_ESX_CLI_VMK_PING_ARG = "ipv4";
    /**
     * Host address copied from esxiHost at construction. It is used in log text, in error
     * arguments and in the worker thread name.
     */
    @Getter
    private final String address;
    /**
     * Source of host web-service clients. Both getWebserviceClient overloads go through it.
     */
    private final VcManagerFactory vcManagerFactory;
    private final EsxCommandExecutorFactory esxCommandExecutorFactory;
    @Getter
    private final RemoteEndpoint esxiHost;
    /**
     * Used by updateVmk to look up the vmknic whose spec is about to be changed.
     */
    private final EsxiNetworkRetryableOperationsUtil esxiNetworkRetryableOperationsUtil;
    private final SleepService sleepService;
    /**
     * Switches created through this instance, keyed by name. addStandardVirtualSwitch checks it to
     * skip repeats, and cleanUp deletes each entry from the host. Concurrent collections are used
     * for this and the lists below because the object may be shared across threads.
     */
    private final Map<String, HostSwitchType> virtualSwitches = new ConcurrentHashMap<>();
    /**
     * Names of standard port groups created here. A name found here makes createStandardPortgroup
     * return without contacting the host. The list is cleared by cleanUp and trimmed by
     * deleteStandardPortGroup.
     */
    private final List<String> portGroups = new CopyOnWriteArrayList<>();
    /**
     * vmknic names created through createVmk or createVmkOnDvport. A name here suppresses a second
     * create, and cleanUp removes each one from the host.
     */
    private final List<String> vmks = new CopyOnWriteArrayList<>();
    /**
     * Cache for getIpForVmk. Static creation stores the given IP up front, and lookups store only
     * IPs that were found.
     */
    private final Map<String, Optional<String>> vmkToIp = new ConcurrentHashMap<>();
    /**
     * Snapshot of physical NICs attached to any standard or distributed switch. It is filled by
     * setListOfUsedPNICs and read by isUplinkUsedInVswitch and areAllPnicsUsed, so those checks
     * reflect the host only as of the last refresh.
     */
    private final List<String> usedPNICs = new CopyOnWriteArrayList<>();
    /**
     * When null, clients are built from the host credentials. Otherwise this trust store and its
     * password are passed to both the client factory and the command executor factory.
     */
    private final String trustStore;
    private final String trustStorePassword;
    private final String knownHosts;
    /**
     * Pause used by the two vmknic IP lookups between attempts. The default of 10 gives up to 3 x
     * 10 = 30 seconds of waiting per lookup.
     */
    @Setter
    private int secondsBetweenRetries = 10;
    /**
     * Runs the migration call so its wait can be bounded. It is not final, so it can be replaced
     * through setExecutorService; with the Lombok no-arg constructor it stays null until then.
     */
    private ExecutorService executorService;

    /**
     * Replaces the worker used by performNetworkMigrationToDvsWithAutoRollback and returns this
     * for chaining. The executor made in the constructor is not shut down here.
     */
    public EsxiHostNetworkingUtil setExecutorService(final ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * Captures the host endpoint and factories, and builds a single-thread executor. Because it
     * has one thread, migration submissions run strictly one after another: a timed-out task that
     * ignores interruption keeps the next one queued.
     */
    protected EsxiHostNetworkingUtil(RemoteEndpoint esxiHost, EsxiNetworkRetryableOperationsUtil esxiNetworkRetryableOperationsUtil, VcManagerFactory vcManagerFactory, EsxCommandExecutorFactory esxCommandExecutorFactory, SleepService sleepService, String trustStore, String trustStorePassword, String knownHosts) {
        this.esxiHost = esxiHost;
        this.esxiNetworkRetryableOperationsUtil = esxiNetworkRetryableOperationsUtil;
        this.address = esxiHost.getAddress();
        this.vcManagerFactory = vcManagerFactory;
        this.esxCommandExecutorFactory = esxCommandExecutorFactory;
        this.sleepService = sleepService;
        this.trustStore = trustStore;
        this.trustStorePassword = trustStorePassword;
        this.knownHosts = knownHosts;
        // Daemon threads do not keep the JVM alive, so an unfinished migration call will not block
        // process exit.
        this.executorService = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            // Thread name carries the host address when one is set, which ties log lines to the
            // host.
            if (isNotBlank(address)) {
                thread.setName(String.format("esxi-network-executor-%s", address));
            } else {
                thread.setName("esxi-network-executor");
            }
            return thread;
        });
    }

    /**
     * Moves the host's vmknics, physical NICs and VM vNICs onto the distributed switches described
     * by dvsNetworkSettings, one switch per loop pass. All three kinds of migration spec are built
     * up front from the host's current state. Each switch's slice is then sent in a host
     * transaction with retries. After each switch the method polls the host and checks where the
     * vmknics landed, and it throws on the first switch that fails those checks. The DVS entries
     * must already exist, as produced by addDistributedVirtualSwitch, with names and keys matching
     * the settings.
     */
    public void performNetworkMigrationToDvsWithAutoRollback(
            String managementDvpgName,
            String vmManagementDvpgName,
            List<DvsNetworkSetting> dvsNetworkSettings,
            Map<String, Map<String, String>> vdsNameToVmnicToUplinkMappings,
            int networkMigrationTimeoutSeconds,
            int networkMigrationRollbackDelaySeconds,
            int networkMigrationFinalizationDelaySeconds
    ) {
        log.debug("performNetworkMigrationToDvsWithAutoRollback invoked on host {}", getAddress());
        log.trace("performNetworkMigrationToDvsWithAutoRollback parameters - " +
                        "managementDvpgName: {}, " +
                        "vmManagementDvpgName: {}, " +
                        "dvsNetworkSettings: {}, " +
                        "vdsNameToVmnicToUplinkMappings: {}, " +
                        "networkMigrationTimeoutSeconds: {}, " +
                        "networkMigrationRollbackDelaySeconds: {}, " +
                        "networkMigrationFinalizationDelaySeconds: {}"
                , managementDvpgName, vmManagementDvpgName, dvsNetworkSettings, vdsNameToVmnicToUplinkMappings,
                networkMigrationTimeoutSeconds, networkMigrationRollbackDelaySeconds,
                networkMigrationFinalizationDelaySeconds);
        // Bounding network migration timeout and delays
        int migrationTimeoutSeconds = Math.min(Math.max(5, networkMigrationTimeoutSeconds), 60);
        // All three inputs are clamped. The call timeout stays in 5..60, the rollback delay in
        // 10..600 and the finalization delay in 5..600. For example, a requested timeout of 120
        // becomes 60, and a finalization delay of 2 becomes 5.
        int migrationRollbackDelaySeconds = Math.min(Math.max(10, networkMigrationRollbackDelaySeconds), 600);
        int migrationFinalizationDelaySeconds = Math.min(Math.max(5, networkMigrationFinalizationDelaySeconds), 600);
        // The management DVPG is mandatory because the vmknic specs draw their ports from it. A
        // missing name stops the run before anything is sent to the host.
        if (isBlank(managementDvpgName)) {
            throw new RuntimeException("Management DVPG is needed for DVS network migration");
        }
        // VMs fall back to the management DVPG when no separate VM port group is named, so they
        // take ports from the same pool as the vmknics.
        if (isBlank(vmManagementDvpgName)) {
            vmManagementDvpgName = managementDvpgName;
        }

        // vmknic migration mappings
        Pair<String, Collection<NetworkMigrationSpec.VNicSpec>> dvsVmknicMigrationSpecsMapping = buildVnicMigrationSpecsToConnectVmknicsToDvpgs(
                managementDvpgName,
                dvsNetworkSettings
        );
        // vmnic migration mappings
        Map<String, NetworkMigrationSpec.DVSPNicSpec> dvsPnicMigrationSpecsMapping = buildPnicMigrationSpecsToConnectVmnicsToVds(
                dvsNetworkSettings,
                vdsNameToVmnicToUplinkMappings
        );
        // vm network migration mappings
        Pair<String, Collection<NetworkMigrationSpec.VmNetworkMigrationSpec>> dvsVmNetworkMigrationSpecsMapping = buildNetworkMigrationSpecsToConnectVMsToDvpgs(
                vmManagementDvpgName,
                dvsNetworkSettings
        );

        // Finalization delay still pending for the switches not yet migrated, used in the commit timeout
        final AtomicInteger migrationFinalizationDelaySecondsStash = new AtomicInteger(
                migrationFinalizationDelaySeconds * dvsNetworkSettings.size());

        // perform migrations to each dvs switch one by one
        for (DvsNetworkSetting dvsNetworkSetting : dvsNetworkSettings) {
            // The vmknic and VM specs each belong to a single switch, the one holding their DVPG,
            // and are attached only on that switch's pass. The physical NIC spec is looked up per
            // switch by name.
            String dvsName = dvsNetworkSetting.getDvsName();
            log.info("Performing host [{}] network migration to DVS {}", getAddress(), dvsName);
            // A fresh spec per switch keeps each transaction limited to that switch's changes.
            // assertDvsVmknicMigration later reads this same object to know which vmknics to
            // verify.
            NetworkMigrationSpec networkMigrationSpec = new NetworkMigrationSpec();
            // vmknic specs for current dvs
            if (dvsVmknicMigrationSpecsMapping != null && dvsName.equals(dvsVmknicMigrationSpecsMapping.getKey())) {
                Collection<NetworkMigrationSpec.VNicSpec> vmknicMigrationSpecs = dvsVmknicMigrationSpecsMapping.getRight();
                if (vmknicMigrationSpecs != null) {
                    networkMigrationSpec.setVNicSpec(vmknicMigrationSpecs.toArray(new NetworkMigrationSpec.VNicSpec[0]));
                }
            }
            // vm network specs for current dvs
            if (dvsVmNetworkMigrationSpecsMapping != null && dvsName.equals(dvsVmNetworkMigrationSpecsMapping.getKey())) {
                Collection<NetworkMigrationSpec.VmNetworkMigrationSpec> vmNetworkMigrationSpecs = dvsVmNetworkMigrationSpecsMapping.getRight();
                if (vmNetworkMigrationSpecs != null) {
                    networkMigrationSpec.setVmNetworkMigrationSpec(vmNetworkMigrationSpecs.toArray(new NetworkMigrationSpec.VmNetworkMigrationSpec[0]));
                }
            }
            // vmnic specs for current dvs
            NetworkMigrationSpec.DVSPNicSpec pnicMigrationSpec = dvsPnicMigrationSpecsMapping.get(dvsName);
            // Every switch in dvsNetworkSettings needs an entry in vdsNameToVmnicToUplinkMappings.
            // A missing one aborts here, after earlier switches have already been migrated.
            if (pnicMigrationSpec == null) {
                throw new RuntimeException(String.format("VMNIC migration spec not found for DVS %s", dvsName));
            }
            networkMigrationSpec.setPNicSpec(pnicMigrationSpec);

            // Running network migration with retries
            executeWithRetries(String.format("performNetworkMigrationToDvsWithAutoRollback-%s-%s", getAddress(), dvsName), (Callable<Void>) () -> {
                // The outer callable is handed to executeWithRetries with 5 attempts and 3 seconds
                // between them. Only exceptions thrown from this block trigger a retry.
                try {
                    // Running migration in a future to manage timeout
                    @SuppressWarnings("unchecked") Future<Void> executionResult = (Future<Void>) executorService.submit(() -> {
                        // Uses a client with a single attempt and a one second interval so a
                        // stalled connection fails fast inside the bounded wait instead of
                        // stacking retries.
                        try (VcManagerBase vcManager = getWebserviceClient(1, 1)) {
                            // invoke network migration
                            NetworkSystem networkSystem = vcManager.getNetworkSystem(vcManager.getHostSystem());
                            // The transaction is invoked with a commit timeout after which the host rolls the change back
                            String networkSystemTxnId = randomUUID().toString();
                            // The commit timeout is the finalization delay still owed to this and
                            // later switches, plus the rollback delay. With 2 switches, a
                            // finalization delay of 30 and a rollback delay of 60, the first call
                            // gets 60 + 60 = 120 seconds and the second gets 30 + 60 = 90.
                            int txnCommitTimeoutSeconds = migrationFinalizationDelaySecondsStash.get() + migrationRollbackDelaySeconds;
                            log.info("Invoking host [{}] DVS [{}] network migration with txnId {} and commit timeout of {} seconds (rollback by ~ {}) : {}", getAddress(), dvsName, networkSystemTxnId, txnCommitTimeoutSeconds, Instant.ofEpochMilli(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(txnCommitTimeoutSeconds)), networkMigrationSpec);
                            // Runs the migrateManagementNetwork operation on the host's network
                            // system under the generated transaction id, with the per-switch spec
                            // as its argument. The trailing null arguments are left unset.
                            networkSystem.invokeHostTransactionCall(
                                    networkSystemTxnId,
                                    txnCommitTimeoutSeconds,
                                    "migrateManagementNetwork",
                                    networkMigrationSpec,
                                    null,
                                    null,
                                    null
                            );
                            log.info("Network migration with txnId {} has completed", networkSystemTxnId);
                        } catch (Exception e) {
                            // Any failure inside the worker is logged and rethrown. The future
                            // then completes exceptionally, its get throws, and the outer handler
                            // converts that into a retryable failure.
                            String message = String.format("Exception while invoking host [%s] DVS [%s] network migration", getAddress(), dvsName);
                            log.error(message, e);
                            throw new RuntimeException(e);
                        }
                    });
                    // Bounds the wait by migrationTimeoutSeconds. A TimeoutException or
                    // InterruptedException is logged and not rethrown, so that attempt ends
                    // normally and the responsiveness poll below decides the outcome.
                    try {
                        // wait for completion and with timeout
                        executionResult.get(migrationTimeoutSeconds, TimeUnit.SECONDS);
                    } catch (TimeoutException e) {
                        log.error("Host [{}] DVS [{}] network migration timed out after {} seconds", getAddress(), dvsName, migrationTimeoutSeconds);
                        // cancel(true) interrupts the worker thread. Its return value is logged to
                        // show whether the task was still running when cancelled.
                        log.debug("Migration task successfully cancelled? {}", executionResult.cancel(true));
                    } catch (InterruptedException e) {
                        log.error("Host [{}] DVS [{}] network migration was interrupted: {}", getAddress(), dvsName, e.getMessage());
                    }
                } catch (Exception e) {
                    // This catch covers ExecutionException from the worker and any submission
                    // error. Rethrowing lets executeWithRetries try again after 3 seconds.
                    String message = String.format("Exception while performing host [%s] DVS [%s] network migration", getAddress(), dvsName);
                    log.error(message, e);
                    throw new RuntimeException(e);
                }
                return null;
            }, 5, 3);

            // assert host availability by polling
            log.debug("Asserting host connectivity with timeout of {} seconds", migrationFinalizationDelaySeconds);
            // Polls the host for up to the finalization delay in 2 second steps. The extra
            // assertion runs on the same client and compares each migrated vmknic's live DVPG key
            // with the one requested in networkMigrationSpec.
            Pair<Boolean, Exception> hostResponsivenessStatus = isHostResponding(migrationFinalizationDelaySeconds, 2,
                    // Extra assert to ensure all vmknic migrations are complete
                    hostClient -> assertDvsVmknicMigration(hostClient, networkMigrationSpec)
            );
            log.info("Is host {} responding? {}", getAddress(), hostResponsivenessStatus.getLeft());
            // A false left side means no client could be opened within the window. A non-null
            // right side means the host answered but a vmknic is not on its expected DVPG. Either
            // case ends the whole run.
            if (!hostResponsivenessStatus.getLeft()) {
                // Host is not responding
                throw new RuntimeException(String.format("Host %s is not responding after network migration", getAddress()));
            } else if (hostResponsivenessStatus.getRight() != null) {
                // Host is responding, but assertion failed
                throw new RuntimeException(String.format("Host %s is responding after network migration, but assertions have failed", getAddress()), hostResponsivenessStatus.getRight());
            }
            log.debug("Completed host [{}] DVS [{}] network migration", getAddress(), dvsName);

            // This switch no longer needs its share of the finalization delay, so it is taken off
            // the stash before the next switch computes its commit timeout.
            migrationFinalizationDelaySecondsStash.set(migrationFinalizationDelaySecondsStash.get() - migrationFinalizationDelaySeconds);
        }
        log.debug("performNetworkMigrationToDvsWithAutoRollback completed on host {}", getAddress());
    }

    /**
     * Returns (responding, assertion failure). The host counts as responding as soon as a client
     * opens with the given retry settings. Each extra assertion is then retried on that client
     * with the same count and interval. Any exception while opening gives (false, null). An
     * assertion that still fails after its retries gives (true, exception). Otherwise the result
     * is (true, null).
     */
    @SafeVarargs
    private Pair<Boolean, Exception> isHostResponding(int waitTimeoutSeconds, int retryIntervalSeconds, Consumer<VcManagerBase>... extraAssertions) {
        // Both inputs are raised to at least 1 so the division below never divides by zero and
        // never yields zero retries.
        waitTimeoutSeconds = Math.max(1, waitTimeoutSeconds);
        retryIntervalSeconds = Math.max(1, retryIntervalSeconds);
        // The number of attempts rounds up so the window is fully covered. For example, 30 seconds
        // at 2 second steps gives 15 attempts, and 5 seconds at 2 gives 3.
        int retries = Math.ceilDiv(waitTimeoutSeconds, retryIntervalSeconds);
        log.debug("Checking host {} responsiveness with retries={} and retryIntervalSeconds={}", getAddress(), retries, retryIntervalSeconds);
        try (VcManagerBase client = getWebserviceClient(retries, retryIntervalSeconds)) {
            // The API call making ability should suffice to establish host responsiveness
            if (extraAssertions != null) {
                try {
                    for (Consumer<VcManagerBase> extraAssertion : extraAssertions) {
                        executeWithRetries(
                                "hostResponsivenessExtraAssertion",
                                () -> {
                                    extraAssertion.accept(client);
                                    return null;
                                },
                                retries,
                                retryIntervalSeconds
                        );
                    }
                } catch (Exception e) {
                    // Caught inside the client block, so an assertion failure is reported as
                    // responding but failed rather than as not responding.
                    log.error(String.format("Host [%s] responding but assertion failed", getAddress()), e);
                    return Pair.of(true, e);
                }
            }
            return Pair.of(true, null);
        } catch (Exception e) {
            // Reaches here when client creation exhausts its retries or closing fails. The right
            // side stays null, so callers treat this as no response.
            log.error(String.format("Failed to assert host's [%s] responsiveness", getAddress()), e);
            return Pair.of(false, null);
        }
    }

    /**
     * Checks that every vmknic named in the migration spec is now bound to the DVPG key given in
     * its backing. A spec without vmknic entries passes without any host call. A vmknic that is
     * missing from the host, or not on a distributed port, has no live key, which counts as a
     * mismatch and throws.
     */
    void assertDvsVmknicMigration(final VcManagerBase hostClient, final NetworkMigrationSpec networkMigrationSpec) {
        if (networkMigrationSpec.getVNicSpec() != null) {
            log.debug("Validating VMKNIC migrations");
            // The cast assumes every vmknic backing is a DVPortBacking, as built by
            // buildVnicMigrationSpecsToConnectVmknicsToDvpgs. toMap would throw on duplicate
            // device names.
            Map<String, String> expectedVmknicDvpgKeyMappings = stream(networkMigrationSpec.getVNicSpec())
                    .collect(toMap(NetworkMigrationSpec.VNicSpec::getDevice,
                            vNicSpec -> ((NetworkMigrationSpec.DVPortBacking) vNicSpec.getBacking()).getPortgroupKey())
                    );

            // Uses the caller's open client instead of opening a new one, so the check runs
            // against the same connection the responsiveness poll just established.
            Map<String, String> activeVmknicDvpgKeyMappings = getDVPGKeysUsedByVmknics(hostClient, expectedVmknicDvpgKeyMappings.keySet());

            expectedVmknicDvpgKeyMappings.forEach((vmknicDevice, expectedDvpgKey) -> {
                if (!expectedDvpgKey.equals(activeVmknicDvpgKeyMappings.get(vmknicDevice))) {
                    log.error("VMKNIC {} is expected to connect to DVPGKey {}, but is found to be connected to {}",
                            vmknicDevice, expectedDvpgKey, activeVmknicDvpgKeyMappings.get(vmknicDevice));
                    throw new RuntimeException(String.format("Incomplete host [%s] network migration to DVS", getAddress()));
                }
            });
            log.debug("Done validating VMKNIC migrations");
        }
    }

    /**
     * Execute callable with retries
     *
     * @param executionName
     * @param callable
     * @param maxRetries
     * @param retryDelaySeconds
     * @param <V>
     * @return
     */
    private <V> V executeWithRetries(final String executionName, final Callable<V> callable, final int maxRetries, final int retryDelaySeconds) {
        if (callable == null) {
            throw new IllegalArgumentException("Callable cannot be null");
        }

        // Non-positive maxRetries still gives one attempt. For example, maxRetries 5 allows up to
        // 5 calls and 4 sleeps of retryDelaySeconds. The first successful result is returned, and
        // after the last failure its exception is wrapped in a RuntimeException.
        int attemptsLeft = Math.max(1, maxRetries);
        Exception failureReason = null;
        while (attemptsLeft-- > 0) {
            log.debug("Executing '{}' with retries", executionName);
            try {
                return callable.call();
            } catch (Exception e) {
                log.error(String.format("Failed to execute '%s'. Attempts left: %d", executionName, attemptsLeft), e);
                failureReason = e;
                // sleep only if there are retries left
                if (attemptsLeft > 0) {
                    sleepService.sleepInSeconds(retryDelaySeconds);
                }
            }
        }
        throw new RuntimeException(failureReason);
    }

    /**
     * Builds one VNicSpec for each host vmknic that is not already on a DVPG listed in
     * dvsNetworkSettings. Each spec points at a distinct free port of the management DVPG. The
     * pair's key is the name of the DVS holding that DVPG, which the main loop matches to pick the
     * switch the specs are sent with. Null means the host has no vmknics at all.
     */
    private Pair<String, Collection<NetworkMigrationSpec.VNicSpec>> buildVnicMigrationSpecsToConnectVmknicsToDvpgs(
            final String managementDvpgName,
            final List<DvsNetworkSetting> dvsNetworkSettings
    ) {
        // Reads the live vmknic list, so every vmknic on the host is considered, not just those
        // created by this instance.
        List<String> vmknics = getListOfHostVmks();
        if (vmknics.isEmpty()) {
            return null;
        }
        // The first DVS that has a port group with the management name wins. If none has it, the
        // whole migration stops with IllegalArgumentException.
        DvsNetworkSetting managementDvsNetworkSetting = dvsNetworkSettings.stream()
                .filter(dvsNetworkSetting -> dvsNetworkSetting.getPortGroupSettings().stream().anyMatch(portGroupSetting -> portGroupSetting.getPortGroupName().equals(managementDvpgName)))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(String.format("No Management DVPG found by name %s", managementDvpgName)));
        // The get cannot fail here because the stream above only matched a setting that contains
        // this port group name.
        DvsNetworkSetting.PortGroupSetting managementDvpgSetting = managementDvsNetworkSetting.getPortGroupSettings().stream()
                .filter(portGroupSetting -> portGroupSetting.getPortGroupName().equals(managementDvpgName))
                .findFirst()
                .get();
        String managementDvsName = managementDvsNetworkSetting.getDvsName();
        final List<NetworkMigrationSpec.VNicSpec> vmknicNetworkMigrationSpecs = new ArrayList<>();
        // Queue of the DVPG's port keys with their connection cookies. Each vmknic migrated takes
        // one entry, so no two vmknics share a port. The order follows the setting's map iteration
        // order.
        Queue<Map.Entry<String, Integer>> managementFreePortConnections = new LinkedList<>(managementDvpgSetting.getPortKeyToConnectionIdMappings().entrySet());
        // Current DVPG key per vmknic. Vmknics on standard switches have no entry here and
        // therefore are always migrated.
        Map<String, String> vmknicDVPGKeyMappings = getDVPGKeysUsedByVmknics(Set.copyOf(vmknics));

        vmknics.forEach(vmknic -> {
            String vmknicDVPGKey = vmknicDVPGKeyMappings.get(vmknic);
            // skip if vmknic is connected to a DVPG in dvsNetworkSettings already
            if (isNotBlank(vmknicDVPGKey) && dvsNetworkSettings.stream().anyMatch(dvsNetworkSetting -> dvsNetworkSetting.getPortGroupSettings().stream().anyMatch(portGroupSetting -> portGroupSetting.getPortGroupKey().equals(vmknicDVPGKey)))) {
                // Re-running after a partial migration leaves vmknics already on one of these
                // DVPGs in place instead of consuming another port.
                log.info("VMKNIC {} is connected to DVPG with key {}, hence skipping migration", vmknic, vmknicDVPGKey);
                return;
            }
            // The DVPG needs at least as many ports as there are vmknics to move. For example, 3
            // vmknics with only 2 ports throws on the third.
            Map.Entry<String, Integer> portConnectionMapping = managementFreePortConnections.poll();
            if (portConnectionMapping == null) {
                throw new RuntimeException("No free ports connections found");
            }
            // The backing carries the DVS UUID, portgroup key, port key and connection cookie, all
            // taken from the generated DvsNetworkSetting, so the host can bind the vmknic to that
            // exact port.
            NetworkMigrationSpec.DVPortBacking vmknicMigrationPortBacking = new NetworkMigrationSpec.DVPortBacking();
            vmknicMigrationPortBacking.setDvsUuid(managementDvsNetworkSetting.getDvsUuid());
            vmknicMigrationPortBacking.setPortgroupKey(managementDvpgSetting.getPortGroupKey());
            vmknicMigrationPortBacking.setPortKey(portConnectionMapping.getKey());
            vmknicMigrationPortBacking.setConnectionCookie(portConnectionMapping.getValue());
            NetworkMigrationSpec.VNicSpec vmknicMigrationSpec = new NetworkMigrationSpec.VNicSpec();
            vmknicMigrationSpec.setDevice(vmknic);
            vmknicMigrationSpec.setBacking(vmknicMigrationPortBacking);
            vmknicNetworkMigrationSpecs.add(vmknicMigrationSpec);
        });
        // The returned list may be empty when every vmknic was skipped. The main loop then sets an
        // empty vmknic array on that switch's spec.
        return Pair.of(managementDvsName, vmknicNetworkMigrationSpecs);
    }

    /**
     * Builds, per VDS name, a DVSPNicSpec placing each vmnic on the uplink port named for it. Port
     * keys come from the uplink port group's name-to-key map, and connection cookies from its
     * key-to-cookie map. A null mapping argument yields an empty result, which makes the main loop
     * fail on the first switch.
     */
    private Map<String, NetworkMigrationSpec.DVSPNicSpec> buildPnicMigrationSpecsToConnectVmnicsToVds(
            final List<DvsNetworkSetting> dvsNetworkSettings,
            final Map<String, Map<String, String>> vdsToVmnicToUplinkMappings
    ) {
        Map<String, NetworkMigrationSpec.DVSPNicSpec> pnicMigrationSpecs = new HashMap<>();

        MapUtils.emptyIfNull(vdsToVmnicToUplinkMappings).forEach((vdsName, vmnicToUplinkMappings) -> {
            // Each VDS named in the mapping must exist in dvsNetworkSettings, or
            // IllegalArgumentException is thrown.
            DvsNetworkSetting dvsNetworkSetting = dvsNetworkSettings.stream()
                    .filter(dvsConfig -> dvsConfig.getDvsName().equals(vdsName))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(String.format("No VDS network config found by name %s", vdsName)));
            String uplinkPortgroupMoId = dvsNetworkSetting.getUplinkPortGroupSetting().getPortGroupKey();
            List<NetworkMigrationSpec.DVSPNicSpec.Specification> pnicMigrationSpecifications = new ArrayList<>();
            vmnicToUplinkMappings.forEach((vmnicName, uplinkName) -> {
                // An uplink name unknown to the switch gives a null port key, and then a null
                // cookie, in the specification.
                String uplinkPortKey = dvsNetworkSetting.getUplinkPortGroupSetting().getUplinkNameToPortKeyMappings().get(uplinkName);
                Integer connectionId = dvsNetworkSetting.getUplinkPortGroupSetting().getPortKeyToConnectionIdMappings().get(uplinkPortKey);
                NetworkMigrationSpec.DVSPNicSpec.Specification pnicMigrationSpecification = new NetworkMigrationSpec.DVSPNicSpec.Specification();
                pnicMigrationSpecification.setPnicDevice(vmnicName);
                pnicMigrationSpecification.setUplinkPortgroupKey(uplinkPortgroupMoId);
                pnicMigrationSpecification.setUplinkPortKey(uplinkPortKey);
                pnicMigrationSpecification.setConnectionCookie(connectionId);
                pnicMigrationSpecifications.add(pnicMigrationSpecification);
            });
            NetworkMigrationSpec.DVSPNicSpec pnicMigrationSpec = new NetworkMigrationSpec.DVSPNicSpec();
            pnicMigrationSpec.setUuid(dvsNetworkSetting.getDvsUuid());
            pnicMigrationSpec.setSpec(pnicMigrationSpecifications.toArray(new NetworkMigrationSpec.DVSPNicSpec.Specification[0]));
            // Keyed by VDS name so the main loop can fetch each switch's physical NIC spec with
            // dvsName.
            pnicMigrationSpecs.put(vdsName, pnicMigrationSpec);
        });
        return pnicMigrationSpecs;
    }

    /**
     * List all virtual machines in esxi host
     */
    public List<VirtualMachine> listVirtualMachines() {
        // Opens a client just for this listing and closes it before returning.
        try (VcManagerBase client = getWebserviceClient()) {
            return client.listVirtualMachine();
        }
    }

    /**
     * Builds one VmNetworkMigrationSpec per VM network adapter, each holding a single ethernet
     * card spec. Every adapter is bound to its own free port of the VM management DVPG. The pair's
     * key is the DVS holding that DVPG. Null means the host has no VMs. Every exception, including
     * running out of ports, is rethrown as a failure to retrieve the VMs.
     */
    private Pair<String, Collection<NetworkMigrationSpec.VmNetworkMigrationSpec>> buildNetworkMigrationSpecsToConnectVMsToDvpgs(
            final String vmManagementDvpgName,
            final List<DvsNetworkSetting> dvsNetworkSettings
    ) {
        try (VcManagerBase client = getWebserviceClient()) {
            List<VirtualMachine> virtualMachines = client.listVirtualMachine();

            // No VMs means no VM part in any switch's migration.
            if (virtualMachines.isEmpty()) {
                return null;
            }
            // Same first-match rule as for the management DVPG. A missing port group name throws
            // IllegalArgumentException, which the catch below wraps.
            DvsNetworkSetting vmManagementDvsNetworkSetting = dvsNetworkSettings.stream()
                    .filter(dvsNetworkSetting -> dvsNetworkSetting.getPortGroupSettings().stream().anyMatch(portGroupSetting -> portGroupSetting.getPortGroupName().equals(vmManagementDvpgName)))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(String.format("No VM Management DVPG found by name %s", vmManagementDvpgName)));
            DvsNetworkSetting.PortGroupSetting vmManagementDvpgSetting = vmManagementDvsNetworkSetting.getPortGroupSettings().stream()
                    .filter(portGroupSetting -> portGroupSetting.getPortGroupName().equals(vmManagementDvpgName))
                    .findFirst()
                    .get();
            String vmManagementDvsName = vmManagementDvsNetworkSetting.getDvsName();
            final List<NetworkMigrationSpec.VmNetworkMigrationSpec> vmVnicNetworkMigrationSpecs = new ArrayList<>();

            // Port pool for VM adapters. When the VM DVPG is the management DVPG, this is a
            // separate copy of the same entries, so the same ports can also be handed to vmknics
            // by the vmknic builder.
            Queue<Map.Entry<String, Integer>> vmManagementFreePortConnections = new LinkedList<>(vmManagementDvpgSetting.getPortKeyToConnectionIdMappings().entrySet());
            virtualMachines.forEach(virtualMachine -> {
                List<VirtualEthernetCard> vmVnics = client.getNetworkAdapters(virtualMachine);
                // VMs with no adapters add nothing and consume no ports.
                if (vmVnics == null || vmVnics.isEmpty()) {
                    // VMs without any NICs are not migrated
                    return;
                }
                for (VirtualEthernetCard vmVnic : vmVnics) {
                    VirtualEthernetCard.DistributedVirtualPortBackingInfo vnicPortBackingInfo = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
                    // Each adapter consumes one port. For example, two VMs with two adapters each
                    // need four ports.
                    Map.Entry<String, Integer> portConnectionMapping = vmManagementFreePortConnections.poll();
                    if (portConnectionMapping == null) {
                        throw new RuntimeException("No free ports connections found");
                    }
                    PortConnection portConnection = new PortConnection();
                    portConnection.setSwitchUuid(vmManagementDvsNetworkSetting.getDvsUuid());
                    portConnection.setPortgroupKey(vmManagementDvpgSetting.getPortGroupKey());
                    portConnection.setPortKey(portConnectionMapping.getKey());
                    portConnection.setConnectionCookie(portConnectionMapping.getValue());
                    vnicPortBackingInfo.setPort(portConnection);

                    NetworkMigrationSpec.EthernetCardMigrationSpec ethernetCardMigrationSpec = new NetworkMigrationSpec.EthernetCardMigrationSpec();
                    ethernetCardMigrationSpec.setKey(vmVnic.getKey());
                    ethernetCardMigrationSpec.setBacking(vnicPortBackingInfo);

                    // A separate spec per adapter means a VM with two adapters appears twice in
                    // the result, once per card.
                    NetworkMigrationSpec.VmNetworkMigrationSpec vmNetworkMigrationSpec = new NetworkMigrationSpec.VmNetworkMigrationSpec();
                    vmNetworkMigrationSpec.setVm(virtualMachine._getRef());
                    vmNetworkMigrationSpec.setEthCardMigrationSpec(toArray(new NetworkMigrationSpec.EthernetCardMigrationSpec[]{ethernetCardMigrationSpec}));

                    vmVnicNetworkMigrationSpecs.add(vmNetworkMigrationSpec);
                }
            });
            return Pair.of(vmManagementDvsName, vmVnicNetworkMigrationSpecs);
        } catch (Exception e) {
            throw new RuntimeException(String.format("Failed to retrieve VirtualMachines on Host %s", this.esxiHost.getAddress()), e);
        }
    }

    /**
     * Designs a new DVS without touching the host. It returns the create spec for the host plus a
     * DvsNetworkSetting that records the generated keys for later migration and vmknic placement.
     * Uplinks get ports in the uplink port group; each DVPG gets its own key and defaultPortsCount
     * ports, each with a unique port key and connection cookie. Because the numbers are random,
     * two calls for the same spec produce different keys.
     */
    private Pair<DvsNetworkSetting, HostDistributedVirtualSwitchManager.DVSCreateSpec> buildDvsNetworkSetting(final DvsCreationSpec dvsCreationSpec) {
        // The dash-free random UUID is split into 32 single characters, which fill the 32
        // placeholders of DVS_UUID_FORMAT.
        String dvsUuid = String.format(
                DVS_UUID_FORMAT,
                (Object[]) randomUUID().toString().replace("-", "").split("")
        );
        // Seeded from the clock. The three counters start at random points: 1000..1099 for DVPG
        // numbers, 2000..2099 for port keys and 3000..3099 for connection cookies. Each is then
        // incremented once per use.
        Random randomNumGenerator = new Random(System.currentTimeMillis());
        AtomicInteger nextUsableDvpgNumber = new AtomicInteger(randomNumGenerator.nextInt(1000, 1100));
        AtomicInteger nextUsablePortNumber = new AtomicInteger(randomNumGenerator.nextInt(2000, 2100));
        AtomicInteger nextUsableConnectionId = new AtomicInteger(randomNumGenerator.nextInt(3000, 3100));
        // Insertion-ordered maps keep uplink port order, DVPG order and port order equal to the
        // order in the spec, which the create spec arrays and the returned settings rely on.
        final Map<String, String> dvpgNameToDvpgKeyMappings = new LinkedHashMap<>();
        final Map<String, List<String>> dvpgKeyToPortKeyMappings = new LinkedHashMap<>();
        final Map<String, String> portNameToPortKeyMappings = new LinkedHashMap<>();
        final Map<String, Integer> portKeyToConnectionIdMappings = new LinkedHashMap<>();
        final Map<String, String> dvsUplinkNameToPortKeyMappings = new LinkedHashMap<>();
        // The uplink port group takes the first DVPG number. For example, a start of 1037 gives
        // key dvportgroup-1037, and the first user DVPG becomes dvportgroup-1038.
        String dvsUplinkPortGroupName = String.format("%s-Uplink-DVPG", dvsCreationSpec.getSwitchName());
        String dvsUplinkPortGroupKey = String.format("dvportgroup-%d", nextUsableDvpgNumber.getAndIncrement());
        HostDistributedVirtualSwitchManager.DVSCreateSpec dvsCreateSpec = new HostDistributedVirtualSwitchManager.DVSCreateSpec();
        ProductSpec productSpec = new ProductSpec();
        productSpec.setVendor("VMware");
        dvsCreateSpec.setUuid(dvsUuid);
        dvsCreateSpec.setName(dvsCreationSpec.getSwitchName());
        dvsCreateSpec.setProductSpec(productSpec);
        dvsCreateSpec.setBacking(new HostMember.PnicBacking());
        // Caps the proxy switch at 64 ports on this host. The uplink ports plus the ports of every
        // DVPG should fit within that.
        dvsCreateSpec.setMaxProxySwitchPorts(64);
        // Each plain uplink gets the next port key and connection cookie. For example, uplinks
        // [u1, u2] with starts 2050 and 3010 map u1 to port 2050 and cookie 3010, and u2 to port
        // 2051 and cookie 3011.
        for (String dvsUplinkName : dvsCreationSpec.getUplinkNames()) {
            dvsUplinkNameToPortKeyMappings.put(dvsUplinkName, String.valueOf(nextUsablePortNumber.getAndIncrement()));
            portKeyToConnectionIdMappings.put(
                    dvsUplinkNameToPortKeyMappings.get(dvsUplinkName),
                    nextUsableConnectionId.getAndIncrement());
        }
        HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareDVSSettingSpec = new HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec();
        // An MTU of 0 or less leaves the switch's maximum MTU unset.
        if (dvsCreationSpec.getMtu() > 0) {
            vmwareDVSSettingSpec.setMaxMtu(dvsCreationSpec.getMtu());
        }
        // set lag spec for each dvs
        if (CollectionUtils.isNotEmpty(dvsCreationSpec.getLagSpecs())) {
            // Each LAG becomes one LACP group with uplinksCount uplinks named "<lag>-<index>".
            // Those uplinks also receive uplink ports. computeIfAbsent keeps an existing port key
            // when a LAG uplink name collides with a plain uplink name.
            vmwareDVSSettingSpec.setLacpGroupConfig(dvsCreationSpec.getLagSpecs().stream()
                    .map(lagSpec -> {
                        List<String> lagUplinkNames = new ArrayList<>();
                        // For example, LAG "lag1" with 2 uplinks after plain uplinks ending at
                        // port 2051 adds lag1-0 on port 2052 and lag1-1 on port 2053.
                        IntStream.range(0, lagSpec.getUplinksCount()).forEach(uplinkIndx -> {
                            String lagUplinkName = String.format("%s-%d", lagSpec.getName(), uplinkIndx);
                            lagUplinkNames.add(lagUplinkName);
                            dvsUplinkNameToPortKeyMappings.computeIfAbsent(
                                    lagUplinkName,
                                    uplinkName -> String.valueOf(nextUsablePortNumber.getAndIncrement())
                            );
                            portKeyToConnectionIdMappings.computeIfAbsent(
                                    dvsUplinkNameToPortKeyMappings.get(lagUplinkName),
                                    portKey -> nextUsableConnectionId.getAndIncrement()
                            );
                        });
                        LacpGroupConfig lacpGroupConfig = new LacpGroupConfig();
                        lacpGroupConfig.setName(lagSpec.getName());
                        // LACP mode and timeout mode are passed lower-cased, so callers may give
                        // either case.
                        lacpGroupConfig.setMode(lagSpec.getLacpMode().toLowerCase());
                        lacpGroupConfig.setTimeoutMode(lagSpec.getLacpTimeoutMode().toLowerCase());
                        lacpGroupConfig.setUplinkNum(lagSpec.getUplinksCount());
                        lacpGroupConfig.setLoadbalanceAlgorithm(VcManagerBase.convertSddcToVsphereLacpLoadBalanceAlgorithm(lagSpec.getLoadBalancingMode()).name());
                        lacpGroupConfig.setUplinkName(lagUplinkNames.toArray(new String[0]));
                        // Port keys are taken in the same order as the LAG uplink names, so both
                        // arrays line up index by index.
                        lacpGroupConfig.setUplinkPortKey(lagUplinkNames.stream().map(dvsUplinkNameToPortKeyMappings::get).toArray(String[]::new));
                        // The LACP group key is the string hash of "<switch>-<lag>", so the same
                        // switch and LAG names always yield the same key.
                        lacpGroupConfig.setKey(String.valueOf(String.format("%s-%s", dvsCreationSpec.getSwitchName(), lagSpec.getName()).hashCode()));
                        return lacpGroupConfig;
                    }).toArray(LacpGroupConfig[]::new));
        }
        dvsCreateSpec.setVmwareSetting(vmwareDVSSettingSpec);
        // Only the generated uplink port group is declared as the uplink group. All uplink port
        // keys, plain and LAG, follow in insertion order.
        dvsCreateSpec.setUplinkPortgroupKey(new String[]{dvsUplinkPortGroupKey});
        dvsCreateSpec.setUplinkPortKey(dvsUplinkNameToPortKeyMappings.values().toArray(new String[0]));
        List<HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec> dvpgConfigSpecs = new ArrayList<>();
        // dvs uplink portgroup spec
        HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec uplinkDvpgConfigSpec = new HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec();
        // The uplink port group is sized to exactly the number of uplink ports, plain and LAG
        // together.
        uplinkDvpgConfigSpec.setOperation("add");
        uplinkDvpgConfigSpec.setKey(dvsUplinkPortGroupKey);
        // The uplink port group uses the default static DVPG configuration built by VcManagerBase.
        uplinkDvpgConfigSpec.setSpecification(VcManagerBase.buildDefaultStaticDVPGConfigSpec(dvsUplinkPortGroupName, dvsUplinkNameToPortKeyMappings.size()));
        dvpgConfigSpecs.add(uplinkDvpgConfigSpec);
        // dvpg spec for current dvs
        if (CollectionUtils.isNotEmpty(dvsCreationSpec.getDvpgSpecs())) {
            // Each requested DVPG gets the next DVPG number and a static configuration sized by
            // defaultPortsCount. The name-to-key map feeds the port loop below and the returned
            // settings.
            dvsCreationSpec.getDvpgSpecs().forEach(dvpgSpec -> {
                String dvpgKey = String.format("dvportgroup-%d", nextUsableDvpgNumber.getAndIncrement());
                HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec dvpgConfigSpec = new HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec();
                dvpgConfigSpec.setOperation("add");
                dvpgConfigSpec.setKey(dvpgKey);
                dvpgConfigSpec.setSpecification(VcManagerBase.buildDefaultStaticDVPGConfigSpec(dvpgSpec.getName(), dvpgSpec.getDefaultPortsCount()));
                dvpgConfigSpecs.add(dvpgConfigSpec);
                dvpgNameToDvpgKeyMappings.put(dvpgSpec.getName(), dvpgKey);
            });
        }
        dvsCreateSpec.setPortgroup(dvpgConfigSpecs.toArray(HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[]::new));
        List<HostDistributedVirtualSwitchManager.PortData> uplinkPortsData = new ArrayList<>();
        // dvs uplink ports spec
        dvsUplinkNameToPortKeyMappings.forEach((uplinkName, portKey) -> {
            // Each uplink port is named after its uplink, which lets uplink names resolve to ports
            // later. The cookie is the one recorded when the port key was assigned.
            HostDistributedVirtualSwitchManager.PortData uplinkPortData = new HostDistributedVirtualSwitchManager.PortData();
            uplinkPortData.setName(uplinkName);
            uplinkPortData.setPortgroupKey(dvsUplinkPortGroupKey);
            uplinkPortData.setPortKey(portKey);
            uplinkPortData.setConnectionCookie(portKeyToConnectionIdMappings.get(portKey));
            uplinkPortData.setSetting(VcManagerBase.buildDefaultUplinkDVPortConfigSpec());
            uplinkPortsData.add(uplinkPortData);
        });
        // dvpg ports spec for current dvs
        List<HostDistributedVirtualSwitchManager.PortData> dvPortsData = new ArrayList<>();
        // Ports for all DVPGs draw from the same counters, continuing after the uplink ports. For
        // example, with uplink ports ending at 2053, the first DVPG's first port is 2054.
        if (CollectionUtils.isNotEmpty(dvsCreationSpec.getDvpgSpecs())) {
            dvsCreationSpec.getDvpgSpecs().forEach(dvpgSpec -> {
                IntStream.range(0, dvpgSpec.getDefaultPortsCount()).forEach(portIndx -> {
                    // The port key doubles as the port name, which is why the name map stores the
                    // key under itself.
                    String portKey = String.valueOf(nextUsablePortNumber.getAndIncrement());
                    int portConnectionId = nextUsableConnectionId.getAndIncrement();
                    HostDistributedVirtualSwitchManager.PortData portData = new HostDistributedVirtualSwitchManager.PortData();
                    portData.setName(portKey);
                    portData.setPortgroupKey(dvpgNameToDvpgKeyMappings.get(dvpgSpec.getName()));
                    portData.setPortKey(portKey);
                    portData.setConnectionCookie(portConnectionId);
                    portData.setSetting(VcManagerBase.buildDefaultDVPortConfigSpec(
                            dvpgSpec.getVlanId(),
                            dvpgSpec.getTeamingPolicy(),
                            dvpgSpec.getActiveUplinks(),
                            dvpgSpec.getStandbyUplinks()
                    ));
                    dvPortsData.add(portData);
                    portKeyToConnectionIdMappings.put(portKey, portConnectionId);
                    portNameToPortKeyMappings.put(portKey, portKey);
                    String dvpgKey = dvpgNameToDvpgKeyMappings.get(dvpgSpec.getName());
                    // Collects each DVPG's port keys so its PortGroupSetting can list exactly its
                    // own ports with their cookies.
                    List<String> dvpgPortKeys = dvpgKeyToPortKeyMappings.getOrDefault(dvpgKey, new ArrayList<>());
                    dvpgPortKeys.add(portKey);
                    dvpgKeyToPortKeyMappings.put(dvpgKey, dvpgPortKeys);
                });
            });
        }
        // Uplink ports come first and DVPG ports follow in the host's port array.
        dvsCreateSpec.setPort(Stream.concat(uplinkPortsData.stream(), dvPortsData.stream())
                .toArray(HostDistributedVirtualSwitchManager.PortData[]::new));
        DvsNetworkSetting.DvsNetworkSettingBuilder dvsNetworkSettingBuilder = DvsNetworkSetting.builder();
        dvsNetworkSettingBuilder.dvsName(dvsCreationSpec.getSwitchName());
        dvsNetworkSettingBuilder.dvsUuid(dvsUuid);
        // uplink portgroup network setting
        DvsNetworkSetting.UplinkPortGroupSetting.UplinkPortGroupSettingBuilder uplinkPortGroupSettingBuilder = DvsNetworkSetting.UplinkPortGroupSetting.builder();
        uplinkPortGroupSettingBuilder.portGroupKey(dvsUplinkPortGroupKey);
        uplinkPortGroupSettingBuilder.portGroupName(dvsUplinkPortGroupName);
        uplinkPortGroupSettingBuilder.uplinkNameToPortKeyMappings(Collections.unmodifiableMap(dvsUplinkNameToPortKeyMappings));
        // The uplink setting gets its own key-to-cookie map restricted to uplink ports, which
        // buildPnicMigrationSpecsToConnectVmnicsToVds reads through port keys.
        uplinkPortGroupSettingBuilder.portKeyToConnectionIdMappings(
                dvsUplinkNameToPortKeyMappings.entrySet().stream()
                        .collect(toUnmodifiableMap(Map.Entry::getValue, entry -> portKeyToConnectionIdMappings.get(entry.getValue())))
        );
        dvsNetworkSettingBuilder.uplinkPortGroupSetting(uplinkPortGroupSettingBuilder.build());
        // dvpg network setting for current dvs
        dvsNetworkSettingBuilder.portGroupSettings(
                dvpgNameToDvpgKeyMappings.entrySet().stream()
                        .map(entry -> {
                            String dvpgName = entry.getKey();
                            String dvpgKey = entry.getValue();
                            DvsNetworkSetting.PortGroupSetting.PortGroupSettingBuilder portGroupSettingBuilder = DvsNetworkSetting.PortGroupSetting.builder();
                            portGroupSettingBuilder.portGroupName(dvpgName);
                            portGroupSettingBuilder.portGroupKey(dvpgKey);
                            // Each DVPG's setting maps its port keys to cookies. These entries are
                            // the free-port pools consumed by the migration builders and scanned
                            // by createVmkOnDvs.
                            portGroupSettingBuilder.portKeyToConnectionIdMappings(
                                    dvpgKeyToPortKeyMappings.get(dvpgKey).stream()
                                            .collect(toUnmodifiableMap(portKey -> portKey, portKeyToConnectionIdMappings::get))
                            );
                            return portGroupSettingBuilder.build();
                        })
                        .toList()
        );
        // The left side is what callers keep. The right side is only sent to the host by
        // addDistributedVirtualSwitch.
        return Pair.of(dvsNetworkSettingBuilder.build(), dvsCreateSpec);
    }

    /**
     * Add a DVS on the host with given dvs creation specification
     *
     * @param dvsCreationSpec
     */
    public DvsNetworkSetting addDistributedVirtualSwitch(final DvsCreationSpec dvsCreationSpec) {
        log.info("Attempting DVS addition with DvsCreationSpec {}", dvsCreationSpec);
        // Builds the spec before checking the host, so the random keys are generated even when
        // creation is skipped.
        Pair<DvsNetworkSetting, HostDistributedVirtualSwitchManager.DVSCreateSpec> dvsCreationConfigPair = buildDvsNetworkSetting(dvsCreationSpec);
        Map<String, HostSwitchType> existingVirtualSwitches = getListOfHostSwitches();
        // The existence check asks the live host by name, covering switches not created by this
        // instance.
        if (existingVirtualSwitches.containsKey(dvsCreationSpec.getSwitchName())) {
            log.info("DVS {} already exists on host {}. Skipped creation!", dvsCreationSpec.getSwitchName(), getAddress());
            return dvsCreationConfigPair.getLeft();
        }
        log.info("Creating a new DVS {} on host {} using spec {}", dvsCreationSpec.getSwitchName(), getAddress(), dvsCreationSpec);
        // Creation goes through the host's distributed virtual switch manager using the create
        // spec from buildDvsNetworkSetting. Failures are logged and rethrown unchanged.
        try (VcManagerBase vcManager = this.getWebserviceClient()) {
            HostDistributedVirtualSwitchManager hostDistributedVirtualSwitchManager = vcManager.getHostDistributedVirtualSwitchManager();
            log.debug("DVS being created {} :: {}", dvsCreationSpec.getSwitchName(), dvsCreationConfigPair.getRight());
            hostDistributedVirtualSwitchManager.createDistributedVirtualSwitch(dvsCreationConfigPair.getRight());
            log.info("DVS {} created", dvsCreationSpec.getSwitchName());
        } catch (Exception e) {
            log.error(String.format("Exception while creating DVS %s", dvsCreationSpec.getSwitchName()), e);
            throw e;
        }
        // Recorded as DVS so cleanUp and deleteVswitch remove it through the distributed switch
        // manager.
        virtualSwitches.put(dvsCreationSpec.getSwitchName(), HostSwitchType.DVS);
        return dvsCreationConfigPair.getLeft();
    }

    /**
     * Adds a vSwitch to the host with given name and MTU using ESXcli
     *
     * @param switchName
     * @param mtu
     */
    public void addStandardVirtualSwitch(String switchName, Integer mtu) {
        // Skips only switches this instance created. A same-named switch made elsewhere is not
        // detected here, so ESXCLI is still asked to add it.
        if (virtualSwitches.containsKey(switchName)) {
            return;
        }

        String msg = String.format("vSwitch %s with MTU %s on ESXi Host %s", switchName, mtu, address);

        // The ESXCLI executor creates the switch, and the web-service client then applies the MTU,
        // so both are opened together for the whole operation.
        try (EsxCommandExecutor executor = getExecutor(); VcManagerBase client = getWebserviceClient()) {
            final EsxcliResult result = executor.execute(EsxCommands.ESXCLI_NETWORK_VSWITCH_STANDARD_ADD, EsxcliResult.class, switchName);
            // Anything other than an explicit TRUE result counts as failure, including a null
            // result, and the command text is logged for diagnosis.
            if (!Boolean.TRUE.equals(result.getResult())) {
                log.error("There was an error when executing the command to a add vSwitch on ESXi Host {}. Executed command is {}", address, String.format(EsxCommands.ESXCLI_NETWORK_VSWITCH_STANDARD_ADD.getCommand(), switchName));
                throw new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_ADD_VSWITCH_FAILED.withArgs(switchName, address));
            }
            log.debug("Command to add a vSwitch on ESXi Host {} was successful", address);
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            // The new switch may not yet be visible through the web service, so the spec lookup
            // polls. If it never appears, a HostPreparationException is thrown and the switch is
            // not recorded.
            VirtualSwitch.Specification specification = getStandardVirtualSwitchSpecificationFromHost(networkSystem, switchName)
                    .orElseThrow(() -> new HostPreparationException(ValidationErrorCodes.PREPARE_HOST_GET_VSWITCH_SPECIFICATION_FAILED.withArgs(switchName, address)));
            // Only the MTU is changed on the spec read back from the host. The rest of the switch
            // configuration is sent back as it was.
            specification.setMtu(mtu);
            networkSystem.updateVirtualSwitch(switchName, specification);
            virtualSwitches.put(switchName, HostSwitchType.VSS);
            log.info("Created {}", msg);
        } catch (Exception e) {
            log.error("Unable to create {}: {}", msg, e.getMessage());
            throw e;
        }
    }

    /**
     * Returns the specification of a vSwitch. Tries up to 10 times with 5 seconds between retries
     * until it gets the desired vSwitch
     *
     * @param esxiHostNetworkSystem
     * @param vSwitchName
     * @return
     */
    private Optional<VirtualSwitch.Specification> getStandardVirtualSwitchSpecificationFromHost(NetworkSystem esxiHostNetworkSystem, String vSwitchName) {
        // Re-reads the host's switch list on each pass and matches names case-sensitively. Every
        // pass that misses, including the last, sleeps before the next check or before giving up.
        int currentTry = 0;
        while (++currentTry <= MAX_RETRIES_FOR_FETCHING_VSWITCH) {
            VirtualSwitch[] vSwitchesOnEsxiHost = esxiHostNetworkSystem.getNetworkInfo().getVswitch();
            log.debug("Found the following vSwitches on the ESXi Host {}: {}", address, vSwitchesOnEsxiHost);
            if (vSwitchesOnEsxiHost != null) {
                for (VirtualSwitch virtualSwitch : vSwitchesOnEsxiHost) {
                    if (Strings.CS.equals(vSwitchName, virtualSwitch.getName())) {
                        log.debug("Found the desired vSwitch with name {} on ESXi Host {}", vSwitchName, address);
                        return Optional.of(virtualSwitch.getSpec());
                    }
                }
            }
            log.debug("Could not fetch vSwitch with name {} from ESXi Host {}. Try {} out of {}", vSwitchName, address, currentTry, MAX_RETRIES_FOR_FETCHING_VSWITCH);
            sleepService.sleepInSeconds(SECONDS_TO_WAIT_BEFORE_RETRYING_TO_FETCH_VSWITCH);
        }
        return Optional.empty();
    }

    /**
     * Adds the physical NIC to the named standard switch's bridge and to its standby NIC order.
     * Creates the bridge and a CDP listen discovery config if they are absent. The switch name
     * match ignores case. The skip check reads the usedPNICs snapshot, so setListOfUsedPNICs
     * should run first or a NIC already in use elsewhere will not be detected.
     */
    public void addUplinkToStandardVirtualSwitch(String pnicName, String switchName) {
        if (isUplinkUsedInVswitch(pnicName)) {
            return;
        }

        String msg = String.format("pNIC '%s' to vSwitch '%s' on host %s", pnicName, switchName, address);

        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            VirtualSwitch[] vSwitches = networkSystem.getNetworkInfo().getVswitch();

            VirtualSwitch.Specification specification = null;
            if (vSwitches != null) {
                for (VirtualSwitch vSwitch : vSwitches) {
                    if (Strings.CI.equals(switchName, vSwitch.getName())) {
                        specification = vSwitch.getSpec();
                        break;
                    }
                }
            }
            // A switch name that does not exist on the host throws NullPointerException with this
            // message, which the catch below logs and rethrows.
            Objects.requireNonNull(specification, switchName + " not found on " + address);

            // The cast assumes the switch bridge is a BondBridge. A switch with no bridge yet gets
            // a fresh one attached to its spec.
            VirtualSwitch.BondBridge bridge = (VirtualSwitch.BondBridge) specification.getBridge();
            if (bridge == null) {
                bridge = new VirtualSwitch.BondBridge();
                specification.setBridge(bridge);
            }
            String[] pNICs = bridge.getNicDevice();
            if (pNICs == null) {
                pNICs = new String[]{pnicName};
            } else {
                // Copies the array one slot longer and puts the new NIC last, so existing NICs
                // keep their order. For example, [vmnic0] becomes [vmnic0, vmnic2].
                pNICs = Arrays.copyOf(pNICs, pNICs.length + 1);
                pNICs[pNICs.length - 1] = pnicName;
            }
            bridge.setNicDevice(pNICs);
            // An existing discovery protocol config is kept. Only a missing one is replaced with
            // CDP in listen mode.
            LinkDiscoveryProtocolConfig config = bridge.getLinkDiscoveryProtocolConfig();
            if (config == null) {
                config = new LinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig.ProtocolType.cdp.name(), LinkDiscoveryProtocolConfig.OperationType.listen.name());
                bridge.setLinkDiscoveryProtocolConfig(config);
            }

            // The NIC is added as standby, not active, so current traffic keeps using the existing
            // active NICs.
            NetworkPolicy.NicOrderPolicy policy = specification.getPolicy().getNicTeaming().getNicOrder();
            String[] standbyNic = policy.getStandbyNic();
            if (standbyNic == null) {
                standbyNic = new String[]{pnicName};
            } else {
                standbyNic = Arrays.copyOf(standbyNic, standbyNic.length + 1);
                standbyNic[standbyNic.length - 1] = pnicName;
            }
            policy.setStandbyNic(standbyNic);
            // Bridge and policy edits are applied together in one update of the switch.
            networkSystem.updateVirtualSwitch(switchName, specification);

            log.info("Attached {}", msg);
        } catch (Exception e) {
            log.error("Unable to attach {}: {}", msg, e.getMessage());
            throw e;
        }
    }

    /**
     * Finds the named switch ignoring case and makes sure its spec has a bridge before returning
     * it. When the bridge is missing, an empty BondBridge is attached to the returned spec only;
     * nothing is written to the host. An unknown name throws NullPointerException.
     */
    public VirtualSwitch.Specification getSpecificationForVswitch(NetworkSystem networkSystem, String switchName) {
        VirtualSwitch[] vSwitches = networkSystem.getNetworkInfo().getVswitch();
        VirtualSwitch.Specification specification = null;
        if (vSwitches != null) {
            for (VirtualSwitch vSwitch : vSwitches) {
                if (StringUtils.equalsIgnoreCase(switchName, vSwitch.getName())) {
                    specification = vSwitch.getSpec();
                    break;
                }
            }
        }
        Objects.requireNonNull(specification, switchName + " not found on " + address);
        VirtualSwitch.BondBridge bridge = (VirtualSwitch.BondBridge) specification.getBridge();
        if (bridge == null) {
            bridge = new VirtualSwitch.BondBridge();
            specification.setBridge(bridge);
        }
        return specification;
    }

    /**
     * Returns a modifiable copy of the NIC devices on the named standard switch's bridge. Null
     * comes back both for a null name and for a bridge with no NICs, so callers must handle null
     * as well as an empty list.
     */
    public ArrayList<String> findNicsAttachedToStandardVirtualSwitch(String switchName) {
        if (null == switchName) {
            log.info("Switch name null when searching for NICs.");
            return null;
        }

        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            VirtualSwitch.Specification specification = getSpecificationForVswitch(networkSystem, switchName);
            VirtualSwitch.BondBridge bridge = (VirtualSwitch.BondBridge) specification.getBridge();
            String[] nics = bridge.getNicDevice();
            return nics == null ? null : new ArrayList<>(Arrays.asList(nics));
        } catch (Exception e) {
            log.error("Unable to get NICs for vswitch {}: {}", switchName, e.getMessage());
            throw e;
        }
    }

    /**
     * Removes one physical NIC from a standard switch's bridge and writes the spec back. It
     * returns early when the usedPNICs snapshot does not list the NIC, or when the bridge does not
     * contain it. The standby order set by addUplinkToStandardVirtualSwitch is not edited, and
     * usedPNICs is not refreshed afterwards.
     */
    public void deleteUplinkFromStandardVirtualSwitch(String pnicName, String switchName) {
        if (!isUplinkUsedInVswitch(pnicName)) {
            log.debug("NIC with name {} not used, will not delete it.", pnicName);
            return;
        }
        String msg = String.format("pNIC '%s' from vSwitch '%s' running on host %s", pnicName, switchName, address);

        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            VirtualSwitch.Specification specification = getSpecificationForVswitch(networkSystem, switchName);
            VirtualSwitch.BondBridge bridge = (VirtualSwitch.BondBridge) specification.getBridge();
            // A bridge with no NIC list is written back unchanged by the update below.
            String[] pNICs = bridge.getNicDevice();
            if (pNICs != null) {
                List<String> pNicsList = new ArrayList<>(Arrays.asList(pNICs));
                if (!pNicsList.contains(pnicName)) {
                    log.warn("pNic with name {} is not present in list {}.", pnicName, pNicsList);
                    return;
                }
                log.info("Removing {} from list of NICs {}", pnicName, pNicsList);
                // List.remove(Object) drops only the first matching entry.
                pNicsList.remove(pnicName);
                pNICs = pNicsList.toArray(new String[0]);
                log.info("Removed nic {}, NICs array is: {}", pnicName, Arrays.toString(pNICs));
            }
            bridge.setNicDevice(pNICs);
            networkSystem.updateVirtualSwitch(switchName, specification);
            log.info("Removed {}.", msg);
        } catch (Exception e) {
            log.error("Unable to delete {}: {}", msg, e.getMessage());
            throw e;
        }
    }

    /**
     * Refreshes and retrieves the list of NICs attached to the host's standard and distributed switches.
     * <p>
     * Adds these NICs to the list of used PNICs stored in the class.
     */
    public void setListOfUsedPNICs() {
        // Refresh to get latest list of attached NICs
        usedPNICs.clear();

        // Reads both the standard switch bridges and the distributed proxy switch backings, so
        // NICs on either kind of switch count as used. The list is cleared before the client is
        // opened, so a failure here leaves it empty.
        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());

            // Get the nics attached to the standard switches on the host
            VirtualSwitch[] vSwitches = networkSystem.getNetworkInfo().getVswitch();
            if (vSwitches != null) {
                for (VirtualSwitch vSwitch : vSwitches) {
                    // Assumes every standard switch spec has a BondBridge, or no bridge at all.
                    VirtualSwitch.BondBridge bridge = (VirtualSwitch.BondBridge) vSwitch.getSpec().getBridge();
                    if (bridge != null && bridge.getNicDevice() != null) {
                        usedPNICs.addAll(Arrays.asList(bridge.getNicDevice()));
                    }
                }
            }

            // Get the NICs attached to the DVS on the host
            HostProxySwitch[] proxySwitches = networkSystem.getNetworkInfo().getProxySwitch();
            if (proxySwitches != null) {
                for (HostProxySwitch proxySwitch : proxySwitches) {
                    if (proxySwitch.getSpec() != null && proxySwitch.getSpec().getBacking() != null) {
                        // Each proxy switch backing is cast to a physical NIC backing, and each of
                        // its NIC devices is added.
                        HostMember.PnicBacking backing = (HostMember.PnicBacking) proxySwitch.getSpec().getBacking();
                        HostMember.PnicSpec[] specs = backing.getPnicSpec();
                        if (specs != null) {
                            for (HostMember.PnicSpec spec : specs) {
                                usedPNICs.add(spec.getPnicDevice());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * {@code Map} of all PNICS and their attached virtual switch
     * <p>
     * The PNIC is the key and the {@link VirtualSwitch} it is attached to is the value.
     *
     * @return {@code Map} of PNICS and their {@link VirtualSwitch}
     */
    public Map<String, String> getVmnicSwitchMappings() {
        // Maps each physical NIC to the name of the switch it sits on. Standard switches are read
        // first and distributed ones second, so a NIC listed on both ends up mapped to the DVS
        // name.
        Map<String, String> vmnicSwitchMappings = new HashMap<>();
        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());

            // Get the nics attached to the standard switches on the host
            VirtualSwitch[] vSwitches = networkSystem.getNetworkInfo().getVswitch();
            if (vSwitches != null) {
                for (VirtualSwitch vSwitch : vSwitches) {
                    VirtualSwitch.BondBridge bridge = (VirtualSwitch.BondBridge) vSwitch.getSpec().getBridge();
                    if (bridge != null && bridge.getNicDevice() != null) {
                        for (String vmnicDevice : bridge.getNicDevice()) {
                            vmnicSwitchMappings.put(vmnicDevice, vSwitch.getName());
                        }
                    }
                }
            }

            // Get the NICs attached to the DVS on the host
            HostProxySwitch[] proxySwitches = networkSystem.getNetworkInfo().getProxySwitch();
            if (proxySwitches != null) {
                for (HostProxySwitch proxySwitch : proxySwitches) {
                    if (proxySwitch.getSpec() != null && proxySwitch.getSpec().getBacking() != null) {
                        HostMember.PnicBacking backing = (HostMember.PnicBacking) proxySwitch.getSpec().getBacking();
                        HostMember.PnicSpec[] specs = backing.getPnicSpec();
                        if (specs != null) {
                            for (HostMember.PnicSpec spec : specs) {
                                vmnicSwitchMappings.put(spec.getPnicDevice(), proxySwitch.getDvsName());
                            }
                        }
                    }
                }
            }
        }
        return vmnicSwitchMappings;
    }

    /**
     * Answers from the last usedPNICs snapshot, not the live host. An empty input list gives true,
     * because containsAll of nothing holds.
     */
    public boolean areAllPnicsUsed(final List<String> pnics) {
        log.trace("Checking if all pnics {} that are about to be attached are in the list of used pnics: {} on host {}", pnics, usedPNICs, address);
        return this.usedPNICs.containsAll(pnics);
    }

    public List<String> getUsedVmnics() {
        setListOfUsedPNICs();
        // Refreshes from the host first. The unmodifiable view wraps the live list, so later
        // refreshes show through it.
        return Collections.unmodifiableList(usedPNICs);
    }

    /**
     * Reads only the snapshot. It gives false for every NIC until setListOfUsedPNICs has filled
     * the list.
     */
    private boolean isUplinkUsedInVswitch(String pnicName) {
        boolean used = usedPNICs.contains(pnicName);
        log.debug("Physical NIC '{}' is {} on ESXi host {} (used: {})", pnicName, used ? "used" : "not used", address, usedPNICs);
        return used;
    }

    /**
     * Creates a standard port group on the given switch with the VLAN and an empty network policy.
     * A name already recorded here skips the call. The name is recorded only after the host
     * accepts the add, so a failed attempt can be retried.
     */
    public void createStandardPortgroup(String portGroupName, String switchName, Integer vlanId) {
        if (portGroups.contains(portGroupName)) {
            log.debug("Port group {} already exists. Skipping creation", portGroupName);
            log.debug("List of created port groups: {} for host {}", portGroups, address);
            return;
        }
        String msg = "Port group '%s' with VLAN ID %s and attached it to vSwitch '%s' on host %s";
        msg = String.format(msg, portGroupName, vlanId, switchName, address);
        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());

            PortGroup.Specification pgSpec = new PortGroup.Specification();
            pgSpec.setName(portGroupName);
            pgSpec.setVswitchName(switchName);
            pgSpec.setVlanId(vlanId);
            // An empty NetworkPolicy sets no overrides on the new port group.
            pgSpec.setPolicy(new NetworkPolicy());
            networkSystem.addPortGroup(pgSpec);

            log.info("Created {}", msg);
            portGroups.add(portGroupName);
        } catch (Exception e) {
            log.error("Unable to create {}: {}", msg, e.getMessage());
            throw e;
        }
    }

    /**
     * Creates a vmknic on a standard port group through ESXCLI, passing name, MTU and port group.
     * A name already in vmks is skipped, so repeat calls do not ask the host again.
     */
    private void createVmk(String vmkName, String portGroupName, Integer mtu) {
        if (vmks.contains(vmkName)) {
            return;
        }
        String msg = "VM kernel NIC '%s' with MTU %d and port group %s on ESXi host %s:";
        msg = String.format(msg, vmkName, mtu, portGroupName, address);
        try (EsxCommandExecutor executor = getExecutor()) {
            final EsxcliResult result = executor.execute(EsxCommands.ESXCLI_NETWORK_IP_INTERFACE_ADD, EsxcliResult.class, vmkName, mtu, portGroupName);
            // Recorded right after the command returns, so cleanUp will remove this vmknic.
            vmks.add(vmkName);
            log.info("Created {} {}", msg, result.getResult());
        } catch (Exception e) {
            log.error("Unable to create {} {}", msg, e.getMessage());
            throw e;
        }
    }

    /**
     * Create a vmk on a given dvs switch and a given DVPG
     * 1. calculate DVPORTS for current DVPG and for each ports it's DVPORT connection status
     * 2. find a free DVPORT which is not up and create a vmk on it
     *
     * @param vmkName
     * @param dvpgName
     * @param mtu
     * @param dvsNetworkSettings
     */
    private void createVmkOnDvs(final String vmkName, final String dvpgName, final Integer mtu, final List<DvsNetworkSetting> dvsNetworkSettings) {
        log.debug(
                "Creating VMKNIC {} on DVPG {} on host {} using dvsNetworkSettings {}",
                vmkName,
                dvpgName,
                getAddress(),
                dvsNetworkSettings
        );

        // The DVPG is found by name in the first setting that contains it. Its listed ports are
        // then checked against live host state to find one not in use.
        if (CollectionUtils.isEmpty(dvsNetworkSettings)) {
            throw new IllegalArgumentException("DvsNetworkSetting entries are needed for creating VMKNIC on DVS");
        }
        for (DvsNetworkSetting dvsNetworkSetting : dvsNetworkSettings) {
            DvsNetworkSetting.PortGroupSetting selectedPortGroupSetting = dvsNetworkSetting.getPortGroupSettings()
                    .stream()
                    .filter(portGroupSetting -> portGroupSetting.getPortGroupName().equals(dvpgName))
                    .findFirst()
                    .orElse(null);
            // Settings whose DVS has no port group with this name are skipped, so the vmknic goes
            // to the first DVS that has one.
            if (selectedPortGroupSetting == null) {
                continue;
            }
            // Only ports recorded in the setting are queried. An empty set means the setting was
            // built for a DVPG with no ports.
            Set<String> allDvportIds = selectedPortGroupSetting.getPortKeyToConnectionIdMappings().keySet();
            if (allDvportIds.isEmpty()) {
                throw new IllegalArgumentException(String.format("No DVPORTs found for DVPG %s", dvpgName));
            }
            /*
             * 1. Get the current state of ports
             * 2. Use portkeys to find out free ports on the given DVPG
             * */
            String freeDvportId = null;
            try (VcManagerBase client = getWebserviceClient()) {
                HostDistributedVirtualSwitchManager hostDistributedVirtualSwitchManager = client.getHostDistributedVirtualSwitchManager();
                HostDistributedVirtualSwitchManager.PortData[] dvsPortsData = hostDistributedVirtualSwitchManager.fetchPortState(
                        dvsNetworkSetting.getDvsUuid(),
                        allDvportIds.toArray(new String[0])
                        , null);
                // A port whose runtime link is down is taken as free. For example, with ports 2054
                // (up) and 2055 (down), the vmknic goes on 2055. No down port at all throws
                // RuntimeException.
                freeDvportId = Arrays.stream(dvsPortsData)
                        .filter(portData -> isNotBlank(portData.getPortKey()) && !portData.getState().getRuntimeInfo().isLinkUp())
                        .findFirst()
                        .orElseThrow(() -> new RuntimeException(String.format("No free ports found under DVPG %s", dvpgName)))
                        .getPortKey();
            }
            // The client is closed before the ESXCLI step, which identifies the port by DVS name
            // and port key.
            createVmkOnDvport(vmkName, dvsNetworkSetting.getDvsName(), freeDvportId, mtu);
            return;
        }
    }

    /**
     * Creates a vmknic bound to a specific distributed port through ESXCLI, passing name, MTU, DVS
     * name and port key. A name already in vmks is skipped. A new name is recorded right after the
     * command returns so cleanUp can remove it.
     */
    private void createVmkOnDvport(final String vmkName, final String dvsName, final String dvpPortId, final Integer mtu) {
        if (vmks.contains(vmkName)) {
            return;
        }
        String msg = String.format(
                "VM kernel NIC %s with MTU %d and DVPort %s::%s on ESXi host %s",
                vmkName,
                mtu,
                dvsName,
                dvpPortId,
                getAddress()
        );
        try (EsxCommandExecutor executor = getExecutor()) {
            final EsxcliResult result = executor.execute(EsxCommands.ESXCLI_DISTRIBUTED_NETWORK_IP_INTERFACE_ADD, EsxcliResult.class, vmkName, mtu, dvsName, dvpPortId);
            vmks.add(vmkName);
            log.info("Created {}: {}", msg, result.getResult());
        } catch (Exception e) {
            log.error(String.format("Unable to create %s", msg), e);
            throw e;
        }
    }

    /**
     * Adds an IPv6 address to the vmk interface with name {@code vmkName}.
     *
     * @param vmkName          Name of the vmk , e.g. vmk1
     * @param ip               The IPv6 address to add.
     * @param ipv6PrefixLength The prefix length of the IPV6 address to be added.
     */
    private void addIPv6AddressToVmk(String vmkName, String ip, Integer ipv6PrefixLength) {
        String msg = "VM kernel NIC '%s' with IPv6 address %s and prefix length %d on ESXi host %s:";
        msg = String.format(msg, vmkName, ip, ipv6PrefixLength, address);
        log.info("Adding IPv6 address to vmk - {}", msg);
        try (EsxCommandExecutor executor = getExecutor()) {
            // ESXCLI receives the vmknic name, the address and the prefix length. Failures are
            // logged and rethrown.
            final EsxcliResult result = executor.execute(EsxCommands.ESXCLI_NETWORK_IP_INTERFACE_ADD_IPV6_ADDR, EsxcliResult.class, vmkName, ip, ipv6PrefixLength);
            log.info("Added {} {}", msg, result.getResult());
        } catch (Exception e) {
            log.error("Unable to add {} {}", msg, e.getMessage());
            throw e;
        }
    }

    /**
     * Replaces the vmknic's IP settings with a freshly built IpConfig and, for static addressing
     * with a gateway, a default route. It then writes the spec back through the network system.
     * The vmknic must already exist on the host, since its current spec is fetched first. Every IP
     * field not set below is cleared.
     */
    private void updateVmk(String vmkName, String ip, String netmask, String gateway, Integer ipv6PrefixLength,
                           IPAddressVersion ipAddressVersion, IPAddressAssignmentMode ipAddressAssignmentMode) {
        String msg = String.format(
                "vmk params - vmkName: %s, " +
                        "ip: %s, " +
                        "netmask: %s, " +
                        "gateway: %s, " +
                        "ip address version: %s, " +
                        "ip address assignment mode: %s, " +
                        "host: %s, ipv6PrefixLength: %s",
                vmkName,
                ip,
                netmask,
                gateway,
                ipAddressVersion,
                ipAddressAssignmentMode,
                address,
                ipv6PrefixLength);

        log.debug("Update: {}", msg);

        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            // The lookup goes through the retry helper, so a vmknic that was just created has a
            // chance to appear before this fails.
            VirtualNic.Specification specification = esxiNetworkRetryableOperationsUtil.retrieveVmk(
                    vmkName,
                    address,
                    networkSystem
            ).getSpec();
            Objects.requireNonNull(specification,
                    String.format("Specification for VMk %s is missing for ESXi Host %s.", vmkName, address));
            IpConfig ipConfig = new IpConfig();

            // For IPv4, DHCP turns on the DHCP flag. Static sets the address and mask, and every
            // other mode leaves both null.
            if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                ipConfig.setDhcp(IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode));
                ipConfig.setIpAddress(IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentMode) ? ip : null);
                ipConfig.setSubnetMask(IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentMode) ? netmask : null);
            } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                // For IPv6, DHCP enables both DHCPv6 and autoconfiguration, SLAAC enables
                // autoconfiguration only, and static enables neither. A static IPv6 address is not
                // set here; createVmkStatic adds it through ESXCLI beforehand.
                IpConfig.IpV6AddressConfiguration ipV6AddressConfiguration = new IpConfig.IpV6AddressConfiguration();
                ipV6AddressConfiguration.setDhcpV6Enabled(IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode));
                ipV6AddressConfiguration.setAutoConfigurationEnabled(IPAddressAssignmentMode.SLAAC.equals(ipAddressAssignmentMode) || IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode));
                ipConfig.setIpV6Config(ipV6AddressConfiguration);
            } else if (ipAddressVersion != null && ipAddressAssignmentMode != null) {
                // Reached for a version other than IPv4 or IPv6 when both arguments are non-null.
                // A null version leaves the IpConfig empty and is still written.
                throw new IllegalArgumentException(String.format("The ip address version %s and ip address assignment mode %s is invalid", ipAddressVersion, ipAddressAssignmentMode));
            }
            specification.setIp(ipConfig);
            // A default route is written only for static addressing with a non-blank gateway. Its
            // field depends on the version, and any other version gives a route config with no
            // gateway set.
            if (isNotBlank(gateway) && IPAddressAssignmentMode.STATIC.equals(ipAddressAssignmentMode)) {
                IpRouteConfig config = new IpRouteConfig();
                if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
                    config.setDefaultGateway(gateway);
                } else if (IPAddressVersion.IPv6.equals(ipAddressVersion)) {
                    config.setIpV6DefaultGateway(gateway);
                }

                VirtualNic.IpRouteSpec spec = new VirtualNic.IpRouteSpec();
                spec.setIpRouteConfig(config);
                specification.setIpRouteSpec(spec);
            }
            networkSystem.updateVirtualNic(vmkName, specification);
            log.info("Updated {}", msg);
        } catch (Exception e) {
            log.error("Unable to update {}: {} ", msg, e.getMessage());
            throw e;
        }
    }

    /**
     * Creates the vmknic on a standard port group, then switches it to DHCP for the given version.
     * The IP cache is not filled; getIpForVmk fetches the address later.
     */
    public void createVmkDhcp(String vmkName, String portGroupName, Integer mtu, IPAddressVersion ipAddressVersion) {
        createVmk(vmkName, portGroupName, mtu);
        updateVmk(vmkName, null, null, null, null, ipAddressVersion, IPAddressAssignmentMode.DHCP);
    }

    /**
     * Same two steps as createVmkDhcp, but with SLAAC, which only enables autoconfiguration and
     * applies only to IPv6.
     */
    public void createVmkSlaac(String vmkName, String portGroupName, Integer mtu, IPAddressVersion ipAddressVersion) {
        createVmk(vmkName, portGroupName, mtu);
        updateVmk(vmkName, null, null, null, null, ipAddressVersion, IPAddressAssignmentMode.SLAAC);
    }

    /**
     * Places the vmknic on a free port of the named DVPG, then applies DHCP. dvsNetworkSettings
     * must contain the DVPG's generated port keys.
     */
    public void createVmkDhcpOnDvs(String vmkName, String portGroupName, Integer mtu, List<DvsNetworkSetting> dvsNetworkSettings, IPAddressVersion ipAddressVersion) {
        createVmkOnDvs(vmkName, portGroupName, mtu, dvsNetworkSettings);
        updateVmk(vmkName, null, null, null, null, ipAddressVersion, IPAddressAssignmentMode.DHCP);
    }

    /**
     * Distributed-port variant of createVmkSlaac, using the same free-port search as
     * createVmkDhcpOnDvs.
     */
    public void createVmkSlaacOnDvs(String vmkName, String portGroupName, Integer mtu, List<DvsNetworkSetting> dvsNetworkSettings, IPAddressVersion ipAddressVersion) {
        createVmkOnDvs(vmkName, portGroupName, mtu, dvsNetworkSettings);
        updateVmk(vmkName, null, null, null, null, ipAddressVersion, IPAddressAssignmentMode.SLAAC);
    }

    /**
     * Creates the vmknic, adds an IPv6 address through ESXCLI when the version is IPv6 and both
     * address and prefix are given, then applies static settings and the gateway. The address is
     * stored in the IP cache so getIpForVmk answers without querying the host.
     */
    public void createVmkStatic(String vmkName, String portGroupName, Integer mtu, String ip, String netmask,
                                String gateway, IPAddressVersion ipAddressVersion, Integer ipv6PrefixLength) {
        createVmk(vmkName, portGroupName, mtu);
        if (IPAddressVersion.IPv6.equals(ipAddressVersion) && isNotBlank(ip) && Objects.nonNull(ipv6PrefixLength)) {
            addIPv6AddressToVmk(vmkName, ip, ipv6PrefixLength);
        }
        // For IPv6 this runs after the ESXCLI add, so it applies the gateway and keeps DHCPv6 and
        // autoconfiguration off without clearing the added address.
        updateVmk(vmkName, ip, netmask, gateway, ipv6PrefixLength, ipAddressVersion, IPAddressAssignmentMode.STATIC);
        vmkToIp.put(vmkName, Optional.of(ip));
    }

    /**
     * Create vmk on a specific dvs's DVPG
     *
     * @param vmkName
     * @param portGroupName
     * @param mtu
     * @param dvsNetworkSettings
     * @param ipAddressVersion
     * @param ipv6PrefixLength
     */
    public void createVmkStaticOnDvs(String vmkName, String portGroupName, Integer mtu, String ip, String netmask, String gateway, List<DvsNetworkSetting> dvsNetworkSettings, IPAddressVersion ipAddressVersion, Integer ipv6PrefixLength) {
        // Unlike createVmkStatic, no ESXCLI IPv6 address step runs here. Only updateVmk applies
        // the settings.
        createVmkOnDvs(vmkName, portGroupName, mtu, dvsNetworkSettings);
        updateVmk(vmkName, ip, netmask, gateway, ipv6PrefixLength, ipAddressVersion, IPAddressAssignmentMode.STATIC);
        vmkToIp.put(vmkName, Optional.of(ip));
    }

    /**
     * Removes the vmknic from the host and then forgets it, so cleanUp will not try to delete it
     * again. If the host call fails, the name stays recorded.
     */
    public void clearVmk(String vmkName) {
        deleteVmk(vmkName);
        vmks.remove(vmkName);
    }

    /**
     * Removes the vmknic through the network system whether or not this instance created it.
     * Failures become HostNetworkingException. The vmks list is not touched, which is why clearVmk
     * also exists.
     */
    public void deleteVmk(String vmkName) {
        String msg = String.format("VM Kernel NIC '%s' from host %s", vmkName, address);
        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            networkSystem.removeVirtualNic(vmkName);
            log.info("Removed {}", msg);
        } catch (Exception e) {
            throw new HostNetworkingException(ValidationErrorCodes.REMOVE_VMKS_FROM_HOST_FAILED.withArgs(vmkName, address), e);
        }
    }

    /**
     * Delete a Distributed or a Standard Switch from host
     *
     * @param vSwitchName
     */
    public void deleteVswitch(String vSwitchName) {
        log.debug("Removing vSwitch {} on host {}", vSwitchName, getAddress());

        try (VcManagerBase client = getWebserviceClient()) {
            // The type comes from the live host, so switches created elsewhere can be removed too.
            // An unknown name only logs a warning and returns.
            Map<String, HostSwitchType> hostSwitchTypes = getListOfHostSwitches();
            if (!hostSwitchTypes.containsKey(vSwitchName)) {
                log.warn("Host switch {} doesn't exist on host {}", vSwitchName, getAddress());
                return;
            }
            if (HostSwitchType.VSS == hostSwitchTypes.get(vSwitchName)) {
                NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
                log.debug("Removing standard switch '{}' on host {}", vSwitchName, getAddress());
                networkSystem.removeVirtualSwitch(vSwitchName);
            } else if (HostSwitchType.DVS == hostSwitchTypes.get(vSwitchName)) {
                HostDistributedVirtualSwitchManager hostDistributedVirtualSwitchManager = client.getHostDistributedVirtualSwitchManager();
                // Distributed switches are removed by UUID, so each UUID's config name is compared
                // with the requested name until one matches. If none matches, the method still
                // reaches the success log.
                String[] dvsUUIDs = hostDistributedVirtualSwitchManager.getDistributedVirtualSwitch();
                if (dvsUUIDs != null) {
                    log.debug("Found {} DVS(es) on host {}", dvsUUIDs.length, getAddress());
                    for (String dvsUUID : dvsUUIDs) {
                        if (vSwitchName.equals(hostDistributedVirtualSwitchManager.retrieveDvsConfigSpec(dvsUUID).getName())) {
                            log.debug("Removing distributed switch {} on host {}", vSwitchName, getAddress());
                            hostDistributedVirtualSwitchManager.removeDistributedVirtualSwitch(dvsUUID);
                            break;
                        }
                    }
                }
            } else {
                // Any other type is rejected. This exception, like every failure in the block, is
                // wrapped by the catch below into HostNetworkingException.
                log.error("Host switch {} has an invalid type {}", vSwitchName, hostSwitchTypes.get(vSwitchName));
                throw new RuntimeException(String.format("Host switch %s has an invalid type %s", vSwitchName, hostSwitchTypes.get(vSwitchName)));
            }
            log.info("Removed vSwitch {} on host {}", vSwitchName, address);
        } catch (Exception e) {
            throw new HostNetworkingException(ValidationErrorCodes.REMOVE_VSWITCH_FROM_HOST_FAILED.withArgs(vSwitchName, address), e);
        }

    }

    /**
     * Removes the VM Kernel NICs and vSwitches created through this instance from the host.
     */
    public void cleanUp() {
        log.debug("Cleaning up ESXi Host {} from VM Kernels [{}] and vSwitches [{}]", address, String.join(", ", vmks), String.join(", ", virtualSwitches.keySet()));
        try {
            // vmknics are removed before the switches and port groups they sit on.
            for (String vmk : vmks) {
                deleteVmk(vmk);
            }

            // Confirms the removals against the live host. Any recorded vmknic still present
            // throws, and the recorded lists are left intact so a later cleanUp can retry.
            Collection<String> existingHostVMksToBeDeleted = CollectionUtils.intersection(vmks, getListOfHostVmks());
            if (CollectionUtils.isNotEmpty(existingHostVMksToBeDeleted)) {
                throw new HostNetworkingException(ValidationErrorCodes.VMKS_STILL_PRESENT_IN_HOST_AFTER_CLEANUP.withArgs(address, String.join(", ", existingHostVMksToBeDeleted)));
            }
            // The vmks list is cleared only after the host confirms the vmknics are gone.
            vmks.clear();

            // Switches are deleted by their recorded names, using the live host type for each.
            for (String virtualSwitch : virtualSwitches.keySet()) {
                deleteVswitch(virtualSwitch);
            }

            // Same verification as for the vmknics: any recorded switch still on the host throws
            // before the record is cleared.
            final Collection<String> existingHostVSwitchesToBeDeleted = CollectionUtils.intersection(virtualSwitches.keySet(), getListOfHostSwitches().keySet());
            if (CollectionUtils.isNotEmpty(existingHostVSwitchesToBeDeleted)) {
                throw new HostNetworkingException(ValidationErrorCodes.VSWITCHES_STILL_PRESENT_IN_HOST_AFTER_CLEANUP.withArgs(address, String.join(", ", existingHostVSwitchesToBeDeleted)));
            }
            virtualSwitches.clear();

            // Port groups are not deleted one by one here; their records are cleared after their
            // switches are removed.
            portGroups.clear();
        } catch (Exception ex) {
            log.error("Removing vSwitches or VM Kernel Adapters for ESXi Host {} has failed.", address);
            throw ex;
        }
    }

    /**
     * Attempts to retrieve the ip address of the {@code vmkName} 3 times. Each failed attempt is followed by a sleep period
     * set by {@link #secondsBetweenRetries}.
     *
     * @param vmkName The name of the virtual network card
     * @return The ipv6 address for the vmk
     */
    public Optional<String> getVmkIPv6AddressFromEsxiHost(String vmkName) {
        try (VcManagerBase client = getWebserviceClient()) {
            // Each attempt asks the client for a valid IPv6 address. A miss waits
            // secondsBetweenRetries through TimerUtil and refreshes the network system before the
            // next attempt. After the last miss it also waits and refreshes before returning
            // empty.
            for (int retry = 1; retry <= MAX_RETRIES_FOR_VMK_IP_FETCH; retry++) {
                Optional<String> ip = client.getValidIpv6AddressForVmk(vmkName);
                if (ip.isEmpty()) {
                    log.warn("Iteration {}/{}: Failed to get IP for vNIC {} on ESXi host {}. Waiting for {} seconds before the next retry", retry, MAX_RETRIES_FOR_VMK_IP_FETCH, vmkName, address, secondsBetweenRetries);
                    waitInSeconds(secondsBetweenRetries);
                    //The VMK ip address cache needs to be refreshed again before proceeding to the next retry.
                    client.refreshNetworkSystem();
                } else {
                    log.debug("Iteration {}/{}: Got IP {} for vNIC {} on ESXi host {}", retry, MAX_RETRIES_FOR_VMK_IP_FETCH, ip.get(), vmkName, address);
                    return ip;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * The IP address of a VMkernel adapter on a particular Host
     * <p>
     * The number of retries is defined by {@link #MAX_RETRIES_FOR_VMK_IP_FETCH}
     * The value is retrieved from a cache and could be empty.
     * So, it's best to check the response
     *
     * @param vmkName VMKernel adapter name
     * @return The IPv4 address of the VMKernel adapter, or empty if none was assigned
     */
    Optional<String> getVmkIpFromEsxiHost(String vmkName) {
        try (VcManagerBase client = getWebserviceClient()) {

            int attemptsToFetchIp = MAX_RETRIES_FOR_VMK_IP_FETCH;

            for (int i = 1; i <= attemptsToFetchIp; ++i) {
                // The network system is fetched again on every attempt, so each pass reads current
                // vmknic data.
                NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
                VirtualNic[] virtualNicConfigs = networkSystem.getNetworkInfo().getVnic();

                // Loop on the VMKernel adapters and search for the needed one
                for (VirtualNic virtualNicConfig : virtualNicConfigs) {
                    // Device names match case-sensitively, and a vmknic absent from the list
                    // simply lets the attempt end with no wait.
                    if (Strings.CS.equals(virtualNicConfig.getDevice(), vmkName)) {

                        final String ip = virtualNicConfig.getSpec().getIp().getIpAddress();

                        // If we got an invalid address, wait and refresh values on the host
                        if (DHCP_UNASSIGNED_IP.equals(ip)) {
                            // The unassigned address triggers a wait and a refresh, and the
                            // attempt moves on. Any other value, including a static one, is
                            // returned at once.
                            log.warn("Iteration {}/{}: Failed to get IP for vNIC {} on ESXi host {}. Waiting for {} seconds before the next retry", i, attemptsToFetchIp, vmkName, address, secondsBetweenRetries);
                            waitInSeconds(secondsBetweenRetries);
                            networkSystem.refresh();
                            continue;
                        }

                        log.debug("Iteration {}/{}: Got IP {} for vNIC {} on ESXi host {}", i, attemptsToFetchIp, ip, vmkName, address);
                        return Optional.of(ip);
                    }
                }
            }
        }
        // Empty after all attempts, or when the vmknic was never found.
        return Optional.empty();
    }

    /**
     * Fetches the ip for vmkName either from the cache vmkToIp, or directly from the ESXi host depending on availability.
     * <p>
     * If multiple threads are invoking this method with the same vmkName and the value is not already stored in the cache
     * then only one would compute and the rest will wait for the value to be computed. This is because of the behaviour
     * of {@link ConcurrentHashMap#computeIfAbsent(Object, java.util.function.Function)}.
     *
     * @param vmkName
     * @param ipAddressVersion
     * @return
     */
    public Optional<String> getIpForVmk(String vmkName, IPAddressVersion ipAddressVersion) {
        log.trace("Getting IP for VM Kernel {} on host {}", vmkName, address);

        // computeIfAbsent runs the lookup at most once per name while others wait. Returning null
        // from the mapping stores nothing, so a failed lookup is retried on the next call. The
        // cache key ignores the version, so a cached IPv4 value is also returned when IPv6 is
        // asked for under the same name.
        Optional<String> ip = vmkToIp.computeIfAbsent(
                vmkName,
                name -> {
                    // Only IPv4 uses the vmknic spec lookup. Any other version, including null,
                    // uses the IPv6 lookup.
                    Optional<String> fetched = IPAddressVersion.IPv4.equals(ipAddressVersion)
                            ? getVmkIpFromEsxiHost(name)
                            : getVmkIPv6AddressFromEsxiHost(name);
                    return fetched.isPresent() ? fetched : null;
                }
        );
        // computeIfAbsent returns null when nothing was stored, which is turned into an empty
        // Optional here.
        return ip != null ? ip : Optional.empty();
    }

    /**
     * Creates vmkping parameters for IPv4 and IPv6
     *
     * @param vmkName          e.g. vmk0
     * @param ip               the ip address we ping with vmkping
     * @param mtu              the desired MTU
     * @param ipAddressVersion IPv4 or IPv6
     * @param netStack
     */
    private String formVmkpingCommandArgs(String vmkName, String ip, Integer mtu, IPAddressVersion ipAddressVersion, String netStack) {
        // Builds the single argument string for the ESXCLI ping. For example, IPv4 on vmk1 with
        // size 1472 and no netstack gives "IP --ipv4 --interface vmk1 --size 1472 --wait 5 --df",
        // where IP is the target.
        String ipAddressVersionArg = IPAddressVersion.IPv6.equals(ipAddressVersion) ? IPV6_ESX_CLI_VMK_PING_ARG : IPV4_ESX_CLI_VMK_PING_ARG;
        // The mtu value is used directly as the payload size, and the wait is fixed at 5.
        String input = String.format("%s --%s --interface %s --size %d --wait 5", ip, ipAddressVersionArg, vmkName, mtu);

        // Do not set df for ipv6
        if (IPAddressVersion.IPv4.equals(ipAddressVersion)) {
            input += " --df";
        }
        // The netstack flag is added only when a netstack name is given, so pings use the host's
        // default stack otherwise.
        if (isNotBlank(netStack)) {
            input += " --netstack=" + netStack;
        }
        return input;
    }

    /**
     * Same as the five-argument form with no netstack.
     */
    public VmkPingResult vmkping(String vmkName, String ip, Integer mtu, IPAddressVersion ipAddressVersion) {
        return vmkping(vmkName, ip, mtu, ipAddressVersion, null);

    }

    /**
     * Conducts vmkping
     *
     * @param vmkName          VM Kernel NIC name
     * @param ip               a valid IP from a different ESXi Host with which the ping will be performed using {@code vmkName}
     * @param mtu              the desired MTU
     * @param ipAddressVersion either IPv4 or IPv6
     * @param netStack
     * @return HOST_PING_PASS if vmkping is successful, HOST_PING_FAIL if it fails, HOST_CMD_ERROR if the command could not be run
     */
    public VmkPingResult vmkping(String vmkName, String ip, Integer mtu, IPAddressVersion ipAddressVersion, String netStack) {
        String msg = String.format("%s via VM Kernel %s with MTU %d with ip address version %s from ESXi host %s and netStack %s:", ip, vmkName, mtu, ipAddressVersion, address, netStack);
        log.trace("Attempting vmkping with following arguments - {}", msg);

        String input = formVmkpingCommandArgs(vmkName, ip, mtu, ipAddressVersion, netStack);

        // Outcome rules: a successful result on any attempt passes. An exception on the final
        // attempt returns HOST_CMD_ERROR. Otherwise, for example fail, throw, fail, the result is
        // HOST_PING_FAIL.
        boolean isSuccessful = false;

        // Retry vmkping up to MAX_RETRIES_FOR_VMKPING times
        for (int retryCount = 1; retryCount <= MAX_RETRIES_FOR_VMKPING; retryCount++) {
            log.trace("Attempt: {} for vmkping", retryCount);
            // Each attempt opens and closes its own executor, so a broken connection from one
            // attempt is not reused.
            try (EsxCommandExecutor executor = getExecutor()) {
                log.trace("Executing ping command '{}' on host {} with parameters '{}'", EsxCommands.ESXCLI_NETWORK_DIAG_PING
                        .getCommand(), this.getAddress(), input);
                final VMKPing result = executor.execute(EsxCommands.ESXCLI_NETWORK_DIAG_PING, VMKPing.class, input);
                log.trace("Pinged {} {}", msg, result);
                if (result.isSuccessful()) {
                    isSuccessful = true;
                    break;
                }
            } catch (Exception e) {
                log.error("Unable to ping {}. Cause: {}", msg, e.getCause(), e);

                // Exceptions on earlier attempts are logged and the loop goes on. Only the third
                // attempt's exception decides HOST_CMD_ERROR.
                if (retryCount == MAX_RETRIES_FOR_VMKPING) {
                    log.error("Retry attempts are exhausted, returning host command failure");
                    return VmkPingResult.HOST_CMD_ERROR;
                }
            }
        }

        if (!isSuccessful) {
            log.error("Ping failed even after retries, returning host vmkping failure");
        }

        return isSuccessful ? VmkPingResult.HOST_PING_PASS : VmkPingResult.HOST_PING_FAIL;
    }

    public boolean doIpv6vmkping(String vmkName, String ip) {
        String msg = String.format("%s via VM Kernel %s from ESXi host %s and", ip, vmkName, address);
        log.trace("Attempting vmkping with following arguments - {}", msg);

        String input = String.format("%s %s", vmkName, ip);

        try (EsxCommandExecutor executor = getExecutor()) {
            log.trace("Executing ping command '{}' on host {} with parameters '{}'", EsxCommands.ESXCLI_VMKPING_COMMAND.getCommand(), this.getAddress(), input);
            final EsxcliResult result = executor.executeVmkPingCommand(EsxCommands.ESXCLI_VMKPING_COMMAND, EsxcliResult.class, input);
        } catch (Exception e) {
            log.error("Unable to ping {}. Cause: {}", msg, e.getCause(), e);
        }

        return false;
    }

    /**
     * Retrieve an NICs on the host defined in the Specification
     * <p>
     * In other words, retrieves a list of all PNICS and keeps those in the specification
     *
     * @param host A IP or hostname of the esxi host
     * @return A map of VM Network NIC names to their link status
     */
    public Map<String, String> getHostVMNicLinkStatus(String host, List<String> specVMNics) {
        // Lists every physical NIC through ESXCLI and keeps only those named in specVMNics, mapped
        // to their link status. The host argument is used only in log text. Any failure is logged
        // and gives an empty map, as does a host with no NICs.
        try (EsxCommandExecutor executor = getExecutor()) {
            // Get all the VMNICs in the host
            final VMNic.List allVMNics = executor.execute(EsxCommands.ESXCLI_NETWORK_NIC_LIST, VMNic.List.class);
            if (allVMNics == null || allVMNics.getVmNics() == null || allVMNics.getVmNics().length == 0) {
                log.warn("There are no VM Network Nics on ESXI {}: ", host);
                return Collections.emptyMap();
            }

            // From all the VMNICs in the host, retrieve only those defined in the specification
            final Map<String, String> foundVMNics = stream(allVMNics.getVmNics()).filter(vmnic -> specVMNics.contains(vmnic.getName())).collect(toMap(
                    VMNic::getName,
                    VMNic::getLinkStatus));

            log.trace("Found VM Network NICs '{}' defined in specification on ESXi {}", String.join(", ", foundVMNics.keySet()), host);
            return foundVMNics;
        } catch (Exception ex) {
            log.error("Unable to get Network NICs in EXSi {}: {}", host, ex);
        }
        return Collections.emptyMap();
    }

    /**
     * Whether host is responsive.
     *
     * @return true if responding and false otherwise
     */
    public boolean isHostResponding() {
        // The host counts as responding when the executor can enable SSH and run a trivial session
        // action. Any exception, including from close, gives false.
        try (EsxCommandExecutor executor = getExecutor()) {
            executor.enableSshAndRun(session -> true);
            log.trace("SSH connection successful for ESXi host {}", address);
            return true;
        } catch (Exception e) {
            log.error("Unable to SSH to ESXi host {}: {}", address, e.getMessage());
            return false;
        }
    }

    /**
     * {@code Boolean} to establish if a vSwitch is already created
     *
     * @param vSwitchName The name of the vSwitch to be verified
     * @return TRUE if vSwitch already created on the ESXi Host, FALSE otherwise
     */
    public boolean isSwitchAttached(String vSwitchName) {
        log.trace("Checking if vSwitch {} is attached on host {}", vSwitchName, address);
        // Asks the live host for both standard and distributed switches, so switches not created
        // here count too.
        return getListOfHostSwitches().containsKey(vSwitchName);
    }

    /**
     * {@code Boolean} to establish if a VM Kernel NIC is already created
     *
     * @param vmkName The name of the VM Kernel NIC to be verified
     * @return TRUE if VM kernel NIC already created on the ESXi Host, FALSE otherwise
     */
    public boolean doesVmkExist(String vmkName) {
        // Live lookup against the host's vmknic device names, independent of the vmks record.
        boolean exist = getListOfHostVmks().contains(vmkName);
        log.trace("VM Kernel NIC '{}' {} on host {}", vmkName, exist ? "exists" : "does not exist", address);
        return exist;
    }

    /**
     * A list of all the PNICs in the host
     *
     * @return A list of PNICS on the host or empty list
     */
    public List<String> getListOfHostVmNics() {
        // Device names of every physical NIC on the host, in host order. A host reporting none
        // gives an empty, immutable list.
        try (VcManagerBase client = getWebserviceClient()) {
            final NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            final PhysicalNic[] pnics = networkSystem.getNetworkInfo().getPnic();
            if (pnics == null) {
                return Collections.emptyList();
            }
            return stream(pnics).map(PhysicalNic::getDevice).collect(Collectors.toList());
        }
    }

    public PortGroup getStandardPortGroupByName(final String portGroupName) {
        try (VcManagerBase client = getWebserviceClient()) {
            final NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            final PortGroup[] portgroups = networkSystem.getNetworkInfo().getPortgroup();
            // Exact, case-sensitive match on the port group's spec name. No match throws
            // IllegalArgumentException.
            return Arrays.stream(portgroups)
                    .filter(portGroup -> portGroup.getSpec().getName().equals(portGroupName))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(String.format("No PortGroup [%s] found on host %s", portGroupName, getAddress())));
        }
    }

    public String getPortGroupUsedByVmknic(final String vmknic) {
        try (VcManagerBase client = getWebserviceClient()) {
            final NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            final VirtualNic[] vnics = networkSystem.getNetworkInfo().getVnic();
            // Returns the port group name recorded on the matching vmknic. An unknown vmknic
            // throws IllegalArgumentException.
            return Arrays.stream(vnics)
                    .filter(vnic -> vnic.getDevice().equals(vmknic))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(String.format("No VMKNIC [%s] found on host %s", vmknic, getAddress())))
                    .getPortgroup();
        }
    }

    /**
     * Opens its own client and returns vmknic device to DVPG key for the given devices. An empty
     * or null set returns an empty map without contacting the host.
     */
    public Map<String, String> getDVPGKeysUsedByVmknics(final Set<String> vmknics) {
        if (CollectionUtils.isEmpty(vmknics)) {
            return Map.of();
        }
        try (VcManagerBase client = getWebserviceClient()) {
            return getDVPGKeysUsedByVmknics(client, vmknics);
        }
    }

    /**
     * Reads the host's vmknics and keeps those in the set that are bound to a distributed port.
     * Vmknics on standard switches, or not on the host, are left out of the map.
     */
    private Map<String, String> getDVPGKeysUsedByVmknics(final VcManagerBase hostClient, final Set<String> vmknics) {
        if (CollectionUtils.isEmpty(vmknics)) {
            return Map.of();
        }
        final NetworkSystem networkSystem = hostClient.getNetworkSystem(hostClient.getHostSystem());
        final VirtualNic[] vnics = networkSystem.getNetworkInfo().getVnic();
        return Arrays.stream(vnics)
                .filter(vnic -> vmknics.contains(vnic.getDevice()) &&
                        vnic.getSpec() != null &&
                        vnic.getSpec().getDistributedVirtualPort() != null
                )
                .collect(toMap(
                        VirtualNic::getDevice,
                        vnic -> vnic.getSpec().getDistributedVirtualPort().getPortgroupKey()
                ));
    }

    /**
     * Returns the device names of vmknics the host has selected for management traffic. An empty
     * selection, or any failure inside the query, throws RuntimeException naming the host.
     */
    public List<String> getManagementVmknics() {
        try (VcManagerBase client = getWebserviceClient()) {
            VirtualNicManager virtualNicManager = client.getVirtualNicManager(client.getHostSystem().getConfigManager());
            try {
                // The net config lists candidate vnics plus the keys of the selected ones. Keys
                // are matched to candidates to get device names.
                VirtualNicManager.NetConfig netConfig = virtualNicManager.queryNetConfig(VirtualNicManager.NicType.management.name());
                String[] selectedVnicKeys = netConfig.getSelectedVnic();
                if (ArrayUtils.isEmpty(selectedVnicKeys)) {
                    throw new RuntimeException(String.format("No management VMKNICs found on host %s", getAddress()));
                }
                Set<String> selectedVnicKeyLookUpSet = new HashSet<>(Arrays.asList(selectedVnicKeys));
                return Arrays.stream(netConfig.getCandidateVnic())
                        .filter(vnic -> selectedVnicKeyLookUpSet.contains(vnic.getKey()))
                        .map(VirtualNic::getDevice)
                        .toList();
            } catch (Exception e) {
                throw new RuntimeException(String.format("Failed to retrieve management VMKNICs on host %s", getAddress()), e);
            }
        }
    }

    /**
     * A list of all the VM Kernels the ESXi Host
     *
     * @return A list of VM Kernels on the host or empty list
     */
    public List<String> getListOfHostVmks() {
        // Device names of every vmknic on the host. A host reporting none gives an empty list.
        try (VcManagerBase client = getWebserviceClient()) {
            final NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            final VirtualNic[] vnics = networkSystem.getNetworkInfo().getVnic();
            if (vnics == null) {
                return Collections.emptyList();
            }
            return stream(vnics).map(VirtualNic::getDevice).collect(Collectors.toList());
        }
    }

    /**
     * A list of all the vSwitches on the ESXi Host
     *
     * @return A map of vSwitches name to HostSwitchType on the host
     */
    public Map<String, HostSwitchType> getListOfHostSwitches() {
        // Merges standard switches (by name) and distributed switches (by config name from each
        // UUID) into one name-to-type map. A DVS sharing a name with a standard switch overwrites
        // it with DVS. Any failure is wrapped in RuntimeException.
        Map<String, HostSwitchType> hostSwitches = new HashMap<>();
        try (VcManagerBase client = getWebserviceClient()) {

            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());

            VirtualSwitch[] vSwitches = networkSystem.getNetworkInfo().getVswitch();
            if (vSwitches != null) {
                hostSwitches.putAll(stream(vSwitches).collect(toMap(VirtualSwitch::getName, vSwitch -> HostSwitchType.VSS)));
            }

            // Distributed switches are looked up only when the host provides a distributed virtual
            // switch manager.
            HostDistributedVirtualSwitchManager hostDistributedVirtualSwitchManager = client.getHostDistributedVirtualSwitchManager();
            if (hostDistributedVirtualSwitchManager != null) {
                String[] dvsUUIDs = hostDistributedVirtualSwitchManager.getDistributedVirtualSwitch();
                if (dvsUUIDs != null) {
                    for (String dvsUUID : dvsUUIDs) {
                        HostDistributedVirtualSwitchManager.DVSConfigSpec dvsConfigSpec = hostDistributedVirtualSwitchManager
                                .retrieveDvsConfigSpec(dvsUUID);
                        hostSwitches.put(dvsConfigSpec.getName(), HostSwitchType.DVS);
                    }
                }
            }
        } catch (Exception e) {
            log.error(String.format("Failed to retrieve virtual switches on host %s", getAddress()), e);
            throw new RuntimeException(e);
        }
        return hostSwitches;
    }

    /**
     * Update IPv4 configuration for a given VMK
     *
     * @param vmkNicName
     * @param ipAddress
     * @param netmask
     * @param gateway
     * @return updateStatus
     */
    public boolean updateNetworkForVmk(String vmkNicName, String ipAddress, String netmask, String gateway) {
        // Applies static IPv4 settings through updateVmk. Failures are swallowed and reported only
        // as false, with no IP cache update either way.
        try {
            updateVmk(vmkNicName, ipAddress, netmask, gateway, null, IPAddressVersion.IPv4, IPAddressAssignmentMode.STATIC);
            return true;
        } catch (Exception e) {
            log.error("Unable to update VMK {} on {}", vmkNicName, address);
            return false;
        }
    }

    /**
     * Removes the port group from the host and then forgets it locally. On failure the record is
     * kept and the exception is rethrown.
     */
    public void deleteStandardPortGroup(String portGroupName) {
        try (VcManagerBase client = getWebserviceClient()) {
            NetworkSystem networkSystem = client.getNetworkSystem(client.getHostSystem());
            networkSystem.removePortGroup(portGroupName);
            log.info("Deleted port group {} from ESXi host {}", portGroupName, address);
            portGroups.remove(portGroupName);
        } catch (Exception e) {
            log.error("Unable to delete port group {} from ESXi host {}: {}", portGroupName, address, e.getMessage());
            throw e;
        }
    }

    /**
     * Creates a web service client for the host with the given retry settings
     *
     * @param retries               A {@code int} value with the component specific retry number
     * @param retryIntervalSeconds  A {@code int} value with the component specific interval wait time
     * @return
     */
    private VcManagerBase getWebserviceClient(final int retries, final int retryIntervalSeconds) {
        // Clients made here retry connection the given number of times at the given interval. The
        // credentials path is used when no trust store is set, and the trust store path otherwise.
        return this.trustStore == null ? this.vcManagerFactory.createVcManager(this.esxiHost.getAddress(),
                this.esxiHost.getUsername(), this.esxiHost.getPassword(), retries, retryIntervalSeconds) : this.vcManagerFactory.createVcManagerWithCustomTrustStore(this.esxiHost, trustStore, trustStorePassword, retries, retryIntervalSeconds);
    }

    private VcManagerBase getWebserviceClient() {
        // Same choice between credentials and trust store as above, with the factory's default
        // retry settings.
        return this.trustStore == null ? this.vcManagerFactory.createVcManager(this.esxiHost) : this.vcManagerFactory.createVcManagerWithCustomTrustStore(this.esxiHost, trustStore, trustStorePassword);
    }

    /**
     * Creates an {@link EsxCommandExecutor} for operating on the host
     *
     * @return an instance of {@link EsxCommandExecutor}
     */
    private EsxCommandExecutor getExecutor() {
        // Every ESXCLI step gets a new executor with the host, trust store and known hosts
        // settings. Callers close it with try-with-resources.
        return esxCommandExecutorFactory.createEsxCommandExecutor(esxiHost, trustStore, trustStorePassword, knownHosts);
    }

    @Getter
    @ToString
    @Builder
    public static class DvsCreationSpec {
        /**
         * Used as the DVS name, as the prefix of its uplink port group name, and in each LACP
         * group's key.
         */
        private final String switchName;
        /**
         * Applied as the switch's maximum MTU only when greater than 0.
         */
        private final int mtu;
        /**
         * Each name gets its own uplink port, and these names are what vmnic-to-uplink mappings
         * refer to.
         */
        private final List<String> uplinkNames;
        /**
         * Optional. Each entry adds one LACP group and uplinksCount extra uplink ports.
         */
        private final List<LagSpec> lagSpecs;
        /**
         * Optional. Each entry becomes a distributed port group with its own generated key and
         * ports.
         */
        private final List<DvpgSpec> dvpgSpecs;

        @Getter
        @ToString
        @Builder
        public static class LagSpec {
            private final String name;
            /**
             * Number of uplinks in the LAG. Names are generated from the LAG name with a suffix of
             * 0 to uplinksCount - 1.
             */
            private final int uplinksCount;
            /**
             * Passed to the host lower-cased, as is the timeout mode.
             */
            private final String lacpMode;
            private final String loadBalancingMode;
            private final String lacpTimeoutMode;
        }

        @Getter
        @ToString
        @Builder
        public static class DvpgSpec {
            private final String name;
            private final String teamingPolicy;
            /**
             * VLAN applied to every port created for this DVPG.
             */
            private final int vlanId;
            private final List<String> activeUplinks;
            private final List<String> standbyUplinks;
            /**
             * Both the DVPG size and the number of ports created for it. Each port gets a key and
             * connection cookie that migration and vmknic placement can use.
             */
            private final int defaultPortsCount;
        }
    }

    @Getter
    @ToString
    @Builder
    public static class DvsNetworkSetting {
        /**
         * Switch name. Migration matches it against the vmnic mapping keys and the builder pairs.
         */
        private final String dvsName;
        /**
         * The UUID generated from DVS_UUID_FORMAT. Migration specs and port state queries address
         * the switch by it.
         */
        private final String dvsUuid;
        /**
         * Uplink port keys and cookies, read when placing physical NICs on uplinks.
         */
        private final UplinkPortGroupSetting uplinkPortGroupSetting;
        /**
         * One entry per DVPG with its key and port pool, read when placing vmknics and VM
         * adapters.
         */
        private final List<PortGroupSetting> portGroupSettings;

        @Getter
        @ToString
        @Builder
        public static class UplinkPortGroupSetting {
            private final String portGroupKey;
            private final String portGroupName;
            /**
             * Uplink name to uplink port key, covering plain uplinks and LAG uplinks.
             */
            private final Map<String, String> uplinkNameToPortKeyMappings;
            /**
             * Cookie for each uplink port key. The host expects it together with the port key when
             * a NIC is bound to that port.
             */
            private final Map<String, Integer> portKeyToConnectionIdMappings;
        }

        @Getter
        @ToString
        @Builder
        public static class PortGroupSetting {
            private final String portGroupKey;
            private final String portGroupName;
            /**
             * Every port of this DVPG with its connection cookie. It serves as the pool of
             * candidate ports for vmknics and VM adapters.
             */
            private final Map<String, Integer> portKeyToConnectionIdMappings;
        }
    }

    /**
     * Switch kinds reported by getListOfHostSwitches. deleteVswitch chooses the removal path by
     * this value.
     */
    public enum HostSwitchType {
        VSS,
        DVS
    }

    public enum PortGroupType {
        STANDARD,
        DISTRIBUTED
    }
}
