/*
 * Names a fabric group together with its administrators, given as a list of strings.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vra;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class FabricGroup {
    private String name;
    private List<String> fabricAdministrators;
}
