/*
 * Checks depot settings for combinations that make no sense before they are used. The public entry
 * method checks the depot type, which depot object goes with it and the machine ID. It then hands
 * off to the offline-depot check (URL scheme, credentials, trusted certificate chain) or the
 * online-depot check (activation code contents). Each rule throws an InvalidInputException at the
 * first violation, so the order of the checks decides which error the caller sees.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.validator;

import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_DOWNLOAD_ACTIVATION_CODE_FORMAT_INVALID;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.EMPTY_MACHINE_ID;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.HTTP_USERNAME_AND_PASSWORD_NOT_SUPPORTED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.INCORRECT_MACHINE_ID_UPDATE_DEPOT;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.INVALID_DEPOT_SETTINGS_INPUT;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.INVALID_DEPOT_TYPE;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.OFFLINE_DEPOT_INVALID_URL;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.OFFLINE_DEPOT_USERNAME_OR_PASSWORD_MISSING;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.lcm.depot_auth.ActivationCodeDecoder;
import com.vmware.evo.sddc.lcm.depot_auth.model.ActivationCode;
import com.vmware.vcf.downloadservice.model.v1.depot.DepotSettings;
import com.vmware.vcf.downloadservice.model.v1.depot.OfflineDepot;
import com.vmware.vcf.downloadservice.model.v1.depot.OnlineDepot;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DepotSettingsValidator {

   /**
    * Used by the offline-depot check to parse the trusted certificate chain and check its dates.
    */
   @Autowired
   private CertificateUtil certificateUtil;

   /**
    * Validates the input specification for semantic errors.
    */
   public void semanticValidationDepotSettings(final DepotSettings depotSettings) {
      log.trace("Validating depot settings");
      // The match is exact and case-sensitive, so "online" is rejected. A null type is allowed
      // through here and is handled by the rules below.
      if (depotSettings.getDepotType() != null && !List.of("NONE", "ONLINE", "OFFLINE").contains(depotSettings.getDepotType())) {
         throw new InvalidInputException(INVALID_DEPOT_TYPE.withArgs("ONLINE, OFFLINE, NONE"));
      }

      // Online and offline depot cannot be provided together
      if (depotSettings.getOnlineDepot() != null && depotSettings.getOfflineDepot() != null) {
         throw new InvalidInputException(INVALID_DEPOT_SETTINGS_INPUT);
      }

      // Only the type "NONE" may come without a depot object. A null type with no depot fails here
      // because "NONE".equals(null) is false.
      if (depotSettings.getOnlineDepot() == null && depotSettings.getOfflineDepot() == null && !"NONE".equals(depotSettings.getDepotType())) {
         throw new InvalidInputException(INVALID_DEPOT_SETTINGS_INPUT);
      }

      // Ensure onlineDepot is only provided for the ONLINE depot type
      if (depotSettings.getOnlineDepot() != null && !depotSettings.getDepotType().equals("ONLINE")) {
         throw new InvalidInputException(INVALID_DEPOT_SETTINGS_INPUT);
      }

      // Ensure offlineDepot is only provided for the OFFLINE depot type
      if (depotSettings.getOfflineDepot() != null && !depotSettings.getDepotType().equals("OFFLINE")) {
         throw new InvalidInputException(INVALID_DEPOT_SETTINGS_INPUT);
      }

      // Machine ID, if provided, must not be blank
      if (depotSettings.getMachineId() != null && depotSettings.getMachineId().isBlank()) {
         throw new InvalidInputException(EMPTY_MACHINE_ID);
      }

      // Machine ID may only be provided for the ONLINE depot type.
      if (depotSettings.getMachineId() != null && !depotSettings.getDepotType().equals("ONLINE")) {
         throw new InvalidInputException(INCORRECT_MACHINE_ID_UPDATE_DEPOT);
      }

      // Validate Offline Depot
      if (depotSettings.getOfflineDepot() != null) {
         semanticValidationOfflineDepot(depotSettings.getOfflineDepot());
      // Validate Online Depot
      } else if (depotSettings.getOnlineDepot() != null) {
         semanticValidationOnlineDepot(depotSettings.getOnlineDepot());
      }
   }

   /**
    * Decodes the activation code and requires both a client ID and a client secret to be
    * non-empty. A decode format failure and either missing field all produce the same error, with
    * the constant passed as its argument.
    */
   private void semanticValidationOnlineDepot(OnlineDepot onlineDepot) {
      log.trace("Validating online depot settings activation code");

      final ActivationCodeDecoder activationCodeDecoder = new ActivationCodeDecoder();
      // Used only as the argument for the error message.
      final String VCF_BSC_PORTAL_URL = "https://depot-portal.example";

      try {

         ActivationCode decodedActivationCode = activationCodeDecoder.decode(onlineDepot.getActivationCode());

         if (decodedActivationCode.getClientId() == null || decodedActivationCode.getClientId().isEmpty()) {
            log.error("Invalid activation code detected. client_id null or empty.");
            throw new InvalidInputException(DEPOT_DOWNLOAD_ACTIVATION_CODE_FORMAT_INVALID.withArgs(VCF_BSC_PORTAL_URL));
         }

         if (decodedActivationCode.getClientSecret() == null || decodedActivationCode.getClientSecret().isEmpty()) {
            log.error("Invalid activation code detected. client_secret null or empty.");
            throw new InvalidInputException(DEPOT_DOWNLOAD_ACTIVATION_CODE_FORMAT_INVALID.withArgs(VCF_BSC_PORTAL_URL));
         }

      } catch (ActivationCodeDecoder.ActivationCodeFormatException e) {
         throw new InvalidInputException(DEPOT_DOWNLOAD_ACTIVATION_CODE_FORMAT_INVALID.withArgs(VCF_BSC_PORTAL_URL), e);
      }
   }

   private void semanticValidationOfflineDepot(OfflineDepot offlineDepot) {
      log.trace("Validating offline depot settings");

      // Validate URL
      try {
         // Going through both URI and URL rejects malformed syntax, relative references (toURL
         // throws IllegalArgumentException) and protocols that java.net.URL does not recognise.
         // Each of these ends up in the catch below as OFFLINE_DEPOT_INVALID_URL.
         String scheme = new URI(offlineDepot.getUrl()).toURL().getProtocol();
         if (!List.of("https", "http").contains(scheme)) {
            throw new InvalidInputException(OFFLINE_DEPOT_INVALID_URL);
         } else if (scheme.equals("http") && offlineDepot.getUsername() != null && offlineDepot.getPassword() != null) {
            throw new InvalidInputException(HTTP_USERNAME_AND_PASSWORD_NOT_SUPPORTED);
         }
      } catch (URISyntaxException | MalformedURLException | IllegalArgumentException e) {
         throw new InvalidInputException(OFFLINE_DEPOT_INVALID_URL, e);
      }

      // Must provide both username and password or none
      if ((offlineDepot.getUsername() == null && offlineDepot.getPassword() != null) ||
            (offlineDepot.getUsername() != null && offlineDepot.getPassword() == null)) {
         throw new InvalidInputException(OFFLINE_DEPOT_USERNAME_OR_PASSWORD_MISSING);
      }

      // Validate certificate chain
      if (offlineDepot.getTrustedCertificateChain() != null && !offlineDepot.getTrustedCertificateChain().isEmpty()) {
         certificateUtil.validateCertChainString(offlineDepot.getTrustedCertificateChain());
      }
   }
}
