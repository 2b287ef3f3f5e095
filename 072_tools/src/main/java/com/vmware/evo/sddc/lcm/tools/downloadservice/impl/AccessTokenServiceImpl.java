/*
 * Builds the AccessToken that depot requests carry. The depot user's password from the online
 * depot settings serves as the activation code, the machine ID comes from MachineIdService, and
 * the tool name comes from the externalized configuration. getToken reads the token through
 * CachedAccessTokenService's cache, while createTokenWithExpiredDate asks the auth server for a
 * new one and also records its expiresIn. Both resolve the activation code before the machine ID,
 * so missing or offline depot settings are reported first.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.lcm.depot_auth.CachedAccessTokenService;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.depot_auth.model.AccessTokenResponse;
import com.vmware.evo.sddc.lcm.tools.downloadservice.AppExternalizedConfiguration;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.AccessToken;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class AccessTokenServiceImpl implements AccessTokenService {

    private final DepotSettingsService       depotSettingsService;
    private final MachineIdService           machineIdService;
    private final CachedAccessTokenService   cachedAccessTokenService;
    private final AppExternalizedConfiguration appExternalizedConfiguration;

    @Override
    public AccessToken getToken() {
        final String activationCode = getActivationCode();
        final String machineId = getMachineId();

        // Get the access token from cache
        log.trace("Getting access token");
        // Only the token string is returned here, so unlike createTokenWithExpiredDate the result
        // carries no expiry.
        final String accessToken = cachedAccessTokenService.getAccessToken(activationCode);

        return AccessToken.builder()
                          .accessToken(accessToken)
                          .machineId(machineId)
                          .toolName(appExternalizedConfiguration.getTokenService().getToolName())
                          .build();
    }

    @Override
    public AccessToken createTokenWithExpiredDate() {
        final String activationCode = getActivationCode();
        final String machineId = getMachineId();

        // Get the new access token from auth server
        log.trace("Getting new access token with expired date");
        // Goes to the auth server with the same activation code, and the expiresIn copied below
        // comes from that response.
        final AccessTokenResponse accessToken = cachedAccessTokenService
            .getResponseFromAuthServer(activationCode);

        return AccessToken.builder()
                          .accessToken(accessToken.getAccessToken())
                          .machineId(machineId)
                          .toolName(appExternalizedConfiguration.getTokenService().getToolName())
                          .expiresIn(accessToken.getExpiresIn())
                          .build();
    }

    private String getMachineId() {
        log.debug("Getting machine details for machine ID");
        // Throws an internal server error instead of returning null when no machine ID has been
        // generated yet.
        if (!machineIdService.isMachineIdExists()) {
            throw new InternalServerErrorException("No Machine ID generated.");
        }
        return machineIdService.getMachineId();
    }

    private String getActivationCode() {
        log.debug("Getting depot settings for token");
        final Optional<DepotSettings> depotSettings = depotSettingsService.getDepotSettings();

        // isEmpty is checked first, so get() is only reached when settings exist; an offline depot
        // is rejected in the same way as absent settings.
        if (depotSettings.isEmpty() || depotSettings.get().getIsOfflineDepot()) {
            log.error("Depot settngs not found or depot mode is offline");
            throw new InvalidInputException(
                DownloadServiceErrorCodes.ONLINE_DEPOT_SETTINGS_NOT_CONFIGURED);
        }

        // The depot user's password is the activation code handed to the token service.
        return depotSettings.get().getDepotUser().getPassword();
    }
}
