/*
 * Names the kind of executable a manifest element runs: Java, shell or Python.
 */
package com.vmware.evo.sddc.lcm.primitive.model.thirdparty;

public enum ThirdPartyExecutableType {
    JAVA,
    SHELL,
    PYTHON
}
