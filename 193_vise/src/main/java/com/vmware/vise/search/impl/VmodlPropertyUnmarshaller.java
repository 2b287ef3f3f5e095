/*
 * Unmarshals one property value from an XML stream when the property's provider type is described
 * in the VMODL type map. getValue first resolves the property's declared VmodlType by walking its
 * dotted or slashed path from the provider type, and caches the result per provider and path. It
 * then calls the VMODL Unmarshaller once for each run of same-named sibling elements and collapses
 * the results into one value or a typed array, depending on cardinality. Finally it unescapes
 * special characters in a few entity-name properties. Type-resolution failures skip the property,
 * unmarshalling failures are reported inside the returned ValueEx, and stream failures are
 * rethrown.
 */
package com.vmware.vise.search.impl;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.Util;
import com.vmware.vim.vmomi.core.types.VmodlArrayType;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vise.search.PropertyInfo;
import com.vmware.vise.search.PropertyUnmarshaller;
import com.vmware.vise.search.ValueEx;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.xml.NamespaceUtil;
import com.vmware.vise.vim.commons.MixedUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link PropertyUnmarshaller} implementation used for unmarshalling values
 * returned by providers of server-side types defined in VMODL.
 */
final class VmodlPropertyUnmarshaller implements PropertyUnmarshaller {

   private final static Logger _logger = LoggerFactory
         .getLogger(VmodlPropertyUnmarshaller.class);

   /**
    * Fetched once per instance. Provider and hint types are looked up here by unqualified WSDL
    * name, and fallback types by Java class.
    */
   private final VmodlTypeMap _typeMap;

   /**
    * Maps "unqualifiedProvider.path" to the resolved property type. Entries are only added, never
    * removed. A race between containsKey and put only repeats the computation for that key.
    */
   private final ConcurrentHashMap<String, VmodlType> _cache;
   private final Unmarshaller _unmarshaller;

   /**
    * A path segment containing this marker must carry a typed predicate, and its quoted type name
    * overrides normal property lookup.
    */
   private static final String TYPED_PROPERTY = "@type";

   private static final Pattern EXTRACT_TYPED_PROPERTY_PATTERN =
         Pattern.compile(".+\\[@type=['\"](\\w+)['\"]\\]");

   /**
    * Static, so the type-map dump after a type mismatch happens at most once across all instances
    * of this class, enforced by compareAndSet.
    */
   private static final AtomicBoolean _vmodlTypeMapContentsHaveBeenLogged =
         new AtomicBoolean(false);

   public VmodlPropertyUnmarshaller (Unmarshaller unmarshaller) {
      ValidationUtil.paramsNotNull(unmarshaller);
      _typeMap = VmodlTypeMap.Factory.getTypeMap();
      _cache = new ConcurrentHashMap<String, VmodlType>();
      _unmarshaller = unmarshaller;
   }

