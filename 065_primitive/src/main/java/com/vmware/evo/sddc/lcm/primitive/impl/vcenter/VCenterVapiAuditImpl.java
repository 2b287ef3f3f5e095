/*
 * Audits one vCenter and reports its version. doAudit looks the vCenter up in inventory, gets an
 * auditor through the lookup method, initializes it with the spec, runs auditVC and then asks for
 * the version. A status other than SUCCESS, a thrown exception or a null version each becomes a
 * failure response. Only a SUCCESS status with a non-null version gives a success response
 * carrying that version. The bean is registered only under the vcenteraudit Spring profile.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.audit.spi.VCenterAudit;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditError;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditErrorBuilder;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Lookup;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("vcenteraudit")
public class VCenterVapiAuditImpl extends VCenterAudit {
    private static final Logger logger = LcmLogger.getLogger(VCenterVapiAuditImpl.class);

    VCenterAuditor vCenterAuditor;

    @Lookup
    public VCenterAuditor getVCenterAuditor() {
        return null;
    }

    @Override
    public PrimitiveAuditResponse doAudit(PrimitiveAuditSpec spec) {
        logger.info("In vcenter audit");
        boolean audit_success = true;
        AuditStatus result = null;
        String errorDetails = null;
        VCenterAuditor vCenterAuditor = null;
        try {
            // A null vCenter from inventory makes the next line throw, which the catch below turns
            // into a FAILED result with the exception message as error details.
            VCenter vCenter = inventoryClient.getVCenter(spec.getResourceId());
            logger.info("Vcenter audit for vcenter {}", vCenter.getVCenterId());

            // Init Auditor
            vCenterAuditor = initVCenterAuditor(spec);
            result = vCenterAuditor.auditVC();
            if (result != AuditStatus.SUCCESS) {
                logger.error("VCenter audit failed with {}", result.toString());
                audit_success = false;
                errorDetails = result.toString();
            }
        } catch (Exception e) {
            logger.error("VCenter audit failed with exception", e);
            result = AuditStatus.FAILED;
            audit_success = false;
            errorDetails = e.getMessage();
        }

        // The error code is the result's toString; for example, an exception gives result FAILED,
        // so errorCode is "FAILED" and errorDetails is the exception message. No version is
        // attached.
        if (!audit_success) {
            AuditError auditError =  new AuditErrorBuilder()
                    .errorCode(result.toString()).errorDetails(errorDetails).build();
            return createFailureResponse(spec, null, result, auditError);
        }

        // This is reached only after a SUCCESS audit, so vCenterAuditor was assigned and
        // initialized in the try block.
        String version = vCenterAuditor.getVersion();
        if (version == null) {
            logger.error("VCenter audit failed to get the version");
            result = AuditStatus.FAILED;
            // A null version is reported as FAILED, with the localized text for
            // VERSION_RETURNED_NULL as details.
            errorDetails = LcmLocalizationTools.getLocalizedMessage(AuditStatus.VERSION_RETURNED_NULL.name());
            AuditError auditError =  new AuditErrorBuilder()
                    .errorCode(result.toString()).errorDetails(errorDetails).build();
            return createFailureResponse(spec, null, result, auditError);
        }

        logger.info("vcenter audit success");
        return createSuccessResponse(spec, version);
    }

    public VCenterAuditor initVCenterAuditor(PrimitiveAuditSpec spec) {
        VCenterAuditor vCenterAuditor = getVCenterAuditor();
        vCenterAuditor.initialize(spec);
        return vCenterAuditor;
    }

}
