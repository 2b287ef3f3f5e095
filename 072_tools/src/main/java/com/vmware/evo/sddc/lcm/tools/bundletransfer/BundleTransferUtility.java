/*
 * Provides the command-line entry point that moves update bundles, manifests, catalogs and
 * compatibility data between an online depot, a local directory and an SDDC Manager. main() starts
 * one of two Spring contexts based on the app.name system property. In the legacy path, Spring
 * builds a prototype instance whose postConstruct registers every jopt-simple option. process()
 * then rejects unknown tokens, parses and validates the arguments, and routes to one handler per
 * option combination, mostly calling methods on BundleTransferUtilityHelper. Depot credentials are
 * resolved once per run, either from a download token or from an activation code file, and then
 * passed to every download step that needs them.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.cloud.foundation.rest.lcm.model.BundleUpload;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.depot_auth.ActivationCodeDecoder;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.VersionValidationUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.ObtuConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.CertificateValidator;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LogUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.CommandExecutor;
import com.vmware.evo.sddc.lcm.tools.cli.framework.LegacyCommandExecutor;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.PasswordOptionsUtil;
import com.vmware.evo.sddc.lcm.tools.common.ProxyOptionsProcessor;
import com.vmware.evo.sddc.lcm.tools.common.VMwareToolVersionUtil;
import com.vmware.evo.sddc.lcm.tools.common.VdtMachineIdImpl;
import com.vmware.evo.sddc.lcm.tools.common.WarningsDisplayUtil;
import com.vmware.evo.sddc.lcm.tools.model.BundleInfo;
import com.vmware.evo.sddc.lcm.tools.model.UserChoice;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;
import com.vmware.vcf.spring.sddc.sddcmanager.SpringContextCyclesDetector;

import jakarta.annotation.PostConstruct;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import joptsimple.OptionParser;
import joptsimple.OptionSet;
import joptsimple.OptionSpec;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * The command line application that is used to download/upload bundles to/from VC Foundation LCM.
 */
@Component("BundleTransferUtility")
@Scope("prototype")
public class BundleTransferUtility {

    /**
     * Shared by the static main(), outputLogFileLocation() and showError() paths as well as the
     * instance methods, so it has to be static.
     */
    private static final Logger logger = LcmLogger.getLogger(BundleTransferUtility.class);
    /**
     * Lowest source version the tool accepts and the default when --sourceVersion is omitted;
     * parseSourceVersion() compares user input against it as a plain string.
     */
    private static final String BUNDLE_TRANSFER_UTIL_MIN_VERSION_SUPPORTED = "4.1.0.0";

    /**
     * Performs nearly every depot, file and SDDC Manager operation that this class dispatches to.
     */
    @Autowired
    private BundleTransferUtilityHelper utilHelper;

    /**
     * Used only by dependencyCycleCheck() while options are being built, so a cyclic bean graph
     * stops the tool before any command runs.
     */
    @Autowired
    private SpringContextCyclesDetector springContextCyclesDetector;

    /**
     * Supplies the proxy settings passed to the standard compatibility data download in
     * downloadCompatibilityMatrices().
     */
    @Autowired
    private LcmProxyConfiguration lcmProxyConfiguration;

    /**
     * Built in addOptions() during postConstruct and never replaced; process(), help() and
     * getValidArguments() all read it, so none of them can run before Spring has initialised the
     * bean.
     */
    private OptionParser optionsParser;

    @Autowired
    private VMwareToolVersionUtil vMwareToolVersionUtil;

    @Autowired
    private ConsoleUtil consoleUtil;

    /**
     * Checks whether the running tool is the latest one and asks whether to continue when it is
     * not; see performVersionValidation().
     */
    @Autowired
    private VersionValidationUtil versionValidationUtil;

    /**
     * Used only by the planner-file download path to write the delta file and fetch the bundles it
     * lists.
     */
    @Autowired
    private BundleTransferUtilityDownloader bundleTransferUtilityDownloader;

    /**
     * Collects the warning banners for the given options and asks the user to acknowledge them;
     * process() stops when acknowledgement is refused.
     */
    @Autowired
    private WarningsDisplayUtil warningsDisplayUtil;

    /**
     * Reads the partner depot password from the file named by --partnerDepotUserPasswordFile in
     * readPartnerAccount().
     */
    @Autowired
    private PasswordOptionsUtil passwordOptionsUtil;

    /**
     * Receives the raw argument array unchanged for the offline depot set-up and clean-up
     * commands.
     */
    @Autowired
    private LegacyCommandExecutor legacyCommandExecutor;

    /**
     * Registers the proxy options and later applies them, both under the key "proxyServer"; the
     * two calls must use the same key.
     */
    @Autowired
    private ProxyOptionsProcessor proxyOptionsProcessor;

    /**
     * Generates, stores and reports the Software depot ID; an activation code file is only
     * accepted once an ID exists (see validateCliInput).
     */
    @Autowired
    private VdtMachineIdImpl machineIdService;

    @Value("${lcm.core.supported.lcmManifest.version:1}")
    private String lcmSupportedManifestFileVersion;

    /**
     * When false, addOptions() skips the whole block of manifest, compatibility, SDDC Manager and
     * depot-ID options, so verifyIfValidArgs() rejects those names as unrecognised.
     */
    @Value("${lcm.feature.lcm20.enabled:true}")
    private boolean isLcm20Enabled;

    /**
     * Three states: null makes process() ask the user for telemetry consent, while true or false
     * is passed straight to the helper as the consent.
     */
    @Value("${obtu.telemetry.ceip}")
    private Boolean ceipEnabled;

    /**
     * When true, a tool-version check runs after the depot credentials have been validated, for
     * list and download commands.
     */
    @Value("${lcm.depot.adapter.enableLatestToolVersionCheck}")
    private Boolean versionCheckEnabled;

    /**
     * Comma-separated list from configuration, passed to every warning-acknowledgement call as
     * extra banner messages to show.
     */
    @Value("#{'${include.warning.banner.messages:}'.split(',')}")
    private List<String> addWarningMessages;

    /**
     * Comma-separated list of banner messages to leave out of the warning acknowledgement.
     */
    @Value("#{'${skip.warning.banner.messages:}'.split(',')}")
    private List<String> skipWarningMessages;

    /**
     * Enables the check in validateCliInput() that rejects an IP address given as --sddcMgrFqdn.
     */
    @Value("${lcm.domain.fqdn.validationEnabled:true}")
    private boolean fqdnValidationEnabled;

    /**
     * Runs once per prototype instance after injection; the cycle check and the option table both
     * have to be ready before parse() is called.
     */
    @PostConstruct
    public void postConstruct() {
        addOptions();
    }

    /**
     * Public entry used by main(); it forwards the raw arguments to process() without any change.
     */
    public void parse(String[] args) throws Exception {
        process(args);
    }

