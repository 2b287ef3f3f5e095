/*
 * Holds the fixed help text for the artifacts commands of vcf-download-tool: the local artifacts
 * download, list, cleanup and export commands, and the depot artifacts upload, list and cleanup
 * commands. The nested interfaces split that text by role: subcommand names, synopsis lines,
 * descriptions, option-group headings and numbered usage examples, plus one shared heading for the
 * examples block. Every initializer is made only of string literals, so each field is a
 * compile-time constant that can be used in annotation attributes and is inlined into the classes
 * that read it. Those classes must be recompiled before an edited value shows up. Several strings
 * carry %n separators or styling markup, so they render correctly only when passed through
 * something that expands them.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.argumentgroups;

/**
 * Fields declared in an interface are implicitly public, static and final, so every constant here
 * and in the nested interfaces can be read as UsageHelp.Group.NAME from any package.
 */
public interface UsageHelp {
    /**
     * Subcommand names. The same word appears more than once (artifacts, list, cleanup) because
     * the synopses place them under different parents: vcf-download-tool artifacts list versus
     * vcf-download-tool depot artifacts list. Keeping ARTIFACTS_ and DEPOT_ARTIFACTS_ constants
     * apart lets one family be renamed without touching the other.
     */
    interface Name {
        static final String ARTIFACTS = "artifacts";
        static final String ARTIFACTS_DOWNLOAD = "download";
        static final String ARTIFACTS_LIST = "list";
        static final String ARTIFACTS_CLEANUP = "cleanup";
        static final String ARTIFACTS_EXPORT = "export";
        /**
         * The depot family starts here; these are the words that follow "depot" on the command
         * line, so they can equal the local names above without clashing.
         */
        static final String DEPOT_ARTIFACTS = "artifacts";
        static final String DEPOT_ARTIFACTS_UPLOAD = "upload";
        static final String DEPOT_ARTIFACTS_LIST = "list";
        static final String DEPOT_ARTIFACTS_CLEANUP = "cleanup";
    }

    /**
     * Each synopsis uses @|style text|@ markup: bold for the fixed command path, fg(yellow) for
     * options and group labels. Square brackets mark optional parts, parentheses a required group
     * and | a choice between alternatives; <name> is a value the user supplies.
     */
    interface Synopsis {
        /**
         * Reads as optional -h and --ceip, a required -d depot store, the required DEPOT group, an
         * optional PROXY group, then a choice between the VCF VERSION and BUNDLE ID filter groups.
         * These labels match the bracketed labels in Heading.
         */
        static final String ARTIFACTS_DOWNLOAD = "@|bold vcf-download-tool artifacts download|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>]"
                + " @|fg(yellow) -d|@=<depotStore> (@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@] ([@|fg(yellow) VCF VERSION|@] | "
                + "[@|fg(yellow) BUNDLE ID|@])";
        /**
         * Same shape as download but without -d, so listing needs no local depot store, while
         * DEPOT stays required.
         */
        static final String ARTIFACTS_LIST = "@|bold vcf-download-tool artifacts list|@ [@|fg(yellow) -h|@] [@|fg(yellow) "
                + "--ceip|@=<ceip>] (@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@] ([@|fg(yellow) VCF VERSION|@] | "
                + "[@|fg(yellow) BUNDLE ID|@])";
        /**
         * Has -d but neither DEPOT nor PROXY, which fits the description below of a command run
         * where artifacts were already downloaded.
         */
        static final String ARTIFACTS_CLEANUP = "@|bold vcf-download-tool artifacts cleanup|@ [@|fg(yellow) -h|@] "
                + "[@|fg(yellow) --ceip|@=<ceip>] @|fg(yellow) -d|@=<depotStore> ([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@])";
        /**
         * Adds --depot-file, which the export examples use to name the .tar file to write.
         */
        static final String ARTIFACTS_EXPORT = "@|bold vcf-download-tool artifacts export|@ [@|fg(yellow) -h|@] [@|fg(yellow) "
                + "--ceip|@=<ceip>] @|fg(yellow) -d|@=<depotStore> @|fg(yellow) --depot-file|@=<depotFile> "
                + "([@|fg(yellow) VCF VERSION|@] | [@|fg(yellow) BUNDLE ID|@])";
        /**
         * The source is either a single --depot-file or a -d/--depot-store narrowed by a VCF
         * VERSION or BUNDLE ID filter. After that the OPS AUTH group is required, with either
         * USERNAME PASSWORD or API TOKEN credentials. This is why the upload examples come in four
         * variants: file or store, each with password or token.
         */
        static final String DEPOT_ARTIFACTS_UPLOAD = "@|bold vcf-download-tool depot artifacts upload|@ "
                + "[@|fg(yellow) -h|@] @|fg(yellow) --depot-fqdn|@=<depotFqdn> (@|fg(yellow) --depot-file|@=<depotFile> | "
                + "(@|fg(yellow) -d|@, @|fg(yellow) --depot-store|@=<depotStore> ([@|fg(yellow) VCF VERSION|@] | "
                + "[@|fg(yellow) BUNDLE ID|@]))) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | "
                + "[@|fg(yellow) API TOKEN|@])";
        /**
         * Depot list and cleanup take no local source. They address the depot by --depot-fqdn,
         * filter by version or bundle ID, and use the same credential choice as upload.
         */
        static final String DEPOT_ARTIFACTS_LIST = "@|bold vcf-download-tool depot artifacts list|@ "
                + "[@|fg(yellow) -h|@] @|fg(yellow) --depot-fqdn|@=<depotFqdn> ([@|fg(yellow) VCF VERSION|@] | "
                + "[@|fg(yellow) BUNDLE ID|@]) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | "
                + "[@|fg(yellow) API TOKEN|@])";
        static final String DEPOT_ARTIFACTS_CLEANUP = "@|bold vcf-download-tool depot artifacts cleanup|@ "
                + "[@|fg(yellow) -h|@] @|fg(yellow) --depot-fqdn|@=<depotFqdn> ([@|fg(yellow) VCF VERSION|@] | "
                + "[@|fg(yellow) BUNDLE ID|@]) (@|fg(yellow) OPS AUTH|@) ([@|fg(yellow) USERNAME PASSWORD|@] | "
                + "[@|fg(yellow) API TOKEN|@])";
    }

