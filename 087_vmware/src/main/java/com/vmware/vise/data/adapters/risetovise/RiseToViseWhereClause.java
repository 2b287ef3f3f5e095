/*
 * Translates the WHERE part of a RISE query into a VISE Constraint tree. The entry method converts
 * the main filter, may add an '@type' equality, and then combines each join filter using the
 * query's join operator. Each filter is split into positive and negative predicates. The negative
 * ones are inverted and subtracted from the positive result with EXCEPT. Each predicate is routed
 * by its property and value kind to an object-identity, relational, string-matching, unset or
 * plain property constraint. The only instance state is the reference service, which decides
 * whether a value refers to another object.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.google.common.collect.ImmutableSet;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ArrayOperator;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.internal.provider.util.filter.OperatorLikeEvaluator;
import com.vmware.cis.data.internal.provider.util.filter.OperatorLikeEvaluator.StringMatchingInfo;
import com.vmware.cis.data.internal.provider.util.filter.OperatorLikeEvaluator.StringMatchingMode;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.translator.TranslatorTools;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * TODO Refactor
 * The WHERE part of the RISE query is represented as a {@link Filter} object
 * or a number of {@link PropertyPredicate} objects; accordingly, the
 * WHERE part of a VISE query is represented by a {@link Constraint}.
 * There are special cases where the WHERE parts of RISE queries and VISE queries
 * are substantially different, which makes {@link UniRelationalOperation} less
 * readable and more difficult to maintain. In order to encapsulate the logic
 * of translating the WHERE part of RISE queries to the WHERE part of VISE queries,
 * and thus to make the {@link UniRelationalOperation} logic a bit shorter, this
 * class was created.
 */
final class RiseToViseWhereClause {

   private static final Set<String> DS2_MODELS_CLASH_WITH_DS1_AGGREGATED_TYPES = ImmutableSet.of(
         "ResourcePool",
         "ComputeResource",
         "DistributedVirtualSwitch");
   
   /**
    * Used only by isForeignKeyValue, which asks it for the resource object type of a URI or other
    * value; a non-null type marks the value as a reference to another object.
    */
   private final ObjectReferenceService _referenceService;
   
   RiseToViseWhereClause(ObjectReferenceService referenceService) {
      assert referenceService != null;
      _referenceService = referenceService;
   }

   /**
    * Converts RISE query consisting of filters (WHERE clause) and joins
    * into VISE {@link Constraint} statement.
    * 
    * @param complexQuery the RISE query to convert; cannot be null
    * @param resourceType the first model from the WHERE clause; can be null if the
    * WHERE clause does not contain any predicates; see TODO in the class javadoc
    * @return non-null VISE {@link Constraint}
    */
   Constraint toConstraint(
         ComplexQuery complexQuery, 
         String resourceType) {
      assert complexQuery != null;
      
      Query query = complexQuery.getQuery();
      List<Filter> joinFilters = complexQuery.getJoinFilters();
      
      // A null main filter yields a type-only constraint, which throws if resourceType is null.
      Constraint c = toConstraint(query.getFilter(), resourceType);
      
      // If the queried models clash with aggregated types, add the '@type' property
      // constraint in order to ensure that only objects of the requested type will be returned
      if (shouldAddAtTypePropertyConstraint(query)) {
         // This runs before the join filters are combined, so the '@type' constraint is attached
         // to the main filter's constraint only and not to the joins.
         c = withAtTypePropertyConstraint(c, resourceType);
      }
      
      if (joinFilters.isEmpty()) {
         // No joins in the query
         return c;
      }
      else {
         // The main constraint takes index 0 and the join filters follow in list order; for
         // example, two join filters give an array of three.
         Constraint[] allConstraints = new Constraint[joinFilters.size() + 1];
         int i = 0;
         allConstraints[i++] = c;
         for (Filter joinFilter : joinFilters) {
            allConstraints[i++] = toConstraint(joinFilter, resourceType);
         }
         Constraint cc = QueryUtil.combineIntoSingleConstraint(
               allConstraints, toConjoiner(complexQuery.getJoinOperator()));
         // The combined constraint gets the same target type as its parts, so the whole tree is
         // aimed at resourceType.
         cc.targetType = resourceType;
         return cc;
      }
   }

