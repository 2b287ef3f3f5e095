package com.vmware.vise.mvc.model.data;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.mvc.serialize.ValidatedClassNameIdResolver;

import java.util.Objects;

/**
 * Contains all the parameter information for a given parameterized
 * property. The server side PropertyProvider registered for the given
 * Property is responsible for translating this parameterized request.
 * Alternatively, the modeling layer could contain a Proxy that translates the
 * parameters.
 *
 */
@Dto
public class ParamSpec implements Cloneable {

   /**
    * The name of the parameterized property.
    */
   public String propertyName;
   /**
    * The parameter type - a fully qualified name.
    */
   public String parameterType;
   /**
    * The parameter to provide to the parameterized property.
    */
   @JsonTypeInfo(use = Id.CLASS, include = As.PROPERTY, property = "_type")
   @JsonTypeIdResolver(ValidatedClassNameIdResolver.class)
   public Object parameter;

   @Override
   public String toString() {
      return "propertyName: " + propertyName + ", parameterType: "
            + parameterType + ", parameter: " + parameter;
   }

   @Override
   public ParamSpec clone() throws CloneNotSupportedException {
      ParamSpec copy = (ParamSpec) super.clone();
      copy.propertyName = propertyName;
      copy.parameterType = parameterType;
      copy.parameter = parameter;
      return copy;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof ParamSpec)) {
         return false;
      }
      ParamSpec that = (ParamSpec) obj;
      return Objects.equals(this.propertyName, that.propertyName)
            && Objects.equals(this.parameterType, that.parameterType)
            && Objects.equals(this.parameter, that.parameter);
   }

   @Override
   public int hashCode() {
      int result = 17;

      result = 31 * result + Objects.hashCode(this.propertyName);
      result = 31 * result + Objects.hashCode(this.parameterType);
      result = 31 * result + Objects.hashCode(this.parameter);
      return result;
   }

}