    /**
     * Plain prose with no %n or markup, so it can be shown as is. ARTIFACTS and DEPOT_ARTIFACTS
     * describe the parent commands; the other entries each describe one subcommand.
     */
    interface Description {
        static final String ARTIFACTS = "Management of the workload component artifacts files within the system.";
        static final String ARTIFACTS_DOWNLOAD = "Download all the workload component artifacts files. The command "
                + "supports filtering to narrow down the selection of artifacts based on the customer intent. At least "
                + "one filter is required. In addition to the artifacts, it also downloads all of the needed metadata.";
        static final String ARTIFACTS_LIST = "Provides a comprehensive view of all available artifacts. Similar to "
                + "the download artifacts command, it supports filtering options to help you narrow down the list "
                + "based on your specific needs. At least one filter is required. When executed, the command will "
                + "display detailed information for each artifacts, including key details such as the component name, "
                + "version number, size and type. This allows you to quickly assess the contents of the depot, making "
                + "it easier to identify which artifacts are relevant to your requirements before downloading.";
        static final String ARTIFACTS_CLEANUP = "This command helps you efficiently manage disk space by removing "
                + "unwanted or obsolete workload component artifacts files, while retaining the ones you still need. "
                + "It ensures that only the selected artifacts files are deleted, giving you full control over what "
                + "remains on your system. It is designed to be run on a system where artifacts have already been "
                + "downloaded.";
        static final String ARTIFACTS_EXPORT = "Archives locally downloaded workload component artifacts files into "
                + "a .tar file, facilitating content transfer between systems.";
        static final String DEPOT_ARTIFACTS = "Management of the metadata and artifacts binaries in the Software "
                + "depot.";
        static final String DEPOT_ARTIFACTS_UPLOAD = "Uploads the metadata and artifacts binaries in the "
                + "Software depot.";
        static final String DEPOT_ARTIFACTS_LIST = "List the metadata and artifacts binaries in the Software depot.";
        static final String DEPOT_ARTIFACTS_CLEANUP = "Cleanup the metadata and artifacts binaries in the "
                + "Software depot.";
    }

    /**
     * Headings for option groups. Each one begins and ends with %n, which a
     * java.util.Formatter-style call turns into the platform line separator, giving a blank line
     * before each group. Printed without formatting, the %n would appear literally, and any
     * literal percent sign added here must be written as %%.
     */
    interface Heading {
        static final String PROXY_CONFIGURATION = "%n[PROXY] Proxy configuration settings:%n";
        static final String DEPOT_CONFIGURATION = "%n[DEPOT] Depot authentication settings:%n";
        static final String VERSION_FILTER_PARAMS = "%n[VCF VERSION] VCF Version filter parameters:%n";
        static final String BUNDLE_ID_FILTER_PARAMS = "%n[BUNDLE ID] Bundle ID filter parameters:%n";
        static final String FDS_CONFIGURATION = "%n[SOFTWARE DEPOT] Software depot Configuration:%n";
    }


