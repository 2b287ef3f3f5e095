package com.vmware.vise.mvc.objectnavigator;

import com.vmware.vise.mvc.objectnavigator.model.CategoryNode;
import com.vmware.vise.mvc.objectnavigator.model.ObjectNavigatorNodeSpec;

import java.util.List;
import java.util.Set;

/** Provides means to obtain category nodes extensions and
 * perform navigational filters over them.
 */
public interface ObjectNavigatorManager {

   /** Returns a top category node (+2 levels) for given an id.
    * The result is build hierarchically.
    * 
    * For example, categoryNode1 has a child categoryNodeChild1 that in turn 
    * has the child categoryNodeChild2.
    * When the target category node extension id is
    * "com.vmware.events.categoryNode1" then the method return is as follows:
    * 
    * categoryNode1
    *      |
    *      |--categoryNodeChild1
    * 	               |
    *                 |--categoryNodeChild2
    *                     
    * @param nodeId - the target category node extension id
    * @param nodeSpecs - all the current available extensions
    * @return the full category node structure 
    */
   public CategoryNode getCategoryNode(String nodeId, List<ObjectNavigatorNodeSpec> nodeSpecs);
   
   /** Retrieves a single (root) category node.
    * @param nodeSpecs - all the current available extensions
    * @return the root category node.
    */
   public CategoryNode getRoot(List<ObjectNavigatorNodeSpec> nodeSpecs);
   
   
   /** Retrieves the {@link ObjectNavigatorNodeSpec} instance that has
    * navigationTargetUid equals to the given navigationTargetUid. 
    * It is used for the cases where have to select node by the objectId.
    * If there are several instances that satisfy the requirements, it returns 
    * the one found first after ordering the node specs by their parent chain.
    * @param navigationTargetUid
    * @param nodeSpecs - all the current available extensions
    * @return the first categoryNode that has navigationTargetUid equals 
    * to the given navigationTargetUid.
    */
   public ObjectNavigatorNodeSpec getNodeByNavigationTargetUid(
         String navigationTargetUid, List<ObjectNavigatorNodeSpec> nodeSpecs);
   
   /** Finds the first {@link ObjectNavigatorNodeSpec} instance that has isFocusable in true
    * by the id present in it.
    * 
    * For example, nodeSpecs:
    *     - root1
    *       - child1
    *         - child2 ( isFocusable -> false)
    *     - root2
    *        
    * getClosestAncestorNodeThatCanBeFocused( "child2" ) -> child1
    * 
    * @param id
    * @param nodeSpecs - all the current available extensions
    * @return the first {@link ObjectNavigatorNodeSpec} instance found that has isFocusable equals 
    * true by the id in it or null if the node with the given id was not found.
    */
   public ObjectNavigatorNodeSpec getClosestAncestorNodeThatCanBeFocused(String id,
         List<ObjectNavigatorNodeSpec> nodeSpecs);

   
   /** Returns the current available node structure
    * from extensions.
    * 
    * @return all available node specs
    */
   public List<ObjectNavigatorNodeSpec> getNodeSpecs();
   
   /**
    * Returns all valid NodeSpecs that match the given navigationTargetUid
    * plus their ancestors. Used when we need to select a tree node by the object id.
    * 
    * For example, having following node hierarchy (<nodeSpecId, navigationTarget>):
    *   root - null
    *   - child1 - obj1
    *     - child2 - obj1
    *     - child3 - obj3
    * The return of getNavigableNodeSpecsAndAncestors("obj1") should contain:
    *    root, child1, child2
    * It may return only one nodeSpec if all the rest are filtered out by remote filters.
    * 
    * @param navigationTargetUid if set to null an empty list will be returned
    * @param nodeSpecs - all the current available extensions
    * @return all valid NodeSpecs that match the given navigationTargetUid
    * plus their ancestors. Never null.
    */
   public List<ObjectNavigatorNodeSpec> getNavigableNodeSpecsAndAncestors(String navigationTargetUid,
                                                                          List<ObjectNavigatorNodeSpec> nodeSpecs);
   
   /** 
    * @param categoryNode - The root category node.
    * @return - a set of the supported extension uids by the category node and
    * its descendants.
    */
   public Set<String> getValidExtensionUids(CategoryNode categoryNode);
}
