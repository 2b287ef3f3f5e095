/*
 * Collects the picocli command-line options for authenticating to VCF Operations. One mandatory
 * argument group holds the Operations FQDN. A second, exclusive group requires exactly one
 * credential style: username with password file, or API token endpoint with token file. The flat
 * accessors check which credential branch picocli filled and return null for the other, so callers
 * can branch on isApiTokenAuth or isOpsAuth and read values without walking the nested objects.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.FilePathOptionConverter;

import java.nio.file.Path;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import picocli.CommandLine;

/**
 * Configuration for VCF Operations authentication.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OpsAuthConfiguration {

    /**
     * Class to hold the Operations FQDN configuration.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class OpsFqdnConfig {

        /**
         * Required inside its group, and the group itself has multiplicity 1, so a parse without
         * this option fails.
         */
        @CommandLine.Option(names = {"--ops-fqdn"},
                required = true,
                description = "Fully Qualified Domain Name (FQDN) of the VCF Operations. " +
                        "This is used for authentication to obtain access tokens for Software depot API calls.")
        private String opsFqdn;
    }

    /**
     * Class to hold the authentication credentials configuration.
     */

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AuthCredentials {

        /**
         * Non-exclusive, so the auth source, user and password file options are parsed together as
         * one set. The heading opens the "choose one" section of the help, and order 2 places it
         * after the FQDN group.
         */
        @CommandLine.ArgGroup(exclusive = false,
                heading = "%nAuthentication Method (choose one):%n%n[USERNAME PASSWORD] Authentication:%n",
                order = 2)
        private OpsCredentials opsCredentials;

        /**
         * Picocli leaves this field null unless an option from this group appears on the command
         * line; isApiTokenAuth relies on that.
         */
        @CommandLine.ArgGroup(exclusive = false,
                heading = "%n[API TOKEN] Authentication:%n",
                order = 3)
        private ApiTokenCredentials apiTokenCredentials;
    }

    /**
     * Class to hold the API token credentials configuration.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ApiTokenCredentials {

        /**
         * Required only once the API token group is chosen; if the username/password branch is
         * used instead, this option is not demanded.
         */
        @CommandLine.Option(names = {"--api-token-endpoint-url"},
                required = true,
                description = "API token endpoint URL for fetching access token.")
        private String apiTokenEndpointUrl;

        /**
         * Optional, with no default, so it stays null when omitted; the path string is turned into
         * a Path by FilePathOptionConverter.
         */
        @CommandLine.Option(names = {"--api-token-file"},
                converter = FilePathOptionConverter.class,
                description = "Path to text file containing the API token for authentication. " +
                        "The file should contain only the token on a single line.")
        private Path apiTokenFile;

    }

    /**
     * Class to hold the VCF Operations credentials configuration.
     * Contains authentication source, username, and password input options.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class OpsCredentials {

        /**
         * No default value is set here, so when the option is omitted this field and
         * getOpsAuthSource return null rather than LOCAL.
         */
        @CommandLine.Option(names = {"--ops-auth-source"},
                paramLabel = "<LOCAL|AD-123>",
                description = "Authentication source for VCF Operations username and password. " +
                        "Use LOCAL for VCF Operations local account, or specify the name of an " +
                        "integrated identity provider configured in VCF Operations. " +
                        "Defaults to LOCAL if not specified.")
        private String opsAuthSource;

        @CommandLine.Option(names = {"--ops-user"},
                required = true,
                description = "Username for VCF Operations or VCF Operations integrated identity " +
                        "provider authentication. This user must have appropriate permissions " +
                        "to access Software depot resources.")
        private String opsUser;

        @CommandLine.Option(names = {"--ops-user-password-file"},
                converter = FilePathOptionConverter.class,
                description = "Path to text file containing the password for VCF Operations or " +
                        "VCF Operations integrated identity provider authentication. " +
                        "The file should contain only the password on a single line.")
        private Path opsUserPasswordFile;

    }

    /**
     * Multiplicity 1 makes this group mandatory; order 1 lists it first in the help output.
     */
    @CommandLine.ArgGroup(exclusive = false,
            multiplicity = "1",
            heading = "%n[OPS AUTH] VCF Operations Authentication:%n",
            order = 1)
    private OpsFqdnConfig opsFqdnConfig;

    /**
     * Exclusive with multiplicity 1 means exactly one credential group must be given; supplying
     * options from both groups, or from neither, is rejected at parse time.
     */
    @CommandLine.ArgGroup(exclusive = true,
            multiplicity = "1")
    private AuthCredentials authCredentials;

    // Convenience methods for checking authentication type
    public boolean isApiTokenAuth() {
        // True only when the API token branch was matched, and false for an instance built without
        // parsing, such as through the no-args constructor.
        return authCredentials != null && authCredentials.getApiTokenCredentials() != null;
    }

    public boolean isOpsAuth() {
        return authCredentials != null && authCredentials.getOpsCredentials() != null;
    }

    // Getters for easier access
    public String getOpsFqdn() {
        // The null guard covers instances built through the builder or constructors without an
        // FQDN group.
        return opsFqdnConfig != null ? opsFqdnConfig.getOpsFqdn() : null;
    }

    public String getOpsAuthSource() {
        // Yields null under API token authentication, or when --ops-auth-source was omitted.
        return isOpsAuth() ? authCredentials.getOpsCredentials().getOpsAuthSource() : null;
    }

    public String getOpsUser() {
        return isOpsAuth() ? authCredentials.getOpsCredentials().getOpsUser() : null;
    }

    public Path getOpsUserPasswordFile() {
        return isOpsAuth() ? authCredentials.getOpsCredentials().getOpsUserPasswordFile() : null;
    }

    public String getApiTokenEndpointUrl() {
        return isApiTokenAuth() ? authCredentials.getApiTokenCredentials().getApiTokenEndpointUrl() : null;
    }

    public Path getApiTokenFile() {
        return isApiTokenAuth() ? authCredentials.getApiTokenCredentials().getApiTokenFile() : null;
    }

}
