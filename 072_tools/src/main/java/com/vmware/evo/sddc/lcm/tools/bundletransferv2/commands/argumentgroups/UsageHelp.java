/*
 * Holds all the text of the command-line help for the download tool as constants on nested
 * interfaces: command names, descriptions, one-line usage synopses, option group headings and
 * numbered examples. Nothing here runs. Every value is a compile-time constant, so it can serve as
 * an annotation attribute value and is inlined into each class that reads it, and those classes
 * must be recompiled after a change. Headings and examples contain %n, and synopses contain
 * @|style text|@ markup, so both become line breaks and styling only when a formatter that
 * understands them handles the text. Upper-case tokens in a synopsis, such as DEPOT or OPS AUTH,
 * match the bracketed labels in Heading.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups;

/**
 * Members declared in an interface are implicitly public, static and final, so any class can read
 * them as UsageHelp.NAME. A class implementing this interface would also see every top-level
 * constant unqualified.
 */
public interface UsageHelp
{
    /**
     * Each heading is a format string in which %n stands for the platform line separator. A
     * leading %n leaves a blank line before the heading text, and a trailing %n starts the section
     * content on the next line.
     */
    String COMMAND_HEADING = "%nCommands:%n";

    String DESCRIPTION_HEADING = "%nDescription:%n";

    /**
     * Holds nothing but a single %n, so the options section gets a separating line break and no
     * title text of its own.
     */
    String OPTIONS_HEADING = "%n";

    /**
     * Unlike the other headings here, this one has no leading %n, so no blank line is emitted
     * above the usage text.
     */
    String SYNOPSIS_HEADING = "Usage:%n";

    /**
     * Titles the footer section. Each string in Examples fits under it as a numbered entry whose
     * title line ends with %n.
     */
    String FOOTER_HEADING = "%nExamples:%n";

    /**
     * Stored as a char, so any replacement must be exactly one character. It is the mark placed
     * against options that are required.
     */
    char REQUIRED_OPTION_MARKER = '*';

    /**
     * Command names as they are typed on the command line. Values repeat across groups:
     * BINARIES_DOWNLOAD and METADATA_DOWNLOAD are both "download". A name is therefore unique only
     * together with the parent command it sits under, and changing a value changes what users must
     * type.
     */
    interface Name
    {
        /**
         * Name of the top-level command. The same text opens every Synopsis string and every
         * example command line, but those are written out literally and will not follow a change
         * made here.
         */
        String VDT = "vcf-download-tool";

        // binaries
        String DEPOT = "depot";
        /**
         * Same value as DEPOT_BINARIES just below. One names the top-level binaries group and the
         * other the group under DEPOT, as in the synopsis "depot binaries upload", so the two can
         * be changed independently.
         */
        String BINARIES = "binaries";

        String DEPOT_BINARIES = "binaries";
        /**
         * Leaf command names of the binaries group. Each one is the word after "binaries" in the
         * Synopsis entry with the same suffix; for example, BINARIES_CLEANUP yields "binaries
         * cleanup".
         */
        String BINARIES_DOWNLOAD = "download";
        String BINARIES_UPLOAD = "upload";
        String BINARIES_LIST = "list";
        String BINARIES_CLEANUP = "cleanup";
        /**
         * Carries no BINARIES_ prefix, yet the CREATE_DOWNLOAD_SPEC synopsis runs it as "binaries
         * create-download-spec", so it also belongs under the binaries group.
         */
        String CREATE_DOWNLOAD_SPEC = "create-download-spec";

        // metadata
        String METADATA = "metadata";
        /**
         * Same text as METADATA. METADATA names the top-level group, and this constant names the
         * group under DEPOT used in "depot metadata upload".
         */
        String DEPOT_METADATA = "metadata";
        String METADATA_DOWNLOAD = "download";
        String METADATA_UPLOAD = "upload";
        /**
         * Shares the value "export" with BINARIES_EXPORT at the end of this interface. Each
         * follows its own parent in a command line, as the METADATA_EXPORT and BINARIES_EXPORT
         * synopses show.
         */
        String METADATA_EXPORT = "export";

