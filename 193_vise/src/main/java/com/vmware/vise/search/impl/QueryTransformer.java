/*
 * Rewrites a QueryRequest by running pluggable transformers over its parts: constraint
 * transformers over every node of the query spec's constraint tree, and property-spec and
 * ordering-criteria transformers over the response spec. Transformers are held in three
 * identity-based sets filled through the register and unregister methods. transform reads whatever
 * instances are registered when it runs. Two inner transformers handle the query spec and the
 * response spec, and their errors are merged. A new QueryRequest is built only when at least one
 * part changed, so callers can detect no change by reference.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.OrderingCriteria;
import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.util.IdentityHashSet;
import com.vmware.vise.util.collection.Node;
import com.vmware.vise.util.collection.Tree;
import com.vmware.vise.util.transform.TransformUtil;
import com.vmware.vise.util.transform.TransformationException;
import com.vmware.vise.util.transform.Transformer;
import com.vmware.vise.util.transform.TreeTransformer;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Table-driven implementation for transforming query objects (QuerySpec and ResponseSpec).
 * How a query is transformed does not depend on any specific directory implementation,
 * it only depends on the constraint, property spec and ordering criteria transformers
 * registered with it.
 */
public final class QueryTransformer implements Transformer<QueryRequest> {

   private static final Log _logger = LogFactory.getLog(QueryTransformer.class);

   /**
    * Membership is by identity. Registering the same instance twice keeps one entry, while two
    * distinct instances that are equal by equals are both kept. Unregistering removes only that
    * exact instance.
    */
   private final Set<Transformer<Constraint>> _constraintTransformers = new IdentityHashSet<>();
   /** for transforming Constraint objects */
   public void registerConstraintTransformer(final Transformer<Constraint> transformer) {
      _constraintTransformers.add(transformer);
   }
   public void unregisterConstraintTransformer(final Transformer<Constraint> transformer) {
      _constraintTransformers.remove(transformer);
   }

   /**
    * Empty unless a caller fills it. QueryProcessorFactory registers only constraint transformers,
    * so with that setup the response spec passes through unchanged.
    */
   private Set<Transformer<PropertySpec[]>> _propertySpecTransformers = new IdentityHashSet<>();
   /** for transforming arrays of PropertySpec objects */
   public void registerPropertySpecTransformer(final Transformer<PropertySpec[]> transformer) {
      _propertySpecTransformers.add(transformer);
   }
   public void unregisterPropertySpecTransformer(final Transformer<PropertySpec[]> transformer) {
      _propertySpecTransformers.remove(transformer);
   }

   private Set<Transformer<OrderingCriteria>> _ocTransformers = new IdentityHashSet<>();
   /** for transforming individual OrderingCriteria objects */
   public void registerOrderTransformer(final Transformer<OrderingCriteria> transformer) {
      _ocTransformers.add(transformer);
   }
   public void unregisterOrderTransformer(final Transformer<OrderingCriteria> transformer) {
      _ocTransformers.remove(transformer);
   }


   /**
    * Try to transform a query. The constraint tree of the query spec is transformed
    * node by node with the registered constraint transformers.
    *
    * The query spec is processed before the response spec.
    *
    * @param queryRequest  query spec and response spec. Both params must be non-null.
    *
    */
   @Override
   public Transformer.Result<QueryRequest> transform(final QueryRequest queryRequest) {

      // Both parts are required up front. The inner transformers repeat this check, and the query
      // spec must also carry a constraint.
      if (queryRequest.querySpec == null || queryRequest.responseSpec == null)
         throw new IllegalArgumentException("Invalid input query.");

      QueryRequest modifiedQueryRequest = queryRequest;

      // Both inner transformers always run, even when the first reports an error, so one call
      // collects errors from both parts.
      Transformer<QuerySpec> querySpecTransformer = new QuerySpecTransformer();
      final Transformer.Result<QuerySpec> modifiedQuerySpecResult
              = querySpecTransformer.transform(queryRequest.querySpec);

      Transformer<ResponseSpec> responseSpecTransformer = new ResponseSpecTransformer();
      final Transformer.Result<ResponseSpec> modifiedResponseSpecResult
              = responseSpecTransformer.transform(queryRequest.responseSpec);

      // Merges the two errors into the result error. The returned data may still be partly
      // transformed when an error is present.
      TransformationException error = TransformUtil.getCompositeError(
              modifiedQuerySpecResult.getError(), modifiedResponseSpecResult.getError());

      // Each inner transformer returns its original spec when it made no change. The new request
      // may therefore mix a new query spec with the original response spec.
      if (modifiedQuerySpecResult.isTransformed() || modifiedResponseSpecResult.isTransformed()) {
         modifiedQueryRequest = new QueryRequest(modifiedQuerySpecResult.getData(),
                 modifiedResponseSpecResult.getData());
      }

      // Reference comparison is the change flag: it is true exactly when a new QueryRequest was
      // built above.
      boolean madeModification = modifiedQueryRequest != queryRequest;

      return new Transformer.Result<>(modifiedQueryRequest, madeModification, error);
   }

   /**
    * Transform a query spec
    */
   private final class QuerySpecTransformer implements Transformer<QuerySpec> {

