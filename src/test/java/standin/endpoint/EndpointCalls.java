package standin.endpoint;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;

import java.util.concurrent.CompletableFuture;

/** Test helper: one call to a served endpoint over HTTP, with wire values. */
public final class EndpointCalls {

   private EndpointCalls() {
   }

   /**
    * Blocks until the handle gets a result or an error, with no timeout. An error comes out of
    * get() wrapped in ExecutionException. Progress updates are ignored.
    */
   public static MethodResult call(String url, String service, String operation, StructValue input,
         ExecutionContext.SecurityContext securityContext) throws Exception {
      CompletableFuture<MethodResult> answer = new CompletableFuture<>();
      new ProtocolFactory().getHttpConnection(url, null, new HttpConfiguration.Builder().getConfig())
            .getApiProvider().invoke(service, operation, input,
                  new ExecutionContext(null, securityContext, null), new AsyncHandle<MethodResult>() {
                     public void updateProgress(DataValue progress) {
                     }

                     public void setResult(MethodResult result) {
                        answer.complete(result);
                     }

                     public void setError(RuntimeException error) {
                        answer.completeExceptionally(error);
                     }
                  });
      return answer.get();
   }

   /**
    * Arguments alternate name, value, e.g. input("name", "x"). A value that is not a DataValue
    * must be a String, else ClassCastException. An odd count throws on the last name.
    */
   public static StructValue input(Object... namesAndValues) {
      StructValue input = new StructValue("operation-input");
      for (int i = 0; i < namesAndValues.length; i += 2) {
         Object v = namesAndValues[i + 1];
         input.setField((String) namesAndValues[i], v instanceof DataValue ? (DataValue) v
               : new com.vmware.vapi.data.StringValue((String) v));
      }
      return input;
   }
}
