/*
 * Base data type for resource check results on one named entity. It holds ten optional, boxed
 * values: identity (name, uuid), the isNew flag, capacity and used capacity before and after the
 * operation, additional required capacity, and component counts. DiskResourceCheckResult and
 * FaultDomainResourceCheckResult extend it, and their constructors forward these ten values to
 * this class's constructor in the same order. Because every field is boxed, null means "not
 * reported", and it is kept apart from zero. toString prints the values in the order given by
 * propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * VSAN entity resource check result
 */
@versionClass( version10.class  )
@wsdlName( "EntityResourceCheckDetails" )
@data
@propertyOrder({ "name", "uuid", "isNew", "capacity", "postOperationCapacity",
   "usedCapacity", "postOperationUsedCapacity", "additionalRequiredCapacity",
   "maxComponents", "components" })
public class EntityResourceCheckDetails extends DynamicDataImpl {

   // Fixed serialization version; subclasses declare their own value.
   private static final long serialVersionUID = 1L;

   /**
    * Entity Name
    */
   public String name;

   /**
    * Entity uuid
    */
   public String uuid;

   /**
    * Is the entity in the resource check spec?
    */
   public Boolean isNew;

   /**
    * Entity raw capacity
    */
   public Long capacity;

   /**
    * Entity raw capacity after the entity operation (as specified in the spec)
    */
   public Long postOperationCapacity;

   /**
    * Entity used capacity
    */
   public Long usedCapacity;

   /**
    * Entity used capacity after the entity operation (as specified in the
    * spec)
    */
   public Long postOperationUsedCapacity;

   /**
    * Entity additionally required capacity to add or change the object to
    * purposed policy
    */
   public Long additionalRequiredCapacity;

   /**
    * Entity max component count
    */
   public Long maxComponents;

   /**
    * Entity current component count
    */
   public Long components;

   // Leaves all ten fields null; every getter then returns null, and toString prints "null" for
   // each field.
   public EntityResourceCheckDetails() {
   }

   // Stores each value exactly as given, with no range checks. For example,
   // postOperationUsedCapacity may exceed postOperationCapacity, and a negative value is accepted.
   public EntityResourceCheckDetails(
      final String name,
      final String uuid,
      final Boolean isNew,
      final Long capacity,
      final Long postOperationCapacity,
      final Long usedCapacity,
      final Long postOperationUsedCapacity,
      final Long additionalRequiredCapacity,
      final Long maxComponents,
      final Long components) {
      // Initialises the inherited dynamic data before the ten fields are assigned.
      super();
      this.name = name;
      this.uuid = uuid;
      this.isNew = isNew;
      this.capacity = capacity;
      this.postOperationCapacity = postOperationCapacity;
      this.usedCapacity = usedCapacity;
      this.postOperationUsedCapacity = postOperationUsedCapacity;
      this.additionalRequiredCapacity = additionalRequiredCapacity;
      this.maxComponents = maxComponents;
      this.components = components;
   }

   // Optional on the wire, so getName may return null.
   @optional
   @versionClass( version10.class  )
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass( version10.class  )
   public void setName(final String name) {
      this.name = name;
   }

   @optional
   @versionClass( version10.class  )
   public String getUuid() {
      return this.uuid;
   }

   @optional
   @versionClass( version10.class  )
   public void setUuid(final String uuid) {
      this.uuid = uuid;
   }

   // Deprecated, but it returns the same field as getIsNew. toString still calls this variant, so
   // the two must stay identical.
   @Deprecated
   @optional
   @versionClass( version10.class  )
   public Boolean isIsNew() {
      return this.isNew;
   }

   // Returns the Boolean itself; unboxing a null result into a boolean throws
   // NullPointerException.
   @optional
   @versionClass( version10.class  )
   public Boolean getIsNew() {
      return this.isNew;
   }

   @optional
   @versionClass( version10.class  )
   public void setIsNew(final Boolean isNew) {
      this.isNew = isNew;
   }