    /**
     * Declared at the top level rather than nested. It introduces the block built from the
     * Examples strings and, like the headings, relies on %n being expanded.
     */
    static final String FOOTER_HEADING = "%nExamples:%n";

    /**
     * Each example is a number, a sentence ending in a colon, %n, and then the indented command
     * line. Because the numbers are part of the text, the order in which a command lists its
     * examples must follow them. Adding or removing one means renumbering the rest of that
     * command's set by hand. Angle-bracket placeholders are values the user substitutes.
     */
    interface Examples {

        /**
         * The literal "vcf-download-tool" is concatenated with the rest; the whole expression
         * stays a compile-time constant because every operand is a literal.
         */
        static final String ARTIFACTS_DOWNLOAD_ACTIVATION_CODE = "1. Download metadata and artifacts binaries needed for managing the lifecycle of "
                + "workload component versions that are released under the specified VCF version using activation code :%n  "
                + "vcf-download-tool" + " artifacts download --depot-store=<artifacts_dir> "
                + "--depot-download-activation-code-file=<activation_code_file_path> --vcf-version=<VCF_version>";
        static final String ARTIFACTS_DOWNLOAD_CATEGORY_ACTIVATION_CODE = "2. Download metadata and artifacts binaries "
                + "needed for managing the lifecycle of workload component versions that are released under the "
                + "specified VCF version by category using activation code:%n  " + "vcf-download-tool"
                + " artifacts download --depot-store=<artifacts_dir> "
                + "--depot-download-activation-code-file=<activation_code_file_path>"
                + " --vcf-version=<VCF_version> --category=<category_name>";
        /**
         * Shows the PROXY group options (--proxy-server as FQDN:Port, --proxy-https, --proxy-user
         * and --proxy-user-password-file) together with a --component filter.
         */
        static final String ARTIFACTS_DOWNLOAD_COMPONENT_PROXY = "3. Download metadata and artifacts binaries needed for"
                + " managing the lifecycle of workload component versions that are released under the specified VCF version"
                + " by component through proxy:%n  " + "vcf-download-tool"
                + " artifacts download --depot-store=<artifacts_dir> --vcf-version=<VCF_version> "
                + "--depot-download-activation-code-file=<activation_code_file_path> "
                + "--component=<component_name> --proxy-server=<FQDN:Port> --proxy-https "
                + "--proxy-user=<username> --proxy-user-password-file=<password_file_path>";
        /**
         * Numbering restarts at 1 for each command's own set of examples.
         */
        static final String ARTIFACTS_LIST_ACTIVATION_CODE = "1. List metadata and artifacts binaries needed for "
                + "managing the lifecycle of workload component versions that are released under the specified VCF version"
                + " using activation code :%n  " + "vcf-download-tool" + " artifacts list --depot-store=<artifacts_dir> "
                + "--depot-download-activation-code-file=<activation_code_file_path> "
                + "--vcf-version=<VCF_version>";
        static final String ARTIFACTS_LIST_CATEGORY_ACTIVATION_CODE = "2. List metadata and artifacts binaries needed for"
                + " managing the lifecycle of workload component versions that are released under the specified VCF version"
                + " by category using activation code :%n  " + "vcf-download-tool"
                + " artifacts list --depot-store=<artifacts_dir> "
                + "--depot-download-activation-code-file=<activation_code_file_path> "
                + "--vcf-version=<VCF_version> --category=<category_name>";
        /**
         * The only cleanup example. It passes no activation code, matching the cleanup synopsis,
         * which has no DEPOT group.
         */
        static final String ARTIFACTS_CLEANUP = "1. Cleanup metadata and artifacts binaries needed for managing the "
                + "lifecycle of workload component versions that are released under the specified VCF version: %n "
                + "vcf-download-tool" + " artifacts cleanup --depot-store=<artifacts_dir> --vcf-version=<VCF_version>";
        /**
         * --depot-file names the .tar archive that receives the exported files, and --vcf-version
         * picks which local artifacts go into it.
         */
        static final String ARTIFACTS_EXPORT_VCF_VERSION = "1. Export locally downloaded workload component artifacts "
                + "files into a .tar file for specific VCF version :%n  " + "vcf-download-tool"
                + " artifacts export --depot-store=<artifacts_dir> --depot-file=<depot_export_file_name> "
                + "--vcf-version=<VCF_version>";
        static final String ARTIFACTS_EXPORT_CATEGORY = "2. Export locally downloaded workload component artifacts files"
                + " into a .tar file under the specified VCF version by category :%n  " + "vcf-download-tool"
                + " artifacts export --depot-store=<artifacts_dir> --depot-file=<depot_export_file_name> "
                + "--vcf-version=<VCF_version> --category=<category_name>";
        /**
         * Examples 1 and 2 authenticate with --ops-auth-source, --ops-user and a password file;
         * examples 3 and 4 swap those for --api-token-endpoint-url and --api-token-file. Examples
         * 1 and 3 upload from a tar given by --depot-file, and 2 and 4 from a --depot-store
         * narrowed by filters, covering each branch of the upload synopsis.
         */
        static final String DEPOT_ARTIFACTS_UPLOAD = "1. Uploads the metadata and artifacts binaries to the Software depot:%n  "
                + "vcf-download-tool" + " depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                + "--ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> "
                + "--depot-file=<tar file containing depot contents>";
        static final String DEPOT_ARTIFACTS_UPLOAD_WITH_FILTER = "2. Upload the metadata and artifacts binaries to the "
                + "Software depot with filters:%n  " + "vcf-download-tool"
                + " depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> "
                + "--ops-user=<ops user> --ops-user-password-file=<ops password file> "
                + "--depot-store=<depot_store_dir> --vcf-version=<VCF_version> --category=<category_name>";
        static final String DEPOT_ARTIFACTS_UPLOAD_API_TOKEN = "3. Upload the metadata and artifacts binaries to the "
                + "Software depot using API token authentication:%n  " + "vcf-download-tool"
                + " depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                + "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> "
                + "--depot-file=<tar file containing depot contents>";
        static final String DEPOT_ARTIFACTS_UPLOAD_WITH_FILTER_API_TOKEN = "4. Upload the metadata and artifacts binaries"
                + " to the Software depot with filters using API token authentication:%n  " + "vcf-download-tool"
                + " depot artifacts upload --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                + "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> "
                + "--depot-store=<depot_store_dir> --vcf-version=<VCF_version> --category=<category_name>";
        /**
         * Filters by --vcf-version; the second list example changes only the credential options.
         */
        static final String DEPOT_ARTIFACTS_LIST = "1. Lists the metadata and artifacts binaries in the Software depot:%n  "
                + "vcf-download-tool" + " depot artifacts list --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                + "--ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file> "
                + "--vcf-version=<VCF_version>";
        static final String DEPOT_ARTIFACTS_LIST_API_TOKEN = "2. Lists the metadata and artifacts binaries in the Software "
                + "depot using API token authentication:%n  " + "vcf-download-tool"
                + " depot artifacts list --depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
                + "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file> "
                + "--vcf-version=<VCF_version>";

