/*
 * Abstract subclass of HceSdk that only forwards the context and fp to its constructor.
 */
package sibs.hcesdk;

import android.content.Context;

public abstract class BaseHceSdk extends HceSdk {

    protected BaseHceSdk(Context context, int fp) {
        super(context, fp);
    }
}
