package com.vmware.vise.vim.vapi;

import com.google.common.base.Preconditions;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;

import java.util.Collection;

/** 
 * This class is used for creating a chain of ApiProviders. All invoked requests will be forwarded to each member of the 
 * chain. 
 */ 
public class CompositeApiProvider implements ApiProvider { 
   /**
    * Kept as given, not copied, so later changes to the caller's collection change which providers
    * are called.
    */
   private final Collection<ApiProvider> _apiProviders; 
 
   /** 
    * @param apiProviders a collection of {@link ApiProvider}
    */ 
   public CompositeApiProvider(Collection<ApiProvider> apiProviders) { 
      // Fails at construction instead of on the first invoke; null members are tolerated and
      // skipped in invoke.
      Preconditions.checkNotNull(apiProviders, "Api providers are null."); 
      _apiProviders = apiProviders; 
   } 
 
   @Override 
   public void invoke(String serviceId, String operationId, DataValue input, final ExecutionContext ctx, 
         final AsyncHandle<MethodResult> asyncHandle) { 
      // Every non-null provider gets the same arguments and the same async handle, in the
      // collection's iteration order, so more than one of them may complete that handle.
      for (ApiProvider provider : _apiProviders) { 
         if (provider != null) { 
            provider.invoke(serviceId, operationId, input, ctx, asyncHandle); 
         } 
      } 
   } 
}
