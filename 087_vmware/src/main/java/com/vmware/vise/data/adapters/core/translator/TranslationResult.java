package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.Filter;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Immutable encapsulation of the (partial) result of translation of a single constraint.
 */
public final class TranslationResult {

   /**
    * Only Filter carries a non-null filter; the other outcomes are built with a null filter.
    */
   public static enum Outcome {
      /**
       * This constraint cannot be matched by any data (no instance) -> the whole query result in ViSE is empty
       */
      MatchesNothing,
      /**
       * This constraint matches everything in the queried resource type
       */
      MatchesAll,
      /**
       * A filter is generated for this constraint
       */
      Filter
   }

   private final Filter _coreFilter;
   private final Outcome _outcome;

   private TranslationResult(Filter coreFilter, Outcome outcome) {
      // filter is only applicable in case of Filter result
      _coreFilter = coreFilter;
      _outcome = outcome;
   }

   public Outcome getOutcome() {
      return _outcome;
   }

   public Filter getFilter() {
      return _coreFilter;
   }

   /**
    * A Filter result prints its filter; the others print the outcome name followed by "()", e.g.
    * "MatchesAll()".
    */
   @Override
   public String toString() {
      final String repr;
      if (_coreFilter != null) {
         repr = _coreFilter.toString();
      } else {
         repr = _outcome.toString() + "()";
      }
      return repr;
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder(17, 31).append(_outcome).append(_coreFilter).toHashCode();
   }

   @Override
   public boolean equals(Object other) {
      final boolean areEqual;
      if (!(other instanceof TranslationResult)) {
         areEqual = false;
      } else {
         TranslationResult that = (TranslationResult) other;
         // The filter is compared null-safely, since it is null for MatchesNothing and MatchesAll.
         areEqual = _outcome == that._outcome && ObjectUtils.equals(_coreFilter, that._coreFilter);
      }
      return areEqual;
   }

   public static TranslationResult empty() {
      return new TranslationResult(null, Outcome.MatchesNothing);
   }

   public static TranslationResult all() {
      return new TranslationResult(null, Outcome.MatchesAll);
   }

   /**
    * The argument is stored as given; null is not rejected here.
    */
   public static TranslationResult filter(Filter filter) {
      return new TranslationResult(filter, Outcome.Filter);
   }
}
