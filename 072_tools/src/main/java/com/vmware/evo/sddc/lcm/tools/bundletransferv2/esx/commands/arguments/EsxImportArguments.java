/*
 * Carries the import store, offline bundle and depot store strings for an ESX import, with a
 * Lombok builder, accessors, equality and toString.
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
public class EsxImportArguments {
    private String importStore;
    private String offlineBundle;
    private String depotStore;
}
