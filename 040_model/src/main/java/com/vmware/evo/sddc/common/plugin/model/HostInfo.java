package com.vmware.evo.sddc.common.plugin.model;

import lombok.EqualsAndHashCode;

/**
 * Base of the per-host plugin data; it holds no fields of its own, so subclasses compare by their
 * own fields.
 */
@EqualsAndHashCode
public class HostInfo {
}
