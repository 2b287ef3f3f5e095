/*
 * Builds, runs and reports upgrade prechecks for inventory resources. upgradePrecheck and precheck
 * turn a request into a flat list of PrecheckResource keys with duplicates removed. They register
 * a PrecheckResult in one of two Guava caches and pass each resource to doPrimitivePrecheck, which
 * caches a PrecheckResourceResult, subscribes this object as its observer and starts the check
 * through the async handler. When a resource finishes, completed wakes threads waiting on that
 * resource's lock and marks the resource done in every precheck that shares it; the last one sets
 * health and end time, and for upgrade prechecks saves through the DAL client. The query methods
 * rebuild aggregate results from the shared resource cache, and getCommonPrecheckTasks blocks
 * until the LCM and common-services checks reach a final status.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_ID_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.ESX_NOT_AN_ESX_UPGRADE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.ESX_UPGRADE_NOT_IN_DRAFT_STATE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_CONFIG_DRIFT_DOMAIN_ID_IS_NULL;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_DOMAIN_IN_UPGRADE_STATE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_RESOURCE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_SPEC_ID_EXISTS;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UPGRADE_PRECHECK_SPEC_INVALID_DATA;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VLCM_NOT_A_VLCM_UPGRADE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VLCM_UPGRADE_NOT_IN_DRAFT_STATE;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_PRECHECK_UPGRADE_CLUSTER_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.VlcmErrorCode.VLCM_PRECHECK_UPGRADE_HOST_NOT_FOUND;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.cache.Cache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfService;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.LogicalInventorySyncService;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.PrecheckResultClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.PreCheckMode;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Bringup;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpecBuilder;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.CompositePrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceForUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResultObserver;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResultTree;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.TargetResourceType;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServiceCommonPrecheckTasks;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradePrecheckService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.lcm.precheck.platform.services.PrecheckService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradePrecheckServiceImpl")
public class UpgradePrecheckServiceImpl implements UpgradePrecheckService, PrecheckResourceResultObserver {

   private static final Logger logger = LcmLogger.getLogger(UpgradePrecheckServiceImpl.class);

   /**
    * Timeout in milliseconds for each wait() round in waitOnObject; the default of 3600000 is one
    * hour. The wait loop checks the cached status again after every round and keeps waiting, so
    * this limits a single wait, not the total blocking time.
    */
   @Value("${lcm.upgrade.precheck.timeout:3600000}")
   private Long upgradePrecheckTimeout;

   // SDDC Manager version in 4.0
   @Value("${lcm.upgrade.vcf40.sddcmanager.version:4.0.0.0-16008466}")
   private String vcf40SddcManagerVersion;

   /**
    * Passed as the inventorySyncAndRetry flag. A lookup that finds nothing then triggers one
    * logical inventory sync and a single retry before the caller treats the resource as missing.
    */
   private static final boolean INVENTORY_SYNC_AND_RETRY = true;

   static final String CA_TYPE = "Microsoft";

   @Autowired
   private InventoryClient inventoryClient;
   @Autowired
   private LogicalInventorySyncService logicalInventorySyncService;
   /**
    * Receives every PrimitivePrecheckSpec together with the result object to fill in.
    * doPrimitivePrecheck returns as soon as this handler is called, and finished results come back
    * through the observer callbacks update and completed.
    */
   @Autowired
   private UpgradePrecheckAsyncHandler upgradePrecheckAsyncHandler;
   /**
    * Feature toggles are read by string key on each call, so toggling at runtime changes which
    * validation and resource-building branches the next request takes.
    */
   @Autowired
   private FeatureRepository featureRepository;
   @Autowired
   private BundleService bundleService;
   @Autowired
   private UpgradeService upgradeService;
   @Autowired
   private UpgradeClient upgradeClient;
   @Autowired
   private InventoryServiceApi inventoryServiceApi;
   @Autowired
   private PrecheckResultClient precheckResultClient;
   @Autowired
   private PrecheckService precheckService;
   @Autowired
   private UpgradeServiceHelper upgradeServiceHelper;

   /**
    * Prefix of bundle resource display names. getPrecheckResourceForBundle appends the bundle type
    * and version, giving names of the form "Bundle Precheck - <TYPE> <version>".
    */
   private static final String BUNDLE_PRECHECK_PREFIX = "Bundle Precheck - ";

   /**
    * Used only to serialize the spec and resource for debug logging in doPrimitivePrecheck.
    */
   private Gson gson = new Gson();

   /**
    * Latest result for each resource, keyed by PrecheckResource equality, so equal resources from
    * different requests share one entry. A result can belong to several prechecks through
    * addPrecheckId. Starting a new check for an equal resource replaces the entry, and every query
    * method reads from this map.
    */
   @Autowired
   private Cache<PrecheckResource, PrecheckResourceResult> resourceResultCache;

   /**
    * Results started by upgradePrecheck, keyed by upgrade id, because that method uses the upgrade
    * id as the precheck id. isUpgradePrecheckRunning reads only this cache.
    */
   @Autowired
   private Cache<String, PrecheckResult> upgradePrecheckCache;

   /**
    * Results started by precheck, keyed by the caller's precheck id. precheck uses it to reject
    * duplicate ids, and doPrimitivePrecheck attaches new resource results to the entry found here.
    */
   @Autowired
   private Cache<String, PrecheckResult> precheckCache;

   /**
    * Monitor objects that coordinate completed with waitOnObject. The map is static, so all
    * instances share it. Keys are built with a null domain, so the lock for a resource depends
    * only on its type and id. This class adds entries but never removes them.
    */
   private static Map<PrecheckResource, Object> precheckResourceLocks = Maps.newConcurrentMap();

   /**
    * Checks that an upgrade may be prechecked. The DRAFT status is checked first, and the custom
    * ISO toggle picks which not-in-draft error code is thrown. With the domain-level config-drift
    * toggle on, the only other rule is that the upgrade maps to at least one domain. With it off,
    * the upgrade must have a vLCM spec (enforced only while the custom ISO toggle is off) and must
    * also be an ESX upgrade spec.
    */
   private void validate(String upgradeId) {
      Upgrade upgrade = upgradeService.getUpgrade(upgradeId);
      if (upgrade.getUpgradeStatus() != UpgradeStatus.DRAFT) {
         if (featureRepository.isOn("feature.lcm.custom.iso.management")) {
            throw new LcmException(ESX_UPGRADE_NOT_IN_DRAFT_STATE);
         }
         else {
            throw new LcmException(VLCM_UPGRADE_NOT_IN_DRAFT_STATE);
         }
      }
      // With the config-drift toggle on, the vLCM and ESX spec-type checks in the else branch are
      // skipped entirely.
      if (featureRepository.isOn("feature.lcm.domain.level.config.drift.upgrade.precheck")) {
         Collection<String> domainIds = inventoryClient.getDomainIdsForUpgrade(upgrade);
         if (CollectionUtils.isEmpty(domainIds)) {
            throw new LcmException(UPGRADE_PRECHECK_CONFIG_DRIFT_DOMAIN_ID_IS_NULL);
         }
      } else {
         // Only allow the prechecks for VLCM if CUSTOM_ISO feature toggle is off
         if (!upgradeService.isVlcmUpgradeSpec(upgradeService.getUpgrade(upgradeId)) && featureRepository.isOff("feature.lcm.custom.iso.management")) {
            throw new LcmException(VLCM_NOT_A_VLCM_UPGRADE);
         }
         if (!upgradeService.isEsxUpgradeSpec(upgrade)) {
            throw new LcmException(ESX_NOT_AN_ESX_UPGRADE);
         }
      }
   }

   /**
    * Runs the precheck tied to an upgrade, using the upgrade id as the precheck id. Running it
    * again for the same upgrade overwrites the earlier upgradePrecheckCache entry. The method
    * holds this instance's monitor while it dispatches every resource; doPrimitivePrecheck is also
    * synchronized on this and re-enters the lock.
    */
   @Override
   public synchronized PrecheckSpec upgradePrecheck(String upgradeId) {
      //validate if the upgrade requested is vlcm or esx upgrade
      validate(upgradeId);
      List<PrecheckResource> validatedResources = Lists.newArrayList();
      //default precheck for upgrade id
      PrecheckResource upgradeResource = new PrecheckResource(null, ResourceType.UPGRADE, upgradeId);
      String precheckId = upgradeId;
      validatedResources.addAll(getPrecheckResourceForUpgrade(upgradeResource));
      Upgrade upgrade = upgradeService.getUpgrade(upgradeId);
      // An upgrade with no checkable resources, for example no cluster spec with a personality or
      // custom ISO spec, is recorded as COMPLETED immediately. The returned spec then has an empty
      // resource list.
      if (validatedResources.isEmpty()) {
         PrecheckResult result = new PrecheckResult(precheckId);
         result.setStatus(PrecheckStatus.COMPLETED);
         upgradePrecheckCache.put(precheckId, result);
         return new PrecheckSpec(Lists.newArrayList(), true, false, upgrade.getBundleId(), upgradeId, null,
                                 precheckId, PreCheckMode.UPGRADE);
      }
      // The result is cached before any resource is dispatched, so a completed callback that
      // arrives early finds it through getPrecheck. doPrimitivePrecheck attaches results only to
      // precheckCache entries, so this loop attaches each resource result itself.
      PrecheckResult result = new PrecheckResult(precheckId);
      result.setTotal(validatedResources.size());
      result.setStatus(PrecheckStatus.INPROGRESS);
      upgradePrecheckCache.put(precheckId, result);
      PrecheckSpec spec = new PrecheckSpec(validatedResources, true, false, upgrade.getBundleId(), upgradeId, null,
                                           precheckId, PreCheckMode.UPGRADE);
      for (PrecheckResource res : validatedResources) {
         PrecheckResourceResult resourceResult = doPrimitivePrecheck(spec, res);
         result.setResourceResult(resourceResult);
      }
      return spec;
   }

   @Override
   public synchronized boolean isUpgradePrecheckRunning(String precheckId) {
      logger.info("check if precheck is running for id:{}", precheckId);
      PrecheckResult result = upgradePrecheckCache.getIfPresent(precheckId);
      if (result != null && (result.getStatus() == PrecheckStatus.INPROGRESS || result.getStatus() == PrecheckStatus.PENDING)) {
         return true;
      }
      return false;
   }

   /**
    * Expands a caller-supplied spec into concrete resources and starts them. The order is: reject
    * a null spec or a duplicate id; collect bundle target cluster ids; gather domains with
    * upgrades in progress; validate and expand each resource, blocking any that belong to such a
    * domain; replace DOMAIN entries with their contents; add vSAN checks for ESX-only requests;
    * remove duplicates; dispatch each resource or reuse its cached result. A blocked domain throws
    * before any cache entry is created.
    */
   @Override
   @SuppressWarnings("checkstyle:MethodLength")
   public synchronized PrecheckSpec precheck(PrecheckSpec spec) {
      if (spec == null) {
         logger.warn("precheck spec cannot be null");
         throw new LcmException(UPGRADE_PRECHECK_SPEC_INVALID_DATA, "precheck spec cannot be null");
      }
      // Only precheckCache is checked, so a caller id equal to an upgrade id stored in
      // upgradePrecheckCache is not rejected here.
      if (precheckCache.getIfPresent(spec.getPrecheckId()) != null) {
         logger.warn("precheck id exists");
         throw new LcmException(UPGRADE_PRECHECK_SPEC_ID_EXISTS, "duplicate precheck id");
      }
      List<PrecheckResource> validatedResources = Lists.newArrayList();
      List<String> targetResourceIds = Lists.newArrayList();
      // Cluster ids become bundle targets only when the spec names a bundle. Example: bundle B
      // with resources [CLUSTER c1, CLUSTER c2, DOMAIN d1] gives targetResourceIds [c1, c2]. These
      // targets seed every bundle resource built later in the loop.
      for (PrecheckResource resource : spec.getResources()) {
         if (!StringUtils.isBlank(spec.getBundleId()) && resource.getResourceType() == ResourceType.CLUSTER) {
            targetResourceIds.add(resource.getResourceId());
         }
      }

      // A domain is skipped only when the helper decides the upgrade can be ignored in the
      // optimized sequence, based on the domain's NSX-T manager target version. Every other domain
      // of an in-progress upgrade blocks prechecks on it.
      Collection<Upgrade> inProgressUpgrades = upgradeService.getInProgressUpgrades();
      // check if there is any existing upgrade running on the passed in domain
      Set<String> inprogressUpgradeDomains = new HashSet<>();
      List<String> allVcfServices = new ArrayList<>();
      boolean deploymentConfigIncluded = false;
      // VCF service names are fetched only when some upgrade is in progress. Otherwise the list
      // stays empty, which is harmless because an empty domain set cannot block anything. An
      // ApiException is only logged, and then no resource is treated as a service.
      if (inProgressUpgrades != null && inProgressUpgrades.size() > 0) {
         logger.info("Verifying if there are any upgrades running on the domain");
         inProgressUpgrades.stream().forEach(upgrade -> {
            Collection<String> domainIdsForUpgrade = inventoryClient.getDomainIdsForUpgrade(upgrade);
            for (String domainId : domainIdsForUpgrade) {
               Optional<String> nsxtTargetVersion = upgradeService.getProductTargetVersion(domainId,
                                                                                           BundleSoftwareType.NSX_T_MANAGER);
               if (!upgradeServiceHelper.ignoreInProgressRduUpgradeInOptimizedSequence(upgrade, nsxtTargetVersion)) {
                  inprogressUpgradeDomains.add(domainId);
               }
            }
         });

         List<VcfService> vcfServices = null;
         try {
            // Service names are later compared with ResourceType enum names to decide whether a
            // resource without a domain belongs to the management domain.
            vcfServices = inventoryServiceApi.getVcfServices(null);
            allVcfServices = vcfServices.stream()
                                        .map(vcfService -> vcfService.getName().getValue())
                                        .collect(Collectors.toList());
         }
         catch (ApiException e) {
            logger.error("Error occurred fetching the vcf services", e);
         }
      }

      for (PrecheckResource resource : spec.getResources()) {
         logger.trace("Resource Type : {}", resource);
         // A VSAN request adds only the vSAN check for that cluster, without its hosts, because
         // getEsxHosts is false.
         if (resource.getResourceType() == ResourceType.VSAN) {
            validatedResources.addAll(getPrecheckResourceForVsan(resource.getResourceId(),
                                                                 resource.getDomainId(), false));
         }
         else if (resource.getResourceType() == ResourceType.CLUSTER) {
            // UI/API caller doesn't need to populate domain id if resource type is CLUSTER
            if (StringUtils.isEmpty(resource.getDomainId())) {
               // The domain is looked up from the cluster twice, once for each helper call.
               validatedResources.addAll(getPrecheckResourceForVsan(resource.getResourceId(),
                                                                    inventoryClient.getDomainIdFromCluster(resource.getResourceId()), true));
               validatedResources.addAll(getPrecheckResourcesForCluster(resource.getResourceId(),
                                                                        inventoryClient.getDomainIdFromCluster(resource.getResourceId())));
            }
            else {
               validatedResources.addAll(getPrecheckResourceForVsan(resource.getResourceId(),
                                                                    resource.getDomainId(), true));
               validatedResources.addAll(getPrecheckResourcesForCluster(resource.getResourceId(),
                                                                        resource.getDomainId()));
            }
         } else if (resource.getResourceType().equals(ResourceType.DEPLOYMENT_CONFIGURATION)) {
            logger.debug("Deployment configuration precheck has been explicitly included");
            deploymentConfigIncluded = true;
            validatedResources.add(validatePrecheckResource(resource));
         } else if (!resource.getResourceType().equals(ResourceType.BUNDLE)) {
            validatedResources.add(validatePrecheckResource(resource));
         }

         // Runs after the resource was added, but a throw here aborts the whole request, so
         // nothing has been cached or dispatched yet.
         validateIfUpgradeInProgressOnDomain(resource, inprogressUpgradeDomains, allVcfServices);

         // With a bundle id set, each requested resource adds its own bundle resource, with
         // targets derived from that resource. Equal bundle resources collapse later in
         // distinct().
         if (!StringUtils.isBlank(spec.getBundleId()) ||
             resource.getResourceType().equals(ResourceType.BUNDLE)) {
            logger.info("Updating/Adding bundle specific precheck resources for bundle {}", spec.getBundleId());
            updateValidatedResourcesWithBundlePrecheckResource(spec, validatedResources, targetResourceIds, resource);
         }
      }
      // ListIterator.add inserts before the cursor, so entries added while expanding a DOMAIN are
      // not returned by later next() calls and are never expanded again in this loop.
      ListIterator<PrecheckResource> iter = validatedResources.listIterator();
      while (iter.hasNext()) {
         PrecheckResource resource = iter.next();
         if (resource.getResourceType() == ResourceType.DOMAIN) {
            iter.remove();
            Domain domain = inventoryClient.getDomain(resource.getDomainId());
            // A blank cluster id means every cluster of the domain is added.
            for (PrecheckResource clusterResource : getPrecheckResourcesForCluster("", resource.getDomainId())) {
               iter.add(clusterResource);
            }
            // Uses the SDDC manager id as the resource id, the same id that
            // validatePrecheckResource assigns to an explicit DEPLOYMENT_CONFIGURATION request.
            if (!deploymentConfigIncluded) {
               logger.debug("Including deployment configuration precheck with domain: {}", resource.getResourceId());
               // Adding precheck for deployment configuration entity with sddc manager as the resource id
               iter.add(new PrecheckResource(resource.getDomainId(), ResourceType.DEPLOYMENT_CONFIGURATION,
                       inventoryClient.getVcfSddcManager().getId()));
            }
            // A management domain gets the service resources plus its own vCenter, host, NSX and
            // vSAN checks. A workload domain gets its own checks, and with includeDependency it
            // also gets the service set, which is computed with the workload domain as argument,
            // so the PSC filter inside uses that domain's id.
            if (domain.getDomainType() == DomainType.MANAGEMENT) {
               for (PrecheckResource domainResource : getPrecheckResourcesForManagementDomain(domain)) {
                  iter.add(domainResource);
               }
            }
            else {
               for (PrecheckResource domainResource : getPrecheckResourcesForDomain(domain)) {
                  iter.add(domainResource);
               }
               if (spec.isIncludeDependency()) {
                  for (PrecheckResource domainResource : getPrecheckResourcesForManagementDomain(domain)) {
                     iter.add(domainResource);
                  }
               }
            }
            // Recovery mode adds an inventory check with a null resource id.
            // getPrecheckByResourceIdandType reports it only when queried in RECOVERY mode.
            if (spec.getMode() == PreCheckMode.RECOVERY) {
               logger.info("Precheck mode is set to Recovery");
               iter.add(new PrecheckResource(domain.domainId, ResourceType.SDDC_MANAGER_INVENTORY, null));
            }
         }
      }
      // allMatch is also true for an empty list, in which case the loop below does nothing. For
      // ESX-only requests, the vSAN check of each host's cluster is added. The map is keyed by
      // cluster id, so two hosts in one cluster add one vSAN check, and the domain of the last
      // host seen wins.
      boolean areAllEsxes = validatedResources.stream()
                                              .allMatch(resource -> resource.getResourceType() == ResourceType.ESX);
      try {
         if (areAllEsxes) {
            logger.debug("Precheck request contains all the ESXes.");
            final Map<String, String> clusterIdDomainIdMap = Maps.newHashMap();
            for (PrecheckResource precheckResource : validatedResources) {
               logger.debug("Retrieving clusterId for ESX {}", precheckResource.getResourceId());
               EsxHost esxHost = inventoryClient.getEsxHost(precheckResource.getResourceId());
               final String clusterId = esxHost.getClusterId();
               if (clusterId != null) {
                  logger.debug("Found clusterId {} for ESX {}", clusterId, precheckResource.getResourceId());
                  clusterIdDomainIdMap.put(clusterId, precheckResource.getDomainId());
               }
            }
            for (Map.Entry<String, String> clusterIdDomainIdEntry : clusterIdDomainIdMap.entrySet()) {
               logger.debug("Adding VSAN precheck resource for cluster {} and domain {}",
                            clusterIdDomainIdEntry.getKey(), clusterIdDomainIdEntry.getValue());
               validatedResources.addAll(getPrecheckResourceForVsan(clusterIdDomainIdEntry.getKey(),
                                                                    clusterIdDomainIdEntry.getValue(), false));
            }
         }
      }
      catch (Exception e) {
         logger.error("Error occurred while fetching clusterIds for Esxes", e);
      }
      // Duplicates are removed by PrecheckResource equality, keeping the first occurrence.
      // Example: a CLUSTER request plus a DOMAIN request on the same domain both add the same ESX
      // and vSAN checks, and each is dispatched once.
      validatedResources = validatedResources.stream().distinct().collect(Collectors.toList());
      PrecheckResult result = new PrecheckResult(spec.getPrecheckId());
      result.setTotal(validatedResources.size());
      result.setStatus(PrecheckStatus.INPROGRESS);
      // The result is cached before dispatch so that both doPrimitivePrecheck and early completed
      // callbacks can attach to it by id.
      precheckCache.put(spec.getPrecheckId(), result);
      for (PrecheckResource resource : validatedResources) {
         PrecheckResourceResult resourceResult = null;
         // With useCache, a cached result is reused and tagged with this precheck id, so that its
         // completion also updates this precheck. A reused result may already be final; it is then
         // counted as done right away.
         if (spec.isUseCache()) {
            resourceResult = resourceResultCache.getIfPresent(resource);
            if (resourceResult != null) {
               resourceResult.addPrecheckId(spec.getPrecheckId());
            }
         }
         if (resourceResult == null) {
            resourceResult = doPrimitivePrecheck(spec, resource);
         }
         logger.info("The resource result {} for resource {}", resourceResult.toString(), resource.toString());
         result.setResourceResult(resourceResult);
         if (resourceResult.getPrecheckStatus() == PrecheckStatus.CANCELLED ||
             resourceResult.getPrecheckStatus() == PrecheckStatus.COMPLETED ||
             resourceResult.getPrecheckStatus() == PrecheckStatus.SKIPPED) {
            logger.info("Updating resource status in cache");
            result.markResourceCompleted(resource);
         }
      }
      // Only reused results can already be final at this point. Example: three resources, all
      // cached as COMPLETED, give total 3 and completed 3, so the precheck finishes without
      // dispatching anything.
      if (result.getTotal() == result.getCompleted()) {
         result.setEndTime(System.currentTimeMillis());
         result.setStatus(PrecheckStatus.COMPLETED);
      }
      // The returned spec lists the expanded resources and carries a null upgrade id.
      return new PrecheckSpec(validatedResources, spec.isUseCache(), spec.isIncludeDependency(), spec.getBundleId(),
                              null, spec.getEndTime(), spec.getPrecheckId(), spec.getMode());
   }

   /**
    * Builds CLUSTER resources for a domain. A blank resourceId means all clusters; otherwise only
    * the cluster whose id matches ignoring case. Each name comes from a separate vCenter lookup.
    */
   private Collection<PrecheckResource> getPrecheckResourcesForCluster(String resourceId, String domainId) {
      List<Cluster> clusters = inventoryClient.getAllClustersForDomain(domainId);
      CopyOnWriteArrayList<PrecheckResource> retVal = new CopyOnWriteArrayList<>();
      boolean resourceSpecified = StringUtils.isNotBlank(resourceId);
      for (Cluster cluster : clusters) {
         if (resourceSpecified && !resourceId.equalsIgnoreCase(cluster.getId())) {
            continue;
         }
         retVal.add(new PrecheckResource(domainId, ResourceType.CLUSTER, cluster.getId(),
                                         inventoryClient.getClusterNameFromVcenter(cluster.getId(), true)));
      }
      return retVal;
   }

   /**
    * Throws if any domain this resource belongs to has an upgrade in progress. An explicit domain
    * id on the resource is used as is. Otherwise, VCF service types map to the first management
    * domain, and other types are resolved through inventory by their own id. Unsupported types
    * only log and leave the set empty, so they are never blocked.
    */
   @VisibleForTesting
   protected void validateIfUpgradeInProgressOnDomain(PrecheckResource resource,
                                                      Set<String> inprogressUpgradeDomains,
                                                      List<String> allVcfServices) {
      Set<String> resourceDomainIds = new HashSet<>();
      if (StringUtils.isBlank(resource.getDomainId())) {
         // The service-name check comes before the type switch, so a type whose name appears in
         // the service list always resolves to the management domain.
         if (isVcfService(resource, allVcfServices)) {
            Collection<Domain> managementDomains = inventoryClient.getAllMgmtDomains();
            resourceDomainIds.add(managementDomains.iterator().next().getDomainId());
         } else {
            switch (resource.getResourceType()) {
               case ESX:
                  EsxHost esxHost = inventoryClient.getEsxHost(resource.getResourceId());
                  resourceDomainIds.add(inventoryClient.getVCenter(esxHost.getvCenterId()).getDomainId());
                  break;
               case NSX:
                  NsxManager nsxManager = inventoryClient.getNsxManager(resource.getResourceId());
                  resourceDomainIds.add(inventoryClient.getVCenter(nsxManager.getVcenterId()).getDomainId());
                  break;
               case NSX_T:
                  NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(resource.getResourceId());
                  Collection<String> domainIds = nsxtCluster.getDomainIds();
                  resourceDomainIds.addAll(domainIds);
                  break;
               case PSC:
               case DEPLOYMENT_CONFIGURATION:
                  resourceDomainIds.add(inventoryClient.getAllMgmtDomains().iterator().next().getDomainId());
                  break;
               case DOMAIN:
                  resourceDomainIds.add(resource.getResourceId());
                  break;
               // Both CLUSTER and BUNDLE resources are treated as carrying a cluster id here.
               case CLUSTER:
               case BUNDLE:
                  String clusterId = resource.getResourceId();
                  resourceDomainIds.add(inventoryClient.getDomainIdFromCluster(clusterId));
                  break;
               case VCENTER:
                  VCenter vCenter = inventoryClient.getVCenter(resource.getResourceId());
                  resourceDomainIds.add(vCenter.getDomainId());
                  break;
               case VRSLCM:
                  Vrslcm vrslcm = inventoryClient.getVrslcm();
                  resourceDomainIds.add(inventoryClient.getVCenter(vrslcm.getvCenterId()).getDomainId());
                  break;
               case OPERATIONS_MANAGER:
               case DOMAIN_MANAGER:
               case COMMON_SERVICES:
               case SDDC_MANAGER_UI:
               case SOLUTIONS_MANAGER:
               case LCM:
               default:
                  logger.error("Unsupported precheck resource type:{}", resource.getResourceType().name());
                  break;
            }
         }
      } else {
         resourceDomainIds.add(resource.getDomainId());
      }

      // The error message reports resource.getDomainId(), which is blank when the domain had to be
      // derived above.
      if (inprogressUpgradeDomains.stream().anyMatch(resourceDomainIds::contains)) {
         String errMsg
              = String.format("Precheck is blocked since there are upgrades being performed on domain: %s",
                              resource.getDomainId());
         logger.error(errMsg);
         throw new LcmException(
               UPGRADE_PRECHECK_DOMAIN_IN_UPGRADE_STATE.withArgs(resource.getDomainId()), errMsg);
      } else {
         logger.debug("There are no inprogress upgrades on the domain and hence not blocking the precheck");
      }
   }

   /**
    * Compares the enum name exactly, with case, against the service names from the inventory API.
    */
   private boolean isVcfService(PrecheckResource resource, List<String> vcfServices) {
      return vcfServices.contains(resource.getResourceType().name());
   }

   /**
    * Maps a resource type to a bundle target type while taking the bundle type into account. For
    * DOMAIN, CLUSTER and BUNDLE, an EVORACK bundle targets DOMAIN and any other bundle targets
    * CLUSTER. ESX always targets ESX, and other types throw NotImplementedException. Strings.CS
    * compares with case and accepts nulls.
    */
   private TargetResourceType getTargetResourceType(ResourceType resourceType, String bundleType) {
      switch (resourceType) {
         case ESX:
            return TargetResourceType.ESX;
         case DOMAIN:
         case CLUSTER:
         case BUNDLE:
            if (Strings.CS.equals(bundleType, BundleType.EVORACK.name())) {
               return TargetResourceType.DOMAIN;
            }
            return TargetResourceType.CLUSTER;
         default:
            logger.info("Resource type:{} not supported", resourceType);
            String errMsg = "Primitive precheck not implemeted for resourceType "
                            + resourceType;
            throw new NotImplementedException(errMsg);
      }
   }

   /**
    * Same mapping without bundle information, so DOMAIN, CLUSTER and BUNDLE always map to CLUSTER.
    * It is used for the default target type before the bundle has been loaded.
    */
   private TargetResourceType getTargetResourceType(ResourceType resourceType) {
      switch (resourceType) {
         case ESX:
            return TargetResourceType.ESX;
         case DOMAIN:
         case CLUSTER:
         case BUNDLE:
            return TargetResourceType.CLUSTER;
         default:
            logger.info("Resource type:{} not supported", resourceType);
            String errMsg = "Primitive precheck not implemeted for resourceType "
                            + resourceType;
            throw new NotImplementedException(errMsg);
      }
   }

   /**
    * Creates, caches and starts the result for one resource, then returns without waiting. Upgrade
    * resources get a tree result whose localized name depends on standalone versus cluster; all
    * others get a plain result. The observer is registered before dispatch so completion callbacks
    * reach this service.
    */
   private synchronized PrecheckResourceResult doPrimitivePrecheck(PrecheckSpec spec, PrecheckResource resource) {
      PrecheckResourceResult resourceResult = null;
      logger.debug("Upgrade id = {}", spec.getUpgradeId());
      logger.debug("spec= {}", gson.toJson(spec));
      logger.debug("resource= {}", gson.toJson(resource));
      if (resource instanceof PrecheckResourceForUpgrade) {
         logger.debug("Instantiating PrecheckResourceResultTree");
         resourceResult = new PrecheckResourceResultTree(spec.getPrecheckId(), resource);
         String resourceTaskname = "VLCM_PRECHECK_CLUSTER_TASKNAME";
         if (resource.getResourceType() == ResourceType.ESX_STANDALONE) {
            resourceTaskname = "VLCM_PRECHECK_STANDALONE_TASKNAME";
         }

         resourceResult.setName(LcmLocalizationTools.getLocalizedMessage(resourceTaskname, resource.getName()));
      } else {
         logger.debug("Instantiating good old PrecheckResourceResult");
         resourceResult = new PrecheckResourceResult(spec.getPrecheckId(), resource);
      }

      resourceResult.addObserver(this);
      // Replaces any earlier result for an equal resource. The replaced object keeps its
      // observers, but queries no longer see it.
      resourceResultCache.put(resource, resourceResult);
      // Only precheckCache is consulted, so results of upgrade prechecks are attached by
      // upgradePrecheck instead.
      PrecheckResult precheckResult = precheckCache.getIfPresent(spec.getPrecheckId());
      if (precheckResult != null) {
         precheckResult.setResourceResult(resourceResult);
      }
      PrimitivePrecheckSpec primitiveSpec = new PrimitivePrecheckSpecBuilder()
                                            .precheckId(spec.getPrecheckId())
                                            .resource(resource)
                                            .upgradeId(spec.getUpgradeId())
                                            .useCache(spec.isUseCache())
                                            .bundleId(spec.getBundleId())
                                            .endTime(spec.getEndTime())
                                            .build();
      upgradePrecheckAsyncHandler.primitivePrecheck(primitiveSpec, resourceResult);
      return resourceResult;
   }

   /**
    * Looks up a precheck in precheckCache, then in upgradePrecheckCache, then in the stored
    * results. The stored lookup treats the id as an upgrade id, matching how upgradePrecheck names
    * its prechecks. Throws UPGRADE_PRECHECK_NOT_FOUND when all three miss.
    */
   @Override
   public PrecheckResult getPrecheck(String precheckId) {
      PrecheckResult precheckResult = precheckCache.getIfPresent(precheckId);
      if (precheckResult == null) {
         logger.debug("Precheck ID {} Not in precheck cache", precheckId);
         precheckResult = upgradePrecheckCache.getIfPresent(precheckId);
         if (precheckResult == null) {
            logger.debug("Precheck ID {} Not in upgradePrecheck cache", precheckId);
            // precheckId is used as upgrade id in upgrade precheck
            precheckResult = precheckResultClient.getLastPrecheckResult(precheckId);
         }
      }
      if (precheckResult == null) {
         throw new LcmException(UPGRADE_PRECHECK_NOT_FOUND.withArgs(precheckId),
                                "precheck not found for precheckId: " + precheckId);
      }
      return precheckResult;
   }

   /**
    * Converts the result that getPrecheck finds, so it throws under the same conditions.
    */
   @Override
   public Task getPrecheckTask(String precheckId) {
      PrecheckResult precheckResult = getPrecheck(precheckId);
      return Task.fromUpgradePrecheck(precheckResult);
   }

   /**
    * Builds one aggregate result from every cached non-upgrade resource result with the given
    * status, or returns null when none match. Start is the earliest start, and end is the latest
    * non-null end. Resources count as done only for CANCELLED, COMPLETED or SKIPPED, so asking for
    * INPROGRESS or PENDING always yields INPROGRESS. Example: two COMPLETED matches give total 2
    * and completed 2, so the status is COMPLETED with the later end time.
    */
   @Override
   public synchronized PrecheckResult getPrecheckByStatus(PrecheckStatus precheckStatus) {
      PrecheckResult precheckResult = null;
      Long startTime = Long.MAX_VALUE;
      Long endTime = Long.MIN_VALUE;

      Collection<PrecheckResourceResult> precheckResourceResults = Lists.newArrayList();
      for (Map.Entry<PrecheckResource, PrecheckResourceResult> entry : resourceResultCache.asMap().entrySet()) {
         if (entry.getKey() instanceof PrecheckResourceForUpgrade) {
            continue;
         }
         PrecheckResourceResult precheckResourceResult = entry.getValue();
         if (precheckResourceResult != null && precheckResourceResult.getPrecheckStatus() == precheckStatus) {
            precheckResourceResults.add(precheckResourceResult);
         }
      }
      if (!precheckResourceResults.isEmpty()) {
         precheckResult = new PrecheckResult(null);
         precheckResult.setTotal(precheckResourceResults.size());
         for (PrecheckResourceResult precheckResourceResult : precheckResourceResults) {
            if (precheckResourceResult.getStartTime() < startTime) {
               startTime = precheckResourceResult.getStartTime();
            }
            if (precheckResourceResult.getEndTime() != null && precheckResourceResult.getEndTime() > endTime) {
               endTime = precheckResourceResult.getEndTime();
            }
            precheckResult.setResourceResult(precheckResourceResult);
            if (precheckStatus == PrecheckStatus.CANCELLED ||
                precheckStatus == PrecheckStatus.COMPLETED || precheckStatus == PrecheckStatus.SKIPPED) {
               precheckResult.markResourceCompleted(precheckResourceResult.getResource());
            }
         }
         precheckResult.setStartTime(startTime);
         if (precheckResult.getTotal() == precheckResult.getCompleted()) {
            precheckResult.setEndTime(endTime);
            precheckResult.setStatus(PrecheckStatus.COMPLETED);
         }
         else {
            precheckResult.setStatus(PrecheckStatus.INPROGRESS);
         }
      }
      return precheckResult;
   }

   /**
    * Intermediate updates from observed results are ignored; only completed changes state.
    */
   public void update(PrecheckResourceResult resourceResult) {
   }

   /**
    * Observer callback for a finished resource result. Waiters are woken first; waitOnObject
    * re-checks the cached status in its own loop. Then each precheck id on the result is resolved
    * through getPrecheck, and a lookup failure is only logged. When the last resource of a
    * precheck finishes, health, end time and COMPLETED are set. If any key is an upgrade resource,
    * the result is saved under type UPGRADE with the precheck id, which is the upgrade id, and a
    * save failure is only logged.
    */
   @SuppressFBWarnings(value = "NN_NAKED_NOTIFY", justification = "Fixing requires E2E test")
   public void completed(PrecheckResourceResult resourceResult) {
      PrecheckResource precheckResource = resourceResult.getResource();
      Object lock = getPrecheckResourceLock(precheckResource.getResourceId(), precheckResource.getResourceType());
      synchronized (lock) {
         lock.notifyAll();
      }
      logger.info("Precheck completed for resource type: {}, ID: {}, status: {}",
              precheckResource.getResourceType().name(), precheckResource.getResourceId(),
              resourceResult.getHealthStatus());
      for (String precheckId : resourceResult.getPrecheckIds()) {
         PrecheckResult result = null;
         try {
            result = getPrecheck(precheckId);
         }
         catch (Exception e) {
            logger.warn("Failed to get precheck with ID: {}", precheckId, e);
         }
         if (result != null) {
            result.markResourceCompleted(precheckResource);
            if (result.getTotal() == result.getCompleted()) {
               setPrecheckResultHealthStatus(result);
               result.setEndTime(System.currentTimeMillis());
               result.setStatus(PrecheckStatus.COMPLETED);
               if (isVlcmUpgradePrecheck(result)) {
                  try {
                     savePrecheckResult(result, ResourceType.UPGRADE, result.getPrecheckId());
                  }
                  catch (Exception e) {
                     logger.error("Failed to save precheck result DB.", e);
                  }
               }
            }
         }
      }
   }

   /**
    * Stores the result keyed by type and id, passing along the result's own version value.
    */
   private void savePrecheckResult(PrecheckResult precheckResult,
                                   ResourceType resourceType, String resourceId) {
      precheckResultClient.createOrUpdatePrecheckResult(resourceType, resourceId, precheckResult,
                                                        precheckResult.getVersion());
   }

   /**
    * Returns true as soon as one result key is an upgrade resource. This only happens for
    * prechecks built by upgradePrecheck.
    */
   private boolean isVlcmUpgradePrecheck(PrecheckResult precheckResult) {
      if (precheckResult.getResults() != null) {
         for (PrecheckResource precheckResource : precheckResult.getResults().keySet()) {
            if (precheckResource instanceof PrecheckResourceForUpgrade) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Turns a caller-supplied resource into one backed by inventory data. Inventory-resolved types
    * use a sync and one retry, and throw RESOURCE_NOT_FOUND when still missing.
    * DEPLOYMENT_CONFIGURATION ignores the caller's id in favour of the SDDC manager id. CLUSTER is
    * copied without any lookup. VCF service types ignore the caller's id and use the service id in
    * the first management domain. Other types throw NotImplementedException.
    */
   private PrecheckResource validatePrecheckResource(PrecheckResource resource) {
      if (resource == null) {
         throw new LcmException(UPGRADE_PRECHECK_SPEC_INVALID_DATA, "precheck resource cannot be null");
      }
      if (resource.getResourceType() == null) {
         throw new LcmException(UPGRADE_PRECHECK_SPEC_INVALID_DATA, "precheck resource type cannot be null");
      }
      PrecheckResource retVal = null;
      switch (resource.getResourceType()) {
         case ESX:
         case NSX:
         case NSX_T:
         case PSC:
         case DOMAIN:
         case VCENTER:
         case ESX_CLUSTER:
         case UPGRADE:
            retVal = getPrecheckResource(resource.getResourceType(), resource.getResourceId(),
                                         resource.getDomainId(), INVENTORY_SYNC_AND_RETRY);
            if (retVal == null) {
               throw new LcmException(UPGRADE_PRECHECK_RESOURCE_NOT_FOUND.withArgs(
                       resource.getResourceType(), resource.getResourceId()),
                       String.format("Precheck resource not found for type %s with id %s ",
                                     resource.getResourceType(), resource.getResourceId()));
            }
            return retVal;
         case DEPLOYMENT_CONFIGURATION:
            retVal = new PrecheckResource(resource.getDomainId(),
                    ResourceType.DEPLOYMENT_CONFIGURATION, inventoryClient.getVcfSddcManager().getId());
            return retVal;
         case CLUSTER:
            retVal = new PrecheckResource(resource.getDomainId(), ResourceType.CLUSTER,
                                          resource.getResourceId(), resource.getName());
            return retVal;
         case VRSLCM:
            retVal = getPrecheckResource(resource.getResourceType(), resource.getResourceId(),
                                             resource.getDomainId(), INVENTORY_SYNC_AND_RETRY);
            if (retVal == null) {
               throw new LcmException(UPGRADE_PRECHECK_RESOURCE_NOT_FOUND.withArgs(
                       resource.getResourceType(), resource.getResourceId()),
                       String.format("Precheck resource not found for type %s with id %s ",
                                     resource.getResourceType(), resource.getResourceId()));
            }
            return retVal;
         case DOMAIN_MANAGER:
         case OPERATIONS_MANAGER:
         case COMMON_SERVICES:
         case SDDC_MANAGER_UI:
         case SOLUTIONS_MANAGER:
         case SDDC_SECURITY_CONFIGURATION:
         case LCM:
            retVal = getPrecheckResourceForVcfService(resource.getResourceType());
            if (retVal == null) {
               throw new LcmException(UPGRADE_PRECHECK_RESOURCE_NOT_FOUND.withArgs(
                       resource.getResourceType(), resource.getResourceId()),
                       String.format("Precheck resource not found for type %s with id %s ",
                                     resource.getResourceType(), resource.getResourceId()));
            }
            return retVal;
         default:
            throw new NotImplementedException("precehck not implemeted for type " + resource.getResourceType());
      }
   }

   /**
    * Returns true only when the service exists, has an id, and that id equals resourceId ignoring
    * case.
    */
   private boolean validateVcfServiceId(com.vmware.evo.sddc.lcm.model.internal.VcfService service,
                                           String resourceId) {
      if (service != null && service.getServiceId() != null
              && Strings.CI.equals(service.getServiceId(), resourceId)) {
         return true;
      }
      return false;
   }

   /**
    * Checks that a resource id exists in inventory for the given type; it is used before querying
    * results by id. VSAN ids are checked as cluster ids. Singleton components (deployment
    * configuration, VRSLCM and the services) must also match the given id ignoring case. A null id
    * or type throws RuntimeException, a missing resource throws RESOURCE_NOT_FOUND, and unlisted
    * types throw NotImplementedException.
    */
   private void validateResourceId(String resourceId, ResourceType resourceType) {
      if (resourceId == null || resourceType == null) {
         throw new RuntimeException("Resource ID is null");
      }
      boolean isValidResourceId = false;
      switch (resourceType) {
         case ESX:
            isValidResourceId = inventoryClient.getEsxHost(resourceId) != null;
            break;
         case NSX:
            isValidResourceId = inventoryClient.getNsxManager(resourceId) != null;
            break;
         case NSX_T:
            isValidResourceId = inventoryClient.getNsxtCluster(resourceId) != null;
            break;
         case PSC:
         case VCENTER:
            isValidResourceId = inventoryClient.getVCenter(resourceId) != null;
            break;
         case DEPLOYMENT_CONFIGURATION:
            isValidResourceId = inventoryClient.getVcfSddcManager() != null
                    && Strings.CI.equals(
                            inventoryClient.getVcfSddcManager().getId(), resourceId);
            break;
         case DOMAIN:
            isValidResourceId = inventoryClient.getDomain(resourceId) != null;
            break;
         case CLUSTER:
         case VSAN:
            isValidResourceId = inventoryClient.getClusterNameFromVcenter(resourceId, true) != null;
            break;
         case VRSLCM:
            isValidResourceId = inventoryClient.getVrslcm() != null
                    && Strings.CI.equals(inventoryClient.getVrslcm().getId(), resourceId);
            break;
         case DOMAIN_MANAGER:
            DomainManager domainManager = inventoryClient.getDomainManager();
            isValidResourceId = validateVcfServiceId(domainManager, resourceId);
            break;
         case OPERATIONS_MANAGER:
            OperationsManager operationsManager = inventoryClient.getOperationsManager();
            isValidResourceId = validateVcfServiceId(operationsManager, resourceId);
            break;
         case COMMON_SERVICES:
            CommonServices commonServices = inventoryClient.getCommonServices();
            isValidResourceId = validateVcfServiceId(commonServices, resourceId);
            break;
         case SDDC_MANAGER_UI:
            SddcManagerUi sddcManagerUi = inventoryClient.getSddcManagerUi();
            isValidResourceId = validateVcfServiceId(sddcManagerUi, resourceId);
            break;
         case SOLUTIONS_MANAGER:
            SolutionsManager solutionsManager = inventoryClient.getSolutionsManager();
            isValidResourceId = validateVcfServiceId(solutionsManager, resourceId);
            break;
         case LCM:
            LCM lcm = inventoryClient.getLCM();
            isValidResourceId = validateVcfServiceId(lcm, resourceId);
            break;
         case BRINGUP:
            Bringup bringup = inventoryClient.getBringup();
            isValidResourceId = validateVcfServiceId(bringup, resourceId);
            break;
         default:
            throw new NotImplementedException("Precehck not implemeted for resourceType "
                                              + resourceType);
      }
      if (!isValidResourceId) {
         throw new LcmException(UPGRADE_PRECHECK_RESOURCE_NOT_FOUND.withArgs(
                 resourceType, resourceId),
                 String.format("Precheck resource not found for type %s with id %s ",
                               resourceType, resourceId));
      }
   }

   /**
    * Builds the bundle resource. With at least one target id it returns a composite resource that
    * carries the targets and their type; with none, a plain resource. A BUNDLE_NOT_FOUND error
    * yields a plain resource whose name marks the id as invalid. Any other LcmException falls
    * through to a plain resource named from however much of the name was built before the failure.
    */
   @VisibleForTesting
   PrecheckResource getPrecheckResourceForBundle(String bundleId, String domainId,
                                                       ResourceType type, List<String> targetResourceIds,
                                                       TargetResourceType targetResourceType) {
      StringBuilder bundleResourceName = new StringBuilder();
      try {
         Bundle bundle = bundleService.getBundle(bundleId);
         bundleResourceName.append(BUNDLE_PRECHECK_PREFIX);
         bundleResourceName.append(bundle.getBundleType().name());
         bundleResourceName.append(" ");
         bundleResourceName.append(bundle.getBundleVersion().toString());
         logger.debug("Bundle Precheck resource name: {}", bundleResourceName.toString());
         if (!targetResourceIds.isEmpty()) {
            logger.debug("Creating bundle specific composite prechecks");
            return new CompositePrecheckResource(domainId, type, bundleId,
                                                 bundleResourceName.toString(),
                                                 targetResourceType, targetResourceIds);
         }
      }
      catch (LcmException ex) {
         if (ex.getErrorCode() == BUNDLE_NOT_FOUND) {
            logger.error("Bundle with bundleId {} was not found.",  bundleId);
            return new PrecheckResource(domainId, type, bundleId,
                                        "Bundle Precheck-" + BUNDLE_ID_INVALID.name());
         }
      }
      return new PrecheckResource(domainId, type, bundleId,
                                  bundleResourceName.toString());
   }

   /**
    * Returns the resource for one VCF service in the first management domain, using the service's
    * own id, or null when inventory has no such service. Types without a case throw
    * NotImplementedException.
    */
   private PrecheckResource getPrecheckResourceForVcfService(ResourceType type) {
      switch (type) {
         case DOMAIN_MANAGER:
            DomainManager domainManager = inventoryClient.getDomainManager();
            if (domainManager == null) {
               return null;
            }
            return new PrecheckResource(inventoryClient.getAllMgmtDomains().iterator().next().getDomainId(),
                                        ResourceType.DOMAIN_MANAGER, domainManager.getServiceId());
         case OPERATIONS_MANAGER:
            OperationsManager operationsManager = inventoryClient.getOperationsManager();
            if (operationsManager == null) {
               return null;
            }
            return new PrecheckResource(inventoryClient.getAllMgmtDomains().iterator().next().getDomainId(),
                                        ResourceType.OPERATIONS_MANAGER, operationsManager.getServiceId());
         case COMMON_SERVICES:
            CommonServices commonServices = inventoryClient.getCommonServices();
            if (commonServices == null) {
               return null;
            }
            return new PrecheckResource(inventoryClient.getAllMgmtDomains().iterator().next().getDomainId(),
                                        ResourceType.COMMON_SERVICES, commonServices.getServiceId());
         case SDDC_MANAGER_UI:
            SddcManagerUi sddcManagerUi = inventoryClient.getSddcManagerUi();
            if (sddcManagerUi == null) {
               return null;
            }
            return new PrecheckResource(inventoryClient.getAllMgmtDomains().iterator().next().getDomainId(),
                                        ResourceType.SDDC_MANAGER_UI, sddcManagerUi.getServiceId());
         case SOLUTIONS_MANAGER:
            SolutionsManager solutionsManager = inventoryClient.getSolutionsManager();
            if (solutionsManager == null) {
               return null;
            }
            return new PrecheckResource(inventoryClient.getAllMgmtDomains().iterator().next().getDomainId(),
                                        ResourceType.SOLUTIONS_MANAGER, solutionsManager.getServiceId());
         case LCM:
            LCM lcm = inventoryClient.getLCM();
            if (lcm == null) {
               return null;
            }
            return new PrecheckResource(inventoryClient.getAllMgmtDomains().iterator().next().getDomainId(),
                                        ResourceType.LCM, lcm.getServiceId());
         default:
            throw new NotImplementedException("precheck not implemeted for type " + type);
      }
   }

   /**
    * Convenience overload that passes no upgrade id.
    */
   private PrecheckResource getPrecheckResource(ResourceType type, String resourceId,
                                                String domainId, boolean inventorySyncAndRetry) {
      return getPrecheckResource(null, type, resourceId, domainId, inventorySyncAndRetry);
   }

   /**
    * Resolves one resource from inventory, returning null when it is not found. ESX hosts take
    * their domain from their vCenter, and a host without a vCenter throws NotImplementedException.
    * NSX managers take their domain from their vCenter. NSX-T keeps the caller's domain. PSC must
    * match both id and domain. DOMAIN is looked up by domainId, not by resourceId. VRSLCM ignores
    * resourceId. Types without a case throw NotImplementedException.
    */
   private PrecheckResource getPrecheckResource(String upgradeId, ResourceType type, String resourceId, String domainId,
           boolean inventorySyncAndRetry) {
      PrecheckResource precheckResource = null;
      switch (type) {
         case ESX:
         case ESX_STANDALONE:
            EsxHost esx = inventoryClient.getEsxHost(resourceId);
            if (esx != null && esx.getvCenterId() != null) {
               domainId = inventoryClient.getVCenter(esx.getvCenterId()).getDomainId();
               if (domainId == null) {
                  throw new LcmException(UPGRADE_PRECHECK_RESOURCE_NOT_FOUND.withArgs(
                                         type, resourceId),
                                         String.format("Precheck resource not found for type %s with id %s ",
                                                           type, resourceId));
               }
               precheckResource = new PrecheckResource(domainId, type, esx.getEsxHostId(), esx.getHostName());
            }
            else if (esx != null) {
               throw new NotImplementedException("precehck for unmanaged ESXi is not imlemented");
            }
            break;

         case NSX:
            NsxManager nsx = getNsxManager(resourceId);
            if (nsx != null) {
               domainId = inventoryClient.getVCenter(nsx.getVcenterId()).getDomainId();
               precheckResource = new PrecheckResource(domainId, ResourceType.NSX,
                                                       nsx.getResourceId(), nsx.getResourceName());
            }
            break;

         case NSX_T:
            NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(resourceId);
            if (nsxtCluster != null) {
               precheckResource = new PrecheckResource(domainId, ResourceType.NSX_T,
                                                       nsxtCluster.getResourceId(), nsxtCluster.getResourceName());
            }
            break;

         case PSC:
            VCenter psc = null;
            for (VCenter vcenter : inventoryClient.getAllPSCs()) {
               if (vcenter.getVCenterId().equals(resourceId)
                   && vcenter.getDomainId().equals(domainId)) {
                  psc = vcenter;
                  break;
               }
            }
            if (psc != null) {
               precheckResource = new PrecheckResource(domainId, ResourceType.PSC,
                                                       resourceId, psc.getApplianceName());
            }
            break;

         case DOMAIN:
            Domain domain = inventoryClient.getDomain(domainId);
            if (domain != null) {
               precheckResource = new PrecheckResource(domain.getDomainId(), ResourceType.DOMAIN,
                                                       domain.getDomainId(), domain.getDomainName());
            }
            break;

         case VCENTER:
            VCenter vcenter = inventoryClient.getVCenter(resourceId);
            if (vcenter != null) {
               precheckResource = new PrecheckResource(vcenter.getDomainId(), ResourceType.VCENTER,
                                                       vcenter.getVCenterId(), vcenter.getApplianceName());
            }
            break;

         case VRSLCM:
            Vrslcm vrslcm = inventoryClient.getVrslcm();
            if (vrslcm != null) {
               precheckResource = new PrecheckResource(domainId, ResourceType.VRSLCM,
                                                       vrslcm.getId(), vrslcm.getVmName());
            }
            break;

         default:
            throw new NotImplementedException("precheck not implemented for type " + type);
      }

      // The retry passes false, so one call triggers at most one inventory sync.
      if (precheckResource == null && inventorySyncAndRetry) {
         logger.debug("Precheck Resource is not found in the inventory. Triggering inventory sync ...");
         logicalInventorySyncService.sync();
         precheckResource =  getPrecheckResource(type, resourceId, domainId, false);
      }

      return precheckResource;
   }

   /**
    * Builds vSAN resources from the hosts of the domain's vCenter, grouped by cluster. A null
    * resourceId gives one vSAN resource per cluster that has hosts; a given id yields it only if
    * some host is in that cluster, otherwise nothing. With getEsxHosts, the ESX resources of each
    * such cluster follow. Example: hosts h1 and h2 in c1 and h3 in c2, with id c1 and getEsxHosts
    * true, give [VSAN c1, ESX h1, ESX h2]. A missing vCenter throws RESOURCE_NOT_FOUND.
    */
   private Collection<PrecheckResource> getPrecheckResourceForVsan(String resourceId, String domainId,
                                                                   boolean getEsxHosts) {
      VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
      if (vcenter == null) {
         throw new LcmException(UPGRADE_PRECHECK_RESOURCE_NOT_FOUND.withArgs(
                                "DOMAIN", domainId),
                                String.format("Precheck resource not found for type %s with id %s ",
                                              "DOMAIN", domainId));
      }
      CopyOnWriteArrayList<PrecheckResource> retVal = new CopyOnWriteArrayList<>();
      Collection<EsxHost> esxs = inventoryClient.getAllEsxHostsForVCenter(vcenter.getVCenterId(), false);
      try {
         Map<String, Collection<EsxHost>> clusterIdEsxHostMap = Maps.newHashMap();
         Collection<String> clusterIds = Sets.newHashSet();
         for (EsxHost esx : esxs) {
            if (esx.getClusterId() != null) {
               clusterIds.add(esx.getClusterId());
               // Adding the esxs to a  clusterId->esx list map for faster access
               addEsxToClusterIdEsxHostMap(esx, esx.getClusterId(), clusterIdEsxHostMap);
            }
         }
         if (resourceId != null) {
            if (clusterIds.contains(resourceId)) {
               String clusterName = inventoryClient.getClusterNameFromVcenter(resourceId, true);
               retVal.add(new PrecheckResource(domainId, ResourceType.VSAN, resourceId, clusterName));
            }
         }
         else {
            for (String clusterId : clusterIds) {
               String clusterName = inventoryClient.getClusterNameFromVcenter(clusterId, true);
               retVal.add(new PrecheckResource(domainId, ResourceType.VSAN, clusterId, clusterName));
            }
         }

         if (getEsxHosts) {
            // A CopyOnWriteArrayList iterator walks a snapshot, so adding ESX entries inside this
            // loop is allowed and they are not visited again.
            for (PrecheckResource vsanPrecheckResource : retVal) {
               retVal.addAll(getEsxPrecheckResourcesOfCluster(vsanPrecheckResource.getResourceId(),
                                                              vsanPrecheckResource.getDomainId(),
                                                              clusterIdEsxHostMap));
            }
         }
      }
      catch (Exception e) {
         // On any failure, what was collected so far is kept and one VSAN resource with the fixed
         // id "domainLevelClusterId" is added.
         logger.error("Failed while collecting resource for vSAN precheck ", e);
         retVal.add(new PrecheckResource(domainId, ResourceType.VSAN, "domainLevelClusterId"));
      }
      return retVal;
   }

   /**
    * Derives the resources to check for an upgrade. With the config-drift toggle on and a drift
    * bundle, the result is one composite BUNDLE resource that targets every domain of the upgrade
    * and sits in the first of those domains. Otherwise each child upgrade contributes its cluster
    * resources, or the upgrade itself does when it has no children. A missing upgrade throws
    * UPGRADE_NOT_FOUND.
    */
   private Collection<PrecheckResource> getPrecheckResourceForUpgrade(PrecheckResource resource) {
      Collection<PrecheckResource> precheckResources = new ArrayList<>();
      String upgradeId = resource.getResourceId();
      Upgrade upgrade = upgradeService.getUpgrade(upgradeId);
      if (upgrade == null) {
         throw new LcmException(UPGRADE_NOT_FOUND.withArgs(upgradeId));
      }

      if (featureRepository.isOn("feature.lcm.domain.level.config.drift.upgrade.precheck")) {
         String bundleId = upgrade.getBundleId();
         Bundle bundle = bundleService.getBundle(bundleId);
         if (bundleId != null && bundle.isDriftBundle()) {
            List<String> domainIds = new ArrayList<>();
            domainIds.addAll(inventoryClient.getDomainIdsForUpgrade(upgrade));
            String managementDomainId = domainIds.get(0);
            precheckResources.add(new CompositePrecheckResource(managementDomainId,
                                                                ResourceType.BUNDLE, bundleId,
                                                                bundle.getDescription(),
                                                                TargetResourceType.DOMAIN, domainIds));
            return precheckResources;
         }
      }

      logger.debug("Found upgrade object for id {} is : {}", upgradeId, upgrade);

      List<String> childUpgradeIds = upgradeClient.getChildUpgradeIds(upgradeId);
      if (CollectionUtils.isEmpty(childUpgradeIds)) {
         logger.debug("Upgrade {} does not have any child upgrades, so the upgrade is not a parallel upgrade",
                      upgradeId);
         Upgrade parentUpgrade = upgradeClient.getUpgrade(upgradeId);
         precheckResources.addAll(getEsxClusterPrecheckResourceForUpgrade(parentUpgrade));
      }
      else {
         logger.debug("Upgrade {} have child upgrades, so the upgrade is a parallel upgrade", upgradeId);
         for (String childUpgradeId : childUpgradeIds) {
            Upgrade childUpgrade = upgradeClient.getUpgrade(childUpgradeId);
            precheckResources.addAll(getEsxClusterPrecheckResourceForUpgrade(childUpgrade));
         }
      }
      return precheckResources;
   }

   /**
    * Produces at most one resource per cluster upgrade spec. A non-empty host id gives an
    * ESX_STANDALONE resource, otherwise an ESX_CLUSTER resource; an unknown host or cluster
    * throws. A personality spec gives an upgrade resource whose host list is empty unless the
    * remediate-hosts toggle is on. Otherwise a custom ISO spec, with its toggle on, gives a bundle
    * resource targeting that single id as CLUSTER. A spec with neither adds nothing.
    */
   @VisibleForTesting
   Collection<PrecheckResource> getEsxClusterPrecheckResourceForUpgrade(Upgrade upgrade) {
      logger.debug("getting esx cluster precheck resource for upgrade {}", upgrade);
      Collection<PrecheckResource> precheckResources = new ArrayList<>();
      if (upgrade.getEsxClusterUpgradeSpecs() != null) {
         for (EsxClusterUpgradeSpec esxClusterUpgradeSpec : upgrade.getEsxClusterUpgradeSpecs()) {
            String resourceId;
            String domainId = "";
            String resourceName = "";
            ResourceType resourceType = ResourceType.ESX_CLUSTER;
            Set<String> hostsToUpgrade = Collections.emptySet();
            if (featureRepository.isOn("feature.lcm.allow.hosts.to.remediate")) {
               hostsToUpgrade = esxClusterUpgradeSpec.getHostsToUpgrade();
            }
            if (esxClusterUpgradeSpec.getHostId() != null && !esxClusterUpgradeSpec.getHostId().isEmpty())  {
               resourceId = esxClusterUpgradeSpec.getHostId();
               EsxHost host = inventoryClient.getEsxHost(resourceId);
               if (host == null) {
                  throw new LcmException(VLCM_PRECHECK_UPGRADE_HOST_NOT_FOUND.withArgs(resourceId));
               }
               resourceName = host.getHostName();
               domainId = inventoryClient.getDomainIdFromHost(resourceId);
               resourceType = ResourceType.ESX_STANDALONE;
            }
            else {
               resourceId = esxClusterUpgradeSpec.getClusterId();
               Cluster cluster = inventoryClient.getCluster(resourceId);
               if (cluster == null) {
                  throw new LcmException(VLCM_PRECHECK_UPGRADE_CLUSTER_NOT_FOUND.withArgs(resourceId));
               }
               domainId = cluster.getDomainId();
               resourceName = inventoryClient.getClusterNameFromVcenter(cluster.getId(), true);
            }

            if (esxClusterUpgradeSpec.getPersonalitySpec() != null) {
               precheckResources.add(new PrecheckResourceForUpgrade(upgrade.getUpgradeId(),
                                                                                      domainId,
                                                                                      resourceType,
                                                                                      resourceId,
                                                                                      resourceName,
                                                                                      hostsToUpgrade));
            } else if (featureRepository.isOn("feature.lcm.custom.iso.management")
                    && esxClusterUpgradeSpec.getCustomIsoSpec() != null) {
               precheckResources.add(getPrecheckResourceForBundle(upgrade.getBundleId(), domainId,
                                                                  ResourceType.BUNDLE,
                                                                  Collections.singletonList(resourceId),
                                                                  TargetResourceType.CLUSTER));
            }
         }
      }
      return precheckResources;
   }

   /**
    * Creates the list for a cluster on first use, then appends the host.
    */
   private void addEsxToClusterIdEsxHostMap(EsxHost esx, String clusterId,
                                            Map<String, Collection<EsxHost>> clusterIdEsxHostMap) {
      if (clusterIdEsxHostMap.get(clusterId) == null) {
         clusterIdEsxHostMap.put(clusterId, Lists.newArrayList());
      }
      clusterIdEsxHostMap.get(clusterId).add(esx);
   }

   /**
    * Returns an empty collection when the cluster has no hosts in the map.
    */
   private Collection<PrecheckResource> getEsxPrecheckResourcesOfCluster(String clusterId, String domainId,
                                                                         Map<String, Collection<EsxHost>> clusterIdEsxHostMap) {
      Collection<PrecheckResource> esxPrecheckResources = Lists.newArrayList();
      if (CollectionUtils.isNotEmpty(clusterIdEsxHostMap.get(clusterId))) {
         for (EsxHost esx : clusterIdEsxHostMap.get(clusterId)) {
            esxPrecheckResources.add(new PrecheckResource(domainId, ResourceType.ESX,
                    esx.getEsxHostId(), esx.getHostName()));
         }
      }
      return esxPrecheckResources;
   }

   /**
    * Linear scan over all NSX managers with an exact, case-sensitive id match; returns null when
    * nothing matches.
    */
   private NsxManager getNsxManager(String nsxManagerId) {
      for (NsxManager nsx : inventoryClient.getAllNsxManagersForAudit()) {
         if (nsx.getResourceId().equals(nsxManagerId)) {
            return nsx;
         }
      }
      return null;
   }

   /**
    * Collects the management-level checks. These are the VCF services present in inventory, and
    * solutions manager only when the SDDC manager exists and is older than the configured version.
    * Then come VRSLCM, the PSCs of this domain, a security-configuration check with a null id, and
    * finally the domain's own vCenter, host, NSX and vSAN checks. Missing services are skipped.
    */
   private Collection<PrecheckResource> getPrecheckResourcesForManagementDomain(Domain domain) {
      Collection<PrecheckResource> resources = Lists.newArrayList();
      PrecheckResource vcfService = null;
      vcfService = getPrecheckResourceForVcfService(ResourceType.COMMON_SERVICES);
      if (vcfService != null) {
         resources.add(vcfService);
      }
      vcfService = getPrecheckResourceForVcfService(ResourceType.OPERATIONS_MANAGER);
      if (vcfService != null) {
         resources.add(vcfService);
      }
      vcfService = getPrecheckResourceForVcfService(ResourceType.SDDC_MANAGER_UI);
      if (vcfService != null) {
         resources.add(vcfService);
      }
      vcfService = getPrecheckResourceForVcfService(ResourceType.DOMAIN_MANAGER);
      if (vcfService != null) {
         resources.add(vcfService);
      }
      if (inventoryClient.getVcfSddcManager() != null
              && isSddcManagerVersionLowerThanJ1()) {
         vcfService = getPrecheckResourceForVcfService(ResourceType.SOLUTIONS_MANAGER);
         if (vcfService != null) {
            resources.add(vcfService);
         }
      }
      vcfService = getPrecheckResourceForVcfService(ResourceType.LCM);
      if (vcfService != null) {
         resources.add(vcfService);
      }
      vcfService = getPrecheckResourceForVrealizeService(ResourceType.VRSLCM);
      if (vcfService != null) {
         resources.add(vcfService);
      }
      for (VCenter psc : inventoryClient.getAllPSCs()) {
         if (psc.getDomainId().equals(domain.getDomainId())) {
            resources.add(getPrecheckResource(ResourceType.PSC, psc.getVCenterId(),
                                              psc.getDomainId(), INVENTORY_SYNC_AND_RETRY));
         }
      }
      logger.debug("Adding the following PrecheckResources");
      resources.add(new PrecheckResource(domain.getDomainId(), ResourceType.SDDC_SECURITY_CONFIGURATION, null));
      resources.addAll(getPrecheckResourcesForDomain(domain));
      return resources;
   }

   /**
    * Looks up a single vRealize-type component with no resource id, placing it in the first
    * management domain and using the inventory sync and retry.
    */
   private PrecheckResource getPrecheckResourceForVrealizeService(ResourceType type) {
      return getPrecheckResource(type, null,
                                 inventoryClient.getAllMgmtDomains().iterator().next().getDomainId(),
                                 INVENTORY_SYNC_AND_RETRY);
   }

   /**
    * Collects the domain's vCenter, every host under that vCenter, NSX managers bound to it, NSX-T
    * clusters whose domain list contains it, and one vSAN check per cluster without its hosts. A
    * domain without a vCenter throws RuntimeException.
    */
   private Collection<PrecheckResource> getPrecheckResourcesForDomain(Domain domain) {
      Collection<PrecheckResource> resources = Lists.newArrayList();
      VCenter vcenter = inventoryClient.getVCenterForDomain(domain.getDomainId());
      if (vcenter == null) {
         throw new RuntimeException("vcenter server for domain cannot be null");
      }
      resources.add(getPrecheckResource(ResourceType.VCENTER, vcenter.getVCenterId(), domain.getDomainId(),
                                        INVENTORY_SYNC_AND_RETRY));
      for (EsxHost esx : inventoryClient.getAllEsxHostsForVCenter(vcenter.getVCenterId(), false)) {
         resources.add(getPrecheckResource(ResourceType.ESX, esx.getEsxHostId(), domain.getDomainId(),
                                           INVENTORY_SYNC_AND_RETRY));
      }
      for (NsxManager nsx : inventoryClient.getAllNsxManagersForAudit()) {
         if (nsx.getVcenterId().equals(vcenter.getVCenterId())) {
            resources.add(getPrecheckResource(ResourceType.NSX, nsx.getResourceId(), domain.getDomainId(),
                                              INVENTORY_SYNC_AND_RETRY));
         }
      }
      logger.debug("Before the getPrecheckResource for NSX");
      for (NsxtCluster nsxtCluster : inventoryClient.getAllNsxtClustersForAudit()) {
         Set<String> domainIdSet = new HashSet<>(nsxtCluster.getDomainIds());
         if (domainIdSet.contains(vcenter.getDomainId())) {
            resources.add(getPrecheckResource(ResourceType.NSX_T, nsxtCluster.getResourceId(), domain.getDomainId(),
                                              INVENTORY_SYNC_AND_RETRY));
         }
      }
      resources.addAll(getPrecheckResourceForVsan(null, domain.getDomainId(), false));
      return resources;
   }

   /**
    * Rebuilds a result from cached resource results, in one of three ways. DOMAIN gathers every
    * non-upgrade result in the domain. CLUSTER gathers the VSAN and ESX results of that cluster's
    * vSAN check and hosts. Any other type, or a null type, returns the first cached result whose
    * id matches, filtered by type when one is given. A null result throws only when resourceType
    * is null; with a type it is returned as null.
    */
   @Override
   @SuppressWarnings("checkstyle:MethodLength")
   public synchronized PrecheckResult getPrecheckByResourceIdandType(String resourceId, ResourceType resourceType,
                                                                     List<String> bundleIds, PreCheckMode preCheckMode) {
      if (resourceId == null) {
         throw new RuntimeException("Resource ID is null");
      }
      // Only typed queries are checked against inventory; an untyped query goes straight to the
      // cache scan.
      if (resourceType != null) {
         validateResourceId(resourceId, resourceType);
      }
      PrecheckResult precheckResult = null;

      Long startTime = Long.MAX_VALUE;
      Long endTime = Long.MIN_VALUE;
      if (resourceType == ResourceType.DOMAIN) {
         LinkedList<PrecheckResourceResult> precheckResourceResults = new LinkedList<>();
         String domainId = inventoryClient.getAllMgmtDomains().iterator().next().getDomainId();
         logger.debug("Get domain Id: " + domainId);
         Collection<EsxHost> allEsxHostsForVCenter =
               inventoryClient.getAllEsxHostsForVCenter(inventoryClient.getVCenterForDomain(resourceId).getVCenterId(),
                                                        false);
         // Pre-seeding the host ids with nulls keeps ESX results in the order vCenter lists the
         // hosts, after all other results. Cached ESX results for hosts not in that listing are
         // appended at the end of the map.
         LinkedHashMap<String, PrecheckResourceResult> esxiPrecheckResults = new LinkedHashMap<>();
         allEsxHostsForVCenter.stream().forEach(esxHost -> esxiPrecheckResults.put(esxHost.getEsxHostId(), null));
         for (Map.Entry<PrecheckResource, PrecheckResourceResult> entry : resourceResultCache.asMap().entrySet()) {
            PrecheckResource precheckResource = entry.getKey();
            if (precheckResource == null || precheckResource instanceof PrecheckResourceForUpgrade) {
               continue;
            }
            if (resourceId.equals(precheckResource.getDomainId())) {
               if (precheckResource.getResourceType() == ResourceType.ESX) {
                  esxiPrecheckResults.put(precheckResource.getResourceId(), entry.getValue());
               }
               else if (precheckResource.getResourceType() == ResourceType.BUNDLE) {
                  logger.info("Precheck resource type is BUNDLE");
                  if (bundleIds != null && bundleIds.contains(precheckResource.getResourceId())) {
                     logger.info("Adding precheck resource results for {}", precheckResource.getResourceId());
                     precheckResourceResults.add(entry.getValue());
                  }
               }
               else if (precheckResource.getResourceType() == ResourceType.SDDC_MANAGER_INVENTORY) {
                  logger.debug("Resource type is SDDC_MANAGER_INVENTORY. PreCheckMode is {}", preCheckMode);
                  if (preCheckMode == PreCheckMode.RECOVERY) {
                     precheckResourceResults.add(entry.getValue());
                  }
               }
               else {
                  precheckResourceResults.add(entry.getValue());
               }
            }
         }
         esxiPrecheckResults.values().stream().forEach(precheckResResult -> {
            if (precheckResResult != null) {
               precheckResourceResults.add(precheckResResult);
            }
         });
         if (!precheckResourceResults.isEmpty()) {
            precheckResult = new PrecheckResult(null);
            precheckResult.setTotal(precheckResourceResults.size());
            for (PrecheckResourceResult precheckResourceResult : precheckResourceResults) {
               if (precheckResourceResult.getStartTime() < startTime) {
                  startTime = precheckResourceResult.getStartTime();
               }
               if (precheckResourceResult.getEndTime() != null && precheckResourceResult.getEndTime() > endTime) {
                  endTime = precheckResourceResult.getEndTime();
               }
               setPrecheckResourceResult(precheckResult, precheckResourceResult);
            }
         }
      }
      else if (resourceType != ResourceType.CLUSTER) {
         for (Map.Entry<PrecheckResource, PrecheckResourceResult> entry : resourceResultCache.asMap().entrySet()) {
            PrecheckResource precheckResource = entry.getKey();
            if (precheckResource != null && (resourceType == null ||
                                             resourceType == precheckResource.getResourceType())) {
               if (resourceId.equals(precheckResource.getResourceId())) {
                  PrecheckResourceResult resourceResult = entry.getValue();
                  startTime = resourceResult.getStartTime();
                  endTime = resourceResult.getEndTime();
                  // The single-resource result takes the first precheck id of the cached resource
                  // result as its id.
                  precheckResult = new PrecheckResult(resourceResult.getPrecheckIds().iterator().next());
                  precheckResult.setTotal(1);
                  setPrecheckResourceResult(precheckResult, resourceResult);
                  break;
               }
            }
         }
      }
      else {
         // The domain is found by scanning hosts, so a cluster without hosts has no domain, and
         // the query returns null.
         String domainId = getDomainIdForCluster(resourceId);
         if (domainId != null) {
            Collection<PrecheckResource> precheckResources
                                            = getPrecheckResourceForVsan(resourceId, domainId, true);
            Set<String> resourceIds = Sets.newHashSet();
            for (PrecheckResource precheckResource : precheckResources) {
               resourceIds.add(precheckResource.getResourceId());
            }
            Collection<PrecheckResourceResult> resourceResults = Lists.newArrayList();
            for (Map.Entry<PrecheckResource, PrecheckResourceResult> entry : resourceResultCache.asMap().entrySet()) {
               PrecheckResource precheckResource = entry.getKey();
               if (precheckResource != null &&
                   (precheckResource.getResourceType() == ResourceType.VSAN ||
                    precheckResource.getResourceType() == ResourceType.ESX) &&
                   resourceIds.contains(precheckResource.getResourceId())) {
                  resourceResults.add(entry.getValue());
               }
            }
            if (!resourceResults.isEmpty()) {
               precheckResult = new PrecheckResult(null);
               precheckResult.setTotal(resourceResults.size());
               for (PrecheckResourceResult resourceResult : resourceResults) {
                  if (resourceResult.getStartTime() < startTime) {
                     startTime = resourceResult.getStartTime();
                  }
                  if (resourceResult.getEndTime() != null && resourceResult.getEndTime() > endTime) {
                     endTime = resourceResult.getEndTime();
                  }
                  setPrecheckResourceResult(precheckResult, resourceResult);
               }
            }
         }
      }
      // Health and end time are set only when every collected resource is done. Example: total 3
      // with 2 done gives INPROGRESS, with no health and no end time.
      if (precheckResult != null) {
         precheckResult.setStartTime(startTime);
         if (precheckResult.getTotal() == precheckResult.getCompleted()) {
            setPrecheckResultHealthStatus(precheckResult);
            precheckResult.setEndTime(endTime);
            precheckResult.setStatus(PrecheckStatus.COMPLETED);
         }
         else {
            precheckResult.setStatus(PrecheckStatus.INPROGRESS);
         }
      }
      if (precheckResult == null && resourceType == null) {
         String errorMessage = String.format("Precheck for the resourceId(%s) is not found and "
               + "this could be because resourceId itself is not correct or precheck is not started.", resourceId);
         throw new LcmException(UPGRADE_PRECHECK_RESOURCE_NOT_FOUND.withArgs(resourceType), errorMessage);
      }
      return precheckResult;
   }

   /**
    * Adds the resource result and counts it as done only when its status is CANCELLED, COMPLETED
    * or SKIPPED.
    */
   private void setPrecheckResourceResult(PrecheckResult precheckResult,
                                          PrecheckResourceResult precheckResourceResult) {
      precheckResult.setResourceResult(precheckResourceResult);
      if (precheckResourceResult.getPrecheckStatus() == PrecheckStatus.CANCELLED ||
          precheckResourceResult.getPrecheckStatus() == PrecheckStatus.COMPLETED ||
          precheckResourceResult.getPrecheckStatus() == PrecheckStatus.SKIPPED) {
         precheckResult.markResourceCompleted(precheckResourceResult.getResource());
      }
   }

   /**
    * Worst health wins. Any RED stops the scan at once; otherwise any YELLOW gives YELLOW, and
    * otherwise GREEN. Example: [GREEN, YELLOW, GREEN] gives YELLOW and [YELLOW, RED] gives RED.
    * With no results the health is set to null.
    */
   private void setPrecheckResultHealthStatus(PrecheckResult precheckResult) {
      ResourceHealth healthStatus = null;
      if (precheckResult.getResults() != null && !precheckResult.getResults().isEmpty()) {
         for (PrecheckResourceResult resourceResult : precheckResult.getResults().values()) {
            if (resourceResult.getHealthStatus() == ResourceHealth.RED) {
               healthStatus = ResourceHealth.RED;
               break;
            }
            else if (resourceResult.getHealthStatus() == ResourceHealth.YELLOW) {
               healthStatus = ResourceHealth.YELLOW;
            }
         }
         if (healthStatus == null) {
            healthStatus = ResourceHealth.GREEN;
         }
      }
      precheckResult.setHealthStatus(healthStatus);
   }

   /**
    * putIfAbsent on the concurrent map means concurrent callers always get the same monitor for a
    * given type and id. The null domain in the key makes equal types and ids share one lock across
    * domains.
    */
   private Object getPrecheckResourceLock(String resourceId, ResourceType resourceType) {
      PrecheckResource precheckResourceKey = new PrecheckResource(null, resourceType, resourceId);
      precheckResourceLocks.putIfAbsent(precheckResourceKey, new Object());
      return precheckResourceLocks.get(precheckResourceKey);
   }

   /**
    * Blocks until the cached result for the resource exists and has a final status. The timed wait
    * also covers a notifyAll that came before this thread started waiting, since the status is
    * checked again after each timeout. If the result never becomes final, this keeps waiting.
    */
   private void waitOnObject(Object lock, PrecheckResource precheckResource) {
      synchronized (lock) {
         boolean interrupted = false;
         while (resourceResultCache.getIfPresent(precheckResource) == null ||
             !resourcePrecheckCompleted(resourceResultCache.getIfPresent(precheckResource))) {
            try {
               lock.wait(upgradePrecheckTimeout);
            }
            catch (InterruptedException e) {
               logger.error("Thread interrupted", e);
               // The interrupt flag is restored once the loop ends. The loop still runs until the
               // precheck is terminal.
               interrupted = true;
            }
         }
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   /**
    * Get the latest commong precheck tasks completed
    * @return map of common prechecks tasks executed
    */
   @Override
   public Map<PrecheckTaskName, PrecheckTask> getCommonPrecheckTasks() {
      Map<PrecheckTaskName, PrecheckTask> commonPrecheckTasks = Maps.newHashMap();
      String mgmtDomainId = inventoryClient.getAllMgmtDomains().iterator().next().getDomainId();
      LCM lcm = inventoryClient.getLCM();
      if (lcm != null) {
         String lcmId = lcm.getServiceId();
         addCommonPrecheckTaskForResource(mgmtDomainId, ResourceType.LCM, lcmId, commonPrecheckTasks);
      }
      addCommonServicesPrecheckTaskForMgmtDomain(mgmtDomainId, commonPrecheckTasks);
      return commonPrecheckTasks;
   }

   /**
    * Gets a finished result for one service and adds its common tasks. The cache is examined under
    * this instance's monitor. A final result is used directly. A PENDING one causes a fresh check
    * under its first precheck id, and both results are marked INPROGRESS. Any other unfinished
    * result is waited on. With no result at all, a new check under a random id is started. Waiting
    * happens after the monitor is released, so other synchronized methods of this service are not
    * blocked meanwhile.
    */
   private void addCommonPrecheckTaskForResource(String domainId, ResourceType resourceType,
                                                 String resourceId,
                                                 Map<PrecheckTaskName, PrecheckTask> commonPrecheckTasks) {
      PrecheckResource precheckResource = new PrecheckResource(domainId, resourceType, resourceId);
      boolean waitForCompletion = false;
      synchronized (this) {
         PrecheckResourceResult existingResourceResult = resourceResultCache.getIfPresent(precheckResource);
         if (existingResourceResult != null) {
            if (resourcePrecheckCompleted(existingResourceResult)) {
               addCommonPrecheckTask(existingResourceResult, commonPrecheckTasks);
            }
            else {
               if (existingResourceResult.getPrecheckStatus() == PrecheckStatus.PENDING) {
                  PrecheckSpec precheckSpec = new PrecheckSpec(new ArrayList<>(),
                                                               false,
                                                               false,
                                                               null,
                                                               null,
                                                               null,
                                                               existingResourceResult.getPrecheckIds().iterator().next(),
                                                               PreCheckMode.UPGRADE);
                  logger.info("Do new {} precheck", resourceType.name());
                  PrecheckResourceResult newResourceResult = doPrimitivePrecheck(precheckSpec, precheckResource);
                  newResourceResult.setPrecheckStatus(PrecheckStatus.INPROGRESS);
                  waitForCompletion = true;
                  existingResourceResult.setPrecheckStatus(PrecheckStatus.INPROGRESS);
                  existingResourceResult.setEndTime(System.currentTimeMillis());
               }
               else {
                  waitForCompletion = true;
               }
            }
         }
         else {
            PrecheckSpec precheckSpec = new PrecheckSpec(new ArrayList<>(),
                                                         false,
                                                         false,
                                                         null,
                                                         null,
                                                         null,
                                                         UUID.randomUUID().toString(),
                                                         PreCheckMode.UPGRADE);
            logger.info("Do {} precheck", resourceType.name());
            doPrimitivePrecheck(precheckSpec, precheckResource);
            waitForCompletion = true;
         }
      }
      if (waitForCompletion) {
         Object lock = getPrecheckResourceLock(resourceId, resourceType);
         logger.info("Wait for {} precheck to complete", resourceType.name());
         waitOnObject(lock, precheckResource);
         logger.info("Stopped waiting for {} precheck", resourceType.name());
         // Reads the cache again after waiting, because a fresh check started above replaced the
         // earlier entry.
         addCommonPrecheckTask(resourceResultCache.getIfPresent(precheckResource), commonPrecheckTasks);
      }
   }

   /**
    * CANCELLED, COMPLETED and SKIPPED are the final statuses; every other status counts as still
    * running.
    */
   private boolean resourcePrecheckCompleted(PrecheckResourceResult result) {
      if (result.getPrecheckStatus() == PrecheckStatus.CANCELLED ||
          result.getPrecheckStatus() == PrecheckStatus.COMPLETED || result.getPrecheckStatus() == PrecheckStatus.SKIPPED) {
         return true;
      }
      return false;
   }

   /**
    * Copies only tasks whose names are in the common-task table, keeping the first task seen for
    * each name. The disk-space task is taken only from the common-services result.
    * PrecheckTaskName.valueOf throws IllegalArgumentException for a task name that is not an enum
    * constant. A null result adds nothing.
    */
   private void addCommonPrecheckTask(PrecheckResourceResult precheckResourceResult,
                                      Map<PrecheckTaskName, PrecheckTask> commonPrecheckTasks) {
      Map<PrecheckTaskName, String> vcfCommonPrecheckTasks = VcfServiceCommonPrecheckTasks.getVcfServiceCommonPrecheckTasks();
      if (precheckResourceResult != null) {
         ResourceType resourceType = precheckResourceResult.getResource().getResourceType();
         for (PrecheckTask task : precheckResourceResult.getTasks()) {
            PrecheckTaskName precheckTaskName = PrecheckTaskName.valueOf(task.getName());
            if (precheckTaskName == PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK &&
                resourceType != ResourceType.COMMON_SERVICES) {
               continue;
            }
            else if (!vcfCommonPrecheckTasks.containsKey(precheckTaskName)) {
               continue;
            }
            commonPrecheckTasks.putIfAbsent(precheckTaskName, task);
         }
      }
   }

   /**
    * Scans every domain's vCenter hosts and returns the first domain that has a host in the
    * cluster. Returns null for a null id or a cluster with no hosts.
    */
   private String getDomainIdForCluster(String clusterId) {
      if (clusterId != null) {
         Collection<Domain> domains = inventoryClient.getAllDomains();
         for (Domain domain : domains) {
            VCenter vcenter = inventoryClient.getVCenterForDomain(domain.getDomainId());
            Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsForVCenter(vcenter.getVCenterId(), false);
            if (CollectionUtils.isNotEmpty(esxHosts)) {
               for (EsxHost esxHost : esxHosts) {
                  if (clusterId.equals(esxHost.getClusterId())) {
                     return domain.getDomainId();
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Does nothing when inventory has no common services.
    */
   private void addCommonServicesPrecheckTaskForMgmtDomain(String mgmtDomainId,
                                                           Map<PrecheckTaskName, PrecheckTask> commonPrecheckTasks) {
      CommonServices commonServices = inventoryClient.getCommonServices();
      if (commonServices != null) {
         String commonServicesId = commonServices.getServiceId();
         addCommonPrecheckTaskForResource(mgmtDomainId, ResourceType.COMMON_SERVICES, commonServicesId,
                                          commonPrecheckTasks);
      }
   }

   /**
    * Works out the targets of the bundle check for one requested resource, then appends the bundle
    * resource. It starts from the caller's target ids. The default target type is ESX when the
    * resource name is a host without a cluster; otherwise it comes from the resource type, which
    * throws NotImplementedException for unsupported types before the try block. An LcmException
    * while computing targets is only logged, and whatever was computed is kept.
    */
   @VisibleForTesting
   protected void updateValidatedResourcesWithBundlePrecheckResource(PrecheckSpec spec,
                                                                     List<PrecheckResource> validatedResources,
                                                                     List<String> targetIds,
                                                                     PrecheckResource resource) {
      // Targetid is used for the type of resource (cluster, domain, esx).
      List<String> targetResourceIds = Lists.newArrayList();
      targetResourceIds.addAll(targetIds);
      EsxHost host = null;
      TargetResourceType targetResourcetype;
      if ((host = inventoryClient.getEsxHostByHostName(resource.getName())) != null && host.getClusterId() == null) {
         targetResourcetype = TargetResourceType.ESX;
      }
      else {
         targetResourcetype = getTargetResourceType(resource.getResourceType());
      }
      try {
         Bundle bundle = bundleService.getBundle(spec.getBundleId());
         String bundleType = bundle.getBundleType().name();
         logger.info("Validating resource types for bundle {}, {}", bundleType, spec.getBundleId().toString());
         // For a DOMAIN, an EVORACK bundle replaces the targets with every domain id and targets
         // DOMAIN; any other bundle adds all of the domain's clusters. Example: no prior targets
         // and domain d1 with clusters c1 and c2 give [c1, c2] with type CLUSTER.
         if (resource.getResourceType() == ResourceType.DOMAIN) {
            if (Strings.CS.equals(bundleType, BundleType.EVORACK.name())) {
               logger.info("This is an EVORACK type of bundle.");
               targetResourceIds.clear();
               for (Domain domain : inventoryClient.getAllDomains()) {
                  targetResourceIds.add(domain.getDomainId());
               }
               targetResourcetype = getTargetResourceType(resource.getResourceType(), bundleType);
            }
            else {
               List<Cluster> allClustersForDomain =
                     inventoryClient.getAllClustersForDomain((resource.getDomainId()));
               for (Cluster cluster : allClustersForDomain) {
                  targetResourceIds.add(cluster.getId());
               }
            }
         }
         else if (resource.getResourceType() == ResourceType.ESX) {
            EsxHost esxHost = inventoryClient.getEsxHost(resource.getResourceId());
            if (esxHost != null) {
               targetResourceIds.add(esxHost.getClusterId());
            }
         } else if (resource.getResourceType() == ResourceType.BUNDLE) {
            if (Strings.CS.equals(bundleType, BundleType.EVORACK.name())) {
               logger.info("This is an EVORACK type of bundle.");
               targetResourceIds.clear();
               for (Domain domain : inventoryClient.getAllDomains()) {
                  targetResourceIds.add(domain.getDomainId());
               }
               targetResourcetype = getTargetResourceType(resource.getResourceType(), bundleType);
            } else if (Strings.CS.equals(bundleType, BundleType.VMWARE_SOFTWARE.name())) {
               boolean hasEsxiBundleElement = false;
               for (BundleElement el : bundle.getBundleElements()) {
                  if (el.getBundleSoftwareType() == BundleSoftwareType.ESX_HOST) {
                     hasEsxiBundleElement = true;
                     break;
                  }
               }
               if (hasEsxiBundleElement) {
                  List<Cluster> allClustersForDomain =
                           inventoryClient.getAllClustersForDomain(resource.getDomainId());
                  // A named resource targets either a standalone host or the cluster whose vCenter
                  // name matches ignoring case. A missing cluster throws IllegalArgumentException,
                  // which the LcmException handler does not catch.
                  if (resource.getName() != null) {
                     // Empty cluster standAlone Hosts will have name
                     EsxHost esxHost;
                     if ((esxHost = inventoryClient.getEsxHostByHostName(resource.getName())) != null
                             && esxHost.getClusterId() == null) {
                        targetResourceIds.add(esxHost.getEsxHostId());
                     } else {
                        // cluster name case, add clusterId
                        Cluster clusterToBundlePrecheck =
                                allClustersForDomain.stream()
                                        .filter((cluster) -> resource.getName()
                                                .equalsIgnoreCase(
                                                        inventoryClient
                                                                .getClusterNameFromVcenter(cluster.getId(), true)))
                                        .findFirst()
                                        .orElseThrow(() ->
                                                new IllegalArgumentException(
                                                        String.format("Could not find cluster with name %s to "
                                                                        + "precheck for %s bundle %s",
                                                                resource.getName(),
                                                                BundleSoftwareType.ESX_HOST.name(),
                                                                bundle.getBundleId())));
                        targetResourceIds.add(clusterToBundlePrecheck.getId());
                     }
                  } else {
                     // cluster domain case, add all cluster and standalone ESXis.
                     for (Cluster cluster : allClustersForDomain) {
                        targetResourceIds.add(cluster.getId());
                     }

                     VCenter vc = inventoryClient.getVCenterForDomain(resource.getDomainId());
                     if (vc != null && vc.getVCenterId() != null) {
                        Collection<EsxHost> standAloneHosts =
                                inventoryClient.getStandaloneEsxHostsForVCenter(vc.getVCenterId());
                        for (EsxHost standAloneHost : standAloneHosts) {
                           targetResourceIds.add(standAloneHost.getEsxHostId());
                        }
                     }
                  }
               }
            }
         }
      } catch (LcmException e) {
        logger.error("Exception occurred. Unable to compute the targetResrouceIds and targetResourceType."
         + " Proceeding with defaullts.");
        logger.error(e.getLocalizedMessage());
      }

      validatedResources.add(getPrecheckResourceForBundle(spec.getBundleId(), resource.getDomainId(),
                                                          ResourceType.BUNDLE, targetResourceIds, targetResourcetype));
   }

   /**
    * True only when the SDDC manager version compares strictly lower than the configured
    * vcf40SddcManagerVersion, using product-version ordering; an equal version gives false.
    * Callers check that the SDDC manager exists before calling this.
    */
   private Boolean isSddcManagerVersionLowerThanJ1() {
      return (new VMwareProductVersion(inventoryClient.getVcfSddcManager().getVersion())
            .compareTo(new VMwareProductVersion(vcf40SddcManagerVersion))
            < 0);

   }
}