   /**
    * Expects the reader on the property's start element. It returns a ValueEx with a null value
    * when there is no provider, no path or no resolvable type. It returns plain null when the
    * reader is not on a start element after type resolution.
    */
   @Override
   public ValueEx<Object> getValue(PropertyInfo propertyInfo,
                                   XMLStreamReader reader)
         throws XMLStreamException
   {
      // The unescaped tag name is used both in log messages and in getFormattedValue's name-based
      // unescaping rules.
      String propertyName = XMLUtil.unescapeXmlTag(reader.getLocalName());
      String providerType = propertyInfo.getProvider();

      // Property descendants of nested properties are not supported; their
      // providerType is null.
      if (providerType == null) {
         return new ValueEx<Object>((Object) null);
      }

      String propertyPath = getPropertyPath(propertyInfo);
      // Cannot deserialize value since the path is not known
      if (propertyPath == null) {
         return new ValueEx<Object>((Object) null);
      }

      VmodlType propertyType;
      Class<?> providerModel = null;
      try {
         // Throws IllegalArgumentException for an unknown provider, a segment missing from its
         // parent, descent into a non-structural type, or a malformed typed predicate.
         propertyType = getDeclaredType(providerType, propertyPath);
      } catch (IllegalArgumentException e) {
         _logger.warn(
               "Cannot compute type for property `{}': {}. Property " +
               "skipped by the unmarshaller.",
               propertyName, e.getMessage());
         _logger.debug("", e);
         // The skipped element is not unmarshalled. The reader is only moved on to the next start
         // or end element before the empty value is returned.
         UnmarshallingUtil.moveReaderUntilStartOrEndElement(reader);
         return new ValueEx<Object>((Object) null);
      }


      try {
         int eventType = reader.getEventType();
         // Nothing is consumed on this path, and the caller receives null rather than a ValueEx.
         if (eventType != XMLStreamConstants.START_ELEMENT) {
            return null;
         }
         // The list holds one unmarshalled value per consecutive sibling element carrying the
         // property's tag name.
         List<Object> propertyValues =
               deserializeVmodlField(reader, propertyType);
         Object propertyValue = convertListToValue(propertyValues, propertyInfo);

         // When this lookup yields null, providerModel stays null and getFormattedValue discards
         // the unmarshalled value, returning null.
         VmodlType providerVmodlType = determineVmodlType(providerType);
         if (providerVmodlType != null) {
            providerModel = providerVmodlType.getTypeClass();
         }

         Object formattedValue =
               getFormattedValue(propertyValue,
                                 providerVmodlType,
                                 providerType,
                                 propertyName);

         return new ValueEx<Object>(formattedValue, providerModel);
      } catch (XMLStreamException ex) {
         // The stream position is unknown after a stream error, so the exception is logged and
         // propagated instead of being wrapped.
         _logger.error(formatErrorMsg(providerType, propertyName), ex);
         throw ex;
      } catch (UnmarshallException ex) {
         _logger.error(formatErrorMsg(providerType, propertyName), ex);
         // The unmarshal error travels inside the ValueEx with a null value. The provider model is
         // set only if the failure came after it was resolved.
         return new ValueEx<Object>((Object) null, providerModel, ex);
      }
   }

   /**
    * Gives the element class used to build typed arrays. A property type that names a loadable
    * Java class wins. Otherwise the declared VMODL type is resolved, and if it is an array type
    * its component class is returned, so a declared String[] yields String.
    */
   private Class<?> getVMODLClassType(PropertyInfo propertyInfo) {
      // First, try if a `type' is specified for the property.
      // If not, infer it through the VmodlTypeMap.
      Class<?> vmodlClass = null;
      String type = propertyInfo.getType();
      if (type != null) {
         try {
            vmodlClass = Class.forName(type);
            return vmodlClass;
         } catch (ClassNotFoundException e) {
            _logger.debug("Property type `{}' for `{}' is not a Java class " +
            		"type, falling back to VmodlTypeMap ({}: {})",
                  type, propertyInfo.getName(), e.getClass().getName(), e.getMessage());
         }
      }
      String moType = propertyInfo.getProvider();
      String ppath = getPropertyPath(propertyInfo);
      VmodlType propertyType = getDeclaredType(moType, ppath);
      vmodlClass = propertyType.getTypeClass();

      if (propertyType instanceof VmodlArrayType) {
         vmodlClass =
               ((VmodlArrayType) propertyType).getComponentType()
                     .getTypeClass();
      }

      return vmodlClass;
   }

   /**
    * Converts a list of java objects into a single java value for an object
    * matching the unmarshalled {@link VmodlType}.
    *
    * @param values The java object representation(s).
    * @param pInfo The property for which the conversion is done.
    * @return A java object corresponding to the expected provider type.
    */
   private Object convertListToValue(final List<?> values,
                                     final PropertyInfo pInfo) {
      assert values != null;
      assert pInfo != null;

      Object convertedValue = null;
      // For single-cardinality properties the first unmarshalled value is returned as is, even if
      // null, and any further siblings are dropped. The empty-array check below is skipped.
      if (values.size() > 0 && !pInfo.isMultiCardinality()) {
         Object resultValue = values.get(0);
         return resultValue;
      } else if (values.size() >= 1 && values.get(0) instanceof Object[]) {
         // an array within a list has only one element which is an array
         assert values.size() == 1;
         convertedValue = values.get(0);
      } else {

         // Reached for multi-cardinality values that are not already one array, and for an empty
         // list. For example, two sibling elements unmarshalled to two Strings of a property whose
         // element class is String become a String[2].
         Class<?> vmodlClassType = getVMODLClassType(pInfo);

         convertedValue = ArrayUtil.toTypedArray(values, vmodlClassType);
      }

      // An empty or null array is reported as no value at all, so an empty list from a
      // single-cardinality property also ends up as null.
      if (ArrayUtil.isNullOrEmpty((Object[]) convertedValue)) {
         return null;
      } else {
         return convertedValue;
      }
   }

