package com.vmware.evo.sddc.common.core.error;

/**
 * Implementation of {@link ErrorCode} that can be used without an enum,
 * taking the code and the bundle name as constructor arguments.
 *
 */
public class ErrorCodeAdapter implements ErrorCode {

    private static final long serialVersionUID = 5522203800881741091L;

    private final String code;
    private final String bundleName;
    /**
     * Transient, so after deserialization this is null and withArgs passes null as the loader.
     */
    private final transient ClassLoader classLoader;

    /**
     * Construct an {@link ErrorCode} that returns the arguments provided.
     *
     * @param code The code to associated with this error
     * @param bundleName The properties bundle in which to search for translations
     */
    public ErrorCodeAdapter(String code, String bundleName) {
        // Defaults to the loader of this class, which may not see bundles packaged elsewhere.
        this(code, bundleName, ErrorCodeAdapter.class.getClassLoader());
    }

    /**
     * Construct an {@link ErrorCode} that returns the arguments provided.
     *
     * @param code The code to associated with this error
     * @param bundleName The properties bundle in which to search for translations
     * @param classLoader The desired classloader.
     */
    public ErrorCodeAdapter(String code, String bundleName, ClassLoader classLoader) {
        this.code = code;
        this.bundleName = bundleName;
        this.classLoader = classLoader;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getBundleName() {
        return bundleName;
    }

    @Override
    public ErrorCodePack withArgs(Object... arguments) {
        // Passes the chosen loader so the pack resolves the bundle through it; withArgDetails
        // keeps the inherited default and does not use it.
        return new ErrorCodePackImpl(this, arguments, classLoader);
    }
}
