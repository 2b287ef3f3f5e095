/*
 * Resolves capabilities for the vCenter of each active domain. The main method reads the active
 * domain ids from inventory, rejects any requested id that is not active, and builds one record
 * per matching vCenter with an empty mutable capability list. It then fills each record by
 * connecting to its vCenter with SSO credentials, either serially or as parallel futures. A
 * failure on one vCenter is stored as an error on that record rather than thrown, so the other
 * records still get filled. Filtering by required capabilities runs only after every fetch has
 * finished.
 */
package com.vmware.vcf.domaincapabilities.service.impl;

import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.VCF_ACTIVE_DOMAINS_WITH_IDS_NOT_FOUND;
import static com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes.VC_CAPABILITIES_NOT_FOUND;
import static com.vmware.vcf.domaincapabilities.model.DomainCapabilities.Capability.BASELINE_CLUSTERS_UPGRADE;
import static com.vmware.vcf.domaincapabilities.model.DomainCapabilities.Capability.HETEROGENEOUS_CLUSTER;
import static com.vmware.vcf.domaincapabilities.model.DomainCapabilities.Capability.LIVE_PATCH_MODE;
import static com.vmware.vcf.domaincapabilities.model.DomainCapabilities.Capability.REMEDIATION_FAILURE_TOLERANCE;
import static com.vmware.vcf.domaincapabilities.model.DomainCapabilities.Capability.REPOSITORY_IMAGES;
import static com.vmware.vcf.domaincapabilities.model.DomainCapabilities.Capability.SKIP_RESERVED_VIBS_CACHING;
import static com.vmware.vcf.domaincapabilities.model.DomainCapabilities.Capability.VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG;
import static java.lang.Boolean.TRUE;
import static org.apache.commons.lang3.BooleanUtils.isNotFalse;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.esx.settings.CapabilitiesTypes;
import com.vmware.evo.sddc.common.core.error.ResourceNotFoundException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc.CredentialMgmtService;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.domaincapabilities.service.DomainCapabilitiesService;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;

