/*
 * Registers AMF serialization proxies for vSphere data model types in the global
 * PropertyProxyRegistry, adding to the core registrar's set. newInstance constructs the registrar
 * with a required DataService and then calls init with the bundle context, which may be null. The
 * constructor is protected, so outside code goes through this factory. registerCustomProxies
 * creates the thread-local serialization objects first, then registers a proxy per type, handing
 * the DataService to the ThrowableProxy that covers throwables.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.messaging.amf.BeanProxy;
import com.vmware.vise.messaging.amf.CoreAmfProxyRegistrar;

import flex.messaging.io.PropertyProxyRegistry;
import flex.messaging.io.SerializationContext;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.BundleContext;

/**
 * Extension of CoreAmfProxyRegistrar
 *
 * Registers Proxy classes of vSphere specific objects needed for AMF
 * serialization
 */
public class VimAmfProxyRegistrar extends CoreAmfProxyRegistrar {

   private static final Log _logger =
         LogFactory.getLog(VimAmfProxyRegistrar.class);

   /**
    * Passed only to the ThrowableProxy registered for Throwable, which uses it for object names in
    * NoPermission messages.
    */
   private final DataService _dataService;

   protected VimAmfProxyRegistrar(@Nonnull DataService dataService) {
      // Throws IllegalArgumentException on null at construction.
      Validate.notNull(dataService);
      _dataService = dataService;
   }

   public static VimAmfProxyRegistrar newInstance(
         @Nullable BundleContext bundleContext,
         @Nonnull DataService dataService) {
      VimAmfProxyRegistrar registrar =
            new VimAmfProxyRegistrar(dataService);
      registrar.init(bundleContext);
      return registrar;
   }

   @Override
   protected void registerCustomProxies() {

      // Create the thread local serialization objects before the proxies
      // below are registered.
      SerializationContext.createThreadLocalObjects();

      // vSphere data model specific BeanProxies

      Class<?>[] supportedTypes = I18nFilterProxy.getSupportedTypes();
      // Each supported type gets its own I18nFilterProxy; a failed registration is logged as a
      // warning and the loop moves on, so one failing type does not stop the rest.
      for (Class<?> clazz : supportedTypes) {
         String className = clazz.getName();
         try {
            PropertyProxyRegistry.getRegistry().register(clazz,
                  new I18nFilterProxy(clazz));
         } catch (Exception e) {
            if (_logger.isWarnEnabled()) {
               _logger.warn(String.format(
                     "Failed to register proxy for %s: %s", className,
                     e.getMessage()));
            }
         }
      }

      PropertyProxyRegistry.getRegistry().register(ExtendedDescription.class,
            new ExtendedDescriptionProxy());

      PropertyProxyRegistry.getRegistry().register(TaskInfo.class,
            new TaskInfoProxy());

      PropertyProxyRegistry.getRegistry().register(Event.class,
            new EventProxy());

      PropertyProxyRegistry.getRegistry().register(
            AuthorizationManager.Privilege.class, new PrivilegeProxy());

      // OperationResult and ResultSet share VimExceptionProxy, which rewrites their error field
      // before they are serialized.
      PropertyProxyRegistry.getRegistry().register(OperationResult.class,
            new VimExceptionProxy());

      PropertyProxyRegistry.getRegistry().register(ResultSet.class,
            new VimExceptionProxy());

      PropertyProxyRegistry.getRegistry().register(
            ManagedObjectReference.class, new ManagedObjectReferenceProxy());

      // The propValue property of PropertyConstraint is left out of serialization through the
      // shared BeanProxy ignore list.
      BeanProxy.addIgnoreProperty(PropertyConstraint.class, "propValue");

      // Throwables are handled by ThrowableProxy, which shapes fault messages for the client.
      PropertyProxyRegistry.getRegistry().register(Throwable.class,
            new ThrowableProxy(_dataService));
   }

}
