/*
 * Stores depot settings by validating the supplied credentials against the target depot,
 * reconciling the previously stored depot configuration with the new one, saving the new
 * configuration, and pushing the credentials to inventory while marking each depot type's status
 * as SUCCESS. updateDepotSettings drives the sequence validateDepotCredentials,
 * disconnectOldDepot, updateDepotConfiguration, updateDepotCredentials. disconnectOldDepot and
 * updateOfflineDepotUmdsConfiguration read the stored config before saveDepotConfig overwrites it,
 * so they see the old depot. When a feature flag is on, the depot URL is also registered with or
 * removed from the UMDS download service. Deletion logs out the VCF depot user and, for a full
 * reset, drops the stored config.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils.getHost;
import static com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils.getPathFromUrl;
import static com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils.getPort;
import static com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils.getScheme;
import static com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils.hasUrlChanged;
import static com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils.isHttpsUrl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CookieUtils;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotStatus;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.evo.sddc.lcm.services.spi.DepotSettingsService;
import com.vmware.evo.sddc.lcm.services.spi.DepotStatusService;
import com.vmware.evo.sddc.lcm.services.spi.DepotUserCredentialService;
import com.vmware.evo.sddc.lcm.services.umds.spi.UmdsDownloadService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * DepotSettingsService implementation class.
 */
@Component
@Slf4j
@RequiredArgsConstructor
@Setter
public class DepotSettingsServiceImpl implements DepotSettingsService {
    private final DepotUserCredentialService       depotUserCredentialService;
    private final DepotStatusService               depotStatusService;
    private final DepotConfigService               depotConfigService;
    private final InventoryClient                  inventoryClient;
    private final FeatureRepository                featureRepository;
    private final UmdsDownloadService              umdsDownloadService;

    /**
     * Injected from lcm.depot.adapter.httpsEnabled and true when the property is absent; it is
     * handed to the OfflineDepotUrlUtils helpers that derive scheme and port for both old and new
     * configs.
     */
    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    private boolean                                isHttpsEnabled;

    @Override
    public List<DepotUserCred> getDepotCredentials() throws CredentialStoreException {
        // Only the VCF depot is looked up, so the list holds zero or one entry; an empty list
        // means no VCF credential is stored.
        List<DepotUserCred> depotCredentials = new ArrayList<>();

        DepotUserCred vcfDepotCredential = depotUserCredentialService.get(DepotType.VCF_DEPOT);
        if(vcfDepotCredential != null) {
            depotCredentials.add(vcfDepotCredential);
        }
        return depotCredentials;
    }

    @Override
    public Map<DepotType, DepotStatus> getDepotStatus(List<DepotUserCred> depotCredentials) {
        // Each credential's type maps to a freshly computed status; an empty input gives an empty
        // map, and Collectors.toMap throws IllegalStateException if two credentials share a depot
        // type.
        return depotCredentials.stream()
                .collect(Collectors.toMap(DepotUserCred::getDepotType,
                        depotUserCred -> depotStatusService.getDepotStatus(depotUserCred.getDepotType())));
    }

    /**
     * Synchronized so that validation, old-depot disconnect, config save and credential update run
     * as one sequence per instance. Validation runs first, so a rejected credential leaves the
     * stored config untouched.
     */
    @Override
    public synchronized List<DepotUserCred> updateDepotSettings(List<DepotUserCred> depotCredentials,
                                                                DepotConfig depotConfig) throws Exception {
        validateDepotCredentials(depotCredentials, depotConfig);

        // Runs before the new config is saved, so the config it reads is the old one.
        // An online-to-offline switch logs out the VCF user; the offline-to-online path calls
        // deleteDepotSettings, which logs out and deletes the stored config.
        disconnectOldDepot(depotConfig);
        // Stays false when no config is supplied, so the credentials are then applied as supplied,
        // password included.
        boolean isOfflineDepot = false;
        if(depotConfig != null) {
            isOfflineDepot = depotConfig.isOfflineDepot();
            updateDepotConfiguration(depotConfig);
        }

        return updateDepotCredentials(depotCredentials, isOfflineDepot);
    }

