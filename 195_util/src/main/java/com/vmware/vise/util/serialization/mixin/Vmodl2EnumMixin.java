/*
 * Jackson mix-in that writes an enum-like value as the bare string returned by name(), and lets
 * only public creators be auto-detected when rebuilding it.
 */
package com.vmware.vise.util.serialization.mixin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonValue;

@JsonAutoDetect(creatorVisibility = Visibility.PUBLIC_ONLY)
public abstract class Vmodl2EnumMixin {

   @JsonValue
   public abstract String name();
}
