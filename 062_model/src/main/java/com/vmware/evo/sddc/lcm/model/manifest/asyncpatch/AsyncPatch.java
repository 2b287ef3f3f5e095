package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An async patch of the LCM manifest: the product version it brings, the SKUs it applies to, the
 * URL of its input spec and the hot patches per SDDC service.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AsyncPatch {
    private String productVersion;
    /**
     * Empty, not null, after the no-argument constructor. The all-arguments constructor can still
     * set it to null.
     */
    private List<String> supportedSkuTypes = new ArrayList<>();
    private String inputSpecUrl;
    private Map<String, List<SddcHotPatchInfo>> sddcHotPatchInfo;
}
