/*
 * Builds immutable descriptors of resource-model properties. It has two ways to build one: parse a
 * property-descriptor XML node through ChildNodeIndex, or take explicit values through a private
 * constructor. The XML constructor reads child elements plus a status attribute and derives the
 * simple name and resource model from the property name. When no query expressions are declared,
 * it falls back to three default ones (bounded, current, none) and loads restriction values as the
 * value space. createPropertyDescriptor and
 * PropertyDescriptorUtils.transformPropertyDescriptorByNameMetadata send names ending in
 * "._length" or "@reference" to transformers that wrap the source query expressions in count(...)
 * or local:toReference(...). A descriptor under any other differing name is copied with the new
 * name.
 */
package com.vmware.vise.search.metadata;

import com.vmware.vise.metadata.Units;
import com.vmware.vise.search.PropertyInfo;
import com.vmware.vise.search.QueryContextType;
import com.vmware.vise.search.QueryExprInfo;
import com.vmware.vise.search.impl.NamespaceUtils;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class for holding property descriptor info related to resource model 
 * properties.
 */
final class PropertyDescriptorImpl implements PropertyDescriptor {

   /**
    * Flag passed to the ChildNodeIndex lookups; OPTIONAL is true and REQUIRED false, and the
    * provider lookup in the XML constructor is the only place REQUIRED is used.
    */
   private static boolean OPTIONAL = true;
   private static boolean REQUIRED = false;
   /**
    * Only this exact, case-sensitive text in the cardinality element marks a multi-valued
    * property; any other text, or no element, gives a single-valued one.
    */
   private static final String CARDINALITY_MANY = "many";

   /**
    * One zero-length alias array shared by every descriptor built from explicit values; it has no
    * elements to change, so a single instance serves all of them.
    */
   private static final String[] EMPTY_STRING_ARRAY = new String[0];

   /**
    * Full property name; the simple name and provider resource model are both derived from it in
    * each constructor.
    */
   private final String _name;
   private final String[] _aliases;
   private final String _title;
   private final String _provider;
   private final String _type;
   /**
    * Null for every descriptor built by the factory method or the transformers, since they pass
    * null here.
    */
   private final String _path;
   private final Units _unit;
   private final Units _displayForm;
   private final boolean _isMultiCardinality;
   /**
    * Falls back to ArrayType.Object when the XML has no arrayType element, and is always Object
    * for factory-made and transformer-made descriptors.
    */
   private final PropertyInfo.ArrayType _arrayType;
   private final boolean _isComputed;
   private final boolean _isUnsupportedPropertySortable;
   /**
    * Either an unmodifiable set parsed from the dependencyModels text or an empty set;
    * transformers pass the source descriptor's set on.
    */
   private final Set<String> _dependencyResourceModels;
   private final Map<String, String> _tags;
   /**
    * Never empty for XML-built descriptors, because getQueryExpressions substitutes the defaults
    * when none are declared.
    */
   private final List<QueryExprInfo> _queryExpressions;
   private final List<Restriction> _possibleValues;
   private final String _status;
   private final String _inapplicableOperators;
   private final String _providerResourceModel;
   private final String _providerResourceModelCanonicalName;
   private final String _simpleName;

