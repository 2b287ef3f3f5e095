/*
 * Holds a mutation request across several objects (property object type, property spec and target
 * object ids) and can copy itself.
 */
package com.vmware.vise.mvc.model.data;

public class MultiObjectMutationRequestSpec
                           implements Cloneable {
   public String propertyObjectType;
   public String propertySpec;
   public String[] objectIds;

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#clone()
    */
   @Override
   public MultiObjectMutationRequestSpec clone() {
      MultiObjectMutationRequestSpec deepCopy = null;
      try {
         deepCopy = (MultiObjectMutationRequestSpec) super.clone();
         if (objectIds != null) {
            // A fresh array means edits to the copy's ids leave the original untouched, while the
            // immutable strings are shared.
            deepCopy.objectIds = objectIds.clone();
         }
      } catch (CloneNotSupportedException cloneNotSupportedReallyShouldNotThrow) {
         //Never thrown since this class implements Cloneable.
      }
      return deepCopy;
   }
}
