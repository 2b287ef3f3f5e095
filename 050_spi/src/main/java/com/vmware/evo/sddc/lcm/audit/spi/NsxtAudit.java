/*
 * Base for NSX-T cluster audits that also stands outside the Audit hierarchy, with its own
 * injected inventory client and pretty-printing Gson.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxtClusterAuditSpec;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class NsxtAudit {
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    protected InventoryClient inventoryClient;

    /**
     * The Boolean varargs can be omitted, in which case implementations receive an empty array.
     */
    public abstract NsxtClusterAuditResponse doAudit(NsxtClusterAuditSpec spec, Boolean... enforceCompatMatrix);
}
