package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.render.RendererFactory;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class parses the constraint tree and creates an expression tree. The
 * expression tree is self-contained and can be rendered into xquery expression.
 */
class ConstraintTreeExprBuilder {

   private final TypeRefDirectory _typeRefDirectory;
   private final MetadataDirectory _metadataDirectory;
   private final RendererFactory _rendererFactory;
   private final String _targetId;

   /**
    * Filled by the builder visitor and then read and updated by both optimizer passes; it is
    * shared by reference.
    */
   private final Map<ConstraintInternal, ConstraintVisitorBase.VisitContext> _contextByConstraint =
         new HashMap<ConstraintInternal, ConstraintVisitorBase.VisitContext>();

   private final List<EntitySetDescriptor> _entitySetDescriptors;
   private final ConstraintInternal _rootConstraint;


   ConstraintTreeExprBuilder(Constraint rootConstraint,
                             TypeRefDirectory typeRefDir,
                             MetadataDirectory metadataDir,
                             RendererFactory rendererFactory) {
      // Uses the same default identifier as the empty-value fallback below.
      this(rootConstraint, typeRefDir, metadataDir, rendererFactory, "target");
   }

   ConstraintTreeExprBuilder(Constraint rootConstraint,
                             TypeRefDirectory typeRefDir,
                             MetadataDirectory metadataDir,
                             RendererFactory rendererFactory,
                             String targetId) {
      ValidationUtil.paramsNotNull(typeRefDir, metadataDir, rendererFactory);
      // This check also rejects null, because instanceof is false for null.
      if (!(rootConstraint instanceof ConstraintInternal)) {
         throw new IllegalArgumentException("Constraint is illegal.");
      }

      this._rootConstraint = (ConstraintInternal) rootConstraint;
      this._typeRefDirectory = typeRefDir;
      this._metadataDirectory = metadataDir;
      this._rendererFactory = rendererFactory;
      this._entitySetDescriptors = new ArrayList<EntitySetDescriptor>();

      // Both null and empty fall back to "target".
      if (!StringUtil.isNullOrEmpty(targetId)) {
         this._targetId = targetId;
      } else {
         this._targetId = "target";
      }
   }

   public String toExprString() {
      // Each call appends to the same descriptor list and context map, so calling it twice adds
      // duplicate clauses.
      buildExprTree();
      String[] clauses = EntitySetDescriptor.toSetDefnClauses(_entitySetDescriptors, "Set");
      String result = Strings.join("\n", clauses);
      return result;
   }

   private List<EntitySetDescriptor> buildExprTree() {
      buildTree(_rootConstraint);
      // Must run after buildTree: the optimizer reads the contexts that the build pass recorded.
      optimizeTree(_rootConstraint);
      return _entitySetDescriptors;
   }

   /*
    * Populate the expression tree from the constraint tree
    */
   private void buildTree(ConstraintInternal constraint) {
      ExpressionTreeBuilderVisitor visitor = new ExpressionTreeBuilderVisitor(_entitySetDescriptors,
            _metadataDirectory, _rendererFactory, _contextByConstraint, _targetId);
      ConstraintVisitorUtils.acceptVisitorInPreorderTraversal(constraint, visitor);
   }

   private void optimizeTree(ConstraintInternal constraint) {
      // An empty map means no contexts were recorded, so both optimizer passes are skipped.
      if (_contextByConstraint.size() == 0) { // optimization is not possible with nothing to do
         return;
      }

      // Calculate optimization-needed flag for each constraint
      // Postorder visit needed because of the requirement to analyze leaves first
      Map<ConstraintInternal, ConstraintVisitorBase.SimplificationType> simplificationTypeMap = new HashMap<ConstraintInternal, ConstraintVisitorBase.SimplificationType>();
      // The first pass only decides simplifications into the map; the second applies them, so they
      // must stay in this order.
      ConstraintVisitorUtils.acceptVisitorInPostorderTraversal(constraint,
            new ExpressionTreeOptimizerVisitor(_typeRefDirectory, simplificationTypeMap, _contextByConstraint));

      // Apply optimization-needed flags. There will be discrepancy between actual expression tree and
      // model tree (_contextByConstraint), but those will not be used further.
      ConstraintVisitorUtils.acceptVisitorInPostorderTraversal(constraint,
            new ExpressionTreeApplyOptimizationVisitor(_metadataDirectory, _typeRefDirectory,
                  simplificationTypeMap, _contextByConstraint));
   }

}
