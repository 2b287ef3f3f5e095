package com.vmware.cis.license.common.serialization;

/**
 * Deserializer interface
 *
 * @param <T> - type of deserialized object
 */
public interface Deserializer<T> {

    /**
     * Deserialize T object
     *
     * @param data - serialized data
     * @return - deserialized object
     * @throws DeserializeException - if data cannot be deserialized
     */
    T deserializeData(byte[] data)
        throws DeserializeException;
}
