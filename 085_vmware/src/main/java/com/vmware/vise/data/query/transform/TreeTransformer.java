package com.vmware.vise.data.query.transform;

import com.vmware.vise.util.collection.Node;
import com.vmware.vise.util.collection.Tree;
import com.vmware.vise.util.collection.TreeIterator;

/**
 * Traverses the nodes of a tree and transforms each node using the given
 * transformer. The given {@link Tree} is not immutable, so its nodes can be
 * changed.
 *
 * @param <T> the type is the data item associated with the tree nodes.
 */
public class TreeTransformer<T>
      implements Transformer<Tree<T>, Tree<T>> {
   
   private final Transformer<Node<T>, Node<T>> _transformer;
   
   public TreeTransformer(Transformer<Node<T>, Node<T>> transformer) {
      if (transformer == null) {
         throw new IllegalArgumentException("Invalid transformer.");
      }
      
      _transformer = transformer;
   }
   
   /**
    * Applies the node transformer to every node the iterator visits. Changes are made in place on
    * the given tree, which is also returned. Errors from all nodes are merged into one.
    */
   @Override
   public Transformer.Result<Tree<T>> transform(final Tree<T> tree) {
      boolean transformationMade = false;
      TransformationException error = null;
      
      TreeIterator<T> iterator = tree.iterator();
      while (iterator.hasNext()) {
         Node<T> currentNode = iterator.next();
         Transformer.Result<Node<T>> modifiedCurrentNodeResult = 
               transformNode(iterator, currentNode);
         transformationMade = transformationMade || 
               modifiedCurrentNodeResult.isTransformed();
         error = TransformUtil.getCompositeError(error,
               modifiedCurrentNodeResult.getError());
      }
      
      return new Result<>(tree, transformationMade, error);
   }

   private Transformer.Result<Node<T>> transformNode(
         final TreeIterator<T> iterator, Node<T> node) {
      // Only nodes reported as transformed are written back, so a transformer that returns a new
      // node without setting the flag leaves the tree unchanged.
      Transformer.Result<Node<T>> result = _transformer.transform(node);
      Node<T> modifiedNode = result.getData();
      if (result.isTransformed()) {
         // Use the set(...) operation to replace the current node.
         iterator.set(modifiedNode);
      }
      
      return result;
   }
}
