package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.OrderingCriteria;
import com.vmware.vise.search.OrderingPropertySpec;
import com.vmware.vise.search.QueryContextType;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.impl.PropertySpecExprBuilder;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.xquery.ConditionalExpression;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.FunctionExpression;
import com.vmware.vise.search.xquery.LetClauseExpression;
import com.vmware.vise.search.xquery.LiteralExpression;
import com.vmware.vise.search.xquery.LogicalExpression;
import com.vmware.vise.search.xquery.PredicatedExpression;
import com.vmware.vise.search.xquery.PrimaryExpression;
import com.vmware.vise.search.xquery.RangeExpression;
import com.vmware.vise.search.xquery.VarRefExpression;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * An abstract return clause generator that can process return clauses per
 * each resource model
 *
 */
public abstract class ModelAwareReturnClauseGenerator implements
      ReturnClauseGenerator
{

   /**
    * Format for rendering the resultSorted element
    */
   private static final String RESULT_SORTED_FORMAT =
         "<%1$s:%2$s>{%3$s}</%1$s:%2$s>";

   private final MetadataDirectory _metadataDirectory;

   private final RendererFactory _rendererFactory;

   /**
    * Optional variable qualifier for model-specific variables. Applies to
    * variables that should be defined once per model.
    */
   private final String _varQualifier;

   /**
    * Variable name for the ordered target set
    */
   protected static final String ORDERED_TARGET_SET_ID =
         "orderedTargetSet";
   /**
    * Variable name of the result sorted flag
    */
   protected static final String RESULT_SORTED_FLAG_ID =
         "resultSortedFlag";

   /**
    * Ret target variable name for the local resource id
    */
   protected static final String RET_TARGET_RESOURCE_ID =
         "resourceId";

   /**
    * Ret target variable name for the target document id
    */
   protected static final String RET_TARGET_DOCUMENT_ID =
         "targetDocId";
   /**
    * Return sequence variable name
    */
   protected static final String RET_ITEMS = "items";

   /**
    * Constructs a new instance.
    * @param metadataDir non-null metadata directory
    * @param rendererFactory non-null renderer factory
    * @param varQualifier optional name qualifier for model-specific
    *            variables
    */
   protected ModelAwareReturnClauseGenerator(MetadataDirectory metadataDir,
         RendererFactory rendererFactory, String varQualifier)
   {
      // Only the metadata directory is checked here; the renderer factory and qualifier may be
      // null.
      Validate.notNull(metadataDir, "metadataDir");
      _metadataDirectory = metadataDir;
      _rendererFactory = rendererFactory;
      _varQualifier = varQualifier;
   }

   /**
    * Creates the ordering iteration clause, which iterates over the
    * target set
    * @param orderingCriteria ordering criteria to use
    * @return ordering iteration clause
    */
   protected abstract String createOrderingIterationClause(
         OrderingCriteria orderingCriteria);

   /**
    * Returns the return expression of the ordering XQuery expression
    */
   protected abstract String createOrderingReturnExpr();

   /**
    * Creates a return iteration clause, which iterates over an ordered
    * target set
    * @param resultSpec non-null result spec to use
    * @return return iteration clause
    *
    */
   protected abstract String createReturnIterationClause(
         ResponseSpec resultSpec);

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vise.search.xquery.render.ReturnClauseGenerator#generate(com
    * .vmware.vise.search.ResponseSpec)
    */
   @Override
   public final String generate(ResponseSpec resultSpec)
   {
      // A zero page size skips ordering entirely but still defines the sorted flag and an empty
      // items variable, so the query keeps the same variables.
      if (resultSpec.maxResultsCount == 0)
      {
         // No results are requested, so only an empty return clause
         // is generated
         return createEmptyReturnClause();
      }
      String orderingClauseDefn =
            generateOrderingClause(resultSpec.orderingCriteria);
      String returnSetDefn = createReturnSetDefn(resultSpec);

      // The ordering clause must come first because the return set and paging refer to the ordered
      // set and sorted flag it defines.
      return orderingClauseDefn + "\n\n" + returnSetDefn;
   }

   /**
    * Qualifies the specified name using the model qualifier defined by this
    * generator
    * @param varName variable name to qualify
    * @return qualified name
    */
   protected final String qualifiedVarName(String varName)
   {
      // With qualifier "vm", "items" becomes "vmItems"; with no qualifier the name is used as is.
      String qualifiedVarName;
      if (StringUtils.isEmpty(_varQualifier))
      {
         qualifiedVarName = varName;
      }
      else
      {
         qualifiedVarName = _varQualifier + StringUtils.capitalize(varName);
      }
      return qualifiedVarName;
   }

   /**
    * Creates an expression that filters an incoming sequence according to a
    * paging specification.
    * @param resultSpec response spec holding the paging specification
    * @param targetSetId id of the variable holding the sequence to filter
    * @return paging expression
    */
   protected final String applyPagingToTargetSet(
         ResponseSpec resultSpec,
         String targetSetId)
   {
      PrimaryExpression targetSet = new VarRefExpression(targetSetId);
      Expression pagingTargetSet;

      // A negative page size means no limit; paging then depends only on the offset.
      if (resultSpec.maxResultsCount == 0)
      {
         // A zero page size selects no targets
         pagingTargetSet =
               new PredicatedExpression(targetSet, new LiteralExpression("0"));
      }
      else if (resultSpec.maxResultsCount > 0)
      {
         int beginIndex = resultSpec.offset;
         // The range is inclusive, so offset 1 with 10 results selects positions 1 to 10.
         int endIndex = beginIndex + resultSpec.maxResultsCount - 1;

         RangeExpression range = new RangeExpression(beginIndex, endIndex);
         pagingTargetSet = new PredicatedExpression(targetSet, range);
      }
      else if (resultSpec.offset > 1)
      {
         // An end of -1 is passed to mean an open range from the offset to the end of the
         // sequence.
         Expression range = new RangeExpression(resultSpec.offset, -1);
         pagingTargetSet = new PredicatedExpression(targetSet, range);
      }
      else
      {
         // Display *all* results
         pagingTargetSet = targetSet;
      }

      // With an ordering, the paging is applied only if the result
      // has been sorted
      boolean pagingRequired =
            ( resultSpec.orderingCriteria != null &&
             ( (resultSpec.maxResultsCount > 0) || (resultSpec.offset > 1)));

      Expression pagingIfOrdered;
      if( pagingRequired )
      {
         Expression resultSorted =
               new VarRefExpression(qualifiedVarName(RESULT_SORTED_FLAG_ID));

         pagingIfOrdered =
               new ConditionalExpression(resultSorted, // if expr
                     pagingTargetSet, // true expr
                     targetSet); // false expr

      }
     else
     {
        pagingIfOrdered = pagingTargetSet;
     }

      return pagingIfOrdered.evaluate();
   }

   /**
    * Generates a series of XQuery let clauses that define the ordered
    * target set and the result sorted flag.
    *
    * @param order Optional ordering criteria. If specified, the ordering will
    *           be applied on the target set, and the returned set will
    *           represent the ordered target set.
    * @return term sequence
    */
   private String generateOrderingClause(OrderingCriteria order)
   {
      final String orderingTargetSetDefn;
      final Expression resultIsSortedExpr;
      if (order != null)
      {
         // If ordering was specified, then define a set that will order
         // the targetSet
         orderingTargetSetDefn = createOrderingTargetSetDefn(order) + "\n";
         resultIsSortedExpr = createResultSortedExpr(order);
      }
      else
      {
         // No ordering was specified, so the result is not sorted
         orderingTargetSetDefn = "";
         // Without ordering the flag is always false.
         resultIsSortedExpr = new FunctionExpression("false");
      }

      String resultIsSortedDefn =
            createResultSortedDefn(resultIsSortedExpr);
      // The ordered set definition, if any, must precede the sorted flag, since the flag can refer
      // to it.
      return orderingTargetSetDefn + "\n" + resultIsSortedDefn;
   }

   /**
    * Creates a let clause that applies an ordering to a target set and
    * defines the ordered target set
    *
    * @param order ordering criteria
    * @return ordered target set definition
    */
   private String createOrderingTargetSetDefn(OrderingCriteria order)
   {
      assert order != null;

      PropertySpecExprBuilder orderingPropExprBuilder =
            new PropertySpecExprBuilder(order.applicableProperties,
                  _metadataDirectory,
                  _rendererFactory);
      String iterationClause = createOrderingIterationClause(order);

      // create the ordering set expression
      Expression orderedTargetSetExpr =
            new VarRefExpression(qualifiedVarName(ORDERED_TARGET_SET_ID));
      String orderEntityDefns = orderingPropExprBuilder.getSetExprString();
      String orderClause =
            createOrderingClause(orderingPropExprBuilder, order);
      String returnExpr = createOrderingReturnExpr();

      String result = String.format("let %1$s := %2$s%3$s\n%4$s\n  return %5$s",
            orderedTargetSetExpr.evaluate(),
            iterationClause,
            orderEntityDefns,
            orderClause,
            returnExpr);

      return result;
   }

   /**
    * Creates an order by clause
    *
    * @param exprBuilder builder encapsulating the ordering expressions
    * @param orderingCriteria ordering criteria
    * @return ordering clause
    */
   private String createOrderingClause(PropertySpecExprBuilder exprBuilder,
         OrderingCriteria orderingCriteria)
   {
      StringBuilder orderingClause = new StringBuilder();
      if (orderingCriteria != null)
      {
         // Assumes applicableProperties is non-null once an ordering is given.
         if (orderingCriteria.applicableProperties.length > 0)
         {
            // start the ordering list
            orderingClause.append("\n  order by");

            int index = 0;
            for (OrderingPropertySpec orderPropSpec : orderingCriteria.applicableProperties)
            {
               String targetId = exprBuilder.getProviderIdFor(orderPropSpec);
               for (String property : orderPropSpec.properties)
               {
                  // Commas are placed between sub-clauses across all specs, so the index counts
                  // properties, not specs.
                  if (index > 0)
                  {
                     orderingClause.append(",");
                  }
                  String subClause = createOrderingSubClause(orderPropSpec.sortType
                        .name(),
                        orderPropSpec.providerType, targetId, property);
                  orderingClause.append(subClause);
                  ++index;
               }
            }
            final String result = orderingClause.toString();
            return result;
         }
      }

      // no ordering to apply
      return orderingClause.toString();
   }

   /**
    * Creates an ordering sub-clause for a specified property
    * <p>
    * Provider type and sort type parameters are needed in lieu of the actual
    * ordering property spec object
    *
    * @param sortTypeExpr non-null name of the sort type
    * @param providerType the provider type of the context provider associated
    *           with the ordering specification containing the specified
    *           property
    * @param targetId provider target id
    * @param property property name
    * @return ordering sub-clause
    */
   private String createOrderingSubClause(String sortTypeExpr,
         String providerType,
         String targetId,
         String property)
   {
      // Sort type names are lower-cased with a fixed locale so "ASCENDING" becomes "ascending"
      // regardless of the default locale.
      sortTypeExpr = sortTypeExpr.toLowerCase(Locale.ENGLISH);

      // the metadata directory finds the descriptor of the specified
      // property in the specified provider type

      PropertyDescriptor propDescriptor =
            _metadataDirectory.getPropertyDescriptor(property, providerType);

      // The expression for accessing the ordering property

      PropertyRenderer propRenderer =
            _rendererFactory.newOrderingPropertyRenderer();

      PropertyRenderer.PropertyRendererContext renderContext =
            new PropertyRenderer.PropertyRendererContext(propDescriptor,
                  targetId,
                  null);
      propRenderer.setRendererContext(renderContext);

      String orderingPropertyExpr = propRenderer.render();

      String subClause = String.format(" %1$s %2$s",
            orderingPropertyExpr,
            sortTypeExpr);
      return subClause;
   }

   /**
    * Creates an expression that evaluates to true if the target set has
    * been ordered by the properties of the ordering criteria.
    * <p>
    * The result will be non-null.
    *
    * @param order non-null ordering criteria
    * @return result is sorted expression
    */
   private Expression createResultSortedExpr(OrderingCriteria order)
   {
      // The sorted expression when false/true
      final Expression trueExpr = new FunctionExpression("true");
      final Expression falseExpr = new FunctionExpression("false");

      // Always yields "targetSet", the variable the sorted check tests against.
      String targetSet = String.format("%1$sSet", "target");
      final Expression[] orderPropExprs = toOrderPropExprs(order, targetSet);

      Expression resultIsSortedExpr;
      // The result counts as sorted only when every ordering property expression is true together.
      if (!ArrayUtil.isNullOrEmpty(orderPropExprs))
      {
         // Flag a sort only if the and function yields true
         resultIsSortedExpr =
               new ConditionalExpression(new LogicalExpression(
                     LogicalExpression.Operator.AND, orderPropExprs),
                  trueExpr,
                  falseExpr);
      }
      else
      {
         // No supported ordering property, so the result is never sorted
         resultIsSortedExpr = falseExpr;
      }
      return resultIsSortedExpr;
   }

   /**
    * Creates a set of let clauses that define the parts of the
    * return value that indicate whether a sort was applied or not. The
    * following XQuery segment is returned:
    * <p>
    * <code>
    *    let $resultSortedFlag := subexpressions
    *    let $resultSorted := &lt;query:resultSorted>...&lt;/query:resultSorted>
    * </code>
    *
    * @param resultSortedExpr expression that will yield true to indicate
    *           that the results are ordered
    * @return sequence of let clauses
    */
   private String createResultSortedDefn(Expression resultSortedExpr)
   {
      // Define resultIsSortedFlag
      VarRefExpression resultSortedFlag =
            new VarRefExpression(qualifiedVarName(RESULT_SORTED_FLAG_ID));
      Expression resultIsSortedFlagDefn =
            new LetClauseExpression(resultSortedFlag, resultSortedExpr);

      // Render the query:resultSorted element based on the
      // value of the flag
      String resultSortedElement =
            String.format(RESULT_SORTED_FORMAT,
                  "query",
                  "resultSorted",
                  resultSortedFlag.evaluate());

      VarRefExpression resultSorted =
            new VarRefExpression(qualifiedVarName("resultSorted"));
      Expression resultIsSortedElementDefn =
            new LetClauseExpression(resultSorted,
                  new LiteralExpression(resultSortedElement));

      return resultIsSortedFlagDefn.evaluate() +
            "\n" + resultIsSortedElementDefn.evaluate();
   }

   /**
    * Converts an ordering criteria into an array of xquery expressions that
    * produce property values that were specified in the criteria
    * <p>
    * Precondition: Ordering is non-null.
    *
    * @param order ordering criteria
    * @param targetId id of the target the properties are qualified with
    * @return a non-null, possibly empty array
    *
    */
   private Expression[] toOrderPropExprs(
         OrderingCriteria order,
         String targetId)
   {
      List<Expression> orderPropExprs = new ArrayList<>();
      for (OrderingPropertySpec spec : order.applicableProperties)
      {
         for (String prop : spec.properties)
         {
            PropertyDescriptor propDescriptor =
                  _metadataDirectory.getPropertyDescriptor(prop,
                        spec.providerType);
            // Unsupported properties add no expression; if none are supported the result is never
            // flagged as sorted.
            if (MetadataUtil.isSupported(propDescriptor))
            {
               // Stored properties are tested through their XPath on the target; computed or
               // predefined ones cannot be tested and are taken as sortable.
               if (!propDescriptor.isComputed() &&
                   !_metadataDirectory.hasPreDefinedDescriptor(
                         spec.providerType,
                         prop))
               {
                  String propExpr =
                        MetadataUtil.getQueryExpression(propDescriptor,
                              QueryContextType.CONTEXT_CURRENT);
                  propExpr =
                        XQueryUtils.toQualifiedXPath(targetId, propExpr);
                  orderPropExprs.add(new LiteralExpression(propExpr));
               }
               else
               {
                  // computed or predefined ordering property -
                  // treated as ordered
                  final Expression trueExpr =
                        new FunctionExpression("true");
                  orderPropExprs.add(trueExpr);
               }
            }
         }
      }
      final Expression[] result = orderPropExprs.toArray(new Expression[0]);
      return result;
   }

   /**
    * Creates a let clause that generates the return set to present
    * the properties to the caller based on the properties specified
    * in the response spec
    *
    * @param resultSpec response spec
    * @return return set definition
    */
   private String createReturnSetDefn(ResponseSpec resultSpec)
   {
      PropertySpecExprBuilder returnPropExprBuilder =
            new PropertySpecExprBuilder(resultSpec.propertiesToRetrieve,
                  _metadataDirectory, _rendererFactory);
      Expression varItems = new VarRefExpression(qualifiedVarName(RET_ITEMS));
      String iterationClause = createReturnIterationClause(resultSpec);
      String returnEntityDefns = returnPropExprBuilder.getSetExprString();
      String resultsClause = returnPropExprBuilder.getReturnExprString();

      // The iteration clause comes before the property definitions so they are evaluated per
      // iterated item.
      String result = String.format("let %s := %s%s\n  %s",
                                    varItems.evaluate(),
                                    iterationClause,
                                    returnEntityDefns,
                                    resultsClause);
      return result;
   }

   /**
    * Creates an empty return set
    *
    * @return empty return clause
    */
   private String createEmptyReturnClause()
   {
      // The empty clause reports the result as sorted, since an empty result has no order to
      // violate.
      StringBuilder result =
            new StringBuilder().append(
               createResultSortedDefn(new FunctionExpression("true")))
               .append('\n')
               .append("let $").append(qualifiedVarName(RET_ITEMS))
               .append(" := ()\n");
          return result.toString();
   }
}
