package com.vmware.vise.mvc.search.formatter;

import com.vmware.cis.data.api.ResourceItem;

/**
 * This component is responsible for providing a view name
 * of objects displayed by the Search component.
 */
public interface ISearchableTypeFormatter {

   /**
    * @return object type name registered
    * for searchable type formatter. For example:
    *
    *  VirtualMachine
    *  etc.
    */
   public String getObjectType();

   /**
    * @param objProperties enumerated object properties
    * @return the object's name
    */
   public String getName(ResourceItem objProperties);

   /**
    * @param objProperties enumerated object properties
    * @return the object's runtime type which might be different from the object type in case it is a template
    */
   public String getRuntimeType(ResourceItem objProperties);

   /**
    * @param objProperties enumerated object properties
    * @return the object to be used for navigation to Summary page
    *   Returns null if the given resourceItem does not have navigable object.
    */
   public Object getNavigationEntity(ResourceItem objProperties);
}
