/*
 * Immutable NFS settings pairing a datastore name and repository directory path with the
 * repository VM's IP details, built through the builder or all-args constructor.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "nasDatastoreName",
    "repoDirPath",
    "repoVMIp"
})))
public class NfsConfigEsxi {

    private final String nasDatastoreName;
    private final String repoDirPath;
    private final IpAllocation repoVMIp;

}