   /**
    * Constructor 
    * @param xml Property Descriptor DOM Node
    */
   public PropertyDescriptorImpl(Node xml, ClassLoader resourceClassLoader) {
      // Commons-lang Validate throws IllegalArgumentException for a null node before any parsing
      // starts.
      Validate.notNull(xml);

      ChildNodeIndex nodeIndex = new ChildNodeIndex(xml);
      // The node must be an Element or the cast throws ClassCastException; status is the only
      // value read as an attribute, all the others come from child elements.
      _status = XMLUtil.getAttribute((Element) xml, "status");
      _path = nodeIndex.getStringValueFor("path", OPTIONAL);
      // _path is read first so its value can be handed to the name lookup as the second argument.
      _name = nodeIndex.getStringValueFor("name", _path);
      // Derived from _name, so it has to come after the name has been read.
      _simpleName = ModelUtils.getSimplePropertyName(_name);
      _aliases = getAliases(nodeIndex);
      _inapplicableOperators = nodeIndex.getStringValueFor(
            "inapplicableOperators", OPTIONAL);
      _title = nodeIndex.getStringValueFor("title", OPTIONAL);
      _type = nodeIndex.getStringValueFor("type", OPTIONAL);
      _unit = getUnit(nodeIndex);
      _displayForm = getDisplayForm(nodeIndex);
      // The single lookup made with REQUIRED, unlike every other element read here.
      _provider = nodeIndex.getStringValueFor("provider", REQUIRED);
      // Provider resource model
      _providerResourceModel = ModelUtils.getResourceModel(_name);
      _isMultiCardinality = getIsMultiCardinality(nodeIndex);
      _arrayType = getArrayType(nodeIndex);

      _isComputed = nodeIndex.getBooleanValueFor("computed", OPTIONAL);
      _isUnsupportedPropertySortable = nodeIndex.getBooleanValueFor("unsupportedPropertySortable",
         OPTIONAL);

      _dependencyResourceModels = extractDependencyModels(nodeIndex, "dependencyModels");
      _tags = MetadataUtil.extractTags(nodeIndex);
      // Depends on _provider and _name having been set above; the defaults built inside are
      // derived from both.
      _queryExpressions = getQueryExpressions(nodeIndex, _provider, _name);
      _possibleValues = loadValueSpace(nodeIndex, resourceClassLoader);
      // Provider resource model canonical name
      _providerResourceModelCanonicalName = nodeIndex.getStringValueFor(
            "providerResourceModelCanonicalName", OPTIONAL);
   }

   /**
    * Used by the factory method and the transformers to create other
    * PropertyDescriptorImpl-s from explicit values.
    */
   private PropertyDescriptorImpl(String propName, 
                                  String[] aliases, 
                                  String providerType,
                                  String title,
                                  String inapplicableOperators, 
                                  String type,
                                  String path, 
                                  Units unit,
                                  Units displayForm,
                                  boolean isMultiCardinality,
                                  PropertyInfo.ArrayType arrayType,
                                  boolean isComputed,
                                  boolean isUnsupportedPropertySortable,
                                  Set<String> dependencyResourceModels,
                                  Map<String, String> tags,
                                  List<QueryExprInfo> queryExpressions,
                                  List<Restriction> possibleValues,
                                  String status,
                                  String providerModelCanonicalName) {
      // Only the provider type and name are checked; every other argument, including null ones, is
      // stored as given.
      ValidationUtil.paramsNotNull(providerType);
      ValidationUtil.paramsNotNull(propName);

      _name = propName;
      _simpleName = ModelUtils.getSimplePropertyName(_name);
      _aliases = aliases;
      _provider = providerType;
      // Provider resource model
      _providerResourceModel = ModelUtils.getResourceModel(_name);
      _title = title;
      _inapplicableOperators = inapplicableOperators;
      _type = type;
      _path = path;
      _unit = unit;
      _displayForm = displayForm;
      _isMultiCardinality = isMultiCardinality;
      _arrayType = arrayType;
      _isComputed = isComputed;
      _isUnsupportedPropertySortable = isUnsupportedPropertySortable;
      _dependencyResourceModels = dependencyResourceModels;
      _tags = tags;
      _queryExpressions = queryExpressions;
      _possibleValues = possibleValues;
      _status = status;
      _providerResourceModelCanonicalName = providerModelCanonicalName;
   }


   /**
    * Creates a property descriptor with the given property type and query
    * expressions (if specified), or default query expressions otherwise.
    */
   static PropertyDescriptor createPropertyDescriptor(String providerType,
                                                      String propName,
                                                      String propType,
                                                      List<QueryExprInfo> queryExpressions,
                                                      String inapplicableOperators,
                                                      String status,
                                                      String providerResourceModelCanonicalName) {
      ValidationUtil.paramsNotNull(providerType);
      ValidationUtil.paramsNotNull(propName);

      // Only null triggers the defaults; an empty list passed in stays empty and later yields no
      // wrapped expressions either.
      if (queryExpressions == null) {
         queryExpressions = createDefaultQueryExpressionsFromProviderAndName(providerType, propName);
      }

      Map<String, String> emptyTags = Collections.emptyMap();
      List<Restriction> emptyPossibleValues = Collections.emptyList();

      // The title is synthesized as the name in angle brackets, e.g. "<vm.disks._length>"; path,
      // unit and display form are null and the array type is Object.
      PropertyDescriptor propDesc = new PropertyDescriptorImpl(propName, EMPTY_STRING_ARRAY,
            providerType, "<" + propName + ">", inapplicableOperators, propType,
            null, null, null, false, PropertyInfo.ArrayType.Object, false, false,
            Collections.emptySet(), emptyTags,
            queryExpressions, emptyPossibleValues, status, providerResourceModelCanonicalName);
      // The descriptor already carries propName, so the name-change branch never fires here; only
      // a "._length" or "@reference" suffix replaces it with a transformed descriptor.
      propDesc = PropertyDescriptorUtils.transformPropertyDescriptorByNameMetadata(
            propDesc, providerType, propName);
      return propDesc;
   }

