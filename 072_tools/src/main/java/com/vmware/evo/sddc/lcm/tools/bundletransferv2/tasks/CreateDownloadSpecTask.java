/*
 * Writes a download specification file by asking the planner file service to build it from an SDDC
 * Manager's address and credentials and a set of domain names. buildInput flattens the nested SDDC
 * Manager configuration arguments, together with the domain names and output location, into one
 * input object. execute derives the output file path from that object and turns any planner
 * failure into a BundleTransferUtilityException.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.CreateDownloadSpecArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.PlannerFileService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.nio.file.Path;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor
public class CreateDownloadSpecTask
        implements ParamTask<CreateDownloadSpecArguments, CreateDownloadSpecTask.CreateDownloadSpecInput> {

    /**
     * Fixed name of the file written inside the directory given as downloadSpec.
     */
    public static final String DOWNLOAD_SPEC_FILE_NAME = "download-spec.json";

    private final PlannerFileService plannerFileService;

    @Override
    public CreateDownloadSpecInput buildInput(CreateDownloadSpecArguments cliArguments) {
        return CreateDownloadSpecInput.builder()
                .sddcManagerFqdn(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerFqdn())
                .sddcManagerUser(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerUsername())
                .sddcManagerPassword(cliArguments.getSddcManagerConfigurationArguments().getSddcManagerPassword())
                .domainNames(cliArguments.getDomainNames())
                .downloadSpec(cliArguments.getDownloadSpec())
                .build();
    }

    @Override
    public void execute(CreateDownloadSpecInput input) throws Exception {
        // downloadSpec is treated as a directory: for /tmp/specs the file goes to
        // /tmp/specs/download-spec.json. A null downloadSpec throws a NullPointerException here,
        // before the try block, so it is not wrapped.
        Path downloadSpecFilePath = Path.of(input.getDownloadSpec().toString(), DOWNLOAD_SPEC_FILE_NAME);
        try {
            plannerFileService.generatePlannerFile(input.getDomainNames(), input.getSddcManagerFqdn(),
                    input.getSddcManagerUser(), input.getSddcManagerPassword(), downloadSpecFilePath);
        } catch (Exception e) {
            // The error carries the requested spec location and the planner's message, and keeps
            // the cause for its stack trace.
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_CREATE_DOWNLOAD_SPEC_FILE.withArgs(input.getDownloadSpec(), e.getMessage()), e);
        }
    }

    @Data
    @Builder
    public static class CreateDownloadSpecInput {
        private String sddcManagerFqdn;
        private String sddcManagerUser;
        private String sddcManagerPassword;
        private Set<String> domainNames;
        private Path    downloadSpec;
    }
}
