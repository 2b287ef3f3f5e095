package com.vmware.vcf.query.impl.util;

/**
 * A function of three arguments.
 */
@FunctionalInterface
public interface TriFunction<A, B, C, R> {

    /**
     * Like BiFunction, but with a third argument.
     */
    R apply(A a, B b, C c);
}
