/*
 * Wraps another DynamicProviderAdapter and rewrites quick search queries into a query it can run.
 * Requests with no query whose constraint names the single type "QuickSearch" pass straight
 * through. Otherwise each such query is validated, and its search term, tag references and
 * customFields constraints are extracted. These are rebuilt as EXCEPT(match, exclusions), where
 * match is an OR of name-contains constraints over a fixed list of child types plus VM guest IP,
 * ANDed with any tag relations and positive customFields. The wrapped adapter runs the rebuilt
 * request, and each quick search result set is reordered by resource kind.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.adapters.core.mixfed.MixedFederationInventoryServiceTracker;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.internal.DynamicProviderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link DynamicProviderAdapter} that transforms quick search queries into
 * smart search queries.
 *
 */
final class QuickSearchDynamicProviderAdapter implements
      DynamicProviderAdapter {

   /**
    * Used only to log the rewritten query, and the query is rendered to a string only when debug
    * logging is on.
    */
   private static final Logger _logger = LoggerFactory
         .getLogger(QuickSearchDynamicProviderAdapter.class);

   // Types
   private static final String VM = "VirtualMachine";
   private static final String MANAGED_ENTITY = "ManagedEntity";
   private static final String MOR_TYPE_CATEGORY = "InventoryServiceCategory";
   private static final String MOR_TYPE_TAG = "InventoryServiceTag";
   /**
    * The prefixed names are the type names placed in queries and checked by isTaggingType. The
    * unprefixed MOR_TYPE_ names are compared with ManagedObjectReference.getType() when ranking
    * results.
    */
   private static final String TYPE_CATEGORY = "inventoryservice:"
         + MOR_TYPE_CATEGORY;
   private static final String TYPE_TAG = "inventoryservice:"
         + MOR_TYPE_TAG;

   // Properties
   private static final String GUEST_IP_ADDRESS = "guest.ipAddress";
   private static final String NAME = "name";
   private static final String TAGS = "tags";
   private static final String CUSTOM_FIELDS = "customFields";
   private static final String ID = "id";

   // Comparators for customFields
   private static final Collection<Comparator> CUSTOM_FIELDS_POSITIVE_COMPARATORS =
         new HashSet<Comparator>();
   /**
    * NOT_EQUALS is accepted on the AND side because such a constraint is moved to the exclude
    * branch and flipped to EQUALS there. The exclude side itself rejects NOT_EQUALS.
    */
   private static final Collection<Comparator> CUSTOM_FIELDS_NEGATIVE_COMPARATORS;

   static {
      // Both sets are filled once at class load and only read afterwards, by the two customFields
      // validators.
      CUSTOM_FIELDS_POSITIVE_COMPARATORS.add(Comparator.CONTAINS);
      CUSTOM_FIELDS_POSITIVE_COMPARATORS.add(Comparator.EQUALS);
      CUSTOM_FIELDS_POSITIVE_COMPARATORS.add(Comparator.NOT_EQUALS);
      CUSTOM_FIELDS_POSITIVE_COMPARATORS.add(Comparator.ENDS_WITH);
      CUSTOM_FIELDS_POSITIVE_COMPARATORS.add(Comparator.STARTS_WITH);
      CUSTOM_FIELDS_NEGATIVE_COMPARATORS = new HashSet<Comparator>();
      CUSTOM_FIELDS_NEGATIVE_COMPARATORS.add(Comparator.CONTAINS);
      CUSTOM_FIELDS_NEGATIVE_COMPARATORS.add(Comparator.EQUALS);
      CUSTOM_FIELDS_NEGATIVE_COMPARATORS.add(Comparator.ENDS_WITH);
      CUSTOM_FIELDS_NEGATIVE_COMPARATORS.add(Comparator.STARTS_WITH);
   }

   // Only these types are used in quick search queries
   private static final Collection<String> QUICK_SEARCH_CHILD_TYPES = Arrays
         .asList("ClusterComputeResource",
               "Datacenter", "Datastore", "DistributedVirtualPortgroup",
               "DistributedVirtualSwitch", "Folder", "HostSystem", "Network",
               "OpaqueNetwork", "ResourcePool", "StoragePod",
               VM, TYPE_CATEGORY, TYPE_TAG, "com.vmware.content.library.Item",
               "com.vmware.content.Library");

   // Matches system folders, which are excluded from the results
   private static final PropertyConstraint isSystemFolder;

   // Matches root resource pools, which are excluded from the results
   private static final PropertyConstraint isRootResourcePool;

   // The adapter being decorated
   private final DynamicProviderAdapter _dpa;

   // Inventory service tracker
   private final MixedFederationInventoryServiceTracker _invSvcTracker;

   static {
      // These two constraint instances are shared by every rewritten query. They are added by
      // reference as the first two exclusions of each query rather than copied.
      isSystemFolder= new PropertyConstraint();
      isSystemFolder.targetType = "Folder";
      isSystemFolder.propertyName = "isSystemFolder";
      isSystemFolder.comparator = Comparator.EQUALS;
      isSystemFolder.comparableValue = Boolean.TRUE;

      isRootResourcePool = new PropertyConstraint();
      isRootResourcePool.targetType = "ResourcePool";
      isRootResourcePool.propertyName ="isRootRP";
      isRootResourcePool.comparator = Comparator.EQUALS;
      isRootResourcePool.comparableValue = Boolean.TRUE;

   }

   /**
    * Creates an instance.
    *
    * @param dpa an adapter; cannot be {@code null}
    * @param invSvcTracker the inventory service tracker; cannot be {@code null}
    */
   QuickSearchDynamicProviderAdapter(
         DynamicProviderAdapter dpa,
         MixedFederationInventoryServiceTracker invSvcTracker) {

      // Assertions are checked only when the JVM runs with assertions enabled, so a null here
      // would otherwise surface later as a NullPointerException.
      assert dpa != null;
      assert invSvcTracker != null;

      _dpa = dpa;
      _invSvcTracker = invSvcTracker;
   }

   @Override
   public Response getData(RequestSpec request) throws Exception {
      assert request != null;

      // Requests with no quick search query skip every rewriting step.
      if (!containsQuickSearchQuery(request)) {
         // Nothing to transform.
         return _dpa.getData(request);
      }

      // The original request is kept because sorting afterwards needs its queries to tell which
      // result sets came from quick search queries.
      RequestSpec executable = toExecutable(request);

      Response response = _dpa.getData(executable);

      // Sorting relies on result set i answering query i. toExecutable keeps every query at its
      // index, so the rewritten request and the original line up.
      sortQuickSearchResultsByChildType(response, request);

      return response;
   }

   @Override
   public String toString() {
      // Delegates so that the wrapper looks the same as the adapter it wraps.
      return _dpa.toString();
   }

   private static boolean containsQuickSearchQuery(RequestSpec request) {
      assert request != null;
      assert request.querySpec != null;

      // A single quick search query is enough. In a mixed request the other queries pass through
      // toExecutable unchanged.
      for (QuerySpec query : request.querySpec) {
         if (isQuickSearchQuery(query)) {
            return true;
         }
      }

      return false;
   }

   private static boolean isQuickSearchQuery(QuerySpec query) {
      assert query != null;

      // A query qualifies only when its constraint names exactly one type and that type is
      // "QuickSearch". For example, types {"QuickSearch", "VirtualMachine"} give false.
      String[] types =
            Utils.getTypeNamesFromConstraint(query.resourceSpec.constraint);

      if (types.length != 1) {
         return false;
      }

      return "QuickSearch".equals(types[0]);
   }

   private RequestSpec toExecutable(RequestSpec request) {
      assert request != null;

      // Same length and order as the incoming array, so index i of the response still matches
      // index i of the original request.
      QuerySpec[] queries = new QuerySpec[request.querySpec.length];
      for (int i = 0; i < request.querySpec.length; i++) {
         QuerySpec query = toExecutable(request.querySpec[i]);
         queries[i] = query;
      }

      RequestSpec executable = new RequestSpec();
      executable.querySpec = queries;
      // Only these two fields are set on the new RequestSpec.
      executable.enableProfiling = request.enableProfiling;

      return executable;
   }

   private QuerySpec toExecutable(QuerySpec query) {
      assert query != null;

      // Ordinary queries are returned as the same instance.
      if (!isQuickSearchQuery(query)) {
         return query;
      }

      // Validation must come first. The extractors below cast and assert on constraint shapes that
      // only validation guarantees, and an unsupported shape throws UnsupportedOperationException,
      // which fails the whole getData call.
      validateQuickSearchQuery(query);

      String searchTerm = getSearchTerm(query.resourceSpec.constraint);

      List<ManagedObjectReference> tagObjects =
            getTags(query.resourceSpec.constraint);

      List<PropertyConstraint> cfConstraints =
            getCustomFieldsConstraints(query.resourceSpec.constraint);

      List<PropertyConstraint> cfExcludeConstraints =
            getCustomFieldsConstraintsToExclude(query.resourceSpec.constraint);

      Collection<String> select = getSelect(query);

      // Auto-unboxing here cannot meet null, because validation rejected a missing limit.
      int limit = query.resultSpec.maxResultCount;

      QuerySpec executable = toQuickSearchQuery(searchTerm,
            tagObjects,
            cfConstraints,
            cfExcludeConstraints,
            select,
            limit,
            query.name);
      // toQuickSearchQuery builds a fresh spec, so options are carried over explicitly. The
      // incoming resultSpec ordering is not carried over.
      executable.options = query.options;

      if (_logger.isDebugEnabled()) {
         String queryAsString = Utils.renderQuerySpec(executable);
         _logger.debug("Transformed quick search query: " + queryAsString);
      }

      return executable;
   }

   private static void validateQuickSearchQuery(QuerySpec query) {
      assert query != null;
      assert query.resourceSpec != null;
      assert query.resultSpec != null;

      // Three constraint shapes are accepted: a bare searchTerm PropertyConstraint; an AND of one
      // searchTerm with tags and customFields; or an EXCEPT whose first branch is one of those and
      // whose second branch holds customFields to exclude.
      if (query.resourceSpec.constraint instanceof PropertyConstraint) {
         validateSearchTermPropertyConstraint(
               (PropertyConstraint) query.resourceSpec.constraint);
      } else if (query.resourceSpec.constraint instanceof CompositeConstraint) {

         CompositeConstraint cc =
               (CompositeConstraint) query.resourceSpec.constraint;

         if (Conjoiner.AND.equals(cc.conjoiner)) {
            validateConjunctionCompositeConstraint(cc);
         } else if (Conjoiner.EXCEPT.equals(cc.conjoiner)) {
            validateExceptCompositeConstraint(cc);
         } else {
            throw new UnsupportedOperationException(
                  "Unexpected conjoiner in quick search query composite contrasint: "
                        + cc.conjoiner);
         }
      } else {
         throw new UnsupportedOperationException(
               "Unexpected constraint in quick search query: "
                     + query.resourceSpec.constraint);
      }

      // An empty propertySpecs array is allowed, and getSelect then selects nothing. A null array
      // or more than one spec is rejected.
      if (query.resourceSpec.propertySpecs == null) {
         throw new UnsupportedOperationException(
               "Missing PropertySpec in quick search query");
      }
      if (query.resourceSpec.propertySpecs.length > 1) {
         throw new UnsupportedOperationException(
               "Multiple PropertySpecs for quick search");
      }

      // The limit must be present and positive, so 0 or -5 is rejected. It becomes maxResultCount
      // of the rewritten query.
      if (query.resultSpec.maxResultCount == null) {
         throw new UnsupportedOperationException(
               "Limit is required for quick search query");
      }
      if (query.resultSpec.maxResultCount <= 0) {
         throw new UnsupportedOperationException(
               "Limit must be positive for quick search query: "
                     + query.resultSpec.maxResultCount);
      }
      // The ordering must be exactly one spec with exactly one property, "id". It is only checked
      // here; the rewritten query gets the default ordering instead.
      if (query.resultSpec.order == null) {
         throw new UnsupportedOperationException(
               "Ordering spec must not be null for quick search query");
      }
      if (query.resultSpec.order.orderingProperties == null) {
         throw new UnsupportedOperationException(
               "No ordering properties spec for quick search query");
      }
      if (query.resultSpec.order.orderingProperties.length != 1) {
         throw new UnsupportedOperationException(
               "Unexpected number of ordering properties spec for quick search query: "
                     + query.resultSpec.order.orderingProperties.length);
      }

      OrderingPropertySpec orderingPropSpec =
            query.resultSpec.order.orderingProperties[0];

      if (orderingPropSpec.propertyNames == null) {
         throw new UnsupportedOperationException(
               "No ordering properties for quick search query");
      }
      if (orderingPropSpec.propertyNames.length != 1) {
         throw new UnsupportedOperationException(
               "Unexpected number of ordering properties for quick search query:"
                     + orderingPropSpec.propertyNames.length);
      }
      if (!ID.equals(orderingPropSpec.propertyNames[0])) {
         throw new UnsupportedOperationException(
               "Ordering by unexpected property for quick search query:"
                     + orderingPropSpec.propertyNames[0]);
      }
   }

   private static void validateExceptCompositeConstraint(CompositeConstraint cc) {
      // Branch 0 says what to include and branch 1 says what to remove from it.
      if (cc.nestedConstraints.length != 2) {
         throw new UnsupportedOperationException(
               "EXCEPT Composite constraint has unexpected number of constraints: "
                     + cc.nestedConstraints.length);
      }
      // The first branch may be a bare searchTerm constraint or an AND. Any other conjoiner,
      // including a nested EXCEPT, is rejected.
      if (cc.nestedConstraints[0] instanceof PropertyConstraint) {
         validateSearchTermPropertyConstraint(
               (PropertyConstraint) cc.nestedConstraints[0]);
      } else if (cc.nestedConstraints[0] instanceof CompositeConstraint) {
         CompositeConstraint nestedCc =
               (CompositeConstraint) cc.nestedConstraints[0];

         if (!Conjoiner.AND.equals(nestedCc.conjoiner)) {
            throw new UnsupportedOperationException(
                  "Conjoiner in inner Composite constraint for quick search "
                        + "cannot be: " + nestedCc.conjoiner);
         }
         validateConjunctionCompositeConstraint(
               (CompositeConstraint) cc.nestedConstraints[0]);
      } else {
         throw new UnsupportedOperationException(
               "Unexpected first EXCEPT contraint in quick search query: "
                     + cc.nestedConstraints[0].getClass());
      }

      // The second branch holds one customFields constraint or an OR of them, each with a
      // comparator from the negative set. An OR with no nested constraints passes the loop.
      if (cc.nestedConstraints[1] instanceof PropertyConstraint) {
         validateNegativeCustomFieldsConstraint(
               (PropertyConstraint) cc.nestedConstraints[1]);
      } else if (cc.nestedConstraints[1] instanceof CompositeConstraint) {
         CompositeConstraint nestedCc =
               (CompositeConstraint) cc.nestedConstraints[1];

         if (!Conjoiner.OR.equals(nestedCc.conjoiner)) {
            throw new UnsupportedOperationException(
                  "Unexpected conjoiner of second EXCEPT constraint in quick search query: "
                        + nestedCc.conjoiner);
         }

         for (Constraint constraint : nestedCc.nestedConstraints) {
            if (!(constraint instanceof PropertyConstraint)) {
               throw new UnsupportedOperationException(
                     "Unexpected nested constraint of second EXCEPT contraint in quick search query: "
                           + constraint.getClass());
            }
            validateNegativeCustomFieldsConstraint(
                  (PropertyConstraint) constraint);
         }
      } else {
         throw new UnsupportedOperationException(
               "Unexpected second EXCEPT contraint in quick search query: "
                     + cc.nestedConstraints[1].getClass());
      }
   }

   private static void validateConjunctionCompositeConstraint(
         CompositeConstraint cc) {
      // Exactly one searchTerm constraint is required among the AND members. customFields
      // constraints and tag relations may appear any number of times.
      boolean foundSearchTerm = false;

      for (Constraint constraint : cc.nestedConstraints) {
         if (constraint instanceof PropertyConstraint) {
            PropertyConstraint pc = (PropertyConstraint) constraint;
            // Any PropertyConstraint not on customFields counts as the search term.
            // validateSearchTermPropertyConstraint then rejects it unless its property is
            // "searchTerm". For example, AND(searchTerm, searchTerm) fails on the second member.
            if (CUSTOM_FIELDS.equals(pc.propertyName)) {
               validatePositiveCustomFieldsConstraint(pc);
            } else {
               if (foundSearchTerm) {
                  throw new UnsupportedOperationException(
                        "Quick search does not support multiple property constraints");
               }
               validateSearchTermPropertyConstraint(pc);
               foundSearchTerm = true;
            }
         } else if (constraint instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint) constraint;

            // Only the "tags" relation is accepted, which lets getTags treat every
            // RelationalConstraint as a tag filter.
            if (!TAGS.equals(rc.relation)) {
               throw new UnsupportedOperationException(
                     "Unexpected relation for relational constraint in quick search query: "
                           + rc.relation);
            }

            validateTagRelation(rc);
         } else {
            throw new UnsupportedOperationException(
                  "Unexpected constraint in quick search query: " + constraint);
         }
      }

      // An AND holding only tags or customFields is rejected, since the rewrite always needs a
      // term to match names against.
      if (!foundSearchTerm) {
         throw new UnsupportedOperationException(
               "Quick search does not have property constraint on search term");
      }
   }

   private static void validatePositiveCustomFieldsConstraint(
         PropertyConstraint pc) {
      validateCustomFieldsConstrainCommon(pc);

      if (!CUSTOM_FIELDS_POSITIVE_COMPARATORS.contains(pc.comparator)) {
         throw new UnsupportedOperationException(
               "Unexpected comparator in select side for customFields: "
                     + pc.comparableValue);
      }
   }

   private static void validateNegativeCustomFieldsConstraint(
         PropertyConstraint pc) {
      validateCustomFieldsConstrainCommon(pc);

      if (!CUSTOM_FIELDS_NEGATIVE_COMPARATORS.contains(pc.comparator)) {
         throw new UnsupportedOperationException(
               "Unexpected comparator in exclude side for customFields: "
                     + pc.comparableValue);
      }
   }

   private static void validateCustomFieldsConstrainCommon(PropertyConstraint pc) {
      if (!CUSTOM_FIELDS.equals(pc.propertyName)) {
         throw new UnsupportedOperationException(
               "Unexpected property name; expecting customFields, found: "
                     + pc.propertyName);
      }

      if (!(pc.comparableValue instanceof KeyValue)) {
         throw new UnsupportedOperationException(
               "Unexpected comparable class for customFields "
                     + pc.comparableValue.getClass());
      }
   }

   private static void validateSearchTermPropertyConstraint(PropertyConstraint pc) {
      if (!"searchTerm".equals(pc.propertyName)) {
         throw new UnsupportedOperationException(
               "Cannot filter quick search by property "
                     + pc.propertyName);
      }

      // The term must be a String, because it becomes the CONTAINS value on names and guest IP
      // addresses.
      if (!(pc.comparableValue instanceof String)) {
         throw new UnsupportedOperationException(
               "Cannot filter quick search by value of class " +
                     pc.comparableValue.getClass().getCanonicalName());
      }
   }

   private static void validateTagRelation(RelationalConstraint rc) {
      // Only a forward relation whose related object is an identity constraint on a
      // ManagedObjectReference is allowed. That reference is what getTags extracts.
      if (rc.hasInverseRelation) {
         throw new UnsupportedOperationException("Unexpected inverse "
               + "relational constraint in quick search query: " + rc);
      }
      if (!(rc.constraintOnRelatedObject instanceof ObjectIdentityConstraint)) {
         throw new UnsupportedOperationException(
               "Unexpected constraint in quick search query tag relation: "
                     + rc.constraintOnRelatedObject);
      }

      ObjectIdentityConstraint oic =
            (ObjectIdentityConstraint) rc.constraintOnRelatedObject;

      if (!(oic.target instanceof ManagedObjectReference)) {
         throw new UnsupportedOperationException("Unexpected class of target: "
               + oic.target.getClass().getCanonicalName());
      }
   }

   /**
    * Walks the three validated shapes in turn: a bare searchTerm constraint, then an AND, then the
    * first branch of an EXCEPT.
    */
   private static String getSearchTerm(Constraint constraint) {
      assert constraint != null;

      if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         if ("searchTerm".equals(pc.propertyName)) {
            assert pc.comparableValue instanceof String;
            return (String) pc.comparableValue;
         }
      }

      assert constraint instanceof CompositeConstraint;
      CompositeConstraint cc = (CompositeConstraint) constraint;

      if (Conjoiner.AND.equals(cc.conjoiner)) {
         // cc has static type CompositeConstraint, so this calls the CompositeConstraint overload
         // rather than recursing into this method.
         return getSearchTerm(cc);
      }

      assert Conjoiner.EXCEPT.equals(cc.conjoiner);

      if (cc.nestedConstraints[0] instanceof PropertyConstraint) {
         // A bare first branch goes back through the Constraint overload, which returns its value.
         // A composite first branch is cast so the AND overload is chosen.
         return getSearchTerm(cc.nestedConstraints[0]);
      } else if (cc.nestedConstraints[0] instanceof CompositeConstraint) {
         return getSearchTerm(
               (CompositeConstraint) cc.nestedConstraints[0]);
      }

      throw new UnsupportedOperationException(
            "Quick search does not have property constraint on search term");

   }

   /**
    * Returns the first nested searchTerm value. Validation guarantees an AND holds exactly one.
    */
   private static String getSearchTerm(CompositeConstraint cc) {
      assert cc != null;

      for (Constraint c : cc.nestedConstraints) {
         if (c instanceof PropertyConstraint) {
            PropertyConstraint pc = (PropertyConstraint) c;
            if ("searchTerm".equals(pc.propertyName)) {
               assert pc.comparableValue instanceof String;
               return (String) pc.comparableValue;
            }
         }
      }

      throw new UnsupportedOperationException(
            "Quick search does not have property constraint on search term");
   }

   /**
    * Tags come only from an AND, either at the top level or as the first branch of an EXCEPT. A
    * bare constraint, or an EXCEPT whose first branch is bare, yields an empty list.
    */
   private static List<ManagedObjectReference> getTags(Constraint constraint) {
      assert constraint != null;

      List<ManagedObjectReference> tags = new ArrayList<ManagedObjectReference>();

      if (!(constraint instanceof CompositeConstraint)) {
         return tags;
      }

      CompositeConstraint cc = (CompositeConstraint) constraint;

      if (Conjoiner.EXCEPT.equals(cc.conjoiner)) {
         return getTags(cc.nestedConstraints[0]);
      }

      // Every RelationalConstraint is taken as a tag filter, because validation allowed only the
      // "tags" relation.
      for (Constraint c : cc.nestedConstraints) {
         if (c instanceof RelationalConstraint) {
            RelationalConstraint rc = (RelationalConstraint) c;
            assert (rc.constraintOnRelatedObject instanceof ObjectIdentityConstraint);
            ObjectIdentityConstraint oic = (ObjectIdentityConstraint) rc.constraintOnRelatedObject;
            assert (oic.target instanceof ManagedObjectReference);
            tags.add((ManagedObjectReference) oic.target);
         }
      }

      return tags;
   }

   /**
    * Collects AND-side customFields except the NOT_EQUALS ones, which
    * getCustomFieldsConstraintsToExclude picks up instead. For example, AND(searchTerm, cf EQUALS
    * a, cf NOT_EQUALS b) gives [EQUALS a] here and [NOT_EQUALS b] there.
    */
   private static List<PropertyConstraint> getCustomFieldsConstraints(
         Constraint constraint) {
      assert constraint != null;

      List<PropertyConstraint> customFields = new ArrayList<PropertyConstraint>();

      if (!(constraint instanceof CompositeConstraint)) {
         return customFields;
      }

      CompositeConstraint cc = (CompositeConstraint) constraint;

      if (cc.conjoiner.equals(Conjoiner.EXCEPT)) {
         Constraint mainConstraint = cc.nestedConstraints[0];
         if (!(mainConstraint instanceof CompositeConstraint)) {
            return customFields;
         }
         cc = (CompositeConstraint) mainConstraint;
      }

      for (Constraint c : cc.nestedConstraints) {
         if (c instanceof PropertyConstraint) {
            PropertyConstraint pc = (PropertyConstraint) c;

            if (CUSTOM_FIELDS.equals(pc.propertyName) &&
                  !pc.comparator.equals(Comparator.NOT_EQUALS)) {
               customFields.add(pc);
            }
         }
      }

      return customFields;
   }

   /**
    * The exclude list is every customFields constraint from an EXCEPT's second branch, with any
    * comparator, plus the NOT_EQUALS customFields found on the AND side.
    */
   private static List<PropertyConstraint> getCustomFieldsConstraintsToExclude(
         Constraint constraint) {
      assert constraint != null;

      if (!(constraint instanceof CompositeConstraint)) {
         return new ArrayList<PropertyConstraint>();
      }

      CompositeConstraint cc = (CompositeConstraint) constraint;
      List<PropertyConstraint> customFields;

      if (cc.conjoiner.equals(Conjoiner.EXCEPT)) {
         customFields =
               getCustomFieldsConstraintsFromExcludeBranch(cc.nestedConstraints[1]);
         // When the first branch is a bare searchTerm constraint there is no AND side to scan, so
         // only the second-branch constraints are returned.
         if (!(cc.nestedConstraints[0] instanceof CompositeConstraint)) {
            return customFields;
         }
         cc = (CompositeConstraint) cc.nestedConstraints[0];
      } else {
         customFields = new ArrayList<PropertyConstraint>();
      }

      for (Constraint c : cc.nestedConstraints) {
         if (c instanceof PropertyConstraint) {
            PropertyConstraint pc = (PropertyConstraint) c;
            if (CUSTOM_FIELDS.equals(pc.propertyName) &&
                  pc.comparator.equals(Comparator.NOT_EQUALS)) {
               customFields.add(pc);
            }
         }
      }

      return customFields;
   }

   private static List<PropertyConstraint> getCustomFieldsConstraintsFromExcludeBranch(
         Constraint constraint) {
      assert constraint != null;

      List<PropertyConstraint> customFields = new ArrayList<PropertyConstraint>();

      // A composite second branch is flattened one level. Members not on customFields are dropped
      // here rather than rejected.
      if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;

         for (Constraint c : cc.nestedConstraints) {
            addConstraintsFromExcludeBranch(c, customFields);
         }
      } else {
         addConstraintsFromExcludeBranch(constraint, customFields);
      }

      return customFields;
   }

   private static void addConstraintsFromExcludeBranch(
         Constraint constraint,
         List<PropertyConstraint> customFields) {
      assert constraint != null;
      assert customFields != null;

      if (constraint instanceof PropertyConstraint) {
         PropertyConstraint pc = (PropertyConstraint) constraint;
         if (CUSTOM_FIELDS.equals(pc.propertyName)) {
            customFields.add(pc);
         }
      }
   }

   /**
    * Returns the property names of the single PropertySpec, or an empty list when none was given.
    */
   private static Collection<String> getSelect(QuerySpec query) {
      assert query != null;
      assert query.resourceSpec.propertySpecs != null;
      assert query.resourceSpec.propertySpecs.length <= 1;

      if (query.resourceSpec.propertySpecs.length == 0) {
         return Collections.emptyList();
      }

      return Arrays.asList(query.resourceSpec.propertySpecs[0].propertyNames);
   }

   private QuerySpec toQuickSearchQuery(
         String searchTerm,
         List<ManagedObjectReference> tagObjects,
         List<PropertyConstraint> cfConstraints,
         List<PropertyConstraint> cfExcludeConstraints,
         Collection<String> select,
         int limit,
         String queryName) {
      assert searchTerm != null;
      assert tagObjects != null;
      assert cfConstraints != null;
      assert cfExcludeConstraints != null;
      assert select != null;
      assert limit > 0;

      // Total number of extra filters. Any non-zero count changes both the type list and the
      // constraint shape below.
      int numTagsOrCustomAttr = tagObjects.size()
            + cfConstraints.size()
            + cfExcludeConstraints.size();
      // Tag and category types are searched only when the tracker reports onlyInvSvcNodes and
      // there are no tag or customFields filters. For example, a single tag filter makes the count
      // 1, so both inventoryservice types are dropped from the name constraints and the property
      // specs.
      boolean skipTagging =
            !_invSvcTracker.onlyInvSvcNodes() || (numTagsOrCustomAttr != 0);

      // The extra slot holds the guest IP constraint.
      Collection<Constraint> constraints =
            new ArrayList<Constraint>(QUICK_SEARCH_CHILD_TYPES.size() + 1);
      for (String childType : QUICK_SEARCH_CHILD_TYPES) {
         if (isTaggingType(childType) && skipTagging) {
            continue;
         }

         constraints.add(constraintOnName(childType, searchTerm));
      }

      // The guest IP match is added regardless of skipTagging, so a VM matches by name or by IP
      // address.
      constraints.add(constraintOnVmIp(searchTerm));

      Constraint mainConstraint = or(constraints);
      // With filters the match becomes AND(OR(name and IP matches), tag relations, positive
      // customFields), so an object must meet the term and every filter.
      if (numTagsOrCustomAttr != 0) {
         Collection<Constraint> smartSearchConstraints =
               new ArrayList<Constraint>(numTagsOrCustomAttr + 1);
         smartSearchConstraints.add(mainConstraint);
         createTagsConstraints(smartSearchConstraints, tagObjects);
         addCustomFieldsConstraints(smartSearchConstraints, cfConstraints);
         mainConstraint = and(smartSearchConstraints);
      }

      // The specs use the same filtered type list as the name constraints, so every type that can
      // match also has properties to return.
      Collection<PropertySpec> specs =
            new ArrayList<PropertySpec>(QUICK_SEARCH_CHILD_TYPES.size());
      for (String childType : QUICK_SEARCH_CHILD_TYPES) {
         if (isTaggingType(childType) && skipTagging) {
            continue;
         }

         specs.add(propertySpec(childType, select));
      }

      // System folders and root resource pools are always excluded. Negative customFields are
      // appended after their NOT_EQUALS comparator is flipped to EQUALS, so an entity whose field
      // equals that value is removed.
      List<Constraint> toExcludeConstraints = new ArrayList<Constraint>(cfExcludeConstraints.size() + 2);
      toExcludeConstraints.add(isSystemFolder);
      toExcludeConstraints.add(isRootResourcePool);

      if (!cfExcludeConstraints.isEmpty()) {
         addCustomFieldsConstraints(toExcludeConstraints, cfExcludeConstraints);
      }

      QuerySpec query = new QuerySpec();
      query.name = queryName;
      query.resourceSpec = new ResourceSpec();
      // The final shape is EXCEPT(match, OR(exclusions)). The OR always has at least the two fixed
      // exclusions, so its non-empty assertion holds.
      query.resourceSpec.constraint = except(mainConstraint, or(toExcludeConstraints));
      query.resourceSpec.propertySpecs =
            specs.toArray(new PropertySpec[specs.size()]);
      query.resultSpec = new ResultSpec();
      query.resultSpec.maxResultCount = limit;
      // The default ordering replaces the "id" ordering that validation required.
      query.resultSpec.order = Utils.getDefaultOrderingCriteria();

      return query;
   }

   /**
    * Each tag becomes a forward "tags" relation from ManagedEntity to that reference. The caller
    * ANDs these relations, so an entity must carry every listed tag.
    */
   private static void createTagsConstraints(
         Collection<Constraint> constraints,
         List<ManagedObjectReference> tagObjects) {
      assert constraints != null;
      assert tagObjects != null;

      for (ManagedObjectReference mor : tagObjects) {
         ObjectIdentityConstraint oic = new ObjectIdentityConstraint();
         oic.target = mor;

         RelationalConstraint rc = new RelationalConstraint();
         rc.targetType = MANAGED_ENTITY;
         rc.hasInverseRelation = false;
         rc.relation = TAGS;
         rc.constraintOnRelatedObject = oic;

         constraints.add(rc);
      }
   }

   private static void addCustomFieldsConstraints(
         Collection<Constraint> constraints,
         List<PropertyConstraint> cfConstraints) {
      assert constraints != null;
      assert cfConstraints != null;

      for (PropertyConstraint pc :cfConstraints) {
         constraints.add(createCustomFieldsConstraint(pc));
      }
   }

   /**
    * Copies the property name and value but targets ManagedEntity, so the filter applies across
    * all child types rather than one.
    */
   private static Constraint createCustomFieldsConstraint(
         PropertyConstraint pc) {
      assert pc != null;

      PropertyConstraint constraint = new PropertyConstraint();
      constraint.comparableValue = pc.comparableValue;
      constraint.propertyName = pc.propertyName;
      constraint.targetType = MANAGED_ENTITY;

      if (Comparator.NOT_EQUALS.equals(pc.comparator)) {
         // It has already check that, if a customField property has NOT_EQUALS
         // comparator, it is added to the NOT branch.
         constraint.comparator = Comparator.EQUALS;
      } else {
         constraint.comparator = pc.comparator;
      }

      return constraint;
   }

   /**
    * A substring match of the term against the object's name.
    */
   private static PropertyConstraint constraintOnName(
         String type,
         String searchTerm) {
      assert type != null;
      assert searchTerm != null;

      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = type;
      pc.propertyName = NAME;
      pc.comparator = Comparator.CONTAINS;
      pc.comparableValue = searchTerm;

      return pc;
   }

   private static PropertyConstraint constraintOnVmIp(String searchTerm) {
      assert searchTerm != null;

      PropertyConstraint pc = new PropertyConstraint();
      pc.targetType = VM;
      pc.propertyName = GUEST_IP_ADDRESS;
      pc.comparator = Comparator.CONTAINS;
      pc.comparableValue = searchTerm;

      return pc;
   }

   /**
    * Both and and or assert a non-empty collection and copy it into an array at call time, so
    * later changes to the collection do not reach the constraint.
    */
   private static CompositeConstraint and(Collection<Constraint> nested) {
      assert nested != null;
      assert !nested.isEmpty();

      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.AND;
      cc.nestedConstraints = nested.toArray(new Constraint[nested.size()]);

      return cc;
   }

   private static CompositeConstraint or(Collection<Constraint> nested) {
      assert nested != null;
      assert !nested.isEmpty();

      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.OR;
      cc.nestedConstraints = nested.toArray(new Constraint[nested.size()]);

      return cc;
   }

   /**
    * The varargs array becomes nestedConstraints directly, and targetType is left null.
    */
   private static CompositeConstraint except(Constraint... nested) {
      assert nested != null;

      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.EXCEPT;
      cc.targetType = null;
      cc.nestedConstraints = nested;

      return cc;
   }

   /**
    * Builds the PropertySpec for one type, dropping any selected property that toPropertyForType
    * rejects. For example, select ["name", "guest.ipAddress"] gives Datastore ["name"] and
    * VirtualMachine both names.
    */
   private static PropertySpec propertySpec(
         String type,
         Collection<String> select) {
      assert type != null;
      assert select != null;

      Collection<String> propertyNames = new ArrayList<String>(select.size());
      for (String property : select) {
         String adapted = toPropertyForType(type, property);
         if (adapted == null) {
            continue;
         }

         propertyNames.add(adapted);
      }

      PropertySpec spec = new PropertySpec();
      spec.type = type;
      spec.propertyNames = propertyNames.toArray(
            new String[propertyNames.size()]);

      return spec;
   }

   /**
    * "name" is kept for every type. Any other property is kept only for VirtualMachine, and null
    * tells the caller to drop it.
    */
   private static String toPropertyForType(String type, String property) {
      assert type != null;
      assert property != null;

      if (NAME.equals(property)) {
         return property;
      }

      if (!VM.equals(type)) {
         return null;
      }

      return property;
   }

   private static boolean isTaggingType(String type) {
      return TYPE_CATEGORY.equals(type) || TYPE_TAG.equals(type);
   }

   /**
    * Only result sets answering quick search queries are reordered. The equal-length precondition
    * is checked only by the assertion.
    */
   private static void sortQuickSearchResultsByChildType(
         Response response, RequestSpec request) {
      assert response != null;
      assert request != null;
      assert response.resultSet.length == request.querySpec.length;

      for (int i = 0; i < request.querySpec.length; i++) {
         ResultSet result = response.resultSet[i];
         QuerySpec query = request.querySpec[i];

         if (isQuickSearchQuery(query)) {
            ResultItem[] sorted = sortByChildType(result.items);
            result.items = sorted;
         }
      }
   }

   /**
    * A stable three-pass bucket sort, so within one priority the wrapped adapter's order is kept.
    * For example, [tag T, VM v, String s, host h] has priorities [2,1,3,1] and becomes [v, h, T,
    * s].
    */
   private static ResultItem[] sortByChildType(ResultItem[] items) {
      assert items != null;

      ResultItem[] sorted = new ResultItem[items.length];

      int top = 0;
      for (int priority = 1; priority <= 3; priority++) {
         for (int i = 0; i < items.length; i++) {
            ResultItem item = items[i];
            if (priority == getPriority(item.resourceObject)) {
               sorted[top++] = item;
            }
         }
      }

      // getPriority returns only 1, 2 or 3, so each item is placed exactly once and top ends equal
      // to the length.
      assert top == items.length;

      return sorted;
   }

   /**
    * Ranks a resource object: 1 for a ManagedObjectReference that is not a tag or category, 2 for
    * a tag or category reference, and 3 for anything that is not a ManagedObjectReference.
    */
   private static int getPriority(Object key) {
      assert key != null;

      if (!(key instanceof ManagedObjectReference)) {
         return 3;
      }

      ManagedObjectReference mor = (ManagedObjectReference) key;
      if (MOR_TYPE_TAG.equals(mor.getType()) ||
            MOR_TYPE_CATEGORY.equals(mor.getType())) {
         return 2;
      }
      return 1;
   }
}
