/*
 * Supplies the lookup tables for the vmodl.query namespace by filling fields inherited from
 * VmodlContextMetadata. The constructor sets the namespace and the version list, then four private
 * loaders each assign one more array of literal strings. Nothing is computed. The wire-name and
 * type tables have the same length and line up entry by entry, as their first two entries show.
 * The two data-object tables are identical lists of classes nested in PropertyCollector.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Context metadata for the vmodl.query namespace
 */
public class $ContextMetadata extends VmodlContextMetadata {

   /**
    * Every field is assigned here, so all tables are filled before any caller holds the object.
    * Each loader writes its own field and reads none of the others, so their order among
    * themselves does not matter.
    */
   public $ContextMetadata() {
      version = 2;
      // Ten version class names, newest first, from version5 down to version1, with each public
      // version followed by its internal twin. This is the same newest-to-oldest order as the
      // version list in this package.
      versions = new String[] {
         "com.vmware.vim.binding.vmodl.query.version.version5",
         "com.vmware.vim.binding.vmodl.query.version.internal.version5",
         "com.vmware.vim.binding.vmodl.query.version.version4",
         "com.vmware.vim.binding.vmodl.query.version.internal.version4",
         "com.vmware.vim.binding.vmodl.query.version.version3",
         "com.vmware.vim.binding.vmodl.query.version.internal.version3",
         "com.vmware.vim.binding.vmodl.query.version.version2",
         "com.vmware.vim.binding.vmodl.query.version.internal.version2",
         "com.vmware.vim.binding.vmodl.query.version.version1",
         "com.vmware.vim.binding.vmodl.query.version.internal.version1" };
       namespace = "vmodl.query";
       loadWsdlNames();
       loadTypes();
       loadDataObjectNames();
       loadDataObjectTypes();
   }

   /**
    * Holds 21 wire names: the two faults, then PropertyCollector, then flattened names of related
    * types. For example, PropertyFilterSpec here corresponds to the nested class
    * PropertyCollector$FilterSpec, and PropertyChange corresponds to PropertyCollector$Change.
    */
   private void loadWsdlNames() {
      wsdlNames = new String[] {
       "InvalidCollectorVersion",
       "InvalidProperty",
       "PropertyCollector",
       "PropertyFilterSpec",
       "PropertySpec",
       "ObjectSpec",
       "SelectionSpec",
       "TraversalSpec",
       "PropertyFilter",
       "ObjectContent",
       "UpdateSet",
       "PropertyFilterUpdate",
       "ObjectUpdate",
       "ObjectUpdateKind",
       "PropertyChange",
       "PropertyChangeOp",
       "MissingProperty",
       "MissingObject",
       "WaitOptions",
       "RetrieveOptions",
       "RetrieveResult" };
   }

   private void loadTypes() {
      // Uses the same 21 positions as wsdlNames. Entry 0 is InvalidCollectorVersion and entry 1 is
      // InvalidProperty. Entries 2 through 20 all give PropertyCollector, because each of those
      // wire names is either that class or one whose class is nested in it.
      types = new String[] {
         "com.vmware.vim.binding.vmodl.query.InvalidCollectorVersion",
         "com.vmware.vim.binding.vmodl.query.InvalidProperty",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector" };
   }

   private void loadDataObjectNames() {
      // Lists 15 classes in binary-name form, with $ between PropertyCollector and the nested
      // class. Their order differs from wsdlNames. Six wire names have no entry here: the two
      // faults, PropertyCollector, PropertyFilter, ObjectUpdateKind and PropertyChangeOp.
      dataObjectNames = new String[] {
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$PropertySpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$FilterSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$ObjectSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$RetrieveOptions",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$TraversalSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$UpdateSet",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$RetrieveResult",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$MissingObject",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$SelectionSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$MissingProperty",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$FilterUpdate",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$Change",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$WaitOptions",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$ObjectContent",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$ObjectUpdate" };
   }

   private void loadDataObjectTypes() {
      // Matches dataObjectNames entry for entry, with the same 15 strings in the same order.
      dataObjectTypes = new String[] {
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$PropertySpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$FilterSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$ObjectSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$RetrieveOptions",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$TraversalSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$UpdateSet",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$RetrieveResult",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$MissingObject",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$SelectionSpec",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$MissingProperty",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$FilterUpdate",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$Change",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$WaitOptions",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$ObjectContent",
         "com.vmware.vim.binding.vmodl.query.PropertyCollector$ObjectUpdate" };
   }
}
