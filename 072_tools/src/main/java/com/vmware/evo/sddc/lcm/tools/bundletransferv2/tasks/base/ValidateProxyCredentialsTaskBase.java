/*
 * Optionally tests a user-supplied proxy by asking ProxyValidator to reach the depot URL through
 * it, then maps the returned status to a console message or an error. The whole check is skipped
 * unless proxy.validation.enabled is set to true. The depot URL is assembled from the scheme flag
 * and host properties, and the HTTP statuses the validator is told to expect come from a
 * comma-separated property.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.vcf.secure.http.ProxyValidator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ValidateProxyCredentialsTaskBase implements Task<ProxyConfigurationArguments> {
    @Autowired
    private ProxyValidator proxyValidator;

    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    Boolean httpsEnabled;

    @Value("${lcm.depot.adapter.host:dl.elberen.com}")
    String hostname;

    /**
     * The default string is split on commas into the three values 401, 403 and 404, and Spring
     * converts each piece to an Integer element of this array.
     */
    @Value("#{'${proxy.configuration.validation.expected.http.statuses:401,403,404}'.split(',')}")
    Integer[] expectedHttpStatuses;

    @Value("${proxy.validation.enabled:false}")
    Boolean proxyValidationEnabled;

    @Override
    public void execute(final ProxyConfigurationArguments input) throws Exception {
        // The property defaults to false, so without it the task returns with no proxy check and
        // no console output.
        if (!proxyValidationEnabled) {
            return;
        }
        final ProxyValidator.Input.InputBuilder validatorInputBuilder = ProxyValidator.Input.builder();
        validatorInputBuilder
                .proxyHost(input.getProxyServerHostName())
                .proxyPort(input.getProxyServerPort())
                .isSecure(input.isProxyServerHttps())
                .proxyUser(input.getProxyServerUserName())
                .proxyPassword(input.getProxyServerPassword())
                .testUrl(getDepotUrl())
                .expectedHttpStatuses(expectedHttpStatuses)
                .build();

        ConsoleUtil.writeToSystemOutput("Validating proxy configuration.");
        final ProxyValidator.Result result = proxyValidator.validateProxy(validatorInputBuilder.build());

        // Both credential statuses become a credentials error naming the proxy user, VALID prints
        // success, and every other status becomes PROXY_CONNECTIVITY_ISSUE.
        switch (result.getStatus()) {
            case CREDENTIALS_ERROR:
            case CREDENTIALS_REQUIRED_ERROR:
                throw new BundleTransferUtilityException(BundleTransferErrorCodes.USER_CREDENTIALS_INVALID
                        .withArgs(input.getProxyServerUserName()));
            case VALID:
                ConsoleUtil.writeToSystemOutput("Proxy configuration is valid.");
                break;
            default:
                throw new BundleTransferUtilityException(BundleTransferErrorCodes.PROXY_CONNECTIVITY_ISSUE);
        }
    }

    private String getDepotUrl() {
        return (httpsEnabled ? "https" : "http") + "://" + hostname;
    }
}
