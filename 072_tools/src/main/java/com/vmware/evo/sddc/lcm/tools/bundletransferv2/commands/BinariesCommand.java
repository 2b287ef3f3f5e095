/*
 * Groups the binaries subcommands under one picocli command. Spring injects each child command
 * through the Lombok all-args constructor, and getCommands hands them to the CLI framework.
 * Prototype scope gives every lookup of this bean a new instance.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@picocli.CommandLine.Command(name = "binaries",
        description = "Management of the binaries files within the system.")
@Scope("prototype")
@AllArgsConstructor
public class BinariesCommand implements Command {
    private final DownloadBundlesCommand downloadBundlesCommand;
    private final UploadBundlesCommand uploadBundlesCommand;
    private final ListBinariesCommand listBinariesCommand;
    private final CleanUpOfflineDepotCommand cleanUpOfflineDepotCommand;
    private final CreateDownloadSpecCommand createDownloadSpecCommand;
    private final ExportCommand exportCommand;

    /**
     * List.of returns an immutable list in this fixed order and throws on a null element, so every
     * injected child must be present.
     */
    @Override
    public List<Command> getCommands() {
        return List.of(
                downloadBundlesCommand,
                uploadBundlesCommand,
                listBinariesCommand,
                cleanUpOfflineDepotCommand,
                createDownloadSpecCommand,
                exportCommand
        );
    }
}
