/*
 * Collects the versions of installed products from the inventory and groups them by domain ID, so
 * that each domain's versions can be checked. The public entry points all narrow to
 * getProductVersionsForDomains. It loops over the requested product types, asks
 * getDomainVersionsForProductType for one domain-to-versions map per type, and merges those maps
 * into one set per domain. The dispatcher sends each type to a private collector: hosts and
 * vcenter records are grouped by their own domain ID, NSX clusters may serve several domains, and
 * SDDC Manager and the single-instance products are copied to every requested domain. An optional
 * InventoryVersionClient replaces the host lookup and is the only source for HCX, which is also
 * gated by a feature flag. Collector failures are rethrown as CompatibilityException with
 * PRODUCT_CURRENT_VERSION_NOT_FOUND and the failing product type.
 */
package com.vmware.vcf.compatibility.client.service.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vra;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrli;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrops;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrslcm;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes;
import com.vmware.vcf.compatibility.client.exception.CompatibilityException;
import com.vmware.vcf.compatibility.client.service.InventoryClient;
import com.vmware.vcf.compatibility.client.service.InventoryService;
import com.vmware.vcf.compatibility.client.service.InventoryVersionClient;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.NotImplementedException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean only when the compatInventoryMock profile is not active.
 */
@Component
@Slf4j
@RequiredArgsConstructor
@Profile("!compatInventoryMock")
public class InventoryServiceImpl implements InventoryService {
   /**
    * Source of every inventory record read by the collectors below; being final, it is set through
    * the Lombok-generated constructor.
    */
   private final InventoryClient inventoryClient;

   /**
    * Field-injected because the generated constructor covers only final fields; it is read only in
    * the HCX branch of the dispatcher.
    */
   @Autowired
   FeatureRepository featureRepository;

   /**
    * Returns a set of all SDDC Manager product versions in the inventory
    *
    * @return Set<ProductTypeVersion>
    */
    @Override
   public Set<ProductTypeVersion> getSddcManagerProductVersions() {
      log.debug("Collecting sddc manager inventory version");
      try {
         Set<ProductTypeVersion> sddcManagerProductVersions = new HashSet<ProductTypeVersion>();
         // Versions are gathered as strings first, so several controllers at one version yield a
         // single entry; for example, two controllers at 5.1 and one at 5.2 give two SDDC_MANAGER
         // versions.
         Set<String> sddcManagerControllers =
            inventoryClient.getSddcManagerControllers().stream().map(SddcManagerController::getVersion)
               .collect(Collectors.toSet());

         sddcManagerControllers.forEach(
            SddcManagerControllerVersion -> sddcManagerProductVersions.add(
               new ProductTypeVersion(ProductType.SDDC_MANAGER, SddcManagerControllerVersion)));

         log.debug("Successfully collected sddc mananger from inventory");
         return sddcManagerProductVersions;
      } catch (Exception e) {
         // Any failure, including one from the client call, is rethrown with SDDC_MANAGER as
         // argument and the original exception as cause; an empty controller list is not a failure
         // and returns an empty set.
         throw new CompatibilityException(
            CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND.withArgs(ProductType.SDDC_MANAGER), e);
      }
   }

    @Override
    public Set<String> getDomainIds() {
        // IDs of every domain the inventory client returns; duplicate IDs collapse in the set.
        return inventoryClient.getDomains().stream().map(Domain::getId).collect(Collectors.toSet());
    }

   /**
    * Returns mapping of supported inventory product versions for a domain ID
    *
    * @param domainId
    * @param supportedProductTypes
    *
    * @return Set<ProductTypeVersion>
    */
   @Override
   public Set<ProductTypeVersion> getDomainInventoryProductVersions(final String domainId, final Set<ProductType> supportedProductTypes) {
      // Wraps the one ID in a set, runs the multi-domain path without a version client and picks
      // that domain's entry. The result is null when no requested type produced versions for the
      // domain, because such domains never become keys.
      log.debug("Getting {} inventory versions for domain {}", supportedProductTypes, domainId);
      return getProductVersionsForDomains(Sets.newHashSet(domainId), supportedProductTypes).get(domainId);
   }

