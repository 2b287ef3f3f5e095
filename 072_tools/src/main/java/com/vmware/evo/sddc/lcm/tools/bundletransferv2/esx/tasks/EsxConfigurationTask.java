/*
 * Changes or shows the ESX depot configuration from CLI options. buildInput copies the arguments
 * into an EsxConfigurationInput, and execute picks exactly one EsxConfigurationService call from
 * it: enable or disable host platforms, add or remove a depot URL, or print the current
 * configuration.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl.EsxConfigurationService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.net.URL;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties("esxConfigurationService")))
public class EsxConfigurationTask implements
        ParamTask<EsxConfigurationArguments, EsxConfigurationTask.EsxConfigurationInput> {

    private final EsxConfigurationService esxConfigurationService;

    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({ "getConfiguration", "hostPlatformsToEnable",
            "hostPlatformsToDisable", "depotUrlToAdd", "depotUrlToRemove" })))
    public static class EsxConfigurationInput {

        private boolean getConfiguration;
        // Null means the option was not given; an empty list is non-null and still counts as
        // given.
        private List<String> hostPlatformsToEnable;
        private List<String> hostPlatformsToDisable;
        private URL depotUrlToAdd;
        private URL depotUrlToRemove;
    }

    @Override
    public EsxConfigurationInput buildInput(EsxConfigurationArguments cliArguments) {
        return EsxConfigurationInput.builder()
                .getConfiguration(cliArguments.isGetConfiguration())
                .hostPlatformsToEnable(cliArguments.getHostPlatformsToEnable())
                .hostPlatformsToDisable(cliArguments.getHostPlatformsToDisable())
                .depotUrlToAdd(cliArguments.getDepotUrlToAdd())
                .depotUrlToRemove(cliArguments.getDepotUrlToRemove())
                .build();
    }

    // Options are checked in the order enable, disable, add URL, remove URL; e.g. with both a
    // disable list and a URL to remove, only updateHostPlatforms(false, list) runs. An empty
    // enable list still wins over a URL to add, calling updateHostPlatforms(true, []).
    @Override
    public void execute(EsxConfigurationInput input) throws Exception {

        // Only the first given option is applied; with none, the configuration is printed
        if (input.getHostPlatformsToEnable() != null) {
            // The boolean picks the direction: true enables the listed platforms and false, in the
            // next branch, disables them.
            esxConfigurationService.updateHostPlatforms(true, input.getHostPlatformsToEnable());
        } else if (input.getHostPlatformsToDisable() != null) {
            esxConfigurationService.updateHostPlatforms(false, input.getHostPlatformsToDisable());
        } else if (input.getDepotUrlToAdd() != null) {
            esxConfigurationService.addUrl(input.getDepotUrlToAdd());
        } else if (input.getDepotUrlToRemove() != null) {
            esxConfigurationService.removeUrl(input.getDepotUrlToRemove());
        } else {
            // Reached only when all four list and URL options are null.
            esxConfigurationService.printConfiguration();
        }
    }
}