   /**
    * Strips the namespace before the WSDL-name lookup, the same way getDeclaredType builds its
    * provider name.
    */
   private VmodlType determineVmodlType(String providerType) {
      String unqualifiedProviderType =
            NamespaceUtil.getUnqualifiedTypeName(providerType);
      VmodlType vmodlType = _typeMap.getVmodlType(unqualifiedProviderType);
      return vmodlType;
   }

   /**
    * Returns null whenever the provider type is unknown, even if a value was read. Name strings
    * are unescaped for any ManagedEntity provider's "name" tag and for the portgroup and virtual
    * machine "config.name" tags. Whole ConfigInfo objects have their name field rewritten in
    * place, and the same object is returned.
    */
   private Object getFormattedValue(Object propertyValue,
                                    VmodlType providerVmodlType,
                                    String providerType,
                                    String propertyName) {

      if (providerVmodlType == null) {
         return null;
      } else {
         Class<?> vmodlClassType = providerVmodlType.getTypeClass();


         if (propertyValue instanceof String
               && ManagedEntity.class.isAssignableFrom(vmodlClassType)
               && "name".equals(propertyName)) {
            String formattedValue =
                  MixedUtil
                        .unescapeVimEntityNameSpecialChars((String) propertyValue);
            return formattedValue;
         } else if (propertyValue instanceof String
               && "DistributedVirtualPortgroup".equals(providerType)
               && "config.name".equals(propertyName)) {
            String formattedValue =
                  MixedUtil
                        .unescapeVimEntityNameSpecialChars((String) propertyValue);
            return formattedValue;
         } else if(propertyValue instanceof String &&
               "VirtualMachine".equals(providerType) &&
               "config.name".equals(propertyName)) {
            String formattedValue =
                  MixedUtil.unescapeVimEntityNameSpecialChars(
                        (String)propertyValue);
            return formattedValue;
         } else if (propertyValue instanceof DistributedVirtualPortgroup.ConfigInfo) {
            DistributedVirtualPortgroup.ConfigInfo configInfo = (DistributedVirtualPortgroup.ConfigInfo) propertyValue;
            configInfo.name =
                  MixedUtil.unescapeVimEntityNameSpecialChars(configInfo.name);
            return propertyValue;
         } else if(propertyValue instanceof ConfigInfo) {
            ConfigInfo vmConfigInfo = (ConfigInfo)propertyValue;
            vmConfigInfo.name =
                  MixedUtil.unescapeVimEntityNameSpecialChars(vmConfigInfo.name);
            return propertyValue;
         } else {
            return propertyValue;
         }
      }
   }

   private String formatErrorMsg(String moType, String propertyName) {
      return String.format("Error in reading vmodl property: " +
            "(providerType=%1$s, propertyName=%2$s).",
            moType, propertyName);
   }

   /**
    * If the reader is not on a start element, nextTag first advances to the next tag. Each loop
    * pass unmarshals one element. The loop continues while the next start element has the same
    * local name, so three consecutive elements named X produce a three-item list.
    */
   private List<Object> deserializeVmodlField(XMLStreamReader stream,
                                              VmodlType propertyType)
         throws XMLStreamException, UnmarshallException {
      int eventType = stream.getEventType();
      if (eventType != XMLStreamConstants.START_ELEMENT) {
         stream.nextTag();
      }

      String propertyName = stream.getLocalName();
      try {
         // A synthetic field whose name is the element's tag and whose type is the resolved
         // declared type drives the generic unmarshaller.
         VmodlField field = new VmodlProperty(propertyName, propertyType);
         ArrayList<Object> values = new ArrayList<Object>();

         String nextNodeName = null;
         do {
            Object value = _unmarshaller.unmarshal(field, stream);
            values.add(value);

            // Reset on every pass so the loop stops unless a following start element with the same
            // tag name is found.
            nextNodeName = null;
            if (stream.hasNext()) {
               if (stream.getEventType() == XMLStreamConstants.END_ELEMENT &&
                     propertyName.equals(stream.getLocalName())) {
                  // skip the marker element </...>
                  UnmarshallingUtil.moveReaderUntilStartOrEndElement(stream);
               }
               if (stream.isStartElement()) {
                  // This should be the open tag of the next array item
                  // In a well-formed document, the starting tag string
                  // values should match
                  nextNodeName = stream.getLocalName();
               }
            }
            // Next array item should have the same element name => continue
         } while (propertyName.equals(nextNodeName));

         return values;

      } catch (UnmarshallException e) {
         if (stream.hasNext()) {
            // Advances one event past the failure point before rethrowing, so the caller does not
            // resume at the element that failed.
            stream.next();
         }
         throw e;
      }
   }