        // releases
        String RELEASES = "releases";
        /**
         * The only leaf command of the releases group. Its synopsis allows an optional
         * --vcf-version, which the matching Description text says switches the output from all
         * releases to the contents of one release.
         */
        String RELEASES_LIST = "list";

        // configuration
        String CONFIGURATION = "configuration";
        /**
         * Leaf names of the configuration group. Synopsis and Examples here define no entries for
         * get or generate, so Description is the only other place their text appears.
         */
        String CONFIGURATION_GET = "get";
        String CONFIGURATION_GENERATE = "generate";

        /**
         * Placed after the configuration names even though it belongs to the binaries group, as
         * the "binaries export" synopsis shows.
         */
        String BINARIES_EXPORT = "export";
    }

    /**
     * Long descriptions, keyed by the same constant names as Name where both exist, plus
     * DEPOT_METADATA_UPLOAD and DEPOT_BINARIES_UPLOAD, which have no Name entry. Long texts are
     * split over several literals joined by +, which the compiler folds into one constant. The
     * trailing space before each closing quote is what separates one sentence from the next.
     */
    interface Description
    {
        // vdt
        String VDT =
            "The VCF Download Tool is a command-line interface (CLI) utility designed to simplify the management of binaries and "
            + "metadata for VMware Cloud Foundation (VCF) environments. It provides a suite of commands for downloading, uploading, listing, "
            + "and cleaning up binaries, enabling efficient management of software components for VCF releases. With its comprehensive features,"
            + " the VCF Download Tool helps streamline the process of preparing, managing, and maintaining VCF-related artifacts in your environment.";

        // fds
        String DEPOT = "Software depot management commands";
        /**
         * This entry and the next describe the binaries and metadata groups nested under DEPOT.
         * They differ from the top-level BINARIES and METADATA texts below, which refer to the
         * local system.
         */
        String DEPOT_BINARIES = "Management of the binaries files within the Software depot.";
        String DEPOT_METADATA = "Management of the metadata files within the Software depot.";

        // binaries
        String BINARIES = "Management of the binaries files within the system.";
        String BINARIES_DOWNLOAD = "Download all the necessary files. The command supports filtering to narrow down the selection of binaries based on the customer intent. At least one filter is required. In addition to the binaries, it also downloads all of the needed metadata. However, UMDS binaries are excluded from the download. When executed multiple times with the same output directory,"
            + " the command\u2019s behavior is cumulative, adding to previously downloaded binaries without overwriting them.";
        /**
         * States two preconditions that the synopsis cannot express: the files must already be on
         * the appliance, and the command must run there. The BINARIES_UPLOAD synopsis adds the
         * formal part by requiring -d and the SDDC MANAGER group.
         */
        String BINARIES_UPLOAD = "Uploads the downloaded binaries into the SDDC Manager. In addition to the binaries, it will also upload the necessary metadata, ensuring that all relevant information is properly integrated into the SDDC Manager system."
            + " As a prerequisite, the downloaded binaries need to be transferred to the SDDC Manager appliance and the command must be executed from within the SDDC Manager appliance.";
        /**
         * Names the fields shown for each binary: component name, version, release date, size and
         * type. If the list output changes, this sentence is what users will compare it against.
         */
        String BINARIES_LIST = "Provides a comprehensive view of all available binaries. Similar to the download binaries command, it supports filtering options to help you narrow down the list based on your specific needs. At least one filter is required. "
            + "When executed, the command will display detailed information for each binary, including key details such as the component name, version number, release date, size and type."
            + " This allows you to quickly assess the contents of the Software depot, making it easier to identify which binaries are relevant to your requirements before downloading.";
        /**
         * Agrees with the BINARIES_CLEANUP synopsis, which requires -d=<depotStore> and a filter
         * group: cleanup works on binaries already in a local store and removes only the ones
         * selected.
         */
        String BINARIES_CLEANUP = "This command helps you efficiently manage disk space by removing unwanted or obsolete binaries, while retaining the ones you still need."
            + " It ensures that only the selected binaries are deleted, giving you full control over what remains on your system. It is designed to be run on a system where binaries have already been downloaded.";
        /**
         * Connects two commands. The spec file described here is the input taken by the DOWNLOAD
         * SPEC filter group in the download, list, cleanup and export synopses.
         */
        String CREATE_DOWNLOAD_SPEC = "Generates a download specification file based on the planned upgrades for a specific domain within the environment. "
            + "This spec file contains the necessary details to identify which binaries are required for the planned upgrades. "
            + "Once created, the spec file can be used as an input parameter for the download binaries command, ensuring that only the relevant binaries for the upgrade process are downloaded. "
            + "The command must be run from within the SDDC Manager appliance, as it relies on the environment's upgrade plan to generate the correct spec file. This streamlines the download process by focusing only on the needed binaries for the upgrade.";

