/*
 * Builds indented, multi-line text dumps of query specs, query options and response specs. Each
 * public toString method creates a StringBuilder and passes it to private write helpers. Each
 * helper appends a header at the indentation it is given and its fields one level deeper, using
 * getIndentation. Null values print as the null marker. An exception while rendering is logged as
 * a warning and returned as "???" instead of being thrown.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.data.query.SortType;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.FacetSpec;
import com.vmware.vise.search.OrderingCriteria;
import com.vmware.vise.search.OrderingPropertySpec;
import com.vmware.vise.search.OrderingType;
import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.transport.QueryOptions;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides utility methods for transforming specs into strings
 *
 * @see Object#toString()
 */
public class SpecUtil {
   /**
    * Used only to report rendering failures caught by the public toString methods.
    */
   private static final Log _logger = LogFactory.getLog(SpecUtil.class);

   /**
    * Printed wherever a spec, field or array is null.
    */
   private static final String nullStr="[null]";

   private static final char INDENTATION_CHAR = ' ';
   /**
    * Spaces per indentation level, so level 1 is 3 spaces and level 2 is 6.
    */
   private static final int INDENTATION_SIZE = 3;

   public static String toString(QuerySpec querySpec) {
      if (querySpec == null) {
         return nullStr;
      }

      // querySpec is known non-null here, so the catch block can call getClass() on it for the
      // warning.
      try {
         // Initial capacity is only a sizing hint; the builder grows if the dump is longer.
         StringBuilder sb = new StringBuilder(2000);
         sb.append(querySpec.getClass().getSimpleName());

         String indentationLevel1 = getIndentation(1);
         sb.append("\n").append(indentationLevel1).append("QueryName: ")
         .append((querySpec.name != null) ? querySpec.name : nullStr);
         // writeConstraint and writeQueryOptions both begin with their own indentation, so the
         // newline has to come first.
         sb.append("\n");
         writeConstraint(sb, querySpec.constraint, 1, indentationLevel1);
         sb.append("\n");
         writeQueryOptions(sb, querySpec.options, 1, indentationLevel1);
         return sb.toString();
      } catch (Exception e) {
         _logger.warn("Failed to generate a string representation of a " +
            querySpec.getClass().getName(), e);
         return "???";
      }
   }

   private static void writeConstraint(StringBuilder sb, Constraint constraint, int indentLevel,
                                       String currIndentation) {
      if (constraint != null) {
         // ConstraintInternal writes itself into the builder. Any other Constraint type gets a
         // placeholder line rather than an error.
         if (constraint instanceof ConstraintInternal) {
            ConstraintInternal ci = (ConstraintInternal) constraint;
            // Passes the level and step size rather than the indentation string, so the constraint
            // builds its own and its children's indentation.
            ci.toString(sb, indentLevel, INDENTATION_SIZE);
         } else {
            sb.append(currIndentation).append("<<<Unsupported constraint type: ")
               .append(constraint.getClass().getName())
               .append(">>>");
         }
      } else {
         sb.append(currIndentation).append("Constraint: ").append(nullStr);
      }
   }

   private static void writeQueryOptions(StringBuilder sb, QueryOptions options, int indentLevel,
      String currIndentation) {
      // toString(QueryOptions) passes null to write the header with no prefix at the top level.
      if (currIndentation != null) {
         sb.append(currIndentation);
      }
      sb.append("QueryOptions: ");
      if (options != null) {
         // Fields sit one level below the header; at level 1 that is 6 spaces.
         String childIndentation = getIndentation(indentLevel + 1);
         sb.append("\n").append(childIndentation).append("TargetSpecificProviderName: ")
            .append(options.targetSpecificProviderName);
         sb.append("\n").append(childIndentation).append("TargetSpecificProviderUuid: ")
            .append(options.targetSpecificProviderUuid);
         sb.append("\n").append(childIndentation).append("ProvidersToSync: ")
            .append(Arrays.toString(options.providersToSync));
         sb.append("\n").append(childIndentation).append("Federated: ")
            .append(options.federated);
      } else {
         sb.append(nullStr);
      }
   }

   /**
    * No null check is needed: writeQueryOptions turns null options into "QueryOptions: [null]".
    */
   public static String toString(QueryOptions queryOptions) {
      try {
         StringBuilder sb = new StringBuilder(200);
         writeQueryOptions(sb, queryOptions, 0, null);
         return sb.toString();
      } catch (Exception e) {
         // queryOptions may be null here, so the declared class is used in the warning.
         Class<?> clazz = queryOptions != null ? queryOptions.getClass() : QueryOptions.class;

         _logger.warn("Failed to generate a string representation of a " + clazz.getName(), e);
         return "???";
      }
   }