   /**
    * Validation runs before anything is built, so an invalid filter throws without producing a
    * constraint. With negative predicates under AND, the result is positives EXCEPT (inverted
    * negatives joined by OR), by De Morgan's law. For example, A AND x NOT_EQUAL 1 AND y NOT_LIKE
    * t becomes A EXCEPT (x EQUAL 1 OR y LIKE t).
    */
   private Constraint toConstraint(Filter filter, String resourceType) {
      if (filter == null) {
         return toTypeConstraint(resourceType);
      }
      List<PropertyPredicate> predicates = filter.getCriteria();
      validateFilter(filter);
      
      List<PropertyPredicate> positivePredicates = new ArrayList<PropertyPredicate>();
      // Returns the negative predicates and, as a side effect, fills positivePredicates with the
      // rest.
      List<PropertyPredicate> negativePredicates = getNegativePredicates(predicates, positivePredicates);
      if (negativePredicates.isEmpty()) {
         return toConstraint(resourceType, positivePredicates, filter.getOperator());
      }
      else {
         if (filter.getOperator().equals(LogicalOperator.OR)) {
            throw new UnsupportedOperationException(
                  "The usage of 'NOT_LIKE', 'NOT_EQUAL' and 'NOT_IN' comparison operators in union is not supported yet.");
         }
         else {
            Constraint mainConstraint;
            // When every predicate is negative, the set to subtract from is all objects of
            // resourceType.
            if (positivePredicates.isEmpty()) {
               mainConstraint = toTypeConstraint(resourceType);
            }
            else {
               mainConstraint = toConstraint(resourceType, positivePredicates, filter.getOperator());
            }
            List<PropertyPredicate> invertedPredicates = invertNegativePredicates(negativePredicates);
            // An object is excluded if it matches any inverted predicate, hence OR.
            Constraint excludeConstraint = toConstraint(resourceType, invertedPredicates, LogicalOperator.OR);
            return QueryUtil.combineIntoSingleConstraint(new Constraint[] { mainConstraint, excludeConstraint },
                  Conjoiner.EXCEPT);
         }
      }
   }

   private static List<PropertyPredicate> invertNegativePredicates(Collection<PropertyPredicate> predicates) {
      assert predicates != null;
      List<PropertyPredicate> invertedPredicates = new ArrayList<PropertyPredicate>();
      for (PropertyPredicate predicate : predicates) {
         invertedPredicates.add(invertNegativePredicate(predicate));
      }
      return invertedPredicates;
   }

   /**
    * Turns a negative predicate into its positive complement. It keeps the property, value and
    * ignore-case flag, maps the operator to EQUAL, LIKE or IN, and swaps ALL and ANY. For example,
    * ALL elements NOT_EQUAL 5 is the complement of ANY element EQUAL 5. Any operator outside those
    * three negative ones throws.
    */
   private static PropertyPredicate invertNegativePredicate(PropertyPredicate predicate) {
      assert predicate != null;
      assert TranslatorTools.NEGATIVE_OPERATORS.contains(predicate.getOperator());

      ArrayOperator arrayOperator = null;
      if (predicate.getArrayOperator() != null) {
         // A null array operator stays null; a non-null one is flipped between ALL and ANY.
         arrayOperator = predicate.getArrayOperator().equals(ArrayOperator.ALL) ? ArrayOperator.ANY
               : ArrayOperator.ALL;
      }

      ComparisonOperator comparisonOperator;
      switch (predicate.getOperator()) {
      case NOT_EQUAL:
         comparisonOperator = ComparisonOperator.EQUAL;
         break;
      case NOT_LIKE:
         comparisonOperator = ComparisonOperator.LIKE;
         break;
      case NOT_IN:
         comparisonOperator = ComparisonOperator.IN;
         break;
      default:
         throw new UnsupportedOperationException("Comparison operator is not supported: "
               + predicate.getOperator());
      }

      return new PropertyPredicate(predicate.getProperty(), arrayOperator, comparisonOperator,
            predicate.getComparableValue(), predicate.isIgnoreCase());
   }