   // Boxed Long: a null value distinguishes "not reported" from zero. Unboxing it to a long
   // without a null check throws NullPointerException.
   @optional
   @versionClass( version10.class  )
   public Long getCapacity() {
      return this.capacity;
   }

   @optional
   @versionClass( version10.class  )
   public void setCapacity(final Long capacity) {
      this.capacity = capacity;
   }

   @optional
   @versionClass( version10.class  )
   public Long getPostOperationCapacity() {
      return this.postOperationCapacity;
   }

   @optional
   @versionClass( version10.class  )
   public void setPostOperationCapacity(final Long postOperationCapacity) {
      this.postOperationCapacity = postOperationCapacity;
   }

   @optional
   @versionClass( version10.class  )
   public Long getUsedCapacity() {
      return this.usedCapacity;
   }

   @optional
   @versionClass( version10.class  )
   public void setUsedCapacity(final Long usedCapacity) {
      this.usedCapacity = usedCapacity;
   }

   // Like the other capacity values, this one is stored and returned without any check against
   // postOperationCapacity.
   @optional
   @versionClass( version10.class  )
   public Long getPostOperationUsedCapacity() {
      return this.postOperationUsedCapacity;
   }

   @optional
   @versionClass( version10.class  )
   public void setPostOperationUsedCapacity(final Long postOperationUsedCapacity) {
      this.postOperationUsedCapacity = postOperationUsedCapacity;
   }

   // The class never computes this value from the other capacities; it holds only what the caller
   // sets.
   @optional
   @versionClass( version10.class  )
   public Long getAdditionalRequiredCapacity() {
      return this.additionalRequiredCapacity;
   }

   @optional
   @versionClass( version10.class  )
   public void setAdditionalRequiredCapacity(final Long additionalRequiredCapacity) {
      this.additionalRequiredCapacity = additionalRequiredCapacity;
   }

   // No relationship to components is enforced; components may be greater than maxComponents.
   @optional
   @versionClass( version10.class  )
   public Long getMaxComponents() {
      return this.maxComponents;
   }

   @optional
   @versionClass( version10.class  )
   public void setMaxComponents(final Long maxComponents) {
      this.maxComponents = maxComponents;
   }

   @optional
   @versionClass( version10.class  )
   public Long getComponents() {
      return this.components;
   }

   @optional
   @versionClass( version10.class  )
   public void setComponents(final Long components) {
      this.components = components;
   }

   @Override
   public String toString() {
      // 480 leaves room for ten fields plus headers; it is only a starting size for the builder.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.EntityResourceCheckDetails) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null". Otherwise the entries are indented and listed one per line,
      // with a comma after each entry except the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ").append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ").append("isNew = ");
      // Uses the deprecated isIsNew getter; it reads the same field, so a null value prints
      // "null".
      objString.append(isIsNew());
      objString.append(",\n");

      objString.append("   ").append("capacity = ");
      // Appending a null Long prints the text "null", not zero.
      objString.append(getCapacity());
      objString.append(",\n");

      objString.append("   ").append("postOperationCapacity = ");
      objString.append(getPostOperationCapacity());
      objString.append(",\n");

      objString.append("   ").append("usedCapacity = ");
      objString.append(getUsedCapacity());
      objString.append(",\n");

      objString.append("   ").append("postOperationUsedCapacity = ");
      objString.append(getPostOperationUsedCapacity());
      objString.append(",\n");

      objString.append("   ").append("additionalRequiredCapacity = ");
      objString.append(getAdditionalRequiredCapacity());
      objString.append(",\n");

      objString.append("   ").append("maxComponents = ");
      objString.append(getMaxComponents());
      objString.append(",\n");

      objString.append("   ").append("components = ");
      objString.append(getComponents());
      // components is this class's last field, so it ends with a newline. The fault-domain
      // subclass ends this line with a comma instead, because hosts follows it.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
