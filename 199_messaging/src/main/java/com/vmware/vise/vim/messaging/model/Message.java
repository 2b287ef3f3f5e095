/*
 * Envelope with a public type tag and a payload of any object.
 */
package com.vmware.vise.vim.messaging.model;

public class Message {
   public String type;
   public Object payload;
}
