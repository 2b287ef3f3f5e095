/*
 * Spring singleton under the vcenterprimitive profile that supplies the vAPI-based vCenter audit
 * implementation.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.audit.spi.Audit;
import com.vmware.evo.sddc.lcm.audit.spi.VCenterAuditSelector;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.primitive.impl.vcenter.VCenterAuditSelectorImpl")
@Scope("singleton")
@Profile("vcenterprimitive")
public class VCenterAuditSelectorImpl extends VCenterAuditSelector {
    @Autowired
    private VCenterVapiAuditImpl vcVapiAudit;
    /**
     * Returns the same injected VCenterVapiAuditImpl for every spec, because auditSpec is not
     * read.
     */
    @Override
    public Audit getAudit(PrimitiveAuditSpec auditSpec) throws RuntimeException {
        return vcVapiAudit;
    }
}
