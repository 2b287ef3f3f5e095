package com.vmware.evo.sddc.common.client.vmware.storage;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.client.vmware.vsphere.exception.VvolStorageErrorCodes;
import com.vmware.evo.sddc.common.client.vmware.vsphere.exception.VvolStorageException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.PasswordMaskUtil;
import com.vmware.vim.binding.sms.provider.VasaProvider;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.binding.sms.storage.StorageContainer;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.util.Assert;

/**
 * Wraps a storage monitoring client and service for VASA provider registration, array and
 * container lookup, and vVol datastore creation and removal. Use it in try-with-resources so the
 * client session is closed.
 */
@Slf4j
@NoArgsConstructor
public class VvolStorageUtil implements AutoCloseable {

	private StorageMonitoringServiceClient storageMonitoringServiceClient;
	private StorageMonitoringService storageMonitoringService;
	private int retriesCount;
	private int sleepInterval;

	/**
	 * Constructor to initialize the vCenter head session
	 *
	 * @param vCenterHostName       - vCenter DNS/IP address
	 * @param vsphereClient         - vSphere client instance
	 * @param sslSocketFactory      - sslConnectionSocketFactory
	 * @param retriesCount          - Retries count
	 * @param sleepIntervalInMillis - Sleep interval
	 */
	VvolStorageUtil(String vCenterHostName, VsphereClient vsphereClient, SSLConnectionSocketFactory sslSocketFactory,
			int retriesCount, int sleepIntervalInMillis) {
		RemoteEndpoint remoteEndpoint = new RemoteEndpoint(vCenterHostName, null, null);
		try {
			storageMonitoringServiceClient = StorageMonitoringServiceClient.connect(vCenterHostName, vsphereClient,
					sslSocketFactory);
			// A null client is turned into a VvolStorageException, so the service below is never
			// built without a session.
			if (null == storageMonitoringServiceClient) {
				throw new VvolStorageException(VvolStorageErrorCodes.NULL_STORAGE_MONITORING_SERVICE_CLIENT);
			}
			// The service reuses the client's SMS storage manager, session context and underlying
			// client. It must be built after connect succeeds and shares that session's lifetime.
			storageMonitoringService = new StorageMonitoringService(
					storageMonitoringServiceClient.getSmsStorageManager(), vCenterHostName,
					storageMonitoringServiceClient.getvCenterSessionContext(),
					storageMonitoringServiceClient.getClient(), retriesCount, sleepIntervalInMillis);
			// The retry settings are stored only on this path. With the two-argument constructor
			// they stay 0.
			this.retriesCount = retriesCount;
			this.sleepInterval = sleepIntervalInMillis;
		} catch (VvolStorageException e) {
			throw e;
		}
	}

	/**
	 * Constructor using an existing storage monitoring client and service
	 */
	public VvolStorageUtil(StorageMonitoringServiceClient storageMonitoringServiceClient,
			StorageMonitoringService storageMonitoringService) {
		// This class does not create either object here. The client may be null, which close
		// tolerates.
		this.storageMonitoringServiceClient = storageMonitoringServiceClient;
		this.storageMonitoringService = storageMonitoringService;
	}

	/**
	 * Setter for storage monitoring service
	 *
	 * @param sms - sms instance
	 */
	public void setStorageMonitoringService(StorageMonitoringService sms) {
		// This replaces the service used by every later call but leaves the client that close
		// shuts down unchanged.
		this.storageMonitoringService = sms;
	}

