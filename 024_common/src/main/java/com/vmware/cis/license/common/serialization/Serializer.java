package com.vmware.cis.license.common.serialization;

/**
 * Serializer interface
 *
 * @param <T> - type of serialized object
 */
public interface Serializer<T> {

    /**
     * Serialize T object
     *
     * @param data - object to serialize
     * @return - serialized data
     * @throws SerializeException -
     *             if data cannot be serialized
     */
    byte[] serializeData(T data)
        throws SerializeException;
}
