package com.vmware.vise.vim.messaging.update;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.update.impl.OperationResultEx;

import javax.servlet.http.HttpSession;

/**
 * Interface for processing operation results that are not
 * covered from the 'UpdatesManager' mechanism.
 */
public interface VcOperations {

   /**
    * Processing operation results unknown to
    * 'UpdatesManager' mechanism.
    * @param session client's http session
    * @param opResult operation result
    * @return result data
    */
   Optional<ListenableFuture<ObjectChangeInfo>> handleOperationResult(final HttpSession session,
                                                                       final OperationResultEx opResult);
}
