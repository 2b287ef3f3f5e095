/*
 * Collects the string constants that picocli command annotations use for ESX subcommand names,
 * descriptions, synopses, headings and example footers. Interface fields are implicitly public
 * static final, and each value is a literal or a concatenation of literals, so each is a
 * compile-time constant that Java accepts as an annotation attribute. Synopsis and example strings
 * carry picocli markup: @|style text|@ for ANSI styling and %n for a platform line break, both
 * expanded when picocli renders help.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.argumentgroups;

/**
 * Constants to be used as values for the command annotations.
 */
public interface UsageHelp {

  /**
   * DEPOT_ESX and ESX both hold esx; the synopses show one used under depot, as in depot esx
   * upload, and one at the top level, as in esx download, so the same word appears at two levels
   * of the command tree.
   */
  interface Name {

    String DEPOT_ESX = "esx";
    String DEPOT_ESX_UPLOAD = "upload";
    String ESX = "esx";
    String ESX_DOWNLOAD = "download";
    String ESX_EXPORT = "export";
    String ESX_CONFIGURATION = "configuration";
    String ESX_IMPORT = "import";
    String ESX_METADATA = "metadata";
  }

  /**
   * Each description shares its identifier with the matching Name constant, so a subcommand's name
   * and description can be paired by constant name.
   */
  interface Description {

    String DEPOT_ESX = "Management of the esx files within the Software depot.";
    String DEPOT_ESX_UPLOAD = "Uploads the ESX metadata and binaries in the Software depot.";
    String ESX = "Management of ESX binaries and depots.";
    String ESX_DOWNLOAD = "Downloads the ESX binaries and metadata from the specified sources.";
    String ESX_EXPORT = "Exports the downloaded files.";
    String ESX_CONFIGURATION = "Manages the ESX download and related configurations";
    String ESX_IMPORT = "Imports the ESX binaries and depots.";
    String ESX_METADATA = "Downloads ESX metadata (including VVS bundle)";


  }

  /**
   * These usage lines are written out by hand rather than derived from the option fields, so an
   * added, renamed or removed option must be updated here manually. Square brackets mark optional
   * parts, parentheses required ones and | a choice.
   */
  interface Synopsis {
    String ESX_DOWNLOAD = "@|bold vcf-download-tool esx download|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] "
        + "-(@|fg(yellow) d|@=<depotStore>) (@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@] (@|fg(yellow) --force|@)";
    /**
     * The group (--depot-file | -D) reads as a choice between the two EsxUploadOptions sources,
     * and the last group as a choice between username/password and API token authentication.
     */
    String DEPOT_ESX_UPLOAD =
        "@|bold vcf-download-tool depot esx upload |@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] "
            + "(@|fg(yellow) --depot-file|@=<depotFile> | @|fg(yellow) -D|@=<depotStore>) "
            + "(@|fg(yellow) SOFTWARE DEPOT|@) "
            + "(@|fg(yellow) OPS AUTH|@) "
            + "([@|fg(yellow) USERNAME PASSWORD|@] | [@|fg(yellow) API TOKEN|@])";

    String ESX_EXPORT = "@|bold vcf-download-tool esx export|@ [@|fg(yellow) -h|@] "
        + "[@|fg(yellow) --ceip|@=<ceip>] (@|fg(yellow) -D|@=DEPOT_STORE) "
        + "(@|fg(yellow) --depot-file|@=<depotFile>)";
    String ESX_CONFIGURATION = "@|bold vcf-download-tool esx configuration|@ [@|fg(yellow) -h|@] "
        + "(@|fg(yellow) -g|@=<get>) "
        + "(@|fg(yellow) --add-url|@=URL) "
        + "(@|fg(yellow) --remove-url|@=URL) "
        + "(@|fg(yellow) --enable-host|@=HOST_PLATFORMS) "
        + "(@|fg(yellow) --disable-host|@=HOST_PLATFORMS)";

    String ESX_IMPORT = "@|bold vcf-download-tool esx import|@ [@|fg(yellow) -h|@] "
        + "[@|fg(yellow) --ceip|@=<ceip>] "
        + "(@|fg(yellow) -d|@=<depotStore>) "
        + "(@|fg(yellow) --offline-bundle|@=OFFLINE_BUNDLE) "
        + "(@|fg(yellow) --import-store|@=IMPORT_STORE) ";
    String ESX_METADATA = "@|bold vcf-download-tool esx metadata|@ [@|fg(yellow) -h|@] [@|fg(yellow) --ceip|@=<ceip>] "
        + "(@|fg(yellow)-d|@=<depotStore>) (@|fg(yellow) DEPOT|@) [@|fg(yellow) PROXY|@]";



  }

  /**
   * The trailing %n ends the heading line, so the section that follows starts on its own line.
   */
  interface Heading {

    String ESX_CONFIGURATION = "ESX depot configuration:%n";
  }

  /**
   * The leading %n starts the heading on a fresh line after the previous help section, and the
   * trailing %n puts the first example below it.
   */
  String FOOTER_HEADING = "%nExamples:%n";

