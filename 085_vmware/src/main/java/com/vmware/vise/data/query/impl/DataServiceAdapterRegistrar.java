/*
 * Connects a service registry to the data service extension registry, so that property provider
 * beans and data provider adapters become usable, or stop being usable, as services come and go.
 * The constructor registers one listener per service kind. Each listener feeds registerService or
 * unregisterService, which are synchronized on the registrar instance. Beans are wrapped in
 * ServicePropertyProviderAdapter, and the wrapper is remembered per bean so that the same object
 * can later be unregistered. Data adapters are registered only when DataAdapterAnnotationProcessor
 * finds types on their class, or when they are DynamicProviderAdapter instances.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.internal.DynamicProviderAdapter;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataServiceAdapterRegistrar {
   /** The logger */
   private static final Log _logger = LogFactory.getLog(DataServiceAdapterRegistrar.class);

   /**
    * Guards initialize so that the two listeners are registered at most once per instance; it is
    * set only after both registrations have returned.
    */
   private boolean _initialized = false;

   /**
    * Maps each bean to the wrapper created for it, because a removal event delivers the bean while
    * unregistration needs the wrapper instance that was registered.
    */
   private final Map<PropertyProviderBean, PropertyProviderAdapter> _serviceAdapterByBean;

   private DataServiceExtensionRegistry _extensionRegistry;

   private final ServiceRegistry _serviceRegistry;

   public DataServiceAdapterRegistrar(DataServiceExtensionRegistry extensionRegistry,
         ServiceRegistry serviceRegistry) {
      Validate.notNull(extensionRegistry);
      Validate.notNull(serviceRegistry);

      _extensionRegistry = extensionRegistry;
      _serviceRegistry = serviceRegistry;
      _serviceAdapterByBean = new HashMap<PropertyProviderBean, PropertyProviderAdapter>();

      // Listeners are in place by the time the constructor returns.
      initialize();
   }

   private synchronized void initialize() {
      if (_initialized) {
         return;
      }

      // Passes true, so registerService casts the service to PropertyProviderBean and wraps it.
      final ServiceListener propertyProviderListener =
            new ServiceListener()
            {
               @Override
               public void serviceAdded(final Object service) {
                  registerService(service, true);
               }

               @Override
               public void serviceRemoved(final Object service) {
                  unregisterService(service, true);
               }
            };

      // Passes false, so registerService treats the service as a DataProviderAdapter and inspects
      // its annotations.
      final ServiceListener dataAdapterListener =
            new ServiceListener()
            {
               @Override
               public void serviceAdded(final Object service) {
                  registerService(service, false);
               }

               @Override
               public void serviceRemoved(final Object service) {
                  unregisterService(service, false);
               }
            };

      _serviceRegistry.registerServiceListener(PropertyProviderBean.class.getName(),
            propertyProviderListener);

      _serviceRegistry.registerServiceListener(DataProviderAdapter.class.getName(),
            dataAdapterListener);

      _initialized = true;
   }

   private synchronized void unregisterService(Object service,
         boolean isPropertyProviderService) {
      // The branch is chosen by the runtime type of the service, not by the flag; an object
      // implementing several of these types goes through each matching branch.
      if (service instanceof DataProviderAdapter) {
         DataProviderAdapter dpa = (DataProviderAdapter) service;
         _extensionRegistry.unregisterDataAdapter(dpa);
      }
      if (service instanceof PropertyProviderAdapter) {
         PropertyProviderAdapter ppa = (PropertyProviderAdapter) service;
         _extensionRegistry.unregisterDataAdapter(ppa);
      }

      if (service instanceof PropertyProviderBean) {
         // Removing the entry hands back the wrapper built at registration and keeps the map from
         // holding the bean after it leaves.
         PropertyProviderAdapter ppa = _serviceAdapterByBean
               .remove((PropertyProviderBean) service);
         _extensionRegistry.unregisterDataAdapter(ppa);
      }
   }

   private synchronized void registerService(Object service,
         boolean isPropertyProviderService) {
      if (_logger.isDebugEnabled()) {
         _logger.debug("Registering service " + service);
      }

      // Registers the wrapper with the type infos it reports, then records it under the bean for
      // the later removal.
      if (isPropertyProviderService) {
         PropertyProviderBean ppb = (PropertyProviderBean) service;

         ServicePropertyProviderAdapter sppa =
               new ServicePropertyProviderAdapter(ppb);
         _extensionRegistry.registerDataAdapter(sppa, sppa.getProvidedTypeInfos());
         _serviceAdapterByBean.put(ppb, sppa);
      } else {
         // The processor computes the adapter's types while it is being constructed.
         DataAdapterAnnotationProcessor annotationProcessor =
               new DataAdapterAnnotationProcessor((DataProviderAdapter) service);

         // A non-dynamic adapter with no types is skipped, with no registration. A dynamic adapter
         // is registered even when getTypes is null or empty; for example, @type("A, B") registers
         // the adapter for {"A", "B"}.
         if (annotationProcessor.isTypeAnnotationPresent() ||
               (service instanceof DynamicProviderAdapter)) {

            _extensionRegistry.registerDataAdapter((DataProviderAdapter) service,
                  annotationProcessor.getTypes());
         }
      }
   }

   /********************************************************************************/
   private static class DataAdapterAnnotationProcessor
   {
      /** DataProviderAdapter whose annotations need processing */
      private final DataProviderAdapter _adapter;

      /** List of data types that it supports, based on the annotations found */
      private String[] _annotatedTypes;

      /**
       * Types are computed eagerly, and getTypes returns that same array rather than a copy.
       */
      public DataAdapterAnnotationProcessor(DataProviderAdapter adapter)
      {
         assert(adapter != null);
         _adapter = adapter;
         init();
      }

      /**
       * Checks whether the adapter is present data object type annotation
       *
       * @return true if adapter just provided type annotation otherwise return false
       */
      public boolean isTypeAnnotationPresent()
      {
         // An empty array counts as absent, so a dynamic adapter with empty annotations is
         // accepted in registerService only by its instanceof check.
         return _annotatedTypes != null && _annotatedTypes.length > 0;
      }

      /**
       * @return return list of data types inferred from type annotation or model mapping
         annotations
       */
      public String[] getTypes()
      {
         return _annotatedTypes;
      }

      /** Initializes this instance after instantiation */
      private void init()
      {
         // ModelMetadata is processed first, so its types take precedence; a type annotation found
         // afterwards is ignored with a warning.
         ModelMetadata adapterModel = _adapter.getClass().
               getAnnotation(ModelMetadata.class);

         processModelAnnotation(adapterModel);

         Annotation[] annotations = _adapter.getClass().getAnnotations();

         for(Annotation annotation : annotations) {
            if(type.class.isInstance(annotation)) {
               // Only annotations that are instances of type are processed; the first one that
               // sets types wins.
               processTypeAnnotation((type) annotation);
            }
         }
      }

      /**
       * Processes type annotation attached to the adapter
       *
       * @param typeAnnotation type annotation of the adapter
       */
      private void processTypeAnnotation(type typeAnnotation) {
         assert typeAnnotation != null;

         String value = typeAnnotation.value();

         // Ignore if already types exists
         if (_annotatedTypes != null && _annotatedTypes.length > 0){
            _logger.warn("Ignoring extra type annotation " + value
                  + " for " + _adapter);
            return;
         }

         // For an empty value, a dynamic adapter gets an empty array; any other adapter keeps null
         // and will not be registered.
         if (value == null || value.length() == 0) {
            //If this is a DynamicProviderAdapter, and no types are specified,
            //then it is legal for such a provider
            if (_adapter instanceof DynamicProviderAdapter) {
               _annotatedTypes = new String[0];
            } else {
               _logger.warn("No value defined in type annotation found on "
                     + _adapter);
            }
            return;
         }

         //Split the String using comma delimiter
         _annotatedTypes = value.split(",");

         for (int index = 0; index < _annotatedTypes.length; index++) {
            // String.split keeps interior empty pieces and drops trailing ones: "A, ,B," becomes
            // ["A", "", "B"] after trimming.
            _annotatedTypes[index] = _annotatedTypes[index].trim();
         }
      }

      /**
       * processes model annotation attached to the adapter
       *
       * @param adapterModel the model annotation of the adapter
       */
      private void processModelAnnotation(final ModelMetadata adapterModel) {
         // With no ModelMetadata, the types stay null and the type annotations decide.
         if (adapterModel == null) {
            return;
         }

         final String[] types = adapterModel.type();

         // Ignore if already types exists
         if (!ArrayUtils.isEmpty(_annotatedTypes)) {
            _logger.warn("Ignoring extra ModelMetadata annotation "
                  + Arrays.toString(types) + " for " + _adapter);
            return;
         }

         // Should atleast specify one type in the annotation
         if (ArrayUtils.isEmpty(types)) {
            //If this is a DynamicProviderAdapter, and no types are specified,
            //then it is legal for such a provider
            if (_adapter instanceof DynamicProviderAdapter) {
               _annotatedTypes = new String[0];
            } else {
               _logger.warn("No types defined in ModelMapping annotation found on "
                     + _adapter);
            }
            return;
         }
         // The annotation's array is used as given, without the trimming applied to the type
         // annotation.
         _annotatedTypes = types;
      }
   }
}
