/*
 * Converts depot settings between the REST v1 models and the internal DepotSettings in both
 * directions, sharing the scheme and default-port constants so a stored depot can be turned back
 * into a URL. Inbound, a request carrying an online depot, an offline depot or neither becomes
 * internal settings; for offline depots the URL is split into host, port, base path and HTTPS
 * flag, and any trusted certificate chain is parsed. Outbound, an optional stored setting becomes
 * a status with depot type NONE, OFFLINE or ONLINE, and every status carries the machine id from
 * the injected MachineIdService.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.translator;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotUser;
import com.vmware.evo.sddc.security.tools.cert.CertificateConverter;
import com.vmware.vcf.downloadservice.model.v1.depot.DepotSettingsStatus;
import com.vmware.vcf.downloadservice.model.v1.depot.OfflineDepot;
import com.vmware.vcf.downloadservice.model.v1.depot.OnlineDepot;

import java.net.URI;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Contains utility methods to translate between settings v1 models and internal models.
 */
@Component
@Slf4j
public class DepotSettingsTranslator {

    /**
     * Scheme names and default ports used to fill in a missing port when parsing and to choose the
     * scheme when rebuilding the URL.
     */
    static final String HTTP_SCHEME = "http";
    static final String HTTPS_SCHEME = "https";
    static final int DEFAULT_HTTP_PORT = 80;
    static final int DEFAULT_HTTPS_PORT = 443;

    /**
     * Injected service whose machine id is attached to each DepotSettingsStatus returned by
     * translateDepotSettingsToRestModel.
     */
    @Autowired
    MachineIdService machineIdService;

    /**
     * Translate depot settings from api model into internal model.
     *
     * @param restDepotSettings
     *         {@link com.vmware.vcf.downloadservice.model.v1.depot.DepotSettings}
     * @return {@link DepotSettings}
     */
    public DepotSettings translateDepotSettings(
            com.vmware.vcf.downloadservice.model.v1.depot.DepotSettings restDepotSettings) {

        // The online branch is checked first, so a request that sets both an online and an offline
        // depot is treated as online.
        if (restDepotSettings.getOnlineDepot() != null) {
            OnlineDepot onlineDepot = restDepotSettings.getOnlineDepot();

            // An online depot has no username; the activation code is carried in the password
            // field, and no host, port or path is set.
            DepotUser depotUser = DepotUser.builder()
                    .username(null)
                    .password(onlineDepot.getActivationCode())
                    .build();
            return DepotSettings.builder()
                    .isOfflineDepot(false)
                    .depotUser(depotUser)
                    .build();
        } else if (restDepotSettings.getOfflineDepot() != null) {
            OfflineDepot offlineDepot = restDepotSettings.getOfflineDepot();

            DepotUser depotUser = DepotUser.builder()
                    .username(offlineDepot.getUsername())
                    .password(offlineDepot.getPassword())
                    .build();

            // Any exception raised while parsing the URL or building the settings, including a
            // missing scheme that fails at the equals call below, is reported as
            // OFFLINE_DEPOT_INVALID_URL.
            try {
                URI uri = new URI(offlineDepot.getUrl());

                String protocol = uri.getScheme();
                int port = uri.getPort() == -1 ? (protocol.equals(HTTP_SCHEME) ? DEFAULT_HTTP_PORT : DEFAULT_HTTPS_PORT) : uri.getPort();
                String uriPath = uri.getPath();
                String basePath = "".equals(uriPath)  || ("/".equals(uriPath)) ? null : uri.getPath();

                DepotSettings.DepotSettingsBuilder builder = DepotSettings.builder();
                    builder
                    .hostname(uri.getHost())
                    .basePath(basePath)
                    .port(port)
                    .isHttpsEnabled(protocol.equals(HTTPS_SCHEME))
                    .isOfflineDepot(true)
                    .depotUser(depotUser);

                // The chain is parsed only when it is present and non-empty; otherwise the trusted
                // chain is left unset on the builder.
                if (null != offlineDepot.getTrustedCertificateChain() && !offlineDepot.getTrustedCertificateChain().isEmpty()) {
                    List<X509Certificate> x509Certificates;
                    try {
                        // The chain entries are joined with commas into a single string, which the
                        // converter then turns into an array of X509 certificates.
                        x509Certificates = Arrays.asList(CertificateConverter.convertToX509CertificateChain(String.join(",",offlineDepot.getTrustedCertificateChain())));
                    }catch (CertificateException certificateException){
                        throw new LocalizableRuntimeException(
                                500,
                                DownloadServiceErrorCodes.DEPOT_CERTIFICATE_CONVERSION_FAILED.withArgs("Failed to convert certificate from String to X509Certificate"),
                                certificateException.getMessage(), certificateException);
                    }

                    builder.trustedCertificateChain(x509Certificates);
                }
                return builder.build();
            } catch (Exception e) {
                throw new InvalidInputException(DownloadServiceErrorCodes.OFFLINE_DEPOT_INVALID_URL, e);
            }

        }else {
            // With neither depot supplied, the settings are marked online and carry no depot user.
            return DepotSettings.builder()
                    .isOfflineDepot(false)
                    .build();
        }
    }

    /**
     * Translates {@link Optional<com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings>} into
     * {@link DepotSettingsStatus}.
     * @param depotSettingsOptional contains {@link com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings}
     *                              settings
     * @return {@link DepotSettingsStatus}
     */
    public DepotSettingsStatus translateDepotSettingsToRestModel(
            Optional<com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings> depotSettingsOptional) {

        // No stored settings is reported as depot type NONE, with only the machine id filled in.
        if (depotSettingsOptional.isEmpty()) {
            return DepotSettingsStatus.builder()
                    .depotType("NONE")
                    .machineId(machineIdService.getMachineId())
                    .build();
        }

        com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings depotSettings = depotSettingsOptional.get();

        if (depotSettings.getIsOfflineDepot()) {
            URI uri;

            try {
                String scheme = depotSettings.getIsHttpsEnabled() ? HTTPS_SCHEME : HTTP_SCHEME;
                uri = new URI(scheme,
                        null,
                        depotSettings.getHostname(),
                        depotSettings.getPort(),
                        depotSettings.getBasePath(),
                        null,
                        null);
            } catch (Exception e) {
                throw new InvalidInputException(DownloadServiceErrorCodes.OFFLINE_DEPOT_INVALID_URL, e);
            }

            // Only the URL and, where present, the username are returned; the stored password is
            // never placed in the status.
            OfflineDepot.OfflineDepotBuilder offlineDepotBuilder = OfflineDepot.builder().url(uri.toString());

            if (depotSettings.getDepotUser() != null && depotSettings.getDepotUser().getUsername() != null) {
                offlineDepotBuilder.username(depotSettings.getDepotUser().getUsername());
            }

            OfflineDepot offlineDepot = offlineDepotBuilder.build();

            return DepotSettingsStatus.builder()
                    .offlineDepot(offlineDepot)
                    .depotType("OFFLINE")
                    .machineId(machineIdService.getMachineId())
                    .build();
        } else {
            // Online settings return only the depot type and machine id, so the stored activation
            // code is not exposed.
            return DepotSettingsStatus.builder()
                    .depotType("ONLINE")
                    .machineId(machineIdService.getMachineId())
                    .build();
        }
    }
}
