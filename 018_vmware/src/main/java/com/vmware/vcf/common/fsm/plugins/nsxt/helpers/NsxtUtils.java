package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtManagerParam;
import com.vmware.evo.sddc.common.plugin.model.contract.resource.ResourcePool;
import com.vmware.evo.sddc.common.plugin.model.contract.resource.ResourcePoolReservations;
import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.evo.sddc.common.util.TcpService;
import com.vmware.evo.sddc.common.version.VMwareProductVersionUtil;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.nsx.model.ClusterVirtualIpProperties;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.DiscoveredNode;
import com.vmware.nsx.model.EdgeNode;
import com.vmware.nsx.model.HostNode;
import com.vmware.nsx.model.HostNodeStatus;
import com.vmware.nsx.model.HostSwitchProfileTypeIdEntry;
import com.vmware.nsx.model.KeyValuePair;
import com.vmware.nsx.model.NodeUserProperties;
import com.vmware.nsx.model.StandardHostSwitchSpec;
import com.vmware.nsx.model.StaticIpPoolSpec;
import com.vmware.nsx.model.TransportNodeStatus;
import com.vmware.nsx_policy.model.FabricHostNode;
import com.vmware.nsx_policy.model.HostTransportNode;
import com.vmware.nsx_policy.model.SubCluster;
import com.vmware.nsx_policy.model.TransportZoneEndPoint;
import com.vmware.vapi.CoreException;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.model.NsxBase;
import com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;
import com.vmware.vcf.common.nsxt.services.util.NsxtVersionUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.NsxtSwitchConfig;
import com.vmware.vcf.inventory.rest.model.NsxtTransportZone;
import com.vmware.vcf.inventory.rest.model.TransportZoneType;

