package sibs.intra.sw.mbwaysdk.implementation;

import java.util.Comparator;

import sibs.intra.sw.mbwaysdk.model.PayloadValueData;

final class PayloadValueComparator
    implements Comparator
{

    /**
     * Orders by ascending priority: 1 against 3 gives -2, so 1 comes first. A null priority
     * throws.
     */
    @Override
    public final int compare(Object obj, Object obj1)
    {
        return ((PayloadValueData)obj).priority.intValue() - ((PayloadValueData)obj1).priority.intValue();
    }
}
