package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VimHostVsanComponentAlignment</code> data object type defines the
 * alignment status of components on the host.
 * <p>
 * This data type is internal and should never be used for application.
 *
 * @internal
 */
@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanComponentAlignment")
@data
@propertyOrder({
    "unalignedObjects",
    "objectsWithUnalignedComponents",
    "totalBytesToSync",
})
public class VsanComponentAlignment extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Both arrays are held by reference as given and either may be null.
   public String[] unalignedObjects;
   public String[] objectsWithUnalignedComponents;
   // A boxed Long, so null means the value was not reported, which is distinct from 0.
   public Long totalBytesToSync;

   /**
    * Default constructor for VsanComponentAlignment
    */
   public VsanComponentAlignment() {
      super();
   }

   /**
    * Full constructor for VsanComponentAlignment
    * @param unalignedObjects See {@link #getUnalignedObjects}
    * @param objectsWithUnalignedComponents See
    *           {@link #getObjectsWithUnalignedComponents}
    * @param totalBytesToSync See {@link #getTotalBytesToSync}
    */
   public VsanComponentAlignment(
         String[] unalignedObjects,
         String[] objectsWithUnalignedComponents,
         Long totalBytesToSync) {
      super();
      // Values are stored without checks or copies.
      this.unalignedObjects = unalignedObjects;
      this.objectsWithUnalignedComponents = objectsWithUnalignedComponents;
      this.totalBytesToSync = totalBytesToSync;
   }

   /**
    * List of unaligned objects.
    *
    * @return the mapping value of the <code>unalignedObjects</code> parameter.
    */
   @map
   @optional
   @versionClass(version10.class)
   public String[] getUnalignedObjects() {
      return unalignedObjects;
   }

   /**
    * List of unaligned objects.
    *
    * @param unalignedObjects the value to assign to
    *           {@link #getUnalignedObjects unalignedObjects}.
    * @see #getUnalignedObjects
    */
   @map
   @optional
   @versionClass(version10.class)
   public void setUnalignedObjects(String[] unalignedObjects) {
      this.unalignedObjects = unalignedObjects;
   }

   /**
    * List of objects with at least one unaligned component.
    *
    * @return the mapping value of the <code>objectsWithUnalignedComponents</code> parameter.
    */
   @map
   @optional
   @versionClass(version10.class)
   public String[] getObjectsWithUnalignedComponents() {
      return objectsWithUnalignedComponents;
   }

   /**
    * List of objects with at least one unaligned component.
    *
    * @param objectsWithUnalignedComponents the value to assign to
    *           {@link #getObjectsWithUnalignedComponents
    *           objectsWithUnalignedComponents}.
    * @see #getObjectsWithUnalignedComponents
    */
   @map
   @optional
   @versionClass(version10.class)
   public void setObjectsWithUnalignedComponents(
         String[] objectsWithUnalignedComponents) {
      this.objectsWithUnalignedComponents = objectsWithUnalignedComponents;
   }

   /**
    * Total bytes to sync for all unaligned components.
    *
    * @return the mapping value of the <code>totalBytesToSync</code> parameter.
    */
   @optional
   @versionClass(version10.class)
   public Long getTotalBytesToSync() {
      return totalBytesToSync;
   }

   /**
    * Total bytes to sync for all unaligned components.
    *
    * @param totalBytesToSync the value to assign to
    *           {@link #getTotalBytesToSync totalBytesToSync}.
    * @see #getTotalBytesToSync
    */
   @optional
   @versionClass(version10.class)
   public void setTotalBytesToSync(Long totalBytesToSync) {
      this.totalBytesToSync = totalBytesToSync;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanComponentAlignment) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints "null"; an empty one prints only the opening and
      // closing brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Indenting nests each element's multi-line text; the "" + prefix makes a null element
            // print as "null".
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unalignedObjects = ");
      // Null and empty lists print differently, so readers of the text can tell an unset list from
      // an empty one.
      if (getUnalignedObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getUnalignedObjects().length; i++) {
            objString.append("      ");
            objString.append(getUnalignedObjects()[i]);
            // Commas separate elements, with none after the last one.
            if (i < getUnalignedObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
            .append("objectsWithUnalignedComponents = ");
      // This uses the same null and empty handling as the list above.
      if (getObjectsWithUnalignedComponents() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getObjectsWithUnalignedComponents().length; i++) {
            objString.append("      ");
            objString.append(getObjectsWithUnalignedComponents()[i]);
            if (i < getObjectsWithUnalignedComponents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null total prints as "null" because StringBuilder.append of a null object writes that
      // text.
      objString.append("   ").append("totalBytesToSync = ")
            .append(getTotalBytesToSync()).append("\n");
      // The last field ends with a bare newline and no comma before the closing brace.
      objString.append("}");
      return objString.toString();
   }

}
