/*
 * Plain public-field result of an object navigation: the target's title, icon, uid, view spec to
 * open and optional view state.
 */
package com.vmware.vise.mvc.objectnavigator.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.mvc.model.ObjectSpec;

import java.util.Map;

/**
 * Representation of an object navigation response returned.
 */
public class NavigationResponse {

   public String     title;

   public String     icon;

   public String     uid;

   public ObjectSpec viewSpec;

   @optional
   public Map<String, String> viewState;

}