   public static String toString(ResponseSpec responseSpec) {
      if (responseSpec == null) {
         return nullStr;
      }

      try {
         StringBuilder sb = new StringBuilder(2000);
         sb.append(responseSpec.getClass().getSimpleName());

         String indentationLevel1 = getIndentation(1);
         sb.append("\n").append(indentationLevel1).append("Offset: ").append(responseSpec.offset);
         sb.append("\n").append(indentationLevel1).append("MaxResultsCount: ").append(responseSpec.maxResultsCount);
         sb.append("\n").append(indentationLevel1).append("PropertiesToRetrieve: ");
         if (responseSpec.propertiesToRetrieve != null) {
            PropertySpec[] propSpecs = responseSpec.propertiesToRetrieve;
            String indentationLevel2 = getIndentation(2);
            // Each element goes on its own line, tagged with its array index. A null element
            // prints as the null marker.
            for (int i = 0, total = propSpecs.length; i < total; ++i) {
               PropertySpec propSpec = propSpecs[i];
               sb.append("\n");
               writePropertySpec(sb, propSpec, i, 2, indentationLevel2);
            }
         } else {
            sb.append(nullStr);
         }

         sb.append("\n");
         writeOrderingCriteria(sb, responseSpec.orderingCriteria, 1, indentationLevel1);

         sb.append("\n").append(indentationLevel1).append("Facets: ");
         if (responseSpec.facets != null) {
            FacetSpec[] facetSpecs = responseSpec.facets;
            String indentationLevel2 = getIndentation(2);
            for (int i = 0, total = facetSpecs.length; i < total; ++i) {
               FacetSpec facetSpec = facetSpecs[i];
               sb.append("\n");
               writeFacetSpec(sb, facetSpec, i, 2, indentationLevel2);
            }
         } else {
            sb.append(nullStr);
         }

         return sb.toString();
      } catch (Exception e) {
         _logger.warn("Failed to generate a string representation of a " +
            responseSpec.getClass().getName(), e);
         return "???";
      }
   }

   /**
    * Returns the indentation used for the fields so callers can append more fields aligned with
    * them. Returns null when propSpec is null and nothing was nested.
    */
   private static String writePropertySpec(StringBuilder sb, PropertySpec propSpec, int index, int indentLevel,
      String currIndentation) {
      sb.append(currIndentation).append(PropertySpec.class.getSimpleName());
      // A negative index leaves off the "[i]" suffix; writeFacetSpec passes -1 because a facet
      // holds a single property spec.
      if (index >= 0) {
         sb.append("[").append(index).append("]");
      }
      sb.append(": ");
      if (propSpec != null) {
         String childIndentation = getIndentation(indentLevel + 1);
         sb.append("\n").append(childIndentation).append("ProviderType: ").append(propSpec.providerType);
         sb.append("\n").append(childIndentation).append("Properties: ").append(Arrays.toString(propSpec.properties));
         sb.append("\n").append(childIndentation).append("Relationship: ").append(propSpec.relationship);
         return childIndentation;
      } else {
         sb.append(nullStr);
         return null;
      }
   }

   private static void writeOrderingPropertySpec(StringBuilder sb, OrderingPropertySpec ordPropSpec, int index,
      int indentLevel, String currIndentation) {
      // The shared property fields are written first. The returned indentation is null only when
      // ordPropSpec is null, which the check below guards before it is used.
      String childIndentation = writePropertySpec(sb, ordPropSpec, index, indentLevel, currIndentation);
      if (ordPropSpec != null) {
         sb.append("\n").append(childIndentation).append(SortType.class.getSimpleName()).append(": ")
            .append(ordPropSpec.sortType);
      }
   }

   private static void writeOrderingCriteria(StringBuilder sb, OrderingCriteria orderingCriteria, int indentLevel,
      String currIndentation) {
      // The header is written before the null check, so a null criteria reads "OrderingCriteria:
      // [null]".
      sb.append(currIndentation).append(OrderingCriteria.class.getSimpleName()).append(": ");
      if (orderingCriteria == null) {
         sb.append(nullStr);
         return;
      }

      String childIndentation = getIndentation(indentLevel + 1);
      sb.append("\n").append(childIndentation).append(OrderingType.class.getSimpleName()).append(": ")
         .append(orderingCriteria.orderingType);
      sb.append("\n").append(childIndentation).append("ApplicableProperties: ");
      if (orderingCriteria.applicableProperties != null) {
         OrderingPropertySpec[] ordPropSpecs = orderingCriteria.applicableProperties;
         // Entries sit two levels below the header, for example 9 spaces when the header is at
         // level 1.
         String childIndentation2 = getIndentation(indentLevel + 2);
         for (int i = 0, total = ordPropSpecs.length; i < total; ++i) {
            OrderingPropertySpec ordPropSpec = ordPropSpecs[i];
            sb.append("\n");
            writeOrderingPropertySpec(sb, ordPropSpec, i, 2, childIndentation2);
         }
      } else {
         sb.append(nullStr);
      }
   }

   private static void writeFacetSpec(StringBuilder sb, FacetSpec facet, int index, int indentLevel,
      String currIndentation) {
      sb.append(currIndentation).append(FacetSpec.class.getSimpleName());
      if (index >= 0) {
         sb.append("[").append(index).append("]");
      }
      sb.append(": ");
      if (facet != null) {
         // The facet's property spec goes one level deeper than the facet header, on its own line,
         // with no index.
         int childIndentLevel = indentLevel + 1;
         String childIndentation = getIndentation(childIndentLevel);
         sb.append("\n");
         writePropertySpec(sb, facet.propSpec, -1, childIndentLevel, childIndentation);
      } else {
         sb.append(nullStr);
      }
   }

   private static String getIndentation(int indentLevel) {
      // Zero or negative levels return an empty string, so no negative array size can reach the
      // allocation below.
      if (indentLevel <= 0) {
         return "";
      } else {
         // Level 2 gives 2 * 3 = 6 space characters.
         char[] chars = new char[indentLevel * INDENTATION_SIZE];
         Arrays.fill(chars, INDENTATION_CHAR);
         return new String(chars);
      }
   }
}