	/**
	 * Method to prepare the VASA storage provider spec.
	 *
	 * @param vasaStorageProviderName               - VASA storage provider human
	 *                                              readable name.
	 * @param vasaStorageProviderServiceURL         - Storage provider service URL
	 * @param vasaStorageProviderUsername           - Storage provider service user
	 *                                              name
	 * @param vasaStorageProviderPassword           - Storage provider service user
	 *                                              password
	 * @param vasaStorageProviderCertificateDERForm - Storage provider service user
	 *                                              certificate
	 */
	protected VasaProviderSpec prepareVasaStorageProviderSpec(String vasaStorageProviderName,
			String vasaStorageProviderServiceURL, String vasaStorageProviderUsername,
			String vasaStorageProviderPassword, String vasaStorageProviderCertificateDERForm) {
		VasaProviderSpec vasaStorageProviderSpec = new VasaProviderSpec();
		vasaStorageProviderSpec.setName(vasaStorageProviderName);
		vasaStorageProviderSpec.setUrl(vasaStorageProviderServiceURL);
		vasaStorageProviderSpec.setUsername(vasaStorageProviderUsername);
		vasaStorageProviderSpec.setPassword(vasaStorageProviderPassword);
		// A blank certificate is left unset, so the spec carries no certificate at all. The
		// certificate-free registerVasaProvider overload relies on this by passing an empty
		// string.
		if (StringUtils.isNotBlank(vasaStorageProviderCertificateDERForm)) {
			vasaStorageProviderSpec.setCertificate(vasaStorageProviderCertificateDERForm);
		}
		// The spec's toString includes the password, so it is masked before being logged.
		log.debug("\t Printing the prepared VASA provider spec : {}",
				PasswordMaskUtil.maskJsonSensitiveData(vasaStorageProviderSpec.toString()));
		return vasaStorageProviderSpec;
	}

