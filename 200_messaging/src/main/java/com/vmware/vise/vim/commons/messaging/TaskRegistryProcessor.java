package com.vmware.vise.vim.commons.messaging;

import com.vmware.vise.core.model.monitor.ClientTaskInfo;

/**
 * Polled for the client tasks that changed since the last call.
 */
public interface TaskRegistryProcessor {

   PartialUpdate<ClientTaskInfo> process();
}
