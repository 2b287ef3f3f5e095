/*
 * Provides a front for host and edge transport node operations over a shared apiConnection, using
 * two routes. Methods returning the raw nsx SDK types call apiConnection.transportNodes()
 * directly. Methods returning the shared model types delegate to a
 * NsxtManagerTransportNodeOperationsHandler, which the package-private constructor sets to the MP
 * handler and the public constructor takes from the caller. Helpers that work by name or id first
 * look the node up through the handler and then act on its id, and the existence checks turn
 * NotFound into false. The Lombok no-args constructor leaves the handler null, so handler-backed
 * methods need one of the other constructors.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.EdgeNode;
import com.vmware.nsx.model.Pnic;
import com.vmware.nsx.model.StandardHostSwitchSpec;
import com.vmware.nsx.model.TransportNode;
import com.vmware.nsx.model.TransportNodeState;
import com.vmware.nsx.model.TransportNodeStatus;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.common.nsxt.sdk.client.model.ConfigurationState;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

@Slf4j
@NoArgsConstructor
public class NsxtManagerTransportNodeOperations extends AbstractNsxtManagerOperations {

  /**
   * This is the handler for every model-typed operation; it is assigned only in the constructors.
   */
  private NsxtManagerTransportNodeOperationsHandler nsxtManagerTransportNodeOperationsHandler;

  /**
   * Package-private callers get the MP handler built on the same connection.
   */
  NsxtManagerTransportNodeOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    nsxtManagerTransportNodeOperationsHandler = new NsxtManagerTransportNodeOperationsMpHandler(apiConnection);
  }

  public NsxtManagerTransportNodeOperations(final ApiConnection apiConnection, NsxtManagerTransportNodeOperationsHandler nsxtManagerTransportNodeOperationsHandler) {
    super(apiConnection);
    this.nsxtManagerTransportNodeOperationsHandler = nsxtManagerTransportNodeOperationsHandler;
  }

  /**
   * The node stream is walked, and getHostName is called once per node on the same
   * transportNodes() accessor, so the output keeps the stream's order.
   */
  public Collection<String> getTransportNodeNames() {
    return apiConnection.transportNodes().stream()
        .map(tn -> apiConnection.transportNodes().getHostName(tn))
        .collect(Collectors.toList());
  }

  public Collection<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode> getTransportNodesByUplinkProfileIds(Collection<String> uplinkProfileIds) {
    // A null or empty id collection returns an empty list without fetching any nodes.
    if (CollectionUtils.isEmpty(uplinkProfileIds)) {
      return Collections.emptyList();
    }
    // A node is kept if at least one of its standard host switches has an uplink profile whose id
    // is in the set, and null switches and switches without a profile are skipped. For example,
    // with ids {"up-1"}, a node with switches [null, up-2, up-1] matches on the third switch.
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodes()
        .filter(tn -> tn.getStandardHostSwitches().stream()
            .filter(Objects::nonNull)
            .filter(hs -> Objects.nonNull(hs.getUplinkProfile()))
            .filter(hsp -> uplinkProfileIds.contains(hsp.getUplinkProfile().getId()))
            .findAny()
            .isPresent())
        .collect(Collectors.toList());
  }

  public TransportNodeStatus getTransportNodeStatus(String transportNodeId) {
    return apiConnection.transportNodes().getStatus(transportNodeId);
  }

  public Stream<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode> getTransportNodes() {
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodes();
  }

  public TransportNodeState getTransportNodeState(String transportNodeId) {
    return apiConnection.transportNodes().getState(transportNodeId);
  }

  /**
   * Any exception from the name lookup is logged at debug and treated as "no node", so this
   * returns null. The state query itself sits outside the try, so its errors still propagate.
   */
  public TransportNodeState getTransportNodeStateByName(String transportNodeName) {
    TransportNode tn = null;
    try {
      tn = getTransportNodeByNameOrNull(transportNodeName);
    } catch (Exception e) {
      log.debug("Error occurred while trying to get transport node {}: {}", transportNodeName, e.getMessage());
    }
    if (Objects.nonNull(tn)) {
      return apiConnection.transportNodes().getState(tn.getId());
    }
    return null;
  }

  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState getHostTransportNodeState(String transportNodeId) {
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodeState(transportNodeId);
  }

  /**
   * This is the model-typed version of getTransportNodeStateByName: the lookup goes by host name
   * through the handler, and failures or a missing node return null.
   */
  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState getHostTransportNodeStateByName(String transportNodeName) {
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode tn = null;
    try {
      tn = getTransportNodeByHostNameOrNull(transportNodeName);
    } catch (Exception e) {
      log.debug("Error occurred while trying to get transport node {}: {}", transportNodeName, e.getMessage());
    }
    if (Objects.nonNull(tn)) {
      return nsxtManagerTransportNodeOperationsHandler.getTransportNodeState(tn.getId());
    }
    return null;
  }

  public String createTransportNode(String tnName, String nodeId, List<String> transportZones,
                                    List<com.vmware.nsx.model.StandardHostSwitch> hostSwitches) {
    // The transportZones argument is not used when building this payload; only the host switches
    // go into the standard switch spec.
    StandardHostSwitchSpec switchSpec = new StandardHostSwitchSpec.Builder()
        .setHostSwitches(hostSwitches).build();

    // The display name is lower-cased, so "ESX-01" is created as "esx-01", and later exact-name
    // lookups must use that form.
    TransportNode.Builder tnBuilder = new TransportNode.Builder()
        .setDisplayName(tnName.toLowerCase())
        .setResourceType("TransportNode")
        .setHostSwitchSpec(switchSpec);

    // The node id is set only when given, so a null id sends the payload without one.
    if (Objects.nonNull(nodeId)) {
      tnBuilder.setNodeId(nodeId);
    }

    TransportNode newTransportNode = tnBuilder.build();
    log.debug("transport node payload {} before creation", newTransportNode);
    // The id returned is the one assigned by NSX in the create response.
    return apiConnection.transportNodes().create(newTransportNode).getId();
  }

  public String createTransportNodeDirect(TransportNode newTransportNode) {
    return apiConnection.transportNodes().create(newTransportNode).getId();
  }


  public TransportNode getTransportNodeById(String id) {
    return apiConnection.transportNodes().getById(id);
  }

  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode getTransportNodeByIdentifier(String id) {
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodeByIdentifier(id);
  }

  /**
   * Any exception from the handler lookup is logged and becomes an empty Optional, as does a null
   * result.
   */
  public Optional<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode> getTransportNodeByIdOrNull(String id) {
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode transportNode = null;
    try {
      transportNode = getTransportNodeByIdentifier(id);
    } catch (Exception e) {
      log.error("unable to fetch Transport node details by provided id: {} and exeception is: {}", id, e);
    }
    return Optional.ofNullable(transportNode);
  }

  public TransportNode getTransportNodeByDisplayName(String displayName) {
    return apiConnection.transportNodes().getByDisplayName(displayName);
  }

  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode getTransportNodeIdentifiedByDisplayName(String displayName) {
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodeIdentifiedByDisplayName(displayName);
  }

  public String createTransportNodeFromDiscoveredNodeId(String nodeId, com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode vcfTransportNode) {
    log.debug("Creating the transport node {} via the shim layer", vcfTransportNode.getDisplayName());
    return nsxtManagerTransportNodeOperationsHandler.createTransportNodeFromDiscoveredNodeId(nodeId, vcfTransportNode);
  }

  public TransportNode updateTransportNode(TransportNode updatedTransportNode) {
    return apiConnection.transportNodes().update(updatedTransportNode);
  }


  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode update(com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode updatedTransportNode) {
    return nsxtManagerTransportNodeOperationsHandler.updateTransportNode(updatedTransportNode);
  }

  public TransportNode updateTransportNodeWithQueryParams(TransportNode updatedTransportNode, String vmkIfDestination, String vmkIfId) {
    return apiConnection.transportNodes().updateWithQueryParameters(updatedTransportNode, vmkIfDestination, vmkIfId);
  }

  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode updateWithQueryParams(com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode updatedTransportNode, String vmkIfDestination, String vmkIfId) {
    return nsxtManagerTransportNodeOperationsHandler.updateTransportNode(updatedTransportNode, vmkIfDestination, vmkIfId);
  }

  public TransportNode getTransportNodeByName(String name) {
    return apiConnection.transportNodes().getByName(name);
  }

  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode getTransportNodeByHostNameOrNull(String name) {
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodeByHostNameOrNull(name);
  }

  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode getTransportNodeByHostName(String name) {
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodeByHostName(name);
  }

  public TransportNode getTransportNodeByNameOrNull(String name) {
    return apiConnection.transportNodes().getByNameOrNull(name);
  }

  /**
   * Edge deletion always passes false for the forceDelete position and goes directly to the SDK,
   * not through the handler.
   */
  public void deleteEdgeTransportNode(String id, boolean unprepareHost) {
    apiConnection.transportNodes().deleteById(id, false, unprepareHost);
  }

  /**
   * This overload fixes forceDelete to false and routes through the handler.
   */
  public void deleteTransportNode(String nodeId, boolean unprepareHost) {
    deleteTransportNode(nodeId, false, unprepareHost);
  }

  public void deleteTransportNode(String transportNodeId, boolean forceDelete, boolean unprepareHost) {
    nsxtManagerTransportNodeOperationsHandler.deleteTransportNode(transportNodeId, forceDelete, unprepareHost);
  }

  public void deleteEdgeTransportNodeByName(String name) {
    apiConnection.transportNodes().deleteByName(name);
  }

  /**
   * The node is found by host name, then deleted without force and with unprepareHost set to true.
   * If the lookup returns null, nothing happens.
   */
  public void deleteTransportNodeByName(String name) {
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode transportNode = nsxtManagerTransportNodeOperationsHandler.getTransportNodeByHostName(name);
    if (transportNode != null) {
      nsxtManagerTransportNodeOperationsHandler.deleteTransportNode(transportNode.getId(), false, true);
    }
  }

  /**
   * This works like the single-argument version, but the caller picks both the force and unprepare
   * flags.
   */
  public void deleteTransportNodeByName(String name, boolean force, boolean unPrepareHost) {
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode transportNode =
        nsxtManagerTransportNodeOperationsHandler.getTransportNodeByHostName(name);
    if (transportNode != null) {
      nsxtManagerTransportNodeOperationsHandler.deleteTransportNode(transportNode.getId(), force, unPrepareHost);
    }
  }

  public void deleteTransportNodeByDisplayName(String name) {
    // This looks the node up by display name rather than host name, then deletes it with the same
    // fixed flags as deleteTransportNodeByName.
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode transportNode = nsxtManagerTransportNodeOperationsHandler.getTransportNodeIdentifiedByDisplayName(name);
    if (transportNode != null) {
      nsxtManagerTransportNodeOperationsHandler.deleteTransportNode(transportNode.getId(), false, true);
    }
  }

  /**
   * A host name the handler cannot find leads to a NullPointerException on tn. Transport zone ids
   * are flattened across all standard host switches, so a zone attached to two switches appears
   * twice.
   */
  public Collection<String> getTransportZoneIds(String nodeName) {
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode tn =
        nsxtManagerTransportNodeOperationsHandler.getTransportNodeByHostName(nodeName);
    return tn.getStandardHostSwitches()
        .stream()
        .flatMap(hostSwitch -> hostSwitch.getTransportZones().stream())
        .map(com.vmware.vcf.common.nsxt.sdk.client.model.NsxBase::getId)
        .collect(Collectors.toList());
  }

  /**
   * Any non-null state counts as existing, NotFound counts as absent, and any other exception
   * propagates.
   */
  public boolean isTransportNodeExists(String transportNodeId) {
    try {
      return getTransportNodeState(transportNodeId) != null;
    } catch (NotFound notFound) {
      log.debug("TN not found for {}", transportNodeId);
      return false;
    }
  }

  /**
   * This checks existence the same way as isTransportNodeExists, but through the handler's
   * model-typed state.
   */
  public boolean isHostTransportNodeExists(String transportNodeId) {
    try {
      return getHostTransportNodeState(transportNodeId) != null;
    } catch (NotFound notFound) {
      log.debug("TN not found for {}", transportNodeId);
      return false;
    }
  }

  /**
   * This is the negation of isHostTransportNodeExists, so a NotFound on the state query reports
   * the node as deleted.
   */
  public boolean isHostTransportNodeDeleted(String transportNodeId) {
    return !isHostTransportNodeExists(transportNodeId);
  }

  public List<String> getVmnicsAssociatedToNvds(String transportNodeName) {
    TransportNode tn = apiConnection.transportNodes().getByName(transportNodeName);

    // The host switch spec is converted to the standard form, and the pnic device names of every
    // switch are concatenated in switch order.
    return tn.getHostSwitchSpec()._convertTo(StandardHostSwitchSpec.class)
        .getHostSwitches()
        .stream()
        .flatMap(sw -> sw.getPnics().stream())
        .map(Pnic::getDeviceName)
        .collect(Collectors.toList());
  }

  /**
   * Resolution runs name, then node, then handler state, then resolveErrors; an unknown host name
   * does nothing.
   */
  public void resolveHostErrorsByName(String hostName) {
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode transportNode =
        nsxtManagerTransportNodeOperationsHandler.getTransportNodeByHostName(hostName);
    if (transportNode != null) {
      com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState transportNodeState =
          nsxtManagerTransportNodeOperationsHandler.getTransportNodeState(transportNode.getId());
      resolveErrors(hostName, transportNodeState);
    }

  }

  /**
   * A NotFound on the id is logged and skipped. When found, the node's display name is passed on
   * to a lookup that goes by host name.
   */
  public void resolveHostErrorsById(String hostNodeId) {
    com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode transportNode = null;
    try {
      transportNode = nsxtManagerTransportNodeOperationsHandler.getTransportNodeByIdentifier(hostNodeId);
    } catch (NotFound notFound) {
      log.error("Transport Node with Id {} Not Found ", hostNodeId);
    }
    if (Objects.nonNull(transportNode)) {
      resolveHostErrorsByName(transportNode.getDisplayName());

    }
  }

  public void resolveErrors(String hostName,
                            com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState transportNodeState) {
    // The method returns early only when both the state details and the deployment details are
    // absent. Only the deployment details are resolved: if state details exist but deployment
    // details are null, this falls through to the "no Fabric Node error" log.
    ConfigurationState nodeDeploymentState = transportNodeState.getNodeDeploymentState();
    if (Objects.isNull(transportNodeState.getDetails()) &&
        (Objects.isNull(nodeDeploymentState) || Objects.isNull(nodeDeploymentState.getDetails()))) {
      log.debug("No errors found for TransportNode {}", hostName);
      return;
    }
    if (Objects.nonNull(nodeDeploymentState) && Objects.nonNull(nodeDeploymentState.getDetails())) {
      nodeDeploymentState.getDetails().forEach(error -> {
        log.debug("Resolving Fabric Node error [{}] for Host: {}", error.getFailureMessage(), hostName);
        // Each deployment failure is sent to the error resolver by its failure code and subsystem
        // id, in list order.
        apiConnection.errorResolver().resolve(error.getFailureCode(), error.getSubSystemId());
      });
    } else {
      log.debug("No Fabric Node error was found for host: {}", hostName);
    }
  }

  /**
   * This goes through the handler, while resyncHostConfig calls the SDK directly with the same id.
   */
  public void resynchronizeHostConfig(String id) {
    nsxtManagerTransportNodeOperationsHandler.resyncHostConfig(id);
  }

  public void resyncHostConfig(String id) {
    apiConnection.transportNodes().resyncHostConfig(id);
  }

  public void refreshEdgeNodeConfig(String transportNodeId) {

    // The refresh is tried up to 5 times, with a 30 ms pause after each failure. If attempts 0 to
    // 3 fail, the loop sleeps and retries; a fifth failure raises attempt to 5 and rethrows that
    // last exception. Success at any point breaks out of the loop.
    int attempt = 0;
    final int MAX_RETRY_COUNT = 5;
    final long SLEEP_MILLIS = 30;

    while (attempt < MAX_RETRY_COUNT) {
      try {
        log.info("RefreshEdgeNodeConfig attempt {} for transportNodeId {}", attempt, transportNodeId);
        apiConnection.transportNodes().refreshEdgeNodeConfig(transportNodeId);
        break;
      } catch (Exception refresh_ex) {
        log.warn("Attempt {} - transportNodeId {} refreshEdgeNodeConfig will be retried up to {} times.",
            attempt,
            transportNodeId,
            MAX_RETRY_COUNT,
            refresh_ex);
        attempt++;
        if (attempt >= MAX_RETRY_COUNT) {
          throw refresh_ex;
        }
        try {
          // An exception during the sleep is only logged, and the loop goes straight to the next
          // attempt.
          Thread.sleep(SLEEP_MILLIS);
        } catch (Exception sleep_ex) {
          log.info("Thread.sleep hit an exception, but operation will continue ",
              sleep_ex);
        }
      }
    }

  }

  /**
   * This is a handler-backed status lookup returning the model type, alongside the SDK-typed
   * getTransportNodeStatus.
   */
  public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeStatus getTransportNodeStatusNew(String transportNodeId) {
    return nsxtManagerTransportNodeOperationsHandler.getTransportNodeStatus(transportNodeId);
  }

  public List<EdgeNode> getEdgeNodes() {
    // Nodes are kept only when their deployment info has the EdgeNode type name, and that info is
    // then converted to EdgeNode.
    return apiConnection.transportNodes().stream()
        .filter(transportNode -> transportNode.getNodeDeploymentInfo()._hasTypeNameOf(EdgeNode.class))
        .map(transportNode -> transportNode.getNodeDeploymentInfo()._convertTo(EdgeNode.class))
        .collect(Collectors.toList());
  }

}
