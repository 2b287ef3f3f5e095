/*
 * Declares an empty class whose only member is a public no-argument constructor.
 */
package com.vmware.esx.settings.hosts.software.solutions;

public class StructDefinitions
{
      public StructDefinitions() {
      }
}
