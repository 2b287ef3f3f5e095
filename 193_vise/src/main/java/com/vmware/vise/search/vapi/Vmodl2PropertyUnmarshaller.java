/*
 * Turns one property value, read from an XML stream, into a Java object. getValue first looks for
 * the struct type of the owning resource, taken from the property info's canonical name or else
 * from a document attribute. If found, it walks the property's path with PropertyPathUtil to get
 * the property's type. If not, it looks up the element's own vAPI name among the built-in types.
 * When a type is found, the type-driven static deserializer reads the value; otherwise the dynamic
 * deserializer reads it untyped. Any failure is logged and returned inside ValueEx instead of
 * being thrown.
 */
package com.vmware.vise.search.vapi;

import com.vmware.vapi.bindings.DynamicStructClassResolver;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.is.common.XmlStreamReaderInputSource;
import com.vmware.vapi.is.Deserializer;
import com.vmware.vapi.is.SerializerFactory;
import com.vmware.vapi.is.ValueDeserializer;
import com.vmware.vapi.is.XmlInputSource;
import com.vmware.vapi.util.StructTypeUtil;
import com.vmware.vise.search.PropertyInfo;
import com.vmware.vise.search.PropertyUnmarshaller;
import com.vmware.vise.search.ValueEx;
import com.vmware.vise.search.impl.UnmarshallingUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.xml.XmlStreamUtils;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Vmodl2PropertyUnmarshaller implements PropertyUnmarshaller {

   private static final Log _logger =
         LogFactory.getLog(Vmodl2PropertyUnmarshaller.class);

   /**
    * Shared factory: the class-wide dynamic deserializer and each instance's static deserializer
    * are both created from it.
    */
   private static final SerializerFactory _factory =
         new SerializerFactory();
   private static final ValueDeserializer _dynamicDeserializer =
         _factory.createValueDeserializer();

   /**
    * Built-in vAPI type lookup, used only when no provider struct type can be determined.
    */
   private static final ResourceModelTypeProvider _vapiBuiltinTypesProvider =
         new VapiBuiltinTypesProvider();

/**
 * Created per instance because its class resolver reads this instance's
 * _resourceModelTypeProvider.
 */
private final Deserializer _staticDeserializer;
   /**
    * Null when the no-argument constructor is used; then determineResourceModelType always returns
    * null.
    */
   ResourceModelTypeProvider _resourceModelTypeProvider;

   /**
    * With no provider, no provider struct type is ever found, so values are read through built-in
    * types or the dynamic deserializer.
    */
   public Vmodl2PropertyUnmarshaller() {
      this(null);
   }

   public Vmodl2PropertyUnmarshaller(ResourceModelTypeProvider resourceModelTypeProvider) {
      _resourceModelTypeProvider = resourceModelTypeProvider;

      // Maps a StructValue's canonical name to its binding class so the static deserializer can
      // build typed objects; returning null means no class applies.
      DynamicStructClassResolver resolver = new DynamicStructClassResolver() {
         @Override
         public Class<? extends StaticStructure> resolveTargetClass(
               StructValue structValue) {
            if (structValue == null) {
               return null;
            }

            String modelCanonicalName = structValue.getName();
            if (!StringUtil.isNullOrWhitespace(modelCanonicalName)) {
               StructType structType = _resourceModelTypeProvider.getResourceModelType(modelCanonicalName);

               if (structType != null) {
                  Class<?> clazz = structType.getBindingClass();
                  if (clazz != null) {
                     // The cast below is unchecked, so this check stops a binding class that is
                     // not a StaticStructure from being returned.
                     if (StaticStructure.class.isAssignableFrom(clazz)) {
                        Class<? extends StaticStructure> staticStruct =
                              (Class<? extends StaticStructure>) clazz;
                        return staticStruct;
                     } else {
                        _logger.warn("The StructType for canonical name "
                              + modelCanonicalName
                              + " contains a binding class which is not "
                              + "in instance of "
                              + StaticStructure.class.getCanonicalName()
                              + ". The actual type is: "
                              + clazz.getCanonicalName());
                        return null;
                     }
                  }
               }
            }

            return null;
         }
      };

      _staticDeserializer = _factory.createDeserializer(resolver);
   }

   /**
    *
    * {@inheritDoc}
    */
   @Override
   public ValueEx<Object> getValue(PropertyInfo propertyInfo, XMLStreamReader reader)
         throws XMLStreamException {
      // Declared outside the try so the catch can report providerModel if it was already resolved;
      // propertyValue stays null on any failure.
      Object propertyValue = null;
      Class<?> providerModel = null;

      try {
         XmlStreamReaderInputSource source =
               new XmlStreamReaderInputSource(reader);

         //Try to get the static type of this property
         String providerResourceModelCanonicalName = propertyInfo.getProviderResourceModelCanonicalName();
         StructType providerType =
               determineResourceModelType(providerResourceModelCanonicalName, reader);

         Object o = null;
         // getPropertyType throws IllegalArgumentException when the path passes through a type
         // that is neither a struct nor a list, and the catch below handles that.
         if (providerType != null) {
            String propertyPath = getPropertyPath(propertyInfo);
            o = PropertyPathUtil.getPropertyType(propertyPath, providerType);
            providerModel = providerType.getBindingClass();
         } else {
            // In case there is no static type information, just try to get
            // the canonical name of this property from its vAPI name
            // attribute.
            String propertyModelCanonicalName =
                  XmlStreamUtils.getAttributeValue(
                        reader, XQueryUtils.VAPI_NAME_ATTRIB_QNAME);
            if (!StringUtil.isNullOrEmpty(propertyModelCanonicalName)) {
               o = _vapiBuiltinTypesProvider.getResourceModelType(propertyModelCanonicalName);
            }
         }

         if (o != null) {
            // The cast through Object gets the reader-backed source past the compiler as an
            // XmlInputSource; whether the cast holds is checked at runtime.
            propertyValue = _staticDeserializer.deserialize((XmlInputSource) (Object) source, (Type) o);
         } else {
            // Reads the value with no target type.
            propertyValue = _dynamicDeserializer.deserialize((XmlInputSource) (Object) source);
         }
      } catch (Exception ex) {
         _logger.error(getErrorMessageFor(propertyInfo), ex);
         // Moves the reader on to a start or end element so the caller's parsing of the stream can
         // continue after the failed value.
         UnmarshallingUtil.moveReaderUntilStartOrEndElement(reader);
         // The exception travels inside the result instead of propagating to the caller.
         return new ValueEx<Object>(propertyValue, providerModel, ex);
      }

      return new ValueEx<Object>(propertyValue, providerModel);
   }

   /**
    * A PropertyDescriptor's non-empty path wins over the simple name; any other PropertyInfo, or a
    * null or empty path, falls back to getSimpleName.
    */
   private static String getPropertyPath(PropertyInfo propertyInfo) {
      if (!(propertyInfo instanceof PropertyDescriptor)) {
         return propertyInfo.getSimpleName();
      }

      String path = ((PropertyDescriptor) propertyInfo).getPath();

      if (path == null || path.isEmpty()) {
         return propertyInfo.getSimpleName();
      }

      return path;
   }

   /**
    * Returns null when neither the argument nor the document supplies a name, or when no provider
    * is set.
    */
   private StructType determineResourceModelType(
         String providerResourceModelCanonicalName,
         XMLStreamReader reader) {
      if (providerResourceModelCanonicalName == null) {
         // Try to find the provider type from the attribute provided with
         // the document rather than from the static type information
         try {
            // Read from the reader's current element; a failure is logged and treated as if no
            // name were present.
            providerResourceModelCanonicalName =
                  XmlStreamUtils.getAttributeValue(reader,
                        XQueryUtils.DOC_VAPI_NAME_ATTRIB_QNAME);
         } catch (Exception e) {
            // log the error and continue without a resource type
            String errorMessage = String.format(
                  "Error while determining the type of resource model: %s", e.getMessage());
            _logger.error(errorMessage, e);
         }
         if (providerResourceModelCanonicalName == null) {
            return null; // no static type nor type in the document
         }
      }

      StructType resourceType = null;
      if (_resourceModelTypeProvider != null) {
         resourceType =
               _resourceModelTypeProvider.getResourceModelType(providerResourceModelCanonicalName);
      }
      return resourceType;
   }

   private String getErrorMessageFor(PropertyInfo propertyInfo) {
      return String.format("Error while deserializing the value of VMODL2 "
            + "property: (providerType=%1$s, propertyName=%2$s).",
            propertyInfo.getProvider(),
            propertyInfo.getName());
   }

   /**
    * Resolves canonical names of built-in vAPI structs from a map filled once when the class loads
    * and shared by all instances; an unknown name yields null.
    */
   public static class VapiBuiltinTypesProvider implements ResourceModelTypeProvider {
      private static final Map<String, StructType> _typesByCanonicalName =
            new ConcurrentHashMap<String, StructType>();

      static {
         // Fills the map before any lookup can run, since class initialization finishes before
         // getResourceModelType is first called.
         StructTypeUtil.populateCanonicalNameToStructTypeMap(_typesByCanonicalName);
      }

      @Override
      public StructType getResourceModelType(String modelCanonicalName) {
         StructType type = _typesByCanonicalName.get(modelCanonicalName);
         return type;
      }
   }
}