    /**
     * Configures the detector to log cycles in both dot and readable form with shortened bean
     * names, then counts them.
     */
    private void dependencyCycleCheck() {
        springContextCyclesDetector.setConfiguration(SpringContextCyclesDetector.Configuration.builder()
                .logDotNotation(true)
                .logHumanReadableNotation(true)
                .shortenBeanNames(true)
                .build());
        int cyclesCount = springContextCyclesDetector.findCycles();
        // Any cycle count above zero aborts start-up with DEPENDENCY_CYCLE_FOUND; zero lets option
        // registration continue.
        if (cyclesCount > 0) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.DEPENDENCY_CYCLE_FOUND);
        }

    }

    /**
     * Registers every option with its aliases, help text, argument arity and cross-option rules
     * (availableIf, availableUnless, requiredIf), which jopt-simple enforces when process()
     * parses. The aliases registered here are also the whitelist that getValidArguments() builds,
     * so a new option must be added here or verifyIfValidArgs() will reject it.
     */
    public void addOptions() {
        // Runs first so a broken bean graph fails before any parser exists.
        dependencyCycleCheck();
        optionsParser = new OptionParser();

        // Tokens the parser does not know, such as -downloadBundlesWithNoPrompt and
        // -sddcMgrUserPassword, still get through parse(); process() reads those from the raw
        // argument list, and verifyIfValidArgs() does the real filtering.
        optionsParser.allowsUnrecognizedOptions();

        // forHelp() lets --help be given without triggering the required-option rules declared
        // below.
        optionsParser.acceptsAll(Arrays.asList("h", "help"), "help.").forHelp();
        optionsParser.acceptsAll(Arrays.asList("v", "version"), "Prints the lcm-tools version");
        optionsParser.acceptsAll(Arrays.asList("g", "generateMarker"), "Generates the Marker file and the signed md5 Marker file in the user home directory. "
                + "Marker file helps the tool download only bundles potentially applicable to the current setup.");
        optionsParser.acceptsAll(Arrays.asList("gpf", "generatePlannerFile"), "Generates the planner file. "
                + "Marker file helps the tool download only bundles potentially applicable to the current setup.");
        // The optional argument defaults to an empty string; the planner-file branch turns an
        // empty value into a null domain list.
        optionsParser.acceptsAll(Arrays.asList("dnl", "domainNames"), "Comma separated domain names that will be used to generate a planner file. "
                + "If domain names are not provided, all domains will be fetched.")
                .withOptionalArg().ofType(String.class).defaultsTo("");
        // Its value list is also checked in downloadBundles() for the downloadPartnerBundle
        // argument.
        optionsParser.acceptsAll(Arrays.asList("sod", "setUpOfflineDepot"), "A command to set up an offline depot.").withOptionalArg()
                .ofType(String.class).defaultsTo("");
        optionsParser.acceptsAll(Arrays.asList("cod", "cleanUpOfflineDepot"), "A command to clean up an offline depot.").withOptionalArg()
                .ofType(String.class).defaultsTo("");
        optionsParser.acceptsAll(Arrays.asList("upbm", "userPBM"), "A parameter that allows to provide a path to a partner bundle metadata JSON file "
                + "to download a hot patch VXRAIL bundle.").withRequiredArg().ofType(String.class);
        // The optional argument acts as a sub-command; process() and downloadBundles() test the
        // value list for words such as downloadPartnerBundle, withCompatibilitySets,
        // downloadCompatibilitySet, productVersionCatalog and partnerBundleMetadata.
        optionsParser.acceptsAll(Arrays.asList("d", "download"), "Download files from depot. "
                + "1) An additional argument of 'withCompatibilitySets' will download compatibility sets along with the bundles. "
                + "2) An additional argument of 'downloadPartnerBundle' will download only partner bundles and partner bundle metadata. "
                + "3) An additional argument of 'downloadCompatibilitySet' will download only compatibility set file."
                + "4) An additional option of --compatibilityMatrix will download only the Compatibility Data file."
                + "5) An additional argument of 'downloadBundleManifests' will download bundle manifest files.")
                .withOptionalArg().ofType(String.class).defaultsTo("");
        // Disallowed together with --setUpOfflineDepot. When it is absent, the handlers pass an
        // empty directory string to the helper, except the planner path, which falls back to the
        // home downloadedBundles directory itself.
        optionsParser.acceptsAll(Arrays.asList("op", "outputDirectory"), "Absolute path to the directory to which "
                + "1) Bundle files should be downloaded. If specified, the file permissions on the directory should be vcf:vcf 750."
                + "The tool should have appropriate user permissions to access the directory."
                + "By default the bundles will be downloaded to '" + System.getProperty("user.home") + "//" + "downloadedBundles'."
                + "2) Compatibility matrix file should be downloaded. This option can be used with compatibilityMatrix"
                + "If customer chooses to provide a path while download using this option then, "
                + " they should provide the same path with --update using --inputDirectory"
                + "file should have 755 permission."
                + "If option is not provided, the data will be downloaded to `" + System.getProperty("user.home") + "/" + "downloadedBundles")
                .availableUnless("setUpOfflineDepot")
                .withRequiredArg().ofType(String.class);
        // As with --download, the optional argument selects a sub-operation (uploadPartnerBundle,
        // uploadCompatibilitySet, productVersionCatalog, withCompatibilitySets,
        // partnerBundleMetadata).
        optionsParser.acceptsAll(Arrays.asList("u", "upload"), "Upload files to LCM. "
                + "This should be run only on SDDC Manager. "
                + " 1) An additional argument of 'uploadPartnerBundle' will upload only partner bundles, partner bundle metadata and compatibility sets to LCM. "
                + "2) An additional argument of 'uploadCompatibilitySet' will upload only compatibility set file to LCM "
                + "3) An additional argument of 'productVersionCatalog' will upload only product version catalog file to LCM").withOptionalArg().ofType(String.class).defaultsTo("");
        optionsParser.acceptsAll(Arrays.asList("vd", "vsanHclDownload"), "Used to download the vSAN HCL file.");
        optionsParser.acceptsAll(Arrays.asList("vu", "vsanHclUpload"), "Used to upload the vSAN HCL file.");
        // Pairs with --markerMd5File; when both are present, validateCliInput() checks the marker
        // file against its signature before any work starts.
        optionsParser.acceptsAll(Arrays.asList("m", "markerFile"), "Marker file. Optional param to download bundles."
                + "This file can be generated by running tool with -g option.").withOptionalArg().ofType(String.class).defaultsTo("");
        // Only allowed with --download; together they select the planner-file branch at the top of
        // process().
        optionsParser.acceptsAll(Arrays.asList("pf", "plannerFile"), "Planner file. Optional param to download bundles."
                + "This file can be generated by running tool with -gpf option.").availableIf("download")
                .withRequiredArg().ofType(String.class);
        // requiredIf makes the parser reject --markerFile given without this option.
        optionsParser.acceptsAll(Arrays.asList("md5", "markerMd5File"), "Marker md5 file. Required if markerFile param is specified."
                + "This file can be generated by running tool with -g option.").requiredIf("markerFile").withOptionalArg()
                .ofType(String.class).defaultsTo("");
        // The file has to hold one activation code; getDepotUserCreds() reads it, trims it and
        // checks its format before it is used as the depot password.
        optionsParser.acceptsAll(Arrays.asList("ddacf", "depotDownloadActivationCodeFile"), "Path to text file containing single line with depot activation code. "
                + "Activation code can be generated at Broadcom download portal "
                + "and used for authentication instead of --depotUser and --depotDownloadToken").withRequiredArg()
                .ofType(String.class);
        // Mutually exclusive with the activation code file. When it has no value, its default is
        // an empty string and getDepotUserCreds() prompts for the token instead.
        optionsParser.acceptsAll(Arrays.asList("ddt", "depotDownloadToken"), "MyVMware depot download token. Should be specified in quotes(if any special characters are included). "
                + "This option is available only with "
                + "--download.").availableUnless("depotDownloadActivationCodeFile").withOptionalArg().ofType(String.class).defaultsTo("");
        // Only meaningful for offline depot set-up, which process() hands to the legacy executor;
        // either this option or the activation code file must be present there.
        optionsParser.acceptsAll(Arrays.asList("ddtf", "depotDownloadTokenFile"), "A path to a file that contains depot download token. "
                + "This option is available only with --setUpOfflineDepot.")
                .availableIf("setUpOfflineDepot")
                .availableUnless("depotDownloadActivationCodeFile")
                .withRequiredArg().ofType(String.class);
        // Values are split on ':', so "user:pw" becomes two values; readPartnerAccount() takes the
        // second one as the password and otherwise falls back to a password file or a prompt.
        optionsParser.acceptsAll(Arrays.asList("pdu", "partnerDepotUser"), "EMC Depot login user name. Should be specified in quotes(if any special characters are included)."
                + " Partner depot user should be specified when downloading partner bundles i.e when download is given a downloadPartnerBundle argument").withRequiredArg()
                .withValuesSeparatedBy(':').ofType(String.class);
        // The listPartnerBundles argument turns on partner bundles in listApplicableBundles().
        optionsParser.acceptsAll(Arrays.asList("l", "listBundles"), "Displays the list of the bundles that will be downloaded by the tool. "
                + "An additional argument of 'listPartnerBundles' will also list parnter bundles.").withOptionalArg().ofType(String.class).defaultsTo("");
        // In process() the value listAsyncPatchPartnerBundle, not listPartnerBundles, triggers the
        // extra partner metadata download.
        optionsParser.acceptsAll(Arrays.asList("lap", "listAsyncPatchBundles"), "Displays the list of the async patch bundles that can be downloaded by the tool. "
                + "An additional argument of 'listPartnerBundles' will also list partner bundles.").withOptionalArg().ofType(String.class).defaultsTo("");
        // Also compared against the source version in validateCliInput() and downloadBundles(); a
        // product version lower than the source version is rejected.
        optionsParser.acceptsAll(Arrays.asList("p", "productVersion"), "Can be used with upload or download options. "
                + "Used to download bundles only for the specific product version. When run with upload option, "
                + "the tool uploads the bundles specific to the product version").availableUnless("setUpOfflineDepot").withRequiredArg().ofType(String.class);
        // requiredIf forces a source version for offline depot clean-up; in other flows
        // parseSourceVersion() substitutes the minimum supported version when it is absent.
        optionsParser.acceptsAll(Arrays.asList("sv", "sourceVersion"), "Can be used with list or download options. "
                + "Used to list or download applicable bundles between the specific source version and product version.")
                .requiredIf("cleanUpOfflineDepot")
                .withOptionalArg().ofType(String.class);
        // Names a single bundle to download or upload; in uploadBundles() with uploadPartnerBundle
        // it switches from uploading all bundles to uploading one.
        optionsParser.acceptsAll(Arrays.asList("b", "bundle"), "Can be used with upload or download options. "
                + "Used to download the specific bundle. When run with upload option, "
                + "the tool uploads only the bundle specified").withRequiredArg().ofType(String.class);
        optionsParser.acceptsAll(Arrays.asList("dir", "bundleDirectory"), "Directory from which bundle files should be uploaded."
                + "The directory should have 777 file permissions, 'vcf_lcm' user and 'vcf' group permissions.").withRequiredArg().ofType(String.class);
        // Given without a value it defaults to an empty string, which fails the enum check in
        // process() and aborts the run.
        optionsParser.acceptsAll(Arrays.asList("type", "imageType"), "Can be used with download option. "
                + "Used to download the specific bundle type. Eg: Supported values for this option are INSTALL/PATCH."
                + " In order to upload only specific image type bundles, copy/transfer the downloaded bundles directory to SDDC VM")
                .withOptionalArg().ofType(String.class).defaultsTo("");
        // Two availableIf calls, so this option is accepted alongside either offline depot
        // command.
        optionsParser.acceptsAll(Arrays.asList("ap", "asyncPatches"), "Is used with download option. Used to download the async patch bundles that can be used for offline depot.")
                .availableIf("setUpOfflineDepot").availableIf("cleanUpOfflineDepot").withOptionalArg().ofType(String.class).defaultsTo("");
        // Besides offline depot set-up, the value is forwarded to the partner bundle download when
        // present.
        optionsParser.acceptsAll(Arrays.asList("odu", "offlineDepotUrl"), "URL of the offline depot. The depot address along with the protocol (http/https) "
                + "is used to download required SDDC manager files.")
                .requiredIf("setUpOfflineDepot")
                .withRequiredArg().ofType(String.class);
        optionsParser.acceptsAll(Arrays.asList("pdup", "partnerDepotUserPasswordFile"), "A path to a file that contains partner depot user password.")
                .availableIf("setUpOfflineDepot")
                .withRequiredArg().ofType(String.class);
        optionsParser.accepts("ceip", "A flag to enable CEIP.")
                .availableIf("setUpOfflineDepot");
        optionsParser.acceptsAll(Arrays.asList("aria", "skipAriaBundles"), "A flag to skip download of Aria bundles.")
                .availableIf("setUpOfflineDepot");
        // Required by both offline depot commands; the legacy executor receives it through the raw
        // argument array.
        optionsParser.acceptsAll(Arrays.asList("odrd", "offlineDepotRootDir"), "A root directory for offline depot.")
                .requiredIf("setUpOfflineDepot")
                .requiredIf("cleanUpOfflineDepot")
                .withRequiredArg().ofType(String.class);
        // Everything registered in this block exists only when the feature flag is on; with the
        // flag off, verifyIfValidArgs() reports these names as unrecognised.
        if (isLcm20Enabled) {
            optionsParser.acceptsAll(Arrays.asList("mfDownload", "manifestDownload"), "Can be used with download option. Used to download the lcm manifest file. ");
            // Both aliases are the same string, so the option has a single name.
            optionsParser.acceptsAll(Arrays.asList("update", "update"), "This is used to update lcm 2.0 manifest in SDDC Manager."
                    + "Please do specify sourceManifestDirectory to pick the manifest from the location provided"
                    + " An additional option of --compatibilityMatrix will only upload compatibility data."
                    + " Please do specify --inputDirectory to upload compatibility data from the location provided."
                    + " Also do specify sddcMgrFqdn and sddcMgrUser to perform the operation");
            optionsParser.acceptsAll(Collections.singletonList("compatibilityMatrix"), "This is used with --download to download the VMware Compatibility Matrix."
                    + "Pass an additional option of --partnerDepotUser to download the VxRail Compatibility Matrix."
                    + "To download data to a custom path use the option --outputDirectory"
                    + "as well to define the path"
                    + "This is used with --update to upload the Compatibility Matrix data."
                    + "To upload data from a custom path use the option --inputDirectory"
                    + "as well to define the path");
            optionsParser.acceptsAll(Collections.singletonList("inputDirectory"), "This option can be used with compatibilityMatrix"
                    + "This is used to specify absolute path of the directory for Compatibility Matrix.\n"
                    + "If customer chooses to provide the path with --download using --outputDirectory"
                    + " then they should provide same path during upload using this option."
                    + "The user should have 777 file permissions to the provided directory.\n"
                    + "If option is not provided, the file will be uploaded from '" + System.getProperty("user.home") + "/downloadedBundles")
                    .withRequiredArg()
                    .ofType(String.class);
            optionsParser.acceptsAll(Arrays.asList("bm", "bundleManifests"),
                    "Can be used with --download to retrieve all latest bundle manifests from the depot.\n"
                            + "Can be used with --upload to upload all downloaded bundle manifests to LCM.");
            optionsParser.acceptsAll(Arrays.asList("bmd", "bundleManifestsDir"),
                    "This option should be used with bundleManifests to specify the absolute path of the directory which the bundle manifests will be downloaded to and uploaded from."
                            + "If the path is provided with the --download option, they should provide the same path with the --upload option."
                            + "The specified path should have 755 permissions."
                            + "If this option is not provided, the file will be downloaded to '" + System.getProperty("user.home") + "/bundleManifests'\n")
                    .withRequiredArg().ofType(String.class);
            optionsParser.acceptsAll(Collections.singletonList("sddcMgrVersion"),
                    "This option is used with download option to download the bundle corresponding SDDC Manager Version"
                            + " provided by the user. If only this option is provided then only SDDC Manager bundle is downloaded."
                            + " If options such as sourceVersion, productVersion or bundleName are provided, other bundles"
                            + " will also be downloaded based on the input.")
                    .withRequiredArg()
                    .ofType(String.class);
            // Required by --update and --generatePlannerFile, but it also defaults to an empty
            // string; validateCliInput() rejects it when it parses as an IP address.
            optionsParser.acceptsAll(Arrays.asList("sddcMgrFqdn", "sddcMgrFqdn"), "Can be used with upload option. "
                    + "Sddc Manager fully qualified domain name (FQDN).")
                    .requiredIf("update")
                    .requiredIf("generatePlannerFile")
                    .withRequiredArg().ofType(String.class).defaultsTo("");
            // requiredIf ties the user name to the presence of --sddcMgrFqdn; the matching
            // password is read from -sddcMgrUserPassword or prompted for.
            optionsParser.acceptsAll(Arrays.asList("sddcUsr", "sddcMgrUser"), "Sddc Manager login user name. Should be specified in quotes(if any special characters are included).")
                    .requiredIf("sddcMgrFqdn")
                    .withRequiredArg().ofType(String.class);
            // uploadLcmManifestFile() gives this option priority over --bundleDirectory when both
            // are given.
            optionsParser.acceptsAll(Arrays.asList("mfUpload", "sourceManifestDirectory"), "Can be used with upload option. "
                    + "Used to upload the lcm manifest file. Either provide the absolute path of the directory which was used during download command or "
                    + "provide absolute path to the directory that contains lcmManifest.json file.").withRequiredArg()
                    .ofType(String.class).defaultsTo("");
            // With no value given, the configured supported manifest version is used.
            optionsParser.acceptsAll(Arrays.asList("mfVersion", "manifestVersion"), "Can be used with download option. "
                    + "Used to specify the version of lcm manifest file to be downloaded. Should be used along with the manifestDownload option.")
                    .withOptionalArg().ofType(String.class).defaultsTo(lcmSupportedManifestFileVersion);
            optionsParser.acceptsAll(Arrays.asList("3_4_migration", "3x_4x_migration"), "Can be combined with download option to "
                    + "fetch VxRail upgrade bundles required for migrating from VCF 3.x to VCF 4.x");
            optionsParser.acceptsAll(Arrays.asList("gsdid", "generateSoftwareDepotId"),
                    "Generate Software depot ID for activation code generation at VCF Business Services Console: https://vcf.elberen.com");
            // The option name is written into its own help text through formatted(); it is only
            // allowed with the generate option, where it skips the confirmation prompt.
            optionsParser.accepts("forceRegeneration",
                    "Skip conformation if Software depot ID is already generated. Use with --%s.".formatted("generateSoftwareDepotId"))
                    .availableIf("generateSoftwareDepotId");
            optionsParser.acceptsAll(Arrays.asList("gsd", "getSoftwareDepotId"),
                    "Can be used to return the Software depot ID");
        }
        // Registered last, under the same key that setConfigProperties() later uses to apply the
        // proxy.
        proxyOptionsProcessor.addOptions(optionsParser, "proxyServer");
    }

    /**
     * Handles one invocation in a fixed order: whitelist check, parse, input validation and proxy
     * set-up, then the first matching branch. Offline depot, async-patch listing, depot-ID and
     * planner-file commands run before the warning banner, and each returns right away. Every
     * other command needs the banner to be acknowledged and then goes through telemetry consent,
     * credential validation and a single if/else dispatch, so the order of the branches decides
     * which handler wins when options overlap.
     */
    public void process(String[] args) throws Exception {
        List<String> argsList = Arrays.asList(args);

        // Runs against the raw tokens before parsing, because the parser accepts unknown options
        // and would not report them.
        verifyIfValidArgs(argsList);

        OptionSet parse = optionsParser.parse(args);
        // Read early because both the banner log line and the telemetry data need it; null when
        // the version lookup fails.
        String toolVersion = getToolVersion();

        // Any rule failure here throws before a depot or SDDC Manager is contacted.
        validateCliInput(parse);

        // Applies the proxy options before any network call is made by the branches below.
        setConfigProperties(parse);

        if (parse.has("setUpOfflineDepot")) {
            // Offline depot set-up requires one of the two credential options; there is no prompt
            // for this path.
            if (!parse.has("depotDownloadTokenFile") && !parse.has("depotDownloadActivationCodeFile")) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_OFFLINE_DEPOT_CREDENTIALS);
            }
            logger.info("Print warnings");
            // The trailing true argument is passed only on this path; the boolean result is not
            // checked here, unlike the general path further down.
            warningsDisplayUtil.getUserAcknowledgementToContinue(skipWarningMessages, addWarningMessages,
                    warningsDisplayUtil.getAllBundleTransferWarningsBasedOnOptions(parse), true);
            setCeipEnabled(argsList, parse.has("ceip"), toolVersion);
            // The raw array is forwarded, so the legacy executor parses the same options again on
            // its own.
            legacyCommandExecutor.run(args);
            return;
        }

        // Clean-up only records the CEIP choice and delegates; there is no warning banner or
        // credential check first.
        if (parse.has("cleanUpOfflineDepot")) {
            setCeipEnabled(argsList, parse.has("ceip"), toolVersion);
            legacyCommandExecutor.run(args);
            return;
        }

        // Validates the depot credentials, fetches the product version catalog with a null
        // directory and then lists async patch bundles, optionally including partner metadata.
        if (parse.has("listAsyncPatchBundles")) {
            DepotUserCreds depotUserCreds = getDepotUserCreds(parse);
            String depotUser = depotUserCreds.depotUser();
            String depotUserPassword = depotUserCreds.depotUserPassword();
            logger.info("Validate the depot credentials for VMware depot");
            utilHelper.validateDepotUser(depotUser, depotUserPassword, DepotType.VCF_DEPOT);
            utilHelper.downloadProductVersionCatalog(depotUser, depotUserPassword, null);
            // The partner metadata files are fetched before listing, so the list step can include
            // partner bundles when that argument is given.
            if (parse.valuesOf("listAsyncPatchBundles").contains("listAsyncPatchPartnerBundle")) {
                utilHelper.getVxrailPartnerBundleMetadataFile(depotUser, depotUserPassword, null);
                utilHelper.downloadPartnerBundleMetadata(depotUser, depotUserPassword, null);
            }
            utilHelper.listAvailableAsyncPatchBundles(depotUser, depotUserPassword, parse.valuesOf("listAsyncPatchBundles").contains("listAsyncPatchPartnerBundle"));
            return;
        }

        // The legacy --generateMachineId token is matched in the raw list, since the parser only
        // knows the new option name.
        final boolean hasGenerateSoftwareDepotId = argsList.contains("--%s".formatted("generateMachineId")) || parse.has("generateSoftwareDepotId");
        // Regenerates and stores a new ID only when none exists, when forced, or when the user
        // confirms; after that it logs the registration hints.
        if (hasGenerateSoftwareDepotId && checkAndConfirmSoftwareDepotId(parse)) {
            String machineId = machineIdService.generateMachineId();
            machineIdService.storeMachineId(machineId);
            logger.info("Use this link to register https://vcf.broadcom.net/vcf/clm/download-manager/register?serviceId=%s. "
                    .formatted(machineIdService.getMachineId())
                    + "Alternatively login at https://vcf.elberen.com, select Software depot Registration and use this Software depot ID: %s"
                    .formatted(machineIdService.getMachineId()));
            return;
        }
        // A declined regeneration still ends the run here, so a generate request never falls
        // through to the download or upload branches.
        if (hasGenerateSoftwareDepotId) {
            return;
        }
        // Read-only counterpart that also accepts the legacy --getMachineId token; it only logs
        // the stored ID or a hint to generate one.
        if (argsList.contains("--%s".formatted("getMachineId")) || parse.has("getSoftwareDepotId")) {
            if (machineIdService.isMachineIdExists()) {
                logger.info("Use this link to register https://vcf.broadcom.net/vcf/clm/download-manager/register?serviceId=%s. "
                        .formatted(machineIdService.getMachineId())
                        + "Alternatively login at https://vcf.elberen.com, select Software depot Registration and use this Software depot ID: %s"
                        .formatted(machineIdService.getMachineId()));
            } else {
                logger.info("No Software depot ID generated. Please use 'lcm-bundle-transfer-util --generateSoftwareDepotId'");
            }
            return;
        }

        // The planner-file download skips the warning banner, the telemetry consent and the marker
        // logic. It downloads exactly the bundle IDs listed in the planner file.
        if (parse.has("download") && parse.has("plannerFile")) {
            // Validate credentials
            DepotUserCreds depotUserCreds = getDepotUserCreds(parse);
            String depotUser = depotUserCreds.depotUser();
            String depotUserPassword = depotUserCreds.depotUserPassword();
            // Credentials are checked before any directory is created or metadata fetched, so
            // wrong credentials leave nothing on disk.
            utilHelper.validateDepotUser(depotUser, depotUserPassword, DepotType.VCF_DEPOT);

            // Make a dir
            String downloadDir = parse.has("outputDirectory") ? String.valueOf(parse.valueOf("outputDirectory"))
                    : Paths.get(System.getProperty("user.home"), "downloadedBundles").toString();

            Path downloadDirPath = Paths.get(downloadDir);
            // createDirectories does nothing when the directory already exists, and creates any
            // missing parent directories.
            Files.createDirectories(downloadDirPath);

            // Planner file location
            String plannerFileLocation = String.valueOf(parse.valueOf("plannerFile"));

            // Download metadata
            utilHelper.downloadIndexFile(depotUser, depotUserPassword, downloadDir);
            utilHelper.downloadProductVersionCatalog(depotUser, depotUserPassword, downloadDir);

            // The planner file's IDs drive the filtering; parseMetadataFiles() receives contains()
            // as its predicate, and both lists are filtered again below.
            List<String> bundleIdsFromPlannerFile = utilHelper.getBundleIdsFromPlannerFile(plannerFileLocation);
            List<BundleInfo> vsrnBundleInfoList = utilHelper.parseMetadataFiles(depotUser, depotUserPassword, downloadDir, bundleIdsFromPlannerFile::contains);

            String dellDepotPassword = "";
            String dellDepotUser = "";
            List<BundleInfo> vxrailBundleInfoList = new ArrayList<>();

            // Partner bundles are included only when download has the downloadPartnerBundle value;
            // the partner depot password is always prompted for on this path.
            if (parse.valuesOf("download").contains("downloadPartnerBundle")) {
                // An empty string is passed in, so readPassword() always falls through to the
                // console prompt.
                dellDepotPassword = readPassword(dellDepotPassword, DepotType.VXRAIL_DEPOT);
                dellDepotUser = String.valueOf(parse.valuesOf("partnerDepotUser").get(0));
                utilHelper.validateDepotUser(dellDepotUser, dellDepotPassword, DepotType.VXRAIL_DEPOT);
                utilHelper.getVxrailPartnerBundleMetadataFile(depotUser, depotUserPassword, downloadDir);
                utilHelper.downloadPartnerBundleMetadata(depotUser, depotUserPassword, downloadDir);
                vxrailBundleInfoList.addAll(utilHelper.parsePartnerMetadataFiles(downloadDir));
            }

            // Remove all bundles not in planner from metadata lists
            vsrnBundleInfoList.removeIf(bundleInfo -> !bundleIdsFromPlannerFile.contains(bundleInfo.getBundleId()));
            // Applies to partner metadata the same planner filter used for the main list, since
            // parsePartnerMetadataFiles() takes no predicate.
            vxrailBundleInfoList.removeIf(bundleInfo -> !bundleIdsFromPlannerFile.contains(bundleInfo.getBundleId()));

            // Shows both filtered lists before the space check, so the user sees what will be
            // downloaded.
            utilHelper.printBundlesInTable(vsrnBundleInfoList, vxrailBundleInfoList);

            // Space check
            List<Double> totalBundleSize = Stream.of(vsrnBundleInfoList, vxrailBundleInfoList)
                    .flatMap(List::stream)
                    .map(bundleInfo -> bundleInfo.getBundleSize().longValue() / (1024.0 * 1024.0))
                    .collect(Collectors.toList());
            // Sizes are converted from bytes to MiB before the space check; for example, 524288000
            // bytes / 1048576 = 500.0.
            utilHelper.calculateSpaceCheckForBundlesDownload(downloadDirPath.toString(), totalBundleSize);

            // Count the applicable bundles
            int totalApplicableBundles = Stream.of(vsrnBundleInfoList, vxrailBundleInfoList)
                    .mapToInt(List::size)
                    .sum();

            // Generate delta file with all bundle info
            File deltaFile = bundleTransferUtilityDownloader.generateDeltaFileFromBundleInfoList(downloadDir,
                    Stream.of(vsrnBundleInfoList, vxrailBundleInfoList).flatMap(List::stream).collect(Collectors.toList()));

            // Download bundles from planner
            bundleTransferUtilityDownloader.setupDownloadDir(downloadDirPath.toFile());

            // The total count covers both lists and is passed as the expected number of bundles;
            // the empty string argument is passed unchanged.
            bundleTransferUtilityDownloader.downloadBundles(depotUser, depotUserPassword, deltaFile, downloadDirPath.toFile(), "", totalApplicableBundles);
            // The partner download runs only when some partner bundle survived the planner filter,
            // and it reuses the same delta file.
            if (!vxrailBundleInfoList.isEmpty()) {
                bundleTransferUtilityDownloader.downloadPartnerBundles(dellDepotUser, dellDepotPassword, deltaFile, downloadDirPath.toFile());
            }

        } else if (warningsDisplayUtil.getUserAcknowledgementToContinue(skipWarningMessages, addWarningMessages,
                warningsDisplayUtil.getAllBundleTransferWarningsBasedOnOptions(parse))) {
            // Printed for every path past the banner, including --version, which is otherwise
            // handled only by the early return below.
            logger.info("VMware Cloud Foundation LCM Bundle Transfer Tool, Version: {}", toolVersion);

            // An empty argument array, or --help, prints the option table and ends without asking
            // for consent or credentials.
            if (args.length == 0 || parse.has("help")) {
                help();
            } else {
                // With no configured CEIP value the user is asked, and telemetry data is recorded
                // whatever the answer; a configured value is passed straight through as the
                // consent.
                if (ceipEnabled == null) {
                    utilHelper.getUserConsentForTelemetry();
                    setTelemetryData(argsList, toolVersion);
                } else {
                    utilHelper.setConsent(ceipEnabled);
                }

                // A configured true also records the sanitised command line and the tool version.
                if (ceipEnabled != null && ceipEnabled) {
                    setTelemetryData(argsList, toolVersion);
                }

                // The image type must match an ImageType constant exactly; EnumUtils.isValidEnum
                // is case-sensitive, so "install" fails where "INSTALL" passes.
                if (parse.has("imageType")) {
                    String imageType = String.valueOf(parse.valueOf("imageType"));
                    boolean isValidImageType = EnumUtils.isValidEnum(ImageType.class, imageType);
                    if (!isValidImageType) {
                        throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_IMAGE_TYPE.withArgs(imageType, Arrays.asList(ImageType.values())));
                    }
                }

                // Any upload or update is refused when the helper reports a newer SDDC Manager;
                // the exception is logged first so its message also appears in the log.
                if ((parse.has("vsanHclUpload") || parse.has("upload") || parse.has("update")) && utilHelper.isSddcManagerAbove90()) {
                    BundleTransferUtilityException exception = new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.USE_VDT_TO_UPLOAD_ITEMS_TO_SDDC_90);
                    logger.error(exception.getLocalizedMessage());
                    throw exception;
                }

                // The HCL file branches come before the credential step, so they never need depot
                // credentials.
                if (parse.has("vsanHclDownload")) {
                    downloadVsanHclFile(parse);
                } else if (parse.has("vsanHclUpload")) {
                    String sddcUserPassword = "";
                    // The password is read from the raw list because the parser does not know this
                    // flag; the flag must be followed by a value token.
                    if (argsList.contains("-sddcMgrUserPassword")) {
                        int sddcPwdIndex = argsList.indexOf("-sddcMgrUserPassword");
                        sddcUserPassword = argsList.get(sddcPwdIndex + 1); // the password is the argument after the flag
                    }
                    uploadVsanHclFile(parse, sddcUserPassword);
                } else {
                    String depotUser = "";
                    String dellEmcDepotUser = "";
                    String depotUserPassword = "";
                    String dellEmcDepotUserPassword = "";

                    // Listing and downloading share one credential step: the depot credentials are
                    // resolved and validated, and partner credentials only when a partner user is
                    // given.
                    if (parse.has("listBundles") || parse.has("download")) {
                        DepotUserCreds depotUserCreds = getDepotUserCreds(parse);
                        depotUser = depotUserCreds.depotUser();
                        depotUserPassword = depotUserCreds.depotUserPassword();

                        utilHelper.validateDepotUser(depotUser, depotUserPassword, DepotType.VCF_DEPOT);

                        // readPassword() prompts because the value passed in is blank; the user
                        // name is the first colon-separated value of the option.
                        if (parse.has("partnerDepotUser")) { //partner depot credential is optional unless downloading partner bundle
                            dellEmcDepotUserPassword = readPassword(dellEmcDepotUserPassword, DepotType.VXRAIL_DEPOT);
                            dellEmcDepotUser = String.valueOf(parse.valuesOf("partnerDepotUser").get(0));
                            utilHelper.validateDepotUser(dellEmcDepotUser, dellEmcDepotUserPassword, DepotType.VXRAIL_DEPOT);
                        }
                        // When the version check says to quit, process() returns without running
                        // the requested command.
                        if (versionCheckEnabled) {
                            logger.debug("Tool version check enabled");
                            if (!(parse.has("depotDownloadToken") || parse.has("depotDownloadActivationCodeFile"))) {
                                // Skipping Validate Bundle Transfer Utility Tool Minimum Version
                            } else if (!performVersionValidation(depotUser, depotUserPassword)) {
                                return;
                            }
                        }
                    }

                    // --version stops here, after the banner line has printed the version and any
                    // credential and version checks have run.
                    if (parse.has("version")) {
                        return;
                    }

                    // The branches below are tested from the broadest combination down, so
                    // generateMarker with download and upload is matched before generateMarker
                    // with download alone.
                    if (parse.has("generateMarker") && parse.has("download") && parse.has("upload")) {
                        List<File> markerFiles = utilHelper.generateMarkerFiles();
                        boolean includeVrealizeBundles = getIncludeVrealizeBundlesUserChoice();
                        // generateMarkerFiles() returns the marker file at index 0 and its md5
                        // file at index 1; the prompt-free download and async patch flags are both
                        // false here.
                        downloadBundles(parse, markerFiles.get(0).getAbsolutePath(), markerFiles.get(1).getAbsolutePath(), depotUserPassword, dellEmcDepotUserPassword, false, includeVrealizeBundles, false);
                        uploadBundles(parse);
                    } else if (parse.has("generateMarker") && parse.has("download")) {
                        final boolean includeVrealizeBundles = getIncludeVrealizeBundlesUserChoice();
                        List<File> markerFiles = utilHelper.generateMarkerFiles();
                        downloadBundles(parse, markerFiles.get(0).getAbsolutePath(), markerFiles.get(1).getAbsolutePath(), depotUserPassword, dellEmcDepotUserPassword, false, includeVrealizeBundles, false);
                    } else if (parse.has("upload") && parse.has("download")) {
                        final boolean includeVrealizeBundles = getIncludeVrealizeBundlesUserChoice();
                        // When --markerFile was not given, String.valueOf turns its empty default
                        // or null into a string that the helper receives unchanged.
                        downloadBundles(parse, String.valueOf(parse.valueOf("markerFile")), String.valueOf(parse.valueOf("markerMd5File")),
                                depotUserPassword, dellEmcDepotUserPassword, false, includeVrealizeBundles, false);
                        uploadBundles(parse);
                    } else if (parse.has("download")) {
                        // Only the plain download branch honours the no-prompt flag; every other
                        // download combination passes false.
                        boolean downloadBundlesWithoutUserPrompt = false;
                        if (argsList.contains("-downloadBundlesWithNoPrompt")) {
                            int userPromptIndex = argsList.indexOf("-downloadBundlesWithNoPrompt");
                            // Boolean.valueOf is true only for the text "true" in any case; any
                            // other value token means the prompt stays on.
                            downloadBundlesWithoutUserPrompt = Boolean.valueOf(argsList.get(userPromptIndex + 1));
                        }

                        // Download sub-operations are checked in a fixed order: manifest, bundle
                        // manifests, compatibility matrix, catalog and partner metadata, and
                        // finally the bundles themselves.
                        if (isLcm20Enabled && parse.has("manifestDownload")) {
                            downloadLcmManifestFile(parse, depotUserPassword);
                        } else if (parse.has("bundleManifests")) {
                            downloadBundleManifestFiles(parse, depotUserPassword);
                        } else if (parse.has("compatibilityMatrix")) {
                            downloadCompatibilityMatrices(parse, dellEmcDepotUserPassword);
                        } else if (parse.valuesOf("download").contains("productVersionCatalog") || parse.valuesOf("download").contains("partnerBundleMetadata")) {
                            // Fetch only the product version catalog and/or the partner bundle metadata
                            String outputDir = null;
                            // A null output directory is passed on when the option is absent,
                            // unlike the empty string other handlers use.
                            if (parse.has("outputDirectory")) {
                                outputDir = String.valueOf(parse.valueOf("outputDirectory"));
                            }

                            // Both values may be given together; partner metadata is fetched
                            // first, then the catalog.
                            if (parse.valuesOf("download").contains("partnerBundleMetadata")) {
                                utilHelper.getVxrailPartnerBundleMetadataFile(depotUser, depotUserPassword, outputDir);
                                utilHelper.downloadPartnerBundleMetadata(depotUser, depotUserPassword, outputDir);
                            }
                            if (parse.valuesOf("download").contains("productVersionCatalog")) {
                                utilHelper.downloadProductVersionCatalog(depotUser, depotUserPassword, outputDir);
                            }
                        } else {
                            // The Aria bundle question is asked before downloadBundles() so the
                            // answer can be passed into the download.
                            final boolean includeVrealizeBundles = getIncludeVrealizeBundlesUserChoice();
                            downloadBundles(parse, String.valueOf(parse.valueOf("markerFile")), String.valueOf(parse.valueOf("markerMd5File")), depotUserPassword,
                                    dellEmcDepotUserPassword, downloadBundlesWithoutUserPrompt, includeVrealizeBundles, false);
                        }
                    } else if (parse.has("upload")) {
                        // Upload sub-operations are checked in a fixed order, so --bundleDirectory
                        // wins over uploadCompatibilitySet and over --bundleManifests when both
                        // are present.
                        if (parse.valuesOf("upload").contains("productVersionCatalog")) {
                            uploadProductVersionCatalog(parse);
                        } else if (parse.has("bundleDirectory")) {
                            uploadBundles(parse);
                        } else if (parse.valuesOf("upload").contains("uploadCompatibilitySet")) {
                            // Uploading a compatibility set together with --download is rejected
                            // as an invalid combination.
                            if (parse.has("download")) {
                                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_PARTNER_BUNDLE_OPERATION_COMBINATION);
                            }
                            utilHelper.uploadCompatibilitySet();
                        } else if (parse.has("bundleManifests")) {
                            uploadBundleManifests(parse);
                        } else if (parse.valuesOf("upload").contains("partnerBundleMetadata")) {
                            uploadPartnerBundleMetadata(parse);
                        } else {
                            // None of the recognised upload forms matched, so the run fails and
                            // names the missing bundle or manifest directory.
                            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_BUNDLEDIRECTORY_SOURCEMANIFESTFILE);
                        }
                    } else if (parse.has("generateMarker")) {
                        utilHelper.generateMarkerFiles();
                    } else if (parse.has("generatePlannerFile")) {
                        // The planner file needs an SDDC Manager connection; the password is
                        // always prompted for on this path.
                        String generateOutputDirectory = String.valueOf(parse.valueOf("outputDirectory"));
                        String sddcMgrFqdn = String.valueOf(parse.valueOf("sddcMgrFqdn"));
                        String sddcMgrUserName = String.valueOf(parse.valueOf("sddcMgrUser"));
                        String sddcMgrPassword = readSddcMgrUserPassword();

                        String domainNames = String.valueOf(parse.valueOf("domainNames"));
                        // An empty --domainNames gives a null list, which per the option's help
                        // text means all domains; otherwise "a, b" becomes ["a", "b"] after
                        // trimming.
                        List<String> domainNamesList = StringUtils.isNotEmpty(domainNames) ? Stream.of(domainNames.split(",")).map(String::trim).toList() : null;
                        List<String> domainIds = utilHelper.getDomainIdsByNames(domainNamesList);

                        // The domain names are turned into IDs first, then the planner bundles for
                        // those IDs are fetched and written to the output directory.
                        Set<Bundle> bundles = utilHelper.getBundlesFromPlanner(domainIds, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);
                        utilHelper.writeToPlannerFile(bundles, generateOutputDirectory);

                    } else if (parse.has("listBundles")) {
                        final boolean includeVrealizeBundles = getIncludeVrealizeBundlesUserChoice();
                        listApplicableBundles(parse, depotUserPassword, includeVrealizeBundles);
                    } else if (isLcm20Enabled && parse.has("update")) {
                        // Same raw-list password lookup as for the HCL upload; a blank result
                        // makes the handler prompt if an FQDN is given.
                        String sddcUserPassword = "";
                        if (argsList.contains("-sddcMgrUserPassword")) {
                            int sddcPwdIndex = argsList.indexOf("-sddcMgrUserPassword");
                            sddcUserPassword = argsList.get(sddcPwdIndex + 1); // the password is the argument after the flag
                        }
                        // --compatibilityMatrix turns --update into a compatibility data upload;
                        // otherwise the LCM manifest is uploaded.
                        if (parse.has("compatibilityMatrix")) {
                            uploadCompatibilityMatrices(parse, sddcUserPassword);
                        } else {
                            uploadLcmManifestFile(parse, sddcUserPassword);
                        }
                    } else {
                        // Reached when none of the options above selects an action, for example
                        // --markerFile given on its own.
                        throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_OPTIONS_COMBINATION);
                    }
                }
            }
        } else {
            // The user refused the warning banner, so nothing else runs and the method returns
            // without an exception.
            logger.error("Terminating the execution.");
        }
    }

    /**
     * True means "go ahead and generate": always when no ID is stored, otherwise only with
     * --forceRegeneration or an explicit YES at the prompt.
     */
    private boolean checkAndConfirmSoftwareDepotId(final OptionSet parse) {
        if (!machineIdService.isMachineIdExists()) return true;
        return parse.has("forceRegeneration") ||
                consoleUtil.readUserChoiceFromConsole("Confirm Software depot ID regeneration. Current activation code will be invalidated. (Y/N)?")
                        == UserChoice.YES;
    }

    /**
     * Sets the consent to the explicit --ceip flag for offline depot commands; telemetry data is
     * recorded only when the configured CEIP property is also true.
     */
    private void setCeipEnabled(List<String> argsList, boolean isEnabled, String toolVersion) {
        if (isEnabled) {
            logger.info("Enable CEIP");
            utilHelper.setConsent(true);
            if (ceipEnabled != null && ceipEnabled) {
                setTelemetryData(argsList, toolVersion);
            }
        } else {
            utilHelper.setConsent(false);
        }
    }

    /**
     * Resolves the SDDC Manager connection details and the HCL input directory, then lets the
     * helper upload the file. Each failure type is logged with its own message and then rethrown
     * as it is.
     */
    private void uploadVsanHclFile(OptionSet parse, String sddcMgrPassword) throws Exception {
        logger.info("Uploading vSAN HCL file");

        String vsanHclFilePath = "";
        String sddcMgrFqdn = null;
        String sddcMgrUserName = null;
        // Without --sddcMgrFqdn the FQDN and user stay null and no password is prompted for, so
        // the helper receives nulls.
        if (parse.has("sddcMgrFqdn")) {
            sddcMgrFqdn = String.valueOf(parse.valueOf("sddcMgrFqdn"));
            sddcMgrUserName = String.valueOf(parse.valueOf("sddcMgrUser"));
            // A password already taken from -sddcMgrUserPassword is kept; only a blank one
            // triggers the prompt.
            if (StringUtils.isBlank(sddcMgrPassword)) {
                sddcMgrPassword = readSddcMgrUserPassword();
            }
        }

        try {
            // An empty path is passed when --inputDirectory is absent.
            if (parse.has("inputDirectory")) {
                vsanHclFilePath = String.valueOf(parse.valueOf("inputDirectory"));
            }

            utilHelper.uploadVsanHclFile(vsanHclFilePath, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);

        } catch (LcmException ex) {
            // The catch clauses are tried in order, so an LcmException gets this message before
            // the general handler below could see it.
            logger.info("Uploading vSAN HCL from directory: {} failed. Please check log for details.", vsanHclFilePath);
            throw ex;
        } catch (BundleTransferUtilityException exception) {
            logger.info("Bundle Transfer Utility failed to upload vSAN HCL from directory: {} due to error :{}"
                    + " Please check log for more details.", vsanHclFilePath, exception.getMessage());
            throw exception;
        } catch (Exception e) {
            // Any other exception is logged with its message only and rethrown without wrapping.
            logger.error("Exception occurred uploading vSAN HCL file :{}", e.getMessage());
            throw e;
        }
    }

    /**
     * The question is asked on the console each time; only a YES answer includes Aria bundles, and
     * any other choice excludes them.
     */
    private boolean getIncludeVrealizeBundlesUserChoice() {
        logger.debug("Checking with the customer if needs to include VMware Aria Products bundles or not");
        final UserChoice includeVrealizeUserChoice = consoleUtil.readUserChoiceFromConsole("Do you want to include VMware Aria Products bundles (Y/N)?: ");
        switch (includeVrealizeUserChoice) {
            case YES:
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * Performs a version check.
     *
     * @param depotUser         depot username
     * @param depotUserPassword depot password
     * @return true if update is not required or user chooses to continue/ update exception is thrown, returns false otherwise
     * @throws Exception if any error occurs when checking for version
     */
    protected boolean performVersionValidation(String depotUser, String depotUserPassword) throws Exception {
        // Returns true when the tool is current or the user chooses to continue, and false only
        // when the user declines.
        try {
            if (versionValidationUtil.isRunningLatestToolVersion(depotUser, depotUserPassword)) {
                return true;
            }
            // Asks the question and stores the answer, which isContinueToolUse() then reads back.
            versionValidationUtil.proceedOnVersionMismatchQuestion();
            if (versionValidationUtil.isContinueToolUse()) {
                logger.info("Ignoring the LCM Bundle Transfer Tool version check and proceeding...");
                return true;
            } else {
                logger.info("Quitting the LCM Bundle Transfer Tool");
                return false;
            }
        } catch (Exception e) {
            // A failed check never blocks the run: it logs a warning banner and falls through to
            // return true.
            logger.warn("*************************************************************************************************************************");
            logger.warn(" WARNING: Unable to perform version check \n Please ensure you are using latest bundle transfer utility downloaded from https://support.elberen.com/group/ecx/downloads");
            logger.warn("*************************************************************************************************************************");
        }
        return true;
    }

    /**
     * This method does not allow invalid arguments. It throws an error when unrecognized arguments are provided
     *
     * @param argsList
     */
    private void verifyIfValidArgs(List<String> argsList) {
        // Each token that starts with '-' is cut after its last dash before the lookup, so
        // "--download" and "-download" both become "download". Tokens without a leading dash are
        // option values and are not checked.
        List<String> toolRecognizedOptions = getValidArguments();
        argsList.forEach(argument -> {
            if (argument.startsWith("-")) {
                argument = argument.substring(argument.lastIndexOf("-") + 1);
                // The first unknown option aborts the whole run with an exception that names it.
                if (!toolRecognizedOptions.contains(argument)) {
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.UNRECOGNIZED_OPTION.withArgs(argument));
                }
            }
        });
    }

    /**
     * Gets list of all the options accepted by the tool
     *
     * @return list of options accepted by the tool
     */
    private List<String> getValidArguments() {
        // recognizedOptions() has one entry for each alias, so the same spec's names are added
        // several times; duplicates do not affect the contains() check.
        Map<String, OptionSpec<?>> stringOptionSpecMap = optionsParser.recognizedOptions();
        List<String> acceptedValues = new ArrayList<>();
        // Two raw flags that process() reads by hand are added without dashes, matching the form
        // verifyIfValidArgs() produces.
        acceptedValues.add("-downloadBundlesWithNoPrompt".replace("-", ""));
        acceptedValues.add("-sddcMgrUserPassword".replace("-", "")); // NOSONAR
        // The legacy depot-ID option names are accepted here even though the parser does not
        // register them.
        acceptedValues.add("getMachineId");
        acceptedValues.add("generateMachineId");
        for (Map.Entry<String, OptionSpec<?>> option : stringOptionSpecMap.entrySet()) {
            OptionSpec<?> optionSpec = option.getValue();
            List<String> options = optionSpec.options();
            acceptedValues.addAll(options);
        }
        return acceptedValues;
    }

    /**
     * An empty directory string is passed when --bundleManifestsDir is absent; every failure is
     * wrapped in an LcmException that names the directory.
     */
    private void uploadBundleManifests(OptionSet parse) throws Exception {
        logger.info("Uploading bundle manifests to LCM.");
        String manifestDir = "";
        if (parse.has("bundleManifestsDir")) {
            manifestDir = String.valueOf(parse.valueOf("bundleManifestsDir"));
        }

        try {
            utilHelper.uploadBundleManifests(manifestDir);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.BUNDLE_MANIFEST_UPLOAD_FAILED.withArgs(manifestDir), "Exception occurred while uploading bundle manifests.", e);
        }
    }

    /**
     * The depot user is a fixed placeholder chosen by the credential option, and the password is
     * the token or activation code resolved earlier.
     */
    private void downloadBundleManifestFiles(OptionSet parse, String depotUserPassword) throws Exception {
        logger.info("Starting download of bundle manifests.");
        String depotUser = getDepotUser(parse);

        String downloadDir = "";
        if (parse.has("bundleManifestsDir")) {
            downloadDir = String.valueOf(parse.valueOf("bundleManifestsDir"));
        }
        utilHelper.downloadBundleManifests(depotUser, depotUserPassword, downloadDir);
    }

    /**
     * Picks the manifest directory, fills in the SDDC Manager details, uploads and then copies the
     * unified release manifest. The copy runs only after a successful upload, because a false
     * result throws first.
     */
    private void uploadLcmManifestFile(OptionSet parse, String sddcMgrPassword) {
        try {
            logger.info("Uploading manifest file");
            String manifestFilePath = "";
            if (parse.has("bundleDirectory")) {
                manifestFilePath = String.valueOf(parse.valueOf("bundleDirectory"));
            }
            // Assigned after --bundleDirectory, so --sourceManifestDirectory wins when both are
            // given.
            if (parse.has("sourceManifestDirectory")) {
                manifestFilePath = String.valueOf(parse.valueOf("sourceManifestDirectory"));
            }
            String sddcMgrFqdn = null;
            String sddcMgrUserName = null;
            if (parse.has("sddcMgrFqdn")) {
                sddcMgrFqdn = String.valueOf(parse.valueOf("sddcMgrFqdn"));
                sddcMgrUserName = String.valueOf(parse.valueOf("sddcMgrUser"));
                // A password passed in from the raw arguments is kept; a blank one is prompted
                // for, but only when an FQDN was given.
                if (StringUtils.isBlank(sddcMgrPassword)) {
                    sddcMgrPassword = readSddcMgrUserPassword();
                }
            }

            boolean isUploadSuccess = utilHelper.uploadLcmManifestFile(manifestFilePath, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);

            if (!isUploadSuccess) {
                logger.error("Uploading the manifest file from the directory:{} failed. Please verify the logs", manifestFilePath);
                throw new LcmException(LcmErrorCode.LCM_MANIFEST_UPLOAD_FAILED.withArgs(manifestFilePath));
            }
            logger.info("Successfully uploaded the lcm 2.0 manifest");

            utilHelper.copyUnifiedReleaseManifest(manifestFilePath);
        } catch (Exception e) {
            // The full trace goes to trace level and only a short line to error level before the
            // original exception is rethrown.
            logger.trace("Exception occurred uploading manifest file to LCM.", e);
            logger.error("Exception occurred uploading manifest file to LCM.");
            throw e;
        }
    }

    /**
     * Always downloads the standard compatibility data through the configured proxy, then the
     * partner data only when a partner depot user was given.
     */
    void downloadCompatibilityMatrices(OptionSet parse, String dellEmcDepotUserPassword) throws Exception {
        String downloadPath = "";
        if (parse.has("outputDirectory")) {
            downloadPath = String.valueOf(parse.valueOf("outputDirectory"));
        }
        utilHelper.downloadCompatibilityData(CompatibilityMatrixSource.VMWARE_COMPAT, downloadPath, null, null, lcmProxyConfiguration.getProxyConfiguration());

        if (parse.has("partnerDepotUser")) {
            // The partner download uses the first colon-separated value as the user and the
            // password resolved in process().
            utilHelper.downloadCompatibilityData(CompatibilityMatrixSource.VXRAIL_COMPAT, downloadPath,
                    String.valueOf(parse.valuesOf("partnerDepotUser").get(0)), dellEmcDepotUserPassword);
        }
    }

    /**
     * Requires a non-null, non-blank user name whenever an FQDN is given, prompts for a blank
     * password, and picks the input directory. --inputDirectory overrides --bundleDirectory
     * because it is assigned later. Any upload failure is wrapped as
     * CANNOT_UPLOAD_COMPATIBILITY_DATA.
     */
    void uploadCompatibilityMatrices(OptionSet parse, String sddcMgrPassword) {
        String sddcMgrFqdn = "";
        String sddcMgrUserName = "";
        if (parse.has("sddcMgrFqdn")) {
            sddcMgrFqdn = String.valueOf(parse.valueOf("sddcMgrFqdn"));
            Object sddcManagerUser = parse.valueOf("sddcMgrUser");
            // The parser's requiredIf rule normally ensures a user name, but this method also
            // guards against null and blank values itself.
            if (sddcManagerUser == null) {
                logger.info("SDDC Manager Username is not provided");
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.SDDC_MANAGER_USERNAME_NOT_PROVIDED);
            } else {
                sddcMgrUserName = String.valueOf(sddcManagerUser);
                if (StringUtils.isBlank(sddcMgrUserName)) {
                    logger.info("SDDC Manager Username is blank");
                    throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.SDDC_MANAGER_USERNAME_NOT_PROVIDED);
                }
            }
            if (StringUtils.isBlank(sddcMgrPassword)) {
                sddcMgrPassword = readSddcMgrUserPassword();
            }
        }

        String uploadPath = "";
        if (parse.has("bundleDirectory")) {
            uploadPath = String.valueOf(parse.valueOf("bundleDirectory"));
        }
        if (parse.has("inputDirectory")) {
            uploadPath = String.valueOf(parse.valueOf("inputDirectory"));
        }
        try {
            utilHelper.updateVmwareCompatibilityMetadata(CompatibilityMatrixSource.VMWARE_COMPAT, uploadPath, sddcMgrFqdn, sddcMgrUserName, sddcMgrPassword);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.CANNOT_UPLOAD_COMPATIBILITY_DATA, "Error occurred while uploading compatibility data", e);
        }
    }

    /**
     * Downloads the LCM manifest into --outputDirectory, or passes an empty string when that
     * option is absent.
     */
    void downloadLcmManifestFile(OptionSet parse, String depotUserPassword) throws Exception {
        String depotUser = getDepotUser(parse);
        String downloadDir = "";
        if (parse.has("outputDirectory")) {
            downloadDir = String.valueOf(parse.valueOf("outputDirectory"));
        }
        utilHelper.downloadLcmManifestFile(downloadDir, depotUser, depotUserPassword);
    }

    /**
     * No credentials are passed; only the optional output directory reaches the helper.
     */
    void downloadVsanHclFile(OptionSet parse) throws Exception {
        String downloadDir = "";
        if (parse.has("outputDirectory")) {
            downloadDir = String.valueOf(parse.valueOf("outputDirectory"));
        }
        utilHelper.downloadVsanHclFile(downloadDir);
    }

    /**
     * Maps the credential option to its placeholder user name, reads the version and image type
     * filters, and lets the helper list bundles. Asking for partner bundles together with the
     * INSTALL image type is rejected.
     */
    private void listApplicableBundles(OptionSet parse, String depotUserPassword, boolean includeVrealizeBundles) throws Exception {
        String depotUser;
        if (parse.has("depotDownloadToken")) {
            depotUser = "dummy_download_token_user";
        } else if (parse.has("depotDownloadActivationCodeFile")) {
            depotUser = "dummy_download_oauth_token_user";
        } else {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_DEPOT_CREDENTIALS);
        }
        boolean includePartnerBundles = false;

        final String imageType = parse.has("imageType") ? String.valueOf(parse.valueOf("imageType")) : null;
        final String productVersion = parse.has("productVersion") ? String.valueOf(parse.valueOf("productVersion")) : null;
        // The same source version rule as validateCliInput(), including the default to the minimum
        // supported version.
        final String sourceVersion = parseSourceVersion(parse);


        if (parse.valuesOf("listBundles").contains("listPartnerBundles")) {
            if (ImageType.INSTALL.name().equals(imageType)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_ARGS_COMBINATION_INSTALL_PARTNER_BUNDLE);
            }

            logger.info("Partner Bundles will also be listed");
            includePartnerBundles = true;
        }

        utilHelper.listApplicableBundles(String.valueOf(parse.valueOf("markerFile")), String.valueOf(parse.valueOf("markerMd5File")),
                depotUser, depotUserPassword, includePartnerBundles, includeVrealizeBundles, imageType, sourceVersion, productVersion);
    }

    /**
     * Routes a download request to one of four paths in order: compatibility set only, partner
     * bundles, SDDC Manager bundle, and finally the general bundle download. The early returns
     * keep each path from also running the general download.
     */
    private void downloadBundles(OptionSet parse, String markerFilePath, String markerMd5FilePath,
                                 String depotUserPassword, String partnerDepotUserPassword, boolean downloadBundlesWithoutUserPrompt,
                                 boolean includeVrealizeBundles, boolean includeAsyncPatchBundles) throws Exception {

        // If only compatibility set download, return
        if (parse.valuesOf("download").contains("downloadCompatibilitySet")) {
            String downloadDir = "";
            // A compatibility-set-only download cannot be combined with --upload.
            if (parse.has("upload")) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_PARTNER_BUNDLE_OPERATION_COMBINATION);
            }
            if (parse.has("outputDirectory")) {
                downloadDir = String.valueOf(parse.valueOf("outputDirectory"));
            }
            downloadCompatibilitySet(downloadDir, getDepotUser(parse), depotUserPassword);
            return;
        }

        final String imageType = parse.has("imageType") ? String.valueOf(parse.valueOf("imageType")) : null;
        final String sourceVersion = parseSourceVersion(parse);
        final String productVersion = parse.has("productVersion") ? String.valueOf(parse.valueOf("productVersion")) : null;

        // Same target-versus-source rule as validateCliInput(); for example productVersion 4.5
        // against sourceVersion 5.0 compares below zero and throws.
        if (StringUtils.isNotEmpty(productVersion) && new VMwareProductVersion(productVersion).compareTo(new VMwareProductVersion(sourceVersion)) < 0) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.IMPROPER_TARGET_OR_SOURCE_VERSION
                    .withArgs(productVersion, sourceVersion));
        }

        // For download and download with product version
        String depotUser = getDepotUser(parse);

        String downloadDir = "";
        if (parse.has("outputDirectory")) {
            downloadDir = String.valueOf(parse.valueOf("outputDirectory"));
        }

        // With no --outputDirectory the path is empty and refers to the working directory, which
        // already exists, so nothing is created. A failure to create the directory is only logged
        // and the download goes on.
        if (!Files.exists(Paths.get(downloadDir))) {
            try {
                Files.createDirectories(Paths.get(GetNormalized.getNormalizedURI(downloadDir)));
            } catch (IOException e) {
                logger.error(e.getMessage());
            }
        }

        // If download partner bundles is present
        if (parse.valuesOf("download").contains("downloadPartnerBundle") || parse.valuesOf("setUpOfflineDepot").contains("downloadPartnerBundle")) {
            if (ImageType.INSTALL.name().equals(imageType)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_ARGS_COMBINATION_FOR_DOWNLOAD_PARTNER_BUNDLE);
            }
            downloadPartnerBundles(parse, markerFilePath, markerMd5FilePath, depotUserPassword, partnerDepotUserPassword, sourceVersion, productVersion, downloadBundlesWithoutUserPrompt,
                    includeVrealizeBundles, imageType, includeAsyncPatchBundles);
            if (parse.valuesOf("download").contains("withCompatibilitySets")) {
                utilHelper.downloadCompatibilitySets(depotUser, depotUserPassword, downloadDir);
            }
            return;
        }

        // A failed SDDC Manager bundle download is logged and swallowed. The general download
        // below still runs when a source version, product version or bundle name was given.
        if (parse.has("sddcMgrVersion")) {
            try {
                utilHelper.downloadSddcManagerBundle(String.valueOf(parse.valueOf("sddcMgrVersion")),
                        productVersion, downloadDir, depotUser, depotUserPassword);
            } catch (Exception e) {
                logger.error("Failed to download SDDC Manager Bundle with version {}", parse.valueOf("sddcMgrVersion"));
                logger.debug("Failed to download SDDC Manager Bundle with version {}, with exception {}", parse.valueOf("sddcMgrVersion"), e);
            }
            // With only --sddcMgrVersion, the run ends after that single bundle.
            if (!parse.has("sourceVersion") && !parse.has("productVersion") && !parse.has("bundle")) {
                return;
            }
        }

        final String bundleName = parse.has("bundle") ? String.valueOf(parse.valueOf("bundle")) : null;
        // All filters go to the helper in one call; null means that filter was not given.
        utilHelper.downloadBundleFiles(markerFilePath, markerMd5FilePath, depotUser, depotUserPassword, downloadDir, sourceVersion, productVersion, bundleName, downloadBundlesWithoutUserPrompt, includeVrealizeBundles, imageType, includeAsyncPatchBundles);

        if (parse.valuesOf("download").contains("withCompatibilitySets")) {
            utilHelper.downloadCompatibilitySets(depotUser, depotUserPassword, downloadDir);
        }
    }

    /**
     * Returns the given source version or the minimum when none is given, and throws when the
     * given value sorts below the minimum.
     */
    private String parseSourceVersion(OptionSet parse) {
        String sourceVersion = parse.has("sourceVersion") ? String.valueOf(parse.valueOf("sourceVersion"))
                : BUNDLE_TRANSFER_UTIL_MIN_VERSION_SUPPORTED;

        if (String.valueOf(parse.valueOf("sourceVersion")).compareTo(BUNDLE_TRANSFER_UTIL_MIN_VERSION_SUPPORTED) < 0) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.UNSUPPORTED_SOURCE_VERSION
                    .withArgs(sourceVersion, BUNDLE_TRANSFER_UTIL_MIN_VERSION_SUPPORTED));
        }
        return sourceVersion;
    }

    /**
     * Any failure is turned into COMP_DOWNLOAD_ERROR, which carries the original message.
     */
    private void downloadCompatibilitySet(String downloadDir, String depotUser, String depotUserPassword) {
        try {
            utilHelper.downloadCompatibilitySetFile(depotUser, depotUserPassword, downloadDir);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.COMP_DOWNLOAD_ERROR.withArgs(e.getMessage()));
        }
    }

    /**
     * Checks the option combination, reads the partner account and user-supplied metadata path,
     * and hands everything to the helper in one call. An empty offline depot URL or metadata path
     * means the option was not given.
     */
    protected void downloadPartnerBundles(OptionSet parse, String markerFilePath,
                                          String markerMd5FilePath, String depotUserPassword, String partnerDepotUserPassword,
                                          String sourceVersion, String productVersion, boolean downloadBundlesWithoutUserPrompt,
                                          boolean includeVrealizeBundles, final String imageType, boolean includeAsyncPatchBundles) throws Exception {
        String downloadDir = "";

        // Partner downloads cannot be combined with --upload, and they need a partner depot user.
        if (parse.has("upload")) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_PARTNER_BUNDLE_OPERATION_COMBINATION);
        }
        if (!parse.has("partnerDepotUser")) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_PARTNER_DEPOT_USERNAME);
        }
        if (parse.has("outputDirectory")) {
            downloadDir = String.valueOf(parse.valueOf("outputDirectory"));
        }
        final String bundleName = parse.has("bundle") ? String.valueOf(parse.valueOf("bundle")) : null;
        String offlineDepotUrl = "";
        if (parse.has("offlineDepotUrl")) {
            offlineDepotUrl = String.valueOf(parse.valueOf("offlineDepotUrl"));
        }
        // Password precedence is decided in readPartnerAccount(): the colon-separated value first,
        // then the password file, then the value passed in.
        final ApiConnection apiConnection = readPartnerAccount(parse, partnerDepotUserPassword);

        String userProvidedPbm = "";
        if (parse.has("userPBM")) {
            userProvidedPbm = String.valueOf(parse.valueOf("userPBM"));
        }
        final String depotUser = getDepotUser(parse);
        utilHelper.downloadPartnerBundleFiles(markerFilePath, markerMd5FilePath, depotUser, depotUserPassword, apiConnection.getUser(), apiConnection.getPassword(), downloadDir,
                bundleName, sourceVersion, productVersion, downloadBundlesWithoutUserPrompt, includeVrealizeBundles, imageType, offlineDepotUrl, includeAsyncPatchBundles, userProvidedPbm);
    }

    /**
     * A non-blank password is returned unchanged; otherwise the console prompt names the partner
     * depot for the partner depot type and the standard depot for every other type.
     */
    protected String readPassword(String password, DepotType depotType) {
        if (!StringUtils.isBlank(password)) {
            return password;
        }
        String depot = switch (depotType) {
            case VXRAIL_DEPOT -> "Dell EMC Support";
            default -> "Myvmware";
        };
        return consoleUtil.readPassword(String.format("Enter %s user password: ", depot));
    }

    /**
     * Always prompts; callers call it only when no password came from the raw arguments.
     */
    protected String readSddcMgrUserPassword() {
        return consoleUtil.readPassword("Enter SDDC Manager User password:");
    }

    /**
     * For "user:pw" the option has two values, so the second one is used as the password; with one
     * value the password file is read if given, otherwise the passed-in password is kept. Only the
     * user and password fields of the connection are set.
     */
    protected ApiConnection readPartnerAccount(OptionSet parse, String emcDepotUserPassword) {
        String emcDepotUser = String.valueOf(parse.valuesOf("partnerDepotUser").get(0));
        if (parse.valuesOf("partnerDepotUser").size() == 2) {
            // read password
            emcDepotUserPassword = String.valueOf(parse.valuesOf("partnerDepotUser").get(1));
        } else if (parse.has("partnerDepotUserPasswordFile")) {
            emcDepotUserPassword = passwordOptionsUtil.readPassword(parse, "partnerDepotUserPasswordFile", "");
        }
        return new ApiConnection(null, emcDepotUser, emcDepotUserPassword, null);
    }

    /**
     * Prints the latest-tool reminder, then either goes to the partner upload paths or uploads the
     * bundles in --bundleDirectory. Dedup binaries are copied after the upload, and compatibility
     * sets follow when requested.
     */
    private void uploadBundles(OptionSet parse) throws Exception {
        logger.info("*****************************************************************************************************");
        logger.warn("Please ensure you are running latest bundle transfer utility tool from https://support.elberen.com/group/ecx/downloads");
        logger.warn("*****************************************************************************************************");
        // With uploadPartnerBundle, --bundle picks the single-bundle upload; without it, every
        // bundle and partner bundle in the directory is uploaded.
        if (parse.valuesOf("upload").contains("uploadPartnerBundle")) {
            if (parse.has("bundle")) {
                // Upload single partner bundle
                logger.debug("Initiating upload of single partner bundle");
                uploadPartnerBundles(parse);
            } else {
                // Upload all bundles
                logger.debug("Initiating upload of all VSRN and partner bundles");
                uploadAllBundles(parse);
            }
        } else {
            String directory = String.valueOf(parse.valueOf("bundleDirectory"));
            if (StringUtils.isBlank(directory)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_BUNDLE_DIR);
            }

            // The directory string is normalised before use; the helper then uploads, optionally
            // filtered by product version and bundle name.
            File bundleDirectory = GetNormalized.getNormalizedFile(directory);

            String productVersion = parse.has("productVersion") ? String.valueOf(parse.valueOf("productVersion")) : null;
            String bundleName = parse.has("bundle") ? String.valueOf(parse.valueOf("bundle")) : null;

            List<BundleUpload> uploadBundles = utilHelper.uploadBundles(bundleDirectory, productVersion, bundleName);
            utilHelper.copyDedupBinaries(bundleDirectory);
            if (parse.valuesOf("upload").contains("withCompatibilitySets")) {
                utilHelper.uploadCompatibilitySets();
            }
            // An empty result is logged as informational rather than treated as an error.
            if (uploadBundles.size() == 0) {
                logger.info("There are no bundles to upload to LCM");
            } else {
                logger.info("Completed uploading bundles");
            }

        }
    }

    /**
     * Refuses to run together with --download and requires a non-blank bundle directory before
     * uploading everything in it.
     */
    private void uploadAllBundles(OptionSet parse) throws Exception {
        if (parse.has("download")) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_PARTNER_BUNDLE_OPERATION_COMBINATION);
        }

        String directory = String.valueOf(parse.valueOf("bundleDirectory"));
        if (StringUtils.isBlank(directory)) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_BUNDLE_DIR);
        }

        File bundleDirectory = GetNormalized.getNormalizedFile(directory);
        List<String> uploadAllBundles = utilHelper.uploadAllBundles(bundleDirectory);

        if (uploadAllBundles.size() == 0) {
            logger.info("There are no bundles to upload to LCM");
        } else {
            logger.info("Completed uploading bundles");
        }
    }

    /**
     * Metadata comes from --inputDirectory, and the upload cannot be combined with --download.
     */
    private void uploadPartnerBundleMetadata(OptionSet parse) throws Exception {
        if (parse.has("download")) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_PARTNER_BUNDLE_OPERATION_COMBINATION);
        }

        String directory = String.valueOf(parse.valueOf("inputDirectory"));
        if (StringUtils.isBlank(directory)) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_INPUT_DIRECTORY);
        }
        File metadataDirectory = GetNormalized.getNormalizedFile(directory);
        utilHelper.uploadPartnerBundleMetadata(metadataDirectory);
    }

    /**
     * Any detail not given stays null. The password is prompted for only when a user name is
     * given, and the FQDN is read independently of the user.
     */
    private void uploadProductVersionCatalog(OptionSet parse) {
        String catalogDirectory = null;
        String sddcMgrFqdn = null;
        String sddcMgrUserName = null;
        String sddcMgrPassword = null;

        if (parse.has("inputDirectory")) {
            catalogDirectory = String.valueOf(parse.valueOf("inputDirectory"));
        }

        if (parse.has("sddcMgrFqdn")) {
            sddcMgrFqdn = String.valueOf(parse.valueOf("sddcMgrFqdn"));
        }

        if (parse.has("sddcMgrUser")) {
            sddcMgrUserName = String.valueOf(parse.valueOf("sddcMgrUser"));
            sddcMgrPassword = readSddcMgrUserPassword();
        }

        utilHelper.uploadProductVersionCatalog(catalogDirectory, sddcMgrUserName, sddcMgrPassword, sddcMgrFqdn);
    }

    /**
     * Same checks as uploadAllBundles(): no --download, and a non-blank bundle directory.
     */
    private void uploadPartnerBundles(OptionSet parse) throws Exception {
        if (parse.has("download")) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_PARTNER_BUNDLE_OPERATION_COMBINATION);
        }

        String directory = String.valueOf(parse.valueOf("bundleDirectory"));
        if (StringUtils.isBlank(directory)) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_BUNDLE_DIR);
        }

        File bundleDirectory = GetNormalized.getNormalizedFile(directory);
        utilHelper.uploadPartnerBundles(bundleDirectory);
    }

    /**
     * Prints the options registered in addOptions(), including the proxy options, to standard
     * output.
     */
    public void help() throws IOException {
        optionsParser.printHelpOn(System.out);
    }

    public void version() throws Exception {
        System.out.println(String.format("VMware Cloud Foundation LCM Tools version : %s", getToolVersion()));
    }

    /**
     * Returns null instead of throwing when the version cannot be read, so callers log or send a
     * null version.
     */
    protected String getToolVersion() throws IOException {
        try {
            return vMwareToolVersionUtil.getCurrentToolVersion().toString();
        } catch (Exception e) {
            logger.error("Failed to get tool version, error:", e);
            return null;
        }
    }

    /**
     * Both values end up with the helper as telemetry data: the sanitised command line and the
     * tool version.
     */
    private void setTelemetryData(List<String> commands, String version) {
        setCliCommand(commands);
        utilHelper.setToolVersion(version);
    }

    /**
     * Builds the telemetry command line from the option tokens. For example, "--download
     * --depotDownloadToken tok-1 -p 5.2" becomes " --download --depotDownloadToken -p": "tok-1" is
     * dropped after a credential option, and "5.2" has no dash.
     */
    private void setCliCommand(List<String> commands) {
        String commandInput = "";
        boolean skipValue = false;
        for (String command : commands) {
            // Only tokens containing a dash are kept, so option values such as passwords or tokens
            // without a dash are left out of the command sent as telemetry. The token after a
            // credential option is always left out.
            if (command.contains("-") && !skipValue) {
                commandInput += " " + command;
            }
            // Computed after the append, so the flag only affects the next token.
            skipValue = isSecretOption(command);
        }
        utilHelper.setCliCommand(commandInput);
    }

    /**
     * Leading dashes are removed first, so "--ddt" and "-ddt" both match; a value that does not
     * start with a dash never counts as a credential option.
     */
    private boolean isSecretOption(String command) {
        return command.startsWith("-") && Arrays.asList("ddt", "depotDownloadToken", "sddcMgrUserPassword", "pdu", "partnerDepotUser")
                .contains(StringUtils.stripStart(command, "-"));
    }

    /**
     * Applies any proxy options given on the command line.
     */
    private void setConfigProperties(OptionSet options) {
        proxyOptionsProcessor.setConfiguration(options, "proxyServer");
    }

    /**
     * Validate input options from cli
     * This function is expected to throw exception with appropriate error code, when any of the rule fails. Below is the check list
     * * (sddcMgrFqdn) SDDC Manager FQDN is not an IP address, only when FQDN validation is enabled
     * * (sourceVersion) Source version is not lower than the minimum supported version
     * * (sourceVersion, productVersion) Product version is not lower than the source version
     * * (markerFile, markerMd5File) When both are given, the marker file checksum is same as the content inside signature
     * * (depotDownloadActivationCodeFile) A Software depot ID has been generated
     *
     * @param parse See {@link OptionSet}
     */
    public void validateCliInput(OptionSet parse) throws BundleTransferUtilityException, NoSuchAlgorithmException, IOException {
        // Only a value that parses as an IPv4 or IPv6 address is rejected; any other string passes
        // this check.
        if (parse.has("sddcMgrFqdn") && fqdnValidationEnabled) {
            String sddcMgrFqdn = String.valueOf(parse.valueOf("sddcMgrFqdn"));
            if (InetAddressValidator.getInstance().isValid(sddcMgrFqdn)) {
                logger.error("Required SDDC Manager FQDN not valid : {}", sddcMgrFqdn);
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.SDDC_MANAGER_FQDN_NOT_VALID);
            }
        }

        // Also applies the minimum source version rule, so an unsupported --sourceVersion fails
        // here before any branch in process() runs.
        final String sourceVersion = parseSourceVersion(parse);
        final String productVersion = parse.has("productVersion") ? String.valueOf(parse.valueOf("productVersion")) : null;
        if (StringUtils.isNotEmpty(productVersion) && new VMwareProductVersion(productVersion).compareTo(new VMwareProductVersion(sourceVersion)) < 0) {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.IMPROPER_TARGET_OR_SOURCE_VERSION
                    .withArgs(productVersion, sourceVersion));
        }

        // Only runs when both files are given; a single marker option is left to the parser's
        // requiredIf rule.
        if (parse.has("markerFile") && parse.has("markerMd5File")) {
            File markerFile = GetNormalized.getNormalizedFile(String.valueOf(parse.valueOf("markerFile")));
            File markerMD5File = GetNormalized.getNormalizedFile(String.valueOf(parse.valueOf("markerMd5File")));
            if (!utilHelper.isValidFile(markerFile, markerMD5File)) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.CHECKSUM_VALIDATION_FAILED
                        .withArgs(markerFile.getAbsolutePath()));
            }
        }

        // An activation code only works once a Software depot ID has been generated on this
        // machine.
        if (parse.has("depotDownloadActivationCodeFile")) {
            if (!machineIdService.isMachineIdExists()) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.NO_MACHINE_ID_OBTU_ERROR);
            }
        }
    }

    /**
     * Picks the tool mode from the app.name system property: the newer mode checks certificates
     * first and returns an exit code from its executor, and the legacy mode runs this class's
     * bean. Every exception is turned into a printed summary and exit code 1. The log file
     * location is printed and the context closed before System.exit.
     */
    public static void main(String[] args) throws Exception {
        int exitCode = 0;
        BundleTransferUtility main = null;
        String appName = System.getProperty("app.name");
        ConfigurableApplicationContext context = null;
        LogUtil.ToolInternalVersion toolInternalVersion = null;

        boolean isVcfDownloadtool = "vcf-download-tool".equals(appName);

        String errorOutput = null;
        try {
            if (isVcfDownloadtool) {
                toolInternalVersion = LogUtil.ToolInternalVersion.V2;
                // Runs before the context is created, so a certificate failure reaches the catch
                // with a null context.
                new CertificateValidator().execute(args);
                context = new AnnotationConfigApplicationContext(ObtuConfiguration.class);
                CommandExecutor commandExecutor = context.getBean(CommandExecutor.class);
                exitCode = commandExecutor.run(args);
            } else {
                toolInternalVersion = LogUtil.ToolInternalVersion.V1;
                context = new AnnotationConfigApplicationContext(Application.class);
                // The bean is prototype-scoped, so getBean() returns a new instance with its own
                // option parser.
                main = (BundleTransferUtility) context.getBean("BundleTransferUtility");
                main.parse(args);
            }
        } catch (BundleTransferUtilityException | LcmException e) {
            // Exceptions from this tool carry a localised remediation message in the default
            // locale; other exceptions get an empty remedy, which showError() omits.
            errorOutput = showError(e.getLocalizedMessage(), e, e.getLocalizedRemediationMessage(Locale.getDefault()));
            exitCode = 1;
        } catch (Exception e) {
            errorOutput = showError(e.getMessage(), e, "");
            exitCode = 1;
        }

        // Repeat the error summary at the end of the output
        if (isVcfDownloadtool && errorOutput != null) {
            System.out.print(errorOutput);
        }

        // Runs even after a failure, so the user can always find the log.
        outputLogFileLocation(toolInternalVersion, context);

        // A context that was never created leaves this null, so it is closed only when it exists.
        if (context != null) {
            context.close();
        }
        System.exit(exitCode);
    }

    /**
     * Uses the context's LogUtil bean when one exists; otherwise it builds a LogUtil from static
     * values for the given mode, so the path can be printed even when start-up failed.
     */
    private static void outputLogFileLocation(LogUtil.ToolInternalVersion toolInternalVersion, ApplicationContext context) {
        // Print the location of the log file
        if (toolInternalVersion != null) {
            LogUtil logUtil = null;
            if (context != null) {
                logUtil = context.getBean(LogUtil.class);
            } else {
                logUtil = new LogUtil();
                logUtil.initializeWithStaticValues(toolInternalVersion);
            }
            logUtil.printLogFilePath(toolInternalVersion);
        }
    }

    /**
     * Builds a multi-line report: the localised failure line, the cause, an optional remedy, then
     * each suppressed exception with its own remedy. Stack traces go only to the debug log, and
     * the whole report is logged at error level and returned.
     */
    private static String showError(String message, Throwable t, String remedy) {
        final StringBuilder sb = new StringBuilder();
        sb.append(System.lineSeparator());
        sb.append(BundleTransferUtilityErrorCodes.OPERATION_FAILURE.withArgs(message).toString());
        sb.append(System.lineSeparator());

        if (t != null) {
            sb.append(System.lineSeparator());
            sb.append("Caused by: ");
            sb.append(t.toString());

            // Add stack trace through logger
            logger.debug(ExceptionUtils.getStackTrace(t));

            // Add the remedy if present
            sb.append(System.lineSeparator());
            // An empty or null remedy adds no "Remedy:" line.
            if (!StringUtils.isEmpty(remedy)) {
                sb.append("Remedy: ");
                sb.append(remedy);
                sb.append(System.lineSeparator());
            }

            // Loop through suppressed errors
            sb.append(System.lineSeparator());
            Arrays.stream(t.getSuppressed()).forEach(se -> {
                sb.append("Suppressed error: ");
                sb.append(se.getLocalizedMessage());
                sb.append(System.lineSeparator());

                // Get remedy for LocalizableRuntimeExceptions
                if (se instanceof LocalizableRuntimeException le) {
                    String remedyMsg = le.getLocalizedRemediationMessage(Locale.getDefault());
                    if (remedyMsg != null) {
                        sb.append("Remedy: ");
                        sb.append(remedyMsg);
                        sb.append(System.lineSeparator());
                    }
                }

                // Add stack trace through logger
                logger.debug(ExceptionUtils.getStackTrace(se));
                sb.append(System.lineSeparator());
            });
        }
        String output = sb.toString();
        logger.error(output);
        return output;
    }

    /**
     * Package-private hook that passes a group name to the helper.
     */
    @VisibleForTesting
    void setGroup(String group) {
        utilHelper.setGroup(group);
    }

    /**
     * The user name is a fixed placeholder chosen by the credential option; the real secret
     * travels as the password. Any call without a token option gets the activation code
     * placeholder.
     */
    private String getDepotUser(OptionSet parse) {
        if (parse.has("depotDownloadToken")) {
            return "dummy_download_token_user";
        }
        return "dummy_download_oauth_token_user";
    }

    /**
     * Returns the placeholder user and the secret: a download token (prompted for when blank) or
     * the trimmed text of the activation code file. Throws MISSING_DEPOT_CREDENTIALS when neither
     * option is present.
     */
    private DepotUserCreds getDepotUserCreds(OptionSet parse) {
        String depotUser = null;
        String depotUserPassword = null;
        if (parse.has("depotDownloadToken")) {
            depotUser = "dummy_download_token_user";
            depotUserPassword = String.valueOf(parse.valueOf("depotDownloadToken"));
            if (StringUtils.isBlank(depotUserPassword)) {
                depotUserPassword = readPassword("", DepotType.VCF_DEPOT);
            }
        } else if (parse.has("depotDownloadActivationCodeFile")) {
            depotUser = "dummy_download_oauth_token_user";
            Path activationCodeFilePath = null;
            try {
                activationCodeFilePath = Path.of(parse.valueOf("depotDownloadActivationCodeFile").toString());
                // trim() removes a trailing newline or surrounding spaces from the file before the
                // format check.
                depotUserPassword = Files.readString(activationCodeFilePath).trim();
                // Decoding is used only to check the format; the decoded value is thrown away, and
                // the trimmed text is used as the password.
                new ActivationCodeDecoder().decode(depotUserPassword); // throws on invalid
            } catch (IOException e) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.ERROR_READING_ACTIVATION_CODE_FILE_OBTU
                        .withArgs(activationCodeFilePath), e);
            } catch (ActivationCodeDecoder.ActivationCodeFormatException e) {
                throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.INVALID_ACTIVATION_CODE_FORMAT
                        .withArgs(activationCodeFilePath), e);
            }
        } else {
            throw new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.MISSING_DEPOT_CREDENTIALS);
        }
        return new DepotUserCreds(depotUser, depotUserPassword);
    }

    /**
     * Immutable pair of the placeholder depot user name and its token or activation code, returned
     * by getDepotUserCreds().
     */
    private record DepotUserCreds(String depotUser, String depotUserPassword) {
    }
}