      @Override
      public Transformer.Result<QuerySpec> transform(final QuerySpec querySpec) {

         if (querySpec == null || querySpec.constraint == null)
            throw new IllegalArgumentException("Invalid input query.");

         // The cast assumes the constraint is a ConstraintInternal. Any other Constraint
         // implementation fails here with ClassCastException.
         final ConstraintInternal rootConstraint = (ConstraintInternal) querySpec.constraint;
         // transform constraint tree
         Tree<ConstraintInternal> constraintTree = new ConstraintTree(rootConstraint);
         Transformer<Node<ConstraintInternal>> treeNodeTransformer
                            = new Transformer<Node<ConstraintInternal>>() {
            @Override
            public Transformer.Result<Node<ConstraintInternal>> transform(
               final Node<ConstraintInternal> node) {

               // Each node's constraint is passed through the registered constraint transformers,
               // and the result's data becomes the new node's constraint.
               final Transformer.Result<Constraint> transformedConstraintResult
                            = TransformUtil.executeTransformers(_constraintTransformers, node.getData());
               final ConstraintInternal transformedConstraint = (ConstraintInternal) transformedConstraintResult.getData();
               // A fresh node is built for every visited constraint, changed or not. Whether the
               // tree counts as changed comes only from the transformed flag passed on below.
               final Node<ConstraintInternal> transformedNode
                          = new ConstraintTree.ConstraintNode(transformedConstraint);
               return new Transformer.Result<>(transformedNode, transformedConstraintResult.isTransformed(),
                       transformedConstraintResult.getError());
            }
         };
         TreeTransformer<ConstraintInternal> constraintTreeTransformer
                   = new TreeTransformer<>(treeNodeTransformer);
         final Transformer.Result<Tree<ConstraintInternal>> modifiedConstraintResult
                                                   = constraintTreeTransformer.transform(constraintTree);

         QuerySpec modifiedQuerySpec = querySpec;
         // When no node reported a change, the original QuerySpec object is returned as is, which
         // lets the outer transform keep the original request.
         boolean madeTransformation = modifiedConstraintResult.isTransformed();
         if (madeTransformation) {
            // The copy takes its constraint from the root of the transformed tree and carries over
            // options and name from the original.
            modifiedQuerySpec = new QuerySpec();
            modifiedQuerySpec.constraint = modifiedConstraintResult.getData().getRoot().getData();
            modifiedQuerySpec.options = querySpec.options;
            modifiedQuerySpec.name = querySpec.name;

            // The guard avoids rendering both specs to strings unless trace logging is on.
            if (_logger.isTraceEnabled()) {
               String sOriginalQuery = SpecUtil.toString(querySpec);
               String sModifiedQuery = SpecUtil.toString(modifiedQuerySpec);
               _logger.trace("A " + querySpec.getClass().getSimpleName() +
                     " was transformed. The original was:\n" + sOriginalQuery +
                     "\n\nand was transformed to:\n\n" + sModifiedQuery );
            }

         }

         return new Transformer.Result<>(modifiedQuerySpec, madeTransformation,
                 modifiedConstraintResult.getError());

      }

   }

   /**
    * Transform a response spec
    */
   private final class ResponseSpecTransformer implements Transformer<ResponseSpec> {

      @Override
      public Transformer.Result<ResponseSpec> transform(final ResponseSpec responseSpec) {

         if (responseSpec == null)
            throw new IllegalArgumentException("Invalid input query.");

         // propertiesToRetrieve is handed to the property-spec transformers as one array, not
         // element by element.
         final Transformer.Result<PropertySpec[]> modifiedPropertySpecsResult
                 = TransformUtil.executeTransformers(_propertySpecTransformers,
                   responseSpec.propertiesToRetrieve);

         // orderingCriteria is a single OrderingCriteria object run through the ordering
         // transformers.
         final Transformer.Result<OrderingCriteria> modifiedOrderCriteriaResult
                 = TransformUtil.executeTransformers(_ocTransformers,
                   responseSpec.orderingCriteria);

         ResponseSpec modifiedResponseSpec = responseSpec;

         boolean modificationNeeded = modifiedOrderCriteriaResult.isTransformed()
            || modifiedPropertySpecsResult.isTransformed();

         TransformationException error = TransformUtil.getCompositeError(
                 modifiedOrderCriteriaResult.getError(),
                 modifiedPropertySpecsResult.getError());

         if (modificationNeeded) {

            // Offset, result limit and facets are copied from the original. Properties and
            // ordering come from the transformer results, which hold either the transformed or the
            // original values.
            modifiedResponseSpec = new ResponseSpec();

            // create new ResponseSpec with newly transformed components
            modifiedResponseSpec.offset = responseSpec.offset;
            modifiedResponseSpec.maxResultsCount = responseSpec.maxResultsCount;
            modifiedResponseSpec.propertiesToRetrieve = modifiedPropertySpecsResult.getData();
            modifiedResponseSpec.orderingCriteria = modifiedOrderCriteriaResult.getData();
            modifiedResponseSpec.facets = responseSpec.facets;

            if (_logger.isTraceEnabled()) {
               String sOriginalResponseSpec = SpecUtil.toString(responseSpec);
               String sModifiedResponseSpec = SpecUtil.toString(modifiedResponseSpec);
               _logger.trace("A " + responseSpec.getClass().getSimpleName() +
                     " was transformed. The original was:\n" + sOriginalResponseSpec +
                     "\n\nand was transformed to:\n\n" + sModifiedResponseSpec );
            }

         }

         return new Transformer.Result<>(modifiedResponseSpec, modificationNeeded, error);
      }

   }

}
