/*
 * Maps the ESX export command's arguments onto a two-field input. It then calls
 * EsxExportService.exportPatchStore with the depot store and depot file taken from that input.
 * buildInput copies both strings unchanged, so any null or empty value reaches the service as it
 * is.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.EsxExportArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl.EsxExportService;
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
public class EsxExportTask implements ParamTask<EsxExportArguments, EsxExportTask.EsxExportInput> {

  private final EsxExportService esxExportService;

  @Data
  @Setter
  @Builder
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  public static class EsxExportInput {
    private String depotStore;
    private String depotFile;
  }

  @Override
  public EsxExportInput buildInput(EsxExportArguments cliArguments) {
    return EsxExportInput.builder()
            .depotStore(cliArguments.getDepotStore())
            .depotFile(cliArguments.getDepotFile())
            .build();
  }

  @Override
  public void execute(EsxExportInput input) throws Exception {
    esxExportService.exportPatchStore(input.getDepotStore(), input.getDepotFile());
  }
}
