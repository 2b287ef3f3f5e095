/*
 * Generic mutable wrapper that holds one payload, named response, with Lombok-generated getters,
 * setters and a builder.
 */
package com.vmware.evo.sddc.rest.api.model.v1.common;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"response"})))
public class GenericRestResponse<T> {
    T response;
}
