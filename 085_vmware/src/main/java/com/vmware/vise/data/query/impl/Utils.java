package com.vmware.vise.data.query.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A class containing general most probably immutable constants and methods used in
 * the data query service.
 *
 */
public class Utils {

   /**
    * All ViSDK managed entities. Useful for queries over all managed entities
    */
   public static final List<String> ALL_MANAGED_ENTITIES;
   static {
      // The list is unmodifiable, so callers cannot change the shared set of entity types.
      ALL_MANAGED_ENTITIES = Collections.unmodifiableList(Arrays.asList(
         "Network", "OpaqueNetwork", "DistributedVirtualPortgroup", "ComputeResource",
         "ClusterComputeResource", "Datacenter", "Datastore", "Folder", "StoragePod",
         "HostSystem", "ResourcePool", "VirtualApp", "DistributedVirtualSwitch",
         "VmwareDistributedVirtualSwitch", "VirtualMachine"));
   }
   /**
    * These are shared zero-length arrays. They cannot be modified, so one instance serves every
    * caller.
    */
   public static final QuerySpec[] EMPTY_QUERY_SPECS = new QuerySpec[0];
   public static final ResultItem[] EMPTY_RESULT_ITEMS = new ResultItem[0];
   public static final FacetInfo[] EMPTY_FACET_INFOS = new FacetInfo[0];
   public static final IdentifiableGenerationNumber[] EMPTY_IDENTIFIABLE_GENERATIONS =
	   new IdentifiableGenerationNumber[0];
   public static final PropertyValue[]	EMPTY_PROPERTY_VALUES = new PropertyValue[0];

   private static final Log _logger = LogFactory.getLog(Utils.class);

   /**
    * The configuration service key for the data service timeout. It is used by the data
    * service to substitute stale objects and by others who want to wait for a data
    * service response.
    */
   public static final String DS_TIMEOUT_CONFIG_KEY = "dataservice.timeoutSeconds";
   /**
    * Time used by the data service to substitute stale objects and by others who want
    * to wait for a data service response.
    */
   public static final long DEFAULT_DS_TIMEOUT_SECONDS = 120L;

   /**
    * The configuration service key for the data service connection timeout. It is used
    * by other elements outside of the Data Service who want to provide their own timeout
    * of the connection with the Data Service.
    */
   public static final String DS_CONNECTION_TIMEOUT_CONFIG_KEY =
      "dataservice.connectiontimeoutSeconds";
   /**
    * Time used by elements who wants to wait for the Data Service to respond
    */
   public static final long DEFAULT_DS_CONNECTION_TIMEOUT_SECONDS = 20L;

   /**
    * A separator used for parsing and creating relationships.
    */
   public static final String RELATION_SEPARATOR = ";";

   public static final String AT_FORMATTED_SUFFIX = ".@formatted";

   /**
    * A default ordering criterion for ordering data service results.
    */
   public static final OrderingCriteria DEFAULT_ORDERING_CRITERIA = getDefaultOrderingCriteria();

   private static final String RESOURCE_BUNDLE_NAME = "DataService";

   private static final String PROPERTY_ID = "id";

   private static final char INDENTATION_CHAR = ' ';

   private static final String NEW_LINE = "\n";

   private static final String GET_METHOD = "get";

   private static final String PROP_NAMESPACE_SEPARATOR = ":";

   /**
    * Starts at 0, so the first generated name ends in 1.
    */
   private static final AtomicLong queryNameCounter = new AtomicLong(0);

   /**
    * The number of elements to log at the beginning of a long list.
    */
   private static final int NUMBER_OF_RENDERED_NESTED_ELEMENTS = 4;

   /**
    * A new instance is built on each call, because the arrays inside it are mutable public fields.
    * The shared DEFAULT_ORDERING_CRITERIA constant is one such instance and is not a copy.
    */
   public static OrderingCriteria getDefaultOrderingCriteria() {
      OrderingCriteria orderingCriteria = new OrderingCriteria();
      orderingCriteria.orderingProperties = new OrderingPropertySpec[1];
      orderingCriteria.orderingProperties[0] = new OrderingPropertySpec();
      orderingCriteria.orderingProperties[0].propertyNames = new String[] {PROPERTY_ID};
      orderingCriteria.orderingProperties[0].type = "Object";
      orderingCriteria.orderingProperties[0].orderingType = SortType.ASCENDING;
      return orderingCriteria;
   }

   /**
    * Compare whether input property name and PropertyProviderType is object primary key
    * @param propertyProviderType
    * @param propertyName
    * @return
    */
   public static boolean isObjectIdProperty(String propertyProviderType, String propertyName) {
      // Only the "id" property of the "Object" provider type counts as the object key.
      return "Object".equals(propertyProviderType)
            && PROPERTY_ID.equals(propertyName);
   }


