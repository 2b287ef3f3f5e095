package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.OrderingCriteria;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.xquery.VarRefExpression;
import com.vmware.vise.search.xquery.XQueryUtils;

/**
 * Builds return clause that is capable of fetching data from any data source
 * regardless of its model, joining the resources by their resource id.
 */
public final class JoinModelsReturnClauseGenerator
                   extends ModelAwareReturnClauseGenerator {

   private static final String ORDERED_TARGET_SET_ITER_VAR = "id";

   public JoinModelsReturnClauseGenerator(MetadataDirectory metadataDir,
         RendererFactory rendererFactory, String varQualifier) {
      super(metadataDir, rendererFactory, varQualifier);
   }

   @Override
   protected String createOrderingIterationClause(OrderingCriteria order) {
      // overall look for each order by resourceId
      // let $target := //*[@qs:resource = $id]
      return String.format("for $%1$s in $%2$s \n" +
                           "  let $%3$s := //*[%4$s = $%1$s]",
         ORDERED_TARGET_SET_ITER_VAR,
         XQueryUtils.MATCHED_RESOURCE_IDS_SET,
         XQueryUtils.DEFAULT_TARGET_ID,
         "@qs:resource");
   }

   @Override
   protected String createOrderingReturnExpr() {
      // the return expression in the order set is the resource id
      return new VarRefExpression(
            ORDERED_TARGET_SET_ITER_VAR).evaluate();
   }

   @Override
   protected String createReturnIterationClause(ResponseSpec resultSpec) {
      // The flag is true when there is no ordering; in that case the matched id set is paged
      // directly, otherwise the ordered set is.
      boolean isOrdered = resultSpec.orderingCriteria == null;
      // if there are not order by resources then just run sequentially
      // through the target set
      String targetSetName =
         isOrdered ? XQueryUtils.MATCHED_RESOURCE_IDS_SET :
                     qualifiedVarName("orderedTargetSet");
      // apply paging to the target set
      String pagedTargetSet =
         applyPagingToTargetSet(resultSpec, targetSetName);

      String targetBinding =
         String.format("let $%s := //*[%s = $%s]",
            XQueryUtils.DEFAULT_TARGET_ID,
            "@qs:resource",
            "resourceId");

      // The joined target has no single document, so targetDocId is bound to an empty string.
      String docIdBinding =
         String.format("let $%s := \"\"",
            "targetDocId");

      StringBuilder clause = new StringBuilder();
      clause.append("for $").append("resourceId").append(" in ").append(pagedTargetSet)
            .append("\n  ").append(targetBinding).append("\n  ").append(docIdBinding);
      return clause.toString();
   }
}
