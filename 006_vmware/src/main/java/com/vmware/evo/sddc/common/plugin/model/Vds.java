/*
 * Mutable Lombok model pairing an id and moid with a list of port group models.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Vds {
    private String id;
    private String moid;
    /**
     * Stays null unless set, since neither the builder nor the no-args constructor fills a
     * default.
     */
    private List<PortGroupModel> portGroups;
}