   /**
    * Returns the vmodl type associated with an object's property path.
    *
    * @param qualifiedTypeName the provider type name (including namespace).
    * @param ppath the abstract path to a property that belongs to that object
    * @return the {@link VmodlType} of the property described by its path.
    */
   private VmodlType getDeclaredType(String qualifiedTypeName, String ppath) {

      String vmodlType = NamespaceUtil.getUnqualifiedTypeName(qualifiedTypeName);
      // The key uses the raw path, typed predicates included. For example, provider
      // ns:VirtualMachine with path config.name gives "VirtualMachine.config.name".
      String key = vmodlType + '.' + ppath;
      if (_cache.containsKey(key)) {
         return _cache.get(key);
      }

      // Value hasn't been cached from a previous operation, infer it through
      // the VmodlTypeMap.

      VmodlType providerType = _typeMap.getVmodlType(vmodlType);
      if (providerType == null) {
         throw new IllegalArgumentException(String.format(
               "Provider type `%s' for property `%s' not found in the VMODL type map",
               vmodlType, ppath));
      }

      // Dots and slashes are both separators, so "config/name" and "config.name" resolve alike. A
      // path made only of separators splits into zero segments and is rejected.
      String[] particle = ppath.split("\\.|/");
      if (particle == null || particle.length == 0) {
         throw new IllegalArgumentException(ppath);
      }

      // The first segment is resolved against the provider type itself. Each later segment is
      // resolved against the type found for the segment before it.
      String propertyTypeName =
            getTypeFromPredicatedPropPath(particle[0]);
      VmodlType propertyType =
            computePropertyType(providerType, particle[0], propertyTypeName);
      for (int i = 1; i < particle.length; i++) {
         // Indexed component paths must use the nameless component type;
         // for example, myParent.myElement[42].props must be reconstituted
         // into myParent.myElement.props, where myElement is an array.
         // So strip off one level of arrayness (if any).
         if (propertyType instanceof VmodlArrayType) {
            propertyType = ((VmodlArrayType) propertyType).getComponentType();
         }
         // A null type, or a type without properties, cannot have a next segment. For a path a.b.c
         // where b resolves to a simple type, the error names segment b.
         if (!(propertyType instanceof ComplexType)) {
            StringBuilder sb = new StringBuilder(300);
            sb.append(ppath)
                  .append(": Error in property '")
                  .append(particle[i - 1]) // previous path segment
                  .append("' -- ");

            if (propertyType != null) {
               sb.append("type '")
                     .append(propertyType.toString())
                     .append("' is not a complex type. " + "The actual type is '")
                     .append(propertyType.getClass().getName()).append("'");
            } else {
               sb.append("the type is unknown, but it had to be a complex type");
            }


            String errorMsg = sb.toString();
            _logger.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
         }

         ComplexType ctype = (ComplexType) propertyType;
         String propertyTypeString =
               getTypeFromPredicatedPropPath(particle[i]);
         propertyType = computePropertyType(ctype, particle[i], propertyTypeString);
      }
      // Reached when the last segment's type could not be determined, for example a hint naming an
      // unregistered type. The Object type is used instead and is cached like any other result.
      if  (propertyType == null) {
          // Unknown property type: fall back to the VMODL type of Object
          propertyType = _typeMap.getVmodlType(Object.class);
      }
      _cache.put(key, propertyType);
      return propertyType;
   }

