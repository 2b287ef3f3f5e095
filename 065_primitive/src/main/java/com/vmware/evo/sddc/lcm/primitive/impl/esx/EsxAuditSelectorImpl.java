/*
 * Chooses the audit implementation for an ESX audit spec by returning the single injected EsxAudit
 * bean whatever the spec holds. Like that bean, it is registered only under the esxaudit profile.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.esx;

import com.vmware.evo.sddc.lcm.audit.spi.Audit;
import com.vmware.evo.sddc.lcm.audit.spi.EsxAudit;
import com.vmware.evo.sddc.lcm.audit.spi.EsxAuditSelector;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxAuditSelectorImpl")
@Scope("singleton")
@Profile("esxaudit")
public class EsxAuditSelectorImpl extends EsxAuditSelector {

    @Autowired
    private EsxAudit esxAudit;

    @Override
    public Audit getAudit(PrimitiveAuditSpec auditSpec) throws RuntimeException {
        return esxAudit;
    }
}
