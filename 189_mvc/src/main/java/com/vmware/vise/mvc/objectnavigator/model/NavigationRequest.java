package com.vmware.vise.mvc.objectnavigator.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionInfo;

/**
 * Representation of an object navigation request sent by clients
 */
public class NavigationRequest {

   /**
    * The uid of view to navigate. All objectNavigators that are associated to
    * that view should be included in the path
    */
   public String         targetViewId;

   /**
    * The uid of context object. If this is null, then use the ObjectTypeSpec
    * for that object type to figure out the parents. If it can not be derived,
    * provide this one as well.
    */
   @optional
   public String         contextObject;

   /**
    * Uid of the navigator the target view belongs to; may be left unset like the other optional
    * fields.
    */
   @optional
   public String         navigator;

   /**
    * The uid of current navigator. If this is a heterogeneous path, then this
    * must be the previous navigator, and the targetViewId must be for a virtual
    * view that launches multiple composite views. If this is a homogeneous
    * path, then this can be null or the same navigator as the target one.
    */
   @optional
   public String         prevNavigator;

   /**
    * The paths holding {@link ObjectNavigatorSpec} that sit on the paths to
    * launch target view.
    * <ul>
    * <li>If only navigation on current navigator is needed
    * (Homogeneous navigation),
    * simply return one row storing the same navigation path.</li>
    * <li>If navigation on one navigator extension (ONE1) followed by second
    * navigator extension (ONE2), it will return 2 paths: [ONE1, ONE2] and
    * [ONE1,ONE2,ONE2']</li>
    * <li>If navigation on first navigator extension (ONE1) followed by first
    * and second navigator extensions (ONE2, ONE3), it will have 3 paths:
    * [ONE1], [ONE1, ONE2] and [ONE1, ONE3]</li>
    * </ul>
    */
   @optional
   public ExtensionInfo[][] extensionPaths;

}
