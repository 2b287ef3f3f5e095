/*
 * Builder-made bundle of vCenter credentials, port groups to create or modify, and switch MTU and
 * name-to-id lookups.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class ReconfigurePortGroupsParam {
    private VcCredential vcCredentials;
    private List<Portgroup> portGroups;
    private Map<String, String> portGroupNameToMoidMap;
    /**
     * The fully qualified type avoids a clash with this package's Portgroup, which the portGroups
     * field above uses.
     */
    private Map<String , List<com.vmware.evo.sddc.common.util.model.Portgroup>> portGroupsToCreate;
    private List<com.vmware.evo.sddc.common.util.model.Portgroup> portGroupsToModify;
    private Map<String, Integer> dvsMtu;
    private Map<String, String> dvsNameToMoidMap;
}
