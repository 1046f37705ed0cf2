/*
 * Orders payload values by ascending priority by subtracting their ints: priorities 2 and 5 give
 * -3, so 2 sorts first.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import java.util.Comparator;

import sibs.intra.sw.mbwaysdk.model.PayloadValueData;

final class PayloadValueComparator
    implements Comparator<PayloadValueData>
{

    @Override
    public final int compare(PayloadValueData first, PayloadValueData second)
    {
        // Both priorities must be non-null, since intValue is called on each.
        return first.priority.intValue() - second.priority.intValue();
    }
}
