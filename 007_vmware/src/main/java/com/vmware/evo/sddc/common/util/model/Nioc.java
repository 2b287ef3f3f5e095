/*
 * Model entry pairing a network with a level and a numeric value; equality and hashing use only
 * the network, so entries for one network collapse in sets.
 */
package com.vmware.evo.sddc.common.util.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class Nioc {
    @Getter private String network;
    @Getter private String level;
    @Getter private long value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Nioc nioc = (Nioc) obj;
        return network == null ? nioc.network== null : network.equals(nioc.network);
    }

    @Override
    public int hashCode() {
        // XORs the simple class name's hash with the network's hash (0 for null), matching equals,
        // which ignores level and value.
        return this.getClass().getSimpleName().hashCode() ^ (network == null ? 0 : network.hashCode());
    }
}
