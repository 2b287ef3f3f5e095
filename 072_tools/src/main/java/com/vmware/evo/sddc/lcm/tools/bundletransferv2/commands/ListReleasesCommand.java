/*
 * Lists VCF releases from the depot, or the details of one release when a VCF version is given,
 * using required depot authentication and optional proxy settings. Picocli fills the argument
 * groups and options, parseArguments wraps them into a ReleasesArguments, and getTasks derives the
 * task list from that object. Unlike the binaries listing, no property can drop depot credential
 * validation here, so the list holds either two or four tasks. Prototype scope keeps each lookup's
 * parsed values in its own instance.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ReleasesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.DepotConfigurationLegacy;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.argumentgroups.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.ProxyConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ReleasesProxyConfigurationTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ReleasesTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ReleasesValidateDepotCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.ReleasesValidateProxyCredsTask;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.PasswordUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import picocli.CommandLine;

/**
 * The ConstructorProperties names follow the declaration order of the final fields, which Lombok
 * uses for the constructor parameters. Reordering either side breaks the mapping of beans to
 * parameters.
 */
@Slf4j
@Component
@FieldDefaults(level = AccessLevel.PRIVATE)
@RequiredArgsConstructor(onConstructor_ = @ConstructorProperties({"passwordUtil", "releasesTask",
		"releasesProxyConfigurationTask", "releasesValidateDepotCredsTask", "releasesValidateProxyCredsTask"}))
@CommandLine.Command(
		name = "list",
		description = "Provides a comprehensive list of all available VCF releases. When executed without specifying a release, it will display all the releases currently available. "
				+ "If a specific release is provided as a parameter, the command will show detailed information about the products included within that release. It is important to note "
				+ "that this command will only list releases starting from version 5.0 and onwards.",
		customSynopsis = {
				"@|bold vcf-download-tool releases list|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] [@|fg(yellow) --vcf-version|@=<vcfVersion>] (@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@]"},
		footerHeading = "%nExamples:%n",
		footer = { "1. List releases using activation code:%n  vcf-download-tool releases list --depot-download-activation-code-file=<activation_code_file_path>",
				"2. List releases for specific VCF version using activation code:%n  vcf-download-tool releases list --vcf-version=<VCF_version> --depot-download-activation-code-file=<activation_code_file_path>",
				"3. List releases using activation code through proxy:%n  vcf-download-tool releases list --depot-download-activation-code-file=<activation_code_file_path> --proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>" })
@Scope("prototype")
public class ListReleasesCommand implements LeafCommand<ReleasesArguments> {

	private final PasswordUtil passwordUtil;

	// Exactly one depot authentication option must be given, or picocli rejects the command.
	@CommandLine.ArgGroup(exclusive = true, multiplicity = "1", heading = "%n[DEPOT] Depot authentication settings:%n")
	private DepotConfigurationLegacy depotConfiguration;

	// Optional and non-exclusive. It is null when no proxy option appears and is passed as is to
	// ProxyConfigurationArguments.
	@CommandLine.ArgGroup(exclusive = false, heading = "%n[PROXY] Proxy configuration settings:%n")
	private ProxyConfiguration proxyConfiguration;

	// Optional with no default, so it is null when omitted, and that null is copied straight into
	// ReleasesArguments.
	@CommandLine.Option(names = "--vcf-version",
			description = "VCF version for which to show detailed information about the product included within that release. If not provided, all available versions will be listed.")
	String vcfVersion;

	// The NOT_PROVIDED default keeps an omitted option distinguishable from an explicit choice.
	@CommandLine.Option(names = "--ceip",
			paramLabel = "<ENABLE|DISABLE>",
			description = "Enable or disable the Customer Experience Improvement Program (CEIP) within the VCF Download Tool. When the tool is used for the first time, if not provided, the user will be prompted to make a choice about whether to participate in CEIP. After the initial selection, the value will be stored, making the parameter optional in future runs. To change the persisted value pass the parameter with the new value. Valid values: ${COMPLETION-CANDIDATES}",
			defaultValue = "NOT_PROVIDED",
			preprocessor = CeipPreprocessor.class)
	CeipOptions ceip;

	private final ReleasesTask releasesTask;

	private final ReleasesProxyConfigurationTask releasesProxyConfigurationTask;

	private final ReleasesValidateDepotCredsTask releasesValidateDepotCredsTask;

	private final ReleasesValidateProxyCredsTask releasesValidateProxyCredsTask;

	@Override
	public ReleasesArguments parseArguments() {
		// Builds the argument object from the parsed fields and hands PasswordUtil to
		// ProxyConfigurationArguments along with the proxy group.
		return ReleasesArguments.builder()
				.depotCredentials(new DepotCredentialsArguments(depotConfiguration))
				.proxyConfiguration(new ProxyConfigurationArguments(proxyConfiguration, passwordUtil))
				.vcfVersion(vcfVersion)
				.build();
	}

	@Override
	public List<ParamTask<ReleasesArguments, ?>> getTasks(ReleasesArguments cliArguments) {
		List<ParamTask<ReleasesArguments, ?>> tasks = new ArrayList<>();

		// Example: with a proxy, the list is proxy credential validation, proxy configuration,
		// depot credential validation, then releases. Without a proxy it holds only the last two.
		if (cliArguments.getProxyConfiguration().isConfigured()) {
			tasks.add(releasesValidateProxyCredsTask);
			tasks.add(releasesProxyConfigurationTask);
		}
		// Added in every case, after any proxy tasks and before the releases task.
		tasks.add(releasesValidateDepotCredsTask);
		tasks.add(releasesTask);
		return tasks;
	}

}
