package com.vmware.vise.mvc.model;

/**
 * Enumeration of possible Retention Policies for views inside a specific
 * content presenter. When a view is unhosted from the content presenter
 * this retention policy property is used to decide how to deal with the
 * view's associated subtree.
 *
 * <p>
 * For example consider the case of view1 having 2 nested views inside:
 * view2 and view3.
 * </p>
 *
 * <pre>
 * view1
 * +- view2
 * +- view3
 * </pre>
 *
 * <p>
 * <strong>
 * NONE:
 * </strong>
 * <ul>
 *   <li>
 *   Nothing is cached for view1 subtree. If another view will take its place
 *   a new instance of view1-view2-view3 combination will be created and
 *   navigated to
 *   </li>
 * </ul>
 * </p>
 * <p>
 * <strong>
 * INHERIT:
 * </strong>
 * <ul>
 *   <li>
 *   When a INHERIT value is assigned it is considered having the
 *   retentionPolicy of the Parent node.
 *   </li>
 * </ul>
 * </p>
 * <p>
 * <strong>
 * SELF_ONLY:
 * </strong>
 * <ul>
 *   <li>
 *   view1 will keep a cached service with its view content while view-name
 *   has not changed. view2 and view3 will basically be disposed when view1
 *   gets dismounted
 *   </li>
 * </ul>
 * </p>
 * <p>
 * <strong>
 * DESCENDANTS_ONLY:
 * </strong>
 * <ul>
 *   <li>
 *   This would be the opposite of SELF_ONLY: just the view2 and view3 services
 *   will be kept cached
 *   </li>
 * </ul>
 * </p>
 * <p>
 * <strong>
 * SELF_AND_DESCENDANTS:
 * </strong>
 * <ul>
 *   <li>
 *   Entire view1's subtree view-services will be preserved (the whole subtree
 *   beginning at view1)
 *   </li>
 * </ul>
 * </p>
 *
 */
public enum ViewRetentionPolicy {
   /**
    * INHERIT is the default that ObjectSpec gives.
    */
   NONE, INHERIT, SELF_ONLY, DESCENDANTS_ONLY, SELF_AND_DESCENDANTS;
}
