package com.welritia.bugfraudsdklib.f.r;

import java.io.Serializable;

/**
 * One scanned app. The whole cache map is written with Java serialization, hence Serializable.
 */
public class CachedAppInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String cacheKey;
    public long lastModified;
    public String label;
    public String sha256;
}