        /**
         * --id takes comma-separated bundle IDs, which selects the BUNDLE ID branch of the filter
         * choice instead of --vcf-version.
         */
        static final String DEPOT_ARTIFACTS_CLEANUP_ID = "1. Cleanup depot artifacts present in Software depot using bundle IDs:%n  "
                + "vcf-download-tool" + " depot artifacts cleanup --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3"
                + " --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file>";
        static final String DEPOT_ARTIFACTS_CLEANUP_VCF_VERSION = "2. Cleanup depot artifacts for a specific VCF version from Software depot:%n  "
                + "vcf-download-tool"
                + " depot artifacts cleanup --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> "
                + "--ops-user=<ops user> --ops-user-password-file=<ops password file>";
        /**
         * The same as example 1 with --force appended.
         */
        static final String DEPOT_ARTIFACTS_CLEANUP_FORCE = "3. Force cleanup depot artifacts present in Software depot using bundle IDs:%n  "
                + "vcf-download-tool" + " depot artifacts cleanup --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3"
                + " --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> --ops-user=<ops user> --ops-user-password-file=<ops password file>  --force";
        /**
         * Examples 4 and 5 repeat the version and bundle ID cleanups with API token credentials in
         * place of the ops user and password options.
         */
        static final String DEPOT_ARTIFACTS_CLEANUP_API_TOKEN = "4. Cleanup depot artifacts for a specific VCF version from Software "
                + "depot using API token authentication:%n  " + "vcf-download-tool"
                + " depot artifacts cleanup --depot-fqdn=<depot fqdn> --vcf-version=<VCF_version> "
                + "--ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file>";
        static final String DEPOT_ARTIFACTS_CLEANUP_BUNDLE_IDS_API_TOKEN = "5. Cleanup depot artifacts using bundle IDs with"
                + " API token authentication:%n  " + "vcf-download-tool"
                + " depot artifacts cleanup --depot-fqdn=<depot fqdn> --id binaryId1,binaryId2,binaryId3 "
                + "--ops-fqdn=<ops fqdn> --api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file>";
    }

}