        // metadata
        String METADATA = "Management of the metadata files within the system.";
        /**
         * Both metadata texts say that no file list is needed. This matches their synopses:
         * download takes only -d, the DEPOT group and an optional PROXY group, and upload takes -d
         * and the SDDC MANAGER group.
         */
        String METADATA_DOWNLOAD = "Simplifies the process of downloading all the metadata required by SDDC Manager in a single operation. "
            + "It automatically retrieves all relevant metadata files, without requiring the user to manually specify which files are needed. However, it does not download UMDS metadata as part of this operation.";

        String METADATA_UPLOAD = "The command is executed from within the SDDC Manager appliance and facilitates the uploading of all downloaded metadata required by SDDC Manager in a single operation. "
            + "Before running the command, the downloaded metadata files first must be transfered to the SDDC Manager virtual machine. Once the metadata is in place, the command automatically uploads all necessary files, without requiring the user to manually specify which files are needed.";

        /**
         * Has no Name constant of its own. The full command line for this text is spelled out in
         * Synopsis.DEPOT_METADATA_UPLOAD.
         */
        String DEPOT_METADATA_UPLOAD = "Upload the metadata to the Software depot.";
        /**
         * Export writes one tar file, named with --depot-file in its synopsis. The depot upload
         * examples read such a file back through the same option.
         */
        String METADATA_EXPORT = "Archives locally downloaded metadata into a tar file, facilitating content transfer between systems.";

        // releases
        String RELEASES = "Operations related to the VCF releases.";
        /**
         * The three literals join into one paragraph. The last sentence states a lower bound on
         * which releases appear in the listing.
         */
        String RELEASES_LIST = "Provides a comprehensive list of all available VCF releases. When executed without specifying a release, it will display all the releases currently available."
            + " If a specific release is provided as a parameter, the command will show detailed information about the products included within that release."
            + " It is important to note that this command will only list releases starting from version 5.0 and onwards.";

        // configuration
        String CONFIGURATION = "Manage vcf-download-tool configuration.";
        String CONFIGURATION_GET = "Get vcf-download-tool configuration parameters values";
        String CONFIGURATION_GENERATE = "Generate various vcf-download-tool configuration parameters";

        /**
         * Describes the two alternatives that Synopsis.DEPOT_BINARIES_UPLOAD writes as
         * (--depot-file | -d with a filter group): either an existing archive, or a depot store
         * plus filters that choose what to upload.
         */
        String DEPOT_BINARIES_UPLOAD = "Upload the metadata and binaries to the Software depot. Either provide a depot file containing archived binaries, "
            + "or provide a depot store path where binaries and metadata are present and bundle filters to create and upload the necessary binaries.";
        /**
         * Unlike METADATA_EXPORT, this archive holds binaries and metadata together, and its
         * synopsis requires a filter group to choose which binaries go in.
         */
        String BINARIES_EXPORT = "Archives locally downloaded binaries and metadata into a tar file, facilitating content transfer between systems.";
    }

    /**
     * One-line usage strings. @|bold ...|@ and @|fg(yellow) ...|@ wrap text in style markup for
     * the help renderer. Square brackets mark optional parts, parentheses mark required groups,
     * and | separates alternatives, so ([VCF VERSION] | [BUNDLE ID] | [DOWNLOAD SPEC]) reads as
     * one of three filter groups. Each upper-case token names an option group whose Heading
     * carries the same label.
     */
    interface Synopsis
    {
        // binaries
        String BINARIES_DOWNLOAD = "@|bold vcf-download-tool binaries download|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] " +
            "@|fg(yellow) -d|@=<depotStore> (@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@] " +
            "([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@])";

