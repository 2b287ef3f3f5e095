package com.vmware.vise.core.model.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation should be used for types that are part of public REST API.
 * It indicates that this type is a DTO type that needs to be handled by the VISE framework.
 * This type then, supports JSON serialization/deserialization, multiple object references and etc.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface Dto {}