   private static void validateFilter(Filter filter) {
      assert filter != null;

      // The checks run in order, so the first violation decides which exception is thrown.
      validateNoMultipleModelKeyPredicates(filter);
      validateArrayOperatorUsage(filter);
   }

   /**
    * Allows at most one predicate on the model key per filter. The second model-key predicate
    * found throws IllegalArgumentException, and the message includes the filter text.
    */
   private static void validateNoMultipleModelKeyPredicates(Filter filter) {
      assert filter != null;
      List<PropertyPredicate> predicates = filter.getCriteria();
      boolean modelKeyPredFound = false;
      for (PropertyPredicate predicate : predicates) {
         String property = predicate.getProperty();
         if (PropertyUtil.isModelKey(property)) {
            if (modelKeyPredFound) {
               // More than one predicate over model key is not allowed
               throw new IllegalArgumentException(
                     "Multiple predicates on primary key are not allowed.\n" + filter);
            }
            else {
               modelKeyPredFound = true;
            }
         }
      }
   }

   /**
    * ANY may only pair with a positive operator and ALL only with a negative one; predicates
    * without an array operator are not checked. This keeps inversion consistent, because ALL
    * NOT_EQUAL becomes ANY EQUAL, which is also an allowed pair.
    */
   private static void validateArrayOperatorUsage(Filter filter) {
      assert filter != null;
      List<PropertyPredicate> predicates = filter.getCriteria();
   
      for (PropertyPredicate predicate : predicates) {
         ComparisonOperator operator = predicate.getOperator();
         ArrayOperator arrayOperator = predicate.getArrayOperator();
         if (ArrayOperator.ANY.equals(arrayOperator)) {
            // Only positive operators are supported with ANY
            if (TranslatorTools.NEGATIVE_OPERATORS.contains(operator)) {
               throw new UnsupportedOperationException(String.format(
                     "Cannot use array operator %s with comparison operator %s", arrayOperator,
                     operator));
            }
         }
         else if (ArrayOperator.ALL.equals(arrayOperator)) {
            if (!TranslatorTools.NEGATIVE_OPERATORS.contains(operator)) {
               // Invalid predicate (incompatible operator and array operator)
               throw new UnsupportedOperationException(String.format(
                     "Cannot use array operator %s with comparison operator %s", arrayOperator,
                     operator));
            }
         }
      }
   }

   /**
    * Splits the predicates by operator polarity, keeping their relative order in both lists.
    */
   private static List<PropertyPredicate> getNegativePredicates(
         List<PropertyPredicate> predicates,
         Collection<PropertyPredicate> positivePredicates) {
      assert predicates != null;
      assert positivePredicates != null;
      
      List<PropertyPredicate> negativePredicates = new ArrayList<PropertyPredicate>();
      for (PropertyPredicate predicate : predicates) {
         if (TranslatorTools.NEGATIVE_OPERATORS.contains(predicate.getOperator())) {
            negativePredicates.add(predicate);
         }
         else {
            positivePredicates.add(predicate);
         }
      }
      return negativePredicates;
   }

   private Constraint toConstraint(
         final String resourceType,
         List<PropertyPredicate> predicates,
         LogicalOperator operator) {
      // A single predicate is returned unwrapped. Otherwise each predicate becomes one nested
      // constraint under the filter's conjoiner, so an empty list gives a composite with no nested
      // constraints.
      if (predicates.size() == 1) {
         return toConstraint(resourceType, predicates.get(0));
      }
      else {
         CompositeConstraint cc = new CompositeConstraint();
         cc.targetType = resourceType;
         cc.conjoiner = toConjoiner(operator);
         cc.nestedConstraints = new Constraint[predicates.size()];
         
         int i = 0;
         for (PropertyPredicate predicate : predicates) {
            Constraint constraint = toConstraint(resourceType, predicate);
            cc.nestedConstraints[i++] = constraint;
         }
         return cc;
      }
   }

