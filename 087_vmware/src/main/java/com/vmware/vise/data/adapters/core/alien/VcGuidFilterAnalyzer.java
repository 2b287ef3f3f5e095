/*
 * Works out which vCenter GUIDs a query filter can possibly match. Each predicate maps to a GUID
 * set or to null, where null means no restriction. An AND filter intersects the non-null sets and
 * an OR filter unions them. GUIDs come from three places: the compared value itself for instance
 * UUID predicates, the text after the last ':' of a foreign-key MoId, and the server GUID of a
 * ManagedObjectReference compared by model key or by any EQUAL/IN predicate.
 */
package com.vmware.vise.data.adapters.core.alien;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.internal.adapters.vmomi.util.VmomiProperty;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This class can analyze {@link Filter}-s and try to extract the possible VC globally unique ids (GUID) from
 * constraints contained in the filter. 
 */
final class VcGuidFilterAnalyzer {

   /**
    * Only these two operators restrict a value to a known set. Any other operator leaves the VCs
    * open and yields null.
    */
   private static final Set<PropertyPredicate.ComparisonOperator> EQUALITY_OPERATORS = EnumSet.of(
         PropertyPredicate.ComparisonOperator.EQUAL,
         PropertyPredicate.ComparisonOperator.IN);

   /**
    * Separator before the VC GUID in a foreign-key MoId string. Only its last occurrence is used.
    */
   private static final char VC_GUID_DELIMITER = ':';

   private static final String PROPERTY_INSTANCE_UUID = "@instanceUuid";

   /**
    * Extracts the VC GUIDs specified in the given {@code filter}, if any. Analyzes 
    * property predicates involving:
    * <ul>
    *    <li>Model key (e.g. "@modelKey")</li>
    *    <li>Foreign keys (e.g. "host.KEY", "vm.KEY", ...)</li>
    *    <li>Any equality predicates that operate on ManagedObjectReference-s,
    *        such as "runtime.host"</li>
    * </ul>
    * 
    * @param filter a possible {@link Filter} 
    * @return one of:
    * <ul>
    *    <li>{@code null}: nothing is specified about the VC GUIDs</li>
    *    <li>empty set: it is impossible to satisfy the filter</li>
    *    <li>non-empty set: at least one of the referenced VCs is needed to evaluate the filter</li>
    * </ul>
    */
   static Set<String> getVcGuidsForFilter(Filter filter) {

      // No filter means no constraint, which is reported as null, not as an empty set.
      if (filter == null) {
         return null;
      }

      List<PropertyPredicate> criteria = filter.getCriteria();
      // A single predicate is handled directly, whatever the logical operator says, because AND
      // and OR of one term give the same answer.
      if (criteria.size() == 1) {
         return getVcGuidsForPredicate(criteria.get(0));
      }

      switch (filter.getOperator()) {
         case AND:
            return getVcGuidsForConjunction(filter.getCriteria());

         case OR:
            return getVcGuidsForDisjunction(filter.getCriteria());

         default:
            throw new IllegalStateException("Unsupported logical operator " + filter.getOperator().name());
      }

   }

   private static Set<String> getVcGuidsForConjunction(List<PropertyPredicate> criteria) {

      // Starts as null (unconstrained) and becomes a copy of the first non-null set, so an
      // intersection is never taken against "all VCs". Example: {A,B} AND unconstrained AND {B,C}
      // gives {B}. {A} AND {B} gives the empty set, meaning unsatisfiable. If every predicate is
      // unconstrained, the result stays null.
      Set<String> guidsForConjunction = null;

      Iterator<PropertyPredicate> iter = criteria.iterator();
      assert (iter.hasNext());
      while (iter.hasNext()) {
         PropertyPredicate pp = iter.next();

         // a null result means this predicate is satisfiable in all VCs
         Set<String> guidsForPredicate = getVcGuidsForPredicate(pp);
         if (guidsForPredicate != null) {
            if (guidsForConjunction != null) {
               guidsForConjunction.retainAll(guidsForPredicate);
            } else {
               // Copied into a mutable set because predicate results can be unmodifiable, and
               // retainAll would fail on those.
               guidsForConjunction = new LinkedHashSet<String>(guidsForPredicate);
            }
         }

      }

      return guidsForConjunction;
   }

   private static Set<String> getVcGuidsForDisjunction(List<PropertyPredicate> criteria) {
      assert (!criteria.isEmpty());

      // Union of the predicate sets. Example: {A} OR {B,C} gives {A,B,C}.
      Set<String> guidsForDisjunction = new LinkedHashSet<String>();

      for (PropertyPredicate pp : criteria) {
         Set<String> guidsForPredicate = getVcGuidsForPredicate(pp);
         // One unconstrained branch makes the whole OR unconstrained, so the loop returns early
         // without looking at the remaining predicates.
         if (guidsForPredicate == null) {
            // this predicate is satisfiable in all VCs
            return null;
         } else {
            guidsForDisjunction.addAll(guidsForPredicate);
         }
      }

      return guidsForDisjunction;
   }

