package com.vmware.vise.util.concurrent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The class or interface marked with this annotation is definitely
 * <b>not</b> thread-safe.
 * <p/>
 * Classes marked with this annotation are avoided from accepting
 * multiple concurrent accesses to their public API.
 * <p/>
 * However, such an access should be either prevented or warned for (e.g. by the
 * code reviewer).
 */
@Target(ElementType.TYPE)
public @interface NotThreadSafe {
}