        /**
         * Requires -d and the SDDC MANAGER group. Unlike download, it has no --ceip option and no
         * DEPOT or PROXY group.
         */
        String BINARIES_UPLOAD = "@|bold vcf-download-tool binaries upload|@ " +
            "[@|fg(yellow) -h|@] @|fg(yellow) -d|@=<depotStore> (@|fg(yellow) SDDC MANAGER|@)";

        /**
         * Unlike download, this synopsis has no -d, so listing needs only the DEPOT group, an
         * optional PROXY group and one filter group.
         */
        String BINARIES_LIST = "@|bold vcf-download-tool binaries list|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] " +
            "(@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@] " +
            "([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@])";

        /**
         * Requires -d and a filter group but has no DEPOT or PROXY group, so cleanup advertises no
         * network or depot credentials.
         */
        String BINARIES_CLEANUP = "@|bold vcf-download-tool binaries cleanup|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] " +
            "@|fg(yellow) -d|@=<depotStore> ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@])";

        /**
         * The form <domainNames>[,<domainNames>...] shows several names passed as one
         * comma-separated value, as used in the CREATE_DOWNLOAD_SPEC_MULTIPLE_DOMAINS example.
         */
        String CREATE_DOWNLOAD_SPEC = "@|bold vcf-download-tool binaries create-download-spec|@ " +
            "[@|fg(yellow) -h|@] @|fg(yellow) --domain-name|@=<domainNames>[,<domainNames>...] @|fg(yellow) --download-spec-file|@=<downloadSpecFile> (@|fg(yellow) SDDC MANAGER|@)";

        // metadata
        String METADATA_DOWNLOAD = "@|bold vcf-download-tool metadata download|@ " +
            "[@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] @|fg(yellow) -d|@=<depotStore> (@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@]";

        String METADATA_UPLOAD = "@|bold vcf-download-tool metadata upload|@ " +
            "[@|fg(yellow) -h|@] @|fg(yellow) -d|@=<depotStore> (@|fg(yellow) SDDC MANAGER|@)";

        /**
         * Requires both -d and --depot-file. Per the METADATA_EXPORT description, the first is the
         * store holding downloaded metadata and the second is the tar file to write.
         */
        String METADATA_EXPORT = "@|bold vcf-download-tool metadata export|@ "
            + "[@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] @|fg(yellow) -d|@=<depotStore> @|fg(yellow) --depot-file|@=<depotFile>";

        /**
         * Takes no -d. The DEPOT INPUT group stands for the downloaded data, and the closing
         * alternative picks USERNAME PASSWORD or API TOKEN for the OPS AUTH group.
         */
        String DEPOT_METADATA_UPLOAD = "@|bold vcf-download-tool depot metadata upload|@ " +
            "[@|fg(yellow) -h|@] (@|fg(yellow) DEPOT INPUT|@) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) " +
            "([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])";

        // releases
        String RELEASES_LIST = "@|bold vcf-download-tool releases list|@ " +
            "[@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] [@|fg(yellow) --vcf-version|@=<vcfVersion>] " +
            "(@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@]";

        /**
         * Nested parentheses encode the upload source. (--depot-file | (-d, --depot-store (filter
         * group))) means either an archive, or a depot store given by its short or long option
         * together with one filter group.
         */
        String DEPOT_BINARIES_UPLOAD = "@|bold vcf-download-tool depot binaries upload|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>]"
            + " (@|fg(yellow) --depot-file|@=<depotFile> | (@|fg(yellow) -d|@, @|fg(yellow) --depot-store|@=<depotStore> (["
            + "@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@]))) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) " +
            "([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])";

        /**
         * This synopsis and DEPOT_BINARIES_LIST take a filter group but neither -d nor
         * --depot-file. The only target they name is the one given by the SOFTWARE DEPOT and OPS
         * AUTH groups.
         */
        String DEPOT_BINARIES_CLEANUP = "@|bold vcf-download-tool depot binaries cleanup |@ "
            + "[@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] (["
            + "@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@]) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])";

