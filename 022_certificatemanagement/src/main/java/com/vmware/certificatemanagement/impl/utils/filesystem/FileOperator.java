/*
 * Static helpers return the fixed path of the service restart script and read the deployment type
 * as the full text of deployment.node.type in the VMWARE_CFG_DIR directory.
 */
package com.vmware.certificatemanagement.impl.utils.filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to Handle File System related Operations
 *
 */
public class FileOperator {

    private static final Logger _log = LoggerFactory.getLogger(FileOperator.class);

    private static final String RESTART_SCRIPT = "/usr/lib/vmware-certificatemanagement/scripts/restartServices.sh";

    public static String getServicesRestartScriptPath() throws Exception {
        return RESTART_SCRIPT;
    }

    public static String getDeploymentType() throws FileNotFoundException {

        // read deployment type from file in the config directory
        final String cfg_dir = System.getenv("VMWARE_CFG_DIR");

        File file = new File(cfg_dir, "deployment.node.type");
        Scanner fileScanner = new Scanner(file);
        // The end-of-input delimiter makes next() return the whole file as one token, and an empty
        // file makes it throw NoSuchElementException.
        fileScanner.useDelimiter("\\Z");

        return fileScanner.next();
    }

}
