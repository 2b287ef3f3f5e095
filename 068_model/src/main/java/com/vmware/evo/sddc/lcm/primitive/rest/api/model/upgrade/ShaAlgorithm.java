/*
 * Enumerates two digest algorithms, SHA-1 and SHA-256, as enum constants.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

public enum ShaAlgorithm {
    SHA_1, SHA_256
}
