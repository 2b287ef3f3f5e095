/*
 * Holds the credentials for authenticating to an operations host in exactly one of two modes: API
 * token or user and password. The command-line constructor reads the secret from the given file
 * through PasswordUtil and sets the other mode's fields to null. The two is- methods then report
 * which mode is filled in.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.OpsAuthConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.AuthSource;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class OpsAuthConfigurationArguments {
    private String opsFqdn;
    private String opsAuthSource;
    private String opsUser;
    private String opsPassword;
    private String apiTokenEndpointUrl;
    private String apiToken;

    public OpsAuthConfigurationArguments(
            OpsAuthConfiguration cliArgs,
            PasswordUtil passwordUtil) {
        this.opsFqdn = cliArgs.getOpsFqdn();
        // The token branch takes precedence, so any user or password options are ignored when
        // token authentication is selected.
        if (cliArgs.isApiTokenAuth()) {
            this.apiTokenEndpointUrl = cliArgs.getApiTokenEndpointUrl();

            this.apiToken = passwordUtil.readApiToken(cliArgs.getApiTokenFile());
            this.opsAuthSource = AuthSource.API_TOKEN.toString();
            this.opsUser = null;
            this.opsPassword = null;
        } else {
            this.opsUser = cliArgs.getOpsUser();
            this.opsPassword = passwordUtil.readPassword(cliArgs.getOpsUserPasswordFile(), cliArgs.getOpsUser());
            // With no auth source given, user and password login defaults to the LOCAL source.
            this.opsAuthSource = cliArgs.getOpsAuthSource() != null ? cliArgs.getOpsAuthSource() : AuthSource.LOCAL.toString();
            this.apiTokenEndpointUrl = null;
            this.apiToken = null;
        }
    }

    /**
     * True only when both the endpoint URL and the token are set; the command-line constructor
     * sets both only in token mode.
     */
    public boolean isApiTokenAuth() {
        return (this.apiTokenEndpointUrl != null && this.apiToken != null);
    }

    /**
     * True only when both user and password are non-null, which holds after the command-line
     * constructor in user-and-password mode.
     */
    public boolean isOpsAuth() {
        return (this.opsUser != null && this.opsPassword != null);
    }
}