   @Override
   public String getTitle() {
      return _title;
   }

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public String[] getAliases() {
      // Returns the internal array itself, not a copy, so element changes made by a caller show up
      // in this descriptor.
      return _aliases;
   }

   @Override
   public String getProvider() {
      return _provider;
   }

   @Override
   public String getType() {
      return _type;
   }

   @Override
   public String getPath() {
      return _path;
   }

   @Override
   public Units getUnit() {
      return _unit;
   }

   @Override
   public Units getDisplayForm() {
      return _displayForm;
   }

   @Override
   public boolean isMultiCardinality() {
      return _isMultiCardinality;
   }

   @Override
   public PropertyInfo.ArrayType getArrayType() {
      return _arrayType;
   }

   @Override
   public Set<String> getDependencyResourceModels() {
      return _dependencyResourceModels;
   }

   @Override
   public boolean isComputed() {
      return _isComputed;
   }

   @Override
   public boolean isUnsupportedPropertySortable() {
      return _isUnsupportedPropertySortable;
   }

   @Override
   public Map<String, String> getTags() {
      return _tags;
   }

   @Override
   public List<QueryExprInfo> getQueryExpressions() {
      return _queryExpressions;
   }

   @Override
   public String getStatus() {
      return _status;
   }

   @Override
   public List<Restriction> getValueSpace() {
      return _possibleValues;
   }

   @Override
   public String getInapplicableOperators() {
      return _inapplicableOperators;
   }

   @Override
   public String getProviderResourceModel() {
      return _providerResourceModel;
   }
   
   @Override
   public String getProviderResourceModelCanonicalName() {
      return _providerResourceModelCanonicalName;
   }

   @Override
   public String getSimpleName() {
      return _simpleName;
   }

   /**
    * Builds the array in the order the alias nodes are returned; with no alias elements the result
    * is a zero-length array, never null. Each node is cast to Element.
    */
   private String[] getAliases(ChildNodeIndex nodeIndex) {
      assert nodeIndex != null;

      Collection<Node> nodes = nodeIndex.getNodes("alias");
      String[] aliases = new String[nodes.size()];
      int i = 0;
      for (Node node: nodes) {
         String alias = XMLUtil.getTagValue((Element)node);
         aliases[i] = alias;
         i++;
      }
      return aliases;
   }

