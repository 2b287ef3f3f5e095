package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A binary file of a bundle in the Product Version Catalog.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProductBinary {
    private String fileName;
    /**
     * Boxed, so a missing size stays null rather than 0.
     */
    private Long size;
    private String checksum;
    /**
     * One entry per tag for extra processing.
     */
    private List<Metadata> metadata;
}
