package com.vmware.vise.util.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * It denotes that the annotated method returns non null string or collection which is
 * containing only non null string elements. The returned string or the elements should
 * not contain only whitespace characters. They should contain at least
 * one non whitespace character.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NonWhitespace {

}
