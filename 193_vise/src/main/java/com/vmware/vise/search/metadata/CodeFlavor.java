package com.vmware.vise.search.metadata;

/**
 * Distinguishes different sorts of descriptors (i.e. old hand-coded vs. introspection-based).
 */
public enum CodeFlavor {
   /**
    * Hand-coded descriptors.
    */
   LEGACY,
   /**
    * Descriptors built through introspection.
    */
   VMODL2_SUPPORT,
}