  /**
   * Each example is a numbered caption, a %n line break, then an indented command line. Numbering
   * restarts at 1 for each subcommand, so one subcommand's strings read correctly only when shown
   * together in that order.
   */
  interface Examples {


    String ESX_CONFIGURATION_GET = "1. Fetches the ESX content related configurations:%n vcf-download-tool esx configuration --get";
    /**
     * The <> after --add-url is literal placeholder text shown to the user; picocli treats only
     * text between @| and |@ as markup.
     */
    String ESX_CONFIGURATION_ADD_URL = "2. Add a custom/third-party online depot source for content download:%n vcf-download-tool esx configuration --add-url=<>";
    String ESX_CONFIGURATION_REMOVE_URL = "3. Removes a custom/third-party online depot source for content download:%n vcf-download-tool esx configuration --remove-url=<>";
    String ESX_CONFIGURATION_ENABLE_HOST = "4. Enables download/export for the specified host platforms:%n vcf-download-tool esx configuration --enable-host=<>";
    String ESX_CONFIGURATION_DISABLE_HOST = "5. Disables download/export for the specified host platforms:%n vcf-download-tool esx configuration --disable-host=<>";



    /**
     * The pieces are joined at compile time with no separator added, so the trailing space inside
     * each piece is what separates the options in the printed command.
     */
    String ESX_DOWNLOAD_ACTIVATION_CODE = "1. Downloads the ESX binaries and metadata from the specified sources using activation code:%n  "
        + "vcf-download-tool esx download --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> ";

    String ESX_DOWNLOAD_PROXY = "2. Download the ESX binaries and metadata from the specified sources using activation code through proxy:%n  "
        + "vcf-download-tool esx download --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> "
        +
        "--proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>";

    String ESX_DOWNLOAD_FORCE = "3. Download the ESX binaries and metadata from the specified sources using depot activation code and cleans up existing content:%n  "
        + "vcf-download-tool esx download --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> --force";

    String ESX_IMPORT_OFFLINE_BUNDLE = "1. Import ESX content:%n  "
        + "vcf-download-tool esx import "
        + "--depot-store=<binaries_dir> "
        + "--offline-bundle=<OFFLINE_BUNDLE_ZIP>";

    String ESX_IMPORT_STORE = "2. Import ESX content:%n  "
        + "vcf-download-tool esx import "
        + "--depot-store=<binaries_dir> "
        + "--import-store=<IMPORT_STORE>";

    String ESX_EXPORT = "1. Export ESX content:%n  "
        + "vcf-download-tool esx export "
        + "--depot-store=<binaries_dir> "
        + "--depot-file=<depot_export_file_path>";


    String ESX_METADATA_DOWNLOAD_ACTIVATION_CODE = "1. Downloads the ESX metadata from the specified sources using activation code:%n  "
        + "vcf-download-tool esx metadata --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path>";

    String ESX_METADATA_DOWNLOAD_PROXY = "2. Download the ESX metadata from the specified sources using depot token through proxy:%n  "
        + "vcf-download-tool esx metadata --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> "
        +
        "--proxy-server=<FQDN:Port> --proxy-https --proxy-user=<username> --proxy-user-password-file=<password_file_path>";

    String ESX_METADATA_DOWNLOAD_FORCE = "3. Download the ESX metadata from the specified sources using depot token and cleans up existing content:%n  "
        + "vcf-download-tool esx metadata --depot-store=<binaries_dir> --depot-download-activation-code-file=<activation_code_file_path> --force";

    /**
     * Upload examples 1 and 2 differ only in the content source, --depot-file or --depot-store;
     * examples 3 and 4 repeat that pair with API token options in place of the ops user and
     * password file.
     */
    String DEPOT_ESX_UPLOAD_DEPOT_FILE = "1. Uploads the ESX metadata and binaries to the Software depot:%n  "
        + "vcf-download-tool depot esx upload --depot-file=<Tar file containing depot contents> "
        + "--depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> "
        + "--ops-user=<ops user> --ops-user-password-file=<ops password file>";

    String DEPOT_ESX_UPLOAD_DEPOT_STORE = "2. Uploads the ESX metadata and binaries to the Software depot:%n  "
        + "vcf-download-tool depot esx upload --depot-store=<binaries_dir> "
        + "--depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> --ops-auth-source=<ops authSource> "
        + "--ops-user=<ops user> --ops-user-password-file=<ops password file>";

    String DEPOT_ESX_UPLOAD_DEPOT_FILE_API_TOKEN = "3. Uploads the ESX metadata and binaries to the Software depot using API token authentication:%n  "
        + "vcf-download-tool depot esx upload --depot-file=<Tar file containing depot contents> "
        + "--depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
        + "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file>";

    String DEPOT_ESX_UPLOAD_DEPOT_STORE_API_TOKEN = "4. Uploads the ESX metadata and binaries to the Software depot using API token authentication:%n  "
        + "vcf-download-tool depot esx upload --depot-store=<binaries_dir> "
        + "--depot-fqdn=<depot fqdn> --ops-fqdn=<ops fqdn> "
        + "--api-token-endpoint-url=<token endpoint url> --api-token-file=<api token file>";
  }
}
