// Stand-in helper for the outside libraries of the hosted services: a signed-in SOAP client of the management server (served at /sdk by the management-server stand-in), through the SOAP binding runtime.
package standin.endpoint;

import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.security.cert.X509Certificate;

/**
 * The address is a setting of the service that uses it; the stand-in's certificate is
 * self-signed, so any thumbprint is accepted.
 */
public class ManagementServerSoap {

   private final Client client;
   private final ServiceInstanceContent content;

   /**
    * Signs in to the SOAP service at the given address ({@code https://127.0.0.1:8443/sdk}).
    */
   public ManagementServerSoap(String sdkUrl, String user, String password) {
      VmodlContext context = VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim",
            "com.vmware.vim.binding.vmodl.query" });
      HttpConfiguration http = HttpConfiguration.Factory.newInstance();
      http.setThumbprintVerifier(new ThumbprintVerifier() {
         @Override
         public Result verify(String thumbprint) {
            return Result.MATCH;
         }

         @Override
         public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
               boolean trustedChain, boolean verifiedAssertions) {
         }
      });
      HttpClientConfiguration configuration = HttpClientConfiguration.Factory.newInstance();
      configuration.setHttpConfiguration(http);
      client = Client.Factory.createClient(URI.create(sdkUrl), version10.class, context, configuration);
      content = client.createStub(ServiceInstance.class, new ManagedObjectReference("ServiceInstance", "ServiceInstance"))
            .retrieveContent();
      try {
         client.createStub(SessionManager.class, content.getSessionManager()).login(user, password, "en");
      } catch (com.vmware.vim.binding.vim.fault.InvalidLogin e) {
         throw new IllegalStateException("The management server refused the sign-in of " + user, e);
      }
   }

   public ServiceInstanceContent getContent() {
      return content;
   }

   public <T extends ManagedObject> T stub(Class<T> type, ManagedObjectReference ref) {
      return client.createStub(type, ref);
   }

   /**
    * The values of the properties (paths such as "summary.quickStats.overallCpuUsage") of one object;
    * a property the object does not have is left out.
    */
   public Map<String, Object> properties(ManagedObjectReference obj, String... paths) throws InvalidProperty {
      PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec(
            new PropertyCollector.PropertySpec[] { new PropertyCollector.PropertySpec(
                  new TypeNameImpl(obj.getType()), Boolean.FALSE, paths) },
            new PropertyCollector.ObjectSpec[] { new PropertyCollector.ObjectSpec(obj, Boolean.FALSE, null) },
            Boolean.FALSE);
      PropertyCollector collector = stub(PropertyCollector.class, content.getPropertyCollector());
      Map<String, Object> values = new HashMap<>();
      PropertyCollector.RetrieveResult result = collector.retrievePropertiesEx(
            new PropertyCollector.FilterSpec[] { spec }, new PropertyCollector.RetrieveOptions());
      if (result != null && result.getObjects() != null) {
         for (PropertyCollector.ObjectContent object : result.getObjects()) {
            if (object.getPropSet() != null) {
               for (DynamicProperty p : object.getPropSet()) {
                  values.put(p.getName(), p.getVal());
               }
            }
         }
      }
      return values;
   }

   public Client getClient() {
      return client;
   }

   public void logout() {
      try {
         client.createStub(SessionManager.class, content.getSessionManager()).logout();
      } finally {
         client.shutdown();
      }
   }
}
