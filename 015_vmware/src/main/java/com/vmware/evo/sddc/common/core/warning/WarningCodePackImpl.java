package com.vmware.evo.sddc.common.core.warning;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;

/**
 * Holds a warning code with either positional arguments or argument details. Code, bundle name and
 * component always come from the wrapped code, so that code must be non-null. The Lombok equality
 * skips the transient class loader, so two packs differing only in loader are equal.
 */
@EqualsAndHashCode
@Builder(toBuilder = true)
@AllArgsConstructor
public class WarningCodePackImpl implements WarningCodePack {
    private static final long serialVersionUID = 7017837332537695527L;

    private final WarningCode warningCode;
    private final Object[] arguments;
    private final ArgumentDetails argumentDetails;
    /**
     * Transient, so after deserialization it is null and callers needing a class loader must
     * supply one.
     */
    private final transient ClassLoader classLoader;

    /**
     * Only the builder or the all-args constructor sets this; the explicit constructors leave it
     * null.
     */
    private String referenceToken;

    /**
     * Builder default keeps this null when built through the builder, matching the explicit
     * constructors, which never set it.
     */
    @Builder.Default
    private volatile String[] stringArgs = null;


    /**
     * Throws NullPointerException on a null warning code, since its class is read here.
     */
    public WarningCodePackImpl(final WarningCode warningCode, final Object[] arguments) {
        // Resource bundles are loaded through the warning code's own class loader, so codes from
        // another module still find their bundles.
        this(warningCode, arguments, null, warningCode.getClass().getClassLoader());
    }

    public WarningCodePackImpl(final WarningCode warningCode, final ArgumentDetails argumentDetails) {
        this(warningCode, null, argumentDetails, warningCode.getClass().getClassLoader());
    }

    /**
     * The class loader may be null; it is stored as given.
     */
    public WarningCodePackImpl(final WarningCode warningCode, final Object[] arguments, final ArgumentDetails argumentDetails,
            final ClassLoader classLoader) {
        this.warningCode = warningCode;
        this.arguments = arguments;
        this.argumentDetails = argumentDetails;
        this.classLoader = classLoader;
    }

    @Override
    public String getCode() {
        return warningCode.getCode();
    }

    @Override
    public String getBundleName() {
        return warningCode.getBundleName();
    }

    @Override
    public String getComponent() {
        return warningCode.getComponent();
    }

    @Override
    public ArgumentDetails getArgumentDetails() {
        return argumentDetails;
    }

    @Override
    public WarningCode getWarningCode() {
        return warningCode;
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
    public WarningCodePack withArgs(final Object... arguments) {
        // Empty or null arguments keep this pack unchanged; otherwise a new pack is built from the
        // underlying code, so the current argument details are dropped.
        if ((arguments == null) || (arguments.length == 0)) {
            return this;
        } else {
            return warningCode.withArgs(arguments);
        }
    }

    @Override
    public WarningCodePack withArgDetails(final ArgumentDetails argumentDetails) {
        // A non-null value builds a fresh pack from the underlying code, so the arguments already
        // held here are dropped.
        if (argumentDetails == null) {
            return this;
        } else {
            return warningCode.withArgDetails(argumentDetails);
        }
    }

    public String getReferenceToken() {
        return referenceToken;
    }

    /**
     * Returns the held array itself, so changes by a caller are visible through this pack.
     */
    public String[] getStringArgs() {
        return stringArgs;
    }
}
