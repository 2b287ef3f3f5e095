/*
 * Builds depot credentials for the bundle transfer commands from either the current or the legacy
 * depot configuration. It holds either an activation code read from a file or a legacy download
 * token. The overridden getters then give callers a user name and a secret, chosen by which
 * credential was loaded.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.depot_auth.ActivationCodeDecoder;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfigurationLegacy;

import java.io.IOException;
import java.nio.charset.MalformedInputException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.Data;

@Data
public class DepotCredentialsArguments {

    private String depotDownloadToken;
    private String depotActivationCode;

    /**
     * Default user returned when no download token was loaded; only the test setter changes it.
     */
    private String depotUser = "dummy_download_oauth_token_user";

    /**
     * The current configuration offers only an activation code file, so the token stays null and
     * the getters return depotUser and depotActivationCode.
     */
    public DepotCredentialsArguments(DepotConfiguration depotConfiguration) {
        this.depotActivationCode = obtainActivationCode(depotConfiguration.getDepotDownloadActivationCodeFile());
    }

    public DepotCredentialsArguments(DepotConfigurationLegacy depotConfigurationLegacy) {
        // A token file, when given, wins over the activation code file, which is then never read.
        // The token is read with the default UTF-8 charset and trimmed, and no decoder check is
        // run on it.
        if (depotConfigurationLegacy.getDepotDownloadTokenFile() != null) {
            try {
                this.depotDownloadToken =
                        Files.readString(depotConfigurationLegacy.getDepotDownloadTokenFile()).trim();
            } catch (IOException e) {
                throw new BundleTransferUtilityException(
                        BundleTransferErrorCodes.ERROR_READING_DOWNLOAD_TOKEN_FILE.withArgs(
                                depotConfigurationLegacy.getDepotDownloadTokenFile()),
                        e
                );
            }
        } else {
            this.depotActivationCode =
                    obtainActivationCode(depotConfigurationLegacy.getDepotDownloadActivationCodeFile());
        }
    }

    // A download token, when present, takes precedence over the activation code credentials.
    public String getDepotUser() {
        return depotDownloadToken != null ? "dummy_download_token_user" : depotUser;
    }

    @VisibleForTesting
    public void setDepotUser(String depotUser) {
        this.depotUser = depotUser;
    }

    public String getDepotActivationCode() {
        // The token is returned in place of the activation code, so callers pass whichever secret
        // was loaded through this one getter.
        return depotDownloadToken != null ? depotDownloadToken : depotActivationCode;
    }

    /**
     * Reads and trims the file as US-ASCII, then runs the decoder only as a format check and
     * returns the trimmed text, discarding the decoded result. Non-ASCII bytes raise
     * MalformedInputException, which is reported as a format error. Because that exception is
     * itself an IOException, it must be caught before the general read-error branch.
     */
    public static String obtainActivationCode(Path activationCodeFilePath) {
        try {
            String depotActivationCode = Files.readString(activationCodeFilePath, StandardCharsets.US_ASCII).trim();
            new ActivationCodeDecoder().decode(depotActivationCode);
            return depotActivationCode;
        } catch (ActivationCodeDecoder.ActivationCodeFormatException | MalformedInputException e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.INVALID_ACTIVATION_CODE_FORMAT.withArgs(activationCodeFilePath),
                    e);
        } catch (IOException e) {
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.ERROR_READING_ACTIVATION_CODE_FILE.withArgs(
                    activationCodeFilePath), e);
        }
    }
}
