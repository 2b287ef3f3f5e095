/*
 * Reports an ESX cluster's version drift. The cluster's current version is derived from the
 * versions of the hosts that inventoryClient lists for it. Its target version is resolved through
 * the associated domain's release view, and the two are compared into a status. After construction
 * the bean registers itself with the resolver registry under ESX_CLUSTER, so the versioning
 * service can find it by type. Sub-component listing hands each host to whichever resolver is
 * registered for ESX_HOST, so that resolver must be registered before getSubcomponents is called.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_COMPONENT_VERSION_DRIFT_CALCULATIONS_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UNABLE_TO_FIND_ASSOCIATED_DOMAIN;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UNDEFINED_CHILD_COMPONENT_FOR_COMPONENT;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.componentversioning.Component;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentFilterSpec;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;

@org.springframework.stereotype.Component
@Slf4j
public class ClusterVersionDriftResolverServiceImpl extends BaseVersionAndDriftResolver {

   /**
    * Collaborators are handed to the base class; the fields used below, such as inventoryClient,
    * resolverRegistry and domainClient, come from there.
    */
   protected ClusterVersionDriftResolverServiceImpl(
         InventoryClient inventoryClient,
         SubcomponentRegistryService subcomponentRegistryService,
         DomainClient dalDomainClient,
         LcmManifestService manifestService,
         ComponentVersionAndDriftResolverRegistry componentVersionAndDriftResolverRegistry) {
      super(inventoryClient, subcomponentRegistryService, dalDomainClient, manifestService, componentVersionAndDriftResolverRegistry);
   }

   /**
    * Runs once after injection. Registering under getSupportedComponentType keeps the registry key
    * and the reported type the same, and a later registration for ESX_CLUSTER would replace this
    * one.
    */
   @PostConstruct
   public void registerSelf() {
      resolverRegistry.register(getSupportedComponentType(), this);
   }

   @Override
   public ComponentType getSupportedComponentType() {
      return ComponentType.ESX_CLUSTER;
   }

   @Override
   public Component getComponentVersionDriftDetails(String componentId) {
      // Passing null leaves domain resolution to resolveDomainId with no known management domain
      // id.
      return getComponentVersionDriftDetails(componentId, null);
   }

   @Override
   public Component getComponentVersionDriftDetails(String componentId,
         String knownAssociatedManagementDomainId) {

      // The base component is built before the try so that the no-hosts case can still return it
      // with only a zero current version.
      Component clusterComponent = createBaseComponent(componentId, getSupportedComponentType());
      try {
         Pair<VMwareProductVersion, Boolean> clusterVersionDetail = getClusterVersionDetails(componentId);
         if (clusterVersionDetail == null || clusterVersionDetail.getKey() == null) {
            log.warn("Cluster version details not found for component: {}", componentId);
            clusterComponent.setCurrentVersion(new VMwareProductVersion("0.0.0.0"));
            return clusterComponent;
         }
         log.info("Cluster version: {}", clusterVersionDetail.getKey());
         log.info("Is cluster on mixed version: {}", clusterVersionDetail.getValue());
         VMwareProductVersion currentVersion = clusterVersionDetail.getKey();
         // Target resolution can throw LcmException when no domain is found; the catch rethrows
         // that unchanged, while any other failure is wrapped as
         // LCM_COMPONENT_VERSION_DRIFT_CALCULATIONS_FAILED with the type, id and message.
         VMwareProductVersion targetInfo = getTargetVersion(
               getSupportedComponentType(), componentId, knownAssociatedManagementDomainId);
         clusterComponent.setCurrentVersion(currentVersion);
         clusterComponent.setTargetVersion(targetInfo);
         clusterComponent.setStatus(getComponentVersionStatus(currentVersion, targetInfo));
         clusterComponent.setHasMixedSubComponentVersion(clusterVersionDetail.getValue());
         // A failed name lookup does not abort the call, because getComponentNameFromInventory
         // returns an empty name instead.
         clusterComponent.setComponentName(getComponentNameFromInventory(componentId));
      } catch (Exception ex) {
         log.error("Failed to fetch component version drift detail for cluster", ex);
         if (ex instanceof LcmException) {
            throw ex;
         } else {
            throw new LcmException(
                  LCM_COMPONENT_VERSION_DRIFT_CALCULATIONS_FAILED.withArgs(getSupportedComponentType(), componentId,
                        ex.getMessage()), ex);
         }
      }
      return clusterComponent;
   }

   //fetches version details for hosts in the cluster.
   //if there is mixed host version then minimum host version will be selected as cluster version.
   private Pair<VMwareProductVersion, Boolean> getClusterVersionDetails(String clusterId) {
      // Each host version string is parsed into VMwareProductVersion. Mixed detection compares
      // every host only against the first host's version, while maxVmwareProductVersion tracks the
      // lowest version seen.
      Collection<EsxHost> hostDetails = inventoryClient.getAllEsxHostsOfCluster(clusterId);
      if (hostDetails == null || hostDetails.isEmpty()) {
         return null;
      } else {
         VMwareProductVersion hostVersionTracker = null;
         VMwareProductVersion maxVmwareProductVersion = null;
         boolean isMixedVersion = false;
         for (EsxHost hostDetail : hostDetails) {
            VMwareProductVersion currentHostVersion = new VMwareProductVersion(hostDetail.getVersion());
            if (hostVersionTracker == null) {
               hostVersionTracker = currentHostVersion;
               maxVmwareProductVersion = hostVersionTracker;
            } else if (!hostVersionTracker.equals(currentHostVersion)) {
               log.info("Found mixed host versions for cluster ID {}", clusterId);
               isMixedVersion = true;
               // Example: hosts at 7.0.3, 7.0.2, 7.0.3 give tracker 7.0.3. The second host
               // differs, sets the mixed flag and lowers the tracked value to 7.0.2; the third
               // equals the tracker and is skipped, so the result is (7.0.2, true). Hosts equal to
               // the first can never be below the tracked value, so skipping them loses nothing.
               if (currentHostVersion.compareTo(maxVmwareProductVersion) < 0) {
                  maxVmwareProductVersion = currentHostVersion;
               }
            }
         }
         // When all hosts match, the first host's version is the cluster version and the flag is
         // false.
         VMwareProductVersion clusterVersion = isMixedVersion ? maxVmwareProductVersion : hostVersionTracker;
         return Pair.of(clusterVersion, isMixedVersion);
      }
   }

   @Override
   public List<Component> getSubcomponents(String clusterId, ComponentFilterSpec filterSpec) {

      // The subcomponent registry must list exactly one child type, ESX_HOST, for ESX_CLUSTER;
      // anything else fails at once, since the loop below handles only hosts.
      List<ComponentType> subcomponentTypes = getSubcomponentTypes(ComponentType.ESX_CLUSTER);
      if (subcomponentTypes.size() != 1 || subcomponentTypes.get(0) != ComponentType.ESX_HOST) {
         throw new LcmException(UNDEFINED_CHILD_COMPONENT_FOR_COMPONENT.withArgs(getSupportedComponentType(),
               ComponentType.ESX_HOST, subcomponentTypes));
      }

      List<Component> hosts = new ArrayList<>();
      List<String> noDetailsList = new ArrayList<>();
      Collection<EsxHost> hostComponents = inventoryClient.getAllEsxHostsOfCluster(clusterId);
      // No hosts is not an error: a marker is recorded, a warning is logged and an empty list is
      // returned.
      if (hostComponents == null || hostComponents.isEmpty()) {
         noDetailsList.add(ComponentType.ESX_HOST.name());
      } else {
         ComponentVersionAndDriftResolverService esxHostVersionAndDriftResolverService = resolverRegistry
               .getResolver(ComponentType.ESX_HOST);
         // The cluster's domain is resolved once and shared by every host call below.
         String knownAssociatedDomainId = resolveDomainId(ComponentType.ESX_CLUSTER, clusterId);
         for (EsxHost currentHost : hostComponents) {
            // An empty result is dropped, so the returned list can be shorter than the host list.
            Optional<Component> hostComponent = handleSingleComponent(
                  currentHost,
                  EsxHost::getEsxHostId,
                  ComponentType.ESX_HOST,
                  esxHostVersionAndDriftResolverService,
                  knownAssociatedDomainId,
                  noDetailsList,
                  filterSpec);
            hostComponent.ifPresent(hosts::add);
         }
      }
      // The list only drives this warning; its entries are not returned to the caller.
      if (!noDetailsList.isEmpty()) {
         log.warn("No hosts details found for cluster: {}", clusterId);
      }
      return hosts;
   }

   @Override
   protected VMwareProductVersion getTargetVersion(ComponentType componentType,
         String componentId,
         String knownAssociatedManagementDomainId) {

      // Without a domain id no target can be computed, so the call fails with
      // UNABLE_TO_FIND_ASSOCIATED_DOMAIN.
      String associatedDomainId = resolveDomainId(componentType, componentId, knownAssociatedManagementDomainId);
      if (associatedDomainId == null) {
         throw new LcmException(UNABLE_TO_FIND_ASSOCIATED_DOMAIN.withArgs(componentType, componentId));
      }

      // A domain id with no stored domain gives a null release view, which is passed on to
      // resolveTargetVersion.
      DomainReleaseView domainReleaseView = domainClient.getDomainById(associatedDomainId).orElse(null);
      // The current version is read from inventory again, so the host list is fetched a second
      // time when this is called from getComponentVersionDriftDetails.
      final VMwareProductVersion currentVersion = getCurrentVersionFromInventory(componentId);
      // The target is resolved as for ESX_HOST rather than the cluster type, because the cluster's
      // version is taken from its host versions.
      return resolveTargetVersion(ComponentType.ESX_HOST, componentId, domainReleaseView, currentVersion);
   }

   //current cluster version is calculated by finding the minimum of the host versions that belongs to the cluster.
   @Override
   protected VMwareProductVersion getCurrentVersionFromInventory(String componentId) {
      log.info("Getting current cluster version from inventory.");
      Pair<VMwareProductVersion, Boolean> clusterVersionDetail = getClusterVersionDetails(componentId);
      if (clusterVersionDetail == null || clusterVersionDetail.getKey() == null) {
         log.warn("Cluster version details not found for component: {}", componentId);
         return new VMwareProductVersion("0.0.0.0");
      } else {
         return clusterVersionDetail.getKey();
      }
   }

   @Override
   protected String getComponentNameFromInventory(String componentId) {
      final String emptyString = "";
      log.info("Getting cluster name from the inventory");
      // A null name or any failure yields an empty string, so a missing name never fails the drift
      // calculation.
      try {
         String clusterName = inventoryClient.getClusterNameFromVcenter(componentId, true);
         if (clusterName != null) {
            return clusterName;
         } else {
            log.warn("Cluster id {} not found in inventory ", componentId);
            return emptyString;
         }
      } catch (Exception e) {
         log.warn("Failed to retrieve Cluster version from inventory for cluster: {}", componentId, e);
      }
      return emptyString;
   }
}