        String DEPOT_BINARIES_LIST = "@|bold vcf-download-tool depot binaries list|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] (["
            + "@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@]) (@|fg(yellow) SOFTWARE DEPOT|@) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])";

        /**
         * Requires a store, an output file and a filter group. This matches the BINARIES_EXPORT
         * description, where only the selected binaries and their metadata go into the tar file.
         */
        String BINARIES_EXPORT = "@|bold vcf-download-tool binaries export|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>]"
            + " @|fg(yellow) -d|@=<depotStore> @|fg(yellow) --depot-file|@=<depotFile> ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@] | [@|fg(yellow) DOWNLOAD SPEC|@])";
    }

    /**
     * Titles of option groups. Each bracketed label is the token used in Synopsis; for example,
     * "[SOFTWARE DEPOT]" under FDS_CONFIGURATION matches (SOFTWARE DEPOT) in the depot synopses.
     * Renaming a label means editing every synopsis that mentions it.
     */
    interface Heading
    {
        String PROXY_CONFIGURATION = "%n[PROXY] Proxy configuration settings:%n";
        String DEPOT_CONFIGURATION = "%n[DEPOT] Depot authentication settings:%n";
        String DEPOT_INPUT = "%n[DEPOT INPUT] Downloaded depot data input:%n";
        String VERSION_FILTER_PARAMS = "%n[VCF VERSION] VCF Version filter parameters:%n";
        String BUNDLE_ID_FILTER_PARAMS = "%n[BUNDLE ID] Bundle ID filter parameters:%n";
        String DOWNLOAD_SPEC_FILTER_PARAMS = "%n[DOWNLOAD SPEC] Download spec filter parameters:%n";
        String SDDC_MANAGER_CONFIGURATION = "%n[SDDC MANAGER] SDDC Manager Configuration:%n";
        String FDS_CONFIGURATION = "%n[SOFTWARE DEPOT] Software depot Configuration:%n";
        String OPS_AUTH_CONFIGURATION = "%n[OPS AUTH] VCF Operations Authentication:%n";
        /**
         * Has no bracketed label. It introduces the choice between the two groups that follow,
         * which synopses write as ([USERNAME PASSWORD] | [API TOKEN]).
         */
        String OPS_AUTH_METHOD = "%nAuthentication Method (choose one):%n";
        String OPS_AUTH_API_TOKEN = "%n[API TOKEN] Authentication:%n";
        String OPS_AUTH_USERNAME_PASSWORD = "%n[USERNAME PASSWORD] Authentication:%n";
    }

    /**
     * Numbered usage examples shown under FOOTER_HEADING. Each string is a title line ending in
     * %n, followed by an indented command line. The numbers are literal text, so a command's
     * examples are numbered by hand and must be renumbered when one is added or removed.
     * Angle-bracket words are placeholders for the user's values, and the leading "" + leaves the
     * value a constant.
     */
    interface Examples
    {
        // binaries
        String BINARIES_DOWNLOAD_INSTALL_ACTIVATION_CODE = "" +
            "1. Download install binaries needed by VCF Installer for deploying VCF instance for a specific VCF version using activation code:%n" +
            "  vcf-download-tool binaries download --depot-store=<binaries_dir> " +
            "--depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> --sku=VCF --automated-install --type=INSTALL";

        /**
         * Differs from example 1 by selecting binaries with --lifecycle-managed-by and
         * --type=UPGRADE instead of --sku, --automated-install and --type=INSTALL.
         */
        String BINARIES_DOWNLOAD_UPGRADE_ACTIVATION_CODE = "" +
            "2. Download upgrade binaries whose lifecycle is managed by SDDC Manager for specific VCF version using activation code:%n" +
            "  vcf-download-tool binaries download --depot-store=<binaries_dir> " +
            "--depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> " +
            "--lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE";

        /**
         * Shows the PROXY group's options together. --proxy-server takes host and port as
         * FQDN:Port, and the proxy password is read from a file rather than given inline.
         */
        String BINARIES_DOWNLOAD_SPEC_FILE_PROXY = "" +
            "3. Download binaries based on download specification file using activation code through proxy:%n" +
            "  vcf-download-tool binaries download --depot-store=<binaries_dir> " +
            "--depot-download-activation-code-file=<activation_code_file_path> --download-spec-file=<download_spec_file_path> " +
            "--proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>";

