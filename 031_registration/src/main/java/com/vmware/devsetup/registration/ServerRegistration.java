/*
 * Command-line entry point that reads the vCenter address, SSH password, optional port and verbose
 * flag, takes the config folder from the VMWARE_CFG_DIR environment variable, and hands them to
 * DevServerRegistrator to perform the registration.
 */
package com.vmware.devsetup.registration;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class ServerRegistration {

    /**
     * Set from -v; controls the stack trace on a bad port and the echo of VMWARE_CFG_DIR, and is
     * passed on to the registrator.
     */
    private static boolean _verbose = false;

    public static void main(String[] args) {
        Options options = createOptions();
        String user = "root";
        String password = null;
        String host = null;
        int port = 22;
        CommandLine commandLine = null;
        CommandLineParser parser = new DefaultParser();
        try {
            // Missing -vcip or -pw makes parse throw a ParseException, which ends in the help text
            // instead of a connection attempt.
            commandLine = parser.parse(options, args, true);
            _verbose = commandLine.hasOption("v");
            password = commandLine.getOptionValue("pw");
            host = commandLine.getOptionValue("vcip");
            try {
                String portStr = commandLine.getOptionValue("p");
                // For example "-p 2222" gives 2222, and omitting -p gives 22.
                port = (portStr != null) ? Integer.parseInt(portStr) : 22;
            } catch (NumberFormatException e) {
                // A non-numeric value such as "-p abc" leaves port at its initial 22 and
                // registration continues; the error is shown only in verbose mode.
                if (_verbose) {
                    e.printStackTrace();
                }
            }

            String vmwareCfgFolder = System.getenv("VMWARE_CFG_DIR");
            if (vmwareCfgFolder == null) {
                System.err.println("VMWARE_CFG_DIR environment variable not " +
                                   "set.");
                // Stops before any SSH connection is opened, since the registrator needs this
                // folder for the keystore path and extraction.
                System.exit(-1);
            }
            if (_verbose) {
                System.out.println("VMWARE_CFG_DIR set to " + vmwareCfgFolder);
                System.out.println();
            }

            // Failures inside run surface as IllegalStateException and are not caught here, so
            // they escape main.
            new DevServerRegistrator(host, port, password, vmwareCfgFolder,
                                     _verbose).run();
        } catch (ParseException e) {
            // The parser's message, for instance the names of missing required options, becomes
            // the help footer.
            printHelp(options, e.getMessage());
        }
    }

    private static Options createOptions() {
        Options options = new Options();
        options.addOption(Option.builder("vcip")
                                  .longOpt("vCenterIP")
                                  .hasArg()
                                  .argName("vc server ip")
                                  .desc("vCenter server IP address")
                                  .required()
                                  .build());
        options.addOption(Option.builder("pw")
                                  .longOpt("password")
                                  .hasArg()
                                  .argName("SSH Password")
                                  .desc("vCenter server ssh password")
                                  .required()
                                  .build());
        options.addOption(Option.builder("p")
                                  .longOpt("port")
                                  .hasArg()
                                  .argName("vc server ssh port")
                                  .desc("vCenter server ssh port, by default 22")
                                  .required(false)
                                  .build());
        // No hasArg, so -v is a plain flag.
        options.addOption(Option.builder("v")
                                  .longOpt("verbose")
                                  .argName("verbose error message")
                                  .desc("Print stack trace in case of an " +
                                        "exception")
                                  .required(false)
                                  .build());
        return options;
    }

    private static void printHelp(Options options, final String footer) {
        HelpFormatter formatter = new HelpFormatter();

        // The final true prints an automatic usage line; the newline puts a blank line before the
        // footer.
        formatter.printHelp("server-registration",
                            "Register client to vCenter server",
                            options, "\n" + footer,
                            true);
    }
}