    @Override
    public void deleteDepotSettings(String depotType) throws LcmException, URISyntaxException {
        // A null or empty type means a full reset: UMDS URL removal, VCF logout, config deletion
        // and context refresh.
        if (StringUtils.isEmpty(depotType)) {
            deleteDepotSettings();
            return;
        }

        // Only the VCF depot type is accepted, and the name must match exactly, case included;
        // anything else throws VMWARE_DEPOT_TYPE_NOT_SUPPORTED.
        if (DepotType.VCF_DEPOT.name().equals(depotType)) {
            depotUserCredentialService.logout(DepotType.VCF_DEPOT);
        } else {
            log.error("Unknown depot type {}", depotType);
            throw new LcmException(LcmErrorCode.VMWARE_DEPOT_TYPE_NOT_SUPPORTED.withArgs(depotType));
        }
    }

    private void deleteDepotSettings() throws URISyntaxException {
        log.info("Deleting depot configuration and all depot users");
        Optional<DepotConfig> depotConfig = depotConfigService.getDepotConfig();
        // The UMDS entry is removed only for a stored offline config with the feature flag on, and
        // this must happen before deleteDepotConfig because the URL parts are read from the stored
        // config.
        if (depotConfig.isPresent() && depotConfig.get().isOfflineDepot()
                && featureRepository.isOn("feature.vcf.vgl-30038.unified.depot.integration")) {
            umdsDownloadService.removeOfflineDepotUrl(getScheme(depotConfig.get(), isHttpsEnabled),
                    getHost(depotConfig),
                    getPort(depotConfig.get(), isHttpsEnabled),
                    getPathFromUrl(depotConfig));
        }
        // Logout precedes the config deletion, and refreshDepotConfigFromContext runs last, after
        // the stored config is gone.
        depotUserCredentialService.logout(DepotType.VCF_DEPOT);
        depotConfigService.deleteDepotConfig();
        depotUserCredentialService.refreshDepotConfigFromContext();
    }

    /**
     * Builds the list of credentials actually applied, in input order. A credential with a
     * non-blank password is stored as given with a new timestamp. For an offline depot with a
     * blank password, the stored credential is reused when the caller gives no user or the stored
     * user; otherwise the pair returned by normalizeOfflineDepotCredentials is applied.
     */
    private List<DepotUserCred> updateDepotCredentials(List<DepotUserCred> depotCredentials, boolean isOfflineDepot)
            throws Exception {

        List<DepotUserCred> depotUserCreds = new ArrayList<>();

        for (DepotUserCred depotCredential : depotCredentials) {
            // True only for an offline depot whose request carries a null or blank password.
            if (isOfflineDepot && !StringUtils.isNotBlank(depotCredential.getPassword())) {
                // Offline depot case and valid password is not provided.
                if (isOfflineDepot) {
                    String userId = depotCredential.getUserId();
                    DepotUserCred depotCred = depotUserCredentialService.get(depotCredential.getDepotType());
                    // Example: stored user admin, request user ADMIN or blank gives reuse of the
                    // stored credential; request user bob, or nothing stored, takes the normalized
                    // path.
                    if (depotCred != null && (
                            StringUtils.isBlank(userId) || userId.equalsIgnoreCase(depotCred.getUserId()))) {
                        // No user or the stored user given: keep the stored credentials for a URL/config change
                        log.info("Offline depot URL/config update without password. Reusing existing credentials");
                        applyDepotCredentialUpdate(depotCredential, depotCred, depotUserCreds);
                    } else {
                        // No stored credentials or another user: fall back to normalized offline credentials
                        OfflineDepotUrlUtils.NormalizedOfflineCredential normalized =
                                OfflineDepotUrlUtils.normalizeOfflineDepotCredentials(depotCredential.getUserId(),
                                        depotCredential.getPassword());
                        log.debug("Offline depot without credentials. Setting default credentials");
                        // The request's password is blank here, so the normalized username and
                        // password decide what is stored; the timestamp is the creation time.
                        depotCred = new DepotUserCred(normalized.username(),
                                normalized.password(),
                                depotCredential.getDepotType(),
                                System.currentTimeMillis());
                        applyDepotCredentialUpdate(depotCredential, depotCred, depotUserCreds);
                    }
                } else {
                    String userId = depotCredential.getUserId();
                    DepotUserCred depotCred = depotUserCredentialService.get(depotCredential.getDepotType());
                    if (StringUtils.isNotBlank(userId) && userId.equalsIgnoreCase(depotCred.getUserId())) {
                        log.info("No password update for user {}, returning existing credentials",
                                userId);
                        depotStatusService.setDepotStatus(depotCredential.getDepotType(), DepotStatus.SUCCESS);
                        depotUserCreds.add(depotCred);
                    } else {
                        throw new LcmException(LcmErrorCode.VMWARE_DEPOT_OFFLINE_ACCOUNT_UPDATED_WITHOUT_PASSWORD
                                .withArgs(userId));
                    }
                }
            } else {
                log.info("Updating {} account", depotCredential.getDepotType());
                // A password is present, or the depot is online, so the request's user and
                // password are stored as given, stamped with the current time.
                DepotUserCred depotCred = new DepotUserCred(
                        depotCredential.getUserId(),
                        depotCredential.getPassword(),
                        depotCredential.getDepotType(),
                        System.currentTimeMillis());
                applyDepotCredentialUpdate(depotCredential, depotCred, depotUserCreds);
            }
        }
        return depotUserCreds;
    }

