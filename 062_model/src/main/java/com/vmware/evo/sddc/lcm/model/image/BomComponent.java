/*
 * Mutable pair of a product type, held as a string, and its version.
 */
package com.vmware.evo.sddc.lcm.model.image;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BomComponent {

    private String productType;

    private String version;
}