        /**
         * Credentials for the SDDC MANAGER group are an FQDN, a user name and a password file, the
         * same set used by METADATA_UPLOAD and the create-download-spec examples.
         */
        String BINARIES_UPLOAD = "" +
            "1. Upload binaries:%n" +
            "  vcf-download-tool binaries upload --depot-store=<binaries_dir> " +
            "--sddc-manager-fqdn=<FQDN> --sddc-manager-user=<username> --sddc-manager-user-password-file=<password_file_path>";

        /**
         * The list examples mirror download examples 1 to 3 with --depot-store removed, matching
         * the BINARIES_LIST synopsis, which has no -d.
         */
        String BINARIES_LIST_INSTALL_ACTIVATION_CODE = "" +
            "1. List install binaries needed by VCF Installer for deploying VCF instance for a specific VCF version using activation code:%n" +
            "  vcf-download-tool binaries list --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> " +
            "--automated-install --sku=VCF --type=INSTALL";

        String BINARIES_LIST_UPGRADE_ACTIVATION_CODE = "" +
            "2. List upgrade binaries whose lifecycle is managed by SDDC Manager for specific VCF version using activation code:%n" +
            "  vcf-download-tool binaries list --depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version> " +
            "--lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE";

        String BINARIES_LIST_SPEC_FILE_PROXY = "" +
            "3. List binaries based on download specification file using activation code through proxy:%n" +
            "  vcf-download-tool binaries list --depot-download-activation-code-file=<activation_code_file_path> " +
            "--download-spec-file=<download_spec_file_path> --proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> " +
            "--proxy-user-password-file=<password_file_path>";

        /**
         * The cleanup examples carry no activation-code or proxy options, consistent with the
         * BINARIES_CLEANUP synopsis, which has no DEPOT or PROXY group.
         */
        String BINARIES_CLEANUP_INSTALL = "" +
            "1. Cleanup install binaries needed by VCF Installer for deploying VCF instance for a specific VCF version from local depot store:%n" +
            "  sh vcf-download-tool binaries cleanup --depot-store=<binaries_dir> --vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL";

        String BINARIES_CLEANUP_UPGRADE = "" +
            "2. Cleanup upgrade binaries whose lifecycle is managed by SDDC Manager for specific VCF version from local depot store:%n" +
            "  vcf-download-tool binaries cleanup --depot-store=<binaries_dir> --vcf-version=<VCF_version> " +
            "--lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE";

        String BINARIES_CLEANUP_SPEC_FILE = "" +
            "3. Cleanup binaries based on download specification file from local depot store:%n" +
            "  vcf-download-tool binaries cleanup --depot-store=<binaries_dir> --download-spec-file=<download_spec_file_path>";

        String CREATE_DOWNLOAD_SPEC_ONE_DOMAIN = "" +
            "1. Generate download specification file for a single domain:%n" +
            "  vcf-download-tool binaries create-download-spec --domain-name=<domain_name> --download-spec-dir=<spec_output_dir> " +
            "--sddc-manager-fqdn=<FQDN> --sddc-manager-user=<username> --sddc-manager-user-password-file=<password_file_path>";

        /**
         * All domain names go into one --domain-name value separated by commas, matching
         * <domainNames>[,<domainNames>...] in the synopsis.
         */
        String CREATE_DOWNLOAD_SPEC_MULTIPLE_DOMAINS = "" +
            "2. Generate download specification file for multiple domains:%n" +
            "  vcf-download-tool binaries create-download-spec --domain-name=<domain1_name,domain2_name,domain3_name> " +
            "--download-spec-dir=<spec_output_dir> --sddc-manager-fqdn=<FQDN> " +
            "--sddc-manager-user=<username> --sddc-manager-user-password-file=<password_file_path>";

        // metadata
        String METADATA_DOWNLOAD_USER = "" +
            "1. Download metadata using activation code:%n" +
            "  vcf-download-tool metadata download --depot-store=<metadata_dir> --depot-download-activation-code-file=<activation_code_file_path>";

