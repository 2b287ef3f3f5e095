/*
 * Abstract base whose JSON form names its concrete subtype in a "_type" property.
 */
package com.vmware.vise.extensionfw;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
   use     = JsonTypeInfo.Id.NAME,
   include = JsonTypeInfo.As.PROPERTY,
   property = "_type"
)
public abstract class RemotePluginExtensionContext {

}
