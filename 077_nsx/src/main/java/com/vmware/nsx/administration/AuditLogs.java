/*
 * Declares the audit log client: create takes the request body and returns a builder whose
 * optional cursor, fields and pageSize setters each return the same builder until invoke runs the
 * call.
 */
package com.vmware.nsx.administration;

import com.vmware.nsx.model.AuditLogListResult;
import com.vmware.nsx.model.AuditLogRequest;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface AuditLogs extends Service, AuditLogsTypes, CompletionStageService {

    CreateInvocation create(AuditLogRequest auditLogRequest);

    interface CreateInvocation extends Invocable<AuditLogListResult> {
        CreateInvocation cursor(Long cursor);

        CreateInvocation fields(String fields);

        CreateInvocation pageSize(Long pageSize);
    }

}
