/*
 * Spring factory bean that looks up the LinkedVcGroupRegistry stored in session data under the
 * current client id. It fails if there is none and never creates one.
 */
package com.vmware.vise.vim.messaging.vc;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.messaging.util.WebUtils;

import org.springframework.beans.factory.FactoryBean;

public class LinkedVcGroupRegistryFactory
      implements FactoryBean<LinkedVcGroupRegistry> {

   @Override
   public LinkedVcGroupRegistry getObject()
         throws Exception {

      // WebUtils throws IllegalStateException when no client id is bound to the thread, so this
      // works only within a request or with a request bound through SessionUtil.
      final String clientId = WebUtils.getCurrentClientId();
      final LinkedVcGroupRegistry linkedVcGroupRegistry =
            (LinkedVcGroupRegistry) SessionUtil.getData("LINKED_VC_GROUP_REGISTRY",
                  clientId);

      // A missing registry counts as an error, not as something to build on demand.
      if (linkedVcGroupRegistry == null) {
         throw new IllegalStateException("Failed to retrieve the current "
               + "LINKED_VC_GROUP_REGISTRY");
      }

      return linkedVcGroupRegistry;
   }

   @Override
   public Class<?> getObjectType() {
      return LinkedVcGroupRegistry.class;
   }

   @Override
   public boolean isSingleton() {
      // Not reported as singleton, so the container looks up the current client's registry on
      // every request.
      return false;
   }
}