        String METADATA_DOWNLOAD_PROXY = "" +
            "2. Download metadata using activation code through proxy:%n" +
            "  vcf-download-tool metadata download --depot-store=<metadata_dir> " +
            "--depot-download-activation-code-file=<activation_code_file_path> " +
            "--proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>";

        String METADATA_UPLOAD = "" +
            "1. Upload metadata to SDDC Manager:%n" +
            "  vcf-download-tool metadata upload --depot-store=<metadata_dir> " +
            "--sddc-manager-fqdn=<FQDN> --sddc-manager-user=<username> --sddc-manager-user-password-file=<password_file_path>";

        String METADATA_EXPORT = "" +
            "1. Export locally downloaded metadata into a tar file:%n" +
            "  vcf-download-tool metadata export --depot-store=<metadata_dir> --depot-file=<depot_export_file_path>";

        /**
         * The depot metadata examples cover both ways of supplying input, --depot-store or
         * --depot-file, each with both OPS AUTH methods, for four entries in total.
         */
        String DEPOT_METADATA_UPLOAD_FROM_DEPOT_STORE = "" +
            "1. Upload metadata from depot store:%n" +
            "  vcf-download-tool depot metadata upload --depot-store=<metadata_dir> --ops-fqdn=<ops fqdn> " +
            "--ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn>";

        String DEPOT_METADATA_UPLOAD_FROM_TAR = "" +
            "2. Upload metadata from exported metadata tar file:%n" +
            "  vcf-download-tool depot metadata upload --depot-file=<depot_export_file_path> --ops-fqdn=<ops fqdn> " +
            "--ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn>";

        /**
         * The API token variants replace --ops-auth-source, --ops-user and
         * --ops-user-password-file with --api-token-endpoint-url and --api-token-file, the two
         * sides of the authentication choice.
         */
        String DEPOT_METADATA_UPLOAD_FROM_DEPOT_STORE_API_TOKEN = "" +
            "3. Upload metadata from depot store using API token authentication:%n" +
            "  vcf-download-tool depot metadata upload --depot-store=<metadata_dir> --ops-fqdn=<ops fqdn> " +
            "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> --depot-fqdn=<depot fqdn>";

        String DEPOT_METADATA_UPLOAD_FROM_TAR_API_TOKEN = "" +
            "4. Upload metadata from exported metadata tar file using API token authentication:%n" +
            "  vcf-download-tool depot metadata upload --depot-file=<depot_export_file_path> " +
            "--ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> " +
            "--depot-fqdn=<depot fqdn>";

        // releases
        String RELEASES_LIST_ACTIVATION_CODE = "" +
            "1. List releases using activation code:%n" +
            "  vcf-download-tool releases list --depot-download-activation-code-file=<activation_code_file_path>";

        /**
         * Adding --vcf-version narrows the listing to one release's contents, as the RELEASES_LIST
         * description explains.
         */
        String RELEASES_LIST_VCF_VERSION_ACTIVATION_CODE = "" +
            "2. List releases for specific VCF version using activation code:%n" +
            "  vcf-download-tool releases list --vcf-version=<VCF_version> " +
            "--depot-download-activation-code-file=<activation_code_file_path>";

        String RELEASES_LIST_PROXY = "" +
            "3. List releases using activation code through proxy:%n" +
            "  vcf-download-tool releases list --depot-download-activation-code-file=<activation_code_file_path> " +
            "--proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>";

        // Upload Binaries and metadata to FDS
        String DEPOT_BINARIES_UPLOAD = "" +
            "1. Upload binaries from a depot file:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--depot-file=<tar file containing depot contents>";

        /**
         * Uses --depot-store with version filters instead of --depot-file, the second branch of
         * the DEPOT_BINARIES_UPLOAD synopsis.
         */
        String DEPOT_BINARIES_UPLOAD_WITH_FILTER = "" +
            "2. Upload binaries from depot store with filters:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--depot-store=<depot store dir> --sku VCF --vcf-version=<vcf version>";

        String DEPOT_BINARIES_UPLOAD_API_TOKEN = "" +
            "3. Upload binaries from a depot file using API token authentication:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --depot-file=<tar file containing depot contents>";

