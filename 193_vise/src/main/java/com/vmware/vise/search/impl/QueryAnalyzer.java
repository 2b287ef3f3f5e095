package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.TypeDescriptor;

import java.util.HashSet;
import java.util.Set;

/**
 * Object for analyzing query requests.
 */
public class QueryAnalyzer {

   // Visitor collecting the search targets of the visited constraints
   private static class QueryConstraintTargetVisitor
         implements ConstraintVisitor {

      private final MetadataDirectory _metadataDirectory;
      private final Set<String> _targets;

      public QueryConstraintTargetVisitor(
            final MetadataDirectory metadataDirectory) {
         this._metadataDirectory = metadataDirectory;
         this._targets = new HashSet<String>();
      }

      /**
       * Returns true only when at least one target was collected and every target type is global.
       */
      public boolean constraintsOnlyGlobalResources() {
         // do not want the logic below to then return 'true', so
         // handling empty Set case manually
         if (this._targets.isEmpty()) {
            return false;
         }

         for (final String target : this._targets) {
            final TypeDescriptor typeDescriptor = this._metadataDirectory
                  .getTypeDescriptor(target);
            if (!typeDescriptor.isGlobalResource()) {
               return false;
            }
         }
         return true;
      }

      @Override
      public void visitSimplePropertyConstraint(
            final SimplePropertyConstraintInternal constraint) {
         // Duplicate targets collapse in the set, so each type is checked only once.
         this._targets.add(constraint.getSearchTarget());
      }

      @Override
      public void visitObjectIdentityConstraint(
            final ObjectIdentityConstraintInternal constraint) {
         this._targets.add(constraint.getSearchTarget());
      }

      @Override
      public void visitRelationalConstraint(
            final RelationalConstraintInternal constraint) {
         this._targets.add(constraint.getSearchTarget());
      }

      @Override
      public void visitCompositeConstraint(
            final CompositeConstraintInternal constraint) {
         // nothing to be done
      }

      @Override
      public void visitDefaultConstraint(final ConstraintInternal constraint) {
         this._targets.add(constraint.getSearchTarget());
      }
   }

   private final QueryRequest _queryRequest;
   private final QueryConstraintTargetVisitor _queryVisitor;
   private Boolean _targetOnlyGlobalResources;

   /**
    * Constructor.
    * @param metadataDirectory directory for querying metadata
    * @param queryRequest query request to be analyzed
    */
   public QueryAnalyzer(final MetadataDirectory metadataDirectory,
         final QueryRequest queryRequest) {
      this._queryRequest = queryRequest;
      this._queryVisitor = new QueryConstraintTargetVisitor(metadataDirectory);
      this._targetOnlyGlobalResources = null; // lazy evaluate
   }

   /**
    * Return true if all constraints in this request relate to "global"
    * resources.
    * If the query does not have any constraints, this method will return
    * false.
    * @return true if all constraints in this request relate to "global"
    * resources, false otherwise
    */
   public boolean constraintsOnlyGlobalResources() {
      // lazy evaluate, if not already done
      if (this._targetOnlyGlobalResources != null) {
         return this._targetOnlyGlobalResources.booleanValue();
      }

      // A missing request, spec or constraint counts as "not only global", which matches the
      // documented empty-query result.
      if ((this._queryRequest == null) || (this._queryRequest.querySpec == null)
            || (this._queryRequest.querySpec.constraint == null)) {
         this._targetOnlyGlobalResources = Boolean.valueOf(false);
         return this._targetOnlyGlobalResources.booleanValue();
      }

      final Constraint constraint = this._queryRequest.querySpec.constraint;

      ConstraintVisitorUtils.acceptVisitorInPreorderTraversal(
            (ConstraintInternal)constraint,
            this._queryVisitor);
      this._targetOnlyGlobalResources = Boolean.valueOf(
            this._queryVisitor.constraintsOnlyGlobalResources());

      return this._targetOnlyGlobalResources.booleanValue();
   }
}