   /**
    * Only the property, operator, value and ignore-case flag are passed on to the converter below.
    */
   private Constraint toConstraint(final String resourceType, PropertyPredicate predicate) {
      return toConstraint(
            resourceType,
            predicate.getProperty(),
            predicate.getOperator(),
            predicate.getComparableValue(),
            predicate.isIgnoreCase());
   }

   private Constraint toConstraint(
         final String resourceType,
         String property,
         ComparisonOperator operator,
         Object comparableValue, boolean ignoreCase) {
      assert property != null;
      assert operator != null;
      assert comparableValue != null;
      if ("@modelKey".equals(property)) {
         return toConstraintForModelKey(resourceType, operator, comparableValue);
      }
      else if ("@type".equals(property)) {
         // '@type' cannot be filtered on directly; the only '@type' constraint in the result is
         // the one added by withAtTypePropertyConstraint.
         throw new UnsupportedOperationException("Cannot filter by non-filterable property: @type");
      }
      else if (isForeignKeyValue(comparableValue)) {
         return toConstraintForForeignKey(resourceType, property, operator, comparableValue);
      }
      else if (ComparisonOperator.LIKE.equals(operator)) {
         return toConstraintForOperatorLike(resourceType, property, comparableValue, ignoreCase);
      } 
      else if (ComparisonOperator.UNSET.equals(operator)) {
         return toConstraintForOperatorUnset(resourceType, property, comparableValue);
      }
      else {
         return toPropertyConstraints(resourceType, property, operator, comparableValue);
      }
   }
   
   /**
    * Maps LIKE to a VISE string comparator. A String template is analyzed into its search text and
    * matching mode. For a KeyValue, the key and the value are analyzed separately, and the search
    * texts are rebuilt into a new KeyValue. The mode then chooses CONTAINS, ENDS_WITH, EQUALS or
    * STARTS_WITH through toComparator.
    */
   private static Constraint toConstraintForOperatorLike(
         final String resourceType,
         String property,
         Object comparableValue, boolean ignoreCase) {
      Object matchValue = null;
      StringMatchingMode mode = null;
      assert (comparableValue instanceof String || comparableValue instanceof KeyValue);
      if (comparableValue instanceof String) {
         StringMatchingInfo analyzeTemplate = OperatorLikeEvaluator.analyzeTemplate((String) comparableValue);
         matchValue = analyzeTemplate.getSearchText();
         mode = analyzeTemplate.getMode();
      }
      if (comparableValue instanceof KeyValue) {
         KeyValue kv = (KeyValue) comparableValue;
        
         StringMatchingInfo nameTemplate = OperatorLikeEvaluator.analyzeTemplate(kv.getKey());
         String name = nameTemplate.getSearchText();
         StringMatchingInfo valueTemplate = OperatorLikeEvaluator.analyzeTemplate(kv.getValue());
         String value = valueTemplate.getSearchText();
         
         // A single comparator applies to both key and value, so their matching modes must agree;
         // for example, Contains on the key with Exact on the value throws.
         if (!nameTemplate.getMode().equals(valueTemplate.getMode())) {
            throw new UnsupportedOperationException(
                  "Comparing KeyValue with LIKE/NOT_LIKE " +
                  "operator requires the same matching semantics for the key and the value.");
         }
         mode = nameTemplate.getMode();
         matchValue = new KeyValue(name, value);
      }
      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = resourceType;
      pc.propertyName = RiseToViseProperty.toViseProperty(property);
      pc.comparator = toComparator(mode);
      pc.comparableValue = matchValue;
      return pc;
   }
   
   /**
    * The value must be a Boolean, otherwise the cast throws ClassCastException. true becomes
    * EQUALS "NULL" and false becomes NOT_EQUALS "NULL".
    */
   private static Constraint toConstraintForOperatorUnset(final String resourceType,
         String property, Object comparableValue) {
      Boolean comparableBoolean = (Boolean) comparableValue;
      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = resourceType;
      pc.propertyName = RiseToViseProperty.toViseProperty(property);
      pc.comparator = comparableBoolean.booleanValue() ? Comparator.EQUALS
            : Comparator.NOT_EQUALS;
      pc.comparableValue = "NULL";
      return pc;
   }

