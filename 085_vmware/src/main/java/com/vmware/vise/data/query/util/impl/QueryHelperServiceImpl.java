/*
 * Wraps an object reference service and a caller-supplied DataService to build query specs, run
 * them, and flatten their results into property values. The reference lookups (type, server GUID,
 * UID, reference) reject null input and then delegate to the reference service. Property reads go
 * from getProperty or getProperties to buildQuerySpec, then to getData, which sends one query and
 * returns its first result set; the items are then flattened into a PropertyValue array. The
 * polling methods repeat such reads up to 30 times, one second apart. Constraint helpers build,
 * validate and derive target types from constraints; the only instance state is the reference
 * service fixed at construction.
 */
package com.vmware.vise.data.query.util.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.util.PropertyChangeInfo;
import com.vmware.vise.data.query.util.QueryHelperService;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simplify the use of the Query Service.
 */
public final class QueryHelperServiceImpl implements QueryHelperService {
   /**
    * Receives polling failures, interrupt messages, change-detection debug lines and constraint
    * validation warnings.
    */
   private static final Logger _logger = LoggerFactory
         .getLogger(QueryHelperServiceImpl.class);

   /**
    * Zero-length arrays cannot be changed, so one shared instance of each serves every caller.
    */
   public static final Constraint[] EMPTY_CONSTRAINTS = new Constraint[0];
   public static final ResultSet[] EMPTYSET = new ResultSet[0];

   /**
    * Every type and UID lookup goes through this service, including the type resolution done while
    * building constraints and query specs; it is never null after construction.
    */
   private final ObjectReferenceService _objectReferenceService;

