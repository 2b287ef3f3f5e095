/*
 * Base for audits that turn a primitive audit spec into a response. Subclasses implement doAudit
 * and build results through the two helpers, which copy the audit id, resource type and resource
 * id from the spec so each response matches its request. The success helper fixes the status to
 * SUCCESS, while the failure helper takes a caller-chosen status and error but rejects a null or
 * SUCCESS status.
 */
package com.vmware.evo.sddc.lcm.audit.spi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditError;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditResponseBuilder;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class Audit {
    /**
     * Each audit instance builds its own pretty-printing Gson, which subclasses can reach through
     * this protected field.
     */
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Spring sets this after construction, so it stays null in instances built outside the
     * container.
     */
    @Autowired
    protected InventoryClient inventoryClient;

    public abstract PrimitiveAuditResponse doAudit(
            PrimitiveAuditSpec primitiveAuditSpec);

    protected PrimitiveAuditResponse createSuccessResponse(
            PrimitiveAuditSpec spec, String version) {
        return new PrimitiveAuditResponseBuilder()
                .auditId(spec.getAuditId())
                .resourceType(spec.getResourceType())
                .resourceId(spec.getResourceId())
                .auditStatus(AuditStatus.SUCCESS)
                .version(version)
                .build();
    }

    protected PrimitiveAuditResponse createFailureResponse(
            PrimitiveAuditSpec spec,
            String version,
            AuditStatus auditStatus,
            AuditError auditError) {
        if (auditStatus == null) {
            throw new RuntimeException("auditStatus cannot be null");
        }
        // Runs after the null check, so a failure response never carries SUCCESS and status alone
        // separates the two helpers' outputs.
        if (auditStatus == AuditStatus.SUCCESS) {
            throw new RuntimeException("AuditStatus cannot be SUCCESS for a failed audit response");
        }

        return new PrimitiveAuditResponseBuilder()
                .auditId(spec.getAuditId())
                .resourceType(spec.getResourceType())
                .resourceId(spec.getResourceId())
                .version(version)
                .auditStatus(auditStatus)
                .auditError(auditError)
                .build();
    }

}