    /**
     * Pushes one credential to inventory, clears cookies cached for its depot type, marks that
     * type SUCCESS and appends it to the result list. If updateDepotUser throws, the cookies are
     * not cleared and the status is not set.
     */
    private void applyDepotCredentialUpdate(DepotUserCred depotCredential,
                                            DepotUserCred depotCred,
                                            List<DepotUserCred> depotUserCreds) {
        inventoryClient.updateDepotUser(depotCred);
        // A null depot type skips the cookie clearing.
        if (depotCredential.getDepotType() != null) {
            CookieUtils.clearDepotCookies(depotCredential.getDepotType());
        }
        depotStatusService.setDepotStatus(depotCredential.getDepotType(), DepotStatus.SUCCESS);
        depotUserCreds.add(depotCred);
    }

    /**
     * Checks every credential against the depot before anything is changed; the first failure
     * propagates and aborts updateDepotSettings. With an offline config and a blank password, a
     * named user other than dummy_offline_depot_unauth_user must match the stored user
     * case-insensitively, and the stored credential is validated. A blank or dummy user is
     * validated as the fixed dummy pair. Every other credential is validated as supplied.
     */
    private void validateDepotCredentials(List<DepotUserCred> depotCredentials, DepotConfig depotConfig)
            throws Exception {
        boolean isOffline = depotConfig != null && depotConfig.isOfflineDepot();

        for (DepotUserCred depotCredential : depotCredentials) {
            if (isOffline && !StringUtils.isNotBlank(depotCredential.getPassword())) {
                String userId = depotCredential.getUserId();
                DepotUserCred depotCred = depotUserCredentialService.get(depotCredential.getDepotType());
                // Example: stored user admin, request user Admin without password validates the
                // stored admin credential; request user bob throws
                // VMWARE_DEPOT_OFFLINE_ACCOUNT_UPDATED_WITHOUT_PASSWORD.
                if (!StringUtils.isBlank(userId) && !"dummy_offline_depot_unauth_user".equals(userId)) {
                    if (depotCred != null && userId.equalsIgnoreCase(depotCred.getUserId())) {
                        depotUserCredentialService.validateDepotUserCredential(depotCred, depotConfig);
                    } else {
                        throw new LcmException(LcmErrorCode.VMWARE_DEPOT_OFFLINE_ACCOUNT_UPDATED_WITHOUT_PASSWORD
                                .withArgs(userId));
                    }
                } else {
                    DepotUserCred unauthCred =
                            new DepotUserCred("dummy_offline_depot_unauth_user",
                                    "dummy_offline_depot_unauth_password",
                                    depotCredential.getDepotType(),
                                    System.currentTimeMillis());
                    depotUserCredentialService.validateDepotUserCredential(unauthCred, depotConfig);
                }
            } else {
                log.info("validating {} account", depotCredential.getDepotType());
                depotUserCredentialService.validateDepotUserCredential(depotCredential, depotConfig);
            }
        }
    }

