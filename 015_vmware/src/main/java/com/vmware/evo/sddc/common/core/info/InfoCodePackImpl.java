/*
 * Pairs an InfoCode with either positional arguments or argument details, plus the class loader
 * used for loading its resource bundles. Code, bundle name and component are read from the wrapped
 * code. withArgs and withArgDetails build a fresh pack from the wrapped code instead of copying
 * this one.
 */
package com.vmware.evo.sddc.common.core.info;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;

/**
 * Lombok leaves the transient classLoader out of equals and hashCode, so packs that differ only in
 * loader compare equal.
 */
@EqualsAndHashCode
@Builder(toBuilder = true)
@AllArgsConstructor
public class InfoCodePackImpl implements InfoCodePack {
    private static final long serialVersionUID = 7017837332537695527L;

    private final InfoCode infoCode;
    private final Object[] arguments;
    private final ArgumentDetails argumentDetails;
    /**
     * Transient, so it is null after deserialization.
     */
    private final transient ClassLoader classLoader;

    /**
     * Only the builder or the generated all-arguments constructor sets this; the hand-written
     * constructors leave it null.
     */
    private String referenceToken;

    @Builder.Default
    private volatile String[] stringArgs = null;


    public InfoCodePackImpl(final InfoCode infoCode, final Object[] arguments) {
        // Bundles are then looked up through the loader that loaded the code's class.
        this(infoCode, arguments, null, infoCode.getClass().getClassLoader());
    }

    public InfoCodePackImpl(final InfoCode infoCode, final ArgumentDetails argumentDetails) {
        this(infoCode, null, argumentDetails, infoCode.getClass().getClassLoader());
    }

    public InfoCodePackImpl(final InfoCode infoCode, final Object[] arguments, final ArgumentDetails argumentDetails,
            final ClassLoader classLoader) {
        this.infoCode = infoCode;
        this.arguments = arguments;
        this.argumentDetails = argumentDetails;
        this.classLoader = classLoader;
    }

    @Override
    public String getCode() {
        return infoCode.getCode();
    }

    @Override
    public String getBundleName() {
        return infoCode.getBundleName();
    }

    @Override
    public String getComponent() {
        return infoCode.getComponent();
    }

    @Override
    public ArgumentDetails getArgumentDetails() {
        return argumentDetails;
    }

    @Override
    public InfoCode getInfoCode() {
        return infoCode;
    }

    @Override
    public Object[] getArguments() {
        return arguments;
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public InfoCodePack withArgs(final Object... arguments) {
        // withArgs() with no arguments returns this unchanged; withArgs("x") returns a new pack
        // holding only "x", dropping this pack's argument details.
        if ((arguments == null) || (arguments.length == 0)) {
            return this;
        } else {
            return infoCode.withArgs(arguments);
        }
    }

    @Override
    public InfoCodePack withArgDetails(final ArgumentDetails argumentDetails) {
        // A null value keeps this pack; a non-null one replaces any arguments held here.
        if (argumentDetails == null) {
            return this;
        } else {
            return infoCode.withArgDetails(argumentDetails);
        }
    }

    public String getReferenceToken() {
        return referenceToken;
    }

    public String[] getStringArgs() {
        return stringArgs;
    }
}
