package com.vmware.evo.sddc.lcm.model.productversioncatalog;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A key/value pair of a metadata tag.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Configuration {
    /**
     * Both may be null; nothing here checks them.
     */
    private String key;
    private String value;
}
