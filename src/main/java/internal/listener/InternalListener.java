package internal.listener;

/**
 * The card session, registered with CallbackInfoManager.registerInternaListener.
 */
public interface InternalListener {
    void release();
}
