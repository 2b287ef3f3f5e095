package com.vmware.vise.data.common;

import com.vmware.vise.core.model.annotation.optional;

/**
 * Holder for relation node preserving all information needed to render it as references
 */
public class PropertyReference {

   /** Property reference in either form provider_id or  implicit(&lt;propetyName&gt;) */
   public Object providerRef;

   /** Name of the property, never {@code null} */
   public String propertyName;

   /** Argument of a referencing property, allow {@code null} */
   @optional
   public Object argument;

}
