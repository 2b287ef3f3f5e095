/*
 * Generic one-way conversion from a Source value to a Destination value.
 */
package com.vmware.vcenter.tokenservice.codecs;

public interface Codec<Source, Destination> {
    public Destination transform(Source object) throws Exception;
}
