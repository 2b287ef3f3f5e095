package com.vmware.vcf.repositoryimages.service.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.esx.settings.repository.SoftwareTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc.CredentialMgmtService;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.domaincapabilities.service.DomainCapabilitiesService;
import com.vmware.vcf.repositoryimages.error.RepositoryImageManagementErrorCodes;
import com.vmware.vcf.repositoryimages.model.RepositoryImage;
import com.vmware.vcf.repositoryimages.model.RepositoryImageId;
import com.vmware.vcf.repositoryimages.model.RepositoryImageQuery;
import com.vmware.vcf.repositoryimages.model.RepositoryImageQueryResult;
import com.vmware.vcf.repositoryimages.model.VcenterRepositoryImages;
import com.vmware.vcf.repositoryimages.service.RepositoryImagesQueryService;
import com.vmware.vcf.repositoryimages.service.util.RepositoryImageManagementHelper;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;

import jakarta.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Implementation of the contract for Fetching Repository Images Details.
 * </p>
 * <p>
 * This service is responsible for QUERYING/FETCHING the Repository Images present in VCs of SDDC Environment.
 * </p>
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class RepositoryImagesQueryServiceImpl implements RepositoryImagesQueryService {

	private final InventoryServiceAdapter inventoryServiceAdapter;
	private final PersonalityImageManagerFactory personalityImageManagerFactory;
	private final CredentialMgmtService credentialMgmtService;
	private final DomainCapabilitiesService domainCapabilitiesService;

	/**
	 * Returns {@link RepositoryImageQueryResult} Result Object representing the
	 * Repository Images.
	 * <p>
	 * This is an expensive operation, this call does remote calls to fetch
	 * information from all vCenters of an SDDC environment, hence the response time
	 * for response to complete would depend on the volume of data and potential
	 * network latencies.
	 *
	 * @param repositoryImageQuery - Object with details about the query parameters.
	 */
	@Override
	public RepositoryImageQueryResult getRepositoryImages(RepositoryImageQuery repositoryImageQuery,
																												boolean fetchRepositoryImagesInParallel,
																												@Nullable Executor executor) {
		// The result is built around this same list before any fetch, so entries added later still
		// show up in the result even if an exception stops the run early.
		List<VcenterRepositoryImages> vcenterRepositoryImagesList = new ArrayList<>();
		// Validation runs outside the try, so a bad query throws to the caller instead of coming
		// back as an error in the result.
		RepositoryImageManagementHelper.validateRepositoryImagesQuery(repositoryImageQuery);
		RepositoryImageQueryResult repositoryImageQueryResult = RepositoryImageQueryResult
				.builder()
				.vCenterRepositoryImages(vcenterRepositoryImagesList)
				.build();
		// Any failure here is turned into a result-level error, while a failure for one vCenter is
		// recorded on that vCenter's entry and leaves the other entries untouched.
		try {
			// Check if list of vCenter IDs are provided in the query payload
			if (CollectionUtils.isNotEmpty(repositoryImageQuery.getVCenters())) {
				log.debug("Querying by list of vCenters to get repository images");
				// Initialize the VcenterRepositoryImages List with only vCenter Ids,
				// Repository Images for those vCenters are fetched afterwards.
				vcenterRepositoryImagesList.addAll(repositoryImageQuery.getVCenters().stream()
						.map(this::toVcenterRepositoryImages).toList());
				// List the Repository Images present in vCenters at once and include them
				// in response.
				getRepositoryImagesByVcenters(repositoryImageQuery, vcenterRepositoryImagesList,
						fetchRepositoryImagesInParallel, executor);
			}
			// This sets the same list again; with no vCenter IDs in the query the result holds an
			// empty list and no error.
			repositoryImageQueryResult.setVCenterRepositoryImages(vcenterRepositoryImagesList);
		} catch (Exception e) {
			log.error("Failed to fetch repository images", e);
			repositoryImageQueryResult.setError(RepositoryImageManagementErrorCodes.FAILED_TO_FETCH_REPOSITORY_IMAGES.withArgs());
		}
		return repositoryImageQueryResult;
	}

	private void getRepositoryImagesByVcenters(RepositoryImageQuery repositoryImageQuery,
																						 List<VcenterRepositoryImages> vcenterRepositoryImagesList,
																						 boolean fetchRepositoryImagesInParallel,
																						 @Nullable Executor executor) {
		log.debug("Should fetch repository images from vCenters in Parallel {}",
				fetchRepositoryImagesInParallel);
		// Each task writes only to its own holder, so the shared list itself is never changed
		// while the tasks run and needs no locking.
		if(fetchRepositoryImagesInParallel) {
			// The caller's context class loader is captured here, because common-pool worker
			// threads may not carry the application loader needed by the remote client.
			final ClassLoader applicationThreadContextLoader = Thread.currentThread().getContextClassLoader();
			// Asynchronously list the repository images for input list of vCenter
			List<CompletableFuture<Void>> futureObjects = vcenterRepositoryImagesList.stream()
					.map(v -> Objects.nonNull(executor) ?
							CompletableFuture.runAsync(() ->
									getRepositoryImagesByVcenter(v.getVCenterId(), v, repositoryImageQuery), executor) :CompletableFuture.runAsync(() -> {
								// The loader is set only on the default-pool path; a supplied
								// executor is trusted to provide threads with a suitable loader.
								Thread.currentThread().setContextClassLoader(applicationThreadContextLoader);
								// The worker thread keeps this loader after the task ends, since
								// it is never restored.
								getRepositoryImagesByVcenter(v.getVCenterId(), v, repositoryImageQuery);
							})).toList();

			// Wait for asynchronous activities to complete
			futureObjects.forEach(CompletableFuture::join);
		} else {
			// Entries are filled one after another, so a duplicate vCenter ID in the query is
			// fetched once for each of its entries.
			vcenterRepositoryImagesList.forEach(v -> getRepositoryImagesByVcenter(v.getVCenterId(), v, repositoryImageQuery));
		}
	}

	/*
	 * Fetches Repository Images of the VC referenced by the input repository image id
	 */
	private void getRepositoryImageById(RepositoryImageId repositoryImageId,
																			VcenterRepositoryImages vcenterRepositoryImages,
																			RepositoryImageQuery repositoryImageQuery) {
		// Only the vCenter part of the ID is used, so every image of that vCenter is fetched, not
		// just the one image named.
		getRepositoryImagesByVcenter(repositoryImageId.getVCenterId(), vcenterRepositoryImages, repositoryImageQuery);
	}

	/*
	 * Populates the given holder with Repository Images present in VC
	 */
	private void getRepositoryImagesByVcenter(String vcenterId,
																						VcenterRepositoryImages vcenterRepositoryImages,
																						RepositoryImageQuery repositoryImageQuery) {
		// Every failure, including an unknown vCenter or a missing credential, is caught here, so
		// one bad vCenter never stops the others or the join.
		try {
			log.debug("Get repository images for vCenterId : {} ", vcenterId);
			Vcenter vcenter = inventoryServiceAdapter.getVcenterDataById(vcenterId);
			List<RepositoryImage> repositoryImagesFromVcenter = new ArrayList<>();
			RemoteEndpoint
					vcRemoteEndpoint = getVcSsoEndpoint(vcenter.getId(), vcenter.getHostName());
			// Get Repository Images from vCenter
			List<SoftwareTypes.Record> records;
			// Try-with-resources closes the manager's connection even when the listing throws.
			try (PersonalityImageManager personalityImageManager = personalityImageManagerFactory.createPersonalityImageManager(vcRemoteEndpoint)) {
				records = personalityImageManager.getRepositoryImages();
			}
			// A null or empty record list leaves this vCenter with an empty image list and no
			// error.
			if (CollectionUtils.isNotEmpty(records)) {
				records.forEach(r -> RepositoryImageManagementHelper.populateRepositoryImages(r, vcenterId, repositoryImagesFromVcenter));
			}

			// Null entries the helper may add are dropped, so callers get a list without nulls.
			List<RepositoryImage> repositoryImages = repositoryImagesFromVcenter.stream()
					.filter(Objects::nonNull)
					.collect(Collectors.toList());
			// The image list is replaced only on success; after a failure it keeps its empty
			// initial list and the error is set.
			vcenterRepositoryImages.setRepositoryImages(repositoryImages);

		} catch (Exception e) {
			log.error("Failed to get repository images for vCenterId : {} ", vcenterId, e);
			vcenterRepositoryImages.setError(RepositoryImageManagementErrorCodes.FAILED_TO_FETCH_REPOSITORY_IMAGES_FOR_VCENTER.withArgs(vcenterId));
		}
	}

	private VcenterRepositoryImages toVcenterRepositoryImages(String vcenterId) {
		// The list starts empty, so a vCenter that was never fetched shows no images rather than
		// null.
		return VcenterRepositoryImages.builder()
				.vCenterId(vcenterId)
				.repositoryImages(new ArrayList<>())
				.build();
	}

	private RemoteEndpoint
	getVcSsoEndpoint(String vcId, String vcHostName) {
		// The SSO credential is looked up by vCenter ID for each call, so every vCenter is reached
		// with its own account.
		Credential
				vcSsoCredential
				= credentialMgmtService.getSsoCredential(vcId);
		return RemoteEndpoint.builder()
				.address(vcHostName)
				.username(vcSsoCredential.getUsername())
				.password(vcSsoCredential.getSecret()).build();
	}

	private List<Vcenter> filterVcsByImageRepositoryCapabilities
			(List<Vcenter> recommendedVcs, boolean fetchRepositoryImagesInParallel, @Nullable Executor executor) {
		// The null first argument passes no domain filter to the capabilities service, and domains
		// with a null ID are left out.
		List<String>
				domainIdWithImageRepoVc =
				domainCapabilitiesService.getDomainCapabilities(null,
								List.of(DomainCapabilities.Capability.REPOSITORY_IMAGES), fetchRepositoryImagesInParallel, executor)
						.stream()
						.map(DomainCapabilities::getDomainId)
						.filter(Objects::nonNull)
						.toList();
		// Keeps only vCenters whose domain reported the repository-images capability; a vCenter
		// with a null domain ID is kept only if a null is found in the list.
		return recommendedVcs.stream()
				.filter(vc -> domainIdWithImageRepoVc.contains(vc.getDomainId()))
				.toList();
	}
}
