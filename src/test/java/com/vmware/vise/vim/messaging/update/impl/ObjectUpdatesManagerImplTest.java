package com.vmware.vise.vim.messaging.update.impl;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.websocket.MessagingService;

import org.junit.jupiter.api.Test;

/**
 * The workspace object updates of a mutation's results.
 */
class ObjectUpdatesManagerImplTest {

   @Test
   void aMissingResultLeavesTheOthersOfTheBatchSent() {
      MessagingService messaging = mock(MessagingService.class);
      ObjectReferenceService references = mock(ObjectReferenceService.class);
      ObjectUpdatesManagerImpl manager = new ObjectUpdatesManagerImpl(references, messaging,
            mock(ObjectUpdatesManagerForAsyncOperations.class),
            new PostProcessor(mock(CornerCaseOperationHandler.class), references));
      OperationResult renamed = new OperationResult();
      renamed.entity = "urn:vmomi:VirtualMachine:vm-42:vc-1";

      manager.sendUpdates(new OperationResult[] { null, renamed }, OperationType.CHANGE);

      verify(messaging).sendMessage(any(ObjectChangeInfo.class));
   }
}
