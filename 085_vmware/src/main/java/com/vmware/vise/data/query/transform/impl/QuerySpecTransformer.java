/*
 * Produces a transformed version of a query by running pluggable transformers over its resource
 * spec and its result spec. Callers register constraint, property-spec and ordering transformers
 * into insertion-ordered sets. Each transform call clones the query and runs a new
 * ResourceSpecTransformer and ResultSpecTransformer, and these read the sets from the enclosing
 * instance. Constraints first pass node by node through the registered constraint transformers and
 * then through the built-in property value substitution. Change flags and errors from every stage
 * are merged, and a new QuerySpec is built only when some stage reports a change.
 */
package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.impl.ConstraintTree;
import com.vmware.vise.data.query.transform.TransformUtil;
import com.vmware.vise.data.query.transform.TransformationException;
import com.vmware.vise.data.query.transform.Transformer;
import com.vmware.vise.data.query.transform.TreeTransformer;
import com.vmware.vise.util.collection.Node;
import com.vmware.vise.util.collection.Tree;

import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Transforms a query by registered sub-transformers
 */
public final class QuerySpecTransformer
                 implements Transformer<QuerySpec, QuerySpec> {

   private final Logger _logger = LoggerFactory.getLogger(DataTransformerImpl.class);

   /**
    * The built-in substitution step runs after the registered per-node constraint transformers; it
    * is not part of the registration sets, so it cannot be unregistered.
    */
   private final PropertyValueSubstitutionTransformer _propertyValueSubstitutionTransformer =
         new PropertyValueSubstitutionTransformer();

   /**
    * LinkedHashSet keeps registration order and ignores a second registration of an equal
    * transformer; removing a transformer needs an equal instance.
    */
   private final Set<Transformer<Constraint, Constraint>> _constraintTransformers =
         new LinkedHashSet<Transformer<Constraint, Constraint>>();

   public void registerConstraintTransformer(Transformer<Constraint, Constraint> transformer) {
      _constraintTransformers.add(transformer);
   }

   public void unregisterConstraintTransformer(
                  Transformer<Constraint, Constraint> transformer) {

      _constraintTransformers.remove(transformer);
   }

   // property spec transformers
   // --------------------------------------------------------------------------------------------------

   private final Set<Transformer<PropertySpec, PropertySpec>> _propertySpecTransformers =
         new LinkedHashSet<Transformer<PropertySpec, PropertySpec>>();

   public void registerPropertySpecTransformer(
                  Transformer<PropertySpec, PropertySpec> transformer) {
      _propertySpecTransformers.add(transformer);
   }

   public void unregisterPropertySpecTransformer(
                  Transformer<PropertySpec, PropertySpec> transformer) {
      _propertySpecTransformers.remove(transformer);
   }

   // ordering criteria transformers
   // --------------------------------------------------------------------------------------------------

   private final Set<Transformer<OrderingCriteria, OrderingCriteria>> _orderingCriteriaTransformers =
         new LinkedHashSet<Transformer<OrderingCriteria, OrderingCriteria>>();

   public void registerOrderingTransformer(
                  Transformer<OrderingCriteria, OrderingCriteria> transformer) {
      _orderingCriteriaTransformers.add(transformer);
   }

   public void unregisterOrderingTransformer(
                  Transformer<OrderingCriteria, OrderingCriteria> transformer) {
      _orderingCriteriaTransformers.remove(transformer);
   }

   // ----------------------------------------------------------------------------------------
   // API
   // ----------------------------------------------------------------------------------------

   @Override
   public Result<QuerySpec> transform(QuerySpec query) {
      try {
         // The sub-transformers work on the clone; whether its nested specs are shared with the
         // original depends on QuerySpec.clone.
         QuerySpec clonedQuery = query.clone();

         // The inner transformers are non-static, so the instances created on each call read the
         // current registration sets of this object.
         Transformer<ResourceSpec, ResourceSpec> resourceSpecTransformer =
               new ResourceSpecTransformer();
         // A null resourceSpec or a null constraint makes this throw IllegalArgumentException,
         // which is not caught here and so leaves transform.
         Transformer.Result<ResourceSpec> modifiedResourceSpecResult =
               resourceSpecTransformer.transform(clonedQuery.resourceSpec);

         Transformer<ResultSpec, ResultSpec> resultSpecTransformer =
               new ResultSpecTransformer();
         Transformer.Result<ResultSpec> modifiedResultSpecResult =
               resultSpecTransformer.transform(clonedQuery.resultSpec);

         boolean modificationMade = modifiedResourceSpecResult.isTransformed() ||
                                    modifiedResultSpecResult.isTransformed();
         // Errors from both specs are merged even when nothing changed, so a result can carry an
         // error together with the original query.
         TransformationException error =
               TransformUtil.getCompositeError(modifiedResourceSpecResult.getError(),
                                               modifiedResultSpecResult.getError());
         // When nothing changed, the caller gets back the original query, not the clone.
         QuerySpec modifiedQuerySpec = query;

         if (modificationMade) {
            ResourceSpec modifiedResourceSpec = modifiedResourceSpecResult.getData();
            // The new spec is built from the clone, gets a "transformed-" name prefix (a query
            // named "vms" becomes "transformed-vms") and takes the resource and result specs that
            // the two transformers returned.
            modifiedQuerySpec = new QuerySpec(clonedQuery);
            modifiedQuerySpec.name = "transformed-" + clonedQuery.name;
            modifiedQuerySpec.resourceSpec = modifiedResourceSpec;
            modifiedQuerySpec.resultSpec = modifiedResultSpecResult.getData();
         }

         return new Transformer.Result<QuerySpec>(
               modifiedQuerySpec,
               modificationMade,
               error);
      } catch (CloneNotSupportedException cnse) {
         // If cloning fails, a warning is logged and the untouched query is returned through the
         // single-argument Result constructor.
         _logger.warn("Error has occurred while transforming query: " + query.name, cnse);
      }
      return new Transformer.Result<QuerySpec>(query);
   }

   public class ResourceSpecTransformer
                implements Transformer<ResourceSpec, ResourceSpec> {

      @Override
      public Transformer.Result<ResourceSpec> transform(ResourceSpec resourceSpec) {
         // A constraint is required, but property specs may be absent.
         if (resourceSpec == null || resourceSpec.constraint == null) {
            throw new IllegalArgumentException("Invalid input query.");
         }

         // transform constraint
         Transformer.Result<Constraint> modifiedConstraintResult =
               transformConstraint(resourceSpec.constraint);

         // transform property specs
         Transformer.Result<PropertySpec[]> modifiedPropsResult =
               transformPropertySpecs(resourceSpec.propertySpecs);

         // gather results
         ResourceSpec modifiedResourceSpec = resourceSpec;
         TransformationException transformationError =
               TransformUtil.getCompositeError(modifiedConstraintResult.getError(),
                                               modifiedPropsResult.getError());
         boolean transformationMade  = modifiedConstraintResult.isTransformed() ||
                                       modifiedPropsResult.isTransformed();

         if (transformationMade) {
            // Only constraint and propertySpecs are set on the replacement, each taken from its
            // own step's result.
            modifiedResourceSpec = new ResourceSpec();
            modifiedResourceSpec.constraint = modifiedConstraintResult.getData();
            modifiedResourceSpec.propertySpecs = modifiedPropsResult.getData();
         }

         return new Transformer.Result<ResourceSpec>(
               modifiedResourceSpec,
               transformationMade,
               transformationError);
      }

      /**
       * Order matters here: the registered per-node transformers run first, and the value
       * substitution then sees their output, so a tools-status filter produced by a node
       * transformer is still expanded.
       */
      private Transformer.Result<Constraint> transformConstraint(Constraint constraint) {
         if (constraint == null) {
            return new Transformer.Result<Constraint>(null);
         }

         // perform per node transformations first
         Transformer.Result<Tree<Constraint>> nodeTransformationResult =
               executePerNodeTransformers(constraint);
         // The node-transformed constraint is read from the root node of the tree that the tree
         // transformer returns.
         Constraint nodeTransformedConstraint =
               nodeTransformationResult.getData().getRoot().getData();

         // as the last step perform tree-based transformations
         Transformer.Result<Constraint> treeTransformationResult =
               executePerTreeTransformers(nodeTransformedConstraint);

         boolean transformationMade = nodeTransformationResult.isTransformed() ||
                                      treeTransformationResult.isTransformed();
         TransformationException transformationError =
               TransformUtil.getCompositeError(nodeTransformationResult.getError(),
                                               treeTransformationResult.getError());
         return new Transformer.Result<Constraint>(
               treeTransformationResult.getData(),
               transformationMade,
               transformationError);
      }

      private Transformer.Result<Constraint> executePerTreeTransformers(Constraint constraint) {
         return _propertyValueSubstitutionTransformer.transform(constraint);
      }

     private Transformer.Result<Tree<Constraint>> executePerNodeTransformers(
                     Constraint constraint) {

        // Wraps the constraint in a ConstraintTree so that TreeTransformer can apply the node
        // transformer below to its nodes.
        ConstraintTree constraintTree = new ConstraintTree(constraint);
        Transformer<Node<Constraint>, Node<Constraint>> treeNodeTransformer =
               new Transformer<Node<Constraint>, Node<Constraint>>() {
           @Override
           public Transformer.Result<Node<Constraint>> transform(Node<Constraint> node) {
              // Each node's constraint passes through the registered constraint transformers via
              // TransformUtil. The result is wrapped in a new ConstraintNode whether or not it
              // changed, and the node's change flag and error come from that run.
              Transformer.Result<Constraint> transformedConstraintResult =
                    TransformUtil.executeTransformers(_constraintTransformers, node.getData());
              Constraint transformedConstraint = transformedConstraintResult.getData();
              Node<Constraint> transformedNode = new ConstraintTree.ConstraintNode(transformedConstraint);
              return new Transformer.Result<Node<Constraint>>(
                    transformedNode,
                    transformedConstraintResult.isTransformed(),
                    transformedConstraintResult.getError());
           }
        };
        TreeTransformer<Constraint> constraintTransformer =
              new TreeTransformer<Constraint>(treeNodeTransformer);
        return constraintTransformer.transform(constraintTree);
      }

      private Transformer.Result<PropertySpec[]> transformPropertySpecs(PropertySpec[] origPropSpecs) {
         PropertySpec[] modifiedPropSpecs = null;
         TransformationException propertyTransError = null;
         boolean isModified = false;

         // Null or empty input skips the loop and is returned as it is, with no change and no
         // error.
         if (!ArrayUtils.isEmpty(origPropSpecs)) {
            modifiedPropSpecs = new PropertySpec[origPropSpecs.length];
            for (int i = 0; i < origPropSpecs.length; i++) {
               Transformer.Result<PropertySpec> modifiedPropertyResult =
                     TransformUtil.executeTransformers(_propertySpecTransformers, origPropSpecs[i]);
               // gather all transformation exceptions
               propertyTransError =
                     TransformUtil.getCompositeError(propertyTransError, modifiedPropertyResult.getError());
               // A spec counts as modified only when its result says so; an unchanged spec keeps
               // its original object in the new array.
               if (modifiedPropertyResult.isTransformed()) {
                  modifiedPropSpecs[i] = modifiedPropertyResult.getData();
                  // property spec was modified
                  isModified = true;
               } else {
                  modifiedPropSpecs[i] = origPropSpecs[i];
               }
            }
         }

         // If no element changed, the array built above is dropped and the caller's own array is
         // returned.
         if (!isModified) {
            // prop specs were not modified and will use 'original' reference
            modifiedPropSpecs = origPropSpecs;
         }
         return new Transformer.Result<PropertySpec[]>(modifiedPropSpecs, isModified, propertyTransError);
      }
   }

   public class ResultSpecTransformer
                implements Transformer<ResultSpec, ResultSpec> {

      @Override
      public Transformer.Result<ResultSpec> transform(ResultSpec resultSpec) {
         // A missing result spec is passed through as null and reported as unchanged.
         if (resultSpec == null) {
            return new Transformer.Result<ResultSpec>(null, false);
         }
         Transformer.Result<OrderingCriteria> modifiedOrderCriteriaResult =
               TransformUtil.executeTransformers(_orderingCriteriaTransformers, resultSpec.order);

         ResultSpec modifiedResultSpec = resultSpec;
         boolean modificationMade = modifiedOrderCriteriaResult.isTransformed();
         TransformationException error = modifiedOrderCriteriaResult.getError();

         if (modificationMade) {
            // The replacement spec gets offset and maxResultCount from the original plus the
            // transformed order; only these three fields are set on it.
            modifiedResultSpec = new ResultSpec();
            modifiedResultSpec.offset = resultSpec.offset;
            modifiedResultSpec.maxResultCount = resultSpec.maxResultCount;
            modifiedResultSpec.order = modifiedOrderCriteriaResult.getData();
         }

         return new Transformer.Result<ResultSpec>(
               modifiedResultSpec,
               modificationMade,
               error);
      }
   }
}
