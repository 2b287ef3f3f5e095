package com.vmware.vise.util.concurrent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The class or interface marked with this annotation is definitely
 * thread-safe.
 * <p/>
 * Classes marked with this annotation are assumed to have two main
 * characteristics:
 * <ol>
 * <li>
 * Their public API is thread-safe (i.e. guaranteed to return expected results,
 * even when the class is accessed by multiple concurrent threads).</li>
 * <li>
 * Their public API is documented with regard to thread-safeness. The
 * documentation is important for the developers who are using the API, since
 * they will be aware of what they can do with the class without fear of bugs
 * related to concurrent access.</li>
 * </ol>
 * <p/>
 * @see NotThreadSafe
 */
@Target(ElementType.TYPE)
public @interface ThreadSafe {
}
