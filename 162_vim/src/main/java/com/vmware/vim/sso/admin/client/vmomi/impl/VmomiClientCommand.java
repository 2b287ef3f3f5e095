package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.sso.admin.exception.SystemException;

import java.lang.reflect.Constructor;

/**
 * One call of the sign-in service's administration interface. A fault of the service becomes the
 * client's error of the same name (XxxFault or Xxx -> XxxException) when the caller names that error
 * as expected; any other fault becomes a SystemException, any other failure (of the connection) an InternalError.
 */
abstract class VmomiClientCommand<T> {

    public abstract T actionCommand() throws Exception;

    /**
     * Every failure, service faults included, leaves as a SystemException or its InternalError
     * subtype.
     */
    public final T executeEnsuringNoDomainError() {
        try {
            return actionCommand();
        } catch (Exception e) {
            throw toSystemException(e);
        }
    }

    public final <E1 extends Exception> T executeEnsuringDomainErrorIs(Class<E1> e1) throws E1 {
        return run(e1);
    }

    public final <E1 extends Exception, E2 extends Exception> T executeEnsuringDomainErrorIs(Class<E1> e1, Class<E2> e2)
            throws E1, E2 {
        return run(e1, e2);
    }

    public final <E1 extends Exception, E2 extends Exception, E3 extends Exception> T executeEnsuringDomainErrorIs(
            Class<E1> e1, Class<E2> e2, Class<E3> e3) throws E1, E2, E3 {
        return run(e1, e2, e3);
    }

    public final <E1 extends Exception, E2 extends Exception, E3 extends Exception, E4 extends Exception> T
            executeEnsuringDomainErrorIs(Class<E1> e1, Class<E2> e2, Class<E3> e3, Class<E4> e4) throws E1, E2, E3, E4 {
        return run(e1, e2, e3, e4);
    }

    public final <E1 extends Exception, E2 extends Exception, E3 extends Exception, E4 extends Exception,
            E5 extends Exception> T executeEnsuringDomainErrorIs(Class<E1> e1, Class<E2> e2, Class<E3> e3, Class<E4> e4,
            Class<E5> e5) throws E1, E2, E3, E4, E5 {
        return run(e1, e2, e3, e4, e5);
    }

    public final <E1 extends Exception, E2 extends Exception, E3 extends Exception, E4 extends Exception,
            E5 extends Exception, E6 extends Exception> T executeEnsuringDomainErrorIs(Class<E1> e1, Class<E2> e2,
            Class<E3> e3, Class<E4> e4, Class<E5> e5, Class<E6> e6) throws E1, E2, E3, E4, E5, E6 {
        return run(e1, e2, e3, e4, e5, e6);
    }

    private T run(Class<?>... expected) {
        try {
            return actionCommand();
        } catch (Exception e) {
            String name = e.getClass().getSimpleName();
            // For example, InvalidPrincipalFault maps to InvalidPrincipalException and
            // NoSuchDomain to NoSuchDomainException. Only simple names are compared, so packages
            // do not matter.
            String errorName = (name.endsWith("Fault") ? name.substring(0, name.length() - 5) : name) + "Exception";
            // The first listed class with that name is thrown. If none matches, the fault falls
            // through to toSystemException.
            for (Class<?> c : expected) {
                if (c.getSimpleName().equals(errorName)) {
                    // This throws the checked error unwrapped. X is inferred as RuntimeException,
                    // and the public method's throws clause covers the caller.
                    VmomiClientCommand.<RuntimeException>sneaky(newError(c, e));
                }
            }
            throw toSystemException(e);
        }
    }

    private static Exception newError(Class<?> c, Exception cause) {
        try {
            // An expected error class needs a public (String, Throwable) constructor. Without one,
            // the fault is reported as a SystemException. The message falls back to the cause's
            // toString when it has none.
            Constructor<?> ctor = c.getConstructor(String.class, Throwable.class);
            return (Exception) ctor.newInstance(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        } catch (ReflectiveOperationException e) {
            return new SystemException("Cannot report the service error " + cause, cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneaky(Throwable t) throws X {
        throw (X) t;
    }

    /**
     * An existing SystemException passes through as is. A failure that is not a service
     * MethodFault, such as a connection error, becomes InternalError.
     */
    private static SystemException toSystemException(Exception e) {
        if (e instanceof SystemException) {
            return (SystemException) e;
        }
        if (!(e instanceof com.vmware.vim.binding.vmodl.MethodFault)) {
            return new com.vmware.vim.sso.admin.exception.InternalError("The sign-in service call failed: " + e, e);
        }
        return new SystemException("The sign-in service call failed: " + e, e);
    }
}
