package com.vmware.vise.util.transform;

import com.vmware.vise.util.collection.Node;
import com.vmware.vise.util.collection.Tree;
import com.vmware.vise.util.collection.TreeIterator;

/**
 * Transforms a tree node by node with a node transformer, replacing each changed node in place.
 */
public class TreeTransformer<T> implements Transformer<Tree<T>> {

   private final Transformer<Node<T>> _transformer;

   public TreeTransformer(Transformer<Node<T>> transformer) {
      if (transformer == null) {
         throw new IllegalArgumentException("Invalid transformer.");
      }
      _transformer = transformer;
   }

   @Override
   public Transformer.Result<Tree<T>> transform(final Tree<T> tree) {
      boolean transformationMade = false;
      TransformationException error = null;
      TreeIterator<T> iterator = tree.iterator();
      while (iterator.hasNext()) {
         Node<T> currentNode = iterator.next();
         Transformer.Result<Node<T>> result = _transformer.transform(currentNode);
         if (result.isTransformed()) {
            // Only changed nodes are written back, so an untouched node stays the same instance.
            iterator.set(result.getData());
         }
         transformationMade = transformationMade || result.isTransformed();
         error = TransformUtil.getCompositeError(error, result.getError());
      }
      // The tree passed in is changed in place and returned. An exception from the node
      // transformer is not caught and ends the walk.
      return new Result<>(tree, transformationMade, error);
   }
}