   /**
    * The InventoryVersionClient given here is passed down to the dispatcher, where it serves the
    * ESX_HOST and HCX lookups.
    */
   @Override
   public Map<String, Set<ProductTypeVersion>> getDomainInventoryProductVersions(final Set<String> domainIds,
                                                                                 final Set<ProductType> supportedProductTypes, InventoryVersionClient client) {
      log.debug("Getting {} inventory versions for domains {}", supportedProductTypes, domainIds);
      return getProductVersionsForDomains(domainIds, supportedProductTypes, client);
   }

   /**
    * Passing no version client means ESX_HOST versions come from this class's inventory client and
    * HCX yields nothing.
    */
   @Override
   public Map<String, Set<ProductTypeVersion>> getDomainInventoryProductVersions(Set<String> domainIds, Set<ProductType> supportedProductTypes) {
      return getDomainInventoryProductVersions(domainIds, supportedProductTypes, null);
   }

   /**
    * Two-argument form visible for tests; it passes a null version client.
    */
   @VisibleForTesting
   Map<String, Set<ProductTypeVersion>> getProductVersionsForDomains(final Set<String> domainIds,
                                                                     final Set<ProductType> supportedProductTypes) {
      return getProductVersionsForDomains(domainIds, supportedProductTypes, null);
   }

   /**
    * The parameter named inventoryClient is the InventoryVersionClient and hides the field of the
    * same name in this method; it is only passed down and never used for inventory reads here.
    */
   @VisibleForTesting
   Map<String, Set<ProductTypeVersion>> getProductVersionsForDomains(final Set<String> domainIds,
                                                                     final Set<ProductType> supportedProductTypes, InventoryVersionClient inventoryClient) {
      Map<String, Set<ProductTypeVersion>> domainVersions = new HashMap<>();
      // Each product type is queried on its own, so the inventory client is called at least once
      // per requested type.
      for (ProductType productType : supportedProductTypes) {
         Map<String, Set<ProductTypeVersion>> domainVersionForProductType = getDomainVersionsForProductType(domainIds, productType, inventoryClient);
         domainVersionForProductType.entrySet().forEach(entry -> {
            // Merging into a set created here, never into a collector's own value, leaves the
            // collectors' shared and sometimes immutable sets (such as the VRA singleton)
            // untouched. Example: d1 gives {ESX_HOST 8.0}, then {VCENTER 8.0.1}, and ends as d1 ->
            // {ESX_HOST 8.0, VCENTER 8.0.1}.
            Set<ProductTypeVersion> versionsToAdd = domainVersions.getOrDefault(entry.getKey(),  new HashSet<>());
            versionsToAdd.addAll(entry.getValue());
            domainVersions.put(entry.getKey(), versionsToAdd);
         });
      }
      // Keys are only the domains for which at least one type produced an entry; an empty type set
      // gives an empty map.
      return domainVersions;
   }

   /**
    * Convenience overload that passes no version client.
    */
   public Map<String, Set<ProductTypeVersion>> getDomainVersionsForProductType(final Set<String> domainIds,
                                                                               final ProductType productType) {
      return getDomainVersionsForProductType(domainIds, productType, null);
   }

