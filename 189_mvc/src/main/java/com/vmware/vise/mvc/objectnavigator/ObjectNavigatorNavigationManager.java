package com.vmware.vise.mvc.objectnavigator;

import com.vmware.vise.mvc.objectnavigator.model.NavigationResponse;

/**
 * The API for handling a navigation event.
 */
public interface ObjectNavigatorNavigationManager {
   /**
    * Respond to a navigation event.
    *
    * A navigation event can be described through:
    * <ul>
    *   <li>
    *      the id of the target view that was targeted for navigation;
    *   </li>
    *   <li>
    *      a context object, that can be used to further locate the exact
    *      location within the target view to where the user wants to navigate.
    *      When this object is a UI-bound entity, it should be specified
    *      using an UI identity reference.
    *   </li>
    * </ul>
    *
    * The handler uses this information to build a {@link NavigationResponse}
    * output.
    */
   public NavigationResponse handleNavigationRequest(
         String targetViewId,
         String contextObject,
         String navigator,
         String previousNavigator);
}