   /**
    * The checks run in a fixed order: instance UUID, model key, foreign key, then a generic
    * EQUAL/IN. The first match decides, so a model-key predicate never reaches the generic branch.
    * Anything else is unconstrained.
    */
   private static Set<String> getVcGuidsForPredicate(PropertyPredicate pp) {
      if (isInstanceUuid(pp)) {
         return getVcGuidsForInstanceUuidPredicate(pp);
      } else if (isModelKey(pp)) {
         return getVcGuidsForComparableValues(pp);
      } else if (isMoIdForeignKey(pp)) {
         return getVcGuidsForMoIdForeignKeyPredicate(pp);
      } else if (isEquality(pp)) {
         return getVcGuidsForComparableValues(pp);
      } else {
         return null;
      }

   }

   private static boolean isEquality(PropertyPredicate pp) {
      return (EQUALITY_OPERATORS.contains(pp.getOperator()));
   }

   private static boolean isInstanceUuid(PropertyPredicate pp) {
      String property = pp.getProperty();
      if (!property.endsWith(PROPERTY_INSTANCE_UUID)) {
         return false;
      } else {
         QualifiedProperty qualifiedProperty = QualifiedProperty.forQualifiedName(property);

         return (PROPERTY_INSTANCE_UUID.equals(qualifiedProperty.getSimpleProperty()));
      }
   }

   private static boolean isModelKey(PropertyPredicate pp) {
      return "@modelKey".equals(pp.getProperty());
   }

   private static boolean isMoIdForeignKey(PropertyPredicate pp) {
      return (VmomiProperty.isForeignKey(pp.getProperty()));
   }

   private static Set<String> getVcGuidsForInstanceUuidPredicate(PropertyPredicate pp) {
      ComparisonOperator operator = pp.getOperator();
      if (ComparisonOperator.EQUAL.equals(operator)) {
         // The compared value is itself taken as the GUID and cast to String. For IN, the value is
         // expected to be a Collection of Strings.
         return Collections.singleton((String)pp.getComparableValue());
      } else if (ComparisonOperator.IN.equals(operator)) {
         return asSet((Collection<String>)pp.getComparableValue());
      } else {
         return null;
      }
   }

   private static Set<String> getVcGuidsForMoIdForeignKeyPredicate(PropertyPredicate pp) {
      ComparisonOperator operator = pp.getOperator();
      if (ComparisonOperator.EQUAL.equals(operator)) {
         String vcGuid = getVcGuidForMoIdForeignKey((String) pp.getComparableValue());

         // A key with no parsable GUID leaves the predicate unconstrained.
         return (vcGuid != null
               ? Collections.singleton(vcGuid)
               : null);
      }
      else if (ComparisonOperator.IN.equals(operator)) {
         Collection<String> moIds = (Collection<String>)pp.getComparableValue();
         Set<String> vcGuids = new LinkedHashSet<String>(moIds.size());
         for (String moId : moIds) {
            String vcGuid = getVcGuidForMoIdForeignKey(moId);
            if (vcGuid != null) {
               vcGuids.add(vcGuid);
            }
            else {
               // One value without a GUID means matches may come from any VC. The whole IN is then
               // treated as unconstrained rather than partly restricted.
               return null;
            }
         }

         return (Collections.unmodifiableSet(vcGuids));
      } else {
         return null;
      }
   }

   private static String getVcGuidForMoIdForeignKey(String moIdKey) {
      int pos = moIdKey.lastIndexOf(VC_GUID_DELIMITER);
      // Needs text on both sides of the last ':'. Example: "vm-42:g1" gives "g1". ":g1" (pos 0),
      // "vm-42:" (nothing after the colon) and a key with no ':' (pos -1) all give null.
      if (pos > 0 && ((pos + 1) < moIdKey.length())) {
         return (moIdKey.substring(pos + 1));
      } else {
         return null;
      }
   }

   private static Set<String> getVcGuidsForComparableValues(PropertyPredicate pp) {
      ComparisonOperator operator = pp.getOperator();
      if (ComparisonOperator.EQUAL.equals(operator)) {
         String vcGuid = getVcGuidForComparableValue(pp.getComparableValue());

         return (vcGuid != null
               ? Collections.singleton(vcGuid)
               : null);
      }
      else if (ComparisonOperator.IN.equals(operator)) {
         Collection<?> comparableValues = (Collection<?>)pp.getComparableValue();
         Set<String> vcGuids = new LinkedHashSet<String>(comparableValues.size());
         for (Object value : comparableValues) {
            String vcGuid = getVcGuidForComparableValue(value);
            if (vcGuid != null) {
               vcGuids.add(vcGuid);
            }
            else {
               // Same rule as for foreign keys: any value that is not a ManagedObjectReference
               // makes the whole IN unconstrained.
               return null;
            }
         }

         return (Collections.unmodifiableSet(vcGuids));
      } else {
         return null;
      }
   }

   private static String getVcGuidForComparableValue(Object comparableValue) {
      // Only ManagedObjectReference values carry a server GUID. Strings and every other type give
      // null.
      if (comparableValue instanceof ManagedObjectReference) {
         return ((ManagedObjectReference)comparableValue).getServerGuid();
      } else {
         return (null);
      }
   }

   /**
    * A collection that is already a Set is returned as it is. Other collections are deduplicated
    * into a LinkedHashSet that keeps their order.
    */
   private static <T> Set<T> asSet(Collection<T> coll) {
      return ((coll instanceof Set)
            ? (Set<T>)coll
            : Collections.unmodifiableSet(new LinkedHashSet<T>(coll)));
   }

}
