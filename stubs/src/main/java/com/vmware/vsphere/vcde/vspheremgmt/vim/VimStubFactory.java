// Stand-in for the shared vSphere management library's factory of SOAP managed-object stubs of one session.
package com.vmware.vsphere.vcde.vspheremgmt.vim;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import standin.endpoint.ManagementServerSoap;

public class VimStubFactory {

   private final ManagementServerSoap soap;

   public VimStubFactory(ManagementServerSoap soap) {
      this.soap = soap;
   }

   public <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref) {
      return soap.stub(type, ref);
   }

   public ManagedEntity getManagedEntity(ManagedObjectReference ref) {
      return createStub(ManagedEntity.class, ref);
   }

   public PropertyCollector getPropertyCollector() {
      return createStub(PropertyCollector.class, soap.getContent().getPropertyCollector());
   }
}