   private static Constraint toConstraintForModelKey(
         final String resourceType,
         ComparisonOperator operator,
         Object comparableValue) {
      // Only EQUAL and IN are accepted for the model key; any other operator throws
      // IllegalArgumentException.
      if (ComparisonOperator.EQUAL.equals(operator) || ComparisonOperator.IN.equals(operator)) {
         return toObjectIdentityConstraintsForModelKey(resourceType, comparableValue);
      }
      else {
         throw new IllegalArgumentException(
               "Invalid comparison operator for model key: " + operator);
      }
   }

   /**
    * A non-collection value yields one identity constraint, and a one-element collection is
    * unwrapped the same way. Otherwise each key becomes one branch of an OR; for example, three
    * keys give an OR composite with three nested identity constraints.
    */
   private static Constraint toObjectIdentityConstraintsForModelKey(
         final String resourceType,
         Object comparableValue) {
      if (!(comparableValue instanceof Collection<?>)) {
         // Singleton value
         return toObjectIdentityConstraintForModelKey(resourceType, comparableValue);
      }

      Collection<?> comparableCollection = (Collection<?>) comparableValue;

      if (comparableCollection.size() == 1) {
         return toObjectIdentityConstraintForModelKey(resourceType, comparableCollection.iterator()
               .next());
      }

      CompositeConstraint cc = new CompositeConstraint();
      cc.targetType = resourceType;
      cc.conjoiner = Conjoiner.OR;
      cc.nestedConstraints = new Constraint[comparableCollection.size()];

      int i = 0;
      for (Object elem : comparableCollection) {
         cc.nestedConstraints[i++] = toObjectIdentityConstraintForModelKey(resourceType, elem);
      }

      return cc;
   }

   private static Constraint toObjectIdentityConstraintForModelKey(final String resourceType,
         Object comparableValue) {
      // The key value becomes the identity target directly; the resourceType parameter is not
      // applied here.
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      // Do not set the resource model
      oc.target = comparableValue;
      return oc;
   }
   
   /**
    * A reference-valued predicate becomes a relation walk. The relation name and the inverse flag
    * are derived from the property, and the related object must match one of the referenced
    * identities. Only EQUAL and IN are accepted; other operators throw.
    */
   private static Constraint toConstraintForForeignKey(
         final String resourceType,
         String property,
         ComparisonOperator operator,
         Object comparableValue) {
      if (ComparisonOperator.EQUAL.equals(operator) || ComparisonOperator.IN.equals(operator)) {
         RelationalConstraint rc = new RelationalConstraint();
         rc.targetType = resourceType;
         rc.relation = RiseToViseProperty.toViseRelation(property);
         rc.hasInverseRelation = RiseToViseProperty.isInverseRelation(property);
         rc.constraintOnRelatedObject = toObjectIdentityConstraints(comparableValue);
         return rc;
      }
      else {
         throw new IllegalArgumentException(
               "Invalid comparison operator for foreign key: " + operator);
      }
   }
   
   /**
    * Decides whether a value refers to another object. A collection is judged by its first element
    * only and is asserted non-empty. A ManagedObjectReference always counts. A URI counts if it is
    * a vAPI URI or the reference service resolves a type for it. String, Number and Boolean values
    * never count. Any other value counts if the service returns a non-null type.
    */
   private boolean isForeignKeyValue(Object comparableValue) {
      if (comparableValue instanceof Collection<?>) {
         Collection<?> comparableCollection = (Collection<?>) comparableValue;
         assert !comparableCollection.isEmpty();
         Object element = comparableCollection.iterator().next();
         return isForeignKeyValue(element);
      }
      else if (comparableValue instanceof ManagedObjectReference) {
         return true;
      }
      else if (comparableValue instanceof URI) {
         URI uri = (URI) comparableValue;
         if (VapiUriSchemeUtil.isVapiUri(uri)) {
            return true;
         }
         String type = _referenceService.getResourceObjectType(uri);
         return type != null;
      }
      else if (comparableValue instanceof String) {
         // String values are never treated as foreign keys
         return false;
      }
      else if (comparableValue instanceof Number) {
         return false;
      }
      else if (comparableValue instanceof Boolean) {
    	 return false;
      }
      
      String type = _referenceService.getResourceObjectType(comparableValue);
      return type != null;
   }
   
