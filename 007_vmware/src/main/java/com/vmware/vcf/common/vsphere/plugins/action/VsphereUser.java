/*
 * Runs caller-supplied work against a vCenter session opened for one endpoint and closes the
 * session afterwards. Each with call on VsphereUser builds a fresh VsphereRunner holding the
 * factory and an endpoint, either given directly or built from address, username and password. run
 * returns the function's result and use runs a consumer. Both open a new manager per call and turn
 * any failure other than LocalizableRuntimeException into one with a bad gateway status and a
 * connection-failed code naming the endpoint address.
 */
package com.vmware.vcf.common.vsphere.plugins.action;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.function.Consumer;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class VsphereUser {

   private final VcManagerFactory vcManagerFactory;

   @Autowired
   public VsphereUser(VcManagerFactory vcManagerFactory) {
      this.vcManagerFactory = vcManagerFactory;
   }

   public VsphereRunner with(RemoteEndpoint endpoint) {
      return new VsphereRunner(vcManagerFactory).with(endpoint);
   }

   public VsphereRunner with(String address, String username, String password) {
      return new VsphereRunner(vcManagerFactory).with(address, username, password);
   }

   /**
    * Holds one endpoint and can be called repeatedly; each run or use call opens and closes its
    * own manager, so no session is shared between calls.
    */
   public static class VsphereRunner {
      private final VcManagerFactory vcManagerFactory;
      private RemoteEndpoint endpoint;

      public VsphereRunner(VcManagerFactory vcManagerFactory) {
         this.vcManagerFactory = vcManagerFactory;
      }

      /**
       * Private, yet callable from VsphereUser because an outer class may use a nested class's
       * private members; the endpoint is therefore set only through VsphereUser.
       */
      private VsphereRunner with(RemoteEndpoint r) {
         this.endpoint = r;
         return this;
      }

      private VsphereRunner with(String address, String username, String password) {
         this.endpoint = RemoteEndpoint.builder().address(address).username(username).password(password).build();
         return this;
      }

      /**
       * @param runner the runner used for retrieving the data from vSphere
       * @return the entity built out of the data retrieved from vSphere
       */
      public <R> R run(Function<VcManagerBase, R> runner) {
         try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(this.endpoint)) {
            return runner.apply(vcManagerBase);
         } catch (LocalizableRuntimeException lre) {
            throw lre;
         } catch (Exception e) {
            throw new LocalizableRuntimeException(
               HttpStatus.BAD_GATEWAY.value(),
               VsphereErrorCodes.VCENTER_CONNECTION_FAILED.withArgs(endpoint.getAddress()),
               "Failed running operation with vSphere @ {}", endpoint.getAddress(), e
            );
         }
      }

      /**
       * @param consumer the consumer used for mutating the data in vSphere
       */
      public void use(Consumer<VcManagerBase> consumer) {
         // Same session handling and error wrapping as run; the two differ only in returning a
         // value.
         try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(this.endpoint)) {
            consumer.accept(vcManagerBase);
         } catch (LocalizableRuntimeException lre) {
            throw lre;
         } catch (Exception e) {
            throw new LocalizableRuntimeException(
               HttpStatus.BAD_GATEWAY.value(),
               VsphereErrorCodes.VCENTER_CONNECTION_FAILED.withArgs(endpoint.getAddress()),
               "Failed running operation with vSphere @ {}", endpoint.getAddress(), e
            );
         }
      }

   }
}
