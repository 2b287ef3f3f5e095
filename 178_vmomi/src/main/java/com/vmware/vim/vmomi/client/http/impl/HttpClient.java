package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.util.concurrent.CompletionStage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client whose stubs share one protocol binding. The API version arrives as a stage that may still
 * be pending when the client is built.
 */
public class HttpClient
      implements Client
{
   private static final Log _logger = LogFactory.getLog(HttpClient.class);
   private final HttpProtocolBinding _binding;
   private final ManagedObjectFactory _managedObjectFactory;
   private final CompletionStage<VmodlVersion> _version;
   private final VmodlContext _context;

   public HttpClient(CompletionStage<VmodlVersion> version,
                     HttpProtocolBinding binding,
                     ManagedObjectFactory factory,
                     VmodlContext context)
   {
      _binding = binding;
      _version = version;
      _managedObjectFactory = factory;
      _context = context;
      if (_logger.isDebugEnabled()) {
         _logger.debug("Created VLSI client (@" + hashCode() + ")");
         if (_logger.isTraceEnabled()) {
            // Dumping stack trace of the invocation of the client creation,
            // Use the hashcode to correlate it with the shutdown
            _logger.trace("Dumping stack trace of the invocation:", new RuntimeException(
                  "VLSI client creation stack trace (not a real exception)"));
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef)
   {
      try {
         // Arguments are evaluated left to right, so this blocks on getVersion before resolveMoRef
         // runs. An unregistered class therefore fails only after the version resolves, and a
         // failed version surfaces as InternalException from getVersion rather than the message
         // below.
         return clazz.cast(_managedObjectFactory.createManagedObject(
               _context,
               _context.getVmodlTypeMap(),
               getVersion(),
               resolveMoRef(clazz, moRef)));
      } catch (InstantiationException e) {
         throw new InternalException(
               String.format("Error creating ManagedObjectReference '%1$s'", moRef), e);
      }
   }

   @Override
   public <T extends ManagedObject> T createStub(Class<T> clazz, String moId)
   {
      // The reference built below always carries the type's WSDL name, so resolveMoRef returns it
      // unchanged. An unknown class fails here instead.
      VmodlType type = _context.getVmodlTypeMap().getLoadedVmodlType(clazz);
      if (type == null) {
         throw new IllegalArgumentException(String.format(
               "Unable to determine type of '%1$s' in the client VMODL context", clazz));
      }
      return createStub(clazz, new ManagedObjectReference(type.getWsdlName(), moId));
   }

   /**
    * Returns moRef itself when it has a type. Otherwise it returns a new reference typed from
    * clazz that keeps the value and server GUID, leaving the argument untouched.
    */
   private ManagedObjectReference resolveMoRef(Class<?> clazz, ManagedObjectReference moRef)
   {
      // moRef must be non-null, or this throws NullPointerException.
      if (moRef.getType() != null) {
         // ManagedObjectRef type was specified - no further resolution needed
         return moRef;
      }

      // ManagedObjectRef type is missing - we need to resolve ManagedObjectType
      ManagedObjectType moType = (ManagedObjectType)_context.getVmodlTypeMap()
            .getLoadedVmodlType(clazz);
      // Clients stubs do come from codegen so type should always exists.
      if (moType == null) {
         throw new IllegalArgumentException("No VMODL type registered for " + clazz);
      }
      // Create another ManagedObjectRef that includes the missing type
      return new ManagedObjectReference(
            moType.getWsdlName(), moRef.getValue(), moRef.getServerGuid());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ProtocolBinding getBinding()
   {
      return _binding;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void shutdown()
   {
      if (_logger.isDebugEnabled()) {
         _logger.debug("Shutting down VLSI client (@" + hashCode() + ")");
         if (_logger.isTraceEnabled()) {
            // Dumping stack trace of the invocation of the client shutdown.
            // Used to determine who released the client incorrectly if needed.
            _logger.trace("Dumping stack trace of the invocation:", new RuntimeException(
                  "VLSI client shutdown stack trace (not a real exception)"));
         }
      }
      
      // Release the compiled configuration bound with this client
      HttpConfigurationImpl httpConfig = (HttpConfigurationImpl)_binding.getConfiguration();
      
      // In order to release the compiled configuration properly, need to guard the
      // configuration object with a lock
      synchronized (httpConfig) {
         // The client passes itself so the compiled configuration knows which holder is releasing.
         // HttpConfigurationCompilerBase.compile also synchronizes on its HttpConfigurationImpl,
         // so for the same instance a release cannot interleave with the reuse-or-recompile
         // decision.
         httpConfig.getCompiledConfiguration().release(this);
      }
   }
   
   public ManagedObjectFactory getManagedObjectFactory()
   {
      return _managedObjectFactory;
   }

   // ////////////////////////////////////////////////////////////////
   // Lazily resolve API version.
   // ////////////////////////////////////////////////////////////////
   /**
    * {@inheritDoc} Blocks until version is resolved.
    */
   @Override
   public VmodlVersion getVersion()
   {
      try {
         // Waits with no timeout. Interruption, cancellation and failure of the stage are all
         // wrapped in InternalException.
         return _version.toCompletableFuture().get();
      } catch (Exception e) {
         throw new InternalException("Error resolving version", e);
      }
   }

   /**
    * {@inheritDoc} Returns a stage so caller can block, or attach listeners.
    */
   @Override
   public CompletionStage<VmodlVersion> getVersionAsync()
   {
      // Returns the same stage on every call.
      return _version;
   }
   
}
