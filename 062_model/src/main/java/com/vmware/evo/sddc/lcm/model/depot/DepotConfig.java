/*
 * Mutable depot connection settings; Lombok generates the builder, getters, setters, both
 * constructors and toString.
 */
package com.vmware.evo.sddc.lcm.model.depot;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DepotConfig {

    private String id;
    private boolean isOfflineDepot;
    private String hostname;
    /**
     * OfflineDepotUrlUtils treats zero or less as unset and falls back to a port default.
     */
    private int port;
    private String url;
}