   /**
    * Computes the property vmodl type given the parent's provider type and the
    * property name, and (optionally) the WSDL name if the property name is
    * ambiguous.
    * @param providerType the parent data type
    * @param propertyName the property name
    * @param typeNameHint the WSDL name of the type, when the propertyName is ambiguous.
    * @return the VmodlType of the property.
    */
   private VmodlType computePropertyType(VmodlType providerType, String propertyName, String typeNameHint) {
      VmodlType propertyVmodlType = null;
      // With a hint, the type is looked up by WSDL name alone, ignoring the parent and the
      // property name. An unregistered hint is logged and yields null.
      if (typeNameHint != null) {
         propertyVmodlType = _typeMap.getVmodlType(typeNameHint);
         if (propertyVmodlType == null) {
            String message = "There's no registered VMODL type with WSDL name: " + typeNameHint;
            _logger.error(message);
         } else {
            logIfThereIsMismatchBetweenPropertyTypeAndVmodlType(propertyVmodlType, typeNameHint);
         }
      } else {
         VmodlField property = null;
         Object managedProperty;

         // Managed object types expose managed properties and data object types expose data
         // properties. Any other parent type cannot be descended into.
         if (providerType instanceof ManagedObjectType) {
            ManagedObjectType managedType = (ManagedObjectType)providerType;
            managedProperty = managedType.getManagedProperty(propertyName);
         } else if (providerType instanceof DataObjectType) {
          // if it is not managed it is a structural type
            DataObjectType doType = (DataObjectType) providerType;
            managedProperty = doType.getProperty(propertyName);
         } else {
           String msg = String.format("Property path descends into a non-structural type `%s' at `%s'",
                 providerType.toString(), propertyName);
           throw new IllegalArgumentException(msg);
         }

         // A segment absent from its parent is resolved through the known-exceptions table below,
         // and only fails if that also returns null.
         if (managedProperty == null) {
            String message = String.format(
                  "Segment `%s' doesn't belong to the parent provider with type `%s'",
                  propertyName, providerType.toString());
            // Some known properties are missing from their provider type;
            // resolve those instead of failing.
            propertyVmodlType = workaroundWhenPropertyDoesNotBelongToProvider(providerType,
                  propertyName, message);
            if (propertyVmodlType != null) {
               return propertyVmodlType; // exception must not be thrown
            } else {
               throw new IllegalArgumentException(message);
            }
         } else {
            propertyVmodlType = ((VmodlField) managedProperty).getType();
            // A field without a type is logged and returned as null. If more segments follow,
            // getDeclaredType then rejects it as not complex.
            if (propertyVmodlType == null) {
               _logger.error("The type of field '"
                                  + ((VmodlField) managedProperty)
                                        .getName()
                                   + "' cannot be determined.");
            }
         }
      }
      return propertyVmodlType;
   }

   /**
    * Compares the WSDL name of the type found with the name requested. On the first mismatch
    * across all instances, the whole type map is dumped once.
    */
   private void logIfThereIsMismatchBetweenPropertyTypeAndVmodlType(VmodlType propertyVmodlType,
                                                                    String propertyTypeName) {
      if (!propertyTypeName.equals(propertyVmodlType.getWsdlName())) {
         _logger.error("VMODL returned an unexpected type. Returned: "
               + propertyVmodlType.getWsdlName() + " (" + propertyVmodlType.getTypeClass() + ")."
               + " Expected: " + propertyTypeName);
         boolean mustLog =
               _vmodlTypeMapContentsHaveBeenLogged.compareAndSet(false, true);
         if (mustLog) {
            logContentsOfVmodlTypeMap();
         }
      }
   }

   /**
    * Covers only uplinkPortName under the two DVS uplink port policy types, resolving it to the
    * String[] type. The mismatch message is still logged. Any other case returns null, so the
    * caller throws.
    */
   private VmodlType workaroundWhenPropertyDoesNotBelongToProvider(VmodlType providerVmodlType,
                                                                   String propertyName,
                                                                   String message) {
      VmodlType propertyVmodlType = null;
      if ("uplinkPortName".equals(propertyName) &&
            ("DVSNameArrayUplinkPortPolicy".equals(providerVmodlType.getWsdlName()) ||
             "DVSUplinkPortPolicy".equals(providerVmodlType.getWsdlName())))
      {
         _logger.error(message);
         propertyVmodlType = _typeMap.getVmodlType(String[].class);
         if (propertyVmodlType == null) {
            _logger.error("VMODL can't produce a VmodlType for String[]");
         }
      }
      return propertyVmodlType;
   }

