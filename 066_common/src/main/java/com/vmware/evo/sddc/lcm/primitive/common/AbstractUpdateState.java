/*
 * Empty common base for update states, which the state saver's saveState accepts.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

public abstract class AbstractUpdateState {
}
