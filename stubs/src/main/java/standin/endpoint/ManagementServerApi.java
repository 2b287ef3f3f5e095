// Stand-in helper for the outside libraries of the hosted services: a client of the management server's API (served at /api by the management-server stand-in) that signs in with a user and password and calls operations with wire values.
package standin.endpoint;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.client.RetryPolicy;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/**
 * The address is a setting of the service that uses it (its Spring XML); the stand-in's
 * certificate is self-signed, so certificate and host name checks are off.
 */
public class ManagementServerApi {

   private final ApiProvider provider;
   private final String user;
   private final char[] password;
   private volatile char[] session;

   /**
    * @param url the API address, e.g. {@code https://127.0.0.1:8443/api}
    */
   public ManagementServerApi(String url, String user, String password) {
      HttpConfiguration.SslConfiguration.Builder ssl = new HttpConfiguration.SslConfiguration.Builder();
      ssl.disableCertificateValidation().disableHostnameVerification();
      HttpConfiguration.Builder http = new HttpConfiguration.Builder();
      http.setSslConfiguration(ssl.getConfig());
      this.provider = new ProtocolFactory().getHttpConnection(url, null, http.getConfig()).getApiProvider();
      this.user = user;
      this.password = password.toCharArray();
   }

   /**
    * Calls an operation in a session of the configured user (created on first use; when the server
    * no longer knows it, signed in again once and called again); an error answer is thrown as its standard error.
    */
   public DataValue call(String service, String operation, StructValue input) {
      try {
         return invoke(service, operation, input, new SessionSecurityContext(session()));
      } catch (com.vmware.vapi.std.errors.Unauthenticated e) {
         session = null;
         return invoke(service, operation, input, new SessionSecurityContext(session()));
      }
   }

   private char[] session() {
      if (session == null) {
         session = ((SecretValue) invoke("com.vmware.cis.session", "create", new StructValue("operation-input"),
               SecurityContextFactory.createUserPassSecurityContext(user, password))).getValue();
      }
      return session;
   }

   /** A client stub of a service of the server; its calls go out with {@link #sessionConfig()}. */
   public <T extends Service> T stub(Class<T> service) {
      return new StubFactory(provider).createStub(service);
   }

   /**
    * A client stub of a service of the server whose calls carry the configured user's session on
    * their own (when the server no longer knows it, signed in again once and called again).
    */
   public <T extends Service> T sessionStub(Class<T> service) {
      StubConfiguration config = new StubConfiguration() {
         @Override
         public ExecutionContext.SecurityContext getSecurityContext() {
            return new SessionSecurityContext(session());
         }
      };
      config.setRetryPolicy((error, context, attempt) -> {
         if (attempt > 1 || !(error instanceof com.vmware.vapi.std.errors.Unauthenticated)) {
            return null;
         }
         renewSession();
         return new RetryPolicy.RetrySpec(sessionConfig());
      });
      return new StubFactory(provider).createStub(service, config);
   }

   /** Call settings that carry the configured user's session (a new one after {@link #renewSession()}). */
   public InvocationConfig sessionConfig() {
      return new InvocationConfig(new ExecutionContext(null, new SessionSecurityContext(session()), null));
   }

   public void renewSession() {
      session = null;
   }

   private DataValue invoke(String service, String operation, StructValue input,
         ExecutionContext.SecurityContext securityContext) {
      CompletableFuture<MethodResult> answer = new CompletableFuture<>();
      provider.invoke(service, operation, input, new ExecutionContext(null, securityContext, null),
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
      MethodResult result;
      try {
         result = answer.get();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
               : new IllegalStateException(e.getCause());
      }
      if (result.getError() != null) {
         throw toError(result.getError());
      }
      return result.getOutput();
   }

   /** The standard error of an error answer. */
   public static Error toError(ErrorValue error) {
      com.vmware.vapi.bindings.type.StructType type = StructDefinitions.forName(error.getName());
      return (Error) new TypeConverterImpl().convertToJava(error, type == null ? StructDefinitions.error : type);
   }
}