        String DEPOT_BINARIES_UPLOAD_WITH_FILTER_API_TOKEN = "" +
            "4. Upload binaries from depot store with filters using API token authentication:%n" +
            "  vcf-download-tool depot binaries upload --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --depot-store=<depot store dir> --sku VCF " +
            "--vcf-version=<vcf version>";

        // Cleanup Binaries and metadata from FDS
        String DEPOT_BINARIES_CLEANUP = "" +
            "1. Cleanup depot binaries using bundle IDs:%n" +
            "  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--id binaryId1,binaryId2,binaryId3";

        /**
         * Cleanup examples 1 to 3 select binaries by --id, by version filters and by spec file,
         * covering the three filter groups of the DEPOT_BINARIES_CLEANUP synopsis. --id takes a
         * comma-separated list.
         */
        String DEPOT_BINARIES_CLEANUP_VCF_VERSION = "" +
            "2. Cleanup install binaries needed by VCF Installer for a specific VCF version from the Software depot:%n" +
            "  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL";

        String DEPOT_BINARIES_CLEANUP_SPEC = "" +
            "3. Cleanup binaries based on download specification file from the Software depot:%n" +
            "  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--download-spec-file=<download_spec_file_path>";

        /**
         * Per its title, adding --force removes the request for consent before deletion. Otherwise
         * it matches example 1.
         */
        String DEPOT_BINARIES_CLEANUP_FORCE = "" +
            "4. Force cleanup depot binaries without asking for consent using using bundle IDs:%n" +
            "  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--id binaryId1,binaryId2,binaryId3 --force";

        String DEPOT_BINARIES_CLEANUP_API_TOKEN = "" +
            "5. Cleanup depot binaries using API token authentication:%n" +
            "  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --automated-install " +
            "--sku=VCF --type=INSTALL";

        String DEPOT_BINARIES_CLEANUP_BUNDLE_IDS_API_TOKEN = "" +
            "6. Cleanup depot binaries using bundle IDs with API token authentication:%n" +
            "  vcf-download-tool depot binaries cleanup --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3";

        // List Binaries from FDS

        String DEPOT_BINARIES_LIST_INSTALL = "" +
            "1. List install binaries needed by VCF Installer for deploying VCF instance for a specific version:%n" +
            " vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--vcf-version=<VCF_version> --automated-install --sku=VCF --type=INSTALL";


        String DEPOT_BINARIES_LIST_UPGRADE = "" + "2. List upgrade binaries whose lifecycle is "
            + "managed by SDDC Manager for specific VCF  version:%n" + " " +
            "vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn> " +
            "--vcf-version=<VCF_version> " + " --lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE";

        String DEPOT_BINARIES_LIST_USING_SPEC = "" +
            "3. List binaries based on download specification file:%n" +
            " vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> " +
            "--ops-user=<ops user> --ops-user-password-file=<ops password file> --depot-fqdn=<depot fqdn>" +
            "--download-spec-file=<download_spec_file_path> ";
        String DEPOT_BINARIES_LIST_API_TOKEN = "" +
            "4. List binaries using API token authentication:%n" +
            "  vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --lifecycle-managed-by=SDDC_MANAGER_VCF --type=UPGRADE";

        /**
         * Shows bundle IDs passed through --id as one comma-separated value, the same form used by
         * the cleanup examples.
         */
        String DEPOT_BINARIES_LIST_BUNDLE_IDS_API_TOKEN = "" +
            "5. List binaries using bundle IDs with API token authentication:%n" +
            "  vcf-download-tool depot binaries list --ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> " +
            "--api-token-file=<api token file> --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2";

        /**
         * The only binaries export example. It pairs --depot-store and --depot-file with a VCF
         * VERSION filter, the smallest set of options the BINARIES_EXPORT synopsis accepts.
         */
        String BINARIES_EXPORT_VCF_VERSION = "" +
            "1. Export locally downloaded binaries and metadata into a tar file for specific VCF version:%n" +
            "  vcf-download-tool binaries export --depot-store=<binaries_dir> " +
            "--depot-file=<depot_export_file_path> --vcf-version=<VCF_version>";
    }
}
