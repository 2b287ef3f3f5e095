package com.vmware.vise.search;

/**
 * Conjoiners available for use with a {@link CompositeConstraint}.
 *
 * @see CompositeConstraint
 */
public enum ConstraintConjoiner {
   /**
    * The rules for combining nested constraints with each conjoiner are left to the query
    * processor.
    */
   AND,
   OR,
   EXCEPT;
}
