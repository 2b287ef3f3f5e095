package com.vmware.vise.mvc.objectnavigator.interpreter;

import com.vmware.vise.mvc.objectnavigator.model.NavigationRequest;
import com.vmware.vise.mvc.objectnavigator.model.NavigationResponse;

/**
 * Interprets a navigation request, and optionally returns a navigation response
 */
public interface NavigationRequestInterpreter {
   
   /**
    * Returns null when this interpreter does not handle the request, so that another interpreter
    * can be tried.
    */
   public NavigationResponse interpretNavigationRequest(final NavigationRequest navRequest);
}
