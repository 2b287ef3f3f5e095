/*
 * Static helpers for the data-service query layer that walk Constraint trees, render query and
 * result objects as indented text for logs, and read timeouts and names. The tree walkers recurse
 * through CompositeConstraint and, in some variants, RelationalConstraint. They collect
 * ObjectIdentityConstraint targets, the constraints themselves, or type names, and each variant
 * picks which branches to follow. renderQuerySpec, renderResultSet and their plural forms build
 * output through writeLine, which indents one space per nesting level. Process-wide state is
 * limited to the auto-naming counter, the logger and the shared DEFAULT_ORDERING_CRITERIA
 * instance.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.FacetSpec;
import com.vmware.vise.data.query.FacetValue;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Utils {
      
   /**
    * Shared zero-length arrays that callers can hand out instead of allocating new empty arrays.
    */
   public static final QuerySpec[] EMPTY_QUERY_SPECS = new QuerySpec[0];
   public static final ResultItem[] EMPTY_RESULT_ITEMS = new ResultItem[0];
   public static final FacetInfo[] EMPTY_FACET_INFOS = new FacetInfo[0];
   public static final IdentifiableGenerationNumber[] EMPTY_IDENTIFIABLE_GENERATIONS =
         new IdentifiableGenerationNumber[0];
   public static final PropertyValue[] EMPTY_PROPERTY_VALUES = new PropertyValue[0];
   
   /**
    * Decides in renderNestedConstraints whether long constraint lists are rendered in full, and
    * logs warnings in gatherTypesFromConstraint and extractValuesByObject.
    */
   private static final Log _logger = LogFactory.getLog(Utils.class);

   /**
    * Configuration key read by getDataServiceTimeout; the value and its default are in seconds and
    * are converted to milliseconds there.
    */
   public static final String DS_TIMEOUT_CONFIG_KEY = "dataservice.timeoutSeconds";
   public static final long   DEFAULT_DS_TIMEOUT_SECONDS = 120;   // 2 min

   /**
    * Configuration key read by getDataServiceConnectionTimeout, also in seconds and converted to
    * milliseconds there.
    */
   public static final String DS_CONNECTION_TIMEOUT_CONFIG_KEY =
         "dataservice.connectiontimeoutSeconds";
   public static final long   DEFAULT_DS_CONNECTION_TIMEOUT_SECONDS = 20;

   public static final String RELATION_SEPARATOR = ";";
   public static final String AT_FORMATTED_SUFFIX = ".@formatted";

   /**
    * Bundle name used by both getLocalizedString overloads, resolved through this class's class
    * loader.
    */
   private static final String RESOURCE_BUNDLE_NAME = "DataService";
   private static final String PROPERTY_ID = "id";
   /**
    * Must stay above DEFAULT_ORDERING_CRITERIA: static fields initialize in textual order, and
    * getDefaultOrderingCriteria reads this array, so moving it below would leave the default
    * ordering's propertyNames null.
    */
   private static final String[] DEFAULT_SORT_PROPERTIES ={PROPERTY_ID};
   /**
    * One instance shared by every caller that sorts ascending on the "id" property of type
    * "Object", so a change to it is seen by all of them.
    */
   public static final OrderingCriteria DEFAULT_ORDERING_CRITERIA =  getDefaultOrderingCriteria();

   private static final char INDENTATION_CHAR = ' ';
   private static final String NEW_LINE = "\n";
   private static final String GET_METHOD = "get";
   /**
    * Joins namespace and property name in getNamespacedProperty, e.g. "ns" and "name" give
    * "ns:name".
    */
   private static final String PROP_NAMESPACE_SEPARATOR = ":";

   /**
    * Counter shared by all calls to generateNamesForNamelessQueries; incrementAndGet gives
    * concurrent callers distinct numbers, and starting at 0 makes the first generated name
    * "auto-name-1".
    */
   private static final AtomicLong queryNameCounter = new AtomicLong(0);

   /**
    * number of ObjectIdentityConstraints to be rendered
    * only if debug logging is off and there are more than 8 nested constraints,
    * all of them ObjectIdentityConstraints
    */
   private static final int NUMBER_OF_RENDERED_OI_CONSTRAINTS = 4;

   /**
    * Calls equals on the literals, so null arguments return false; both checks are case-sensitive,
    * so only the exact pair "Object" and "id" matches.
    */
   public static boolean isObjectIdProperty(String propertyType, String propertyName) {
      return "Object".equals(propertyType) && PROPERTY_ID.equals(propertyName);
   }

   /**
    * Looks the message key up in the "DataService" bundle with no parameters; the overload below
    * also passes substitution parameters.
    */
   public static String getLocalizedString(String message) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, message, Utils.class.getClassLoader());
   }

   /**
    * Marshals the given object to formatted XML, wrapped in an "object" element.
    * The additional classes are added to the JAXB context together with the object's class.
    */
   public static String createXmlFromObject(Object object, Class<?>... contextClasses) throws Exception {
      // Copies the extra classes into an array one slot longer and puts the object's own class
      // last, e.g. {A, B} becomes {A, B, object's class}, so JAXB knows every type it may meet.
      Class<?>[] allClasses = Arrays.copyOf(contextClasses, contextClasses.length + 1);
      allClasses[allClasses.length - 1] = object.getClass();
      Marshaller marshaller = JAXBContext.newInstance(allClasses).createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Wrapping the object in a JAXBElement named "object" with an empty namespace lets JAXB
      // marshal classes that lack a root-element annotation; the output's root element is always
      // <object>.
      marshaller.marshal(new JAXBElement(new QName("", "object"), object.getClass(), object), out);
      // ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
      return out.toString();
   }

   public static String getLocalizedString(String message, String... messageParams) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, message, messageParams,
                                    Utils.class.getClassLoader());
   }


   /**
    * Returns a list of enumerated objects given a QuerySpec. The function is used to optimize
    * resource access by an adapter by pre-retrieving the values for all the objects in the
    * ResourceSpec.
    *
    * @param querySpec
    *           the query to get enumerated objects from
    * @return Object[] an array of all the objects enumerated in the queryspec
    */
   public static Object[] getEnumeratedObjects(QuerySpec querySpec) {
      ArrayList<Object> myList = new ArrayList<Object>();
      // With no resourceSpec the result is an empty array; false means RelationalConstraints
      // inside the resource constraint are not followed.
      if (querySpec.resourceSpec != null) {
         fillObjectsFromConstraints(querySpec.resourceSpec.constraint, myList, false);
      }
      return myList.toArray();
   }

   /**
    * Returns a list of enumerated objects given a RelationalConstraint. The function is used to
    * optimize querying by an adapter by pre-retrieving the values for all the objects in a
    * secondary resourcespec.
    *
    * @param constraint
    *           the query to get enumerated objects from
    * @return Object[] an array of all the objects enumerated in the queryspec
    */
   public static Object[] getEnumeratedObjects(RelationalConstraint constraint) {
      ArrayList<Object> myList = new ArrayList<Object>();
      // Passing true makes the walk descend into each RelationalConstraint's constraint on the
      // related object; a null constraint yields an empty array.
      fillObjectsFromConstraints(constraint, myList, true);
      return myList.toArray();
   }

   /**
    * Returns a new PropertySpec with the provided arguments set.
    */
   public static PropertySpec newPropertySpec(String propertySpecType,
         String[] propertyNames,
         ParameterSpec[] parameters) {
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.type = propertySpecType;
      propertySpec.propertyNames = propertyNames;
      propertySpec.parameters = parameters;
      return propertySpec;
   }

   /**
    * Returns a new OrderingPropertySpec with the provided arguments set.
    */
   public static OrderingPropertySpec newOrderingPropertySpec(String propertySpecType,
         String[] propertyNames,
         ParameterSpec[] parameters,
         SortType orderingType) {
      OrderingPropertySpec propertySpec =  new OrderingPropertySpec();
      propertySpec.type = propertySpecType;
      propertySpec.propertyNames = propertyNames;
      propertySpec.parameters = parameters;
      propertySpec.orderingType = orderingType;
      return propertySpec;
   }


   /**
    * Utility function that adds to target the objects of all ObjectIdentityConstraints in
    * the constraint, following OR composite constraints. RelationalConstraints are only
    * traversed when getAdditionalObjectData is true.
    */
   private static void fillObjectsFromConstraints(Constraint constraint, ArrayList<Object> target, boolean getAdditionalObjectData) {
      // Targets are appended in tree order and duplicates are kept. Only OR composites are
      // followed, so OR(OIC a, AND(OIC b, OIC c)) yields [a]: the AND branch contributes nothing.
      // PropertyConstraints contribute nothing either.
      if (constraint == null) {
         return;
      } else if (ObjectIdentityConstraint.class.isInstance(constraint)) {
         ObjectIdentityConstraint objectIdentityConstraint = (ObjectIdentityConstraint) constraint;
         target.add(objectIdentityConstraint.target);
      } else if (CompositeConstraint.class.isInstance(constraint)) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         if (compositeConstraint.conjoiner.equals(Conjoiner.OR)) {
            for (Constraint nestedConstraint : compositeConstraint.nestedConstraints) {
               fillObjectsFromConstraints(nestedConstraint, target, getAdditionalObjectData);
            }
         }
      } else if (RelationalConstraint.class.isInstance(constraint) && getAdditionalObjectData) {
         // Only reached when getAdditionalObjectData is true; otherwise relational constraints are
         // skipped like any other non-identity constraint.
         fillObjectsFromConstraints(((RelationalConstraint) constraint).constraintOnRelatedObject, target, getAdditionalObjectData);
      }
   }

   /**
    * Returns a compact String representation for the given PropertyProvider adapter.
    *
    * {@link PropertyProviderAdapter}
    */
   public static String renderPropertyProvider(PropertyProviderAdapter adapter) {
      assert adapter != null;
      return renderPropertyProvider(adapter, true);
   }

   /**
    * Returns a compact String representation for the given PropertyProvider adapter.
    *
    * {@link PropertyProviderAdapter}
    */
   public static String renderPropertyProvider(PropertyProviderAdapter adapter, boolean showFullName) {
      assert adapter != null;
      // Service-backed adapters are named after the PropertyProviderBean they wrap rather than
      // after the adapter class itself.
      if (adapter instanceof ServicePropertyProviderAdapter) {
         PropertyProviderBean propertyProvider =
               ((ServicePropertyProviderAdapter) adapter).getPropertyProvider();
         // showFullName chooses the canonical name, which includes the package, over the simple
         // class name.
         return showFullName ? propertyProvider.getClass().getCanonicalName() :
         propertyProvider.getClass().getSimpleName();
      } else {
         return showFullName ? adapter.getClass().getCanonicalName() :
         adapter.getClass().getSimpleName();
      }
   }

   /**
    * Provides a compact and readable String representation of a <code>QuerySpec</code> for
    * log or debug purposes.
    *
    */
   public static String renderQuerySpec(QuerySpec spec) {
      // A null spec returns a fixed text that keeps the same leading and trailing newline as the
      // normal output.
      if (spec == null) {
         return "\nQuerySpec: null\n";
      }

      StringBuilder builder = new StringBuilder();
      builder.append(NEW_LINE);
      // Levels map to spaces through writeLine: the QuerySpec header is at 0, its sections at 1,
      // their contents at 2 and deeper.
      writeLine(builder, "QuerySpec", 0);

      // A null name and an empty name both print as "null", so the two cases cannot be told apart
      // in the output.
      String name = StringUtil.isNullOrEmpty(spec.name) ? "null" : spec.name;
      writeLine(builder, "QueryName: " + name, 1);

      if (spec.resourceSpec != null) {
         writeLine(builder, "ResourceSpec", 1);
         renderConstraint(builder, spec.resourceSpec.constraint, 2);
         if (spec.resourceSpec.propertySpecs != null) {
            // The count goes in brackets, e.g. "PropertySpec[2]", followed by each spec rendered
            // at level 3.
            writeLine(builder, String.format("PropertySpec[%1$s]",
                                             spec.resourceSpec.propertySpecs.length), 2);
            for (PropertySpec pspec : spec.resourceSpec.propertySpecs) {
               renderPropertySpec(builder, pspec, 3);
            }
         }
      } else {
         writeLine(builder, "ResourceSpec: null", 1);
      }

      if (spec.resultSpec != null) {
         writeLine(builder,"ResultSpec:", 1);
         writeLine(builder,"Offset: " + spec.resultSpec.offset, 2);
         writeLine(builder,"MaxResultCount: " + spec.resultSpec.maxResultCount, 2);
         if (spec.resultSpec.order != null) {
            writeLine(builder, "OrderingCriteria", 2);
            if (spec.resultSpec.order.orderingProperties != null) {
               writeLine(builder, String.format("OrderPropertySpec[%1$s]",
                                 spec.resultSpec.order.orderingProperties.length), 3);
               for (OrderingPropertySpec ops : spec.resultSpec.order.orderingProperties) {
                  writeLine(builder, "ProviderType: " + ops.type, 4);
                  writeLine(builder, "Relationship: " + ops.relation, 4);
                  writeLine(builder, "SortType: " + ops.orderingType, 4);
                  // Each OrderingPropertySpec is expected to have a non-null propertyNames array;
                  // a null array throws NullPointerException when its length is read.
                  writeLine(builder, String.format("OrderingProperties[%1$s]", ops.propertyNames.length), 4);
                  for (String orderProp : ops.propertyNames) {
                     writeLine(builder, "PropertyName: " + orderProp, 5);
                  }
               }
            }
         } else {
            writeLine(builder, "OrderingCriteria: null", 2);
         }

         if (spec.resultSpec.facets != null) {
            FacetSpec[] facetSpecs = spec.resultSpec.facets;
            writeLine(builder, String.format("Facets[%d]", facetSpecs.length), 2);
            for (FacetSpec facetSpec : facetSpecs) {
               // Each facet is shown only through its PropertySpec, one level below the
               // "Facets[n]" header.
               renderPropertySpec(builder, facetSpec.propSpec, 3);
            }
         } else {
            writeLine(builder, "Facets: null", 2);
         }
      } else {
         writeLine(builder, "ResultSpec: null", 1);
      }
      // Options are rendered whether or not resourceSpec or resultSpec is present.
      renderQueryOptions(builder, spec.options, 1);
      return builder.toString();
   }

   private static void renderPropertySpec(StringBuilder builder, PropertySpec propSpec, int indentation) {
      writeLine(builder, "ProviderType: " + propSpec.type, indentation);
      writeLine(builder, "Relationship: " + propSpec.relation, indentation);
      // The PropertySpec and its propertyNames must be non-null; reading the array length would
      // otherwise throw.
      writeLine(builder, String.format("Properties[%1$s]", propSpec.propertyNames.length), indentation);

      for (String propName : propSpec.propertyNames) {
         writeLine(builder, "PropertyName: " + propName, indentation + 1);
      }
   }

   /**
    * Each option entry is written one level deeper using the entry's toString, so the output
    * depends on how the map's entries format themselves.
    */
   private static void renderQueryOptions(StringBuilder builder, Map<String, Object> options, int indentation) {
      int indent2 = indentation + 1;
      if (options != null) {
         writeLine(builder, "Options:", indentation);
         if (!options.isEmpty()) {
            for (Map.Entry<String, Object> e:options.entrySet()) {
               writeLine(builder, e.toString(), indent2);
            }
         } else {
            writeLine(builder, "Options: [empty]", indentation);
         }
      } else {
         writeLine(builder, "Options: null", indentation);
      }
   }

   private static void appendQuerySpec(StringBuilder sb, QuerySpec querySpec, int index) {
      // Every query after the first is preceded by an extra newline; since renderQuerySpec also
      // starts with a newline, queries end up separated by blank lines.
      if (index > 0) {
         sb.append(NEW_LINE);
      }

      sb.append("Query");
      // A negative index prints a plain "Query:" header; both renderQuerySpecs overloads pass
      // indexes from 0 upward.
      if (index >= 0) {
         sb.append('[').append(index).append(']');
      }

      sb.append(':').append(NEW_LINE);
      sb.append(renderQuerySpec(querySpec));
   }

   /**
    * The array and collection overloads produce the same format and differ only in the marker
    * returned for empty input.
    */
   public static String renderQuerySpecs(QuerySpec[] querySpecs) {
      if (querySpecs == null) {
         return "<null>";
      }

      if (querySpecs.length == 0) {
         return "<empty_array>";
      }

      // Initial capacity of 1000 is only a sizing hint for the builder.
      StringBuilder sb = new StringBuilder(1000);

      int count = querySpecs.length;
      for (int i=0; i<count; i++) {
         appendQuerySpec(sb, querySpecs[i], i);
      }

      return sb.toString();
   }

   public static String renderQuerySpecs(Collection<QuerySpec> querySpecs) {
      if (querySpecs == null) {
         return "<null>";
      }

      if (querySpecs.isEmpty()) {
         return "<empty_collection>";
      }

      StringBuilder sb = new StringBuilder(1000);

      int index = 0;
      for (QuerySpec querySpec : querySpecs) {
         appendQuerySpec(sb, querySpec, index++);
      }

      return sb.toString();
   }

   private static void renderConstraint(StringBuilder builder, Constraint constraint, int indentation) {
      if (constraint == null) {
         return;
      }

      // Every constraint gets a header with its simple class name and its targetType.
      // Type-specific details follow one level deeper, and subclasses not listed below get only
      // these two lines.
      String constraintName = constraint.getClass().getSimpleName();
      writeLine(builder, String.format("Constraint: %1$s", constraintName), indentation);
      writeLine(builder, "TargetType: " + constraint.targetType, indentation + 1);
      if (constraint instanceof ObjectIdentityConstraint) {
         writeLine(builder, "Target: " + ((ObjectIdentityConstraint) constraint).target, indentation + 1);
      } else if (constraint instanceof PropertyConstraint) {
         PropertyConstraint propCon = (PropertyConstraint) constraint;
         writeLine(builder, "PropertyName: " + propCon.propertyName, indentation + 1);
         writeLine(builder, "Comparator: " + propCon.comparator, indentation + 1);
         // The value's runtime class is shown in parentheses and Object arrays are expanded, so an
         // Integer 5 prints "ComparableValue: (java.lang.Integer) 5" and a null value prints
         // "ComparableValue: null".
         Object value = propCon.comparableValue;
         writeLine(builder, "ComparableValue: "
               + (value != null ? ("(" + value.getClass().getName() + ") ") : "")
               + ((value instanceof Object[]) ? Arrays.toString((Object[]) value) : value), indentation + 1);
      } else if (constraint instanceof RelationalConstraint) {
         writeLine(builder, "Relationship: " + ((RelationalConstraint) constraint).relation, indentation + 1);
         // The IsSourceConstrained line shows the hasInverseRelation flag.
         writeLine(builder, "IsSourceConstrained: " + ((RelationalConstraint) constraint).hasInverseRelation, indentation + 1);
         // The related object's constraint is rendered recursively one level deeper, under the
         // relational details.
         renderConstraint(builder, ((RelationalConstraint) constraint).constraintOnRelatedObject, indentation + 1);
      } else if (constraint instanceof CompositeConstraint) {
         writeLine(builder, "Conjoiner: " + ((CompositeConstraint) constraint).conjoiner, indentation + 1);
         renderNestedConstraints(builder, ((CompositeConstraint) constraint).nestedConstraints, indentation + 1);
      }
   }

   private static void renderNestedConstraints(StringBuilder builder, Constraint[] constraints, int indentation) {
      if (constraints == null || constraints.length == 0) {
         return;
      }

      final int numOfConstraints = constraints.length;
      // The list is rendered in full when debug logging is on, when there are 8 or fewer
      // constraints, or when any of them is not an ObjectIdentityConstraint. Otherwise it is
      // abbreviated: 10 identity constraints print the first 4 followed by "...(6 more)...".
      // Because more than 8 are present in that branch, indexes 0 to 3 always exist.
      if (_logger.isDebugEnabled() || numOfConstraints <= 8 ||
          !onlyObjectIdentityConstraints(constraints)) {
         for (Constraint nestedC : constraints) {
            renderConstraint(builder, nestedC, indentation);
         }
      }
      else {
         //render only several of the nested object identity constraints
         for (int i = 0; i < NUMBER_OF_RENDERED_OI_CONSTRAINTS; ++i) {
            renderConstraint(builder, constraints[i], indentation);
         }

         final int extra = numOfConstraints - NUMBER_OF_RENDERED_OI_CONSTRAINTS;
         final String renderExtra = "...(" + extra + " more)...";
         writeLine(builder, renderExtra, indentation);
      }
   }

   /**
    * Returns true for an empty array, but it is only reached with more than 8 elements; it stops
    * at the first non-identity constraint.
    */
   private static boolean onlyObjectIdentityConstraints(Constraint[] constraints) {
      for (Constraint c : constraints) {
         if (!(c instanceof ObjectIdentityConstraint)) {
            return false;
         }
      }
      return true;
   }

   private static void writeLine(StringBuilder builder, String content, int indentation) {

      // Each indentation level is one space, so level 3 prefixes three spaces; the content is
      // always followed by a newline.
      for (int i = 0; i < indentation; i++) {
         builder.append(INDENTATION_CHAR);
      }

      builder.append(content).append(NEW_LINE);
   }

   // return the default OrderingCriteria
   private static OrderingCriteria getDefaultOrderingCriteria() {
      // Builds a criteria with a single OrderingPropertySpec: type "Object", properties from
      // DEFAULT_SORT_PROPERTIES, ascending.
      OrderingCriteria defaultOrder = new OrderingCriteria();
      defaultOrder.orderingProperties =
            new OrderingPropertySpec[1];
      defaultOrder.orderingProperties[0] = new OrderingPropertySpec();
      defaultOrder.orderingProperties[0].propertyNames = DEFAULT_SORT_PROPERTIES;
      defaultOrder.orderingProperties[0].type = "Object";
      defaultOrder.orderingProperties[0].orderingType = SortType.ASCENDING;
      return defaultOrder;
   }

   /**
    * Extracts property name from its property getter itself. It's assumed that the property getter
    * has a name starting with "get" followed by capitalized property name.
    *
    * @param method
    *           property getter
    * @return property name with its first character lowercased, or null if the method
    *         is not a property getter
    */
   public static String getPropertyName(Method method) {
      // Only methods accepted by isPropertyGetter are converted; any other method returns null.
      if (!isPropertyGetter(method)) {
         return null;
      }

      String fullName = method.getName();
      // Strips the three-character "get" prefix, e.g. "getVmName" leaves "VmName".
      String lowerCasedPropertyName = fullName.substring(GET_METHOD.length());
      String firstPropertyNameChar = lowerCasedPropertyName.substring(0, 1);

      // Lowercases the leading character, so "VmName" becomes "vmName".
      return lowerCasedPropertyName.replaceFirst(firstPropertyNameChar,
                 firstPropertyNameChar.toLowerCase());
   }

   /**
    * A getter here is a non-null, public, non-static method with no parameters whose name starts
    * with "get" and is longer than "get"; the return type is not examined.
    */
   public static boolean isPropertyGetter(Method method) {
      if (method == null)
      {
         return false;
      }

      if (!method.getName().startsWith(GET_METHOD))
      {
         return false;
      }

      // a bare "get" has no property name
      if (method.getName().length() <= GET_METHOD.length())
      {
         return false;
      }

      int modifiers = method.getModifiers();
      if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers))
      {
         return false;
      }

      Class<?>[] paramTypes = method.getParameterTypes();
      // property methods don't have params
      if (paramTypes.length > 0)
      {
         return false;
      }

      return true;
   }


   /**
    * Supply names for queries that are not named.
    * The names are auto generated, and they will be unique for each query.
    */
   public static void generateNamesForNamelessQueries(QuerySpec[] querySpecs) {
      // A null array is a no-op.
      if (querySpecs == null) {
         return;
      }

      for (QuerySpec spec : querySpecs) {
         // Only specs with a null or empty name are changed. Numbering continues across calls and
         // arrays, so two calls that each name one query produce consecutive numbers, such as
         // "auto-name-1" then "auto-name-2" in a fresh process.
         if (StringUtil.isNullOrEmpty(spec.name)) {
            long name = queryNameCounter.incrementAndGet();
            spec.name = "auto-name-" + name;
         }
      }
   }

   /**
    * Get all query names from the an array of query specs.
    */
   public static List<String> getQueryNames(QuerySpec[] querySpecs) {
      // Returns an immutable empty list for null or empty input; otherwise one entry per spec in
      // array order, with a null name kept as a null entry.
      if (querySpecs == null || querySpecs.length == 0) {
         return Collections.emptyList();
      }

      List<String> querySpecNames = new ArrayList<>(querySpecs.length);
      for (QuerySpec spec : querySpecs) {
         querySpecNames.add(spec.name);
      }

      return querySpecNames;
   }

   /**
    * Get all query names from a collection of queries.
    */
   public static List<String> getQueryNames(Collection<QuerySpec> querySpecs) {
      if (querySpecs == null || querySpecs.isEmpty()) {
         return Collections.emptyList();
      }

      List<String> querySpecNames = new ArrayList<>(querySpecs.size());
      for (QuerySpec spec : querySpecs) {
         querySpecNames.add(spec.name);
      }

      return querySpecNames;
   }

   public static String getNamespacedProperty(String propertyName, String namespace) {
      // A null or empty namespace returns the property name unchanged; otherwise the namespace is
      // prefixed with ":", e.g. "ns:name".
      if (!StringUtil.isNullOrEmpty(namespace)) {
         propertyName = namespace + PROP_NAMESPACE_SEPARATOR + propertyName;
      }

      return propertyName;
   }

   /**
    * Checks that the <code>typeName</code> is one of
    * the types in the {@link PropertySpec#type} field of some
    * {@link PropertySpec} element in the <code>propSpecs</code>
    * array and that field <code>propertyName</code>
    * is among the values in the {@link PropertySpec#propertyNames}
    * array of that {@link PropertySpec} element.
    *
    * @param propSpecs may be null, in which case false is returned
    * @param typeName must not be null or empty
    * @param propertyName must not be null or empty
    */
   public static boolean contains(PropertySpec[] propSpecs, String typeName, String propertyName) {
      // The argument checks run before the null propSpecs check, so an empty typeName throws even
      // when propSpecs is null.
      if (StringUtil.isNullOrEmpty(typeName)) {
         throw new IllegalArgumentException("The typeName shouldn't be null");
      }

      if (StringUtil.isNullOrEmpty(propertyName)) {
         throw new IllegalArgumentException("The propertyName shouldn't be null");
      }

      if (propSpecs == null) {
         return false;
      }

      for (PropertySpec propSpec : propSpecs) {
         // Specs with a different type or with a null propertyNames array are skipped, and the
         // first matching spec returns true.
         if (typeName.equals(propSpec.type) && (propSpec.propertyNames != null)) {
            if (ArrayUtil.contains(propertyName, propSpec.propertyNames)) {
               return true;
            }
         }
      }

      return false;
   }

   public static String getStringBeforeSubStr(String str, String subStr) {
      if ((str == null) || (subStr == null)) {
         return str;
      }

      // Cuts at the first occurrence, so "a.b.c" with "." gives "a"; when the substring is absent
      // or either argument is null, str comes back unchanged.
      int index = str.indexOf(subStr);
      if (index >= 0) {
         return str.substring(0, index);
      }
      else {
         return str;
      }
   }

   public static String stripIfEndsWith(String str, String subStr) {
      if ((str == null) || (subStr == null)) {
         return str;
      }

      // Removes the suffix only at the very end, e.g. "name.@formatted" with AT_FORMATTED_SUFFIX
      // gives "name"; otherwise str is returned as is.
      if (str.endsWith(subStr)) {
         return str.substring(0, str.length() - subStr.length());
      }

      return str;
   }

   /**
    * Relational constraints are not followed here, so each one contributes only its own
    * targetType. The result comes from a HashSet, so it has no duplicates and no defined order; a
    * null constraint gives null rather than an empty array.
    */
   public static String[] getTypeNamesFromConstraint(Constraint constraint) {
      if (constraint == null) {
         return null;
      }

      Set<String> allTypeNames = new HashSet<>();

      gatherTypesFromConstraint(constraint, allTypeNames, false);

      return allTypeNames.toArray(new String[0]);
   }

   /**
    * Unlike getTypeNamesFromConstraint, this variant also descends into each
    * RelationalConstraint's related-object constraint and adds the type names found there.
    */
   public static String[] getAllTypeNamesFromConstraint(Constraint constraint) {
      if (constraint == null) {
         return null;
      }

      Set<String> allTypeNames = new HashSet<>();

      gatherTypesFromConstraint(constraint, allTypeNames, true);

      return allTypeNames.toArray(new String[0]);
   }

   private static void gatherTypesFromConstraint(Constraint constraint,
                                          Set<String> allTypeNames,
                                          boolean includeRelatedConstraints) {
      // Handles each constraint kind in turn: identity constraints add the type resolved from
      // their target, composites recurse for any conjoiner, relational constraints recurse only
      // when includeRelatedConstraints is set, and every other case adds the constraint's own
      // targetType.
      if (constraint == null) {
         return;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;

         if (oic.target != null) {
            // The type comes from the target reference rather than from the constraint's
            // targetType field; when it cannot be resolved, a warning is logged and nothing is
            // added.
            String typeName = QueryUtil.getReferenceType(oic.target);

            if (typeName != null) {
               allTypeNames.add(typeName);
            } else {
               _logger.warn(String.format("Type cannot be resolved for %1$s", oic.target.toString()));
            }
         }
      }
      else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;

         // Composites are followed whatever their conjoiner, so AND and OR branches both
         // contribute.
         for (Constraint nestedConstraint : cc.nestedConstraints) {
            gatherTypesFromConstraint(nestedConstraint, allTypeNames, includeRelatedConstraints);
         }
      }
      else if (includeRelatedConstraints &&
               (constraint instanceof RelationalConstraint)) {
         RelationalConstraint relationalConstraint = (RelationalConstraint) constraint;

         // The relational constraint's own targetType is added before descending, so the source
         // type and the related types both end up in the set.
         if (relationalConstraint.targetType != null) {
            allTypeNames.add(relationalConstraint.targetType);
         }

         gatherTypesFromConstraint(relationalConstraint.constraintOnRelatedObject, allTypeNames, includeRelatedConstraints);
      }
      else {
         // PropertyConstraints, relational constraints when includeRelatedConstraints is false,
         // and any other subclass land here.
         if (constraint.targetType != null) {
            allTypeNames.add(constraint.targetType);
         }
      }
   }

   public static boolean containsNonExplicitType(QuerySpec querySpec,
                                                 MetadataServiceRegistryInternal metadataRegistry) {
      // All four checks throw IllegalArgumentException; a query must have a resourceSpec with a
      // constraint before any types are looked at.
      if (querySpec == null) {
         throw new IllegalArgumentException("The querySpec argument shouldn't be null");
      }

      if (metadataRegistry == null) {
         throw new IllegalArgumentException("The metadataRegistry argument shouldn't be null");
      }

      if (querySpec.resourceSpec == null) {
         throw new IllegalArgumentException("The query doesn't have a resourceSpec");
      }

      Constraint c = querySpec.resourceSpec.constraint;
      if (c == null) {
         throw new IllegalArgumentException("The query doesn't have a constraint");
      }

      // Uses the variant that does not follow relationships, so only the types at the top level of
      // the constraint are checked.
      String[] typeNames = Utils.getTypeNamesFromConstraint(c);

      if ((typeNames == null) || (typeNames.length == 0)) {
         // The types involved are unknown, so consider them non-explicit (conservative)
         return true;
      }

      return containsNonExplicitType(typeNames, metadataRegistry);
   }

   public static boolean containsNonExplicitType(String[] typeNames,
                                                 MetadataServiceRegistryInternal metadataRegistry) {
      // Treated as non-explicit: an empty array, any null entry, or any name the registry does not
      // report as explicit. The loop returns true at the first such case and false only when every
      // name is explicit.
      if (typeNames == null) {
         throw new IllegalArgumentException("The typeNames argument shouldn't be null");
      }

      if (metadataRegistry == null) {
         throw new IllegalArgumentException("The metadataRegistry argument shouldn't be null");
      }

      if (typeNames.length == 0) {
         return true;
      }

      for (String typeName : typeNames) {
         if (typeName == null) {
            return true;
         }

         if (!metadataRegistry.isTypeExplicit(typeName)) {
            return true;
         }
      }

      return false;
   }

   public static boolean isObjectConstrained(Constraint constraint) {
      // An identity constraint is object-constrained by itself; a null constraint or a
      // non-composite of any other kind returns false at the end.
      if (constraint instanceof ObjectIdentityConstraint) {
         return true;
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         // A composite with a null nested array counts as object-constrained.
         if (compositeConstraint.nestedConstraints == null) {
            return true;
         }
         //a non-OR composite with a single nested constraint, like (AND (AND ...)), is checked
         //through its nested constraint
         if ((compositeConstraint.conjoiner != null) &&
             !Conjoiner.OR.equals(compositeConstraint.conjoiner) &&
             (compositeConstraint.nestedConstraints.length > 1)) {
            return false;
         }
         // Reached for OR composites, composites with a null conjoiner, and other conjoiners with
         // at most one nested constraint; every nested constraint must be object-constrained.
         // OR(OIC a, OIC b) is true, OR(OIC a, PropertyConstraint) is false, and AND(OIC a, OIC b)
         // was already rejected by the length check. An empty nested array returns true.
         for(Constraint inner : compositeConstraint.nestedConstraints) {
            if (!isObjectConstrained(inner)) {
               return false;
            }
         }
         return true;
      }

      return false;
   }

   public static List<String> getPropertyNames(PropertySpec[] propertySpecs) {
      if ((propertySpecs == null) || (propertySpecs.length == 0)) {
         return Collections.emptyList();
      }

      LinkedHashSet<String> props = new LinkedHashSet<>(); // we want to preserve the order
      for (PropertySpec ps : propertySpecs) {
         if (ps != null) {
            // Each non-null spec must have a non-null propertyNames array. Names keep their
            // first-seen order and are deduplicated, so specs [name, id] and [id, state] give
            // [name, id, state].
            for (String name : ps.propertyNames) {
               props.add(name);
            }
         }
      }
      return new ArrayList<>(props);
   }

   /**
    * Unlike fillObjectsFromConstraints, this follows composites of any conjoiner and never follows
    * relational constraints. Targets are deduplicated by equals, and null input gives an immutable
    * empty set.
    */
   public static Set<Object> getConstrainedObjects(Constraint constraint) {
      if (constraint == null) {
         return Collections.emptySet();
      }

      Set<Object> resultObjects = new HashSet<>();
      harvestConstrainedObjects(constraint, resultObjects);

      return resultObjects;
   }

   private static void harvestConstrainedObjects(Constraint constraint, Set<Object> resultObjects) {
      if (constraint == null) {
         return;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint objectConstraint = (ObjectIdentityConstraint) constraint;
         // The target is added as is, including null, since a HashSet accepts one null element.
         resultObjects.add(objectConstraint.target);
         return;
      }

      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         if (compositeConstraint.nestedConstraints == null) {
            return;
         }

         for(Constraint inner : compositeConstraint.nestedConstraints) {
            harvestConstrainedObjects(inner, resultObjects);
         }
      }

      return;
   }

   /**
    * Uses the same walk as getConstrainedObjects but collects the identity constraints themselves,
    * deduplicated by their own equals and hashCode.
    */
   public static Set<ObjectIdentityConstraint> getObjectConstraints(Constraint constraint) {
      if (constraint == null) {
         return Collections.emptySet();
      }

      HashSet<ObjectIdentityConstraint> resultObjects = new HashSet<>();
      harvestConstrainedObjectConstraints(constraint, resultObjects);

      return resultObjects;
   }

   private static void harvestConstrainedObjectConstraints(Constraint constraint, Set<ObjectIdentityConstraint> resultObjects) {
      if (constraint == null) {
         return;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         resultObjects.add((ObjectIdentityConstraint) constraint);
         return;
      }

      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         if (compositeConstraint.nestedConstraints == null) {
            return;
         }

         for(Constraint inner : compositeConstraint.nestedConstraints) {
            harvestConstrainedObjectConstraints(inner, resultObjects);
         }
      }

      return;
   }

   /**
    * Determines the resource/target object reference for a property value.
    *
    * The target object reference determines the object that the property
    * value is related to. In other words, this is the object that has
    * <code>propertyName = propertyValue.value</code>.
    *
    * The property value object may provide the target object itself but
    * if it does not, then the target is the resource object of the result item.
    */
   public static Object getResourceObject(ResultItem item, PropertyValue propertyValue) {
      ValidationUtil.paramsNotNull(item, propertyValue);

      // A resourceObject set on the property value takes precedence over the item's
      // resourceObject.
      if (propertyValue.resourceObject != null) {
         return propertyValue.resourceObject;
      }

      return item.resourceObject;
   }

   /**
    * Extract the property values from a result set and group them by resource object.
    *
    * Returns a map where for each resource object we have a map with property names as keys
    * and property values as values.
    *
    * If {@link ResultItem#properties} field of a ResultItem object is <code>null</code>
    * then no entries are added for the ResultItem to the map.
    *
    * Always returns a non-null object.
    */
   public static Map<Object, Map<String, Object>> extractValuesByObject(ResultSet rs) {
      // The map is created before the null check, but null input returns Collections.emptyMap(),
      // which is immutable; non-null input returns this mutable HashMap.
      Map<Object, Map<String, Object>> targetVals = new HashMap<>();

      if ((rs == null) || (rs.items == null)) {
         return Collections.emptyMap();
      }

      for (ResultItem ri : rs.items) {
         if ((ri == null) || (ri.properties == null)) {
            continue;
         }

         for (PropertyValue pv : ri.properties) {
            if (pv == null) {
               continue;
            }

            // Null items, items with null properties, null property values and values with no
            // resolvable target object are all skipped.
            Object targetObject = Utils.getResourceObject(ri, pv);
            if (targetObject == null) {
               continue;
            }

            Map<String, Object> pvMap = targetVals.get(targetObject);
            if (pvMap == null) {
               pvMap = new HashMap<String, Object>();
               targetVals.put(targetObject, pvMap);
            }

            // A later value for the same object and property replaces the earlier one. The warning
            // fires only when the replaced value was non-null, so a null followed by 5 keeps 5
            // silently.
            Object oldValue = pvMap.put(pv.propertyName, pv.value);
            if (oldValue != null) {
               _logger.warn("duplicate values for " + targetObject + "." + pv.propertyName);
            }
         }
      }

      return targetVals;   // code getting here also means that rs argument is not null
   }

   public static long getDataServiceTimeout(ConfigurationService configService) {
      // The seconds value is multiplied by 1000, so the default of 120 seconds becomes 120000
      // milliseconds.
      long timeoutSeconds = PropertyUtil.getLongProperty(configService,
                                                         DS_TIMEOUT_CONFIG_KEY,
                                                         DEFAULT_DS_TIMEOUT_SECONDS);
      timeoutSeconds *= 1000; // convert to milliseconds
      return timeoutSeconds;
   }

   public static String renderResultSet(ResultSet rs) {
      StringBuilder sb = new StringBuilder();
      // Null is handled inside appendResultSet, which yields "ResultSet: null" followed by a
      // newline.
      appendResultSet(sb, rs);
      return sb.toString();
   }

   public static String renderResultSets(ResultSet[] rss) {
      if (rss == null) {
         return "null";
      }

      if (rss.length == 0) {
         return "[]";
      }

      StringBuilder sb = new StringBuilder();
      // Each set is followed by an extra newline on top of writeLine's own, which leaves a blank
      // line between sets.
      for (ResultSet rs : rss) {
         appendResultSet(sb, rs);
         sb.append(NEW_LINE);
      }

      return sb.toString();
   }

   public static long getDataServiceConnectionTimeout(ConfigurationService configService) {
      // Same conversion as getDataServiceTimeout: the default of 20 seconds becomes 20000
      // milliseconds.
      long timeout = PropertyUtil.getLongProperty(configService,
                                                  DS_CONNECTION_TIMEOUT_CONFIG_KEY,
                                                  DEFAULT_DS_CONNECTION_TIMEOUT_SECONDS);
      timeout *= 1000; // convert to milliseconds
      return timeout;
   }

   private static void appendResultSet(StringBuilder sb, ResultSet rs) {
      if (rs == null) {
         writeLine(sb, "ResultSet: null", 0);
      } else {
         writeLine(sb, "ResultSet", 0);
         // The QueryName line is left out when the name is null or empty.
         if (!StringUtil.isNullOrEmpty(rs.queryName)) {
            writeLine(sb, "QueryName: "+rs.queryName, 1);
         }

         writeLine(sb, "TotalMatchedObjectCount: "+rs.totalMatchedObjectCount, 1);
         if (rs.error != null) {
            writeLine(sb, "Error: "+rs.error, 1);
         }

         if (rs.items != null) {
            writeLine(sb, "Items["+rs.items.length+"]", 1);
            for (ResultItem ri : rs.items) {
               appendResultItem(sb, ri, 2);
            }
         } else {
            writeLine(sb, "Items: null", 1);
         }

         // A null facets array omits the facets section entirely, while a null items array still
         // prints "Items: null".
         if (rs.facets != null) {
            writeLine(sb, "Facets["+rs.facets.length+"]", 1);
            for (FacetInfo fi : rs.facets) {
               appendFacetInfo(sb, fi, 2);
            }
         }
      }
   }

   private static void appendFacetInfo(StringBuilder sb, FacetInfo facetInfo, int indent) {
      writeLine(sb, "FacetInfo", indent);
      // The facetInfo and its propSpec must be non-null, because renderPropertySpec reads
      // propSpec's fields directly.
      renderPropertySpec(sb, facetInfo.propSpec, indent + 1);
      if (facetInfo.facetValues != null) {
         int facetValueIdx = 0;
         for (FacetValue fv : facetInfo.facetValues) {
            // Facet values are numbered from 1, so the first prints as "FacetValue[1]", with its
            // value and constraint one level deeper.
            writeLine(sb, String.format("FacetValue[%d]", (facetValueIdx + 1)), indent + 1);
            writeLine(sb, "value: " + fv.value, indent + 2);
            renderConstraint(sb, fv.constraint, indent + 2);
            facetValueIdx++;
         }
      } else {
         // A null facetValues array prints as "facetValues[0]".
         writeLine(sb, "facetValues[0]", indent + 1);
      }
   }

   private static void appendResultItem(StringBuilder sb, ResultItem item, int indent) {
      // The item must be non-null, since appendResultSet passes array elements straight through
      // without a null check.
      writeLine(sb, "ResultItem", indent);
      writeLine(sb, "ResourceObject: "+item.resourceObject, indent + 1);
      // The Properties and CurrentGenerations sections are written only when
      // ArrayUtil.isNullOrEmpty returns false for their arrays.
      if (!ArrayUtil.isNullOrEmpty(item.properties)) {
         writeLine(sb, "Properties["+item.properties.length+"]", indent + 1);
         for (PropertyValue pv : item.properties) {
            appendPropertyValue(sb, pv, indent + 2);
         }
      }

      if (!ArrayUtil.isNullOrEmpty(item.currentGenerations)) {
         writeLine(sb, "CurrentGenerations["+item.currentGenerations.length+"]", indent + 1);
         for (IdentifiableGenerationNumber ign : item.currentGenerations) {
            appendGenerationNumber(sb, ign, indent +2);
         }
      }
   }

   private static void appendPropertyValue(StringBuilder sb, PropertyValue pv, int indent) {
      if (pv == null) {
         writeLine(sb, "null", indent);
      } else {
         writeLine(sb, pv.toString(), indent);
      }
   }

   private static void appendGenerationNumber(StringBuilder sb, IdentifiableGenerationNumber ign, int indent) {
      if (ign == null) {
         writeLine(sb, "null", indent);
      } else {
         // Each generation prints as key=value, with null entries printed as "null" above.
         writeLine(sb, ign.key + "=" + ign.value, indent);
      }
   }
}
