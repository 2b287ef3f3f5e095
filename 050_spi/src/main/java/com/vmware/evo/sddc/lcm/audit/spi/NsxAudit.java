/*
 * Base for NSX Manager audits that stands apart from Audit. Subclasses map an NsxManagerAuditSpec
 * to an NsxManagerAuditResponse and get a pretty-printing Gson and a Spring-injected inventory
 * client, but none of Audit's response helpers.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxManagerAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.NsxManagerAuditSpec;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class NsxAudit {
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    protected InventoryClient inventoryClient;

    public abstract NsxManagerAuditResponse doAudit(NsxManagerAuditSpec spec);
}
