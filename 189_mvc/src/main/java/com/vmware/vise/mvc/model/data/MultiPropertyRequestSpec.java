/*
 * Requests several properties of several objects, with optional resource models and per-property
 * parameters, and can copy itself.
 */
package com.vmware.vise.mvc.model.data;

public class MultiPropertyRequestSpec
         implements Cloneable {

   public String[] objectIds;
   public String[] properties;
   public String[] resourceModels;
   public ParamSpec[] params;

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#clone()
    */
   @Override
   public MultiPropertyRequestSpec clone() {
      MultiPropertyRequestSpec deepCopy = null;
      try {
         // super.clone() copies only field references, so each non-null array is then replaced by
         // its own copy.
         deepCopy = (MultiPropertyRequestSpec) super.clone();
         if (objectIds != null) {
            deepCopy.objectIds = objectIds.clone();
         }
         if (properties != null) {
            deepCopy.properties = properties.clone();
         }
         if (resourceModels != null) {
            deepCopy.resourceModels = resourceModels.clone();
         }
         if (params != null) {
            // This array copy is shallow: both specs still point to the same ParamSpec objects, so
            // changing one element shows in both.
            deepCopy.params = params.clone();
         }
      } catch (CloneNotSupportedException cloneNotSupportedReallyShouldNotThrow) {
         //Never thrown since this class implements Cloneable.
      }
      return deepCopy;
   }

}
