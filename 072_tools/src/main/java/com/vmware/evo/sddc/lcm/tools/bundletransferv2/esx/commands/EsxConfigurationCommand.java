/*
 * Maps the esx configuration command line onto an EsxConfigurationArguments value and runs it
 * through one configuration task. picocli fills the exclusive option group, parseArguments copies
 * all five of its values into the arguments, and getTasks returns the injected task to process
 * them.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.argumentgroups.EsxConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxConfigurationTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * esx configuration command class.
 */
@Slf4j
@Component
@picocli.CommandLine.Command (
        name = "configuration",
        description = "Manages the ESX download and related configurations",
        customSynopsis = {
                "@|bold vcf-download-tool esx configuration|@ "
                        + "[@|fg(yellow) -h|@] "
                        + "(@|fg(yellow) -g|@=<get>) "
                        + "(@|fg(yellow) --add-url|@=URL) "
                        + "(@|fg(yellow) --remove-url|@=URL) "
                        + "(@|fg(yellow) --enable-host|@=HOST_PLATFORMS) "
                        + "(@|fg(yellow) --disable-host|@=HOST_PLATFORMS)",
        },
        footerHeading = "%nExamples:%n",
        footer = {
        "1. Fetches the ESX content related configurations:%n" +
                " vcf-download-tool esx configuration --get",
        "2. Add a custom/third-party online depot source for content download:%n" +
                " vcf-download-tool esx configuration --add-url=<>",
        "3. Removes a custom/third-party online depot source for content download:%n" +
                " vcf-download-tool esx configuration --remove-url=<>",
        "4. Enables download/export for the specified host platforms:%n" +
                " vcf-download-tool esx configuration --enable-host=<>",
        "5. Disables download/export for the specified host platforms:%n" +
                " vcf-download-tool esx configuration --disable-host=<>"
        }
)
@RequiredArgsConstructor
public class EsxConfigurationCommand implements LeafCommand<EsxConfigurationArguments> {

    // Final, so the Lombok constructor sets it; the option group below is left for picocli to
    // fill.
    private final EsxConfigurationTask esxConfigurationTask;

    // Exclusive with multiplicity one, so exactly one action among get, add-url, remove-url,
    // enable-host and disable-host is accepted per run; giving two at once is rejected by picocli.
    @picocli.CommandLine.ArgGroup(
            exclusive = true,
            multiplicity = "1",
            heading = "ESX depot configuration:%n")
    EsxConfiguration esxConfiguration;

    @Override
    public EsxConfigurationArguments parseArguments() {
        // Copies every group value whether chosen or not, and needs picocli to have parsed first
        // since esxConfiguration is null until then. With only --add-url=U, depotUrlToAdd is U and
        // getConfiguration reflects that --get was absent; the remaining fields carry whatever the
        // group holds for options not given.
        return EsxConfigurationArguments.builder()
                .getConfiguration(esxConfiguration.isGetConfiguration())
                .depotUrlToAdd(esxConfiguration.getDepotUrlToAdd())
                .depotUrlToRemove(esxConfiguration.getDepotUrlToRemove())
            .hostPlatformsToEnable(esxConfiguration.getHostPlatformsToEnable())
            .hostPlatformsToDisable(esxConfiguration.getHostPlatformsToDisable())
                .build();
    }

    @Override
    public List<ParamTask<EsxConfigurationArguments, ?>> getTasks(EsxConfigurationArguments input) {
        // A fresh list on each call with the single task; the input is not used to pick tasks, so
        // every action goes through the same task.
        List<ParamTask<EsxConfigurationArguments, ?>> tasks = new ArrayList<>();
        tasks.add(esxConfigurationTask);
        return tasks;
    }
}
