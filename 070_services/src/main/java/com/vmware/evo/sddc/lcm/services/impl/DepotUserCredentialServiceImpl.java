package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CookieUtils;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.DepotStatusService;
import com.vmware.evo.sddc.lcm.services.spi.DepotUserCredentialService;

import java.net.URISyntaxException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Class to handle depot user credential. If any user is not configured, depot_status = USER_NOT_SET.
 */
@Component(DepotUserCredentialServiceImpl.COMPONENT)
@Scope("singleton")
public class DepotUserCredentialServiceImpl extends DepotUserCredentialService {

	public static final String COMPONENT = "com.vmware.evo.sddc.lcm.services.impl.DepotUserCredentialServiceImpl";

	@Autowired
	private InventoryClient inventoryClient;

	@Autowired
	private DownloadService downloadService;

	@Autowired
	private DepotStatusService depotStatusService;

	/**
	 * Validate depot user credential and persist it to credential store.
	 *
	 * @param userId userid.
	 * @param password raw password.
	 * @param depotType depot_type user will be set.
	 * @return validated depot user credential.
	 * @throws DepotUnknownHostException when cannot connect to depot.
	 * @throws DepotConnectionFailureException when timeout.
	 * @throws DepotInvalidCredentialException when credential is invalid.
	 * @throws CredentialStoreException exception communicate with credential store.
	 * @throws DepotIndexFileNotFoundException cannot find depot index file.
	 */
	@Override
	public synchronized DepotUserCred update(String userId, String password, DepotType depotType)
			throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
			CredentialStoreException, DepotIndexFileNotFoundException {
		// Both inputs are checked before any cookie is cleared or the depot is contacted, so an
		// empty user id or password leaves existing depot state untouched.
		if (StringUtils.isEmpty(userId)) {
			throw new LcmException(LcmErrorCode.VMWARE_DEPOT_INVALID_CREDENTIAL_USERID);
		}

		if (StringUtils.isEmpty(password)) {
			throw new LcmException(LcmErrorCode.VMWARE_DEPOT_INVALID_CREDENTIAL_PASSWORD);
		}

		// A null depot type skips cookie clearing but is still passed on to validation, storage
		// and status below.
		if (depotType != null) {
			// Old depot cookies are dropped first so the validation below has to authenticate with
			// the new user and password.
			CookieUtils.clearDepotCookies(depotType);
		}

		// Validation comes before persisting: if it throws, the stored credential and depot status
		// stay as they were.
		downloadService.validateUser(userId, password, depotType);
		// The timestamp records when this credential was accepted.
		DepotUserCred userCred = new DepotUserCred(userId, password, depotType, System.currentTimeMillis());
		inventoryClient.updateDepotUser(userCred);
		// Status becomes SUCCESS only after the credential has been validated and stored.
		depotStatusService.setDepotStatus(depotType, DepotStatus.SUCCESS);

		return userCred;
	}

	/**
	 * get depot user by depot type.
	 *
	 * @param depotType depot type.
	 * @return depot user credential.
	 * @throws CredentialStoreException exception communicate with credential store.
	 */
	@Override
	public synchronized DepotUserCred get(DepotType depotType) throws CredentialStoreException {
		// A missing credential also moves the depot status to USER_NOT_SET, so this read can
		// change status as a side effect.
		DepotUserCred depotUserCred = inventoryClient.getDepotUserCredential(depotType);
		if (depotUserCred == null) {
			depotStatusService.setDepotStatus(depotType, DepotStatus.USER_NOT_SET);
		}

		return depotUserCred;
	}

	/**
	 * Logout specifid depot user.
	 *
	 * @param depotType depot type.
	 */
	@Override
	public synchronized void logout(DepotType depotType) {
		// Logout rejects a null depot type, unlike update, which accepts one.
		if (depotType == null) {
			throw new LcmException(LcmErrorCode.VMWARE_DEPOT_TYPE_NULL);
		}

		// The stored user is deleted before status is reset, so USER_NOT_SET is never reported
		// while the credential still exists.
		inventoryClient.deleteDepotUser(depotType);
		// refresh depot user credential
		depotStatusService.setDepotStatus(depotType, DepotStatus.USER_NOT_SET);
	}

	/**
	 * Update depot config to bundle service.
	 *
	 * @param httpsEnabled is https enabled.
	 * @param hostname hostname.
	 * @param port port number.
	 * @param rootDirectory root folder.
	 */
	@Override
	public void updateDepotConfig(Boolean httpsEnabled, String hostname, int port, String rootDirectory) {
		downloadService.updateDepotConfig(httpsEnabled, hostname, port, rootDirectory);
	}

	@Override
	public void refreshDepotConfigFromContext() {
		downloadService.refreshDepotConfigFromContext();
	}

	/**
	 * Validate depot user and depot configuration.
	 *
	 * @param depotCredential depot user credential.
	 * @param depotConfig depot configuration.
	 * @throws DepotUnknownHostException when cannot connect to depot.
	 * @throws DepotInvalidCredentialException when credential is invalid.
	 * @throws DepotConnectionFailureException when connection to depot fails.
	 * @throws DepotIndexFileNotFoundException cannot find depot index file.
	 * @throws URISyntaxException when the depot address is malformed.
	 */
	@Override
	public void validateDepotUserCredential(DepotUserCred depotCredential, DepotConfig depotConfig)
			throws DepotUnknownHostException, DepotInvalidCredentialException, DepotConnectionFailureException,
			DepotIndexFileNotFoundException, URISyntaxException {
		downloadService.validateDepotUserCredential(depotCredential, depotConfig);
	}

}
