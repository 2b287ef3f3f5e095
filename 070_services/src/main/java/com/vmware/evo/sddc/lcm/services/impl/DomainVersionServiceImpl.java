/*
 * Service layer for a domain's target release view. Saving runs the validators synchronously
 * through the async handler's fetchValidationResults and fills in a missing SDDC Manager version.
 * It then persists the view through DomainVersionPersistenceService and derives and saves views
 * for other domains that share the same NSX cluster. Deleting runs delete validators and then
 * removes the stored views of the domain and its NSX peers. Validation can also run in the
 * background: validateDomainReleaseView registers an IN_PROGRESS Validation in an in-memory map
 * and hands the same object to the async handler, and getDomainTargetStateValidation later reads
 * it back by id. Every save and delete evicts the whole inventory_upgrade_bundles_cache.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.CompositeInvalidInputException;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.validation.ValidationReport;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionPersistenceService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.util.DomainReleaseViewComputationUtil;
import com.vmware.evo.sddc.lcm.services.util.DomainReleaseViewValidationUtil;
import com.vmware.evo.sddc.lcm.services.util.NsxCrossDomainValidationUtil;
import com.vmware.evo.sddc.lcm.services.validation.impl.LcmValidatorsFactory;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.validations.Validation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DomainVersionServiceImpl implements DomainVersionService {
  @Autowired
  DomainClient domainClient;
  @Autowired
  InventoryClient inventoryClient;
  @Autowired
  LcmValidatorsFactory lcmValidatorsFactory;
  @Autowired
  ValidationService validationService;
  @Autowired
  DomainVersionPersistenceService domainVersionPersistenceService;
  @Autowired
  LcmManifestService lcmManifestService;
  @Autowired
  FeatureRepository featureRepository;
  @Autowired
  NsxCrossDomainValidationUtil nsxCrossDomainValidationUtil;
  @Autowired
  UpgradeSequenceClient upgradeSequenceClient;
  /**
   * Keyed by the random UUID given to each Validation; the handler receives the same instance to
   * record results in, so polling reads it from here. It is a concurrent map because request
   * threads put and get concurrently.
   */
  private Map<String, Validation> targetStateValidationResultMap = new ConcurrentHashMap<>();
  @Autowired
  DomainVersionServiceAsyncHandler domainVersionServiceAsyncHandler;
  @Autowired
  DomainReleaseViewComputationUtil domainReleaseViewComputationUtil;
  @Autowired
  UpgradeServiceHelper upgradeServiceHelper;

  public static final String DOMAIN_RELEASE_VIEW_VALIDATION_DESCRIPTION = "Validate target selected domain release view";

  @Override
  public Optional<DomainReleaseView> getDomainReleaseView(String domainId) {
    return domainVersionPersistenceService.getDomainReleaseView(domainId);
  }

  @Override
  public List<DomainReleaseView> getAllDomainsReleaseView() {
    List<DomainReleaseView> domainReleaseViews = new ArrayList<>();
    // The domain list comes from inventory, not from stored views, so a domain with nothing saved
    // still appears in the result.
    List<String> domainIds = inventoryClient.getAllDomains().stream().map(d -> d.getDomainId()).collect(Collectors.toList());
    for(String domainId: domainIds){
        // This goes through the persistence service, which looks the domain up in inventory again
        // and throws DOMAIN_ID_NOT_FOUND if it has vanished.
        Optional<DomainReleaseView> domainReleaseView = getDomainReleaseView(domainId);
        if(domainReleaseView.isPresent())
          domainReleaseViews.add(domainReleaseView.get());
        else
          domainReleaseViews.add(DomainReleaseView.builder().domainId(domainId).targetVersion("").targetSddcManagerVersion("").build());
    }
    return domainReleaseViews;
  }

  /**
   * Save target release view for given domain.
   *
   * @param domainVersion - The target version for domain
   * @see DomainReleaseView
   */
  @Override
  @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
  public void saveDomainVersion(DomainReleaseView domainVersion) {
    // An empty skip set means no validator is skipped.
    saveDomainVersion(domainVersion, new HashSet<>());
  }

  /**
   * Deletes the target version for any given Domain.
   * @param domainId The id of domain
   */
  @Override
  @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
  public void deleteDomainVersion(String domainId) {
    // isEmpty rejects null and "" only; a whitespace-only id goes on to the inventory lookup.
    if (StringUtils.isEmpty(domainId)) {
      log.error("Domain ID cannot be null or blank");
      throw new LcmException(LcmErrorCode.DOMAIN_ID_CAN_NOT_BE_BLANK);
    }
    if (inventoryClient.getDomain(domainId) == null) {
      log.error("Invalid domain ID {}", domainId);
      throw new LcmException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
    }

    Optional<DomainReleaseView> domainReleaseView = domainVersionPersistenceService.getDomainReleaseView(domainId);

    // Deleting when nothing is saved is a silent no-op, and no validators run.
    if (domainReleaseView.isEmpty()) {
      return;
    }

    List<LcmValidator> validators = lcmValidatorsFactory.getDeleteDomainReleaseViewValidators();
    ValidationInput validationInput = DomainReleaseViewValidationUtil.getValidationInputFromDomainReleaseView(domainReleaseView.get());

    log.debug("Deleting domain release view {}", validationInput);
    // Only the delete-specific validators from the factory run, and any error aborts before
    // anything is removed.
    ValidationResults validationResults = validationService.validate(validators, validationInput);
    if (!validationResults.getErrors().isEmpty()) {
      log.error("Failed to delete domain release view. Errors: {}", validationResults.getErrors());
      throw new CompositeInvalidInputException(
          LcmErrorCode.LCM_DELETE_TARGET_VERSION_FAILED,
          validationResults.getErrors());
    }

    // The main domain comes first, followed by its NSX peers; for cluster domains [A, B, C],
    // deleting B yields [B, A, C].
    List<String> domainIdList = new ArrayList<>();
    domainIdList.add(domainId);

    if (inventoryClient.isNsxtDomain(domainId)) {
      NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
      if (nsxtCluster != null && CollectionUtils.isNotEmpty(nsxtCluster.getDomainIds())) {
        domainIdList.addAll(nsxtCluster.getDomainIds().stream().filter(str -> !str.equals(domainId)).toList());
      }
    }

    // Removal goes straight to DomainClient, not through the persistence service.
    domainIdList.forEach(id -> domainClient.deleteDomain(id));
  }

  /**
   * Save target release view for given domain. In case the NSX cluster is associated
   * with multiple domains, this method will update cross-domain domain release views.
   * Validation failure in saving cross-domain domain release views however won't be
   * a hard failure and won't cause the main domain release view update to fail.
   * @param domainVersion The target release view for domain
   * @param skipValidations The set of validators to skip
   */
  @Override
  @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
  public void saveDomainVersion(DomainReleaseView domainVersion, Set<ValidationName> skipValidations) {
    String mainDomainId = domainVersion.getDomainId();

    // isBlank also rejects whitespace-only ids here, unlike the isEmpty check in
    // deleteDomainVersion.
    if (mainDomainId == null || mainDomainId.isBlank()) {
      log.error(LcmErrorCode.DOMAIN_ID_INVALID.toString());
      throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID);
    }

    // The shell-domain check runs only when this feature toggle is on, and the call's result is
    // not used.
    if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")) upgradeServiceHelper.failOperationOnShellDomain(mainDomainId);

    // fetchValidationResults is not @Async, so validation completes on this thread before anything
    // is saved. Warnings do not block the save, and errors are put into a set to remove
    // duplicates.
    ValidationReport validationReport = domainVersionServiceAsyncHandler.fetchValidationResults(domainVersion, skipValidations);
    if (validationReport.hasValidationErrors()) {
      Set<ErrorCode> errors = new HashSet<>(validationReport.getValidationErrors());
      log.info("Save target domain release view validation errors: {}", errors);
      throw new CompositeInvalidInputException(LcmErrorCode.LCM_SAVE_TARGET_VERSION_VALIDATION, errors);
    }

    // Check if target SDDC Manager Version is null then set target sddc manager version same as current version
    Domain domain = inventoryClient.getDomain(domainVersion.getDomainId());
    domainReleaseViewComputationUtil.setTargetSddcManagerVersionIfNull(domainVersion, domain);

    // Runs on the incoming view before the main view is saved and before any cross-domain view is
    // derived from it.
    nsxCrossDomainValidationUtil.discardSavedDomainReleaseView(domainVersion);

    // The main view is stored before cross-domain handling, so an exception thrown below leaves
    // the main view already saved.
    saveDomainReleaseView(domainVersion);

    // A domain without an NSX cluster has no peers to update.
    if (!inventoryClient.isNsxtDomain(domainVersion.getDomainId())) {
      log.debug("Skipping cross domain release-view update as domain {} doesn't have an NSX cluster", mainDomainId);
      return;
    }

    NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainVersion.getDomainId());
    // An NSX cluster that lists no domain ids at all is raised as
    // UNABLE_TO_RETRIEVE_INVENTORY_DATA, after the main view has already been saved.
    if (!CollectionUtils.isEmpty(nsxtCluster.getDomainIds())) {
      List<String> crossDomainIds = nsxtCluster.getDomainIds().stream()
          .filter(str -> !str.equals(mainDomainId)).toList();
      // A cluster that lists only the main domain, such as [A] when saving A, leaves nothing to
      // propagate.
      if (!crossDomainIds.isEmpty()) {
        log.debug("Updating cross domains {}", crossDomainIds);
        for (String crossDomainId : crossDomainIds) {
          // Each peer is handled on its own: it may be skipped or saved, depending on
          // shouldUpdateCrossDomainReleaseView.
          saveVersionForCrossDomain(domainVersion, crossDomainId);
        }
      }
    } else {
      String errMsg = String.format("There are no Domain IDs listed for NSX cluster associated with domain %s", mainDomainId);
      log.error(errMsg);
      throw new LcmException(LcmErrorCode.UNABLE_TO_RETRIEVE_INVENTORY_DATA, errMsg);
    }
  }

  /**
   * Helper method to save release view in lcm repository.
   * @param domainReleaseView The Domain Release View to be saved.
   */
  void saveDomainReleaseView(DomainReleaseView domainReleaseView) {
    // Only these five fields reach storage, because the persistence service builds its own
    // DomainReleaseView from them.
    domainVersionPersistenceService.saveVersionForDomain(
        domainReleaseView.getDomainId(),
        domainReleaseView.getTargetVersion(),
        domainReleaseView.getTargetSddcManagerVersion(),
        domainReleaseView.getTargetProductVersions(),
        domainReleaseView.getUpgradeSequence());
  }

  /**
   * Save target release view for given cross domain.
   * @param mainDomainReleaseView The target domain release view for main domain
   * @param crossDomainId The target domain id
   */
  void saveVersionForCrossDomain(DomainReleaseView mainDomainReleaseView, String crossDomainId) {
    // A peer whose cross-domain validation is not required keeps its stored view untouched.
    if(shouldUpdateCrossDomainReleaseView(mainDomainReleaseView, crossDomainId)) {
      DomainReleaseView crossDomainReleaseView = getCrossDomainReleaseView(mainDomainReleaseView, crossDomainId);
      saveDomainReleaseView(crossDomainReleaseView);
    }
  }

  @Override
  public Validation validateDomainReleaseView(DomainReleaseView targetDomainReleaseView, Set<ValidationName> skipValidations) {
    // Unlike save, a missing domain here is reported as DOMAIN_ID_INVALID with the id as argument.
    Domain domain = inventoryClient.getDomain(targetDomainReleaseView.getDomainId());
    if(domain == null) {
      log.error("Can't find domain with Id {}", targetDomainReleaseView.getDomainId());
      throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(targetDomainReleaseView.getDomainId()));
    }

    if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster")) upgradeServiceHelper.failOperationOnShellDomain(targetDomainReleaseView.getDomainId());

    // Pollers see IN_PROGRESS/UNKNOWN until the handler records its outcome on this same object.
    Validation validation = Validation.builder()
                                        .id(UUID.randomUUID().toString())
                                        .description(DOMAIN_RELEASE_VIEW_VALIDATION_DESCRIPTION)
                                        .executionStatus("IN_PROGRESS")
                                        .resultStatus("UNKNOWN")
                                        .build();
    // The Validation is registered before the work is dispatched, so the returned id can be found
    // as soon as it reaches the caller, whatever the worker thread is doing.
    targetStateValidationResultMap.put(validation.getId(), validation);
    // The handler is a separate bean, so its @Async proxy runs this on
    // validationThreadPoolExecutor and the call returns at once.
    domainVersionServiceAsyncHandler.validateDomainTargetState(targetDomainReleaseView, skipValidations, validation);
    return validation;
  }

  @Override
  public Validation getDomainTargetStateValidation(String validationTaskId) {
    log.trace("Fetching the domain target state validation with id: {}", validationTaskId);

    // An unknown id raises INVALID_VALIDATION_ID instead of returning null.
    if (targetStateValidationResultMap.get(validationTaskId) == null) {
      log.error("Can't find validationTaskId {}", validationTaskId);
      throw new LcmException(LcmErrorCode.INVALID_VALIDATION_ID.withArgs(validationTaskId));
    }

    return targetStateValidationResultMap.get(validationTaskId);
  }

  /**
   * Check if the cross domain's domain-release-view needs to be updated.
   * @param mainDomainReleaseView The main domain release view.
   * @param crossDomainId The cross domain Id whose domain-release-view is to be updated.
   * @return true : If cross domain domain-release-view update is needed
   *         false : If cross domain domain-release-view update is not needed
   */
  boolean shouldUpdateCrossDomainReleaseView(DomainReleaseView mainDomainReleaseView, String crossDomainId) {
    log.debug("Checking if cross domain: {}'s domain-release-view update is needed or not", crossDomainId);
    // The main view is converted because the NSX cross-domain util works on ValidationInput rather
    // than on release views.
    ValidationInput mainDomainValidationInput = DomainReleaseViewValidationUtil.getValidationInputFromDomainReleaseView(mainDomainReleaseView);
    return nsxCrossDomainValidationUtil.isCrossDomainValidationRequired(mainDomainValidationInput, crossDomainId);
  }

  /**
   * Get the domain release view for the given cross domain id.
   * @param mainDomainReleaseView The main domain release view
   * @param crossDomainId The cross domain id
   * @return Release view for the given cross domain.
   */
  DomainReleaseView getCrossDomainReleaseView(DomainReleaseView mainDomainReleaseView, String crossDomainId) {
    log.debug("Fetching domain release view for cross-domain: {}", crossDomainId);
    ValidationInput mainDomainValidationInput = DomainReleaseViewValidationUtil.getValidationInputFromDomainReleaseView(mainDomainReleaseView);
    // The main view is converted to ValidationInput, the util derives the peer's input, and that
    // input is converted back to a view for saving.
    ValidationInput crossDomainValidationInput =
        nsxCrossDomainValidationUtil.getValidationInputForCrossDomain(mainDomainValidationInput, crossDomainId);
    
    return DomainReleaseViewValidationUtil.getDomainReleaseViewFromValidationInput(crossDomainValidationInput);
  }
}
