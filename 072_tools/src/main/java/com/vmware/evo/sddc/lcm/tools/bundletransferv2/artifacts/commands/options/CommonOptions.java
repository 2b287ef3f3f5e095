/*
 * Holds the shared --ceip command-line option, which picocli binds to a CeipOptions value after
 * passing it through CeipPreprocessor.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.CeipPreprocessor;

import picocli.CommandLine;

public class CommonOptions {

    /**
     * When the flag is absent, picocli converts the NOT_PROVIDED default into the field, so it is
     * not left null; picocli expands ${COMPLETION-CANDIDATES} in the help text to the valid
     * CeipOptions values.
     */
    @CommandLine.Option(names = "--ceip",
        paramLabel = "<ENABLE|DISABLE>",
        description = "Enable or disable the Customer Experience Improvement Program (CEIP) "
            + "within the VCF Download Tool. "
            + "When the tool is used for the first time, if not provided, the user will be prompted "
            + "to make a choice about whether to participate in CEIP. "
            + "After the initial selection, the value will be stored, making the parameter optional in future runs. "
            + "To change the persisted value pass the parameter with the new value. "
            + "Valid values: ${COMPLETION-CANDIDATES}",
        defaultValue = "NOT_PROVIDED",
        preprocessor = CeipPreprocessor.class)
    private CeipOptions ceip;
}