	/**
	 * Method to register the VASA storage provider with vCenter.
	 *
	 * @param vasaStorageProviderName               - VASA storage provider human
	 *                                              readable name.
	 * @param vasaStorageProviderServiceURL         - Storage provider service URL
	 * @param vasaStorageProviderUsername           - Storage provider service user
	 *                                              name
	 * @param vasaStorageProviderPassword           - Storage provider service user
	 *                                              password
	 * @param vasaStorageProviderCertificateDERForm - Storage provider service user
	 *                                              certificate
	 */
	public void registerVasaProvider(String vasaStorageProviderName, String vasaStorageProviderServiceURL,
			String vasaStorageProviderUsername, String vasaStorageProviderPassword,
			String vasaStorageProviderCertificateDERForm)
			throws VvolStorageException, InterruptedException, ExecutionException {
		// All five values, including the certificate, must be non-blank. Whitespace-only strings
		// count as blank and are rejected here, before the spec is built or sent.
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderServiceURL),
				"vasaStorageProviderServiceURL cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderUsername),
				"vasaStorageProviderUsername cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderPassword),
				"vasaStorageProviderPassword cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderCertificateDERForm),
				"vasaStorageProviderCertificate cannot be null or empty");
		// Building the spec is split out so the certificate-free overload can share it.
		VasaProviderSpec vasaStorageProviderSpec = prepareVasaStorageProviderSpec(vasaStorageProviderName,
				vasaStorageProviderServiceURL, vasaStorageProviderUsername, vasaStorageProviderPassword,
				vasaStorageProviderCertificateDERForm);
		storageMonitoringService.registerVasaStorageProvider(vasaStorageProviderSpec);
	}

	/**
	 * Method to get the registered VASA storage provider details
	 *
	 * @return {@link List<VasaProvider>}
	 */
	public List<VasaProvider> getRegisteredVasaProviders() {
		return storageMonitoringService.getRegisteredVasaStorageProviders();
	}

	/**
	 * @param vasaStorageProviderName - VASA Storage Provider name
	 *
	 * @return - VasaProvider Instance
	 */
	public VasaProvider getRegisteredVasaProvider(String vasaStorageProviderName) {
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty");
		// This returns whatever the service returns for an unknown name; unlike
		// getVasaStorageProviderInfo, it adds no exception here.
		return storageMonitoringService.getRegisteredVasaStorageProvider(vasaStorageProviderName);
	}

	/**
	 * Method to get VASA store provider details
	 *
	 * @param vasaStorageProviderName -VASA store provider name
	 *
	 * @return - {@link VasaProviderInfo} instance
	 */
	public VasaProviderInfo getVasaStorageProviderInfo(String vasaStorageProviderName) {
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty");
		// A null lookup result becomes a VvolStorageException carrying the name, so callers of
		// this overload never receive null for an unregistered provider.
		VasaProvider vasaProvider = storageMonitoringService.getRegisteredVasaStorageProvider(vasaStorageProviderName);
		if (null == vasaProvider) {
			throw new VvolStorageException(VvolStorageErrorCodes.NO_VASA_STORAGE_PROVIDER_FOUND_WITH_NAME
					.withArgs(vasaStorageProviderName));
		}
		return storageMonitoringService.getRegisteredVasaStorageProviderInfo(vasaProvider);
	}

	/**
	 * Method to get VASA store provider details
	 *
	 * @param vasaProvider - {@link VasaProvider} instance
	 *
	 * @return - {@link VasaProviderInfo} instance
	 */
	public VasaProviderInfo getVasaStorageProviderInfo(VasaProvider vasaProvider) {
		// This overload skips the name lookup and queries the service directly with the given
		// provider.
		Assert.notNull(vasaProvider, "vasaStorageProvider Object cannot be null.");
		return storageMonitoringService.getRegisteredVasaStorageProviderInfo(vasaProvider);
	}

	/**
	 * Method to get the list of arrays from a registered VASA provider.
	 *
	 * @param vasaStorageProviderName - VASA storage provider name
	 *
	 * @return {@link List<StorageArray>} - List of storage arrays
	 */
	public List<StorageArray> getVasaStorageProviderArrays(String vasaStorageProviderName) {
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty");
		// The provider is resolved by name, and its uid keys the array query. An unregistered name
		// throws from getVasaStorageProviderInfo.
		List<StorageArray> storageArrays = storageMonitoringService
				.getVasaStorageProviderManagedArrays(getVasaStorageProviderInfo(vasaStorageProviderName).getUid());
		log.debug("Printing VASA storage provider array details: {}", vasaStorageProviderName);
		for (StorageArray storageArray : storageArrays) {
			log.debug(storageArray.toString());
		}
		return storageArrays;
	}

	/**
	 * Method to get the managed containers of arrays from a registered VASA
	 * provider.
	 *
	 * @param vasaStorageProviderName - VASA storage provider name
	 * @param storageArrays           - List of Storage Arrays
	 *
	 * @return {@link List<StorageContainer>} - Storage container
	 */
	public List<StorageContainer> getStorageContainers(String vasaStorageProviderName,
			List<StorageArray> storageArrays) {
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty");
		// An empty array list is rejected up front, so the loop below always runs at least once.
		Assert.isTrue(CollectionUtils.isNotEmpty(storageArrays), "storageArrays cannot be null or empty");

		List<StorageContainer> storageContainers = new ArrayList<>();
		VasaProviderInfo vasaProviderInfo = getVasaStorageProviderInfo(vasaStorageProviderName);
		// Enumerates Storage Containers in all Storage Arrays that are managed by a
		// specific registered VASA Provider
		if (null != vasaProviderInfo) {
			log.debug("Printing storage containers details for the provider {}", vasaStorageProviderName);
			// Each array is queried separately with the provider uid and the array uuid. The
			// results of every pass are collected together.
			for (StorageArray storageArray : storageArrays) {
				List<StorageContainer> arrayContainers = storageMonitoringService
						.getVasaStorageArrayContainers(vasaProviderInfo.getUid(), storageArray.getUuid());
				for (StorageContainer storageContainer : arrayContainers) {
					log.debug(storageContainer.toString());
				}
				storageContainers.addAll(arrayContainers);
			}
		} else {
			throw new VvolStorageException(
					VvolStorageErrorCodes.VASA_STORAGE_PROVIDER_INFO_NOT_FOUND.withArgs(vasaStorageProviderName));
		}
		return storageContainers;
	}

	/**
	 * Method to return an instance {@link StorageContainer} managed by provide VASA
	 * storage.
	 *
	 * @param vasaStorageProviderName - VASA Storage provider name
	 * @param storageContainerName    - Container name
	 *
	 * @return - Returns StoageContianer instance
	 */
	public StorageContainer getStorageContainer(String vasaStorageProviderName, String storageContainerName) {
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(storageContainerName), "storageContainerName cannot be null or empty");
		// This throws a VvolStorageException if no provider with this name is registered, so an
		// unknown provider fails here before the container search.
		List<StorageArray> storageArrays = getVasaStorageProviderArrays(vasaStorageProviderName);
		VasaProviderInfo vasaProviderInfo = getVasaStorageProviderInfo(vasaStorageProviderName);
		// Enumerates Storage Containers in all Storage Arrays that are managed by a
		// specific registered VASA Provider
		if (null != vasaProviderInfo) {
			for (StorageArray storageArray : storageArrays) {
				List<StorageContainer> storageContainers = storageMonitoringService
						.getVasaStorageArrayContainers(vasaProviderInfo.getUid(), storageArray.getUuid());
				for (StorageContainer storageContainer : storageContainers) {
					// Names are matched case-insensitively. Arrays are searched in list order and
					// the first matching container wins, so duplicate names in different arrays
					// return only the earlier one.
					if (storageContainerName.equalsIgnoreCase(storageContainer.getName())) {
						log.debug(
								"In VASA storage provider {}, found the container with name "
										+ "{} and printing container details : {}",
								vasaStorageProviderName, storageContainerName, storageContainer.toString());
						return storageContainer;
					}
				}
			}
			log.debug("In VASA storage provider {}, not found the container with name {}", vasaStorageProviderName,
					storageContainerName);
			// A missing container yields null, not an exception. Callers must null-check, unlike
			// the unknown-provider case below, which throws.
			return null;
		} else {
			throw new VvolStorageException(
					VvolStorageErrorCodes.VASA_STORAGE_PROVIDER_INFO_NOT_FOUND.withArgs(vasaStorageProviderName));
		}
	}

	/**
	 * Method to create the VVOL datastore on ESXi host
	 *
	 * @param datastoreName       - VVOL datastore name
	 * @param vVolStorageContainer - {@link StorageContainer} instance
	 * @param datastoreSystem     - {@link DatastoreSystem} instance
	 *
	 * @return - {@link ManagedObjectReference}
	 * @throws VvolStorageException - VvolStorageException
	 */
	public ManagedObjectReference createDatastore(String datastoreName, StorageContainer vVolStorageContainer,
			DatastoreSystem datastoreSystem) {
		Assert.isTrue(StringUtils.isNotBlank(datastoreName), "datastoreName cannot be null or empty.");
		Assert.notNull(vVolStorageContainer, "vVolStorageContainer cannot be null.");
		Assert.notNull(datastoreSystem, "datastoreSystem cannot be null.");
		log.debug("Creating a vVol datastore {} with container name {}", datastoreName, vVolStorageContainer.getName());
		DatastoreSystem.VvolDatastoreSpec vvolDatastoreSpec = createVvolDatastoreSpec(datastoreName, vVolStorageContainer);
		ManagedObjectReference datastoreMor;
		try {
			// The returned reference identifies the new datastore. Keep it to pass to
			// removeDatastore later.
			datastoreMor = datastoreSystem.createVvolDatastore(vvolDatastoreSpec);
		} catch (NotFound | DuplicateName | HostConfigFault | InvalidName e) {
			throw new VvolStorageException(VvolStorageErrorCodes.VVOL_FAILED_TO_CREATE_VVOL_DATASTORE
					.withArgs(datastoreName, vVolStorageContainer.getName()), e);
		}
		return datastoreMor;
	}

	/**
	 * Method to delete the VVOL datastore from ESXi host
	 *
	 * @param datastoreName   - VVOL datastore name
	 * @param datastoreMor    - {@link ManagedObjectReference} instance
	 * @param datastoreSystem - {@link DatastoreSystem} instance
	 */
	public void removeDatastore(String datastoreName, ManagedObjectReference datastoreMor,
			DatastoreSystem datastoreSystem) {
		Assert.isTrue(StringUtils.isNotBlank(datastoreName), "datastoreName cannot be null or empty.");
		Assert.notNull(datastoreMor, "datastoreMor cannot be null.");
		Assert.notNull(datastoreSystem, "datastoreSystem cannot be null.");
		log.debug("Deleting a vVol datastore {}", datastoreName);
		try {
			datastoreSystem.removeDatastore(datastoreMor);
		} catch (NotFound | HostConfigFault | ResourceInUse e) {
			throw new VvolStorageException(VvolStorageErrorCodes.FAILED_TO_REMOVE_VVOL_DATASTORE.withArgs(), e);
		}
	}

	/**
	 * Method to create the VVOL datastore spec
	 *
	 * @param datastoreName       - VVOL datastore name
	 * @param vVolStorageContainer - {@link StorageContainer} instance
	 *
	 * @return {@link DatastoreSystem.VvolDatastoreSpec} instance
	 */
	protected DatastoreSystem.VvolDatastoreSpec createVvolDatastoreSpec(String datastoreName,
			StorageContainer vVolStorageContainer) {
		DatastoreSystem.VvolDatastoreSpec vvolDatastoreSpec = new DatastoreSystem.VvolDatastoreSpec();
		vvolDatastoreSpec.setName(datastoreName);
		// The datastore is bound to the container by its uuid, not by its name. The name is used
		// only for logging and error messages.
		vvolDatastoreSpec.setScId(vVolStorageContainer.getUuid());
		return vvolDatastoreSpec;
	}

	/**
	 * Find the given storage provider is VASA storage provider or not
	 * 
	 * @param vasaStorageProviderName VASA provider name
	 * @return true or false
	 */
	public boolean isVASAStorageProvider(String vasaStorageProviderName) {
		// isNoneEmpty accepts a whitespace-only name. Such a name is still rejected by the
		// isNotBlank check inside getVasaStorageProviderInfo.
		Assert.isTrue(StringUtils.isNoneEmpty(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty.");
		VasaProviderInfo vasaProviderInfo = getVasaStorageProviderInfo(vasaStorageProviderName);
		return storageMonitoringService.isVasaStorageProvider(vasaProviderInfo);

	}

	/**
	 * close client
	 *
	 */
	@Override
	public void close() {
		// The guard lets close run on an instance built without a client, including one built with
		// the no-argument constructor.
		if (null != storageMonitoringServiceClient) {
			storageMonitoringServiceClient.close();
		}
	}

	/**
	 * Method to check whether the datastore is vVol or not
	 *
	 * @param datastoreInfo              - {@link Datastore} info object
	 * @param hostStorageDeviceInfo      - {@link StorageDeviceInfo} object
	 * @return - returns true or false
	 */
	public boolean isVvolDatastore(Datastore.Info datastoreInfo, StorageDeviceInfo hostStorageDeviceInfo) {
		boolean bVvolDatastore = false;

		// instanceof is false for null, so a null datastoreInfo returns false. A null
		// hostStorageDeviceInfo also returns false, although its content is never read.
		if (datastoreInfo instanceof VvolDatastoreInfo && null != hostStorageDeviceInfo) {
			VvolDatastoreInfo vvolDatastoreInfo = (VvolDatastoreInfo) datastoreInfo;
			if (null != vvolDatastoreInfo) {
				VvolVolume vvolVolume = vvolDatastoreInfo.getVvolDS();
				if (null != vvolVolume) {
					log.info("vvolVolume.getName() {} ", vvolVolume.getName());
					log.info("vvolVolume.getType() {} ", vvolVolume.getType());
					String type = vvolVolume.getType();
					// The comparison is exact and case-sensitive. A null type or any other
					// spelling gives false.
					if ("VVOL".equals(type)) {
						bVvolDatastore = true;
					}
				}
			}
		}
		return bVvolDatastore;
	}

	/**
	 * Method to register the VASA storage provider with vCenter without a
	 * certificate.
	 *
	 * @param vasaStorageProviderName               - VASA storage provider human
	 *                                              readable name.
	 * @param vasaStorageProviderServiceURL         - Storage provider service URL
	 * @param vasaStorageProviderUsername           - Storage provider service user
	 *                                              name
	 * @param vasaStorageProviderPassword           - Storage provider service user
	 *                                              password
	 */
	public void registerVasaProvider(String vasaStorageProviderName, String vasaStorageProviderServiceURL,
			String vasaStorageProviderUsername, String vasaStorageProviderPassword)
			throws VvolStorageException, InterruptedException, ExecutionException {
		// These checks mirror the certificate overload, minus the certificate check. A failed
		// Spring Assert throws IllegalArgumentException before any call reaches vCenter.
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderName), "vasaStorageProviderName cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderServiceURL),
				"vasaStorageProviderServiceURL cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderUsername),
				"vasaStorageProviderUsername cannot be null or empty");
		Assert.isTrue(StringUtils.isNotBlank(vasaStorageProviderPassword),
				"vasaStorageProviderPassword cannot be null or empty");
		VasaProviderSpec vasaStorageProviderSpec = prepareVasaStorageProviderSpec(vasaStorageProviderName,
				vasaStorageProviderServiceURL, vasaStorageProviderUsername, vasaStorageProviderPassword, "");
		storageMonitoringService.registerVasaStorageProvider(vasaStorageProviderSpec);
	}
}
