package com.vmware.vise.data.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadata which specifies model specific information,
 * such as mapping to the modelType, or how to match a model to a field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface ModelMetadata
{
   /**
    * An expression which matches the model type(s) that are used by the group/provider (RequestParams.modelType).
    * If not specified, the annotated param/field must specify property explicitly.
    * @return An expression that matches the model type(s) of the group/provider.
    */
   String[] type() default {};

   /**
    * Expression that further specifies the relation between the type and the property namespace.
    */
   String propertyNamespace() default "";

   /**
    * An expression which specifies the property name(s) which are of interest to the annotated parameter.
    * If not specified in case of method's param, the param must be Collection<Constraint> and a corresponding
    * to type argument DataService.registerModelMetadata must be registered.
    * @return An expression which specifies the property name(s) for the annotated parameter.
    */
   String property() default "";

}
