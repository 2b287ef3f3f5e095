/*
 * Declares an empty public class with no members beyond the implicit default constructor.
 */
package com.vmware.vdcs.inventory;

public class StructDefinitions 
{
    
    
}
