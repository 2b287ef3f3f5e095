package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Provide a sso.admin.ServiceEndpoint data object type
 */
@versionClass(version3.class)
@wsdlName("SsoAdminServiceEndpoint")
@data
@propertyOrder(
    {"name",

     "endpoint",

     "binding"
    }
)
public class ServiceEndpoint extends DynamicDataImpl {

   // Fixed serialization id. Changing it stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Endpoint name
    */ 
   public String name;

   /**
    * Endpoint address
    */ 
   public String endpoint;

   /**
    * Binding type
    */ 
   public String binding;

   /**
    * Default constructor.
    */
   public ServiceEndpoint() {
   }

   /**
    * Full constructor.
    *
    * @param name Endpoint name <br><br>
    * @param endpoint Endpoint address <br><br>
    * @param binding Binding type <br><br>
    */
   public ServiceEndpoint(String name,
                          String endpoint,
                          String binding) {
      // Arguments are stored as given, with no checks, so any of them may be null.
      this.name = name;
      this.endpoint = endpoint;
      this.binding = binding;
   }

    /*
     * Property getters and setters
     */

   /**
    * Getter for name for property name. 
    * @return The property value.
    */
   @versionClass(version3.class)
    public String getName() {
      return this.name;
   }

   /**
    * Setter for name for property name.
    *
    * @param name Data object parameter.
    */
   @versionClass(version3.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Getter for endpoint for property endpoint. 
    * @return The property value.
    */
   @versionClass(version3.class)
    public String getEndpoint() {
      return this.endpoint;
   }

   /**
    * Setter for endpoint for property endpoint.
    *
    * @param endpoint Data object parameter.
    */
   @versionClass(version3.class)
   public void setEndpoint(String endpoint) {
      this.endpoint = endpoint;
   }

   /**
    * Getter for binding for property binding. 
    * @return The property value.
    */
   @versionClass(version3.class)
    public String getBinding() {
      return this.binding;
   }

   /**
    * Setter for binding for property binding.
    *
    * @param binding Data object parameter.
    */
   @versionClass(version3.class)
   public void setBinding(String binding) {
      this.binding = binding;
   }

   // The output lists dynamicType, dynamicProperty and then the fields in @propertyOrder order,
   // each on its own indented line.
   @Override
   public String toString() {
      // 200 is only an initial capacity. The builder grows as needed for longer values.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sso.admin.ServiceEndpoint) {\n");
    objString.append("   "); 
    objString.append("dynamicType = "); 
    objString.append(getDynamicType()); 
    objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = "); 
      // A null dynamic property array prints as "null", which differs from an empty array's "["
      // and "]" lines.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          // Concatenating with "" turns a null element into "null" before it reaches indent.
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // A comma goes only between elements, so three properties give two commas and the last
          // line has none.
          if (i < getDynamicProperty().length-1) {
            objString.append(",");
          } 
          objString.append("\n");
        }
        objString.append("   "); 
        objString.append("]"); 
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // A null String field appends the text "null"; the same holds for endpoint and binding.
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("endpoint = ");
      objString.append(getEndpoint());
      objString.append(",\n");

      objString.append("   ");
      objString.append("binding = ");
      objString.append(getBinding());
      objString.append("\n}");
      return objString.toString();
   }
}
