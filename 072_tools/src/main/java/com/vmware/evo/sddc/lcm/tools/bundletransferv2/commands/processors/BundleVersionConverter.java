/*
 * Parses a version option into a BundleVersionRange. Text without '..' becomes one exact version,
 * and 'a..b' or 'a..' sets the start bound and, where given, the end bound. A leading '..' is
 * rejected, and any VMwareProductVersion parse failure is rewrapped as
 * BundleTransferUtilityException with INVALID_VERSION_INPUT and the raw input.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.INVALID_VERSION_INPUT;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleVersionRange;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.ITypeConverter;

public class BundleVersionConverter implements ITypeConverter<BundleVersionRange> {

    @Override
    public BundleVersionRange convert(String s) throws Exception {
        final String versionEtc = "..";
        int indexOfVersionEtc = s.indexOf(versionEtc);
        // An index of 0 means there is no start bound, so an open-ended '..b' input is refused
        // before any parsing.
        if (indexOfVersionEtc == 0) {
            throw new BundleTransferUtilityException(INVALID_VERSION_INPUT.withArgs(s));
        }
        BundleVersionRange.BundleVersionRangeBuilder versionRangeBuilder = BundleVersionRange.builder();
        try {
            // range [ version .. ] or [ version .. version ]
            if (indexOfVersionEtc > 0) {
                String versionStart = s.substring(0, indexOfVersionEtc);
                // Example: for '4.5..5.0' the index is 3, which gives start '4.5' and end '5.0'
                // once the two-character separator is skipped. For '4.5..' the end is empty, so
                // versionEnd stays null.
                String versionEnd = s.substring(indexOfVersionEtc + versionEtc.length());
                if (StringUtils.isNotEmpty(versionStart)) {
                    versionRangeBuilder.versionStart(new VMwareProductVersion(versionStart));
                }
                if (StringUtils.isNotEmpty(versionEnd)) {
                    versionRangeBuilder.versionEnd(new VMwareProductVersion(versionEnd));
                }
            } else {
                versionRangeBuilder.version(new VMwareProductVersion(s));
            }
        } catch (IllegalArgumentException iae) {
            throw new BundleTransferUtilityException(INVALID_VERSION_INPUT.withArgs(s), iae);
        }
        return versionRangeBuilder.build();
    }
}