   /**
    * Non-IN operators pass the value through unchanged. IN requires a Collection: one element
    * becomes a single EQUAL, and more elements become an OR of EQUALs. For example, IN [a, b]
    * becomes OR(EQUAL a, EQUAL b).
    */
   private static Constraint toPropertyConstraints(
         final String resourceType,
         String property,
         ComparisonOperator operator,
         Object comparableValue) {
      if (!ComparisonOperator.IN.equals(operator)) {
         // Singleton value
         return toPropertyConstraint(resourceType, property, operator, comparableValue);
      }
   
      Collection<?> comparableCollection = (Collection<?>) comparableValue;
   
      if (comparableCollection.size() == 1) {
         return toPropertyConstraint(resourceType, property, ComparisonOperator.EQUAL, 
               comparableCollection.iterator().next());
      }
   
      CompositeConstraint cc = new CompositeConstraint();
      cc.targetType = resourceType;
      cc.conjoiner = Conjoiner.OR;
      cc.nestedConstraints = new Constraint[comparableCollection.size()];
   
      int i = 0;
      for (Object elem : comparableCollection) {
         cc.nestedConstraints[i++] =
               toPropertyConstraint(resourceType, property, ComparisonOperator.EQUAL, elem);
      }
      return cc;
   }
   
   /**
    * Follows the same single, one-element and many-element pattern as the model-key version, but
    * the OR composite here has no target type, because it constrains the related object.
    */
   private static Constraint toObjectIdentityConstraints(Object comparableValue) {
      if (!(comparableValue instanceof Collection<?>)) {
         // Singleton value
         return toObjectIdentityConstaint(comparableValue);
      }

      Collection<?> comparableCollection = (Collection<?>) comparableValue;

      if (comparableCollection.size() == 1) {
         return toObjectIdentityConstaint(comparableCollection.iterator().next());
      }

      CompositeConstraint cc = new CompositeConstraint();

      cc.conjoiner = Conjoiner.OR;
      cc.nestedConstraints = new Constraint[comparableCollection.size()];

      int i = 0;
      for (Object elem : comparableCollection) {
         cc.nestedConstraints[i++] = toObjectIdentityConstaint(elem);
      }
      return cc;
   }

   private static Constraint toObjectIdentityConstaint(Object comparableValue) {
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      // Do not set the resource model
      oc.target = comparableValue;
      return oc;
   }
   
   /**
    * The property name is translated to VISE form by RiseToViseProperty, and the operator is
    * mapped by toComparator, which throws for operators without a direct comparator.
    */
   private static Constraint toPropertyConstraint(
         final String resourceType,
         String property,
         ComparisonOperator operator, 
         Object comparableValue) {
      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = resourceType;
      pc.propertyName = RiseToViseProperty.toViseProperty(property);
      pc.comparator = toComparator(operator);
      pc.comparableValue = comparableValue;
      return pc;
   }
   
   /**
    * A plain Constraint carrying only a target type acts as an empty AND, so it matches every
    * object of resourceType. A null type throws IllegalArgumentException.
    */
   private static Constraint toTypeConstraint(final String resourceType) {
      if (resourceType == null) {
         throw new IllegalArgumentException("Resource type is required for type constraint.");
      }

      // The type is missing only when the WHERE clause is empty. Note that a Constraint is
      // an empty AND constraint. 
      Constraint constraint = new Constraint();
      constraint.targetType = resourceType;
      return constraint;
   }
   