   /**
    * Reads the private _wsdlTypeMap field of the type map's runtime class by reflection and
    * restores the field's accessibility afterwards. Any failure, such as a missing field, is
    * caught and only logged. Entries are written in no particular order.
    */
   private void logContentsOfVmodlTypeMap() {
      try {
         Field field =
               _typeMap.getClass().getDeclaredField("_wsdlTypeMap");
         boolean originalAccessible = field.isAccessible();
         field.setAccessible(true);
         Map<String, VmodlType> wsdlTypeMap =
               (Map<String, VmodlType>) field.get(_typeMap);
         field.setAccessible(originalAccessible);
         StringBuilder sb = new StringBuilder(20000);

         Set<Map.Entry<String, VmodlType>> entrySet =
               new HashSet<Map.Entry<String, VmodlType>>(wsdlTypeMap.entrySet());
         for (Map.Entry<String, VmodlType> entry : entrySet) {
            String wsdlName = entry.getKey();
            VmodlType type = entry.getValue();
            if (sb.length() > 0) {
               sb.append("\n");
            }
            sb.append("WSDL name: ").append(wsdlName)
                  .append(", Type: ")
                  .append(type != null ? type.getTypeClass() : "[null]");
         }
         _logger.error("VmodlTypeMap contents:\n" + sb.toString());
      } catch (Exception e) {
         _logger.error("Unable to extract the VmodlTypeMap contents");
      }
   }

   private String getTypeFromPredicatedPropPath(String property) {
      if (property.contains(TYPED_PROPERTY)) {
         Matcher m = EXTRACT_TYPED_PROPERTY_PATTERN.matcher(property);
         if (m.find()) {
            return m.group(1);
         } else {
            throw new IllegalArgumentException(property +
                  " doesn't meet the requirements for a typed predicate. " +
                  "The expectation is a string of the form config" +
                  "[@type='VMwareDVSConfigInfo'].");
         }
      }
      return null;
   }

   private String getPropertyPath(PropertyInfo propertyInfo) {
      if (propertyInfo == null) {
         return null;
      }
      String propertyPath = null;

      // This IllegalStateException is not caught by getValue, unlike the IllegalArgumentException
      // from type resolution.
      if (!(propertyInfo instanceof PropertyDescriptor)) {
         // We don't expect other types than PropertyDescriptor or
         // VCPropertyDescriptor
         throw new IllegalStateException("Expected PropertyDescriptor type.");
      }

      PropertyDescriptor propertyDescriptor =
            (PropertyDescriptor) propertyInfo;
      // Computed properties have no path.
      if (!propertyDescriptor.isComputed()) {
         // Computed properties skip this block and yield null. Otherwise an empty or missing
         // descriptor path falls back to the simple name.
         propertyPath = propertyDescriptor.getPath();
         if(!Strings.isNullOrEmpty(propertyPath)) {
            return propertyPath;
         }
         propertyPath = propertyInfo.getSimpleName();
      }
      return propertyPath;
   }

   /**
    * A minimal field description for one element. The name doubles as the WSDL name, the link and
    * managed object types are the property type itself, all flags are false and there is no
    * privilege id.
    */
   private static class VmodlProperty implements VmodlField {
      private String _name;
      private VmodlType _type;
      private CollectionType _collectionType;

      public VmodlProperty(String name, VmodlType type) {
         _name = name;
         _type = type;
      }

      @Override
      public String getName() {
         return _name;
      }

      public String getWsdlName() {
         return _name;
      }

      @Override
      public VmodlType getType() {
         return _type;
      }

      public VmodlType getLinkType() {
         return _type;
      }

      /**
       * Version and visibility are delegated to the property type.
       */
      public VmodlVersion getVersion() {
         return _type.getVersion();
      }

      public String GetPrivilegeId() {
         return null;
      }

      public boolean isOptional() {
         return false;
      }

      public boolean isLink() {
         return false;
      }

      public boolean isLinkable() {
         return false;
      }

      public boolean isVisible(VmodlVersion version) {
         return _type.IsVisible(version);
      }

      public VmodlType getManagedObjectType() {
         return _type;
      }

      public boolean isSecret() {
         return false;
      }

      public CollectionType getCollectionType() {
         // Computed lazily from annotations on this class and kept in the field. Each instance is
         // created and used within a single deserializeVmodlField call.
         if (_collectionType == null) {
            Annotation[] annos = getClass().getAnnotations();
            HashMap<Class, Annotation> annotationMap = Util.mapAnnotations(annos);
            _collectionType = Util.computeCollectionType(annotationMap);
         }
         return _collectionType;
      }
   }
}
