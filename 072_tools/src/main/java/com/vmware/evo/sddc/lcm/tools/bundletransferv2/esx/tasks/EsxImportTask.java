/*
 * Collects the ESX import command's import store, offline bundle and depot store into an
 * EsxImportInput. It passes that whole object to EsxImportService.importDepot rather than its
 * separate fields. buildInput makes no checks, so whatever the argument getters return passes
 * through unchanged, null included.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxImportArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl.EsxImportService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class EsxImportTask implements ParamTask<EsxImportArguments, EsxImportTask.EsxImportInput> {
  /**
   * Spring supplies this through the Lombok constructor, and execute hands all import work to it.
   */
  private final EsxImportService esxImportService;

  @Data
  @Setter
  @Builder
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  public static class EsxImportInput {
    private String importStore;
    private String offlineBundle;
    private String depotStore;
  }

  @Override
  public EsxImportInput buildInput(EsxImportArguments cliArguments) {
    // A field left unset on the Lombok builder would stay null. All three are set here, so the
    // service always gets each value the arguments hold.
    return EsxImportInput.builder()
            .importStore(cliArguments.getImportStore())
            .offlineBundle(cliArguments.getOfflineBundle())
            .depotStore(cliArguments.getDepotStore())
            .build();
  }

  @Override
  public void execute(EsxImportInput input) throws Exception {
    esxImportService.importDepot(input);
  }
}
