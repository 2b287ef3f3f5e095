/*
 * Carries the depot store and depot file strings for an ESX export, with a Lombok builder,
 * accessors, equality and toString.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
public class EsxExportArguments {
    private String depotStore;
    private String depotFile;
}
