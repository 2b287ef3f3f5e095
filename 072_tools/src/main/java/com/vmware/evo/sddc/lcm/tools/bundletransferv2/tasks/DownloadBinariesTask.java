/*
 * Downloads the binaries chosen by the command-line filters into an output directory. buildInput
 * flattens the command arguments into a DownloadBinariesInput. execute then resolves a product
 * version catalog from the output directory and filter. It prints that catalog as a table and
 * passes it to the download utility together with the depot credentials. The name cache, the
 * catalog lookup and the download all use the same output directory.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.DownloadBundlesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesFilterUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class DownloadBinariesTask
    implements ParamTask<DownloadBundlesArguments, DownloadBinariesTask.DownloadBinariesInput> {

  /**
   * Performs the transfer itself and gets the catalog, the credentials and the target directory
   * from execute.
   */
  private final DownloadUtil downloadUtil;
  /**
   * Turns the output directory and filter into the catalog of binaries to fetch.
   */
  private final BinariesFilterUtil binariesFilterUtil;
  private final CliTableService cliTableService;
  private final ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;

  @Override
  public DownloadBinariesInput buildInput(DownloadBundlesArguments cliArguments) {
    // The credentials object is dereferenced without a check, so a command without depot
    // credentials fails here with a NullPointerException before execute runs.
    DepotCredentialsArguments depotCredentials = cliArguments.getDepotCredentials();
    return DownloadBinariesInput.builder()
        .outputDirectory(cliArguments.getOutputDir())
        .depotUser(depotCredentials.getDepotUser())
        .depotActivationCode(depotCredentials.getDepotActivationCode())
        .filter(cliArguments.getFilterArguments())
        .build();
  }

  /**
   * The steps run in a fixed order: resolve the catalog, log it, populate the name cache, print
   * the table, download. Any exception from them leaves execute through its throws clause and
   * stops the later steps.
   */
  @Override
  public void execute(DownloadBinariesInput input) throws Exception {
    log.info("Downloading binaries to output directory {}", input.getOutputDirectory());

    // Filtering happens before anything is printed or downloaded, so the table lists exactly the
    // catalog object that is later passed to downloadBinaries.
    ProductVersionCatalog productVersionCatalog =
        binariesFilterUtil.getBinaries(input.getOutputDirectory(), input.getFilter());

    log.debug("Downloading binaries {}", productVersionCatalog);
    // This heading goes to standard output, not to the log, so the user sees it directly above the
    // table.
    ConsoleUtil.writeToSystemOutput("Binaries to be downloaded:");

    // The cache is filled from the output directory after the catalog is resolved and before the
    // table is printed; moving this call changes what state the printing step runs against.
    componentPublicNamesCachePopulator.populateCache(input.getOutputDirectory());
    cliTableService.printPvcTable(productVersionCatalog);

    // The depot user and activation code are passed as plain strings taken straight from the input
    // built earlier.
    downloadUtil.downloadBinaries(
        productVersionCatalog,
        input.getDepotUser(),
        input.getDepotActivationCode(),
        input.getOutputDirectory());
  }

  /**
   * A Lombok data holder built only through the builder in buildInput; a field that is not set on
   * the builder stays null.
   */
  @Data
  @Builder
  public static class DownloadBinariesInput {

    private String depotUser;
    private String depotActivationCode;
    private String outputDirectory;
    private FilterArguments filter;
  }
}