import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class NsxtUtils {
    /**
     * Connection factory used for every NSX call. Its getNsxtCommonOperations().waitForState(...)
     * drives all the polling loops in this class.
     */
    NsxtConnectionFactory nsxtConnectionFactory;
    FeatureRepository featureRepository;
    /**
     * Default poll interval for transport node deletion. It is also the total wait in
     * waitForServiceAccountToBecomeActive.
     */
    private long retryInterval = NsxtCommonOperations.WAIT_5_MIN;
    /**
     * Default total wait for the cluster-stability, ping and transport-node-deletion loops. It is
     * also the per-future timeout when collecting deletion results.
     */
    private long waitTime = NsxtCommonOperations.WAIT_15_MIN;

    /**
     * Pause between polls in the cluster-stability, ping and service-account waits.
     */
    private long sleepInterval = NsxtCommonOperations.SLEEP_30_SEC;
    private final Executor taskExecutor;
    private TcpService tcpService;
    private final NsxtVersionService nsxtVersionService;
    private SleepService sleepService;
    @VisibleForTesting
    private final NetworkService networkService;
    @Value("${vcf.nsxt.tag.name:vcf}")
    private String tzTagName;
    @Value("${vcf.nsxt.tag.scope:vcf-orchestration}")
    private String tzTagScope;
    @Value("${nsxt.tnc.vlan.state.initial.waittime.minutes:1}")
    private int tncVlanBackedStateInitialWaitTime;
    /**
     * The domain or FQDN fills the %s. For example, domain "d1" gives
     * "d1-anti-affinity-rule-nsxt".
     */
    private static final String NSXT_MANAGERS_AA_RULE_TEMPLATE = "%s-anti-affinity-rule-nsxt";
    /**
     * Rule names longer than this are cut, not rejected. The fixed suffix is 24 characters, so any
     * domain over 56 characters is truncated.
     */
    private static final int NSXT_MANAGERS_AA_RULE_NAME_MAX_LENGTH = 80;
    /**
     * Matches the whole name only, as "<letters, digits or dashes>-<UUID>". For example,
     * "vc01-1a2b3c4d-0000-1111-2222-333344445555" matches, while the same text with a trailing
     * suffix does not.
     */
    private static final String VCF_TZ_AND_NVDS_NAME_REGEX = "^[a-zA-Z0-9-]+-[a-fA-F0-9]{8}(-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12}";
    /**
     * Key for the VLAN transport zone count in the per-cluster maps from getClusterNameToTZCount.
     */
    public static final String VLAN_TZ_COUNT = "VLAN_TZ_COUNT";
    /**
     * Key for the overlay transport zone count in the same per-cluster maps.
     */
    public static final String OVERLAY_TZ_COUNT = "OVERLAY_TZ_COUNT";
    private static final String DISCOVERED_NODE_ID_FORMAT = "%s:%s";
    /**
     * Static, so the blocked counts are shared by every instance in the JVM. It maps a static IP
     * pool id to its per-execution reservations, and is read and written only from the
     * synchronized methods below. A pool entry exists only while at least one execution holds a
     * non-zero count.
     */
    private static final Map<String, BlockedIpCount> staticIpPoolBlockedInfo = new HashMap<>();

    /**
     * Per-pool record of how many IPs each workflow execution has set aside. The pool's total is
     * the sum over executions.
     */
    private static class BlockedIpCount {
        private final Map<UUID, Integer> execIdToBlockedIpCountMap = new HashMap<>();
        /**
         * Sum of all executions' counts. For example, {A:3, B:2} gives 5, and an empty map gives
         * 0.
         */
        private int getTotalBlockedIpsCount() {
            return execIdToBlockedIpCountMap.values().stream()
                                            .mapToInt(i -> i)
                                            .sum();
        }
        /**
         * Replaces any earlier count for the same execution; it does not add to it. If A blocks 3
         * and then 5, the pool total contributed by A is 5, not 8. The warning is only
         * informational.
         */
        private void blockIpsForExecId(UUID executionId, int numberOfIpsToBeBlocked) {
            if (execIdToBlockedIpCountMap.containsKey(executionId)) {
                int ipsBlocked = execIdToBlockedIpCountMap.get(executionId);
                log.warn(
                    "{} IPs are already blocked for the execution ID {}. " +
                    "This will be overridden with {} IPs.", ipsBlocked, executionId, numberOfIpsToBeBlocked
                );
            }
            // put keeps at most one entry per execution, which gives the replace behaviour.
            execIdToBlockedIpCountMap.put(executionId, numberOfIpsToBeBlocked);
        }
        /**
         * Releases everything an execution blocked in this pool. An unknown execution only logs a
         * warning, so calling this twice is harmless.
         */
        private void unblockIpsForExecId(UUID executionId) {
            if (execIdToBlockedIpCountMap.containsKey(executionId)) {
                log.info("Unblocking {} IP addresses for execution ID {}",
                         execIdToBlockedIpCountMap.get(executionId), executionId);
                execIdToBlockedIpCountMap.remove(executionId);
            } else {
                log.warn("There are no blocked IP addresses for the execution ID {}", executionId);
            }
        }
    }

    /**
     * Returns 0 both for a pool never blocked and for one whose last block was released. Both
     * cases look the same to callers.
     */
    public synchronized int getBlockedIpAddressCount(String staticIpPoolId) {
        if (staticIpPoolBlockedInfo.containsKey(staticIpPoolId)) {
            int blockedIpCount =
                staticIpPoolBlockedInfo.get(staticIpPoolId).getTotalBlockedIpsCount();
            log.info("There are {} IP addresses blocked for NSX static IP pool {}",
                     blockedIpCount, staticIpPoolId);
            return blockedIpCount;
        }
        log.info("No IP addresses are blocked for NSX static IP pool {}", staticIpPoolId);
        return 0;
    }

    /**
     * Creates the pool record lazily on first use. A second call for the same pool and execution
     * overrides that execution's count rather than accumulating.
     */
    public synchronized void blockStaticPoolIpAddresses(String staticIpPoolId, UUID executionId, int ipsToBeBlocked) {
        log.info("Blocking {} IP addresses in the NSX static IP pool {} for the workflow with ID {}",
                 ipsToBeBlocked, staticIpPoolId, executionId);
        // The pool entry must exist before blockIpsForExecId is called on it.
        if (!staticIpPoolBlockedInfo.containsKey(staticIpPoolId)) {
            staticIpPoolBlockedInfo.put(staticIpPoolId, new BlockedIpCount());
        }
        staticIpPoolBlockedInfo.get(staticIpPoolId).blockIpsForExecId(executionId, ipsToBeBlocked);
    }

    /**
     * Removes the execution's reservation. It drops the pool entry entirely once the total reaches
     * 0, so getBlockedIpAddressCount falls back to its "none blocked" branch.
     */
    public synchronized void unblockStaticPoolIpAddresses(String staticIpPoolId, UUID executionId) {
        log.info("Checking if there are any blocked IP addresses in the NSX static IP pool {}" +
                 " for the workflow with ID {}.", staticIpPoolId, executionId);
        if (staticIpPoolBlockedInfo.containsKey(staticIpPoolId)) {
            log.info("Before the update, there are a total of {} IP addresses blocked in the NSX static IP pool {}.",
                     staticIpPoolBlockedInfo.get(staticIpPoolId).getTotalBlockedIpsCount(), staticIpPoolId);
            staticIpPoolBlockedInfo.get(staticIpPoolId).unblockIpsForExecId(executionId);
            log.info("After the update, there are a total of {} IP addresses blocked in the NSX static IP pool {}.",
                     staticIpPoolBlockedInfo.get(staticIpPoolId).getTotalBlockedIpsCount(), staticIpPoolId);
            // A zero count also covers an execution that blocked 0 IPs. Removing the entry here
            // keeps the static map from growing with empty pools.
            if (staticIpPoolBlockedInfo.get(staticIpPoolId).getTotalBlockedIpsCount() == 0) {
                staticIpPoolBlockedInfo.remove(staticIpPoolId);
            }
        } else {
            log.warn("There are no blocked IP addresses in the {} NSX static IP pool", staticIpPoolId);
        }
    }


    @Autowired
    public NsxtUtils(NsxtConnectionFactory nsxtConnectionFactory,
                     Executor taskExecutor,
                     TcpService tcpService,
                     FeatureRepository featureRepository,
                     NsxtVersionService nsxtVersionService,
                     SleepService sleepService,
                     NetworkService networkService) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
        this.taskExecutor = taskExecutor;
        this.tcpService = tcpService;
        this.featureRepository = featureRepository;
        this.nsxtVersionService = nsxtVersionService;
        this.sleepService = sleepService;
        this.networkService = networkService;
    }

    /**
     * Wait for the cluster to be stable
     * @param remoteEndpoint NSX manager endpoint
     * */
    public void waitForClusterStatusToBeStableWithCustomTrust(RemoteEndpoint remoteEndpoint) {
        // Treats a DEGRADED cluster as acceptable by default.
        waitForClusterStatusToBeStableWithCustomTrust(remoteEndpoint, true);
    }

    /**
     * Wait for the cluster to be stable
     * @param remoteEndpoint NSX manager endpoint
     * @param ignoreClusterDegradeStatus should the DEGRADED cluster state be ignored
     * */
    public void waitForClusterStatusToBeStableWithCustomTrust(
        RemoteEndpoint remoteEndpoint,
        boolean ignoreClusterDegradeStatus
    ) {
        // Polls every sleepInterval for up to waitTime, using trust-on-first-use connections. The
        // status check returns false on any error, so connection failures keep the loop polling
        // instead of aborting it. Only a timeout reaches the error handler, which raises
        // NSXT_MANAGER_CLUSTER_STATUS_NOT_STABLE.
        nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
            "NSX manager/cluster to be stable",
            waitTime, sleepInterval,
            () -> getManagementClusterStatusWithCustomTrust(remoteEndpoint, ignoreClusterDegradeStatus),
            clusterStatus -> clusterStatus,
            error -> {
                throw new OrchTaskException(NsxtErrorCodes.NSXT_MANAGER_CLUSTER_STATUS_NOT_STABLE
                                                      .withArgs(error, remoteEndpoint.getAddress()));
            }
        );
    }

    /**
     * Waits until a TCP check on address:port succeeds, polling every sleepInterval for up to
     * waitTime. A timeout raises NSX_CLUSTER_VIRTUAL_IP_DOWN with the address.
     */
    public void waitForPingToBeOperational(String address, int port) {
        nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
            "ping on address to be operational",
            waitTime, sleepInterval,
            () -> tcpService.isOperational(address, port),
            vipOperational -> vipOperational,
            error -> {
                throw new OrchTaskException(NsxtErrorCodes.NSX_CLUSTER_VIRTUAL_IP_DOWN.
                                                      withArgs(error, address));
            }
        );
    }

    /**
     * Wait for the cluster to be stable
     *
     * @param remoteEndpoint NSX manager endpoint
     * */
    public void waitForClusterStatusToBeStable(RemoteEndpoint remoteEndpoint) {
        // DEGRADED counts as stable unless the caller passes false.
        waitForClusterStatusToBeStable(remoteEndpoint, true);
    }

    /**
     * Wait for the cluster to be stable
     *
     * @param remoteEndpoint NSX manager endpoint
     * @param ignoreClusterDegradeStatus should the DEGRADED cluster state be ignored
     * */
    public void waitForClusterStatusToBeStable(RemoteEndpoint remoteEndpoint, boolean ignoreClusterDegradeStatus) {
        // Same loop as the custom-trust variant, but each poll opens a regular connection through
        // openManagerConnection(remoteEndpoint, true).
        nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
            "NSX manager/cluster to be stable",
            waitTime, sleepInterval,
            () -> getManagementClusterStatus(remoteEndpoint, ignoreClusterDegradeStatus),
            clusterStatus -> clusterStatus,
            error -> {
                throw new OrchTaskException(NsxtErrorCodes.NSXT_MANAGER_CLUSTER_STATUS_NOT_STABLE
                                                   .withArgs(error, remoteEndpoint.getAddress()));
            }
        );
    }

    /**
     * Wait for the cluster to be stable
     *
     * @param nsxtManagerConnection NSX manager endpoint
     * @param ignoreClusterDegradeStatus should the DEGRADED cluster state be ignored
     * @param waitTimeInMins Wait time for cluster to be stable.
     * */
    public void waitForClusterStatusToBeStable(NsxtManagerConnection nsxtManagerConnection,
                                               boolean ignoreClusterDegradeStatus, int waitTimeInMins) {
        // The caller sets the timeout in minutes; for example, 10 gives 600000 ms. The poll
        // interval stays at sleepInterval. The caller owns the connection, and it is not closed
        // here.
        nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
            "NSX manager/cluster to be stable", Duration.ofMinutes(waitTimeInMins).toMillis(),
            sleepInterval,
            () -> nsxtManagerConnection.isNsxtClusterStable(ignoreClusterDegradeStatus),
            clusterStatus -> clusterStatus,
            error -> {
                throw new OrchTaskException(NsxtErrorCodes.NSXT_MANAGER_CLUSTER_STATUS_NOT_STABLE
                                                   .withArgs(error, nsxtManagerConnection.getHostName()));
            }
        );
    }

    /**
     * Check if the NSX management cluster is stable
     *
     * @param remoteEndpoint NSX manger endpoint
     * @return true when cluster is stable
     * */
    public boolean getManagementClusterStatus(RemoteEndpoint remoteEndpoint) {
        return getManagementClusterStatus(remoteEndpoint, true);
    }

    /**
     * Check if the NSX management cluster is stable
     *
     * @param remoteEndpoint NSX manger endpoint
     * @return true when cluster is stable
     * */
    public boolean getManagementClusterStatusWithCustomTrust(RemoteEndpoint remoteEndpoint,
                                                             boolean ignoreClusterDegradeStatus) {
        // The connection is opened and closed on each poll. Any failure is logged and reported as
        // "not stable", so a polling caller retries instead of failing.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(remoteEndpoint)) {
            return manager.isNsxtClusterStable(ignoreClusterDegradeStatus);
        } catch (Exception e) {
            log.error("Error fetching NSX cluster status from {}", remoteEndpoint.getAddress(), e);
        }
        return false;
    }


    /**
     * Check if the NSX management cluster is stable
     *
     * @param remoteEndpoint NSX manger endpoint
     * @return true when cluster is stable
     * */
    public boolean getManagementClusterStatus(RemoteEndpoint remoteEndpoint, boolean ignoreClusterDegradeStatus) {
        // Same contract as the custom-trust variant: errors become false, never an exception.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(remoteEndpoint, true)) {
            return manager.isNsxtClusterStable(ignoreClusterDegradeStatus);
        } catch (Exception e) {
            log.error("Error fetching NSX cluster status from {}", remoteEndpoint.getAddress(), e);
        }
        return false;
    }

    public List<String> getVmnicsAssociatedToNvds(RemoteEndpoint remoteEndpoint, String transportNodeName) {
        // Unlike the status checks, failures here are logged and rethrown unchanged.
        try (final NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(remoteEndpoint, false)) {
            return manager.transportNodes().getVmnicsAssociatedToNvds(transportNodeName);
        } catch (Exception e) {
            log.error("Exception occurred while retrieving pnics assigned to transpotnode {}", transportNodeName);
            throw e;
        }
    }

    public void waitForHostsDeletedAsTransportNodes(
        Map<String, String> hostNameTransportNodeIdMap,
        NsxtManagerConnection manager
    ) {
        // One future per host, keyed by host name. Duplicate host names cannot occur because the
        // input is a map.
        Map<String, CompletableFuture<Boolean>> hostNameFutureMap = new HashMap<>();

        // All waits start at once on taskExecutor, so total time is bounded by roughly one
        // waitTime, not waitTime multiplied by the number of hosts.
        hostNameTransportNodeIdMap
                                  .forEach((hostName, transportNodeId) -> hostNameFutureMap.put(hostName,
                                          CompletableFuture.supplyAsync(() -> {
                                              try {
                                                  // Each host is polled every retryInterval until its
                                                  // transport node no longer exists. A timeout throws
                                                  // TRANSPORT_NODE_NOT_DELETED from inside the future.
                                                  nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
                                                      String.format("transport node - [ Host: %s, transportNodeId: %s ] gets deleted.", hostName, transportNodeId),
                                                      waitTime, retryInterval,
                                                      () -> manager.transportNodes().isHostTransportNodeExists(transportNodeId),
                                                      exists -> !exists,
                                                      error -> {
                                                          throw new OrchTaskException(NsxtErrorCodes.TRANSPORT_NODE_NOT_DELETED
                                                                                                .withArgs(hostName));
                                                      });
                                                  // Reached only when the wait ends because the node
                                                  // is gone. A future never completes with false.
                                                  return true;
                                              } catch (OrchTaskException ote) {
                                                  // Rethrown as is so the host-specific error code
                                                  // survives. Other exceptions are wrapped with the
                                                  // same code.
                                                  throw ote;
                                              } catch (Exception e) {
                                                  log.error("Error while waiting for Host {} to be deleted as TN.", hostName, e);
                                                  throw new OrchTaskException(NsxtErrorCodes.TRANSPORT_NODE_NOT_DELETED
                                                                                      .withArgs(hostName), e);
                                              }
                                          }, taskExecutor)));

        // Results are collected in parallel. The first host to fail propagates its
        // OrchTaskException out of forEach, and the other hosts may still be running.
        hostNameFutureMap.entrySet().parallelStream().forEach(hostNameFutureEntry -> {
            String hostName = hostNameFutureEntry.getKey();
            CompletableFuture<Boolean> completableFuture = hostNameFutureEntry.getValue();
            try {
                // Each future gets its own waitTime timeout on top of the timeout inside it. A
                // TimeoutException lands in the generic catch below.
                if (!completableFuture.get(waitTime, TimeUnit.MILLISECONDS)) {
                    throw new OrchTaskException(NsxtErrorCodes.TRANSPORT_NODE_NOT_DELETED.withArgs(hostName));
                }
            } catch (OrchTaskException ote) {
                throw ote;
            } catch (Exception e) {
                log.error("Error while getting transport node deletion task result for Host {}", hostName, e);
                throw new OrchTaskException(NsxtErrorCodes.TRANSPORT_NODE_NOT_DELETED.withArgs(hostName), e);
            } finally {
                try {
                    // Cancels futures that timed out or failed so they stop polling after this
                    // method gives up. Futures that completed normally are left alone.
                    if (!completableFuture.isDone() || completableFuture.isCompletedExceptionally()) {
                        completableFuture.cancel(true);
                        log.debug("Transport node deletion task is cancelled for Host {}", hostName);
                    }
                } catch (Exception e) {
                    log.debug("Error while transport node deletion task is cancelled for Host {}", hostName, e);
                }
            }
        });
    }

    /**
     * Get the NSX-T anti-affinity rule name for NSX-managers corresponding to the given domain name.
     *
     * @param domainName , the domain name for which the antiaffinity rule name is generated.
     * @return , the VM AA rule name for NSX-T Managers, truncated to 80 letters.
     */
    public String getNsxtManagerAntiAffinityRuleName(String domainName) {
        // Returns at most 80 characters. A name that is short enough is returned unchanged.
        String name = String.format(NSXT_MANAGERS_AA_RULE_TEMPLATE, domainName);

        if (name.length() > NSXT_MANAGERS_AA_RULE_NAME_MAX_LENGTH) {
           return StringUtils.substring(name, 0, NSXT_MANAGERS_AA_RULE_NAME_MAX_LENGTH);
        }
        return name;
    }

    /**
     * Get appropriate NSX VM AA rules suffix to remove.
     */
    public String getNsxtManagerAntiAffinityRuleNameSuffix() {
        // Returns the raw template, "%s" placeholder included, not a formatted name.
        return NSXT_MANAGERS_AA_RULE_TEMPLATE;
    }

    /**
     * Get appropriate NSX VM AA rules names to remove.
     */
    public Set<String> getNsxAntiAffinityRuleNames(String nsxtClusterFqdn) {
        // The set holds two entries: the formatted, possibly truncated name for the FQDN, and the
        // unformatted template.
        return new HashSet<>(Arrays.asList(getNsxtManagerAntiAffinityRuleName(nsxtClusterFqdn),
                                           getNsxtManagerAntiAffinityRuleNameSuffix()));
    }

    /**
     * Find the segments for the given port groups that already exist in NSX
     *
     * @param nsxtManager
     *            Remote endpoint of NSXT manager
     * @return map of existing segment names to their port group names
     */
    public Map<String, String> getExistingSegments(List<String> listOfDvsPortGroupName, RemoteEndpoint nsxtManager,
            String vcenterName, String clusterName) {
        // Builds a fresh endpoint from only address, username and password, so other endpoint
        // settings are not carried over.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(RemoteEndpoint.builder()
                .address(nsxtManager.getAddress()).username(nsxtManager.getUsername())
                .password(nsxtManager.getPassword()).build(), true)) {
            Collection<String> listOfCreatedSegments = manager.segments().getSegmentNames();
            Map<String, String> mapOfSegmentsToBeCreated = new HashMap<>();
            // Keys are the segment names VCF would generate for each port group in this vCenter
            // and cluster. If two port groups map to the same segment name, the later one wins.
            listOfDvsPortGroupName.forEach(pgn -> mapOfSegmentsToBeCreated.put(
                    VdsToNvdsMigrationHelper.getNsxtLogicalSegmentName(vcenterName, clusterName,
                            VdsToNvdsMigrationHelper.getPortGroupType(pgn)),
                    pgn));

            // Keeps only the names already present in NSX. The result is empty if none exist or
            // the input list is empty.
            return mapOfSegmentsToBeCreated.entrySet().stream()
                    .filter(stbc -> listOfCreatedSegments.contains(stbc.getKey()))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        } catch (Exception e) {
            log.error("Failed to connect to NSX manager {}", nsxtManager.getAddress(), e);
            throw new OrchTaskException(
                NsxtErrorCodes.FAILED_TO_CONNECT_TO_NSXT_MANAGER.withArgs(nsxtManager.getAddress()));
        }

    }

    /**
     * Returns the nsxt host switch corresponding to given transport node name
     *
     * @param nsxtManager
     *            Remote endpoint of NSXT manager
     * @param hostname
     *            transport node to find corresponding switches
     * @return NsxtHostSwitch corresponding to the hostname
     */
    public StandardHostSwitch getHostSwitchFromTransportNode(RemoteEndpoint nsxtManager, String hostname) {
        // Throws if the host has no transport node, or no VDS-type switch attached to the
        // VCF-tagged overlay transport zone. It never returns null.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            TransportNode transportNode = manager.transportNodes().getTransportNodeByHostName(hostname);
            log.debug("Found Transport Node {} for host {}", transportNode.getDisplayName(), hostname);
            // The overlay transport zone is the one tagged with tzTagName and tzTagScope. The
            // defaults are "vcf" and "vcf-orchestration".
            TransportZone overlayTz =
                nsxtConnectionFactory.getNsxtCommonOperations().getOverlayTransportZone(manager, tzTagName, tzTagScope);
            String overlayTzId = overlayTz.getId();
            // Switches with no transport zones are skipped before the id check. If several
            // switches qualify, the first in the node's order wins.
            StandardHostSwitch nsxtHostSwitch = transportNode.getStandardHostSwitches().stream()
                    .filter(shs -> CollectionUtils.isNotEmpty(shs.getTransportZones()))
                    .filter(shs -> shs.getTransportZones().stream()
                            .anyMatch(tz -> Strings.CS.equals(tz.getId(), overlayTzId)))
                    .filter(shs -> "VDS".equals(shs.getType())).findFirst().orElseThrow(() -> new IllegalStateException(
                            String.format("Unable to find any hostswitch of type VDS in the Transport node with Id: %s",
                                        transportNode.getId())));
            log.debug("Found NSX host switch {} for transport node {}", nsxtHostSwitch.getName(),
                    transportNode.getDisplayName());
            return nsxtHostSwitch;
        }
    }

    /**
     * Returns the nsxt host switch corresponding to given transport node name which contains the given VDS UUID
     *
     * @param nsxtManager
     *            Remote endpoint of NSXT manager
     * @param hostname
     *            transport node to find corresponding switches
     * @return NsxtHostSwitch corresponding to the hostname
     */
    public StandardHostSwitch getTransportNodeHostSwitchByName(RemoteEndpoint nsxtManager,
            String hostname, String vdsUuid) {
        // Selects by exact, case-sensitive VDS id and by type "VDS". It throws
        // IllegalStateException when nothing matches.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            TransportNode transportNode = manager.transportNodes().getTransportNodeByHostName(hostname);
            log.debug("Found Transport Node {} for host {}", transportNode.getDisplayName(), hostname);
            StandardHostSwitch nsxtHostSwitch = transportNode.getStandardHostSwitches().stream()
                    .filter(shs -> Strings.CS.equals(vdsUuid, shs.getVdsId()))
                    .filter(shs -> "VDS".equals(shs.getType())).findFirst()
                    .orElseThrow(() -> new IllegalStateException(
                            String.format("Unable to find any hostswitch by vcenter UUID %s in the transport node %s",
                                    vdsUuid, transportNode.getId())));
            log.debug("Found NSX host switch {} for transport node {}", nsxtHostSwitch.getName(),
                    transportNode.getDisplayName());
            return nsxtHostSwitch;
        }
    }

    /**
     * Fetches the transport zones using the IDs for further operations.
     *
     * @param nsxtManager NSXT manager credentials
     * @param transportZones list of transport zone objects
     * @return Full body of the provided transport zone objects
     */
    public List<TransportZone> getFullTransportZoneObjects(
        RemoteEndpoint nsxtManager,
        List<TransportZone> transportZones
    ) {
        log.debug("Incoming transport zone objects {}", transportZones);
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            // One lookup per input zone, in input order. Only the id of each input object is used,
            // and an empty list gives an empty result.
            var returningTransportZones = transportZones.stream()
                                                        .map(tz -> manager.transportZones()
                                                                          .getTransportZoneByIdentifier(tz.getId()))
                                                        .collect(Collectors.toList());

            log.debug("Returning full transport zones objects {}", returningTransportZones);
            return returningTransportZones;
        }
    }

    /**
     * Get resource pool reservations params for NSX edge cluster.
     *
     * @param edgeCount number of edges to be deployed
     * @param formFactor form factor to reserve.
     * @return {@link ResourcePoolReservations} for NSX edge cluster.
     */
    public static ResourcePoolReservations getEdgeClusterResourcePoolParams(int edgeCount, String formFactor) {
        // Both lookups throw for an unknown form factor, so the reservation is never partial.
        long vcpuPerEdgeNode = getMinVcpuCountForEdgeFormFactor(formFactor);
        long gbPerEdgeNode = getMaxRamGbForEdgeFormFactor(formFactor);
        // Example: MEDIUM with 2 edges gives 4×2 = 8 vCPU and 8×2 = 16 GB.
        long vcpuPerEdgeCluster = edgeCount * vcpuPerEdgeNode;
        long gbPerEdgeCluster = edgeCount * gbPerEdgeNode;
        // The reservation assumes 1000 MHz per vCPU and 1024 MB per GB. The example above becomes
        // 8000 MHz and 16384 MB.
        long mhzPerEdgeCluster = 1000L * vcpuPerEdgeCluster;
        long mbPerEdgeCluster = 1024L * gbPerEdgeCluster;
        ResourcePool.ResourceReservation cpuReservation = ResourcePool.ResourceReservation.builder().reservationMhzOrMb(mhzPerEdgeCluster).build();
        ResourcePool.ResourceReservation memoryReservation = ResourcePool.ResourceReservation.builder().reservationMhzOrMb(mbPerEdgeCluster).build();
        return ResourcePoolReservations.builder().cpuReservation(cpuReservation).memoryReservation(memoryReservation)
                .build();
    }

    /**
     * Get minimum vCPU count for the provided edge form factor.
     *
     * @param edgeFormFactor NSX edge appliance form factor
     * @return minimum vCPU count for specified edge form factor
     */
    public static int getMinVcpuCountForEdgeFormFactor(String edgeFormFactor) {
        int vcpuPerEdgeNode;
        // Case-sensitive; only the four upper-case names are accepted. A null form factor throws
        // NullPointerException from the switch, not an OrchTaskException.
        switch (edgeFormFactor) {
            case "SMALL":
                vcpuPerEdgeNode = 2;
                break;
            case "MEDIUM":
                vcpuPerEdgeNode = 4;
                break;
            case "LARGE":
                vcpuPerEdgeNode = 8;
                break;
            case "XLARGE":
                vcpuPerEdgeNode = 16;
                break;
            default:
                throw new OrchTaskException(
                    CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(edgeFormFactor + " is not a valid NSX edge form factor"));
        }
        return vcpuPerEdgeNode;
    }

    /**
     * Get maximum RAM Gb count for the provided edge form factor.
     *
     * @param edgeFormFactor NSX edge appliance form factor
     * @return maximum RAM Gb count for specified edge form factor
     */
    public static int getMaxRamGbForEdgeFormFactor(String edgeFormFactor) {
        int gbPerEdgeNode;
        // Same accepted names as the vCPU table. SMALL and MEDIUM reserve the top of their range.
        switch (edgeFormFactor) {
            case "SMALL":
                // reserving max possible
                gbPerEdgeNode = 4;
                break;
            case "MEDIUM":
                // reserving max possible
                gbPerEdgeNode = 8;
                break;
            case "LARGE":
                gbPerEdgeNode = 32;
                break;
            case "XLARGE":
                gbPerEdgeNode = 64;
                break;
            default:
                throw new OrchTaskException(
                    CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(edgeFormFactor + " is not a valid NSX edge form factor"));
        }
        return gbPerEdgeNode;
    }

    /**
     * Retrieves a value of the origin property for given key.
     * @param computeCollection - the compute collection object which contains the origin properties map
     * @param key - the key for which the value is needed
     * @return value mapped to the key in the origin properties
     */
    public static String getOriginProperty(ComputeCollection computeCollection, String key) {
        // A null collection or a blank key gives null rather than an exception.
        if (computeCollection == null || StringUtils.isBlank(key)) {
            return null;
        }
        List<KeyValuePair> originProperties = computeCollection.getOriginProperties();
        // A missing or empty property list also gives null, the same as a key that is not found.
        if (CollectionUtils.isEmpty(originProperties)) {
            return null;
        }
        // Exact, case-sensitive key match. With duplicate keys, the first one wins.
        Optional<KeyValuePair> filteredKeyValuePair = originProperties
            .stream()
            .filter(keyValueObj -> key.equals(keyValueObj.getKey()))
            .findFirst();
        if (filteredKeyValuePair.isPresent()) {
            KeyValuePair keyValuePair = filteredKeyValuePair.get();
            return keyValuePair.getValue();
        }
        return null;
    }

    /**
     * Fetches the product version (which is same as cluster version) for the nsx cluster
     * @param nsxtCluster the nsx cluster credentials
     * @return the product version
     */
    public String getProductVersion(RemoteEndpoint nsxtCluster) {
        return nsxtVersionService.getProductVersion(nsxtCluster);
    }

    /**
     * Fetches the product version (which is same as cluster version) for the nsx cluster
     * @param nsxtCluster the nsx cluster credentials
     * @return the product version
     */
    public String getProductVersionWithCustomTrust(RemoteEndpoint nsxtCluster) {
        // Uses trust-on-first-use, unlike getProductVersion, which goes through
        // nsxtVersionService.
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(nsxtCluster)) {
            return manager.versionOperations().getNsxtVersion().getProductVersion();
        }
    }

    /**
     * Gets the UplinkProfileId for the host
     * @param standardHostSwitch the {@link com.vmware.nsx.model.StandardHostSwitch}
     * @return uplinkProfileId for the hostSwitchId
     */
    public String getUplinkProfileIdFromStandardHostSwitch(com.vmware.nsx.model.StandardHostSwitch standardHostSwitch) {
        log.debug("Getting uplink profile Id for host switch with id {}", standardHostSwitch.getHostSwitchId());
        List<HostSwitchProfileTypeIdEntry> hostSwitchProfileTypeIdEntries = standardHostSwitch.getHostSwitchProfileIds();
        // Matches the type key "UplinkHostSwitchProfile" exactly. Throws NoSuchElementException if
        // the switch has no uplink profile, and NullPointerException if the list itself is null.
        HostSwitchProfileTypeIdEntry hostSwitchProfileTypeIdEntry = hostSwitchProfileTypeIdEntries
            .stream()
            .filter(hostSwitchProfileTypeIdEntry1 -> hostSwitchProfileTypeIdEntry1
                .getKey()
                .equals("UplinkHostSwitchProfile"))
            .findFirst()
            .orElseThrow(() -> new NoSuchElementException("No uplink profile found for host switch"));
        return hostSwitchProfileTypeIdEntry.getValue();
    }

    /**
     * Return a UplinkProfileId from a given list of hostSwitchProfileTypeIdEntries
     * @param hostSwitchProfileTypeIdEntries uplink profile resides in this list
     * @return value of uplinkProfileId
     */
    public static String getUplinkProfilePolicyPathFromPolicyHostSwitchProfileIds(
        List<com.vmware.nsx_policy.model.HostSwitchProfileTypeIdEntry> hostSwitchProfileTypeIdEntries
    ) {
        log.debug("Filter uplinkProfile from hostSwitchProfileTypeIdEntries: {}", hostSwitchProfileTypeIdEntries);
        // Policy-model counterpart of the method above, with the same key, the same first-match
        // rule and the same exception.
        return hostSwitchProfileTypeIdEntries
            .stream()
            .filter(hostSwitchProfileTypeIdEntry1 -> hostSwitchProfileTypeIdEntry1
                .getKey().equals("UplinkHostSwitchProfile"))
            .findFirst()
            .orElseThrow(() -> new NoSuchElementException("No uplink profile found for host switch"))
            .getValue();
    }

    /**
     * Checks if IndividualTN is configured for a compute collection
     * @param nsxtManager the nsx manager credentials
     * @param computeCollectionId the compute collection for which the validation should be done
     * @return true if individual TN is configured for a compute collection
     */
    public boolean isIndividualTNsConfiguredForComputeCollection(RemoteEndpoint nsxtManager, String computeCollectionId) {
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            // A transport node collection on the compute collection means the hosts are managed by
            // it. The method then reports false without looking at individual nodes.
            TransportNodeCollection existingTransportNodeCollection = manager.trasportNodeCollections()
                                                                             .findTnCollectionByComputeCollectionId(
                                                                                 computeCollectionId);
            if (!Objects.isNull(existingTransportNodeCollection)) {
                return false;
            }
            // If a compute collection has a TNC associated with it, it cannot have individual TNs
            return manager.policyHostTransportNodeOperations()
                          .stream()
                          .anyMatch(hostTransportNode -> Strings.CS.equals(computeCollectionId,
                                                                           hostTransportNode.getNodeDeploymentInfo()
                                                                                            .getComputeCollectionId()));
        }
    }

    public boolean isIndividualTNsConfiguredForComputeCollection(
        NsxtManagerConnection managerConnection, String computeCollectionId
    ) {
        // Same rule as the endpoint variant, using a connection the caller owns and closes.
        TransportNodeCollection existingTransportNodeCollection = managerConnection.trasportNodeCollections()
                                                                         .findTnCollectionByComputeCollectionId(computeCollectionId);
        if (!Objects.isNull(existingTransportNodeCollection)) {
            return false;
        }
        // If a compute collection has a TNC associated with it, it cannot have individual TNs
        return managerConnection.policyHostTransportNodeOperations()
                                .stream()
                                .anyMatch(hostTransportNode ->
                                              Strings.CS.equals(computeCollectionId, hostTransportNode
                                                  .getNodeDeploymentInfo()
                                                  .getComputeCollectionId()));
    }

    /**
     * Checks if NSX configured for a compute collection
     * @param nsxtManager the nsx manager credentials
     * @param computeCollectionId the compute collection for which the validation should be done
     * @return true if NSX is configured for a compute collection
     */
    public boolean isNsxConfiguredForComputeCollection(RemoteEndpoint nsxtManager, String computeCollectionId) {
        try (NsxtManagerConnection managerConnection = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            // Configured means either a transport node collection exists or some host transport
            // node points at this compute collection.
            TransportNodeCollection existingTransportNodeCollection = managerConnection.trasportNodeCollections()
                                                                             .findTnCollectionByComputeCollectionId(computeCollectionId);
            if (!Objects.isNull(existingTransportNodeCollection)) {
                return true;
            }
            return managerConnection.policyHostTransportNodeOperations()
                                    .stream()
                                    .anyMatch(hostTransportNode ->
                                                  Strings.CS.equals(computeCollectionId, hostTransportNode
                                                      .getNodeDeploymentInfo()
                                                      .getComputeCollectionId()));
        }
    }

    /**
     * Checks if NSX configured for a compute collection
     *
     * @param managerConnection the nsx manager connection
     * @param ccId the compute collection for which the validation should be done
     * @return true if NSX is configured for a compute collection
     */
    public static boolean isNsxConfiguredForComputeCollection(
        NsxtManagerConnection managerConnection,
        String ccId
    ) {
        // Checks only host transport nodes; a transport node collection alone is not counted here.
        return managerConnection.policyHostTransportNodeOperations()
                                .stream()
                                .anyMatch(hostTransportNode ->
                                              Strings.CS.equals(ccId, hostTransportNode
                                                  .getNodeDeploymentInfo()
                                                  .getComputeCollectionId()));
    }

    /**
     * Identifies the uplink host switch profile uuids attached with particular host switch configuration object and corresponding profile objects.
     * For example: Host switch configuration might consists of host switch specification for both NIOC profile and
     * Uplink host switch profile, so based on the host switch profile id type parameter(mentioned in argument), it can
     * identify uplink host profile uuid(s) only and return that.
     *
     * @param hostSwitchSpec               Host switch specification which holds host switch profile attachments, like host switch profile uuid and their type.
     * @param hostSwitchProfileTypeIdEntryLst Filter parameter, based on this value it will look for appropriate host switch configurations.
     * @return Return consolidated single uplink host switch profile UUID(s) attached across the host switches.
     * @throws NsxtServiceException if exception occurs during conversion operation.
     */
    public static Set<String> extractUplinkHostSwitchProfiles(
        Structure hostSwitchSpec, List<HostSwitchProfileTypeIdEntry> hostSwitchProfileTypeIdEntryLst
    ) throws NsxtServiceException {
        // A TreeSet gives sorted, duplicate-free profile ids, so the same profile on several
        // switches appears once.
        Set<String> hostSwitchProfileIdSet = new TreeSet<>();
        // Null or empty input returns an empty set, not null.
        if ((hostSwitchSpec == null) || CollectionUtils.isEmpty(hostSwitchProfileTypeIdEntryLst)) {
            log.warn("Empty parameters received hostSwitchSpec: {}, and hostSwitchProfileTypeIdEntryLst: {}",
                     hostSwitchSpec, hostSwitchProfileTypeIdEntryLst);
            return hostSwitchProfileIdSet;
        }
        Set<String> hostSwitchProfileTypeIdEntryKeySet = hostSwitchProfileTypeIdEntryLst.stream()
                                                                                         .map(HostSwitchProfileTypeIdEntry::getKey)
                                                                                         .collect(Collectors.toSet());
        StandardHostSwitchSpec standardHostSwitchSpec = null;
        try {
            // Any conversion failure is turned into a checked NsxtServiceException that carries
            // the spec text.
            standardHostSwitchSpec = hostSwitchSpec._convertTo(StandardHostSwitchSpec.class);
        } catch (Exception e) {
            String msg = String.format("Invalid parameter: %s provided, fails to convert to: StandardHostSwitchSpec" +
                                       " - and exception is: %s", hostSwitchSpec, e);
            log.error(msg);
            throw new NsxtServiceException(msg);
        }
        if (standardHostSwitchSpec != null && CollectionUtils.isNotEmpty(standardHostSwitchSpec.getHostSwitches())) {
            standardHostSwitchSpec.getHostSwitches().stream().forEach(hostSwitch -> {
                List<HostSwitchProfileTypeIdEntry> hostSwitchProfileIds = hostSwitch.getHostSwitchProfileIds();
                log.debug("hostSwitchProfileIds: {}", hostSwitchProfileIds);
                if (CollectionUtils.isNotEmpty(hostSwitchProfileIds)) {
                    // Takes only the first entry per switch whose type key is in the filter set.
                    // Later matching entries on the same switch are ignored.
                    Optional<HostSwitchProfileTypeIdEntry> hostSwitchProfileTypeIdEntryObj = hostSwitchProfileIds.stream()
                                                                                                                  .filter(
                                                                                                                      profileId -> hostSwitchProfileTypeIdEntryKeySet.contains(
                                                                                                                          profileId.getKey()))
                                                                                                                  .findFirst();
                    if (hostSwitchProfileTypeIdEntryObj.isPresent()) {
                        String hostSwitchProfileId = hostSwitchProfileTypeIdEntryObj.get().getValue();
                        hostSwitchProfileIdSet.add(hostSwitchProfileId);
                    }
                }
            });
        }
        log.debug("Host switch Profile identified are: {}", hostSwitchProfileIdSet);
        return hostSwitchProfileIdSet;
    }

    /**
     * Get the StaticIpPool id to which the provided hostSwitch is attached to.
     * @param nsxtHostSwitch Stadnard hostswitch object
     * @return ipAddressPoolId attached to the provided hostSwitch
     */
    public String getIpAddressPoolId(com.vmware.nsx.model.StandardHostSwitch nsxtHostSwitch) {
        String ipAddressPoolId = null;
        try {
            // A spec that is not a static pool fails to convert with CoreException. That is logged
            // as DHCP, and the method returns null.
            StaticIpPoolSpec staticIpPoolSpec =  nsxtHostSwitch.getIpAssignmentSpec()
                    ._convertTo(StaticIpPoolSpec.class);
            if (staticIpPoolSpec != null) {
                ipAddressPoolId = staticIpPoolSpec.getIpPoolId();
            }
        } catch (CoreException e) {
            log.warn("Could not convert the response to staticIpPoolSpec, IpAssignment is DHCP", e);
        }
        log.info("Returning the IpAddress pool Id {}", ipAddressPoolId);
        return ipAddressPoolId;
    }

    /**
     * Return a list of policy transportZone id's attached to the given standardHostSwitch
     * @param standardHostSwitch standardHostSwitch object
     * @return a list of transport zone ids
     */
    public static List<String> getPolicyTransportZonePathsFromStandarHostSwitch(com.vmware.nsx_policy.model.StandardHostSwitch standardHostSwitch) {
        return standardHostSwitch.getTransportZoneEndpoints()
                                 .stream()
                                 .map(TransportZoneEndPoint::getTransportZoneId)
                                 .collect(Collectors.toList());
    }

    /**
     * Check if structure represents static ip pool and if it is, return path of it
     * @param ipAssignmentSpec structure to be checked
     * @return Policy IpPoolId of static ip pool or {@code null} if the structure does not represent static ip pool
     */
    public static String getPolicyIpAddressPoolPathFromPolicyIpAssignmentSpec(Structure ipAssignmentSpec) {
        // Checks resource_type before converting, so non-static specs return null instead of
        // failing the conversion.
        boolean isStaticIpPool = "StaticIpPoolSpec".equals(ipAssignmentSpec._getDataValue().getString("resource_type"));
        if (isStaticIpPool) {
            log.debug("IpAssignmentSpec is static ip pool");
            com.vmware.nsx_policy.model.StaticIpPoolSpec staticIpPoolSpec =
                ipAssignmentSpec._convertTo(com.vmware.nsx_policy.model.StaticIpPoolSpec.class);
            return staticIpPoolSpec.getIpPoolId();
        }
        return null;
    }

    /**
     * Convert IPv4 string to Decimal
     * @param ipAddress IPv4 address string
     * @return IPv4 string converted
     */
    public static long getIPv4InDecimal(String ipAddress) {
        // A blank address gives 0.
        if (StringUtils.isBlank(ipAddress)) {
            return 0;
        }
        String[] ipAddressInArray = ipAddress.split("\\.");
        long result = 0;
        for (int i = 0; i < ipAddressInArray.length; i++) {
            int power = 3 - i;
            // Non-numeric parts throw NumberFormatException. Parts are not range-checked.
            int ip = Integer.parseInt(ipAddressInArray[i]);
            result += ip * Math.pow(256, power);
        }
        return result;
    }

    /**
     *  Check if it is an NVDS created by VCF
     * @param nvdsName name of the NVDS
     * @return true if name follows the format : {vcenter-name}-{uuid}, false otherwise
     */
    public boolean isVcfNvds(String nvdsName) {
        // A full-string match against the VCF name pattern. A null name throws
        // NullPointerException.
        return nvdsName.matches(VCF_TZ_AND_NVDS_NAME_REGEX);
    }

    /**
     * Get the StandardHostSwitch object of NVDS created by VCF
     * @param nsxtManager NSX manager credentials
     * @return StandardHostSwitch
     */
    private com.vmware.nsx.model.StandardHostSwitch getVcfCreatedNvdsHostSwitch(RemoteEndpoint nsxtManager) {
        try (final NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            // Scans host transport nodes only, skipping edges. It returns the first NVDS-type
            // switch whose name fits the VCF pattern and throws if there is none.
            return manager.transportNodesOperations()
                          .stream()
                          .filter(tn -> tn
                              .getNodeDeploymentInfo()
                              ._hasTypeNameOf(HostNode.class))
                          .map(tn -> tn
                              .getHostSwitchSpec()
                              ._convertTo(StandardHostSwitchSpec.class))
                          .flatMap(hss -> hss
                              .getHostSwitches()
                              .stream())
                          .map(s -> s
                              ._convertTo(com.vmware.nsx.model.StandardHostSwitch.class))
                          .filter(s -> "NVDS".matches(s.getHostSwitchType()))
                          .filter(s -> isVcfNvds(s.getHostSwitchName()))
                          .findFirst()
                          .orElseThrow(() -> new RuntimeException("NVDS not found in " + nsxtManager.getAddress()));
        } catch (Exception e) {
            log.error("Exception occurred during fetching NVDS from Transport Node", e);
            throw e;
        }
    }

    /**
     * Get the NVDS created by VCF
     * @param nsxtManager NSX manager credentials
     * @return HostSwitchName
     */
    public String getVcfCreatedNvds(RemoteEndpoint nsxtManager) {
        // Throws the same way as the lookup when no VCF NVDS exists.
        return getVcfCreatedNvdsHostSwitch(nsxtManager).getHostSwitchName();
    }

    /**
     * Get the transport zones associated with the NVDS created by VCF
     * @param nsxtManager NSX manager credentials
     * @return list of transport zone ids
     */
    public List<String> getTransportZonesAssociatedWithVcfCreatedNvds(RemoteEndpoint nsxtManager) {
        // Transport zone ids in the switch's endpoint order.
        return getVcfCreatedNvdsHostSwitch(nsxtManager)
            .getTransportZoneEndpoints()
            .stream()
            .map(tz -> tz.getTransportZoneId())
            .collect(Collectors.toList());
    }

    /**
     * Checks if TZ is VCF Managed TZ
     *
     * @param tzName TZ name
     * @return true if TZ name follows the format : {vcenter-name}-{uuid}, false otherwise
     */
    public boolean isVcfTz(String tzName) {
        return tzName.matches(VCF_TZ_AND_NVDS_NAME_REGEX);
    }

    public static boolean matchesAnyNsxtVersion(String nsxtVersion, String... verionRegEx) {
        // A blank version or no patterns gives false. Null patterns are skipped, and each pattern
        // must match the whole version string.
        if  (StringUtils.isBlank(nsxtVersion) || 1 > verionRegEx.length) return false;
        return Stream.of(verionRegEx).filter(Objects::nonNull).anyMatch(e -> nsxtVersion.matches(e));
    }

    /**
     * Gets Edge Node status map.
     *
     * @param nsxtManagerConnection {@link NsxtManagerConnection} connection object.
     * @return Edge Node status map with keys as ipaddress of edge and their connectivity status as values.
     */
    public Map<String, Boolean> getEdgeStatusMap(NsxtManagerConnection nsxtManagerConnection) {
        // Up requires MPA connectivity UP and a deployment status of NODE_READY,
        // UNINSTALL_SUCCESSFUL or VM_UNDEPLOY_SUCCESSFUL. There is one entry per edge IP address,
        // and an IP listed on two edges makes toMap throw IllegalStateException.
        return getEdgeNodes(nsxtManagerConnection)
                .stream()
                .flatMap(node -> mapNodeToStatus(nsxtManagerConnection, node))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Gets Edge Node status map for the configured edge cluster.
     *
     * @param nsxtManagerConnection {@link NsxtManagerConnection} connection object.
     * @return Edge Node status map with keys as ipaddress of edge nodes and their status in the cluster as values.
     */
    public Map<String, Boolean> getEdgeClusterStatusMap(NsxtManagerConnection nsxtManagerConnection) {
        // Here an edge counts as up only on LCP connectivity. The result can differ from
        // getEdgeStatusMap for the same node.
        return getEdgeNodes(nsxtManagerConnection)
                .stream()
                .flatMap(node -> {
                    TransportNodeStatus nodeStatus = nsxtManagerConnection
                            .transportNodesOperations()
                            .getStatus(node.getId());
                    // Each edge costs one status call, and all of that edge's IP addresses share
                    // the same value.
                    Boolean status = "UP".equals(nodeStatus.getNodeStatus().getLcpConnectivityStatus());
                    return node
                            .getIpAddresses()
                            .stream()
                            .map(ipAddress -> new AbstractMap.SimpleImmutableEntry<>(ipAddress, status));
                })
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    public Map<String, String> getEdgeDeviceMap(NsxtManagerConnection nsxtManagerConnection) {
         // Maps each edge IP to its node id. Duplicate IPs throw as in the status maps.
         return getEdgeNodes(nsxtManagerConnection)
                .stream()
                .flatMap(node -> node
                        .getIpAddresses()
                        .stream()
                        .map(ipAddress -> new AbstractMap.SimpleImmutableEntry<>(ipAddress, node.getId())))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private List<EdgeNode> getEdgeNodes(NsxtManagerConnection nsxtManagerConnection) {
        // Keeps only transport nodes deployed as edges; host nodes are dropped.
        return nsxtManagerConnection.transportNodesOperations()
                .stream()
                .filter(transportNode -> transportNode.getNodeDeploymentInfo()
                                                      ._hasTypeNameOf(EdgeNode.class))
                .map(transportNode -> transportNode
                        .getNodeDeploymentInfo()
                        ._convertTo(EdgeNode.class)
                )
                .collect(Collectors.toList());
    }

    private Stream<AbstractMap.SimpleImmutableEntry<String, Boolean>> mapNodeToStatus(NsxtManagerConnection nsxtManagerConnection,
                                                                          EdgeNode node) {
        TransportNodeStatus transportNodeStatus = nsxtManagerConnection
                .transportNodesOperations()
                .getStatus(node.getId());
        String hostNodeDeploymentStatus = transportNodeStatus.getNodeStatus().getHostNodeDeploymentStatus();
        Boolean status = "UP".equals(transportNodeStatus.getNodeStatus().getMpaConnectivityStatus()) &&
                ("NODE_READY".equals(hostNodeDeploymentStatus) ||
                        "UNINSTALL_SUCCESSFUL".equals(hostNodeDeploymentStatus) ||
                        "VM_UNDEPLOY_SUCCESSFUL".equals(hostNodeDeploymentStatus));
        return node.getIpAddresses()
                .stream()
                .map(ipAddress -> new AbstractMap.SimpleImmutableEntry<>(ipAddress, status));
    }

    /**
     * Retrieves mapping between subclusters and discovered node ids in each subcluster
     * @param managerConnection NsxtManagerConnection object
     * @param subClusterPaths SubCluster paths
     * @return a map with subclusters as keys and list of discovered node ids in each subcluster as values
     */
    public Map<String, List<String>> getSubClusterToDiscoveredNodeIds(
        NsxtManagerConnection managerConnection,
        List<String> subClusterPaths
    ) {
        // Keyed by display name, so two selected subclusters with the same name make toMap throw
        // IllegalStateException.
        return managerConnection.subClusterOperations().stream()
                                .filter(subCluster -> subClusterPaths.contains(subCluster.getPath()))
                                .collect(Collectors.toMap(
                                    SubCluster::getDisplayName,
                                    subCluster -> subCluster.getSubClusterInfo().getDiscoveredNodeIds()
                                ));
    }

    /**
     * Retrieves mapping between discovered ids and host display names for the given compute collection.
     * @param nsxtManagerConnection NsxtManagerConnection object
     * @param ccId compute collection id
     * @return a map with discovered ids as keys and host display names as values
     */
    public Map<String, String> getDiscoveredNodeToHostDisplayName(NsxtManagerConnection nsxtManagerConnection,
                                                                  String ccId) {
        // Keyed by external id; a repeated external id throws IllegalStateException.
        return nsxtManagerConnection.fabric().getDiscoveredNodesByComputeCollectioId(ccId)
                                    .collect(Collectors.toMap(
                                    DiscoveredNode::getExternalId,
                                    DiscoveredNode::getDisplayName
                                ));
    }

    /**
     * Retrieves mapping of a vds name to transport zone and operational mode of the corresponding opaque switch.
     * The hosts of a cluster should belong to the same NSX management cluster.
     * The TN of the provided host is used to determine the switch configuration.
     *
     * @param nsxtManagerConnection Manager connection
     * @param healthyHost TN host name that contains all the info about the host nodes of the cluster
     * @return a map with vds names as keys and their switch configurations as values
     */
    public Map<String, NsxtSwitchConfig> getVdsNameToNsxtSwitchConfig(NsxtManagerConnection nsxtManagerConnection,
                                                         String healthyHost) {
        log.debug("Get Vds to NsxtSwitch config details");
        log.debug("Healthy host: {}", healthyHost);
        Map<String, NsxtSwitchConfig> vdsNameToNsxtSwitchConfig = new HashMap<>();

        // Everything is read from this one host's transport node. Other hosts of the cluster are
        // assumed to share its switch layout.
        TransportNode transportNode = nsxtManagerConnection.transportNodes()
                                                                 .getTransportNodeByHostName(healthyHost);
        transportNode.getStandardHostSwitches()
                     .stream()
                     .forEach(standardHostSwitch -> {
                         String hostSwitchName = standardHostSwitch.getName();
                         log.debug("Host switch name: {}", hostSwitchName);
                         String hostSwitchMode = standardHostSwitch.getMode();
                         log.debug("Host switch mode: {}", hostSwitchMode);
                         // One transport zone fetch per zone on every switch. A zone type outside
                         // TransportZoneType throws IllegalArgumentException from valueOf.
                         standardHostSwitch.getTransportZones()
                                                       .stream()
                                                       .forEach(transportZone -> {
                                                           String transportZoneId = transportZone.getId();
                                                           log.debug(
                                                               "Getting details of transport zone type of " +
                                                               "transport zone with id {}", transportZoneId);
                                                           TransportZone tZone = nsxtManagerConnection.transportZones()
                                                                                                   .getTransportZoneByIdentifier(
                                                                                                       transportZoneId);
                                                           // Switches with the same name are merged: later
                                                           // zones are appended, but the operational mode stays
                                                           // the one from the first switch seen.
                                                           if (vdsNameToNsxtSwitchConfig.containsKey(hostSwitchName)) {
                                                               vdsNameToNsxtSwitchConfig.get(hostSwitchName)
                                            .getTransportZones()
                                            .add(
                                                NsxtTransportZone.builder()
                                                                 .id(transportZoneId)
                                                                 .name(tZone.getDisplayName())
                                                                 .transportType(
                                                                     TransportZoneType.valueOf(tZone.getType()))
                                                                 .build()
                                            );
                           } else {
                               List<NsxtTransportZone> transportZones = new ArrayList<>();
                               transportZones.add(
                                   NsxtTransportZone.builder()
                                                    .id(transportZoneId)
                                                    .name(tZone.getDisplayName())
                                                    .transportType(TransportZoneType.valueOf(tZone.getType()))
                                                    .build()
                               );
                               vdsNameToNsxtSwitchConfig.put(
                                   hostSwitchName, NsxtSwitchConfig.builder()
                                                                   .transportZones(transportZones)
                                                                   .hostSwitchOperationalMode(hostSwitchMode)
                                                                   .build()
                               );
                           }
                         });
                    });
        log.debug("vdsNameToNsxtSwitchConfig: {}", vdsNameToNsxtSwitchConfig);
        return vdsNameToNsxtSwitchConfig;
    }

    /**
     *
     * @param nsxtManagerConnection NsxtManagerConnection object
     * @param clusterId cluster ID
     * @param healthyhostNames a set containing the names of healthy hosts
     * @return a map between cvds and hosts names attached to it
     */
    public Map<String, List<String>> getCvdsToTransportNodes(NsxtManagerConnection nsxtManagerConnection,
                                                              String clusterId, Set<String> healthyhostNames) {
        Map<String, List<String>> cvdsToTransportNodes = new HashMap<>();
        // One transport node lookup per host. A host may appear under several switch names, once
        // per switch it carries.
        healthyhostNames.stream()
                        .forEach(hostName -> {
                           log.debug("Getting transport node corresponding to host {}", hostName);
                           TransportNode transportNode = nsxtManagerConnection.transportNodes()
                                                                                   .getTransportNodeByHostName(hostName);
                           log.debug("Getting host switches corresponding to transport node {}",
                                     transportNode.getDisplayName());
                           transportNode.getStandardHostSwitches()
                                                      .forEach(standardHostSwitch -> {
                                                          String cvdsName = standardHostSwitch.getName();
                                                          log.debug("Standardhostswitch name {}", cvdsName);
                                                          if (cvdsToTransportNodes.containsKey(cvdsName)) {
                                                              log.debug("CVDS {} is attached to transport node {}",
                                                                        cvdsName, hostName);
                                                              log.debug("Adding to map");
                                                              cvdsToTransportNodes.get(cvdsName).add(hostName);
                                                          } else {
                                                              log.debug("CVDS {} is attached to host {}", cvdsName,
                                                                        hostName);
                                                              List<String> hostNamesAttachedToCvds = new ArrayList<>();
                                                              hostNamesAttachedToCvds.add(hostName);
                                                              log.debug("Creating new entry in map");
                                                              cvdsToTransportNodes.put(cvdsName, hostNamesAttachedToCvds);
                                                          }
                                                      });
                       });
        log.debug("Map between cvds and hostNames: {}", cvdsToTransportNodes);
        return cvdsToTransportNodes;
    }

    /**
     *
     * @param nsxtClient NSX Manager Connection
     * @param vcenterFqdn Vcenter FQDN
     * @param clusterMoid Cluster Moid
     * @return computeCollectionId
     */
    public String getComputeCollectionId(
        NsxtManagerConnection nsxtClient,
        String vcenterFqdn,
        String clusterMoid
    ) {
        // Throws if the vCenter is not registered as a compute manager, or if the cluster has no
        // compute collection under it.
        ComputeManager computeManager = nsxtClient.fabric().getComputeManagerByName(vcenterFqdn);
        log.debug("Compute Manager Id for vcenter {} is {}", vcenterFqdn, computeManager.getId());
        ComputeCollection computeCollection = nsxtClient.fabric()
                                                                    .getComputeCollectionByClusterMoid(clusterMoid,
                                                                                                       computeManager.getId());
        return computeCollection.getExternalId();
    }

    /**
     * Fetch and returns the external Id for the compute collection
     *
     * @param remoteEndpoint
     *            NSX manager endpoint
     * @return external id for the compute collection id
     */
    public String getComputeCollectionExternalId(RemoteEndpoint remoteEndpoint, String vcFqdn, String clusterMoid) {
        try (NsxtManagerConnection nsxManager = nsxtConnectionFactory.openManagerConnection(remoteEndpoint)) {
            return getComputeCollectionId(nsxManager, vcFqdn, clusterMoid);
        }
    }


    /**
     * Set the NSX Cluster VIP for the given cluster
     *
     * @param nsxtManager
     *            NSX manager credentials
     * @param virtualIp
     *            VIP to be set for NSX Cluster
     * @param vIPv6Address vIPv6 address to be used as virtual ip (optional)
     * @throws OrchTaskException if the VIP could not be set
     */
    public void setVipForNsxtManagersWithRetry(RemoteEndpoint nsxtManager, String virtualIp, String vIPv6Address) throws OrchTaskException {
        // Trust-on-first-use connection. The call returns early if the requested IPv4 VIP is
        // already set, without checking the IPv6 one.
        try (NsxtManagerConnection manager =
                     nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(nsxtManager)) {
            ClusterVirtualIpProperties clusterVirtualIp = manager.clusterDeployments().getVirtualIp();
            if (clusterVirtualIp != null && Strings.CS.equals(clusterVirtualIp.getIpAddress(),
                                                              virtualIp)) {
                log.info("Skipping the set VIP operation as the VIP {} is already set", virtualIp);
                return;
            }
            String nsxtVersion = manager.versionOperations().getNsxtVersion().getProductVersion();
            // Force mode is requested only on NSX 4.1.2 or later.
            boolean isSetVipByForceSupported = isSetVipByForceSupported(nsxtVersion);
            log.debug("Is setting the VIP for NSX cluster {} by force supported? {}",
                       nsxtManager.getAddress(), isSetVipByForceSupported);
            // The set call is wrapped in RetriableCallable, given the 5-minute value in
            // milliseconds and the count 3.
            ClusterVirtualIpProperties vipProperties = new RetriableCallable<>(
                () -> manager.clusterDeployments().setVirtualIp(
                        virtualIp,
                        vIPv6Address,
                        isSetVipByForceSupported),
                String.format("Setting Virtual IP: %s for the NSX manager: %s and vIPv6 address: %s",
                        virtualIp, nsxtManager.getAddress(),
                        StringUtils.isNotEmpty(vIPv6Address) ? vIPv6Address : "not present"),
                TimeUnit.MILLISECONDS,
                NsxtCommonOperations.WAIT_5_MIN,
                3L).call();
            log.debug("Virtual IP properties after setting VIP for NSX management cluster - {}", vipProperties);
            // The VIP read back must equal the requested one exactly. A null result or a different
            // address fails the task.
            if (!Strings.CS.equals(virtualIp, vipProperties.getIpAddress())) {
                log.error("Virtual IP address returned is either Null or ip address is different." +
                           " Please refer preceding log.");
                throw new OrchTaskException(NsxtErrorCodes.UNABLE_TO_SET_VIP.withArgs(virtualIp, nsxtManager.getAddress()));
            }
        } catch (Exception e) {
            throw new OrchTaskException(NsxtErrorCodes.UNABLE_TO_SET_VIP.withArgs(virtualIp, nsxtManager.getAddress()), e);
        }
    }

    public boolean isSubTnpSupported(String nsxVersion) {
        // Both conditions are needed: the feature toggle must be on and the NSX version must be
        // 4.1.2 or later.
        return featureRepository.isOn("feature.vcf.subtnp") && isNsxVersionSubTnpEnabled(nsxVersion);
    }

    public static boolean isNsxVersionSubTnpEnabled(String nsxVersion) {
        NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
        boolean isSubTnpSupported = nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxVersion, "4.1.2") >= 0;
        log.debug("SubTnp feature is {}available in NSX-T {}", isSubTnpSupported ? "" : "not ", nsxVersion);
        return isSubTnpSupported;
    }

    /**
     * This is the flag used to check if we should use Policy or Mp, based on this flag orchestrator
     * should use Policy or MP to make nsx calls
     *
     * @param nsxtManager
     * @return
     */
    public boolean preferPolicyOverMp(RemoteEndpoint nsxtManager) {
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            return manager.preferPolicyOverMp();
        }
    }

    /**
     * Check if setting the VIP for NSX cluster by force is supported or not
     * @param nsxVersion: NSX version
     * @return
     */
    public static boolean isSetVipByForceSupported(String nsxVersion) {
        NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
        // Same 4.1.2 threshold as the SubTNP check.
        boolean isSetVipByForceSupported =
                nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxVersion, "4.1.2") >= 0;
        log.debug("Is setting the VIP for NSX cluster by force supported? {}", isSetVipByForceSupported);
        return isSetVipByForceSupported;
    } 

    public String retrieveComputeCollectionId(NsxtManagerConnection manager,
                                                           RemoteEndpoint vcenter,
                                                           String clusterMoid) {
        ComputeManager computeManager = manager.fabric()
                .getComputeManagerByName(vcenter.getAddress());
        log.debug("Compute manager id for vcenter {} is {}", vcenter.getAddress(), computeManager.getId());

        ComputeCollection computeCollection =
                manager.fabric().getComputeCollectionByClusterMoid(clusterMoid, computeManager.getId());
        return computeCollection.getExternalId();
    }

    public Map<String, Map<String, Integer>> getClusterNameToTZCount(RemoteEndpoint nsxtManager,
                                                                     Map<String, String> mapOfClusterMoidsAndNames,
                                                                     RemoteEndpoint vcenter) {
        Map<String, Map<String, Integer>> clusterTotzCount = new HashMap<>();
        try (NsxtManagerConnection manager =
                     nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            // Keys are cluster MOIDs and values are cluster names. The result is keyed by name, so
            // two clusters with the same name keep only the last one.
            for (Map.Entry<String,String> clusterMoids:mapOfClusterMoidsAndNames.entrySet()) {
                Map<String, Integer> tzCount = new HashMap<>();
                String computeCollectionId = retrieveComputeCollectionId(manager, vcenter, clusterMoids.getKey());
                // A cluster without a transport node collection fails here with a
                // NullPointerException. Like every other error in this loop, it is reported as
                // ERROR_IN_GETTING_TNP_FROM_TNC.
                TransportNodeCollection transportNodeCollection = manager.trasportNodeCollections()
                        .findTnCollectionByComputeCollectionId(computeCollectionId);

                TransportNodeProfile transportNodeProfile = manager.transportNodeProfiles()
                        .getTransportNodeProfileByIdentifier(transportNodeCollection.getTransportNodeProfileId());
                // Zones are counted per switch, so a zone attached to two switches counts twice.
                // For example, two switches each with one VLAN zone give 2.
                String vlanTzCount = String.valueOf(transportNodeProfile.getStandardHostSwitches().stream()
                        .flatMap(transportSwitch -> transportSwitch.getTransportZones().stream())
                        .filter(transportZone -> transportZone.isVlan())
                        .count());
                String overlayTzCount = String.valueOf(transportNodeProfile.getStandardHostSwitches().stream()
                        .flatMap(transportSwitch -> transportSwitch.getTransportZones().stream())
                        .filter(transportZone -> transportZone.isOverlay())
                        .count());
                tzCount.put(VLAN_TZ_COUNT, Integer.valueOf(vlanTzCount));
                tzCount.put(OVERLAY_TZ_COUNT, Integer.valueOf(overlayTzCount));
                clusterTotzCount.put(clusterMoids.getValue(), tzCount);
                log.info("Cluster name to TZ count info: {}", clusterTotzCount);
            }
        }catch (Exception ex) {
            log.error("Error in getting TNP from TNC", ex);
            throw new OrchTaskException(NsxtErrorCodes.ERROR_IN_GETTING_TNP_FROM_TNC, ex);
        }
        return clusterTotzCount;
    }

    public Map<String, Boolean> getClusterNameToIsOverlayOverMgmtNetworkMap(
            RemoteEndpoint nsxtManager,
            Map<String, String> mapOfClusterMoidsAndNames,
            RemoteEndpoint vcenter) {
        Map<String, Boolean> clusterNameToIsOverlayOverMgmtNetworkMap = new HashMap<>();
        try (NsxtManagerConnection manager =
                     nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            for (Map.Entry<String,String> clusterMoids: mapOfClusterMoidsAndNames.entrySet()) {
                Map<String, Boolean> isOverlayOverMgmtNetworkMap = new HashMap<>();
                String computeCollectionId = retrieveComputeCollectionId(manager, vcenter, clusterMoids.getKey());
                TransportNodeCollection transportNodeCollection = manager.trasportNodeCollections()
                        .findTnCollectionByComputeCollectionId(computeCollectionId);
                TransportNodeProfile transportNodeProfile = manager.transportNodeProfiles()
                        .getTransportNodeProfileByIdentifier(transportNodeCollection.getTransportNodeProfileId());
                // True when any switch in the profile takes its IPs from the ESXi vmknic, compared
                // case-insensitively.
                Optional<String> overlayOverMgmtNetworkIpAssignmentTypeOptional = transportNodeProfile.getStandardHostSwitches().stream()
                        .map(transportSwitch -> transportSwitch.getIpAssignmentType())
                        .filter(ipAssignmentType -> "FromEsxiVmknic".equalsIgnoreCase(ipAssignmentType))
                        .findAny();
                if (overlayOverMgmtNetworkIpAssignmentTypeOptional.isPresent()) {
                    clusterNameToIsOverlayOverMgmtNetworkMap.put(clusterMoids.getValue(), Boolean.TRUE);
                } else {
                    clusterNameToIsOverlayOverMgmtNetworkMap.put(clusterMoids.getValue(), Boolean.FALSE);
                }
                log.info("Cluster name to Is NSX Overlay over Management Network info: {}",
                        clusterNameToIsOverlayOverMgmtNetworkMap);
            }
        } catch (Exception ex) {
            log.error("Error in getting TNP from TNC", ex);
            throw new OrchTaskException(NsxtErrorCodes.ERROR_IN_GETTING_TNP_FROM_TNC, ex);
        }
        return clusterNameToIsOverlayOverMgmtNetworkMap;
    }

    /**
     * Retrieve Certificate Authority (CA) endpoint of the specified NSX deploy specification.
     *
     * @param deployNsxtManagerParam NSX-T manager deployment parameters.
     * @return NSX-T manager certificate authority endpoint.
     */
    public RemoteEndpoint getCaEndpoint(DeployNsxtManagerParam deployNsxtManagerParam) {
        String fqdn = deployNsxtManagerParam.getCaFqdn();
        String username = deployNsxtManagerParam.getCaUsername();
        String password = deployNsxtManagerParam.getCaPassword();
        // If any NSX CA credentials specified as blank, use vCenter as CA
        if (StringUtils.isAnyBlank(fqdn, username, password)) {
            fqdn = deployNsxtManagerParam.getVcenterFqdn();
            username = deployNsxtManagerParam.getVcenterUser();
            password = deployNsxtManagerParam.getVcenterPassword();
        }
        return RemoteEndpoint.builder()
                .address(fqdn)
                .username(username)
                .password(password)
                .build();
    }

    /**
     * Waits till the service account created becomes active on NSX
     *
     * @param remoteEndpoint NSX manager endpoint where SA is being verified
     * @param svcAcctUserId Identifier of the service account that needs to be verified
     */
    public void waitForServiceAccountToBecomeActive(RemoteEndpoint remoteEndpoint, final long svcAcctUserId) {
        // Here retryInterval (5 min) is the total wait and sleepInterval is the poll gap. A
        // timeout raises SERVICE_ACCOUNT_CREATION_FAILED.
        nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
                "NSX service account created",
                retryInterval, sleepInterval,
                () -> isServiceAccountActive(remoteEndpoint, svcAcctUserId),
                saActive -> saActive,
                error -> {
                    throw new OrchTaskException(NsxtErrorCodes.SERVICE_ACCOUNT_CREATION_FAILED
                            .withArgs(svcAcctUserId, remoteEndpoint.getAddress()));
                }
        );
    }

    /**
     * Checks if the service account is active on NSX.
     * @param remoteEndpoint NSX manager endpoint where SA is being verified.
     * @param svcAcctUserId  Identifier of the service account that needs to be verified.
     * @return true if service account is active, false otherwise.
     */
    private boolean isServiceAccountActive(RemoteEndpoint remoteEndpoint, final long svcAcctUserId) {
        try (NsxtManagerConnection nsxtApiClient = nsxtConnectionFactory.openManagerConnection(remoteEndpoint)) {
            log.info("Getting the service account with Id {} from NSX {}",
                    svcAcctUserId, remoteEndpoint.getAddress());
            NodeUserProperties nodeUserProperties = nsxtApiClient.userOperations().getUserById(svcAcctUserId);
            // Active only when the user exists and its status is "ACTIVE" in any case. Lookup
            // errors are logged and count as not active, so polling continues.
            return (nodeUserProperties != null
                    && "ACTIVE".equalsIgnoreCase(nodeUserProperties.getStatus()));
        } catch (Exception e) {
            log.error("Failed to get the SDDC manager NSX manager service account in NSX {}",
                    remoteEndpoint.getAddress(), e);
        }
        return false;
    }

    /**
     * Retrieves the unique identifier of the NSX cluster associated with the provided
     * NSX Manager.
     *
     * <p>This method establishes a connection to the specified NSX Manager endpoint and
     * retrieves the unique ID of the NSX cluster. If the NSX endpoint or its credentials
     * are not provided or an error occurs while establishing the connection or retrieving
     * the ID, the method returns an empty string.</p>
     *
     * @param nsxEndpoint The {@link RemoteEndpoint} representing the NSX Manager.
     *                    It should include the NSX Manager address, username, and password.
     * @return A {@link String} representing the unique ID of the NSX cluster,
     * or an empty string if the ID cannot be retrieved.
     */
    public String getNsxClusterUniqueInstanceId(RemoteEndpoint nsxEndpoint) {
        // The empty string is the result both for incomplete endpoint details and for any lookup
        // failure.
        String nsxClusterUniqueId = "";
        if (Objects.isNull(nsxEndpoint) || StringUtils.isBlank(nsxEndpoint.getAddress())
                || StringUtils.isBlank(nsxEndpoint.getUsername()) || StringUtils.isBlank(nsxEndpoint.getPassword())) {
            return nsxClusterUniqueId;
        }
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxEndpoint)) {
            nsxClusterUniqueId = manager.clusterOperations().getClusterId();
        } catch (Exception e) {
             log.error("Error occurred while retrieving NSX Cluster Unique Id from NSX instance {} {}",
                            nsxEndpoint.getAddress(), e);
        }
        log.debug("NSX Cluster Unique Id {} for the NSX Instance {}", nsxClusterUniqueId, nsxEndpoint.getAddress());
        return nsxClusterUniqueId;
    }

    /**
     * Checks whether the NSX instance is configured for federation.
     *
     * <p>This method attempts to establish a connection to the supplied NSX manager to determine
     * if the NSX instance is part of a federation. It uses the provided {@link RemoteEndpoint} object,
     * which contains the NSX manager address, username, and password necessary for the connection.</p>
     *
     * <p>If the {@link RemoteEndpoint} is null, or if the address, username, or password are blank,
     * the method returns {@code false}.</p>
     *
     * <p>In case of any exception during the connection attempt or federation check, an error is logged,
     * and the method will return {@code false}.</p>
     *
     * @param nsxEndpoint The {@link RemoteEndpoint} containing the connection details for the NSX manager.
     * @return {@code true} if the NSX instance is federated; {@code false} otherwise.
     */
    public boolean isNsxFederated(RemoteEndpoint nsxEndpoint) {
        boolean isFederated = false;
        // Incomplete endpoint details mean false without a connection attempt. Lookup errors also
        // give false.
        if (Objects.isNull(nsxEndpoint) || StringUtils.isBlank(nsxEndpoint.getAddress())
                || StringUtils.isBlank(nsxEndpoint.getUsername()) || StringUtils.isBlank(nsxEndpoint.getPassword())) {
            log.error("Error occurred while retrieving NSX Cluster Federation Configurations from NSX instance {} ",
                    nsxEndpoint);
            return isFederated;
        }
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxEndpoint)) {
            isFederated = manager.getSiteOperations().getFederationSite().getIsFederated();
        } catch (Exception e) {
            log.error("Error occurred while retrieving NSX Cluster Federation Configurations from NSX instance {} {}",
                            nsxEndpoint.getAddress(), e);
        }
        log.debug("NSX Cluster isFederated {} for the NSX Instance {}", isFederated, nsxEndpoint.getAddress());
        return isFederated;
    }

    /**
     * Retrieves the count of bare metal edges associated with a specified NSX endpoint.
     *
     * <p>This method establishes a connection to the NSX manager using the provided
     * {@link RemoteEndpoint}, which includes the address, username, and password
     * for authentication. It fetches the number of bare metal edges that are part
     * of the configuration for the NSX instance.</p>
     *
     * @param nsxEndpoint The {@link RemoteEndpoint} associated with the NSX manager
     *                    from which the details of bare metal edges need to be fetched.
     * @return The number of bare metal edges as a {@code long} value, or 0 if an error occurs
     * or the provided endpoint is invalid.
     */
    public long getNsxClusterBareMetalEdges(RemoteEndpoint nsxEndpoint) {
        long numOfBareMetalEdges = 0;
        // Incomplete endpoint details or any error give 0, the same value as a real count of zero.
        if (Objects.isNull(nsxEndpoint) || StringUtils.isBlank(nsxEndpoint.getAddress())
                || StringUtils.isBlank(nsxEndpoint.getUsername()) || StringUtils.isBlank(nsxEndpoint.getPassword())) {
            log.error("Error occurred while retrieving bare metal edge details from NSX instance {} ", nsxEndpoint);
            return numOfBareMetalEdges;
        }
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxEndpoint)) {
            numOfBareMetalEdges = manager.edgeTransportNodes().numOfBareMetalEdges();
        } catch (Exception e) {
            log.error("Error occurred while retrieving bare metal edge details from NSX instance {} {}",
                            nsxEndpoint.getAddress(), e);
        }
        log.debug("NSX Cluster numOfBareMetalEdges {} for the NSX Instance {}", numOfBareMetalEdges,
                        nsxEndpoint.getAddress());
        return numOfBareMetalEdges;
    }

    public boolean isServiceAccountSupported(RemoteEndpoint remoteEndpoint) {
        String version = getProductVersion(remoteEndpoint);
        // Service accounts require NSX 9.0 or later.
        if (VMwareProductVersionUtil.isGreaterOrEqualThanMinimalVersion(version, "9.0")) {
            log.debug("NSX {} supports service accounts.", version);
            return true;
        } else {
            log.debug("NSX {} does not support service accounts.", version);
            return false;
        }
    }

    /**
     * Attempt to resolve errors for the hosts which have issues with the configuration,
     * executed in a sequential manner, host by host
     * @param manager NSX manager
     * @param computeCollectionId Compute collection id
     */
    public void tryResolvingErrorsHostByHost(NsxtManagerConnection manager, String computeCollectionId) {
        // A host counts as failed if either its deployment or its config status is not the success
        // value.
        List<HostNodeStatus> listOfFailedHostNodeStatus = manager.fabricMemebers()
             .getByComputeCollection(computeCollectionId)
             .stream()
             .filter(hostNodeStatus -> !"DEPLOYMENT_SUCCESSFUL".equals(hostNodeStatus.getDeploymentStatus()) ||
                                        !"success".equals(hostNodeStatus.getConfigStatus()))
             .collect(Collectors.toList());
        List<String> failedHostIds = listOfFailedHostNodeStatus
                .stream()
                .map(HostNodeStatus::getNodeId)
                .collect(Collectors.toList());
        List<String> hostNodeIds = null;
        // In policy mode the failed MP node ids are matched against each transport node's policy
        // unique id, and that node's own id is used instead.
        if(manager.preferPolicyOverMp()) {
            log.debug("nsx-policy-others Getting policy ids for host node mp ids");
            hostNodeIds = manager.transportNodes().getTransportNodes()
                 .filter(tn -> failedHostIds.contains(tn.getPolicyUniqueId()))
                 .map(NsxBase::getId)
                 .collect(Collectors.toList());
        } else {
            hostNodeIds = failedHostIds;
        }
        // Resolved one host at a time, in list order. A failure on one host stops the rest.
        hostNodeIds.forEach(hostNodeId -> manager.transportNodes().resolveHostErrorsById(hostNodeId));
    }

    public boolean checkClusterState(TransportNodeCollectionState tnState) {
        String state = tnState.getState();
        log.debug("Current state of cluster preparation {} ", state);
        // Returns true on success, throws on terminal failure states and returns false otherwise,
        // so waitForState keeps polling through intermediate states. A null state throws
        // NullPointerException.
        switch (state) {
            case "SUCCESS":
                return true;
            case "FAILED_TO_REALIZE":
                throw new RuntimeException("Failed to realize transport node collection");
            case "FAILED_TO_CREATE":
                throw new RuntimeException("Failed to create transport node collection");
            case "PROFILE_MISMATCH":
                throw new RuntimeException("Transport node collection error - profile mismatch");
            default:
                return false;
        }
    }

    /**
     * Checks if TNC is in Success State
     *
     * @param tncState {@link TransportNodeCollectionState}.
     * @return true if TNC is in Success State
     */
    public boolean isTncInSuccessState(TransportNodeCollectionState tncState) {
        // A null state counts as not successful.
        if(tncState == null) {
            return false;
        }
        return "SUCCESS".equals(tncState.getState());
    }

    public void waitInMins(int mins) {
        try {
            // An interrupt ends the wait early and is only logged.
            sleepService.sleep(TimeUnit.MINUTES.toMillis(mins));
        } catch (InterruptedException e) {
            log.warn("Wait interrupted");
        }
    }

    /**
     * filter Host Mor Ids configured with Policy Nsx
     *
     * @param nsxRemoteEndPoint
     *            NSX manager endpoint
     * @param computeManagerName
     *            the name of the compute manager (e.g. vSphere)
     * @param hostMorIds
     *            Cluster host mor ids
     * @return list of Host Mor Ids
     */
    public List<String> filterHostMorIdsConfiguredWithNsx(
        RemoteEndpoint nsxRemoteEndPoint,
        String computeManagerName,
        Collection<String> hostMorIds
    ) {
        try (NsxtManagerConnection nsxtClient =
                 nsxtConnectionFactory.openManagerConnection(nsxRemoteEndPoint)) {
            ComputeManager computeManager = nsxtClient.fabric()
                                                      .getComputeManagerByName(computeManagerName);
            log.debug("Compute Manager Id for vcenter {} is {}", computeManagerName, computeManager.getId());
            // Get all the mappings of discovered node ids and discovered nodes mor ids
            Map<String, String> discoveredNodeIdAndMorId = nsxtClient.fabric()
                            .getDiscoveredNodesByComputeManagerId(computeManager.getId())
                            .filter(dn -> hostMorIds.contains(dn.getCmLocalId()))
                            .collect(Collectors.toMap(DiscoveredNode::getExternalId, DiscoveredNode::getCmLocalId));
            log.debug("Discovered Node ids by hostMorIds {}", discoveredNodeIdAndMorId);
            // If they are configured, they will have a discoveredNodeId in the Node Deployment Info
            return nsxtClient.policyHostTransportNodeOperations()
                             .stream()
                             .map(HostTransportNode::getNodeDeploymentInfo)
                             .filter(Objects::nonNull)
                             .map(FabricHostNode::getDiscoveredNodeId)
                             .filter(discoveredNodeIdAndMorId::containsKey)
                             .map(discoveredNodeIdAndMorId::get)
                             .toList();
        } catch (Exception ex) {
            log.error("Failed to check if TN is configured for any of the hosts: {}", hostMorIds, ex);
            throw ex;
        }
    }

    /**
     * Retries the realization of the transport node collection if it is in a failed state
     * and waits for it to be realized successfully
     * @param nsxtManager NSX manager endpoint
     * @param computeCollectionId
     * @param transportNodeCollectionId
     * @param vcenter
     * @param isVlcm
     * @return TransportNodeCollectionId
     */
    public String realizeTransportNodeCollection(
        RemoteEndpoint nsxtManager,
        String computeCollectionId,
        String transportNodeCollectionId,
        RemoteEndpoint vcenter,
        Boolean isVlcm
    ) {
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            log.debug("Transport node collection exists for compute collection {}. Id of transport node collection: {}",
                    computeCollectionId, transportNodeCollectionId);
            List<String> failureStates = Arrays.asList("FAILED_TO_CREATE", "FAILED_TO_REALIZE");
            String currentTncState = manager.trasportNodeCollections()
                    .getTransportNodeCollectionState(transportNodeCollectionId)
                    .getState();
            log.debug("Current state of transport node collection {}: {}", transportNodeCollectionId, currentTncState);
            // A retry is triggered only in FAILED_TO_CREATE or FAILED_TO_REALIZE. Other states go
            // straight to the wait.
            if (failureStates.contains(currentTncState)) {
                log.debug(
                    "Retrying realization for transport node collectiton id {}. Cluster is VLCM: {}",
                    transportNodeCollectionId, isVlcm);
                // A null isVlcm takes the host-by-host path.
                if (Boolean.TRUE.equals(isVlcm)) {
                    manager.trasportNodeCollections().retryProfileRealizationNew(transportNodeCollectionId);
                } else {
                    tryResolvingErrorsHostByHost(manager, computeCollectionId);
                }
                log.debug("Wait for {} min(s) before querying transport node collection state",
                        tncVlanBackedStateInitialWaitTime);
                // Gives NSX time to leave the failed state so the first poll below does not see
                // the old failure and throw. The wait defaults to 1 minute.
                waitInMins(tncVlanBackedStateInitialWaitTime);
            }
            String tncId = transportNodeCollectionId;
            String finalComputeCollectionId = computeCollectionId;
            // Polls every 30 seconds for up to 30 minutes. Terminal states throw at once through
            // checkClusterState.
            nsxtConnectionFactory.getNsxtCommonOperations().waitForState(
                "transport node collection creation to complete",
                NsxtCommonOperations.WAIT_30_MIN, NsxtCommonOperations.SLEEP_30_SEC,
                () -> manager.trasportNodeCollections().getTransportNodeCollectionState(tncId),
                tnState -> checkClusterState(tnState),
                error -> {
                    throw new OrchTaskException(NsxtErrorCodes.NSX_TNC_CREATE_FAILED.withArgs(
                        nsxtManager.getAddress(), finalComputeCollectionId, vcenter.getAddress()));
                }
            );
        } catch (Exception ex) {
            log.error("Error in creating transport node collection", ex);
            throw new OrchTaskException(NsxtErrorCodes.NSX_TNC_CONFIG_ERROR_GENERIC, ex);
        }
        log.info("Successfully realized transport node collection with id {}", transportNodeCollectionId);
        return transportNodeCollectionId;
    }

    /**
     * Get Transport node collection for provided ccId
     * @param ccId
     * @param nsxManager
     * @return TransportNodeCollection
     */
    public TransportNodeCollection getTransportNodeCollectionForCCId(String ccId, RemoteEndpoint nsxManager) {
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxManager)) {
            // Check if anything is existing on this compute collection
            TransportNodeCollection existingTransportNodeCollection = manager.trasportNodeCollections()
                    .findTnCollectionByComputeCollectionId(ccId);
            // Null when the compute collection has no transport node collection.
            return existingTransportNodeCollection;
        }
    }

    /**
     * Gets the discovered nodes for the provided compute collection
     * @param computeCollectionId
     * @param nsxtManager
     * @return list of discovered nodes
     */
    public List<DiscoveredNode> getDiscoveredNodesForCluster(String computeCollectionId, RemoteEndpoint nsxtManager) {
        try (NsxtManagerConnection nsxtManagerConnection = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            return nsxtManagerConnection.fabric()
                                        .getDiscoveredNodesByComputeCollectioId(computeCollectionId)
                                        .toList();
        }
    }

    /**
     * Method to check if TNC is already present for the cluster moid.
     * @param remoteEndpoint nsx endpoint
     * @param vcFqdn vc fqdn
     * @param clusterMoid cluster moid
     * @return flag indicating if tnc is present for the cluster moid
     */
    public boolean tncExistsForCluster(RemoteEndpoint remoteEndpoint, String vcFqdn, String clusterMoid) {
        // Opens two separate connections, one for the compute collection id and one for the
        // transport node collection.
        var ccId = getComputeCollectionExternalId(remoteEndpoint, vcFqdn, clusterMoid);
        var tnc = getTransportNodeCollectionForCCId(ccId, remoteEndpoint);
        return Objects.nonNull(tnc);
    }

    /**
     * Finds the NSX-T cluster nodes by their FQDN and retrieves their node UUIDs.
     *
     * @param nsxManager        the NSX-T manager endpoint which contains the credentials
     *                          and connection details for the NSX-T manager.
     * @param nodeFqdns         A collection of fully qualified domain names (FQDNs) of the nodes
     *                          for which the UUIDs are required.
     * @param trustOnFirstUse   Whether to trust the TLS certificate on first use or not.
     * @return A map where the keys are FQDNs and the values are the corresponding node UUIDs.
     */
    public Map<String, String> getNodeUuidByFqdn(RemoteEndpoint nsxManager, Collection<String> nodeFqdns,
        boolean trustOnFirstUse) {
        // Resolved before connecting. An FQDN that matches no node is simply absent from the
        // result.
        var ipAddressesByFqdn = networkService.getIpAddressesByFqdn(nodeFqdns);
        var nodeUuidByFqdn = new HashMap<String, String>();
        try (var nsxConnection = getNsxtManagerConnection(nsxManager, trustOnFirstUse)) {
            var clusterNodes = nsxConnection.cluster().getClusterManagerNodes();
            clusterNodes.forEach(clusterNode -> {
                var nodeIpAddresses = new ArrayList<String>();
                // Both the IPv4 and IPv6 addresses of each entity are considered. Blank ones are
                // skipped.
                clusterNode.getEntities().forEach(entity -> {
                    if (StringUtils.isNotBlank(entity.getIpAddress())) {
                        nodeIpAddresses.add(entity.getIpAddress());
                    }
                    if (StringUtils.isNotBlank(entity.getIpv6Address())) {
                        nodeIpAddresses.add(entity.getIpv6Address());
                    }
                });
                // IPs are compared through networkService rather than by string, so different
                // spellings of one address can match. If two nodes match the same FQDN, the later
                // node's UUID wins.
                ipAddressesByFqdn.forEach((fqdn, ipAddresses) -> ipAddresses.stream()
                    .filter(ipAddress -> nodeIpAddresses.stream().anyMatch(nodeIpAddress ->
                        networkService.areIpAddressesEqual(ipAddress, nodeIpAddress)))
                    .findFirst()
                    .ifPresent(s -> nodeUuidByFqdn.put(fqdn, clusterNode.getNodeUuid())));
            });
        }
        log.debug("Cluster node UUID by FQDN: {}", nodeUuidByFqdn);
        return nodeUuidByFqdn;
    }

    private NsxtManagerConnection getNsxtManagerConnection(RemoteEndpoint nsxManager, boolean trustOnFirstUse) {
        if (trustOnFirstUse) {
            return nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(nsxManager);
        }
        return nsxtConnectionFactory.openManagerConnection(nsxManager);
    }

    /**
     * Check if NSX version is supports DNS/NTP Central Config
     *
     * @param remoteEndpoint credentials
     * @return true or false supported or not
     */
    public boolean isNsxCentralConfigSupported(RemoteEndpoint remoteEndpoint) {
        String version = getProductVersion(remoteEndpoint);
        // DNS/NTP central config requires NSX 9.1 or later.
        if (VMwareProductVersionUtil.isGreaterOrEqualThanMinimalVersion(version, "9.1")) {
            log.debug("NSX {} supports DNS/NTP Central config", version);
            return true;
        } else {
            log.debug("NSX {} does not support DNS/NTP Central config", version);
            return false;
        }
    }

    /**
     * Method to check if the nsx is shareble or not
     * @param isNsxShareable the flag of nsxtConfigSpec
     * @return boolean
     */
    public Boolean isNsxShareable(Boolean isNsxShareable) {
        // With the sharing toggle on, this is always true whatever is passed. Otherwise null
        // counts as false.
        return featureRepository.isOn("feature.vcf.vgl-43397.management.domain.nsx.sharing")
                ? Boolean.TRUE : BooleanUtils.toBoolean(isNsxShareable);
    }
}
