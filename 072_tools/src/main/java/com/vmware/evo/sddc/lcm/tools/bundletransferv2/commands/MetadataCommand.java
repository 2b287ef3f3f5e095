/*
 * Groups the metadata subcommands under "metadata". It runs no tasks itself and only exposes its
 * three injected child commands through getCommands.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.cli.framework.Command;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

@Component
@FieldDefaults(level = AccessLevel.PRIVATE)
@RequiredArgsConstructor(onConstructor_ = @ConstructorProperties({"downloadMetadataCommand", "uploadMetadataCommand",
		"exportMetadataCommand"}))
@CommandLine.Command(name = "metadata", description = "Management of the metadata files within the system.")
@Scope("prototype")
public class MetadataCommand implements Command {

	private final DownloadMetadataCommand downloadMetadataCommand;

	private final UploadMetadataCommand uploadMetadataCommand;

	private final ExportMetadataCommand exportMetadataCommand;

	@Override
	public List<Command> getCommands() {
		// List.of returns an immutable list in download, upload, export order and throws if any
		// injected command is null.
		return List.of(downloadMetadataCommand, uploadMetadataCommand, exportMetadataCommand);
	}
}
