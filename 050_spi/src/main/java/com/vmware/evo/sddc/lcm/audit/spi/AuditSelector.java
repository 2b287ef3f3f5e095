/*
 * Contract for choosing the Audit that handles a given primitive audit spec.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;

public abstract class AuditSelector {
    public abstract Audit getAudit(PrimitiveAuditSpec primitiveAuditSpec);
}
