/*
 * Mutable holder pairing a bill-of-materials id and release names with per-product component
 * versions.
 */
package com.vmware.evo.sddc.lcm.model.image;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Bom {

    private String bomId;

    private List<String> releases;

    private List<BomComponent> bomComponents;
}