import jakarta.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class DomainCapabilitiesServiceImpl implements DomainCapabilitiesService {
  private final InventoryServiceAdapter inventoryServiceAdapter;
  private final CredentialMgmtService credentialMgmtService;
  private final PersonalityImageManagerFactory personalityImageManagerFactory;

  @Override
  public List<DomainCapabilities> getDomainCapabilities(@Nullable List<String> domainIds,
      @Nullable List<DomainCapabilities.Capability> capabilities, boolean fetchCapabilitiesInParallel,
      @Nullable Executor executor) {

    // Only ACTIVE domains count. This list drives both validation and the default vCenter
    // selection when no ids are given.
    List<String> activeDomainIds = inventoryServiceAdapter.getDomainsData().stream()
        .filter(domain -> Domain.StatusEnum.ACTIVE.equals(domain.getStatus()))
        .map(Domain::getId)
        .toList();

    // Null or empty domainIds means all active domains. Otherwise, any id that is not active
    // aborts with ResourceNotFoundException before any vCenter is contacted.
    if (CollectionUtils.isNotEmpty(domainIds)) {
      validateDomainIds(domainIds, activeDomainIds);
    }

    // A domain with several vCenters yields several records, and a domain with no vCenter yields
    // none.
    List<Vcenter> vcenters = inventoryServiceAdapter.getVcentersData()
        .stream()
        .filter(vc -> CollectionUtils.isNotEmpty(domainIds) ? domainIds.contains(vc.getDomainId()) : activeDomainIds.contains(vc.getDomainId()))
        .toList();

    List<DomainCapabilities> domainCapabilitiesList = vcenters.stream()
        .map(this::toDomainCapabilities)
        .toList();

    // Credential lookup happens outside the catch in populateDomainCapabilities, so its failures
    // surface from join as CompletionException instead of as a record error.
    if (fetchCapabilitiesInParallel) {
      // Without an executor the common pool is used, so carry over the caller's context class loader
      ClassLoader applicationThreadContextLoader = Thread.currentThread().getContextClassLoader();
      List<CompletableFuture<Void>> futureObjects = domainCapabilitiesList.stream()
          .map(domainCapabilities -> Objects.nonNull(executor) ?
              CompletableFuture.runAsync(() -> populateDomainCapabilities(domainCapabilities), executor) :
              CompletableFuture.runAsync(() -> {
                // The captured loader is set on the pool worker and is not restored afterwards.
                Thread.currentThread().setContextClassLoader(applicationThreadContextLoader);
                populateDomainCapabilities(domainCapabilities);
              }))
          .toList();
      // Futures are joined in list order, so the first failed one throws and the later ones are
      // not awaited.
      futureObjects.forEach(CompletableFuture::join);
    } else {
      domainCapabilitiesList.forEach(this::populateDomainCapabilities);
    }

    // Records whose fetch failed before capabilities were added keep an empty list, so any filter
    // drops them. For example, the filter [LIVE_PATCH_MODE] keeps a record with
    // [BASELINE_CLUSTERS_UPGRADE, LIVE_PATCH_MODE] but drops one with only
    // [BASELINE_CLUSTERS_UPGRADE].
    if (CollectionUtils.isNotEmpty(capabilities)) {
      domainCapabilitiesList = domainCapabilitiesList.stream()
          .filter(domainCapabilities -> domainCapabilities.getCapabilities().containsAll(capabilities))
          .toList();
    }

    return domainCapabilitiesList;
  }

  /**
   * Collects every requested id missing from the active list, so one error names all of them. For
   * example, requesting [d1, d9] with only d1 active reports [d9].
   */
  private void validateDomainIds(List<String> domainIds, List<String> activeDomainIds) {
    List<String> invalidDomainIds = domainIds.stream()
        .filter(domainId -> !activeDomainIds.contains(domainId))
        .toList();

    if (CollectionUtils.isNotEmpty(invalidDomainIds)) {
      throw new ResourceNotFoundException(VCF_ACTIVE_DOMAINS_WITH_IDS_NOT_FOUND.withArgs(invalidDomainIds));
    }
  }

  /**
   * Each record gets its own new ArrayList because populateDomainCapabilities appends to it,
   * possibly from a pool thread.
   */
  private DomainCapabilities toDomainCapabilities(Vcenter vcenter) {
    return DomainCapabilities.builder()
        .domainId(vcenter.getDomainId())
        .vcenterId(vcenter.getId())
        .vcenterFqdn(vcenter.getHostName())
        .capabilities(new ArrayList<>())
        .build();
  }

  /**
   * Builds the endpoint from the vCenter's SSO credential, with the host name as the address.
   */
  private RemoteEndpoint getVcSsoEndpoint(String vcId, String vcHostName) {
    var vcSsoCredential = credentialMgmtService.getSsoCredential(vcId);
    return RemoteEndpoint.builder()
        .address(vcHostName)
        .username(vcSsoCredential.getUsername())
        .password(vcSsoCredential.getSecret())
        .build();
  }

  @VisibleForTesting
  List<DomainCapabilities.Capability> getVcCapabilities(CapabilitiesTypes.Info info) {
    // VUM support counts when its flag is null or TRUE (isNotFalse), while every other capability
    // needs an explicit TRUE. For example, VUM null, live patch TRUE and all others null gives
    // [BASELINE_CLUSTERS_UPGRADE, LIVE_PATCH_MODE], in the order of the checks below.
    List<DomainCapabilities.Capability> vcCapabilities = new ArrayList<>();

    if (isNotFalse(info.getSupportsVUMOperations())) {
      vcCapabilities.add(BASELINE_CLUSTERS_UPGRADE);
    }
    if(TRUE.equals(info.getSupportsSoftwareRepository())) {
      vcCapabilities.add(REPOSITORY_IMAGES);
    }

    if (TRUE.equals(info.getSupportsHeterogeneousCluster())) {
      vcCapabilities.add(HETEROGENEOUS_CLUSTER);
    }

    if (TRUE.equals(info.getSupportsLivePatchMode())) {
      vcCapabilities.add(LIVE_PATCH_MODE);
    }
    if (TRUE.equals(info.getSupportsRemediationFailureTolerance())) {
      vcCapabilities.add(REMEDIATION_FAILURE_TOLERANCE);
    }
    if (TRUE.equals(info.getSupportsReservedVibsSkipping())) {
      vcCapabilities.add(SKIP_RESERVED_VIBS_CACHING);
    }

    if (TRUE.equals(info.getSupportsClusterConfigManagerRemediateSddcmAddedHosts())) {
      vcCapabilities.add(VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG);
    }

    return vcCapabilities;
  }

  private void populateDomainCapabilities(DomainCapabilities domainCapabilities) {
    var vcRemoteEndpoint = getVcSsoEndpoint(domainCapabilities.getVcenterId(), domainCapabilities.getVcenterFqdn());
    // Try-with-resources closes the image manager after the query. Exceptions from creating,
    // querying or closing it are caught below, so a close failure can leave capabilities added and
    // an error set on the same record.
    try (var personalityImageManager = personalityImageManagerFactory.createPersonalityImageManager(vcRemoteEndpoint)) {
      Optional<CapabilitiesTypes.Info> vcCapability = personalityImageManager.getCapabilities();
      if (vcCapability.isPresent()) {
        CapabilitiesTypes.Info info = vcCapability.get();
        log.debug("Capability fetched from Vcenter {} => {}", domainCapabilities.getVcenterFqdn(), info);
        List<DomainCapabilities.Capability> vcCapabilities = getVcCapabilities(info);
        domainCapabilities.getCapabilities().addAll(vcCapabilities);
      } else {
        // An empty Optional is recorded as VC_CAPABILITIES_NOT_FOUND with the vCenter FQDN, and
        // the capability list stays empty.
        log.error("Failed to fetch Capabilities from Vcenter {}", domainCapabilities.getVcenterFqdn());
        domainCapabilities.setError(VC_CAPABILITIES_NOT_FOUND.withArgs(domainCapabilities.getVcenterFqdn()));
      }
    } catch (Exception e) {
      // Any exception becomes FAILED_TO_FETCH_DOMAIN_CAPABILITIES, keyed by domain id, instead of
      // propagating, so the remaining records are still processed.
      log.error("Failed to get capability ", e);
      domainCapabilities
          .setError(SddcManagerIsErrorCodes.FAILED_TO_FETCH_DOMAIN_CAPABILITIES.withArgs(domainCapabilities.getDomainId()));
    }
  }
}
