package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.OrderingCriteria;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.xquery.VarRefExpression;

/**
 * Generates the RETURN clause of an XQuery expression, given a {@link ResponseSpec} object.
 */
public final class SingleModelReturnClauseGenerator extends ModelAwareReturnClauseGenerator {
   protected SingleModelReturnClauseGenerator(MetadataDirectory metadataDir,
         RendererFactory rendererFactory, String varQualifier) {
      super(metadataDir, rendererFactory, varQualifier);
   }

   /*
    * the iteration clause returns only 1 iterator for the target entities.
    */
   @Override
   protected String createOrderingIterationClause(OrderingCriteria order) {
      // Renders "for $target in $targetSet".
      return String.format("for $%1$s in $%1$sSet", "target");
   }

   /*
    * the return expression is the variable that holds the result
    */
   @Override
   protected String createOrderingReturnExpr() {
      return new VarRefExpression("target").evaluate();
   }

   @Override
   protected String createReturnIterationClause(ResponseSpec resultSpec) {

      // Target iterator. The paging filter is applied based on the result of an ordering clause or
      // result set
      boolean isOrdered = resultSpec.orderingCriteria == null;

      // With no ordering criteria the paging applies to $targetSet. Otherwise it applies to the
      // qualified ordered set that the ordering clause produces.
      String targetSetName = isOrdered ? String.format("%sSet", "target") : qualifiedVarName(
            "orderedTargetSet");
      String pagedTargetSet = applyPagingToTargetSet(resultSpec, targetSetName);

      // Get the target entity id
      String resIdBinding = String.format(
            "let $%s := $%s/%s", "resourceId", "target", "@qs:resource");

      // Get the target document id if any
      // this allows for deterministic ordering in case of multiple entity types
      String docIdBinding = String.format("let $%s := $%s/%s", "targetDocId", "target", "@qs:id");

      StringBuilder clause = new StringBuilder();
      // Shape: "for $target in <paged set>", then two indented lines binding $resourceId to
      // $target/@qs:resource and $targetDocId to $target/@qs:id.
      clause.append("for $").append("target")
      .append(" in ")
      .append(pagedTargetSet)
      .append("\n  ")
      .append(resIdBinding)
      .append("\n  ")
      .append(docIdBinding);
      return clause.toString();
   }
}