    /**
     * Normalises the new config in place before saving: hostname and port are derived from it,
     * then the https flag is recomputed from its URL. The UMDS step runs before saveDepotConfig
     * because it compares against the stored config. The credential service then receives the
     * flag, host and port, with null as the last argument.
     */
    private void updateDepotConfiguration(DepotConfig depotConfig) throws URISyntaxException {
        log.info("Updating Depot Configuration: {}", depotConfig);
        boolean httpsEnabled = isHttpsEnabled;

        depotConfig.setHostname(getHost(Optional.of(depotConfig)));

        depotConfig.setPort(getPort(depotConfig, httpsEnabled));
        // Starts from the configured default and is replaced by what isHttpsUrl returns for the
        // new URL; only this local copy changes, not the field.
        httpsEnabled = isHttpsUrl(depotConfig.getUrl(), httpsEnabled);
        if(featureRepository.isOn("feature.vcf.vgl-30038.unified.depot.integration")) {
            updateOfflineDepotUmdsConfiguration(depotConfig);
        }
        depotConfigService.saveDepotConfig(depotConfig);
        depotUserCredentialService.updateDepotConfig(httpsEnabled, depotConfig.getHostname(), depotConfig.getPort(),
                null);
    }

    /**
     * Compares the stored and new modes, where a missing config on either side counts as online.
     * Online to offline logs out the VCF user. Offline to online runs the full deleteDepotSettings
     * reset, which also removes the old UMDS URL. Unchanged modes do nothing.
     */
    private void disconnectOldDepot(DepotConfig newDepotConfig) throws URISyntaxException {
        Optional<DepotConfig> oldDepotConfig = depotConfigService.getDepotConfig();

        boolean oldIsOfflineDepot = false;
        boolean newIsOfflineDepot = false;

        if (oldDepotConfig.isPresent()) {
            oldIsOfflineDepot = oldDepotConfig.get().isOfflineDepot();
        }

        if (newDepotConfig != null) {
            newIsOfflineDepot = newDepotConfig.isOfflineDepot();
        }

        if (!oldIsOfflineDepot && newIsOfflineDepot) {
            log.info("Logging out VCF user before setting up offline depot");
            depotUserCredentialService.logout(DepotType.VCF_DEPOT);
        } else if (oldIsOfflineDepot && !newIsOfflineDepot) {
            deleteDepotSettings();
        }
    }
    /**
     * Registers the new config's URL with UMDS. It first removes the old registration when the
     * stored config is offline and hasUrlChanged reports a difference. Example: stored offline
     * depot on host a, new on host b, removes a and adds b; the same URL only adds.
     */
    private void updateOfflineDepotUmdsConfiguration(DepotConfig newDepotConfig) throws URISyntaxException {
        Optional<DepotConfig> oldDepotConfig = depotConfigService.getDepotConfig();
        if (oldDepotConfig.isPresent() && oldDepotConfig.get().isOfflineDepot()) {
            log.debug("Offline depot configuration exists, checking if hostname/port has been updated");
            if (hasUrlChanged(oldDepotConfig.get(), newDepotConfig, isHttpsEnabled)) {
                log.debug("Uri/Hostname/port have been updated, removing old UMDS offline depot configuration");
                umdsDownloadService.removeOfflineDepotUrl(getScheme(oldDepotConfig.get(), isHttpsEnabled),
                        getHost(oldDepotConfig),
                        getPort(oldDepotConfig.get(), isHttpsEnabled),
                        getPathFromUrl(oldDepotConfig));
            }
        }
        umdsDownloadService.addOfflineDepotUrl(getScheme(newDepotConfig, isHttpsEnabled),
                getHost(Optional.ofNullable(newDepotConfig)),
                getPort(newDepotConfig, isHttpsEnabled),
                getPathFromUrl(Optional.of(newDepotConfig)));
    }
}