   /**
    * Returns mapping of inventory product versions to domain ID
    *
    * @param domainIds
    * @param productType
    *
    * @return Map<String, Set<ProductTypeVersion>>
    */
   public Map<String, Set<ProductTypeVersion>> getDomainVersionsForProductType(final Set<String> domainIds,
                                                                               final ProductType productType, final InventoryVersionClient client) {
      // Each case returns a domain-to-versions map for a single type; a ProductType without a case
      // reaches the default branch and throws.
      switch (productType) {
         case ESX_HOST:
            // A supplied version client takes over the host lookup completely.
            if (null != client) {
               return client.getDomainVersionsForProductType(domainIds, productType);
            }
            return getEsxiProductTypeVersionForDomain(domainIds);
         case HCX:
            // With the HCX onboarding flag off, HCX reports no versions instead of failing.
            if (featureRepository.isOff("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
               log.debug("Feature flag {} is OFF during getDomainVersionsForProductType", "feature.vcf.vgl-41304.hcx.lcm.onboarding");
               return Maps.newHashMap();
            }
            // HCX versions come only from the version client; there is no inventory-client
            // fallback.
            if (null != client) {
               log.debug("InventoryVersionClient is not null, using the client to get domain versions for HCX");
               return client.getDomainVersionsForProductType(domainIds, productType);
            }
            log.debug("InventoryVersionClient is null, returning empty map");
            return Maps.newHashMap();
         case VCENTER:
            return getVcenterProductTypeVersionForDomain(domainIds);
         case NSX_T_MANAGER:
            return getNsxTProductTypeVersionForDomain(domainIds);
         case SDDC_MANAGER:
            return getSddcVersionsForDomains(domainIds);
         case VRA:
            return getVraProductTypeVersionForDomain(domainIds);
         case VRLI:
            return getVrliProductTypeVersionForDomain(domainIds);
         case WSA:
            return getWsaProductTypeVersionForDomain(domainIds);
         case VROPS:
            return getVropsProductTypeVersionForDomain(domainIds);
         case VRSLCM:
            return getVrslcmProductTypeVersionForDomain(domainIds);
         default:
            // NotImplementedException escapes as is; it is not wrapped into CompatibilityException
            // like collector failures.
            log.error("Helper function not implemented to retrieve inventory versions for product type {}", productType);
            throw new NotImplementedException(
               String.format("Product type %s does not have a helper function implemented for retrieving inventory versions", productType));
      }
   }

   /**
    * Returns mappings of domainid to SDDC Manager product versions
    *
    * @param domainIds
    *
    * @return Map<String, Set<ProductTypeVersion>>
    */
   private Map<String, Set<ProductTypeVersion>> getSddcVersionsForDomains(final Set<String> domainIds) {
      log.debug("Collecting sddc version for domains {}", domainIds);

      Map<String, Set<ProductTypeVersion>> sddcVersionsForDomains = new HashMap<>();
      // SDDC Manager versions are not tied to a domain, so the full set is fetched once and given
      // to every requested domain.
      Set<ProductTypeVersion> sddcVersions = this.getSddcManagerProductVersions();

      domainIds.forEach(domainId -> {
         // Each domain gets its own copy, so a change to one domain's set cannot appear in
         // another's.
         sddcVersionsForDomains.put(domainId, new HashSet<>(sddcVersions));
      });
      return sddcVersionsForDomains;
   }

   /**
    * Returns mappings of domainid to ESXi product versions
    *
    * @param domainIds
    *
    * @return Map<String, Set<ProductTypeVersion>>
    */
   private Map<String, Set<ProductTypeVersion>> getEsxiProductTypeVersionForDomain(final Set<String> domainIds) {
      log.debug("Collecting host versions for domains {}", domainIds);
      try {
         // Hosts outside the requested domains are dropped before grouping, and version strings
         // are deduplicated per domain before being wrapped as ESX_HOST versions. Example: with
         // only d1 requested, hosts in d1 at 8.0, 8.0 and 7.0.3 and a host in d2 at 8.0 give d1 ->
         // {ESX_HOST 8.0, ESX_HOST 7.0.3}. A requested domain with no hosts gets no key.
         Map<String, Set<ProductTypeVersion>> esxiVersionsByDomainId =
            inventoryClient.getHosts()
               .stream()
               .filter(host -> domainIds.contains(host.getDomainId()))
               .collect(Collectors.groupingBy(
                  host -> host.getDomainId(),
                  Collectors.mapping(
                     host -> host.getVersion(),
                     Collectors.toSet())))
               .entrySet()
               .stream()
               .collect(Collectors.toMap(
                  Map.Entry::getKey,
                  entry -> entry.getValue().stream()
                     .map( versionStr -> new ProductTypeVersion(ProductType.ESX_HOST, versionStr))
                     .collect(Collectors.toSet())));

         log.debug("Successfully collected host versions for domains: {}", esxiVersionsByDomainId);
         return esxiVersionsByDomainId;
      } catch (Exception e) {
         // Any failure in the client call or in the stream is rethrown with ESX_HOST as argument
         // and the cause kept.
         throw new CompatibilityException(
            CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND.withArgs(ProductType.ESX_HOST), e);
      }
   }

   /**
    * Returns mappings of domainid to vcenter product versions
    *
    * @param domainIds
    *
    * @return Map<String, Set<ProductTypeVersion>>
    */
   private Map<String, Set<ProductTypeVersion>> getVcenterProductTypeVersionForDomain(final Set<String> domainIds) {
      log.debug("Collecting vcenter versions for domains {}", domainIds);
      try {
         // Same grouping as the host collector, applied to vcenter records and tagged VCENTER; a
         // domain with vcenters at different versions gets one entry per distinct version.
         Map<String, Set<ProductTypeVersion>> vcenterVersionsByDomainId = inventoryClient.getVcenters()
            .stream()
            .filter(vcenter -> domainIds.contains(vcenter.getDomainId()))
            .collect(Collectors.groupingBy(
               vc -> vc.getDomainId(),
               Collectors.mapping(
                  vc -> vc.getVersion(),
                  Collectors.toSet())))
            .entrySet()
            .stream()
            .collect(Collectors.toMap(
               Map.Entry::getKey,
               entry -> entry.getValue().stream()
                  .map( versionStr -> new ProductTypeVersion(ProductType.VCENTER, versionStr))
                  .collect(Collectors.toSet())));
         log.debug("Successfully collected vcenter versions for domains: {}", vcenterVersionsByDomainId);
         return vcenterVersionsByDomainId;
      } catch (Exception e) {
         throw new CompatibilityException(
            CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND.withArgs(ProductType.VCENTER), e);
      }
   }

   /**
    * Returns mappings of domainid to nsx-t product versions
    *
    * @param domainIds
    *
    * @return Map<String, Set<ProductTypeVersion>>
    */
   private Map<String, Set<ProductTypeVersion>> getNsxTProductTypeVersionForDomain(final Set<String> domainIds) {
      log.debug("Collecting NSX versions for domains {}", domainIds);
      try {
         // Built by mutation rather than a collector, because one cluster can add a version to
         // several domains.
         Map<String, Set<ProductTypeVersion>> nsxtVersionsByDomainId = new HashMap<String, Set<ProductTypeVersion>>();

         /*   An NSX cluster may be shared by multiple domains, we want to avoid querying inventory multiple times for
          *   the same cluster so first get the clusters that are in the set of domains in question. Since a cluster
          *   may span multiple domains we may need to add the same cluster and version to the set for different domains.
          */
         List<NsxtCluster> nsxtClusters = inventoryClient.getNsxtClusters().stream()
            .filter(nsxtCluster -> nsxtCluster.getDomainIds().stream()
               .anyMatch(domainId -> domainIds.contains(domainId)))
            .collect(Collectors.toList());

         // Example: with d1 and d2 requested, cluster A at 4.1 serving d1 and d2 and cluster B at
         // 4.2 serving d2 give d1 -> {4.1} and d2 -> {4.1, 4.2}. Domains listed on a cluster but
         // not requested are never visited by this loop.
         for (NsxtCluster nsxtCluster : nsxtClusters) {
            for (String domainId : domainIds) {
               // Check if the cluster is in one of the domains
               if (nsxtCluster.getDomainIds().contains(domainId)) {
                  // If the key exists append the version, else create new set.
                  nsxtVersionsByDomainId.computeIfPresent(domainId, (key, existingValues) -> {
                     existingValues.add(new ProductTypeVersion(ProductType.NSX_T_MANAGER,
                        nsxtCluster.getVersion()));
                     return existingValues;
                  });
                  // Only one of the two calls acts for a given key. computeIfPresent adds to a set
                  // that already exists, which makes the computeIfAbsent that follows a no-op;
                  // otherwise computeIfAbsent creates a mutable set that later clusters can add
                  // to.
                  nsxtVersionsByDomainId.computeIfAbsent(domainId, value -> Sets.newHashSet(
                     new ProductTypeVersion(ProductType.NSX_T_MANAGER,
                        nsxtCluster.getVersion())));
               }
            }
         }

         log.debug("Successfully collected NSX versions for domains: {}", nsxtVersionsByDomainId);
         return nsxtVersionsByDomainId;
      } catch (Exception e) {
         // Failures are rethrown with NSX_T_MANAGER as argument and the cause kept.
         throw new CompatibilityException(
            CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND.withArgs(ProductType.NSX_T_MANAGER), e);
      }
   }

    /**
     * Returns mappings of domainid to VRA product versions
     * 
     * @param domainIds Set of domainIds to get versions for
     * @return Map<String, Set<ProductTypeVersion>>
     */
    private Map<String, Set<ProductTypeVersion>> getVraProductTypeVersionForDomain(final Set<String> domainIds) {
        log.debug("Collecting VRA versions for domains {}", domainIds);
        try {
            // The inventory holds a single VRA record, so its version applies to every requested
            // domain.
            Vra vra = inventoryClient.getVra();
            if (vra == null) {
                // Without a VRA record no domain gets a VRA entry, and the merge treats this as
                // nothing found rather than an error.
                return Collections.emptyMap();
            }
            Set<ProductTypeVersion> vraVersions =
                    Collections.singleton(new ProductTypeVersion(ProductType.VRA, vra.getVersion()));
            Map<String, Set<ProductTypeVersion>> vraVersionsByDomainId =
                    domainIds.stream().collect(Collectors.toMap(domainId -> domainId, domainId -> vraVersions));
            log.debug("Successfully collected VRA versions for domains: {}", vraVersionsByDomainId);
            return vraVersionsByDomainId;
        } catch (Exception e) {
            throw new CompatibilityException(CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND
                    .withArgs(ProductType.VRA), e);
        }
    }

    /**
     * Returns mappings of domainid to VRLI product versions
     * 
     * @param domainIds Set of domainIds to get versions for
     * @return Map<String, Set<ProductTypeVersion>>
     */
    private Map<String, Set<ProductTypeVersion>> getVrliProductTypeVersionForDomain(final Set<String> domainIds) {
        log.debug("Collecting VRLI versions for domains {}", domainIds);
        try {
            // Same single-record pattern as VRA: one VRLI version for every requested domain, and
            // an empty map when the record is absent.
            Vrli vrli = inventoryClient.getVrli();
            if (vrli == null) {
                return Collections.emptyMap();
            }
            Set<ProductTypeVersion> vrliVersions =
                    Collections.singleton(new ProductTypeVersion(ProductType.VRLI, vrli.getVersion()));
            Map<String, Set<ProductTypeVersion>> vrliVersionsByDomainId =
                    domainIds.stream().collect(Collectors.toMap(domainId -> domainId, domainId -> vrliVersions));
            log.debug("Successfully collected VRLI versions for domains: {}", vrliVersionsByDomainId);
            return vrliVersionsByDomainId;
        } catch (Exception e) {
            throw new CompatibilityException(CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND
                    .withArgs(ProductType.VRLI), e);
        }
    }

    /**
     * Returns mappings of domainid to VROPS product versions
     * 
     * @param domainIds Set of domainIds to get versions for
     * @return Map<String, Set<ProductTypeVersion>>
     */
    private Map<String, Set<ProductTypeVersion>> getVropsProductTypeVersionForDomain(final Set<String> domainIds) {
        log.debug("Collecting VROPS versions for domains {}", domainIds);
        try {
            // Same single-record pattern for VROPS, sharing one immutable set across all requested
            // domains.
            Vrops vrops = inventoryClient.getVrops();
            if (vrops == null) {
                return Collections.emptyMap();
            }
            Set<ProductTypeVersion> vropsVersions =
                    Collections.singleton(new ProductTypeVersion(ProductType.VROPS, vrops.getVersion()));
            Map<String, Set<ProductTypeVersion>> vropsVersionsByDomainId =
                    domainIds.stream().collect(Collectors.toMap(domainId -> domainId, domainId -> vropsVersions));
            log.debug("Successfully collected VROPS versions for domains: {}", vropsVersionsByDomainId);
            return vropsVersionsByDomainId;
        } catch (Exception e) {
            throw new CompatibilityException(CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND
                    .withArgs(ProductType.VROPS), e);
        }
    }

   /**
     * Returns mappings of domainid to VRSLCM product versions
     * 
     * @param domainIds Set of domainIds to get versions for
     * @return Map<String, Set<ProductTypeVersion>>
     */
    private Map<String, Set<ProductTypeVersion>> getVrslcmProductTypeVersionForDomain(final Set<String> domainIds) {
        log.debug("Collecting VRSLCM versions for domains {}", domainIds);
        try {
            // Same single-record pattern for VRSLCM; a missing record yields an empty map rather
            // than an exception.
            Vrslcm vrslcm = inventoryClient.getVrslcm();
            if (vrslcm == null) {
                return Collections.emptyMap();
            }
            Set<ProductTypeVersion> vrslcmVersions =
                    Collections.singleton(new ProductTypeVersion(ProductType.VRSLCM, vrslcm.getVersion()));
            Map<String, Set<ProductTypeVersion>> vrslcmVersionsByDomainId =
                    domainIds.stream().collect(Collectors.toMap(domainId -> domainId, domainId -> vrslcmVersions));
            log.debug("Successfully collected VRSLCM versions for domains: {}", vrslcmVersionsByDomainId);
            return vrslcmVersionsByDomainId;
        } catch (Exception e) {
            throw new CompatibilityException(CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND
                    .withArgs(ProductType.VRSLCM), e);
        }
    }

    /**
     * Returns mappings of domainid to WSA product versions
     * 
     * @param domainIds Set of domainIds to get versions for
     * @return Map<String, Set<ProductTypeVersion>>
     */
    private Map<String, Set<ProductTypeVersion>> getWsaProductTypeVersionForDomain(final Set<String> domainIds) {
        log.debug("Collecting WSA versions for domains {}", domainIds);
        try {
            // Same single-record pattern for WSA; errors in the client call are wrapped with WSA
            // as argument.
            Wsa wsa = inventoryClient.getWsa();
            if (wsa == null) {
                return Collections.emptyMap();
            }
            Set<ProductTypeVersion> wsaVersions =
                    Collections.singleton(new ProductTypeVersion(ProductType.WSA, wsa.getVersion()));
            Map<String, Set<ProductTypeVersion>> wsaVersionsByDomainId =
                    domainIds.stream().collect(Collectors.toMap(domainId -> domainId, domainId -> wsaVersions));
            log.debug("Successfully collected WSA versions for domains: {}", wsaVersionsByDomainId);
            return wsaVersionsByDomainId;
        } catch (Exception e) {
            throw new CompatibilityException(CompatibilityErrorCodes.PRODUCT_CURRENT_VERSION_NOT_FOUND
                    .withArgs(ProductType.WSA), e);
        }
    }
}
