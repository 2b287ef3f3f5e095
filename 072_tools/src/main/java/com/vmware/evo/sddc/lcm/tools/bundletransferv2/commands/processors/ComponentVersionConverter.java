/*
 * Converts an option string to VMwareProductVersion. The IllegalArgumentException its constructor
 * throws for malformed text becomes a BundleTransferUtilityException with
 * INVALID_COMPONENT_VERSION_INPUT and the input, with the original exception kept as the cause.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.INVALID_COMPONENT_VERSION_INPUT;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;

import picocli.CommandLine.ITypeConverter;

public class ComponentVersionConverter implements ITypeConverter<VMwareProductVersion> {

    @Override
    public VMwareProductVersion convert(String s) throws Exception {
        try {
            return new VMwareProductVersion(s);
        } catch (IllegalArgumentException e) {
            throw new BundleTransferUtilityException(INVALID_COMPONENT_VERSION_INPUT.withArgs(s), e);
        }
    }
}
