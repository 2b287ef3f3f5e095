package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.model.PredicateProperty;
import com.vmware.cis.data.model.QueryModel;
import com.vmware.cis.data.provider.registry.PropertyProviderLookup;
import com.vmware.cis.data.provider.registry.PropertyProviderRegistry;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.translator.ViseResourceTypeResolver;
import com.vmware.vise.data.adapters.core.translator.hardcoded.StaticResourceModelResolver;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.vim.data.adapters.common.DataAdapterConfiguration;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;

/**
 * Provides a registry of property providers as defined by the
 * RISE Query Model and transparently integrates those to VISE Data Service.<br>
 * The responsibility of this object is to register RISE property providers
 * in VISE Data Service by creating internal adapters. The adapters are
 * responsible to allow those property providers to be invoked with VISE
 * resource objects and return the VISE property values.
 *
 * <p>To use this implementation, the consumer needs to construct an object of
 * this class, passing the data service extension registry, the object reference
 * service, an executor and the data adapter configuration. After that, the object
 * would be able to perform (de)registrations of property providers in the
 * standard RISE way.</p>
 *
 * <p>Registering a property provider that is already registered leads to
 * {@link java.lang.IllegalArgumentException} being thrown.</p>
 */
public final class RiseToVisePropertyProviderRegistry implements PropertyProviderRegistry,
PropertyProviderLookup {

   /**
    * Insertion-ordered set: duplicates are detected by equals, and order determines which provider
    * wins when property names are compared.
    */
   private final Collection<Object> _propertyProviders = new LinkedHashSet<Object>();
   /**
    * Guards the provider set and serializes all re-registrations of both adapters.
    */
   private final Object _lock = new Object();
   private final DataServiceExtensionRegistry _viseExtensionRegistry;
   private final RiseToVisePropertyProviderAdapter _r2vPropertyProvider;
   private final RiseToViseDerivedPropertyProviderAdapter _r2vDerivedPropertyProvider;

   public RiseToVisePropertyProviderRegistry(
         DataServiceExtensionRegistry extensionRegistry,
         ObjectReferenceService referenceService,
         ExecutorService executor,
         DataAdapterConfiguration dataAdapterConfiguration) {
      assert extensionRegistry != null;
      assert referenceService != null;
      assert executor != null;
      assert dataAdapterConfiguration != null;

      _viseExtensionRegistry = extensionRegistry;
      // One resolver instance backs both adapters, so both map models to the same vise types.
      StaticResourceModelResolver modelAndTypeResolver = new StaticResourceModelResolver();
      ViseResourceTypeResolver viseTypeResolver = modelAndTypeResolver;
      CorePropertyConverter corePropertyConverter = new CorePropertyConverter(modelAndTypeResolver);
      _r2vPropertyProvider =
            new RiseToVisePropertyProviderAdapter(referenceService, viseTypeResolver,
                  corePropertyConverter, executor, dataAdapterConfiguration);
      _r2vDerivedPropertyProvider =
            new RiseToViseDerivedPropertyProviderAdapter(referenceService, viseTypeResolver, corePropertyConverter);
   }

   /**
    * Registers a property provider.
    *
    * <p>The property provider class must not be annotated with {@link QueryModel}
    * and must not contain {@link PredicateProperty} definitions.</p>
    *
    * <p>After a property provider is registered it, based on the query models,
    * would be automatically discovered in the Data Service registry.</p>
    *
    * <p>In case there is an <code>equals</code> implementation provided by the consumer,
    * it should make sure to satisfy the requirements of RISE
    * {@link com.vmware.cis.data.provider.ExtensionRegistrar#register(Object)}
    * API about <code>equals</code> methods.</p>
    *
    * @throws NullPointerException if the argument is <code>null</code>.
    * @throws IllegalArgumentException if property provider is already
    *            registered or contains annotated property definitions
    */
   @Override
   public void register(Object propertyProvider) {
      Validate.notNull(propertyProvider);
      // Annotation checks run before locking, so a rejected provider never reaches the set.
      Validate.isTrue(!isQueryModelAnnotationPresent(propertyProvider), "The "
            + propertyProvider.getClass().getName()
            + " property provider should not be annotated with @QueryModel.");
      Validate.isTrue(!isPredicatePropertyAnnotationPresent(propertyProvider), "The "
            + propertyProvider.getClass().getName()
            + " property provider cannot contain @PredicateProperty definitions.");
      synchronized (_lock) {
         // Added before the adapters load methods; if an adapter then throws for a duplicate
         // property, the provider is taken out of the set again.
         boolean added = _propertyProviders.add(propertyProvider);
         if (!added) {
            throw new IllegalArgumentException("Already registered: " + propertyProvider);
         }
         try {
            registerRiseToVisePropertyProviders();
         } catch (RuntimeException e) {
            _propertyProviders.remove(propertyProvider);
            throw e;
         }
      }
   }

   /**
    * Unregisters a property provider.
    *
    * <p>In case there is an <code>equals</code> implementation provided by the consumer,
    * it should make sure to satisfy the requirements of RISE
    * {@link com.vmware.cis.data.provider.ExtensionRegistrar#unregister(Object)}
    * API about <code>equals</code> methods.</p>
    *
    * @throws NullPointerException if the argument is <code>null</code>.
    */
   @Override
   public void unregister(Object propertyProvider) {
      Validate.notNull(propertyProvider);
      synchronized (_lock) {
         // Removing an unknown provider is not an error; the adapters still recompute and stop
         // early when nothing changed.
         _propertyProviders.remove(propertyProvider);
         registerRiseToVisePropertyProviders();
      }
   }

   @Override
   public Collection<Object> get() {
      // A read-only view, not a copy, of the set; it is iterated by the adapters while the lock is
      // held during register and unregister.
      return Collections.unmodifiableCollection(_propertyProviders);
   }

   private static boolean isQueryModelAnnotationPresent(Object object) {
      return object.getClass().isAnnotationPresent(QueryModel.class);
   }

   private static boolean isPredicatePropertyAnnotationPresent(Object object) {
      Class<?> objectClass = object.getClass();
      // getMethods covers only public methods, including inherited ones.
      for (Method method : objectClass.getMethods()) {
         if (method.isAnnotationPresent(PredicateProperty.class)) {
            return true;
         }
      }
      return false;
   }

   private void registerRiseToVisePropertyProviders() {
      // Both adapters read the same provider set, this registry being the lookup they query.
      _r2vPropertyProvider.register(this, _viseExtensionRegistry);
      _r2vDerivedPropertyProvider.register(this, _viseExtensionRegistry);
   }
}
