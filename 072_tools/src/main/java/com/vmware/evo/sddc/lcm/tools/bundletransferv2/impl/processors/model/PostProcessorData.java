/*
 * Mutable value holder grouping a product binary, its patch bundle, a file path and software type;
 * Lombok generates accessors, equality and a builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors.model;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;

import java.nio.file.Path;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PostProcessorData {
    private ProductBinary binary;
    /**
     * Despite its name, this field holds a Patch, not a bundle type.
     */
    private Patch bundle;
    private Path componentPath;
    private BundleSoftwareType componentType;
}
