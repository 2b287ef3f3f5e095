package com.vmware.evo.sddc.common.client.vmware.vsphere;

import lombok.NonNull;

/**
 * Exception to define that no resource exist specific to a given key.
 */
public class NoUniqueReferenceException extends IllegalArgumentException {

    /**
     * ManagedObject Type.
     */
    private final String referenceType;

    /**
     * Constructor with messages.
     *
     * @param referenceType ManagedObject class name.
     * @param message       Customized exception message
     */
    public NoUniqueReferenceException(final String referenceType, final String message) {
        // referenceType is kept separately so callers can test it with hasType.
        super(message);
        this.referenceType = referenceType;
    }

    /**
     * Checks the reference type.
     *
     * @param clazz the clazz to check the type from.
     * @param <S>   the body type of the clazz.
     *
     * @return the flag specifying whether the {@link #referenceType} is the same as the clazz' simple name.
     */
    public <S> boolean hasType(@NonNull final Class<S> clazz) {
        // Compares simple names only, so classes with the same simple name in different packages
        // both match.
        return clazz.getSimpleName().equals(referenceType);
    }

}
