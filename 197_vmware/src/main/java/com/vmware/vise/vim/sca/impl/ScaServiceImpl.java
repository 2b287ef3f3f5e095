/*
 * Wraps a VMOMI client and a SignInfo and hands out managed object stubs whose requests carry that
 * sign info. getServiceInstance builds the reference for the SCA ServiceInstance and gets its stub
 * through getManagedObject. getServiceContent asks that stub for the content. Both results are
 * kept in fields and returned on later calls.
 */
package com.vmware.vise.vim.sca.impl;

import com.vmware.vim.binding.sca.ServiceInstance;
import com.vmware.vim.binding.sca.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.sca.ScaService;

/**
 * This is the implementation of the ScaService interface that provides
 * access to a VMOMI client, the SCA ServiceInstance and managed object proxies.
 *
 */
public class ScaServiceImpl implements ScaService {

   private Client _client = null;
   /**
    * Attached to the request context of every stub this instance creates.
    */
   private SignInfo _signInfo = null;
   private ServiceInstance _si = null;
   private ServiceInstanceContent _content = null;

   public ScaServiceImpl(Client vmomiClient, SignInfo signInfo) {
      _client = vmomiClient;
      _signInfo = signInfo;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.sca.ScaService#getServiceInstance()
    */
   @Override
   public ServiceInstance getServiceInstance() {
      if (_si != null) {
         return _si;
      }

      // The reference type is the WSDL name of ServiceInstance, and its value is the literal
      // "ServiceInstance" taken from the class's simple name.
      String wsdlName = VmodlTypeMap.Factory.getTypeMap()
            .getVmodlType(ServiceInstance.class)
            .getWsdlName();
      ManagedObjectReference mor = new ManagedObjectReference(wsdlName,
            ServiceInstance.class.getSimpleName());
      _si = getManagedObject(mor);
      return _si;
   }

   @Override
   public ServiceInstanceContent getServiceContent() {
      if (_content != null) {
         return _content;
      }

      // Makes a remote call only on the first request; later calls return the stored content.
      _content = getServiceInstance().retrieveServiceInstanceContent();
      return _content;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.sca.ScaService#getManagedObject(com.vmware.vim.binding.vmodl.ManagedObjectReference)
    */
   @Override
   public <T extends ManagedObject> T getManagedObject(
         ManagedObjectReference mor) {
      VmodlTypeMap typeMap = VmodlTypeMap.Factory.getTypeMap();
      // Resolves the Java binding class from the reference's type string, so the stub's class
      // follows mor.getType() rather than the caller's type argument.
      @SuppressWarnings("unchecked")
      VmodlType type = typeMap.getVmodlType(mor.getType());
      @SuppressWarnings("unchecked")
      Class<T> clazz = (Class<T>) type.getTypeClass();

      // A new stub is created on each call, loaded through this class's class loader.
      T result = VmomiClientHelper.createStub(_client, clazz, mor,
            ScaServiceImpl.class.getClassLoader());
      // Now setup sign info
      RequestContextImpl rc = new RequestContextImpl();
      // Each stub gets its own request context holding the shared sign info, so calls made through
      // it are signed with the sign info given to the constructor.
      rc.setSignInfo(_signInfo);
      ((Stub) result)._setRequestContext(rc);
      return result;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vise.vim.sca.ScaService#getVmomiClient()
    */
   @Override
   public Client getVmomiClient() {
      return _client;
   }
}
