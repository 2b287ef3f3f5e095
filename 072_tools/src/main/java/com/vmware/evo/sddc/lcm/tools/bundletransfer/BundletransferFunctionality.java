/*
 * Ties each of the four top-level tool modes to its option name and reports which modes appear in
 * the parsed command-line arguments.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer;

import java.util.HashSet;
import java.util.Set;

import joptsimple.OptionSet;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public enum BundletransferFunctionality {
    DOWNLOAD(BundleTransferConstants.DOWNLOAD_OPTION),
    UPLOAD(BundleTransferConstants.UPLOAD_OPTION),
    OFFLINE_DEPOT(BundleTransferConstants.OFFLINE_DEPOT),
    GENERATE_PLANNER_FILE(BundleTransferConstants.GENERATE_PLANNER_FILE);

    @Getter
    private String option;

    BundletransferFunctionality(String option) {
        this.option = option;
    }

    /**
     * Adds every mode whose option is present, so several modes can be returned together. If none
     * is present, the set is empty. A HashSet gives no ordering.
     */
    public static Set<BundletransferFunctionality> getFunctionality(OptionSet arguments) {
        Set<BundletransferFunctionality> functionalityList = new HashSet<>();
        for (BundletransferFunctionality val : BundletransferFunctionality.values()) {
            if (arguments.has(val.option)) {
                functionalityList.add(val);
            }
        }
        return functionalityList;
    }
}
