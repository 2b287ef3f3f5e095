// Stand-in for the shared localization library's message key contract: a key that names its bundle entry and builds its messages.
package com.vmware.vcde.localization;

import com.vmware.vapi.std.LocalizableMessage;

public interface BaseMessageKeys {

   /** The full message id, e.g. "com.vmware.vcenter.inventory.invalid_datastore_id". */
   String getBundleKey();

   /** The message text with the arguments filled in. */
   String getDefault(Object... args);

   /** The message as a localizable message (id, default text, arguments). */
   LocalizableMessage getLocalizable(Object... args);
}
