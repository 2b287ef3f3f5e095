/*
 * The two token kinds, which also serve as the keys of StateMachine's state map.
 */
package com.vmware.vise.search.util;

public enum TokenType {
   Quoted, Regular
}
