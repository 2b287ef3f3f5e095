/*
 * Holds one Network I/O Control entry: a network, a level and an integer value that defaults to 0
 * when unset.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class represents a Network I/O Control .
 *
 */
@Data
@Schema(description = "Network I/O Control Model")
@NoArgsConstructor
public class Nioc {

    private String network;

    private String level;

    private int value;
}
