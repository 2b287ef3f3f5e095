// Stand-in for the credential store service's entity types (the constants its callers use).
package com.vmware.evo.sddc.css.model;

public enum EntityType {
    ESXI, BACKUP
}