   private Set<String> extractDependencyModels(ChildNodeIndex nodeIndex, String nodeName) {
      String modelNamesSpec = nodeIndex.getStringValueFor(nodeName, OPTIONAL);
      Set<String> dependencyResourceModels;
      if (modelNamesSpec != null) {
         // StringUtils.split treats each of newline, space and comma as a separator and drops
         // empty tokens, so "vm, host\nnetwork" gives {vm, host, network}; the HashSet then
         // collapses duplicates.
         String[] modelNames = StringUtils.split(modelNamesSpec, "\n ,");
         dependencyResourceModels = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(modelNames)));
      } else {
         dependencyResourceModels = Collections.emptySet();
      }
      return dependencyResourceModels;
   }


   private boolean getIsMultiCardinality(ChildNodeIndex nodeIndex){
      assert nodeIndex != null;

      String cardinality = nodeIndex.getStringValueFor("cardinality", OPTIONAL);
      // Constant-first equals also covers an absent element, where the lookup yields null and the
      // result is false.
      if (CARDINALITY_MANY.equals(cardinality)){
         return true;
      }else{
         return false;
      }

   }

   private PropertyInfo.ArrayType getArrayType(ChildNodeIndex nodeIndex){
      assert nodeIndex != null;

      String arrayType = nodeIndex.getStringValueFor("arrayType", OPTIONAL);
      if(arrayType == null) {
         return PropertyInfo.ArrayType.Object;
      } else {
         // valueOf needs the exact, case-sensitive constant name and throws
         // IllegalArgumentException for an unknown one; unlike unit and displayForm, the text is
         // not upper-cased.
         return PropertyInfo.ArrayType.valueOf(arrayType);
      }
   }

   private Units getUnit(ChildNodeIndex nodeIndex) {
      String unitValue = nodeIndex.getStringValueFor("unit", OPTIONAL);
      if (unitValue == null) {
         return null;
      } else {
         // Upper-casing lets lowercase XML text match the constant names, and Locale.ENGLISH keeps
         // the mapping the same under any default locale (e.g. Turkish dotted i); unknown names
         // throw IllegalArgumentException.
         return Units.valueOf(unitValue.toUpperCase(Locale.ENGLISH));
      }
   }

   private Units getDisplayForm(ChildNodeIndex nodeIndex) {
      String displayForm = nodeIndex.getStringValueFor("displayForm", OPTIONAL);
      if (displayForm == null) {
         return null;
      } else {
         return Units.valueOf(displayForm.toUpperCase(Locale.ENGLISH));
      }
   }

   private List<QueryExprInfo> getQueryExpressions(ChildNodeIndex nodeIndex, String provider,
         String name) {
      // Declared expressions win outright; the defaults are built only when the extracted list is
      // empty.
      List<QueryExprInfo> expressions = MetadataUtil.extractQueryExpressions(nodeIndex);
      if (!expressions.isEmpty()) {
         return expressions;
      } else {
         return createDefaultQueryExpressionsFromProviderAndName(provider, name);
      }
   }

   // Creates the default query expressions for the given provider type and property name
   private static List<QueryExprInfo> createDefaultQueryExpressionsFromProviderAndName(
         String providerType, String propName) {
      // The resource model and simple name are both split from the same full name; the simple name
      // is then stripped of "._length", "@reference" and predicate brackets before becoming the
      // path expression.
      String simpleProperty = ModelUtils.getSimplePropertyName(propName);
      String resourceModel = ModelUtils.getResourceModel(propName);

      String expr = PropertyDescriptorUtils.stripOffMetaInfoFromPropName(simpleProperty);
      String providerNamespace = NamespaceUtils.getNamespace(providerType);
      String defaultQueryExpr = MetadataUtil.getQueryExprForPropertyPath(expr, providerNamespace);

      List<QueryExprInfo> queryExprs = new ArrayList<QueryExprInfo>();

      QueryExprInfo boundedQueryInfo = new QueryExprInfo();
      // Only the bounded variant is qualified with the resource model's target id; the current and
      // none variants reuse the bare default expression.
      boundedQueryInfo.expression = XQueryUtils.addQualifiedTargetIdFor(resourceModel,
            "target", defaultQueryExpr);
      boundedQueryInfo.queryType = QueryContextType.CONTEXT_BOUNDED;

      QueryExprInfo currentQueryInfo = new QueryExprInfo();
      currentQueryInfo.expression = defaultQueryExpr;
      currentQueryInfo.queryType = QueryContextType.CONTEXT_CURRENT;

      QueryExprInfo noneQueryInfo = new QueryExprInfo();
      noneQueryInfo.expression = defaultQueryExpr;
      noneQueryInfo.queryType = QueryContextType.CONTEXT_NONE;

      // The list always holds exactly three entries in the order bounded, current, none.
      queryExprs.add(boundedQueryInfo);
      queryExprs.add(currentQueryInfo);
      queryExprs.add(noneQueryInfo);

      return queryExprs;
   }

   private List<Restriction> loadValueSpace(ChildNodeIndex nodeIndex,
         ClassLoader resourceClassLoader) {
      // Every element child of every restriction element becomes one Restriction; text and comment
      // children are skipped by the node-type check.
      Collection<Node> restrictions = nodeIndex.getNodes("restriction");
      if (restrictions.isEmpty()) {
         return Collections.emptyList();
      }
      List<Restriction> valueSpaces = new ArrayList<Restriction>();
      for (Node restriction : restrictions) {
         NodeList nodeList = restriction.getChildNodes();
         for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (Node.ELEMENT_NODE == node.getNodeType()) {
               // The child's element name, upper-cased, must match a RestrictionType constant (an
               // element named "x" maps to "X"), otherwise valueOf throws
               // IllegalArgumentException.
               Restriction.RestrictionType valueSpaceType = Restriction.RestrictionType.valueOf(node.getNodeName().toUpperCase(
                     Locale.ENGLISH));
               // Each restriction child must carry a value attribute; the label attribute is
               // optional and gives null when absent.
               String value = getValue(node);
               String label = getLabel(node, resourceClassLoader);
               Restriction valueSpace = new Restriction(valueSpaceType, value, label);
               valueSpaces.add(valueSpace);
            }
         }
      }
      return valueSpaces;
   }

   private String getValue(Node node) {
      assert node != null;
      NamedNodeMap attributes = node.getAttributes();
      Node valueAttr = attributes.getNamedItem("value");
      String value = valueAttr.getTextContent();
      return value;
   }

   private String getLabel(Node node, ClassLoader resourceClassLoader) {
      assert node != null;
      NamedNodeMap attributes = node.getAttributes();
      Node labelAttr = attributes.getNamedItem("label");
      String label = (labelAttr != null) ? labelAttr.getTextContent() : null;
      return label;
   }


   // Helper classes

   /**
    * Transforms a descriptor for a "._length" property into a computed one
    * whose query expressions count the source expressions.
    */
   private static class PropertyDescriptorLengthTransformer {

      /**
       * Called through PropertyDescriptorUtils after its suffix test, so the check here only
       * guards direct calls.
       */
      static PropertyDescriptorImpl transform(PropertyDescriptor srcDescriptor, String providerType,
            String propName) {
         // Do sanity check
         if (!propName.endsWith("._length")) {
            throw new IllegalArgumentException("Property name doesn't have suffix: ._length");
         }
         List<QueryExprInfo> queryExpressions = srcDescriptor.getQueryExpressions();
         List<QueryExprInfo> wrappedQueryExpressions = createLengthWrappedQueryExpressions(queryExpressions);

         Map<String, String> emptyTags = Collections.emptyMap();
         List<Restriction> emptyPossibleValues = Collections.emptyList();

         // The result is always computed with an int type, empty tags and an empty value space. It
         // keeps the source's inapplicable operators, sortable flag, dependency models, status and
         // canonical name.
         PropertyDescriptorImpl propDesc = new PropertyDescriptorImpl(propName, EMPTY_STRING_ARRAY,
               providerType, "<" + propName + ">", srcDescriptor.getInapplicableOperators(),
               TypeRefUtils.INT_TYPEREF.getName(), null, null, null, false,
               PropertyInfo.ArrayType.Object, true, srcDescriptor.isUnsupportedPropertySortable(),
               srcDescriptor.getDependencyResourceModels(),
               emptyTags, wrappedQueryExpressions, emptyPossibleValues, srcDescriptor.getStatus(),
               srcDescriptor.getProviderResourceModelCanonicalName());

         return propDesc;
      }

      private static List<QueryExprInfo> createLengthWrappedQueryExpressions(
            List<QueryExprInfo> queryExpressions) {
         List<QueryExprInfo> newQueryExpressions = new ArrayList<QueryExprInfo>();
         // A lone CONTEXT_NONE expression is expanded into two entries, bounded and current, so
         // the counted property can be queried in both contexts; the none context is not carried
         // over.
         if (queryExpressions.size() == 1
               && queryExpressions.get(0).queryType == QueryContextType.CONTEXT_NONE) {

            QueryExprInfo queryExpr = queryExpressions.get(0);
            String newExpr = StringUtil.stripExcessWhitespace(queryExpr.expression);
            // Only the bounded entry gets the expression qualified against "target".
            newExpr = XQueryUtils.toQualifiedXPath("target", newExpr);

            // Bounded queryExpr
            QueryExprInfo newBoundedQueryExpr = createQueryExprInfo(
                  QueryContextType.CONTEXT_BOUNDED, "count(" + newExpr + ")");
            newQueryExpressions.add(newBoundedQueryExpr);

            // Current queryExpr
            newExpr = StringUtil.stripExcessWhitespace(queryExpr.expression);
            QueryExprInfo newCurrentQueryExpr = createQueryExprInfo(
                  QueryContextType.CONTEXT_CURRENT, "count(" + newExpr + ")");
            newQueryExpressions.add(newCurrentQueryExpr);

         } else {
            // Every other list keeps its context types one to one. For example, the three defaults
            // become three count(...) entries, with the bounded one already target-qualified from
            // when it was created.
            for (QueryExprInfo queryExpr : queryExpressions) {
               String newExpr = StringUtil.stripExcessWhitespace(queryExpr.expression);
               QueryExprInfo newQueryExpr = createQueryExprInfo(queryExpr.queryType, "count("
                     + newExpr + ")");
               newQueryExpressions.add(newQueryExpr);
            }
         }
         return newQueryExpressions;
      }
   }

   private static class PropertyDescriptorReferenceTransformer {

      static PropertyDescriptorImpl transform(PropertyDescriptor srcDescriptor, String providerType,
            String propName) {
         if (!propName.endsWith("@reference")) {
            throw new IllegalArgumentException("Property name doesn't have suffix: @reference");
         }

         List<QueryExprInfo> queryExpressions = srcDescriptor.getQueryExpressions();
         List<QueryExprInfo> wrappedQueryExpressions = createReferenceWrappedQueryExpressions(
               queryExpressions, propName);

         Map<String, String> emptyTags = Collections.emptyMap();
         List<Restriction> emptyPossibleValues = Collections.emptyList();

         // Apart from the wrapped expressions, this is the same fixed shape the length transformer
         // builds, including the int type.
         PropertyDescriptorImpl propDesc = new PropertyDescriptorImpl(propName, EMPTY_STRING_ARRAY,
               providerType, "<" + propName + ">", srcDescriptor.getInapplicableOperators(),
               TypeRefUtils.INT_TYPEREF.getName(), null, null, null, false,
               PropertyInfo.ArrayType.Object, true, srcDescriptor.isUnsupportedPropertySortable(),
               srcDescriptor.getDependencyResourceModels(), emptyTags,
               wrappedQueryExpressions, emptyPossibleValues, srcDescriptor.getStatus(),
               srcDescriptor.getProviderResourceModelCanonicalName());

         return propDesc;
      }

      private static List<QueryExprInfo> createReferenceWrappedQueryExpressions(
            List<QueryExprInfo> queryExpressions, String propName) {
         List<QueryExprInfo> newQueryExpressions = new ArrayList<QueryExprInfo>();
         // Same lone-CONTEXT_NONE expansion as the length transformer: a target-qualified bounded
         // entry plus an unqualified current entry.
         if (queryExpressions.size() == 1
               && queryExpressions.get(0).queryType == QueryContextType.CONTEXT_NONE) {

            QueryExprInfo queryExpr = queryExpressions.get(0);
            String newExpr = StringUtil.stripExcessWhitespace(queryExpr.expression);
            newExpr = XQueryUtils.toQualifiedXPath("target", newExpr);

            // Bounded queryExpr
            QueryExprInfo newBoundedQueryExpr = createQueryExprInfo(
                  QueryContextType.CONTEXT_BOUNDED,
                  "local:toReference(" + newExpr + ", \"" + propName + "\")");
            newQueryExpressions.add(newBoundedQueryExpr);

            // Current queryExpr
            newExpr = StringUtil.stripExcessWhitespace(queryExpr.expression);
            QueryExprInfo newCurrentQueryExpr = createQueryExprInfo(
                  QueryContextType.CONTEXT_CURRENT,
                  "local:toReference(" + newExpr + ", \"" + propName + "\")");
            newQueryExpressions.add(newCurrentQueryExpr);

         } else {
            // Each entry keeps its context type and is wrapped in a call that carries the full
            // property name.
            for (QueryExprInfo queryExpr : queryExpressions) {
               String newExpr = StringUtil.stripExcessWhitespace(queryExpr.expression);
               QueryExprInfo newQueryExpr = createQueryExprInfo(queryExpr.queryType,
                     "local:toReference(" + newExpr + ", \"" + propName + "\")");
               newQueryExpressions.add(newQueryExpr);
            }
         }
         return newQueryExpressions;
      }
   }

   /**
    * Shared by both transformers to build one expression entry for a given context type.
    */
   private static QueryExprInfo createQueryExprInfo(QueryContextType type, String expr) {
      QueryExprInfo newCurrentQueryExpr = new QueryExprInfo();
      newCurrentQueryExpr.queryType = type;
      newCurrentQueryExpr.expression = expr;
      return newCurrentQueryExpr;
   }

   static class PropertyDescriptorUtils {
      /**
       * Entry point for both the factory method and callers that need a descriptor under a
       * possibly decorated name.
       */
      static PropertyDescriptor transformPropertyDescriptorByNameMetadata(PropertyDescriptor propDescriptor,
                                                                          String providerType,
                                                                          String propName) {
         ValidationUtil.paramsNotNull(propDescriptor);
         // Rejects a null or empty name before any suffix test runs.
         ValidationUtil.stringsNotNullOrEmpty(propName);

         // A null provider type falls back to the source descriptor's own provider.
         if (providerType == null) {
            providerType = propDescriptor.getProvider();
         }

         if (propName.endsWith("._length")) {
            return PropertyDescriptorLengthTransformer.transform(propDescriptor, providerType,
                  propName);
         } else if (propName.endsWith("@reference")) {
            return PropertyDescriptorReferenceTransformer.transform(propDescriptor, providerType,
                  propName);
         } else if (!propName.equals(propDescriptor.getName())) {
            return createPropDescriptorWithNameChange(propDescriptor, providerType, propName);
         } else {
            // Same name and no suffix: the source instance is returned as is, with no copy made.
            return propDescriptor;
         }
      }

      /**
       * Copies type, unit, display form, cardinality, flags, tags, expressions and value space
       * from the source. Aliases are reset to empty, the title to "<name>" and the path to null.
       */
      private static PropertyDescriptorImpl createPropDescriptorWithNameChange(
            PropertyDescriptor srcDescriptor, String providerType, String propName) {
         PropertyDescriptorImpl propDesc = new PropertyDescriptorImpl(propName,
               EMPTY_STRING_ARRAY, providerType, "<" + propName + ">",
               srcDescriptor.getInapplicableOperators(), srcDescriptor.getType(), null,
               srcDescriptor.getUnit(), srcDescriptor.getDisplayForm(),
               srcDescriptor.isMultiCardinality(), srcDescriptor.getArrayType(),
               srcDescriptor.isComputed(), srcDescriptor.isUnsupportedPropertySortable(),
               srcDescriptor.getDependencyResourceModels(), srcDescriptor.getTags(),
               srcDescriptor.getQueryExpressions(), srcDescriptor.getValueSpace(),
               srcDescriptor.getStatus(), srcDescriptor.getProviderResourceModelCanonicalName());
         return propDesc;
      }

      static String stripOffMetaInfoFromPropName(String propName) {
         if (propName.endsWith("._length")) {
            // lastIndexOf(".") finds the dot of the "._length" suffix itself, so "a.b._length"
            // becomes "a.b".
            propName = propName.substring(0, propName.lastIndexOf("."));
         }
         if (propName.endsWith("@reference")) {
            propName = propName.substring(0, propName.lastIndexOf("@"));
         }
         // Bracket removal only runs when "@type" appears somewhere in the name.
         if( propName.contains("@type")) {
            propName = getPropertyPathFromPredicatedProperty(propName);
         }

         return propName;
      }
      private static String getPropertyPathFromPredicatedProperty(String propPath) {
         ValidationUtil.paramsNotNull(propPath);
         // The non-greedy pattern matches each bracketed segment on its own, so
         // "vm[@type='X']/name" splits into "vm" and "/name", which are joined back into
         // "vm/name".
         String split[] = propPath.split("\\[.*?\\]");
         String actualPropPath = "";
         for(int i = 0;i<split.length;i++) {
            actualPropPath += split[i];
         }
         return actualPropPath;
      }
   }

}
