/*
 * Carries a parsed version filter: BundleVersionConverter fills either the single version or the
 * start and end bounds and leaves the rest null.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class BundleVersionRange {

    private VMwareProductVersion version;
    private VMwareProductVersion versionStart;
    private VMwareProductVersion versionEnd;
}