   /**
    * IN, NOT_IN, LIKE, NOT_LIKE and UNSET have no direct comparator and fall through to the
    * IllegalStateException. Callers must handle them first: IN is expanded into EQUALs, LIKE and
    * UNSET have their own paths, and negatives are inverted before they get here.
    */
   private static Comparator toComparator(ComparisonOperator operator) {
      switch (operator) {
      case NOT_EQUAL:
         return Comparator.NOT_EQUALS;
      case EQUAL:
         return Comparator.EQUALS;
      case IN:
         break;
      case NOT_IN:
         break;
      case GREATER:
         return Comparator.GREATER;
      case GREATER_OR_EQUAL:
         return Comparator.GREATER_OR_EQUALS;
      case LESS:
         return Comparator.SMALLER;
      case LESS_OR_EQUAL:
         return Comparator.SMALLER_OR_EQUALS;
      case LIKE:
         break;        
      case NOT_LIKE:
         break;
      case UNSET:
    	 break;
      }
      throw new IllegalStateException("Unsupported comparison operator: " + operator);
   }
   
   /**
    * Maps each string matching mode from the LIKE template analysis to a comparator; Exact becomes
    * plain EQUALS.
    */
   private static Comparator toComparator(StringMatchingMode matchingMode) {
      switch (matchingMode) {
      case Contains:
         return Comparator.CONTAINS;
      case EndsWith:
         return Comparator.ENDS_WITH;
      case Exact:
         return Comparator.EQUALS;
      case StartsWith:
         return Comparator.STARTS_WITH;
      }
      throw new IllegalStateException("Unsupported string matching mode: " + matchingMode);
   }

   /**
    * Only AND and OR exist as logical operators here; any other value throws
    * IllegalStateException.
    */
   private static Conjoiner toConjoiner(LogicalOperator operator) {
      switch (operator) {
      case AND:
         return Conjoiner.AND;
      case OR:
         return Conjoiner.OR;
      }
      throw new IllegalStateException("Uknown logical operator: " + operator);
   }
   
   /**
    * @param query incoming query (non-null)
    * @return true if the queried models clash with aggregated types and
    *          a '@type' property constraint should be added
    */
   private static boolean shouldAddAtTypePropertyConstraint(Query query) {
      assert query != null;
      
      // One clashing model among the queried models is enough to require the '@type' constraint.
      for (String model : query.getResourceModels()) {
         if (DS2_MODELS_CLASH_WITH_DS1_AGGREGATED_TYPES.contains(model)) {
            return true;
         }
      }
      return false;
   }
   
   private static Constraint withAtTypePropertyConstraint(Constraint c, String resourceType) {
      assert c != null;
      
      if (resourceType == null) {
         throw new IllegalArgumentException("Resource type is required for @type property constraint.");
      }

      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = resourceType;
      pc.comparator = Comparator.EQUALS;
      pc.propertyName = "@type";
      pc.comparableValue = resourceType;
      
      // The test is an exact class match and not instanceof, because subclasses such as
      // PropertyConstraint carry conditions that must be kept.
      if (c.getClass() == Constraint.class) { // true type test
         return pc;
      }
      
      if (c instanceof CompositeConstraint) {
         // Reuse the composite constraint
         CompositeConstraint cc = (CompositeConstraint) c;
         if (Conjoiner.AND.equals(cc.conjoiner)) {
            // Mutates the existing AND composite by swapping in a one-longer copy of its nested
            // array.
            cc.nestedConstraints = append(cc.nestedConstraints, pc);
            return cc;
         }
      }
      // Cannot reuse the constraint 'c' -- create a new one
      CompositeConstraint cc = new CompositeConstraint();
      cc.targetType = resourceType;
      cc.conjoiner = Conjoiner.AND;
      cc.nestedConstraints = new Constraint[] { c, pc };
      return cc;
   }
   
   private static Constraint[] append(Constraint[] constraints, Constraint c) {
      assert constraints != null;
      assert c != null;
      
      // Arrays.copyOf pads the new last slot with null, which is then filled; for example, a
      // length-2 array becomes length 3 with c at index 2.
      Constraint[] extended = Arrays.copyOf(constraints, constraints.length + 1);
      extended[extended.length - 1] = c;
      return extended;
   }
}
