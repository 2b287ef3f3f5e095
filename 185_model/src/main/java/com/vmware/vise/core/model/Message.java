/*
 * Plain envelope pairing a string type tag with an untyped payload object.
 */
package com.vmware.vise.core.model;

public class Message {
   public String type;
   public Object payload;
}
