package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;

import java.net.URISyntaxException;

/**
 * Holds the registered depot user credentials.
 */
public abstract class DepotUserCredentialService {

    /**
     * Updates the registered depot user credentials of the depotType - either
     * online or offline.
     *
     * @param username {@link String} The depot username.
     * @param password {@link String} The depot password.
     * @param depotType {@link DepotType} The type of the depot.
     *
     * @throws DepotUnknownHostException When the depot hostname cannot be found.
     * @throws DepotConnectionFailureException When it cannot find the depot at
     *         the specified port.
     * @throws DepotInvalidCredentialException When depot credentials are
     *         invalid.
     * @throws CredentialStoreException When storing the credentials fails.
     * @throws DepotIndexFileNotFoundException When depot does not have the
     *         required index file.
     */
    public abstract DepotUserCred update(
            String username, String password, DepotType depotType
    ) throws DepotUnknownHostException, DepotConnectionFailureException,
            DepotInvalidCredentialException, CredentialStoreException,
            DepotIndexFileNotFoundException;

    /**
     * Gets the registered depot user credentials of the depotType - either
     * online or offline.
     *
     * @param depotType {@link DepotType} The type of the depot.
     *
     * @throws CredentialStoreException When the credentials cannot be
     *         retrieved from the credential store.
     */
    public abstract DepotUserCred get(DepotType depotType) throws CredentialStoreException;

    /**
     * Logs out from the registered depot and deletes the stored credentials
     * of the depotType - either online or offline.
     *
     * @param depotType {@link DepotType} The type of the depot.
     */
    public abstract void logout(DepotType depotType);

    /**
     * Changes depot download settings: whether binaries are synced, where images are stored, how
     * many files download at once, and the docker certificate path.
     */
    public abstract void updateDepotConfig(Boolean syncSoftwareBinary, String imagesPath,
            int numSimultaneousFiles, String dockerCertPath);

    /**
     * Reloads the depot configuration held in the running context so that later calls see the
     * stored values.
     */
    public abstract void refreshDepotConfigFromContext();

    /**
     * Validates the depot credentials.
     *
     * @param depotUserCred Depot user credential of the depotType - either
     *            online or offline.
     * @throws DepotUnknownHostException When the depot hostname cannot be found.
     * @throws DepotInvalidCredentialException When depot credentials are
     *         invalid.
     * @throws DepotConnectionFailureException When it cannot find the depot at
     *         the specified port.
     * @throws DepotIndexFileNotFoundException When depot does not have the
     *         required index file.
     * @throws URISyntaxException When the depot url is not valid.
     */
    public abstract void validateDepotUserCredential(
            DepotUserCred depotUserCred, DepotConfig depotConfig
    ) throws DepotUnknownHostException,
            DepotInvalidCredentialException, DepotConnectionFailureException,
            DepotIndexFileNotFoundException, URISyntaxException;
}
