package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vcenter.compute.Policies;
import com.vmware.vcenter.compute.PoliciesStub;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * The web client's connection to the compute policies service (its API endpoint's address): each
 * call carries a current token of the web client's solution user (a certificate store of the
 * node), as the service expects authenticated callers.
 */
public class ComputePolicyServiceClient {

   private final ApiProvider _provider;
   private final SolutionTokenProvider _tokens;

   /** The solution user's token of the moment, read at each call. */
   private final ExecutionContext.SecurityContext _securityContext = new ExecutionContext.SecurityContext() {
      // Each read builds a new context from a freshly obtained token, so a stub kept long after
      // policies() still sends a current one. getProperty and getAllProperties each fetch their
      // own token, so two reads may see different tokens.
      @Override
      public Object getProperty(String key) {
         return current().getProperty(key);
      }

      @Override
      public Map<String, Object> getAllProperties() {
         return current().getAllProperties();
      }
   };

   public ComputePolicyServiceClient(String url, String solutionStore) {
      _provider = new ProtocolFactory().getHttpConnection(url, null, new HttpConfiguration.Builder().getConfig())
            .getApiProvider();
      _tokens = new SolutionTokenProvider(solutionStore);
   }

   /**
    * Any failure to get the token or key, checked or not, becomes an IllegalStateException, so the
    * context's getters throw only unchecked errors.
    */
   private ExecutionContext.SecurityContext current() {
      try {
         return SecurityContextFactory.createSamlSecurityContext(_tokens.getValidSamlToken(), _tokens.getPrivateKey());
      } catch (Exception e) {
         throw new IllegalStateException("No token for the compute policies service", e);
      }
   }

   /** The policies service's client. */
   public Policies policies() {
      // A new stub on each call; all stubs share the one connection and the live security context
      // above.
      return new PoliciesStub(_provider, new StubConfiguration(_securityContext));
   }

   /** One call with wire values; an error answer is thrown as its standard error. */
   public DataValue call(String service, String operation, StructValue input) {
      CompletableFuture<MethodResult> answer = new CompletableFuture<>();
      // Progress updates are ignored. Only setResult or setError completes the future, and join()
      // blocks the caller until one of them does.
      _provider.invoke(service, operation, input, new ExecutionContext(null, _securityContext, null),
            new AsyncHandle<MethodResult>() {
               @Override
               public void updateProgress(DataValue progress) {
               }

               @Override
               public void setResult(MethodResult result) {
                  answer.complete(result);
               }

               @Override
               public void setError(RuntimeException error) {
                  answer.completeExceptionally(error);
               }
            });
      // An error passed to setError comes out of join() wrapped in a CompletionException.
      MethodResult result = answer.join();
      // An error carried inside the result is thrown as IllegalStateException naming
      // service.operation.
      if (result.getError() != null) {
         throw new IllegalStateException(service + "." + operation + ": " + result.getError());
      }
      return result.getOutput();
   }
}
