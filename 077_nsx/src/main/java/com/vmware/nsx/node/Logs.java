/*
 * Declares the client contract for the node logs service. get takes a log name and yields
 * NodeLogProperties, and list yields a NodeLogPropertiesListResult; each returns an Invocable that
 * runs only when invoked.
 */
package com.vmware.nsx.node;

import com.vmware.nsx.model.NodeLogProperties;
import com.vmware.nsx.model.NodeLogPropertiesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Logs extends Service, LogsTypes, CompletionStageService {

    public GetInvocation get(String logName);
    public interface GetInvocation extends Invocable<NodeLogProperties> {
    }
    public ListInvocation list();
    public interface ListInvocation extends Invocable<NodeLogPropertiesListResult> {
    }
}
