/*
 * Single-method callback that receives an Android Bundle.
 */
package sibs.hcesdk.listeners;

import android.os.Bundle;

public interface BundleListener {
  void onBundle(Bundle bundle);
}
