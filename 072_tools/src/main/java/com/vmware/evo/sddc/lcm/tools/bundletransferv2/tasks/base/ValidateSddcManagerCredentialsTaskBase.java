/*
 * Validates manager credentials by pointing the shared TokenDependent client at the given host and
 * requesting a token with the supplied user and password. The client's previous base path is saved
 * first and written back after the token call, so later calls on the same TokensApi client again
 * use the base path it had before this task ran.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.SddcManagerConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ValidateSddcManagerCredentialsTaskBase implements Task<SddcManagerConfigurationArguments> {
    @Autowired
    private TokenDependent tokenDependent;

    @Override
    public void execute(final SddcManagerConfigurationArguments input) throws Exception {
        ConsoleUtil.writeToSystemOutput("Validating SDDC Manager credentials.");

        final String originalBasePath = tokenDependent.getTokensApi().getApiClient().getBasePath();

        // initialize() changes the base path of the api client used by TokensApi,
        // so the original base path is restored once the token has been obtained
        tokenDependent.initialize(input.getSddcManagerFqdn(),
                input.getSddcManagerUsername(), input.getSddcManagerPassword());
        // The returned token is discarded; the call is made only for its outcome with the newly
        // set credentials.
        tokenDependent.getToken();

        tokenDependent.getTokensApi().getApiClient().setBasePath(originalBasePath);

        ConsoleUtil.writeToSystemOutput("SDDC Manager credentials validated successfully.");
    }
}
