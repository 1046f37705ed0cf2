package sibs.intra.sw.mbwaysdk.implementation;

/**
 * Captures five strings at construction, so the operation uses the values from creation time.
 */
final class RegisterTask
    implements Runnable
{

    @Override
    public final void run()
    {
        // Passes them on in the same order they were given to the constructor.
        MBWayServiceImpl.performRegister(owner, first, second, third, fourth, fifth);
    }

    private MBWayServiceImpl owner;
    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;

    RegisterTask(MBWayServiceImpl mbwayserviceimpl, String s, String s1, String s2, String s3, String s4)
    {
        owner = mbwayserviceimpl;
        first = s;
        second = s1;
        third = s2;
        fourth = s3;
        fifth = s4;
    }
}
