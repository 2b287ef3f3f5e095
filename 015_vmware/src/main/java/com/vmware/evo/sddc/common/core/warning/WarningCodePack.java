package com.vmware.evo.sddc.common.core.warning;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;

/**
 * This interface contains both an enum representation of a warning and the details
 * of the arguments associated will the specified warning code
 *
 */
public interface WarningCodePack extends WarningCode {

    /**
     * Returns the WarningCode
     * 
     * @return WarningCode
     */
    public WarningCode getWarningCode();

    /**
     * Returns the arguments associated with the warning code
     * 
     * @return the arguments
     */
    public Object[] getArguments();

    /**
     * Returns the argument details associated with the warning code
     * 
     * @return an ArgumentDetails specifying the argument details
     */
    public ArgumentDetails getArgumentDetails();

    /**
     * Returns a class loader to be used for constructing the message that gets logged
     *
     * @return a class loader to be used for loading resource bundles
     */
    public ClassLoader getClassLoader();
}
