/*
 * Pairs a user-group name with one of three fixed types; both stay null after the no-args
 * constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vra;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class AdUserGroup {
    private String name;
    private Type type;

    public enum Type {
        ARCHITECT,
        ADMINISTRATOR,
        SVC_VROPS_VRA
    }
}
