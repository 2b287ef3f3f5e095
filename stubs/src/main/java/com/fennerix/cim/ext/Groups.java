// Stand-in for the discovery engine's model API: @Groups, names the element classes an element group holds.
package com.fennerix.cim.ext;

import com.fennerix.model.ElementClass;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Groups {
	Class<? extends ElementClass>[] value();
}
