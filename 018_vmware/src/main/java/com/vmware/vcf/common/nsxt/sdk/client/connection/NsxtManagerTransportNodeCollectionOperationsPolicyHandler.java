/*
 * Adapts transport node collection calls to the policy API through the shared apiConnection. The
 * list, compute-collection and by-id reads fetch HostTransportNodeCollection objects, translate
 * them to the shared model with VcfNsxModelTranslator, and then swap transport node profile paths
 * back to ids. Both create methods do the reverse: they swap ids for paths, translate to the
 * policy model and assign a fresh random id before sending. State, delete and profile realization
 * retry go straight to the policy collection operations.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.HostTransportNodeCollection;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtManagerTransportNodeCollectionOperationsPolicyHandler extends AbstractNsxtManagerOperations implements NsxtManagerTransportNodeCollectionOperationsHandler {

  NsxtManagerTransportNodeCollectionOperationsPolicyHandler(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  @Override
  public Collection<TransportNodeCollection> list() {
    log.debug("nsx-policy-tnc: Getting transport node collections");
    Collection<TransportNodeCollection> transportNodeCollections = apiConnection.policyHostTransportNodeCollectionOperations()
        .stream()
        .map(VcfNsxModelTranslator::fromPolicyHostTransportNodeCollection)
        .collect(Collectors.toList());
    // The enhancer's return value is not used, so the path-to-id swap has to work on the list
    // passed in; the same list is then returned.
    VcfNsxModelTranslationEnhancer.replaceTnpPathWithIdForPolicyBasedTransportNodeCollections(apiConnection, transportNodeCollections);
    return transportNodeCollections;
  }

  @Override
  public Optional<TransportNodeCollection> getByComputeCollectionId(String ccId) {
    log.debug("nsx-policy-tnc: Getting transport node collection by compute collection id {}", ccId);
    Optional<HostTransportNodeCollection> policyTransportNodeCollection =
        apiConnection.policyHostTransportNodeCollectionOperations().getByComputeCollectionId(ccId);
    // An empty Optional from the policy lookup means no collection is bound to this compute
    // collection id, and it skips translation entirely.
    if (policyTransportNodeCollection.isPresent()) {
      TransportNodeCollection transportNodeCollection = VcfNsxModelTranslator.fromPolicyHostTransportNodeCollection(policyTransportNodeCollection.get());
      VcfNsxModelTranslationEnhancer.replaceTnpPathWithIdForPolicyBasedTransportNodeCollection(apiConnection, transportNodeCollection);
      return Optional.of(transportNodeCollection);
    }
    return Optional.empty();
  }

  @Override
  public TransportNodeCollection createTransportNodeCollection(TransportNodeCollection transportNodeCollection) {
    log.debug("nsx-policy-tnc: Creating transport node collection {}", transportNodeCollection);
    // The id-to-path swap runs on the caller's object before translation, so the policy object is
    // built from the path form.
    VcfNsxModelTranslationEnhancer.replaceTnpIdWithPathForPolicyBasedTransportNodeCollection(apiConnection, transportNodeCollection);
    HostTransportNodeCollection policyTransportNodeCollection = VcfNsxModelTranslator.toPolicyHostTransportNodeCollection(transportNodeCollection);
    // The id is generated on the client side, so two calls with identical input create two
    // separate collections with different ids.
    policyTransportNodeCollection.setId(UUID.randomUUID().toString());
    // The created collection is translated back, but unlike the read methods its profile path is
    // not swapped back to an id.
    return VcfNsxModelTranslator.fromPolicyHostTransportNodeCollection(
        apiConnection.policyHostTransportNodeCollectionOperations().create(policyTransportNodeCollection));
  }

  @Override
  public TransportNodeCollection createTransportNodeCollectionWithApplyProfileFalse(
      TransportNodeCollection transportNodeCollection) {
    log.debug("nsx-policy-tnc: Creating transport node collection with applyProfile as false {}", transportNodeCollection);
    VcfNsxModelTranslationEnhancer.replaceTnpIdWithPathForPolicyBasedTransportNodeCollection(apiConnection, transportNodeCollection);
    // This follows the same steps as createTransportNodeCollection, except that the final call
    // passes false for applying the profile.
    HostTransportNodeCollection policyTransportNodeCollection = VcfNsxModelTranslator.toPolicyHostTransportNodeCollection(transportNodeCollection);
    policyTransportNodeCollection.setId(UUID.randomUUID().toString());
    return VcfNsxModelTranslator.fromPolicyHostTransportNodeCollection(
        apiConnection.policyHostTransportNodeCollectionOperations()
            .createTransportNodeCollectionWithApplyProfile(policyTransportNodeCollection, false));
  }

  @Override
  public TransportNodeCollection getTransportNodeCollectionById(String transportNodeCollectionId) {
    log.debug("nsx-policy-tnc: Get transport node collection by id {}", transportNodeCollectionId);
    // No NotFound handling is done here, so a missing id surfaces to the caller, unlike in
    // deleteTransportNodeCollection.
    TransportNodeCollection transportNodeCollection = VcfNsxModelTranslator.fromPolicyHostTransportNodeCollection(
        apiConnection.policyHostTransportNodeCollectionOperations().getById(transportNodeCollectionId));
    VcfNsxModelTranslationEnhancer.replaceTnpPathWithIdForPolicyBasedTransportNodeCollection(apiConnection, transportNodeCollection);
    return transportNodeCollection;
  }

  @Override
  public TransportNodeCollectionState getTransportNodeCollectionState(String transportNodeCollectionId) {
    log.debug("nsx-policy-tnc: Get transport node collection state by id {}", transportNodeCollectionId);
    // The status is translated directly, with no profile path swap, because only the collection
    // model carries the profile reference.
    return VcfNsxModelTranslator.fromPolicyTransportNodeCollectionState(
        apiConnection.policyHostTransportNodeCollectionOperations().getStatus(transportNodeCollectionId));
  }

  @Override
  public void deleteTransportNodeCollection(String transportNodeCollectionId) {
    log.debug("nsx-policy-tnc: Delete transport node collection by id {}", transportNodeCollectionId);
    HostTransportNodeCollection tranportNodeCollectionToBeDeleted = null;
    // The collection is fetched first so that a missing id is logged and the delete is skipped;
    // any exception other than NotFound still propagates.
    try {
      tranportNodeCollectionToBeDeleted =
          apiConnection.policyHostTransportNodeCollectionOperations().getById(transportNodeCollectionId);
    } catch (NotFound notFound) {
      log.error("Host Transport Node collection with Id {} Not Found ", transportNodeCollectionId);
    }
    if (Objects.nonNull(tranportNodeCollectionToBeDeleted)) {
      // The policy delete takes the fetched object rather than the bare id.
      apiConnection.policyHostTransportNodeCollectionOperations().delete(tranportNodeCollectionToBeDeleted);
    }
  }

  @Override
  public void retryProfileRealization(String transportNodeCollectionId) {
    log.debug("nsx-policy-tnc: Retry profile realization for transport node collection id {}", transportNodeCollectionId);
    // This delegates directly to the policy operations, with no translation or lookup.
    apiConnection.policyHostTransportNodeCollectionOperations().retryProfileRealization(transportNodeCollectionId);
  }
}
