/*
 * Lists the kinds of entity as enum constants; placing NSX_ALB and PROXY_USER last leaves the
 * ordinal() of every earlier constant unchanged.
 */
package com.vmware.evo.sddc.lcm.credential.model;

public enum EntityType {
    ESXI, VCENTER, PSC, NSX, NSX_MANAGER, NSX_CONTROLLER, NSXT_MANAGER, NSXT_EDGE, LCM_REPO, LCM_BACKUP, VRA,
        VRA_MSSQL_SERVER, VRA_ACTIVE_DIRECTORY, AD, DEPOT_USER, VRSLCM, VRLI, VROPS, BACKUP, DELL_DEPOT_USER,
    NSX_ALB,
    PROXY_USER
}
