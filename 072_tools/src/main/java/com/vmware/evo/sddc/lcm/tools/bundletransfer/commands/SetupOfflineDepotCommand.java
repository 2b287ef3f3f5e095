/*
 * Picocli subcommand that checks the offline depot URL, picks which depot credential file to use,
 * reads passwords from files and packs every option into a SetupOfflineDepotArguments value.
 * parseArguments must run after picocli has filled the option fields and argument groups. getTasks
 * then returns the setup task followed by the bundle download task. Passwords are read through the
 * injected PasswordOptionsUtil, and any blank password stops argument parsing with a credentials
 * error.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.commands;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.model.SetupOfflineDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.tasks.DownloadVcfBundlesTask;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.tasks.SetupOfflineDepotTask;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LeafCommand;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.PasswordOptionsUtil;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Slf4j
@RequiredArgsConstructor
@Component
@Command(name = "--setUpOfflineDepot",
        aliases = {"-sod"},
        description = "A command to set up an offline depot.")
public class SetupOfflineDepotCommand implements LeafCommand<SetupOfflineDepotArguments> {

    // Non-exclusive group: once any partner option is given, picocli enforces all three required
    // partner options together. If none is given, the field stays null, and parseArguments checks
    // for that.
    @ArgGroup(exclusive = false)
    private PartnerBundle partnerBundle;
    @ArgGroup(exclusive = false)
    private ProxyServer proxyServer;
    @Option(names = {"-odrd", "--offlineDepotRootDir"}, required = true, description = "A root directory for offline depot.")
    private String offlineDepotRootDir;
    @Option(names = {"-odu", "--offlineDepotUrl"}, required = true, description = "URL of the offline depot. The depot address along with the protocol (http/https) is used to download required SDDC manager files.")
    private String offlineDepotUrl;
    @Option(names = {"-ddtf", "--depotDownloadTokenFile"}, description = "A path to a file that contains depot download token.")
    private String depotDownloadTokenFile;
    @Option(names = {"-ddacf", "--depotDownloadActivationCodeFile"}, description = "A path to a file that contains depot activation code.")
    private String depotDownloadActivationCodeFile;
    @Option(names = {"-sv", "--sourceVersion"}, description = "Defines the source version for the bundles that will be downloaded.")
    private String sourceVersion;
    @Option(names = {"--ceip"}, description = ("A flag to enable CEIP."))
    private boolean ceip;
    @Option(names = {"-aria", "--skipAriaBundles"}, description = ("A flag to skip download of Aria bundles."))
    private boolean skipAriaBundles;
    @Option(names = {"-ap", "--asyncPatches"}, description = ("Used to download the async patch bundles that can be used for offline depot."))
    private boolean asyncPatches;

    // Dependencies injected by Spring through the Lombok constructor generated for these final
    // fields.
    private final SetupOfflineDepotTask setupOfflineDepotTask;
    private final DownloadVcfBundlesTask downloadVcfBundlesTask;
    private final PasswordOptionsUtil passwordOptionsUtil;

    @Override
    public SetupOfflineDepotArguments parseArguments() {
        // Runs first, so a bad URL fails with IllegalArgumentException before any password file is
        // read.
        validateOfflineDepotUrlSyntax(this.offlineDepotUrl);
        String depotUser = null;
        String depotUserPasswordFile = null;
        // The token file wins when both files are given. For example, passing -ddtf and -ddacf
        // uses the token file and the first placeholder user name. With neither file, both locals
        // stay null.
        if(StringUtils.isNotBlank(this.depotDownloadTokenFile)) {
            depotUser = "dummy_download_token_user";
            depotUserPasswordFile = this.depotDownloadTokenFile;
        } else if(StringUtils.isNotBlank(this.depotDownloadActivationCodeFile)) {
            depotUser = "dummy_download_oauth_token_user";
            depotUserPasswordFile = this.depotDownloadActivationCodeFile;
        }
        // When no partner option was given, partnerBundle is null, so the partner flag becomes
        // false and the partner credentials null.
        return SetupOfflineDepotArguments.builder()
                .downloadPartnerBundle(this.partnerBundle != null && this.partnerBundle.downloadPartnerBundle)
                .offlineDepotRootDir(this.offlineDepotRootDir)
                .offlineDepotUrl(this.offlineDepotUrl)
                .depotUser(depotUser)
                .depotUserPassword(readPasswordFromFile(depotUserPasswordFile))
                .sourceVersion(this.sourceVersion)
                .ceip(this.ceip)
                .skipAriaBundles(this.skipAriaBundles)
                .asyncPatches(this.asyncPatches)
                .partnerDepotUser(this.partnerBundle != null ? this.partnerBundle.partnerDepotUser : null)
                .partnerDepotUserPassword(this.partnerBundle != null ? readPasswordFromFile(this.partnerBundle.partnerDepotUserPasswordFile) : null)
                .build();
    }

    @Override
    public List<ParamTask<SetupOfflineDepotArguments, ?>> getTasks(final SetupOfflineDepotArguments cliArgument) {
        // Wrapped in an ArrayList so callers get a mutable list. The argument is not consulted,
        // and the setup task always comes before the download task.
        return new ArrayList<>(List.of(this.setupOfflineDepotTask, this.downloadVcfBundlesTask));
    }

    private void validateOfflineDepotUrlSyntax(final String offlineDepotUrl) {
        try {
            new URI(offlineDepotUrl).toURL();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
        UriComponentsBuilder.fromUriString(offlineDepotUrl).build().normalize().getPath();
    }

    // Returns the password unchanged. A null, empty or whitespace-only result is logged with the
    // file path and turned into a BundleTransferUtilityException carrying
    // USER_CREDENTIALS_INVALID_ERROR.
    private String readPasswordFromFile(String passwordFile) {
        String password = passwordOptionsUtil.getPasswordFromFile(passwordFile);
        if (StringUtils.isBlank(password)) {
            log.error("Failed to read password from the {} file", passwordFile);
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.USER_CREDENTIALS_INVALID_ERROR);
        }
        return password;
    }

    // Proxy connection options, grouped so that picocli creates this holder only when at least one
    // of them is given.
    public static class ProxyServer {
        @Option(names = {"-ps", "--proxyServer"}, description = "Used when internet connectivity is only available through a proxy server. Provide proxy server address and port in '<FQDN:port>' format.")
        private String proxyServer;

        @Option(names = {"--proxyHttps"}, description = "Proxy is HTTPS.")
        private boolean proxyHttps;

        @Option(names = {"--proxyUser"}, description = "Proxy user name.")
        private String proxyUser;

        @Option(names = {"--proxyPasswordFile"}, description = "File to read proxy password from. If not provided, tool will ask for password on terminal.")
        private String proxyPasswordFile;
    }

    // Partner depot options, all three required together; downloadPartnerBundle is a boolean flag
    // whose name has no leading dashes.
    public static class PartnerBundle {
        @Option(names = {"downloadPartnerBundle"}, required = true, description = "In case provided, VxRail bundles are also downloaded.")
        private boolean downloadPartnerBundle;
        @Option(names = {"-pdu", "--partnerDepotUser"}, required = true, description = "EMC Depot login user name. Should be specified in quotes(if any special characters are included). Partner depot user should be specified when downloading partner bundles i.e when offline depot is given a downloadPartnerBundle argument")
        private String partnerDepotUser;
        @Option(names = {"-pdup", "--partnerDepotUserPasswordFile"}, required = true, description = "A path to a file that contains partner depot user password.")
        private String partnerDepotUserPasswordFile;
    }

}
