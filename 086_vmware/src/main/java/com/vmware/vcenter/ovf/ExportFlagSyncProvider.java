package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Java interface for implementations of the vAPI service defined by {@link ExportFlagDefinitions}.
 * <p>
 * <b>Note:</b> An implementation of this interface cannot be used directly. It
 * needs to be wrapped by an instance of {@link ExportFlagSyncApiInterface} and that
 * instance can be registered to the vAPI core runtime.
 */
public interface ExportFlagSyncProvider extends Service, ExportFlagTypes {
    /**
     * List all supported export flags.
     */
    List<ExportFlagTypes.Info> list(
        InvocationContext invocationContext);
}
