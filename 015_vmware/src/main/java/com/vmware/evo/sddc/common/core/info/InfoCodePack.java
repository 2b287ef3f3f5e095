package com.vmware.evo.sddc.common.core.info;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;

/**
 * This interface contains both an enum representation of an info and the details
 * of the arguments associated will the specified info code
 *
 */
public interface InfoCodePack extends InfoCode {

    /**
     * Returns the InfoCode
     * 
     * @return InfoCode
     */
    public InfoCode getInfoCode();

    /**
     * Returns the arguments associated with the info code
     * 
     * @return the arguments
     */
    public Object[] getArguments();

    /**
     * Returns the argument details associated with the info code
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