   /**
    * Create a QueryHelperServiceImpl instance
    *
    * @param objectReferenceService
    *           service used to resolve object references, must not be null
    */
   public QueryHelperServiceImpl(ObjectReferenceService objectReferenceService) {
      // Validate.notNull throws NullPointerException, so a null service fails here rather than on
      // the first lookup.
      Validate.notNull(objectReferenceService);
      _objectReferenceService = objectReferenceService;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getResourceObjectType(Object ref) {
      // Each reference delegate below makes the same null check first, so the service never
      // receives a null argument from these methods.
      Validate.notNull(ref);
      return _objectReferenceService.getResourceObjectType(ref);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getServerGuid(Object ref) {
      Validate.notNull(ref);
      return _objectReferenceService.getServerGuid(ref);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getUid(Object ref) {
      Validate.notNull(ref);
      return _objectReferenceService.getUid(ref);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object getReference(String id) {
      Validate.notNull(id);
      return _objectReferenceService.getReference(id);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getUid(Object ref, boolean encode) {
      Validate.notNull(ref);
      return _objectReferenceService.getUid(ref, encode);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object getReference(String id, boolean decode) {
      Validate.notNull(id);
      return _objectReferenceService.getReference(id, decode);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   @Override
   public <T> T getProperty(DataService dataService, Object entity,
         String propName) throws Exception {
      // Rejects a null entity or a null or empty name with a localized Exception before any query
      // is built.
      if (entity == null || StringUtils.isEmpty(propName)) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput"));
      }

      // Only the first value whose name exactly equals propName is returned; null comes back both
      // when none matches and when the matching value is null. The cast is unchecked, so a wrong T
      // surfaces as ClassCastException at the caller's assignment.
      PropertyValue[] pvArry = getProperties(dataService, entity, new String[] {propName} );
      for (PropertyValue pv : pvArry) {
         if (pv != null && pv.propertyName != null && pv.propertyName.equals(propName)) {
            return (T) pv.value;
         }
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public  PropertyValue[] getProperty(DataService dataService, Object[] moRefs,
         String propName) throws Exception {
      return getProperties(dataService, moRefs, new String[] { propName });
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyValue[] getProperties(DataService dataService, Object obj,
         String[] propNames) throws Exception {
      return getProperties(dataService, new Object[] {obj}, propNames);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyValue[] getProperties(
         DataService dataService, Object[] objs, String[] propNames)
         throws Exception {

      // ArrayUtils.isEmpty treats null like a zero-length array, so both cases throw the localized
      // invalid-input error.
      if (ArrayUtils.isEmpty(objs) || ArrayUtils.isEmpty(propNames)) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput"));
      }

      Object firstObj = objs[0];
      QuerySpec query = buildQuerySpec(objs, propNames);
      // The query name uses only the first object's UID; for a first UID of "abc" the name is
      // "abc.properties". A null first element fails inside getUid with NullPointerException.
      query.name = getUid(firstObj) + ".properties";

      // getData throws when the response has no usable result set, so a successful return always
      // gives a result here.
      ResultSet result = getData(dataService, query);
      ArrayList<PropertyValue> pvList = new ArrayList<PropertyValue>();
      if (result != null) {
         ResultItem[] resultItems = result.items;
         // Items are flattened only when the first item is non-null. Each returned PropertyValue
         // is stamped with its item's resourceObject, so a caller that queried several objects can
         // tell which object owns each value.
         if (resultItems != null && resultItems.length > 0
               && resultItems[0] != null) {
            for (ResultItem rs : resultItems) {
               for (PropertyValue p : rs.properties) {
                  p.resourceObject = rs.resourceObject;
                  pvList.add(p);
               }
            }
         }
      }

      // An error is thrown only when no values were collected; partial results come back and the
      // error is dropped.
      if (pvList.isEmpty() && result.error != null) {
         throw result.error;
      }
      return pvList.toArray(new PropertyValue[pvList.size()]);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyValue[] getPropertyForRelatedObjects(DataService dataService,
         Object obj, String propertyRelation, String targetType,
         String propName) throws Exception {
      return getPropertiesForRelatedObjects(dataService, obj, propertyRelation, targetType,
            new String[]{ propName});
   }

   /**
   * {@inheritDoc}
   */
   @Override
   public PropertyValue[] getPropertiesForRelatedObjects( DataService dataService,
      Object obj, String propertyRelation, String targetType, String[] propNames)
      throws Exception {

      // Same input rule as getProperties: a null object or empty name list is rejected before any
      // query.
      if ((obj == null) || ArrayUtils.isEmpty(propNames)) {
         throw new Exception(Utils.getLocalizedString("error.invalidQueryInput"));
      }

      // With no relation, the object's own properties are read instead of those of related
      // objects.
      if (StringUtils.isEmpty(propertyRelation)) {
         return getProperties(dataService, obj, propNames);
      }

      // The identity constraint carries obj's resolved type; the relational constraint links
      // results to it through propertyRelation, with hasInverseRelation set to true and targetType
      // as the result type.
      ObjectIdentityConstraint specifiedObject = createObjectIdentityConstraint(obj);

      RelationalConstraint rc = createRelationalConstraint(propertyRelation,
            specifiedObject, true, targetType);

      // No target types are passed, so the query carries a single PropertySpec with a null type.
      QuerySpec query = buildQuerySpec(rc, propNames);
      // For UID "abc" and relation "parent" the name becomes "abc.parent.properties".
      query.name = getUid(obj) + "." + propertyRelation + ".properties";

      ResultSet result = getData(dataService, query);

      ArrayList<PropertyValue> pvList = new ArrayList<>();
      // Unlike getProperties, null items and null values are skipped here, and resourceObject is
      // not stamped onto the values.
      if (result != null && result.items != null) {
         for (ResultItem rs : result.items) {
            if (rs != null && rs.properties != null) {
               for (PropertyValue p : rs.properties) {
                  if (p != null) {
                     pvList.add(p);
                  }
               }
            }
         }
      }

      // As in getProperties, the error is thrown only when the result yielded no values.
      if (pvList.isEmpty() && result.error != null) {
         throw result.error;
      }

      return pvList.toArray(new PropertyValue[pvList.size()]);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ResultSet getData(DataService dataService, QuerySpec query)
         throws Exception {

      RequestSpec spec = new RequestSpec();
      // One query goes into the request, so only the first result set of the response is
      // meaningful.
      spec.querySpec = new QuerySpec[] {query};
      Response resp = new Response();

      resp = dataService.getData(spec);

      ResultSet[] result = resp.resultSet;

      // Callers never get null: no result sets, or a null first set, raises the localized
      // empty-result error.
      if (!ArrayUtils.isEmpty(result) && result[0] != null) {
         return result[0];
      }
      throw new Exception(Utils.getLocalizedString("error.emptyResult"));
   }

   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   @Override
   public <T> T findPropertyValueIn(String propertyName,
         List<ResultItem> items) {
      // Both a null and an empty list give null, the same value as a property that was not found.
      if (CollectionUtils.isEmpty(items)) {
         return null;
      }

      // Items are scanned in list order and the first match wins; items with null or empty
      // property arrays are skipped.
      for (ResultItem item : items) {
         PropertyValue[] propertyValues = item.properties;
         if (ArrayUtils.isEmpty(propertyValues)) {
            continue;
         }
         for (PropertyValue pv : propertyValues) {
            if (pv.propertyName.equals(propertyName)) {
               return (T) pv.value;
            }
         }
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean checkProperties(PropertyValue[] pvArray,
         String[] propNames) {
      // Fewer values than requested names can never cover them all, so this returns false early;
      // for names {"name","parent"} and a single value the answer is false.
      if (pvArray == null || propNames == null || pvArray.length < propNames.length) {
         return false;
      }

      Set<String> propSet = new HashSet<String>();
      for (PropertyValue pv : pvArray) {
         // One null value fails the whole check, even a value for a property that was not
         // requested.
         if (pv == null || pv.value == null) {
            return false;
         }
         propSet.add(pv.propertyName);
      }

      for (String propName : propNames) {
         // Null entries in propNames are ignored, so {"name", null} only needs a "name" value.
         if (propName != null && !propSet.contains(propName)) {
            return false;
         }
      }
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object[] findMoRefsIn(ResultSet result) {
      // A null result or one without items gives null rather than an empty array.
      Object[] refs = null;
      if (result != null) {
         ResultItem[] retrievedItems = result.items;
         if (retrievedItems != null && retrievedItems.length > 0) {
            // The array's component type is the class of the first item's resourceObject, so
            // callers can cast it to a typed array; an item of another class would make the store
            // throw ArrayStoreException.
            refs = (Object[]) Array.newInstance(
                  retrievedItems[0].resourceObject.getClass(), retrievedItems.length);
            for (int j = 0; j < retrievedItems.length; j++) {
               refs[j] = retrievedItems[j].resourceObject;
            }
         }
      }
      return refs;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getLocalizedString(String key) {
      return Utils.getLocalizedString(key);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean waitUntilSearchable(DataService dataService,
         Object mobRef, String[] propNames) {
      return waitUntilStatusChange(dataService, mobRef, propNames, true);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean waitUntilSearchable(DataService dataService, Object mobRef) {
      // Without explicit names, searchability is judged by the "name" property alone.
      return waitUntilSearchable(dataService, mobRef, new String[] { "name" });
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean waitUntilNotSearchable(DataService dataService,
         Object mobRef, String[] propNames) {
      return waitUntilStatusChange(dataService, mobRef, propNames, false);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean waitUntilNotSearchable(DataService dataService,
         Object mobRef) {
      return waitUntilNotSearchable(dataService, mobRef, new String[] { "name" });

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean waitUntilStatusChange(DataService dataService,
         Object mobRef, String[] propNames, boolean shouldBeSearchable) {
      // At most 30 attempts with a one-second sleep after each failed one, so a wait that never
      // succeeds lasts about 30 seconds plus query time. A successful check breaks out before the
      // sleep.
      final int NUMBER_OF_ATTEMPTS = 30;
      PropertyValue[] pvArray = null;
      boolean syncSuccesfully = false;

      int count = 0;
      while (count < NUMBER_OF_ATTEMPTS) {
         try {
            pvArray = getProperties(dataService, mobRef, propNames);
            boolean hasProtPropValues = checkProperties(pvArray, propNames);
            // Searchable means checkProperties holds: every requested name has a non-null value.
            if (shouldBeSearchable && hasProtPropValues) {
               syncSuccesfully = true;
               break;
            } else if (!shouldBeSearchable && !hasProtPropValues) {
               syncSuccesfully = true;
               break;
            }
         } catch (Exception e) {
            // Query failures are only logged and never reach the caller.
            _logger.error(e.getLocalizedMessage());
         }
         // An interrupt only cuts the current sleep short; the loop keeps counting attempts.
         try {
            Thread.sleep(1000);
         } catch (InterruptedException e) {
            _logger.error(e.getLocalizedMessage());
         }
         count++;
      }
      return syncSuccesfully;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Boolean waitUntilPropertyChanged(
         DataService dataService, Object mobRef, PropertyChangeInfo propInfo) throws Exception {
      // Unlike waitUntilStatusChange, exceptions from getProperty are not caught and end the wait
      // at once; propInfo alone decides what counts as a change.
      String propertyName = propInfo.getPropertyName();
      final int NUMBER_OF_ATTEMPTS = 30;
      boolean objectChanged = false;

      int count = 0;
      _logger.debug("Start waiting for change in property '" + propertyName + "' on " +
            "object " + getUid(mobRef));
      while (count < NUMBER_OF_ATTEMPTS) {
         // getProperty throws on a null object or an empty property name, so bad input fails on
         // the first attempt.
         Object currentPropValue = getProperty(dataService, mobRef, propertyName);
         objectChanged = propInfo.isChanged(currentPropValue);
         if(objectChanged){
            _logger.debug("Property '" + propertyName + "' on " +
                  "object " + getUid(mobRef) + " has changed!");
            break;
         }
         _logger.debug("No change detected for property '" + propertyName + "' on " +
               "object " + getUid(mobRef));
         // A failed or interrupted sleep is logged and the attempt still counts toward the 30.
         try{
             Thread.sleep(1000);
         }
         catch(Exception e){
             _logger.error(e.getLocalizedMessage());
          }
         count++;
      }
      return objectChanged;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public QuerySpec buildQuerySpec(Object obj, String[] propNames) {
      // The identity constraint gets no targetType here, unlike createObjectIdentityConstraint;
      // the resolved type goes into the single PropertySpec instead.
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = obj;
      String targetType = getResourceObjectType(obj);
      Set<String> targetTypes = new HashSet<>();
      targetTypes.add(targetType);
      return buildQuerySpec(oc, propNames, targetTypes);
   }

   @Override
   public QuerySpec buildQuerySpec(Object[] objs,
         String[] propNames) {
      // A null objs throws NullPointerException. A zero-length array yields an OR composite with
      // no nested constraints and no property specs.
      if (objs.length == 1) {
         return buildQuerySpec(objs[0], propNames);
      } else {
         CompositeConstraint cc = new CompositeConstraint();
         cc.conjoiner = Conjoiner.OR;
         Constraint[] nestedConstraints = new Constraint[objs.length];
         // A set collapses repeated types: three objects of types A, A and B give two
         // PropertySpecs, A and B, each with all propNames.
         Set<String> targetTypes = new HashSet<>();
         String targetType = null;
         for (int index = 0; index < objs.length; index++) {
            ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
            oc.target = objs[index];
            nestedConstraints[index] = oc;
            targetType = getResourceObjectType(oc.target);
            targetTypes.add(targetType);
         }
         cc.nestedConstraints = nestedConstraints;
         return buildQuerySpec(cc, propNames, targetTypes);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public QuerySpec buildQuerySpec(Constraint constraint, String[] propNames) {
      // A null type set produces one PropertySpec with a null type.
      return buildQuerySpec(constraint, propNames, null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public QuerySpec buildQuerySpec(Constraint constraint, String[] propNames, Set<String> targetTypes) {
      QuerySpec query = new QuerySpec();
      ResourceSpec resSpec = new ResourceSpec();
      resSpec.constraint = constraint;
      List<PropertySpec> pSpecs = new ArrayList<>();
      // HashSet iteration order fixes the order of the specs, so it is not predictable. Every spec
      // references the same propNames array, so a later change to that array shows in all of them.
      if (targetTypes != null) {
         for (String targetType : targetTypes) {
            PropertySpec ps = createPropertySpec(propNames, targetType);
            pSpecs.add(ps);
         }
      } else {
         PropertySpec ps = createPropertySpec(propNames, null);
         pSpecs.add(ps);
      }
      resSpec.propertySpecs = pSpecs.toArray(new PropertySpec[0]);
      query.resourceSpec = resSpec;
      return query;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertySpec createPropertySpec(String[] propertyNames, String targetType) {
      // The names array is stored by reference, not copied.
      PropertySpec propSpec = new PropertySpec();
      propSpec.type = targetType;
      propSpec.propertyNames = propertyNames;
      return propSpec;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ResourceSpec createEmptyResourceSpec() {
      // The spec names no properties and has a null type; no constraint is set, so the caller must
      // add one before querying.
      PropertySpec propSpec = new PropertySpec();
      propSpec.propertyNames = new String[0];

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.propertySpecs = new PropertySpec[] { propSpec };
      return resourceSpec;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean areEquivalent(QuerySpec a, QuerySpec b) {
      // Two nulls, or the same instance, are equivalent.
      if (a == b) {
         return true;
      }

      if (a == null || b == null) {
         return false;
      }

      // Each part is compared with its own class's equals, so the result follows how those classes
      // define equality.
      return Objects.equals(a.resourceSpec, b.resourceSpec)
            && Objects.equals(a.resultSpec, b.resultSpec)
            && Objects.equals(a.options, b.options);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String, Set<String>> getQueryProperties(QuerySpec query,
         boolean mayHaveHeterogenousConstraints) {
      // A missing query, resource spec or property specs gives an empty, mutable map.
      if (query == null || query.resourceSpec == null
            || ArrayUtils.isEmpty(query.resourceSpec.propertySpecs)) {
         return new HashMap<>();
      }

      Map<String, Set<String>> queryProperties = new HashMap<>();
      // For example, an OR composite of a VM reference and a Host reference with heterogeneous
      // constraints allowed gives {VM, Host}; without that flag the two types disagree, and unless
      // the composite has its own targetType the set is empty.
      Set<String> constraintTypes = getConstraintTargetTypes(
            query.resourceSpec.constraint, mayHaveHeterogenousConstraints);
      PropertySpec[] propertySpecs = query.resourceSpec.propertySpecs;

      // An empty type set becomes the wildcard "*", so untyped specs are still recorded. This
      // works because getConstraintTargetTypes returns a mutable set.
      if (constraintTypes != null && constraintTypes.isEmpty()) {
         constraintTypes.add("*");
      }

      for (PropertySpec propertySpec : propertySpecs) {
         if (!checkPropertySpec(propertySpec)) {
            continue;
         }
         // An untyped spec is filed under every constraint type; a typed spec only under its own
         // type. In the example above, an untyped spec ["name"] gives {VM:{name}, Host:{name}}, or
         // {"*":{name}} without the flag.
         if (StringUtils.isEmpty(propertySpec.type)) {
            for (String constraintType : constraintTypes) {
               addQueryProperties(queryProperties,
                     constraintType, propertySpec.propertyNames);
            }
         } else {
            addQueryProperties(queryProperties,
                  propertySpec.type, propertySpec.propertyNames);
         }
      }
      return queryProperties;
   }

   /**
    * Adds the given properties, without a ".@formatted" suffix, to the set
    * kept for the given type.
    */
   private void addQueryProperties(Map<String, Set<String>> queryProperties,
         String type, String[] properties) {
      // The set for a type is created on first use, so names from several specs for one type merge
      // and duplicates collapse.
      Set<String> typeProperties = queryProperties.get(type);
      if (typeProperties == null) {
         typeProperties = new HashSet<>();
         queryProperties.put(type, typeProperties);
      }

      for (String propertyName : properties) {
         typeProperties.add(Utils.stripIfEndsWith(propertyName, ".@formatted"));
      }
   }

   /**
    * A property spec counts only if it has no relation and names at least
    * one property.
    */
   private boolean checkPropertySpec(PropertySpec propertySpec) {
      if (propertySpec == null
            || !StringUtils.isEmpty(propertySpec.relation)
            || ArrayUtils.isEmpty(propertySpec.propertyNames)) {
         return false;
      }
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RelationalConstraint createRelationalConstraint(String relationship,
         Constraint constraintOnRelatedObject,
         Boolean hasInverseRelation, String targetType) {
      // No checks here: an empty relation is accepted now and rejected only by
      // validateQueryConstraint.
      RelationalConstraint rc = new RelationalConstraint();
      rc.relation = relationship;
      rc.hasInverseRelation = hasInverseRelation;
      rc.constraintOnRelatedObject = constraintOnRelatedObject;
      rc.targetType = targetType;
      return rc;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Constraint createConstraintForRelationship(Object obj, String relationship,
         String targetType) {
      // The identity constraint carries obj's resolved type, and hasInverseRelation is always
      // true; a null obj fails in the type lookup with NullPointerException.
      ObjectIdentityConstraint oc = createObjectIdentityConstraint(obj);

      RelationalConstraint rc = createRelationalConstraint(relationship,
            oc, true, targetType);

      return rc;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyConstraint createPropertyConstraint(String objectType,
         String propertyName, Comparator comparator, Object comparableValue) {
      // Nothing is validated here; a null comparator is caught only by validateQueryConstraint.
      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = objectType;
      pc.propertyName = propertyName;
      pc.comparator = comparator;
      pc.comparableValue = comparableValue;
      return pc;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Constraint combineIntoSingleConstraint(Constraint[] constraints,
         Conjoiner conjoiner) {
      Constraint combinedConstraint = null;
      // A null or empty array gives null. A single constraint is returned as is, unwrapped, so the
      // conjoiner is ignored.
      if (ArrayUtils.isEmpty(constraints)) {
         return null;
      }

      if (constraints.length == 1) {
         return constraints[0];
      }

      combinedConstraint = createCompositeConstraint(constraints, conjoiner);

      return combinedConstraint;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Constraint combineIntoSingleConstraint(Object[] objects,
         Conjoiner conjoiner) {
      Constraint combinedConstraint = null;
      if (ArrayUtils.isEmpty(objects)) {
         return null;
      }

      Constraint[] nestedConstraints = new Constraint[objects.length];
      // Each object becomes an identity constraint with its type resolved now, even when there is
      // only one object. That single constraint is returned unwrapped, ignoring the conjoiner.
      for (int index = 0; index < objects.length; index++) {
         ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
         oc.target = objects[index];
         oc.targetType = getResourceObjectType(objects[index]);
         nestedConstraints[index] = oc;
      }

      if (objects.length == 1) {
         return nestedConstraints[0];
      }

      combinedConstraint = createCompositeConstraint(
            nestedConstraints,conjoiner);

      return combinedConstraint;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public CompositeConstraint createCompositeConstraint(
         Constraint[] nestedConstraints, Conjoiner conjoiner) {
      CompositeConstraint compositeConstraint = new CompositeConstraint();
      // The array is stored by reference, so later changes to it alter the composite.
      compositeConstraint.nestedConstraints = nestedConstraints;
      compositeConstraint.conjoiner = conjoiner;
      return compositeConstraint;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectIdentityConstraint createObjectIdentityConstraint(Object obj) {
      ObjectIdentityConstraint oc = new ObjectIdentityConstraint();
      oc.target = obj;
      // Resolving the type here makes a null obj fail at once with NullPointerException.
      oc.targetType = getResourceObjectType(obj);
      return oc;
   }

   /**
    * Validate a Constraint from a Relational perspective (e.g. the
    * parent object and its children have valid definition)
    *
    * @param constraint
    *           The Constraint to validate
    * @return true if constraints are valid, false otherwise
    */
   @Override
   public boolean validateQueryConstraint(Constraint constraint) {
      // Validation recurses through the constraint tree: identity needs a target, relational needs
      // a relation and a valid related constraint, composite needs non-empty children, a conjoiner
      // and all children valid, and property needs a comparator.
      if (constraint == null) {
         _logger.warn("Invalid constraint: constraint is null");
         return false;
      }

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
         boolean isValid = oic.target != null;
         if (!isValid) {
            _logger.warn("Invalid constraint: constraint target is null");
         }
         return isValid;
      }

      if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         if (StringUtils.isEmpty(rc.relation)) {
            _logger.warn("Invalid constraint: relational constraint's relation is null");
            return false;
         }
         // A null related constraint fails at the null check above, with its warning.
         return validateQueryConstraint(rc.constraintOnRelatedObject);
      }

      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         if (cc.nestedConstraints == null) {
            _logger.warn("Invalid composite constraint: nested constraints are null");
            return false;
         }
         if (cc.nestedConstraints.length == 0) {
            _logger.warn("Invalid composite constraint: nested constraints are empty");
            return false;
         }
         if (cc.conjoiner == null) {
            _logger.warn("Invalid composite constraint: conjoiner is null");
            return false;
         }
         // The check stops at the first invalid child, so warnings are logged for that child only.
         for (Constraint c : cc.nestedConstraints) {
            if (!validateQueryConstraint(c)) {
               return false;
            }
         }
      } else if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         boolean isValid = pc.comparator != null;
         if (!isValid) {
            _logger.warn("Invalid constraint: property constraint comparator is null");
         }
         return isValid;
      }
      // Composites that passed every check, and any other Constraint subtype, count as valid.
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Set<String> getConstraintTargetTypes(Constraint constraint,
      boolean mayHaveHeterogenousConstraints) {
      // An inverse relational constraint gives no types, so getQueryProperties files untyped specs
      // under "*".
      if (constraint != null && constraint instanceof RelationalConstraint &&
          ((RelationalConstraint) constraint).hasInverseRelation) {
         return new HashSet<>();
      }

      // Default is the constraint's own targetType; for identity constraints it is replaced by the
      // type resolved from the target.
      String targetType = constraint == null ? null : constraint.targetType;

      if (constraint instanceof ObjectIdentityConstraint) {
         targetType = _objectReferenceService.getResourceObjectType(
               ((ObjectIdentityConstraint) constraint).target);
      } else if (constraint instanceof CompositeConstraint) {
         Constraint[] nestedConstraints = (
               (CompositeConstraint) constraint).nestedConstraints;
         // Null children are treated like an empty array, so the composite's own targetType is
         // used.
         if (nestedConstraints == null) {
            nestedConstraints = new Constraint[0];
         }

         Set<String> nestedTypes = new HashSet<>();
         for (Constraint nestedConstraint: nestedConstraints) {
            // Each child's types are found recursively and merged.
            Set<String> nestedConstraintTypes = getConstraintTargetTypes(nestedConstraint,
                  mayHaveHeterogenousConstraints);
            if (!nestedConstraintTypes.isEmpty()) {
               nestedTypes.addAll(nestedConstraintTypes);
            }
         }

         // When heterogeneous constraints are allowed, all child types are returned, such as {VM,
         // Host}. Otherwise a child type is used only if every child agrees on it; when they
         // disagree, the composite's own targetType stays.
         if (!nestedTypes.isEmpty()) {
            if (mayHaveHeterogenousConstraints) {
               return nestedTypes;
            } else if (nestedTypes.size() == 1) {
               targetType = nestedTypes.iterator().next();
            }
         }
      }

      // Both branches return a new mutable set; getQueryProperties relies on this when it adds
      // "*".
      return StringUtils.isEmpty(targetType) ? new HashSet<>() :
         new HashSet<>(Arrays.asList(new String[]{targetType}));
   }

   @Override
   public String getConstraintTargetType(Constraint constraint) {
      // Heterogeneous types are not merged here, and the result is null unless exactly one type is
      // found.
      Set<String> constraintTargetTypes = getConstraintTargetTypes(constraint, false);
      if (constraintTargetTypes != null && constraintTargetTypes.size() == 1) {
         return constraintTargetTypes.iterator().next();
      }
      return null;
   }

}
