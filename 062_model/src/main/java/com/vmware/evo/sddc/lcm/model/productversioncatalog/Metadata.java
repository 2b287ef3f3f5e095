package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A tag with key/value configuration for extra processing of a binary.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Metadata {
    private String tag;
    /**
     * A list, so one tag can carry several key/value pairs.
     */
    private List<Configuration> configuration;
}