   /**
    * Using a class loader for the DataService class retrieves a localized string for the given key.
    *
    * @param key
    *           a message key of a localized string resource
    * @return a localized string for the given key in the default locale
    */
   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, Utils.class.getClassLoader());
   }

   /**
    * Serialize Object to XML string
    *
    * @param obj Source java bean object
    * @param classes extended java bean classes
    * @return XML string
    * @throws Exception
    */
   public static String createXmlFromObject(Object obj, Class<?>... classes)
      throws Exception {

      // The value's runtime class is appended to the caller's extra classes, so JAXB knows both
      // the root type and any subtypes reachable from it.
      Class[] allClasses = Arrays.copyOf(classes, classes.length + 1);
      allClasses[allClasses.length - 1] = obj.getClass();

      JAXBContext context = JAXBContext.newInstance(allClasses);

      Marshaller marshaller = context.createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The value is wrapped in a JAXBElement named "object" with no namespace. This allows
      // classes without a root-element annotation to be marshalled.
      marshaller.marshal(new JAXBElement(
            new QName("", "object"), obj.getClass(), obj),
            out);
      // The bytes are decoded with the platform default charset.
      return out.toString();
   }

   /**
    * Using a class loader for the DataService class retrieves a localized string for the given key with arguments.
    *
    * @param key
    *           a message key of a localized string resource
    * @param params
    *           the parameters to replace placeholders in the resource strings
    * @return a localized string for the given key in the default locale
    */
   public static String getLocalizedString(String key, String... params) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, params, Utils.class.getClassLoader());
   }

   /**
    * Gets all the objects that a querySpec uses to query the data service. It checks the constraint of the query spec
    * and recursively extracts the targets of the object identity constraints reachable through OR composite
    * constraints. Other constraints are ignored.
    *
    * @param querySpec
    *           the querySpec from which to get the objects, not null
    * @return array containing all the objects extracted from the query spec, possibly empty.
    */
   public static Object[] getEnumeratedObjects(QuerySpec querySpec) {
      ArrayList<Object> objects = new ArrayList<Object>();
      if (querySpec.resourceSpec != null) {
         fillObjectsFromConstraints(querySpec.resourceSpec.constraint, objects, false);
      }
      return objects.toArray();
   }

   /**
    * Gets all the objects that a relational constraint uses to query the data service. It recursively extracts the
    * targets of the object identity constraints reachable through relational constraints and OR composite
    * constraints. Other constraints are ignored.
    *
    * @param rc
    *           the relational constraint from which to get the objects
    * @return array containing all the objects extracted from the relational constraint, possibly empty.
    */
   public static Object[] getEnumeratedObjects(RelationalConstraint rc) {
      ArrayList<Object> objects = new ArrayList<Object>();
      fillObjectsFromConstraints(rc, objects, true);
      return objects.toArray();
   }

   public static PropertySpec newPropertySpec(String typeName, String[] properties,
      ParameterSpec[] params) {
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.type = typeName;
      propertySpec.propertyNames = properties;
      propertySpec.parameters = params;
      return propertySpec;
   }

   public static OrderingPropertySpec newOrderingPropertySpec(String typeName, String[] properties,
      ParameterSpec[] params, SortType sortType) {

      OrderingPropertySpec orderingPropertySpec = new OrderingPropertySpec();
      orderingPropertySpec.type = typeName;
      orderingPropertySpec.propertyNames = properties;
      orderingPropertySpec.parameters = params;
      orderingPropertySpec.orderingType = sortType;
      return orderingPropertySpec;
   }

   private static void fillObjectsFromConstraints(Constraint constraint, ArrayList<Object> objects,
         boolean includeObjectsFromRelationalConstraints) {
      if (constraint == null) {
         return;
      }
      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oc = (ObjectIdentityConstraint)constraint;
         objects.add(oc.target);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint)constraint;
         // Only OR composites are descended into. The targets under an AND or NONE composite do
         // not enumerate alternative objects, so they are ignored here.
         if (cc.conjoiner.equals(Conjoiner.OR)) {
            // nestedConstraints is iterated without a null check, unlike
            // harvestConstrainedObjects. An OR composite reaching this point is expected to carry
            // an array.
            for (Constraint c : cc.nestedConstraints) {
               fillObjectsFromConstraints(c, objects, includeObjectsFromRelationalConstraints);
            }
         }
      } else if ((constraint instanceof RelationalConstraint) && includeObjectsFromRelationalConstraints) {

         RelationalConstraint rc = (RelationalConstraint)constraint;
         fillObjectsFromConstraints(rc.constraintOnRelatedObject, objects,
               includeObjectsFromRelationalConstraints);
      }
   }

   /**
    * Renders a property provider class name.
    *
    * @param provider
    *           The provider to render the name for.
    * @return Property provider used in the calculation.
    */
   public static String renderPropertyProvider(PropertyProviderAdapter provider) {
      assert (provider != null);

      return renderPropertyProvider(provider, true);
   }


   /**
    * Renders a property provider class name. Use full name or simple name of the provider.
    *
    * @param provider
    *           The provider to render the name for.
    * @param renderFullName true to return the full name of the class, false to return
    *   the simple name.
    * @return Property provider used in the calculation.
    */
   public static String renderPropertyProvider(PropertyProviderAdapter provider,
                                               boolean renderFullName) {
      assert (provider != null);

      // For service adapters, the class of the wrapped provider bean is reported instead of the
      // adapter's own class.
      if (provider instanceof ServicePropertyProviderAdapter) {

         ServicePropertyProviderAdapter serviceProvider
               = (ServicePropertyProviderAdapter) provider;

         PropertyProviderBean providerBean = serviceProvider.getPropertyProvider();

         // getCanonicalName returns null for anonymous and local classes.
         return renderFullName ? providerBean.getClass().getCanonicalName() :
               providerBean.getClass().getSimpleName();
      }
      return renderFullName ? provider.getClass().getCanonicalName() :
            provider.getClass().getSimpleName();
   }

   /**
    * Renders a QuerySpec instance and return string representation of it.
    *
    * QuerySpec: NonEmptyQuery ResultSpec: Offset: 0 MaxResultCount: 20 OrderingCriteria OrderPropertySpec[2]
    * ProviderType: Object OrderingProperties[2] PropertyName: id PropertyName: _name Relationship: , SortType:
    * ASCENDING ResourceSpec Constraint: CompositeConstraint TargetType: VirtualMachine Conjoiner: NONE
    * Constraint[6] Constraint: CompositeConstraint TargetType: VirtualMachine Conjoiner: AND Constraint: [2]
    * Constraint: PropertyConstraint TargetType: VirtualMachine PropertyName: _name Comparator: EQUALS_OR_LESS_THAN
    * ComparableValue: (java.lang.String) VM* Constraint: PropertyConstraint TargetType: VirtualMachine PropertyName:
    * _name Comparator: CONTAINS_STRING ComparableValue: (java.lang.String) VM Constraint:
    * ObjectIdentityConstraint TargetType: VirtualMachine Target: VirtualMachine:vm-24638 Constraint:
    * ObjectIdentityConstraint TargetType:VirtualMachine Target: VirtualMachine:vm-22254 Constraint:
    * ObjectIdentityConstraint TargetType:VirtualMachine Target: VirtualMachine:vm-21522 Constraint:
    * ObjectIdentityConstraint TargetType:VirtualMachine Target: VirtualMachine:vm-21725 PropertySpec[2] ProviderType:
    * Object Relationship: Properties: [2] PropertyName= id PropertyName= _name
    *
    * @param querySpec
    * @return the string representation of the query spec, not null
    */
   public static String renderQuerySpec(QuerySpec querySpec) {

      if(querySpec == null) {
         return NEW_LINE + "QuerySpec: null" + NEW_LINE;
      }

      StringBuilder output = new StringBuilder();

      output.append(NEW_LINE);

      writeLine(output, "QuerySpec", 0);

      // An empty name is shown as "null", the same as a missing one.
      String queryName = StringUtils.isEmpty(querySpec.name) ? "null" : querySpec.name;
      writeLine(output, "QueryName: " + queryName, 1);

      if (querySpec.resourceSpec != null) {
         writeLine(output, "ResourceSpec", 1);

         renderConstraint(output, querySpec.resourceSpec.constraint, 2);

         if (querySpec.resourceSpec.propertySpecs != null) {
            writeLine(output, String.format("PropertySpec[%1$s]",
                  querySpec.resourceSpec.propertySpecs.length), 2);
            for (PropertySpec propSpec : querySpec.resourceSpec.propertySpecs) {
               renderPropertySpec(output, propSpec, 3);
            }
         }
      } else {
         writeLine(output, "ResourceSpec: null", 1);
      }

      if (querySpec.resultSpec != null) {
         writeLine(output, "ResultSpec:", 1);
         writeLine(output, "Offset: " + querySpec.resultSpec.offset, 2);
         writeLine(output, "MaxResultCount: " + querySpec.resultSpec.maxResultCount, 2);

         if (querySpec.resultSpec.order != null) {
            writeLine(output, "OrderingCriteria", 2);
            if (querySpec.resultSpec.order.orderingProperties != null) {
               writeLine(output, String.format("OrderPropertySpec[%1$s]",
                     querySpec.resultSpec.order.orderingProperties.length), 3);
               for (OrderingPropertySpec orderPropSpec : querySpec.resultSpec.order.orderingProperties) {
                  writeLine(output, "ProviderType: " + orderPropSpec.type, 4);
                  writeLine(output, "Relationship: " + orderPropSpec.relation, 4);
                  writeLine(output, "SortType: " + orderPropSpec.orderingType, 4);
                  // orderPropSpec.propertyNames is dereferenced without a null check. Each
                  // ordering spec must carry a name array when it is rendered.
                  writeLine(output, String.format("OrderingProperties[%1$s]",
                        orderPropSpec.propertyNames.length), 4);
                  for (String propName : orderPropSpec.propertyNames) {
                     writeLine(output, "PropertyName: " + propName, 5);
                  }
               }
            }
         } else {
            writeLine(output, "OrderingCriteria: null", 2);
         }
      } else {
         writeLine(output, "ResultSpec: null", 1);
      }

      renderQueryOptions(output, querySpec.options, 1);

      return output.toString();
   }

   private static void renderPropertySpec(StringBuilder output, PropertySpec propSpec, int indentation) {
      writeLine(output, "ProviderType: " + propSpec.type, indentation);
      writeLine(output, "Relationship: " + propSpec.relation, indentation);
      // propertyNames must be non-null here. The same applies to every PropertySpec passed to
      // renderQuerySpec or renderPropertyRequestSpec.
      writeLine(output, String.format("Properties[%1$s]", propSpec.propertyNames.length), indentation);
      for (String propName : propSpec.propertyNames) {
         writeLine(output, "PropertyName: " + propName, indentation + 1);
      }
   }

   private static void renderQueryOptions(StringBuilder output, Map<String,Object> options, int indentation) {
      int nextIndentation = indentation + 1;
      if (options != null) {
         writeLine(output, "Options:", indentation);
         if (!options.isEmpty()) {
            for (Map.Entry<String, Object> entry : options.entrySet()) {
               String entryAsString = entry.toString();
               writeLine(output, entryAsString, nextIndentation);
            }
         } else {
            // An empty options map prints both "Options:" and "Options: [empty]" at the same
            // indentation.
            writeLine(output, "Options: [empty]", indentation);
         }
      } else {
         writeLine(output, "Options: null", indentation);
      }
   }

   private static void appendQuerySpec(StringBuilder sb, QuerySpec querySpec, int index) {
      // A blank line separates queries after the first. A negative index omits the "[i]" suffix.
      if (index > 0) {
         sb.append("\n");
      }
      sb.append("Query");
      if (index >= 0) {
         sb.append('[').append(index).append(']');
      }
      sb.append(":\n");
      String queryString = renderQuerySpec(querySpec);
      sb.append(queryString);
   }

   /**
    * Calls {@link #renderQuerySpec(QuerySpec)} with each queryspec in the array and returns a properly formatted
    * string.
    *
    * @param querySpecs
    * @return the string with the formatted query specs, not null.
    */
   public static String renderQuerySpecs(QuerySpec[] querySpecs) {
      if (querySpecs == null) {
         return "<null>";
      }
      if (querySpecs.length == 0) {
         return "<empty_array>";
      }
      StringBuilder sb = new StringBuilder(1000);
      final int total = querySpecs.length;
      for (int i = 0; i < total; i++) {
         appendQuerySpec(sb, querySpecs[i], i);
      }
      return sb.toString();
   }

   /**
    * Calls {@link #renderQuerySpec(QuerySpec)} with each queryspec in the collection and returns a properly formatted
    * string.
    *
    * @param querySpecs
    * @return the string with the formatted query specs, not null.
    */
   public static String renderQuerySpecs(Collection<QuerySpec> querySpecs) {
      if (querySpecs == null) {
         return "<null>";
      }
      if (querySpecs.isEmpty()) {
         return "<empty_collection>";
      }
      StringBuilder sb = new StringBuilder(1000);
      int i = 0;
      for (QuerySpec querySpec : querySpecs) {
         appendQuerySpec(sb, querySpec, i);
         i++;
      }
      return sb.toString();
   }

   /**
    * Renders a PropertyRequestSpec instance and return string representation of it.
    *
    * PropertyRequestSpec PropertySpec[2] ProviderType: com.vmware.vise.model.localized.messages.Label
    *   Relationship= PropertyName= labels ProviderType: Object Relationship:
    *   PropertyName= id Objects[8] DiskSpace:5.0.2.-374711:vm-119495 Disk:5.0.2.-374711:vm-120333
    *   Cpu:5.0.2.-374711:vm-122707 Disk:5.0.2.-374711:vm-122676 ...(4 more)...
    *
    * @param propertyRequestSpec
    * @return the string representation of the PropertyRequestSpec instance
    */
   public static String renderPropertyRequestSpec(PropertyRequestSpec propertyRequestSpec) {

      if (propertyRequestSpec == null) {
         return "<null>";
      }

      StringBuilder sb = new StringBuilder();
      sb.append("PropertyRequestSpec").append(NEW_LINE);

      PropertySpec[] propertySpecs = propertyRequestSpec.properties;
      if (propertySpecs != null) {
         writeLine(sb, String.format("PropertySpec[%d]", propertySpecs.length), 1);
         for (PropertySpec propertySpec : propertySpecs) {
            renderPropertySpec(sb, propertySpec, 2);
         }
      }

      Object[] objects = propertyRequestSpec.objects;
      List<Object> renderedObjects = renderPropertyRequestSpecObjects(sb, objects, 1);

	  DerivedPropertyData derivedPropertyData = propertyRequestSpec.derivedPropertyData;
	  renderDerivedPropertyData(sb, derivedPropertyData, renderedObjects, 1);

      return sb.toString();
   }

   private static void renderDerivedPropertyData(StringBuilder sb,
	  DerivedPropertyData derivedPropertyData, List<Object> renderedObjects, int indentation) {
	  if (derivedPropertyData == null || derivedPropertyData.getSourcePropertyValuesByObject() == null
		 || derivedPropertyData.getSourcePropertyValuesByObject().isEmpty()) {
		 return;
	  }

	  writeLine(sb, "DerivedPropertyData", indentation);

	   Map<Object, Map<String, Object>> derivedPropertiesByObject =
		  derivedPropertyData.getSourcePropertyValuesByObject();
	  // When every rendered request object has an entry, derived data is printed in the same order
	  // and with the same truncation as the object list. Otherwise this falls back to walking the
	  // map's own keys.
	  boolean containsAllKeys = checkIfMapContainsAllKeys(derivedPropertiesByObject, renderedObjects);

	  if (containsAllKeys) {
		 for (Object object : renderedObjects) {
			// Looks up by the rendered object, so the map has to use the same key equality as the
			// request objects.
			writeLine(sb, String.format("%s = %s", object.toString(), derivedPropertiesByObject.get(object)),
				indentation + 1);
		 }
		 // The count of extra entries is map size minus rendered objects. For example, 12 entries
		 // with 4 rendered objects gives "...(8 more)...".
		 if (derivedPropertiesByObject.size() > renderedObjects.size()) {
			writeLine(sb, "...(" + (derivedPropertiesByObject.size() - renderedObjects.size())
			  + " more)...", indentation + 1);
		 }
	  } else {

		 // print the first NUMBER_OF_RENDERED_NESTED_ELEMENTS objects, if RequestSpecProperties size is greater
		 // than 8
		 int printedObjectsCounter = 0;
		 // Up to 8 map entries are printed in full. Above 8, only the first 4 in the map's
		 // iteration order are printed. The order of a HashMap is not the request order.
		 int numberOfObjectsToPrint = derivedPropertiesByObject.size() <= 8 ?
			derivedPropertiesByObject.size() : NUMBER_OF_RENDERED_NESTED_ELEMENTS;

		 Iterator<Object> iterator = derivedPropertiesByObject.keySet().iterator();
		 while (printedObjectsCounter < numberOfObjectsToPrint && iterator.hasNext()) {
			Object key = iterator.next();
		    writeLine(sb, String.format("%s = %s", key, derivedPropertiesByObject.get(key)), indentation + 1);
			printedObjectsCounter++;
		 }
		 if (derivedPropertiesByObject.size() > numberOfObjectsToPrint) {
			writeLine(sb, "...(" + (derivedPropertiesByObject.size() - numberOfObjectsToPrint)
			  + " more)...", indentation + 1);
		 }
	  }
   }

   private static boolean checkIfMapContainsAllKeys(Map<Object, Map<String, Object>> mapToCheck,
	  List<Object> keys) {
	  assert (mapToCheck != null);
	  assert (keys != null);

	  // A map with fewer entries than there are keys cannot contain them all. This returns early
	  // and skips the per-key lookup.
	  if (mapToCheck.size() < keys.size()) {
		 return false;
	  }

	  for (Object object : keys) {
		 if (!mapToCheck.containsKey(object)) {
			return false;
		 }
	  }
	  return true;
   }

   private static List<Object> renderPropertyRequestSpecObjects(StringBuilder sb, Object[] objects, int indentation) {
      List<Object> renderedObjects = new ArrayList<Object>();
      if (objects == null || objects.length == 0) {
         return renderedObjects;
      }

      int numberOfObjects = objects.length;
      writeLine(sb, String.format("Objects[%d]", objects.length), indentation);
      // At most 8 objects are listed in full. A longer array lists the first 4 and a "...(n
      // more)..." line. The returned list holds exactly the objects written, so the derived data
      // can be matched to them.
      if (numberOfObjects <= 8) {
         for (Object object : objects) {
            writeLine(sb, object.toString(), indentation + 1);
            renderedObjects.add(object);
         }
         return renderedObjects;
      }
      // else print the first NUMBER_OF_RENDERED_NESTED_ELEMENTS objects, if RequestSpecProperties size is greater
      // than 8
      for (int i = 0; i < NUMBER_OF_RENDERED_NESTED_ELEMENTS; i++) {
         writeLine(sb, objects[i].toString(), indentation + 1);
         renderedObjects.add(objects[i]);
      }
      // For example, 20 objects give 4 lines plus "...(16 more)...".
      writeLine(sb, "...(" + (numberOfObjects - NUMBER_OF_RENDERED_NESTED_ELEMENTS) + " more)..."
         , indentation + 1);
      return renderedObjects;
   }

   /**
    * Recursively renders the {@link Constraint} provided in the {@link StringBuilder} provided.
    *
    * @param output
    *           the string builder to get the renderings
    * @param constraint
    *           the constraint that is being rendered now
    * @param indentation
    *           the indentation to be used for logging out
    */
   private static void renderConstraint(StringBuilder output, Constraint constraint, int indentation) {

      if (constraint == null) {
         return;
      }

      String constraintType = constraint.getClass().getSimpleName();
      writeLine(output, String.format("Constraint: %1$s", constraintType), indentation);
      writeLine(output, "TargetType: " + constraint.targetType, indentation + 1);

      if (constraint instanceof ObjectIdentityConstraint) {

         writeLine(output, "Target: " + ((ObjectIdentityConstraint) constraint).target, indentation + 1);
      } else if (constraint instanceof PropertyConstraint) {

         PropertyConstraint pc = (PropertyConstraint) constraint;
         writeLine(output, "PropertyName: " + pc.propertyName, indentation + 1);
         writeLine(output, "Comparator: " + pc.comparator, indentation + 1);
         Object comparableValue = pc.comparableValue;
         writeLine(output, "ComparableValue: "
            + (comparableValue != null ? "(" + comparableValue.getClass().getName() + ") " : "")
            + (comparableValue instanceof Object[] ? Arrays.toString((Object[]) comparableValue)
               : comparableValue),
            indentation + 1);
      } else if (constraint instanceof RelationalConstraint) {

         writeLine(output, "Relationship: " + ((RelationalConstraint) constraint).relation, indentation + 1);
         // The hasInverseRelation field is labeled "IsSourceConstrained" in the output.
         writeLine(output, "IsSourceConstrained: " + ((RelationalConstraint) constraint).hasInverseRelation,
            indentation + 1);
         renderConstraint(output, ((RelationalConstraint) constraint).constraintOnRelatedObject, indentation + 1);
      } else if (constraint instanceof CompositeConstraint) {

         writeLine(output, "Conjoiner: " + ((CompositeConstraint) constraint).conjoiner, indentation + 1);
         Constraint[] nestedConstraints = ((CompositeConstraint) constraint).nestedConstraints;
         renderNestedConstraints(output, nestedConstraints, indentation + 1);
      }
   }

   private static void renderNestedConstraints(StringBuilder output, Constraint[] constraints, int indentation) {

      if (constraints == null || constraints.length == 0) {
         return;
      }

      int numberOfNestedConstraints = constraints.length;
      // Abbreviation applies only when debug logging is off, there are more than 8 nested
      // constraints, and every one is an ObjectIdentityConstraint. With debug on, or with mixed
      // constraint kinds, every nested constraint is rendered.
      if (!_logger.isDebugEnabled() && numberOfNestedConstraints > 8
         && onlyObjectIdentityConstraints(constraints)) {

         // Renders the first 4 and summarizes the rest. For example, 10 identity constraints give
         // 4 rendered lines plus "...(6 more)...".
         for (int i = 0; i < NUMBER_OF_RENDERED_NESTED_ELEMENTS; i++) {
            renderConstraint(output, constraints[i], indentation);
         }

         writeLine(output,
            "...(" + (numberOfNestedConstraints - NUMBER_OF_RENDERED_NESTED_ELEMENTS) + " more)..."
            , indentation);
         return;
      }

      for (Constraint constraint : constraints) {
         renderConstraint(output, constraint, indentation);
      }
   }

   private static boolean onlyObjectIdentityConstraints(Constraint[] nestedConstraints) {
      for (Constraint constraint : nestedConstraints) {
         if (!(constraint instanceof ObjectIdentityConstraint)) {
            return false;
         }
      }
      return true;
   }

   private static void writeLine(StringBuilder output, String message, int indentation) {
      // One space per level of indentation.
      for (int i = 0; i < indentation; i++) {
         output.append(INDENTATION_CHAR);
      }

      output.append(message);
      output.append(NEW_LINE);
   }

   /**
    * Utility method to return property name from Method
    *
    * @param method
    * @return
    */
   public static String getPropertyName(Method method) {

      if (!isPropertyGetter(method)) {
         return null;
      }

      String methodName = method.getName();
      // The "get" prefix is removed by length. isPropertyGetter has already ensured that the name
      // starts with it.
      String generatedPropertyName = methodName.substring(GET_METHOD.length());

      // make just the first letter lower case
      String firstChar = generatedPropertyName.substring(0, 1);
      // replaceFirst lowers only the first occurrence of the first character, which is the leading
      // one, so "getFooBar" becomes "fooBar". The rest of the name keeps its case.
      generatedPropertyName = generatedPropertyName.replaceFirst(firstChar, firstChar.toLowerCase());
      return generatedPropertyName;
   }

   public static boolean isPropertyGetter(Method method) {
      if (method == null) {
         return false;
      }
      String methodName = method.getName();
      if (!methodName.startsWith(GET_METHOD)) {
         return false;
      }
      // only public non-static methods
      int modifier = method.getModifiers();
      // Static or non-public methods are rejected, even when the name starts with "get".
      if (Modifier.isStatic(modifier) || !Modifier.isPublic(modifier)) {
         return false;
      }

      // only get methods that have parameters
      Class<?>[] parameterTypes = method.getParameterTypes();
      // Only getters that declare at least one parameter pass. A plain no-argument "getX()"
      // returns false here, and getPropertyName then returns null for it.
      if (parameterTypes.length == 0) {
         return false;
      }
      return true;
   }

   /**
    * generates names for queries with empty names.
    *
    * @param querySpecs
    *           the queries to update with the message names, if the input array is null this method returns unchanged
    */
   public static void generateNamesForNamelessQueries(QuerySpec[] querySpecs) {
      if (querySpecs == null) {
         return;
      }

      for (QuerySpec qs : querySpecs) {
         if (StringUtils.isEmpty(qs.name)) {
            // The shared atomic counter keeps the generated names distinct across threads and
            // calls for the life of the class. Queries that already have a name are left as they
            // are. A null element in the array fails on qs.name.
            qs.name = "auto-name-" + queryNameCounter.incrementAndGet();
         }
      }
   }

   /**
    * Returns the list of query names in the order of the input array
    *
    * @param querySpecs
    * @return non null list
    */
   public static List<String> getQueryNames(QuerySpec[] querySpecs) {
      if (querySpecs == null || querySpecs.length == 0) {
         return Collections.emptyList();
      }

      List<String> names = new ArrayList<String>(querySpecs.length);
      for (QuerySpec qs : querySpecs) {
         // Names are copied as they are, so they can be null or empty unless
         // generateNamesForNamelessQueries ran first.
         names.add(qs.name);
      }
      return names;
   }

   /**
    * Returns the list of query names in the order of the input collection
    *
    * @param querySpecs
    * @return non null list
    */
   public static List<String> getQueryNames(Collection<QuerySpec> querySpecs) {
      if (querySpecs == null || querySpecs.isEmpty()) {
         return Collections.emptyList();
      }

      List<String> names = new ArrayList<String>(querySpecs.size());
      for (QuerySpec qs : querySpecs) {
         names.add(qs.name);
      }
      return names;
   }

   public static String getNamespacedProperty(String propertyName, String propertyNamespace) {
      if (StringUtils.isNotEmpty(propertyNamespace)) {
         // For example, namespace "ns" and property "name" give "ns:name". An empty or null
         // namespace returns the name unchanged.
         return propertyNamespace + PROP_NAMESPACE_SEPARATOR + propertyName;
      }

      return propertyName;
   }

   /**
    * Checks whether the given collection of property specifications contains the provider type and the given property.
    *
    * @param propertySpecs
    * @param typeName
    * @param propertyName
    * @return
    */
   public static boolean contains(PropertySpec[] propertySpecs, String typeName, String propertyName) {
      // An empty name is rejected in the same way as null, even though the message mentions only
      // null.
      if (StringUtils.isEmpty(typeName)) {
         throw new IllegalArgumentException("The typeName shouldn't be null");
      }
      if (StringUtils.isEmpty(propertyName)) {
         throw new IllegalArgumentException("The propertyName shouldn't be null");
      }

      if (propertySpecs == null) {
         return false;
      }

      for (PropertySpec ps : propertySpecs) {
         if (typeName.equals(ps.type)) {
            // Specs of the matching type with no property names are skipped rather than failing.
            if (ps.propertyNames == null) {
               continue;
            }
            if (ArrayUtils.contains(ps.propertyNames, propertyName)) {
               return true;
            }
         }
      }
      return false;
   }

   public static String getStringBeforeSubStr(String str, String substr) {
      if (str == null || substr == null) {
         return str;
      }

      // Cuts at the first occurrence. For example, "a.b.c" with "." gives "a". A missing substring
      // returns the input unchanged.
      int pos = str.indexOf(substr);
      if (pos >= 0) {
         return str.substring(0, pos);
      }
      return str;
   }

   public static String stripIfEndsWith(String str, String endStr) {
      if (str == null || endStr == null) {
         return str;
      }

      // Strips the suffix once. For example, "x.@formatted" with AT_FORMATTED_SUFFIX gives "x".
      if (str.endsWith(endStr)) {
         return str.substring(0, str.length() - endStr.length());
      } else {
         return str;
      }
   }

   /**
    * Returns all the typenames a constraint uses for filtering.
    *
    * Note: it doesn't decend on related objects in case of RelationalConstraint
    *
    * @param constraint
    * @return null if input is null
    */
   public static String[] getTypeNamesFromConstraint(Constraint constraint) {
      if (constraint == null) {
         return null;
      }

      // A HashSet removes duplicate type names. The order of the returned array is not defined.
      Set<String> matchedTypes = new HashSet<String>();
      gatherTypesFromConstraint(constraint, matchedTypes, false);

      return matchedTypes.toArray(new String[]{});
   }

   /**
    * Returns all the typenames from all subconstraints. Unlike
    * {@link #getTypeNamesFromConstraint(Constraint)},
    * it gathers the typenames from related objects in case of RelationalConstraints.
    *
    * @param constraint
    * @return null if input is null
    */
   public static String[] getAllTypeNamesFromConstraint(Constraint constraint) {
      if (constraint == null) {
         return null;
      }

      Set<String> matchedTypes = new HashSet<String>();
      gatherTypesFromConstraint(constraint, matchedTypes, true);

      return matchedTypes.toArray(new String[]{});
   }

   private static void gatherTypesFromConstraint(Constraint constraint,
         Set<String> matchedTypes, boolean gatherTypeNamesFromRelations) {

      if (constraint == null) {
         return;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oc = (ObjectIdentityConstraint)constraint;
         if (oc.target != null) {
            String typeName = QueryUtil.getReferenceType(oc.target);
            // A target whose type cannot be resolved is logged and skipped. Gathering continues
            // with sibling constraints.
            if (typeName == null) {
               _logger.warn(String.format("Type cannot be resolved for %1$s", oc.target.toString()));
               return;
            }
            matchedTypes.add(typeName);
         }
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint)constraint;
         // All composites are descended into, whatever the conjoiner. The OR-only enumeration of
         // objects does not apply here.
         for(Constraint nestedConstraint : cc.nestedConstraints) {
            gatherTypesFromConstraint(nestedConstraint, matchedTypes, gatherTypeNamesFromRelations);
         }
      } else if (gatherTypeNamesFromRelations && constraint instanceof RelationalConstraint) {

         RelationalConstraint rc = (RelationalConstraint) constraint;

         // With relations followed, both the relational constraint's own target type and the types
         // under its related-object constraint are collected.
         if (rc.targetType != null) {
            matchedTypes.add(rc.targetType);
         }
         gatherTypesFromConstraint(rc.constraintOnRelatedObject, matchedTypes, gatherTypeNamesFromRelations);
      } else if (constraint.targetType != null) {
         matchedTypes.add(constraint.targetType);
      }
   }

   /**
    * @param querySpec
    *           not null with all properly set fields
    * @param metadataRegistry
    *           not null
    * @return true if the typenames from the querySpec constraint are missing or contain a type that is not
    *         explicitly declared
    */
   public static boolean containsNonExplicitType(QuerySpec querySpec,
         MetadataServiceRegistryInternal metadataRegistry) {
      if (querySpec == null) {
         throw new IllegalArgumentException("The querySpec argument shouldn't be null");
      }
      if (metadataRegistry == null) {
         throw new IllegalArgumentException("The metadataRegistry argument shouldn't be null");
      }

      if (querySpec.resourceSpec == null) {
         throw new IllegalArgumentException("The query doesn't have a resourceSpec");
      }

      Constraint constraint = querySpec.resourceSpec.constraint;
      if (constraint == null) {
         throw new IllegalArgumentException("The query doesn't have a constraint");
      }

      String[] typeNames = Utils.getTypeNamesFromConstraint(constraint);
      // getTypeNamesFromConstraint does not follow relations. Types that are reached only through
      // a relational constraint do not affect this check.
      if (typeNames == null || typeNames.length == 0) {
         // no type names: treated as non-explicit
         return true;
      }

      return containsNonExplicitType(typeNames,
            metadataRegistry);
   }

   /**
    * @param typeNames not null, but can be empty or must consist of non null elements
    * @param metadataRegistry not null
    * @return true if the specified typeNames list is empty or contains at least one typename, which is either null
    * or not explicitly declared.
    */
   public static boolean containsNonExplicitType(String[] typeNames,
         MetadataServiceRegistryInternal metadataRegistry) {
      if (typeNames == null) {
         throw new IllegalArgumentException("The typeNames argument shouldn't be null");
      }
      if (metadataRegistry == null) {
         throw new IllegalArgumentException("The metadataRegistry argument shouldn't be null");
      }

      if (typeNames.length == 0) {
         // no type names: treated as non-explicit
         return true;
      }

      // Returns on the first null or non-explicit name. Only when every name is declared explicit
      // does this return false.
      for (String typeName : typeNames) {
         if (typeName == null) {
            return true;
         }
         boolean isExplicit = metadataRegistry.isTypeExplicit(typeName);
         if (!isExplicit) {
            return true;
         }
      }
      return false;
   }

   /**
    * Determines if the constraint is specific to an object.
    *
    * @param constraint not null
    * @return
    */
   public static boolean isObjectConstrained(Constraint constraint) {
      // A null constraint is not an instance of any type checked here, so it falls to the last
      // branch and returns false.
      if (constraint instanceof ObjectIdentityConstraint) {
         // single object constraint
         return true;
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint composite = (CompositeConstraint)constraint;
         // A composite with a null nested array is counted as object-constrained. A composite with
         // an empty array also returns true, because the loop below does nothing.
         if (composite.nestedConstraints == null) {
            // can be treated as object identity
            return true;
         }
         // A null conjoiner is handled like OR. Any composite that is not OR and has more than one
         // nested constraint cannot denote a set of specific objects.
         if (composite.conjoiner != null && !Conjoiner.OR.equals(composite.conjoiner)) {
            // AND and NONE represents object collection only if there is only one
            // ObjectIdentityConstraint sub-constraint. In this case composite.nestedConstraints.length
            // is either 0 or 1.
            if (composite.nestedConstraints.length > 1)
               return false;
         }
         // Every nested constraint must itself be object-constrained, recursively. A single
         // property or relational constraint anywhere makes the whole composite false.
         for (Constraint subConstraint : composite.nestedConstraints) {
            if (!isObjectConstrained(subConstraint)) {
               return false;
            }
         }
         // this is a composite of only object constraints
         return true;
      } else {
         // this is a relation or property constraint
         return false;
      }
   }

   /**
    * Creates a unique list of property names for the provided property specs. The order of elements is preserved.
    *
    * @param propertySpecs the specs to read property names from, if null or empty - empty list is returned.
    * Null elements are skipped.
    *
    * @return a not null list of property names.
    */
   public static List<String> getPropertyNames(PropertySpec[] propertySpecs) {

      if (propertySpecs == null || propertySpecs.length == 0) {
         return Collections.emptyList();
      }

      // A LinkedHashSet keeps the first-seen order and drops repeated names across specs.
      LinkedHashSet<String> propNames = new LinkedHashSet<String>();
      for (PropertySpec propSpec : propertySpecs) {
         if (propSpec != null) {
            // propertyNames is iterated without a null check. Only null specs are skipped, not
            // specs with a null name array.
            for (String propertyName : propSpec.propertyNames) {
               propNames.add(propertyName);
            }
         }
      }

      return new ArrayList<String>(propNames);
   }

   /**
    * Gets all the objects used in a constraint. Their number may be < than the actual objects resulting from the
    * querying with this constraint, if there address relational constraints.
    *
    * @param constraint
    *           the constraint to extract the objects from
    * @return all the objects used by this constraint, never null.
    */
   public static Set<Object> getConstrainedObjects(Constraint constraint) {

      if (constraint == null) {
         return Collections.emptySet();
      }

      Set<Object> constrainedObjects = new HashSet<Object>();
      harvestConstrainedObjects(constraint, constrainedObjects);
      return constrainedObjects;
   }

   private static void harvestConstrainedObjects(Constraint constraint,
         Set<Object> constrainedObjectReferences) {
      if (constraint == null) {
         return;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
         // Unlike fillObjectsFromConstraints, this descends into composites of any conjoiner and
         // ignores relational constraints. A null target is added as a null element.
         constrainedObjectReferences.add(oic.target);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint composite = (CompositeConstraint)constraint;
         if (composite.nestedConstraints == null) {
            return;
         }
         for (Constraint subConstraint : composite.nestedConstraints) {
            harvestConstrainedObjects(subConstraint, constrainedObjectReferences);
         }
      }
   }

   /**
    * Gets all the object constrains in a constraint. Their number may be < than the actual objects resulting from the
    * querying with this constraint, if there address relational constraints.
    *
    * @param constraint
    *           the constraint to extract the objects from
    * @return all the object constrains used by this constraint, never null.
    */
   public static Set<ObjectIdentityConstraint> getObjectConstraints(Constraint constraint) {
      if (constraint == null) {
         return Collections.emptySet();
      }

      Set<ObjectIdentityConstraint> constrainedObjects = new HashSet<ObjectIdentityConstraint>();
      harvestConstrainedObjectConstraints(constraint, constrainedObjects);
      return constrainedObjects;
   }

   private static void harvestConstrainedObjectConstraints(Constraint constraint,
         Set<ObjectIdentityConstraint> constrainedObjectReferences) {
      if (constraint == null) {
         return;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
         // Identity constraints are deduplicated by the ObjectIdentityConstraint's own equality,
         // not by their targets.
         constrainedObjectReferences.add(oic);
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint composite = (CompositeConstraint)constraint;
         if (composite.nestedConstraints == null) {
            return;
         }
         for (Constraint subConstraint : composite.nestedConstraints) {
            harvestConstrainedObjectConstraints(subConstraint, constrainedObjectReferences);
         }
      }
   }

   /**
     * Returns the resource object of the provided PropertyValue as follow:
     * <ul>
     * <li> propValue.resourceObject if not null
     * <li> item.resourceObject otherwise
     * </ul>
     * @param item non null
     * @param propValue non null
     * @return the resource object of the provided PropertyValue, which may be an instance of ObjectIdentity or other
     *         object reference (i.e. related managed object ID instance)
     */
   public static Object getResourceObject(ResultItem item, PropertyValue propValue) {
      Validate.notNull(item);
      Validate.notNull(propValue);

      // prefer the resource object set on the property value itself
      Object currentRef = propValue.resourceObject;
      // The property value's own resource object wins over the item's.
      if (currentRef != null) {
         return currentRef;
      }
      return item.resourceObject;
   }

   /**
    * Extracts the values of properties from a result set.
    *
    * @param result
    *           result set from querying the data service, may be null
    * @return the values grouped by objects and then by property names. Never null.
    */
   public static Map<Object, Map<String, Object>> extractValuesByObject(ResultSet result) {

      Map<Object, Map<String, Object>> valuesByObjectRef = new HashMap<Object, Map<String, Object>>();

      if (result == null || result.items == null) {
         // An immutable empty map is returned when there are no items, but a mutable HashMap when
         // items exist. Callers should not rely on being able to modify the result.
         return Collections.emptyMap();
      }

      for (ResultItem item : result.items) {
         if (item == null || item.properties == null) {
            continue;
         }

         for (PropertyValue propValue : item.properties) {
            if (propValue == null) {
               continue;
            }

            // Values are keyed by the property value's own resource object when it has one, so
            // values from related objects are grouped under those objects rather than under the
            // item.
            Object objectRef = getResourceObject(item, propValue);
            if (objectRef == null) {
               continue;
            }

            // Each object's inner map is created on first use, so objects that have only null
            // property values never get an entry.
            Map<String, Object> valuesByPropName = valuesByObjectRef.get(objectRef);
            if (valuesByPropName == null) {
               valuesByPropName = new HashMap<String, Object>();
               valuesByObjectRef.put(objectRef, valuesByPropName);
            }
            // On a duplicate property for the same object, the later value replaces the earlier
            // one. A warning is logged only when the replaced value was non-null.
            Object existingValue = valuesByPropName.put(propValue.propertyName, propValue.value);
            if (existingValue != null) {
               _logger.warn("duplicate values for " +  objectRef + "." +  propValue.propertyName);
            }

         }
      }

      return valuesByObjectRef;
   }

   /**
    * Calculates the time to wait for a response from the data service in milliseconds.
    *
    * @param configService
    *           the service to obtain the setting from
    *
    * @return Time in milliseconds
    */
   public static long getDataServiceTimeout(ConfigurationService configService) {
      long dsTimeout = PropertyUtil.getLongProperty(configService, DS_TIMEOUT_CONFIG_KEY,
            DEFAULT_DS_TIMEOUT_SECONDS);
      // Seconds from configuration are converted to milliseconds. The default 120 gives 120000.
      return dsTimeout * 1000;
   }

   /**
    * Prints the property values and the contents of its nested result items and result properties.
    *
    * @param resultSet the result set to be printed
    * @return a string with the printed {@link ResultSet}, not null
    */
   public static String renderResultSet(ResultSet resultSet) {
      StringBuilder sb = new StringBuilder();
      appendResultSet(sb, resultSet);
      return sb.toString();
   }

   public static String renderResultSets(ResultSet[] resultSets) {
      if (resultSets == null) {
         return "null";
      } else if (resultSets.length == 0) {
         return "[]";
      }
      StringBuilder sb = new StringBuilder();
      for (ResultSet resultSet : resultSets) {
         appendResultSet(sb, resultSet);
         // Each result set is followed by an extra newline, which leaves a blank line between
         // sets.
         sb.append("\n");
      }
      return sb.toString();
   }

   /**
    * Gets data service connection timeout in milliseconds.
    *
    * @param configService
    *           the service to obtain the setting from
    * @return Time in milliseconds
    */
   public static long getDataServiceConnectionTimeout(ConfigurationService configService) {
      long dsTimeout = PropertyUtil.getLongProperty(configService, DS_CONNECTION_TIMEOUT_CONFIG_KEY,
            DEFAULT_DS_CONNECTION_TIMEOUT_SECONDS);
      // The default 20 seconds gives 20000 milliseconds.
      return dsTimeout * 1000;
   }

   private static void appendResultSet(StringBuilder output, ResultSet resultSet) {
      if (resultSet == null) {
         writeLine(output, "ResultSet: null", 0);
      } else {
         writeLine(output, "ResultSet", 0);
         if (StringUtils.isNotEmpty(resultSet.queryName)) {
            writeLine(output, "QueryName: " + resultSet.queryName, 1);
         }
         // The count and the optional error are printed before the items.
         writeLine(output, "TotalMatchedObjectCount: " + resultSet.totalMatchedObjectCount, 1);
         if (resultSet.error != null) {
               writeLine(output, "Error: " + resultSet.error, 1);
         }
         if (resultSet.items != null) {
            writeLine(output, "Items[" + resultSet.items.length + "]", 1);
            for (ResultItem item : resultSet.items) {
                appendResultItem(output, item, 2);
            }
         } else {
            writeLine(output, "Items: null", 1);
         }
      }
   }

   private static void appendResultItem(StringBuilder output, ResultItem item, int indentation) {
      writeLine(output, "ResultItem", indentation);
      // item is dereferenced directly, so a null element in items fails here, while null property
      // values and null generation numbers print "null".
      writeLine(output, "ResourceObject: " + item.resourceObject, indentation + 1);
      if (!ArrayUtils.isEmpty(item.properties)) {
         writeLine(output, "Properties[" + item.properties.length + "]", indentation + 1);
         for (PropertyValue propertyValue : item.properties) {
             appendPropertyValue(output, propertyValue, indentation + 2);
          }
      }
      if (!ArrayUtils.isEmpty(item.currentGenerations)) {
         writeLine(output, "CurrentGenerations[" + item.currentGenerations.length + "]", indentation + 1);
         for (IdentifiableGenerationNumber gnum : item.currentGenerations) {
             appendGenerationNumber(output, gnum, indentation + 2);
          }
      }
   }

   private static void appendPropertyValue(StringBuilder output, PropertyValue propertyValue, int indentation) {
      if (propertyValue == null) {
         writeLine(output, "null", indentation);
      } else {
         writeLine(output, propertyValue.toString(), indentation);
      }
   }

   private static void appendGenerationNumber(StringBuilder output, IdentifiableGenerationNumber generationNumber,
            int indentation) {
      if (generationNumber == null) {
         writeLine(output, "null", indentation);
      } else {
         writeLine(output, generationNumber.key + "=" + generationNumber.value, indentation);
      }
   }
}
