package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

/**
 * Holds the registered depot credentials.
 */
public interface DepotSettingsService {
    /**
     * Gets the registered depot credentials.
     * <p>
     *
     * @throws CredentialStoreException When the credentials cannot be
     *         retrieved from the credential store.
     */
    List<DepotUserCred> getDepotCredentials() throws CredentialStoreException;

    /**
     * Gets the status of the registered credentials.
     */
    Map<DepotType, DepotStatus> getDepotStatus(List<DepotUserCred> depotCreds);

    /**
     * Registers the provided depot credentials, consisting of both online
     * and offline depot credentials.
     * <p>
     *  @param credentials Depot user credential set, consisting of both
     *            online and offline credentials.
     * @param depotConfig depot configuration
     * @throws Exception
     */
    List<DepotUserCred> updateDepotSettings(List<DepotUserCred> credentials, DepotConfig depotConfig) throws Exception;

    /**
     * Logs out from the depot and deletes the stored credentials.
     *
     * @param depotType The depot type.
     * @throws LcmException When storing the credentials fails.
     * @throws URISyntaxException When the depot url is not valid.
     */
    void deleteDepotSettings(String depotType) throws LcmException,
            URISyntaxException;
}
